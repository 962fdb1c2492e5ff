/*
 * Exposes the app's preferences DataStore, "settings", under several names. Every call also stores
 * the application context for ServiceLocator.
 */
package app.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.storage.AppDatabase

/**
 * The preferencesDataStore delegate yields one DataStore per process for this file. Opening a
 * second DataStore on the same file is an error.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The app's one preferences DataStore, under the names its callers use. Keeps the application
 * context it is given for the ServiceLocator.
 */
object AppContextProvider {
    lateinit var context: Context

    @JvmStatic
    fun get(context: Context): DataStore<Preferences> {
        // Each call overwrites context. ServiceLocator can read it only after at least one of
        // these methods has run.
        this.context = context.applicationContext
        return this.context.dataStore
    }

    @JvmStatic
    fun getInstance(context: Context): DataStore<Preferences> = get(context)

    @JvmStatic
    fun provide(context: Context): DataStore<Preferences> = get(context)

    // Each call wraps the same underlying store in a new AppDatabase.
    @JvmStatic
    fun getDatabase(context: Context): AppDatabase = AppDatabase(get(context))
}
