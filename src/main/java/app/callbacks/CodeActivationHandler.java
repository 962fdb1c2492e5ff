/*
 * Runs after a successful code check. It asks TvChannelsViewModel to check channels for the
 * captured code and reads activationId from the CodeInfo currently held by codeViewModel. It then
 * re-binds the single stateLiveData observer to a new TvChannelsStateObserver carrying the code
 * and that id. The Boolean argument is cast but its value is not used.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.repository.CodeInfo;
import app.viewmodels.CodeViewModel;
import app.viewmodels.TvChannelsViewModel;

import com.quavovan.iqtv.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeActivationHandler extends Lambda implements Function1 {
    public final MainFragment fragment;
    public final String code;

    public CodeActivationHandler(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.code = str;
    }

    @Override
    public final Object invoke(Object p0) {
        ((Boolean) p0).booleanValue();
        TvChannelsViewModel tvChannelsViewModel = fragment.tvChannelsViewModel;
        if (tvChannelsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelsViewModel");
            throw null;
        }
        // The channel check is requested before the new observer is attached.
        tvChannelsViewModel.checkTvChannels(code);
        CodeViewModel codeViewModel = fragment.codeViewModel;
        if (codeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
            throw null;
        }
        CodeInfo codeInfo = codeViewModel.codeInfoLiveData.getValue();
        // Stays null when no CodeInfo has been posted yet, and the observer then receives a null
        // id.
        String str = codeInfo != null ? codeInfo.activationId : null;
        TvChannelsViewModel tvChannelsViewModel2 = fragment.tvChannelsViewModel;
        if (tvChannelsViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelsViewModel");
            throw null;
        }
        LiveData stateLiveData = tvChannelsViewModel2.stateLiveData;
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        // One observer per view: the one added by an earlier result (before a Retry) goes first.
        stateLiveData.removeObservers(lifecycleOwner);
        // Tied to the view lifecycle owner, so LiveData drops this observer when the fragment's
        // view is destroyed.
        stateLiveData.observe(lifecycleOwner, new ObserverDispatcher(4, new TvChannelsStateObserver(fragment, code, str)));
        return Unit.INSTANCE;
    }
}
