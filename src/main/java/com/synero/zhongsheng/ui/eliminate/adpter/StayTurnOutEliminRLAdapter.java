/*
 * Shows sheep as rows that each hold an ear tag and a check box, with the box reflecting each
 * SheepCheckBean's check flag. Long presses and check box taps are passed to a listener; the
 * adapter itself never changes a bean, so the caller must update the flag and refresh for the
 * state to persist across rebinds. The list is stored by reference.
 */
package com.synero.zhongsheng.ui.eliminate.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SheepCheckBean;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class StayTurnOutEliminRLAdapter extends RecyclerView.Adapter<StayTurnOutEliminRLAdapter.ViewHolder> {
    private Context context;
    private List<SheepCheckBean> sheepList;
    private LayoutInflater inflater;
    private OnItemClickedListener listener;

    public StayTurnOutEliminRLAdapter(Context context, List<SheepCheckBean> sheepCheckBeans) {
        inflater = LayoutInflater.from(context);
        sheepList = sheepCheckBeans;
        this.context = context;
    }

    /**
     * Butter Knife fills the annotated fields from the row view in the constructor, and the ear
     * tag text is then made clickable.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_code)
        EarTagView sheepCode;

        @BindView(R.id.check_cb)
        CheckBox checkCb;

        ViewHolder(final View itemView, final Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            sheepCode.setTextClickable();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_sheep_check_layout, parent, false);
        ViewHolder holder = new ViewHolder(v,context);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SheepCheckBean sheep = sheepList.get(position);
        holder.sheepCode.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        // Both branches are needed because recycled holders keep the previous row's checked state.
        if (sheep.isCheck()){
            holder.checkCb.setChecked(true);
        }else{
            holder.checkCb.setChecked(false);
        }

        if (listener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(sheep);
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });

            holder.checkCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the row's tag at tap time instead of being
                    // captured, so it reflects this holder's most recent bind. The reported state
                    // is the box's new checked value after the tap.
                    int position = (Integer) holder.itemView.getTag();
                    listener.onItemCheck(position, holder.checkCb.isChecked());
                }
            });
        }


        // The tag is set on every bind, even without a listener, so the check box handler always
        // finds the current position.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onItemLongClick(SheepCheckBean sheep);

        void onItemCheck(int position, boolean checked);
    }
}
