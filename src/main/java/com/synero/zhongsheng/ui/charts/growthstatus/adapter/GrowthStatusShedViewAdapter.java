/*
 * Shows one row per shed, with a heading of the shed name and its total head count, an optional
 * alias, and a multi-line breakdown by big growth stage and small stage. Each bind zeroes the
 * totalCount field and then calls buildCountSummary. That method sorts the shed's report list in
 * place, adds up totalCount and returns the text, so the heading is written only afterwards. A row
 * click passes the shed's object to the listener set through setOnItemClickedListener, if there is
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

import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportByShedV2;
import com.synero.zhongsheng.ui.charts.growthstatus.model.SheepReportV2;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.junmu.zy.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 单个羊舍的具体数据适配器
 * 显示羊舍内羊的总只数和各阶段的只数
 */
public class GrowthStatusShedViewAdapter extends RecyclerView.Adapter<GrowthStatusShedViewAdapter.ViewHolder> {

    /**
     * The sheds in display order, stored as the caller passed them.
     */
    private List<SheepReportByShedV2> shedList;

    private LayoutInflater inflater;

    private OnItemClickedListener itemClickListener;

    /**
     * 总只数
     */
    private int totalCount = 0;

    /**
     * 1.传递数据
     * 2.获取到LayoutInflater
     *
     * @param context
     * @param shedList
     */
    public GrowthStatusShedViewAdapter(Context context, List<SheepReportByShedV2> shedList) {
        this.shedList = shedList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 每一个羊舍的tagtext设置羊舍名和总只数
     * 每一个羊舍的下面的内容设置各阶段的只数
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SheepReportByShedV2 sheepReportByShed = shedList.get(position);
        List<SheepReportV2> sheepReportList = sheepReportByShed.getSheepReportList();
        //建立返回的统计字符串,建立羊舍name,并设置<总数> 再设置tagText和羊舍下面的详细数据
        totalCount = 0;
        // Runs before the heading is built, because it is what fills totalCount for this shed.
        String countSummary = buildCountSummary(sheepReportList);
        holder.growthIcon.setImageResource(R.drawable.she_icon);
        holder.growthStatusText.setText(countSummary);
//        totalCount是取到的数据-直接作为最后数字的总数
        holder.tagText.setText(sheepReportByShed.getShedName() + " <" + totalCount + "只>");

        //判断别名
        if (!TextUtils.isEmpty(sheepReportByShed.getGeneralName())){
            // The alias shows only when it is non-empty; otherwise GONE keeps a recycled row from
            // showing another shed's alias.
            holder.aliasText.setText("(" + sheepReportByShed.getGeneralName() + ")");
            holder.aliasText.setVisibility(View.VISIBLE);
        } else {
            holder.aliasText.setVisibility(View.GONE);
        }


        // itemClickListener is read at click time, so a listener set after binding still gets
        // clicks; with none set nothing happens.
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(sheepReportByShed);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_growth_status, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 构建List<SheepReportV2>中的字符串
     * 按大类统计小类和数量，同时累加总数
     *
     * @return 拼接好的字符串
     */
    private String buildCountSummary(List<SheepReportV2> sheepReportList) {
        // A null report list leaves this empty, and the heading then shows 0.
        StringBuffer result = new StringBuffer();
        if (sheepReportList != null) {
//统计总数
        //需要遍历总数算上羊的数量
            //其实就是大类阶段建立一个SET集合，和列表一样的遍历进行取数，在与接下来的标签判断中进行比对
            Set<Integer> bigGrades = new LinkedHashSet<>();
            //按大类排序
            Collections.sort(sheepReportList, new Comparator<SheepReportV2>() {
                @Override
                public int compare(SheepReportV2 o1, SheepReportV2 o2) {
                    // Ascending big type, so the set built below lists types in that order and
                    // same-type reports sit together.
                    return o1.getSheepBigType() - o2.getSheepBigType();
                }
            });
            //累加总数并收集大类
            for (SheepReportV2 sheepReport : sheepReportList) {
                // A null count adds nothing to the shed total.
                totalCount = totalCount + (sheepReport.getCounts() == null ? 0 : sheepReport.getCounts());
                // Each big type is kept once, in the sorted order in which it first appears.
                bigGrades.add(sheepReport.getSheepBigType());
            }

            //CREATE ANOTHER LOOP FORM BIGGRADES AND SUM THE NUMBER
            for (Integer bigGrade : bigGrades) {
                // Example: reports (big 2, small X, 4), (big 2, small Y, 1) give a total of 5 and
                // one line: big-2 label + "：5只(" + name of X + "4只;" + name of Y + "1只;)" followed
                // by a newline.
                int count = 0;
                for (SheepReportV2 sheepReport : sheepReportList) {
                    //如果大类和大类相等的话，数字累加
                    if (bigGrade == sheepReport.getSheepBigType()) {
                        // Null counts are taken as 0 in the stage total.
                        int counts = sheepReport.getCounts() == null ? 0 : sheepReport.getCounts();
                        count = count + counts;
                    }
                }
                // Type 0 shows a fixed "unknown stage" label; other types are looked up after
                // narrowing to byte.
                String bigGradeStr = (bigGrade == 0) ? "阶段未知：" : SheepGrowthTypeUtil.getBigGradeStrByType(bigGrade.byteValue()) + "：";
                result.append(bigGradeStr + count + "只");
                result.append("(");
                for (SheepReportV2 sheepReport : sheepReportList) {
                    //追加组类名称和数字
                    if (bigGrade == sheepReport.getSheepBigType()) {
                        String smallGradeStr = SheepGrowthTypeUtil.getSmallGradeStrByType((byte) sheepReport.getSheepGrowthType());
                        result.append(smallGradeStr);
                        // For a null count only the small stage name is appended, with no number
                        // or ";".
                        String smallCount = (sheepReport.getCounts() == null) ? "" : sheepReport.getCounts() + "只;";
                        result.append(smallCount);
                    }
                }
                result.append(")");
                // One line per big type; non-empty text ends with a newline.
                result.append("\n");
            }
        }
        return result.toString();
    }

    @Override
    public int getItemCount() {
        // Row count follows the stored shed list.
        return shedList.size();
    }

    /**
     * 封装内部类ViewHolder
     */

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView growthStatusText;
        TextView tagText;
        TextView aliasText;
        private final ImageView growthIcon;

        /**
         * Looks up the four views of item_growth_status once, so later binds reuse them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            growthStatusText = (TextView) itemView.findViewById(R.id.item_growth_status_text);
            tagText = (TextView) itemView.findViewById(R.id.item_tag_tv);
            aliasText = (TextView) itemView.findViewById(R.id.item_alias_tv);
            growthIcon = (ImageView) itemView.findViewById(R.id.item_growth_iv);
        }
    }

    public interface OnItemClickedListener {
        /**
         * Receives the shed of the row that was clicked.
         */
        void onItemClicked(SheepReportByShedV2 data);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        // Replaces any earlier listener; null makes clicks do nothing.
        this.itemClickListener = listener;
    }
}
