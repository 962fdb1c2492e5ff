package app.callbacks;

import android.view.View;

import com.quavovan.iqtv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.repository.CodeInfo;

/**
 * Switches the activity's codeView between shown and hidden for each CodeInfo it receives.
 */
public final class MainVisibilityLambda extends Lambda implements Function1 {
   public final MainActivity activity;

   public MainVisibilityLambda(MainActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      CodeInfo info = (CodeInfo)value;
      // Emptiness is judged on the trimmed code, not on info.code directly.
      String code = StringsKt.trim((CharSequence) info.code).toString();
      String message = "code: " + code + " " + code.length();
      System.out.println(message);
      boolean hasCode;
      if (code.length() > 0) {
         hasCode = true;
      } else {
         hasCode = false;
      }

      // The code view is hidden once a code is present
      if (hasCode) {
         View codeView = this.activity.getBinding().codeView;
         if (codeView != null) {
            // GONE, so the hidden view takes no layout space.
            codeView.setVisibility(View.GONE);
         }
      } else {
         View codeView = this.activity.getBinding().codeView;
         if (codeView != null) {
            codeView.setVisibility(View.VISIBLE);
         }
      }

      return Unit.INSTANCE;
   }
}
