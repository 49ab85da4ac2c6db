/*
 * Renders a contact screen that asks the activity's user view model for mobile app info and shows
 * a loader, a failure view or an info list according to the result state. ContactUsScreen starts
 * the request once and collects the model's flow into Compose state, which StateComponent receives
 * with the three renderers. SocialItem draws an icon that opens its link through a view intent.
 */
package ae.raldara.app.ui.view.screens.contactUs

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.components.noRippleClick
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

/**
 * Without an explicit model, the default reads userViewModel from the composition's context, which
 * must then be a MainActivity; passing null, as the preview does, leaves the state null and sends
 * no request.
 */
@Composable
fun ContactUsScreen(
    navController: NavController,
    model: UserAuthViewModel? = (LocalContext.current as MainActivity).userViewModel
) {
    // Holds ResultState.Initial until the flow's first emission, then follows each new value.
    val mobileInfoState =
        model?.mobileInfoFlow?.collectAsState(initial = ResultState.Initial)

    // A constant key runs the request once when the screen enters composition; recompositions do
    // not repeat it.
    LaunchedEffect(key1 = null) {
        model?.getMobileAppInfo()
    }

    BaseApplicationArchTheme {
        Scaffold { _ ->
            StateComponent(
                state = mobileInfoState?.value,
                onLoading = { ContactUsCenteredLoader() },
                onFail = { ContactUsNoData(it) },
                onSuccess = { data: MobileAppInfoResponse? ->
                    ContactUsInfoList(data)
                }
            )
        }
    }

}

@Composable
fun SocialItem(
    @DrawableRes icon: Int,
    link: String
) {
    // Resolved during composition so the click handler can start the view intent from the
    // activity.
    val activity = LocalContext.current as MainActivity
    Icon(
        painterResource(icon),
        "linkin",
        modifier = Modifier.noRippleClick {
            // A missing link (empty) opens nothing.
            if (link.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        },
        tint = Color(0xB2FFFFFF)
    )
}

/**
 * Passing null as the model keeps the preview from casting the context to MainActivity.
 */
@Preview
@Composable
fun ContactUsScreenPreview() {

    ContactUsScreen(
        navController = rememberNavController(), null
    )
}
