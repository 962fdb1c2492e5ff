/*
 * Reacts to each change of the typed channel number. Empty text does nothing. Otherwise the digits
 * go into the footer text view, coloured against the view model's channelCount. The channel-number
 * bar is then made visible if it is not already, and the fragment's hideBarTimer is cancelled and
 * started again.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.binding.PlayerScreenBinding;
import app.viewmodels.SelectedTvViewModel;

import com.quavovan.iqtv.PlayerTvMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelNumberInputLambda extends Lambda implements Function1 {
   public final PlayerTvMainFragment fragment;

   public ChannelNumberInputLambda(PlayerTvMainFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.checkNotNullExpressionValue(text, "it");
      boolean barVisible = false;
      boolean hasText;
      // An empty string skips every update, so the footer keeps whatever digits it last showed.
      if (text.length() > 0) {
         hasText = true;
      } else {
         hasText = false;
      }

      if (hasText) {
         PlayerScreenBinding binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         TextView numberView = binding.includedBinding.channelFooter;
         // parseInt throws NumberFormatException for text that is not digits, and for values past
         // Integer.MAX_VALUE such as "2147483648".
         int number = Integer.parseInt(text);
         SelectedTvViewModel viewModel = this.fragment.selectedTvviewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
            throw null;
         }

         Object channelCount = viewModel.channelCount.getValue();
         // channelCount must already be set in the view model; a null value throws here, before
         // any colour or text changes.
         Intrinsics.checkNotNull(channelCount);
         // Red when the typed number is beyond the channel count
         int color;
         // With 120 channels, 120 stays white and 121 turns red.
         if (number > ((Number)channelCount).intValue()) {
            color = Color.RED;
         } else {
            color = Color.WHITE;
         }

         numberView.setTextColor(color);
         PlayerScreenBinding currentBinding = this.fragment.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.includedBinding.channelFooter.setText(text);
         PlayerTvMainFragment fragment = this.fragment;
         View barView = fragment.chNumberBarView;
         if (barView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
            throw null;
         }

         // The bar is switched to VISIBLE only when it is INVISIBLE or GONE.
         if (!(barView.getVisibility() == View.VISIBLE)) {
            View hiddenBar = fragment.chNumberBarView;
            if (hiddenBar == null) {
               Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
               throw null;
            }

            hiddenBar.setVisibility(View.VISIBLE);
         }

         View shownBar = fragment.chNumberBarView;
         if (shownBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chNumberBarView");
            throw null;
         }

         // After the step above the bar reads VISIBLE, so this branch is taken on each non-empty
         // input.
         if (shownBar.getVisibility() == View.VISIBLE) {
            barVisible = true;
         }

         if (barVisible) {
            // cancel comes before start, so any earlier countdown is stopped before a new one
            // begins.
            fragment.hideBarTimer.cancel();
            System.out.println("start bar timer ");
            fragment.hideBarTimer.start();
         }
      }

      return Unit.INSTANCE;
   }
}
