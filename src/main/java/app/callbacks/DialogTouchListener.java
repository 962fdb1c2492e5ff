package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.quavovan.iqtv.PlayerTvMainFragment;

import app.binding.MainLayoutBinding2;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch handler that tells short vertical swipes from taps using the timestamp and y position
 * recorded on ACTION_DOWN.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final PlayerTvMainFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PlayerTvMainFragment som = this.fragment;
        MainLayoutBinding2 binding = som.binding;
        // z is true when the mobile dialog is visible. In that case swipes never switch channels.
        boolean z = true;
        if (binding != null) {
            View view = binding.tvChannelsMobileDialog;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvChannelsMobileDialog");
            if (view.getVisibility() == View.VISIBLE) {
            } else {
                z = false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {
				long timeDifferenceInMillis = Calendar.getInstance()
						.getTimeInMillis() - som.lastActivityTime;
				float yDifference = event.getY() - som.scrollOffset;
				// For example, down at y = 500 and up at y = 650 gives +150. If that exceeds
				// topThreshold within scrollDelayMs, it selects the previous channel; a negative
				// difference selects the next.
				if (Math.abs(yDifference) > som.topThreshold && timeDifferenceInMillis < som.scrollDelayMs && !z) {
					if (yDifference > 0.0f) {
						som.selectPreviousChannel();
					} else {
						som.selectNextChannel();
					}
				} else if (timeDifferenceInMillis < som.scrollDelayMs) {
					// A quick touch that is not a swipe passes the dialog's current visibility z
					// to setDialogVisible.
					som.setDialogVisible(z);
				}
			}break;
                case MotionEvent.ACTION_DOWN:{

			som.lastActivityTime = Calendar.getInstance()
					.getTimeInMillis();
			som.scrollOffset = event.getY();

		}
            }
            // Returning true consumes every event, including actions other than DOWN and UP.
            return true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public DialogTouchListener(
            PlayerTvMainFragment fragment
    ) {
        this.fragment = fragment;
    }

}
