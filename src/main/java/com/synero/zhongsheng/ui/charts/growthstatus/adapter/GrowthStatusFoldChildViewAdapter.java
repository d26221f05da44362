/*
 * Shows one row per fold, with a heading of the fold name and its total head count, an optional
 * alias in parentheses, and a multi-line breakdown by big growth stage and then small stage.
 * onBindViewHolder zeroes the shared totalCount field first. It then calls buildCountSummary,
 * which sorts that fold's report list, adds every count into totalCount and returns the breakdown
 * text. For that reason the heading can only be written after the summary is built. A click on a
 * row passes that fold's object to the listener set through setOnItemClickedListener, if there is
 * one.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByFoldV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 单个栏的生长状况数据适配器
 * 显示栏内羊的总只数和各阶段的只数
 */
public class GrowthStatusFoldChildViewAdapter extends RecyclerView.Adapter<GrowthStatusFoldChildViewAdapter.ViewHolder> {

    /**
     * The folds in display order; the caller's list is stored as given, so getItemCount and
     * binding follow that list.
     */
    private List<SheepReportByFoldV2> foldList;

    private LayoutInflater inflater;

    private OnItemClickedListener itemClickListener;

    /**
     * Head count of the row currently being bound; it holds a meaningful value only right after
     * buildCountSummary returns in onBindViewHolder, because every bind starts it again from zero.
     */
    private int totalCount = 0;

    /**
     * 1.传递数据
     * 2.获取到LayoutInflater
     *
     * @param context
     * @param foldList
     */
    public GrowthStatusFoldChildViewAdapter(Context context, List<SheepReportByFoldV2> foldList) {
        this.foldList = foldList;
        // One inflater, taken from the given context, serves every row created in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    /**
     * 每一个栏的tagtext设置栏名和总只数
     * 每一个栏的下面的内容设置各阶段的只数
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SheepReportByFoldV2 sheepReportByFold = foldList.get(position);
        List<SheepReportV2> sheepReportList = sheepReportByFold.getSheepReportList();
        //建立返回的统计字符串,建立栏name,并设置<总数> 再设置tagText和栏下面的详细数据
        totalCount = 0;
        // Must run before tagText is set, because building the summary is what fills totalCount;
        // the reset just above keeps an earlier row's total from being added in.
        String countSummary = buildCountSummary(sheepReportList);
        //                            totalCount是取到的数据-直接作为最后数字的总数
        holder.tagText.setText(sheepReportByFold.getFoldName() + " <" + totalCount + "只>");
        holder.growthStatusText.setText(countSummary);

        //判断别名
        if (!TextUtils.isEmpty(sheepReportByFold.getGeneralName())){
            // The alias shows only when it is non-empty; otherwise the view is GONE, so it takes
            // no space and a recycled row does not keep another fold's alias.
            holder.aliasText.setText("(" + sheepReportByFold.getGeneralName() + ")");
            holder.aliasText.setVisibility(View.VISIBLE);
        } else {
            holder.aliasText.setVisibility(View.GONE);
        }

        // The adapter's listener field is read when the click happens, not when the row is bound,
        // so a listener set later still gets clicks; with none set the click does nothing.
        android.view.View.OnClickListener itemClickListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (GrowthStatusFoldChildViewAdapter.this.itemClickListener != null) {
                    GrowthStatusFoldChildViewAdapter.this.itemClickListener.onItemClicked(sheepReportByFold);
                }
            }
        };

        holder.itemView.setOnClickListener(itemClickListener);
        holder.growthIcon.setImageResource(R.drawable.fold_icon);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_growth_status, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 构建List<SheepReportV2>中的字符串
     * 按大类统计小类和数量，同时累加总数
     *
     * @param sheepReportList List<SheepReportV2>
     * @return 拼接好的字符串
     */
    private String buildCountSummary(List<SheepReportV2> sheepReportList) {
        // Stays empty when the list is null, so the row shows no breakdown and the total stays 0.
        StringBuffer result = new StringBuffer();
        if (sheepReportList != null) {
            //统计总数
            //需要遍历总数算上羊的数量
            //其实就是大类阶段建立一个SET集合，和列表一样的遍历进行取数，
            // 在与接下来的标签判断中进行比对
            Set<Integer> bigGrades = new LinkedHashSet<>();
            //按大类排序
            Collections.sort(sheepReportList, new Comparator<SheepReportV2>() {
                @Override
                public int compare(SheepReportV2 o1, SheepReportV2 o2) {
                    // Orders reports by ascending big type; Collections.sort is stable, so reports
                    // with the same big type keep their previous relative order.
                    return o1.getSheepBigType() - o2.getSheepBigType();
                }
            });
            //累加总数并收集大类
            for (SheepReportV2 sheepReport : sheepReportList) {
                // A null count adds 0 to the total.
                totalCount = totalCount + (sheepReport.getCounts() == null ? 0 : sheepReport.getCounts());
                // LinkedHashSet keeps first-seen order, which after the sort is ascending big
                // type, each type listed once.
                bigGrades.add(sheepReport.getSheepBigType());
            }
            //CREATE ANOTHER LOOP FORM BIGGRADES AND SUM THE NUMBER
            for (Integer bigGrade : bigGrades) {
                // Example: reports (big 1, small A, 3), (big 1, small B, 2), (big 0, small C,
                // null) give a total of 5 and two lines. The first is "阶段未知：0只(" + name of C +
                // ")". The second is the big-1 label + "：5只(" + name of A + "3只;" + name of B +
                // "2只;)".
                int count = 0;
                for (SheepReportV2 sheepReport : sheepReportList) {
                    //如果大类和大类相等的话，数字累加
                    if (bigGrade == sheepReport.getSheepBigType()) {
                        // Null counts count as 0 in the stage total, matching how the overall
                        // total treats them.
                        int counts = sheepReport.getCounts() == null ? 0 : sheepReport.getCounts();
                        count = count + counts;
                    }
                }
                // Big type 0 gets a fixed "unknown stage" label with no lookup; any other type is
                // narrowed to byte for SheepGrowthTypeUtil.
                String bigGradeStr = (bigGrade == 0) ? "阶段未知：" : SheepGrowthTypeUtil.getBigGradeStrByType(bigGrade.byteValue()) + "：";
                result.append(bigGradeStr + count + "只");
                result.append("(");
                for (SheepReportV2 sheepReport : sheepReportList) {
                    //追加组类名称和数字
                    if (bigGrade == sheepReport.getSheepBigType()) {
                        String smallGradeStr = SheepGrowthTypeUtil.getSmallGradeStrByType((byte) sheepReport.getSheepGrowthType());
                        result.append(smallGradeStr);
                        // A null count appends only the small stage name, with no number and no
                        // ";" separator.
                        String smallCount = (sheepReport.getCounts() == null) ? "" : sheepReport.getCounts() + "只;";
                        result.append(smallCount);
                    }
                }
                result.append(")");
                // Each big type ends its own line, so non-empty text always ends with a newline.
                result.append("\n");
            }
        }
        return result.toString();
    }

    @Override
    public int getItemCount() {
        return foldList.size();
    }

    /**
     * 封装内部类ViewHolder
     */

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the four views of item_growth_status, looked up once per created row so binding
         * does not search the layout again.
         */
        TextView growthStatusText;
        TextView tagText;
        private final ImageView growthIcon;
        TextView aliasText;

        public ViewHolder(View itemView) {
            super(itemView);
            growthStatusText = (TextView) itemView.findViewById(R.id.item_growth_status_text);
            tagText = (TextView) itemView.findViewById(R.id.item_tag_tv);
            aliasText = (TextView) itemView.findViewById(R.id.item_alias_tv);
            growthIcon = (ImageView) itemView.findViewById(R.id.item_growth_iv);
        }
    }

    /**
     * 提供子项中点击事件
     */
    public interface OnItemClickedListener {
        void onItemClicked(SheepReportByFoldV2 data);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        // Replaces any earlier listener; passing null makes clicks do nothing.
        this.itemClickListener = listener;
    }
}
