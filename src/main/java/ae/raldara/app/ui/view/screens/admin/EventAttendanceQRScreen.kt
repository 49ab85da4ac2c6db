/*
 * Shows an admin screen for taking event attendance, with a top bar holding back and logout
 * buttons, a heading, and a QR camera preview that gets the nav controller and lectures view
 * model. One remembered boolean decides whether a modal logout sheet is shown. The logout icon
 * sets it, and dismissing, cancelling or confirming clears it. Confirming runs a coroutine that
 * collects the logout flow from the activity's user view model and then restarts MainActivity
 * toward the login route.
 */
package ae.raldara.app.ui.view.screens.admin

import android.content.Intent
import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.CustomAppBar
import ae.raldara.app.ui.view.components.LogoutDialogView
import ae.raldara.app.ui.view.components.qrScanner.PreviewViewComposable
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsAttendanceQRScreen(
    controller: NavController? = rememberNavController(),
    model: LecturesViewModel = hiltViewModel()
) {
    // The cast throws if the hosting context is not a MainActivity, and the logout handler depends
    // on it to reach userViewModel, finish the activity and start the next one.
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    // Remembered so the sheet's visibility holds across recompositions, and it starts hidden.
    val showBottomSheet = remember { mutableStateOf(false) }
    BaseApplicationArchTheme {
        // With a null controller the back button does nothing, because popBackStack is called
        // through a safe call.
        Scaffold(
            topBar = {
                CustomAppBar(
                    title = stringResource(id = R.string.event_attendance),
                    leading = {
                        IconButton(onClick = {
                            controller?.popBackStack()
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.arrow_back),
                                contentDescription = "",
                                tint = Color.White
                            )
                        }
                    },
                    trailing = {
                        IconButton(onClick = {
                            showBottomSheet.value = true
                        }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_logout),
                                contentDescription = "",
                                tint = Color.White
                            )
                        }
                    },
                )
            },
            content = {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(id = R.string.scan_for_attendance),
                        modifier = Modifier
                            .padding(bottom = 90.dp),
                        style = TextStyle(
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp,
                            letterSpacing = 0.36.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The camera preview needs a non-null controller, so with a null controller
                    // only the heading is shown.
                    if (controller != null) {
                        PreviewViewComposable(controller = controller, model = model)
                    }


                    // The sheet is composed only while the flag is true, so setting it to false
                    // from any callback removes it on the next recomposition.
                    if (showBottomSheet.value) {
                        // A new state is built on each recomposition while the sheet is visible.
                        // It opens fully expanded, and the half-expanded stop is skipped.
                        val sheetState = SheetState(
                            skipPartiallyExpanded = true,
                            initialValue = SheetValue.Expanded
                        )
                        // Tapping outside or swiping down goes through onDismissRequest, which
                        // only hides the sheet and does not log out.
                        ModalBottomSheet(
                            onDismissRequest = {
                                showBottomSheet.value = false
                            },
                            sheetState = sheetState,
                            containerColor = Color(0xFF1D1D1D),
                        ) {
                            // The flag is cleared before the coroutine starts, so the sheet closes
                            // at once and does not wait for the logout flow.
                            LogoutDialogView(
                                onLogoutClick = {
                                    showBottomSheet.value = false
                                    scope.launch {
                                        // The body runs once for each value the flow emits, and
                                        // the collection lives in the screen's coroutine scope,
                                        // which is cancelled when this composable leaves
                                        // composition.
                                        activity.userViewModel.logout().collect {
                                            activity.finishAfterTransition()
                                            val intent = Intent(
                                                activity,
                                                MainActivity::class.java
                                            )
                                            // The new activity is sent the key "nav" with the
                                            // value "Login", and it is started after
                                            // finishAfterTransition has been requested on the
                                            // current one.
                                            intent.putExtra("nav", "Login")
                                            activity.startActivity(intent)
                                        }
                                    }
                                },
                                onCancelClick = {
                                    showBottomSheet.value = false
                                }
                            )
                        }

                    }
                }
            }
        )
    }

}

/**
 * Calls the screen with its default arguments, a fresh NavController from rememberNavController
 * and a view model from hiltViewModel.
 */
@Preview(showBackground = true)
@Composable
fun EventsAttendanceQRScreenPreview() {
    EventsAttendanceQRScreen()
}
