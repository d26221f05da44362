/*
 * Shows a list of NewHomeFuctionBean entries as rows with an icon, a title and a background that
 * is white when the entry's isVisibale flag is true and a fixed grey value otherwise. Row clicks
 * go to the one listener set through setOnItemClickListener, reported as the row's current adapter
 * position. The columns value given to the constructor is passed to every ViewHolder, which
 * derives the row height from it.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.List;

public class NewHomeContentRecyclerviewAdapter extends RecyclerView.Adapter<NewHomeContentRecyclerviewAdapter.ViewHolder> {

    private List<NewHomeFuctionBean> items;
    private LayoutInflater inflater;
    /**
     * Stored only to hand to each new ViewHolder, where it sets the row height.
     */
    private int columns;

    public NewHomeContentRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context, int columns) {
        this.items = items;
        this.columns = columns;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.newHomeContentTv.setText(items.get(position).getTitle());
        holder.newHomeContentIv.setImageResource(items.get(position).getResId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind call, so a
                // row that moved since binding reports its current index. NO_POSITION, seen while
                // a row is being removed or laid out, is ignored, as is any click before a
                // listener is set.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });

        boolean visibale = items.get(position).isVisibale();
        holder.zoomLayout.setBackgroundColor(visibale ? Color.WHITE : 0xffdcdddf);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the row's root without parent-based layout params,
        // so the ViewHolder constructor sets them itself.
        return new ViewHolder(inflater.inflate(R.layout.item_new_home_content_recyclerview, null), columns);
    }

    public void setOnItemClickListener(NewHomeContentRecyclerviewAdapter.OnItemClickListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called; only the last listener set is kept.
     */
    private NewHomeContentRecyclerviewAdapter.OnItemClickListner onItemClickListener;

    public interface OnItemClickListner {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // items must be non-null; an empty list shows no rows.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_home_content_iv)
        ImageView newHomeContentIv;
        @BindView(R.id.new_home_content_tv)
        TextView newHomeContentTv;
        @BindView(R.id.zoom_layout)
        RelativeLayout zoomLayout;

        ViewHolder(View view, int columns) {
            super(view);
            ButterKnife.bind(this, view);

            // item height is 0.7 of a third of the given size
            int itemWidth = columns / 3;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zoomLayout.getLayoutParams();
            // Example: columns 1080 gives itemWidth 360 by integer division and height (int) 252.0
            // = 252; any columns value below 3 gives height 0. The params object read from
            // zoomLayout is the one then set on the row's root view.
            layoutParams.height = (int) (itemWidth * 0.7);
            view.setLayoutParams(layoutParams);
        }
    }
}
