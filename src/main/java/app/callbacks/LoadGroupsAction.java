/*
 * Starts loading the groups for one code and attaches an observer for the outcome. It sets
 * groupsState to LoadingState and launches GroupsApiCheckCoroutine on GlobalScope with the API
 * from the service locator. It then observes groupsState on the fragment's view lifecycle through
 * an ObserverDispatcher wrapping a GroupsStateObserver. The fragment's groupsViewModel must be
 * set, or the call throws.
 */
package app.callbacks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.quavovan.iqtv.MainFragment;

import app.repository.ApiService;
import app.state.ChannelBannerState;
import app.viewmodels.AppStateHolder;
import app.viewmodels.GroupsApiCheckCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LoadGroupsAction extends Lambda implements Function0 {
	public final MainFragment fragment;

	public final String code;
	/**
	 * Passed to GroupsStateObserver as its code.
	 */
	public final String name;

	@Override
	public final Object invoke() {

		AppStateHolder groupsViewModel=fragment.groupsViewModel;


		if (groupsViewModel != null) {
			String groupCode = code;

			Intrinsics.checkNotNullParameter(groupCode, "code");

			// LiveData.setValue must run on the main thread, and the loading state is set before
			// the launch so the coroutine's later results follow it.
			groupsViewModel.groupsState.setValue(ChannelBannerState.LoadingState.INSTANCE);
			GroupsApiCheckCoroutine coroutine = new GroupsApiCheckCoroutine(
					(ApiService) app.di.ServiceLocator.getInstance().getApi(),
					groupCode,
					groupsViewModel,
					null
			);
			// GlobalScope with EmptyCoroutineContext runs on Dispatchers.Default and is not
			// cancelled when the fragment goes away.
			BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutine));
			AppStateHolder currentGroupsViewModel=fragment.groupsViewModel;

			if (currentGroupsViewModel != null) {
				LiveData groupsLive =currentGroupsViewModel.groupsState;

				LifecycleOwner viewLifecycleOwner=fragment.getViewLifecycleOwner();

				GroupsStateObserver observer = new GroupsStateObserver(fragment, name);
		ObserverDispatcher dispatcher = new ObserverDispatcher(5, observer);
				// One observer per view: the one added by an earlier load goes first.
				groupsLive.removeObservers(viewLifecycleOwner);
				// observe hands the current value to the observer once the view lifecycle is
				// started, so it sees LoadingState or any result already posted.
				groupsLive.observe(viewLifecycleOwner, dispatcher);
			}else {
				Intrinsics.throwUninitializedPropertyAccessException("groupsViewModel");
				throw null;			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("groupsViewModel");
			throw null;
		}
		return Unit.INSTANCE;
	}

	public LoadGroupsAction(MainFragment fragment, String code, String name) {
				super(0);
		this.fragment = fragment;
		this.code = code;
		this.name = name;
	}

}
