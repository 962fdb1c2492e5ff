package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.List;

import app.binding.ChannelGridBinding;
import app.channels.ChannelAdapter;
import app.viewmodels.TvChannelsViewModel;

/**
 * Runs when the selected group id changes. It rebuilds the visible list from channels, filtered by
 * that group and then by the query captured when this object was created.
 */
public final class TvChannelsListUpdater extends pd.i_2 implements od.l_2 {
    public final TvChannelsFragment fragment;
    public final CharSequence query;
    public final TvChannelsModel channels;

    public TvChannelsListUpdater(TvChannelsFragment tvChannelsFragment, CharSequence charSequence, TvChannelsModel tvChannelsModel) {
        super(1);
        this.fragment = tvChannelsFragment;
        this.query = charSequence;
        this.channels = tvChannelsModel;
    }

    @Override
    public final Object b(Object id) {
        Integer id2 = (Integer) id;
        TvChannelsFragment tvChannelsFragment = this.fragment;
        if (tvChannelsFragment.tvChannelsViewModel == null) {
            pd.h_2.k("tvChannelsViewModel");
        }
        CharSequence newText = this.query;
        TvChannelsModel channels = this.channels;
        pd.h_2.e(channels, "channels");
        // The group filter is applied first, and its result is then filtered by name.
        List filteredItems = TvChannelsViewModel.filterByName(newText, TvChannelsViewModel.filterByGroup(id2, channels));
        System.out.println((Object) "Check Tv Channels");
        // listLayout is shown (0) when nothing matches and set to GONE (8) when there are results.
        if (filteredItems.isEmpty()) {
            ChannelGridBinding binding = tvChannelsFragment.binding;
            if (binding == null) {
                pd.h_2.k("binding");
            }
            binding.listLayout.setVisibility(0);
        } else {
            ChannelGridBinding binding = tvChannelsFragment.binding;
            if (binding == null) {
                pd.h_2.k("binding");
            }
            binding.listLayout.setVisibility(8);
        }
        // Orientation 1 is portrait, which uses the RecyclerView adapter. Every other orientation
        // fills the Leanback object adapter.
        if (tvChannelsFragment.getResources().getConfiguration().orientation == 1) {
            System.out.println((Object) "Setup UI");
            ChannelAdapter recyclerViewAdapter = tvChannelsFragment.recyclerViewAdapter;
            if (recyclerViewAdapter == null) {
                pd.h_2.k("recyclerViewAdapter");
            }
            recyclerViewAdapter.items = filteredItems;
            recyclerViewAdapter.updateItems(filteredItems);
            recyclerViewAdapter.notifyDataSetChanged();
            // The scroll is posted 100 ms later on the main looper, after the notify above has
            // been queued.
            new Handler(Looper.getMainLooper()).postDelayed(new GridScrollRunnable(tvChannelsFragment, 0), 100L);
        } else {
            androidx.leanback.widget.a_2 objectAdapter = tvChannelsFragment.objectAdapter;
            if (objectAdapter == null) {
                pd.h_2.k("objectAdapter");
            }
            // The contents are replaced wholesale, followed by one change notification.
            objectAdapter.setItems(filteredItems, null);
        }
        return fd.i_2.a;
    }
}
