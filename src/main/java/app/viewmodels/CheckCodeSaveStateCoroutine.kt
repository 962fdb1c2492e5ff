/*
 * Persists the given state string by passing a SavePreferenceFunction built from it to an edit of
 * the code view model's preference data store, which suspends until the edit finishes.
 */
package app.viewmodels

import androidx.datastore.preferences.core.edit
import app.repository.SavePreferenceFunction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CheckCodeSaveStateCoroutine(
    private val checkCode: CodeViewModel,
    private val state: String, continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkCode.databaseRepository.dataStore.edit(SavePreferenceFunction(state))
    }
}
