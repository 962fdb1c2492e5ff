/*
 * Holds four already-found views of a layout whose root is a ConstraintLayout: an image, its frame
 * and a title. getRoot returns that root for the ViewBinding contract; with no inflate method,
 * whoever builds it must look the views up first.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableImageFrameBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Stores the views as passed; no lookup or check runs here.
     */
    public ShapeableImageFrameBinding(@NonNull final ConstraintLayout rootView, @NonNull final ShapeableImageView image,
            @NonNull final FrameLayout imageFrame, @NonNull final TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.imageFrame = imageFrame;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
