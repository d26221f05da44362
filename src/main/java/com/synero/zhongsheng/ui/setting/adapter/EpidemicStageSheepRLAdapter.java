/*
 * Lists EnumKeyValue entries as rows, each showing its value with a delete icon, and passes icon
 * taps to an OnItemClickListner by position. Rows are inflated in onCreateViewHolder, their views
 * bound in ViewHolder and filled from values in onBindViewHolder. The list is held as passed in,
 * so a caller that removes an entry on a delete tap also needs to notify the adapter for the rows
 * to match.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class EpidemicStageSheepRLAdapter extends RecyclerView.Adapter<EpidemicStageSheepRLAdapter.ViewHolder> {
    private List<EnumKeyValue> values;
    private LayoutInflater inflater;

    private OnItemClickListner onItemClickListener;

    public EpidemicStageSheepRLAdapter(List<EnumKeyValue> values, Context context) {
        this.values=values;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public EpidemicStageSheepRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpidemicStageSheepRLAdapter.ViewHolder(inflater.inflate(R.layout.item_sheep_stage_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        EnumKeyValue enumKeyValue=values.get(position);
        // Only the value is shown; the key is not used in this adapter.
        holder.sheepStageTv.setText(enumKeyValue.getValue());
        // Set anew on each bind. The position is read at tap time, and a tap while the row has
        // NO_POSITION, as during removal, does nothing.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    onItemClickListener.onDeleteClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return values.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_stage_tv)
        TextView sheepStageTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListner{
        /**
         * Receives the adapter position of the row whose icon was tapped; the listener decides
         * what to remove.
         */
        void onDeleteClick(int position);
    }

}
