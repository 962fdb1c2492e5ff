/*
 * Applies a chain of DataStore migrations in a single updateData call, then runs the clean-ups of
 * the migrations that took effect.
 */
package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import java.util.ArrayList

/**
 * Runs a list of data migrations on a [DataStore], then their clean-ups.
 */
class DataMigrationInitializer<T> {

  companion object {

    suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, store: DataStore<T>) {
      val cleanUps = ArrayList<suspend () -> Unit>()

      // Each migration receives the previous one's output, and only those whose shouldMigrate
      // returns true queue their cleanUp.
      store.updateData { currentData ->
        migrations.fold(currentData) { data, migration ->
          if (migration.shouldMigrate(data)) {
            cleanUps.add(migration::cleanUp)
            migration.migrate(data)
          } else {
            data
          }
        }
      }

      var throwable: Throwable? = null

      // Every queued clean-up runs even if an earlier one throws; the first error is rethrown
      // afterwards, with later ones attached as suppressed.
      cleanUps.forEach {
        try {
          it()
        } catch (th: Throwable) {
          if (throwable == null) {
            throwable = th
          } else {
            throwable?.addSuppressed(th)
          }
        }
      }

      throwable?.let { throw it }
    }
  }
}
