// Stand-in for the YouTube player library's custom-ui YouTubePlayerSeekBar (not served): a SeekBar that follows the player's time and reports the user's seeks.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

/**
 * The library's view is a layout holding a seek bar and time labels; this stub is the SeekBar
 * itself and shows no time text.
 */
public class YouTubePlayerSeekBar extends SeekBar implements YouTubePlayerListener, SeekBar.OnSeekBarChangeListener {
    private YouTubePlayerSeekBarListener listener;

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setYoutubePlayerSeekBarListener(YouTubePlayerSeekBarListener listener) {
        this.listener = listener;
    }

    // Progress and max are in whole seconds.
    @Override public void onVideoDuration(YouTubePlayer player, float duration) { setMax((int) duration); }
    /**
     * Progress follows every second here, even during a drag, whereas the library's bar skips
     * these updates while it is being touched.
     */
    @Override public void onCurrentSecond(YouTubePlayer player, float second) { setProgress((int) second); }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) listener.seekTo(getProgress());
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }
    @Override public void onStartTrackingTouch(SeekBar seekBar) { }
    @Override public void onReady(YouTubePlayer player) { }
    @Override public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) { }
    @Override public void onPlaybackQualityChange(YouTubePlayer player, PlayerConstants.PlaybackQuality quality) { }
    @Override public void onPlaybackRateChange(YouTubePlayer player, PlayerConstants.PlaybackRate rate) { }
    @Override public void onError(YouTubePlayer player, PlayerConstants.PlayerError error) { }
    @Override public void onVideoLoadedFraction(YouTubePlayer player, float fraction) { }
    @Override public void onVideoId(YouTubePlayer player, String videoId) { }
    @Override public void onApiChange(YouTubePlayer player) { }
}
