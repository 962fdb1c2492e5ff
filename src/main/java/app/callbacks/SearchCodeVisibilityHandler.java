package app.callbacks;

import android.view.View;

import app.binding.NavMenuBinding;
import app.repository.CodeInfo;

import com.quavovan.iqtv.SideNavBarFragment;

import kotlin.text.StringsKt;

/**
 * Shows secondButton only while the stored code is empty.
 */
public final class SearchCodeVisibilityHandler extends pd.i_2 implements od.l_2 {
    public final SideNavBarFragment fragment;

    public SearchCodeVisibilityHandler(SideNavBarFragment sideNavBarFragment) {
        super(1);
        this.fragment = sideNavBarFragment;
    }

    @Override
    public final Object b(Object p0) {
        CodeInfo it = (CodeInfo) p0;
        String code = StringsKt.trim((CharSequence) it.code).toString();
        System.out.println((Object) ("code: " + code + " " + code.length()));
        // A non-empty code hides the button. An empty one shows it and sets a new click listener
        // each time, replacing the previous one.
        if (code.length() > 0) {
            NavMenuBinding navMenuBinding = fragment.binding;
            if (navMenuBinding == null) {
                pd.h_2.k("binding");
                throw null;
            }
            // 8 is View.GONE, so the button takes no layout space.
            navMenuBinding.secondButton.setVisibility(8);
        } else {
            NavMenuBinding navMenuBinding2 = fragment.binding;
            if (navMenuBinding2 == null) {
                pd.h_2.k("binding");
                throw null;
            }
            View secondButton = navMenuBinding2.secondButton;
            // 0 is View.VISIBLE.
            secondButton.setVisibility(0);
            secondButton.setOnClickListener(v -> new app.ui.ActivationDialog(fragment.requireContext()).showDialog());
        }
        return fd.i_2.a;
    }
}
