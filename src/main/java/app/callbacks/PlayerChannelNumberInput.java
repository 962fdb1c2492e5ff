/*
 * Reacts to each change of the typed channel number in the player activity. It shows the digits in
 * the channel number bar, colours them by whether such a channel exists, makes the bar visible and
 * restarts its hide timer. An empty string leaves the bar and the timer untouched, so clearing the
 * input never shows the bar again.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quavovan.iqtv.PlayerActivity;

import app.binding.ChannelListBinding;
import app.viewmodels.SelectedTvViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerChannelNumberInput extends Lambda implements Function1 {
    public final PlayerActivity activity;

    public PlayerChannelNumberInput(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object str) {
        String it = (String) str;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.length() > 0) {
            PlayerActivity playerActivity = this.activity;
            ChannelListBinding binding = playerActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = binding.channelNumberBar.channelNumberText;
            // parseInt accepts only a decimal integer string, so the input must hold digits only.
            int parseInt = Integer.parseInt(it);
            SelectedTvViewModel selectedModel = playerActivity.selectedTvviewModel;
            if (selectedModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            }
            Object value = selectedModel.channelCount.getValue();
            // channelCount must already hold a value; checkNotNull throws if it is null.
            Intrinsics.checkNotNull(value);
            // red when the typed number is beyond the last channel
            textView.setTextColor(parseInt > ((Number) value).intValue() ? Color.RED : Color.WHITE);
            ChannelListBinding binding2 = playerActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding2.channelNumberBar.channelNumberText.setText(it);
            PlayerActivity playerActivity2 = this.activity;
            View numberBarView = playerActivity2.chNumberBarView;
            if (numberBarView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
            }
            // The bar is forced visible here, so the visibility check below holds on every
            // non-empty input.
            if (!(numberBarView.getVisibility() == View.VISIBLE)) {
                View view = playerActivity2.chNumberBarView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
                }
                view.setVisibility(View.VISIBLE);
            }
            View numberBarView2 = playerActivity2.chNumberBarView;
            if (numberBarView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
            }
            if (numberBarView2.getVisibility() == View.VISIBLE) {
                // Cancelling before starting restarts the countdown, so the bar hides one full
                // timer period after the last digit. Example: typing 1, 2, 5 keeps it shown until
                // one period after the 5.
                playerActivity2.hideBarTimer.cancel();
                System.out.println("start bar timer ");
                playerActivity2.hideBarTimer.start();
            }
        }
        return Unit.INSTANCE;
    }
}
