package com.quavovan.iqtv;

import androidx.lifecycle.o_2;
import androidx.lifecycle.y0_2;

import od.a_2;

import fd.d;

/**
 * Falls back to g1.a_2.a_3.b when the owner is not an androidx.lifecycle.o_2, or when it returns
 * null extras. The result is therefore never null.
 */
public final class DefaultExtrasProvider extends pd.i_2 implements a_2 {
    public final d storeOwner;

    @Override
    public final Object h() {
        y0_2 owner = (y0_2) storeOwner.getValue();
        o_2 factoryOwner;
        if (owner instanceof o_2) {
            factoryOwner = (o_2) owner;
        }
        else {
            factoryOwner = null;
        }
        g1.a_2 extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.e();
        }
        return extras == null ? g1.a_2.a_3.b : extras;
    }

    public DefaultExtrasProvider(d storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }
}
