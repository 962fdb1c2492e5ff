/*
 * When a group gains focus, the shared SearchLiveModel's channel list is filtered by that group.
 */
package app.callbacks

import app.viewmodels.SearchLiveModel

/** A group of the TV groups list held focus: the channels are filtered by it (null is "All"). */
object GroupSelectedCallback : (Int?) -> Unit {
    override fun invoke(id: Int?) {
        // Nothing happens when no SearchLiveModel instance exists yet. The completion block does
        // nothing.
        SearchLiveModel.instance?.filterByGroup(id) {}
    }
}
