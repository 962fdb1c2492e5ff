/*
 * Scrolls TvChannelsFragment's list back to its first item in two steps. A classId 0 run does not
 * scroll itself. It posts a classId 1 instance to myRecyclerView, so the scroll runs in a later
 * UI-thread pass after messages already queued. That later run calls scrollToPosition(0) on
 * layoutManager.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavovan.iqtv.TvChannelsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * classId 0 posts a classId 1 instance to myRecyclerView. Any other value calls scrollToPosition(0) on the
 * layout manager.
 */
public final class GridScrollRunnable implements Runnable {
    /**
     * Value 0 selects the posting step; every other value selects the scroll step.
     */
    public final int classId;
    public final TvChannelsFragment fragment;

    public GridScrollRunnable(TvChannelsFragment tvChannelsFragment, int i) {
        this.classId = i;
        this.fragment = tvChannelsFragment;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                TvChannelsFragment tvChannelsFragment = this.fragment;
                // Throws NullPointerException if the fragment reference is null.
                Intrinsics.checkNotNullParameter(tvChannelsFragment, "this$0");
                View recyclerView = tvChannelsFragment.myRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myRecyclerView");
                    throw null;
                }
                // View.post holds the runnable until the view is attached if it is not yet
                // attached.
                recyclerView.post(new GridScrollRunnable(tvChannelsFragment, 1));
                return;
            default:
                TvChannelsFragment tvChannelsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(tvChannelsFragment2, "this$0");
                LinearLayoutManager linearLayoutManager = tvChannelsFragment2.layoutManager;
                if (linearLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    throw null;
                }
                // Jumps to index 0 without a smooth-scroll animation.
                linearLayoutManager.scrollToPosition(0);
                return;
        }
    }
}
