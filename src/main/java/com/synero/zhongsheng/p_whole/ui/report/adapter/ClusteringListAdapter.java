/*
 * Lists sheep rows that show an ear tag, an age line and a status line in a RecyclerView.
 * onBindViewHolder hides the delete icon and shows the ear tag only when a sheep code exists. It
 * then builds the age from the birth time and picks the status text from the big type, the growth
 * type and how long the sheep has been in its current status. Durations are measured against the
 * current clock each time a row is bound, so they grow as rows are re-bound.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class ClusteringListAdapter extends RecyclerView.Adapter<ClusteringListAdapter.ViewHolder> {

    /**数据源*/
    private List<SheepWithCategoryName> sheepList;
    /**填充器*/
    private LayoutInflater inflater;

    /**
     * Overwritten on each onCreateViewHolder, so it refers only to the most recently created
     * holder; onBindViewHolder uses its own parameter, which hides this field.
     */
    private ViewHolder viewHolder;

    public ClusteringListAdapter(List<SheepWithCategoryName> sheepList, Context mContext) {
        this.sheepList = sheepList;
        inflater = LayoutInflater.from(mContext);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        SheepWithCategoryName sheepWithCategoryName = sheepList.get(position);

        // Every row hides the delete icon, so this list never offers deletion.
        viewHolder.deleteIcon.setVisibility(View.GONE);
        viewHolder.earTag.enableInfoClick();
        // TextUtils.isEmpty treats null and "" alike. A sheep without a code gets INVISIBLE, not
        // GONE, so the tag still keeps its space and the columns stay aligned.
        if (!TextUtils.isEmpty(sheepWithCategoryName.getSheepCode())){
            viewHolder.earTag.setVisibility(View.VISIBLE);
            viewHolder.earTag.setEarTag(EarTag.fromString(sheepWithCategoryName.getSheepCode()));
        }else {
            viewHolder.earTag.setVisibility(View.INVISIBLE);
        }
        if (sheepWithCategoryName.getBirthTime() != null){
            // Age is the current time minus the birth time in milliseconds, and getTime2YearMD
            // formats that span.
            long time = System.currentTimeMillis() - sheepWithCategoryName.getBirthTime().getTime();
            viewHolder.oneTv.setText(
                    "年龄："+TimeFormatUtils.getTime2YearMD(time)
                  );
        }else {
            viewHolder.oneTv.setText("年龄："+"未知");
        }

        // Computed for every row because it is the fallback text in two branches below.
        String gradeStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepWithCategoryName.getSheepBigType(), sheepWithCategoryName.getSheepGrowthType());

        // Big type 3 always shows the grade text and skips all status-duration branches.
        if (sheepWithCategoryName.getSheepBigType() == 3){
            viewHolder.towTv.setText(gradeStr);
        }else {

            // Growth types 8 and 14 with a status time show time pregnant, and type 15 shows time
            // nursing. Any other type with a status time shows the 空怀 duration, and a row with no
            // status time falls back to the grade. For example, type 15 with a null status time
            // skips every duration branch and shows gradeStr.
            if ((sheepWithCategoryName.getSheepGrowthType() == 8 || sheepWithCategoryName.getSheepGrowthType() == 14) && sheepWithCategoryName.getGrowthStatusTime() != null){
                long time = System.currentTimeMillis() - sheepWithCategoryName.getGrowthStatusTime().getTime();
                viewHolder.towTv.setText(
                        "已妊娠" + TimeFormatUtils.getTime2YearMD(time));
            }else if (sheepWithCategoryName.getSheepGrowthType() == 15 && sheepWithCategoryName.getGrowthStatusTime() != null){
                long time = System.currentTimeMillis() - sheepWithCategoryName.getGrowthStatusTime().getTime();
                viewHolder.towTv.setText(
                        "已哺乳"+ TimeFormatUtils.getTime2YearMD(time)
                );
            }else if (sheepWithCategoryName.getGrowthStatusTime() != null) {
                long time = System.currentTimeMillis() - sheepWithCategoryName.getGrowthStatusTime().getTime();

                viewHolder.towTv.setText(
                        "空怀"+TimeFormatUtils.getTime2YearMD(time)
                );
            }else {
                viewHolder.towTv.setText(gradeStr);
            }
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching, since the RecyclerView adds the row itself.
        viewHolder = new ViewHolder((inflater.inflate(R.layout.item_eartag_3_tv_layout, viewGroup, false)));
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an id follows its slot, not the sheep, when items are
        // inserted or removed.
        return position;
    }

}
