/*
 * Adapter that shows one row per V2ShedVo, giving its shed name and fold name separated by a
 * space, and reports row taps by position. The list is held by reference, so the owner must notify
 * the adapter after changing it. A tap goes to the listener set through setOnItemClickedListener,
 * if one has been set.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.junmu.zy.R;

import java.util.List;

public class ItemItemStayingPregnancyAdapter extends RecyclerView.Adapter<ItemItemStayingPregnancyAdapter.ViewHolder> {

    private List<V2ShedVo> shedVos;
    private OnItemClickedListener onItemClickedListener;
    private LayoutInflater inflater;

    public ItemItemStayingPregnancyAdapter(Context context, List<V2ShedVo> shedVos) {
        this.inflater = LayoutInflater.from(context);
        this.shedVos = shedVos;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        V2ShedVo shedVo = shedVos.get(position);
        // For example, shed "A" and fold "2" show as "A 2".
        holder.textTv.setText(shedVo.getShedName()+" "+shedVo.getFoldName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickedListener != null) {
                    // Passes the position this row was bound at. Without a listener the tap is
                    // ignored.
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_item_staying_peragnancy, null,
                false);

        return new ViewHolder(view);
    }


    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the count always reflects its current size.
        return shedVos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_tv)
        TextView textTv;
        @BindView(R.id.tag_tv)
        TextView tagTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the tapped row's position in the shed list given to the constructor.
     */
    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }
}
