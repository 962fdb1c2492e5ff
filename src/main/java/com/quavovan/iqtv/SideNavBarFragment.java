/*
 * Builds a side navigation menu from a data-bound layout, giving five buttons a label and an icon,
 * and connects it to view models kept in static instance fields that are created on first use.
 * onCreateView inflates the binding and registers a back-press callback. onViewCreated then adds a
 * global focus-change listener, focus listeners on four of the buttons, a search text watcher and
 * an observer on the code LiveData. The global focus listener is added in onViewCreated, removed
 * in onStop and onDestroy, and added again in onStart. onNavItemFocused and postDelayedAction
 * track which item is marked and schedule that item's action 400 ms later on the main looper.
 */
package com.quavovan.iqtv;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.binding.NavMenuBinding;
import app.callbacks.DelayedFocusAction;
import app.callbacks.GlobalFocusLogListener;
import app.callbacks.ObserverDispatcher;
import app.callbacks.SearchCodeVisibilityHandler;
import app.callbacks.SearchTextWatcher;
import app.callbacks.SideNavBackPressCallback;
import app.callbacks.SideNavFocusListener;
import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SearchLiveModel;
import app.viewmodels.SharedViewModel;

import com.solsatro.tvkit.views.TextVisibleFocusButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SideNavBarFragment extends Fragment {

    // Shared ViewModel (Main VM)
    public final SharedViewModel navViewModel;
    // Shared ViewModel (Search VM)
    public final SearchLiveModel searchLiveModel;
    /**
     * Holds lastButton, the button labelled live TV, so the view can be reached after onCreateView
     * returns.
     */
    public View liveTvButton;
    /**
     * Flag for the live TV button's focus listener; the first, third and fourth buttons get 1, 2
     * and 3.
     */
    public static final int defaultFlag = 0;
    public NavMenuBinding binding;
    public GlobalFocusLogListener focusChangeListener;
    // The nav item focused last: it stays marked while focus is on the page (GlobalFocusLogListener)
    public View lastFocusedView;

    /**
     * Reuses the static instances when they exist, so later readers of SharedViewModel.instance or
     * SearchLiveModel.instance get the same objects; only the first construction creates them.
     */
    public SideNavBarFragment() {
        SharedViewModel.instance = SharedViewModel.instance != null ? SharedViewModel.instance : new SharedViewModel();
        this.navViewModel = SharedViewModel.instance;
        SearchLiveModel.instance = SearchLiveModel.instance != null ? SearchLiveModel.instance : new SearchLiveModel();
        this.searchLiveModel = SearchLiveModel.instance;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment host adds the returned root to the container
        // itself.
        NavMenuBinding navMenuBinding = (NavMenuBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_side_nav_bar, container, false, null);
        Intrinsics.checkNotNullExpressionValue(navMenuBinding, "inflate(layoutInflater, container, false)");
        binding = navMenuBinding;

        // Get Button References
        TextVisibleFocusButton lastButton = binding.lastButton;
        liveTvButton = lastButton;


        // The label is set only when the button has a title view, but the icon below is set either
        // way.
        if (lastButton.getTitleView() != null) {
            lastButton.getTitleView().setText(getString(R.string.live_tv));
        }

        Drawable icon = ContextCompat.getDrawable(lastButton.getContext(), R.drawable.tv_gen_48px);
        // Throws if the drawable cannot be resolved, so view creation fails instead of setting a
        // null icon.
        Intrinsics.checkNotNull(icon);
        lastButton.setIcon(icon);


        TextVisibleFocusButton fourthButton = binding.fourthButton;
        if (fourthButton.getTitleView() != null) {
            fourthButton.getTitleView().setText(getString(R.string.movies));
        }

        Drawable icon4 = ContextCompat.getDrawable(fourthButton.getContext(), R.drawable.movie_48px);
        Intrinsics.checkNotNull(icon4);
        fourthButton.setIcon(icon4);

        TextVisibleFocusButton thirdButton = binding.thirdButton;
        if (thirdButton.getTitleView() != null) {
            thirdButton.getTitleView().setText(getString(R.string.settings));
        }

        Drawable icon3 = ContextCompat.getDrawable(thirdButton.getContext(), R.drawable.settings_48px);
        Intrinsics.checkNotNull(icon3);
        thirdButton.setIcon(icon3);


        TextVisibleFocusButton firstButton = binding.firstButton;
        if (firstButton.getTitleView() != null) {
            firstButton.getTitleView().setText(getString(R.string.about));
        }

        Drawable icon1 = ContextCompat.getDrawable(firstButton.getContext(), R.drawable.info_48px);
        Intrinsics.checkNotNull(icon1);
        firstButton.setIcon(icon1);


        // This button gets its icon before its title, and onViewCreated gives it no focus
        // listener.
        TextVisibleFocusButton secondButton = binding.secondButton;
        Drawable icon2 = ContextCompat.getDrawable(secondButton.getContext(), R.drawable.ic_round_vpn_key_24);
        Intrinsics.checkNotNull(icon2);
        secondButton.setIcon(icon2);
        if (secondButton.getTitleView() != null) {
            secondButton.getTitleView().setText(getString(R.string.activation));
        }


        // Handling Back Press Callback
        SideNavBackPressCallback backPressCallback = new SideNavBackPressCallback(this);
        // Tied to the view lifecycle, so the callback goes away with the view and a recreated view
        // does not stack a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        // Removing OnGlobalFocusChangeListener
        if (focusChangeListener != null) {
            // Removal needs the exact instance added in onViewCreated. The null check covers this
            // running before onViewCreated ever assigned the field.
            binding.navBar.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        }

        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // Removing OnGlobalFocusChangeListener
        if (focusChangeListener != null) {
            // Removed while stopped, so focus changes during that time are not passed to the
            // listener; onStart adds it back.
            binding.navBar.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        }
        super.onStop();
    }

    // onStop takes the focus listener off; it goes back on here (taken off first, so it is never on twice).
    @Override
    public final void onStart() {
        super.onStart();
        binding.navBar.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
        binding.navBar.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Setting up and Registering OnGlobalFocusChangeListener
        focusChangeListener = new GlobalFocusLogListener(this);
        // The observer reports focus changes across the whole view tree the nav bar is attached
        // to, not only inside the nav bar.
        binding.navBar.getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);


        // Buttons and flags pair as last 0, fourth 3, third 2 and first 1; the second button has
        // no listener here.
        binding.lastButton.setOnFocusChangeListener(new SideNavFocusListener(this, defaultFlag));
        binding.fourthButton.setOnFocusChangeListener(new SideNavFocusListener(this, 3));
        binding.thirdButton.setOnFocusChangeListener(new SideNavFocusListener(this, 2));
        binding.firstButton.setOnFocusChangeListener(new SideNavFocusListener(this,1));


        // Handling Search View text change
        binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        // Observe the code view model and update the search bar accordingly
        DatabaseRepository repository = new DatabaseRepository(AppContextProvider.get(requireContext()));
        // Same lazy-singleton pattern as the constructor, so the CodeViewModel is shared with
        // other code that reads CodeViewModel.instance.
        CodeViewModel.instance = CodeViewModel.instance != null ? CodeViewModel.instance : new CodeViewModel(repository);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // are delivered again to the next view.
        CodeViewModel.instance.codeLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher( 22, new SearchCodeVisibilityHandler(this)));


    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;
        // Only landscape refills the field; any other orientation leaves the current text as it
        // is.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape mode, refill the search field from the shared search model
            binding.searchEdit.setText(searchLiveModel.stateLiveData.getValue());


        }

    }


    // A nav item took focus: it becomes the marked item, the one marked before loses its mark, and
    // the action (its page) runs once focus has stayed on it for 400 ms.
    public final void onNavItemFocused(View view, Function0<Unit> action) {
        // instanceof is false for null, so the first focus unmarks nothing. Focusing A, then B,
        // unmarks A. Focusing A twice keeps its mark.
        if (lastFocusedView instanceof TextVisibleFocusButton && lastFocusedView != view) {
            ((TextVisibleFocusButton) lastFocusedView).applyUnfocusedStyle();
        }
        lastFocusedView = view;
        postDelayedAction(view, action);
    }

    // Runs the action for the given view after a 400 ms delay on the main thread
    public final void postDelayedAction(View view, Function0<Unit> action) {
        // Earlier posts are not removed, so moving focus from A to B within 400 ms leaves two
        // pending DelayedFocusAction runnables.
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedFocusAction(view, this, action, 9), 400);

    }
}
