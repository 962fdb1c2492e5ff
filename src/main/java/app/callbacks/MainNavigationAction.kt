/*
 * Navigates away from the main fragment and always removes it from the back stack. When the target
 * is "playerActivity" and the resume preference is on (it defaults to true), it restores the last
 * channel index and opens the player. Otherwise it opens a channel list chosen by screen
 * orientation and passes the selected index through the new entry's saved state.
 */
package app.callbacks

import android.content.pm.ActivityInfo
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.quavovan.iqtv.MainActivity
import com.quavovan.iqtv.MainFragment
import com.quavovan.iqtv.R

class MainNavigationAction(
    private val mainFragment: MainFragment,
    private val navigationTarget: String
) : () -> Unit {
    override fun invoke() {
        // Popping up to the main fragment inclusively removes it, so Back from the destination
        // does not return here.
        val navOptions = navOptions {
            popUpTo(R.id.mainFragment) {
                inclusive = true
            }
        }
        val navController = mainFragment.findNavController()
        if (navigationTarget == "playerActivity") {
            val activity = mainFragment.activity as MainActivity
            val prefValue =
                activity.sharedPreferences.getBoolean(
                    activity.resources.getString(R.string.resume_state_switch_key), true
                )
            if (prefValue) {
                // If channelId "42" matches the channel at position 3, the index is 3. No match
                // yields -1 and a null list yields null, and both fall back to 0.
                val lastChannelId = mainFragment.codeViewModel.codeResponse.value?.channelId
                val lastSelectedChannelIndex =
                    mainFragment.tvChannelsViewModel.channels.value?.indexOfFirst { model ->
                        model.id.toString() == lastChannelId
                    }
                mainFragment.selectedTvviewModel.selectedIndex.setValue(
                    if (lastSelectedChannelIndex != null && lastSelectedChannelIndex >= 0) lastSelectedChannelIndex else 0
                )
                println("last pos: $lastSelectedChannelIndex  , id $lastChannelId")
                navController.navigate(
                    R.id.playerTvMainFragment,
                    null,
                    navOptions
                )
                println("backstack: ${navController.currentBackStack.value.map { it.destination.label.toString() +"/" }}")
                // Returning here skips the list navigation and the saved-state handoff below.
                return
            }
        }
        // Portrait opens the channels list; any other orientation opens the view pager.
        navController.navigate(
            if (mainFragment.requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) R.id.tvChannelsFragment else R.id.inTvViewPagerFargment,
            null,
            navOptions
        )
        // Hand the selected index to the destination that was just opened
        navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            val key = mainFragment.resources.getString(R.string.last_selected_index_key)
            savedStateHandle[key] = mainFragment.selectedTvviewModel.selectedIndex.value
        }
    }
}
