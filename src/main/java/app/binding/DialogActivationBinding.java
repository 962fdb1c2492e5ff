package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActivationBinding extends ViewDataBinding {
    @NonNull
    public final EditText activationInput;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /** The names ActivationDialog reads: the code field, the close button and the activate button. */
    @NonNull
    public final EditText activationTxtEdit;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final Button activateBtn;

    public DialogActivationBinding(final Object _bindingComponent,
            final View _root, @NonNull EditText activationInput,
            Button cancelButton, Button confirmButton) {
        // Passes 0 as the local field count.
        super(_bindingComponent, _root, 0);
        this.activationInput = activationInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.activationTxtEdit = activationInput;
        this.closeBtn = cancelButton;
        this.activateBtn = confirmButton;
    }

    // The runtime's abstract hooks: nothing here is set by BR id or observed, so both answer false.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
