/*
 * Verifies a code with the API, then fetches code info, and publishes both into a CodeViewModel's
 * LiveData. A valid code that differs from the saved one is persisted in a separate coroutine.
 * Whatever the outcome, an optional callback then receives checkResult's value on the main thread.
 */
package app.viewmodels

import androidx.lifecycle.viewModelScope
import app.exceptions.ApiException
import app.repository.ApiService
import app.state.ChannelBannerState
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ConnectionShutdownException

suspend fun CheckCodeTask(api: ApiService, code: String, viewModel: CodeViewModel, callback: ((ChannelBannerState<Boolean>?) -> Any?)?) {
        try {
            println("*****api request Started")

            // Both requests finish, one after the other, before either status is checked, so a
            // failed check still costs the info request.
            val checkCodeResponse = api.checkCode(code)

            // get codeInfo information
            val codeInfo = api.getCodeInfo()


            println("*****api request Finished: ")


            // When both fail, the check response's message is the one reported.
            if (!checkCodeResponse.isSuccessful() || !codeInfo.isSuccessful()) {
                if (!checkCodeResponse.isSuccessful())
                    throw ApiException("Error: ${checkCodeResponse.raw().message} ")
                else
                    throw ApiException("Error: ${codeInfo.raw().message} ")
            }
            (checkCodeResponse.body() ?: false).let {
                // A missing body counts as false, so the observer still receives a result.
                viewModel.checkResult.postValue(ChannelBannerState.BannerSuccess(it))
                if (it)
                   // A null savedCodeInfo compares unequal, so the code is saved in that case too.
                   if(viewModel.savedCodeInfo.value?.code != code)
                           // The save is launched without being awaited, so it may still be
                           // running when this function returns.
                           viewModel.viewModelScope.launch(Dispatchers.IO) {
                            SaveCodeTask(viewModel, code)
                       }
            }
            // Code info is posted only on full success with a non-null body; errors leave the
            // previous value in place.
            codeInfo.body()?.let {
                viewModel.codeInfo.postValue(it)
            }
        } catch (e: Exception) {

            val error = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please try again later"
                is ConnectionShutdownException -> "Connection shutdown. Please try again later"
                is IOException -> "Server is unreachable, Please try again later."
                is ApiException -> e.message.toString()
                else -> "Unknown Error"
            }

            // Errors are reported only through checkResult, never through codeInfo.
            viewModel.checkResult?.postValue(ChannelBannerState.ErrorState(error))

        } finally {
            // Runs after both success and error; a null callback is skipped.
            callback?.let {
                withContext(Dispatchers.Main) {
                    it(viewModel.checkResult.value)
                }
            }
        }
}
