/*
 * Launches the app through the StartApp helpers under Robolectric and checks where start-up leads:
 * the requested orientation, whether the bottom bar exists, and the navigation destination reached
 * once the chain leaves its start screen. Each test runs against ApiStandInServer, which is
 * started before the test and stopped after it. A test makes paths answer with an error by adding
 * them to the server's failing set before launch. retryAfterError waits for the error text and the
 * Retry button, lets the path answer, empties the request log and clicks Retry, so any count taken
 * afterwards sees only the retry's requests. assertListOnce then checks that the list destination
 * stands once on the back stack.
 */
package com.quavovan.iqtv;

import static com.quavovan.iqtv.StartApp.destination;
import static com.quavovan.iqtv.StartApp.freshDevice;
import static com.quavovan.iqtv.StartApp.launch;
import static com.quavovan.iqtv.StartApp.leftStart;
import static com.quavovan.iqtv.StartApp.navController;
import static com.quavovan.iqtv.StartApp.pause;
import static com.quavovan.iqtv.StartApp.settle;
import static com.quavovan.iqtv.StartApp.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.viewmodels.SelectedTvViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandInServer;

/** The app started as the launcher starts it, on a phone and on a TV, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() throws Exception {
        // failing is a static set, so it is emptied before every start; a path another test left
        // in it would otherwise fail here too.
        ApiStandInServer.failing.clear();
        ApiStandInServer.start();
    }

    @After
    public void stopServer() {
        ApiStandInServer.stop();
    }

    @Test
    public void phoneStartsPortraitWithBarsAndReachesTheChannelList() throws Exception {
        freshDevice(false);
        FragmentActivity activity = launch();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertNotNull(activity.findViewById(R.id.bottomNavigationView));
        assertTrue(leftStart(activity));
        // No code is stored: the server's answer is "not activated", and the chain goes on.
        assertEquals(activity.getString(R.string.not_activated), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.tvChannelsFragment, destination(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.extended_fab).getVisibility());
    }

    @Test
    public void tvStartsLandscapeWithoutBarsAndReachesThePager() throws Exception {
        freshDevice(true);
        FragmentActivity activity = launch();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // The TV layout has no bottom bar at all, so the lookup gives null rather than a hidden
        // view.
        assertNull(activity.findViewById(R.id.bottomNavigationView));
        assertTrue(leftStart(activity));
        assertEquals(R.id.inTvViewPagerFargment, destination(activity));
    }

    @Test
    public void storedPlayerScreenResumesThePlayerOnTheLastChannel() throws Exception {
        freshDevice(false);
        store("1234", "3", "playerActivity");
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        assertEquals(R.id.playerTvMainFragment, destination(activity));
        // Channel id 3 is the third of the stand-in server's channels.
        assertEquals(Integer.valueOf(2), SelectedTvViewModel.instance.selectedIndex.getValue());
    }

    @Test
    public void phoneServerErrorsShowTheirTextAndOneRetryLoadsOnceAndOpensTheListOnce() throws Exception {
        freshDevice(false);
        // Both paths fail from the start, so each step of the chain must hit its own error before
        // it can go on.
        ApiStandInServer.failing.add("/api/check-code");
        ApiStandInServer.failing.add("/api/channels");
        FragmentActivity activity = launch();
        // The code check fails first; after its retry the channel load fails; the second retry opens the list.
        retryAfterError(activity, "/api/check-code");
        // A code saved meanwhile is checked again, and its channel load fails too.
        assertTrue(settle(() -> ApiStandInServer.requests.contains("/api/channels")));
        store("1234", null, null);
        // The count of three covers every channel request since the retry, including those the
        // stored code set off; all of them fail, since /api/channels is still in failing.
        assertTrue(settle(() -> ApiStandInServer.requests.stream().filter("/api/channels"::equals).count() == 3));
        retryAfterError(activity, "/api/channels");
        assertListOnce(activity, R.id.tvChannelsFragment);
        // The last retry emptied the log again, so exactly one request shows that a single click
        // loads the channels once, whatever failures came before.
        assertEquals(1, ApiStandInServer.requests.stream().filter("/api/channels"::equals).count());
    }

    @Test
    public void tvRetryAfterFailedGroupsAsksOnceAndOpensThePagerOnce() throws Exception {
        freshDevice(true);
        ApiStandInServer.failing.add("/api/groups");
        FragmentActivity activity = launch();
        retryAfterError(activity, "/api/groups");
        assertListOnce(activity, R.id.inTvViewPagerFargment);
        assertEquals(1, ApiStandInServer.requests.stream().filter("/api/groups"::equals).count());
    }

    /** Waits for the failed path's error text and the Retry button, lets the path answer again and presses Retry. */
    private static void retryAfterError(FragmentActivity activity, String path) throws InterruptedException {
        TextView status = activity.findViewById(R.id.loadingText);
        View retry = activity.findViewById(R.id.retryBtn);
        assertTrue(settle(() -> status.getText().toString().startsWith("Error") && retry.isShown()));
        // The text is matched whole, trailing space included, so any change to how the error is
        // worded breaks this check.
        assertEquals("Error: Internal Server Error ", status.getText().toString());
        // The text is blanked so that a later call's wait cannot pass at once on this old error
        // before the next one arrives.
        status.setText("");
        // The path must answer before the click, or the retry would fail again; emptying the log
        // here leaves only the retry's requests for the caller to count.
        ApiStandInServer.failing.remove(path);
        ApiStandInServer.requests.clear();
        retry.performClick();
    }

    /** The start-up chain left mainFragment for list, which stands once on the back stack. */
    private static void assertListOnce(FragmentActivity activity, int list) throws InterruptedException {
        assertTrue(leftStart(activity));
        // This waits a second so that a second navigation to the list, had one been started, would
        // already stand on the back stack when it is counted.
        pause(1000);
        assertEquals(1, navController(activity).getCurrentBackStack().getValue().stream()
                .filter(entry -> entry.getDestination().getId() == list).count());
        assertEquals(list, destination(activity));
    }
}
