/*
 * Click handler for one row of the groups list. It passes that row's position and item to the
 * adapter's onItemClick.
 */
package app.ui;

import android.view.View;

import com.quavovan.iqtv.models.GroupsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupsBottomSheet.GroupsAdapter adapter;
    public final int position;
    public final GroupsModel.GroupsModelItem item;

    public GroupItemClickListener(GroupsBottomSheet.GroupsAdapter adapter, int position,
            GroupsModel.GroupsModelItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GroupsBottomSheet.GroupsAdapter adapter = this.adapter;
        // position is the one captured when the row was bound, not a fresh lookup.
        // GroupsBottomSheet's handler reads only the item's id.
        int position = this.position;
        GroupsModel.GroupsModelItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function2<Integer, GroupsModel.GroupsModelItem, Unit> onItemClick = adapter.onItemClick;
        // Boxed because the Kotlin Function2 takes object arguments.
        Integer boxedPosition = position;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        onItemClick.invoke(boxedPosition, item);
    }
}
