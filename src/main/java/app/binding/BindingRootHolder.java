/*
 * Wraps up to three view groups as a ViewBinding whose root depends on kind: getRoot casts
 * rootGroup to FrameLayout when kind is 0 and to ConstraintLayout for any other value.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BindingRootHolder implements ViewBinding {

    public final int kind;
    public final ViewGroup rootGroup;
    public final ViewGroup secondaryGroup;
    public final ViewGroup tertiaryGroup;

    public BindingRootHolder(ViewGroup rootGroup,
                             ViewGroup secondaryGroup,
                             ViewGroup tertiaryGroup,
                             int kind) {
        this.kind = kind;
        this.rootGroup = rootGroup;
        this.secondaryGroup = secondaryGroup;
        this.tertiaryGroup = tertiaryGroup;
    }

    @Override
    public final View getRoot() {
        // kind 0 requires rootGroup to be a FrameLayout and every other kind requires a
        // ConstraintLayout; a mismatch throws ClassCastException here, not at construction.
        switch (kind) {
            case 0:
                return (FrameLayout) rootGroup;
            default:
                return (ConstraintLayout) rootGroup;
        }
    }
}
