package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no view fields of its own; subclasses provide renderContent.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding

{
	static
	{
		layoutVersion = 0;
	}

	public static final int layoutVersion;

	public BaseFragmentBinding(Object obj, View view)
	{
		super(obj, view, 0);
	}

	public abstract void renderContent();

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
