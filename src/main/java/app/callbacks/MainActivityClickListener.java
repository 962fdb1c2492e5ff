/*
 * Handles clicks for three controls of the main activity, chosen by the type given at
 * construction: 0 opens a groups bottom sheet that matches the current navigation destination, 1
 * opens the activation dialog, and any other value opens the search tag dialog. Each branch reads
 * the activity's fields at click time, so the navigation controller and groups view model must be
 * set before a type 0 click arrives.
 */
package app.callbacks;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quavovan.iqtv.MainActivity;
import com.quavovan.iqtv.R;

import app.ui.ActivationDialog;
import app.ui.GroupsBottomSheet;
import app.ui.SearchTagDialog;
import app.viewmodels.AppStateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener; every value other than 0 and 1 falls through to the
     * search tag dialog.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                NavController navController = mainActivity.navController;
                // throwUninitializedPropertyAccessException throws, so the controller is never
                // dereferenced while it is unset.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                }
                NavDestination currentDestination = navController.getCurrentDestination();
                // With no current destination, num stays null and neither branch below matches, so
                // the click does nothing.
                if (currentDestination != null) {
                    num = Integer.valueOf(currentDestination.getId());
                } else {
                    num = null;
                }
                if (num != null && num.intValue() == R.id.tvChannelsFragment) {
                    AppStateHolder groupsViewModel = mainActivity.groupsViewModel;
                    if (groupsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("groupsViewModel");
                    }
                    // The channel list screen gets the TV groups and the movies screen gets the
                    // movie groups. The current LiveData value is passed as it is, so it may be
                    // null if nothing has been posted yet.
                    new GroupsBottomSheet(groupsViewModel.tvGroups.getValue(), new ObserverLambda(mainActivity)).show(mainActivity.getSupportFragmentManager(), "tag");
                    return;
                } else if (num != null && num.intValue() == R.id.moviesFragment) {
                    AppStateHolder groupsViewModel2 = mainActivity.groupsViewModel;
                    if (groupsViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("groupsViewModel");
                    }
                    new GroupsBottomSheet(groupsViewModel2.movieGroups.getValue(), new MainActivityCallback(mainActivity)).show(mainActivity.getSupportFragmentManager(), "tag");
                    return;
                } else {
                    return;
                }
            case 1:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                System.out.println("open activation dialog");
                new ActivationDialog(mainActivity2).showDialog();
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                new SearchTagDialog().show(mainActivity3.getSupportFragmentManager(), "searchTag");
                return;
        }
    }
}
