/*
 * Binds the empty-channels layout into three slots. Slot 0 is the root ConstraintLayout, slot 1
 * (emptyBoxHolder) becomes listLayout and slot 2 (the recycler) becomes recyclerView, while
 * gridView and leanbackGrid stay null. invalidateAll sets the flags to 2 and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether any bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.R;

public final class EmptyChannelsBinding extends ChannelGridBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 marks everything dirty from construction until the constructor's invalidateAll sets it to
     * 2.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.emptyBoxHolder, 1);
        VIEW_IDS.put(R.id.tvChannelsRecycler, 2);
    }

    public EmptyChannelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, VIEW_IDS));
    }

    private EmptyChannelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews) {
        super(bindingComponent, root,
                (LinearLayout) returnedViews[1],
                null,
                (RecyclerView) returnedViews[2],
                null);
        ((ConstraintLayout) returnedViews[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
