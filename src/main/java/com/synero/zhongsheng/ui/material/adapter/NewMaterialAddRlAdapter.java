/*
 * Shows the categories in classics, each row with a title and a nested three-column grid of that
 * category's entries through ItemChildNewMaterialAddRlAdapter. The last entry of the list is shown
 * as an add row instead of content. Clicks on the row, its delete icon, its add button and the
 * grid entries all go to one OnItemClickedListener, tagged with the row position and, for grid
 * events, the child position.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.ClassicBean;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class NewMaterialAddRlAdapter extends RecyclerView.Adapter<NewMaterialAddRlAdapter.ViewHolder> {

    private List<ClassicBean> classics;
    private LayoutInflater inflater;
    private Context context;

    public NewMaterialAddRlAdapter(List<ClassicBean> classics, Context context) {
        this.classics = classics;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return classics.size();
    }

    @Override
    public long getItemId(int position) {
        // The ID is simply the position, so it does not follow an entry when the list changes.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_add_material_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        ClassicBean bean = classics.get(position);
        holder.bigClassicTv.setText(bean.getName());
        // Only the last position shows the add area and hides the content. With three categories,
        // rows 0 and 1 show their grids and row 2 shows the add button, though its title text is
        // still set.
        if (classics.size() - 1 == adapterPosition) {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
        } else {
            holder.addLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
        }
        // The child entries are copied into a new list, so the grid adapter does not hold the
        // bean's own list; a null list gives an empty grid.
        List<ClassicBean> items = new ArrayList<>();
        if (bean.getMaterialNameVoList() != null) {
            items.addAll(bean.getMaterialNameVoList());
        }

        // A new layout manager and child adapter are attached on every bind, so a recycled row
        // never keeps the grid of the category it showed before.
        holder.smallClassicRl.setLayoutManager(new GridLayoutManager(context, 3));
        ItemChildNewMaterialAddRlAdapter child
                = new ItemChildNewMaterialAddRlAdapter(items, context);
        holder.smallClassicRl.setAdapter(child);
        // Each grid event is passed on with the row position captured above and the child's own
        // position, and only when a listener is set.
        child.setOnItemClickedListener(new ItemChildNewMaterialAddRlAdapter.OnItemClickedListener() {
            @Override
            public void onAddClick(int position) {
                if (listener != null) {
                    listener.onChildItemSelect(adapterPosition, position);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                if (listener != null) {
                    listener.onChildItemClick(adapterPosition, position);
                }
            }

            @Override
            public void onDeleteClick(int position) {
                if (listener != null) {
                    listener.onChildItemLongClick(adapterPosition, position);
                }
            }
        });
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick(adapterPosition);
                }
            }
        });
        holder.outActionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAddClick(adapterPosition);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (listener != null) {
                    listener.onItemLongClick(adapterPosition);
                }
                // Returning false tells Android that the long press was not consumed.
                return false;
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_classic_tv)
        TextView bigClassicTv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.small_classic_rl)
        MyRecyclerview smallClassicRl;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;
        @BindView(R.id.out_action_add)
        ImageButton outActionAdd;
        @BindView(R.id.add_layout)
        LinearLayout addLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //定义事件监听接口
    public interface OnItemClickedListener {
        public void onAddClick(int position);

        void onItemLongClick(int position);

        void onDeleteClick(int position);

        void onChildItemClick(int position, int childPosition);

        void onChildItemLongClick(int position, int childPosition);

        void onChildItemSelect(int position, int childPosition);
    }

    /**
     * One listener receives every row and grid event. It is read when an event happens, so setting
     * it after rows are bound still takes effect.
     */
    private OnItemClickedListener listener;

    //定义接口实例的公共方法（注册监听器）
    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

}
