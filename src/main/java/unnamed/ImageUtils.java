/*
 * One static helper turns a NestedScrollView's whole content into a bitmap, including the part
 * scrolled out of view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

/**
 * Renders a view that is not on screen into a bitmap.
 */
public class ImageUtils {
    /**
     * Lays the scroll view out at the screen's width with its whole height and draws it, on the
     * background drawable unless transparent.
     */
    public static Bitmap getBitmapByView(NestedScrollView scrollView, boolean transparent, int backgroundRes) {
        int width = scrollView.getResources().getDisplayMetrics().widthPixels;
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getMeasuredHeight();
        }
        // Children of 800 and 1200 px give 2000. If the view's own measured height is larger, that
        // height is used instead.
        height = Math.max(height, scrollView.getMeasuredHeight());
        scrollView.layout(0, 0, width, height);
        // Kept at least 1 because Bitmap.createBitmap rejects a zero height, as an empty view
        // would give.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!transparent) {
            Drawable background = scrollView.getResources().getDrawable(backgroundRes);
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        scrollView.draw(canvas);
        return bitmap;
    }
}
