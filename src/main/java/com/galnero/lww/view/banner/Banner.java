/*
 * A FrameLayout that holds a ViewPager, with a row of dots laid over its bottom edge. Callers
 * chain the setters, then call start(), which builds a new adapter and the dots and begins
 * auto-play. The turn runnable, posted on the main looper, advances one page every DELAY_MS and
 * posts itself again. A page-change listener recolours the dots. Detach removes the pending turn,
 * and attach posts it again when autoPlay is still set. An ImageLoader must be set before start(),
 * because the adapter makes and fills every page through it.
 */
package com.galnero.lww.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnero.lww.view.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerClickListener;

/**
 * Pages through images that loop on their own; a dot per image shows the page.
 * Style 1 shows the dots; indicator gravity 5 = left, 6 = centre, 7 = right.
 */
public class Banner extends FrameLayout {
    /**
     * The delay between page turns, and also the first delay after start() or startAutoPlay().
     */
    private static final int DELAY_MS = 3000;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The banner's own copy of the caller's list. Each element is passed unchanged to
     * ImageLoader.displayImage.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private BannerClickListener listener;
    private int bannerStyle = 1;
    /**
     * Records that auto-play was asked for, so onAttachedToWindow can resume it after a detach
     * removed the callback.
     */
    private boolean autoPlay;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the page does not turn, but the runnable still posts itself
            // again, so it keeps running until it is removed.
            if (images.size() > 1) {
                // The modulo wraps from the last page back to the first: with 4 images, page 3
                // goes to (3 + 1) % 4 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
            }
            handler.postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView(indicator, params);
        // Dots are centred by default, and setIndicatorGravity replaces this.
        indicator.setGravity(Gravity.CENTER_HORIZONTAL);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        // 5 maps to START and 7 to END. Any other value centres the dots.
        indicator.setGravity(type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(BannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A new list takes effect only at the next start(), which makes a new adapter over it.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner start() {
        // A fresh adapter each time makes the page count match the current images.
        pager.setAdapter(new ImagePagerAdapter());
        indicator.removeAllViews();
        // Dots are made only for style 1 with at least two images. Otherwise the row stays empty,
        // and markDot then does nothing because it walks the row's children.
        if (bannerStyle == 1 && images.size() > 1) {
            // Dots are size×size with half-size side margins, so neighbouring dots sit one size
            // apart: at density 2 that is 16 px dots 16 px apart, with 16 px above and below.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size, size / 2, size);
                indicator.addView(dot, params);
            }
            // Marks the first dot, matching the first page of the new adapter.
            markDot(0);
        }
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        autoPlay = true;
        // Removing before posting leaves a single pending turn, so repeated calls do not stack
        // callbacks and speed up the paging.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, DELAY_MS);
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops page turns while off screen. autoPlay is left as it is, so onAttachedToWindow can
        // resume.
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if auto-play was started and not stopped since.
        if (autoPlay) {
            startAutoPlay();
        }
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // Each call rebuilds every dot's background: white for the selected position, black at
            // alpha 128 for the rest. A position with no dot leaves all dots dim.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.argb(128, 0, 0, 0));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity decides
            // the match.
            return view == object;
        }

        /**
         * position is captured final, so a click reports the adapter position of the page that was
         * tapped.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = imageLoader.createImageView(getContext());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageLoader.displayImage(getContext(), images.get(position), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }
}
