/*
 * Runs the held transform on the held value and returns its result.
 */
package datastore

class TransformAndWriteNewData<T>(
  private val data: T,
  private val transform: suspend (T) -> T,
) {
  suspend operator fun invoke(): T = data.let { transform(it) }
}
