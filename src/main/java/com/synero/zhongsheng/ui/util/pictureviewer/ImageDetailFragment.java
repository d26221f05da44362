/*
 * Shows one zoomable picture loaded from a URL, as a single page of the image pager. newInstance
 * puts the URL in the arguments and onCreate reads it back. onCreateView builds the image view and
 * its zoom attacher, and onActivityCreated starts the load into that view, so the attacher exists
 * before the load finishes. Tapping the picture closes the hosting activity.
 */
package com.synero.zhongsheng.ui.util.pictureviewer;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.junmu.zy.R;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 单个图片显示的Fragment
 */
public class ImageDetailFragment extends Fragment implements View.OnClickListener {

    private String url;
    private ImageView imageView;
    private PhotoViewAttacher photoViewAttacher;
    private Activity activity;

    private Button saveButton;
    private Bitmap bitmap = null;

    public ImageDetailFragment() {
        // When a message with what 0 arrives, the handler broadcasts a media-scan request for the
        // whole external storage directory.
        new Handler() {

            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    // 通知相册更新图片
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * The URL travels in the arguments bundle, which the system keeps when it recreates the
     * fragment, rather than in a constructor parameter.
     */
    public static ImageDetailFragment newInstance(String url) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", url);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so imageView and photoViewAttacher are already set. Glide
        // ties the request to this fragment's lifecycle.
        Glide.with(this)
                .load(url)
                .into(new GlideDrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        // The picture is shown: the attacher fits it to the view.
                        photoViewAttacher.update();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_baocun:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments, url stays null.
        url = getArguments() != null ? getArguments().getString("url") : null;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) v.findViewById(R.id.image);
        activity = getActivity();
        // The attacher adds zoom and tap handling to imageView.
        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Any tap on the picture ends the whole activity, not just this page.
                activity.finish();
            }
        });

        // The save button sends its clicks to this fragment's onClick.
        saveButton = (Button) v.findViewById(R.id.bt_baocun);
        saveButton.setOnClickListener(this);


        return v;
    }

    @Override
    public void onDestroy() {
        // The bitmap is recycled only if one was set and it is not already recycled.
        if(bitmap != null && !bitmap.isRecycled()){
            bitmap.recycle();
        }
        super.onDestroy();

    }

}
