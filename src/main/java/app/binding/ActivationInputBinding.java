package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivationInputBinding extends ViewDataBinding {
    public ActivationInputBinding(final Object _bindingComponent,
            final View _root) {
        // Holds no views; the subclass maps the layout itself.
        super(_bindingComponent, _root, 0);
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
