/*
 * Handles a tap on the participate action, which supplies an organisation name and a government
 * flag. For a signed-in member, a coroutine sends a participation request through the view model.
 * Each emitted state goes to the activity's handler, whose success callback reloads the lecture
 * and shows a confirmation snackbar. Guests instead close this activity and open a new
 * MainActivity on the login route.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import android.content.Intent
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ParticipateClickHandler(
    private val currentUser: Member?,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val viewModel: LecturesViewModel?,
    private val details: LectureDetails,
    private val selectedTimeSlot: MutableState<Int>,
    private val id: String,
) : (String, Boolean) -> Unit {
    override fun invoke(orgName: String, isGov: Boolean) {
        if (currentUser != null)
            scope.launch {
                // If the view model is null, nothing is sent or collected.
                viewModel?.participate(
                    LectureParticipationRequest(
                        details.id,
                        details.eventsDates?.get(selectedTimeSlot.value)?.eventDateId,
                        isGov,
                        orgName,
                    )
                )?.collect {
                    mainActivity.handleState(
                        it,
                        { res ->
                            viewModel.getLectureDetails(id)
                            mainActivity.showSnackMessage(
                                mainActivity.getString(R.string.participated_successfully)
                            )
                        }
                    )
                }
            }
        else {
            // Guests are sent to the login screen instead
            mainActivity.finishAfterTransition()
            mainActivity.startActivity(
                Intent(
                    mainActivity,
                    MainActivity::class.java
                ).putExtra("nav", "Login")
            )
        }
    }
}
