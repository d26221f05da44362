/*
 * Shows a list of string maps in a RecyclerView, one row per map, and renders each row as a single
 * line of text giving a pen and a time.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;
import java.util.Map;

public class ShowBreedRamStateListAdapter extends RecyclerView.Adapter<ShowBreedRamStateListAdapter.ViewHolder> {

    private List<Map<String,String>> dataList;
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;

    public ShowBreedRamStateListAdapter(List<Map<String,String>> dataList, Context context) {
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ShowBreedRamStateListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_tow_tv_layout, parent, false));
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(ShowBreedRamStateListAdapter.ViewHolder holder, final int position) {

        Map<String,String> hashMap = dataList.get(position);
        // Every entry overwrites the same text view, so the row shows whichever entry the map's
        // iterator returns last, and an empty map leaves the holder's earlier text in place. The
        // entry's value fills the pen part of the text and its key fills the time part.
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            holder.oneTv.setText("参配栏舍："+entry.getValue()+"  时间："+entry.getKey());

        }
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and not the map contents.
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_tv)
        TextView oneTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
