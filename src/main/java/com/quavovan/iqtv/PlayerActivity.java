/*
 * Full-screen player screen that keeps one selected channel index in the shared
 * SelectedTvViewModel. The user changes that index by vertical swipes, D-pad keys, typed digits or
 * the TV grid and mobile list. onCreate gets the shared view models, launches the code-check and
 * banner coroutines, and registers LiveData observers for banners, channel lists, search results
 * and typed numbers. Changes go through setSelectedPosition, and selectCorrectChannel moves
 * whichever list is visible to that index. Lifecycle callbacks toggle isResumed, which
 * getCanRequestBanner reports.
 */
package com.quavovan.iqtv;

import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChannelListBinding;
import app.callbacks.HorizontalNavigationCoroutine;
import app.callbacks.ObserverDispatcher;
import app.callbacks.PlayerBannerBinder;
import app.callbacks.PlayerBannerCoroutine;
import app.callbacks.PlayerChannelNumberInput;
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
import androidx.lifecycle.ViewModelKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class PlayerActivity extends FragmentActivity {
    /**
     * Read by ScrollToSelectedCoroutine to highlight a row of the mobile list, so it has to be
     * assigned before that coroutine runs.
     */
    public ChannelAdapter channelsAdapter;
    /**
     * BannerViewModel is created lazily on the first getViewModel call, using providers for the
     * activity's ViewModelStore, default factory and creation extras; the store keeps the instance
     * across configuration changes.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BannerViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new ViewModelOwnerProvider(this));
    /**
     * Minimum vertical travel, in the pixel units of MotionEvent.getY, for a touch to count as a
     * swipe.
     */
    public final int swipeThreshold = 90;
    /**
     * Milliseconds within which a touch must end to count as a swipe or a tap.
     */
    public final int tapTimeout = 200;
    /**
     * Assigned in onCreate from the bound channel-number bar; hideBarTimer hides it when it
     * finishes.
     */
    public View chNumberBarView;
    public VerticalGridView channelsGrid;
    public TvChannelsViewModel tvChannelsViewModel;
    public ChannelListBinding binding;
    // Hides the channel number bar and jumps to the typed channel once typing has stopped
    public final CountDownTimer hideBarTimer = new CountDownTimer(3000L, 1000L) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Only logs. The channel jump happens in onFinish after the full 3000 ms, with ticks
            // every 1000 ms.
            System.out.println("seconds remaining for hide bar: " + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            View view = PlayerActivity.this.chNumberBarView;
            view.setVisibility(View.GONE);
            String str = PlayerActivity.this.selectedTvviewModel.temporaryPosition.getValue();
            PlayerActivity activity = PlayerActivity.this;
            SelectedTvViewModel selectedTvViewModel = activity.selectedTvviewModel;
            // temporaryPosition holds the typed digits as a string, parsed here as a 1-based
            // channel number.
            Integer valueOf = str != null ? Integer.valueOf(Integer.parseInt(str)) : null;
            int intValue = valueOf.intValue();
            Object channelsCount = selectedTvViewModel.channelsCount.getValue();
            // 0 or a number above the channel count is dropped without changing the channel.
            if (intValue >= 1 && intValue <= ((Number) channelsCount).intValue()) {
                // Converts to the 0-based index used by selection: typing 12 with 40 channels
                // gives index 11, and if 11 is already selected nothing is set, so the list is not
                // moved for no change.
                int parseInt = Integer.parseInt(str) - 1;
                Integer currentPosition = selectedTvViewModel.selection.getValue();
                if (currentPosition == null || parseInt != currentPosition.intValue()) {
                    activity.setSelectedPosition(Integer.parseInt(str) - 1);
                    activity.selectCorrectChannel(false);
                }
            }
            SelectedTvViewModel selectedTvViewModel2 = activity.selectedTvviewModel;
            // The typed digits are cleared whether or not the channel changed.
            selectedTvViewModel2.temporaryPosition.setValue("");
        }
    };
    /**
     * Set on ACTION_DOWN and read on ACTION_UP to measure the gesture's vertical travel.
     */
    public float touchStartY;
    /**
     * Set on ACTION_DOWN and read on ACTION_UP to measure the gesture's duration.
     */
    public long touchStartTime;
    public CodeViewModel codeViewModel;
    public SelectedTvViewModel selectedTvviewModel;
    public SearchLiveModel searchLiveModel;
    /**
     * True from construction and after onResume, false after onPause or onStop.
     */
    public boolean isResumed;

    public PlayerActivity() {
        isResumed = true;
    }

    public final BannerViewModel getViewModel() {
        // The first call creates the BannerViewModel; later calls return the same instance.
        return (BannerViewModel) this.viewModel.getValue();
    }

    /**
     * The banner is requested only while the activity is resumed.
     */
    public final boolean getCanRequestBanner() {
        return isResumed;
    }

    public final void setChNumberBarView(View view) {
        this.chNumberBarView = view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CodeViewModel codeViewModelInstance;
        TvChannelsViewModel tvChannelsViewModelInstance;
        SelectedTvViewModel selectedTvViewModelInstance;
        SearchLiveModel searchLiveModelInstance;

        // Hides the action bar and system bars for playback; with the transient behaviour, a swipe
        // from an edge shows the bars for a short time.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (insetsController != null) {
            insetsController.hide(WindowInsetsCompat.Type.systemBars());
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        // Every later view lookup in this class goes through binding, so this inflation must come
        // before any of them.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_player);

        this.binding = (ChannelListBinding) viewDataBinding;
        Context baseContext = getBaseContext();
        // The repository is used only when CodeViewModel has no instance yet.
        DatabaseRepository databaseRepository = new DatabaseRepository(AppContextProvider.provide(baseContext));
        // The view models are shared singletons, created only on first use
        CodeViewModel existingCodeViewModel = CodeViewModel.instance;
        if (existingCodeViewModel != null) {
            codeViewModelInstance = existingCodeViewModel;
        } else {
            codeViewModelInstance = new CodeViewModel(databaseRepository);
        }
        // Writing the instance back means a later onCreate reuses this object instead of building
        // a new one; the three view models below follow the same pattern.
        CodeViewModel.instance = codeViewModelInstance;
        this.codeViewModel = codeViewModelInstance;
        TvChannelsViewModel existingTvChannelsViewModel = TvChannelsViewModel.instance;
        if (existingTvChannelsViewModel != null) {
            tvChannelsViewModelInstance = existingTvChannelsViewModel;
        } else {
            tvChannelsViewModelInstance = new TvChannelsViewModel();
        }
        TvChannelsViewModel.instance = tvChannelsViewModelInstance;
        this.tvChannelsViewModel = tvChannelsViewModelInstance;
        SelectedTvViewModel existingSelectedTvViewModel = SelectedTvViewModel.instance;
        if (existingSelectedTvViewModel != null) {
            selectedTvViewModelInstance = existingSelectedTvViewModel;
        } else {
            selectedTvViewModelInstance = new SelectedTvViewModel();
        }
        SelectedTvViewModel.instance = selectedTvViewModelInstance;
        this.selectedTvviewModel = selectedTvViewModelInstance;
        SearchLiveModel existingSearchLiveModel = SearchLiveModel.instance;
        if (existingSearchLiveModel != null) {
            searchLiveModelInstance = existingSearchLiveModel;
        } else {
            searchLiveModelInstance = new SearchLiveModel();
        }
        SearchLiveModel.instance = searchLiveModelInstance;
        this.searchLiveModel = searchLiveModelInstance;
        CodeViewModel codeViewModel3 = this.codeViewModel;
        CoroutineScope codeViewModelScope = ViewModelKt.getViewModelScope(codeViewModel3);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Checks the saved code state on the IO dispatcher with the caller tag "playerActivity";
        // the scope belongs to the shared CodeViewModel, not to this activity.
        BuildersKt.launch(codeViewModelScope, dispatcher, CoroutineStart.DEFAULT, new CheckCodeSaveStateCoroutine(codeViewModel3, "playerActivity", null));
        ChannelListBinding channelListBinding = this.binding;
        ConstraintLayout constraintLayout = channelListBinding.includeChannelNumberBar.channelNumberBar;
        setChNumberBarView(constraintLayout);
        // The banner loop ends with this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), dispatcher, CoroutineStart.DEFAULT, new PlayerBannerCoroutine(this, true, null));
        LiveData banners = getViewModel().banners;
        // LiveData delivers banner values to PlayerBannerBinder only while this activity is at
        // least started.
        banners.observe(this, new ObserverDispatcher(12, new PlayerBannerBinder(this)));
        ChannelListBinding channelListBinding2 = this.binding;
        VerticalGridView verticalGridView = channelListBinding2.tvChannelsVerticalGrid;
        this.channelsGrid = verticalGridView;
        LiveData liveData = this.tvChannelsViewModel.channelsLiveData;
        // Each emission registers a search observer bound to that channel list in place of the
        // earlier one, scoped to this activity's lifecycle.
        final class ChannelsObserver extends Lambda implements Function1 {

            ChannelsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                TvChannelsModel channels = (TvChannelsModel) o;
                PlayerActivity activity = PlayerActivity.this;
                SearchLiveModel searchLiveModel = activity.searchLiveModel;
                LiveData searchLiveData = searchLiveModel.searchLiveData;
                searchLiveData.removeObservers(activity);
                searchLiveData.observe(activity, new ObserverDispatcher(13, new PlayerSearchResultObserver(activity, channels)));
                return Unit.INSTANCE;
            }
        }
        ChannelsObserver channelsObserver = new ChannelsObserver();
        // A new active observer also receives the value already held, so a channel list loaded
        // before this activity starts still binds the search observer.
        liveData.observe(this, new ObserverDispatcher(10, channelsObserver));
        SelectedTvViewModel selectedTvViewModel2 = this.selectedTvviewModel;
        LiveData temporaryPosition = selectedTvViewModel2.temporaryPosition;
        // Each change to the typed digits is passed to PlayerChannelNumberInput.
        temporaryPosition.observe(this, new ObserverDispatcher(11, new PlayerChannelNumberInput(this)));
    }

    /**
     * The argument is the current visibility, not the target. True hides the list, false shows it
     * and moves the grid to the selection.
     */
    public final void setChannelsDialogVisible(boolean isVisible) {
        ChannelListBinding channelListBinding = this.binding;
        View view = channelListBinding.tvChannelsDialog;
        // Hiding leaves the grid position as it is; only showing moves it to the selection.
        if (isVisible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            selectCorrectChannel(false);
        }
    }

    /**
     * Same current-visibility convention as setChannelsDialogVisible, for the mobile list; showing
     * it scrolls and highlights through the mobile branch of selectCorrectChannel.
     */
    public final void setMobileDialogVisible(boolean isVisible) {
        ChannelListBinding channelListBinding = this.binding;
        View view = channelListBinding.tvChannelsMobileDialog;
        if (isVisible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            selectCorrectChannel(true);
        }
    }

    // Moves the visible channel list to the currently selected channel
    public final void selectCorrectChannel(boolean isMobile) {
        // Each branch does nothing while its list is hidden, so this can be called after any
        // channel change without opening a list.
        if (!isMobile) {
            View dialog = this.binding.tvChannelsDialog;
            if (dialog.getVisibility() == View.VISIBLE) {
                VerticalGridView grid = this.binding.tvChannelsVerticalGrid;
                Integer position = this.selectedTvviewModel.selection.getValue();
                // A null selection moves the grid to index 0.
                grid.setSelectedPosition(position != null ? position.intValue() : 0);
            }
        } else {
            View dialog = this.binding.tvChannelsMobileDialog;
            if (dialog.getVisibility() == View.VISIBLE) {
                System.out.println("+++++-------");
                MutableLiveData<Integer> selection = this.selectedTvviewModel.selection;
                RecyclerView recyclerView = this.binding.mobileChannelsList;
                Integer position = selection.getValue();
                if (position == null) {
                    position = 0;
                }
                // Scrolls first so the selected row can be laid out; the highlight comes in a
                // later main-thread step, reached through ChannelSelectionCoroutine on IO and then
                // ScrollToSelectedCoroutine, and is skipped if the row has no view holder by then.
                recyclerView.scrollToPosition(position.intValue());
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelSelectionCoroutine(recyclerView, selection, this, null));
            }
        }
    }

    public final void setSelectedPosition(Integer position) {
        SelectedTvViewModel selectedTvViewModel2 = this.selectedTvviewModel;
        // LiveData.setValue must run on the main thread; observers of selection receive the new
        // index, which may be null.
        selectedTvViewModel2.selection.setValue(position);
    }

    public final void selectPreviousChannel() {
        System.out.println("_____________________");
        Integer position = this.selectedTvviewModel.selection.getValue();
        // A null selection stays null and is written back as null.
        if (position != null) {
            position = Integer.valueOf(position.intValue() - 1);
        }
        // Wraps around to the last channel
        if (position != null && position.intValue() < 0) {
            ChannelListBinding channelListBinding = this.binding;
            RecyclerView.Adapter<?> adapter = channelListBinding.tvChannelsVerticalGrid.getAdapter();
            // Example: at index 0 with 25 items in the TV grid's adapter, -1 becomes 24. The count
            // always comes from the TV grid, also when the mobile list is used, and with no
            // adapter the position becomes null.
            position = adapter != null ? Integer.valueOf(adapter.getItemCount() - 1) : null;
        }

        System.out.println(position + " ++++++++++++++");
        setSelectedPosition(position);
    }

    public final void selectNextChannel() {
        System.out.println("++++++++++");

        Integer position = this.selectedTvviewModel.selection.getValue();
        if (position != null) {
            position = Integer.valueOf(position.intValue() + 1);
        }
        // Wraps around to the first channel
        if (position != null) {
            ChannelListBinding channelListBinding = this.binding;
            RecyclerView.Adapter<?> adapter = channelListBinding.tvChannelsVerticalGrid.getAdapter();
            // Example: index 24 plus one is 25, which reaches a count of 25, so it becomes 0. With
            // no adapter the count is taken as 0, so any non-null position becomes 0.
            if (position.intValue() >= (adapter != null ? adapter.getItemCount() : 0)) {
                position = 0;
            }
        }
        setSelectedPosition(position);
    }

    @Override
    public final void onResume() {
        System.out.println("**App resumed " + this.tvChannelsViewModel.channelsLiveData.getValue());
        // From here getCanRequestBanner reports true again.
        this.isResumed = true;
        super.onResume();
    }

    // A quick vertical swipe changes the channel, a short tap toggles the mobile channel list
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // listShown is true while the mobile list is shown. Swipes are ignored then, so scrolling the list
        // does not change the channel.
        ChannelListBinding channelListBinding = this.binding;
        boolean listShown = false;
        if (channelListBinding.tvChannelsMobileDialog.getVisibility() == View.VISIBLE) {
            listShown = true;
        }
        int action = motionEvent.getAction();
        // ACTION_DOWN records the start, ACTION_UP evaluates the gesture.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                long startTime = this.touchStartTime;
                // Positive values mean the finger moved down the screen.
                float y = motionEvent.getY() - this.touchStartY;
                long duration = timeInMillis - startTime;
                // A swipe needs more than 90 px of travel, less than 200 ms and the mobile list
                // hidden; every other release is checked as a possible tap.
                if (Math.abs(y) <= ((float) this.swipeThreshold) || duration >= ((long) this.tapTimeout) || listShown) {
                    if (duration < ((long) this.tapTimeout)) {
                        // Passing listShown as the current visibility hides a shown list and shows
                        // a hidden one, so while the list is open a quick swipe closes it instead
                        // of changing the channel.
                        setMobileDialogVisible(listShown);
                    }
                } else if (y > 0.0f) {
                    // Example: moving down 150 px in 120 ms selects the previous channel; moving
                    // up by the same amount selects the next one.
                    selectPreviousChannel();
                } else {
                    selectNextChannel();
                }
            }
        } else {
            this.touchStartTime = Calendar.getInstance().getTimeInMillis();
            this.touchStartY = motionEvent.getY();
        }
        // The result is always the base implementation's, whatever was done above.
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ChannelListBinding channelListBinding = this.binding;
        // gridShown is true while the TV channel grid is shown.
        boolean gridShown = channelListBinding.tvChannelsDialog.getVisibility() == View.VISIBLE;
        Character label = null;
        if (keyEvent != null) {
            label = Character.valueOf(keyEvent.getDisplayLabel());
        }
        System.out.println(new StringBuilder().append(keyCode).append(' ').append(label).append(' ').toString());

        // KEYCODE_0 to KEYCODE_9 type a channel number
        if (KeyEvent.KEYCODE_0 <= keyCode && KeyEvent.KEYCODE_9 >= keyCode) {
            SelectedTvViewModel selectedTvViewModel2 = this.selectedTvviewModel;
            String number = String.valueOf(keyEvent != null ? Character.valueOf(keyEvent.getDisplayLabel()) : null);
            SelectedTvViewModel selectedTvViewModel3 = this.selectedTvviewModel;
            // The digit is the key's display label, and the second argument is the number of
            // digits in the channel count, for example 3 for 120 channels.
            selectedTvViewModel2.inputNumber(number, String.valueOf(selectedTvViewModel3.channelsCount.getValue()).length());
            // Digit keys go on to the base implementation after being recorded.
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // With the grid open, up and down are not handled here and reach super.onKeyDown; with
            // it closed, up selects the next channel, down the previous, and the key is consumed.
            if (!gridShown) {
                selectNextChannel();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (!gridShown) {
                selectPreviousChannel();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left and right are always consumed and sent to HorizontalNavigationCoroutine with a
            // step of -1 or +1, launched in GlobalScope, which is not tied to this activity's
            // lifecycle.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HorizontalNavigationCoroutine(this, -1, null));
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HorizontalNavigationCoroutine(this, 1, null));
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    // D-pad center, Enter and the gamepad's Select button open the channel list
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        boolean gridShown = true;
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_BUTTON_SELECT) {
            // Any other key goes to the base implementation.
            return super.onKeyUp(keyCode, keyEvent);
        }
        ChannelListBinding channelListBinding = this.binding;
        View view = channelListBinding.tvChannelsDialog;
        if (view.getVisibility() != View.VISIBLE) {
            gridShown = false;
        }
        // Opens the grid only when it is hidden; if it is already shown, the key is still consumed
        // with no change.
        if (!gridShown) {
            setChannelsDialogVisible(gridShown);
        }
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        System.out.println("*App stopped");
        // Set at stop as well as at pause, so getCanRequestBanner stays false until the next
        // onResume.
        this.isResumed = false;
    }

    @Override
    public final void onPause() {
        System.out.println("*App paused");
        // getCanRequestBanner reports false from the first pause onward.
        this.isResumed = false;
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        System.out.println("*App destroyed");
        super.onDestroy();
    }
}
