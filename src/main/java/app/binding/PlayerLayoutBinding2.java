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
public final class PlayerLayoutBinding2 extends MainLayoutBinding2

{
	public static final ViewDataBinding.IncludedLayouts includedLayouts;

	public static final SparseIntArray viewIdMap;

	public long pendingFlags;

	public PlayerLayoutBinding2(DataBindingComponent dataBindingComponent, View view)
	{
		// Eight slots, 0–7: the root, the include, and the six views listed in viewIdMap.
		this(dataBindingComponent, view, ViewDataBinding.S0(dataBindingComponent, view, 8, includedLayouts, viewIdMap));
	}

	private PlayerLayoutBinding2(DataBindingComponent dataBindingComponent, View view, Object[] array)
	{
		// Each index must match viewIdMap, e.g. slot 6 (fragmentPlayer) becomes fragmentContainer
		// and slot 7 (intvBanner) becomes logoImage.
		super(dataBindingComponent, view, (FragmentContainerView) array[6],
				(ChannelNumberBarBinding) array[1], (ImageView) array[7],
				(RecyclerView) array[5], (ConstraintLayout) array[0],
				(LinearLayout) array[2], (LinearLayout) array[4], (VerticalGridView) array[3]);
		pendingFlags = -1L;
		ChannelNumberBarBinding channelnumberbarbinding = includedBinding;
		if (channelnumberbarbinding != null)
			channelnumberbarbinding.Q0 = this;

		rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		Q0();
	}

	@Override
	public final void M0()
	{
		// Clears this binding's own flags, then passes the work on to the included binding.
		synchronized (this)
		{
			pendingFlags = 0L;
		}
		includedBinding.N0();
	}

	@Override
	public final boolean P0()
	{
		synchronized (this)
		{
			if (pendingFlags != 0L)
				return true;
		}
		if (includedBinding.P0())
			return true;

		return false;
	}

	@Override
	public final void Q0()
	{
		// The included binding is reset before T0 runs on this one.
		synchronized (this)
		{
			pendingFlags = 4L;
		}
		includedBinding.Q0();
		T0();
	}

	static
	{
		// Sized to 8 to match the slot count passed to S0.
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
		includedLayouts.a[0] = includeArr;
		includedLayouts.b[0] = idsArr;
		includedLayouts.c[0] = layoutsArr;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tvChannelsDialog, 2);
		viewIdMap.put(R.id.tvChannelsVerticalGrid, 3);
		viewIdMap.put(R.id.tvChannelsMobileDialog, 4);
		viewIdMap.put(R.id.mobileChannelsVerticalGrid, 5);
		viewIdMap.put(R.id.fragmentPlayer, 6);
		viewIdMap.put(R.id.intvBanner, 7);
	}
}
