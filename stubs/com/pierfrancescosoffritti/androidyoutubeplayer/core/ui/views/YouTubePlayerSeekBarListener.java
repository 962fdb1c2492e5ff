// Stand-in for the YouTube player library's custom-ui YouTubePlayerSeekBarListener (not served): told where the user seeks to.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

public interface YouTubePlayerSeekBarListener {
    void seekTo(float time);
}
