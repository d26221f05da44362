/*
 * Shows one row per breeding report: the ewe and ram category pair, the total, the natural and
 * artificial counts, and a two-column grid of extra batch details. The grid's layout manager and
 * spacing are set once per holder, in its constructor. Its adapter, contents and visibility are
 * reset on every bind, so recycled rows don't carry over the previous report. A row click reports
 * only the bound position, and BreededEweUpdateRecyclerViewAdapter pairs it with the build that
 * owns this list.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.charts.breed.BatchBreedingMoreBean;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReportVo;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ItemBreedingCategoryAdapter extends RecyclerView.Adapter<ItemBreedingCategoryAdapter.ViewHolder> {

    private List<V2SheepBreedingReportVo> reportVos ;
    public final Context context;
    private LayoutInflater layoutInflater;

    public ItemBreedingCategoryAdapter(Context context, List<V2SheepBreedingReportVo> items) {
        layoutInflater = LayoutInflater.from(context);
        reportVos = items;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row is read at the position argument, and that same value is captured for the click
        // callback.
        final int adapterPosition = position;
        V2SheepBreedingReportVo item = reportVos.get(adapterPosition);
        String eweName = item.getEweCategoryName();
        String ramName = item.getRamCategoryName();
        String tag = "  X  ";
        // TextUtils.equals treats two nulls as equal. For ewe "A" and ram "B" the text becomes
        // "A<--->B", and for matching names it becomes "A  X  A"; a null name is concatenated as
        // "null".
        if (!TextUtils.equals(eweName,ramName)){
            tag = "<--->";
        }
        holder.sheepCategory.setText(eweName + tag + ramName);
        LogUtils.i("--sheepcategory=="+holder.sheepCategory.getText().toString()+"=eweName="+eweName+tag+ramName);
        String sheepnum = "数量：" +item.getCount()+"只";
        holder.sheepNum.setText(sheepnum);
        String NaturalNum = item.getBreedingNatureCount()+"只";
        holder.naturalNum.setText(NaturalNum);
        String artificialNum = item.getBreedingArtificialCount()+"只";
        holder.artificialNum.setText(artificialNum);

        // A fresh list per bind copies the report's beans, so the nested adapter doesn't share the
        // report's own list.
        List<BatchBreedingMoreBean> moreMessages = new ArrayList<>();
        if (item.getBatchBreedingMoreBeans() != null && item.getBatchBreedingMoreBeans().size() != 0) {
            moreMessages.clear();
            moreMessages.addAll(item.getBatchBreedingMoreBeans());
            BatchMoreBreedingMessageLAdapter moreBreedingMessageLAdapter = new BatchMoreBreedingMessageLAdapter(context, moreMessages);
            holder.moreMessageRl.setAdapter(moreBreedingMessageLAdapter);
        } else {
            // Clearing the adapter keeps a recycled holder from still showing another report's
            // details when this report has none.
            holder.moreMessageRl.setAdapter(null);
        }
        // Set on every bind, so the data flag decides visibility for each bound row, including
        // recycled ones.
        if (item.isShow()) {
            holder.moreMessageRl.setVisibility(View.VISIBLE);
        }else {
            holder.moreMessageRl.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked(adapterPosition);
                }
            }
        });



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_item_breeding_category_layout, p, false);
        return new ViewHolder(view);
    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return reportVos.size();
    }

    /**
     * Not static, because the constructor uses the outer adapter's context for the grid layout
     * manager and the dp conversions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_category)
        TextView sheepCategory;
        @BindView(R.id.sheep_num)
        TextView sheepNum;
        @BindView(R.id.natural_tag)
        TextView naturalTag;
        @BindView(R.id.natural_num)
        TextView naturalNum;
        @BindView(R.id.artificial_tag)
        TextView artificialTag;
        @BindView(R.id.artificial_num)
        TextView artificialNum;
        @BindView(R.id.transplant_tag)
        TextView transplantTag;
        @BindView(R.id.transplant_num)
        TextView transplantNum;
        @BindView(R.id.more_message_rl)
        MyRecyclerview moreMessageRl;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set up here rather than in onBindViewHolder because each added decoration applies
            // its offsets again. Adding one per bind would widen the spacing every time a holder
            // is reused.
            moreMessageRl.setLayoutManager(new GridLayoutManager(context,2));
            moreMessageRl.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // In the two-column grid, column 0 gets a left offset, every cell gets a right
                    // offset, and only layout positions 0 and 1 (the first row) get a top offset.
                    // Each offset is 2dp converted to pixels. For example, position 3 falls in
                    // column 1, so it gets only a right offset.
                    int pos = parent.getChildLayoutPosition(view);
                    int column = pos % 2;//计算列号，pos是position
                    // outRect的四个变量对应的是ItemView的四个margin的像素值
                    int itemCount = parent.getChildLayoutPosition(view);
                    outRect.right = DensityUtil.dip2px(context,2);//设置右间距
                    if (column == 0) {
                        outRect.left = DensityUtil.dip2px(context,2);//设置左间距
                    }
                    if (itemCount == 1 || itemCount == 0) {
                        outRect.top = DensityUtil.dip2px(context,2);
                    }
                }
            });

        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }
}
