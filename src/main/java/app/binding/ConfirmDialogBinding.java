/*
 * Binds a confirmation dialog layout that has no bound variables. The public constructor collects
 * seven views through mapBindings and viewIdMap, passes the two buttons and two text views up to
 * DialogBaseBinding, and marks a rebind as pending. invalidateAll, hasPendingBindings and
 * executeBindings share pendingFlags under the object's lock, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovan.iqtv.R;

public final class ConfirmDialogBinding extends DialogBaseBinding

{
	public static final SparseIntArray viewIdMap;

	public long pendingFlags;

	public ConfirmDialogBinding(DataBindingComponent dataBindingComponent, View view)
	{
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
	}

	private ConfirmDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] array)
	{
		// Argument order follows viewIdMap: index 5 is cancel, 6 confirm, 3 details and 1 title,
		// with the root at index 0.
		super(dataBindingComponent, view, (Button) array[5], (Button) array[6], (TextView) array[3], (TextView) array[1]);
		pendingFlags = -1L;
		LinearLayout buttonRow = (LinearLayout) array[4];
		ScrollView scrollView = (ScrollView) array[2];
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
		// Sets only bit 0x2, so hasPendingBindings reports pending work until executeBindings clears it.
		synchronized (this)
		{
			pendingFlags = 2L;
		}
		requestRebind();
	}

	static
	{
		// Indices start at 1 because index 0 holds the root, so six ids need the array of seven
		// requested in the constructor.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.title, 1);
		viewIdMap.put(R.id.scrollView, 2);
		viewIdMap.put(R.id.detailsText, 3);
		viewIdMap.put(R.id.linearLayout, 4);
		viewIdMap.put(R.id.cancelDialogBtn, 5);
		viewIdMap.put(R.id.confirmationDialogBtn, 6);
	}
}
