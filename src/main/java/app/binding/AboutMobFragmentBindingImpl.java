/*
 * Binds the Mob variant of the About layout into the same AboutFragmentBinding fields, filling the
 * Mob text pair members where AboutFragmentBindingImpl fills the plain ones. The constructor finds
 * the views, gives each link button a ClickListener carrying an id, and calls invalidateAll so the
 * first executeBindings attaches those listeners. Clicks come back through onClick, which uses the
 * id to pick a fixed link and hands it to the current aboutFragment's showOpenChannelDialog. The
 * setter, the rebind pass and hasPendingBindings all meet on payload, locked on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.AboutFragment;
import com.quavovan.iqtv.R;

import callback.ClickListener;

public final class AboutMobFragmentBindingImpl extends AboutFragmentBinding implements ClickListener.ClickHandler {
    @Nullable
    public static final SparseIntArray viewIdIndices;
    @NonNull
    public final ClickListener facebookListener;
    @NonNull
    public final ClickListener instagramListener;
    /**
     * -1 marks every bit dirty. setAboutFragment sets bit 1 and invalidateAll sets bit 2; only bit 2 makes executeBindings
     * attach the click listeners.
     */
    public long payload = -1L;
    @NonNull
    public final ClickListener telegramListener;
    @NonNull
    public final ClickListener youtubeListener;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.scrollView3, 5);
        viewIdIndices.put(R.id.bgImage, 6);
        viewIdIndices.put(R.id.addressTextMob, 7);
        viewIdIndices.put(R.id.aboutTitleMob, 8);
        viewIdIndices.put(R.id.aboutTextMob, 9);
        viewIdIndices.put(R.id.contactTitle, 10);
        viewIdIndices.put(R.id.contactMSG, 11);
        viewIdIndices.put(R.id.madeInTxt, 12);
    }

    public AboutMobFragmentBindingImpl(DataBindingComponent component, @NonNull View root) {
        // 13 slots in all: five tagged views plus the eight ids listed above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, viewIdIndices));
    }

    private AboutMobFragmentBindingImpl(DataBindingComponent component, @NonNull View root, Object[] rows) {
        // Slots 9, 8 and 7 become aboutTextMob, aboutTitleMob and addressTextMob, and the plain
        // fields get null; buttons take slots 3, 4, 1 and 2 in facebook, instagram, telegram,
        // youtube order.
        super(component, root, null, (TextView) rows[9], null, (TextView) rows[8],
                null, (TextView) rows[7], (ImageFilterView) rows[6], (Button) rows[3],
                (Button) rows[4], (Button) rows[1], (Button) rows[2]);
        this.facebookButton.setTag(null);
        this.instagramButton.setTag(null);
        ((ConstraintLayout) rows[0]).setTag(null);
        this.telegramButton.setTag(null);
        this.youtubeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Slot 11 holds the R.id.contactMSG view, which the superclass constructor does not take.
        this.contactMessage = (TextView) rows[11];
        // Each id must equal the matching case in onClick; swapping them would open another
        // button's link.
        this.facebookListener = new ClickListener(this, 3);
        this.instagramListener = new ClickListener(this, 4);
        this.telegramListener = new ClickListener(this, 1);
        this.youtubeListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setAboutFragment(@Nullable AboutFragment aboutFragment) {
        this.aboutFragment = aboutFragment;
        synchronized (this) {
            this.payload |= 1L;
        }
        synchronized (this) {
        }
        requestRebind();
    }

    // id is the one given to the listener in the constructor
    @Override
    public final void onClick(int id) {
        boolean flag = true;
        switch (id) {
            case 1 :
                final AboutFragment fragment1 = this.aboutFragment;
                // Clicks arriving before setAboutFragment, or after it was given null, are
                // dropped.
                flag = fragment1 != null ? flag : false;
                if (flag) {
                    fragment1.showOpenChannelDialog("https://chat.example/sample_channel", null);
                }
                break;
            case 2 :
                final AboutFragment fragment2 = this.aboutFragment;
                flag = fragment2 != null ? flag : false;
                if (flag) {
                    fragment2.showOpenChannelDialog("https://video.example/channel/sample-channel", null);
                }
                break;
            case 3 :
                final AboutFragment fragment3 = this.aboutFragment;
                flag = fragment3 != null ? flag : false;
                if (flag) {
                    // Alone among the cases in passing a second argument; the rest pass null.
                    fragment3.showOpenChannelDialog("fb://facewebmodal/f?href=https://social.example/sample-page",
                            "https://social.example/sample-page");
                }
                break;
            case 4 :
                final AboutFragment fragment4 = this.aboutFragment;
                flag = fragment4 != null ? flag : false;
                if (flag) {
                    fragment4.showOpenChannelDialog("https://photos.example/sample-page/", null);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together under the lock keeps a bit set after this
            // point for the next pass.
            dirtyFlags = this.payload;
            this.payload = 0L;
        }
        // Runs only on a full pass after invalidateAll. Bit 1 alone skips it, since the listeners read
        // aboutFragment when clicked.
        if ((dirtyFlags & 2L) != 0L) {
            this.facebookButton.setOnClickListener(this.facebookListener);
            this.instagramButton.setOnClickListener(this.instagramListener);
            this.telegramButton.setOnClickListener(this.telegramListener);
            this.youtubeButton.setOnClickListener(this.youtubeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit from setAboutFragment or invalidateAll is still waiting for
            // executeBindings.
            if (this.payload != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1: payload 1 becomes 2, which the next pass reads as the
            // full pass.
            this.payload = 2L;
        }
        requestRebind();
    }
}
