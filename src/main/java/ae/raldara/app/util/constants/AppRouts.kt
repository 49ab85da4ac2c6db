/*
 * Holds the screen route names for in-app navigation and a table linking routes to string
 * resources. Brace segments such as {ticket} are path arguments, so routes that contain them are
 * patterns to fill in, not finished destinations.
 */
package ae.raldara.app.util.constants

import ae.raldara.app.R
import ae.raldara.app.ui.view.BottomNavigation

object AppRouts {
    const val LOGIN_SCREEN = "Login"
    const val LANDING_SCREEN = "Landing"
    const val MENU_SCREEN = "Menu"
    const val MENU_NAVIGATION = "MenuNavigation"
    const val MAIN_SCREEN = "MainScreen"
    const val ADMIN_MAIN_SCREEN = "AdminMainScreen"
    const val ADMIN_QR_SCAN_SCREEN = "AdminQRScreen"
    const val SUPPORT_TICKET_DETAILS_SCREEN = "SupportTicketDetailsScreen/{ticket}"
    /**
     * Route strings are matched exactly, spaces included, so any code that builds this route must
     * keep the space in AWARD DETAILS.
     */
    const val AWARD_DETAILS_SCREEN = "AWARD DETAILS/{participated}/{award}"
    const val AWARD_WINNERS_SCREEN = "AWARD WINNER/{awardName}/{awardId}"
    const val INSTA_AWARD_WINNERS_SCREEN = "InstaAwardWinner/{year}/{id}/{name}"
    const val FORGOT_PASSWORD_SCREEN = "ForgetPassword"
    const val NOTIFICATIONS_SCREEN = "Notifications"
    const val SUPPORT_SCREEN = "SUPPORT TICKET"
    const val BOARD_MEMBER = "BOARD MEMBER/{slug}"
    const val CONTACT_USE_SCREEN = "CONTACT US"
    const val FAQ_SCREEN = "FAQ`s"
    const val ABOUT = "ABOUT HIPA"
    const val INSTA_AWARDS = "INSTA AWARDS"
    const val EVENT_DETAILS_SCREEN = "EVENT/{id}/{type}"

    /**
     * The keys are the unfilled patterns. Looking up EVENT_DETAILS_SCREEN works, but a filled
     * route such as EVENT/5/x gets null, as do unlisted routes like MAIN_SCREEN. hashMapOf inserts
     * in order, so if a BottomNavigation route equals an earlier key, its resource wins.
     */
    val RoutExtra = hashMapOf(
        LOGIN_SCREEN to R.string.login,
        FORGOT_PASSWORD_SCREEN to R.string.forget_password,
        SUPPORT_SCREEN to R.string.support_ticket,
        ABOUT to R.string.about_hipa,
        BOARD_MEMBER to R.string.board_member,
        INSTA_AWARDS to R.string.insta_awards,
        FAQ_SCREEN to R.string.faqs,
        CONTACT_USE_SCREEN to R.string.contact_us,
        NOTIFICATIONS_SCREEN to R.string.notifications,
        AWARD_DETAILS_SCREEN to R.string.award_details,
        AWARD_WINNERS_SCREEN to R.string.award_winner,
        EVENT_DETAILS_SCREEN to R.string.event,
        INSTA_AWARD_WINNERS_SCREEN to R.string.insta_awards_winner,
        BottomNavigation.Home.route to R.string.home,
        BottomNavigation.Awards.route to R.string.awards_and_competitions,
        BottomNavigation.Events.route to R.string.events,
    )
}
