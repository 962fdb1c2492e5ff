/*
 * Packages a last-id write as a suspend function of CoroutineScope, so it can be passed where such
 * a block is expected. Invoking it edits the repository's DataStore with SaveLastIdBlock.
 */
package app.viewmodels

import androidx.datastore.preferences.core.edit
import app.repository.SaveLastIdBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveLastIdTask(private val viewModel: CodeViewModel, private val lastId: String, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    viewModel.repository.dataStore.edit(SaveLastIdBlock(lastId))
}
}
