package com.elmerio.bases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shared.ApplicationErrorCollector
import app.shared.BaseResult
import app.shared.ErrorMapper
import app.shared.ViewModelActionLambda
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model: results (the screen's data, kept for a new view), states (loading) and
 * one-off events (messages, errors, navigation) the screen's [BaseFragment] observes.
 */
abstract class BaseViewModel : ViewModel() {

    private val resultData = MutableLiveData<BaseResult>()
    val results: LiveData<BaseResult> = resultData

    private val stateData = MutableLiveData<BaseResult>()
    val states: LiveData<BaseResult> = stateData

    private val eventChannel = Channel<BaseResult>(Channel.BUFFERED)
    val events: Flow<BaseResult> = eventChannel.receiveAsFlow()

    /** Posts a result: at once on the main thread (posted values in a row would keep only the last). */
    fun postResult(result: BaseResult) =
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) resultData.setValue(result) else resultData.postValue(result)

    fun postAction(result: BaseResult) = postResult(result)

    fun postEvent(event: BaseResult) {
        eventChannel.trySend(event)
    }

    fun sendEvent(event: BaseResult) = postEvent(event)

    suspend fun emitEvent(event: BaseResult) = eventChannel.send(event)

    /** Sets the screen's state: at once on the main thread (posted values in a row would keep only the last). */
    fun emitState(state: BaseResult) =
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) stateData.setValue(state) else stateData.postValue(state)

    /**
     * Collects [request] in the view model's scope: loading shows while it runs, each value goes to
     * [onSuccess], a failure (as an [ApplicationError]) to [onError] or else to the screen as an error event.
     */
    fun <T> collectRequest(
        request: Flow<T>,
        onSuccess: (T) -> Any?,
        onError: (suspend (ApplicationError) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
    ): Job = viewModelScope.launch {
        request
            .onStart { ViewModelActionLambda(this@BaseViewModel, 0).invoke() }
            .onCompletion {
                ViewModelActionLambda(this@BaseViewModel, 1).invoke()
                onComplete?.invoke()
            }
            .catch { throwable ->
                val error = ErrorMapper.toApplicationError(throwable)
                if (error is CancellationException) throw error
                val applicationError = error as? ApplicationError ?: ApplicationError(errorMessage = error.message)
                (onError ?: ApplicationErrorCollector(this@BaseViewModel)::invoke).invoke(applicationError)
            }
            .collect { onSuccess(it) }
    }

    fun <T> request(
        request: Flow<T>,
        onSuccess: (T) -> Unit,
        onError: (suspend (ApplicationError) -> Unit)? = null,
    ): Job = collectRequest(request, onSuccess, onError)

    /** Runs [block] in the view model's scope (cancelled when the view model is cleared). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    companion object {
        /** [collectRequest] with the arguments whose bit is set in [defaults] left to their defaults. */
        @JvmStatic
        fun <T> launchRequest(
            viewModel: BaseViewModel,
            request: Flow<T>,
            onSuccess: (T) -> Unit,
            onError: (suspend (ApplicationError) -> Unit)?,
            onComplete: (() -> Unit)?,
            defaults: Int,
        ): Job = viewModel.collectRequest(
            request,
            onSuccess,
            if (defaults and 4 != 0) null else onError,
            if (defaults and 8 != 0) null else onComplete,
        )
    }
}
