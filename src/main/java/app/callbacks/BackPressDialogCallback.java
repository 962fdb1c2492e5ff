/*
 * Handles the back press on the player screen in a fixed priority. If tvChannelsDialog is visible
 * it is set to GONE; otherwise, if tvChannelsMobileDialog is visible, that one is set to GONE; the
 * screen itself closes only when both are hidden. Closing restores the activity's orientation from
 * the fragment's savedOrientation. It then pops the back stack or, with no earlier entry,
 * navigates to a list screen picked by that orientation. Last, it leaves the view model's selected
 * index in the new current entry's SavedStateHandle. Each read of the fragment's binding throws
 * when it is unset.
 */
package app.callbacks;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.quavovan.iqtv.PlayerTvMainFragment;
import com.quavovan.iqtv.R;

import app.binding.PlayerScreenBinding;
import app.viewmodels.SelectedTvViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Created enabled through super(true), so once added to a back-press dispatcher it takes every
 * back press until it is disabled or removed.
 */
public final class BackPressDialogCallback extends OnBackPressedCallback {
    public final PlayerTvMainFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        PlayerScreenBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = binding.tvChannelsDialog;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvChannelsDialog");
        // Both visibilities are read before anything changes, so when both dialogs are open only
        // tvChannelsDialog closes on this press and the mobile one closes on the next.
        boolean visible = view.getVisibility() == View.VISIBLE;
        PlayerScreenBinding binding2 = this.fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = binding2.tvChannelsMobileDialog;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.tvChannelsMobileDialog");
        boolean visible2 = view2.getVisibility() == View.VISIBLE;
        if (visible) {
            PlayerScreenBinding binding3 = this.fragment.binding;
            if (binding3 != null) {
                // view now names the dialog to hide; the shared step after the branches sets it to
                // GONE.
                view = binding3.tvChannelsDialog;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            final PlayerTvMainFragment playerFragment = this.fragment;
            if (visible2) {
                PlayerScreenBinding mobileBinding = playerFragment.binding;
                if (mobileBinding != null) {
                    view = mobileBinding.tvChannelsMobileDialog;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                NavController navController = NavHostFragment.findNavController(playerFragment);
                final PlayerTvMainFragment parentFragment = this.fragment;
                // The orientation is requested before the branch below reads it back, so the
                // choice follows the restored value: savedOrientation SCREEN_ORIENTATION_PORTRAIT
                // leads to tvChannelsFragment, while null becomes UNSPECIFIED and leads to
                // inTvViewPagerFargment.
                Activity activityParentFragment = parentFragment.requireActivity();
                Integer num = parentFragment.savedOrientation;
                // Restores savedOrientation. When none was saved it uses SCREEN_ORIENTATION_UNSPECIFIED.
                activityParentFragment.setRequestedOrientation(num != null ? num.intValue() : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                // Skip the current entry and look for the previous one that is not a navigation graph
                NavBackStackEntry previousEntry = navController.getPreviousBackStackEntry();
                if (previousEntry != null) {
                    // With an earlier entry, popping returns to it and neither fallback screen is
                    // used.
                    navController.popBackStack();
                } else {
                    // With no earlier entry the target depends on orientation: portrait goes to
                    // tvChannelsFragment and every other value goes to inTvViewPagerFargment.
                    if (parentFragment
                                    .requireActivity()
                                    .getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        int mainFragmentId = R.id.tvChannelsFragment;
                        // The options pop up to and including playerTvMainFragment, so back from
                        // the new screen does not return to the player; the four -1 values leave
                        // every transition animation unset.
                        navController.navigate(
                                mainFragmentId, null,
                                new NavOptions(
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
                        navController.navigate(
                                R.id.inTvViewPagerFargment, null,
                                new NavOptions(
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
                // Stores the selected index under the last_selected_index_key string. A missing
                // entry or handle skips this
                // step, but an uninitialized selectedTvviewModel throws.
                NavBackStackEntry navBackStackEntry = navController.getCurrentBackStackEntry();
                // The current entry is read after the pop or navigate above, so the index is left
                // for the screen being returned to, not for the player.
                if (navBackStackEntry != null) {
                    SavedStateHandle saveStateHandle = navBackStackEntry.getSavedStateHandle();
                    if (saveStateHandle != null) {
                        String journey = parentFragment
                                .getResources()
                                .getString(R.string.last_selected_index_key);
                        Intrinsics.checkNotNullExpressionValue(journey, "resources.getString(R.st….last_selected_index_key)");
                        SelectedTvViewModel moviesViewModel =
                                parentFragment.selectedTvviewModel;
                        if (moviesViewModel != null) {
                            // Whatever selectedIndex.getValue returns, null included, is stored
                            // without further checks.
                            saveStateHandle.set(journey, moviesViewModel.selectedIndex.getValue());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                            throw null;
                        }
                    }
                }
                // Returning here skips the shared hide step, which belongs only to the two dialog
                // branches.
                return;
            }
        }
        view.setVisibility(View.GONE);
    }

    public BackPressDialogCallback(PlayerTvMainFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
