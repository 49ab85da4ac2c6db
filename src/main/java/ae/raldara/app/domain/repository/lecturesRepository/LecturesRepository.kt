/*
 * Declares the suspending lecture operations: listing all or attended lectures for an event type,
 * loading one lecture, and the participation, registration and attendance calls that exchange
 * QRData.
 */
package ae.raldara.app.domain.repository.lecturesRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.LectureList
import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.QRResponseData

interface LecturesRepository {
    suspend fun getLectures(eventType:String):ResponseModel<LectureList>

    suspend fun getAttendedLectures( eventType: String): ResponseModel<LectureList>

    suspend fun getLectureDetails( lectureId: String): ResponseModel<LectureDetails>

    /**
     * Participation returns QRData, the same type that registerEvent and markAttendance take as
     * their request.
     */
    suspend fun participateLecture(request: LectureParticipationRequest): ResponseModel<QRData>

    suspend fun registerEvent(request: QRData): ResponseModel<QRResponseData>

    suspend fun markAttendance(request: QRData): ResponseModel<QRData>
}
