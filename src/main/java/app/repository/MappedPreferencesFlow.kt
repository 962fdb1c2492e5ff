/*
 * Adapts a Flow of DataStore Preferences into a Flow of CodeInfo: collecting it collects the
 * upstream through a wrapping collector, which builds one CodeInfo from four keys of each snapshot
 * and emits it downstream.
 */
package app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPreferencesFlow(private val upstream: Flow<Preferences>) : Flow<CodeInfo> {

  override suspend fun collect(collector: FlowCollector<CodeInfo>) {
    upstream.collect(
      MappedPreferencesCollector(collector)
    )
  }

  /**
   * Maps each Preferences value to a CodeInfo and emits it downstream.
   */
  class MappedPreferencesCollector(private val collector: FlowCollector<CodeInfo>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
      // A missing first key falls back to a single space, while the second and third fall back to
      // empty and the fourth stays nullable.
      val first = value[Keys.first] ?: " "
      val second = value[Keys.second] ?: ""
      val third = value[Keys.third] ?: ""
      val forth = value[Keys.fourth]
      val preferences = CodeInfo(first, second, third, forth)
      collector.emit(preferences)
    }
  }
}
