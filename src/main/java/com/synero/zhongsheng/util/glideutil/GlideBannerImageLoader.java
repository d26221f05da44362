/*
 * Banner image loader that passes Integer paths to Glide as resource ids and every other value as
 * its string form, using the application context so that loads aren't tied to one activity.
 */
package com.synero.zhongsheng.util.glideutil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图（banner）使用 Glide 加载图片，path 可以是网址、文件路径或资源 id
 */
public class GlideBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            Glide.with(context.getApplicationContext()).load((Integer) path).into(imageView);
        } else {
            // String.valueOf turns a null path into the text "null" instead of failing here.
            Glide.with(context.getApplicationContext()).load(String.valueOf(path)).into(imageView);
        }
    }
}
