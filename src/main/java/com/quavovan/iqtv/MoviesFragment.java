/*
 * Builds the movies page once in onCreate and refills it from shared LiveData: when the movie
 * groups arrive, it observes the extra channel lists, and GroupChannelsCallback fills the
 * adapters. Which adapter exists depends on the inflated layout. listView gives the tappable
 * 3-column grid, and rightGrid gives the leanback grid whose selected row MoviesItemSelectHandler
 * acts on. All view models are process-wide singletons, so the search text and group chosen on
 * other screens carry over here.
 */
package com.quavovan.iqtv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.MoviesFragmentBinding;
import app.callbacks.ItemSelectionListener;
import app.callbacks.MoviesItemSelectHandler;
import app.callbacks.ObserverDispatcher;
import app.callbacks.OpenYoutubePlayerAction;
import app.channels.ChannelAdapter;
import app.ui.logo.LogoPresenter;
import app.viewmodels.AppStateHolder;
import app.viewmodels.SearchLiveModel;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.TvChannelsViewModel;

import com.quavovan.iqtv.models.TvChannelsModel;
import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

import common.Ratio;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * The movies page: the movie groups and the movie channels (the "extra" lists). Portrait shows the
 * movies in 3 columns (the category button picks the group); other orientations show the groups
 * list beside a leanback grid, and focusing a group filters the grid (GroupChannelsCallback,
 * ChannelsObserver). A movie opens YouTubePlayerActivity.
 */
public final class MoviesFragment extends Fragment {

    /**
     * The grid starts with its first item selected.
     */
    public static final int initialPosition = 0;

    /**
     * Inflated in onCreate, before onCreateView, so the observers set up there can already reach
     * its views.
     */
    public MoviesFragmentBinding binding;
    public TvChannelsViewModel tvChannelsViewModel;
    public SelectedTvViewModel selectedTvViewModel;
    public SearchLiveModel searchLiveModel;
    public AppStateHolder groupsViewModel;
    // The groups list (landscape)
    public LeanbackVerticalGrid mVerticalListView;
    // The movies: a RecyclerView adapter in portrait, a leanback one otherwise
    public ChannelAdapter recyclerViewAdapter;
    /**
     * Each adapter stays null when its view is missing from the layout, so code using them must
     * check for null.
     */
    public ArrayObjectAdapter objectAdapter;

    /** Plays the movie: its link goes to YouTubePlayerActivity. */
    public static void showChannelDialog(MoviesFragment fragment, TvChannelsModel.TvChannelsModelItem item) {
        new OpenYoutubePlayerAction(fragment, item).invoke();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching: onCreateView returns the root, and the
        // fragment manager attaches it.
        binding = (MoviesFragmentBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_movies, null, false);

        // Reuses an existing instance, so this page shares its state with every other screen using
        // the same view model.
        TvChannelsViewModel.instance = TvChannelsViewModel.instance != null ? TvChannelsViewModel.instance : new TvChannelsViewModel();
        tvChannelsViewModel = TvChannelsViewModel.instance;
        SelectedTvViewModel.instance = SelectedTvViewModel.instance != null ? SelectedTvViewModel.instance : new SelectedTvViewModel();
        selectedTvViewModel = SelectedTvViewModel.instance;
        SearchLiveModel.instance = SearchLiveModel.instance != null ? SearchLiveModel.instance : new SearchLiveModel();
        searchLiveModel = SearchLiveModel.instance;
        AppStateHolder.instance = AppStateHolder.instance != null ? AppStateHolder.instance : new AppStateHolder();
        groupsViewModel = AppStateHolder.instance;

        // Portrait: 3 columns of movie cards; a tap plays.
        if (binding.listView != null) {
            // The Kotlin callback must return Unit, hence Unit.INSTANCE.
            recyclerViewAdapter = new ChannelAdapter((position, item) -> {
                showChannelDialog(this, item);
                return Unit.INSTANCE;
            }, 0, null, null, false, 26);
            binding.listView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            binding.listView.setAdapter(recyclerViewAdapter);
        }

        // TV and landscape: groups list and a 6-column grid; the row last selected is shared with
        // the click handler.
        if (binding.rightGrid != null) {
            mVerticalListView = (LeanbackVerticalGrid) binding.leftGrid;
            LeanbackVerticalGrid grid = (LeanbackVerticalGrid) binding.rightGrid;
            Ref.IntRef selectedIndex = new Ref.IntRef();
            // Ratio(1, 1) makes square cards, and FIT_CENTER keeps the whole logo visible inside
            // them.
            LogoPresenter presenter = new LogoPresenter(new MoviesItemSelectHandler(this, selectedIndex), new Ratio(1, 1), ImageView.ScaleType.FIT_CENTER, 1, 1);
            grid.setNumColumns(6);
            grid.setGravity(android.view.Gravity.CENTER_VERTICAL);
            // Both calls are empty on LeanbackVerticalGrid, so the grid keeps its default
            // scrolling.
            grid.setSmoothScrollMaxPendingMoves(1);
            grid.setSmoothScrollSpeedFactor(3.0f);
            // The listener is given the shared selectedIndex, the same IntRef the item handler
            // holds.
            grid.setOnChildSelectedListener(new ItemSelectionListener(selectedIndex, 0));
            objectAdapter = new ArrayObjectAdapter(presenter);
            ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(objectAdapter);
            grid.setAdapter(bridgeAdapter);
            grid.setSelectedPosition(initialPosition);
            // Gives the grid's items the header-style focus highlight.
            FocusHighlightHelper.setupHeaderItemFocusHighlight(bridgeAdapter);
        }

        // Once the movie groups are known, every list of movies builds the page.
        groupsViewModel.movieGroups.observe(this, groups -> {
            // Dropping the previous observer first leaves one observer per groups value. Otherwise
            // each new groups list would add another callback, and the page would be built once
            // for every list received so far.
            tvChannelsViewModel.extraLiveData.removeObservers(this);
            tvChannelsViewModel.extraLiveData.observe(this, new ObserverDispatcher(7, new GroupChannelsCallback(this, groups)));
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view made in onCreate; no inflating happens here.
        return binding.getRoot();
    }
}
