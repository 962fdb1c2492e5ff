// Stand-in for the renamed androidx.viewbinding.ViewBindings: findChildViewById hands on to it.
package util;

import android.view.View;

public class PagerTransformer {
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
