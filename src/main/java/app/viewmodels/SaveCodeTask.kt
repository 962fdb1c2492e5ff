/*
 * Stores the code in the repository's preferences DataStore through one edit with SaveCodeBlock.
 */
package app.viewmodels

import androidx.datastore.preferences.core.edit
import app.repository.SaveCodeBlock

suspend fun SaveCodeTask(viewModel: CodeViewModel, code: String) {
    viewModel.repository.dataStore.edit(SaveCodeBlock(code))
}
