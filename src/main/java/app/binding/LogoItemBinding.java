/*
 * Inflates logo_item and collects its three views into one binding for the grid card. The views
 * are handed to the superclass and also kept here under their own names. The root view must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavovan.iqtv.R;

/** The view binding of logo_item, the TV grid's card (LogoPresenter), with the field names its callers read. */
public final class LogoItemBinding extends ShapeableImageFrameBinding {
    public final ShapeableImageView imageView;
    public final FrameLayout imageViewFrame;
    public final TextView titleText;

    public LogoItemBinding(ConstraintLayout rootView, ShapeableImageView imageView, FrameLayout imageViewFrame, TextView titleText) {
        super(rootView, imageView, imageViewFrame, titleText);
        this.imageView = imageView;
        this.imageViewFrame = imageViewFrame;
        this.titleText = titleText;
    }

    public static LogoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent's layout params, and the view is added
        // only when the caller asks.
        View view = inflater.inflate(R.layout.logo_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null.
            parent.addView(view);
        }
        // findViewById returns null for an id the layout lacks, so a field can be null. A root of
        // another type fails this cast.
        return new LogoItemBinding((ConstraintLayout) view, view.findViewById(R.id.imageView), view.findViewById(R.id.imageViewFrame),
                view.findViewById(R.id.titleText));
    }
}
