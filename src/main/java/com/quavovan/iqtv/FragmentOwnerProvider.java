package com.quavovan.iqtv;

import androidx.fragment.app.o_2;

import od.a_2;

/**
 * Returns the same fragment on every call. It is the root of the owner chain for the
 * BannerViewModel.
 */
public final class FragmentOwnerProvider extends pd.i_2 implements a_2 {
    public final o_2 fragment;

    public FragmentOwnerProvider(o_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object h() {
        return this.fragment;
    }
}
