/*
 * Constant relative path strings. Several nest under a shorter one, such as awards,
 * awards/participated and awards/participated/view. Unlike AppRouts, none of them has brace
 * placeholders.
 */
package ae.raldara.app.util.constants

object Routs {
    const val LOGIN = "login"
    /**
     * The LECTURE constants hold events paths, so the value decides the path, not the name.
     */
    const val LECTURE_LIST = "events"
    const val ABOUT = "about-hipa"
    const val MEMBER = "member"
    const val EVENT_REGISTER = "admin/events/qrscan"
    const val EVENT_MARK_ATTENDANCE = "admin/events/MarkTheAttendance"
    /**
     * FCM and MOBILE_INFO are mixed-case, unlike the rest, and any comparison with these strings
     * is case-sensitive.
     */
    const val FCM = "Fcm"
    const val TICKETS = "support-tickets"
    const val FORGET_PASSWORD = "forgot-password"
    const val MOBILE_INFO = "Mobileapp"
    const val LECTURE_DETAILS = "events/view"
    const val LECTURE_PARTICIPATE = "events/register"
    const val LECTURE_ATTENDED_LIST = "events/attended"
    const val NOTIFICATIONS_LIST = "notifications"
    const val TICKET_DETAILS = "support-tickets/view"
    const val TRUSTEE_DETAILS = "board-trustee"
    const val FAQ_LIST = "faq"
    const val AWARDS_LIST = "awards"
    const val AWARDS_PARTICIPATED_LIST = "awards/participated"
    const val AWARDS_DETAILS = "awards/view"
    const val AWARDS_WINNERS = "awards/winner"
    const val AWARDS_PARTICIPATED_DETAILS = "awards/participated/view"
    const val INSTAGRAM_WINNERS = "instagram/winner"
    const val INSTAGRAM_EVENT = "instagram"

}
