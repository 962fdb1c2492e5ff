/*
 * Turns the link handed over in the intent into a video id and gives it, with the seek bar, to the
 * listener registered on the player view.
 */
package com.quavovan.iqtv;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.YouTubeEmbedListener;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

/**
 * Plays the movie whose link comes in the "youtube_url" extra (OpenYoutubePlayerAction) in the
 * YouTube player view; YouTubeEmbedListener starts it from 0 s with the seek bar and closes the
 * activity when it ends.
 */
public final class YouTubePlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        // Both views come from activity_youtube_player, so setContentView must run first.
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        YouTubePlayerSeekBar seekBar = findViewById(R.id.youtube_player_seekbar);
        // The view follows this lifecycle: it pauses on stop and is released on destroy.
        getLifecycle().addObserver(playerView);
        String videoId = videoId(getIntent().getStringExtra("youtube_url"));
        playerView.addYouTubePlayerListener(new YouTubeEmbedListener(this, videoId, seekBar));
    }

    /**
     * The player takes a video id: "v" of a watch link (youtube.com/watch?v=ID), else the last
     * path segment (youtu.be/ID, youtube.com/embed/ID, or a bare ID).
     */
    private static String videoId(String url) {
        // The query parameter is tried first, so a link like ".../watch?v=X&list=Y" gives X even
        // though its path ends in "watch".
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        // getLastPathSegment gives null for a link with no path, and that null reaches the
        // listener.
        return id != null ? id : uri.getLastPathSegment();
    }
}
