/*
 * Defines the grid screens' binding base. It stores the container, the two grids and the list, and
 * leaves rendering to subclasses through renderContent. No variables or observed fields exist
 * here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared base for the grid layouts; subclasses pass null for views their layout lacks, so
 * leftGrid, rightGrid or listView may be null.
 */
public abstract class MoviesFragmentBinding extends ViewDataBinding
{
	static
	{
		layoutVersion = 0;
	}

	public static final int layoutVersion;

	public abstract void renderContent();
	public final LinearLayout container;
	public final VerticalGridView leftGrid;
	public final VerticalGridView rightGrid;
	public final RecyclerView listView;
	public MoviesFragmentBinding(Object obj, View root, LinearLayout container, VerticalGridView left, VerticalGridView right, RecyclerView view)
	{
		// A local field count of 0 means nothing is observed, matching onFieldChange below.
		super(obj, root, 0);
		this.container = container;
		leftGrid = left;
		rightGrid = right;
		listView = view;
	}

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
