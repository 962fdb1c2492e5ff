/*
 * Binds the main screen into eight slots and passes seven of them to MainLayoutBinding, which also
 * derives its alias fields from them. Slot 3 is assigned to logoImage afterwards because the base
 * takes no parameter for it. Slot 0 is the root CoordinatorLayout, whose layout tag is cleared
 * before the binding stores itself on the root. Flags are set to 2 by invalidateAll, cleared by
 * executeBindings and checked by hasPendingBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quavovan.iqtv.R;

public final class MainContentBinding extends MainLayoutBinding {

    /**
     * Maps each view id to its slot, 1 to 7; slot 0, the root, has no entry here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.topLayout, 1);
        VIEW_IDS.put(R.id.categoryBtn, 2);
        VIEW_IDS.put(R.id.imageView4, 3);
        VIEW_IDS.put(R.id.searchBtn, 4);
        VIEW_IDS.put(R.id.nav_host_fragment, 5);
        VIEW_IDS.put(R.id.extended_fab, 6);
        VIEW_IDS.put(R.id.bottomNavigationView, 7);
    }

    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                null, VIEW_IDS));
    }

    private MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews) {
        super(bindingComponent, root,
                (BottomNavigationView) returnedViews[7],
                (Button) returnedViews[2],
                (ExtendedFloatingActionButton) returnedViews[6],
                (CoordinatorLayout) returnedViews[0],
                (FragmentContainerView) returnedViews[5],
                (Button) returnedViews[4],
                (ConstraintLayout) returnedViews[1]);
        // Slot 3, the logo in the top bar.
        logoImage = (ImageView) returnedViews[3];
        // Clears the root's tag, which mapBindings read, and then stores the binding under
        // R.id.dataBinding so the view can lead back to it.
        coordinatorLayout.setTag(null);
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
