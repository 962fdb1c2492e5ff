/*
 * Inflates the logo_item_hr layout and holds its FrameLayout root, image, image frame and title,
 * each also reachable under a second field name. The two-argument inflate never attaches to the
 * parent; it finds each child by id in turn and throws a NullPointerException naming the first id
 * it cannot find. The three-argument form adds the root to parent only when asked. getRoot returns
 * the root for the ViewBinding contract.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quavovan.iqtv.R;

public final class LogoItemHrBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView title;

    // The names the card's users (ChannelAdapter, LogoPresenter) read
    public final ShapeableImageView imageView;
    public final FrameLayout imageViewFrame;
    public final TextView titleText;

    public LogoItemHrBinding(@NonNull final FrameLayout rootView, @NonNull final ShapeableImageView image,
            @NonNull final FrameLayout imageFrame, @NonNull final TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.imageFrame = imageFrame;
        this.title = title;
        // Each alias holds the same view object as its plain twin, so both names reach one view.
        this.imageView = image;
        this.imageViewFrame = imageFrame;
        this.titleText = title;
    }

    @NonNull
    public static LogoItemHrBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, boolean attachToParent) {
        LogoItemHrBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Inflation already used parent to build the root's layout params, so adding the root
            // here keeps them.
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public static LogoItemHrBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        View view = inflater.inflate(R.layout.logo_item_hr, parent, false);
        // id tracks the view being looked up, so the exception names the one that was absent: if
        // imageViewFrame is missing, id is R.id.imageViewFrame when the throw runs.
        int id = R.id.imageView;
        final ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (image != null) {
            id = R.id.imageViewFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.imageViewFrame);
            if (frameLayout != null) {
                id = R.id.titleText;
                final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (title != null) {
                    // view is cast to FrameLayout, so the layout's root must be a FrameLayout.
                    LogoItemHrBinding res = new LogoItemHrBinding((FrameLayout) view, image, frameLayout, title);
                    return res;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
