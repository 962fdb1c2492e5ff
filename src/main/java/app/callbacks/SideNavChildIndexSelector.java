/*
 * Action that SideNavFocusListener builds for any classId other than 0, 1 or 2. It writes the
 * captured view's position among navBar's direct children into navViewModel.selectedIndex.
 */
package app.callbacks;

import android.view.View;

import app.binding.NavMenuBinding;

import com.quavovan.iqtv.SideNavBarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SideNavChildIndexSelector extends Lambda implements Function0 {
    public final SideNavBarFragment fragment;
    public final View view;

    public SideNavChildIndexSelector(SideNavBarFragment sideNavBarFragment, View view) {
        super(0);
        this.fragment = sideNavBarFragment;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        SideNavBarFragment sideNavBarFragment = this.fragment;
        NavMenuBinding navMenuBinding = sideNavBarFragment.binding;
        if (navMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: the third child gives 2. A view that is not a direct child of navBar gives -1,
        // which is then stored.
        sideNavBarFragment.navViewModel.selectedIndex.setValue(Integer.valueOf(navMenuBinding.navBar.indexOfChild(view)));
        return Unit.INSTANCE;
    }
}
