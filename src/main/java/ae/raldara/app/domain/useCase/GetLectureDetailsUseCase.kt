package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.LectureDetails
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository
import javax.inject.Inject

class GetLectureDetailsUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
) {


    /**
     * The id is forwarded unchanged. Success requires non-null data. Otherwise the result is an
     * Error with a fixed message, whatever the repository reported.
     */
    suspend operator fun invoke(id: String): ResultState<LectureDetails> {
        val response = lecturesRepository.getLectureDetails(id)
        return if (response.data != null) {
            ResultState.Success(data = response.data )
        }else{
            ResultState.Error(errorMessage = "Error Here")
        }
    }
}
