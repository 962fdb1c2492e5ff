package app.callbacks

import com.quavovan.iqtv.PlayerTvMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.state.ChannelBannerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

class TvMainBannerCoroutine(
    private val fragment: PlayerTvMainFragment,
    private val forceRefresh: Boolean, continuation: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    // Java launches it as a coroutine block: the cycle is run().
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * One cycle requests a banner on Main, sets LoadingState after 10 s, then starts a non-forced
     * cycle 600 s later. Both launches are children of this cycle, so cancelling its scope ends the loop.
     */
    suspend fun run() {
        CoroutineScope(coroutineContext + Dispatchers.Main).launch {
            TvMainBannerRefresh(fragment, forceRefresh)()
        }
        // The launched request is not awaited, so this wait overlaps it.
        delay(10000)
        fragment.channelSearchViewModel.bannerState.postValue(ChannelBannerState.LoadingState)
        delay(600000)
        CoroutineScope(coroutineContext + Dispatchers.IO).launch { TvMainBannerCoroutine(fragment, false).run()}
    }
}
