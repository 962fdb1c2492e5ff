/*
 * Runs MigrationInitializer and TransformAndWriteNewData against MemoryStore, an in-memory
 * DataStore that holds one string. Each Append migration adds its text when told to run and throws
 * its given failure from cleanUp. One test can therefore check both the order of writes and which
 * clean-up failure is thrown, with the other attached to it as suppressed.
 */
package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The datastore helpers: migrations in order inside one update, clean-ups after, first failure thrown. Robolectric,
 * because kotlin's addSuppressed reads android.os.Build, which must stay inside the sandbox.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationInitializerTest {
    /**
     * data emits the current value once, and updateData stores whatever the transform returns.
     */
    private class MemoryStore(var value: String) : DataStore<String> {
        override val data: Flow<String> get() = flowOf(value)
        override suspend fun updateData(transform: suspend (t: String) -> String): String =
            transform(value).also { value = it }
    }

    private class Append(val text: String, val runs: Boolean, val failure: Exception?) : DataMigration<String> {
        override suspend fun shouldMigrate(currentData: String) = runs
        override suspend fun migrate(currentData: String) = currentData + text
        override suspend fun cleanUp() { failure?.let { throw it } }
    }

    @Test
    fun migrationsRunInOrderAndTheFirstCleanUpFailureIsThrown() {
        val first = IllegalStateException("first")
        val second = IllegalStateException("second")
        val store = MemoryStore("x")
        val thrown = runCatching {
            runBlocking {
                // x gains a, the middle migration is skipped, then b is added, giving xab. Both
                // clean-ups throw: first is thrown, and second rides on it as suppressed.
                MigrationInitializer(listOf(Append("a", true, first), Append("-", false, null), Append("b", true, second)))(store)
            }
        }.exceptionOrNull()
        assertEquals("xab", store.value)
        assertSame(first, thrown)
        assertSame(second, thrown!!.suppressed.single())
    }

    @Test
    fun transformRunsOnTheData() {
        // The transform is applied to x and its result is returned, giving xy.
        assertEquals("xy", runBlocking { TransformAndWriteNewData("x") { it + "y" }() })
    }
}
