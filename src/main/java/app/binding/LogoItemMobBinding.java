/*
 * Inflates logo_item_mob and gathers its three views into one binding for the phone card. The
 * views go both to the superclass and to fields named here. The layout's root must be a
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

/** The view binding of logo_item_mob, the phone list's card (ChannelAdapter), with the field names its callers read. */
public final class LogoItemMobBinding extends ShapeableImageItemBinding {
    public final ShapeableImageView imageView;
    public final FrameLayout imageViewFrame;
    public final TextView titleText;

    public LogoItemMobBinding(ConstraintLayout rootView, ShapeableImageView imageView, FrameLayout imageViewFrame, TextView titleText) {
        super(rootView, imageView, imageViewFrame, titleText);
        this.imageView = imageView;
        this.imageViewFrame = imageViewFrame;
        this.titleText = titleText;
    }

    public static LogoItemMobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still applies the parent's layout params, and addView below
        // attaches the view only on request.
        View view = inflater.inflate(R.layout.logo_item_mob, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // An id missing from the layout leaves its field null, and a root of another type fails
        // the cast.
        return new LogoItemMobBinding((ConstraintLayout) view, view.findViewById(R.id.imageView), view.findViewById(R.id.imageViewFrame),
                view.findViewById(R.id.titleText));
    }
}
