/*
 * Draws one award as a full-width dark card with rounded corners that runs onClick on tap without
 * a ripple, and leaves the inner layout to AwardListItemContent, which gets the award and
 * participation flag.
 */
package ae.raldara.app.ui.view.screens.awards.components

import ae.raldara.app.domain.model.Award
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The award defaults to null and is passed on unchanged, so AwardListItemContent receives null in
 * that case.
 */
@Composable
fun AwardListItem(award: Award? = null, isParticipated: Boolean,onClick: () -> Unit) {
    BaseApplicationArchTheme {
        Card(
            modifier = Modifier.fillMaxWidth().noRippleClick { onClick() },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = Color(0xFF1D1D1D),
            content = {
                AwardListItemContent(award,isParticipated)
            }
        )
    }

}

@Preview(showBackground = true)
@Composable
fun AwardListItemPreview() {
    // The preview uses the null-award case with a no-op click.
    AwardListItem(null, isParticipated = false){}
}
