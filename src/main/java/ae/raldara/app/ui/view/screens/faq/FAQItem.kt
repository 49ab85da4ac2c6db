/*
 * The open or closed flag is kept by this item alone, so each question opens on its own. A tap
 * anywhere on the card toggles it, and both the arrow and the answer read it. animateContentSize
 * on the inner column animates the change in height as the answer appears or disappears. A null
 * question or answer is shown as empty text.
 */
package ae.raldara.app.ui.view.screens.faq

import ae.raldara.app.domain.model.FAQModel
import ae.raldara.app.ui.theme.appBlue
import ae.raldara.app.ui.view.components.HtmlText
import ae.raldara.app.ui.view.components.noRippleClick
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One question of the FAQ list. The answer (HTML) opens and closes with a tap on the card.
 */
@Composable
fun FAQItem(model: FAQModel) {
    // remember keeps the flag only while this item stays in the composition; when it leaves and
    // comes back, the question starts closed again.
    var expanded by remember { mutableStateOf(false) }
    Card(
        Modifier
            .fillMaxWidth()
            .noRippleClick { expanded = !expanded },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color(0xFF1D1D1D)
    ) {
        // animateContentSize sits after the padding, so it animates the content's height inside
        // the 16dp margin each time expanded flips.
        Column(modifier = Modifier.padding(16.dp).animateContentSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the question all the width the arrow leaves, so a long question
                // wraps and the arrow stays at the end of the row.
                Text(
                    text = model.question ?: "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight(700), color = Color(0xFFFFFFFF))
                )
                // The arrow points up while the answer is open and down while it is closed.
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = "",
                    tint = appBlue
                )
            }
            if (expanded) {
                // HtmlText takes a SpanStyle, so the theme's subtitle2 style, resized to 14sp, is
                // converted before it is passed.
                HtmlText(
                    modifier = Modifier.padding(top = 10.dp),
                    text = model.answer ?: "",
                    textStyle = MaterialTheme.typography.subtitle2.copy(fontSize = 14.sp).toSpanStyle()
                )
            }
        }
    }
}
