package ae.raldara.app.ui.base

import ae.raldara.app.data.model.ErrorModel
import ae.raldara.app.domain.model.ResultState
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    /**
     * Always returns an Error. The localized text is English for any English locale, such as "en" or
     * "en_US", and Arabic otherwise.
     */
    fun <T : Any> handleCommonErrors(error: Exception?): ResultState<T> {
        var message = ""
        Log.i("Forget", "Error Here $error")
        if (Locale.getDefault().language == "en") {
            message = "Something wrong please try again later !!"
        } else {
            message = "حدث خطا ما برجاء المحاولة مرة اخري"
        }
        // Errors mentioning "host" are treated as missing connectivity
        val isHostError = error?.message?.contains("host", true) == true
        // The host check comes first, so an HttpException whose message mentions "host" gets the
        // network message, not its body's.
        when {
            isHostError -> {
                if (Locale.getDefault().language == "en") {
                    message = "There is no network connection please connect and try again"
                } else {
                    message = "لا يوجد اتصال بالشبكة، يرجى الاتصال والمحاولة مرة أخرى"
                }
                return ResultState.Error(message)
            }
            error is HttpException -> {
                val gson = Gson()
                // An empty or non-JSON body (e.g. a proxy's error page) reads as no body.
                val body = runCatching { gson.fromJson<ErrorModel>(error.response()?.errorBody()?.charStream(), ErrorModel::class.java) }
                    .getOrNull() ?: ErrorModel()
                // The body's message wins over error_description. If both are null, the generic
                // message stays.
                if (body.message == null) {
                    if (body.error_description != null) {
                        message = body.error_description
                    }
                } else {
                    message = body.message
                }
                return ResultState.Error(message)
            }
            else -> {
                return ResultState.Error(message)
            }
        }

    }

    protected fun <T> asyncRequest(
        call: suspend () -> T,
        doOnMainThread: suspend (T) -> Unit,
        onError: suspend (e: Exception) -> Unit

    ) {
        // Only the success callback switches to Main. onError runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = call.invoke()
                withContext(Dispatchers.Main) {
                    doOnMainThread(data)
                }
            } catch (e: CancellationException) {
                // A cleared view model cancels its requests; that is no error to report.
                throw e
            } catch (e: Exception) {
                onError(e)
            }

        }
    }

    /**
     * The same request under the other parameter names the view models use. The receivers only
     * keep the three overloads apart; each runs on this view model.
     */
    protected fun <T> BaseViewModel.asyncRequest(
        request: suspend () -> T,
        onResult: suspend (T) -> Unit,
        onError: suspend (e: Exception) -> Unit
    ) = asyncRequest(call = request, doOnMainThread = onResult, onError = onError)

    protected fun <T> ViewModel.asyncRequest(
        call: suspend () -> T,
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (e: Exception) -> Unit
    ) = asyncRequest(call = call, doOnMainThread = onSuccess, onError = onFailure)

    protected fun <T> Any.asyncRequest(
        requestCall: suspend () -> T,
        responseCall: suspend (T) -> Unit,
        error: suspend (e: Exception) -> Unit
    ) = asyncRequest(call = requestCall, doOnMainThread = responseCall, onError = error)

    override fun onCleared() {
        super.onCleared()
    }

}
