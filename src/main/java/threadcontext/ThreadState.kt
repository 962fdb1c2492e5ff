/*
 * Two parallel arrays of fixed length n, plus a fill count.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread context elements of [context] and the states they saved, filled one slot after another.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val names = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField
    val values = arrayOfNulls<Any?>(n)
    /**
     * Count of filled slots: names[i] and values[i] pair up for every i below it, and at most n
     * fit.
     */
    @JvmField
    var size = 0
}
