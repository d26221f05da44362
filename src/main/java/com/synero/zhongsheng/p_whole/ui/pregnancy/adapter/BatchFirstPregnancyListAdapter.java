/*
 * Shows a grid of ear tags, one for each code string in the supplied list, and sends taps to a
 * single listener. Each row is inflated from the ear-tag grid layout, and the tag is parsed with
 * EarTag.fromString each time the row is bound. A long press on the container, a tap on the row
 * and a tap on the tag's text all call onItemLongClick with the same position. The list is kept by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.p_whole.ui.pregnancy.BatchFirstSecondaryPregnancyAddFragment;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class BatchFirstPregnancyListAdapter extends RecyclerView.Adapter<BatchFirstPregnancyListAdapter.ViewHolder> {

    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so a null list
     * throws as soon as the RecyclerView asks for the row count.
     */
    private List<String> tagCodes;
    /**
     * May stay null; every handler checks it before calling, so taps made before
     * setOnLongClickListener is called are ignored.
     */
    private OnLongClickListener onLongClickListener;//长按事件
    public BatchFirstPregnancyListAdapter(BatchFirstSecondaryPregnancyAddFragment batchFirstCoverageAddRecyclerViewActivity, Context context, List<String> tagCodes) {
        this.tagCodes = tagCodes;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R
                .layout.grid_item_ear_tag, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The code is parsed again on every bind, so a recycled holder always shows the code for
        // its current position.
        EarTag earTag = EarTag.fromString(tagCodes.get(position));
        holder.earTag.setEarTag(earTag);
        holder.earTag.setTextClickable();
        holder.earTag.setClickable(false);
        //设置长按事件
        holder.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != onLongClickListener){
                    // The position used here is the one captured when the row was bound. If items
                    // are inserted or removed without a rebind, the callback reports the old
                    // index.
                    onLongClickListener.onItemLongClick(position);
                }
                return false;
            }
        });
        //设置短按事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onLongClickListener){
                    onLongClickListener.onItemLongClick(position);
                }
            }
        });
        //这里访问EarTag的textview并设置点击事件，=事件绑定到textview 事件透传到点击到这里
        holder.earTag.getTvTag().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onLongClickListener){
                    onLongClickListener.onItemLongClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tagCodes.size();
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    //ViewHolder 一个包裹所有一个元素View的类
    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout container;
        EarTagView earTag;
        /**
         * Each view is looked up once per holder. The casts throw ClassCastException if the
         * layout's ids point at views of other types.
         */
        ViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.grid_item_container);
            earTag =  (EarTagView) itemView.findViewById(R.id.grid_item_ear_tag);
        }
    }
    public interface OnLongClickListener{
        void onItemLongClick(int position);
    }
}
