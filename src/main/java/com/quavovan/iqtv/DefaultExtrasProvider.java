/*
 * Supplies the CreationExtras for a view-model lazy. On each invoke it reads the owner from a
 * shared Lazy and asks it for its default extras.
 */
package com.quavovan.iqtv;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Falls back to CreationExtras.Empty when the owner is not a HasDefaultViewModelProviderFactory, or when it returns
 * null extras. The result is therefore never null.
 */
public final class DefaultExtrasProvider extends Lambda implements Function0 {
    /**
     * PlayerTvMainFragment passes this same lazy to the store and factory providers, so all three
     * resolve one owner.
     */
    public final Lazy storeOwner;

    @Override
    public final Object invoke() {
        // The lazy is read here rather than in the constructor, so the owner is resolved only when
        // extras are first needed.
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

    public DefaultExtrasProvider(Lazy storeOwner) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0.
        super(0);
        this.storeOwner = storeOwner;
    }
}
