/*
 * Back-press handler for the side navigation, active from construction.
 */
package app.callbacks;

import app.binding.NavMenuBinding;

import com.quavovan.iqtv.SideNavBarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SideNavBackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final SideNavBarFragment fragment;

    public SideNavBackPressCallback(SideNavBarFragment sideNavBarFragment) {
        // Enabled at once, so while registered it intercepts back presses instead of the default
        // behaviour.
        super(true);
        this.fragment = sideNavBarFragment;
    }

    // Back on the first item closes the activity; anywhere else it returns to the first item.
    @Override
    public final void handleOnBackPressed() {
        SideNavBarFragment sideNavBarFragment = this.fragment;
        androidx.lifecycle.MutableLiveData<Integer> selectedIndex = sideNavBarFragment.navViewModel.selectedIndex;
        Integer index = selectedIndex.getValue();
        // A null index counts as "not first", so a missing selection is reset to 0 rather than
        // closing the activity.
        if (index != null && index.intValue() == 0) {
            sideNavBarFragment.requireActivity().finish();
            return;
        }
        selectedIndex.setValue(0);
        NavMenuBinding navMenuBinding = sideNavBarFragment.binding;
        if (navMenuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // navBar gets the focus request first and lastButton second; the later request decides
        // where focus ends when lastButton can take it.
        navMenuBinding.navBar.requestFocus();
        NavMenuBinding navMenuBinding2 = sideNavBarFragment.binding;
        if (navMenuBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        navMenuBinding2.lastButton.requestFocus();
    }
}
