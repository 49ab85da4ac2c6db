/*
 * Supplies the member details screen with the same set of composable lambdas as
 * AboutScreenComposables: a spinner, a wrapped spinner, an empty-state item, and
 * memberDetailsHtmlItem, which draws the identical text with identical padding and styling. The
 * values are stored in properties, so screens can hand them directly to list or slot parameters or
 * call them like composable functions from inside a composition. No state is kept between calls,
 * and their order does not matter.
 */
package ae.raldara.app.ui.view.screens.about

import ae.raldara.app.ui.theme.edgePadding
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.components.HtmlText
import ae.raldara.app.ui.view.components.NoDataComponent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As a Kotlin object it has one shared instance, so its lambdas are created once and reused by
 * every screen that reads them.
 */
object MemberDetailsScreenComposables {

    /**
     * No progress argument is given, so Material draws the indeterminate form that spins
     * continuously instead of filling toward a fraction.
     */
    val progressIndicator: @Composable () -> Unit = {
        CircularProgressIndicator()
    }

    /**
     * Builds on progressIndicator, so any change to that spinner also shows up here.
     */
    val centeredProgressIndicator: @Composable () -> Unit = {
        Center {
            // The property is invoked as a function. Without the call parentheses, the spinner
            // would never be added to the composition.
            progressIndicator()
        }
    }

    // The message is not shown; the component uses its defaults.
    val noDataItem: @Composable (message: String) -> Unit = {
        NoDataComponent()
    }

    /**
     * The receiver type is the one a lazy list item's content expects, so this can be given to
     * item directly, and it can only run inside that scope. The chained paddings combine into
     * horizontal edgePadding on both sides plus 12.dp above. The style is MaterialTheme's current
     * subtitle2 with only the font size replaced by 14.sp. Because it is read during composition,
     * it follows whichever theme wraps the caller. The conversion to a SpanStyle keeps font and
     * color settings but not paragraph settings. The string contains an HTML character reference,
     * which should stay encoded if the text is changed.
     */
    val memberDetailsHtmlItem: @Composable LazyItemScope.() -> Unit = {
        HtmlText(
            modifier = Modifier
                .padding(horizontal = edgePadding)
                .padding(top = 12.dp),
            text = "Dear Talented Participants,Everyone has different artistic senses. These senses are very much influenced by many things, big and small, visible and invisible. They could be environment related, all the things which we see and hear from day-to-day. They could be rooted to deeper, inner feelings, emotions and experiences. There is not one particular factor which contributes or influences a specific artistic form, but many. However, we will all probably agree that a true artist is like a light of hope which illuminates humanities path towards a brighter future, with his renewed creativity and vision.Because true innovation is like an infinite pool of achievement, wisdom tells us that mere mortal words are insufficient to express the true value of the talented people, whose ambition is to uplift the value of beauty, through art, in a world that has become materialistic, calculating everything in currency, numbers and status, which sees only wins and losses in terms of materialistic possessions and positions. Art, in its many forms, is the highest form of communication; it speaks from the soul.I thank all the talented photographers who have participated in this monumental event. Your efforts and the exceptionally fine models you have produced, which seamlessly combine the many artistic traditions and techniques of this art, regardless of education and background, with the beauty of reality, is an appreciated effort that reflects the important role played by the art of photography in the creative realm.We present this award, which has been honoured with the blessing of His Highness Sheikh Mohammed Bin Rashid Al Maktoum, Vice President of the United Arab Emirates, Prime Minister, and Governor of Dubai, in an effort to establish on the global stage an inspirational international competition. This is a competition through which artistic photographs communicate to all of humanity, without the need of words, and without the challenges of cultural boundaries. It is a competition which reaches out towards a wider horizon, one which embraces your talents and nurtures them to their fullest capacity.Anyone who follows the evolution of the most important modern visual arts would have noticed the overwhelming popularity that the art of photography has acquired over recent times. This is without doubt a testament to the innovations of modern technology, which has unleashed infinite creativity amongst those talented in this field. Photography has become a most popular art, if not up to the level of practice, then up to the level of sheer delight of the visions depicted through its creative modes. Because the United Arab Emirates, specifically the Emirate of Dubai, strive to keep up, if not to surpass, this artistic uniqueness, through constructive economical and cultural development in order that our own talented be distinguished amongst the world&rsquo;s best, we would be honoured if you would partner with us to shine our light of ambition and innovation through participation in this award.The Emirate of Dubai presents to lovers of this particular art a new and refreshing international aspect through this award, which will distinguish it from other initiatives already sponsoring the art of photography. This new addition is for those who are inspired by our natural passion for innovation and leadership, and the constant encouragement and support of His Highness Sheikh Mohammed Bin Rashid Al Maktoum, The Ruler of Dubai.May Allah guide us all to recognise and pursue that which promotes the welfare and well being of a nobler world, with its graceful value of the arts. We trust that we are all capable of accepting and shouldering the responsibility we have towards our country, and are worthy of the faith put in us by our leaders.Hamdan Bin Mohammed Bin Rashid Al Maktoum ",
            MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp).toSpanStyle()
        )
    }

}
