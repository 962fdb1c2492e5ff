/*
 * Requests a banner through the fragment's channel search view model only when the fragment allows
 * it. It uses requestNewBanner when forceRefresh is set and requestBanner otherwise.
 */
package app.callbacks

import com.quavovan.iqtv.PlayerTvMainFragment

class TvMainBannerRefresh(
    private val fragment: PlayerTvMainFragment,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        if (fragment.canRequestBanner) {
            println("**add requesting method working")
            if (forceRefresh) {
                fragment.channelSearchViewModel.requestNewBanner()
            } else {
                fragment.channelSearchViewModel.requestBanner()
            }
        }
    }
}
