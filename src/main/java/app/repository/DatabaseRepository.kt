/*
 * Reads the stored preferences as a flow of CodeInfo.
 */
package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** The stored code, last channel id and last screen: written through dataStore, read as codeInfo. */
class DatabaseRepository(@JvmField val dataStore: DataStore<Preferences>) {
    /**
     * Read errors of the store go to ReadErrorHandler, with the flow collector as receiver, before
     * MappedPreferencesFlow sees the data.
     */
    val codeInfo: Flow<CodeInfo> = MappedPreferencesFlow(dataStore.data.catch { ReadErrorHandler()(this, it) })
}
