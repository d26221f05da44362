/*
 * ImagePicker loader that shows local file paths through Glide, bound to the calling activity's
 * lifecycle. The loader keeps no cache of its own, so clearMemoryCache has nothing to clear.
 */
package com.synero.zhongsheng.util.glideutil;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * 图片选择器（imagepicker）使用 Glide 加载本地图片
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path has to be a file path: a null path makes new File throw, and a web address is
        // treated as a file that doesn't exist.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 预览大图
     */
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Loads the same way as displayImage, so a preview reuses the entries that the thumbnail
        // load cached.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
