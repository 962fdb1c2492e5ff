/*
 * Holds two EditText views for a view-binding caller; getRoot returns the first input, so the
 * second is reached only through its own field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class EditTextPairBinding implements ViewBinding

{
	public final EditText firstInput;

	public final EditText secondInput;

	public EditTextPairBinding(EditText firstinput, EditText secondinput)
	{
		firstInput = firstinput;
		secondInput = secondinput;
	}

	@Override
	public final View getRoot()
	{
		return firstInput;
	}


}
