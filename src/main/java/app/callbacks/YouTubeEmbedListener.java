package app.callbacks;

import com.quavovan.iqtv.YouTubePlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeEmbedListener extends rb.a_2 {
    public final String videoId;
    public final YouTubePlayerSeekBar seekBar;
    public final YouTubePlayerActivity activity;

    @Override
    public final void d(qb.e_2 youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String videoId = this.videoId;
        youTubePlayer.h(videoId, 0.0f);
        youTubePlayer.d();
        youTubePlayer.c(this.seekBar);
        seekBar.setYoutubePlayerSeekBarListener(new YouTubeSeekListener(youTubePlayer));
    }

    @Override
    public final void e(qb.e_2 youTubePlayer, qb.d state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Only ENDED triggers back navigation; all other states are ignored.
        if (state == qb.d.ENDED) {
            activity.onBackPressed();
        }
    }

    public YouTubeEmbedListener(
            YouTubePlayerActivity activity, String str,
            YouTubePlayerSeekBar seekBar
    ) {
        this.activity = activity;
        this.videoId = str;
        this.seekBar = seekBar;
    }
}
