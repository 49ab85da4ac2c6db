// Stand-in for my.nanihadesuka.compose.LazyColumnScrollbar (compose scrollbar library, no registry
// here serves it): draws the given list content with a vertical scrollbar thumb on its right side.
package my.nanihadesuka.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The thumb shows while the list scrolls (in thumbSelectedColor), or always in thumbColor when
 * alwaysShowScrollBar is set; it is hidden when the whole list fits or enabled is false.
 */
@Composable
fun LazyColumnScrollbar(
    listState: LazyListState,
    alwaysShowScrollBar: Boolean = false,
    thumbColor: Color = Color(0xFF2A59B6),
    thumbSelectedColor: Color = Color(0xFF5281CA),
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box {
        content()
        Canvas(Modifier.matchParentSize()) {
            val info = listState.layoutInfo
            val total = info.totalItemsCount
            val visible = info.visibleItemsInfo.size
            val scrolling = listState.isScrollInProgress
            if (!enabled || total == 0 || visible >= total || !(alwaysShowScrollBar || scrolling)) return@Canvas
            val thickness = 6.dp.toPx()
            drawRoundRect(
                color = if (scrolling) thumbSelectedColor else thumbColor,
                topLeft = Offset(size.width - thickness - 8.dp.toPx(), size.height * listState.firstVisibleItemIndex / total),
                size = Size(thickness, size.height * visible / total),
                cornerRadius = CornerRadius(thickness / 2),
            )
        }
    }
}
