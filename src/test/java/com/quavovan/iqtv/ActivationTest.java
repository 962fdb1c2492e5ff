/*
 * Drives the phone's activation dialog under Robolectric. Each test resets the device through
 * StartApp, launches the launcher activity and waits until start-up leaves mainFragment. It then
 * acts on the dialog that the extended FAB opens. Results are read from three places: the dialog's
 * views, the paths ApiStandInServer has received, and the code stored in the app's preferences.
 * Requests are counted before and after each action, so whatever start-up already sent is left
 * out.
 */
package com.quavovan.iqtv;

import static com.quavovan.iqtv.StartApp.freshDevice;
import static com.quavovan.iqtv.StartApp.launch;
import static com.quavovan.iqtv.StartApp.leftStart;
import static com.quavovan.iqtv.StartApp.pause;
import static com.quavovan.iqtv.StartApp.settle;
import static com.quavovan.iqtv.StartApp.store;
import static com.quavovan.iqtv.StartApp.storedCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandInServer;

/** The phone's activation button and dialog. The stand-in server refuses every code (the licence check). */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    /**
     * Clearing failing before the start means no path that another test set to fail still answers
     * with an error here.
     */
    @Before
    public void startServer() throws Exception {
        ApiStandInServer.failing.clear();
        ApiStandInServer.start();
    }

    @After
    public void stopServer() {
        ApiStandInServer.stop();
    }

    /**
     * Clicks the FAB and takes the newest dialog Robolectric recorded; the assertion stops the
     * test here when that dialog is not showing.
     */
    private Dialog openDialog(FragmentActivity activity) {
        activity.findViewById(R.id.extended_fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void emptyInputIsNotSent() throws Exception {
        freshDevice(false);
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        Dialog dialog = openDialog(activity);
        // The count taken before the click lets the check after it ignore the requests start-up
        // made.
        int requests = ApiStandInServer.requests.size();
        dialog.findViewById(R.id.confirmationDialogBtn).performClick();
        // Half a second of looper time gives any request the click might start a chance to reach
        // the server before the counts are compared.
        pause(500);
        assertEquals(activity.getString(R.string.enter_code), ((EditText) dialog.findViewById(R.id.activationTxtEdit)).getError().toString());
        assertEquals(requests, ApiStandInServer.requests.size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void refusedCodeToastsAndStoresNothing() throws Exception {
        freshDevice(false);
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        Dialog dialog = openDialog(activity);
        // Only /api/check-code requests are counted, so other calls made meanwhile cannot upset
        // the plus-one check below.
        long checks = ApiStandInServer.requests.stream().filter("/api/check-code"::equals).count();
        ((EditText) dialog.findViewById(R.id.activationTxtEdit)).setText(" 9999 ");
        dialog.findViewById(R.id.confirmationDialogBtn).performClick();
        String unregistered = activity.getString(R.string.unregistered_code);
        // The toast can only follow the server's answer, so settle polls for it instead of reading
        // it right after the click.
        assertTrue(settle(() -> unregistered.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(checks + 1, ApiStandInServer.requests.stream().filter("/api/check-code"::equals).count());
        assertTrue(dialog.isShowing());
        // storedCode returns an empty string when the preferences hold no code, so this shows the
        // refusal wrote nothing.
        assertEquals("", storedCode());
    }

    @Test
    public void storedCodeHidesTheActivationButton() throws Exception {
        freshDevice(false);
        // store writes all three keys together, so the last channel id and last screen are given
        // as empty strings.
        store("1234", "", "");
        FragmentActivity activity = launch();
        assertTrue(leftStart(activity));
        View button = activity.findViewById(R.id.extended_fab);
        // The button's visibility is polled because it may change after start-up has already left
        // mainFragment.
        assertTrue(settle(() -> button.getVisibility() == View.GONE));
    }
}
