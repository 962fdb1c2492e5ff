/*
 * Plays the first entry of a movies JSON file in YouTubePlayerActivity under Robolectric and
 * checks the player's calls into its WebView. The entry is read with Gson and its URL is passed as
 * the youtube_url extra before the activity is set up. The test then reports the network as
 * available, finds the WebView by walking the view tree and takes the object registered as its
 * YouTubePlayerBridge interface. Ready and ENDED events sent through that object must load the
 * video, play it and then finish the activity.
 */
package com.quavovan.iqtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.quavovan.iqtv.models.TvChannelsModel;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The YouTube player for a link of the stand-in server's movies. No WebView plays here, so
 * the test speaks for the page through the player's JavaScript bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {

    /**
     * A depth-first search that returns the first WebView met in child order, or null when the
     * tree holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void playsTheLinksVideoAndClosesAtTheEnd() throws IOException {
        TvChannelsModel movies;
        // The path is relative and resolves against the directory the tests run in.
        try (Reader data = new FileReader("stubs/server/data/extra-channels.json")) {
            movies = new Gson().fromJson(data, TvChannelsModel.class);
        }
        TvChannelsModel.TvChannelsModelItem movie = movies.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
                .putExtra("youtube_url", movie.getUrl());
        ActivityController<YouTubePlayerActivity> controller = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup();
        // The player view starts its page once the network is up; Robolectric's never reports it.
        ConnectivityManager network = controller.get().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        // This runs whatever the callbacks posted on the main thread before the view tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = webView(controller.get().getWindow().getDecorView());
        YouTubePlayerBridge page = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");

        // The page is ready: the listener's first call loads the link's video from 0 s, then it plays.
        page.sendReady();
        // Two single tasks are run instead of idling, so the check sees the loadVideo call before
        // the queued playVideo replaces the last loaded URL.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        // The link is the failure message, so a failure names the movie that got the wrong call.
        assertEquals(movie.getUrl(), "javascript:loadVideo('aqz-KE-bpKQ',0.0)", shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:playVideo()", shadowOf(web).getLastLoadedUrl());

        page.sendStateChange("ENDED");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
    }
}
