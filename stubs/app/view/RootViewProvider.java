// Stand-in for the renamed androidx.viewbinding.ViewBinding: extends it.
package app.view;

public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
}
