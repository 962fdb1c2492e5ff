package com.quavovan.iqtv;

import androidx.fragment.app.o_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.y0_2;

import od.a_2;

import pd.h_2;

import fd.d;

/**
 * Prefers the owner's own factory. It falls back to the fragment's factory when the owner is not
 * an androidx.lifecycle.o_2 or returns a null factory. Either way one factory is returned, and the
 * owner is resolved again on each call.
 */
public final class ViewModelFactoryProvider extends pd.i_2 implements a_2 {
    public final o_2 fragment;
    public final d storeOwner;

    @Override
    public final Object h() {
        y0_2 owner = (y0_2) storeOwner.getValue();
        androidx.lifecycle.o_2 factoryOwner;
        if (owner instanceof androidx.lifecycle.o_2) {
            factoryOwner = (androidx.lifecycle.o_2) owner;
        }
        else {
            factoryOwner = null;
        }

        v0_2.b_2 factory;
        if (factoryOwner == null || (factory = factoryOwner.d()) == null) {
            factory = fragment.d();
        }

        h_2.e(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(o_2 fragment, d storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }
}
