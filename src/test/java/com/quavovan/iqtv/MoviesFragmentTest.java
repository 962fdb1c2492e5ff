/*
 * Checks that the movies page lists the two movies the server returns and reacts to input on each
 * form factor. On TV the page is reached by focusing the side menu's movies button, and holding
 * focus on a group filters the grid. On a phone the page is reached by clicking the view with the
 * moviesFragment id, and a row tap starts YouTubePlayerActivity. Movies arrive as
 * TvChannelsModelItem values, and their English names are compared in order.
 */
package com.quavovan.iqtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.ArrayObjectAdapter;

import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandInServer;

/** The movies page with the stand-in server's movies: on a TV, then on a phone. */
@RunWith(RobolectricTestRunner.class)
public class MoviesFragmentTest {
    @Before public void start() throws Exception { ApiStandInServer.failing.clear(); ApiStandInServer.start(); }
    @After public void stop() { ApiStandInServer.stop(); }

    /**
     * Collects names in adapter order, so the asserts check ordering too; the cast throws if the
     * adapter holds any other type.
     */
    private static List<String> names(ArrayObjectAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) names.add(((TvChannelsModel.TvChannelsModelItem) adapter.get(i)).getName().getEn());
        return names;
    }

    /**
     * On TV the page sits in a pageContainer inside the nav destination, while on a phone the
     * destination is the page itself; this returns whichever exists.
     */
    private static Fragment page(FragmentActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment inPager = shown.getChildFragmentManager().findFragmentById(R.id.pageContainer);
        return inPager != null ? inPager : shown;
    }

    @Test
    public void tvListsTheMoviesAndAGroupsFocusFiltersThem() throws Exception {
        StartApp.freshDevice(true);
        FragmentActivity activity = StartApp.launch();
        assertTrue(StartApp.leftStart(activity));
        activity.findViewById(R.id.moviesBtn).requestFocus();
        assertTrue(StartApp.settle(() -> page(activity) instanceof MoviesFragment));
        MoviesFragment movies = (MoviesFragment) page(activity);
        // Three children in the group list are "All" plus two groups; both conditions wait for the
        // loads that fill the two lists.
        assertTrue(StartApp.settle(() -> movies.objectAdapter.size() == 2 && movies.mVerticalListView.getChildCount() == 3));
        assertEquals(List.of("Open Movie", "Nature Film"), names(movies.objectAdapter));

        // "Films", after "All": held in focus for 500 ms, it filters the grid.
        movies.mVerticalListView.getChildAt(1).requestFocus();
        // 700 ms covers the 500 ms focus hold plus time for the filter to apply.
        StartApp.pause(700);
        assertEquals(List.of("Open Movie"), names(movies.objectAdapter));
    }

    @Test
    public void phoneTapOpensTheYouTubePlayerWithTheMoviesLink() throws Exception {
        StartApp.freshDevice(false);
        FragmentActivity activity = StartApp.launch();
        assertTrue(StartApp.leftStart(activity));
        activity.findViewById(R.id.moviesFragment).performClick();
        assertTrue(StartApp.settle(() -> page(activity) instanceof MoviesFragment));
        MoviesFragment movies = (MoviesFragment) page(activity);
        // Two children, one per movie, before the first one is tapped.
        assertTrue(StartApp.settle(() -> movies.binding.listView.getChildCount() == 2));

        movies.binding.listView.getChildAt(0).performClick();
        // Robolectric records started intents instead of launching them, so the next one is read
        // back here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=aqz-KE-bpKQ", started.getStringExtra("youtube_url"));
    }
}
