/*
 * Shows a list of images whose sources arrive as Base64 strings rather than file paths. Each row
 * inflates one item layout, decodes its string to bytes and lets Glide load those bytes into the
 * row's image view. A click on a row reports the row's position to the optional listener. Item ids
 * are the positions. Each holder sizes its image as a square 45% of the screen width.
 */
package com.synero.zhongsheng.ui.login;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    /**
     * Optional; clicks are ignored while it is null.
     */
    public OnItemClickListener itemClickListener;
    private Context context;
    private LayoutInflater inflater;
    private List<String> imagePaths;
    private ViewHolder lastViewHolder;


    public ImageAdapter(List<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder1 = new ViewHolder(inflater.inflate(R.layout.item_iamge_tv_layout, parent, false), context);
        lastViewHolder = viewHolder1;
        return viewHolder1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        // The position is captured when the row is bound, and the click listener below reports
        // this captured value.
        final int position = viewHolder.getAdapterPosition();
        // Base64.decode throws IllegalArgumentException on malformed input, so every entry in
        // imagePaths must be valid Base64 image data.
        byte[] decode = Base64.decode(imagePaths.get(position), Base64.DEFAULT);

        // Using the application context ties the Glide request to the application rather than to
        // one activity.
        Glide.with(context
                        .getApplicationContext())
                .load(decode)
                .into(viewHolder.imageView2);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, e.g. item 3 has id 3, so an id follows the slot and not the image
        // in it.
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iamge_des_tv)
        TextView iamgeDesTv;
        @BindView(R.id.imageView2)
        ImageView imageView2;


        ViewHolder(View view, Context context) {
            super(view);
            // The bind must come before imageView2 is read below, otherwise the field is still
            // null.
            ButterKnife.bind(this, view);
            ViewGroup.LayoutParams lp = imageView2.getLayoutParams();
            // Width and height both use 0.45 times the screen width, so the image is square; e.g.
            // a 1080 px wide screen gives 486 × 486 px.
            lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.45);
            lp.height = (int) (ScreenUtil.getScreenWidth(context) * 0.45);
            imageView2.setLayoutParams(lp);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }


}
