/*
 * Handles a channels result for one group inside MoviesFragment, and the argument must be a
 * TvChannelsModel or the cast throws. When the screen is not in portrait, the fragment's vertical
 * grid becomes a single centered column that shows the group's items through a GroupsPresenter in
 * the activity's language. In every orientation, the search live data is then bound to a
 * ChannelsObserver for this model.
 */
package com.quavovan.iqtv

import android.content.res.Configuration
import android.view.Gravity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import app.callbacks.IdCheckHandler
import app.callbacks.MoviesSearchObserver
import app.callbacks.ObserverDispatcher
import app.ui.logo.GroupsPresenter
import com.quavovan.iqtv.models.GroupsModel
import com.quavovan.iqtv.models.TvChannelsModel

class GroupChannelsCallback constructor (val fragment: MoviesFragment, val group:GroupsModel) :Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? {
        println("State is : $group runtimeType ${GroupsModel::class.java}")
        // A null or any other type throws here, before any view is touched.
        val model = p1 as TvChannelsModel
        val config = fragment.resources.configuration
        if (config.orientation != Configuration.ORIENTATION_PORTRAIT) {
        fragment.mVerticalListView.setNumColumns(1)
        fragment.mVerticalListView.setItemSpacing(0)
        fragment.mVerticalListView.setGravity(Gravity.CENTER_VERTICAL)
        fragment.mVerticalListView.setSmoothScrollMaxPendingMoves(1)
        fragment.mVerticalListView.setSmoothScrollSpeedFactor(3f)
        // The fragment must be hosted by MainActivity, or this cast throws.
        val name = (fragment.activity as MainActivity).language
        val presenter = GroupsPresenter(name)
        presenter.onClick = IdCheckHandler.INSTANCE as (String) -> Unit
        presenter.onFocused = MoviesSearchObserver(fragment) as (Int?) -> Unit
        val adapter: Presenter = presenter
        val leanbackAdapter = ArrayObjectAdapter(adapter)
        leanbackAdapter.addAll(0, group)
        // ItemBridgeAdapter turns the leanback ObjectAdapter into the RecyclerView adapter the
        // grid needs, and the focus highlight is installed on that same wrapped adapter.
        val wrappedAdapter: ItemBridgeAdapter = ItemBridgeAdapter(leanbackAdapter)
        fragment.mVerticalListView.adapter = wrappedAdapter
        FocusHighlightHelper.setupHeaderItemFocusHighlight(wrappedAdapter)
        }
        // Every call puts its observer, tied to the fragment's lifecycle, in place of the earlier one.
        fragment.searchLiveModel.liveData.removeObservers(fragment)
        fragment.searchLiveModel.liveData.observe(fragment, ObserverDispatcher(8, ChannelsObserver(model,fragment)))
        return Unit
    }
}
