package com.quavovan.iqtv;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import od.a_2;

import fd.d;

/**
 * Falls back to CreationExtras.Empty when the owner is not a HasDefaultViewModelProviderFactory, or when it returns
 * null extras. The result is therefore never null.
 */
public final class DefaultExtrasProvider extends pd.i_2 implements a_2 {
    public final d storeOwner;

    @Override
    public final Object h() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        else {
            factoryOwner = null;
        }
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public DefaultExtrasProvider(d storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }
}
