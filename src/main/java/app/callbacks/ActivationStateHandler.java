package app.callbacks;

import android.widget.Toast;

import app.binding.MainFragmentBinding;
import app.state.ChannelBannerState;

import com.quavovan.iqtv.MainFragment;
import com.quavovan.iqtv.R;

/**
 * Drives the main screen from ChannelBannerState. Success runs the activation step and shows a
 * toast. Error shows the message and hides progress. Loading shows progress. Any other state is
 * ignored.
 */
public final class ActivationStateHandler extends pd.i_2 implements od.l_2 {
    public final MainFragment fragment;
    public final String code;

    public ActivationStateHandler(MainFragment mainFragment, String str) {
        super(1);
        this.fragment = mainFragment;
        this.code = str;
    }

    @Override
    public final Object b(Object p0) {
        ChannelBannerState state = (ChannelBannerState) p0;
        MainFragment mainFragment = fragment;
        CodeActivationHandler onActivation = new CodeActivationHandler(fragment, code);
        System.out.println((Object) ("State is : " + state + " runtimeType " + String.valueOf(state.getClass())));
        if (state instanceof ChannelBannerState.BannerSuccess) {
            ChannelBannerState.BannerSuccess success = (ChannelBannerState.BannerSuccess) state;
            // Runs before the toast. success.data must be a non-null Boolean, since both this call
            // and the check below unbox it.
            onActivation.b(success.data);
            String message;
            if ((Boolean) success.data) {
                message = mainFragment.getString(R.string.activated);
            } else {
                message = mainFragment.getString(R.string.not_activated);
            }
            Toast.makeText(mainFragment.getContext(), message, 0).show();
        } else if (state instanceof ChannelBannerState.ErrorState) {
            ChannelBannerState.ErrorState error = (ChannelBannerState.ErrorState) state;
            System.out.println((Object) ("Error:" + error.message + ' '));
            MainFragmentBinding binding = mainFragment.binding;
            if (binding == null) {
                pd.h_2.k("binding");
                throw null;
            }
            binding.statusText.setText(error.message);
            MainFragmentBinding binding2 = mainFragment.binding;
            if (binding2 == null) {
                pd.h_2.k("binding");
                throw null;
            }
            // Error and Loading each set statusText, progressBar visibility and the fragment's
            // loading state together; keep the three in step.
            binding2.progressBar.setVisibility(8);
            mainFragment.hideLoading();
        } else if (state instanceof ChannelBannerState.LoadingState) {
            MainFragmentBinding binding = mainFragment.binding;
            if (binding == null) {
                pd.h_2.k("binding");
                throw null;
            }
            binding.statusText.setText(mainFragment.getString(R.string.loading));
            MainFragmentBinding binding2 = mainFragment.binding;
            if (binding2 == null) {
                pd.h_2.k("binding");
                throw null;
            }
            binding2.progressBar.setVisibility(0);
            mainFragment.showLoading();
        }
        return fd.i_2.a;
    }
}
