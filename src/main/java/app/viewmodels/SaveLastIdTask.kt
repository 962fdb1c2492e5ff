package app.viewmodels

import androidx.datastore.preferences.core.edit
import app.repository.SaveLastIdBlock

/**
 * Writes lastId through SaveLastIdBlock; edit suspends until the write completes.
 */
suspend fun SaveLastIdTask(viewModel: CheckCodeViewModel, lastId: String,) {
    viewModel.repository.dataStore.edit(SaveLastIdBlock(lastId))
}
