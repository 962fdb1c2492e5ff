package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared dialog views; ConfirmDialogBinding fills them from slots 5, 6, 3 and 1.
 */
public abstract class DialogBaseBinding extends ViewDataBinding

{
	public final Button cancelButton;

	public final Button confirmButton;

	public final TextView detailsText;

	public final TextView titleText;
	
	/**
	 * Order is cancel, confirm, details, title; the two Buttons and the two TextViews can be
	 * swapped without a compile error.
	 */
	public DialogBaseBinding(Object obj, View view, Button cancelbtn, Button confirmbtn, TextView details, TextView tv)
	{
		super(obj, view, 0);
		cancelButton = cancelbtn;
		confirmButton = confirmbtn;
		detailsText = details;
		titleText = tv;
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
