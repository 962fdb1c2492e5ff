/*
 * Shows the about screen. onCreate inflates fragment_about through data binding and takes the
 * shared CodeViewModel from its static instance, creating one only when none exists. It then
 * observes the model's codeInfo and hands each update to a callback together with a TextView
 * chosen by orientation. onViewCreated exposes the fragment to the layout as a binding variable.
 * showOpenChannelDialog wraps a link-opening action in a ConfirmDialog. Child focus is blocked
 * while paused and restored on resume.
 */
package com.quavovan.iqtv;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.AboutFragmentBinding;
import app.callbacks.AboutSettingsCallback;
import app.callbacks.ObserverDispatcher;
import app.repository.AppContextProvider;
import app.repository.DatabaseRepository;
import app.ui.ConfirmDialog;
import app.viewmodels.CodeViewModel;

import com.quavovan.iqtv.models.InTvSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds its binding in onCreate rather than in onCreateView, so onCreateView only hands back a view
 * that already exists and relies on onCreate having run first.
 */
public final class AboutFragment extends Fragment {
   public AboutFragmentBinding binding;
   public CodeViewModel codeViewModel;
   public InTvSettings settings;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater inflater = this.getLayoutInflater();
      // getView() is still null during onCreate because onCreateView has not run, so the inflation
      // has no parent. With attachToRoot false, a parent would only supply layout parameters
      // anyway.
      ViewGroup container = (ViewGroup)this.getView();
      AboutFragmentBinding inflated = (AboutFragmentBinding)DataBindingUtil.inflate(inflater, com.quavovan.iqtv.R.layout.fragment_about, container, false, null);
      this.binding = inflated;
      // Built on every onCreate, but only used when a new CodeViewModel has to be created below.
      DatabaseRepository repository = new DatabaseRepository(AppContextProvider.getInstance(this.requireContext()));
      CodeViewModel viewModel = CodeViewModel.instance;
      if (viewModel == null) {
         viewModel = new CodeViewModel(repository);
      }

      // Writing the static back keeps one CodeViewModel shared with other screens that read
      // CodeViewModel.instance, such as MainFragment.
      CodeViewModel.instance = viewModel;
      this.codeViewModel = viewModel;
      TextView target;
      // Portrait feeds the codeInfo result into contactMessage and landscape into addressText. The
      // two orientations inflate different layout variants (see the tag check in
      // DataBinderMapperImpl). The choice is made once per onCreate, so a recreated fragment
      // chooses again.
      if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
         target = this.binding.contactMessage;
      } else {
         target = this.binding.addressText;
      }

      // The observer is tied to the fragment rather than to its view lifecycle owner. Updates
      // therefore arrive while the fragment is at least started, and the observer is removed when
      // the fragment is destroyed.
      this.codeViewModel.codeInfo.observe(this, new ObserverDispatcher(0, new AboutSettingsCallback(this, target)));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = this.binding.getRoot();
      return root;
   }

   @Override
   public final void onPause() {
      System.out.println("onpause settingsfragment");
      // Children cannot take focus while this state holds; onResume gives focus back with
      // FOCUS_AFTER_DESCENDANTS.
      ViewGroup root = (ViewGroup)this.binding.getRoot();
      if (root != null) {
         root.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
      }

      super.onPause();
   }

   @Override
   public final void onResume() {
      ViewGroup root = (ViewGroup)this.binding.getRoot();
      if (root != null) {
         root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
      }

      super.onResume();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      AboutFragmentBinding aboutBinding = this.binding;
      // The view lifecycle owner lets LiveData expressions in the layout refresh themselves while
      // the view exists.
      aboutBinding.setLifecycleOwner(this.getViewLifecycleOwner());
      aboutBinding.setAboutFragment(this);
   }

   public final InTvSettings getSettings() {
      return this.settings;
   }

   /**
    * Nothing is opened here directly: the action is handed to ConfirmDialog, which decides whether
    * it runs. If starting the VIEW intent for url throws, for example when no app handles it,
    * fallbackUrl is tried when it is non-null and non-empty. A second failure is swallowed, so no
    * exception leaves the action.
    */
   public final void showOpenChannelDialog(String url, String fallbackUrl) {
      final class OpenChannelAction extends Lambda implements Function0 {
         public OpenChannelAction() {
            // 0 is the arity passed to Kotlin's Lambda, matching Function0.
            super(0);
         }

         @Override
         public final Object invoke() {
            try {
               AboutFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
               if (fallbackUrl != null && fallbackUrl.length() != 0) {
                  // try the alternative link when the first one cannot be opened
                  try {
                     AboutFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fallbackUrl)));
                  } catch (Exception ignored) {
                  }
               }
            }

            // Function0 must return an object, and Unit.INSTANCE is Kotlin's no-result value.
            return Unit.INSTANCE;
         }
      }

      OpenChannelAction action = new OpenChannelAction();
      (new ConfirmDialog(this.requireContext(), "Want to visit our channel?", "note: this will open our channel with external app do you agree?", "Open anyway", action, 2)).show();
   }
}
