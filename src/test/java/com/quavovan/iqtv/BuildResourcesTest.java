package com.quavovan.iqtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.google.android.material.button.MaterialButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build: aapt's R and resource APK reach Robolectric, for the app and for the libraries' themed views. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void appAndLibraryResourcesLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Activated", app.getString(R.string.activated));
        assertTrue(app.getString(R.string.api_base_url).startsWith("http://127.0.0.1:"));
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.Theme_InTv);
        MaterialButton button = new MaterialButton(themed);
        assertEquals(app.getColor(R.color.primary),
                button.getBackgroundTintList().getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }
}
