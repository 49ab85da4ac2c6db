package ae.raldara.app.ui.view.routes

/**
 * Routes built from their arguments, for destinations declared in the navigation graphs.
 */
object Screen {
    /**
     * The winners of an award: the "AWARD WINNER/{awardName}/{awardId}" destination of
     * BottomNavGraph. A null title leaves the name segment empty.
     */
    @Suppress("FunctionName")
    fun WinnersGridAwardScreen(id: String, title: String?): String =
        "AWARD WINNER/{awardName}/{awardId}"
            .replace("{awardId}", id)
            .replace("{awardName}", title ?: "")
}
