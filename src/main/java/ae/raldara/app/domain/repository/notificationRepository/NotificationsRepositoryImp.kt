/*
 * Implements NotificationsRepository by passing the page number straight to Services.
 */
package ae.raldara.app.domain.repository.notificationRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.data.service.Services
import ae.raldara.app.domain.model.NotificationsList
import javax.inject.Inject

class NotificationsRepositoryImp @Inject constructor(
    private val services: Services
): NotificationsRepository {
    /**
     * A null page is forwarded as null, and no default page is chosen here.
     */
    override suspend fun getNotifications(page: Int?): ResponseModel<NotificationsList> {
        return services.getNotifications(page)
    }

}
