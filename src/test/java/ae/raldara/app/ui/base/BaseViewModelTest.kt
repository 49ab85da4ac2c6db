/*
 * Tests which text BaseViewModel.handleCommonErrors yields for failed requests. Each case passes
 * an exception, casts the result to ResultState.Error and compares its error string. The default
 * locale is forced to English before each test and restored afterwards, so the expected English
 * texts do not depend on the JVM's locale. The cases cover an unreachable host, HTTP errors with
 * JSON or non-JSON bodies, and other exceptions.
 */
package ae.raldara.app.ui.base

import ae.raldara.app.domain.model.ResultState
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The text every failed request shows (snackbars, error states): BaseViewModel.handleCommonErrors. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    /**
     * This is read when the test instance is built, before english() runs. JUnit builds a fresh
     * instance for each test, so restore() puts back the locale in effect before that test.
     */
    private val locale = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale("en"))

    @After fun restore() = Locale.setDefault(locale)

    /**
     * The cast throws if handleCommonErrors returns any state other than Error, which fails the
     * test.
     */
    private fun shown(e: Exception) = (BaseViewModel().handleCommonErrors<Any>(e) as ResultState.Error).error

    /**
     * Every body is sent with status 400 and declared as application/json, even when it is empty
     * or HTML. HttpException carries the Response, so its error body is readable.
     */
    private fun http(body: String) =
        HttpException(Response.error<Any>(400, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun unreachableHostShowsTheNetworkText() {
        assertEquals(
            "There is no network connection please connect and try again",
            shown(UnknownHostException("Unable to resolve host \"backend.example\""))
        )
        // English with a region is English too.
        Locale.setDefault(Locale.US)
        // Same text under en_US: a region on the English locale must not change the result.
        assertEquals(
            "There is no network connection please connect and try again",
            shown(UnknownHostException("Unable to resolve host \"backend.example\""))
        )
    }

    @Test
    fun httpErrorShowsTheBodysMessageBeforeItsDescription() {
        // The body holds both Message and error_description, and Message wins.
        assertEquals("Wrong e-mail", shown(http("""{"Message":"Wrong e-mail","error_description":"invalid"}""")))
        // With no Message key, error_description is shown.
        assertEquals("invalid", shown(http("""{"error":"invalid_grant","error_description":"invalid"}""")))
    }

    @Test
    fun anythingElseShowsTheGenericText() {
        // Valid JSON that carries neither key falls through to the generic text, as does a
        // non-HTTP IOException on the next line.
        assertEquals("Something wrong please try again later !!", shown(http("""{"Code":500}""")))
        assertEquals("Something wrong please try again later !!", shown(IOException("timeout")))
        // An error body that is empty or not JSON, such as a proxy's page.
        assertEquals("Something wrong please try again later !!", shown(http("")))
        assertEquals("Something wrong please try again later !!", shown(http("<html>Bad Gateway</html>")))
    }
}
