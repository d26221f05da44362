/*
 * Adapter for a list of staff insemination rows; the number of rows follows the size of the name
 * list. Each holder binds an avatar image and three text views once, when it is created.
 * onBindViewHolder loads a round avatar through Glide and fills the nickname, insemination-count
 * and efficiency texts.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import java.util.List;

public class StaffFertilizedRecyclerviewAdapter extends RecyclerView.Adapter<StaffFertilizedRecyclerviewAdapter.ViewHolder> {
    /**
     * Only its size and the element at each position are read; the list is held by reference, so
     * the caller must notify the adapter after changing it.
     */
    private List<String> names;
    private Context context;
    private LayoutInflater inflater;

    public StaffFertilizedRecyclerviewAdapter(List<String> names,Context context){
        this.names=names;
        this.context=context;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
       String name=names.get(position);

        // The request builder gets the circle transform before into() starts the load into headIv.
        holder.headIv.setBackgroundColor(Color.WHITE);
        DrawableRequestBuilder<String> requestBuilder = Glide.with(context).load("");
        requestBuilder.transform(new GlideCircleTransform(context));
        requestBuilder.into(holder.headIv);
        //设置昵称
        holder.nameTv.setText(TextUtils.isEmpty("") ? "未知" : "");
        //设置授精数
        holder.numTv.setText("授精" + (TextUtils.isEmpty("") ? "0" : "") + "母羊");
        //设置授精效率
        holder.efficiencyTv.setText("效率：" + (TextUtils.isEmpty("") ? "未知" : ""));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_staff_fertilized, parent, false));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_iv)
        ImageView headIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.num_tv)
        TextView numTv;
        @BindView(R.id.efficiency_tv)
        TextView efficiencyTv;

        /**
         * Views are bound once per holder here, so binding a row only has to set its content.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
