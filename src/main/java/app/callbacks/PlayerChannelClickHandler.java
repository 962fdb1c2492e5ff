/*
 * Handles a tap on a channel row in the player screen, given the row's position and item. A tap on
 * a row other than the selected one moves the selection there. A tap on the row that is already
 * selected opens a channel list dialog instead. The selection is read from the activity's
 * SelectedTvViewModel, which must already be initialised.
 */
package app.callbacks;

import android.view.View;

import com.quavovan.iqtv.PlayerActivity;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.binding.ChannelListBinding;
import app.viewmodels.SelectedTvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerChannelClickHandler extends Lambda implements Function2 {
    public final PlayerActivity activity;

    public PlayerChannelClickHandler(PlayerActivity playerActivity) {
        super(2);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object num, Object tvChannelsModelItem) {
        // The position arrives boxed as a Number. The item is null-checked and otherwise unused.
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter((TvChannelsModel.TvChannelsModelItem) tvChannelsModelItem, "<anonymous parameter 1>");
        PlayerActivity playerActivity = this.activity;
        // Logs the tapped position against the current selection, for example "5 == 3".
        StringBuilder sb = new StringBuilder();
        sb.append(intValue);
        sb.append(" == ");
        SelectedTvViewModel selectedModel = playerActivity.selectedTvviewModel;
        if (selectedModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
        }
        sb.append((Object) selectedModel.selectedItem.getValue());
        System.out.println((Object) sb.toString());
        int intValue2 = intValue;
        SelectedTvViewModel selectedModel2 = playerActivity.selectedTvviewModel;
        if (selectedModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
        }
        Integer value = selectedModel2.selectedItem.getValue();
        // A null selection counts as a different row. Example: with 3 selected, tapping 5 selects
        // 5; tapping 5 again then opens a dialog.
        if (value == null || intValue2 != value.intValue()) {
            this.activity.setSelectedPosition(intValue2);
        } else {
            PlayerActivity playerActivity2 = this.activity;
            ChannelListBinding binding = playerActivity2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            View view = binding.tvChannelsMobileDialog;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvChannelsMobileDialog");
            // If the mobile dialog view is showing, the mobile variant
            // opens; otherwise the channels dialog opens.
            if (view.getVisibility() == View.VISIBLE) {
                this.activity.setMobileDialogVisible(true);
            } else {
                this.activity.setChannelsDialogVisible(true);
            }
        }
        return Unit.INSTANCE;
    }
}
