/*
 * Declares the view holder shared by the About screen's two layouts, which
 * AboutFragmentBindingImpl and AboutMobFragmentBindingImpl fill through this constructor. Each
 * layout passes its own member of every text pair and null for the other, while the background
 * image and the four link buttons come from both. Subclasses implement setAboutFragment and read
 * the stored fragment when a button is clicked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.AboutFragment;

public abstract class AboutFragmentBinding extends ViewDataBinding {

    /**
     * Null until setAboutFragment stores a fragment; the click handlers read it at click time and
     * ignore clicks while it is null.
     */
    public AboutFragment aboutFragment;

    /**
     * Null when built by AboutMobFragmentBindingImpl, which fills aboutTextMob instead; the title
     * and address pairs below split the same way.
     */
    @Nullable
    public final TextView aboutText;

    @Nullable
    public final TextView aboutTextMob;

    @Nullable
    public final TextView aboutTitle;

    @Nullable
    public final TextView aboutTitleMob;

    @Nullable
    public final TextView addressText;

    @Nullable
    public final TextView addressTextMob;

    @NonNull
    public final ImageFilterView backgroundImage;

    /**
     * contactMSG, present in both layouts: AboutFragment puts the contact lines here in portrait. The Impls set it.
     */
    public TextView contactMessage;

    @NonNull
    public final Button facebookButton;

    @NonNull
    public final Button instagramButton;

    @NonNull
    public final Button telegramButton;

    @NonNull
    public final Button youtubeButton;

    public AboutFragmentBinding(final Object _bindingComponent,
            final View _root,
            TextView aboutText, TextView aboutTextMob, TextView aboutTitle, TextView aboutTitleMob,
            TextView addressText, TextView addressTextMob, ImageFilterView backgroundImage,
            Button facebookButton, Button instagramButton, Button telegramButton, Button youtubeButton) {
        // The 0 is the runtime's count of observed local fields, in line with onFieldChange
        // answering false.
        super(_bindingComponent, _root, 0);
        this.aboutText = aboutText;
        this.aboutTextMob = aboutTextMob;
        this.aboutTitle = aboutTitle;
        this.aboutTitleMob = aboutTitleMob;
        this.addressText = addressText;
        this.addressTextMob = addressTextMob;
        this.backgroundImage = backgroundImage;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.telegramButton = telegramButton;
        this.youtubeButton = youtubeButton;
    }

    public abstract void setAboutFragment(@Nullable AboutFragment aboutFragment);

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
