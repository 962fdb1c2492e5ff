/*
 * Runs a deferred callback only if its view still has focus. Two call shapes share the same fields
 * with swapped roles. In mode 9, action is a Function0 and is invoked directly. In every other
 * mode, owner is a Function1 and receives the id of the GroupsModelItem held in action.
 */
package app.callbacks;

import android.view.View;

import com.quavovan.iqtv.models.GroupsModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's two delayed focus actions in one Runnable: mode 9 (SideNavBarFragment.postDelayedAction: view, fragment,
 * Function0) and mode 10 (ItemFocusListener: view, Function1, group). Each runs only while the view still has focus.
 */
public final class DelayedFocusAction implements Runnable {
    private final View view;
    private final Object owner;
    private final Object action;
    private final int mode;

    public DelayedFocusAction(View view, Object owner, Object action, int mode) {
        this.view = view;
        this.owner = owner;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void run() {
        // If focus has moved away before the delay ends, nothing runs.
        if (!view.hasFocus()) {
            return;
        }
        // Any mode other than 9 takes the second branch. For example, mode 10 calls owner with the
        // group's id.
        if (mode == 9) {
            ((Function0<?>) action).invoke();
        } else {
            ((Function1<Object, ?>) owner).invoke(((GroupsModel.GroupsModelItem) action).getId());
        }
    }
}
