/*
 * Shows the app logo on a black screen and, after a three-second pause, reads the saved token,
 * user and landing flag from the activity's shared preferences to choose the first route for the
 * NavController. The hosting activity's userViewModel and appSharedPrefs are used directly, so the
 * screen depends on being hosted by MainActivity. Routing order is an intent "nav" extra first,
 * then Landing, MainScreen or AdminMainScreen.
 */
package ae.raldara.app.ui.view.screens

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.Token
import ae.raldara.app.ui.theme.appBlack
import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import kotlinx.coroutines.delay

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun SplashScreen(controller: NavController? = rememberNavController()
                 ) {

    val context = LocalContext.current
    // The cast requires the hosting context to be MainActivity; any other context throws here.
    val activity = context as MainActivity


    // A constant key starts this effect once when the screen enters composition and does not
    // restart it on recomposition.
    LaunchedEffect(null){
        Log.i("EVENT","SCREEN ${controller?.currentDestination?.route}")

        delay(3000L)

        // Its result is not used here; routing below depends only on stored preferences and the
        // intent.
        activity.userViewModel.getMobileAppInfo()
         val tokenJson =  activity.appSharedPrefs .getData("token")
         var token : Token? = null
         // An empty stored string leaves token null, which the routing below treats as no session.
         if(tokenJson.isNotEmpty()){
             token =   Gson().fromJson(tokenJson, Token::class.java)
         }

        val userJson =  activity.appSharedPrefs .getData("user")
        var member : Member? = null
        if(userJson.isNotEmpty()){
            member =   Gson().fromJson(userJson, Member::class.java)
        }

        // Defaults to true, so with nothing stored and no token the user is sent to Landing.
        val landing =  activity.appSharedPrefs.getBool("landing", true)

        Log.i("EVENT","Landing ${token != null} $landing")

        // An explicit "nav" extra on the launch intent takes precedence over the stored session
        if(activity.intent.getExtras()?.getString("nav") != null) {
            controller?.navigate(activity.intent.getExtras()?.getString("nav").toString())
        }else if(token == null && landing)
        {
            controller?.navigate("Landing")
        }else if(token == null){
            // No token with landing set to false still goes to MainScreen.
            controller?.navigate("MainScreen")
        }else{
            // A missing member or an isAdmin that is null or false falls through to MainScreen.
            if(member?.isAdmin == true){
                controller?.navigate("AdminMainScreen")
            }else{
                controller?.navigate("MainScreen")
            }

        }

    }



    Column(
        modifier = Modifier
            .background(color = appBlack)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {


        // Fit scaling keeps the logo's aspect ratio inside the 80dp box.
        Image(
            painter = painterResource(id = R.drawable.applogo),
            contentDescription = "image description",


            modifier = Modifier.size(80.dp),
            contentScale = ContentScale.Fit
        )



    }

}


@Preview(showBackground = true)
@Composable
fun SplashScreenPreview() {
        SplashScreen()
}
