/*
 * SettingsFragment's constructor passes this as the extras supplier for its CodeViewModel lazy,
 * alongside the matching store and factory suppliers.
 */
package com.quavovan.iqtv.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies creation extras from requireActivity(), read only when invoke() is called.
 */
public final class DefaultCreationExtrasLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultCreationExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
