/*
 * A button that inflates a layout holding an icon, an icon background and a title, binds them, and
 * then recolours them as focus and selection change. The constructor sets default colours,
 * inflates and binds the views, applies styled attributes over the defaults, and only then sets
 * the initial icon and title visibility. onFocusChanged uses the active colour while focused. When
 * not focused it uses the contrast colour if the selected flag is set, or the inactive colour if
 * not. applyFocusedStyle and applyUnfocusedStyle set and clear that flag and also swap the icon
 * background highlight. Icon colour changes are posted to the icon view, so they take effect after
 * the current UI-thread work.
 */
package com.solsatro.tvkit.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.quavovan.iqtv.R;

import java.util.Objects;

import actions.PostedAction;
import databinding.TextVisibleFocusButtonBinding;
import res.Styleables;

/**
 * Focusable button made of an icon on a background and a title, inflated from
 * text_visible_focus_button. The title can be shown only while focused, and the
 * icon background is highlighted while the button is selected.
 */
public final class TextVisibleFocusButton extends FrameLayout {

    /**
     * Assigned in the constructor only after all three child views are found; if any is missing,
     * the constructor throws instead.
     */
    public TextVisibleFocusButtonBinding binding;
    public boolean hideIcon;
    /**
     * True unless attribute index 2 turns it off; when true, the title is GONE except while
     * focused.
     */
    public boolean hideTitleWhenUnfocused = true;
    /**
     * Colour used while focused; the constructor's resource default is overridden by attribute
     * index 0.
     */
    public int activeColor;
    /**
     * Colour used while neither focused nor selected; attribute index 6.
     */
    public int inactiveColor;
    /**
     * Colour used while selected but not focused; attribute index 4.
     */
    public int contrastColor;
    /**
     * Drawable put behind the icon by applyFocusedStyle; attribute index 3 replaces it only when
     * present.
     */
    public Drawable highlightedIcBgColor;
    /**
     * True after applyFocusedStyle and false after applyUnfocusedStyle; onFocusChanged reads it to
     * pick the colour used when focus is lost.
     */
    public boolean selected;

    /**
     * The icon colour changes even without a binding, but the highlight, the title colour and the
     * selected flag change only when the icon background exists.
     */
    public final void applyFocusedStyle() {
        this.setIconColor(this.hasFocus() ? this.activeColor : this.contrastColor);
        TextVisibleFocusButtonBinding binding = this.binding;
        if (binding != null) {
            LinearLayout iconBg = binding.iconBackground;
            if (iconBg != null) {
                iconBg.setBackground(this.highlightedIcBgColor);
                iconBg.invalidate();
                TextView tv = this.getTitleView();
                if (tv != null) {
                    tv.setTextColor(this.hasFocus() ? this.activeColor : this.contrastColor);
                }
                this.selected = true;
            }
        }
    }

    /**
     * The background is cleared with colour 0, which is fully transparent; the selected flag is
     * cleared whether or not a binding exists.
     */
    public final void applyUnfocusedStyle() {
        this.setIconColor(this.hasFocus() ? this.activeColor : this.inactiveColor);
        TextView titleView = this.getTitleView();
        if (titleView != null) {
            titleView.setTextColor(this.hasFocus() ? this.activeColor : this.inactiveColor);
        }

        TextVisibleFocusButtonBinding binding = this.binding;
        LinearLayout iconBackground = null;
        if (binding != null) {
            iconBackground = binding.iconBackground;
        }

        if (iconBackground != null) {
            iconBackground.setBackgroundColor(0);
        }
        this.selected = false;
    }

    /**
     * Posts a PostedAction built from the colour, 1 and this button to the icon's queue, so
     * several calls in a row run in order.
     */
    private final void setIconColor(int color) {
        TextVisibleFocusButtonBinding binding = this.binding;
        if (binding != null) {
            ImageFilterView iconView = binding.icon;
            if (iconView != null) {
                iconView.post(new PostedAction(color, 1, this));
            }
        }
    }

    private final void setIconVisiblity(int visibility) {
        TextVisibleFocusButtonBinding binding = this.binding;
        ImageFilterView imageView;
        if (this.binding != null) {
            imageView = binding.icon;
        } else {
            imageView = null;
        }

        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    private final void setTitleVisiblity(int visibility) {
        TextVisibleFocusButtonBinding binding = this.binding;
        TextView titleView;
        if (this.binding != null) {
            titleView = binding.title;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
    }

    /**
     * defaultStyle is 0 for both the default attribute and the default style resource, so values
     * come only from attrs and the theme. The indices refer to
     * Styleables.textVisibleFocusButtonAttrs.
     */
    private final void setupAttrs(AttributeSet attrs) {
        TypedArray btnStyle;
        btnStyle = this.getContext().getTheme().obtainStyledAttributes(attrs, Styleables.textVisibleFocusButtonAttrs,
                defaultStyle, defaultStyle);
        try {
            // The assignment inside the condition both stores the attribute and decides whether
            // the title's start padding is replaced.
            if (hideTitleWhenUnfocused = btnStyle.getBoolean(2, true)) {
                // minPadding in pixels, which setPaddingRelative takes.
                int cornerPadding = (int) btnStyle.getResources().getDimension(R.dimen.minPadding);
                Integer topPadding;
                Integer rightPadding;
                Integer bottomPadding;
                TextView textView;
                TextView titleText = this.getTitleView();
                if (titleText != null) {
                    View titleView = this.getTitleView();
                    if (titleView != null) {
                        topPadding = titleView.getPaddingTop();
                    } else {
                        topPadding = null;
                    }
                    // getTitleView returns the same binding.title each time, so after the outer
                    // null check these checks always pass.
                    Objects.requireNonNull(topPadding);
                    int topPad = topPadding;
                    textView = this.getTitleView();
                    if (textView != null) {
                        rightPadding = textView.getPaddingEnd();
                    } else {
                        rightPadding = null;
                    }
                    Objects.requireNonNull(rightPadding);
                    int rightPad = rightPadding;
                    TextView textView1 = this.getTitleView();
                    if (textView1 != null) {
                        bottomPadding = textView1.getPaddingBottom();
                    } else {
                        bottomPadding = null;
                    }
                    Objects.requireNonNull(bottomPadding);
                    int bottomPad = bottomPadding;

                    titleText.setPaddingRelative(cornerPadding, topPad, rightPad, bottomPad);
                }
            }

            hideIcon = btnStyle.getBoolean(1, false);
            float titleFont = btnStyle.getResources().getDimension(R.dimen.titleFontSize);
            // getDimension returns pixels, which is why setTextSize uses unit 0, the pixel unit,
            // to avoid scaling twice; for example, 24 px stays 24 px.
            float titleSize = btnStyle.getDimension(5, titleFont);
            TextView textView = this.getTitleView();
            if (this.getTitleView() != null) {
                textView.setTextSize(0, titleSize);
            }

            TextView titleView = this.getTitleView();
            if (this.getTitleView() != null) {
                // This runs before the colours are stored below, so it reads them from attrs too.
                int titleColor = this.selected ? btnStyle.getColor(4, contrastColor) : btnStyle.getColor(6, inactiveColor);
                titleView.setTextColor(titleColor);
            }

            // Each fallback is the resource colour set in the constructor, which is why the
            // defaults must be set before setupAttrs runs.
            activeColor = btnStyle.getColor(0, activeColor);
            inactiveColor = btnStyle.getColor(6, inactiveColor);
            contrastColor = btnStyle.getColor(4, contrastColor);
            // A highlight not set in attrs keeps the constructor default.
            highlightedIcBgColor = btnStyle.hasValue(3) ? btnStyle.getDrawable(3) : highlightedIcBgColor;
        } finally {
            // Runs in finally so the TypedArray is released even if reading an attribute throws.
            btnStyle.recycle();
        }
    }

    public TextVisibleFocusButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        activeColor = ContextCompat.getColor(context, R.color.black);
        inactiveColor = ContextCompat.getColor(context, R.color.steel05);
        contrastColor = ContextCompat.getColor(context, R.color.white);
        highlightedIcBgColor =
                ContextCompat.getDrawable(context, R.drawable.full_rounded_highlight);

        // Inflated without attaching, so the root is added explicitly at the end once binding
        // succeeds.
        View view = LayoutInflater.from(context).inflate(R.layout.text_visible_focus_button, this, false);
        // Holds the id of the lookup about to run, so the exception below names the first view
        // that was not found.
        int missingId = R.id.icon;
        ImageFilterView iconView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.icon);
        if (iconView != null) {
            missingId = R.id.iconBackground;
            LinearLayout iconBg = (LinearLayout) ViewBindings.findChildViewById(view, R.id.iconBackground);
            if (iconBg != null) {
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    this.binding = new TextVisibleFocusButtonBinding((LinearLayout) view, iconView, iconBg, title);
                    this.setClickable(true);
                    this.setFocusable(true);

                    Drawable bg = ContextCompat.getDrawable(context, R.drawable.selectable_rounded_tv_button);
                    this.setBackground(bg);

                    this.setupAttrs(attrs);
                    // A hidden icon gets no tint; a visible one starts in the inactive colour,
                    // matching the unfocused state.
                    if (this.hideIcon) {
                        this.setIconVisiblity(View.GONE);
                    } else {
                        this.setIconVisiblity(View.VISIBLE);
                        this.setIconColor(this.inactiveColor);
                    }

                    if (this.hideTitleWhenUnfocused) {
                        this.setTitleVisiblity(View.GONE);
                    } else {
                        this.setTitleVisiblity(View.VISIBLE);
                    }

                    TextVisibleFocusButtonBinding binding = this.binding;
                    View bindingView;
                    if (this.binding != null) {
                        bindingView = binding.getRoot();
                    } else {
                        bindingView = null;
                    }

                    // The button is only added as the parent of the inflated root here, after
                    // attributes and visibility are set.
                    this.addView(bindingView);
                    return;
                }

            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }


    public final boolean getHideIcon() {
        return this.hideIcon;
    }

    /**
     * Stores the flag only; the icon's visibility is left as is, and onFocusChanged reads the new
     * value from the next focus change on.
     */
    public final void setHideIcon(boolean hideIcon) {
        this.hideIcon = hideIcon;
    }

    public final boolean getHideTitleWhenUnfocused() {
        return this.hideTitleWhenUnfocused;
    }

    /**
     * Takes effect at the next focus change, because the current title visibility is not touched
     * here.
     */
    public final void setHideTitleWhenUnfocused(boolean hideTitleWhenUnfocused) {
        this.hideTitleWhenUnfocused = hideTitleWhenUnfocused;
    }

    public final Drawable getHighlightedIcBgColor() {
        return this.highlightedIcBgColor;
    }

    /**
     * Used the next time applyFocusedStyle runs; a highlight already shown is not replaced.
     */
    public final void setHighlightedIcBgColor(Drawable highlightedIcBgColor) {
        this.highlightedIcBgColor = highlightedIcBgColor;
    }

    /**
     * NavBar uses this to show or hide titles, and it returns null before the binding exists.
     */
    public final TextView getTitleView() {
        TextVisibleFocusButtonBinding binding = this.binding;
        return binding != null ? binding.title : null;
    }

    public final void setIcon(Drawable drawable) {
        TextVisibleFocusButtonBinding binding = this.binding;

        ImageFilterView iconView = null;
        if (binding != null) {
            iconView = binding.icon;
        }
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    @Override
    public final void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        // The super call runs first so that the focus state reported by the view matches hasFocus
        // before recolouring.
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        visibilityCheck: {
            int titleColor;
            TextVisibleFocusButtonBinding binding = this.binding;
            if (this.binding != null) {
                // Focus gained: the title takes the active colour and is shown if it hides when
                // unfocused, and the icon takes the active colour unless it is hidden. The return
                // and the break both just skip the icon step.
                if (hasFocus) {
                    binding.title.setTextColor(this.activeColor);
                    if (this.hideTitleWhenUnfocused) {
                        this.setTitleVisiblity(View.VISIBLE);
                    }
                    if (this.hideIcon) {
                        return;
                    }

                    this.setIconColor(this.activeColor);
                    break visibilityCheck;
                }
                // Focus lost: a selected button falls back to the contrast colour and an
                // unselected one to the inactive colour, and the icon uses the same choice below.
                titleColor = this.selected ? this.contrastColor : this.inactiveColor;
                binding.title.setTextColor(titleColor);
                if (this.hideTitleWhenUnfocused) {
                    this.setTitleVisiblity(View.GONE);
                }

                if (this.hideIcon) {
                    return;
                }

                int color = this.selected ? this.contrastColor : this.inactiveColor;
                this.setIconColor(color);
            }
        }
    }

    @Override
    public final boolean performClick() {
        System.out.println("clicked");
        return super.performClick();
    }

    /**
     * 0 means no default style attribute and no default style resource in obtainStyledAttributes.
     */
    public static final int defaultStyle;

    static {
        defaultStyle = 0;
    }

}
