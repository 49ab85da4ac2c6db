/*
 * Implements AwardsRepository by forwarding each call and its argument unchanged to the injected
 * Services, with no caching, mapping or error handling. Whatever ResponseModel or exception the
 * service produces reaches the caller as is.
 */
package ae.raldara.app.domain.repository.awardsRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.data.service.Services
import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.AwardList
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.ParticipatedAwardDetails
import ae.raldara.app.domain.model.WinnersData
import javax.inject.Inject

/**
 * Built by the injector with one Services instance that every method shares, and it holds no other
 * state.
 */
class AwardsRepositoryImp @Inject constructor(
    private val services: Services
) : AwardsRepository {
    override suspend fun getAwardsList(): ResponseModel<AwardList> {
        return  services.getAwardsList()
    }

    override suspend fun getParticipatedAwardsList(): ResponseModel<AwardList> {
       return services.getParticipatedAwardsList()
    }

    override suspend fun getAwardDetails(id: String): ResponseModel<AwardDetails> {
       // Delegates to getAwardsDetails, the service's name for this call.
       return services.getAwardsDetails(id)
    }

    override suspend fun getWinners(id: String): ResponseModel<WinnersData> {
       // Delegates to the service's getAwardWinners.
       return services.getAwardWinners(id)
    }

    override suspend fun getParticipatedAwardDetails(id: String): ResponseModel<ParticipatedAwardDetails> {
       return services.getParticipatedAwardDetails(id)
    }

    override suspend fun getInstagramEvent(): ResponseModel<InstagramEvent> {
        return services.getInstagramEvent()
    }

    override suspend fun getInstagramEventsByDate( year: String): ResponseModel<EventLists> {
        // The year string is passed through without any checks on its format.
        return services.getInstagramEventsByDate(year)
    }

    override suspend fun getInstagramWinners(id:String?):ResponseModel<List<InstaWinner>> {
        // Maps to getInstaWinners, and a null id is forwarded as null rather than replaced.
        return services.getInstaWinners(id)
    }


}
