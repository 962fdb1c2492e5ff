/*
 * Checks EnumNames lookups by ordinal, and checks that SuppressAwareStrategy adds one throwable to
 * another's suppressed list.
 */
package util;

import static org.junit.Assert.assertEquals;

import util.compat.SuppressAwareStrategy;
import util.enums.EnumNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The small library helpers of util/ (Robolectric: SuppressAwareStrategy reads android.os.Build). */
@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
    @Test
    public void enumNamesForKnownAndUnknownOrdinals() {
        assertEquals("REFUSED_STREAM", EnumNames.errorCodeName(5));
        // Ordinal 5 gives value 7, so the value is looked up rather than being the ordinal itself.
        assertEquals(7, EnumNames.errorCodeValue(5));
        assertEquals("END_DOCUMENT", EnumNames.jsonTokenName(10));
        // Ordinal 11 gives the text null, which is compared as a string.
        assertEquals("null", EnumNames.jsonTokenName(11));
    }

    @Test
    public void suppressedExceptionIsAttached() {
        Throwable cause = new Exception("cause");
        Throwable later = new Exception("later");
        new SuppressAwareStrategy().addSuppressed(cause, later);
        assertEquals(later, cause.getSuppressed()[0]);
    }
}
