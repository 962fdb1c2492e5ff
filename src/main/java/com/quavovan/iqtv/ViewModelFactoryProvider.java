package com.quavovan.iqtv;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory to PlayerActivity's ViewModelLazy.
 * In its fragment form (PlayerTvMainFragment):
 * Prefers the owner's own factory. It falls back to the fragment's factory when the owner is not
 * a HasDefaultViewModelProviderFactory or returns a null factory. Either way one factory is returned, and the
 * owner is resolved again on each call.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;
    public final Fragment fragment;
    public final Lazy storeOwner;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
        this.fragment = null;
        this.storeOwner = null;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.activity = null;
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        if (this.activity != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwner.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        }
        else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
