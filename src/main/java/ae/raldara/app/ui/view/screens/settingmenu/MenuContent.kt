/*
 * Emits the setting menu's composables straight into the caller's layout. First comes a Box that
 * stacks the header over a curved dark background, then three grouped columns of SettingTile rows.
 * Each tile gets an action object built from navController, or from activity and selectedLanguage
 * for the language tile, which runs when the tile is tapped. The member and the language state
 * come from the caller; this function keeps no state of its own.
 */
package ae.raldara.app.ui.view.screens.settingmenu

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.ui.view.screens.settingmenu.components.CurvedContainer
import ae.raldara.app.ui.view.screens.settingmenu.components.SettingTile
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * The Menu body: a header with the back action and the signed-in member, then the groups of
 * entries. Each entry opens its screen through the Navigate* actions; the language entry carries the
 * language dropdown and the notification entry the permission switch.
 */
@Composable
fun menuContent(
    member: Member?,
    navController: NavController,
    activity: MainActivity,
    selectedLanguage: MutableState<String>
) {
    // The Box draws CurvedContainer first, so the back button and the member texts paint on top of
    // it.
    Box {
        CurvedContainer(color = Color(0xFF1D1D1D))
        Column(modifier = Modifier.padding(8.dp)) {
            IconButton(onClick = PopBackStackAction(navController)) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "", tint = Color.White)
            }
            // A guest (no stored member) sees no name or e-mail.
            member?.let {
                // A member whose name or email is null still gets both Text rows, shown empty, so
                // the header keeps the same height for any signed-in member.
                Text(
                    text = it.name ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight(700), color = Color.White)
                )
                Text(
                    text = it.email ?: "",
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = TextStyle(fontSize = 13.sp, color = Color(0xFFCCCCCC))
                )
            }
        }
    }
    // menuContent has no root layout of its own. Where the Box and these three groups end up
    // relative to each other depends on the layout that calls it.
    Column(modifier = groupModifier) {
        SettingTile(R.drawable.about_icon, stringResource(R.string.about_hipa), onClick = NavigateAboutHipa(navController))
        SettingTile(R.drawable.trophy_icon, stringResource(R.string.awards), onClick = NavigateAwards(navController))
        // This tile's action navigates to BottomNavigation.Awards.route, so it and the awards tile
        // above lead to one destination.
        SettingTile(R.drawable.compe_icon, stringResource(R.string.competitions), onClick = NavigateCompetitions(navController))
        SettingTile(R.drawable.calender, stringResource(R.string.events), onClick = NavigateEvents(navController))
        SettingTile(R.drawable.insta_icon, stringResource(R.string.insta_awards), onClick = NavigateInstaAwards(navController))
    }
    Column(modifier = groupModifier) {
        SettingTile(R.drawable.help_outline_24px, stringResource(R.string.support_ticket), onClick = NavigateSupportTicket(navController))
        SettingTile(R.drawable.faqs, stringResource(R.string.faqs), onClick = NavigateFaq(navController))
        SettingTile(R.drawable.local_phone_24px, stringResource(R.string.contact_us), onClick = NavigateContactUs(navController))
    }
    Column(modifier = groupModifier) {
        // Tapping the row runs ToggleLanguage, which is given the activity and the shared
        // selectedLanguage state. LanguageIndicator only fills the trailing slot.
        SettingTile(
            R.drawable.language_24px,
            stringResource(R.string.lang),
            trailing = { LanguageIndicator() },
            onClick = ToggleLanguage(activity, selectedLanguage)
        )
        // No onClick is given here; the row's control is the trailing switch.
        // NotificationPermissionSwitch(activity)() creates the composable object and invokes it at
        // once inside the slot, so a new instance is made on each recomposition of that slot.
        SettingTile(
            R.drawable.notifications_active_24px,
            stringResource(R.string.notifications),
            trailing = { NotificationPermissionSwitch(activity)() }
        )
    }
}
