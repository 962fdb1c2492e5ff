/*
 * Declares the views of the main screen's data-bound layout: title, progress bar, two buttons and
 * two linear layouts, three of them also held under a second name. It also keeps a MainFragment
 * reference and leaves setMainFragment to subclasses. Nothing is observed, so the runtime hooks
 * answer false.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.MainFragment;

public abstract class MainFragmentBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it starts null.
     */
    public MainFragment mainFragment;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final TextView titleText;

    /** The names the code check's handler and the binding use for titleText, loadingProgress and sectionLayout. */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter order differs from field order: mainLayout, retryButton, loadingProgress,
     * sectionLayout, titleText, then actionButton, and callers must pass views in that sequence.
     */
    public MainFragmentBinding(final Object _bindingComponent,
            final View _root, LinearLayout mainLayout, Button retryButton, ProgressBar loadingProgress,
            LinearLayout sectionLayout, TextView titleText, Button actionButton) {
        // 0 observed local fields.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.mainLayout = mainLayout;
        this.retryButton = retryButton;
        this.loadingProgress = loadingProgress;
        this.sectionLayout = sectionLayout;
        this.titleText = titleText;
        // The aliases share view objects: text set through statusText shows in titleText too.
        this.statusText = titleText;
        this.progressBar = loadingProgress;
        this.rootLayout = sectionLayout;
    }

    public abstract void setMainFragment(@Nullable MainFragment mainFragment);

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
