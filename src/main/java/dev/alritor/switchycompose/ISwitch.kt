/*
 * Draws a two-state toggle: a rounded track whose colour fades between two colours, and a white
 * thumb pushed along by a transparent spacer. A click flips a remembered state, and that state
 * drives both the spacer width and the track colour, each animated over 333 ms. The thumb travel
 * comes from the track's own measured width.
 */
package dev.alritor.switchycompose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ISwitch(
    modifier: Modifier = Modifier,
    buttonHeight: Dp = 40.dp,
    innerPadding: Dp = 3.5.dp,
    shape: RoundedCornerShape = RoundedCornerShape(45.dp),
    switchValue: Boolean,
    positiveColor: Color = Color(0xFF35C759),
    negativeColor: Color = Color(0xFFE9E9EA),
    onValueChanged: (Boolean) -> Unit,
) {

    // Measured track width in Dp. It is 0dp before the first layout, so an off switch starts at
    // offset 0dp and then animates to half the measured width.
    var width by remember { mutableStateOf(0.dp) }
    val source = remember { MutableInteractionSource() }
    // Seeded from switchValue on first composition only; after that, only clicks flip it.
    var switchClicked by remember { mutableStateOf(switchValue) }

    var thumbOffset by remember { mutableStateOf(0.dp) }

    // Thumb stays at the start when on, otherwise it moves by half the track width
    thumbOffset = if (switchClicked) {
        0.dp
    } else {
        // For the default 80dp track, 80 - 40 = 40dp, which puts the 40dp thumb flush with the
        // right edge.
        width - (width / 2)
    }

    // Both branches target the same value as thumbOffset.
    val thumbOffsetAnimated by animateDpAsState(
        targetValue = if (switchClicked) 0.dp else thumbOffset,
        animationSpec = tween(
            durationMillis = 333,
            easing = LinearOutSlowInEasing
        )
    )

    val animatedColor by animateColorAsState(
        targetValue = if (switchClicked) positiveColor else negativeColor,
        animationSpec = tween(
            durationMillis = 333,
            easing = FastOutSlowInEasing
        )
    )

    val density = LocalDensity.current
    // The track is at least twice buttonHeight wide, which leaves room for the thumb to travel.
    // The ripple is disabled, and the state flips before the callback so the callback receives the
    // new value.
    Box(
        modifier
            .defaultMinSize(minWidth = buttonHeight * 2, minHeight = buttonHeight)
            .onGloballyPositioned {
                // Converts the measured pixel width to Dp with the current density.
                width = density.run { it.size.width.toDp() }
            }
            .height(buttonHeight)
            .clip(shape)
            .background(animatedColor)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = {
                    switchClicked = !switchClicked
                    onValueChanged(switchClicked)
                }
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An invisible spacer whose animated width is the thumb offset.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(thumbOffsetAnimated)
                    .background(Color.Transparent)
            )
            // Inset by innerPadding on each side, so the default visible thumb is 40 - 7 = 33dp.
            Box(
                modifier = Modifier
                    .size(buttonHeight)
                    .padding(innerPadding)
                    .shadow(elevation = 5.dp, shape = shape)
                    .clip(shape)
                    .background(Color.White)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ISwitchPreview() {
    // Renders the on state: the thumb sits at the start and the track shows positiveColor.
    ISwitch(
        switchValue = true,
        onValueChanged = {}
    )
}
