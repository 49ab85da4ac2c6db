/*
 * Declares the suspending call that loads one page of notifications, where the page number may be
 * null.
 */
package ae.raldara.app.domain.repository.notificationRepository

import ae.raldara.app.data.model.ResponseModel
import ae.raldara.app.domain.model.NotificationsList

interface NotificationsRepository {
    suspend fun getNotifications(page:Int?): ResponseModel<NotificationsList>
}
