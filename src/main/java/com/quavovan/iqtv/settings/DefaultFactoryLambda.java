package com.quavovan.iqtv.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import od.a_2;

import pd.h_2;
import pd.i_2;

/**
 * Supplies the view model factory from requireActivity(). It is read each time h() is called, not at
 * construction.
 */
public final class DefaultFactoryLambda extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public DefaultFactoryLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object h() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
        h_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
