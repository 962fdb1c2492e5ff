/*
 * Holds the views of one focus button, so callers reach them as typed fields instead of looking
 * them up by id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

/** The view binding of tvkit's text_visible_focus_button: an icon on its background and a title. */
public final class TextVisibleFocusButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageFilterView icon;
    public final LinearLayout iconBackground;
    public final TextView title;

    /**
     * Stores the views it is given and finds nothing itself, so the caller must pass the layout's
     * matching views.
     */
    public TextVisibleFocusButtonBinding(LinearLayout rootView, ImageFilterView icon, LinearLayout iconBackground, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
