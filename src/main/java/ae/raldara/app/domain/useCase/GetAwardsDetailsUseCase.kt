/*
 * Loads one award's details, picking the plain or participated repository call by a flag, and
 * always yields the shared AwardDetails type. Participated replies are rebuilt field by field into
 * AwardDetails, while plain replies are cast as they are.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.Categoire
import ae.raldara.app.domain.model.ParticipatedAwardDetails
import ae.raldara.app.domain.model.PrizeX
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import javax.inject.Inject

class GetAwardsDetailsUseCase @Inject constructor(
    private val awardsRepository: AwardsRepository
) {
    suspend fun invoke(isParticipated: Boolean, id: String): ResultState<AwardDetails> {

        // The flag picks the call, so model.data has a different type in each branch, and the
        // casts below depend on the same flag.
        val model = if (!isParticipated) {
            awardsRepository.getAwardDetails(
                id
            )
        } else {
            awardsRepository.getParticipatedAwardDetails(
                id
            )
        }

        if (model.data != null) {


            return if (isParticipated){
                // Map the participated details onto the common AwardDetails shape
                ResultState.Success(model.data.let {
                    // This cast holds because a true flag means the participated call produced the
                    // data.
                    val participated = it as ParticipatedAwardDetails
                    AwardDetails(
                        participated.banner,
                        participated.categoires?.map { cat->
                            Categoire(
                                listOf(),
                                cat.desc,
                                cat.id,
                                listOf( cat.prize?:PrizeX()),
                                cat.title,
                                cat.submissionStatus
                            )
                        } ,
                        participated.description,
                        participated.endDate,
                        participated.grandPrize,
                        participated.id,
                        participated.prizeNote,
                        participated.rulesUrl,
                        participated.specialAwards,
                        participated.startDate,
                        participated.title,
                        participated.winnersPublished
                        )
                })
            }else{
                // Plain details already have the AwardDetails type, so they are returned without
                // conversion.
                ResultState.Success(model.data as AwardDetails)
            }


        }

        return ResultState.Error("Error Here")
    }

}
