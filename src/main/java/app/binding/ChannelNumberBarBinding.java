package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Passes 0 as the local field count. The three views are fixed at construction.
 */
public abstract class ChannelNumberBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView channelNumberText;

    @NonNull
    public final TextView channelNumberTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    // The bar (root) and its number text under the names the player screens read.
    public final ConstraintLayout channelNumberBar;
    public final TextView channelFooter;

    public ChannelNumberBarBinding(Object component, View root, ConstraintLayout rootLayout,
            TextView channelNumberText,
            TextView channelNumberTitle) {
        // All three views are @NonNull; the Impl takes them from rows 0 to 2.
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.channelNumberText = channelNumberText;
        this.channelNumberTitle = channelNumberTitle;
        this.channelNumberBar = rootLayout;
        this.channelFooter = channelNumberText;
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
