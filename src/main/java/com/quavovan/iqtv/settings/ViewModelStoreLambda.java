package com.quavovan.iqtv.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import od.a_2;

import pd.h_2;
import pd.i_2;

/**
 * Supplies the ViewModelStore from requireActivity(). The constructor only keeps the fragment, so requireActivity() runs
 * only when h() is called.
 */
public final class ViewModelStoreLambda extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public ViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object h() {
        ViewModelStore viewModelStore = this.$this_viewModels.requireActivity().getViewModelStore();
        h_2.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
