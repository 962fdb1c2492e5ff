package app.callbacks;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import com.quavovan.iqtv.MoviesFragment;
import com.quavovan.iqtv.TvChannelsFragment;

/**
 * Records the current row position into a shared int holder. classId 0 serves MoviesFragment, and
 * any other value serves TvChannelsFragment.
 */
public final class ItemSelectionListener implements OnChildSelectedListener {
    public final int classId;
    public final pd.p_2 tempPosition;

    public ItemSelectionListener(pd.p_2 intRef, int i) {
        this.classId = i;
        this.tempPosition = intRef;
    }

    @Override
    public final void onChildSelected(ViewGroup parent, View view, int position, long id) {
        switch (this.classId) {
            case 0:
                pd.p_2 tempPosition = this.tempPosition;
                int initialPosition = MoviesFragment.initialPosition;
                pd.h_2.f(tempPosition, "$tempPosition");
                pd.h_2.f(parent, "<anonymous parameter 0>");
                // MoviesItemSelectHandler later reads this value as the group to select.
                tempPosition.o = position;
                return;
            default:
                pd.p_2 tempPosition2 = this.tempPosition;
                int initialPosition2 = TvChannelsFragment.initialPosition;
                pd.h_2.f(tempPosition2, "$tempPosition");
                pd.h_2.f(parent, "parent");
                tempPosition2.o = position;
                return;
        }
    }
}
