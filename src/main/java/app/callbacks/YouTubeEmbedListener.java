/*
 * Starts a YouTube video when the embedded player is ready and leaves the screen when it ends.
 * onReady loads videoId from 0 seconds, plays it, and wires the seek bar both ways: the bar is
 * added as a player listener to follow progress, and a YouTubeSeekListener sends its drags to the
 * player. When the state becomes ENDED, the activity's onBackPressed is called.
 */
package app.callbacks;

import com.quavovan.iqtv.YouTubePlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeEmbedListener extends AbstractYouTubePlayerListener {
    public final String videoId;
    public final YouTubePlayerSeekBar seekBar;
    public final YouTubePlayerActivity activity;

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        String videoId = this.videoId;
        youTubePlayer.loadVideo(videoId, 0.0f);
        youTubePlayer.play();
        youTubePlayer.addListener(this.seekBar);
        seekBar.setYoutubePlayerSeekBarListener(new YouTubeSeekListener(youTubePlayer));
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Other states, including PAUSED, leave the activity open.
        if (state == PlayerConstants.PlayerState.ENDED) {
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
