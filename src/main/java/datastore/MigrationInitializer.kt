/*
 * Holds a migration list and applies it to a given DataStore when invoked.
 */
package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore

class MigrationInitializer<T>(
  private val migrations: List<DataMigration<T>>,
) {
  suspend operator fun invoke(store: DataStore<T>) =
    DataMigrationInitializer.runMigrations(migrations, store)
}
