/*
 * Draws a toggle switch: a rounded track whose colour animates between two caller-given colours,
 * and a white round thumb that slides between the track's left and right ends. One SwitchState
 * value, seeded from isChecked and flipped by taps, feeds a single transition. The colour
 * animation and the thumb offset both read that transition, so a state change starts both at once.
 * Each tap reports the new value through onCheckChanged and then updates the local state.
 */
package jc.iakakpo.customswitch

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jc.iakakpo.customswitch.theme.switchBgDisabled

/**
 * The track is size minus 3dp wide and half of size tall, so the default 50dp gives a 47dp by 25dp
 * track.
 */
@Composable
fun JCSwitch(
    modifier: Modifier = Modifier,
    enabledColor: Color = MaterialTheme.colors.primary,
    disabledColor: Color = switchBgDisabled,
    size: Dp = 50.dp,
    isChecked: Boolean = false,
    onCheckChanged: (Boolean) -> Unit
) {
    // The caller's size, so a new size resizes the switch.
    val width = size
    // The state follows isChecked whenever the caller changes it; taps drive it in between.
    var switchState by remember(isChecked) {
        // Keying remember on isChecked rebuilds the state whenever the caller passes a different
        // value. If the caller keeps passing the same value after a tap, the tapped state stays in
        // place.
        mutableStateOf(
            if (!isChecked) SwitchState.NOT_ENABLED else {
                SwitchState.IS_ENABLED
            }
        )
    }

    // Both colours follow the caller's enabledColor and disabledColor arguments.
    val disabledSwitchBgColor = disabledColor
    val enabledSwitchBgColor = enabledColor

    // Each change of switchState animates from the previous state to the new one, and both child
    // animations use the same target.
    val transition = updateTransition(switchState, label = "SwitchState")

    //Animate the color from enabled to disabled according to the switchState
    val bgColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = 200, easing = FastOutLinearInEasing) },
        label = ""
    ) { state ->
        when (state) {
            SwitchState.IS_ENABLED -> enabledSwitchBgColor
            else -> disabledSwitchBgColor
        }
    }

    // Remembered so the clickable keeps one source across recompositions. Its indication is null,
    // so tapping draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .then(
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // The callback receives the value the switch is moving to, and is called
                    // before the local state flips.
                    if (switchState == SwitchState.NOT_ENABLED) {
                        onCheckChanged(true)
                        switchState = SwitchState.IS_ENABLED
                    } else {
                        onCheckChanged(false)
                        switchState = SwitchState.NOT_ENABLED
                    }
                }
            )
            .testTag("CLICK_BOX")
            .indication(
                interactionSource = MutableInteractionSource(),
                indication = ripple(
                    bounded = true,
                    radius = 100.dp,
                    color = Color.Transparent
                )
            ),
        contentAlignment = Alignment.TopStart

    ) {
        // The caller's modifier is applied to this track, not to the outer clickable Box.
        BoxWithConstraints(
            modifier = modifier
                .width(width - 3.dp)
                .height(width / 2)
                .indication(
                    interactionSource = MutableInteractionSource(),
                    indication = null
                )
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(100)
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // The thumb is half the track width: with the default size, maxWidth is 47dp, so the
            // thumb box is 23.5dp.
            val boxSizeInDp: Dp = this.maxWidth / 2


            /*
            Animate Dp according to switchState
             */
            val xOffset by transition.animateDp(
                transitionSpec = { tween(durationMillis = 150, easing = LinearOutSlowInEasing) },
                label = "xOffset"
            ) { state ->
                when (state) {
                    SwitchState.NOT_ENABLED -> 0.dp
                    // This offset puts the thumb's right edge on the track's right edge: 47dp
                    // minus 23.5dp gives 23.5dp.
                    SwitchState.IS_ENABLED -> maxWidth - boxSizeInDp
                }
            }

            // The 3dp padding is applied after size, so the visible circle is 23.5dp minus 6dp, or
            // 17.5dp, leaving a gap to the track edge. The light grey 0.5dp border shows only
            // while the switch is off.
            Card(
                modifier = Modifier
                    .size(boxSizeInDp)
                    .offset(x = xOffset, 0.dp)
                    .padding(3.dp),
                shape = RoundedCornerShape(100),
                backgroundColor = Color.White,
                border = BorderStroke(
                    if (switchState == SwitchState.NOT_ENABLED) 0.5.dp else 0.dp,
                    Color.LightGray
                ),
                elevation = 3.dp
            ) {}
        }
    }
}
