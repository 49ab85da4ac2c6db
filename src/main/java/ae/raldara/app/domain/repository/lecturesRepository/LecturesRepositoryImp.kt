/*
 * Implements LecturesRepository by forwarding each call and its argument unchanged to the injected
 * Services, so results and failures come straight from the service layer.
 */
package ae.raldara.app.domain.repository.lecturesRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.data.service.Services
import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.LectureList
import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.QRResponseData
import javax.inject.Inject

/**
 * Holds only the Services dependency supplied through injection.
 */
class LecturesRepositoryImp @Inject constructor(
    private val services: Services

) : LecturesRepository{
    override suspend fun getLectures(eventType:String): ResponseModel<LectureList> {
        return services.getLectures(eventType)
    }

    override suspend fun getAttendedLectures( eventType: String): ResponseModel<LectureList> {
        // Takes the same eventType argument as getLectures but calls the service's
        // getAttendedLectures instead.
        return services.getAttendedLectures(eventType)
    }

    override suspend fun getLectureDetails(lectureId: String): ResponseModel<LectureDetails> {
       return services.getLectureDetails(lectureId)
    }

    override suspend fun participateLecture(
        request: LectureParticipationRequest
    ): ResponseModel<QRData> {
      // Maps to the service's participate call.
      return services.participate(request)
    }

    override suspend fun registerEvent(request: QRData): ResponseModel<QRResponseData> {
        // Maps to eventRegister, and the response is QRResponseData, unlike markAttendance, which
        // returns QRData.
        return services.eventRegister(request)
    }

    override suspend fun markAttendance(request: QRData): ResponseModel<QRData> {
        return services.markAttendance(request)
    }
}
