/*
 * Launch harness shared by the app's Robolectric tests, and also runnable as the start command.
 * freshDevice resets what a previous test left in the sandbox and sets phone or TV qualifiers and
 * features. store writes the app's preferences, and launch starts the launcher activity. settle
 * and pause advance the main looper within a real-time bound, while destination and leftStart read
 * navigation state. freshDevice must come before launch, because launch only records the new
 * controller and never ends the previous one.
 */
package com.quavovan.iqtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.repository.AppContextProvider;
import app.repository.Keys;
import app.viewmodels.AppStateHolder;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SearchLiveModel;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.SharedViewModel;
import app.viewmodels.TvChannelsViewModel;

import com.google.firebase.FirebaseApp;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.ApiStandInServer;

/**
 * The start command (README "Start"): starts the stand-in server and the app's launcher activity under Robolectric,
 * lets the start-up chain settle, prints what the screen shows and writes it to target/screen.png.
 * `-Dstart.tv=true` starts it as a TV instead of a phone. The static helpers serve the start-up tests too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The activity launch() started last: a test's activity lives on into the next test of the same sandbox. */
    private static ActivityController<? extends Activity> started;

    /**
     * A fresh process: the last test's activity ended, no stored values, no shared view models, no Firebase app,
     * no requests listed, the device's features.
     */
    public static void freshDevice(boolean tv) throws InterruptedException {
        // The previous activity is taken through pause, stop and destroy so it no longer runs
        // beside the new one; one already destroyed is skipped.
        if (started != null && !started.get().isDestroyed()) {
            started.pause().stop().destroy();
        }
        started = null;
        ApiStandInServer.requests.clear();
        Application app = RuntimeEnvironment.getApplication();
        // The qualifiers set size, orientation, UI mode and input for resources loaded from here
        // on: 960x540 dp landscape television with a d-pad, or 411x891 dp portrait touch.
        RuntimeEnvironment.setQualifiers(tv ? "w960dp-h540dp-land-television-notouch-dpad" : "w411dp-h891dp-port-finger");
        // Features are set as well, since code can query PackageManager features instead of the
        // configuration.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, tv);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN, !tv);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.faketouch", !tv);
        // Drops every FirebaseApp, so the next start-up can initialise one again.
        FirebaseApp.clearInstancesForTest();
        // Static view-model instances are nulled so the next launch builds new ones instead of
        // reusing the last test's state.
        CodeViewModel.instance = null;
        TvChannelsViewModel.instance = null;
        SelectedTvViewModel.instance = null;
        AppStateHolder.instance = null;
        SearchLiveModel.instance = null;
        SharedViewModel.instance = null;
        // A null code clears the whole preferences store.
        store(null, null, null);
    }

    /** Stores the code, the last channel id and the last screen as the app does; null clears all three. */
    public static void store(String code, String lastId, String lastScreen) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // runBlocking waits until the DataStore edit has finished, so the values are in place
        // before a following launch reads them.
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                PreferencesKt.edit(AppContextProvider.get(app), (MutablePreferences preferences, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    if (code == null) {
                        // clear removes every key, including any the app wrote besides these
                        // three.
                        preferences.clear();
                    } else {
                        // A non-null code always sets all three keys, so the id and screen are
                        // written too, even when they are empty.
                        preferences.set(Keys.INSTANCE.getFirst(), code);
                        preferences.set(Keys.INSTANCE.getSecond(), lastId);
                        preferences.set(Keys.INSTANCE.getThird(), lastScreen);
                    }
                    return Unit.INSTANCE;
                }, continuation));
    }

    /** The stored code ("" when none). */
    public static String storedCode() throws InterruptedException {
        // first takes a single emission of the data flow, the current snapshot, and runBlocking
        // waits for it.
        Preferences preferences = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                kotlinx.coroutines.flow.FlowKt.first(AppContextProvider.get(RuntimeEnvironment.getApplication()).getData(), continuation));
        String code = preferences.get(Keys.INSTANCE.getFirst());
        return code == null ? "" : code;
    }

    /** Starts the activity the launcher starts (MAIN / LAUNCHER of this package). */
    public static FragmentActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so whichever activity is MAIN/LAUNCHER starts
        // without being named here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity to resumed and visible, and the controller is kept so
        // freshDevice can end it later.
        started = Robolectric.buildActivity(launcher, intent).setup();
        return (FragmentActivity) started.get();
    }

    /** Runs the main looper (and its clock) until done answers true; false after 15 s. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        // The bound is wall time, while each pass moves the looper clock 20 ms, so a 3 s delayed
        // post fires after about 150 passes.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // done is checked only after an advance, so even a condition already true costs one 20
            // ms step.
            if (done.getAsBoolean()) return true;
            // The short sleep gives background threads real time to answer.
            Thread.sleep(10);
        }
        return false;
    }

    /** Runs the main looper for ms of real time. */
    public static void pause(long ms) throws InterruptedException {
        // Each pass moves the clock 20 ms and sleeps at least 10 ms, so over ms of real time the
        // looper clock advances at most twice ms.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    public static NavController navController(FragmentActivity activity) {
        // Finds the NavHostFragment by its container id and returns its controller.
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment));
    }

    /** The current destination's id, 0 when none. */
    public static int destination(FragmentActivity activity) {
        NavDestination destination = navController(activity).getCurrentDestination();
        // 0 stands for no destination, so callers compare ids without a null check.
        return destination == null ? 0 : destination.getId();
    }

    /** Settles until the start-up chain has left mainFragment. */
    public static boolean leftStart(FragmentActivity activity) throws InterruptedException {
        // 0 is excluded too, so a controller with no destination yet does not count as having
        // left.
        return settle(() -> destination(activity) != R.id.mainFragment && destination(activity) != 0);
    }

    /** The shown views, one a line, indented by depth: class, id and text. */
    public static String describe(View view, String indent) {
        // Invisible and gone views are skipped along with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName gives the bare name, such as extended_fab, without package
                // or type.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append('\n');
        // Children get two more spaces, so depth reads from the indent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                line.append(describe(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return line.toString();
    }

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads the start.tv system property and is false when it is unset.
        boolean tv = Boolean.getBoolean("start.tv");
        ApiStandInServer.start();
        try {
            freshDevice(tv);
            FragmentActivity activity = launch();
            // Its result is not checked, so the screen is printed even if start-up stays on
            // mainFragment.
            leftStart(activity);
            // Lets the destination load its own data.
            pause(2000);
            View root = activity.getWindow().getDecorView();
            int destination = destination(activity);
            System.out.println("==== The screen (" + (tv ? "TV" : "phone") + "), destination "
                    + (destination == 0 ? "none" : activity.getResources().getResourceEntryName(destination)) + ":");
            System.out.print(describe(root, "  "));
            System.out.println("==== Last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            System.out.println("==== Requests to the stand-in server: " + ApiStandInServer.requests);
            // The decor view is drawn into an ARGB bitmap at its laid-out size, with real pixels
            // because of the native graphics mode.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            java.io.File png = new java.io.File(System.getProperty("screen.png", "target/screen.png"));
            // mkdirs on the absolute parent also covers a relative path that has no parent of its
            // own.
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("==== Written: " + png + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            // The server stops even when a step throws, so a failed run does not leave it running.
            ApiStandInServer.stop();
        }
    }
}
