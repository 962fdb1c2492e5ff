/*
 * Holds the TV channel load state and the main and extra channel lists as live data, and starts
 * loading them through TvChannelsApiCheckCoroutine. apiCheckTvChannels sets LoadingState before
 * launching, so observers see loading before any posted result. The companion's static helpers
 * filter a channel list by group id or by English name.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavovan.iqtv.models.TvChannelsModel
import app.di.ServiceLocator
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.ApiService
import app.state.ChannelBannerState
import java.util.ArrayList

class TvChannelsViewModel : ViewModel() {

    @JvmField
    val stateLiveData = MutableLiveData<ChannelBannerState<TvChannelsModel>>()
    @JvmField
    val channelsLiveData = MutableLiveData<TvChannelsModel>()
    @JvmField
    val extraLiveData = MutableLiveData<TvChannelsModel>()

    override fun onCleared() {
        println("**TV channels viewModel Cleared")
    }

    fun apiCheckTvChannels(code:String){
        // This uses value rather than postValue, so the method must be called on the main thread.
        stateLiveData.value = ChannelBannerState.LoadingState
        val apiService = ServiceLocator.getInstance().getApi() as ApiService
        // The request runs on Dispatchers.Default, hence postValue in the coroutine, and ends
        // when this model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            TvChannelsApiCheckCoroutine(apiService,code,this@TvChannelsViewModel).invokeSuspend()
        }
    }

    fun checkTvChannels(code: String) = apiCheckTvChannels(code)

    /** Loads the channels with a newly activated code. */
    fun setCode(code: String) = apiCheckTvChannels(code)

    val channels get() = channelsLiveData

    companion object {
        @JvmField
        var instance : TvChannelsViewModel? = null

        @JvmStatic
        fun filterByGroup(groupId: Int?,model:TvChannelsModel): ArrayList<TvChannelsModel.TvChannelsModelItem> {

            // A null groupId, as carried by the "All" entry, returns the given model itself rather
            // than a copy.
            return if (groupId!=null){
                // For example, group 3 over channels with group_id 1, 3, 3 yields a two-item list
                // in the original order.
                ArrayList<TvChannelsModel.TvChannelsModelItem>().also { filteredCategory->
                    for (channel in model){
                        if (channel.group_id == groupId){
                            filteredCategory.add(channel)
                        }
                    }
                }}else model
        }

        /**
         * A null or empty query returns tvChannels as is. Otherwise it does a case-insensitive
         * substring match on the English name, so "bc" matches "ABC News".
         */
        @JvmStatic
        fun filterByName(query: CharSequence?, tvChannels: ArrayList<TvChannelsModel.TvChannelsModelItem>): List<TvChannelsModel.TvChannelsModelItem> = query?.let {
            if (query.isNotEmpty()) {
                tvChannels.filter {
                    it.name.en.lowercase().contains(query.toString().lowercase())
                }
            } else {
                tvChannels
            }
        } ?: tvChannels
    }

}
