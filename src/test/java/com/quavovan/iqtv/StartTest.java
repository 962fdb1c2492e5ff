package com.quavovan.iqtv;

import static com.quavovan.iqtv.StartApp.destination;
import static com.quavovan.iqtv.StartApp.freshDevice;
import static com.quavovan.iqtv.StartApp.launch;
import static com.quavovan.iqtv.StartApp.leftStart;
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

/** J1 and J2: the app started as the launcher starts it, on a phone and on a TV, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() throws Exception {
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
    public void serverErrorShowsItsTextAndRetryReloads() throws Exception {
        freshDevice(false);
        ApiStandInServer.failing.add("/api/check-code");
        FragmentActivity activity = launch();
        TextView status = activity.findViewById(R.id.loadingText);
        assertTrue(settle(() -> status.getText().toString().startsWith("Error")));
        assertEquals("Error: Internal Server Error ", status.getText().toString());
        View retry = activity.findViewById(R.id.retryBtn);
        assertTrue(settle(retry::isShown));
        ApiStandInServer.failing.clear();
        retry.performClick();
        assertTrue(leftStart(activity));
        assertEquals(R.id.tvChannelsFragment, destination(activity));
    }
}
