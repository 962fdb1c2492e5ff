// Stand-in for the renamed androidx.viewbinding.ViewBinding (the logo card bindings implement it): extends it.
package views;

public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
