/*
 * Shows the details of one lecture, loaded by id, and offers a way to sign up for it.
 * EventDetailsScreen collects the view model's lecture-details flow and asks for a fetch once. It
 * reads the signed-in member from shared preferences and, when the load succeeds, passes
 * everything to EventDetailsContent through StateComponent. ParticipationSection keeps a
 * government-employee flag and a name in its own local state and gives both to its caller when the
 * button is pressed.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.theme.getEdgePadding
import ae.raldara.app.ui.view.components.AppButton
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson

/**
 * Defaults take the view model from Hilt and the auth view model from the hosting activity, so the
 * cast means the screen must run inside MainActivity; type is only passed on to the content.
 */
@Composable
fun EventDetailsScreen(
    id: String,
    navController: NavController? = rememberNavController(),
    viewModel: LecturesViewModel? = hiltViewModel(),
    userAuthViewModel: UserAuthViewModel? = (LocalContext.current as MainActivity).userViewModel,
    type: String,
) {
    // Collection starts from Initial, so StateComponent sees Initial until the first emission;
    // with a null view model, detail is null and StateComponent gets a null state.
    val detail = viewModel?.lectureDetailsDataFlow?.collectAsState(ResultState.Initial)
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on
    // recomposition; a new id while the screen stays shown does not trigger another fetch.
    LaunchedEffect(Unit) {
        viewModel?.getLectureDetails(id)
    }


    // Both states are remembered here and handed to EventDetailsContent, so they survive
    // recomposition; the sheet starts hidden and the slot starts at 0.
    val showBottomSheet = remember { mutableStateOf(false) }
    val selectedTimeSlot = remember { mutableStateOf(0) }
    val scope = rememberCoroutineScope()



    // The signed-in member is kept as JSON in the shared preferences
    val context = LocalContext.current as MainActivity
    // Read and parsed on every recomposition; a missing or empty value gives a null currentUser
    // instead of a parse attempt.
    val userJson = context.appSharedPrefs.getData("user")
    val currentUser = if (!userJson.isNullOrEmpty()) Gson().fromJson(userJson, Member::class.java) else null

    BaseApplicationArchTheme {
        // The success value arrives as it and is applied to the function that EventDetailsContent
        // returns.
        StateComponent(state = detail?.value, onSuccess = {
            EventDetailsContent(
                type,
                navController,
                selectedTimeSlot,
                showBottomSheet,
                currentUser,
                scope,
                context,
                viewModel,
                id
            )(it)
        })
    }
}


@Composable
fun ParticipationSection(onParticipateClick: (String, Boolean) -> Unit) {
    // Toggled both by the checkbox and by tapping the label, so the two always agree.
    var isGov by remember { mutableStateOf(false) }
    val textValue = remember { mutableStateOf(TextFieldValue("")) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = isGov,
                onCheckedChange = { isGov = it },
                modifier = Modifier.padding(start = 4.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colors.primary,
                    uncheckedColor = Color(0xFF999999)
                )
            )

            Text(
                text = stringResource(id = R.string.are_u_government_employee),
                modifier = Modifier.noRippleClick {
                    // Tapping the label text flips the flag as well, without a ripple.
                    isGov = !isGov
                },
                style = TextStyle(
                    color = Color(0xCCFFFFFF),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(500)
                )
            )
        }

        // The spacer and the field are shown and hidden by separate blocks on the same flag, so
        // they appear and disappear together.
        AnimatedVisibility(visible = isGov) {
            Spacer(modifier = Modifier.height(8.dp))
        }

        AnimatedVisibility(visible = isGov) {
            Box(
                modifier = Modifier
                    .padding(horizontal = getEdgePadding())
                    .fillMaxWidth()
                    .height(41.dp)
                    .background(
                        color = Color(0xFFF2F2F2),
                        shape = RoundedCornerShape(3.dp)
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                BasicTextField(
                    value = textValue.value,
                    onValueChange = {
                        textValue.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )

                // The hint is drawn over the field in the same Box only while the text is empty,
                // which acts as a placeholder.
                if (textValue.value.text.isEmpty()) {
                    Text(
                        text = stringResource(id = R.string.enter_name),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        style = TextStyle(
                            color = Color(0xFF999999),
                            fontSize = 11.sp,
                            fontWeight = FontWeight(400)
                        )
                    )
                }
            }
        }
        // The button is always shown, whether or not the flag is set.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getEdgePadding(), vertical = 12.dp),
            text = stringResource(id = R.string.participate),
            color = Color.Black
        ) {
            // The typed text is never cleared when the box is unchecked, so typing a name,
            // unchecking and pressing sends that name with false.
            onParticipateClick(textValue.value.text, isGov)
        }
    }
}


@Preview(showBackground = true)
@Composable
fun EventDetailsScreenPreview() {
    // Uses an empty id and a placeholder type, and the other arguments take their defaults.
    EventDetailsScreen("", type = "type")
}

@Preview(showBackground = true)
@Composable
fun ParticipationSectionPreview() {
    // The callback does nothing, so pressing the button in the preview has no effect.
    ParticipationSection { name, isGov ->

    }
}
