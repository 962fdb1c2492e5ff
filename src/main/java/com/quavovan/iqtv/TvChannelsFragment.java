package com.quavovan.iqtv;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChannelGridBinding;
import app.callbacks.ItemSelectionListener;
import app.callbacks.ObserverDispatcher;
import app.callbacks.TvChannelIndexLambda;
import app.callbacks.TvChannelItemClickHandler;
import app.callbacks.TvChannelItemLambda;
import app.callbacks.TvChannelsGroupsObserver;
import app.channels.ChannelAdapter;
import app.decorations.GridSpacingDecoration;
import app.ui.logo.LogoPresenter;
import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.viewmodels.AppStateHolder;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SearchLiveModel;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.TvChannelsViewModel;

import com.quavovan.iqtv.models.GroupsModel;
import com.quavovan.iqtv.models.TvChannelsModel;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Builds its binding in onCreate. It fills whichever grid the inflated layout holds: a 3-column
 * RecyclerView, a 6-column leanback grid, or both.
 */
public final class TvChannelsFragment extends Fragment {

    public static final int initialPosition = 0;

    // Here we bind our layout
    public ChannelGridBinding binding;
    // This is arranges how the data is displayed to the user
    public GridLayoutManager layoutManager;
    // This is Normal RecyclerView that will carry our tv channels logo and name
    public RecyclerView myRecyclerView;
    public TvChannelsViewModel tvChannelsViewModel;
    // Selected Tv ViewModel
    public SelectedTvViewModel selectedTvViewModel;
    public SearchLiveModel searchLiveModel;
    public AppStateHolder groupsViewModel;
    public LeanbackVerticalGrid leanbackGrid;
    // The groups list
    public LeanbackVerticalGrid mVerticalListView;
    public ItemBridgeAdapter bridgeAdapter;
    public ArrayObjectAdapter objectAdapter;
    public ChannelAdapter recyclerViewAdapter;


    /**
     * The channel is published to the shared SelectedTvViewModel before navigating, so it is
     * already stored when the player destination opens.
     */
    public static final void selectChannel(TvChannelsFragment fragment, TvChannelsModel.TvChannelsModelItem selectedChannel) {
        SelectedTvViewModel selectedTvViewModel1 = fragment.selectedTvViewModel;
        selectedTvViewModel1.selectedChannelLiveData.setValue(selectedChannel);
        // This cast requires MainActivity as the host. Any other host fails here with
        // ClassCastException.
        MainActivity navigateToFragment = (MainActivity) fragment.requireActivity();
        NavHostFragment.findNavController(fragment).navigate(R.id.playerTvMainFragment, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup viewGroup = (ViewGroup) getView(); // Explicit nullable cast

        ChannelGridBinding channelGridBinding = (ChannelGridBinding)
                androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.fragment_tv_channels, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(channelGridBinding, "inflate(layoutInflater, \u2026iew as ViewGroup?, false)");
        // onCreateView only returns the root of this binding, so onCreate must have run first or
        // onCreateView dereferences a null binding.
        binding = channelGridBinding;

        // Database Repository
        DatabaseRepository repository = new DatabaseRepository(AppContextProvider.get(requireContext()));


        // Web View Code
        CodeViewModel.instance = CodeViewModel.instance != null ? CodeViewModel.instance : new CodeViewModel(repository);

        // Tv Channels ViewModel
        TvChannelsViewModel.instance = TvChannelsViewModel.instance != null ? TvChannelsViewModel.instance : new TvChannelsViewModel();
        // Same pattern as CodeViewModel above: one static instance per model, shared with every
        // other fragment that reads it.
        tvChannelsViewModel = TvChannelsViewModel.instance;

        // Selected Tv Channel ViewModel
        SelectedTvViewModel.instance = SelectedTvViewModel.instance != null  ? SelectedTvViewModel.instance : new SelectedTvViewModel();
        selectedTvViewModel = SelectedTvViewModel.instance;

        // Search Text ViewModel
        SearchLiveModel.instance = SearchLiveModel.instance != null ? SearchLiveModel.instance : new SearchLiveModel();
        searchLiveModel = SearchLiveModel.instance;

        // Groups ViewModel
        AppStateHolder.instance = AppStateHolder.instance != null ? AppStateHolder.instance : new AppStateHolder();
        groupsViewModel = AppStateHolder.instance;





        // Testing for Debugging
        GroupsModel groups = groupsViewModel.groupsLiveData.getValue();
        // Prints null for sizes and states that hold no data yet, so the output is safe before the
        // first load.
        System.out.println("groupsViewModel = " + (groups != null ? Integer.valueOf(groups.size()) : null) +
                " state is: " + groupsViewModel.stateLiveData.getValue());

        TvChannelsModel channels = tvChannelsViewModel.channelsLiveData.getValue();
        System.out.println("tvChannelsViewModel = " + (channels != null ? Integer.valueOf(channels.size()) : null) +
                " state is: " + tvChannelsViewModel.stateLiveData.getValue());

        System.out.println("searchLiveModel = " + searchLiveModel.searchLiveData.getValue() +
                " state is: " + searchLiveModel.stateLiveData.getValue());


        System.out.println("selectedTvviewModel = " + selectedTvViewModel.selectedChannelLiveData.getValue() +
                " state is: " + selectedTvViewModel.stateLiveData.getValue());


        // ================================================================================================================== //



        // ================ MOBILE SETUP ================
        System.out.println("SetupMobile tvmainFragemnt");

        // Getting references to the root of our view and the the id of our recyclerview
        RecyclerView recyclerView = binding.recyclerView; // as RecyclerView

        // Checking if binding of recycler view is null
        if (recyclerView != null) {
            myRecyclerView = recyclerView;

            // Define the number of columns in the grid
            int numberOfColumns = 3;
            // Setting the layoutManager to Grid Layout Manager and telling it how many columns we want it to display
            layoutManager = new GridLayoutManager(requireContext(), numberOfColumns);

            // Initializing our recyclerview adapter
            TvChannelItemLambda channelGridClickHandler = new TvChannelItemLambda(this);
                // Set the click callback
            recyclerViewAdapter = new ChannelAdapter(channelGridClickHandler, 0, null, null, false, 26);

            // Adding custom decoration to recyclerview
            GridSpacingDecoration customDividerDecoration = new GridSpacingDecoration(25);
            myRecyclerView.addItemDecoration(customDividerDecoration); // Setting our decoration to our recyclerview



            myRecyclerView.scrollToPosition(initialPosition);

            // Adding our LayoutManager and Adapter to our RecyclerView
            myRecyclerView.setLayoutManager(layoutManager);
            myRecyclerView.setAdapter(recyclerViewAdapter);
        }


        // ================= TV SETUP ==================
        // Leanback library for android TV support

        LeanbackVerticalGrid leanbackGrid = binding.leanbackGrid; // as LeanbackVerticalGrid

        // Each grid is set up only when its view exists in the binding. The mobile and TV blocks
        // are independent and can both run.
        if (leanbackGrid != null) {
            VerticalGridView gridView = binding.gridView; // as VerticalGridView
            if (gridView != null) {
                // Store the references
                this.leanbackGrid = leanbackGrid;

                mVerticalListView = (LeanbackVerticalGrid) gridView;


                LeanbackVerticalGrid leanBackGrid = this.leanbackGrid;
                if (leanBackGrid != null) {
                    // Selected index shared with the item callbacks, starting from the stored one
                    Ref.IntRef selectedIndex = new Ref.IntRef();
                    SelectedTvViewModel selectedTvViewModel1 = this.selectedTvViewModel;
                    Integer index = selectedTvViewModel1.stateLiveData.getValue();
                    // One holder is shared by the click handler and the selection listener, so
                    // both see the same index. It starts from the stored state or from 0 when none
                    // is stored.
                    selectedIndex.element = (index != null) ? index : 0;

                    // Initialize item click callback
                    TvChannelItemClickHandler onItemClickCallback = new TvChannelItemClickHandler(leanBackGrid, this, selectedIndex);

                    // Initialize the presenter with the property references
                    LogoPresenter presenter = new LogoPresenter(onItemClickCallback, new common.Ratio(1, 1), android.widget.ImageView.ScaleType.FIT_CENTER, 1, 1);


                    // Setup grid view properties
                    leanBackGrid.setNumColumns(6);
                    leanBackGrid.setGravity(Gravity.CENTER_VERTICAL);
                    leanBackGrid.setSmoothScrollMaxPendingMoves(1);
                    leanBackGrid.setSmoothScrollSpeedFactor(3.0f);

                    // Setup item selection listener
                    leanBackGrid.setOnChildSelectedListener(new ItemSelectionListener(selectedIndex, 1));

                    // Setup adapter
                    ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(presenter);
                    this.objectAdapter = arrayObjectAdapter;

                    ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(arrayObjectAdapter);
                    this.bridgeAdapter = bridgeAdapter;
                    leanBackGrid.setAdapter(bridgeAdapter);

                    // Set the selected position
                    leanBackGrid.setSelectedPosition(selectedIndex.element);

                    androidx.leanback.widget.FocusHighlightHelper.setupHeaderItemFocusHighlight(this.bridgeAdapter);
                }
            }
        }


        // Register Observer for Tv Channels
        tvChannelsViewModel.channelsLiveData.observe(this, new ObserverDispatcher(23,
                        new TvChannelsGroupsObserver(this)));



        NavBackStackEntry entry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = entry != null ? entry.getSavedStateHandle() : null;
        LiveData savedStateLiveData = null;

        // With no entry or no saved state handle, nothing is observed for the last selected index.
        if (savedStateHandle != null) {
            String key = getResources().getString(R.string.last_selected_index_key);
            Intrinsics.checkNotNullExpressionValue(key, "resources.getString(\n   \u2026d_index_key\n            )");
            savedStateLiveData = savedStateHandle.getLiveData(key);

            savedStateLiveData.observe(this, new ObserverDispatcher(24,
                    new TvChannelIndexLambda(this)));
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Return the root of the binding inflated earlier
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        // Log resume state
        System.out.println("onResume TvChannelsFragment");

        // Access the root view binding and set descendantFocusability
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        if (rootView != null) {
            // Paired with onPause, which blocks descendant focus. If either change is removed, the grid
            // stays unfocusable after the first pause.
            rootView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }

        super.onResume();
    }


    @Override
    public final void onPause() {
        // Log pause state
        System.out.println("onpause TvChannelsFragment");

        // Access the root view binding and set descendantFocusability
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        if (rootView != null) {
            // While blocked, D-pad focus cannot land on any channel in this fragment's views.
            // onResume lifts the block again.
            rootView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }

        super.onPause();
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Nothing is written to outState. The selection kept across recreation comes from the
        // static SelectedTvViewModel instance.
        System.out.println("onSaveInstance TvChannelsFragment");
    }
}
