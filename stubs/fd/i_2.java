// Stand-in for the shrunk name of kotlin.Unit: its instance.
package fd;

public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
