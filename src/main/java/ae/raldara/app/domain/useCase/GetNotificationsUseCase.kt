/*
 * Fetches one page of notifications and maps the response to EmptyData, Success or Error.
 */
package ae.raldara.app.domain.useCase

import ae.raldara.app.domain.model.NotificationsList
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.repository.notificationRepository.NotificationsRepository
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) {
    /**
     * page defaults to null and is passed to the repository unchanged.
     */
    suspend operator fun invoke(page: Int? = null): ResultState<NotificationsList> {
        val response = notificationsRepository.getNotifications(page)
        // An empty pageData list gives EmptyData before the null check. If pageData is null but
        // data is not, the result is still Success.
        if (response.data?.pageData?.isEmpty() == true)
            return ResultState.EmptyData(message = "")

        return if (response.data != null) {
            ResultState.Success(data = response.data )
        }else{
            ResultState.Error(errorMessage = "Error Here")
        }
    }

}
