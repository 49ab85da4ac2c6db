package jc.iakakpo.customswitch.theme

import androidx.compose.ui.graphics.Color

/**
 * Track colour of a switch that is off.
 */
val switchBgDisabled = Color(0xFFD3D3D3)
