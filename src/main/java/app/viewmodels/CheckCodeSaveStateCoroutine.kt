package app.viewmodels

import androidx.datastore.preferences.core.edit
import app.repository.SavePreferenceFunction

class CheckCodeSaveStateCoroutine(
    private val checkCode: CheckCode,
    private val state: String
) {
    suspend fun invokeSuspend() {
        // Suspends until DataStore has persisted the saved state.
        checkCode.databaseRepository.dataStore.edit(SavePreferenceFunction(state))
    }
}
