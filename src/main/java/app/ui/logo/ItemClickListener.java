/*
 * Sends a click on a group card or a channel card to the right callback. One class serves both
 * cases, using an int mode and two untyped references that onClick casts according to that mode.
 */
package app.ui.logo;

import android.view.View;

import com.quavovan.iqtv.models.GroupsModel;
import com.quavovan.iqtv.models.TvChannelsModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Mode 0 reports a group click by id; any other mode reports a channel click to the presenter.
public final class ItemClickListener implements View.OnClickListener {

    /**
     * Must agree with target and item. Mode 0 needs a Function1 and a GroupsModelItem, and any
     * other mode needs a LogoPresenter and a TvChannelsModelItem; a mismatch throws
     * ClassCastException on click.
     */
    public final int mode;
    public final Object target;
    public final Object item;

    public ItemClickListener(Object target, int mode, Object item) {
        this.mode = mode;
        this.target = target;
        this.item = item;

    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Function1 onClick = (Function1) this.target;
                GroupsModel.GroupsModelItem groupsModel = (GroupsModel.GroupsModelItem) this.item;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(groupsModel, "$groupsModel");
                // The id is turned into text before it is passed, so a group whose id is 42
                // reports "42".
                String name = String.valueOf(groupsModel.getId());
                onClick.invoke(name);
                return;
            }
            default: {
                LogoPresenter presenter = (LogoPresenter) this.target;
                TvChannelsModel.TvChannelsModelItem mItem = (TvChannelsModel.TvChannelsModelItem) this.item;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter(mItem, "$mItem");
                // onItemClick is read at click time, so a new value set on the presenter after
                // binding still applies.
                presenter.onItemClick.invoke(mItem);
                return;
            }
        }
    }
}
