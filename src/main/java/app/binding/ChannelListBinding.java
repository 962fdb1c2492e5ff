package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the channel player layout. channelNumberBar is a nested binding from an included
 * layout, not a plain view.
 */
public abstract class ChannelListBinding extends ViewDataBinding {

    public final ChannelNumberBarBinding channelNumberBar;
    public final ImageView logoImage;
    public final RecyclerView channelRecycler;
    public final ConstraintLayout rootLayout;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final VerticalGridView channelGrid;

    public ChannelListBinding(Object bindingComponent, View root,
                              ChannelNumberBarBinding channelNumberBar,
                              ImageView logoImage,
                              RecyclerView channelRecycler,
                              ConstraintLayout rootLayout,
                              LinearLayout leftPanel,
                              LinearLayout rightPanel,
                              VerticalGridView channelGrid) {
        // Reserves one local field slot, where the sibling bases reserve none.
        super(bindingComponent, root, 1);
        this.channelNumberBar = channelNumberBar;
        this.logoImage = logoImage;
        this.channelRecycler = channelRecycler;
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.channelGrid = channelGrid;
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
