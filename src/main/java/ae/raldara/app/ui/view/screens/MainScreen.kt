/*
 * Hosts the main shell: a Scaffold whose top bar, bottom bar and body share an inner
 * NavController, while the outer one is also passed to the bottom bar. On entry it reads a stored
 * member as JSON from the activity's shared preferences. If no member is stored, it sends this
 * device's Firebase push token to the user view model once.
 */
package ae.raldara.app.ui.view.screens

import ae.raldara.app.MainActivity
import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.view.components.BottomNavBar
import ae.raldara.app.ui.view.components.NavigationTopBar
import ae.raldara.app.ui.view.routes.BottomNavGraph
import android.os.Build
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.tasks.await

@Composable
fun MainScreen(navController: NavController) {
    // Inner controller for the bottom-tab graph, kept separate from navController, which belongs
    // to the outer graph.
    val controller = rememberNavController()
    // Requires MainActivity as the host context, because the cast throws ClassCastException for
    // any other context.
    val activity = LocalContext.current as MainActivity
    // remember keeps the parsed member across recompositions, so prefs are read and parsed once
    // per entry; an empty stored string yields null.
    val member = remember {
        val userJson = activity.appSharedPrefs.getData("user")
        if (userJson.isNotEmpty()) {
            Gson().fromJson(userJson, Member::class.java)
        } else null
    }
    // No stored user yet: register this device's push token
    if(member == null) {
        // The Unit key runs this once per entry; await suspends until Firebase returns the token.
        // If that task fails (e.g. offline), the device is not registered.
        LaunchedEffect(Unit) {
            activity.userViewModel.sendFCM(
                FCMRequest(
                    appVersion = "23.4.1",
                    deviceInformation = Build.MODEL,
                    platform = "Android",
                    token = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull() ?: return@LaunchedEffect
                )
            )
        }
    }
    Scaffold(
        topBar = { NavigationTopBar(controller) },
        bottomBar = { BottomNavBar(controller,navController) },
        content = {
            BottomNavGraph(navController = controller)
        }
    )
}

@Preview
@Composable
fun MainScreenPreview() {
    MainScreen(rememberNavController())
}
