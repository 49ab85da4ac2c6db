/*
 * Shows lectures from LecturesViewModel under three top tabs and an all/attended filter row.
 * EventsScreen keeps two remembered indices, the top tab and the filter, and every top-tab click
 * resets the filter to 0. It reads a stored "user" JSON string once through MainActivity's shared
 * prefs and offers the attended filter only when that string is non-empty. EventsList turns the
 * two indices into a request whenever either changes, renders the view model's flow through
 * StateComponent, and navigates to an event route when an item is clicked.
 */
package ae.raldara.app.ui.view.screens.events

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.screens.awards.AwardTypeTab
import ae.raldara.app.ui.view.screens.events.components.EventItem
import ae.raldara.app.ui.viewmodels.EventType
import ae.raldara.app.ui.viewmodels.LecturesViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson

@Composable
fun EventsScreen(
    navController: NavController? = rememberNavController(),
    viewModel: LecturesViewModel? = hiltViewModel()
) {
    var selectedTab by remember {
        mutableStateOf(0)
    }
    var selectedEventType by remember {
        mutableStateOf(0)
    }

    // The unchecked cast means this screen can only run inside MainActivity; any other host throws
    // ClassCastException.
    val activity = LocalContext.current as MainActivity
    // With no keys, remember reads the prefs once per entry into composition, so a sign-in made
    // while the screen is shown is not seen. An empty string gives null.
    val user = remember {
        activity.appSharedPrefs.getData("user").let { if (it.isNotEmpty()) Gson().fromJson(it, Member::class.java) else null }
    }
    BaseApplicationArchTheme {
        Scaffold() { _ ->
            Column() {
                // The empty indicator hides the default underline, so selection shows only through
                // TabItem's colors.
                TabRow(
                    selectedTabIndex = selectedTab,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = Color(0xFF222222),
                    indicator = { }
                ) {
                    // Tab positions 0, 1 and 2 are used by EventsList as indices into
                    // EventType.values(), so this order must match that enum's declaration order.
                    TabItem(
                        title = stringResource(id = R.string.events),
                        selected = selectedTab == 0
                    ) {
                        selectedTab = 0
                        // Resetting to 0 returns to the "all" filter, so a tab switch never keeps
                        // the attended filter from the previous tab.
                        selectedEventType = 0
                    }
                    TabItem(
                        title = stringResource(id = R.string.lectures),
                        selected = selectedTab == 1
                    ) { selectedTab = 1
                        selectedEventType = 0
                    }
                    TabItem(
                        title = stringResource(id = R.string.workshops),
                        selected = selectedTab == 2
                    ) {
                        selectedTab = 2
                        selectedEventType = 0
                    }

                }

                Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp)) {
                    AwardTypeTab(
                        title = stringResource(id = R.string.all),
                        index = 0,
                        selected = selectedEventType,
                        onClick =
                        {
                            selectedEventType = it
                        }
                    )
                    // The attended filter is only offered to a signed-in user
                    if (user != null) {
                        AwardTypeTab(
                            title = stringResource(id = R.string.previouse_attended),
                            index = 1,
                            selected = selectedEventType,
                            onClick =
                            {
                                selectedEventType = it
                            }
                        )
                    }
                }

                // Filter index 1 becomes isAttended = true; index 0 means false.
                EventsList(viewModel,selectedEventType==1,selectedTab,navController)
            }

        }
    }
}

@Composable
fun TabItem(title: String, selected: Boolean, onTab: () -> Unit) {
    // Tab's own selected flag is fixed at false, so the look comes from unselectedContentColor and
    // the text color. Both switch between opaque and translucent white based on the selected
    // argument.
    Tab(
        selected = false,
        onClick = onTab,
        selectedContentColor = Color.White,
        unselectedContentColor = Color(if (selected) 0xFFFFFFFF else 0x4DFFFFFFL)
    ) {
        Text(
            text = title, modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
            style = TextStyle(
                color = Color(if (selected) 0xFFFFFFFF else 0x4DFFFFFFL),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
    }
}


/**
 * Uses EventsScreen's defaults, so it resolves the view model through hiltViewModel and creates a
 * fresh nav controller.
 */
@Composable
fun EventsScreenPreview(){
    EventsScreen()
}
@Composable
fun EventsList(viewModel: LecturesViewModel? = hiltViewModel(),isAttended:Boolean,eventTypeIndex:Int,navController: NavController? = rememberNavController()){
    // Keyed on both values, so any tab or filter change cancels the running request and starts a
    // new one. For example, tab 2 with filter 1 calls getLectures(true, third EventType name in
    // lower case).
    LaunchedEffect(isAttended,eventTypeIndex) {
        // An index past the last EventType constant would throw here.
        viewModel?.getLectures(isAttended,EventType.values().get(eventTypeIndex).name.lowercase() )
    }
    // A null view model passes a null state; otherwise the state starts as ResultState.Initial
    // until the flow emits.
    StateComponent(
        state = viewModel?.lectureListFlow?.collectAsState(initial = ResultState.Initial)?.value,
        { },
        onSuccess = {lecutres ->
            val list = lecutres?.lectures
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                // A null lectures list gives zero rows instead of failing.
                items(list?.size ?: 0 ){

                    val item = list?.get(it)
                    // The isEvent flag is true only in the "all" filter.
                    EventItem(lecture = item, isEvent = !isAttended) {
                        // With id 42 on tab 1, the route becomes "EVENT/42/" plus the second
                        // EventType name in upper case. A null item puts "null" in place of the
                        // id.
                        navController?.navigate("EVENT/{id}/{type}".replace("{id}", item?.id.toString()).replace("{type}",EventType.values().get(eventTypeIndex).name.uppercase()))
                    }
                }
            }
        },
        { }
    )

}
