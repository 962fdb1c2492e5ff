/*
 * Forwards every edit of the search field to searchLiveModel.setQuery with the field's full
 * current text. The before and after hooks only check that their text is non-null.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.quavovan.iqtv.SideNavBarFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SideNavBarFragment fragment;

    public SearchTextWatcher(SideNavBarFragment sideNavBarFragment) {
        this.fragment = sideNavBarFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Called on each keystroke with the whole text, not just the changed range. A null
        // searchLiveModel here throws NullPointerException.
        fragment.searchLiveModel.setQuery(s);
    }
}
