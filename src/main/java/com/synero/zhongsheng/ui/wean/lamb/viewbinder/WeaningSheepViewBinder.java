/*
 * Binds a lamb awaiting weaning to a plain row that shows its ear tag and the time left until
 * weaning. Unlike the selectable binders, a tap changes no state here and only hands the lamb to
 * an optional listener. The listener is read at tap time, so it may be set before or after rows
 * are bound, and taps are ignored while it is null.
 */
package com.synero.zhongsheng.ui.wean.lamb.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

public class WeaningSheepViewBinder extends ItemViewBinder<WaitWeanLamb, WeaningSheepViewBinder.ViewHolder> {

    private OnItemClickedListener listener;

    @Override
    protected void onBindViewHolder(ViewHolder holder, WaitWeanLamb sheep) {
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        holder.earTagView.enableInfoClick();

        // 剩余天数
        long daysInMillis = sheep.getTime();
        Date birthDate = sheep.getBirthTime();
        // The due instant is the birth time plus the lamb's offset. For example, an offset of 5
        // days for a lamb born 3 days ago leaves 2 days (172,800,000 ms), and an overdue lamb
        // gives a negative value.
        long birthInMillis = daysInMillis + birthDate.getTime();
        long nowInMillis = System.currentTimeMillis();
        long nextTimeInMillis = birthInMillis - nowInMillis;

        holder.daysView.setText(TimeFormatUtils.formatNextTime(nextTimeInMillis, "请断奶"));

        // The listener is replaced on every bind, so a recycled row passes on the lamb it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(sheep);
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_waiting_weaning_sheep, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        EarTagView earTagView;
        TextView daysView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            this.earTagView = itemView.findViewById(R.id.item_wws_ear_tag);
            this.daysView = itemView.findViewById(R.id.item_wws_days);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(WaitWeanLamb sheep);
    }
}
