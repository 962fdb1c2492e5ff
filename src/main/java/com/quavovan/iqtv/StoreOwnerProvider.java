package com.quavovan.iqtv;

import androidx.lifecycle.ViewModelStoreOwner;

import od.a_2;

/**
 * Casts whatever the wrapped provider returns to y0_2. A provider returning another type fails
 * with ClassCastException when called.
 */
public final class StoreOwnerProvider extends pd.i_2 implements a_2 {
    public final a_2 ownerProvider;

    public StoreOwnerProvider(FragmentOwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object h() {
        return (ViewModelStoreOwner) (ownerProvider.h());
    }
}
