package app.callbacks;

import androidx.lifecycle.LiveData;

import app.state.ChannelBannerState;
import app.viewmodels.CodeViewModel;

import com.quavovan.iqtv.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On each lookup result, attaches a new ActivationStateHandler to codeLiveData in place of the
 * earlier one. The incoming state itself is not read.
 */
public final class CodeResultObserver extends Lambda implements Function1 {
    public final MainFragment fragment;
    public final String code;

    public CodeResultObserver(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.code = str;
    }

    @Override
    public final Object invoke(Object p0) {
        ChannelBannerState state = (ChannelBannerState) p0;
        MainFragment mainFragment = fragment;
        String str = code;
        CodeViewModel codeViewModel = mainFragment.codeViewModel;
        if (codeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
            throw null;
        }
        LiveData codeLiveData = codeViewModel.checkResult;
        // Tied to the fragment itself, not to getViewLifecycleOwner(). Only the newest result's observer stays.
        codeLiveData.removeObservers(mainFragment);
        codeLiveData.observe(mainFragment, new ObserverDispatcher(3, new ActivationStateHandler(mainFragment, str)));
        return Unit.INSTANCE;
    }
}
