package ae.raldara.app.ui.view.screens.awards.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * A vertical wheel of years showing visibleItemsCount rows; the middle row is the selected one and
 * the wheel starts with items[startIndex] there. A scroll snaps a row to the middle, and once it
 * settles selectedYearAction gets that row's index; a non-null result is an index to move to
 * instead. The first placement at startIndex is not reported. When selectorProperties is enabled,
 * its shape, colour and border mark the middle row.
 */
@Composable
fun WheelYearsPicker(
    items: List<String>,
    startIndex: Int,
    color: Color,
    selectorProperties: SelectorProperties,
    textStyle: TextStyle,
    visibleItemsCount: Int,
    selectedYearAction: (Int) -> Int?
) {
    val rowHeight = 36.dp
    val state = rememberLazyListState(initialFirstVisibleItemIndex = startIndex)
    val selectedIndex by remember { derivedStateOf { state.middleItemIndex() } }

    LaunchedEffect(state) {
        snapshotFlow { state.isScrollInProgress }
            .drop(1)
            .filter { inProgress -> !inProgress }
            .collect {
                selectedYearAction(state.middleItemIndex())?.let { state.scrollToItem(it) }
            }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight * visibleItemsCount),
        contentAlignment = Alignment.Center
    ) {
        if (selectorProperties.enabled().value) {
            val shape = selectorProperties.shape().value
            val border = selectorProperties.border().value
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight)
                    .background(selectorProperties.color().value, shape)
                    .then(if (border != null) Modifier.border(border, shape) else Modifier)
            )
        }
        LazyColumn(
            state = state,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = state),
            // Padding of half the visible rows lets the first and the last year reach the middle,
            // so the row at the first visible index is the middle one.
            contentPadding = PaddingValues(vertical = rowHeight * (visibleItemsCount / 2)),
            modifier = Modifier.fillMaxWidth()
        ) {
            items(items.size) { index ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = items[index],
                        style = textStyle,
                        color = if (index == selectedIndex) color else color.copy(alpha = 0.4f)
                    )
                }
            }
        }
    }
}

/**
 * The index of the visible row whose centre is nearest the middle of the wheel.
 */
private fun LazyListState.middleItemIndex(): Int {
    val info = layoutInfo
    val middle = (info.viewportStartOffset + info.viewportEndOffset) / 2
    return info.visibleItemsInfo.minByOrNull { abs(it.offset + it.size / 2 - middle) }?.index
        ?: firstVisibleItemIndex
}
