/*
 * Single shared no-argument action that dismisses ActivationDialog.shownDialog if one is set.
 * ActivationDialog uses it as the close button's callback, so it closes whichever popup was
 * constructed last.
 */
package app.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public final Object invoke() {
        Dialog shownDialog = ActivationDialog.shownDialog;
        if (shownDialog != null) {
            Intrinsics.checkNotNull(shownDialog);
            shownDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(0);
    }
}
