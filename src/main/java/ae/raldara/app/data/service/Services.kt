/*
 * Retrofit interface that describes the app's HTTP API as suspend functions, so each call runs on
 * a coroutine and returns the deserialized body or throws. Paths are relative and are resolved
 * against the base URL of the Retrofit instance that creates this interface. Most calls return a
 * ResponseModel wrapper, but login returns a bare Token. Only getMember and setFCM take the
 * Authorization header as an argument. The admin QR calls accept the same QRData type that
 * participate returns.
 */
package ae.raldara.app.data.service

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.AboutHipaDetails
import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.AwardList
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.FCMResponseModel
import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.LectureList
import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.NotificationsList
import ae.raldara.app.domain.model.ParticipatedAwardDetails
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.QRResponseData
import ae.raldara.app.domain.model.Ticket
import ae.raldara.app.domain.model.TicketDetails
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.model.TrusteeDetails
import ae.raldara.app.domain.model.WinnersData

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Services {

    /**
     * Sends all four values as form fields in the body; because every parameter is a non-null
     * String, each field is always present, even when it is empty.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("login")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grant_type: String,
        @Field("google_token") google_token: String,
    ): Token

    /**
     * The address travels in the query string as "Email", not in a body.
     */
    @GET("forgot-password")
    suspend fun forgetPassword(
        @Query("Email") email: String
    ): ResponseModel<String>

    /**
     * Retrofit skips a header whose value is null, so passing null sends this request without
     * Authorization.
     */
    @GET("member")
    suspend fun getMember(
        @Header("Authorization") token: String?
    ): ResponseModel<Member>

    @GET("Mobileapp")
    suspend fun getMobileInfo(
    ): ResponseModel<MobileAppInfoResponse>

    /**
     * The request object is serialized as the body by the converter registered with Retrofit, and
     * the token works as it does in getMember.
     */
    @POST("Fcm")
    suspend fun setFCM(
        @Body fcmRequest: FCMRequest,
        @Header("Authorization") token: String?,
    ): ResponseModel<FCMResponseModel>

    /**
     * Kotlin fills in 50 when pageSize is left out, so getTickets("en") sends
     * Lang=en&PerPageItems=50. Passing null explicitly drops PerPageItems, because Retrofit omits
     * null query values.
     */
    @GET("support-tickets")
    suspend fun getTickets(
        @Query("Lang") lang: String,
        @Query("PerPageItems") pageSize: Int? = 50
    ): ResponseModel<ArrayList<Ticket>>

    @GET("support-tickets/view")
    suspend fun getTicketDetails(
        @Query("id") id: String
    ): ResponseModel<TicketDetails>

    /**
     * A null page drops the page parameter, in the same way as a null pageSize.
     */
    @GET("notifications")
    suspend fun getNotifications(
        @Query("page") page: Int?,
        @Query("PerPageItems") pageSize: Int? = 50
    ): ResponseModel<NotificationsList>

    @GET("awards/participated")
    suspend fun getParticipatedAwardsList(
        @Query("PerPageItems") pageSize: Int? = 50
    ): ResponseModel<AwardList>

    @GET("awards")
    suspend fun getAwardsList(
        @Query("PerPageItems") pageSize: Int? = 50
    ): ResponseModel<AwardList>

    /**
     * The server receives query names exactly as written, so "Id" here and "id" in
     * getTicketDetails are not interchangeable.
     */
    @GET("awards/participated/view")
    suspend fun getParticipatedAwardDetails(
        @Query("Id") id: String
    ): ResponseModel<ParticipatedAwardDetails>

    @GET("awards/view")
    suspend fun getAwardsDetails(
        @Query("Id") id: String
    ): ResponseModel<AwardDetails>

    @GET("events")
    suspend fun getLectures(
        @Query("EventType") eventType: String,
        @Query("PerPageItems") pageSize: Int? = 50
    ): ResponseModel<LectureList>

    @GET("events/attended")
    suspend fun getAttendedLectures(
        @Query("EventType") eventType: String,
        @Query("PerPageItems") pageSize: Int? = 50
    ): ResponseModel<LectureList>

    @GET("events/view")
    suspend fun getLectureDetails(
        @Query("Id") id: String
    ): ResponseModel<LectureDetails>

    @GET("awards/winner")
    suspend fun getAwardWinners(
        @Query("Id") id: String
    ): ResponseModel<WinnersData>

    /**
     * A null id omits Id from the URL.
     */
    @GET("instagram/winner")
    suspend fun getInstaWinners(
        @Query("Id") id: String?
    ): ResponseModel<List<InstaWinner>>

    @GET("instagram")
    suspend fun getInstagramEvent(
    ): ResponseModel<InstagramEvent>

    /**
     * The year string replaces {year} in the path and is URL-encoded by Retrofit.
     */
    @GET("instagram/{year}")
    suspend fun getInstagramEventsByDate(
        @Path("year") year: String
    ): ResponseModel<EventLists>

    @GET("faq")
    suspend fun getFAQs(
    ): ResponseModel<List<FAQModel>>

    @GET("about-hipa")
    suspend fun getAbout(
    ): ResponseModel<AboutHipaDetails>

    @GET("board-trustee")
    suspend fun getTrustee(
        @Query("Slug") slug: String,
    ): ResponseModel<TrusteeDetails>

    /**
     * The returned QRData is the same type that eventRegister and markAttendance take as their
     * body.
     */
    @POST("events/register")
    suspend fun participate(
        @Body request: LectureParticipationRequest
    ): ResponseModel<QRData>

    @POST("admin/events/qrscan")
    suspend fun eventRegister(
        @Body request: QRData
    ): ResponseModel<QRResponseData>

    @POST("admin/events/MarkTheAttendance")
    suspend fun markAttendance(
        @Body request: QRData
    ): ResponseModel<QRData>
}
