package ae.raldara.app.ui.view.routes

import android.net.Uri

/**
 * Routes built from their arguments, for destinations declared in the navigation graphs.
 */
object Screen {
    /**
     * The winners of an award: the "AWARD WINNER/{awardName}/{awardId}" destination of
     * BottomNavGraph. The title is encoded; a null title leaves the name segment empty.
     */
    @Suppress("FunctionName")
    fun WinnersGridAwardScreen(id: String, title: String?): String =
        "AWARD WINNER/{awardName}/{awardId}"
            .replace("{awardId}", id)
            .replace("{awardName}", Uri.encode(title ?: ""))
}
