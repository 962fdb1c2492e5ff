/*
 * Exercises channel browsing on phone and TV against the four channels ApiStandInServer serves,
 * grouped under "All", News and Sports. The phone test filters the list through the groups bottom
 * sheet and the search dialog, then opens the player. The TV tests filter the grid by group focus
 * and by the search field, and walk the side menu with Back. Rows inside RecyclerViews are reached
 * through child, which gives null until a row is laid out, so every lookup is wrapped in settle.
 */
package com.quavovan.iqtv;

import static com.quavovan.iqtv.StartApp.destination;
import static com.quavovan.iqtv.StartApp.freshDevice;
import static com.quavovan.iqtv.StartApp.launch;
import static com.quavovan.iqtv.StartApp.leftStart;
import static com.quavovan.iqtv.StartApp.pause;
import static com.quavovan.iqtv.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GroupsBottomSheet;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.SharedViewModel;

import com.quavovan.iqtv.settings.SettingsFragment;
import com.solsatro.tvkit.views.TextVisibleFocusButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiStandInServer;

/** The phone's channel list, the TV channels page and the TV side menu, on the stand-in server's channels. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPagesTest {
    @Before
    public void startServer() throws Exception {
        ApiStandInServer.failing.clear();
        ApiStandInServer.start();
        // SharedViewModel.instance is static and outlives a test run in the same sandbox, so it is
        // dropped before each test.
        SharedViewModel.instance = null;
    }

    @After
    public void stopServer() {
        ApiStandInServer.stop();
    }

    /**
     * Looks up the holder bound at an adapter position rather than a child index, so it finds the
     * row the adapter placed there; null while that position is not laid out.
     */
    private static View child(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Depth-first search for the first EditText under view, so the search dialog's field is found
     * by type; null when the tree holds none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Opens the groups sheet with the category button and clicks the group at position. */
    private static void chooseGroup(FragmentActivity activity, int position) throws InterruptedException {
        activity.findViewById(R.id.categoryBtn).performClick();
        // The sheet is added through a fragment transaction under the tag "tag", so the fragment
        // is polled for before its binding is read.
        assertTrue(settle(() -> activity.getSupportFragmentManager().findFragmentByTag("tag") != null));
        RecyclerView groups = ((GroupsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("tag")).binding.list;
        // The sheet's rows appear only after layout, so the click waits for the wanted position.
        assertTrue(settle(() -> child(groups, position) != null));
        child(groups, position).performClick();
    }

    private static String selectedName() {
        // Reads the English name of the channel held by the shared SelectedTvViewModel.
        return SelectedTvViewModel.instance.selectedChannel.getValue().getName().getEn();
    }

    @Test
    public void phoneListFiltersByGroupAndNameAndATapOpensThePlayer() throws Exception {
        freshDevice(false);
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        RecyclerView list = activity.findViewById(R.id.tvChannelsRecycler);
        // Four rows is the unfiltered count of the server's channels.
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 4));

        assertTrue(settle(() -> child(list, 3) != null));
        // "All", News, Sports; Sports' rows move up from 3 and 4 and are numbered by their new place
        chooseGroup(activity, 2);
        // Sports keeps two of the four channels.
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 2 && child(list, 0) != null));
        // The half second lets pending rebinding run before the title is read.
        pause(500);
        assertEquals("1 | Sports 1", ((TextView) child(list, 0).findViewById(R.id.titleText)).getText().toString());

        activity.findViewById(R.id.searchBtn).performClick();
        assertTrue(settle(() -> activity.getSupportFragmentManager().findFragmentByTag("searchTag") != null));
        DialogFragment search = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("searchTag");
        // The dialog's window decor is searched because the field lives in the dialog's own view
        // tree, not the activity's.
        EditText field = editText(search.getDialog().getWindow().getDecorView());
        // The second setText replaces the first, and with Sports still chosen only Sports 2
        // matches "2", leaving one row.
        field.setText("S");
        field.setText("2");
        assertTrue(settle(() -> list.getAdapter().getItemCount() == 1 && child(list, 0) != null));
        // A group chosen after both texts fills the list once, for the last text.
        int[] fills = {0};
        // onChanged fires on each full refill of the adapter, so the counter shows how many times
        // the list was filled.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { fills[0]++; }
        });
        // Position 0 is "All", chosen while the search text "2" still applies.
        chooseGroup(activity, 0);
        assertTrue(settle(() -> fills[0] > 0 && child(list, 0) != null));
        assertEquals(1, fills[0]);
        // Under "All" the text "2" still matches a single channel, so the text outlived the group
        // change.
        assertEquals(1, list.getAdapter().getItemCount());

        child(list, 0).performClick();
        // The selected index is the row's place in the filtered list, 0, not Sports 2's place
        // among all four channels.
        assertTrue(settle(() -> destination(activity) == R.id.playerTvMainFragment));
        assertEquals("Sports 2", selectedName());
        assertEquals(Integer.valueOf(0), SelectedTvViewModel.instance.selectedIndex.getValue());
    }

    @Test
    public void tvPageFiltersByFocusedGroupAndMenuSearchAndComesBackToTheLastChannel() throws Exception {
        // true sets TV qualifiers and the leanback feature, so start-up lands on the view pager
        // page.
        freshDevice(true);
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        assertEquals(R.id.inTvViewPagerFargment, destination(activity));
        RecyclerView grid = activity.findViewById(R.id.tvChannelsVerticalGrid);
        RecyclerView groups = activity.findViewById(R.id.groupsVerticalListiew);
        // Position 2 of the groups list is Sports, after "All" and News, so the test waits until
        // that row exists.
        assertTrue(settle(() -> grid.getAdapter().getItemCount() == 4 && child(groups, 2) != null));

        // Sports held focus for half a second
        child(groups, 2).requestFocus();
        // Focus filters only after it has been held, so the count is polled until the two Sports
        // channels remain.
        assertTrue(settle(() -> grid.getAdapter().getItemCount() == 2));

        ((EditText) activity.findViewById(R.id.searchText)).setText("1");
        // Within Sports, only Sports 1 matches "1".
        assertTrue(settle(() -> grid.getAdapter().getItemCount() == 1 && child(grid, 0) != null));

        child(grid, 0).performClick();
        assertTrue(settle(() -> destination(activity) == R.id.playerTvMainFragment));
        assertEquals("Sports 1", selectedName());

        // The grid is looked up again after Back, because the page's views may be new, and its
        // first row must regain focus.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settle(() -> destination(activity) == R.id.inTvViewPagerFargment));
        RecyclerView gridAgain = activity.findViewById(R.id.tvChannelsVerticalGrid);
        assertTrue(settle(() -> child(gridAgain, 0) != null && child(gridAgain, 0).hasFocus()));
    }


    @Test
    public void sideMenuFocusSwitchesThePageAndBackGoesToLiveTvThenFinishes() throws Exception {
        freshDevice(true);
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        // The home fragment is the nav host's primary navigation fragment; its pageContainer holds
        // the page the side menu picked.
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(settle(() -> home.getChildFragmentManager().findFragmentById(R.id.pageContainer) instanceof TvChannelsFragment));

        // On TV, focus alone switches pages, and no click is sent.
        TextVisibleFocusButton settings = activity.findViewById(R.id.moreBtn);
        settings.requestFocus();
        assertTrue(settle(() -> home.getChildFragmentManager().findFragmentById(R.id.pageContainer) instanceof SettingsFragment));
        // Focus leaves the menu: the chosen item stays marked.
        activity.findViewById(R.id.searchText).requestFocus();
        assertTrue(settings.selected);

        // The first Back, from another page, returns to live TV, focuses its menu button and
        // unmarks settings; a second Back from live TV finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(settle(() -> home.getChildFragmentManager().findFragmentById(R.id.pageContainer) instanceof TvChannelsFragment));
        assertTrue(activity.findViewById(R.id.tvLiveBtn).hasFocus());
        assertFalse(settings.selected);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
