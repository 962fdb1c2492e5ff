/*
 * Runs a full-screen TV player screen. onCreate hides the system bars, forces sensor landscape,
 * inflates the layout and wires shared view models, coroutines and LiveData observers;
 * onCreateView only hands back that layout. The channel choice lives in
 * SelectedTvViewModel.selection as a zero-based index. Next and previous wrap around the grid's
 * item count, and selectCorrectChannel copies the index into whichever panel is visible. A typed
 * one-based channel number waits in temporaryPosition and is applied when hideBarTimer finishes.
 * isResumed follows the resume state and gates banner requests; key and touch handling go to
 * listeners attached in onResume.
 */
package com.quavovan.iqtv;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlayerScreenBinding;
import app.callbacks.BackPressDialogCallback;
import app.callbacks.BannerStateObserver;
import app.callbacks.ChannelNumberInputLambda;
import app.callbacks.DialogTouchListener;
import app.callbacks.ObserverDispatcher;
import app.callbacks.PlayerTvKeyListener;
import app.callbacks.TvMainBannerCoroutine;
import app.channels.ChannelAdapter;
import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.viewmodels.BannerViewModel;
import app.viewmodels.CheckCodeSaveStateCoroutine;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SearchLiveModel;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.TvChannelsViewModel;

import com.quavovan.iqtv.models.TvChannelsModel;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlayerTvMainFragment extends Fragment {
    /**
     * Resolves lazily to a BannerViewModel. Its owner lazy ends at this fragment, through
     * FragmentOwnerProvider and StoreOwnerProvider.
     */
    public final Lazy channelSearchViewModelLazy;
    /**
     * Set in onCreate to the channel number bar from the binding; hideBarTimer hides it when it
     * finishes.
     */
    public View chNumberBarView;
    public PlayerScreenBinding binding;
    public CodeViewModel codeViewModel;
    /**
     * The orientation the activity had requested before onCreate forced sensor landscape.
     */
    public Integer savedOrientation;

    public final CountDownTimer hideBarTimer;
    public TvChannelsViewModel tvChannelsViewModel;
    public SearchLiveModel searchLiveModel;
    public long lastActivityTime;
    public float scrollOffset;
    /**
     * Starts true. onResume sets it and onPause and onStop clear it; getCanRequestBanner returns
     * it.
     */
    public boolean isResumed;
    public final int topThreshold;
    public final int scrollDelayMs;
    /**
     * Read by SelectChannelInViewContinuation, which throws UninitializedPropertyAccessException
     * if it is still null when a row view is found.
     */
    public ChannelAdapter channelsAdapter;
    public SelectedTvViewModel selectedTvviewModel;
    /**
     * Set in onCreate to the same grid as binding.tvChannelsVerticalGrid.
     */
    public VerticalGridView mVerticalGridView;


    public PlayerTvMainFragment() {
        // FragmentOwnerProvider returns this fragment and StoreOwnerProvider casts it to
        // ViewModelStoreOwner. LazyKt.lazy resolves that once, and the same ownerLazy feeds the
        // store, extras and factory providers.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        this.channelSearchViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BannerViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new DefaultExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));

        // Hides the channel number bar and switches to the typed channel number.
        this.hideBarTimer = new CountDownTimer(3000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                StringBuilder builder = new StringBuilder();
                // Integer division logs whole seconds, so 2999 ms left prints 2.
                builder.append("seconds remaining for hide bar: ").append(millisUntilFinished / 1000);
                System.out.println((builder.toString()));
            }

            @Override
            public void onFinish() {
                View barView = PlayerTvMainFragment.this.chNumberBarView;
                // Each of these null checks throws UninitializedPropertyAccessException when
                // onCreate has not yet set the field.
                if (barView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
                    throw null;
                }
                barView.setVisibility(View.GONE);
                SelectedTvViewModel viewModel = PlayerTvMainFragment.this.selectedTvviewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                    throw null;
                }
                // Holds the typed channel number as a one-based decimal string.
                String temporaryPosition = viewModel.temporaryPosition.getValue();
                PlayerTvMainFragment fragment = PlayerTvMainFragment.this;
                SelectedTvViewModel selectedViewModel = fragment.selectedTvviewModel;
                if (selectedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                    throw null;
                }

                Integer typedNumber;
                if (temporaryPosition != null) {
                    typedNumber = Integer.parseInt(temporaryPosition);
                } else {
                    typedNumber = null;
                }
                // A null input stops here, before the selection or the stored input is touched.
                Intrinsics.checkNotNull(typedNumber);
                int position = typedNumber;
                Object lastPosition = selectedViewModel.lastPosition.getValue();
                Intrinsics.checkNotNull(lastPosition);
                // Only numbers from 1 to lastPosition are applied. For example, "12" with
                // lastPosition 50 gives index 11, while "0" or "51" leave the selection as it was.
                if (position >= 1 && position <= ((Number) lastPosition).intValue()) {
                    Intrinsics.checkNotNullExpressionValue(temporaryPosition, "temporaryPosition");
                    int index = Integer.parseInt(temporaryPosition) - 1;
                    Integer current = selectedViewModel.selection.getValue();
                    // An index equal to the current selection is skipped, so the selection is not
                    // set again and the grid is not moved again.
                    if (current == null || index != current) {
                        fragment.setSelectedChannel(Integer.parseInt(temporaryPosition) - 1);
                        // false syncs the left grid panel, and only if that panel is visible.
                        fragment.selectCorrectChannel(false);
                    }
                }

                SelectedTvViewModel resetViewModel = fragment.selectedTvviewModel;
                if (resetViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                    throw null;
                }
                // Cleared whether or not the number was applied, so the next entry starts empty.
                resetViewModel.temporaryPosition.setValue("");
            }
        };


        scrollDelayMs = 200;



        isResumed = true;
        {

            topThreshold = 90;


        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        BackPressDialogCallback callback = new BackPressDialogCallback(this);
        // With this fragment as lifecycle owner, the callback is enabled only while the fragment
        // is at least started, and it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onDestroy() {
        System.out.println("*App destroyed");
        super.onDestroy();
    }


    /**
     * The layout and all view models are built here rather than in onCreateView, which only returns the binding
     * root, so it depends on this method having run first.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = null;
        Activity activity = this.getActivity();
        if (activity != null) {
            actionBar = activity.getActionBar();
        }

        // getActivity may return null; each step is then skipped instead of failing.
        if (actionBar != null) {
            actionBar.hide();
        }

        Activity hostActivity = this.getActivity();
        if (hostActivity != null) {
            View decorView = hostActivity.getWindow().getDecorView();
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(decorView);
            if (controller != null) {
                controller.hide(WindowInsetsCompat.Type.systemBars());
                // The system bars stay hidden, and a swipe shows them only for a moment.
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }

        // Read before the forced landscape below, so the earlier request is kept.
        savedOrientation = this.requireActivity().getRequestedOrientation();
        LayoutInflater inflater = this.getLayoutInflater();
        // In onCreate getView is still null because onCreateView has not run, so no parent is
        // given to the inflater.
        ViewGroup container = (ViewGroup) this.getView();
        // Passing false means the inflated view is not added to the container here. onCreateView hands it
        // back instead.
        PlayerScreenBinding inflated = (PlayerScreenBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                com.quavovan.iqtv.R.layout.fragment_main_player_tv, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater,view as ViewGroup?,false)");
        binding = inflated;
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // Shared view model instances, created on first use
        DatabaseRepository repository = new DatabaseRepository(AppContextProvider.provide(this.requireContext()));
        // Each shared instance is read from a static field and written back, so later fragments
        // reuse the same objects instead of creating new ones.
        CodeViewModel codeInstance = CodeViewModel.instance;
        if (codeInstance == null) {
            codeInstance = new CodeViewModel(repository);
        }
        CodeViewModel.instance = codeInstance;
        codeViewModel = codeInstance;

        TvChannelsViewModel channelsInstance = TvChannelsViewModel.instance;
        if (channelsInstance == null) {
            channelsInstance = new TvChannelsViewModel();
        }
        TvChannelsViewModel.instance = channelsInstance;
        tvChannelsViewModel = channelsInstance;

        SelectedTvViewModel selectedInstance = SelectedTvViewModel.instance;
        if (selectedInstance == null) {
            selectedInstance = new SelectedTvViewModel();
        }
        SelectedTvViewModel.instance = selectedInstance;
        selectedTvviewModel = selectedInstance;

        SearchLiveModel searchInstance = SearchLiveModel.instance;
        if (searchInstance == null) {
            searchInstance = new SearchLiveModel();
        }
        SearchLiveModel.instance = searchInstance;
        searchLiveModel = searchInstance;


        CodeViewModel checkViewModel = codeViewModel;

        if (checkViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
            throw null;
        } else {

            // Launched in the code view model's own scope on the IO dispatcher with the label
            // "playerActivity", not in this fragment's lifecycle scope.
            CoroutineScope scope = ViewModelKt.getViewModelScope(checkViewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CheckCodeSaveStateCoroutine(checkViewModel, "playerActivity", null));
            PlayerScreenBinding layoutBinding = binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout barLayout = layoutBinding.includeChannelNumberBar.channelNumberBar;
            Intrinsics.checkNotNullExpressionValue(barLayout, "binding.includeChannelNumberBar.channelNumberBar");
            // hideBarTimer hides this view when it finishes.
            chNumberBarView = barLayout;

            // The banner loop ends with this fragment.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TvMainBannerCoroutine(this, true, null));

            // This first call creates the lazy banner view model.
            BannerViewModel bannerViewModel = getChannelSearchViewModel();
            LiveData liveData = bannerViewModel.banners;
            BannerStateObserver bannerStateObserver = new BannerStateObserver(this);
            // Observed with this fragment as lifecycle owner, so updates arrive only while it is
            // started and stop when it is destroyed.
            liveData.observe(this, new ObserverDispatcher(17, bannerStateObserver));
            PlayerScreenBinding gridBinding = binding;
            if (gridBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VerticalGridView grid = gridBinding.tvChannelsVerticalGrid;
            Intrinsics.checkNotNullExpressionValue(grid, "binding.tvChannelsVerticalGrid");
            mVerticalGridView = grid;
            TvChannelsViewModel viewModel = tvChannelsViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvChannelsViewModel");
                throw null;
            } else {
                LiveData x = viewModel.channelsLiveData;

                // Observes the search of the fragment for each channels model that arrives
                final class ChannelsObserver extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        TvChannelsModel model = (TvChannelsModel) value;
                        PlayerTvMainFragment fragment = PlayerTvMainFragment.this;
                        SearchLiveModel searchModel = fragment.searchLiveModel;
                        if (searchModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchLiveModel");
                            throw null;
                        }
                        LiveData query = searchModel.searchQuery;
                        // Each result observer captures the channels model from this emission and replaces the earlier one.
                        SearchResultObserver resultObserver = new SearchResultObserver(fragment, model);
                        // removeObservers drops every observer this fragment has on searchQuery,
                        // not just the last result observer. The new one then gets the latest
                        // query once the fragment is started.
                        query.removeObservers(fragment);
                        query.observe(fragment, new ObserverDispatcher(19, resultObserver));
                        return Unit.INSTANCE;
                    }

                    public ChannelsObserver() {
                        super(1);
                    }
                }

                ChannelsObserver observer = new ChannelsObserver();
                x.observe(this, new ObserverDispatcher(16, observer));
                SelectedTvViewModel selectedViewModel = selectedTvviewModel;
                if (selectedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                    throw null;
                } else {
                    LiveData positionData = selectedViewModel.temporaryPosition;
                    // Every change to the typed channel number goes to ChannelNumberInputLambda.
                    positionData.observe(this, new ObserverDispatcher(18, new ChannelNumberInputLambda(this)));
                }
            }
        }
    }

    /**
     * This returns the view inflated in onCreate. Nothing is inflated here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        System.out.println("oncreateview PlayerTvMainFragment");
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Throws above if onCreate did not set binding first.
            return rootBinding.getRoot();
        }
    }

    @Override
    public final void onResume() {
        StringBuilder sb = new StringBuilder();
        sb.append("**App resumed ");
        TvChannelsViewModel viewModel = tvChannelsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvChannelsViewModel");
            throw null;
        }
        sb.append(viewModel.channelsLiveData.getValue());
        System.out.println(sb.toString());
        // Set before super.onResume, so getCanRequestBanner already reads true while resume is in
        // progress.
        isResumed = true;
        super.onResume();
        PlayerScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View contaner = binding.fragmentContainer;

        // The container needs focus to receive remote key events through the key listener below.
        contaner.requestFocus();

        // Both listeners are set again on each resume; a view holds one of each, so the new ones
        // replace the old.
        contaner.setOnKeyListener(new PlayerTvKeyListener(this));


        contaner.setOnTouchListener(new DialogTouchListener(this));

    }

    @Override
    public final void onStop() {
        super.onStop();
        System.out.println("*App stopped");
        // onPause clears the same flag, so banner requests stay off while the screen is not in
        // front.
        isResumed = false;

    }

    /**
     * position is a zero-based channel index. Null is stored as it is, and observers receive null.
     */
    public final void setSelectedChannel(Integer position) {
        SelectedTvViewModel selectedViewModel = selectedTvviewModel;
        if (selectedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        selectedViewModel.selection.setValue(position);
    }

    public final void selectNextChannel() {
        String marker = "++++++++++";
        System.out.println(marker);
        SelectedTvViewModel selectedViewModel = selectedTvviewModel;
        if (selectedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        } else {
            // A null selection stays null and is written back unchanged.
            Integer current = selectedViewModel.selection.getValue();
            Integer next;
            if (current != null) {
                next = current + 1;
            } else {
                next = null;
            }

            if (next != null) {
                int nextValue = next;
                PlayerScreenBinding gridBinding = this.binding;
                if (gridBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // A null adapter counts as zero items, so every next index wraps to 0. Example:
                // with 10 items, selection 9 becomes 10, which wraps to 0.
                RecyclerView.Adapter adapter = gridBinding.tvChannelsVerticalGrid.getAdapter();
                // Wraps around to the first channel after the last one
                if (nextValue >= (adapter != null ? adapter.getItemCount() : 0)) {
                    next = 0;
                }
            }

            this.setSelectedChannel(next);
        }

    }

    public final void selectPreviousChannel() {
        String marker = "_____________________";
        System.out.println(marker);
        SelectedTvViewModel selectedViewModel = selectedTvviewModel;
        if (selectedViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
        }
        // A null selection stays null and is written back unchanged.
        Integer current = selectedViewModel.selection.getValue();
        Integer previous;
        if (current != null) {
            previous = current - 1;
        } else {
            previous = null;
        }

        // Wraps around to the last channel before the first one
        if (previous != null && previous < 0) {
            PlayerScreenBinding gridBinding = this.binding;
            if (gridBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = gridBinding.tvChannelsVerticalGrid.getAdapter();
            // Example: selection 0 with 10 items gives -1, which is replaced by 9. With no adapter
            // the selection becomes null.
            previous = adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null;
        }

        String message = previous + " ++++++++++++++";
        System.out.println(message);
        this.setSelectedChannel(previous);
    }

    /**
     * true hides the left panel. false shows it, focuses it and then syncs the grid;
     * selectCorrectChannel(false) acts only on a visible panel, so the panel must be shown first.
     */
    public final void setSelectionBarVisible(boolean active) {
        PlayerScreenBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View panel = layoutBinding.leftPanel;
        if (active) {
            panel.setVisibility(View.GONE);
        } else {
            panel.setVisibility(View.VISIBLE);
            panel.requestFocus();
            this.selectCorrectChannel(false);
        }

    }

    /**
     * Copies the selection index into the panel that forDialog names, and only when that panel is
     * visible; a null selection counts as row 0.
     */
    public final void selectCorrectChannel(boolean forDialog) {

        if (forDialog) {
            PlayerScreenBinding dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {

                View dialog = dialogBinding.rightPanel;
                Intrinsics.checkNotNullExpressionValue(dialog, "dlg");

                if (dialog.getVisibility() == View.VISIBLE) {
                    System.out.println("+++++-------");
                    SelectedTvViewModel selectedViewModel = selectedTvviewModel;
                    if (selectedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                        throw null;
                    } else {
                        MutableLiveData<Integer> selection = selectedViewModel.selection;
                        PlayerScreenBinding listBinding = this.binding;
                        if (listBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            RecyclerView frag = listBinding.recyclerView;
                            Integer selected = selection.getValue();
                            if (selected == null) {
                                selected = 0;
                            }

                            Intrinsics.checkNotNullExpressionValue(selected, "selection.value ?: 0");
                            // Scrolling first asks the list to lay out that row. The coroutine
                            // below looks up the row's view later on the main thread, after this
                            // method has returned.
                            frag.scrollToPosition(selected);
                            // The job moves from the IO dispatcher to the main one and tells the
                            // channel adapter about the row only if that row has a view.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectChannelCoroutine(frag, selection, this, null));
                        }
                    }
                }
            }
        } else {

            PlayerScreenBinding panelBinding = this.binding;
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {

                View frag = panelBinding.leftPanel;
                Intrinsics.checkNotNullExpressionValue(frag, "selectCorrectChannel$lambda$10");
                if (frag.getVisibility() == View.VISIBLE) {
                    PlayerScreenBinding gridBinding = this.binding;
                    if (gridBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    VerticalGridView grid = gridBinding.tvChannelsVerticalGrid;
                    SelectedTvViewModel selectedViewModel = selectedTvviewModel;
                    if (selectedViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
                        throw null;
                    }
                    Integer selected = selectedViewModel.selection.getValue();
                    // Moves the grid's selection and focus to that row.
                    grid.setSelectedPosition(selected != null ? selected : 0);
                }

            }

        }
    }


    @Override
    public final void onPause() {
        System.out.println("*App paused");
        // Cleared before super.onPause, so banner requests stop as soon as the pause begins.
        isResumed = false;
        super.onPause();
    }

    /**
     * The banner is requested only while the screen is resumed.
     */
    public final boolean getCanRequestBanner() {
        return isResumed;
    }

    public final BannerViewModel getChannelSearchViewModel() {
        // The first call creates the view model through the providers given in the constructor;
        // later calls return the same one.
        return (BannerViewModel) this.channelSearchViewModelLazy.getValue();
    }

    /**
     * true hides the right panel. false shows it and then syncs its list;
     * selectCorrectChannel(true) skips that sync unless the panel is already visible, so the order
     * matters.
     */
    public final void setDialogVisible(boolean active) {
        PlayerScreenBinding layoutBinding = binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View r = layoutBinding.rightPanel;
        if (active) {

            r.setVisibility(View.GONE);
        } else {
            r.setVisibility(View.VISIBLE);
            this.selectCorrectChannel(true);
        }

    }


}
