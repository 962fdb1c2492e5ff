package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivationInputBinding extends ViewDataBinding {
    public ActivationInputBinding(final Object _bindingComponent,
            final View _root) {
        // Holds no views; the subclass maps the layout itself.
        super(_bindingComponent, _root, 0);
    }
}
