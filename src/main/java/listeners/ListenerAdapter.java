/*
 * Lets one class serve as either a bottom-bar listener or a leanback child-selection listener. The
 * interface a caller registers it under decides which method runs and how owner is cast.
 */
package listeners;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.OnChildSelectedListener;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.quavovan.iqtv.PlayerTvMainFragment;
import com.quavovan.iqtv.R;

/**
 * The listeners the app's screens hand to their views, one class for several call sites; kind tells which.
 * 7: MainActivity's bottom bar: a tapped item opens the destination of the same id in the nav host.
 * 9: PlayerTvMainFragment's grid: the row the grid selects gets the adapter's selection colour.
 */
public final class ListenerAdapter implements NavigationBarView.OnItemSelectedListener, OnChildSelectedListener {
    /**
     * Neither method reads kind. owner must be an Activity for the bottom bar and a
     * PlayerTvMainFragment for the grid, or the cast throws.
     */
    public final int kind;
    public final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returns whether navigation happened; false leaves the tapped item unselected in the bar.
        return NavigationUI.onNavDestinationSelected(item,
                Navigation.findNavController((Activity) owner, R.id.nav_host_fragment));
    }

    @Override
    public void onChildSelected(ViewGroup parent, View view, int position, long id) {
        // view is null when the grid has no child at position.
        if (view != null) {
            ((PlayerTvMainFragment) owner).channelsAdapter.updateSelectionAsync(position, view, "OnChildSelected");
        }
    }
}
