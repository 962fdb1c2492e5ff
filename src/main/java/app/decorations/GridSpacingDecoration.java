/*
 * Adds equal padding around every item of a RecyclerView.
 */
package app.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts half the spacing (in px) on every side of each item, so neighbours end up spacing apart. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division rounds down. A spacing of 9 gives 4 px per side, so neighbours sit 8 px
        // apart and outer items keep 4 px at the edges.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
