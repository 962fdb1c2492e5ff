// Stand-in for the shrunk name of androidx.viewbinding.ViewBinding: extends it.
package z1;

public interface RootHolder extends androidx.viewbinding.ViewBinding {
}
