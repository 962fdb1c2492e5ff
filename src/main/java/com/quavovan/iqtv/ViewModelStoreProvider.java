package com.quavovan.iqtv;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's ViewModelStore, so BannerViewModel survives configuration changes.
 * In its fragment form (PlayerTvMainFragment):
 * The store is read from the owner on every call rather than kept. The owner must be a
 * ViewModelStoreOwner, or the cast fails.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;
    public final Lazy storeOwner;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
        this.storeOwner = null;
    }

    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.activity = null;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        if (this.activity != null) {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            return viewModelStore;
        }
        ViewModelStore store = ((ViewModelStoreOwner) storeOwner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
