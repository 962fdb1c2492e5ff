// Stand-in for the renamed androidx.viewbinding.ViewBindings: findChild hands on to findChildViewById.
package util;

import android.view.View;

public final class ViewLookup {
    public static View findChild(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
