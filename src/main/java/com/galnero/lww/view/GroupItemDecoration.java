/*
 * Decorates a RecyclerView so that each row whose group name differs from the row before it gets a
 * gap above it, filled with a band. getItemOffsets reserves that gap and onDraw paints into it for
 * every attached child. Both decide through startsGroup, which asks the provider for names by
 * adapter position.
 */
package com.galnero.lww.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a thin band above the first row of each group of a list; a group is a run of rows with
 * the same group name.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupNameProvider provider;
    private final Paint paint = new Paint();
    private final int gap;

    public GroupItemDecoration(Context context, GroupNameProvider provider) {
        this.provider = provider;
        // The gap is 8 dp converted to pixels and truncated: at density 2.75 it is (int) 22.0 = 22
        // px.
        this.gap = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    private boolean startsGroup(int position) {
        // Position 0 always starts a group. Other rows compare their name with the previous row's
        // using equals, so the provider must return a non-null name for every position.
        return position == 0 || !provider.getGroupName(position).equals(provider.getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offset.
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = gap;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
                // The band runs from gap pixels above the child's top down to that top, inside the
                // parent's horizontal padding, which is exactly the space getItemOffsets reserved.
                canvas.drawRect(parent.getPaddingLeft(), child.getTop() - gap,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), paint);
            }
        }
    }

    public interface GroupNameProvider {
        String getGroupName(int position);
    }
}
