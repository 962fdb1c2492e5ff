/*
 * Edit blocks for DataStore's edit. Each one overwrites one key inside the edit transaction with
 * the value captured at construction.
 */
package app.repository

import androidx.datastore.preferences.core.MutablePreferences

/** DataStore edit blocks: each sets one of the stored Keys. */
class SaveCodeBlock(private val code: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.first] = code }
}

class SaveLastIdBlock(private val lastId: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.second] = lastId }
}

class SavePreferenceFunction(private val state: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) { preferences[Keys.third] = state }
}
