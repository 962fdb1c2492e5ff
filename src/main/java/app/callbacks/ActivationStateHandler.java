/*
 * Renders each ChannelBannerState from the code check into MainFragment's screen. On BannerSuccess
 * it first runs a CodeActivationHandler for the same fragment and code, which starts a channel
 * check and re-subscribes the channel-state observer. It then shows a short toast whose text
 * depends on the Boolean payload. ErrorState shows the message in statusText, hides the progress
 * bar and calls hideLoading. LoadingState shows the loading string, shows the progress bar and
 * calls showLoading. Any other state only produces the log line.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import app.binding.MainFragmentBinding;
import app.state.ChannelBannerState;

import com.quavovan.iqtv.MainFragment;
import com.quavovan.iqtv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationStateHandler extends Lambda implements Function1 {
    public final MainFragment fragment;
    public final String code;

    public ActivationStateHandler(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.code = str;
    }

    @Override
    public final Object invoke(Object p0) {
        ChannelBannerState state = (ChannelBannerState) p0;
        MainFragment mainFragment = fragment;
        // Built on every call but used only on the success path; it captures the same fragment and
        // code as this handler.
        CodeActivationHandler onActivation = new CodeActivationHandler(fragment, code);
        System.out.println("State is : " + state + " runtimeType " + String.valueOf(state.getClass()));
        if (state instanceof ChannelBannerState.BannerSuccess) {
            ChannelBannerState.BannerSuccess success = (ChannelBannerState.BannerSuccess) state;
            // Runs before the toast is chosen. It ignores the Boolean value, so true and false
            // both trigger the channel check. A payload that is not a Boolean fails its cast and
            // throws before any toast appears.
            onActivation.invoke(success.data);
            String message;
            // Example: data true shows the activated text, data false shows the not-activated
            // text.
            if ((Boolean) success.data) {
                message = mainFragment.getString(R.string.activated);
            } else {
                message = mainFragment.getString(R.string.not_activated);
            }
            Toast.makeText(mainFragment.getContext(), message, Toast.LENGTH_SHORT).show();
        } else if (state instanceof ChannelBannerState.ErrorState) {
            ChannelBannerState.ErrorState error = (ChannelBannerState.ErrorState) state;
            System.out.println("Error:" + error.message + ' ');
            MainFragmentBinding binding = mainFragment.binding;
            // A binding that was never assigned throws UninitializedPropertyAccessException naming
            // "binding", so no UI update happens. The same check guards every later binding read
            // in this method.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.statusText.setText(error.message);
            MainFragmentBinding binding2 = mainFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.progressBar.setVisibility(View.GONE);
            // The status text and progress bar are updated before hideLoading, so both stay set
            // even if that call changes other views.
            mainFragment.hideLoading();
        } else if (state instanceof ChannelBannerState.LoadingState) {
            MainFragmentBinding binding = mainFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.statusText.setText(mainFragment.getString(R.string.loading));
            MainFragmentBinding binding2 = mainFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.progressBar.setVisibility(View.VISIBLE);
            // Mirrors the error branch: the text and visibility are set first, then the fragment's
            // own loading hook runs.
            mainFragment.showLoading();
        }
        return Unit.INSTANCE;
    }
}
