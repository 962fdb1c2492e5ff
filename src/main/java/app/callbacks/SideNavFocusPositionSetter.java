package app.callbacks;

import android.view.View;

import app.binding.NavMenuBinding;

import com.quavovan.iqtv.SideNavBarFragment;

/**
 * Used for classId 0. It stores the focused view's child index in navBar as selectedIndex, or -1
 * when the view is not a direct child.
 */
public final class SideNavFocusPositionSetter extends pd.i_2 implements od.a_2 {
    public final SideNavBarFragment fragment;
    public final View view;

    public SideNavFocusPositionSetter(SideNavBarFragment sideNavBarFragment, View view) {
        super(0);
        this.fragment = sideNavBarFragment;
        this.view = view;
    }

    @Override
    public final Object h() {
        SideNavBarFragment sideNavBarFragment = this.fragment;
        NavMenuBinding navMenuBinding = sideNavBarFragment.binding;
        if (navMenuBinding == null) {
            pd.h_2.k("binding");
            throw null;
        }
        sideNavBarFragment.navViewModel.selectedIndex.setValue(Integer.valueOf(navMenuBinding.navBar.indexOfChild(view)));
        return fd.i_2.a;
    }
}
