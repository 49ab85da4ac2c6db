/*
 * Shows an admin list of lectures grouped by category tabs and lets the user log out from a bottom
 * sheet. EventsAttendanceScreen owns the tab, attended-filter and sheet state, and passes the tab
 * index and attended flag down to EventsList. EventsList asks LecturesViewModel for lectures
 * whenever either value changes, and it renders the collected flow through StateComponent. Logout
 * runs userViewModel.logout(), then restarts MainActivity with a "nav" extra of "Login". The
 * composable reads appSharedPrefs and userViewModel from the hosting activity, so it must run
 * inside MainActivity.
 */
package ae.raldara.app.ui.view.screens.admin

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.LectureList
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.CustomAppBar
import ae.raldara.app.ui.view.components.LogoutDialogView
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.events.components.AdminEventItem
import ae.raldara.app.ui.viewmodels.EventType
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import kotlinx.coroutines.launch
import android.content.Intent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsAttendanceScreen(
    navController: NavController? = rememberNavController(),
    viewModel: LecturesViewModel? = hiltViewModel()
) {

    // Tab 1 is selected first. EventsList uses the tab index directly as an index into
    // EventType.values(), so the order of the tabs must match the order of the enum.
    var selectedTab by remember { mutableStateOf(1) }
    // Only the value 1 turns into isAttended = true for EventsList. Every tab click resets this
    // value to 0.
    var selectedEventType by remember { mutableStateOf(0) }
    // The cast throws if the screen is hosted by any other context. It gives access to
    // appSharedPrefs and userViewModel.
    val context = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    var showBottomSheet by remember { mutableStateOf(false) }
    // The stored "user" JSON is parsed once per composition lifetime because of remember. An empty
    // preference string gives null instead of a parse attempt.
    val member = remember {
        val userPref = context.appSharedPrefs.getData("user")
        if (userPref.isNotEmpty()) {
            Gson().fromJson(userPref, Member::class.java)
        } else {
            null
        }
    }

    BaseApplicationArchTheme(false) {
        Scaffold(
            topBar = {
                CustomAppBar(
                    stringResource(id = R.string.event_attendance),
                    leading = {},
                    trailing = {
                        IconButton(
                            onClick = {
                                showBottomSheet = true
                            },
                            content = {
                                Icon(painterResource(R.drawable.ic_logout), stringResource(R.string.logout), tint = Color.White)
                            }
                        )
                    }
                )
            },
            content = { _ ->
                Column {

                    // Passing an empty indicator removes the underline, so the selected tab is
                    // shown only through TabItem's text color.
                    TabRow(
                        selectedTabIndex = selectedTab,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = Color(0xFF222222),
                        indicator = {},
                        tabs = {
                            TabItem(
                                title = stringResource(id = R.string.events),
                                selected = selectedTab == 0,
                                onTab = {
                                    selectedTab = 0
                                    selectedEventType = 0
                                }
                            )
                            TabItem(
                                title = stringResource(id = R.string.lectures),
                                selected = selectedTab == 1,
                                onTab = {
                                    selectedTab = 1
                                    selectedEventType = 0
                                }
                            )
                            TabItem(
                                title = stringResource(id = R.string.workshops),
                                selected = selectedTab == 2,
                                onTab = {
                                    selectedTab = 2
                                    selectedEventType = 0
                                }
                            )
                        },
                    )

                    // Changing either the attended flag or selectedTab changes the LaunchedEffect
                    // keys in EventsList, and that triggers a new getLectures call.
                    EventsList(
                        viewModel,
                        selectedEventType == 1,
                        selectedTab,
                        navController
                    )

                    if (showBottomSheet) {
                        // The state is built directly with skipPartiallyExpanded and an Expanded
                        // initial value, so the sheet opens fully with no half-height stop.
                        val bottomSheetState = SheetState(
                            skipPartiallyExpanded = true,
                            initialValue = SheetValue.Expanded
                        )
                        ModalBottomSheet(
                            onDismissRequest = {
                                showBottomSheet = false
                            },
                            sheetState = bottomSheetState,
                            containerColor = Color(0xFF1D1D1D)
                        ) {
                            LogoutDialogView(
                                onLogoutClick = {
                                    showBottomSheet = false
                                    scope.launch {
                                        // The restart runs inside collect, so it happens for every
                                        // value the logout flow emits, whatever that value
                                        // contains. The sheet has already been closed before the
                                        // coroutine starts.
                                        context.userViewModel.logout().collect { result ->
                                            context.finishAfterTransition()
                                            val intentItem = Intent(
                                                context,
                                                MainActivity::class.java
                                            )
                                            // The new MainActivity instance receives "Login" under
                                            // the "nav" key. This extra is the only route
                                            // information passed on restart.
                                            intentItem.putExtra("nav", "Login")
                                            context.startActivity(intentItem)
                                        }
                                    }
                                },
                                onCancelClick = {
                                    showBottomSheet = false
                                }
                            )
                        }
                    }
                }
            }
        )
    }

}

/**
 * Draws one tab header and forwards clicks to onTab. Tab itself is always given selected = false,
 * so the colors come only from the two ARGB values. 0xFFFFFFFF is opaque white for the selected
 * tab. 0x4DFFFFFF is white with alpha 0x4D (77 of 255, about 30%) for the other tabs.
 */
@Composable
fun TabItem(
    title: String,
    selected: Boolean,
    onTab: () -> Unit
) {
    // The selection is shown through the text color, not through the Tab's own state
    Tab(
        content = {

            Text(
                text = title,
                modifier = Modifier.padding(vertical = 12.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                    color = Color(if (selected) 0xFFFFFFFF else 0x4DFFFFFF)
                )
            )
        },
        selected = false,
        onClick = onTab,
        selectedContentColor = Color.White,
        unselectedContentColor = Color(if (selected) 0xFFFFFFFF else 0x4DFFFFFF)
    )
}

/**
 * Loads lectures for one category and attended filter, and renders loading and success states.
 * Each list item navigates to the "AdminQRScreen" route.
 */
@Composable
fun EventsList(
    viewModel: LecturesViewModel? = hiltViewModel(),
    isAttended: Boolean,
    eventTypeIndex: Int,
    navController: NavController? = rememberNavController()
) {
    // Collection starts from ResultState.Initial until the flow emits. A null viewModel leaves
    // screenState null, and that null is what StateComponent receives.
    val screenState =
        viewModel?.lectureListFlow?.collectAsState(initial = ResultState.Initial)

    // The effect restarts whenever either key changes. For example, tab 2 with isAttended false
    // calls getLectures(false, EventType.values()[2].name.lowercase()). An index at or above the
    // enum size would throw here.
    LaunchedEffect(key1 = isAttended, key2 = eventTypeIndex) {
        viewModel?.getLectures(isAttended, EventType.values()[eventTypeIndex].name.lowercase())
    }

    StateComponent(
        state = screenState?.value,
        onLoading = {
            Column {
                // The range 0..5 is inclusive, so six placeholder items with a null lecture are
                // drawn while loading.
                for (i in 0..5) {
                    AdminEventItem(
                        onClick = {},
                        lecture = null,
                    )
                }
            }
        },
        onSuccess = {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                contentPadding = PaddingValues(16.dp)
            ) {
                // A null result or a null lectures list gives zero rows. The click navigates by
                // route name only and does not pass the selected lecture.
                items(it?.lectures?.size ?: 0) { index ->
                    AdminEventItem(
                        lecture = it?.lectures?.get(index),
                        onClick = {
                            navController?.navigate("AdminQRScreen")
                        }
                    )
                }
            }
        },
        {}
    )

}

/**
 * Renders the screen with its default parameters, a fresh NavController and a Hilt-provided
 * LecturesViewModel.
 */
@Composable
@Preview
fun EventsAttendanceScreenPreview() {
    EventsAttendanceScreen()
}
