/*
 * Turns each new search text into a group-id observer. That observer filters the movie list by
 * group and then by name, and pushes the result to whichever adapters the layout built.
 */
package com.quavovan.iqtv

import android.view.View
import androidx.lifecycle.Observer
import app.viewmodels.TvChannelsViewModel
import com.quavovan.iqtv.models.TvChannelsModel

/**
 * For each search text, shows the movies of the chosen group (null is "All") whose name holds the
 * text, now and whenever the group changes; the empty box shows when none match.
 */
class ChannelsObserver(val model: TvChannelsModel, val fragment: MoviesFragment) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val query = p1 as CharSequence?
        val groupId = fragment.searchLiveModel.groupId
        // Only the newest text's observer stays.
        groupId.removeObservers(fragment)
        // observe delivers groupId's current value as soon as the fragment is started, so the list
        // shows without waiting for a group change.
        groupId.observe(fragment, Observer { id ->
            val movies = TvChannelsViewModel.filterByName(query, TvChannelsViewModel.filterByGroup(id, model))
            fragment.binding.container.visibility = if (movies.isEmpty()) View.VISIBLE else View.GONE
            // Either adapter may be null, depending on which views the layout has; a null one is
            // skipped.
            fragment.recyclerViewAdapter?.submitList(movies)
            fragment.objectAdapter?.setItems(movies, null)
        })
        return Unit
    }
}
