/*
 * Handles the result of the code check started by ActivationDialog.activate. A BannerSuccess
 * carrying true closes the shown dialog, stores the code in the shared TvChannelsViewModel and
 * shows the activated toast. A BannerSuccess carrying false, or any other state, shows the
 * unregistered-code toast. It returns Unit so it can serve as a Kotlin one-argument function.
 */
package app.ui;

import android.app.Dialog;
import android.widget.Toast;

import com.quavovan.iqtv.R;

import app.state.ChannelBannerState;
import app.viewmodels.TvChannelsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationCallback extends Lambda implements Function1 {
    public final String code;
    public final ActivationDialog dialog;

    @Override
    public final Object invoke(Object result) {
        ChannelBannerState state = (ChannelBannerState) result;
        Toast toast;
        if (state instanceof ChannelBannerState.BannerSuccess) {
            String message;
            String expression;
            // data is cast to Boolean. A non-Boolean value throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            if ((Boolean) ((ChannelBannerState.BannerSuccess) state).data) {
                // The dialog dismissed is the separate plain Dialog that ActivationDialog actually
                // shows, not the ActivationDialog itself.
                Dialog shownDialog = ActivationDialog.shownDialog;
                if (shownDialog != null) {
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                }
                // Created on first use and stored in the static field, so later readers of
                // instance see the channels loaded with the code set below.
                TvChannelsViewModel viewModel = TvChannelsViewModel.instance;
                if (viewModel == null) {
                    viewModel = new TvChannelsViewModel();
                }
                TvChannelsViewModel.instance = viewModel;
                viewModel.setCode(code);
                message = dialog.getContext().getString(R.string.activated);
                expression = "{\n                      \u2026d)\n\n                    }";
            } else {
                message = dialog.getContext().getString(R.string.unregistered_code);
                expression = "{\n                      \u2026de)\n                    }";
            }
            // The second argument only names the expression in the exception message if getString
            // returned null.
            Intrinsics.checkNotNullExpressionValue(message, expression);
            toast = Toast.makeText(dialog.getContext(), message, Toast.LENGTH_SHORT);
        } else {
            // Any state other than BannerSuccess also reports the code as unregistered.
            toast = Toast.makeText(dialog.getContext(),
                    dialog.getContext().getString(R.string.unregistered_code), Toast.LENGTH_SHORT);
        }
        toast.show();
        return Unit.INSTANCE;
    }

    public ActivationCallback(String code, ActivationDialog dialog) {
        // super(1) declares the lambda's arity of one argument.
        super(1);
        this.code = code;
        this.dialog = dialog;
    }
}
