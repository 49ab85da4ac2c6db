/*
 * The home screen composable. On its first composition it reads the saved token and user JSON from
 * the activity's shared preferences, parses them with Gson, and collects the member flow from the
 * activity's view model using the token's access token. Meanwhile the themed scaffold renders
 * HomeScreenContent. The homeItems list defines each home card with its title, image and route.
 */
package ae.raldara.app.ui.view.screens.homeScreen

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.Token
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.BottomNavigation
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson

@Composable
fun HomeScreen(
    navController: NavController,
    model: UserAuthViewModel? = hiltViewModel()
) {
    // The cast requires MainActivity to host this screen; any other context makes the cast throw
    // ClassCastException.
    val context  = LocalContext.current as MainActivity
    // Because the key is constant, this effect starts once when HomeScreen enters composition and
    // is not restarted on recomposition.
    LaunchedEffect(null) {
        val tokenString = context.appSharedPrefs.getData("token")
        var token: Token? = null
        // An empty stored string means nothing was saved, so token stays null and Gson is not
        // called.
        if (tokenString.isNotEmpty()) {
            token = Gson().fromJson(tokenString, Token::class.java)
        }
        val memberString = context.appSharedPrefs.getData("user")
        var member: Member? = null
        if (memberString.isNotEmpty()) {
            member = Gson().fromJson(memberString, Member::class.java)
        }
       // With no saved token, getMember receives a null access token. collect keeps this effect
       // suspended until the flow completes or the screen leaves composition and the effect is
       // cancelled.
       context.userViewModel.getMember(token?.access_token).collect {

       }

    }
    BaseApplicationArchTheme {
        Scaffold {
            HomeScreenContent(navController = navController)
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun HomeScreenPreview(){
    HomeScreen(navController = rememberNavController(), model = null)
}

/**
 * Each entry pairs a string and a drawable resource with the route string that a card navigator
 * passes to navigate.
 */
val homeItems = listOf(
    HomeItemCardModel(title = R.string.about_hipa, mImage = R.drawable.applogo, rout = "ABOUT HIPA"),
    HomeItemCardModel(title = R.string.awards, mImage = R.drawable.compi, rout = BottomNavigation.Awards.route),
    HomeItemCardModel(title = R.string.competitions, mImage = R.drawable.compi__1_, rout = BottomNavigation.Awards.route),
    HomeItemCardModel(title = R.string.events, mImage = R.drawable.lecture, rout = BottomNavigation.Events.route),
    HomeItemCardModel(title = R.string.insta_awards, mImage = R.drawable.faqs, rout = "INSTA AWARDS"),
    HomeItemCardModel(title = R.string.contact_us, mImage = R.drawable.contact_icon, rout = "CONTACT US")
)
