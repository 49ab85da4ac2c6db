/*
 * Exercises the app's Retrofit service, repositories and use cases directly against a local
 * backend, without any screen. Logging in stores the token in the preferences the client's
 * interceptor reads, so each services() built afterwards calls as that account. Switching between
 * member and admin is done by logging in again. Results are unwrapped from ResultState and
 * compared as Gson JSON trees, and failures are caught as HttpException to check their status
 * codes.
 */
package ae.raldara.app.data

import ae.raldara.app.BackendRule
import ae.raldara.app.data.di.AppSharedPrefs
import ae.raldara.app.data.di.NetworkModule
import ae.raldara.app.data.di.ServiceModule
import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepositoryImp
import ae.raldara.app.domain.repository.notificationRepository.NotificationsRepositoryImp
import ae.raldara.app.domain.repository.userRepository.UserRepositoryImp
import ae.raldara.app.domain.useCase.AdminEventRegister
import ae.raldara.app.domain.useCase.AdminMarkAttendanceRegister
import ae.raldara.app.domain.useCase.GetLecturesUseCase
import ae.raldara.app.domain.useCase.GetNotificationsUseCase
import ae.raldara.app.domain.useCase.ParticipateLectureUseCase
import ae.raldara.app.domain.useCase.UserInfoUseCase
import ae.raldara.app.ui.base.BaseViewModel
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The app's Retrofit service, repositories and use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @get:Rule val backend = BackendRule()
    /**
     * Shared by services() and login, so the token stored by one is the token the next client
     * sends.
     */
    private val prefs = AppSharedPrefs(ApplicationProvider.getApplicationContext())
    private val gson = Gson()

    /** Built as the app provides it: the interceptor carries the stored token and the locale's Lang. */
    private fun services() = ServiceModule.provideServices(
        NetworkModule.provideRetrofit(NetworkModule.provideBaseUrl(), NetworkModule.provideOkHttpClient(prefs)))

    /**
     * The token is stored only after login returns, so a rejected login leaves the previous token
     * in place.
     */
    private suspend fun login(email: String, password: String): Token =
        UserRepositoryImp(services()).login(LoginRequest(username = email, password = password, grant_type = "password"))
            .also { prefs.storeData("token", it) }

    /** Models are compared by their JSON keys, as the app reads and writes them. */
    private fun json(x: Any?): JsonElement = gson.toJsonTree(x)
    /**
     * These operators let a JSON tree be walked as tree["Key"][0].
     */
    private operator fun JsonElement.get(key: String): JsonElement = asJsonObject[key]
    private operator fun JsonElement.get(i: Int): JsonElement = asJsonArray[i]
    /**
     * Any state other than Success throws ClassCastException, failing the test.
     */
    private fun <T> ResultState<T>.data() = (this as ResultState.Success).data
    /**
     * If the call succeeds or throws something other than HttpException, the cast fails and so
     * does the test.
     */
    private suspend fun httpError(call: suspend () -> Any?) = runCatching { call() }.exceptionOrNull() as HttpException

    @Test
    fun loginChecksThePasswordAndMemberAnswersForTheToken() = runBlocking<Unit> {
        val users = UserRepositoryImp(services())
        // A wrong password comes back as HTTP 400 from the token endpoint.
        val wrong = httpError { login(MEMBER, "wrong") }
        assertEquals(400, wrong.code())
        // handleCommonErrors turns that response into the message shown to the user.
        val shown = BaseViewModel().handleCommonErrors<Token>(wrong) as ResultState.Error
        assertEquals("The user name or password is incorrect.", shown.error)

        val token = login(MEMBER, PASSWORD).access_token!!
        val member = json(UserInfoUseCase(users)(token).data())
        assertEquals("Mona Haddad", member["Name"].asString)
        assertFalse(member["IsAdmin"].asBoolean)
        // A missing token and a malformed token are both refused with 401.
        assertEquals(401, httpError { users.getMember(null) }.code())
        assertEquals(401, httpError { users.getMember("not-a-token") }.code())
    }

    @Test
    fun registrationQrIsShownScannedAndMarkedAttended() = runBlocking<Unit> {
        login(MEMBER, PASSWORD)
        val lectures = LecturesRepositoryImp(services())
        // Registers the member for one date of lecture le1; the result is the registration's QR
        // data.
        val qr = ParticipateLectureUseCase(lectures)(LectureParticipationRequest("le1", "le1-2", false, "Mona")).data()
        // The QR code the details screen draws: the first date's QRData, as JSON.
        val qrText = gson.toJson(json(lectures.getLectureDetails("le1").data)["EventsDates"][0]["QRData"])
        // The QR data in the lecture details must match, key for key, what participation returned.
        assertEquals(json(qr), json(gson.fromJson(qrText, QRData::class.java)))
        // A member's token may not check in a QR code, so the call is refused with 403.
        assertEquals(403, httpError { lectures.registerEvent(gson.fromJson(qrText, QRData::class.java)) }.code())

        login(ADMIN, ADMIN_PASSWORD)
        val admin = LecturesRepositoryImp(services())
        // With the admin's token, the same QR text yields the participant, not yet marked as
        // attended.
        val participant = json(AdminEventRegister(admin).invoke(gson.fromJson(qrText, QRData::class.java)).data())
        assertEquals("Mona Haddad", participant["Name"].asString)
        assertEquals("Composition for Beginners", participant["EventTitle"].asString)
        assertEquals("2031-04-17T17:00:00", participant["StartDate"].asString)
        assertFalse(participant["AttendanceMarked"].asBoolean)
        // Only the registration code is carried over into the marking request.
        val regCode = gson.fromJson("""{"RegCode":"${participant["RegCode"].asString}"}""", QRData::class.java)
        // Marking attendance answers with the same QR data the member received.
        assertEquals(json(qr), json(AdminMarkAttendanceRegister(admin).invoke(regCode).data()))

        login(MEMBER, PASSWORD)
        // Back as the member, the attended list (first argument true) now holds le1.
        val attended = json(GetLecturesUseCase(LecturesRepositoryImp(services()))(true, "lecture").data())["PageData"]
        assertTrue(attended.asJsonArray.any { it["Id"].asString == "le1" })
    }

    @Test
    fun notificationsComeInPagesOfTheCaller() = runBlocking<Unit> {
        login(MEMBER, PASSWORD)
        val notifications = GetNotificationsUseCase(NotificationsRepositoryImp(services()))
        // Called with no argument, the use case returns page 1.
        val first = json(notifications().data())
        assertEquals(50, first["PageData"].asJsonArray.size())
        assertEquals(1, first["PageNumber"].asInt)
        // Page 1 holds 50 and page 2 holds 10, so the member has 60 notifications. Page 3 is past
        // the end and comes back as EmptyData.
        assertEquals(10, json(notifications(2).data())["PageData"].asJsonArray.size())
        assertTrue(notifications(3) is ResultState.EmptyData)
        login(ADMIN, ADMIN_PASSWORD)
        // The admin gets a list of 2, different from the member's.
        assertEquals(2, json(GetNotificationsUseCase(NotificationsRepositoryImp(services()))().data())["PageData"].asJsonArray.size())
    }

    @Test
    fun arabicLocaleGetsArabicTexts() = runBlocking<Unit> {
        val locale = Locale.getDefault()
        // The interceptor sends the locale's Lang, so titles come back in Arabic. No login is
        // needed for this list, and finally restores the default for other tests.
        Locale.setDefault(Locale("ar"))
        try {
            val lectures = json(GetLecturesUseCase(LecturesRepositoryImp(services()))(false, "lecture").data())
            assertEquals("أساسيات التكوين للمبتدئين", lectures["PageData"][0]["Title"].asString)
        } finally {
            Locale.setDefault(locale)
        }
    }

    /**
     * The backend's seeded member and admin accounts.
     */
    private companion object {
        const val MEMBER = "member@raldara.test"
        const val PASSWORD = "Member#2024"
        const val ADMIN = "admin@raldara.test"
        const val ADMIN_PASSWORD = "Admin#2024"
    }
}
