/*
 * Binds a preferences layout of two slots, the root ConstraintLayout and a FragmentContainerView,
 * on top of BaseFragmentBinding. Unlike the bindings that chain through a private constructor, it
 * calls mapBindings after super returns. It declares the same ids and slot count as
 * PreferencesFragmentBinding, and invalidateAll sets its flags to 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.quavovan.iqtv.R;

public final class PreferencesFragmentAltBinding extends BaseFragmentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.preferencesFragment, 1);
    }

    public PreferencesFragmentAltBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root) {
        super(bindingComponent, root);
        // 2 slots: the root at 0 and preferencesFragment at 1 from VIEW_IDS.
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
