/*
 * Binds a layout whose only mapped view is its root FragmentContainerView. mapBindings fills one
 * slot with no id table, and every other MainLayoutBinding view, alias and logoImage is left null.
 * invalidateAll sets the flags to 2, executeBindings clears them and hasPendingBindings checks
 * them.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.quavovan.iqtv.R;

public final class NavHostBinding extends MainLayoutBinding {

    public long dirtyFlags = -1L;

    public NavHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private NavHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews) {
        super(bindingComponent, root, null, null, null, null,
                (FragmentContainerView) returnedViews[0], null, null);
        // Replaces the tag that mapBindings read with the string navhost before the binding stores
        // itself on the root.
        navHostFragment.setTag("navhost");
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
