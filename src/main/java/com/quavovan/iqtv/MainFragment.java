/*
 * Hosts the main screen. onCreate inflates fragment_main and fills four view models from their
 * static instance fields, creating each only when it is still null and writing it back. It then
 * observes the code view model's lookup results through a CodeLookupHandler. onViewCreated binds
 * the fragment into its layout, and the progress and loading methods switch mainLayout between
 * visible and gone.
 */
package com.quavovan.iqtv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.MainFragmentBinding;
import app.callbacks.CodeLookupHandler;
import app.callbacks.ObserverDispatcher;
import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.viewmodels.AppStateHolder;
import app.viewmodels.CodeViewModel;
import app.viewmodels.SelectedTvViewModel;
import app.viewmodels.TvChannelsViewModel;

/**
 * Inflates its binding in onCreate and shares four view models with other fragments through their
 * static instance fields; onCreateView relies on onCreate having run.
 */
public final class MainFragment extends Fragment {
   public MainFragmentBinding binding;
   public CodeViewModel codeViewModel;
   public TvChannelsViewModel tvChannelsViewModel;
   public AppStateHolder groupsViewModel;
   public SelectedTvViewModel selectedTvviewModel;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater inflater = this.getLayoutInflater();
      ViewGroup container = (ViewGroup)this.getView();
      MainFragmentBinding inflated = (MainFragmentBinding)DataBindingUtil.inflate(inflater, com.quavovan.iqtv.R.layout.fragment_main, container, false, null);
      this.binding = inflated;
      DatabaseRepository repository = new DatabaseRepository(AppContextProvider.getInstance(this.requireContext()));
      // This follows the same reuse-or-create pattern as AboutFragment: the static is read, filled
      // only when null, then written back. Whichever fragment runs first creates the instance and
      // later ones share it. Only CodeViewModel takes the repository; the other three are built
      // without arguments.
      CodeViewModel codeModel = CodeViewModel.instance;
      if (codeModel == null) {
         codeModel = new CodeViewModel(repository);
      }

      CodeViewModel.instance = codeModel;
      this.codeViewModel = codeModel;
      TvChannelsViewModel channelModel = TvChannelsViewModel.instance;
      if (channelModel == null) {
         channelModel = new TvChannelsViewModel();
      }

      TvChannelsViewModel.instance = channelModel;
      this.tvChannelsViewModel = channelModel;
      SelectedTvViewModel moviesModel = SelectedTvViewModel.instance;
      if (moviesModel == null) {
         moviesModel = new SelectedTvViewModel();
      }

      SelectedTvViewModel.instance = moviesModel;
      this.selectedTvviewModel = moviesModel;
      AppStateHolder stateHolder = AppStateHolder.instance;
      if (stateHolder == null) {
         stateHolder = new AppStateHolder();
      }

      AppStateHolder.instance = stateHolder;
      this.groupsViewModel = stateHolder;
      // The lookup observer is tied to the fragment's lifecycle, so it stays registered across
      // view recreation until the fragment is destroyed.
      this.codeViewModel.lookupLiveData.observe(this, new ObserverDispatcher(2, new CodeLookupHandler(this)));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = this.binding.getRoot();
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      MainFragmentBinding mainBinding = this.binding;
      mainBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      mainBinding.setMainFragment(this);
   }

   public final void hideProgress() {
      // GONE also drops mainLayout from layout measurement, unlike INVISIBLE; showProgress
      // reverses it with VISIBLE.
      this.binding.mainLayout.setVisibility(View.GONE);
   }

   public final void showProgress() {
      this.binding.mainLayout.setVisibility(View.VISIBLE);
   }

   /** The code check's names for the same two steps: an error ends the loading (the buttons show). */
   public final void hideLoading() {
      showProgress();
   }

   public final void showLoading() {
      // Trace: showLoading calls hideProgress, which sets mainLayout to GONE; hideLoading calls
      // showProgress, which makes it VISIBLE again.
      hideProgress();
   }
}
