/*
 * Reacts to group-loading states on the main screen, printing each state with its runtime class
 * first. Loaded runs MainNavigationAction for the stored code. ErrorState puts the message in
 * titleText, hides loadingProgress and calls showProgress. LoadingState shows loadingProgress with
 * the loading text and calls hideProgress. BannerSuccess changes nothing. Each read of the
 * fragment's binding throws when it is unset.
 */
package app.callbacks;

import android.view.View;

import com.quavovan.iqtv.MainFragment;
import com.quavovan.iqtv.R;

import app.binding.MainFragmentBinding;
import app.state.ChannelBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupsStateObserver extends Lambda
		implements Function1 {
	public final MainFragment fragment;
	/**
	 * LoadGroupsAction fills this with its name, not its code, and it is handed on to
	 * MainNavigationAction.
	 */
	public final String code;

	@Override
	public final Object invoke(Object obj) {
		ChannelBannerState groupsState = (ChannelBannerState) obj;
		MainFragment fragment = this.fragment;
		// A null state throws here, before anything is printed.
		Intrinsics.checkNotNullExpressionValue(groupsState, "groupsState");
		// Built on every state but run only for Loaded.
		final MainNavigationAction mainNavigationAction = new MainNavigationAction(this.fragment, this.code);
		fragment.getClass();
		String str = "State is : " + groupsState + " runtimeType " + groupsState.getClass();
		System.out.println(str);
		// BannerSuccess leaves titleText and the spinner as they were.
		if (groupsState instanceof ChannelBannerState.BannerSuccess) {

		} else if (groupsState instanceof ChannelBannerState.Loaded) {
			mainNavigationAction.invoke();
		} else if (groupsState instanceof ChannelBannerState.ErrorState) {
			str = "Error:" + ((ChannelBannerState.ErrorState) groupsState).message + ' ';
			System.out.println(str);
			MainFragmentBinding binding = fragment.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// The error message replaces whatever title was shown, including the loading text.
			binding.titleText.setText(((ChannelBannerState.ErrorState) groupsState).message);
			MainFragmentBinding binding2 = fragment.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding2.loadingProgress.setVisibility(View.GONE);
			fragment.showProgress();
		} else if (groupsState instanceof ChannelBannerState.LoadingState) {
			MainFragmentBinding binding = fragment.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding.loadingProgress.setVisibility(View.VISIBLE);
			MainFragmentBinding binding2 = fragment.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding2.titleText.setText(fragment.getString(R.string.loading));
			fragment.hideProgress();
		}
		return Unit.INSTANCE;
	}

	public GroupsStateObserver(
			MainFragment fragment,
			String str
	) {
		super(1);
		this.fragment = fragment;
		this.code = str;
	}

}
