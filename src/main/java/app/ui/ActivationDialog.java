/*
 * Builds and drives the code activation popup. The constructor creates a separate plain Dialog in
 * the static shownDialog. showDialog inflates the layout, wires the close button, the activate
 * button and the keyboard Done action, then sets up and shows that plain Dialog with the inflated
 * view. activate checks the typed code, makes sure a shared CodeViewModel exists and asks it to
 * check the code, with ActivationCallback handling the answer. showDialog must run before
 * activate, since binding is set only there.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.R;

import app.binding.DialogActivationBinding;
import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.storage.AppDatabase;
import app.viewmodels.CodeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivationDialog extends Dialog {
    /**
     * Static, and replaced by each new ActivationDialog, so only the most recently constructed
     * popup can be closed through it.
     */
    public static Dialog shownDialog;
    /**
     * Null until showDialog runs. Every read checks it and throws
     * UninitializedPropertyAccessException under the name "dialogview" when it is unset.
     */
    public DialogActivationBinding binding;
    /**
     * Run by the close button. It is always DismissDialogAction, which dismisses shownDialog.
     */
    public final Function0<Unit> callback;

    public final void activate() {
        DialogActivationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogview");
            throw null;
        }
        // An empty or spaces-only field shows an error on the input and returns before any database
        // work.
        if (TextUtils.isEmpty(StringsKt.trim(binding.activationTxtEdit.getText()))) {
            DialogActivationBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogview");
                throw null;
            }
            binding1.activationTxtEdit.setError(getContext().getString(R.string.enter_code));
            return;
        }
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A new DatabaseRepository is built on every call but is used only while
        // CodeViewModel.instance is null. Later calls reuse the existing view model with its first
        // repository.
        AppDatabase database = AppContextProvider.getDatabase(context);
        DatabaseRepository repository = new DatabaseRepository(database);
        CodeViewModel viewModel = CodeViewModel.instance;
        if (viewModel == null) {
            viewModel = new CodeViewModel(repository);
        }
        // Storing it back makes this view model shared by later activations.
        CodeViewModel.instance = viewModel;
        DialogActivationBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogview");
            throw null;
        }
        // The code is trimmed before checking, so " ab " is sent as "ab".
        String code = StringsKt.trim(binding2.activationTxtEdit.getText().toString()).toString();
        // The callback captures the same trimmed code, so a successful check hands exactly this
        // value to TvChannelsViewModel.
        viewModel.checkCode(code, new ActivationCallback(code, this));
    }

    public final void showDialog() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Window window = null;
        // Inflated with no parent and not attached; the window size is set further down with
        // setLayout.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_activation_dialog, null, false,
                null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f\u2026tion_dialog, null, false)");
        (this.binding = (DialogActivationBinding) inflated).closeBtn.setOnClickListener(new ModeClickListener(this, 0));
        DialogActivationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogview");
            throw null;
        }
        binding.activationTxtEdit.setOnEditorActionListener(new ActivationEditorActionListener(this));
        DialogActivationBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogview");
            throw null;
        }
        binding1.activateBtn.setOnClickListener(new ModeClickListener(this, 1));
        // These calls act on shownDialog, not this dialog. requestWindowFeature must come before
        // setContentView, which is why it runs first.
        Dialog dialog = ActivationDialog.shownDialog;
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog1 = ActivationDialog.shownDialog;
        if (dialog1 != null) {
            dialog1.setCancelable(true);
        }
        // Prints the dp50 dimension in pixels to standard output with a row of asterisks appended.
        // It does not affect the layout.
        String dimension = getContext().getResources().getDimension(R.dimen.dp50) + "******";
        System.out.println((Object) dimension);
        Dialog dialog2 = ActivationDialog.shownDialog;
        if (dialog2 != null) {
            Window dialogWindow = dialog2.getWindow();
            if (dialogWindow != null) {
                // Dims the content behind the dialog at 0.4, on a scale from 0 (no dim) to 1 (full
                // dim).
                dialogWindow.setDimAmount(0.4F);
            }
        }
        Dialog dialog3 = ActivationDialog.shownDialog;
        if (dialog3 != null) {
            ViewDataBinding root = this.binding;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogview");
                throw null;
            }
            dialog3.setContentView(root.getRoot());
        }
        Dialog dialog4 = ActivationDialog.shownDialog;
        if (dialog4 != null) {
            Window dialogWindow = dialog4.getWindow();
            if (dialogWindow != null) {
                // Full width, with height fitted to the content.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // A fully transparent colour inset by 60 pixels on each side leaves a clear margin. With
        // MATCH_PARENT width, the visible content stops 60 pixels from each screen edge.
        ColorDrawable drawable = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(drawable, 60);
        Dialog dialog5 = ActivationDialog.shownDialog;
        if (dialog5 != null) {
            window = dialog5.getWindow();
        }
        // Unlike the guarded calls above, this throws if shownDialog or its window is null.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(insetDrawable);
        Dialog dialog6 = ActivationDialog.shownDialog;
        if (dialog6 != null) {
            dialog6.show();
        }
    }

    public ActivationDialog(Context context) {
        super(context);
        callback = DismissDialogAction.INSTANCE;
        // Each construction replaces the static shownDialog with a new Dialog on the same context.
        shownDialog = new Dialog(context);
    }
}
