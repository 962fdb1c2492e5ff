/*
 * Abstract data-binding base for the main screen. It stores seven views and exposes three of them
 * again under the names fragmentContainer, channelGrid and codeView. logoImage has no constructor
 * parameter and stays null until a subclass assigns it, which MainContentBinding does and
 * NavHostBinding does not.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class MainLayoutBinding extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;
    public final Button categoryButton;
    public final ExtendedFloatingActionButton extendedFab;
    public final CoordinatorLayout coordinatorLayout;
    public final FragmentContainerView navHostFragment;
    public final Button searchButton;
    public final ConstraintLayout constraintRoot;

    /**
     * The names the navigation listeners use: the top bar, the bottom bar, the logo in the top bar (set by
     * MainContentBinding) and the activation button.
     */
    public final View fragmentContainer;
    public final View channelGrid;
    /**
     * Left non-final so a subclass can fill it after super returns.
     */
    public View logoImage;
    public final View codeView;

    public MainLayoutBinding(Object bindingComponent, View root,
                             BottomNavigationView bottomNavigation,
                             Button categoryButton,
                             ExtendedFloatingActionButton extendedFab,
                             CoordinatorLayout coordinatorLayout,
                             FragmentContainerView navHostFragment,
                             Button searchButton,
                             ConstraintLayout constraintRoot) {
        // 0 local fields, matching onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.categoryButton = categoryButton;
        this.extendedFab = extendedFab;
        this.coordinatorLayout = coordinatorLayout;
        this.navHostFragment = navHostFragment;
        this.searchButton = searchButton;
        this.constraintRoot = constraintRoot;
        // fragmentContainer is the top-bar ConstraintLayout, channelGrid is the bottom navigation
        // and codeView is the extended button. Each alias is the same object as its source, so in
        // NavHostBinding, which passes null for all three sources, all three aliases are null.
        this.fragmentContainer = constraintRoot;
        this.channelGrid = bottomNavigation;
        this.codeView = extendedFab;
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
