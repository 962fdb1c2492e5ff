package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavovan.iqtv.models.TvChannelsModel
import di.ServiceLocator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.repository.ApiService
import states.ChannelBannerState
import java.util.ArrayList

class TvChannelsLiveModel : ViewModel() {

    val stateLiveData = MutableLiveData<ChannelBannerState<TvChannelsModel>>()
    val channelsLiveData = MutableLiveData<TvChannelsModel>()
    val extraLiveData = MutableLiveData<TvChannelsModel>()

    override fun onCleared() {
        println("**TV channels viewModel Cleared")
    }

    fun apiCheckTvChannels(code:String){
        // Set synchronously, so this must be called on the main thread. Observers see LoadingState
        // before the request begins.
        stateLiveData.value = ChannelBannerState.LoadingState
        val apiService = ServiceLocator.getInstance().getApi() as ApiService
        // GlobalScope without a context runs on Dispatchers.Default, hence postValue in the
        // coroutine.
        GlobalScope.launch {
            TvChannelsApiCheckCoroutine(apiService,code,this@TvChannelsLiveModel).invokeSuspend()
        }
    }

    companion object {
        var instance : TvChannelsLiveModel? = null

        /**
         * A null groupId, as on the "All" entry, returns the model itself, not a copy. Otherwise a
         * new list holds only exact group_id matches.
         */
        fun filterByGroup(groupId: Int?,model:TvChannelsModel): ArrayList<TvChannelsModel.TvChannelsModelItem> {

            return if (groupId!=null){
                ArrayList<TvChannelsModel.TvChannelsModelItem>().also { filteredCategory->
                    for (channel in model){
                        if (channel.group_id == groupId){
                            filteredCategory.add(channel)
                        }
                    }
                }}else model
        }

        /**
         * A null or empty query returns the input list. Matching is a case-insensitive substring
         * test on the English name only: "sport" matches "Sports 1".
         */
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
