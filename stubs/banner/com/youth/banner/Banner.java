// Stand-in for the banner library's com.youth.banner.Banner (library not served). A plain working
// view: it keeps the images it is handed, shows one at a time through the image loader, moves to
// the next one every delay while auto play runs, and reports a click with the shown position.
// Only the members the app calls.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    private boolean playing;
    private int current;
    private View imageView;

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            if (!playing || images.size() < 2) return;
            show((current + 1) % images.size());
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !images.isEmpty()) listener.OnBannerClick(current);
            }
        });
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the first image and starts moving through the images. */
    public Banner start() {
        removeAllViews();
        imageView = null;
        current = 0;
        if (!images.isEmpty()) show(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(nextTask);
        playing = true;
        postDelayed(nextTask, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(nextTask);
    }

    @SuppressWarnings("unchecked")
    private void show(int position) {
        current = position;
        if (imageLoader == null) return;
        if (imageView == null) {
            imageView = imageLoader.createImageView(getContext());
            if (imageView == null) return;
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        imageLoader.displayImage(getContext(), images.get(position), imageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextTask);
        super.onDetachedFromWindow();
    }
}
