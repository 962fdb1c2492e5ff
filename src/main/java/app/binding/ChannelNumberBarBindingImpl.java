/*
 * Binds the channel number bar layout, a root ConstraintLayout with a number text and a title. The
 * constructor maps three slots, passes them to ChannelNumberBarBinding, registers itself on the
 * root and calls invalidateAll; executeBindings has nothing to set and only clears payload.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.R;

public final class ChannelNumberBarBindingImpl extends ChannelNumberBarBinding {
    @NonNull
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1 so all bits read as dirty until invalidateAll sets it to 2.
     */
    public long payload = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // Slots 1 and 2; slot 0 is the root bar layout.
        viewIdIndices.put(R.id.channel_number_bar_text, 1);
        viewIdIndices.put(R.id.channel_number_bar_title, 2);
    }

    public ChannelNumberBarBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdIndices));
    }

    private ChannelNumberBarBindingImpl(DataBindingComponent component, View root, Object[] rows) {
        // Slot 0 is the bar, 1 the number text and 2 its title, in the superclass's parameter
        // order.
        super(component, root, (ConstraintLayout) rows[0], (TextView) rows[1], (TextView) rows[2]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so the pass only marks the binding clean.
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
        // Marks this binding dirty before requestRebind runs, so hasPendingBindings reports true until executeBindings clears it.
        synchronized (this) {
            this.payload = 2L;
        }
        requestRebind();
    }
}
