/*
 * Lists insemination batches, one row each, showing a formatted breeding date with a morning or
 * afternoon marker, a count, and a check box that mirrors the item's check flag. Each bind stores
 * the row position as the item view's tag. A tap on the check box reports that tag to the optional
 * OnClickListener, so the caller gets the row's current position and can update the item's flag
 * itself.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCount;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class PreBatchSetupArtificSemenRLAdapter extends RecyclerView.Adapter<PreBatchSetupArtificSemenRLAdapter.ViewHolder> {
    private OnClickListener onClickListener;
    private final LayoutInflater inflater;
    private List<ArtificialWithDayAndCount> artificialList;

    public PreBatchSetupArtificSemenRLAdapter(Context context, List<ArtificialWithDayAndCount> artificialList) {
        this.inflater = LayoutInflater.from(context);
        this.artificialList = artificialList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pre_left_tv)
        TextView itemPreLeftTv;
        @BindView(R.id.item_pre_num_tv)
        TextView itemPreNumTv;
        @BindView(R.id.batch_cbx)
        AppCompatCheckBox batchCbx;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        ArtificialWithDayAndCount artificialWithDayAndCount = artificialList.get(i);
        // A missing breeding time falls back to the current time, so the row still shows a date,
        // namely today's.
        long time = artificialWithDayAndCount.getBreedingTime() == null ? System.currentTimeMillis() : artificialWithDayAndCount.getBreedingTime().getTime();
        // The pattern gives month and day only; for example, the seventh of March becomes 03.07.
        String s = DateFormatUtils.format(time, "MM.dd");
        String s2 = artificialWithDayAndCount.isAfterIs() ? "下午" : "上午";
        // The text is the date, two spaces, the half-day word, and then a fixed suffix.
        holder.itemPreLeftTv.setText(s + "  " + s2 + "第二次输精");
        holder.itemPreNumTv.setText(artificialWithDayAndCount.getNum() + "");
        // Set on every bind, so a recycled row does not keep the previous item's checked state.
        holder.batchCbx.setChecked(artificialWithDayAndCount.isCheck() ? true : false);
        holder.batchCbx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (PreBatchSetupArtificSemenRLAdapter.this.onClickListener != null) {
                    // Reads the tag when the box is tapped instead of capturing i, so the reported
                    // position matches the most recent bind of this holder.
                    PreBatchSetupArtificSemenRLAdapter.this.onClickListener.onItemClick(((Integer) holder.itemView.getTag()).intValue());
                }
            }
        });
        // Must be set on every bind, because the click handler above casts the tag to Integer.
        holder.itemView.setTag(Integer.valueOf(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.item_pre_batch_artific_semen_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public int getItemCount() {
        // A null list counts as empty.
        return this.artificialList == null ? 0 : this.artificialList.size();
    }

    public interface OnClickListener {
        void onItemClick(int i);
    }
}
