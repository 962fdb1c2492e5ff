package com.quavovan.iqtv.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import m1.e_2;

/**
 * Builds its preference screen from R.xml.preference.
 */
public final class PreferencesFragment extends PreferenceFragmentCompat {
    @Override
    public final void c0() {
        int i;
        PreferenceManager preferenceManager = this.m0;
        // Fails at once when no PreferenceManager is attached yet.
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context requireContext = W();
        PreferenceScreen preferenceScreen = this.m0.g;
        preferenceManager.e = true;
        e_2 preferenceInflater = new e_2(requireContext, preferenceManager);
        XmlResourceParser xml = requireContext.getResources().getXml(com.quavovan.iqtv.R.xml.preference);
        PreferenceGroup inflate;
        // The parser is closed in finally, even when inflation throws.
        try {
            inflate = preferenceInflater.c(xml, preferenceScreen);
        } finally {
            xml.close();
        }
        // This cast assumes the root element of R.xml.preference is a PreferenceScreen. Any other
        // root throws ClassCastException.
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) inflate;
        preferenceScreen2.t(preferenceManager);
        // Applies any open editor. apply writes in the background rather than blocking.
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        preferenceManager.e = false;
        PreferenceManager preferenceManager2 = this.m0;
        PreferenceGroup preferenceGroup = preferenceManager2.g;
        // Only a different screen replaces the current one, and the old screen is passed to w().
        // Setting the same screen again does nothing more.
        if (preferenceScreen2 != preferenceGroup) {
            if (preferenceGroup != null) {
                preferenceGroup.w();
            }
            preferenceManager2.g = preferenceScreen2;
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            this.o0 = true;
            // Posts the bind message once the fragment is ready
            if (this.p0 && !this.r0.hasMessages(1)) {
                // Checking hasMessages first keeps at most one message 1 queued, however often the
                // screen changes.
                this.r0.obtainMessage(1).sendToTarget();
            }
        }
    }
}
