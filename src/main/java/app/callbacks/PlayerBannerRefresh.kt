/*
 * Asks the player activity's view model for a banner only when the activity allows it. It forces a
 * fresh banner when forceRefresh is set.
 */
package app.callbacks

import com.quavovan.iqtv.PlayerActivity

class PlayerBannerRefresh(
    private val activity: PlayerActivity,
    private val forceRefresh: Boolean
) {
        suspend operator fun invoke() {
            if (activity.canRequestBanner) {
                println("**add requesting method working")
                if (forceRefresh) {
                    activity.viewModel.requestNewBanner()
                } else {
                    activity.viewModel.requestBanner()
                }
            }
        }
}
