// Stand-in for MVVMHabit's image binding adapter: loads a URL into an ImageView with Glide.
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageViewAdapter {
    /** placeholderRes shows while loading (and for an empty URL), errorRes on failure; 0 means none. */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }
}
