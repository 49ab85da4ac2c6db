/*
 * Draws a full-width, single-line text input with transparent background and white text, an
 * optional label and placeholder, and an optional red error line beneath it. The caller owns the
 * MutableState holding the text: each keystroke writes the new TextFieldValue back into it, which
 * triggers recomposition with the updated value. The keyboard type both configures the soft
 * keyboard and switches on password masking. A preview hooks the field to a new empty state.
 */
package ae.raldara.app.ui.view.components

import ae.raldara.app.ui.theme.AppGrey
import ae.raldara.app.ui.theme.AppRed
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller should keep textValue across recompositions, since the field reads and writes only
 * that state. A null keyboardType falls back to Email for the keyboard, and masking stays off.
 */
@Composable
fun AppTextField(
    textValue: MutableState<TextFieldValue>,
    hint: String? = null,
    label: String? = null,
    keyboardType: KeyboardType? = KeyboardType.Email,
    error: String? = null
) {
    Column(
    ) {

        // The label, placeholder and unfocused indicator colours use partial alpha, so they read
        // as translucent over whatever sits behind the transparent background. Error state swaps
        // only the indicator colour to AppRed.
        val textFieldColors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            textColor = Color.White,
            focusedLabelColor = Color(0x66FFFFFF),
            placeholderColor = Color(0x66FFFFFF),
            unfocusedLabelColor = Color(0x66FFFFFF),
            focusedIndicatorColor = Color.Gray,
            cursorColor = Color.Gray,
            unfocusedIndicatorColor = Color(0x37E6E6E6),
            errorIndicatorColor = AppRed
        )

        // Masking applies only when keyboardType equals Password. isError depends only on error
        // being non-null, so even an empty string turns the indicator red.
        TextField(
            label = {
                label?.let {
                    Text(
                            text = it,
                            style = TextStyle(
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight(700),
                                    color = Color(0x66FFFFFF),
                                    letterSpacing = 0.4.sp,
                            )
                    )
                }
            },
            placeholder = {
                Text(
                        modifier = Modifier.padding(
                                vertical = 4.dp
                        ),
                        text = hint ?: "",
                        style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                color = AppGrey,

                                letterSpacing = 0.48.sp,
                        )
                )
            },
            value = textValue.value,
            onValueChange = { textValue.value = it },
            modifier = Modifier.fillMaxWidth(),
            colors = textFieldColors,
            visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = keyboardType ?: KeyboardType.Email
            ),
            isError = error != null
        )
        // The message appears only for a non-null error, 8dp below the field, using the theme
        // caption style.
        error?.let {
            Text(
                    modifier = Modifier.padding(top = 8.dp, start = 0.dp),
                    text = it,
                    color = AppRed,
                    style = MaterialTheme.typography.caption
            )
        }
    }
}

@Preview
@Composable
fun AppTextFieldPreview() {
    // Hint and label stay null, so the placeholder shows an empty string and no label is drawn.
    val textState = mutableStateOf(
            TextFieldValue("")
    )
    AppTextField(
            textValue = textState
    )
}
