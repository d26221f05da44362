/*
 * Shows side-menu entries as RecyclerView rows with a title and an icon. It passes the current
 * adapter position of a tapped row to the listener set through setOnItemClickedListener. The entry
 * list is held by reference, so callers must notify the adapter after editing it.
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

import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.List;

public class SideMenuRlAdapter extends RecyclerView.Adapter<SideMenuRlAdapter.ViewHolder> {

    private OnItemClickedListener onItemClickedListener;
    private LayoutInflater inflater;
    private List<NewHomeFuctionBean> items;

    public SideMenuRlAdapter(Context context, List<NewHomeFuctionBean> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewHomeFuctionBean carouselEntity = items.get(position);
        holder.oneMenuTv.setText(carouselEntity.getModelTitle());
        // A resource id of 0 means no icon was given, so the launcher icon is shown. For example,
        // an entry with resId 0 gets R.mipmap.ic_launcher, and any other id is used as it is.
        if (items.get(position).getResId() == 0) {
            holder.oneMenuIv.setImageResource(R.mipmap.ic_launcher);
        } else {
            holder.oneMenuIv.setImageResource(items.get(position).getResId());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a current adapter position, such as one being removed, ignores the
                // tap. The position is read again when it is forwarded.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached, so its layout params come
        // from the parent while RecyclerView does the adding.
        return new ViewHolder(inflater.inflate(R.layout.item_side_menu_layout, parent, false));
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.one_menu_iv)
        ImageView oneMenuIv;
        @BindView(R.id.one_menu_tv)
        TextView oneMenuTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int pos);
    }
}
