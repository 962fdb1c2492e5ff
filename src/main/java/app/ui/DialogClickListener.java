/*
 * Click handler shared by ConfirmDialog's buttons, where mode picks the action to run.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ConfirmDialog owner;

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the owner's callback. Any other mode runs onConfirm when it is set and then
        // dismisses ConfirmDialog.shownDialog, so the dialog closes whether or not onConfirm
        // exists.
        switch (this.mode) {
            case 0:
                {
                    ConfirmDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.callback.invoke();
                    return;
                }
            default:
                {
                    ConfirmDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Function0<Unit> onConfirm = owner.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    Dialog shownDialog = ConfirmDialog.shownDialog;
                    if (shownDialog != null) {
                        Intrinsics.checkNotNull(shownDialog);
                        shownDialog.dismiss();
                    }
                    return;
                }
        }
    }

    public DialogClickListener(ConfirmDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
