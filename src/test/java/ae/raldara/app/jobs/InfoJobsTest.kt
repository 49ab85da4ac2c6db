/*
 * Checks the information screens: about and trustees, contact details and social links, FAQ, and
 * support tickets. The UI tests sign in, launch and reach each screen either from Home or from the
 * drawer that openMenuItem opens. Some tests change the server's data or the API setting first, to
 * check how the screens handle missing links and failed requests. One test calls
 * GetAboutHipaUseCase directly on a proxy repository, to check which answers it treats as errors.
 */
package ae.raldara.app.jobs

import ae.raldara.app.R
import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.AboutHipaDetails
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.userRepository.UserRepository
import ae.raldara.app.domain.useCase.GetAboutHipaUseCase
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs J19–J24: about, board member, contact us, FAQ, support tickets and their details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class InfoJobsTest : AppDriver() {

    /**
     * The drawer is taken as open once the lang item shows, and only then is the item clicked.
     */
    private fun openMenuItem(item: Int) {
        awaitHome()
        tap(barButton(start = true))
        awaitText(s(R.string.lang))
        click(s(item))
    }

    @Test
    fun aboutShowsIntroSpeechAndTrusteesWhoOpenTheirPageWithTheOthers() {
        signIn()
        launch().use {
            awaitHome()
            click(s(R.string.about_hipa))
            awaitText("Raldara photography awards")
            awaitText("A word from the chair")
            awaitText("Every picture tells a story worth sharing.")
            // A trustee's page shows their own text and lists the other trustees, and those open
            // in turn.
            click("Yusuf Amin")
            awaitText("Yusuf curates the exhibitions.")
            awaitText("Hind Karim")
            awaitText("Rana Fares")
            click("Rana Fares")
            awaitText("Rana leads the education programme.")
        }
    }

    @Test
    fun contactUsShowsTheDetailsAndSocialLinksOfTheMobileAppInfo() {
        signIn()
        // Drops only the YouTube entry from the social links that the server returns.
        backend.server.edit { it.getAsJsonObject("mobileapp").getAsJsonObject("Social").remove("Youtube") }
        launch().use { scenario ->
            awaitHome()
            click(s(R.string.contact_us))
            awaitText("12 Harbour Road, Dubai")
            awaitText("Contact us")
            // The first of the social icons, which all share this description, opens the Facebook
            // link.
            compose.onAllNodesWithContentDescription("linkin")[0].performClick()
            val link = lastStarted(scenario)
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals(Uri.parse("https://facebook.example/raldara"), link.data)
            // No YouTube link: its icon opens nothing.
            compose.onAllNodesWithContentDescription("linkin")[3].performClick()
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }

    @Test
    fun anAboutAnswerWithoutDetailsIsAnError() = runBlocking<Unit> {
        // Both answers have no details: one has status false, the other has status true with no
        // data. Each must end in ResultState.Error.
        for (answer in listOf(ResponseModel<AboutHipaDetails>(status = false), ResponseModel(status = true))) {
            // Any repository method other than getAbout throws with its own name, so the use case
            // may call only that one.
            val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
                if (method.name == "getAbout") answer else error(method.name)
            } as UserRepository
            assertTrue(GetAboutHipaUseCase(users).invoke() is ResultState.Error)
        }
    }

    @Test
    fun faqShowsQuestionsWhoseAnswersOpen() {
        signIn()
        launch().use {
            openMenuItem(R.string.faqs)
            awaitText("Who can take part?")
            awaitText("How do I get my QR code?")
            click("Who can take part?")
            awaitText("Any photographer aged 18 or over.")
        }
    }

    @Test
    fun faqThatCannotLoadSaysSo() {
        signIn()
        launch().use {
            awaitHome()
            // Set after Home has loaded, so only later requests go to the closed loopback port 1.
            // The test relies on the FAQ request reading the setting after this point.
            System.setProperty("raldara.api.url", "http://127.0.0.1:1/api/v1/")
            openMenuItem(R.string.faqs)
            awaitText(s(R.string.no_faq))
        }
    }

    @Test
    fun supportTicketOpensItsDetailsWithRepliesTheMembersOwnApart() {
        signIn()
        launch().use {
            openMenuItem(R.string.support_ticket)
            awaitText("Certificate request")
            // The list shows more than one ticket, and a different one is opened.
            click("Cannot upload my photo")
            awaitText("Why does the upload stop at 90 percent?")
            awaitText("That worked, thank you.")
            val support = compose.onNodeWithText("Please try a file under 20 MB.").fetchSemanticsNode().boundsInRoot
            val mine = compose.onNodeWithText("That worked, thank you.").fetchSemanticsNode().boundsInRoot
            // In a left-to-right layout, the member's own reply has both edges further right than
            // the support reply's edges.
            assertTrue("own reply on the end side", mine.right > support.right && mine.left > support.left)
        }
    }
}
