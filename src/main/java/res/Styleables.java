/*
 * Gives code outside the R class one name for the TextVisibleFocusButton attribute array.
 */
package res;

import com.quavovan.iqtv.R;

/** tvkit's styleables: TextVisibleFocusButton's attributes in the order its indices read them. */
public final class Styleables {
    public static final int[] textVisibleFocusButtonAttrs = R.styleable.TextVisibleFocusButton;
}
