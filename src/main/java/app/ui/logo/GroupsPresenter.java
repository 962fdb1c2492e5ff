/*
 * Shows each group as a focusable title card in a Leanback row and reports clicks and settled
 * focus back to the owner through two callbacks. onCreateViewHolder inflates the card and caches
 * its title view. onBindViewHolder writes the name in the chosen language and attaches an
 * ItemClickListener and an ItemFocusListener. Both callbacks must be assigned before the first
 * bind. Each bind also creates its own main-thread Handler, which the focus listener uses for its
 * delayed report.
 */
package app.ui.logo;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import android.view.ViewGroup;

import com.quavovan.iqtv.R;
import com.quavovan.iqtv.models.GroupsModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsPresenter extends Presenter {
    /**
     * Selects the name variant: "ku" and "ar" pick those translations, and any other value falls
     * back to English.
     */
    public final String language;
    /**
     * Receives the group id as a string, so it must be set before binding or the bind throws.
     */
    public Function1<? super String, Unit> onClick;
    public Function1<? super Integer, Unit> onFocused;

    public GroupsPresenter(String language) {
        this.language = language;
    }

    @Override // androidx.leanback.widget.x
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(item, "item");
        ViewHolder holder = (ViewHolder) viewHolder;
        GroupsModel.GroupsModelItem groupsModel = (GroupsModel.GroupsModelItem) item;
        // Each callback is read once per bind, so replacing one later only affects items bound
        // after the change.
        Function1<? super String, Unit> clickCallback = this.onClick;
        if (clickCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClick");
            throw null;
        }
        Function1<? super Integer, Unit> focusCallback = this.onFocused;
        if (focusCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFocused");
            throw null;
        }
        String lang = this.language;
        Intrinsics.checkNotNullParameter(lang, "language");
        // For example, with language "ar" the card shows getName().getAr(); with "fr" it shows
        // getEn().
        String name = Intrinsics.areEqual(lang, "ku") ? groupsModel.getName().getKu() : Intrinsics.areEqual(lang, "ar") ? groupsModel.getName().getAr() : groupsModel.getName().getEn();
        holder.title.setText(name);
        // Mode 0 makes the listener cast the first argument to Function1 and report the group's
        // id.
        holder.view.setOnClickListener(new ItemClickListener(clickCallback, 0, groupsModel));
        // The focus listener clears every pending post on its handler when focus leaves. A fresh
        // handler per bind keeps that clear from cancelling other cards' reports.
        Handler handler = new Handler(Looper.getMainLooper());
        holder.view.setOnFocusChangeListener(new ItemFocusListener(holder, handler, focusCallback, groupsModel));
    }

    @Override // androidx.leanback.widget.x
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot leaves adding the view to the row's parent, which also
        // places it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.groups_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   \u2026oups_item, parent, false)");
        return new ViewHolder(view);
    }

    @Override // androidx.leanback.widget.x
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        // Nothing is released here, so the listeners stay on the view until the next bind replaces
        // them.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public static final class ViewHolder extends Presenter.ViewHolder {
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            View titleView = view.findViewById(R.id.group_title_txt);
            Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.group_title_txt)");
            // Throws a ClassCastException if the layout's group_title_txt is not a TextView.
            this.title = (TextView) titleView;
            View imageView = view.findViewById(R.id.groups_toggle_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.groups_toggle_image)");
            ImageView image = (ImageView) imageView;
        }
    }
}
