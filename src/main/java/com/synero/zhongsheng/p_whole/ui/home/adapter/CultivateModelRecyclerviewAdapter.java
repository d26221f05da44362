/*
 * Shows NewHomeFuctionBean entries in a RecyclerView, each as an icon with a label. The label is
 * ApiPermission.getDisplayNameByCode applied to the entry's permission code. The icon is the
 * entry's resource id, or the launcher icon when that id is 0. A tap is forwarded to the
 * registered listener as a position.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.List;

public class CultivateModelRecyclerviewAdapter extends RecyclerView.Adapter<CultivateModelRecyclerviewAdapter.ViewHolder> {
    private List<NewHomeFuctionBean> items;
    private LayoutInflater inflater;
    private OnItemClickedListener onItemClickedListener;

    public CultivateModelRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_model_fuction_layout, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The text comes from the permission code, not from the entry's title, so two entries with
        // the same code show the same label.
        holder.newHomeContentTv.setText(ApiPermission.getDisplayNameByCode(items.get(position).getPermission()));
        // A resource id of 0 is never a valid resource, so it is treated as no icon and replaced
        // with ic_launcher.
        if(items.get(position).getResId() == 0){
            holder.newHomeContentIv.setImageResource(R.mipmap.ic_launcher);
        }else{
            holder.newHomeContentIv.setImageResource(items.get(position).getResId());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped while the row has no adapter position; otherwise the listener
                // gets the position this row was bound with.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(position);
                }
            }
        });
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_home_content_iv)
        ImageView newHomeContentIv;
        @BindView(R.id.new_home_content_tv)
        TextView newHomeContentTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
