/*
 * Drives the admin's screens end to end: the event list with its tabs, and the attendance scanner
 * fed with QR codes through a shadowed CameraX ImageAnalysis. The shadow captures the analyser and
 * executor the scanner installs. frame() renders text as a QR code in a single luminance plane,
 * and show() hands that frame to the analyser on its executor, then drains the main looper. Member
 * QR codes come from a real participation call made as the member before signing in as the admin.
 */
package ae.raldara.app.jobs

import ae.raldara.app.R
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.data.di.ServiceModule
import ae.raldara.app.domain.model.LectureParticipationRequest
import android.Manifest
import android.app.Application
import android.graphics.ImageFormat
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Jobs J26, J27: the admin's event list, and scanning a member's QR code to mark the attendance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp", shadows = [AdminJobsTest.CameraFrames::class], instrumentedPackages = ["androidx.camera.core"])
class AdminJobsTest : AppDriver() {

    /** The camera's end of CameraX's ImageAnalysis: it keeps the analyser the app sets and its executor, to hand it frames. */
    @Implements(ImageAnalysis::class, isInAndroidSdk = false)
    class CameraFrames {
        /**
         * Replaces setAnalyzer in the instrumented androidx.camera.core package, so no camera is
         * bound and the analyser can be fed by hand.
         */
        @Implementation
        fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
            CameraFrames.executor = executor
            CameraFrames.analyzer = analyzer
        }

        /**
         * These static fields outlive a test, hence the reset before each one.
         */
        companion object { var analyzer: ImageAnalysis.Analyzer? = null; var executor: Executor? = null }
    }

    /**
     * Cleared so that scan() waits for this test's scanner and not for an analyser left by an
     * earlier test.
     */
    @Before fun noAnalyserYet() { CameraFrames.analyzer = null }

    /** A camera frame whose luminance plane shows [text] as a QR code. */
    private fun frame(text: String): ImageProxy {
        // A 400×400 bit matrix in which true marks a dark module.
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        // Row-major: index i is column i % width and row i / width. Dark modules become 0 and
        // light ones -1, the brightest unsigned byte.
        val y = ByteArray(m.width * m.height) { if (m.get(it % m.width, it / m.width)) 0 else -1 }
        val plane = object : ImageProxy.PlaneProxy {
            // The row stride equals the width and the pixel stride is 1, so the plane is packed
            // with no padding.
            override fun getRowStride() = m.width
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, m.width, m.height)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = m.height
            override fun getWidth() = m.width
            override fun getPlanes() = arrayOf(plane)
            override fun getImageInfo() = throw UnsupportedOperationException()
            override fun getImage() = null
        }
    }

    private fun services() = ServiceModule.provideServices(NetworkModule.provideRetrofit(
        NetworkModule.provideBaseUrl(), NetworkModule.provideOkHttpClient(prefs)))

    /** Hands the analyser a frame showing [text] on its executor, as the camera does, and waits for it. */
    private fun show(text: String) {
        val done = CountDownLatch(1)
        // Runs on the analyser's own executor, as CameraX would, while the latch makes the test
        // wait until analyze returns.
        CameraFrames.executor!!.execute { CameraFrames.analyzer!!.analyze(frame(text)); done.countDown() }
        done.await()
        // Runs whatever the analyser posted to the main thread before the test looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the scanner on the first lecture and shows it [qr], as the camera would. */
    private fun scan(qr: String) {
        // Granting the camera permission up front lets the scanner open without a prompt.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA)
        awaitText("Composition for Beginners")
        click("Composition for Beginners")
        awaitText(s(R.string.scan_for_attendance))
        // Frames can be sent only once the scanner has installed its analyser through the shadow.
        await("the camera") { CameraFrames.analyzer != null }
        show(qr)
    }

    @Test
    fun anAdminLandsOnTheEventListWhoseTabsShowEachTypeAndAnItemOpensTheScanner() {
        signIn("admin@raldara.test", "Admin#2024")
        launch().use {
            awaitText(s(R.string.event_attendance))
            awaitText("The History of Photography")
            click(s(R.string.events))
            awaitText("Light and Shadow Exhibition")
            click(s(R.string.workshops))
            awaitText("Studio Lighting Workshop")
            click("Studio Lighting Workshop")
            awaitText(s(R.string.scan_for_attendance))
        }
    }

    @Test
    fun scanningAMembersQrCodeShowsThemAndMarksTheAttendance() {
        signIn()
        // The member's QR code: the registration's QR data as the app encodes it.
        val qr = Gson().toJson(runBlocking { services().participate(LectureParticipationRequest("le1", "le1-1", false, "")) }.data)
        // Replaces the stored session with the admin's before the app starts.
        signIn("admin@raldara.test", "Admin#2024")
        launch().use {
            scan(qr)
            awaitText("Mona Haddad")
            awaitText("member@raldara.test")
            // Matching the text together with a click action taps the button rather than a label
            // with the same text.
            compose.onNode(hasText(s(R.string.mark_attendance)) and hasClickAction()).performClick()
            awaitText(s(R.string.attendance_marked))
        }
        signIn()
        // single throws if le1 is missing from the member's attended lectures or listed twice.
        assertEquals("Composition for Beginners", runBlocking { services().getAttendedLectures("lecture") }.data!!.lectures!!.single { it.id == "le1" }.title)
    }

    @Test
    fun aPlainLinkIsSkippedAndTheNextCodeIsRead() {
        signIn()
        val qr = Gson().toJson(runBlocking { services().participate(LectureParticipationRequest("le1", "le1-1", false, "")) }.data)
        signIn("admin@raldara.test", "Admin#2024")
        launch().use {
            // A plain URL is not registration data; the scanner must ignore it and keep reading
            // frames.
            scan("https://raldara.test/")
            show(qr)
            awaitText("Mona Haddad")
        }
    }

    @Test
    fun anUnknownCodeShowsTheServersError() {
        signIn("admin@raldara.test", "Admin#2024")
        launch().use {
            // Well-formed QR data whose registration code the backend does not know.
            scan("""{"RegCode":"NOSUCH01"}""")
            awaitText("This QR code is not valid.")
            // On an error, no participant details appear, checked by the missing full-name column.
            assertFalse(shown(s(R.string.full_name_col)))
        }
    }
}
