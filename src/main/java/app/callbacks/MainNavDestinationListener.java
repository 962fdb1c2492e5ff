/*
 * Switches the main activity's layout as navigation moves between screens and, on screens that
 * show the layout, attaches an observer to the shared code state. Two destinations hide the
 * container, channel grid and logo. Every other destination shows them, makes sure the
 * process-wide CodeViewModel exists, and subscribes a MainVisibilityLambda to its state through an
 * ObserverDispatcher.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quavovan.iqtv.MainActivity;
import com.quavovan.iqtv.R;

import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.viewmodels.CodeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int id = destination.getId();
        // These two destinations set the container, grid and logo to GONE. Every other
        // destination makes them visible and then observes the code state.
        if (id == R.id.mainFragment || id == R.id.playerTvMainFragment) {
            // Each binding view is null-checked before use, so a layout that lacks one of these
            // views is still handled.
            View fragmentContainer = mainActivity.getBinding().fragmentContainer;
            if (fragmentContainer != null) {
                fragmentContainer.setVisibility(View.GONE);
            }
            View channelGrid = mainActivity.getBinding().channelGrid;
            if (channelGrid != null) {
                channelGrid.setVisibility(View.GONE);
            }
            View logoImage = mainActivity.getBinding().logoImage;
            if (logoImage != null) {
                logoImage.setVisibility(View.GONE);
                return;
            }
            return;
        }
        View fragmentContainer2 = mainActivity.getBinding().fragmentContainer;
        if (fragmentContainer2 != null) {
            fragmentContainer2.setVisibility(View.VISIBLE);
        }
        View channelGrid2 = mainActivity.getBinding().channelGrid;
        if (channelGrid2 != null) {
            channelGrid2.setVisibility(View.VISIBLE);
        }
        View logoImage2 = mainActivity.getBinding().logoImage;
        if (logoImage2 != null) {
            logoImage2.setVisibility(View.VISIBLE);
        }
        // A DataStore is fetched for the base context and a repository is built on every call, but
        // the repository is used only when no CodeViewModel instance exists yet.
        Context baseContext = mainActivity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        DataStore<Preferences> store = AppContextProvider.get(baseContext);
        DatabaseRepository repository = new DatabaseRepository(store);
        // CodeViewModel.instance is static and shared. The first visible destination creates it,
        // and later calls reuse it with whatever repository it was first built with.
        CodeViewModel codeViewModel = CodeViewModel.instance;
        if (codeViewModel == null) {
            codeViewModel = new CodeViewModel(repository);
        }
        CodeViewModel.instance = codeViewModel;
        // The observer's lifetime follows mainActivity and replaces the earlier one. Kind 1 only labels the call site.
        codeViewModel.stateLiveData.removeObservers(mainActivity);
        // LiveData hands its latest value, if one has been set, to a newly added observer once the
        // owner is active, so the visibility lambda runs again each time such a destination is
        // reached.
        codeViewModel.stateLiveData.observe(mainActivity, new ObserverDispatcher(1, new MainVisibilityLambda(mainActivity)));
    }
}
