/*
 * Binds the preferences layout's two slots, the root ConstraintLayout at 0 and the preferences
 * FragmentContainerView at 1, after BaseFragmentBinding's constructor has run. The constructor
 * then clears the root's layout tag, stores this binding on the root and calls invalidateAll. That
 * sets the flags to 2 and requests a rebind, which executeBindings answers by clearing them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavovan.iqtv.R;

public final class PreferencesFragmentBinding extends BaseFragmentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true from construction until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.preferencesFragment, 1);
    }

    public PreferencesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] returnedViews = mapBindings(bindingComponent, root, 2,
                null, VIEW_IDS);
        FragmentContainerView preferencesFragment = (FragmentContainerView) returnedViews[1];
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

    @Override
    public final void renderContent() {
    }
}
