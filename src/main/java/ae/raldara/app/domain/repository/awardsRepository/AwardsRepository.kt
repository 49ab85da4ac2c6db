/*
 * Declares the suspending calls that fetch awards, participated awards, award winners, and
 * Instagram events and winners. Each call returns its payload wrapped in a ResponseModel. Callers
 * must run them from a coroutine, and AwardsRepositoryImp fulfils them by forwarding to Services.
 */
package ae.raldara.app.domain.repository.awardsRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.AwardDetails
import ae.raldara.app.domain.model.AwardList
import ae.raldara.app.domain.model.EventLists
import ae.raldara.app.domain.model.InstaWinner
import ae.raldara.app.domain.model.InstagramEvent
import ae.raldara.app.domain.model.ParticipatedAwardDetails
import ae.raldara.app.domain.model.WinnersData

interface AwardsRepository {
    suspend fun getAwardDetails(id:String):ResponseModel<AwardDetails>
    suspend fun getAwardsList():ResponseModel<AwardList>
    suspend fun getParticipatedAwardsList():ResponseModel<AwardList>
    suspend fun getParticipatedAwardDetails(id:String):ResponseModel<ParticipatedAwardDetails>
    suspend fun getWinners(id:String):ResponseModel<WinnersData>

    suspend fun getInstagramEvent(): ResponseModel<InstagramEvent>
    suspend fun getInstagramEventsByDate(year:String): ResponseModel<EventLists>
    /**
     * This is the one call here whose id may be null, and the null is passed on as is.
     */
    suspend fun getInstagramWinners(id:String?):ResponseModel<List<InstaWinner>>
}
