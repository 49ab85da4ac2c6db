/*
 * Closed set of bottom-bar destinations, each pairing a route string with a display title and a
 * drawable icon resource id.
 */
package ae.raldara.app.ui.view

import ae.raldara.app.R

sealed class BottomNavigation(val route: String, val title: String, val icon: Int) {

    object Home : BottomNavigation("home", "Home", R.drawable.home)
    object Events :
        BottomNavigation("events", "Events", R.drawable.events_bottom)

    /**
     * Route and title share the same text, spaces and slashes included.
     */
    object Awards : BottomNavigation(
        "AWARDS / COMPETITIONS",
        "AWARDS / COMPETITIONS",
        R.drawable.awards
    )

    object Logout : BottomNavigation("logout", "Logout", R.drawable.logout)
}
