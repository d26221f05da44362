/*
 * Lists rams grouped by pedigree, each row showing the pedigree name, a head count and a nested
 * list of that group's semen logs. Every bind builds a fresh CollectPedigreeListSpermAdapter over
 * the group's logs and installs it in the row's MyRecyclerview with a vertical
 * LinearLayoutManager. Taps in the nested list are forwarded to the outer OnItemClickListener as
 * the group's position plus the log's position inside the group.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breed.PedigreeSpermRam;
import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class CollectRamsListAdapter extends RecyclerView.Adapter<CollectRamsListAdapter.ViewHolder> {
    //依赖的数据类
    private List<PedigreeSpermRam> rams;
    private Context context;
    public interface OnItemClickListener{
        /**
         * itemId receives the pedigree row's position and pId the log's position in that row's
         * nested list, so the second log of the first group gives (0, 1).
         */
        void onItemClick(int itemId,int pId);
    }

    public void setOnItemClickListener( OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public  OnItemClickListener onItemClickListener;

    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;

    public CollectRamsListAdapter(List<PedigreeSpermRam> pedigreeSpermRams, Context context) {
        this.rams = pedigreeSpermRams;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder( final ViewHolder holder, final int position) {

        PedigreeSpermRam ram = rams.get(position);

        //为每个holder中的对象进行绑定
        holder.pedigreeTag.setText(TextUtils.isEmpty(ram.getPedigree())?"未知":ram.getPedigree());
        // The count is followed by the counter 只, so 3 shows as 3只.
        holder.pedigreeNum.setText(ram.getNum()+"只");

        // A new child adapter is made on every bind, so a recycled row never keeps the previous
        // group's logs.
        CollectPedigreeListSpermAdapter collectPedigreeListSpermAdapter = new CollectPedigreeListSpermAdapter(context,ram.getWithSheepCodes());
        //为子列表设置布局管理器和适配器
        holder.pedigreeList.setLayoutManager(new LinearLayoutManager(context));
        holder.pedigreeList.setAdapter(collectPedigreeListSpermAdapter);
        // The child adapter hooks up taps only if a listener is present when it binds a row, so
        // this must be set before its rows bind.
        collectPedigreeListSpermAdapter.setOnItemClickedListener(new CollectPedigreeListSpermAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(SemenCollectionLogWithSheepCode withSheepCode,int pos) {
                // The outer listener is read at tap time, so one set after binding still receives
                // taps.
                if(onItemClickListener!=null)
                    onItemClickListener.onItemClick(position,pos);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_collect_ram_pedigree_layout, parent, false));
        lastViewHolder = viewHolder;
        return viewHolder;
    }



    @Override
    public int getItemCount() {
        return rams.size();
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pedigree_tag)
        TextView pedigreeTag;
        @BindView(R.id.pedigree_num)
        TextView pedigreeNum;
        @BindView(R.id.pedigree_list)
        MyRecyclerview pedigreeList;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
