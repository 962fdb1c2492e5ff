package app.callbacks;

import android.view.View;

import com.quavovan.iqtv.PlayerActivity;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.binding.ChannelListBinding;
import app.viewmodels.SelectedTvViewModel;

/**
 * Click callback for the channel list. It receives a position and a channel item, and only the
 * position is used.
 */
public final class PlayerChannelClickHandler extends pd.i_2 implements od.p_2 {
    public final PlayerActivity activity;

    public PlayerChannelClickHandler(PlayerActivity playerActivity) {
        super(2);
        this.activity = playerActivity;
    }

    @Override
    public final Object m(Object num, Object tvChannelsModelItem) {
        int intValue = ((Number) num).intValue();
        pd.h_2.f((TvChannelsModel.TvChannelsModelItem) tvChannelsModelItem, "<anonymous parameter 1>");
        PlayerActivity playerActivity = this.activity;
        StringBuilder sb = new StringBuilder();
        sb.append(intValue);
        sb.append(" == ");
        SelectedTvViewModel selectedModel = playerActivity.selectedTvviewModel;
        if (selectedModel == null) {
            pd.h_2.k("selectedTvviewModel");
        }
        sb.append((Object) selectedModel.selectedItem.getValue());
        System.out.println((Object) sb.toString());
        int intValue2 = intValue;
        SelectedTvViewModel selectedModel2 = playerActivity.selectedTvviewModel;
        if (selectedModel2 == null) {
            pd.h_2.k("selectedTvviewModel");
        }
        Integer value = selectedModel2.selectedItem.getValue();
        // A null selection never matches, so the first click always selects. Clicking the position
        // that is already selected opens a dialog instead.
        if (value == null || intValue2 != value.intValue()) {
            this.activity.setSelectedPosition(intValue2);
        } else {
            PlayerActivity playerActivity2 = this.activity;
            ChannelListBinding binding = playerActivity2.binding;
            if (binding == null) {
                pd.h_2.k("binding");
            }
            View view = binding.tvChannelsMobileDialog;
            pd.h_2.e(view, "binding.tvChannelsMobileDialog");
            // Visibility 0 is VISIBLE. If the mobile dialog view is showing, the mobile variant
            // opens; otherwise the channels dialog opens.
            if (view.getVisibility() == 0) {
                this.activity.setMobileDialogVisible(true);
            } else {
                this.activity.setChannelsDialogVisible(true);
            }
        }
        return fd.i_2.a;
    }
}
