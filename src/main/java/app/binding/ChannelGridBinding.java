/*
 * Abstract data-binding base that holds four list views of a channel grid layout. Concrete
 * subclasses map a layout's views into slots and pass them here, and any view a layout lacks
 * arrives as null. It declares no variables and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovan.iqtv.widgets.LeanbackVerticalGrid;

public abstract class ChannelGridBinding extends ViewDataBinding {

    public final LinearLayout listLayout;
    public final VerticalGridView gridView;
    public final RecyclerView recyclerView;
    public final LeanbackVerticalGrid leanbackGrid;

    public ChannelGridBinding(Object bindingComponent, View root,
                              LinearLayout listLayout,
                              VerticalGridView gridView,
                              RecyclerView recyclerView,
                              LeanbackVerticalGrid leanbackGrid) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, which matches
        // onFieldChange always answering false.
        super(bindingComponent, root, 0);
        this.listLayout = listLayout;
        this.gridView = gridView;
        this.recyclerView = recyclerView;
        this.leanbackGrid = leanbackGrid;
    }

    // The runtime's abstract hooks: nothing here is set by BR id or observed, so both answer false.
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
