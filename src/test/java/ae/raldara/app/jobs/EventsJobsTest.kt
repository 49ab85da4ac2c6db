/*
 * Covers the events screens: the type tabs, the member's attended filter, the details of an event,
 * and registering for a slot. It also reads the QR code that the app draws. The flows sign in,
 * launch and click their way through, then compare the screen with what the server stored for the
 * registration. qrText reads the bitmap behind the node described as "qr" and decodes it with
 * ZXing, so the test checks the encoded content and not just that an image is shown. The last test
 * renders QRCodePreview alone in a bare ComponentActivity to check which date's data it encodes.
 */
package ae.raldara.app.jobs

import ae.raldara.app.R
import ae.raldara.app.domain.model.EventsDate
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.ui.view.screens.events.components.QRCodePreview
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs J13, J14: events / lectures / workshops, event details, registration and the QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class EventsJobsTest : AppDriver() {

    private fun openEvents() {
        awaitHome()
        // More than one node can carry the events label, so the first one is tapped.
        compose.onAllNodesWithText(s(R.string.events)).onFirst().performClick()
    }

    /** The text of the QR code on screen, read from the image's bitmap as a scanner would. */
    private fun qrText(): String {
        // Finds the image's PainterElement among the node's modifiers, by its class's simple name.
        val element = compose.onNodeWithContentDescription("qr").fetchSemanticsNode().layoutInfo.getModifierInfo()
            .map { it.modifier }.first { it.javaClass.simpleName == "PainterElement" }
        // Reads a private field through reflection. getDeclaredField throws if the field name
        // changes, and !! throws if the field holds null.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!
        // Goes from the painter element to its BitmapPainter, then to its ImageBitmap, then to an
        // Android bitmap.
        val bitmap = ((element.field("painter") as BitmapPainter).field("image") as ImageBitmap).asAndroidBitmap()
        // Copies the pixels row by row, with a stride equal to the width, as the ARGB ints that
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // decode throws if no QR code is found, so a blank or unreadable image fails the test
        // here.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun eventsListShowsEachTypeAndTheMembersAttendedOnesAndACardOpensItsDetails() {
        signIn()
        launch().use {
            openEvents()
            awaitText("Light and Shadow Exhibition")
            awaitText("Photo Walk in the Old Market")
            click(s(R.string.lectures))
            awaitText("Composition for Beginners")
            click(s(R.string.workshops))
            awaitText("Studio Lighting Workshop")
            // The attended filter keeps only the member's past events, so a workshop the member
            // did not attend must disappear.
            click(s(R.string.previouse_attended))
            awaitText("Editing Raw Files")
            assertFalse(shown("Studio Lighting Workshop"))
            click("Editing Raw Files")
            awaitText("Admin User")
            // Each expected text is also the assertion's message, so a failure names the missing
            // one.
            listOf("15 JAN 2024 - 15 JAN 2024", "10:00 AM-01:00 PM", "English", "Lab 3, 9 Creek Lane", "25.22850,55.32730",
                "15-15, JAN 2024", s(R.string.view_qr_code)).forEach { assertTrue(it, shown(it)) }
        }
    }

    @Test
    fun aGuestHasNoAttendedListAndParticipatingSendsThemToLogin() {
        prefs.setBool("landing", false)
        launch().use { scenario ->
            openEvents()
            awaitText("Light and Shadow Exhibition")
            assertFalse(shown(s(R.string.previouse_attended)))
            click("Light and Shadow Exhibition")
            awaitText(s(R.string.participate))
            click(s(R.string.participate))
            assertEquals("Login", lastStarted(scenario).getStringExtra("nav"))
        }
    }

    @Test
    fun aMemberPicksASlotRegistersAsAGovernmentEmployeeAndViewsTheQrCode() {
        signIn()
        launch().use {
            openEvents()
            click(s(R.string.lectures))
            awaitText("Composition for Beginners")
            click("Composition for Beginners")
            awaitText("Layla Nasser")
            // The first slot's text is shown before a slot is picked.
            assertTrue(shown("Lecture Centre, 4 Garden Street") && shown("25.19720,55.27440") && shown("10-10, APR 2031"))
            // Picks the second slot; the server must record it as le1-2.
            click("17-17, APR 2031")
            click(s(R.string.are_u_government_employee))
            // onNode needs exactly one node with a set-text action: the organisation field shown
            // after the checkbox.
            compose.onNode(hasSetTextAction()).performTextInput("Culture Department")
            click(s(R.string.participate))
            awaitText(s(R.string.participated_successfully))
            awaitText(s(R.string.view_qr_code))
            // single throws unless the member has exactly one registration for le1.
            val reg = backend.server.registrations("member@raldara.test").single { it["EventId"].asString == "le1" }
            // The slot, the employee flag and the organisation name must reach the server as
            // picked and typed.
            assertEquals(listOf("le1-2", "true", "Culture Department"), listOf("EventDateId", "IsGovEmp", "OrgName").map { reg[it].asString })
            click(s(R.string.view_qr_code))
            awaitText(s(R.string.successfully_registered_for))
            // The QR code's JSON must carry the registration code that the server generated.
            assertEquals(reg["RegCode"], JsonParser.parseString(qrText()).asJsonObject["RegCode"])
        }
    }

    @Test
    fun registeringForAClosedEventShowsTheServersError() {
        signIn("omar@raldara.test", "Omar#2024")
        launch().use {
            openEvents()
            awaitText("Photo Walk in the Old Market")
            click("Photo Walk in the Old Market")
            awaitText(s(R.string.participate))
            click(s(R.string.participate))
            // The message comes from the server's answer, and no QR button appears after a refused
            // registration.
            awaitText("Registration for this event is closed.")
            assertFalse(shown(s(R.string.view_qr_code)))
        }
    }

    @Test
    fun theQrCodeIsTheRegisteredDatesEvenWhenItIsNotTheFirst() {
        // Only the second date carries QRData, so the preview must not simply take the first date.
        val qr = QRData(EventDateId = "le1-2", EventId = "le1", IsSeatConfirm = true, regCode = "AB12CD34", RegistrationId = "7")
        val details = LectureDetails(title = "Composition for Beginners",
            eventsDates = listOf(EventsDate(eventDateId = "le1-1"), EventsDate(eventDateId = "le1-2", QRData = qr)))
        // The empty compose rule finds the content of this bare activity as well.
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { QRCodePreview(details) } }
            // The QR text must be exactly Gson's JSON of the registered date's QRData.
            assertEquals(Gson().toJson(qr), qrText())
        }
    }
}
