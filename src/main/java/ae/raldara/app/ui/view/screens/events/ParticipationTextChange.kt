/*
 * Stores each edited TextFieldValue, text and selection together, into the held MutableState,
 * replacing the previous value.
 */
package ae.raldara.app.ui.view.screens.events

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ParticipationTextChange(private val textValue: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        textValue.value = newValue
    }
}
