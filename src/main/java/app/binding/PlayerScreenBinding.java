/*
 * Defines the player screen's binding base. The constructor stores each view once and then exposes
 * the same objects again under the id-derived names. Subclasses decide which inflated view fills
 * each parameter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the main screen views plus the binding of an included layout; subclasses supply every view
 * through this constructor.
 */
public abstract class PlayerScreenBinding extends ViewDataBinding
{
	public final FragmentContainerView fragmentContainer;

	/**
	 * This is the included layout's own binding, not a view; it is the same object as
	 * includeChannelNumberBar.
	 */
	public final ChannelNumberBarBinding includedBinding;

	public final ImageView logoImage;

	public final RecyclerView recyclerView;

	public final ConstraintLayout rootLayout;

	public final LinearLayout leftPanel;
	public final LinearLayout rightPanel;
	public final VerticalGridView channelGrid;

	// The same views under the names (from their ids) that the player screens read.
	public final ChannelNumberBarBinding includeChannelNumberBar;
	public final LinearLayout tvChannelsDialog;
	public final LinearLayout tvChannelsMobileDialog;
	public final VerticalGridView tvChannelsVerticalGrid;
	public final RecyclerView mobileChannelsList;
	public final RecyclerView channelsRecyclerView;

	/**
	 * Parameter order is fixed; swapping two views of the same type, such as the two panels, still
	 * compiles but binds the wrong view.
	 */
	public PlayerScreenBinding(Object obj, View view, FragmentContainerView fragmentcontainerview, ChannelNumberBarBinding channelnumberbarbinding, ImageView imgview, RecyclerView recyclerview, ConstraintLayout constraintlayout, LinearLayout leftPanel, LinearLayout rightPanel, VerticalGridView channelGrid)
	{
		// Reserves one local field slot, but onFieldChange still reports no change.
		super(obj, view, 1);
		fragmentContainer = fragmentcontainerview;
		includedBinding = channelnumberbarbinding;
		logoImage = imgview;
		recyclerView = recyclerview;
		rootLayout = constraintlayout;

		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.channelGrid = channelGrid;
		includeChannelNumberBar = channelnumberbarbinding;
		// These aliases are the same objects: tvChannelsDialog is leftPanel and
		// tvChannelsMobileDialog is rightPanel, so a change through either name affects one view.
		tvChannelsDialog = leftPanel;
		tvChannelsMobileDialog = rightPanel;
		tvChannelsVerticalGrid = channelGrid;
		// mobileChannelsList and channelsRecyclerView both point to recyclerView; there is one
		// list, not three.
		mobileChannelsList = recyclerview;
		channelsRecyclerView = recyclerview;

	}

	static
	{
		layoutVersion = 0;
	}

	public static final int layoutVersion;

	// The runtime's abstract hooks: nothing here is set by BR id or observed, so both answer false.
	@Override
	public boolean setVariable(int variableId, Object value)
	{
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
}
