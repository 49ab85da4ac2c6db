package ae.raldara.app.jobs

import ae.raldara.app.BackendRule
import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.data.di.AppSharedPrefs
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.data.di.ServiceModule
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.repository.userRepository.UserRepositoryImp
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions.ScrollBy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** What the job tests share: the app started from its launcher intent against the backend stand-in. */
abstract class AppDriver {
    @get:Rule(order = 0) val backend = BackendRule()
    @get:Rule(order = 1) val compose = createEmptyComposeRule()
    val app: Context = ApplicationProvider.getApplicationContext()
    val prefs = AppSharedPrefs(app)
    private val locale = Locale.getDefault()

    @After fun restoreLocale() = Locale.setDefault(locale)

    fun s(id: Int) = app.getString(id)
    fun title(id: Int) = s(id).uppercase(Locale.ROOT)

    /** [nav]: the launch intent's "nav" extra, the route Splash opens (as after a logout). */
    fun launch(nav: String? = null): ActivityScenario<MainActivity> = ActivityScenario.launch(
        app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply { nav?.let { putExtra("nav", it) } })

    /** Lets both clocks run (Splash waits 3 s, setLang 100 ms) until [done]; the backend answers on its own threads. */
    fun await(what: String, done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("waited for $what", done())
    }

    fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    fun awaitText(text: String) = await(text) { shown(text) }
    /** Waits for the text, scrolls it into view through each list around it (a row in a column too), then taps it. */
    fun click(text: String) {
        awaitText(text)
        var node: SemanticsNode? = compose.onNodeWithText(text).fetchSemanticsNode()
        while (node != null) {
            runCatching { tapTarget(node).performScrollTo() }
            node = generateSequence(node.parent) { it.parent }.firstOrNull { ScrollBy in it.config }
                ?.takeIf { generateSequence(it.parent) { p -> p.parent }.any { p -> ScrollBy in p.config } }
        }
        compose.onNodeWithText(text).performClick()
    }
    fun awaitHome() = awaitText(s(R.string.about_hipa))

    /** Signs in as the login screen does: the token, then the member, kept in the preferences. */
    fun signIn(email: String = "member@raldara.test", password: String = "Member#2024",
               request: LoginRequest = LoginRequest(username = email, password = password, grant_type = "password")) = runBlocking {
        val users = UserRepositoryImp(ServiceModule.provideServices(NetworkModule.provideRetrofit(
            NetworkModule.provideBaseUrl(), NetworkModule.provideOkHttpClient(prefs))))
        val token = users.login(request)
        prefs.storeData("token", token)
        prefs.storeData("user", users.getMember(token.access_token).data!!)
    }

    /** The top bar's start (menu / back) or end (bell) button: a clickable node in the bar's band. */
    fun barButton(start: Boolean): SemanticsNode {
        val band = 90 * app.resources.displayMetrics.density
        val buttons = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.width > 0 && it.boundsInRoot.bottom < band }
        val rtl = buttons.first().layoutInfo.layoutDirection == LayoutDirection.Rtl
        return if (start != rtl) buttons.minBy { it.boundsInRoot.left } else buttons.maxBy { it.boundsInRoot.left }
    }

    private fun tapTarget(node: SemanticsNode) = compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id })
    fun tap(node: SemanticsNode) = tapTarget(node).performClick()

    fun back(scenario: ActivityScenario<MainActivity>) = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** The activity the app started last. */
    fun lastStarted(scenario: ActivityScenario<MainActivity>): Intent {
        var intent: Intent? = null
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent!!
    }
}
