/*
 * Opens YouTubePlayerActivity for the captured channel item, passing the item's URL under the
 * "youtube_url" extra. The URL is read when the action runs, not when it is built. startActivity
 * throws IllegalStateException if the fragment is no longer attached to a host by then.
 */
package app.callbacks;

import android.content.Intent;

import com.quavovan.iqtv.MoviesFragment;
import com.quavovan.iqtv.YouTubePlayerActivity;
import com.quavovan.iqtv.models.TvChannelsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenYoutubePlayerAction extends Lambda implements Function0 {
    public final MoviesFragment fragment;
    public final TvChannelsModel.TvChannelsModelItem item;

    public OpenYoutubePlayerAction(MoviesFragment moviesFragment, TvChannelsModel.TvChannelsModelItem tvChannelsModelItem) {
        super(0);
        this.fragment = moviesFragment;
        this.item = tvChannelsModelItem;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(fragment.getContext(), YouTubePlayerActivity.class);
        intent.putExtra("youtube_url", this.item.getUrl());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
