/*
 * Abstract data-binding base for a focusable navigation menu: five focus buttons, the
 * BrowseFrameLayout that wraps them, the nav bar and a search field. The ordinal names are only
 * positions in the constructor. SearchNavMenuBinding fills firstButton with the about button,
 * secondButton with activation, thirdButton with more, fourthButton with movies and lastButton
 * with live TV.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.solsatro.tvkit.views.NavBar;
import com.solsatro.tvkit.views.TextVisibleFocusButton;

public abstract class NavMenuBinding extends ViewDataBinding {

    public final TextVisibleFocusButton firstButton;
    public final TextVisibleFocusButton secondButton;
    public final TextVisibleFocusButton thirdButton;
    public final TextVisibleFocusButton fourthButton;
    /**
     * In SearchNavMenuBinding this is the layout's root, taken from slot 0.
     */
    public final BrowseFrameLayout focusLayout;
    public final NavBar navBar;
    public final EditText searchEdit;
    public final TextVisibleFocusButton lastButton;

    public NavMenuBinding(Object bindingComponent, View root,
                          TextVisibleFocusButton firstButton,
                          TextVisibleFocusButton secondButton,
                          TextVisibleFocusButton thirdButton,
                          TextVisibleFocusButton fourthButton,
                          BrowseFrameLayout focusLayout,
                          NavBar navBar,
                          EditText searchEdit,
                          TextVisibleFocusButton lastButton) {
        // 0 local fields: nothing is observed, so onFieldChange has no field to report.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.focusLayout = focusLayout;
        this.navBar = navBar;
        this.searchEdit = searchEdit;
        this.lastButton = lastButton;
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
