/*
 * Data class with two Int values and an optional String that is null when omitted.
 */
package ae.raldara.app.ui.view.screens.homeScreen

data class HomeItemCardModel(
    val title: Int,
    val mImage: Int,
    val rout: String? = null
)
