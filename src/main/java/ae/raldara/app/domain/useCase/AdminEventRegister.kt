/*
 * Asks the lectures repository to register an event from QR data and wraps the reply in a
 * ResultState for the caller.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.QRResponseData
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository
import javax.inject.Inject

class AdminEventRegister @Inject constructor(
    private val lecturesRepository: LecturesRepository
) {
    suspend fun invoke(qrData: QRData): ResultState<QRResponseData> {

        val model = lecturesRepository.registerEvent(qrData)

        // Only the presence of data decides Success, and any reply without it becomes the same
        // generic Error.
        if (model.data != null) {
            return ResultState.Success(model.data)

        }


        return ResultState.Error("Error Here")
    }

}
