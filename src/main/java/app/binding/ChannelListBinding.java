package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the channel player layout. channelNumberBar is a nested binding from an included
 * layout, not a plain view. It is the player screen's binding (same views), under the names
 * PlayerActivity's code reads.
 */
public abstract class ChannelListBinding extends PlayerScreenBinding {

    public final ChannelNumberBarBinding channelNumberBar;
    public final RecyclerView channelRecycler;

    public ChannelListBinding(Object bindingComponent, View root,
                              FragmentContainerView fragmentContainer,
                              ChannelNumberBarBinding channelNumberBar,
                              ImageView logoImage,
                              RecyclerView channelRecycler,
                              ConstraintLayout rootLayout,
                              LinearLayout leftPanel,
                              LinearLayout rightPanel,
                              VerticalGridView channelGrid) {
        super(bindingComponent, root, fragmentContainer, channelNumberBar, logoImage, channelRecycler,
                rootLayout, leftPanel, rightPanel, channelGrid);
        this.channelNumberBar = channelNumberBar;
        this.channelRecycler = channelRecycler;
    }
}
