/*
 * Restores or resets the selection of TvChannelsFragment's leanback grid from a Boolean signal.
 * True moves the grid to the position stored in selectedTvViewModel.selectedPositionLiveData, or
 * to 0 when no position is stored. False moves it to 0. If the grid is null, both branches do
 * nothing.
 */
package app.callbacks;

import app.viewmodels.SelectedTvViewModel;

import com.quavovan.iqtv.TvChannelsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TvChannelsSelectionObserver extends Lambda implements Function1 {
    public final TvChannelsFragment fragment;

    public TvChannelsSelectionObserver(TvChannelsFragment tvChannelsFragment) {
        super(1);
        this.fragment = tvChannelsFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null signal throws NullPointerException on unboxing.
        boolean isSelected = ((Boolean) p0).booleanValue();
        int i = 0;
        if (isSelected) {
            TvChannelsFragment tvChannelsFragment = fragment;
            androidx.leanback.widget.BaseGridView gridView = tvChannelsFragment.leanbackGrid;
            if (gridView != null) {
                SelectedTvViewModel moviesViewModel = tvChannelsFragment.selectedTvViewModel;
                // Checked only on the true path with a grid present, so the false path never needs
                // the view model.
                if (moviesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                    throw null;
                }
                Integer num = moviesViewModel.selectedPositionLiveData.getValue();
                if (num != null) {
                    // Example: a stored value of 7 selects position 7, and a stored null leaves i
                    // at 0.
                    i = num.intValue();
                }
                gridView.setSelectedPosition(i);
            }
        } else {
            androidx.leanback.widget.BaseGridView gridView2 = fragment.leanbackGrid;
            if (gridView2 != null) {
                gridView2.setSelectedPosition(0);
            }
        }
        return Unit.INSTANCE;
    }
}
