/*
 * Reacts to TV channel states on the main screen, printing each state with its runtime class
 * first. BannerSuccess shows a short toast with getName().getEn() of the first channel. Loaded
 * runs LoadGroupsAction with the stored code and name. ErrorState puts the message in titleText,
 * hides loadingProgress and calls showProgress. LoadingState shows the loading text and
 * loadingProgress and calls hideProgress. Each read of the fragment's binding throws when it is
 * unset.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.quavovan.iqtv.MainFragment;
import com.quavovan.iqtv.R;
import com.quavovan.iqtv.models.TvChannelsModel;

import app.binding.MainFragmentBinding;
import app.state.ChannelBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TvChannelsStateObserver extends Lambda
		implements Function1 {
	public final MainFragment fragment;
	/**
	 * code and name are both handed to LoadGroupsAction; GroupsStateObserver later receives name.
	 */
	public final String code;
	public final String name;

	@Override
	public final Object invoke(Object obj) {
		ChannelBannerState dataState = (ChannelBannerState) obj;
		MainFragment fragment = this.fragment;
		// A null state throws here, before the state is printed.
		Intrinsics.checkNotNullExpressionValue(dataState, "dataState");
		// Built for every state but invoked only on Loaded, which chains this observer to group
		// loading and then to MainNavigationAction.
		final LoadGroupsAction loadGroupsAction = new LoadGroupsAction(fragment, code, name);
		fragment.getClass();
		String str = "State is : " + dataState + " runtimeType " + dataState.getClass();
		System.out.println(str);
		if (dataState instanceof ChannelBannerState.BannerSuccess) {
			TvChannelsModel channelsList = (TvChannelsModel) ((ChannelBannerState.BannerSuccess) dataState).data;
			int index = 0;
			// Only element 0 is read, whatever the list's length.
			String channel = channelsList.get(index).getName().getEn();
			Toast.makeText(fragment.getContext(), channel, Toast.LENGTH_SHORT) .show();

		} else if (dataState instanceof ChannelBannerState.Loaded) {
			loadGroupsAction.invoke();
		} else if (dataState instanceof ChannelBannerState.ErrorState) {
			str = "Error:" + ((ChannelBannerState.ErrorState) dataState).message + ' ';
			System.out.println(str);
			MainFragmentBinding binding = fragment.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding.titleText.setText(((ChannelBannerState.ErrorState) dataState).message);
			MainFragmentBinding binding2 = fragment.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding2.loadingProgress.setVisibility(View.GONE);
			fragment.showProgress();
		} else if (dataState instanceof ChannelBannerState.LoadingState) {
			MainFragmentBinding binding = fragment.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding.titleText.setText(fragment.getString(R.string.loading));
			MainFragmentBinding binding2 = fragment.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding2.loadingProgress.setVisibility(View.VISIBLE);
			fragment.hideProgress();
		}
		return Unit.INSTANCE;
	}

	public TvChannelsStateObserver(
			MainFragment fragment,
			String str,
			String str2
	) {
		super(1);
		this.fragment = fragment;
		this.code = str;
		this.name = str2;
	}

}
