/*
 * Bottom sheet that lists groups and reports the id of the tapped one. The no-argument constructor
 * creates the adapter with a handler that forwards item ids to onSelect. The two-argument
 * constructor also submits the model as the list and stores onSelect. onCreateView binds the
 * required child views or throws, and onViewCreated attaches the adapter and a LinearLayoutManager
 * to the list and lightly dims the background. A tap travels through GroupItemClickListener,
 * adapter.onItemClick and SelectHandler to onSelect.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavovan.iqtv.R;
import com.quavovan.iqtv.models.GroupsModel;

import app.viewbinding.GroupsDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and null before that; onViewCreated copes with null.
     */
    public GroupsDialogBinding binding;
    public GroupsAdapter adapter;
    /**
     * Stays null when the sheet is built with the no-argument constructor. A tap then throws
     * UninitializedPropertyAccessException naming onSelect.
     */
    public Function1<? super Integer, Unit> onSelect;

    public GroupsBottomSheet(GroupsModel model, Function1<? super Integer, Unit> onSelect) {
        // this() runs first, so adapter exists before submitList is called.
        this();
        adapter.submitList(model);
        this.onSelect = onSelect;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_categories_list_dialog_list_dialog, container,
                false);
        // missingId follows the view being looked up, so the exception names the first absent
        // child, checked in the order downArrow, list, title.
        int missingId = R.id.downArrow;
        View downArrow = ViewBindings.findChildViewById(view, R.id.downArrow);
        if (downArrow != null) {
            missingId = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
            if (list != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    // The root is cast to LinearLayout, so any other root type in the layout
                    // throws ClassCastException.
                    return (binding = new GroupsDialogBinding((LinearLayout) view, downArrow, list, title)).getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        GroupsDialogBinding binding = this.binding;
        RecyclerView list2 = null;
        RecyclerView list;
        if (binding != null) {
            list = binding.list;
        } else {
            list = null;
        }
        // If binding was never created, these null checks turn the setup into a no-op.
        if (list != null) {
            list.setAdapter(adapter);
        }
        GroupsDialogBinding binding1 = this.binding;
        if (binding1 != null) {
            list2 = binding1.list;
        }
        if (list2 != null) {
            list2.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 0.1 gives a faint dim, lighter than the 0.4 used by ActivationDialog.
                window.setDimAmount(0.1F);
            }
        }
    }

    public GroupsBottomSheet() {
        // Two-argument lambda class. The position is unboxed but not used; only the item's id is
        // passed on.
        final class SelectHandler extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object position, Object selected) {
                ((Number) position).intValue();
                GroupsModel.GroupsModelItem item = (GroupsModel.GroupsModelItem) selected;
                Intrinsics.checkNotNullParameter(item, "item");
                Function1<? super Integer, Unit> onSelect = GroupsBottomSheet.this.onSelect;
                if (onSelect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onSelect");
                    throw null;
                }
                onSelect.invoke(item.getId());
                return Unit.INSTANCE;
            }

            public SelectHandler() {
                super(2);
            }
        }
        adapter = new GroupsAdapter(new SelectHandler());
    }

    public static final class GroupsAdapter
            extends ListAdapter<GroupsModel.GroupsModelItem, GroupsAdapter.GroupViewHolder> {
        /**
         * Static and stateless, so one instance serves every adapter.
         */
        public static final GroupDiffCallback DIFF_CALLBACK = new GroupDiffCallback();
        public final Function2<Integer, GroupsModel.GroupsModelItem, Unit> onItemClick;

        @Override
        public final void onBindViewHolder(GroupViewHolder viewHolder, int position) {
            GroupsModel.GroupsModelItem item = getItem(position);
            // A new listener is made on each bind, capturing the current position and item.
            viewHolder.itemView.setOnClickListener(new GroupItemClickListener(this, position, item));
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // The row title is the value of getName().getEn().
            viewHolder.groupTitle.setText(item.getName().getEn());
        }

        public GroupsAdapter(Function2<Integer, GroupsModel.GroupsModelItem, Unit> onItemClick) {
            super(DIFF_CALLBACK);
            this.onItemClick = onItemClick;
        }

        @Override
        public final GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.groups_item, viewGroup, false);
            // Rows do not take focus in touch mode, so a single tap fires the click listener
            // instead of first focusing the row.
            view.setFocusableInTouchMode(false);
            return new GroupViewHolder(view);
        }

        public static final class GroupDiffCallback extends DiffUtil.ItemCallback<GroupsModel.GroupsModelItem> {
            @Override
            public final boolean areItemsTheSame(GroupsModel.GroupsModelItem oldItem,
                    GroupsModel.GroupsModelItem newItem) {
                // Rows with matching ids count as the same entry, so DiffUtil treats an edit as a
                // change rather than a removal and an insertion.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }

            @Override
            public final boolean areContentsTheSame(GroupsModel.GroupsModelItem oldItem,
                    GroupsModel.GroupsModelItem newItem) {
                // Contents are compared with equals, so the row is rebound whenever equals reports
                // a difference.
                return Intrinsics.areEqual(oldItem, newItem);
            }
        }

        public final class GroupViewHolder extends RecyclerView.ViewHolder {
            public final TextView groupTitle;

            public GroupViewHolder(View view) {
                super(view);
                // Looked up once per holder and kept. A layout without group_title_txt fails here
                // with an exception.
                View titleView = view.findViewById(R.id.group_title_txt);
                Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.group_title_txt)");
                groupTitle = (TextView) titleView;
            }
        }
    }
}
