/*
 * Shows sheep awaiting elimination in a RecyclerView, inflating one row per list element, and
 * forwards row clicks, long clicks and check-box clicks to a single OnItemClickedListener.
 * onBindViewHolder fills the row from the element at the bound position and stores that position
 * as the row's tag, which the check-box handler reads later. The list is held by reference, so the
 * caller must notify the adapter when it changes. Set the listener before rows are bound, because
 * row click and long-click handlers are attached only when a listener exists at bind time.
 */
package com.synero.zhongsheng.ui.eliminate.adpter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.eliminate.EliminateSheepVo;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WaitEliminateSheepViewAdapter extends RecyclerView.Adapter<WaitEliminateSheepViewAdapter.ViewHolder> {

    /**
     * Backing list supplied by the caller; getItemCount and onBindViewHolder read it directly.
     */
    private List<EliminateSheepVo> sheepList;
    private OnItemClickedListener listener;
    private LayoutInflater inflater;

    public WaitEliminateSheepViewAdapter(Context context, List<EliminateSheepVo> sheepList) {
        inflater = LayoutInflater.from(context);
        this.sheepList = sheepList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_waiting_eliminate_sheep, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // posi is fixed at bind time. The row click handlers below read the position at click time.
        final int posi = position;
        final EliminateSheepVo sheep = sheepList.get(posi);
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        // The check box reflects the element's stored flag. The adapter itself never writes that
        // flag back; it only reports the new state to the listener.
        holder.checkMatchingEwe.setChecked(sheep.isCheck());
        holder.earTagView.refreshTagView();
        // Rows without a fold id hide the whole shed/fold line; otherwise the shed and fold names
        // are joined with no separator.
        if (TextUtils.isEmpty(sheep.getFoldId())) {
            holder.foldLayout.setVisibility(View.GONE);
        } else {
            holder.foldLayout.setVisibility(View.VISIBLE);
            holder.shedText.setText(sheep.getShedName() + sheep.getFoldName());
        }
        Date eliminateTime = sheep.getEliminateTime();
        String eliminateTimeText;
        if (null != eliminateTime) {
            eliminateTimeText = DateFormatUtils.format(eliminateTime, "yy-MM-dd HH:mm");
        } else {
            eliminateTimeText = "未知";
        }
        holder.timeText.setText(eliminateTimeText);
        // Builds the age label from three separate counts; for example, year 2, month 3 and day 5
        // give 年龄：2年3月5天.
        holder.ageText.setText("年龄：" + sheep.getDifferYear() + "年" + sheep.getDifferMonth() + "月" + sheep.getDifferDay() + "天");
        // The int growth type is cast to byte, which keeps only its low 8 bits.
        byte growthType = (byte) sheep.getSheepGrowthType();
        SheepGrowthTypeUtil.setSmallGradTextData(holder.statusText, growthType);
        holder.reasonText.setText(sheep.getReason());
        // By the time onClick runs, the check box has already toggled, so isChecked reports the
        // new state. The listener is read at click time, so this handler works even for a listener
        // set after binding.
        holder.checkMatchingEwe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The item's position is stored as the item view's tag
                    Integer pos = (Integer) holder.itemView.getTag();
                    listener.onItemCheckChange(sheep, pos, holder.checkMatchingEwe.isChecked());
                }
            }
        });
        if (null != listener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(sheep, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onItemLongClick(sheep, holder.getAdapterPosition());
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
        // Tag read by the check-box handler. It is rewritten on every bind, so a recycled row
        // carries the position it was last bound to.
        holder.itemView.setTag(posi);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView timeText;
        TextView reasonText;
        @BindView(R.id.check_matching_ewe)
        AppCompatCheckBox checkMatchingEwe;
        TextView ageText;
        TextView statusText;
        private final LinearLayout foldLayout;
        private final TextView shedText;
        ViewHolder(View itemView) {
            super(itemView);
            // Binds checkMatchingEwe through ButterKnife; the other fields are looked up by id
            // below.
            ButterKnife.bind(this, itemView);
            earTagView = itemView.findViewById(R.id.item_wes_ear_tag);
            timeText = itemView.findViewById(R.id.item_wes_time);
            reasonText = itemView.findViewById(R.id.item_wes_reason);
            TextView foldTv = itemView.findViewById(R.id.fold_tv);
            shedText = itemView.findViewById(R.id.shed_tv);
            ageText = itemView.findViewById(R.id.item_wes_age);
            statusText = itemView.findViewById(R.id.item_wes_status);
            foldLayout = itemView.findViewById(R.id.fold_layout);
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) { this.listener = listener; }

    public interface OnItemClickedListener {
        void onItemClick(EliminateSheepVo sheep,int posi);
        void onItemLongClick(EliminateSheepVo sheep,int posi);
        void onItemCheckChange(EliminateSheepVo sheep,int posi,boolean isCheck);
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }
}
