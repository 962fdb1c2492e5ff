/*
 * Handles focus changes on a group card. It swaps the title between black (focused) and white
 * (unfocused). It reports the group through onFocused only if focus stays for half a second.
 * Leaving focus cancels that report by clearing the Handler that GroupsPresenter creates for this
 * card.
 */
package app.ui.logo;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.callbacks.DelayedFocusAction;

import com.quavovan.iqtv.models.GroupsModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFocusListener implements View.OnFocusChangeListener {

    /**
     * Gives access to the title TextView whose colour follows focus.
     */
    public final GroupsPresenter.ViewHolder holder;
    /**
     * Holds the delayed report; removing posts here also cancels it.
     */
    public final Handler handler;
    public final Function1 onFocused;
    public final GroupsModel.GroupsModelItem item;

    public ItemFocusListener(GroupsPresenter.ViewHolder holder, Handler handler, Function1 onFocused, GroupsModel.GroupsModelItem item) {
        this.holder = holder;
        this.handler = handler;
        this.onFocused = onFocused;
        this.item = item;

    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GroupsPresenter.ViewHolder holder = this.holder;
        Handler handler = this.handler;
        Function1 onFocused = this.onFocused;
        GroupsModel.GroupsModelItem groupsModel = this.item;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Intrinsics.checkNotNullParameter(onFocused, "$onFocused");
        Intrinsics.checkNotNullParameter(groupsModel, "$groupsModel");
        // Resetting to white first means losing focus always leaves the title white. Gaining focus
        // then turns it black.
        holder.title.setTextColor(Color.WHITE);
        // If focus arrives at time 0 and leaves at 300 ms, the else branch clears the post before
        // it runs, so nothing is reported. If focus stays past 500 ms, the report runs.
        if (hasFocus) {
            TextView textView = holder.title;
            textView.setTextColor(Color.BLACK);
            // Report the focused group only after focus has rested on it for a moment.
            handler.postDelayed(new DelayedFocusAction(view, onFocused, groupsModel, 10), 500L);
        } else {
            // Dropping the selected state on focus loss keeps an unfocused card from looking
            // chosen.
            if (view.isSelected()) {
                view.setSelected(false);
            }
            // Passing null removes every callback and message posted to this handler, not only the
            // latest one.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
