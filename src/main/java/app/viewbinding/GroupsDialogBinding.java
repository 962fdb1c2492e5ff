/*
 * Holds the groups bottom sheet's root, arrow, list and title views. getRoot returns the
 * LinearLayout root.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The view binding of fragment_categories_list_dialog_list_dialog (GroupsBottomSheet). */
public final class GroupsDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View downArrow;
    public final RecyclerView list;
    public final TextView title;

    public GroupsDialogBinding(LinearLayout rootView, View downArrow, RecyclerView list, TextView title) {
        this.rootView = rootView;
        this.downArrow = downArrow;
        this.list = list;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
