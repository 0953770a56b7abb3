// Stand-in for the data-binding runtime: the background adapter the bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // Always calls setBackground; the library uses setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }
}
