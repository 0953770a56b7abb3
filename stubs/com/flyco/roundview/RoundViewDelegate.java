// Stand-in for FlycoRoundView's RoundViewDelegate: rounded, stroked background (pressed colour too) from the rv_* attributes and setters.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.galnero.lww.R;

public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private boolean drawsBackground;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        // Only these rv_* attributes are read; per-corner radii, pressed stroke and text colours
        // and the ripple, which FlycoRoundView also reads, are ignored here.
        drawsBackground = ta.getIndexCount() > 0;
        ta.recycle();
        setBgSelector();
    }

    /** Width in dp. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = (int) (strokeWidth * view.getResources().getDisplayMetrics().density + 0.5f);
        drawsBackground = true;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        drawsBackground = true;
        setBgSelector();
    }

    /** Leaves the view's own background (android:background) alone until an rv_* attribute or a setter asks for one. */
    public void setBgSelector() {
        if (!drawsBackground) {
            return;
        }
        int radius = isRadiusHalfHeight ? view.getHeight() / 2 : cornerRadius;
        StateListDrawable background = new StateListDrawable();
        if (backgroundPressColor != Integer.MAX_VALUE) {
            background.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor, radius));
        }
        background.addState(new int[]{}, shape(backgroundColor, radius));
        view.setBackground(background);
    }

    private GradientDrawable shape(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
