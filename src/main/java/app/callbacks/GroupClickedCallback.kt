/*
 * When a group is clicked, focus moves to the channel grid.
 */
package app.callbacks

import com.quavovan.iqtv.TvChannelsFragment

/** A group of the TV groups list was clicked: focus moves on to its channels. */
class GroupClickedCallback(private val fragment: TvChannelsFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        // The id is not used. If leanbackGrid is null, nothing happens.
        fragment.leanbackGrid?.requestFocus()
    }
}
