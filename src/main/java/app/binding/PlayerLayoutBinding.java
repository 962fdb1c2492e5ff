/*
 * Declares the player screen's views: the player view, its container, a progress bar, an error
 * text and the included footer binding, held as ItemInfoBinding under two names. Its own hooks
 * answer false to every variable or field change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final ItemInfoBinding channelFooter;

    // The footer binding, under the name VideoPlayerEventListener reads.
    public final ItemInfoBinding itemInfo;

    public PlayerLayoutBinding(Object _bindingComponent, View _root, StyledPlayerView playerView, ItemInfoBinding channelFooter,
            FrameLayout playerContainer, ProgressBar loadingProgress, TextView errorText) {
        // Passes 1 as the local field count, where the other bindings here pass 0.
        super(_bindingComponent, _root, 1);
        this.playerView = playerView;
        this.channelFooter = channelFooter;
        // itemInfo and channelFooter refer to one binding object.
        this.itemInfo = channelFooter;
        this.playerContainer = playerContainer;
        this.loadingProgress = loadingProgress;
        this.errorText = errorText;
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
