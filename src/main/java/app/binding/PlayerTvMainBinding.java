/*
 * Maps an inflated player layout into eight slots with mapBindings, then casts each slot into
 * PlayerScreenBinding's constructor. Rebinding state lives in pendingFlags, and each operation
 * passes on to the included channel_number_bar binding. invalidateAll marks this binding dirty,
 * invalidates the include and schedules a rebind. executeBindings clears the flags and runs the
 * include. hasPendingBindings is true if either binding is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.R;

/**
 * Player screen binding, with the channel_number_bar layout included at slot 1.
 */
public final class PlayerTvMainBinding extends PlayerScreenBinding

{
	/**
	 * Describes which include layouts sit inside which slots, for mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	/**
	 * Maps view ids to slots 2 to 7. Slot 0 is the root and slot 1 is the include.
	 */
	public static final SparseIntArray viewIdMap;

	/**
	 * A nonzero value means a rebind is pending: -1 at construction, 4 after invalidateAll, 0
	 * after executeBindings.
	 */
	public long pendingFlags;

	public PlayerTvMainBinding(DataBindingComponent dataBindingComponent, View view)
	{
		// Eight slots, 0–7: the root, the include, and the six views listed in viewIdMap.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
	}

	private PlayerTvMainBinding(DataBindingComponent dataBindingComponent, View view, Object[] array)
	{
		// Each index must match viewIdMap, e.g. slot 6 (fragmentPlayer) becomes fragmentContainer
		// and slot 7 (intvBanner) becomes logoImage.
		super(dataBindingComponent, view, (FragmentContainerView) array[6],
				(ChannelNumberBarBinding) array[1], (ImageView) array[7],
				(RecyclerView) array[5], (ConstraintLayout) array[0],
				(LinearLayout) array[2], (LinearLayout) array[4], (VerticalGridView) array[3]);
		// invalidateAll at the end of the constructor replaces this value with 4.
		pendingFlags = -1L;
		ChannelNumberBarBinding channelnumberbarbinding = includedBinding;
		// Registers this binding as the include's container.
		if (channelnumberbarbinding != null)
			setContainedBinding(channelnumberbarbinding);

		rootLayout.setTag(null);
		// Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding on the root
		// returns it.
		view.setTag(R.id.dataBinding, this);
		// Runs last, after the include is registered, so the first rebind covers both bindings.
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		// Clears this binding's own flags, then passes the work on to the included binding.
		synchronized (this)
		{
			pendingFlags = 0L;
		}
		// Runs any bindings the include still has pending.
		executeBindingsOn(includedBinding);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (pendingFlags != 0L)
				return true;
		}
		// The include can be dirty while this binding's flags are 0, for instance after only the
		// include was invalidated.
		if (includedBinding.hasPendingBindings())
			return true;

		return false;
	}

	@Override
	public final void invalidateAll()
	{
		// The included binding is reset before requestRebind runs on this one.
		synchronized (this)
		{
			pendingFlags = 4L;
		}
		includedBinding.invalidateAll();
		requestRebind();
	}

	static
	{
		// Sized to 8 to match the slot count passed to mapBindings.
		includedLayouts = new ViewDataBinding.IncludedLayouts(8);
		final String[] includeArr = {
				"channel_number_bar"
		};
		final int[] idsArr = {
				1
		};
		final int[] layoutsArr =
				{
						R.layout.channel_number_bar
				};
		// The channel_number_bar include is bound to view slot 1
		includedLayouts.layouts[0] = includeArr;
		// Row 0 lists the includes found inside slot 0, the root view.
		includedLayouts.indexes[0] = idsArr;
		includedLayouts.layoutIds[0] = layoutsArr;
		viewIdMap = new SparseIntArray();
		// Example: tvChannelsMobileDialog takes slot 4, which the constructor passes as
		// rightPanel.
		viewIdMap.put(R.id.tvChannelsDialog, 2);
		viewIdMap.put(R.id.tvChannelsVerticalGrid, 3);
		viewIdMap.put(R.id.tvChannelsMobileDialog, 4);
		// Slot 5 becomes recyclerView and therefore also mobileChannelsList and
		// channelsRecyclerView.
		viewIdMap.put(R.id.mobileChannelsVerticalGrid, 5);
		viewIdMap.put(R.id.fragmentPlayer, 6);
		viewIdMap.put(R.id.intvBanner, 7);
	}
}
