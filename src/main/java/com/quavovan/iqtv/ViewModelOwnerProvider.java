package com.quavovan.iqtv;

import androidx.activity.ComponentActivity;

/**
 * Third supplier passed to ViewModelLazy in PlayerActivity. It returns the activity's default creation extras.
 */
public final class ViewModelOwnerProvider extends pd.i_2 implements od.a_2 {

    public final ComponentActivity $this_viewModels;

    public ViewModelOwnerProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object h() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
