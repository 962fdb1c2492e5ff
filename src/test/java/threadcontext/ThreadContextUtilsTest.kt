/*
 * Checks that updateThreadContext sets each ThreadLocal element of a coroutine context on the
 * current thread, and that restoreThreadContext, given the state that call returned, puts the old
 * values back.
 */
package threadcontext

import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Test

/** ThreadContextUtils: the context's elements are installed on the thread, then the old values come back. */
class ThreadContextUtilsTest {
    @Test
    fun updateInstallsEveryElementAndRestoreUndoesIt() {
        val user = ThreadLocal<String>().apply { set("old user") }
        val screen = ThreadLocal<String>().apply { set("old screen") }
        // Two elements are joined with plus, so both must be installed and restored, not just the
        // first.
        val context = user.asContextElement("user") + screen.asContextElement("screen")

        val state = ThreadContextUtils.updateThreadContext(context, null)
        assertEquals("user", user.get())
        assertEquals("screen", screen.get())
        ThreadContextUtils.restoreThreadContext(context, state)
        assertEquals("old user", user.get())
        assertEquals("old screen", screen.get())
    }
}
