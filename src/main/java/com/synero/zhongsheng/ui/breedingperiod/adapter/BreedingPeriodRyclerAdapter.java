/*
 * Feeds a RecyclerView with rows whose count is the size of the supplied string list; each row
 * gets a fixed label and a drawable loaded through Glide and cropped to a circle. Rows are
 * inflated from one layout, and each holder binds its image and text views with ButterKnife when
 * it is constructed.
 */
package com.synero.zhongsheng.ui.breedingperiod.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.synero.zhongsheng.util.glideutil.GlideCircleTransform;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BreedingPeriodRyclerAdapter extends RecyclerView.Adapter<BreedingPeriodRyclerAdapter.ViewHolder> {

    private Context                 context;
    private LayoutInflater          inflater;
    private List<String>            items       =   new ArrayList<>();
    private ViewHolder              currentHolder;

    public BreedingPeriodRyclerAdapter(Context context, List<String> list) {
        this.context    =   context;
        this.inflater   =   LayoutInflater.from(context);
        // Keeps a reference to the caller's list, not a copy, so the empty list from the field
        // initializer is replaced and later changes to the caller's list change getItemCount.
        this.items      =   list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemBreedingPeriodTv.setText("1号舍  24个栏");
        DrawableRequestBuilder<Integer> requestBuilder= Glide.with(context)
                .load(R.drawable.sheep_head);
        // The transform has to be added before into(), which starts the load into the row's image
        // view.
        requestBuilder.transform(new GlideCircleTransform(context));
        requestBuilder.into(holder.itemBreedingPeriodIv);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself, while the
        // parent is still passed so the layout's params are applied.
        currentHolder = new ViewHolder(inflater.inflate(R.layout.item_breeding_period_layout,parent,false));
        return currentHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_breeding_period_iv)
        ImageView itemBreedingPeriodIv;
        @BindView(R.id.item_breeding_period_tv)
        TextView  itemBreedingPeriodTv;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }
}
