/*
 * Hosts the app's Compose UI and decides what it shows. onCreate registers for network changes,
 * asks UserAuthViewModel for the mobile app info, then composes a Scaffold that shows exactly one
 * of these, in priority order: the offline screen, the inactive-app message, the force-update
 * dialog, or the NavHost starting at SplashScreen. Other code reports results through handleState,
 * which pushes them into appStateFlow. Composition turns Error and Success messages from that flow
 * into snackbars and shows a loading overlay for Loading. scaffoldState only exists once
 * setContent has composed, so snackbar calls must come after that.
 */
package ae.raldara.app

import ae.raldara.app.data.di.AppSharedPrefs
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.ui.theme.BaseApplicationArchTheme
import ae.raldara.app.ui.view.NoInternetConnection
import ae.raldara.app.ui.view.components.Center
import ae.raldara.app.ui.view.routes.onboard
import ae.raldara.app.ui.view.screens.SplashScreen
import ae.raldara.app.ui.viewmodels.UserAuthViewModel
import ae.raldara.app.util.NetworkUtils
import ae.raldara.app.util.extension.NetworkStatusCallback
import ae.raldara.app.util.extension.NetworkStatusChecker

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NetworkStatusCallback {


    @Inject
    lateinit var appSharedPrefs: AppSharedPrefs


    /**
     * Assigned in onCreate, so checkOnNetwork throws UninitializedPropertyAccessException if it is
     * called before then.
     */
    private lateinit var networkStatusChecker: NetworkStatusChecker
    /**
     * Assigned during composition from rememberScaffoldState, so showSnackMessage and the snackbar
     * effect only work after the first composition.
     */
    lateinit var scaffoldState: ScaffoldState

    /**
     * Starts at Initial, so no snackbar or overlay shows until something is emitted. As a
     * StateFlow it drops a value equal to the current one, so reporting the same state twice shows
     * its snackbar once.
     */
    val appStateFlow: MutableStateFlow<ResultState<*>> = MutableStateFlow(ResultState.Initial)
    val userViewModel: UserAuthViewModel by viewModels()


    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkStatusChecker = NetworkStatusChecker(this)
        NetworkUtils.registerNetworkCallback(this)


        // The answer arrives on mobileInfoFlow and is read below as appStatus to gate the whole
        // UI.
        userViewModel.getMobileAppInfo()

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                Log.i("EVENT", "Called ... ")
            }
        }
        setContent {
            val navController = rememberNavController()
            scaffoldState = rememberScaffoldState()
            // Until the view model emits, this stays Initial, so neither status branch matches and
            // the NavHost is shown.
            val appStatus by userViewModel.mobileInfoFlow.collectAsState(ResultState.Initial)
            LockScreenOrientation(
                Configuration.ORIENTATION_PORTRAIT,
            )
            // Runs after every successful recomposition, keeping the window edge to edge with
            // transparent status and navigation bars.
            SideEffect {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = Color.Transparent.toArgb()
                window.navigationBarColor = Color.Transparent.toArgb()
            }
            // Keyed on the current flow value, so a new distinct state restarts the effect and
            // cancels a snackbar still waiting in showSnackbar.
            LaunchedEffect(appStateFlow.collectAsState().value) {
                Log.i("State", "Error State Here " + appStateFlow.value)
                if (appStateFlow.value is ResultState.Error) {
                    scaffoldState.snackbarHostState.showSnackbar((appStateFlow.value as ResultState.Error).error)
                }
                if (appStateFlow.value is ResultState.Success) {
                    (appStateFlow.value as ResultState.Success<*>).successMsg?.let {
                        scaffoldState.snackbarHostState.showSnackbar(it)
                    }
                }
            }


            BaseApplicationArchTheme() {
                // Only English gets left-to-right; every other language, even a left-to-right one,
                // is laid out right-to-left.
                CompositionLocalProvider(
                    LocalLayoutDirection provides if (Locale.getDefault().language == "en") LayoutDirection.Ltr else LayoutDirection.Rtl
                ) {
                    Scaffold(
                        scaffoldState = scaffoldState
                    ) { padding->

                        val isConnected by NetworkUtils.isConnected().collectAsState(true)
                     val appMobStatus = appStatus as? ResultState.Success

                        val mobileAppStatus = appMobStatus?.data?.mobileAppStatus

                        // Order decides precedence: if the device is offline and the app is also
                        // inactive, only NoInternetConnection is shown.
                        if(!isConnected){
                            NoInternetConnection()
                        }else if(appStatus is ResultState.Success && mobileAppStatus?.isActive==false){
                            if (mobileAppStatus != null) {
                                Center {
                                    // Arabic locales use messageAr and all others use message; a
                                    // null message shows as empty text.
                                    val message = if(Locale.getDefault().language=="ar") mobileAppStatus.messageAr else mobileAppStatus.message
                                    Text(text = message?:"", color = Color.White)
                                }
                            }
                        }
                        else if(appStatus is ResultState.Success  && isNewerVersion(mobileAppStatus?.androidVer, BuildConfig.VERSION_NAME)){
                           ShowForceUpdateDialog()
                        }
                        else {
                            // navController is remembered above this branch, so it is kept even
                            // while an offline or status screen removes the NavHost from
                            // composition.
                            NavHost(
                                navController = navController,
                                startDestination = "SplashScreen"
                            ) {
                                composable(route = "SplashScreen") {
                                    SplashScreen(navController)
                                }

                                // Adds the onboarding routes to the same graph, so SplashScreen
                                // can navigate into them with this controller.
                                onboard(navController)
                            }
                        }

                        // Placed after the main content inside the Scaffold, so it draws on top,
                        // and its empty clickable consumes taps until the state leaves Loading.
                        if (appStateFlow.collectAsState().value is ResultState.Loading) {
                            // Dimmed overlay that swallows touches while loading
                            Box(
                                Modifier
                                    .background(Color.Black.copy(alpha = 0.6f))
                                    .clickable {}
                                    .fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Launched in lifecycleScope, so a pending snackbar is cancelled when the activity is
     * destroyed.
     */
    fun showSnackMessage(message: String) {
        lifecycleScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(message)
        }

    }

    /**
     * Each call builds a new client requesting email, profile, id and an ID token for the server
     * client id stored in resources.
     */
    fun getGoogleLoginAuth() : GoogleSignInClient{

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.google_cloud_server_client_id))
            .requestId()
            .requestProfile()
            .build()

        return GoogleSignIn.getClient(this, gso)
    }


    @Composable
    fun DefaultPreview() {
        BaseApplicationArchTheme {

        }
    }

    /**
     * Every state is emitted, including Loading and Initial, which only drive the overlay.
     * onSuccess runs only for Success with non-null data, and onFailure only for Error, receiving
     * its message.
     */
    fun <T> handleState(
        resultState: ResultState<T?>,
        onSuccess: ((T) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null,
    ) {
        lifecycleScope.launch {
            Log.i("State", "App State " + resultState)
            appStateFlow.emit(resultState)
        }
        if (resultState is ResultState.Success && resultState.data != null && onSuccess != null) {
            onSuccess(resultState.data)
        }
        if (resultState is ResultState.Error && onFailure != null) {
            onFailure(resultState.error)
        }
    }

    fun checkOnNetwork() = networkStatusChecker.isNetworkAvailable()

    /**
     * Only logs; the offline screen is driven by NetworkUtils.isConnected, not by this callback.
     */
    override fun onNetworkStatusChanged(isConnected: Boolean) {
        Log.i("Network", "Connected ? " + isConnected)
    }

    /**
     * Returns true only when the device has neither a permanent menu key nor a back key; the
     * hadNavigationBar result is only logged.
     */
    fun hasNavigationBar(): Boolean {
        Log.i("HasButtons", hadNavigationBar(this).toString())
        val hasMenuKey = ViewConfiguration.get(this@MainActivity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        return if (hasMenuKey || hasBackKey) {
            false
        } else true
    }


    /**
     * Compares the real display height with the bottom of the visible frame. Example: a real
     * height of 2400 with a frame of top 0 and height 2280 gives 2400 != 2280, so true.
     */
    fun hadNavigationBar(activity: Activity): Boolean {
        val visibleFrame = Rect()
        val metrics = DisplayMetrics()
        activity.window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)

        return metrics.heightPixels != visibleFrame.top +
                visibleFrame.height()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in onCreate.
        NetworkUtils.unregisterNetworkCallback(this)
    }




    /**
     * True when [version] (the server's, e.g. "1.2.0") is above [installed], compared number by number;
     * a missing version is not newer.
     */
    private fun isNewerVersion(version: String?, installed: String): Boolean {
        val parts = version?.split(".")?.map { it.toIntOrNull() ?: 0 } ?: return false
        val current = installed.split(".").map { it.toIntOrNull() ?: 0 }
        // Missing parts count as 0 and non-numeric parts such as "0-beta" also become 0. So "1.2"
        // against "1.2.0" has no differing part and returns false, while "2.0" against "1.9.9"
        // returns true at the first part.
        for (i in 0 until maxOf(parts.size, current.size)) {
            val diff = parts.getOrElse(i) { 0 } - current.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
