package com.quavovan.iqtv;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Third supplier passed to ViewModelLazy in PlayerActivity. It returns the activity's default creation extras.
 */
public final class ViewModelOwnerProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public ViewModelOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
