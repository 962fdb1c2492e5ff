/*
 * Swaps the page beside the side menu whenever SharedViewModel's index changes. It reuses the one
 * shared SharedViewModel, so the chosen page survives the view being rebuilt.
 */
package com.quavovan.iqtv;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.viewmodels.SharedViewModel;

import com.quavovan.iqtv.settings.SettingsFragment;

/**
 * The landscape home (graph id inTvViewPagerFargment): the side menu (SideNavBarFragment) beside the
 * page it chose, SharedViewModel.selectedIndex: 1 Movies, 2 Settings, 3 About, anything else Live TV.
 */
public final class InTvViewPagerFragment extends Fragment {

    public InTvViewPagerFragment() {
        super(R.layout.fragment_in_tv_view_pager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedViewModel.instance = SharedViewModel.instance != null ? SharedViewModel.instance : new SharedViewModel();
        Observer<Integer> showPage = index -> {
            // For example, 1 gives MoviesFragment and 3 gives AboutFragment, while null, 0 or 7
            // all give TvChannelsFragment.
            Class<? extends Fragment> page = index == null ? TvChannelsFragment.class : index == 1 ? MoviesFragment.class
                    : index == 2 ? SettingsFragment.class : index == 3 ? AboutFragment.class : TvChannelsFragment.class;
            Fragment shown = getChildFragmentManager().findFragmentById(R.id.pageContainer);
            // Replacing only when the shown page has another class keeps a repeated index from
            // rebuilding the page, such as observe's first delivery after the direct call.
            if (shown == null || shown.getClass() != page) {
                getChildFragmentManager().beginTransaction().replace(R.id.pageContainer, page, null).commit();
            }
        };
        // The page is shown at once, also before any menu item was chosen.
        showPage.onChanged(SharedViewModel.instance.selectedIndex.getValue());
        // Bound to the view lifecycle, so the observer goes away with the view and a new view adds
        // its own.
        SharedViewModel.instance.selectedIndex.observe(getViewLifecycleOwner(), showPage);
    }
}
