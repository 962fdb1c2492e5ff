/*
 * Focus listener for side-nav items. When a view gains focus, it passes that view and an
 * index-recording action to onNavItemFocused. classId chooses the action class: 0, 1 and 2 build
 * SideNavFocusPositionSetter, SideNavPositionSelector and SideNavIndexSelector, and any other
 * value builds SideNavChildIndexSelector. All four write navBar.indexOfChild(view) to
 * selectedIndex.
 */
package app.callbacks;

import android.view.View;

import com.quavovan.iqtv.SideNavBarFragment;

public final class SideNavFocusListener implements View.OnFocusChangeListener {
    /**
     * Values outside 0 to 2, including negatives, fall to the default branch.
     */
    public final int classId;
    public final SideNavBarFragment fragment;

    public SideNavFocusListener(SideNavBarFragment sideNavBarFragment, int i) {
        this.classId = i;
        this.fragment = sideNavBarFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.classId) {
            case 0:
                SideNavBarFragment sideNavBarFragment = this.fragment;
                // A focus-loss event (z false) builds nothing and calls nothing.
                if (z) {
                    sideNavBarFragment.onNavItemFocused(view, new SideNavFocusPositionSetter(sideNavBarFragment, view));
                }
                return;
            case 1:
                SideNavBarFragment sideNavBarFragment2 = this.fragment;
                if (z) {
                    sideNavBarFragment2.onNavItemFocused(view, new SideNavPositionSelector(sideNavBarFragment2, view));
                }
                return;
            case 2:
                SideNavBarFragment sideNavBarFragment3 = this.fragment;
                if (z) {
                    sideNavBarFragment3.onNavItemFocused(view, new SideNavIndexSelector(sideNavBarFragment3, view));
                }
                return;
            default:
                SideNavBarFragment sideNavBarFragment4 = this.fragment;
                if (z) {
                    sideNavBarFragment4.onNavItemFocused(view, new SideNavChildIndexSelector(sideNavBarFragment4, view));
                }
                return;
        }
    }
}
