package ae.raldara.app.domain.model

/**
 * The state of a request as the view models emit it. Initial before anything started, Loading for
 * a first load and PageLoading for a further page.
 */
sealed class ResultState<out T> {
    object Initial : ResultState<Nothing>()
    object Loading : ResultState<Nothing>()
    object PageLoading : ResultState<Nothing>()

    /**
     * A state that carries data; Success is the one the use cases build.
     */
    sealed class Data<out T> : ResultState<T>() {
        abstract val data: T?
    }

    data class Success<out T>(override val data: T?, val successMsg: String? = null) : Data<T>()

    /**
     * Built as Error(errorMessage = …) and read as `error`, the text shown to the user.
     */
    class Error(errorMessage: String) : ResultState<Nothing>() {
        val error: String = errorMessage
        override fun toString() = "Error(error=$error)"
    }

    data class EmptyData(val message: String) : ResultState<Nothing>()
    data class Failure(val throwable: Throwable) : ResultState<Nothing>()
}
