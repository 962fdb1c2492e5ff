/*
 * Shows a preference screen built from the preference XML resource, starting at rootKey; a null
 * rootKey loads the resource's root screen.
 */
package com.quavovan.iqtv.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public final class PreferencesFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(com.quavovan.iqtv.R.xml.preference, rootKey);
    }
}
