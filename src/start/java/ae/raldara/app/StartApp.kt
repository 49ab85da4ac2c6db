package ae.raldara.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start (README "Start"), run by `mvn -B test -Dtest=StartApp [-Dstart.nav=<route>]`; surefire's default
 * includes don't match this name, so `mvn test` leaves it out. Starts the backend replacement, launches the app as
 * Android does (MainApplication, then MainActivity from the launcher intent, the route as its "nav" extra), lets it
 * settle, prints the texts on screen and writes a screenshot (Robolectric's native graphics, where the pinned native
 * runtime has a library for this machine).
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    /** Picks native graphics before Robolectric reads its configuration. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            init {
                if (NATIVE) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.nav")?.takeIf { it.isNotBlank() }?.let { intent.putExtra("nav", it) }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            // Splash waits 3 s before it routes; the backend answers on its own threads
            repeat(40) {
                compose.mainClock.advanceTimeBy(200)
                Thread.sleep(50)
                compose.waitForIdle()
            }
            println("== Texts on screen")
            compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { printTexts(it, "") }
            if (!NATIVE) {
                println("== No screenshot: the pinned Robolectric native runtime has no graphics library for " +
                    "${System.getProperty("os.name")} ${System.getProperty("os.arch")}")
                return
            }
            val file = File(System.getProperty("start.png", "target/start.png")).absoluteFile
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("== Screenshot: $file")
        }
    }

    private fun printTexts(node: SemanticsNode, indent: String) {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }
        texts.filter { it.isNotBlank() }.forEach { println(indent + it) }
        node.children.forEach { printTexts(it, if (texts.all { it.isBlank() }) indent else "$indent  ") }
    }

    companion object {
        val NATIVE = System.getProperty("os.name").startsWith("Linux") &&
            System.getProperty("os.arch") in setOf("amd64", "x86_64")
    }
}
