/*
 * Sends a lecture participation request to the lectures repository and returns the resulting QR
 * data as a ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.LectureParticipationRequest
import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository
import javax.inject.Inject

class ParticipateLectureUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
) {
    suspend operator fun invoke(participationRequest: LectureParticipationRequest): ResultState<QRData> {

        val model = lecturesRepository.participateLecture(participationRequest)

        // The request's outcome is judged only by whether QR data came back, and any repository
        // error detail is replaced by a fixed message.
        return if (model.data != null) {
            ResultState.Success(model.data)
        } else {
            ResultState.Error("Error Here")
        }
    }
}
