/*
 * Takes a CodeInfo, reads its code and starts codeViewModel.lookupCode with a CodeResultObserver
 * for the same fragment and code. That observer later swaps in an ActivationStateHandler for the
 * check result.
 */
package app.callbacks;

import app.repository.CodeInfo;
import app.viewmodels.CodeViewModel;

import com.quavovan.iqtv.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeLookupHandler extends Lambda implements Function1 {
    public final MainFragment fragment;

    public CodeLookupHandler(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Passed on unchanged. Unlike SearchCodeVisibilityHandler, no trimming is done here.
        String codeValue = ((CodeInfo) p0).code;
        MainFragment mainFragment = fragment;
        CodeViewModel codeViewModel = mainFragment.codeViewModel;
        if (codeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
            throw null;
        }
        // An uninitialized codeViewModel throws above, so the lookup never starts in that case.
        codeViewModel.lookupCode(codeValue, new CodeResultObserver(mainFragment, codeValue));
        return Unit.INSTANCE;
    }
}
