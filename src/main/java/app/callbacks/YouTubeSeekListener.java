/*
 * Sends seek-bar positions to one YouTube player; YouTubeEmbedListener creates it inside onReady,
 * handing it the player that is already ready.
 */
package app.callbacks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener;

public final class YouTubeSeekListener implements YouTubePlayerSeekBarListener {
    public final YouTubePlayer youTubePlayer;

    /**
     * Passes f3 unchanged to the player's seekTo.
     */
    @Override
    public final void seekTo(float f3) {
        this.youTubePlayer.seekTo(f3);
    }

    public YouTubeSeekListener(YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
    }

}
