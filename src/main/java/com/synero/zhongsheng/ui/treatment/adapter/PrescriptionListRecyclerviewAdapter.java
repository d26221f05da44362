/*
 * Shows a list of prescriptions as rows with name, content, note and creation time. Each bind
 * checks two permission strings through ApiPermission and shows or hides the update and remove
 * labels to match. Clicks on the row, the update label or the remove label are passed to one
 * OnItemClickListen with the clicked prescription. The adapter reads the caller's list directly,
 * so the caller must notify it after changing that list.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class PrescriptionListRecyclerviewAdapter extends RecyclerView.Adapter<PrescriptionListRecyclerviewAdapter.ViewHolder> {

    /**
     * Held by reference and never copied, so getItemCount and every bind see the caller's latest
     * list contents.
     */
    private List<PrescriptionListBean.PrescriptionList> prescriptions;
    private Context context;
    private OnItemClickListen listener;
    private final LayoutInflater inflater;

    public PrescriptionListRecyclerviewAdapter(List<PrescriptionListBean.PrescriptionList> prescriptions, Context context) {
        this.prescriptions = prescriptions;
        this.context = context;
        // Made once from the constructor's context and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_prescription_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Visibility is set in both branches on every bind, so a recycled holder never keeps the
        // state left from an earlier row.
        if (ApiPermission.hasPermission(context,"api:app.updatePrescription:update"))
            holder.itemUpdate.setVisibility(View.VISIBLE);
        else
            holder.itemUpdate.setVisibility(View.GONE);
        if (ApiPermission.hasPermission(context,"api:app.updatePrescriptionEnable:enable"))
            holder.itemRemove.setVisibility(View.VISIBLE);
        else
            holder.itemRemove.setVisibility(View.GONE);
        holder.itemPrescriptionTitle.setText(prescriptions.get(position).getName());
        holder.itemPrescriptionDes.setText(prescriptions.get(position).getContent());
        holder.itemPrescriptionNote.setText(prescriptions.get(position).getNote());
        // Formats the creation time as year-month-day with hours and minutes, for example 2-digit
        // month and day with a 24-hour clock such as "2020-03-05 14:07".
        holder.itemPrescriptionTime.setText(DateFormatUtils.format(prescriptions.get(position).getCtime(),"yyyy-MM-dd HH:mm"));
        // The row click handler is only attached when a listener is already set at bind time. Rows
        // bound before setOnItemClickListener get one only when they are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not taken from the bind
                    // argument, so a row that has moved since binding still reports its current
                    // item. NO_POSITION means the row is being removed or its layout is pending,
                    // and that click is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        listener.onItemClick(prescriptions.get(pos));
                    }
                }
            });
        }
        // These two handlers are always attached and check listener only on click, so a listener
        // set after binding still receives update and remove clicks.
        holder.itemUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onUpdateClick(prescriptions.get(pos));
                    }
                }
            });
        holder.itemRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onRemoveClick(prescriptions.get(pos));
                    }
                }
            });
    }

    /**
     * Replaces any earlier listener. Does not trigger a rebind, which matters only for the row
     * click handler set in onBindViewHolder.
     */
    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return prescriptions.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prescription_title)
        TextView itemPrescriptionTitle;
        @BindView(R.id.item_prescription_des)
        TextView itemPrescriptionDes;
        @BindView(R.id.item_update)
        TextView itemUpdate;
        @BindView(R.id.item_remove)
        TextView itemRemove;
        @BindView(R.id.item_prescription_time)
        TextView itemPrescriptionTime;
        @BindView(R.id.item_prescription_note)
        TextView itemPrescriptionNote;
        @BindView(R.id.action_layout)
        LinearLayout actionLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implementers receive the prescription object from the list, not its position.
     */
    public interface OnItemClickListen {

        void onUpdateClick(PrescriptionListBean.PrescriptionList prescriptionList);

        void onItemClick(PrescriptionListBean.PrescriptionList prescriptionList);

        void onRemoveClick(PrescriptionListBean.PrescriptionList prescriptionList);
    }
}
