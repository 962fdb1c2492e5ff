/*
 * Binds the channel player layout. mapBindings walks the inflated view tree and fills eight slots,
 * with the included channel number bar arriving in slot 1 as its own binding, and the private
 * constructor hands each slot to ChannelListBinding. The nested binding is then registered as
 * contained. invalidateAll, executeBindings and hasPendingBindings each handle this binding's own
 * dirtyFlags and then pass through to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.R;

public final class ChannelPlayerBinding extends ChannelListBinding {

    /**
     * Sized for the eight slots. The static block records that the layout's include of
     * channel_number_bar sits under view 0 and fills slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears
     * it; the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public ChannelPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                includedLayouts, VIEW_IDS));
    }

    private ChannelPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews) {
        super(bindingComponent, root,
                (FragmentContainerView) returnedViews[6],
                (ChannelNumberBarBinding) returnedViews[1],
                (ImageView) returnedViews[7],
                (RecyclerView) returnedViews[5],
                (ConstraintLayout) returnedViews[0],
                (LinearLayout) returnedViews[2],
                (LinearLayout) returnedViews[4],
                (VerticalGridView) returnedViews[3]);
        // setContainedBinding links the included bar to this binding as its container; this step
        // is skipped when the include produced no binding.
        ViewDataBinding nested = this.channelNumberBar;
        if (nested != null) {
            setContainedBinding(nested);
        }
        // Clears the layout tag that mapBindings read on the root view. The next line records this
        // binding on the root, so a later lookup of the view's binding finds this object.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flags are cleared first under the lock, and the nested bar is then executed outside it.
        executeBindingsOn(channelNumberBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (channelNumberBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        channelNumberBar.invalidateAll();
        requestRebind();
    }

    static {
        String[] includeLayoutResources =
                new String[]{"channel_number_bar"};
        int[] includeLayoutIds = new int[]{1};
        int[] includeLayoutFiles = new int[]{R.layout.channel_number_bar};
        includedLayouts.layouts[0] = includeLayoutResources;
        includedLayouts.indexes[0] = includeLayoutIds;
        includedLayouts.layoutIds[0] = includeLayoutFiles;
        VIEW_IDS.put(R.id.tvChannelsDialog, 2);
        VIEW_IDS.put(R.id.tvChannelsVerticalGrid, 3);
        VIEW_IDS.put(R.id.tvChannelsMobileDialog, 4);
        VIEW_IDS.put(R.id.mobileChannelsVerticalGrid, 5);
        VIEW_IDS.put(R.id.fragmentPlayer, 6);
        VIEW_IDS.put(R.id.intvBanner, 7);
    }
}
