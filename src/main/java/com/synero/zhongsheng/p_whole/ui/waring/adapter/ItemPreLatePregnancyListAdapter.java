/*
 * Shows a list of sheds, one row each, with the shed name, a count of its folds and a nested
 * four-column grid of those folds. onCreateViewHolder inflates the row, and the ViewHolder
 * constructor binds the views and sets up the grid once per holder. onBindViewHolder then fills in
 * the row and gives the grid a new ItemTitleTagBottomRecyclerviewAdapter for that shed's folds.
 * The grid's visibility follows each shed's show flag, so expanding or collapsing a row means
 * changing that flag and binding the row again. Taps on the title area report the row position to
 * the registered OnItemClickedListener.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2ShedVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class ItemPreLatePregnancyListAdapter extends RecyclerView.Adapter<ItemPreLatePregnancyListAdapter.ViewHolder> {


    /**
     * Used as given, not copied; getItemCount reads its size directly, so it must not be null.
     */
    private List<V2ShedVo> shedList;
    private LayoutInflater inflater;
    private final Context context;

    public ItemPreLatePregnancyListAdapter(Context context,List<V2ShedVo> shedList) {
        inflater = LayoutInflater.from(context);
        this.shedList = shedList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {

        V2ShedVo itemVo =shedList.get(position);
        //底部栏列表展开或收起切换
        holder.bottomList.setVisibility(itemVo.isShow() ? View.VISIBLE : View.GONE);

        if(itemVo!=null){
            holder.itemTitleLeftTag.setText(itemVo.getShedName());
            if(itemVo.getV2FoldVoList()!=null){
                // The count is the size of the fold list plus a fixed suffix; for example, a shed
                // with 3 folds shows 3 followed by that suffix.
                holder.itemTitleRightTag.setText(itemVo.getV2FoldVoList().size()+"个栏");
                ItemTitleTagBottomRecyclerviewAdapter adapter = new ItemTitleTagBottomRecyclerviewAdapter(itemVo.getV2FoldVoList(),context);
                holder.bottomList.setAdapter(adapter);
            } else {
                holder.itemTitleRightTag.setText("");
                // Removing the adapter stops a reused row from still showing the previous shed's
                // folds.
                holder.bottomList.setAdapter(null);
            }
        }

        holder.tagTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the listener field is read at click
                // time, so a listener set after binding is still reached.
                if (onItemClickedListener != null)
                    onItemClickedListener.onItemClicked(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_tagtitle_bottom_myrecyclerview_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title_left_tag)
        TextView itemTitleLeftTag;
        @BindView(R.id.item_title_right_tag)
        TextView itemTitleRightTag;
        @BindView(R.id.item_expandablelist_arrow)
        ImageView itemExpandablelistArrow;

        @BindView(R.id.tag_title_layout)
        LinearLayout tagTitleLayout;
        @BindView(R.id.bottom_list)
        MyRecyclerview bottomList;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The grid and its dividers are set up here rather than in onBindViewHolder, so each
            // nested list gets them only once; adding decorations on every bind would stack them.
            bottomList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));

            DividerItemDecoration itemDecoration = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.HORIZONTAL);
            Drawable drawable =itemView.getContext().getResources().getDrawable(R.drawable.transparent_diver_v_shape);
            itemDecoration.setDrawable(drawable);

            DividerItemDecoration itemDecoration1 = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
            Drawable drawable1 =itemView.getContext().getResources().getDrawable(R.drawable.transparent_diver_h_shape);
            itemDecoration1.setDrawable(drawable1);

            // Dividers are added in both directions, so cells are separated both between rows and
            // between columns.
            bottomList.addItemDecoration(itemDecoration1);
            bottomList.addItemDecoration(itemDecoration);
        }


    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    @Override
    public int getItemCount() {
        return shedList.size();
    }
}
