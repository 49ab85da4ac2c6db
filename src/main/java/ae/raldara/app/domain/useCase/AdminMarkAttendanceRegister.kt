/*
 * Sends QR data to the lectures repository to mark attendance, and turns the reply's QRData into a
 * ResultState.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.QRData
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository
import javax.inject.Inject

class AdminMarkAttendanceRegister @Inject constructor(
    private val lecturesRepository: LecturesRepository
) {
    suspend fun invoke(qrData: QRData): ResultState<QRData> {

        val model = lecturesRepository.markAttendance(qrData)

        // A reply with data succeeds, and a missing payload gives the generic Error with no detail
        // from the repository.
        if (model.data != null) {
            return ResultState.Success(model.data)

        }


        return ResultState.Error("Error Here")
    }

}
