/*
 * Runs the sign-in, account and info requests behind the auth screens and reports each outcome as
 * ResultState values on SharedFlows. login, getMember and forgotPassword each build a fresh
 * replaying flow, emit Loading from a launched coroutine, and pass the use case call to
 * asyncRequest. asyncRequest's onResult lambda emits the result, and its onError lambda emits the
 * failure after handleCommonErrors maps it. getAboutHipa, getMobileAppInfo and getTrusteeDetails
 * instead emit into flows held by the view model, so all callers of one method share one stream.
 * login stores the token under "token", sendFCMInit reads it back, and logout clears it along with
 * "user" and pushes null to memberFlow.
 */
package ae.raldara.app.ui.viewmodels

import ae.raldara.app.data.di.AppSharedPrefs
import ae.raldara.app.domain.model.AboutHipaDetails
import ae.raldara.app.domain.model.FCMRequest
import ae.raldara.app.domain.model.FCMResponseModel
import ae.raldara.app.domain.model.LoginRequest
import ae.raldara.app.domain.model.Member
import ae.raldara.app.domain.model.MobileAppInfoResponse
import ae.raldara.app.domain.model.ResultState
import ae.raldara.app.domain.model.Token
import ae.raldara.app.domain.model.TrusteeDetails
import ae.raldara.app.domain.useCase.ForgetPasswordUseCase
import ae.raldara.app.domain.useCase.GetAboutHipaUseCase
import ae.raldara.app.domain.useCase.GetMobileInfo
import ae.raldara.app.domain.useCase.GetTrusteeDetailsUseCase
import ae.raldara.app.domain.useCase.SetFCMUseCase
import ae.raldara.app.domain.useCase.UserInfoUseCase
import ae.raldara.app.domain.useCase.UserLoginUseCase
import ae.raldara.app.ui.base.BaseViewModel
import ae.raldara.app.util.Utils
import ae.raldara.app.util.constants.Constants
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Hilt builds this view model with its use cases, prefs and client injected. Work launched in
 * viewModelScope keeps running across configuration changes until the view model is cleared.
 */
@HiltViewModel
class UserAuthViewModel @Inject constructor(
    private val loginUseCase: UserLoginUseCase,
    private val setFCMUseCase: SetFCMUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val forgetPasswordUseCase: ForgetPasswordUseCase,
    private val getAboutHipaUseCase: GetAboutHipaUseCase,
    private val getMobileInfo: GetMobileInfo,
    private val getTrusteeDetailsUseCase: GetTrusteeDetailsUseCase,
    internal val prefs: AppSharedPrefs,
    private val okHttpClient: OkHttpClient
) : BaseViewModel() {

    /**
     * Internal rather than private, so other code in the module can emit to it. With no replay and
     * no buffer, emit waits until every current collector has taken the value, and a value emitted
     * while nothing collects is lost.
     */
    internal val _dataFlow: MutableSharedFlow<ResultState<String>> = MutableSharedFlow()
    val dataFlow: SharedFlow<ResultState<String>> = _dataFlow

    /**
     * Shared by every getAboutHipa call. Like the other default-built flows here it keeps no
     * replay, so a screen sees only states emitted after it starts collecting.
     */
    private val _aboutDataFlow: MutableSharedFlow<ResultState<AboutHipaDetails>> = MutableSharedFlow()
    val aboutDataFlow: SharedFlow<ResultState<AboutHipaDetails>> = _aboutDataFlow

    private val _mobileInfoFlow: MutableSharedFlow<ResultState<MobileAppInfoResponse>> = MutableSharedFlow()
    val mobileInfoFlow: SharedFlow<ResultState<MobileAppInfoResponse>> = _mobileInfoFlow

    /**
     * Carries results for any slug passed to getTrusteeDetails, so states for different slugs
     * arrive on the same stream.
     */
    private val _trusteeDetailsDataFlow: MutableSharedFlow<ResultState<TrusteeDetails>> = MutableSharedFlow()
    val trusteeDetailsDataFlow: SharedFlow<ResultState<TrusteeDetails>> = _trusteeDetailsDataFlow


    /**
     * Public and mutable. logout emits null here to signal that no member is signed in, and with
     * no replay a collector that starts later does not see that null.
     */
    val memberFlow: MutableSharedFlow<Member?> = MutableSharedFlow()


    /**
     * Set to false by sendFCM and sendFCMInit once their request reaches onResult.
     */
    var isFirstTime = true


    /**
     * Returns at once with a flow of replay 1, so a collector that subscribes after the error or
     * outcome still receives the last state.
     */
    fun loginWithGoogle(result: Task<GoogleSignInAccount>): SharedFlow<ResultState<String>> {
        val flow: MutableSharedFlow<ResultState<String>> = MutableSharedFlow(replay = 1)
        viewModelScope.launch {
            try {
                // getResult throws ApiException when the sign-in task failed. That case becomes an
                // Error state carrying its message.
                val account = result.getResult(ApiException::class.java)

                val personName = account.displayName
                val personGivenName = account.givenName
                val personFamilyName = account.familyName
                val personEmail = account.email
                val personId = account.id
                // Only ApiException is caught below, so any other exception thrown here or in this
                // two-argument overload escapes into the viewModelScope coroutine.
                loginWithGoogle(flow, result)
            } catch (e: ApiException) {
                Log.i("ApiException", e.message.toString())
                // A message "x" becomes "Error Login x". A null message yields "Error Login null".
                flow.emit(ResultState.Error("Error Login " + e.message))
            }
        }
        return flow

    }

    /**
     * Registers one callback on loginManager through callbackManager. The SDK calls these methods
     * outside any coroutine, so each outcome launches in viewModelScope to run its helper.
     */
    fun loginWithFacebook(loginManager: LoginManager, callbackManager: CallbackManager) {
        loginManager.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    viewModelScope.launch {
                        emitFacebookLoginCancelled()
                    }
                }

                override fun onSuccess(result: LoginResult) {
                    viewModelScope.launch {
                        loginWithFacebookOnSuccess(result)
                    }


                }

                override fun onError(error: FacebookException) {
                    viewModelScope.launch {
                        Utils.showLog(error.message)
                        loginWithFacebookOnError(error)
                    }
                }
            })
    }

    /**
     * replay 1 with one extra slot and DROP_LATEST: a late collector still gets the latest state.
     * If a slow collector leaves both slots full, a newer state is dropped instead of suspending
     * the emitter.
     */
    fun login(loginRequest: LoginRequest): SharedFlow<ResultState<Token>> {
        val flow: MutableSharedFlow<ResultState<Token>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_LATEST
            )
        // Loading is emitted from its own coroutine, apart from asyncRequest, so the method
        // returns without waiting for it.
        viewModelScope.launch {
            flow.emit(ResultState.Loading)
        }
        // A Success from onResult is stored, then emitted; any other state is emitted as it is. A
        // Success with null data throws at the `!!`.
        asyncRequest(
            request = { loginUseCase.invoke(loginRequest) },
            onResult = {
                if (it is ResultState.Success) {
                    // Stored before emitting, so a collector reacting to Success can already find
                    // the token under "token", the key sendFCMInit reads.
                    prefs.storeData(
                        nickName = "token", it.data!!
                    )
                    flow.emit(it)
                } else flow.emit(it)
            },
            onError = {
                flow.emit(handleCommonErrors(it))
            })
        return flow
    }

    fun sendFCM(
        fcmRequest: FCMRequest,
        token: String? = null
    ): SharedFlow<ResultState<FCMResponseModel>>
    {
        // The returned flow only ever carries errors from onError. A result handled by onResult is
        // logged and clears isFirstTime but is not emitted.
        var flow: MutableSharedFlow<ResultState<FCMResponseModel>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_LATEST
            )

        // token is forwarded exactly as given. With the default null, the use case receives a null
        // token.
        asyncRequest(

            request = {
                setFCMUseCase.invoke(
                    fcmRequest,
                    token
                )
            }, onResult = {

                isFirstTime = false
                Log.i("FCM", "Update $it")

            },
            onError = {
                flow.emit(handleCommonErrors(it))
            })
        return flow
    }

    /**
     * Like sendFCM, the returned flow receives only states from onError.
     */
    fun sendFCMInit(
        fcmRequest: FCMRequest,
        token: String? = null
    ): SharedFlow<ResultState<FCMResponseModel>>
    {
        var flow: MutableSharedFlow<ResultState<FCMResponseModel>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_LATEST
            )

        asyncRequest(

            request = {
                // Uses the stored access token, if any, instead of the passed one
                val tokenValue = prefs.getData("token")
                var userToken: Token? = null
                if (tokenValue.isNotEmpty()) {
                    // Only a non-empty stored value is parsed. An empty one leaves userToken null,
                    // so the use case gets a null access token. A stored value that is not Token
                    // JSON makes fromJson throw inside the request.
                    var gson = Gson()
                    userToken = gson.fromJson(tokenValue, Token::class.java)
                }
                setFCMUseCase.invoke(
                    fcmRequest,
                    userToken?.access_token
                )
            }, onResult = {

                isFirstTime = false
                Log.i("FCM", "Update $it")

            },
            onError = {
                flow.emit(handleCommonErrors(it))
            })


        return flow
    }

    /**
     * Emits Loading, then hands a Success to forwardMemberState together with this flow. The token
     * defaults to null when the caller has none.
     */
    fun getMember(
        token: String? = null
    ): SharedFlow<ResultState<Member>> {
        val flow: MutableSharedFlow<ResultState<Member>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_LATEST
            )
        //***********COROUTINE START*******************
        viewModelScope.launch {
            flow.emit(ResultState.Loading)
        }
        //***********COROUTINE END*******************

        asyncRequest(

            request = { userInfoUseCase.invoke(token) }, onResult = {
                when (it) {
                    is ResultState.Success -> forwardMemberState(flow, it)
                    else -> {

                        // Every state other than Success passes through unchanged.
                        flow.emit(it)
                    }
                }
            }, onError = {
                flow.emit(handleCommonErrors(it))
            })

        return flow
    }

    /**
     * The stored "user" and "token" entries are cleared before returning, so the clearing does not
     * depend on anyone collecting the returned flow.
     */
    fun logout(
    ): SharedFlow<ResultState<Boolean>> {
        val flow: MutableSharedFlow<ResultState<Boolean>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_LATEST
            )

        prefs.clearData("user")
        prefs.clearData("token")

        //***********COROUTINE START*******************
        viewModelScope.launch {

            // memberFlow has no buffer, so this emit waits until every current memberFlow
            // collector has taken the null. Only then is Success(true) emitted on the returned
            // flow.
            memberFlow.emit(null)
            flow.emit(ResultState.Success(true))
        }
        //***********COROUTINE END*******************

        return flow
    }

    /**
     * Unlike login, onResult forwards every state, Success included, without touching prefs.
     */
    fun forgotPassword(email: String): SharedFlow<ResultState<String>> {
        val flow: MutableSharedFlow<ResultState<String>> =
            MutableSharedFlow(
                replay = 1,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_LATEST
            )

        //***********COROUTINE START*******************
        viewModelScope.launch {

            flow.emit(ResultState.Loading)
        }
        //***********COROUTINE END*******************


        asyncRequest(
            request = { forgetPasswordUseCase.invoke(email) }, onResult = {
                flow.emit(it)
            }, onError = {
                flow.emit(handleCommonErrors(it))
            })
        return flow
    }


    /**
     * Returns the view model's shared flow rather than a new one, so each call adds Loading and a
     * result to the same stream. Because that flow has no replay, a caller that starts collecting
     * after the result misses it.
     */
    fun getAboutHipa(
    ):
            SharedFlow<ResultState<AboutHipaDetails>>
    {

        //***********COROUTINE START*******************
        viewModelScope.launch {
            _aboutDataFlow.emit(ResultState.Loading)
        }
        //***********COROUTINE END*******************

        asyncRequest(
            request = { getAboutHipaUseCase.invoke() },
            onResult = {
                _aboutDataFlow.emit(it)
            }, onError = {
                _aboutDataFlow.emit(handleCommonErrors(it))
            })
        return _aboutDataFlow
    }

    /**
     * Works like getAboutHipa on its own shared flow. On Success it also logs
     * Constants.IMAGES_DOMAIN after emitting the result.
     */
    fun getMobileAppInfo(
    ):
            SharedFlow<ResultState<MobileAppInfoResponse>>
    {



        //***********COROUTINE START*******************
        viewModelScope.launch {
            _mobileInfoFlow.emit(ResultState.Loading)
        }
        //***********COROUTINE END*******************
        asyncRequest(
            request = { getMobileInfo.invoke() },
            onResult = {
                _mobileInfoFlow.emit(it)
                if (it is ResultState.Success)
                    Log.i("DomainLink", Constants.IMAGES_DOMAIN.toString())
            }, onError = {
                _mobileInfoFlow.emit(handleCommonErrors(it))
            })
        return _mobileInfoFlow
    }

    /**
     * Same pattern on the trustee flow. slug goes to the use case unchanged, and results for every
     * slug land on the one shared flow.
     */
    fun getTrusteeDetails(
        slug: String
    ):
            SharedFlow<ResultState<TrusteeDetails>> {



        //***********COROUTINE START*******************
        viewModelScope.launch {
            _trusteeDetailsDataFlow.emit(ResultState.Loading)
        }
        //***********COROUTINE END*******************
        asyncRequest(
            request = { getTrusteeDetailsUseCase.invoke(slug) },
            onResult = {
                _trusteeDetailsDataFlow.emit(it)
            }, onError = {
                _trusteeDetailsDataFlow.emit(handleCommonErrors(it))
            })

        return _trusteeDetailsDataFlow
    }

}
