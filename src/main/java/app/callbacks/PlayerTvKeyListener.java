/*
 * Maps remote-control keys on the TV player fragment to channel actions. On key up, select-type
 * keys hide the selection bar unless the channels dialog is showing. On key down, digits build a
 * channel number, up and down step channels while the dialog is hidden, and left and right launch
 * a coroutine that moves the selection sideways. Keys handled here return true so the view
 * consumes them. All other keys return false and go on to default handling.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.View;

import com.quavovan.iqtv.PlayerTvMainFragment;

import app.binding.PlayerScreenBinding;
import app.viewmodels.SelectedTvViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PlayerTvKeyListener implements View.OnKeyListener {
    public final PlayerTvMainFragment fragment;

    public PlayerTvKeyListener(PlayerTvMainFragment playerTvMainFragment) {
        this.fragment = playerTvMainFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PlayerTvMainFragment tvMainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(tvMainFragment, "this$0");
        // dialogOpen is set only in the key-down branch and dialogVisible only in the key-up
        // branch. Both start false for each event.
        boolean dialogOpen = false;
        boolean dialogVisible = false;
        // Every action other than ACTION_UP, including ACTION_MULTIPLE, goes to the key-down branch.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            System.out.println("key up:");
            // Any other key on ACTION_UP is not consumed and reaches the final return false.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BUTTON_SELECT) {
                PlayerScreenBinding binding = tvMainFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View view2 = binding.tvChannelsDialog;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.tvChannelsDialog");
                if (view2.getVisibility() == View.VISIBLE) {
                    dialogVisible = true;
                }
                // The selection bar is hidden only when the channels dialog isn't showing; the key
                // is consumed either way.
                if (!dialogVisible) {
                    tvMainFragment.setSelectionBarVisible(false);
                }
                return true;
            }
        } else {
            System.out.println("key douwn:");
            PlayerScreenBinding binding2 = tvMainFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            View view3 = binding2.tvChannelsDialog;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.tvChannelsDialog");
            if (view3.getVisibility() == View.VISIBLE) {
                dialogOpen = true;
            }
            System.out.println(keyCode + " " + event.getDisplayLabel() + " ");
            // KEYCODE_0 to KEYCODE_9 are contiguous key codes, so this range test matches exactly
            // the ten digit keys.
            if (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9) {
                SelectedTvViewModel selectedModel = tvMainFragment.selectedTvviewModel;
                if (selectedModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                }
                // The digit is taken from the key's display label, so '7' becomes "7".
                String valueOf = String.valueOf(Character.valueOf(event.getDisplayLabel()));
                SelectedTvViewModel selectedModel2 = tvMainFragment.selectedTvviewModel;
                if (selectedModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                }
                // The length argument is the digit count of channelCount, for example 3 when there
                // are 120 channels.
                selectedModel.appendChannelDigit(valueOf, String.valueOf(selectedModel2.channelCount.getValue()).length());
                return true;
            }
            // DPAD_UP/DOWN change channel only when the dialog is hidden, but are consumed either
            // way. LEFT/RIGHT step by -1 or +1 whether or not the dialog is showing.
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (dialogOpen) {
                        return true;
                    }
                    tvMainFragment.selectNextChannel();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (dialogOpen) {
                        return true;
                    }
                    tvMainFragment.selectPreviousChannel();
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // Launched in GlobalScope on the main dispatcher, so the coroutine is not
                    // cancelled together with the fragment.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChangeSelectionBySidesLambda(tvMainFragment, -1, null));
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChangeSelectionBySidesLambda(tvMainFragment, 1, null));
                    return true;
            }
        }
        // Reached by keys not handled in either branch, including non-select keys on key up.
        return false;
    }
}
