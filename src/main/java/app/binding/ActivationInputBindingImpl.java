/*
 * Binds a layout with no variables, so executeBindings has nothing to set and only clears payload.
 * The constructor maps the root and the activationInput view, drops the root's tag, registers
 * itself on the root and calls invalidateAll, after which hasPendingBindings reports true until
 * the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.R;

public final class ActivationInputBindingImpl extends ActivationInputBinding {
    @NonNull
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1 so all bits read as dirty until invalidateAll sets it to 2.
     */
    public long payload = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // Slot 1; the view is found but not passed to the superclass.
        viewIdIndices.put(R.id.activationInput, 1);
    }

    public ActivationInputBindingImpl(DataBindingComponent component, @NonNull View root) {
        // 2 slots: the root layout at 0 and the activationInput view at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIdIndices));
    }

    private ActivationInputBindingImpl(DataBindingComponent component, @NonNull View root, Object[] rows) {
        super(component, root);
        ((ConstraintLayout) rows[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no views to bind, a pass only marks the binding clean.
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
            // Marks this binding dirty before requestRebind runs; hasPendingBindings stays true until executeBindings resets it.
            this.payload = 2L;
        }
        requestRebind();
    }
}
