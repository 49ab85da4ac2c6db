/*
 * Loads either attended or regular lectures of one type, and maps the response to EmptyData,
 * Success or Error.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.LectureList
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository
import javax.inject.Inject

class GetLecturesUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
) {

    suspend operator fun invoke(isAttended: Boolean ,lecturesType: String): ResultState<LectureList> {
        // When isAttended is false this calls getLectures, and when it is true it calls
        // getAttendedLectures, both with the same type.
        val response = if(!isAttended)
            lecturesRepository.getLectures(lecturesType)
        else
            lecturesRepository.getAttendedLectures(lecturesType)

        // This check runs before the null check, so an empty lectures list gives EmptyData. A null
        // lectures field with non-null data still gives Success.
        if (response.data?.lectures?.isEmpty() == true)
            return ResultState.EmptyData(message = "")

        return if (response.data != null) {
            ResultState.Success(data = response.data )
        }else{
            ResultState.Error(errorMessage = "Error Here")
        }
    }
}
