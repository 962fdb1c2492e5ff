/*
 * Holds the two inputs of the channel filters as LiveData; ChannelsObserver and
 * PlayerSearchResultObserver read the text and the group id and rebuild their lists whenever
 * either changes.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The search text and the chosen group id (null is "All"), each under the names its readers use.
 * One process-wide instance.
 */
class SearchLiveModel : ViewModel() {
    /**
     * Starts as "", which keeps every channel when filtered by name.
     */
    @JvmField val searchLiveData = MutableLiveData<CharSequence>("")
    @JvmField val stateLiveData = searchLiveData
    @JvmField val searchQuery = searchLiveData
    @JvmField val liveData = searchLiveData

    @JvmField val groupId = MutableLiveData<Int?>(null)
    @JvmField val searchResults = groupId
    @JvmField val groupLiveData = groupId

    /** The group saved when a channel is opened. */
    @JvmField var filter: Int? = null

    fun setQuery(text: CharSequence) {
        searchLiveData.value = text
    }

    /** Sets the group id and reports success. */
    fun filterByGroup(id: Int?, callback: (Boolean) -> Any?) {
        // Uses setValue, so this must run on the main thread; active observers have run before the
        // callback is called.
        groupId.value = id
        callback(true)
    }

    fun loadItem(id: Int?, callback: (Boolean) -> Any?) = filterByGroup(id, callback)

    fun observe(id: Int?, callback: (Boolean) -> Any?) = filterByGroup(id, callback)

    companion object {
        @JvmField var instance: SearchLiveModel? = null
    }
}
