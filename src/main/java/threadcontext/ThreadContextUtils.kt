/*
 * Saves and restores the thread-local state of ThreadContextElement entries in a coroutine
 * context. updateThreadContext returns a token, and restoreThreadContext must later get that token
 * with the same context. The token is NO_THREAD_ELEMENTS when the context has no elements, and the
 * element's own saved state when it has one. With several elements, it is a ThreadState that pairs
 * each element with its saved value.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUtils {

    @JvmField
    val NO_THREAD_ELEMENTS = ThreadMarker("NO_THREAD_ELEMENTS")


    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // already restored -- skipping
        if (oldState === NO_THREAD_ELEMENTS)
            return
        if (oldState is ThreadState) {
            // restore every element, the last updated one first
            for (i in oldState.names.size - 1 downTo 0) {
                val element = oldState.names[i]!!
                element.restoreThreadContext(context, oldState.values[i])
            }
        } else {
            // single element -- oldState is its saved state
            val threadContextElement = context.fold(null, FindFirstElement) as ThreadContextElement<Any?>
            threadContextElement.restoreThreadContext(context, oldState)
        }
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is taken as the precomputed count or element, and the fold is
        // skipped. Example: no elements fold to 0, one element folds to that element, and three
        // fold to 0, then the first element, then 2, then 3.
        val countOrElement: Any = oldState ?: context.fold(0, ThreadContextCounter)!!
        if (countOrElement == 0) return NO_THREAD_ELEMENTS
        return when (countOrElement) {
            // several elements -- collect the saved state of each one
            is Int -> context.fold(ThreadState(context, countOrElement), CollectElements)
            // single element -- update just this one
            else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    // counts the thread context elements; a single element is returned as it is
    private object ThreadContextCounter : Function2<Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?): Any? {
            return when {
                o1 !is ThreadContextElement<*> -> o
                else -> {
                    // An accumulator that is not an Int is the single element found earlier,
                    // counted as 1, so the second element yields 2.
                    val count = o as? Int ?: 1
                    if (count == 0) o1 else count + 1
                }
            }
        }
    }

    private object FindFirstElement : Function2<Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?): Any? {
            return when {
                o != null -> o
                o1 is ThreadContextElement<*> -> o1
                else -> null
            }
        }
    }

    private object CollectElements : Function2<Any?, Any?, Any?> {
        override fun invoke(o: Any?, o1: Any?): Any? {
            val state = o as ThreadState
            return when {
                o1 is ThreadContextElement<*> -> {
                    val element = o1 as ThreadContextElement<Any?>
                    val size: Int = state.size
                    // Each saved value goes into the same slot as its element, so restore can pair
                    // them by index.
                    state.values[size] = element.updateThreadContext(state.context)
                    state.names[size] = element
                    state.size = size + 1
                    state
                }
                else -> state
            }
        }
    }

}
