/*
 * Gathers unrelated static helpers: string concatenation shortcuts, small map builders, a
 * null-parameter check, ordinal-to-name tables for several constant sets, two arithmetic formulas
 * and a one-element service iterator. The class also implements MediaCodecSelector. Its single
 * instance method hands decoder lookup to MediaCodecUtil. The name tables take 1-based ordinals
 * and return the text "null" for any other input. errorCodeValue instead throws.
 */
package util.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.firebase.encoders.proto.Protobuf;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class EnumNames implements MediaCodecSelector {

    /**
     * capacity only presizes the builder and does not limit the result: (4, "id", 1234) still
     * gives "id1234".
     */
    public static String concatWithCapacity(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Joins in argument order, so ("w", 3, "h", 5) gives "w3h5".
     */
    public static String concatTwoPairs(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Builds a new mutable map holding exactly one entry keyed by the given class.
     */
    public static HashMap mapWithEntry(Class key, Protobuf value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Copies before wrapping, so later changes to the argument do not show through. Writes to the
     * result throw UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * Only flag 0 triggers the check, which always fails on null and throws a NullPointerException
     * naming the parameter. Any other flag does nothing.
     */
    public static void throwParameterIsNullIfZero(int flag, String name) {
        if (flag == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * Entries are put in order, so if two keys are equal the later value wins. With firstKey equal
     * to thirdKey, thirdValue stays. Values are boxed to Integer.
     */
    public static void putFour(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    public static int[] errorCodeValues() {
        return p.f_2.d(11);
    }

    public static int[] anchorTypeValues() {
        return p.f_2.d(8);
    }

    // Maps an error code ordinal (1..11) to its numeric wire value.
    public static int errorCodeValue(int errorCode) {
        // Input 5 gives 7, so the results jump from 3 to 7 and the values 4 to 6 never appear.
        if (errorCode == 1) {
            return 0;
        }
        if (errorCode == 2) {
            return 1;
        }
        if (errorCode == 3) {
            return 2;
        }
        if (errorCode == 4) {
            return 3;
        }
        if (errorCode == 5) {
            return 7;
        }
        if (errorCode == 6) {
            return 8;
        }
        if (errorCode == 7) {
            return 9;
        }
        if (errorCode == 8) {
            return 10;
        }
        if (errorCode == 9) {
            return 11;
        }
        if (errorCode == 10) {
            return 12;
        }
        // Anything outside 1 to 11, such as 0 or 12, reaches throw null and raises a
        // NullPointerException.
        if (errorCode != 11) {
            throw null;
        }
        return 13;
    }

    /**
     * Shifts by origin before scaling, so (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Multiplies before the integer division, so (7, 3, 2, 1) gives 21 / 2 = 10, plus 1, which is
     * 11. Large products can overflow int before dividing.
     */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }

    /**
     * Returns an iterator over exactly one new AndroidDispatcherFactory.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // Any failure while building the factory is rethrown as ServiceConfigurationError,
            // keeping its message and cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Covers ordinals 1 to 11, the same range errorCodeValue accepts.
     */
    public static String errorCodeName(int value) {
        if (value == 1) {
            return "NO_ERROR";
        }
        if (value == 2) {
            return "PROTOCOL_ERROR";
        }
        if (value == 3) {
            return "INTERNAL_ERROR";
        }
        if (value == 4) {
            return "FLOW_CONTROL_ERROR";
        }
        if (value == 5) {
            return "REFUSED_STREAM";
        }
        if (value == 6) {
            return "CANCEL";
        }
        if (value == 7) {
            return "COMPRESSION_ERROR";
        }
        if (value == 8) {
            return "CONNECT_ERROR";
        }
        if (value == 9) {
            return "ENHANCE_YOUR_CALM";
        }
        if (value == 10) {
            return "INADEQUATE_SECURITY";
        }
        if (value == 11) {
            return "HTTP_1_1_REQUIRED";
        }
        // The four-letter string is returned, not a null reference, so callers never get null from
        // these tables.
        return "null";
    }

    /**
     * Covers ordinals 1 to 8; 0 and 9 both give "null".
     */
    public static String anchorTypeName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (value == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (value == 4) {
            return "LEFT";
        }
        if (value == 5) {
            return "RIGHT";
        }
        if (value == 6) {
            return "TOP";
        }
        if (value == 7) {
            return "BOTTOM";
        }
        if (value == 8) {
            return "BASELINE";
        }
        return "null";
    }

    public static String statusName(int value) {
        if (value == 1) {
            return "OK";
        }
        if (value == 2) {
            return "TRANSIENT_ERROR";
        }
        if (value == 3) {
            return "FATAL_ERROR";
        }
        if (value == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    /**
     * Three ordinals are known, and the result for 1 matches stageName's result for 1.
     */
    public static String runReasonName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (value == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String stageName(int value) {
        if (value == 1) {
            return "INITIALIZE";
        }
        if (value == 2) {
            return "RESOURCE_CACHE";
        }
        if (value == 3) {
            return "DATA_CACHE";
        }
        if (value == 4) {
            return "SOURCE";
        }
        if (value == 5) {
            return "ENCODE";
        }
        if (value == 6) {
            return "FINISHED";
        }
        return "null";
    }

    public static String jsonTokenName(int value) {
        if (value == 1) {
            return "BEGIN_ARRAY";
        }
        if (value == 2) {
            return "END_ARRAY";
        }
        if (value == 3) {
            return "BEGIN_OBJECT";
        }
        if (value == 4) {
            return "END_OBJECT";
        }
        if (value == 5) {
            return "NAME";
        }
        if (value == 6) {
            return "STRING";
        }
        if (value == 7) {
            return "NUMBER";
        }
        if (value == 8) {
            return "BOOLEAN";
        }
        if (value == 9) {
            return "NULL";
        }
        if (value == 10) {
            return "END_DOCUMENT";
        }
        return "null";
    }

    /**
     * Ordinals 1 to 10 list the states in the same order as these checks.
     */
    public static String gzipStateName(int value) {
        if (value == 1) {
            return "HEADER";
        }
        if (value == 2) {
            return "HEADER_EXTRA_LEN";
        }
        if (value == 3) {
            return "HEADER_EXTRA";
        }
        if (value == 4) {
            return "HEADER_NAME";
        }
        if (value == 5) {
            return "HEADER_COMMENT";
        }
        if (value == 6) {
            return "HEADER_CRC";
        }
        if (value == 7) {
            return "INITIALIZE_INFLATER";
        }
        if (value == 8) {
            return "INFLATING";
        }
        if (value == 9) {
            return "INFLATER_NEEDS_INPUT";
        }
        if (value == 10) {
            return "TRAILER";
        }
        return "null";
    }

    /**
     * HEADER is shared with gzipStateName. The two tables are separate, so the same ordinal can
     * mean different things.
     */
    public static String frameStateName(int value) {
        if (value == 1) {
            return "HEADER";
        }
        if (value == 2) {
            return "BODY";
        }
        return "null";
    }

    public static String securityName(int value) {
        if (value == 1) {
            return "TLS";
        }
        if (value == 2) {
            return "PLAINTEXT";
        }
        return "null";
    }

    /**
     * Only 1 and 2 are named; 3 gives "null".
     */
    public static String directionName(int value) {
        if (value == 1) {
            return "INBOUND";
        }
        if (value == 2) {
            return "OUTBOUND";
        }
        return "null";
    }

    /**
     * This is the only non-static member, and every other helper is usable without an instance.
     */
    @Override
    public List getDecoderInfos(String variantName, boolean allowLegacyLookup, boolean tolerateMissing) throws MediaCodecUtil.DecoderQueryException {
        // Passes the arguments through unchanged and lets DecoderQueryException propagate.
        return MediaCodecUtil.getDecoderInfos(variantName, allowLegacyLookup, tolerateMissing);
    }

}
