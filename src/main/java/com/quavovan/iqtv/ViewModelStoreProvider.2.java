package com.quavovan.iqtv;

import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;

import od.a_2;

import pd.h_2;

import fd.d;

/**
 * The store is read from the owner on every call rather than kept. The owner must be a y0_2, or
 * the cast fails.
 */
public final class ViewModelStoreProvider extends pd.i_2 implements a_2 {
    public final d storeOwner;

    @Override
    public final Object h() {
        x0_2 store = ((y0_2) storeOwner.getValue()).k();
        h_2.e(store, "owner.viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(d storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }
}
