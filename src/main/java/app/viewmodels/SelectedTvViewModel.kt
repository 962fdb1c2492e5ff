/*
 * Shares the channel selection between the channel lists and the player. List code sets the index
 * and the count, PlayerSearchResultObserver turns the index into selectedChannel, and
 * VideoPlayerFragment plays whatever selectedChannel holds.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavovan.iqtv.models.TvChannelsModel

/**
 * The selected channel: its index in the shown list, the channel itself, the list's size and the
 * digits typed so far, each under the names its readers use. One process-wide instance.
 */
class SelectedTvViewModel : ViewModel() {
    /**
     * Has no value until something selects; the six names after it are the same object.
     */
    @JvmField val selectedIndex = MutableLiveData<Int>()
    @JvmField val selection = selectedIndex
    @JvmField val selectedPosition = selectedIndex
    @JvmField val selectedPositionLiveData = selectedIndex
    @JvmField val stateLiveData = selectedIndex
    @JvmField val selectedItem = selectedIndex
    @JvmField val groupLiveData = selectedIndex

    @JvmField val selectedChannel = MutableLiveData<TvChannelsModel.TvChannelsModelItem>()
    @JvmField val selectedChannelLiveData = selectedChannel

    @JvmField val channelCount = MutableLiveData<Int>()
    @JvmField val channelsCount = channelCount
    @JvmField val lastPosition = channelCount

    @JvmField val temporaryPosition = MutableLiveData("")

    /** Appends a typed digit to temporaryPosition while it has fewer than maxDigits digits. */
    fun appendChannelDigit(digit: String, maxDigits: Int) {
        val typed = temporaryPosition.value ?: ""
        // With maxDigits 3, typing goes "" to "1" to "12" to "125", and a fourth digit is dropped
        // rather than shifted in.
        if (typed.length < maxDigits) temporaryPosition.value = typed + digit
    }

    fun inputNumber(digit: String, maxDigits: Int) = appendChannelDigit(digit, maxDigits)

    companion object {
        @JvmField var instance: SelectedTvViewModel? = null
    }
}
