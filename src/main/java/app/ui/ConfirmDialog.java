package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.quavovan.iqtv.R;

import app.binding.DialogBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A yes/no prompt (fragment_movies_pro_dialog): a title, a note, cancel and a confirm button with the caller's label.
 * Like ActivationDialog, its window is the static shownDialog, which DialogClickListener and DismissActivationAction
 * close: cancel runs callback, confirm runs onConfirm and then closes.
 */
public final class ConfirmDialog {
    /**
     * Static, so only the most recently shown dialog can be reached. Showing another replaces the
     * reference.
     */
    public static Dialog shownDialog;
    /**
     * Always the dismiss action. The defaults argument does not change it.
     */
    public final Function0<Unit> callback = DismissActivationAction.INSTANCE;
    public final Function0<Unit> onConfirm;
    private final Context context;
    private final String title;
    private final String message;
    private final String confirmLabel;

    /**
     * defaults is the caller's default-argument mask (2: callback keeps its default, the dismiss action).
     */
    public ConfirmDialog(Context context, String title, String message, String confirmLabel, Function0<Unit> onConfirm,
            int defaults) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.onConfirm = onConfirm;
    }

    public final void show() {
        // Inflated with no parent; setContentView below attaches the root to the dialog.
        DialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_movies_pro_dialog, null, false, null);
        binding.titleText.setText(title);
        binding.detailsText.setText(message);
        binding.confirmButton.setText(confirmLabel);
        // The index tells DialogClickListener which button was pressed: 0 for cancel, 1 for
        // confirm.
        binding.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new DialogClickListener(this, 1));
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Stored before show so the click listeners can close this dialog.
        shownDialog = dialog;
        dialog.show();
    }
}
