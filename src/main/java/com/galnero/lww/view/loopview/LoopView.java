/*
 * A custom View that draws a wheel of strings. onDraw puts the selected item at the vertical
 * centre, with neighbours above and below, all shifted by dragOffset. onTouchEvent adds finger
 * movement into dragOffset and turns whole row heights of it into selection steps through moveBy.
 * Drawing and touch share selectedItem, dragOffset and loop. setItems resets the selection to 0,
 * and releasing the finger snaps the wheel back by clearing the offset.
 */
package com.galnero.lww.view.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: dragging turns it, the item in the middle is the selected one.
 * It wraps around unless setNotLoop() was called.
 */
public class LoopView extends View {
    /**
     * Five rows set the measured height. onDraw also draws one extra row at each end (i from -3 to
     * 3), so partly scrolled rows show at the edges.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private boolean loop = true;
    private int selectedItem;
    private float dragOffset;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        selectedPaint.setTextSize(18 * density);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setTextSize(15 * density);
        otherPaint.setColor(Color.parseColor("#AAAAAA"));
        otherPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        selectedItem = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    private float itemHeight() {
        // The row height is twice the selected text size: 18 dp at density 2 is 36 px, giving 72
        // px rows and a wanted height of 360 px.
        return selectedPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted height within an exact or at-most height from the parent.
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selectedItem + i;
            if (loop) {
                // Java's % keeps the sign of the dividend, so adding the size and taking % again
                // maps negative indexes into range: for selected 0, i = -2 and 10 items, (-2 % 10
                // + 10) % 10 = 8.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            Paint paint = i == 0 ? selectedPaint : otherPaint;
            // ascent is negative, so subtracting half of descent + ascent centres the glyphs on
            // the row's y.
            float y = centerY + i * itemHeight() + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Math.round takes a step once the drag passes half a row. Dragging down moves to
                // earlier items: with 72 px rows, a 40 px drag gives 1 step, so moveBy(-1) runs
                // and the offset becomes 40 - 72 = -32, keeping the text under the finger.
                int steps = Math.round(dragOffset / itemHeight());
                if (steps != 0) {
                    moveBy(-steps);
                    dragOffset -= steps * itemHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release drops the leftover fraction, which snaps the selected row back to the
                // centre.
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int steps) {
        if (items.isEmpty()) {
            return;
        }
        int target = selectedItem + steps;
        if (loop) {
            selectedItem = ((target % items.size()) + items.size()) % items.size();
        } else {
            // Without looping, the selection is clamped to 0..size-1.
            selectedItem = Math.max(0, Math.min(items.size() - 1, target));
        }
    }
}
