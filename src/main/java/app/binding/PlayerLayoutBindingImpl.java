/*
 * Binds the player layout and the channel_footer layout it includes, passing its calls on to the
 * footer's binding. The constructor maps five slots with the include table, registers the footer
 * as a contained binding and calls invalidateAll, which dirties both this binding and the footer.
 * executeBindings clears its own payload and then runs the footer's pass, and hasPendingBindings
 * reports true while either side has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quavovan.iqtv.R;

public final class PlayerLayoutBindingImpl extends PlayerLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public static final SparseIntArray viewIdIndices;
    public long payload = -1L;

    static {
        // Sized to the five slots; only entry 0, the root, lists an include.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.layouts[0] = new String[] {"channel_footer"};
        // The included binding is stored in slot 1, which the constructor casts to
        // ItemInfoBinding.
        includes.indexes[0] = new int[] {1};
        includes.layoutIds[0] = new int[] {R.layout.channel_footer};
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.idExoPlayerVIew, 2);
        viewIdIndices.put(R.id.videoPlayerCircleProgress, 3);
        viewIdIndices.put(R.id.videoPlayerErrorText, 4);
    }

    public PlayerLayoutBindingImpl(DataBindingComponent component, View root) {
        // 5 slots: root container at 0, footer at 1, and the ids in 2 to 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewIdIndices));
    }

    private PlayerLayoutBindingImpl(DataBindingComponent component, View root, Object[] rows) {
        super(component, root, (StyledPlayerView) rows[2], (ItemInfoBinding) rows[1], (FrameLayout) rows[0], (ProgressBar) rows[3],
                (TextView) rows[4]);
        // link the included footer binding to this one
        ViewDataBinding binding = this.channelFooter;
        if (binding != null) {
            // Links the footer to this binding so the runtime treats it as part of this layout.
            setContainedBinding(binding);
        }
        this.playerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.payload = 0L;
        }
        // After clearing its own flags, also calls executeBindingsOn on the footer binding.
        executeBindingsOn(this.channelFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.payload != 0L) return true;
        }
        // Reached only when this binding's own bits are zero; footer work still pending makes the
        // answer true.
        if (this.channelFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 4 where the single-layout bindings use 2. The footer is marked through its
            // own invalidateAll, which sets its payload to 2.
            this.payload = 4L;
        }
        // Also dirties the footer, so the next pass through executeBindingsOn runs its
        // executeBindings too.
        this.channelFooter.invalidateAll();
        requestRebind();
    }
}
