// Stand-in for the shrunk name of the shrinker's outlined string helpers (o = prefix + value).
package android.support.v4.media;

public final class a_2 {
    public static String o(String prefix, Object value) {
        return prefix + value;
    }
}
