/*
 * Draws a static loading placeholder shaped like the ticket-details card. Each grey bar is a
 * SkeletonBar, a Box whose size comes only from the modifier passed in.
 */
package ae.raldara.app.ui.view.screens.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Placeholder while a ticket's details load: grey bars where the title, the labels and the
 * description will be.
 */
@Composable
fun SkeletonTicketDetailsItem() {
    val bar = Color(0xFF2C2C2C)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1D1D1D), RoundedCornerShape(5.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // fillMaxWidth(0.7f) makes the title bar 70% of the width left inside the 16 dp padding,
        // so it reads as a shorter heading line.
        SkeletonBar(bar, Modifier.fillMaxWidth(0.7f).height(18.dp))
        SkeletonBar(bar, Modifier.width(90.dp).height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Three 60 dp bars stand in for the type, priority and status labels that
            // SupportTicketItemContent shows side by side.
            repeat(3) { SkeletonBar(bar, Modifier.width(60.dp).height(28.dp)) }
        }
        repeat(3) { SkeletonBar(bar, Modifier.fillMaxWidth().height(12.dp)) }
    }
}

@Composable
private fun SkeletonBar(color: Color, modifier: Modifier) {
    // The Box has no content, so without a width and a height in modifier it would measure zero
    // and draw nothing.
    Box(modifier = modifier.background(color, RoundedCornerShape(4.dp)))
}
