package dev.alritor.switchycompose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CustomISwitch(
    modifier: Modifier = Modifier,
    buttonHeight: Dp = 40.dp,
    innerPadding: Dp = 3.5.dp,
    shape: RoundedCornerShape = RoundedCornerShape(45.dp),
    switchValue: Boolean,
    positiveColor: Color = Color(0xFF35C759),
    negativeColor: Color = Color(0xFFE9E9EA),
    positiveContent: @Composable (BoxScope.() -> Unit),
    negativeContent: @Composable (BoxScope.() -> Unit),
    onValueChanged: (Boolean) -> Unit,
) {
    // Holds the laid-out width of the outer box in dp. It stays 0dp until the first layout pass
    // reports a size.
    val width = remember { mutableStateOf(0.dp) }
    val source = remember { MutableInteractionSource() }
    // Seeded from switchValue on first composition only; after that, only clicks flip it. It
    // drives the thumb position, the track color and which content is shown.
    val switchClicked = remember { mutableStateOf(switchValue) }
    val thumbOffset = remember {
        mutableStateOf(0.dp)
    }

    // The thumb rests at the start when on and at half the measured width when off
    if (switchClicked.value) {
        thumbOffset.value = 0.dp
    } else {
        // Equals half the width: a width of 80dp gives 40dp. With the default 40dp height, the
        // 40dp thumb then ends flush with the right edge.
        thumbOffset.value = width.value - width.value / 2
    }

    // Glides the thumb between 0dp and the half-width offset over 333 ms. Before the width is
    // measured the target is 0dp, so the thumb only settles once a layout has reported a size.
    val thumbOffsetAnimated = animateDpAsState(
        targetValue = if (switchClicked.value) 0.dp else thumbOffset.value,
        animationSpec = tween(333, 0, LinearOutSlowInEasing)
    )
    // Fades the track between the two colors over the same 333 ms as the thumb.
    val backgroundColor = animateColorAsState(
        targetValue = if (switchClicked.value) positiveColor else negativeColor,
        animationSpec = tween(333, 0, FastOutSlowInEasing)
    )

    val density = LocalDensity.current

    // Makes the switch at least twice as wide as it is tall, so the default is 80dp by 40dp.
    val sized = modifier
        .defaultMinSize(minWidth = buttonHeight * 2, minHeight = buttonHeight)

    // Converts the pixel width to dp. Writing it into the state causes a recomposition, which
    // recomputes the off offset.
    val onPositioned = remember(width, density) {
        { coordinates: LayoutCoordinates ->
            width.value = with(density) { coordinates.size.width.toDp() }
        }
    }

    // Keyed on onValueChanged, so a new callback from the caller gets a fresh click handler.
    val onClick = remember(switchClicked, onValueChanged) {
        {
            // The state is flipped first, so the callback receives the new value.
            switchClicked.value = !switchClicked.value
            onValueChanged(switchClicked.value)
        }
    }

    // Clipping comes before the background so the color follows the rounded shape. The indication
    // is null, so a click shows no ripple.
    Box(
        modifier = sized
            .onGloballyPositioned(onPositioned)
            .height(buttonHeight)
            .clip(shape)
            .background(backgroundColor.value)
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick
            ),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This invisible spacer takes the animated offset as its width and pushes the thumb
            // rightward in the Row.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(thumbOffsetAnimated.value)
                    .background(Color.Transparent)
            )
            // The thumb is a square of buttonHeight, inset by innerPadding, with a white,
            // shadowed, clipped face.
            Box(
                modifier = Modifier
                    .size(buttonHeight)
                    .padding(innerPadding)
                    .shadow(elevation = 5.dp, shape = shape)
                    .clip(shape)
                    .background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // The content swaps at once on click, while the thumb is still animating.
                if (switchClicked.value) {
                    positiveContent()
                } else {
                    negativeContent()
                }
            }
        }
    }
}

@Preview
@Composable
private fun CustomISwitchPreview() {
    CustomISwitch(
        switchValue = true,
        positiveContent = {},
        negativeContent = {}) { }
}
