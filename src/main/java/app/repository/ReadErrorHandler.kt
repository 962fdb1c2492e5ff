package app.repository

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits empty preferences after an IOException from DataStore and rethrows any other error.
 */
class ReadErrorHandler {
    /**
     * Meant as a flow catch handler, so readers get defaults instead of a failed flow.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (cause is IOException) {
            Log.d("DataStoreRepository", cause.message.toString())
            collector.emit(emptyPreferences())
        } else {
            // Errors other than IOException still end the flow.
            throw cause
        }
    }
}
