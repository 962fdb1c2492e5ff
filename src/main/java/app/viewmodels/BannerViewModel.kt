/*
 * Loads banner or sponsor lists from the ApiService resolved through ServiceLocator and exposes
 * the outcome as a ChannelBannerState in one LiveData. Each loader first sets LoadingState on the
 * calling thread. It then runs the request on a background dispatcher inside viewModelScope and
 * posts either the response body or a user-facing error message.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.ServiceLocator
import app.exceptions.ApiException
import app.repository.ApiService
import app.state.ChannelBannerState
import com.quavovan.iqtv.models.Banner
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * Both loaders publish into the same banners LiveData, so whichever request finishes last sets the
 * state observers see. A request still running when the screen's model is cleared is cancelled.
 */
class BannerViewModel : ViewModel() {

    @JvmField
    val banners = MutableLiveData<ChannelBannerState<Banner>>()
    /**
     * Returns the same LiveData object as banners, so observing either name sees the same updates.
     */
    val bannerState get() = banners

    fun requestBanner() = loadBanners()

    fun requestNewBanner() = loadSponsors()

    fun loadBanners() {
        // Setting value directly requires the main thread, so callers must invoke the loaders from
        // it.
        banners.value = ChannelBannerState.LoadingState
        val api = ServiceLocator.container.resolve<ApiService>()
        viewModelScope.launch(Dispatchers.Default) {
            try {
                println("*****api request Started")

                // This local shadows the LiveData property, which is why the success branch
                // qualifies it with this@BannerViewModel.
                val banners = api.getBanners()
                println("*****api request Finished: ")

                if (!banners.isSuccessful())
                    throw ApiException("Error: ${banners.raw().message} ")

                // A successful response with a null body posts nothing, so observers stay on
                // LoadingState.
                banners.body()?.let {

                    this@BannerViewModel.banners.postValue(ChannelBannerState.BannerSuccess(it))
                }
            } catch (e: Exception) {
                // The two java.net cases are IOException subclasses, so they must come before the
                // IOException branch or they would never be reached.
                val error = when (e) {
                    is SocketTimeoutException -> "Timeout - Please check your internet connection"
                    is UnknownHostException -> "Unable to make a connection. Please try again later"
                    is ConnectionShutdownException -> "Connection shutdown. Please try again later"
                    is IOException -> "Server is unreachable, Please try again later."
                    is ApiException -> e.message.toString()
                    else -> "Unknown Error"
                }

                // The local response variable is scoped to the try block, so here banners is the
                // LiveData property.
                banners?.postValue(ChannelBannerState.ErrorState(error))

            }
        }
    }
    /**
     * Follows the same flow as loadBanners but calls getSponsors, and it writes to the same
     * LiveData.
     */
    fun loadSponsors() {
        banners.value = ChannelBannerState.LoadingState
        val api = ServiceLocator.container.resolve<ApiService>()
        viewModelScope.launch(Dispatchers.Default) {
            try {
                println("*****api request Started")

                val banners = api.getSponsors()
                println("*****api request Finished: ")

                if (!banners.isSuccessful())
                    throw ApiException("Error: ${banners.raw().message} ")

                banners.body()?.let {
                    this@BannerViewModel.banners.postValue(ChannelBannerState.BannerSuccess(it))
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

                banners?.postValue(ChannelBannerState.ErrorState(error))

            }
        }
    }
}
