package app.callbacks;

import androidx.lifecycle.LiveData;

import app.state.ChannelBannerState;
import app.viewmodels.CodeViewModel;

import com.quavovan.iqtv.MainFragment;

/**
 * On each lookup result, attaches a new ActivationStateHandler to codeLiveData in place of the
 * earlier one. The incoming state itself is not read.
 */
public final class CodeResultObserver extends pd.i_2 implements od.l_2 {
    public final MainFragment fragment;
    public final String code;

    public CodeResultObserver(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.code = str;
    }

    @Override
    public final Object b(Object p0) {
        ChannelBannerState state = (ChannelBannerState) p0;
        MainFragment mainFragment = fragment;
        String str = code;
        CodeViewModel codeViewModel = mainFragment.codeViewModel;
        if (codeViewModel == null) {
            pd.h_2.k("codeViewModel");
            throw null;
        }
        LiveData codeLiveData = codeViewModel.checkResult;
        // Tied to the fragment itself, not to getViewLifecycleOwner(). Only the newest result's observer stays.
        codeLiveData.removeObservers(mainFragment);
        codeLiveData.observe(mainFragment, new ObserverDispatcher(3, new ActivationStateHandler(mainFragment, str)));
        return fd.i_2.a;
    }
}
