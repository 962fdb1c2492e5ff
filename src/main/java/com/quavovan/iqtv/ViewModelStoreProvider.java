package com.quavovan.iqtv;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import pd.h_2;

/**
 * Supplies the activity's ViewModelStore, so BannerViewModel survives configuration changes.
 * In its fragment form (PlayerTvMainFragment):
 * The store is read from the owner on every call rather than kept. The owner must be a
 * ViewModelStoreOwner, or the cast fails.
 */
public final class ViewModelStoreProvider extends pd.i_2 implements od.a_2 {

    public final ComponentActivity $this_viewModels;
    public final Lazy storeOwner;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
        this.storeOwner = null;
    }

    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.$this_viewModels = null;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object h() {
        if (this.$this_viewModels != null) {
            ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
            return viewModelStore;
        }
        ViewModelStore store = ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
        h_2.e(store, "owner.viewModelStore");
        return store;
    }
}
