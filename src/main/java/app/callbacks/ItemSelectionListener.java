/*
 * Records the selected child's position in a shared Ref.IntRef, which MoviesItemSelectHandler
 * later reads as the current row. Both classId branches store the position the same way and differ
 * only in the parameter name used by the null check. The view and id arguments are ignored.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import com.quavovan.iqtv.MoviesFragment;
import com.quavovan.iqtv.TvChannelsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ItemSelectionListener implements OnChildSelectedListener {
    public final int classId;
    /**
     * Shared by reference with the click handler, so each write here is visible there.
     */
    public final Ref.IntRef tempPosition;

    public ItemSelectionListener(Ref.IntRef intRef, int i) {
        this.classId = i;
        this.tempPosition = intRef;
    }

    @Override
    public final void onChildSelected(ViewGroup parent, View view, int position, long id) {
        switch (this.classId) {
            case 0:
                Ref.IntRef tempPosition = this.tempPosition;
                Intrinsics.checkNotNullParameter(tempPosition, "$tempPosition");
                Intrinsics.checkNotNullParameter(parent, "<anonymous parameter 0>");
                // Overwrites any earlier value, so only the latest selection is kept.
                tempPosition.element = position;
                return;
            default:
                Ref.IntRef tempPosition2 = this.tempPosition;
                Intrinsics.checkNotNullParameter(tempPosition2, "$tempPosition");
                Intrinsics.checkNotNullParameter(parent, "parent");
                tempPosition2.element = position;
                return;
        }
    }
}
