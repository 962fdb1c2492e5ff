// Stand-in for the renamed androidx.viewbinding.ViewBindings: util.PagerTransformer holds findChildViewById.
package app.util;

public final class PagerTransformer extends util.PagerTransformer {
}
