/*
 * Click handler for ActivationDialog's buttons. Mode 0 runs the dialog's callback,
 * DismissDialogAction, which closes the shown dialog. Any other mode submits the code through
 * activate.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivationDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                {
                    ActivationDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.callback.invoke();
                    return;
                }
            default:
                {
                    ActivationDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    owner.activate();
                    return;
                }
        }
    }

    public ModeClickListener(ActivationDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
