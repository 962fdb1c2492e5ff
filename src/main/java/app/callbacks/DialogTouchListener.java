/*
 * Turns touches on the player screen into channel changes or dialog toggles. ACTION_DOWN stores
 * the time and y position on the fragment, and ACTION_UP measures against them, so an up without
 * an earlier down compares with stale or initial values. A fast vertical move longer than
 * topThreshold switches channel unless the mobile dialog is open; any other fast touch calls
 * setDialogVisible.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import app.binding.PlayerScreenBinding;

import com.quavovan.iqtv.PlayerTvMainFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DialogTouchListener implements View.OnTouchListener {
    public final PlayerTvMainFragment fragment;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        PlayerTvMainFragment fragment = this.fragment;
        PlayerScreenBinding binding = fragment.binding;
        // dialogVisible is true when the mobile dialog is visible. In that case swipes never switch channels.
        boolean dialogVisible = true;
        if (binding != null) {
            View view = binding.tvChannelsMobileDialog;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvChannelsMobileDialog");
            if (view.getVisibility() == View.VISIBLE) {
            } else {
                dialogVisible = false;
            }
            // Other actions, such as ACTION_MOVE, change nothing but are still consumed.
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP: {
				long timeDifferenceInMillis = Calendar.getInstance()
						.getTimeInMillis() - fragment.lastActivityTime;
				// Positive means the finger moved down. Down at y 300 and up at 100 gives -200,
				// which selects the next channel if it is past topThreshold within scrollDelayMs.
				float yDifference = event.getY() - fragment.scrollOffset;
				if (Math.abs(yDifference) > fragment.topThreshold && timeDifferenceInMillis < fragment.scrollDelayMs && !dialogVisible) {
					if (yDifference > 0.0f) {
						fragment.selectPreviousChannel();
					} else {
						fragment.selectNextChannel();
					}
				} else if (timeDifferenceInMillis < fragment.scrollDelayMs) {
					// A quick touch that is not a swipe passes the dialog's current visibility dialogVisible
					// to setDialogVisible.
					fragment.setDialogVisible(dialogVisible);
				}
			}break;
                case MotionEvent.ACTION_DOWN:{

			fragment.lastActivityTime = Calendar.getInstance()
					.getTimeInMillis();
			fragment.scrollOffset = event.getY();

		}
            }
            // Returning true for ACTION_DOWN is what makes the view deliver the matching
            // ACTION_UP.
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
