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

}
