/*
 * Binds the channel footer layout into ItemInfoBinding's fields. The constructor maps six slots,
 * hands the root layout, logo, title and three text views to the superclass and calls
 * invalidateAll. No variables are bound, so executeBindings only clears payload and
 * hasPendingBindings reports whether that has happened.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.R;

public final class ChannelFooterBindingImpl extends ItemInfoBinding {
    @NonNull
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1 so every bit reads as dirty until the first invalidateAll call. executeBindings then resets it to 0.
     */
    public long payload = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // Slots 1 to 5; slot 0 is the root ConstraintLayout.
        viewIdIndices.put(R.id.footer_logo, 1);
        viewIdIndices.put(R.id.footer_title, 2);
        viewIdIndices.put(R.id.footer_video_size_text, 3);
        viewIdIndices.put(R.id.footer_video_frame_text, 4);
        viewIdIndices.put(R.id.footer_channel_number_text, 5);
    }

    public ChannelFooterBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdIndices));
    }

    private ChannelFooterBindingImpl(DataBindingComponent component, View root, Object[] rows) {
        // Arguments follow the ItemInfoBinding constructor, not slot order: slot 5, the root,
        // slots 1 and 2, then slot 4 before slot 3.
        super(component, root, (TextView) rows[5], (ConstraintLayout) rows[0], (ImageView) rows[1], (TextView) rows[2],
                (TextView) rows[4], (TextView) rows[3]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the footer clean.
            this.payload = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.payload != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-pass bit; hasPendingBindings stays true until executeBindings zeroes
            // it.
            this.payload = 2L;
        }
        requestRebind();
    }
}
