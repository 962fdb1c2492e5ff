// Stand-in for a second shrunk name of kotlin.jvm.internal.Intrinsics: see pd.h_2.
package pd;

public class Intrinsics extends h_2 {
}
