/*
 * Single shared no-argument action that dismisses the dialog held in ConfirmDialog.shownDialog,
 * and does nothing when none is set.
 */
package app.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissActivationAction extends Lambda implements Function0 {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final DismissActivationAction INSTANCE = new DismissActivationAction();

    @Override
    public final Object invoke() {
        Dialog shownDialog = ConfirmDialog.shownDialog;
        if (shownDialog != null) {
            Intrinsics.checkNotNull(shownDialog);
            shownDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    public DismissActivationAction() {
        super(0);
    }
}
