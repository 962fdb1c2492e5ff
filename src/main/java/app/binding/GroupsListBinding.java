/*
 * Binds a groups-and-channels screen. The constructor collects five views with mapBindings, hands
 * the empty-state holder and two VerticalGridViews to MoviesFragmentBinding, and requests a
 * rebind. Nothing is bound per variable, so executeBindings only clears pendingFlags, which
 * invalidateAll sets to 0x2 and hasPendingBindings reads, all under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.quavovan.iqtv.R;

public final class GroupsListBinding extends MoviesFragmentBinding

{
	public static final SparseIntArray viewIdMap;

	public long pendingFlags;

	public GroupsListBinding(DataBindingComponent dataBindingComponent, View view)
	{
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
	}

	private GroupsListBinding(DataBindingComponent dataBindingComponent, View view, Object[] array)
	{
		// Slots 2, 3 and 4 match viewIdMap; the last slot is null because viewIdMap maps no
		// RecyclerView, the slot MoviesGridBinding fills.
		super(dataBindingComponent, view, (LinearLayout) array[2], (VerticalGridView) array[3], (VerticalGridView) array[4], null);
		pendingFlags = -1L;
		TextView txttv;

		txttv = (TextView) array[1];
		((ConstraintLayout) array[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			pendingFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (pendingFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			pendingFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void renderContent()
	{
	}
	static
	{
		// Four ids at indices 1 to 4, plus the root at index 0, give the array size of 5 passed to
		// mapBindings.
		viewIdMap = new SparseIntArray();

		viewIdMap.put(R.id.textView, 1);
		viewIdMap.put(R.id.emptyBoxHolder, 2);
		viewIdMap.put(R.id.groupsVerticalListiew, 3);
		viewIdMap.put(R.id.tvChannelsVerticalGrid, 4);
	}
}
