/*
 * Fills a grid with one text cell per fold, showing the fold name followed by its category name
 * when there is one. Each bind reapplies padding and a background drawable, then wires a click
 * that passes the position and fold id to an optional listener. getItemCount accepts a null list
 * and returns 0 for it.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2foldVo;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.List;

/**
 *
 *根据每个栏下栏数集合对应展示的recyclerview
 */
public class ItemTitleTagBottomRecyclerviewAdapter extends RecyclerView.Adapter<ItemTitleTagBottomRecyclerviewAdapter.ViewHolder> {

    private List<V2foldVo> foldList;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private Context context;

    public ItemTitleTagBottomRecyclerviewAdapter(List<V2foldVo> foldList,Context context) {
        this.foldList = foldList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final V2foldVo foldVo =  foldList.get(position);

        // Padding and background are set again on each bind, so a recycled cell always looks the
        // same whatever was set on it before.
        holder.itemSingleText.setPadding(5,3,5,3);
        holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.line_gray_round_rect_shape));
        // For example, name A1 with category B shows A1B, and an empty or null category adds
        // nothing after the name.
        holder.itemSingleText.setText(foldVo.getFoldName() + (TextUtils.isEmpty(foldVo.getFoldSheepCategoryName())?"":foldVo.getFoldSheepCategoryName()));

        LogUtils.i("--padingleft=="+holder.itemSingleText.getPaddingLeft());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click is dropped when no listener is set or the fold has no id, so the
                // listener never receives an empty id.
                if(onItemClickListener!=null && !TextUtils.isEmpty(foldVo.getFoldId())){
                    onItemClickListener.onItemClick(position,foldVo.getFoldId());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_text,parent,false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public OnItemClickListener onItemClickListener;
//设置栏点击监听，回传位置和栏id
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int postion,String foldId);
    }

    @Override
    public int getItemCount() {
        return foldList == null ? 0 : foldList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an item's id changes when it moves in the list.
        return position;
    }

}
