/*
 * Shows a paged list of notifications, loading the first page once on entry and the next page
 * whenever the list reaches its end. The view model's flow, starting as Initial, feeds
 * StateComponent, which picks a spinner, an empty message or the list. The same scroll state
 * drives both the LazyColumn and the paging check.
 */
package ae.raldara.app.ui.view.screens.notifications.components

import ae.raldara.app.domain.model.NotificationsList
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.AppText
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.viewmodels.NotificationsViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

@Composable
fun NotificationsScreen(
    navController: NavController,
    model: NotificationsViewModel? = hiltViewModel(),
) {
    // With a null model, as in the preview, uiState is null and StateComponent gets null.
    val uiState = model?.notificationsFlow?.collectAsState(initial = ResultState.Initial)

    // The Unit key runs this fetch only once while the screen stays in composition.
    LaunchedEffect(Unit) { model?.getNotifications() }
    val listState = rememberLazyListState()

    // This is also true when the list is empty or fits on screen.
    val isAtBottom = !listState.canScrollForward

    // Keyed on isAtBottom, so it reruns only when the value flips; staying at the bottom does not
    // fetch again.
    LaunchedEffect(key1 = isAtBottom) {
        if (isAtBottom) {
            // Load more items if possible
            if (uiState?.value is ResultState.Success && (uiState.value as ResultState.Success).data?.let { (it.pageNumber ?: 0) < (it.PageCount ?: 0) } == true)
                // For example, pageNumber 2 and PageCount 5 request page 3, while pageNumber 5 of
                // 5 requests nothing; missing numbers count as 0, which blocks the request.
                model?.getNotifications(((uiState.value as ResultState.Success).data?.pageNumber ?: 0) + 1)
        }
    }

    BaseApplicationArchTheme {
        Scaffold {
            StateComponent(
                uiState?.value,
                onFail = {
                    AppText(text = "No Notifications to Show", style = MaterialTheme.typography.titleMedium)
                },
                onSuccess = { notifications: NotificationsList? ->
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp)
                    ) {
                        // A null page list gives zero rows.
                        items(
                            notifications?.pageData?.size ?: 0, itemContent = {
                                NotificationItem(notifications?.pageData?.get(it))
                            })

                    }
                },
                onLoading = {
                    CircularProgressIndicator()
                },
            )
        }
    }
}

@Preview
@Composable
fun NotificationsScreenPreview() {
    NotificationsScreen(navController = rememberNavController(), model = null)
}
