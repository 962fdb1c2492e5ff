/*
 * Handles a new list of channel groups for the channels fragment. Outside portrait it rebuilds the
 * vertical list as a one-column leanback list of groups with focus and click callbacks. In every
 * orientation it re-registers the search results observer.
 */
package app.callbacks

import android.content.res.Configuration
import android.view.Gravity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.Observer
import app.ui.logo.GroupsPresenter
import com.quavovan.iqtv.MainActivity
import com.quavovan.iqtv.TvChannelsFragment
import com.quavovan.iqtv.models.GroupsModel
import com.quavovan.iqtv.models.TvChannelsModel

class TvGroupsObserver(
    private val tvFragment: TvChannelsFragment,
    private val model: TvChannelsModel
) : (GroupsModel) -> Unit {
    override fun invoke(groups: GroupsModel) {
        println("State is : ${groups} runtimeType ${GroupsModel::class.java.toString()}")
        // Portrait skips the groups list entirely; only the search observer below is refreshed.
        if (tvFragment.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            tvFragment.mVerticalListView.setNumColumns(1)
            tvFragment.mVerticalListView.setGravity(Gravity.CENTER_VERTICAL)
            // Limits queued smooth-scroll moves to one and sets a scroll speed factor of 3.
            tvFragment.mVerticalListView.setSmoothScrollMaxPendingMoves(1)
            tvFragment.mVerticalListView.setSmoothScrollSpeedFactor(3f)
            val language = (tvFragment.activity as MainActivity).language

            val presenter = GroupsPresenter(language)

            // Each group is one adapter item.
            val objectAdapter = ArrayObjectAdapter(presenter).apply { addAll(0, groups) }

            val gbpresenter = ItemBridgeAdapter(objectAdapter)
            tvFragment.mVerticalListView.adapter = gbpresenter
            // Enables the header-style focus highlight on the list's items through the bridge
            // adapter.
            FocusHighlightHelper.setupHeaderItemFocusHighlight(gbpresenter)
            presenter.onFocused = GroupSelectedCallback
            presenter.onClick = GroupClickedCallback(tvFragment)
        }
        // A new observer is built on each groups update and bound to the current model.
        val searchResultsObserver = TvChannelsSearchObserver(tvFragment, model)
        // Tied to the fragment's lifecycle, so delivery stops once the fragment is destroyed; it replaces the earlier one.
        tvFragment.searchLiveModel.searchLiveData.removeObservers(tvFragment)
        tvFragment.searchLiveModel.searchLiveData.observe(tvFragment, Observer { searchResultsObserver(it) })
    }
}
