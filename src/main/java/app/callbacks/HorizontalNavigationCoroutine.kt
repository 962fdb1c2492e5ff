/*
 * On the main dispatcher, reads the player's channel grid and posts a SelectionRunnable. The
 * runnable gets the direction and the grid's current child count, which sets the page size of the
 * move.
 */
package app.callbacks

import com.quavovan.iqtv.PlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PlayerActivity's twin of ChangeSelectionBySidesLambda: LEFT (-1) and RIGHT (1) move the channel
 * grid by about one page of its children, wrapping at both ends (SelectionRunnable).
 */
class HorizontalNavigationCoroutine(
    private val activity: PlayerActivity,
    private val position: Int, continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val grid = activity.binding.tvChannelsVerticalGrid
        // The child count is read when this is posted, not when the runnable runs on a later
        // main-loop message.
        grid.post(SelectionRunnable(grid, position, grid.childCount))
        Unit
    }
}
