/*
 * Starts MainActivity from the package's launcher intent against a local backend and checks where
 * the start gate and Splash lead. The possible outcomes are the landing carousel, the no-internet
 * screen, the server's maintenance message in English or Arabic, the force-update dialog, or the
 * member and admin home screens when a session is stored. Each test shapes the backend's mobile
 * status or the device state first, then polls the Compose tree for the expected text.
 */
package ae.raldara.app

import ae.raldara.app.data.di.AppSharedPrefs
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.data.di.ServiceModule
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.repository.userRepository.UserRepositoryImp
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app as Android starts it (launcher intent → MainActivity) against the backend stand-in: gate and Splash. */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    /**
     * Order 0 makes the backend the outer rule, so its URL properties are set before the compose
     * rule and the activity start, and the server stops after the compose rule ends.
     */
    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()
    private val app: Context = ApplicationProvider.getApplicationContext()

    /**
     * The `!!` fails the test at once if the package declares no launcher activity.
     */
    private fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Lets the clock run (Splash waits 3 s) until the text shows; the backend answers on its own threads. */
    private fun awaitText(text: String) {
        // At most 100 rounds of 100 ms, about 10 s of the app's clock, before the final assertion.
        repeat(100) {
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            // The empty compose rule's clock does not move on its own here, so Splash's delay
            // passes only through these steps.
            compose.mainClock.advanceTimeBy(100)
            // The real sleep gives the backend's threads time to answer HTTP calls between clock
            // steps.
            Thread.sleep(20)
        }
        // Reached only on a timeout, where it fails with a message naming the missing text.
        compose.onNodeWithText(text).assertExists()
    }

    /** Signs in as the login screen does: the token, then the member, kept in the preferences. */
    private fun signIn(email: String, password: String) = runBlocking {
        // These are the same preferences the app reads at start, so Splash finds the stored token
        // and member.
        val prefs = AppSharedPrefs(app)
        val users = UserRepositoryImp(ServiceModule.provideServices(NetworkModule.provideRetrofit(
            NetworkModule.provideBaseUrl(), NetworkModule.provideOkHttpClient(prefs))))
        val token = users.login(LoginRequest(username = email, password = password, grant_type = "password"))
        prefs.storeData("token", token)
        // A null member fails the test here, before any launch.
        prefs.storeData("user", users.getMember(token.access_token).data!!)
    }

    @Test
    fun firstRunShowsTheLandingCarouselFromTheBackend() {
        launch().use {
            awaitText("Awards")
            awaitText("Enter competitions and win prizes.")
        }
    }

    @Test
    fun offlineShowsTheNoInternetScreen() {
        // Robolectric's connectivity shadow reports no active default network before the activity
        // starts.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        launch().use { awaitText(app.getString(R.string.no_internet_message)) }
    }

    @Test
    fun inactiveAppShowsTheServerMessage() {
        backend.server.mobileStatus(isActive = false, androidVer = "1.1.0")
        launch().use { awaitText("The app is under maintenance.") }
    }

    @Test
    fun inactiveAppShowsTheArabicMessageInArabic() {
        backend.server.mobileStatus(isActive = false, androidVer = "1.1.0")
        // Lingver switches the app's locale before launch, so the server's Arabic message is the
        // one shown.
        Lingver.getInstance().setLocale(app, Locale("ar"))
        launch().use { awaitText("التطبيق قيد الصيانة.") }
    }

    @Test
    fun otherVersionShowsForceUpdateWhoseButtonOpensTheStore() {
        backend.server.mobileStatus(isActive = true, androidVer = "1.2.0")
        launch().use { scenario ->
            awaitText(app.getString(R.string.force_update_dialog_txt))
            compose.onNodeWithText(app.getString(R.string.ok)).performClick()
            // onActivity runs on the main thread, and nextStartedActivity returns the intent the
            // OK button fired.
            scenario.onActivity {
                assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=ae.raldara.app"),
                    shadowOf(it).nextStartedActivity.data)
            }
        }
    }

    @Test
    fun anOlderOrMissingServerVersionNeedsNoUpdate() {
        backend.server.mobileStatus(isActive = true, androidVer = "1.0.10")
        launch().use { awaitText("Enter competitions and win prizes.") }
        // The second launch removes the status object from the backend's mobile-app JSON, so a
        // missing status must also lead to the carousel.
        backend.server.edit { it.getAsJsonObject("mobileapp").remove("MobileAppStatus") }
        launch().use { awaitText("Enter competitions and win prizes.") }
    }

    @Test
    fun splashRoutesAStoredMemberToMainScreen() {
        signIn("member@raldara.test", "Member#2024")
        // A stored non-admin member reaches the home screen, recognised by its About text.
        launch().use { awaitText(app.getString(R.string.about_hipa)) }
    }

    @Test
    fun splashRoutesAStoredAdminToTheAdminScreen() {
        signIn("admin@raldara.test", "Admin#2024")
        // A stored admin is routed to the attendance screen instead.
        launch().use { awaitText(app.getString(R.string.event_attendance)) }
    }
}
