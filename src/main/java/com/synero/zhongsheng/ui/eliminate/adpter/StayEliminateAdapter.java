/*
 * Binds a list of sheep proposed for culling into RecyclerView rows. Each row shows the ear tag,
 * pen, report time, age, growth stage, and both manual and system reasons. The list is stored by
 * reference, not copied, so the caller changes it and notifies the adapter. Click and long-click
 * callbacks are attached only to rows bound after setOnItemClickedListener has been called.
 */
package com.synero.zhongsheng.ui.eliminate.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.model.eliminate.EliminateSheepVo;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class StayEliminateAdapter extends RecyclerView.Adapter<StayEliminateAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<EliminateSheepVo> sheepList;
    private OnItemClickedListener listener;

    public StayEliminateAdapter(Context context, List<EliminateSheepVo> list) {
        inflater = LayoutInflater.from(context);
        sheepList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stay_eliminate_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StayEliminateAdapter.ViewHolder holder, int position) {
        final EliminateSheepVo sheep = sheepList.get(position);
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTagView.enableInfoClick();

        // Rows without a fold id hide the pen line. Otherwise the shed and fold names are joined
        // with no space, so 'A' and '3' give '栏舍：A3'.
        if (TextUtils.isEmpty(sheep.getFoldId())){
            holder.foldLayout.setVisibility(View.GONE);
        }else {
            holder.foldLayout.setVisibility(View.VISIBLE);
            holder.shedTv.setText("栏舍："+ sheep.getShedName() + sheep.getFoldName());
        }


        // The tag icon is shown only for sheep of type 5 or 3 and is hidden otherwise, so recycled
        // rows do not keep a stale icon.
        if (sheep.getType() == 5 || sheep.getType() == 3) {
            holder.tagIv.setVisibility(View.VISIBLE);
        } else {
            holder.tagIv.setVisibility(View.GONE);
        }


        // '未知' is shown when no elimination time is set; otherwise the time uses a two-digit year
        // with minutes.
        String timeStr = "未知";
        Date eliminateTime = sheep.getEliminateTime();
        if (eliminateTime != null) {
            timeStr = DateFormatUtils.format(eliminateTime, "yy-MM-dd HH:mm");
        }

        holder.timeTv.setText("上报：" + timeStr);
        // Age parts are shown as returned by the model; for example, 1, 2 and 3 give '年龄：1年2月3天'.
        holder.ageTv.setText("年龄：" + sheep.getDifferYear() + "年"
                + sheep.getDifferMonth() + "月" + sheep.getDifferDay() + "天");
        String bigAndSmallGradeStrByType = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheep.getSheepBigType(), sheep.getSheepGrowthType());
        holder.statusTv.setText(bigAndSmallGradeStrByType);
        // The manual reason label always appears, with empty text when there is no reason. The
        // system reason, with its own label, is added only when present.
        holder.reasonTv.setText("人工上报原因：" + (TextUtils.isEmpty(sheep.getReason()) ? "" : sheep.getReason()) + (TextUtils.isEmpty(sheep.getSysReason()) ? "" : "  系统原因：" + sheep.getSysReason()));

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time together with the row's item.
                    listener.onItemClick(sheep, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(sheep, position);
                    // Returning false leaves the long press unconsumed, so the view may still
                    // deliver a normal click when the finger is released.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Holds each row's child views, looked up once when the row is inflated, so binding does not
     * search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView timeTv;
        TextView reasonTv;
        ImageView tagIv;
        TextView ageTv;
        TextView statusTv;
        private final TextView shedTv;
        private final LinearLayout foldLayout;

        ViewHolder(View view) {
            super(view);
            earTagView = view.findViewById(R.id.item_wes_ear_tag);
            timeTv = view.findViewById(R.id.item_wes_time);
            reasonTv = view.findViewById(R.id.item_wes_reason);
            TextView foldTv = view.findViewById(R.id.fold_tv);
            shedTv = view.findViewById(R.id.shed_tv);
            tagIv = view.findViewById(R.id.tag_iv);
            ageTv = view.findViewById(R.id.item_wes_age);
            statusTv = view.findViewById(R.id.item_wes_status);
            foldLayout = view.findViewById(R.id.fold_layout);
        }
    }


    /**
     * Callback for taps and long presses on a row, given the row's item and its position at bind
     * time.
     */
    public interface OnItemClickedListener {
        void onItemClick(EliminateSheepVo sheepVo, int position);

        void onItemLongClick(EliminateSheepVo sheep, int position);
    }
}
