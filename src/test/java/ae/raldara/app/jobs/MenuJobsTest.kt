/*
 * Drives the app under Robolectric on a 400 by 900 dp screen through home, the top bar, the side
 * menu, the language switch, the notification switch and the notification list. All tests but the
 * guest one sign in first, then launch an activity scenario and wait for visible text before each
 * step. Screens are recognised by the title or text they show. Every back press is followed by a
 * wait for the screen it should return to, so a wrong turn fails at the step that caused it.
 */
package ae.raldara.app.jobs

import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import android.Manifest
import android.app.Application
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs J8, J15–J18, G7: home, top bar, menu, language, notification switch, notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class MenuJobsTest : AppDriver() {

    @Test
    fun homeRefreshesTheMemberAndItsCardsOpenTheirScreens() {
        signIn()
        // Saves a member under another name first, so the wait below passes only once home has
        // fetched the member and overwritten the stored copy.
        prefs.storeData("user", Member(name = "Old name", email = "member@raldara.test"))
        launch().use { scenario ->
            awaitHome()
            await("the member refreshed") { prefs.getSavedData<Member>("user")?.name == "Mona Haddad" }
            // Maps each home card's label to the title of the screen it opens; awards and
            // competitions both open the same screen.
            mapOf(R.string.about_hipa to R.string.about_hipa, R.string.awards to R.string.awards_and_competitions,
                R.string.competitions to R.string.awards_and_competitions, R.string.events to R.string.events,
                R.string.insta_awards to R.string.insta_awards, R.string.contact_us to R.string.contact_us
            ).forEach { (card, screen) ->
                click(s(card))
                awaitText(title(screen))
                back(scenario)
                awaitHome()
            }
        }
    }

    @Test
    fun topBarOpensMenuGoesBackAndRingsForAMember() {
        signIn()
        launch().use { scenario ->
            awaitHome()
            // On home the start-side button opens the menu, recognised by its language entry and
            // the member's name.
            tap(barButton(start = true))
            awaitText(s(R.string.lang))
            awaitText("Mona Haddad")
            click(s(R.string.contact_us))
            awaitText(title(R.string.contact_us))
            tap(barButton(start = true))
            awaitText(s(R.string.lang))
            click(s(R.string.about_hipa))
            awaitText(title(R.string.about_hipa))
            tap(barButton(start = false))
            awaitText(title(R.string.notifications))
            // The three presses undo notifications, about and contact us in turn.
            back(scenario)
            back(scenario)
            back(scenario)
            awaitHome()
            click(s(R.string.events))
            click("Light and Shadow Exhibition")
            awaitText("EVENT")
            // On event details the start-side button goes back to the events list instead of
            // opening the menu.
            tap(barButton(start = true))
            awaitText("Photo Walk in the Old Market")
            click("Light and Shadow Exhibition")
            awaitText("EVENT")
            tap(barButton(start = false))
            awaitText(title(R.string.notifications))
        }
    }

    @Test
    fun aGuestHasNoBell() {
        prefs.setBool("landing", false)
        launch().use {
            awaitHome()
            // Without a bell the start and end lookups resolve to one node, so their ids are
            // equal.
            assertEquals("only the menu button", barButton(start = true).id, barButton(start = false).id)
        }
    }

    @Test
    fun menuItemsOpenTheirScreensAndTheMenuAsksForNotifications() {
        signIn()
        launch().use { scenario ->
            awaitHome()
            tap(barButton(start = true))
            awaitText(s(R.string.lang))
            scenario.onActivity {
                // Opening the menu is expected to have requested POST_NOTIFICATIONS, as recorded
                // by the activity's shadow.
                assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(it).lastRequestedPermission.requestedPermissions)
            }
            mapOf(R.string.about_hipa to R.string.about_hipa, R.string.awards to R.string.awards_and_competitions,
                R.string.competitions to R.string.awards_and_competitions, R.string.events to R.string.events,
                R.string.insta_awards to R.string.insta_awards, R.string.support_ticket to R.string.support_ticket,
                R.string.faqs to R.string.faqs, R.string.contact_us to R.string.contact_us
            ).forEach { (item, screen) ->
                click(s(item))
                awaitText(title(screen))
                back(scenario)
                awaitText(s(R.string.lang))
            }
        }
    }

    @Test
    fun notificationSwitchFollowsThePermissionAndOpensTheAppsSystemSettings() {
        signIn()
        launch().use { scenario ->
            awaitHome()
            tap(barButton(start = true))
            awaitText(s(R.string.lang))
            compose.onNodeWithTag("CLICK_BOX").performScrollTo()
            // Notifications allowed in the system settings meanwhile: back in the app, the switch shows them on.
            val knob = { compose.onNodeWithTag("CLICK_BOX", useUnmergedTree = true).fetchSemanticsNode().let { it.children.single().boundsInRoot.left - it.boundsInRoot.left } }
            // The knob value is the offset of the switch's single child from the box's left edge.
            // A larger value after the grant means the knob moved toward the end, that is, the
            // switch is on.
            val off = knob()
            shadowOf(app as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // Stopping and resuming replays onStart and onResume, where the permission is expected
            // to be read again.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            await("the switch on") { knob() > off }
            compose.onNodeWithTag("CLICK_BOX").performClick()
            val settings = lastStarted(scenario)
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            // The intent must target this app's own details page, given as a package: URI.
            assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        }
    }

    @Test
    fun languageTurnsArabicRightToLeftSurvivesARestartAndTogglesBack() {
        signIn()
        launch().use {
            awaitHome()
            tap(barButton(start = true))
            awaitText(s(R.string.lang))
            click(s(R.string.english))
            awaitText(s(R.string.arabic))
            click(s(R.string.arabic))
            // Choosing Arabic recreates the activity, so the wait needs the new default locale as
            // well as the label.
            await("the recreated activity in Arabic") { Locale.getDefault().language == "ar" && shown(s(R.string.arabic)) }
            click(s(R.string.faqs))
            awaitText("من يمكنه المشاركة؟")
            assertEquals(LayoutDirection.Rtl, compose.onNodeWithText("من يمكنه المشاركة؟").fetchSemanticsNode().layoutInfo.layoutDirection)
        }
        // Resetting the JVM default to English means an Arabic menu on the second launch can only
        // come from the language the app kept.
        Locale.setDefault(Locale.ENGLISH)
        launch().use {
            awaitHome()
            tap(barButton(start = true))
            awaitText(s(R.string.arabic))
            click(s(R.string.lang))
            await("back in English") { Locale.getDefault().language == "en" && shown(s(R.string.english)) }
            click(s(R.string.faqs))
            awaitText("Who can take part?")
        }
    }

    @Test
    fun notificationsLoadTheNextPageAtTheBottomOnce() {
        signIn()
        launch().use {
            awaitHome()
            tap(barButton(start = false))
            awaitText("Update 1")
            val list = compose.onNode(hasScrollToIndexAction())
            // Index 49 is the 50th row; reaching it should trigger loading the next page.
            list.performScrollToIndex(49)
            // Scrolling to index 59 throws until the rows of page 2 exist, so runCatching turns it
            // into a retry condition.
            await("page 2") { runCatching { list.performScrollToIndex(59) }.isSuccess && shown("Update 60") }
            // Twenty 100 ms steps move the compose clock 2 s on, with short real sleeps, so any
            // duplicate load lands before the check.
            repeat(20) { compose.mainClock.advanceTimeBy(100); Thread.sleep(20) }
            // 60 rows fill indices 0 to 59, so a failed scroll to 60 proves no page was appended
            // twice.
            assertTrue("60 rows, no page twice", shown("Update 60") && runCatching { list.performScrollToIndex(60) }.isFailure)
        }
    }

    @Test
    fun notificationsShownAgainAfterARecreationAreNotDoubled() {
        signIn()
        launch().use { scenario ->
            awaitHome()
            tap(barButton(start = false))
            awaitText("Update 1")
            scenario.recreate()
            awaitText("Update 1")
            repeat(20) { compose.mainClock.advanceTimeBy(100); Thread.sleep(20) }
            // A failed scroll to index 50 means at most 50 rows: one first page, not two.
            assertTrue("one first page", runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(50) }.isFailure)
        }
    }

    @Test
    fun noNotificationsShowTheEmptyText() {
        // Signs in as a second member, expected to have no notifications.
        signIn("omar@raldara.test", "Omar#2024")
        launch().use {
            awaitHome()
            tap(barButton(start = false))
            awaitText("No Notifications to Show")
        }
    }
}
