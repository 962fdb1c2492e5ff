/*
 * A horizontal or vertical bar that acts as a single focus target while none of its children has
 * focus. When focus enters, requestFocus passes it on to the remembered child, or to the first
 * child. When focusSearch finds a target outside the bar, it records which child was focused and
 * hides the titles. updateMenuVisibility shows or hides the titles of direct
 * TextVisibleFocusButton children, and menuVisible caches the last state so repeated calls do
 * nothing. selectedViewIndex is written when focus leaves the bar and read the next time focus
 * enters.
 */
package com.solsatro.tvkit.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;


/**
 * Navigation bar whose buttons show their titles while the bar has focus
 * and hide them once focus moves out of the bar.
 */
public final class NavBar extends LinearLayout {

    /**
     * Starts null, so the first updateMenuVisibility call always runs, because
     * Objects.equals(null, a boxed boolean) is false.
     */
    public Boolean menuVisible;
    /**
     * Index of the child that held focus when focus last left the bar; 0 until then.
     */
    public int selectedViewIndex;

    public NavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final View getViewToFocus() {
        int childCount = this.getChildCount();
        // An index outside 0 to childCount - 1 falls back to the first child. With no
        // children the result is null.
        boolean indexInRange = this.getSelectedViewIndex() >= 0 && this.getSelectedViewIndex() < childCount;
        return indexInRange ? this.getChildAt(this.getSelectedViewIndex()) : (this.getChildCount() != 0) ? this.getChildAt(0) : null;
    }

    /**
     * visible is only compared with and stored into the cache, while visibility is what the titles
     * receive; callers pass VISIBLE with true and GONE with false.
     */
    public final void updateMenuVisibility(final int visibility, final boolean visible) {
        if (Objects.equals(this.menuVisible, visible)) {
            return;
        }

        String message = "menu need to update ";
        System.out.println(message + (visibility == 0));
        this.menuVisible = visible;

        // ViewGroupKt.iterator walks direct children only, so buttons nested deeper keep their
        // current title visibility.
        Iterator<View> iterator = ViewGroupKt.iterator(this);

        while (iterator.hasNext()) {
            View traverseTarget = iterator.next();
            if (traverseTarget instanceof TextVisibleFocusButton) {
                View currentTitle = ((TextVisibleFocusButton) traverseTarget).getTitleView();
                if (!(currentTitle != null && currentTitle.getVisibility() == visibility)) {
                    View titleView = ((TextVisibleFocusButton) traverseTarget).getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(visibility);
                    }
                }
            }
        }

    }

    /**
     * With no child focused, only the bar itself is offered, so focus arriving from outside goes
     * through requestFocus below; once inside, the children are offered and moves between them
     * work normally.
     */
    @Override
    public final void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        if (this.getFocusedChild() == null) {
            views.add(this);
        } else {
            super.addFocusables(views, direction, focusableMode);
        }
    }

    @Override
    public final View findFocus() {
        View focusedView = super.findFocus();
        return focusedView;
    }

    @Override
    public final View focusSearch(View focused, int direction) {
        View traversableView = super.focusSearch(focused, direction);
        // A null result or a sibling inside this bar means focus stays here; only a target
        // elsewhere counts as leaving. For example, with focus on child 2 of 3 and a target
        // outside the bar, the index becomes 2 and the titles are hidden. If focused is not a
        // direct child, indexOfChild gives -1, and getViewToFocus later falls back to child 0.
        if ((Objects.equals((traversableView != null) ? traversableView.getParent() : null, this)) ||
                traversableView == null) {
        } else {
            this.setSelectedViewIndex(this.indexOfChild(focused));
            updateMenuVisibility(View.GONE, false);
        }
        return traversableView;
    }

    public final int getSelectedViewIndex() {
        return selectedViewIndex;
    }

    @Override
    public final void onAttachedToWindow() {
        // Brings title visibility in line with focus on attach, since focus may already be inside
        // before any focus callback runs.
        boolean hasFocus = this.hasFocus();
        String message = " hasFocus: ";
        System.out.println(message + hasFocus);
        this.updateMenuVisibility(hasFocus ? View.VISIBLE : View.GONE, hasFocus);
        super.onAttachedToWindow();
    }

    @Override
    public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        System.out.println("requestFocus");
        this.updateMenuVisibility(View.VISIBLE, true);
        View viewToFocus = this.getViewToFocus();
        return viewToFocus != null && viewToFocus.requestFocus();
    }

    public final void setSelectedViewIndex(int index) {
        this.selectedViewIndex = index;
    }

}
