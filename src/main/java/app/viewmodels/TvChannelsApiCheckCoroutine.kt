/*
 * Loads the main and extra channel lists for a code and posts them, with a load state, to
 * TvChannelsViewModel's live data. Only the main request decides success or failure. Errors become
 * an ErrorState with a message, except JSON syntax errors, which are reported as Loaded.
 */
package app.viewmodels

import app.exceptions.ApiException
import app.repository.ApiService
import app.state.ChannelBannerState
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import com.google.gson.JsonSyntaxException
import okhttp3.internal.http2.ConnectionShutdownException

class TvChannelsApiCheckCoroutine(
    private val apiService: ApiService,
    private val code: String,
    private val viewModel: TvChannelsViewModel
) {
    suspend fun invokeSuspend() {
        try {
            println("*****api request Started")
            val firstChannelsDeferred = apiService.getChannels(code)

            // A failed extra-channels request is not fatal
            val secondChannelsDeferred = try {
                apiService.getExtraChannels(code)
            } catch (e: Exception) {
                null
            }

            println("*****api request Finished: ")
            if (firstChannelsDeferred.isSuccessful) {
                viewModel.stateLiveData.postValue(ChannelBannerState.Loaded)

                firstChannelsDeferred.body()?.let { channels ->
                    viewModel.channelsLiveData.postValue(channels!!)
                }

                // A null extra response or a null body leaves extraLiveData unchanged.
                secondChannelsDeferred?.body()?.let { channels ->
                    viewModel.extraLiveData.postValue(channels!!)
                }
            } else if (!firstChannelsDeferred.isSuccessful) {
                // An unsuccessful main response is thrown as an ApiException, so it takes the same
                // ErrorState path as a network failure.
                throw ApiException("Error: ${firstChannelsDeferred.raw().message} ")
            } else {
                throw ApiException("Error: ${secondChannelsDeferred?.raw()?.message} ")
            }

        } catch (e: Exception) {
            // Only the main request can raise this here, because the extra request's exceptions
            // are caught above. The state becomes Loaded while no channels are posted.
            if (e is JsonSyntaxException) {
                viewModel.stateLiveData.postValue(ChannelBannerState.Loaded)
            } else {
                // Unmatched exceptions are shown by their toString, which gives the class name and
                // message.
                val errorMessage = when (e) {
                    is SocketTimeoutException -> "Timeout - Please check your internet connection"
                    is UnknownHostException -> "Unable to make a connection. Please try again later"
                    is ConnectionShutdownException -> "Connection shutdown. Please try again later"
                    is IOException -> "Server is unreachable, Please try again later."
                    is ApiException -> e.message.toString()
                    else -> e.toString()
                }
                viewModel.stateLiveData.postValue(ChannelBannerState.ErrorState(errorMessage))
            }
        }
    }
}
