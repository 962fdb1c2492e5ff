/*
 * Gives the app's layouts a VerticalGridView that accepts the newer smooth-scroll setters without
 * effect and tolerates the RTL callback arriving during construction. MoviesFragment casts its
 * binding grids to it to call those setters.
 */
package com.quavovan.iqtv.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * The TV channel grid and groups list of fragment_tv_channels (land): a leanback VerticalGridView with
 * the smooth-scroll settings and the construction-time guard of newer leanback releases, which the one
 * served (1.0.0) lacks.
 */
public final class LeanbackVerticalGrid extends VerticalGridView {
    /**
     * The two-argument form is the one layout inflation calls.
     */
    public LeanbackVerticalGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // leanback 1.0.0 has no limit on pending moves or speed factor for its smooth scrolls: they keep
    // its defaults.
    public void setSmoothScrollMaxPendingMoves(int maxPendingMoves) {
    }

    public void setSmoothScrollSpeedFactor(float speedFactor) {
    }

    // View's constructor calls this when the theme gives views scrollbars (Settings' preference theme
    // does), before leanback 1.0.0 has made its layout manager, which it then dereferences.
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        // A skipped early call is not replayed; later calls reach the superclass.
        if (getLayoutManager() != null) {
            super.onRtlPropertiesChanged(layoutDirection);
        }
    }
}
