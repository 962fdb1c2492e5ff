package com.quavovan.iqtv.settings;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies creation extras from requireActivity(), read only when invoke() is called.
 */
public final class DefaultCreationExtrasLambda extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public DefaultCreationExtrasLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
