/*
 * Walks the ways into and out of the app as a user would: onboarding, e-mail log in with field
 * checks and server errors, forgot password, sign up, Google and Facebook sign in, guest entry,
 * and log out. Each test launches from the launcher intent, optionally with a "nav" route, against
 * a local backend. The outcome is read from the screen, from the stored "token", "user" and
 * "landing" preferences, and from the backend's push-device records. Social sign-in is completed
 * by handing the activity the result its provider's activity would return.
 */
package ae.raldara.app.jobs

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.repository.userRepository.UserRepository
import ae.raldara.app.domain.useCase.ForgetPasswordUseCase
import ae.raldara.app.domain.useCase.GetAboutHipaUseCase
import ae.raldara.app.domain.useCase.GetMobileInfo
import ae.raldara.app.domain.useCase.GetTrusteeDetailsUseCase
import ae.raldara.app.domain.useCase.SetFCMUseCase
import ae.raldara.app.domain.useCase.UserInfoUseCase
import ae.raldara.app.domain.useCase.UserLoginUseCase
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Base64
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.facebook.AccessToken
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Jobs J1–J7, J25 and G5: onboarding, the ways in (e-mail, Google, Facebook, guest), forgot password, sign up, log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class AuthJobsTest : AppDriver() {
    private fun gone(text: String) = !shown(text)
    /**
     * The field is found by its label text. Clearing it first lets the same field be refilled
     * between attempts.
     */
    private fun type(label: Int, text: String) = compose.onNodeWithText(s(label)).run { performTextClearance(); performTextInput(text) }
    /**
     * onActivity runs the block synchronously on the main thread, so the captured activity is set
     * when it returns.
     */
    private fun ActivityScenario<MainActivity>.activity(): MainActivity { var a: MainActivity? = null; onActivity { a = it }; return a!! }
    /**
     * The member saved under "user", or null when no session is stored.
     */
    private val member get() = prefs.getSavedData<Member>("user")
    private val pushToken get() = FirebaseMessaging.getInstance().token.result
    /**
     * The backend's device record for this push token. It is null when the token was never
     * registered, and also null when UserId is JSON null, as for a guest.
     */
    private fun pushUser() = backend.server.device(pushToken)?.get("UserId")?.takeUnless { it.isJsonNull }?.asString

    /**
     * Waits for the login screen first, so typing cannot land on an earlier screen.
     */
    private fun logIn(email: String, password: String) {
        awaitText(s(R.string.forgot_password_qs))
        type(R.string.emai_address, email)
        type(R.string.password, password)
        click(s(R.string.login))
    }

    @Test
    fun onboardingPagesEndOnMainScreenAndAreNotShownAgain() {
        launch().use {
            awaitText("Enter competitions and win prizes.")
            click(s(R.string.next))
            awaitText("Join lectures, workshops and walks.")
            click(s(R.string.next))
            awaitText("Meet photographers near you.")
            assertTrue(gone(s(R.string.skip)))
            click(s(R.string.get_started))
            awaitHome()
            // "landing" is read with default true, so false here means onboarding was recorded as
            // done.
            assertFalse(prefs.getBool("landing", true))
        }
    }

    @Test
    fun skipEndsOnboardingAtOnce() {
        launch().use {
            awaitText("Enter competitions and win prizes.")
            // Skip on the first page goes home and records onboarding as done, the same as
            // finishing it.
            click(s(R.string.skip))
            awaitHome()
            assertFalse(prefs.getBool("landing", true))
        }
    }

    @Test
    fun withoutSplashScreensNextEndsOnboarding() {
        // An empty SplashScreens array leaves no pages, so the first Next ends onboarding; click()
        // waits for the button itself.
        backend.server.edit { it.getAsJsonObject("mobileapp").add("SplashScreens", JsonArray()) }
        launch().use {
            click(s(R.string.next))
            awaitHome()
        }
    }

    @Test
    fun logInChecksTheFieldsShowsTheServersErrorThenOpensMainScreenAndRegistersThePushToken() {
        launch("Login").use { scenario ->
            awaitText(s(R.string.forgot_password_qs))
            // Submitting with both fields empty shows both validation messages.
            click(s(R.string.login))
            awaitText(s(R.string.enter_email_validation))
            awaitText(s(R.string.enter_password_validation))
            type(R.string.emai_address, "member@raldara.test")
            click(s(R.string.login))
            // With only the e-mail filled in, its message goes away and the password message
            // stays.
            await("e-mail accepted") { gone(s(R.string.enter_email_validation)) }
            awaitText(s(R.string.enter_password_validation))

            logIn("member@raldara.test", "wrong")
            awaitText("The user name or password is incorrect.")
            // The error state must have replaced Loading, or the screen would stay busy.
            assertFalse(scenario.activity().appStateFlow.value is ResultState.Loading)
            assertTrue(prefs.getData("token").isEmpty())

            logIn("member@raldara.test", "Member#2024")
            awaitHome()
            val accessToken = prefs.getSavedData<Token>("token")!!.access_token!!
            assertTrue(accessToken.isNotEmpty())
            // The access token must not appear in any message logged under the SharedPrefs tag.
            assertTrue(ShadowLog.getLogsForTag("SharedPrefs").none { accessToken in it.msg })
            assertEquals("Mona Haddad", member?.name)
            // The app sends the push token with the member's e-mail as UserId on its own timing,
            // hence the wait.
            await("push registration with the member") { pushUser() == "member@raldara.test" }
        }
    }

    @Test
    fun anAdminLogsInToTheAdminScreenWhoseLogoutRestartsAtLogin() {
        launch("Login").use { scenario ->
            logIn("admin@raldara.test", "Admin#2024")
            awaitText(s(R.string.event_attendance))
            compose.onNodeWithContentDescription(s(R.string.logout)).performClick()
            awaitText(s(R.string.logout_alert_msg))
            click(s(R.string.logout))
            // Logout finishes this activity and starts another one. lastStarted gives that intent,
            // with its "nav" route.
            await("restart at Login") { scenario.activity().isFinishing }
            assertEquals("Login", lastStarted(scenario).getStringExtra("nav"))
            assertTrue(prefs.getData("token").isEmpty() && prefs.getData("user").isEmpty())
        }
    }

    @Test
    fun aLoginAnswerWithoutATokenEndsLoadingWithAnError() {
        // A login answer (HTTP 200) that carries no access token, from an otherwise unused repository.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
            if (method.name == "login") Token(error_description = "no token") else error(method.name)
        } as UserRepository
        // Every use case is built on the same proxy, with a plain OkHttpClient.
        val model = UserAuthViewModel(UserLoginUseCase(users), SetFCMUseCase(users), UserInfoUseCase(users),
            ForgetPasswordUseCase(users), GetAboutHipaUseCase(users), GetMobileInfo(users), GetTrusteeDetailsUseCase(users),
            prefs, OkHttpClient())
        val states = model.login(LoginRequest(username = "member@raldara.test", password = "x", grant_type = "password"))
        // The returned flow's replay cache holds the emitted states, and the last one must be an
        // error.
        await("the answer") { states.replayCache.lastOrNull() is ResultState.Error }
        assertTrue(prefs.getData("token").isEmpty())
    }

    @Test
    fun forgotPasswordChecksTheEmailAndShowsTheServersAnswer() {
        launch("Login").use {
            awaitText(s(R.string.forgot_password_qs))
            click(s(R.string.forgot_password_qs))
            awaitText(s(R.string.submit))
            // An empty e-mail shows the same validation message as on the login form.
            click(s(R.string.submit))
            awaitText(s(R.string.enter_email_validation))
            type(R.string.emai_address, "nobody@raldara.test")
            click(s(R.string.submit))
            // An unknown address gets the server's message on the same screen.
            awaitText("No account is registered with nobody@raldara.test.")
            type(R.string.emai_address, "member@raldara.test")
            click(s(R.string.submit))
            awaitText("A password reset link has been sent to member@raldara.test.")
            // After a successful request the screen returns to login.
            awaitText(s(R.string.forgot_password_qs))
        }
    }

    @Test
    fun signUpOpensTheRegistrationPage() {
        launch("Login").use { scenario ->
            awaitText(s(R.string.forgot_password_qs))
            // The sign-up label sits inside a longer text, hence the substring match. The tap
            // opens the registration page as a view intent.
            compose.onNodeWithText(s(R.string.signup), substring = true).performClick()
            val started = lastStarted(scenario)
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://www.photoaward.example/members/register", started.dataString)
        }
    }

    @Test
    fun googleSignInLogsTheAccountInToMainScreen() {
        launch("Login").use { scenario ->
            await("social buttons") { compose.onAllNodesWithContentDescription("SOCIAL").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithContentDescription("SOCIAL")[0].performClick()
            // A sign-in that failed returns no account.
            shadowOf(scenario.activity()).receiveResult(shadowOf(scenario.activity()).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
            // An empty result intent carries no account, and the screen reports it as a login
            // error.
            await("the failure") { compose.onAllNodesWithText("Error Login", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithContentDescription("SOCIAL")[0].performClick()
            val signIn = shadowOf(scenario.activity()).nextStartedActivityForResult.intent
            // What Google's sign-in activity returns: the account, with an ID token (a JWT) for the server.
            val claims = """{"sub":"g-1","email":"new.user@gmail.test","name":"New User"}""".toByteArray()
            // Three dot-separated parts, as in a JWT; the middle part holds the claims in unpadded
            // URL-safe Base64.
            val idToken = "e30." + Base64.encodeToString(claims, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
            val account = GoogleSignInAccount.zaa("g-1", idToken, "new.user@gmail.test", "New User", "New", "User",
                null, Long.MAX_VALUE / 1000, "g-1", emptySet<Scope>())
            // The account is returned under the googleSignInAccount extra, as the sign-in activity
            // would return it.
            shadowOf(scenario.activity()).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
            awaitHome()
            assertTrue(prefs.getSavedData<Token>("token")!!.access_token!!.isNotEmpty())
            // The member is stored after the token, hence the separate wait.
            await("the member") { member?.email == "new.user@gmail.test" }
        }
    }

    @Test
    fun facebookSignInReportsACancelAndOpensMainScreenWhenSignedIn() {
        launch("Login").use { scenario ->
            await("social buttons") { compose.onAllNodesWithContentDescription("SOCIAL").fetchSemanticsNodes().size == 2 }
            val activity = shadowOf(scenario.activity())
            compose.onAllNodesWithContentDescription("SOCIAL")[1].performClick()
            // A cancelled result with no data is reported as "Error Canceled".
            activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
            awaitText("Error Canceled")

            compose.onAllNodesWithContentDescription("SOCIAL")[1].performClick()
            val login = activity.nextStartedActivityForResult.intent
            // What FacebookActivity returns: the login result for the request it was started with.
            val request = login.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
            val token = AccessToken("fb-token", request.applicationId, "fb-user", listOf("email", "public_profile"),
                null, null, null, null, null, null)
            // A token result built for that request counts as a successful sign-in.
            activity.receiveResult(login, Activity.RESULT_OK,
                Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
            awaitHome()
        }
    }

    @Test
    fun aGuestContinuesOnlineWithAnAnonymousPushRegistrationButNotOffline() {
        launch("Login").use { scenario ->
            awaitText(s(R.string.forgot_password_qs))
            // The device has just lost its network; the start gate has not been told yet.
            val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
            // With callbacks off, the app is not told of the change and must notice the missing
            // network itself when Skip is tapped.
            network.setNetworkCallbacksEnabled(false)
            network.setDefaultNetworkActive(false)
            click(s(R.string.skip))
            // Guest entry is refused while offline.
            awaitText("There is no network connection please connect and try again")
            network.setDefaultNetworkActive(true)
            click(s(R.string.skip))
            awaitHome()
            // As a guest, a device record is made for the push token with no user attached.
            await("anonymous push registration") { backend.server.device(pushToken) != null }
            assertNull(pushUser())
        }
    }

    @Test
    fun withoutThePushServiceALogInAndAGuestStillReachMainScreen() {
        // The device has just lost its network, so no push token can be had; the backend stays reachable.
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Callbacks are off before launch, so the app is not told when the default network is
        // later reported down.
        network.setNetworkCallbacksEnabled(false)
        launch("Login").use {
            // The network is switched off after launch, so the start gate has already passed and
            // only the push token cannot be fetched.
            network.setDefaultNetworkActive(false)
            logIn("member@raldara.test", "Member#2024")
            awaitHome()
        }
        // Clearing the session makes the next launch a guest one.
        prefs.clearData("token")
        prefs.clearData("user")
        network.setDefaultNetworkActive(true)
        launch("MainScreen").use {
            network.setDefaultNetworkActive(false)
            awaitHome()
            // One more second of clock time lets late push work run. The test only needs the app
            // not to fail.
            repeat(10) { compose.mainClock.advanceTimeBy(100); Thread.sleep(20) }
        }
    }

    @Test
    fun logoutAsksFirstThenClearsTheSessionAndRestartsAtLogin() {
        signIn()
        // Marks onboarding as done, so the launch goes straight home.
        prefs.setBool("landing", false)
        launch().use { scenario ->
            awaitHome()
            val logoutTab = { compose.onNodeWithContentDescription("Logout").performClick() }
            logoutTab()
            awaitText(s(R.string.logout_alert_msg))
            // Cancel closes the sheet and keeps the session.
            click(s(R.string.cancel))
            await("sheet closed") { gone(s(R.string.logout_alert_msg)) }
            assertTrue(member != null)
            logoutTab()
            awaitText(s(R.string.logout_alert_msg))
            click(s(R.string.logout))
            await("restart") { scenario.activity().isFinishing }
            assertTrue(prefs.getData("token").isEmpty() && prefs.getData("user").isEmpty())
            // Logout clears the session but leaves the onboarding flag set.
            assertFalse("onboarding stays done", prefs.getBool("landing", true))
            val restart = lastStarted(scenario)
            assertEquals("Login", restart.getStringExtra("nav"))
            // Launching the restart intent itself must show the login screen.
            ActivityScenario.launch<MainActivity>(restart).use { awaitText(s(R.string.forgot_password_qs)) }
        }
    }

    @Test
    fun theLogoutTabTakesAGuestToLogin() {
        // No session is stored, so the app starts as a guest.
        prefs.setBool("landing", false)
        launch().use { scenario ->
            awaitHome()
            // For a guest, the tab restarts at Login, with the activity finishing as it does after
            // a member's logout.
            compose.onNodeWithContentDescription("Logout").performClick()
            await("restart") { scenario.activity().isFinishing }
            assertEquals("Login", lastStarted(scenario).getStringExtra("nav"))
        }
    }
}
