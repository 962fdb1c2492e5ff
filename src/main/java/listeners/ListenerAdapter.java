package listeners;

import android.app.Activity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.quavovan.iqtv.R;

/**
 * The listeners the app's screens hand to their views, one class for several call sites; kind tells which.
 * 7: MainActivity's bottom bar: a tapped item opens the destination of the same id in the nav host.
 * ea.ListenerAdapter adds the channel grid's kind.
 */
public class ListenerAdapter implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item,
                Navigation.findNavController((Activity) owner, R.id.nav_host_fragment));
    }
}
