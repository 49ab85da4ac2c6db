package ae.raldara.app.util.constants

import ae.raldara.app.MainApplication
import ae.raldara.app.R

object Constants {
    /**
     * Prefix of every image path the backend returns (read from the `raldara.images.url` setting).
     */
    val IMAGES_DOMAIN: String get() = System.getProperty("raldara.images.url") ?: "https://backend.example/"

    /**
     * Fallback landing pages (image, title, text) for when the backend sends no splash screens,
     * read in the current language.
     */
    val landing: List<Triple<Int, String, String>>
        get() = MainApplication.applicationContext().let { context ->
            listOf(
                Triple(R.drawable.landing1, context.getString(R.string.hipa_contest), context.getString(R.string.its_your_chance_to_win)),
                Triple(R.drawable.landing2, context.getString(R.string.awards_and_competitions), context.getString(R.string.all_prize_money_will_be)),
                Triple(R.drawable.landing3, context.getString(R.string.insta_awards), context.getString(R.string.rule_2_desc)),
            )
        }
}
