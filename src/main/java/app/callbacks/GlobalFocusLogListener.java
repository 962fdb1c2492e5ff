/*
 * Listens to every focus change in the window and logs whether navBar holds focus. When focus is
 * outside navBar and the fragment has a lastFocusedView, it re-applies that view's focused style,
 * so the last nav item keeps its focused look. The old and new focus views passed in are not read.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.NavMenuBinding;

import com.solsatro.tvkit.views.TextVisibleFocusButton;
import com.quavovan.iqtv.SideNavBarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalFocusLogListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Read on every call for its binding and lastFocusedView, which the fragment owns and updates.
     */
    public final SideNavBarFragment fragment;

    public GlobalFocusLogListener(SideNavBarFragment sideNavBarFragment) {
        this.fragment = sideNavBarFragment;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        SideNavBarFragment fragment = this.fragment;
        NavMenuBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Printed on each focus change anywhere in the tree, not only within the nav bar.
        System.out.println("+++++++++++++++++++++++++++++++" + binding.navBar.hasFocus());
        NavMenuBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // hasFocus is true when navBar itself or any of its descendants is focused, so moving
        // between nav items skips the restyle.
        if (!binding2.navBar.hasFocus()) {
            View view = fragment.lastFocusedView;
            // Nothing is restyled until the fragment has recorded a last focused view.
            if (view != null) {
                NavMenuBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!binding3.navBar.hasFocus()) {
                    try {
                        ((TextVisibleFocusButton) view).applyFocusedStyle();
                    } catch (Exception e) {
                        // the last focused view is not a TextVisibleFocusButton
                    }
                }
            }
        }
    }
}
