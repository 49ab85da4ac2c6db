package ae.raldara.app.ui.view.screens.contactUs

import ae.raldara.app.MainActivity
import ae.raldara.app.R
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.components.StateComponent
import ae.raldara.app.ui.view.components.rippleClick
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
 * The default model requires the composition's context to be MainActivity, and the cast throws
 * otherwise. Passing null skips both the fetch and the state collection.
 */
@Composable
fun ContactUsScreen(
    navController: NavController,
    model: UserAuthViewModel? = (LocalContext.current as MainActivity).userViewModel
) {
    // A null model leaves this null, so StateComponent receives a null flow instead of
    // ResultState.Initial.
    val mobileInfoState =
        model?.mobileInfoFlow?.collectAsState(initial = ResultState.Initial)

    // The constant key starts this effect once when the screen enters composition, so
    // recompositions do not repeat the request. Leaving and returning to the screen starts it
    // again.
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
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(16.dp)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    brush = Brush.verticalGradient(
                                        listOf(
                                            Color(5063911),
                                            Color(11947224)
                                        )
                                    ),
                                    shape = androidx.compose.foundation.shape.RoundedCornerShape(
                                        16.dp
                                    )
                                )
                                .padding(16.dp)
                        ) {

                            // A null mobileAppInfo or a null email shows the not-found string
                            // instead of an empty line. The phone number below follows the same
                            // rule.
                            Text(
                                text = data.mobileAppInfo?.supportEmail
                                    ?: stringResource(R.string.not_fount),
                                color = Color.White,
                                style = TextStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                                )
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = data.mobileAppInfo?.supportPhone
                                    ?: stringResource(R.string.not_fount),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                                )
                            )
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        // The three strings are joined with no separator, so any spacing has to
                        // come from the resources. Only the final segment sits between pushStyle
                        // and pop, so only that segment is red.
                        Text(text = buildAnnotatedString {
                            append(stringResource(R.string.if_you_cant_find_anyt))
                            append(stringResource(R.string.or_would_like_to_sup))
                            pushStyle(SpanStyle(color = Color.Red))
                            append(stringResource(R.string.our_support_team))
                            pop()
                        }, style = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.sp))
                        Spacer(Modifier.height(16.dp))
                        Row(
                            modifier = Modifier
                                .background(Color.White),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null link list renders an empty row. A null link becomes an empty
                            // string, so the URI that gets parsed is never null.
                            data.mobileAppInfo?.socialLinks?.map { social ->
                                SocialItem(
                                    icon = when {
                                        // Names match case-insensitively after trimming, so "
                                        // Facebook " still matches. Any unrecognised or null name
                                        // falls back to the Facebook icon.
                                        social.name?.lowercase()
                                            ?.trim() == "facebook" -> R.drawable.ic_facebook

                                        social.name?.lowercase()
                                            ?.trim() == "instagram" -> R.drawable.ic_instagram

                                        social.name?.lowercase()
                                            ?.trim() == "twitter" -> R.drawable.ic_x

                                        social.name?.lowercase()
                                            ?.trim() == "youtube" -> R.drawable.ic_youtube

                                        else -> R.drawable.ic_facebook
                                    },
                                    link = social.link ?: ""
                                )
                                // The spacer follows every item, including the last, so the row
                                // ends with 12dp of trailing space.
                                Spacer(modifier = Modifier.width(12.dp))
                            }
                        }
                    }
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
    // This composable must be hosted in MainActivity. The intent is launched from that activity,
    // so no new-task flag is needed.
    val activity = LocalContext.current as MainActivity
    Icon(
        painterResource(icon),
        "linkin",
        modifier = Modifier.rippleClick {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        },
        tint = Color(0xB2FFFFFF)
    )
}

@Preview
@Composable
fun SupportTicketDetailsScreenPreview() {

    // The null model keeps the preview from casting the context or fetching data.
    ContactUsScreen(
        navController = rememberNavController(), null
    )
}
