package com.quavovan.iqtv;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import pd.h_2;

/**
 * Supplies the activity's default view model factory to PlayerActivity's ViewModelLazy.
 * In its fragment form (PlayerTvMainFragment):
 * Prefers the owner's own factory. It falls back to the fragment's factory when the owner is not
 * a HasDefaultViewModelProviderFactory or returns a null factory. Either way one factory is returned, and the
 * owner is resolved again on each call.
 */
public final class ViewModelFactoryProvider extends pd.i_2 implements od.a_2 {

    public final ComponentActivity $this_viewModels;
    public final Fragment fragment;
    public final Lazy storeOwner;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
        this.fragment = null;
        this.storeOwner = null;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.$this_viewModels = null;
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object h() {
        if (this.$this_viewModels != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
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

        h_2.e(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
