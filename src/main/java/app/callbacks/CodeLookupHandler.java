package app.callbacks;

import app.repository.CodeInfo;
import app.viewmodels.CodeViewModel;

import com.quavovan.iqtv.MainFragment;

/**
 * Looks up the code from the given CodeInfo. CodeResultObserver gets the same code string, so
 * later steps act on exactly this code.
 */
public final class CodeLookupHandler extends pd.i_2 implements od.l_2 {
    public final MainFragment fragment;

    public CodeLookupHandler(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public final Object b(Object p0) {
        String codeValue = ((CodeInfo) p0).code;
        MainFragment mainFragment = fragment;
        CodeViewModel codeViewModel = mainFragment.codeViewModel;
        if (codeViewModel == null) {
            pd.h_2.k("codeViewModel");
            throw null;
        }
        codeViewModel.lookupCode(codeValue, new CodeResultObserver(mainFragment, codeValue));
        return fd.i_2.a;
    }
}
