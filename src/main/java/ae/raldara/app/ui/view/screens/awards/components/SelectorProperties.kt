/*
 * Declares the selector's appearance and enabled state as composable State getters, so
 * implementations can supply values that update on recomposition.
 */
package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

interface SelectorProperties {


    @Composable
    fun color(): State<Color>


    @Composable
    fun border(): State<BorderStroke?>


    @Composable
    fun shape(): State<Shape>


    @Composable
    fun enabled(): State<Boolean>
}
