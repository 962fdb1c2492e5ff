package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.quavovan.iqtv.PlayerTvMainFragment;
import com.quavovan.iqtv.R;

import app.binding.MainLayoutBinding;
import app.viewmodels.MoviesViewModel;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back-press handler for the player screen. A visible channel dialog is closed first. Only when
 * neither dialog is visible does it restore the orientation and leave the screen.
 */
public final class BackPressDialogCallback extends OnBackPressedCallback {
    public final PlayerTvMainFragment fragment;

    /**
     * The TV dialog is checked before the mobile one. If both are visible, one press hides only
     * the TV dialog, and the next press hides the mobile one.
     */
    @Override
    public final void handleOnBackPressed() {
        MainLayoutBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.tvChannelsDialog;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvChannelsDialog");
        // 0 is View.VISIBLE.
        boolean visible = view.getVisibility() == 0 ? true : false;
        MainLayoutBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = binding2.tvChannelsMobileDialog;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvChannelsMobileDialog");
        boolean visible2 = view2.getVisibility() == 0 ? true : false;
        if (visible) {
            MainLayoutBinding binding3 = this.fragment.binding;
            if (binding3 != null) {
                view = binding3.tvChannelsDialog;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            final PlayerTvMainFragment playerFragment = this.fragment;
            if (visible2) {
                MainLayoutBinding mobileBinding = playerFragment.binding;
                if (mobileBinding != null) {
                    view = mobileBinding.tvChannelsMobileDialog;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                i1.i_2 navController = u6.a_2.A(playerFragment);
                final PlayerTvMainFragment parentFragment = this.fragment;
                Activity activityParentFragment = parentFragment.U();
                Integer num = parentFragment.savedOrientation;
                // Restores savedOrientation. When none was saved it uses -1, which is
                // SCREEN_ORIENTATION_UNSPECIFIED.
                activityParentFragment.setRequestedOrientation(num != null ? num.intValue() : -1);
                // Skip the current entry and look for the previous one that is not a navigation graph
                Iterator entries = gd.j_2.l0(navController.g_4).iterator();
                if (entries.hasNext()) {
                    entries.next();
                }
                // Walks the remaining entries, keeping the first one whose p is not an i1.r_2.
                Iterator descendants = vd.f_2.M0(entries).iterator();
                i1.f_2 previousEntry = null;
                while (descendants.hasNext()) {
                    i1.f_2 entry = (i1.f_2) descendants.next();
                    if (!(entry.p instanceof i1.r_2)) {
                        previousEntry = entry;
                        break;
                    }
                }
                if (previousEntry != null) {
                    // The empty check comes first because checkNotNull on f() below would throw on
                    // an empty stack. c() runs only when l returns true.
                    if (!navController.g_4.isEmpty()) {
                        i1.q_2 currentDestination = navController.f();
                        Intrinsics.checkNotNull(currentDestination);
                        if (navController.l(currentDestination.v, true, false)) {
                            navController.c();
                        }
                    }
                } else {
                    // With no earlier entry the target depends on orientation. 1 is
                    // SCREEN_ORIENTATION_PORTRAIT, so portrait goes to tvChannelsFragment and
                    // every other value goes to inTvViewPagerFargment.
                    if (parentFragment
                                    .U()
                                    .getRequestedOrientation() == 1) {
                        int mainFragmentId = R.id.tvChannelsFragment;
                        navController.j(
                                mainFragmentId,
                                new i1.v(
                                        false,
                                        false,
                                        R.id.playerTvMainFragment,
                                        true,
                                        false,
                                        -1,
                                        -1,
                                        -1,
                                        -1
                                )
                        );
                    } else {
                        navController.j(
                                R.id.inTvViewPagerFargment,
                                new i1.v(
                                        false,
                                        false,
                                        R.id.playerTvMainFragment,
                                        true,
                                        false,
                                        -1,
                                        -1,
                                        -1,
                                        -1
                                )
                        );
                    }
                }
                // Stores the selected index under the last_selected_index_key string; note that b
                // takes the value first and the key second. A missing entry or handle skips this
                // step, but an uninitialized selectedTvviewModel throws.
                i1.f_2 navBackStackEntry = (i1.f_2) navController.g_4.k();
                if (navBackStackEntry != null) {
                    androidx.lifecycle.l0_2 saveStateHandle =
                            (androidx.lifecycle.l0_2)
                                    navBackStackEntry.z.getValue();
                    if (saveStateHandle != null) {
                        String journey = parentFragment
                                .r()
                                .getString(R.string.last_selected_index_key);
                        Intrinsics.checkNotNullExpressionValue(journey, "resources.getString(R.st….last_selected_index_key)");
                        MoviesViewModel moviesViewModel =
                                parentFragment.selectedTvviewModel;
                        if (moviesViewModel != null) {
                            saveStateHandle.b(moviesViewModel.selectedIndex.d(), journey);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                            throw null;
                        }
                    }
                }
                // Leaving the screen returns here, so setVisibility below applies only to a
                // dialog.
                return;
            }
        }
        // 8 is View.GONE.
        view.setVisibility(8);
    }

    public BackPressDialogCallback(PlayerTvMainFragment fragment) {
        // true makes the callback enabled as soon as it is built.
        super(true);
        this.fragment = fragment;
    }
}
