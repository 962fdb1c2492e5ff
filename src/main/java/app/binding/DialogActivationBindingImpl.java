/*
 * Binds the activation dialog layout with no variables: the constructor maps six slots, hands the
 * code input and the cancel and confirm buttons to DialogActivationBinding, and calls
 * invalidateAll. executeBindings only clears payload, and hasPendingBindings reports true until it
 * has.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.R;

public final class DialogActivationBindingImpl extends DialogActivationBinding {
    @NonNull
    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1 so all bits read as dirty until invalidateAll sets it to 2.
     */
    public long payload = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // Five ids fill slots 1 to 5, but only slots 2, 4 and 5 reach the superclass, as the
        // input, the cancel button and the confirm button.
        viewIdIndices.put(R.id.lbl_your_name, 1);
        viewIdIndices.put(R.id.activationTxtEdit, 2);
        viewIdIndices.put(R.id.linearLayout, 3);
        viewIdIndices.put(R.id.cancelDialogBtn, 4);
        viewIdIndices.put(R.id.confirmationDialogBtn, 5);
    }

    public DialogActivationBindingImpl(DataBindingComponent component, @NonNull View root) {
        // 6 slots: the root layout at 0 plus the five ids above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdIndices));
    }

    private DialogActivationBindingImpl(DataBindingComponent component, @NonNull View root, Object[] rows) {
        super(component, root, (EditText) rows[2], (Button) rows[4], (Button) rows[5]);
        ((ConstraintLayout) rows[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound, so a pass only clears the dirty bits.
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
