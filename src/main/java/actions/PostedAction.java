/*
 * Holds a colour and a TextVisibleFocusButton so the tint can be applied later, when the runnable
 * runs. run gives the button's icon a ColorStateList with that single colour, so every state of
 * the icon shows it.
 */
package actions;

import android.content.res.ColorStateList;

import androidx.core.widget.ImageViewCompat;

import com.solsatro.tvkit.views.TextVisibleFocusButton;

/**
 * tvkit's posted lambdas, one class for several kinds. Kind 1 (TextVisibleFocusButton.setIconColor)
 * tints the button's icon with the colour.
 */
public final class PostedAction implements Runnable {
    public final int color;
    public final int kind;
    public final TextVisibleFocusButton owner;

    public PostedAction(int color, int kind, TextVisibleFocusButton owner) {
        this.color = color;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        // ColorStateList.valueOf holds one colour for all states, so focus or press changes do not
        // alter the tint.
        ImageViewCompat.setImageTintList(owner.binding.icon, ColorStateList.valueOf(color));
    }
}
