package com.quavovan.iqtv.settings;

import androidx.fragment.app.Fragment;

import od.a_2;

import pd.i_2;

/**
 * Supplies creation extras from requireActivity(), read only when h() is called.
 */
public final class DefaultCreationExtrasLambda extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public DefaultCreationExtrasLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object h() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
