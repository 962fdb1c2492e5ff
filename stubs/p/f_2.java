// Stand-in for p.f_2, R8's shared helper for unboxed enums: d(n) is values() of an enum of n constants,
// which R8 keeps as the ordinals 1..n.
package p;

public final class f_2 {
    public static int[] d(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
