/*
 * Binds the groups screen into five slots through two chained private constructors. The second
 * receives slots 3 and 2 already cast and passes them to ChannelGridBinding, along with slot 4
 * cast to the leanback grid. invalidateAll sets the flags to 2 and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports any bit left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.quavovan.iqtv.R;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

public final class GroupsBinding extends ChannelGridBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.textView, 1);
        VIEW_IDS.put(R.id.groupsVerticalListiew, 2);
        VIEW_IDS.put(R.id.emptyBoxHolder, 3);
        VIEW_IDS.put(R.id.tvChannelsVerticalGrid, 4);
    }

    public GroupsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids in VIEW_IDS, numbered 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, VIEW_IDS));
    }

    private GroupsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews) {
        this(bindingComponent, root, returnedViews, (LinearLayout) returnedViews[3], (VerticalGridView) returnedViews[2]);
    }

    private GroupsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews,
            LinearLayout listLayout, VerticalGridView gridView) {
        // emptyBoxHolder fills listLayout and groupsVerticalListiew fills gridView. The field
        // names come from the base class, not from these ids.
        // This layout has no recycler, so recyclerView is null.
        super(bindingComponent, root,
                listLayout,
                gridView,
                null,
                (LeanbackVerticalGrid) returnedViews[4]);
        TextView textView = (TextView) returnedViews[1];
        ((ConstraintLayout) returnedViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the field initializer has set -1, so the flags end at 2 with a rebind
        // requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
