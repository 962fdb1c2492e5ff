/*
 * Binds a movies grid layout. The constructor collects three views with mapBindings, passes the
 * empty-state holder and the RecyclerView to MoviesFragmentBinding with both grid slots null, and
 * requests a rebind. executeBindings only clears pendingFlags, which it guards with the object's
 * lock just as invalidateAll and hasPendingBindings do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.R;

public final class MoviesGridBinding extends MoviesFragmentBinding
{
	public static final SparseIntArray viewIdMap;

	public long pendingFlags;

	public MoviesGridBinding(DataBindingComponent dataBindingComponent, View view)
	{
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
	}

	private MoviesGridBinding(DataBindingComponent dataBindingComponent, View view, Object[] array)
	{
		// Index 1 is the empty-state holder and index 2 the grid; the two VerticalGridView slots
		// stay null because viewIdMap maps nothing to them.
		super(dataBindingComponent, view, (LinearLayout) array[1], null, null, (RecyclerView) array[2]);
		pendingFlags = -1L;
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
		// Two ids plus the root at index 0 give the size of 3 used by mapBindings.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.emptyBoxHolder, 1);
		viewIdMap.put(R.id.tvMoiesVerticalGrid, 2);
	}

}
