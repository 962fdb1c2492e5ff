package ea;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import com.quavovan.iqtv.PlayerTvMainFragment;

/**
 * listeners.ListenerAdapter under its other name, with the player's channel grid kind.
 * 9: PlayerTvMainFragment's grid: the row the grid selects gets the adapter's selection colour.
 */
public final class ListenerAdapter extends listeners.ListenerAdapter implements OnChildSelectedListener {
    public ListenerAdapter(int kind, Object owner) {
        super(kind, owner);
    }

    @Override
    public void onChildSelected(ViewGroup parent, View view, int position, long id) {
        // view is null when the grid has no child at position.
        if (view != null) {
            ((PlayerTvMainFragment) owner).channelsAdapter.updateSelectionAsync(position, view, "OnChildSelected");
        }
    }
}
