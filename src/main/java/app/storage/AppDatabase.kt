package app.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences DataStore under its database name. */
class AppDatabase(store: DataStore<Preferences>) : DataStore<Preferences> by store
