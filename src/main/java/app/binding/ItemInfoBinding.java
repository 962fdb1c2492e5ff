/*
 * Abstract data-binding base for an info item layout. It holds the title, subtitle, detail and
 * footer texts, the root ConstraintLayout and an icon, all supplied by subclasses. logoImage is a
 * second name for the icon view, and the binding declares no variables and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    // The channel logo, under the name PlayChannelLambda reads.
    public final ImageView logoImage;

    public ItemInfoBinding(Object bindingComponent, View root,
                           TextView titleText,
                           ConstraintLayout rootLayout,
                           ImageView iconImage,
                           TextView subtitleText,
                           TextView detailText,
                           TextView footerText) {
        // 0 local fields: nothing is observed, matching onFieldChange.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        // Both fields refer to one ImageView, so anything set through logoImage shows on iconImage
        // too, and both are null together.
        this.logoImage = iconImage;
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
