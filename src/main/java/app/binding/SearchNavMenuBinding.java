/*
 * Binds the search navigation menu into nine slots: the root BrowseFrameLayout, the search field,
 * the nav bar, five focus buttons and an image. The chained private constructor casts slots 6 and
 * 7 and passes them as NavMenuBinding's first and second buttons; slots 5, 4, 0, 2, 1 and 3 then
 * follow in the base's parameter order. invalidateAll sets the flags to 2, executeBindings clears
 * them and hasPendingBindings checks them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.leanback.widget.BrowseFrameLayout;

import com.solsatro.tvkit.views.NavBar;
import com.solsatro.tvkit.views.TextVisibleFocusButton;
import com.quavovan.iqtv.R;

public final class SearchNavMenuBinding extends NavMenuBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.searchText, 1);
        VIEW_IDS.put(R.id.navMenu, 2);
        VIEW_IDS.put(R.id.tvLiveBtn, 3);
        VIEW_IDS.put(R.id.moviesBtn, 4);
        VIEW_IDS.put(R.id.moreBtn, 5);
        VIEW_IDS.put(R.id.aboutBtn, 6);
        VIEW_IDS.put(R.id.activationBtn, 7);
        VIEW_IDS.put(R.id.imageView2, 8);
    }

    public SearchNavMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids in VIEW_IDS, numbered 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                null, VIEW_IDS));
    }

    private SearchNavMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews) {
        this(bindingComponent, root, returnedViews, (TextVisibleFocusButton) returnedViews[6], (TextVisibleFocusButton) returnedViews[7]);
    }

    private SearchNavMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] returnedViews,
            TextVisibleFocusButton aboutButton, TextVisibleFocusButton activationButton) {
        // Slot mapping: 6 aboutBtn to firstButton, 7 activationBtn to secondButton, 5 moreBtn to
        // thirdButton, 4 moviesBtn to fourthButton, 2 navMenu to navBar, 1 searchText to
        // searchEdit and 3 tvLiveBtn to lastButton.
        super(bindingComponent, root,
                aboutButton,
                activationButton,
                (TextVisibleFocusButton) returnedViews[5],
                (TextVisibleFocusButton) returnedViews[4],
                (BrowseFrameLayout) returnedViews[0],
                (NavBar) returnedViews[2],
                (EditText) returnedViews[1],
                (TextVisibleFocusButton) returnedViews[3]);
        ImageFilterView imageView2 = (ImageFilterView) returnedViews[8];
        // focusLayout is the root from slot 0; its layout tag is cleared before the binding stores
        // itself on the root view.
        focusLayout.setTag(null);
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
