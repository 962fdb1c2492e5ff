/*
 * Lets the keyboard's Done action submit the activation code. On Done with non-blank text it calls
 * ActivationDialog.activate and reports the action as handled.
 */
package app.ui;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding.DialogActivationBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivationEditorActionListener implements TextView.OnEditorActionListener {
    public final ActivationDialog dialog;

    public ActivationEditorActionListener(ActivationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ActivationDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        boolean handled = true;
        // Any other action, or Done with blank text, returns false so the default handling runs.
        // Blank input therefore shows no error here, unlike pressing the activate button.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            DialogActivationBinding binding = dialog.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogview");
                throw null;
            }
            Editable text = binding.activationTxtEdit.getText();
            Intrinsics.checkNotNullExpressionValue(text, "dialogview.activationTxtEdit.text");
            if (StringsKt.trim(text).length() > 0) {
                dialog.activate();
                return handled;
            }
        }
        return false;
    }
}
