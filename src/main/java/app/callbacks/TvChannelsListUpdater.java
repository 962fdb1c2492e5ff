/*
 * Rebuilds the visible channel list for one group id, using the search text and channel model it
 * captured. Channels are filtered first by group and then by name. The result drives both the
 * empty-state layout and whichever adapter matches the current orientation. A new instance is made
 * for each search text, so the query stays fixed while the group id changes.
 */
package app.callbacks;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;

import com.quavovan.iqtv.TvChannelsFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.List;

import app.binding.ChannelGridBinding;
import app.channels.ChannelAdapter;
import app.viewmodels.TvChannelsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TvChannelsListUpdater extends Lambda implements Function1 {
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
    public final Object invoke(Object id) {
        // The group id may be null; it is passed straight to filterByGroup.
        Integer id2 = (Integer) id;
        TvChannelsFragment tvChannelsFragment = this.fragment;
        // Only the initialisation is checked here; both filters are static and read no view-model
        // state.
        if (tvChannelsFragment.tvChannelsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelsViewModel");
        }
        CharSequence newText = this.query;
        TvChannelsModel channels = this.channels;
        Intrinsics.checkNotNullExpressionValue(channels, "channels");
        // The group filter runs before the name filter. For example, group 4 with the text "new"
        // keeps only the channels of group 4 that the name filter accepts for "new".
        List filteredItems = TvChannelsViewModel.filterByName(newText, TvChannelsViewModel.filterByGroup(id2, channels));
        System.out.println("Check Tv Channels");
        // listLayout is shown when nothing matches and set to GONE when there are results.
        if (filteredItems.isEmpty()) {
            ChannelGridBinding binding = tvChannelsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.listLayout.setVisibility(View.VISIBLE);
        } else {
            ChannelGridBinding binding = tvChannelsFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.listLayout.setVisibility(View.GONE);
        }
        // Portrait uses the RecyclerView adapter. Every other orientation fills the Leanback object
        // adapter.
        if (tvChannelsFragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            System.out.println("Setup UI");
            ChannelAdapter recyclerViewAdapter = tvChannelsFragment.recyclerViewAdapter;
            if (recyclerViewAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
            }
            // The list is stored in the field and also passed to updateItems, then
            // notifyDataSetChanged redraws the whole list.
            recyclerViewAdapter.items = filteredItems;
            recyclerViewAdapter.updateItems(filteredItems);
            recyclerViewAdapter.notifyDataSetChanged();
            // GridScrollRunnable with argument 0 runs 100 ms later on the main looper, which gives
            // the RecyclerView time to lay out the new items first.
            new Handler(Looper.getMainLooper()).postDelayed(new GridScrollRunnable(tvChannelsFragment, 0), 100L);
        } else {
            ArrayObjectAdapter objectAdapter = tvChannelsFragment.objectAdapter;
            if (objectAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("objectAdapter");
            }
            // A null DiffCallback makes setItems replace the whole list instead of diffing it.
            objectAdapter.setItems(filteredItems, null);
        }
        return Unit.INSTANCE;
    }
}
