/*
 * Shows or hides the nav menu's secondButton depending on whether the CodeInfo carries a code.
 * After trimming whitespace, a non-empty code hides the button. An empty or blank code shows it
 * and sets a click listener that opens an ActivationDialog. Example: "  " trims to length 0, so
 * the button is shown; " A1 " trims to "A1", length 2, so it is hidden.
 */
package app.callbacks;

import android.view.View;

import app.binding.NavMenuBinding;
import app.repository.CodeInfo;

import com.quavovan.iqtv.SideNavBarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchCodeVisibilityHandler extends Lambda implements Function1 {
    public final SideNavBarFragment fragment;

    public SearchCodeVisibilityHandler(SideNavBarFragment sideNavBarFragment) {
        super(1);
        this.fragment = sideNavBarFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        CodeInfo it = (CodeInfo) p0;
        // A null code throws here, since trim requires a non-null CharSequence.
        String code = StringsKt.trim((CharSequence) it.code).toString();
        System.out.println("code: " + code + " " + code.length());
        if (code.length() > 0) {
            NavMenuBinding navMenuBinding = fragment.binding;
            if (navMenuBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE, so the button takes no layout space.
            navMenuBinding.secondButton.setVisibility(View.GONE);
        } else {
            NavMenuBinding navMenuBinding2 = fragment.binding;
            if (navMenuBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View secondButton = navMenuBinding2.secondButton;
            secondButton.setVisibility(View.VISIBLE);
            // Replaces any earlier listener each time this branch runs. requireContext is called
            // at click time and throws if the fragment is detached by then.
            secondButton.setOnClickListener(v -> new app.ui.ActivationDialog(fragment.requireContext()).showDialog());
        }
        return Unit.INSTANCE;
    }
}
