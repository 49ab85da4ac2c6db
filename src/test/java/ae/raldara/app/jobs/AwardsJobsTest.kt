/*
 * Walks the awards screens of the launched app against the backend that BackendRule runs, checking
 * which texts appear and which intents the app starts. Each test first sets the session: a member
 * through AppDriver.signIn, or a guest with only the "landing" flag stored. It then launches from
 * the launcher intent, waits for Home and moves on with click and awaitText, which wait, scroll
 * and tap. Some tests first edit the server's JSON so that links are missing, then check that
 * tapping them starts no activity.
 */
package ae.raldara.app.jobs

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.LoginRequest
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs J9–J12: awards list, award details, award winners, Instagram award and its winners. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class AwardsJobsTest : AppDriver() {

    /**
     * Matches part of a node's text, for cards where a label and a value share one text node.
     */
    private fun shownPart(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * Counts only exact matches, so a name inside a longer text is not counted.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun awardsListShowsAllAndTheMembersParticipatedAndACardOpensItsDetails() {
        signIn()
        launch().use {
            awaitHome()
            click(s(R.string.awards))
            // Both awards must be listed before the member's own filter is tried.
            awaitText("Land / Sea Award 2024")
            awaitText("City Life Award 2031")
            click(s(R.string.participated_contests))
            // The card's text starts with the submitted_on label followed by the date, so a
            // substring match is needed.
            await("the participated list") { shownPart("${s(R.string.submitted_on)} 01 Mar 2024") }
            click("Land / Sea Award 2024")
            // The details of the member's entry open with its status.
            awaitText("WINNER")
        }
    }

    @Test
    fun aGuestHasNoParticipatedListAndAMemberWithoutEntriesGetsItsText() {
        // Nothing is signed in, so this launch is a guest's.
        prefs.setBool("landing", false)
        launch().use {
            awaitHome()
            click(s(R.string.awards))
            awaitText("Land / Sea Award 2024")
            // Checked at once after the list has loaded: for a guest the filter is never drawn.
            assertFalse(shown(s(R.string.participated_contests)))
        }
        // Signing in again overwrites the stored token and member, so the second launch is a
        // different member who has no entries.
        signIn(request = LoginRequest(username = "newcomer@raldara.test", grant_type = "google_sso", google_token = "sso"))
        launch().use {
            awaitHome()
            click(s(R.string.awards))
            awaitText("Land / Sea Award 2024")
            click(s(R.string.participated_contests))
            awaitText(s(R.string.no_participated_awards))
        }
    }

    @Test
    fun awardDetailsShowPrizesAndEachStatusThenTheWinnersPerCategory() {
        signIn()
        launch().use {
            awaitHome()
            click(s(R.string.awards))
            awaitText("Land / Sea Award 2024")
            click(s(R.string.participated_contests))
            await("the participated list") { shownPart(s(R.string.submitted_on)) }
            click("Land / Sea Award 2024")
            awaitText("WINNER")
            // The prize of the first category, before any other category is picked.
            awaitText("1st 20000")
            // Picking another category swaps the status and prizes shown below it.
            click("Portraits")
            awaitText("SHORTLISTED")
            awaitText("1st 10000")
            awaitText("Young photographer | 5000")
            awaitText("50000")
            click(s(R.string.view_winners))
            awaitText(s(R.string.grand_prize_winner))
            // The winners screen must show this name in exactly two nodes.
            assertEquals(2, count("Mona Haddad"))
            awaitText("Omar Saleh")
            // An exact match, so the ordinal suffix must be a text node of its own.
            awaitText("nd")
            click("Seascapes")
            awaitText("Sara Ali")
            click("Portraits")
            // A category without winners shows this text, while the special prize and the award
            // title stay on screen.
            awaitText("No winners announced yet for this category !")
            awaitText("Young photographer")
            awaitText("Land / Sea Award 2024")
        }
    }

    @Test
    fun instagramAwardLetsAMemberParticipateAndOpensPastYearsWinners() {
        signIn()
        launch().use { scenario ->
            awaitHome()
            click(s(R.string.insta_awards))
            awaitText("Follow the account")
            awaitText("Add the tag")
            // The closing date and the at_midnight text are joined by one space in a single node.
            awaitText("28 Feb 2031 ${s(R.string.at_midnight)}")
            click(s(R.string.participate))
            // Participate opens the account's page as an ACTION_VIEW intent, read from the shadow
            // activity's started intents.
            val open = lastStarted(scenario)
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals(Uri.parse("https://instagram.example/raldara"), open.data)
            click(s(R.string.rules_and_regulations))
            awaitText("One photo per account; your own work only.")
            // The rules dialog is closed through its Dismiss semantics action, so the screen
            // behind it shows again.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Dismiss)).performSemanticsAction(SemanticsActions.Dismiss)
            awaitText("Desert Light")
            // The wheel starts two years back; rows are 36 dp: drag it down to 2022.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // The wheel shows year - 2 first, and 2022 is year - 2024 rows below it, plus a
            // quarter of a row. With a wheel that starts at 2024 this is 0.25 rows, which is 9 dp
            // times the density.
            val rows = year - 2024 + 0.25f
            compose.onNodeWithText("${year - 2}").performTouchInput {
                swipe(center, center + Offset(0f, rows * 36 * app.resources.displayMetrics.density), 1500)
            }
            // This category only appears once the wheel has settled on the older year.
            awaitText("Reflections / Mirrors")
            click("Reflections / Mirrors")
            awaitText("Sara Ali")
            awaitText("Egypt")
            awaitText("May 2022")
            // The header joins the winners label and the category with " | ".
            awaitText("${s(R.string.winners)} | Reflections / Mirrors")
        }
    }

    @Test
    fun linksThatTheServerLeavesOutOpenNothing() {
        signIn()
        // Only the first award's RulesUrl and the current Instagram event's InstaURL are removed.
        // The rest of the data stays as served.
        backend.server.edit {
            it.getAsJsonArray("awards")[0].asJsonObject.remove("RulesUrl")
            it.getAsJsonObject("instagram").getAsJsonObject("CurrentEvent").remove("InstaURL")
        }
        launch().use { scenario ->
            awaitHome()
            click(s(R.string.awards))
            click("Land / Sea Award 2024")
            awaitText("50000")
            // A touch at the centre of the node that holds "visit:", scrolled into view first. The
            // node is tapped by touch, not through a click action.
            compose.onNodeWithText("visit:", substring = true).performScrollTo().performTouchInput { click() }
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
            // Two backs, from the details and then from the list, return to Home, where the
            // Instagram entry is found.
            back(scenario)
            back(scenario)
            click(s(R.string.insta_awards))
            click(s(R.string.participate))
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }

    @Test
    fun aGuestWhoWantsToParticipateIsSentToLogin() {
        prefs.setBool("landing", false)
        launch().use { scenario ->
            awaitHome()
            click(s(R.string.insta_awards))
            awaitText("Desert Light")
            click(s(R.string.participate))
            // A guest's participate restarts MainActivity with "Login" as its nav extra, the route
            // that Splash opens.
            val restart = lastStarted(scenario)
            assertEquals(MainActivity::class.java.name, restart.component?.className)
            assertEquals("Login", restart.getStringExtra("nav"))
        }
    }
}
