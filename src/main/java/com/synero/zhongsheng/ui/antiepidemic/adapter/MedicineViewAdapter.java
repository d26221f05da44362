/*
 * Shows a list of medicine-with-batch records in a RecyclerView as one text row per record,
 * showing the medicine name. The adapter keeps a reference to the list passed to its constructor,
 * so later changes the caller makes to that list appear only once the caller notifies the adapter.
 * A listener set through setItemClickListener is attached to the row while binding and receives
 * the record that row shows.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.junmu.zy.R;

import java.util.List;

public class MedicineViewAdapter extends RecyclerView.Adapter<MedicineViewAdapter.ViewHolder> {

    private List<MedicineWithBatch> medicines;
    private LayoutInflater inflater;
    private MedicineViewAdapter.OnItemClickedListener itemClickListener;

    /**
     * The inflater is created once from the context and reused for every row.
     */
    public MedicineViewAdapter(Context context, List<MedicineWithBatch> medicines) {
        this.inflater = LayoutInflater.from(context);
        this.medicines = medicines;
    }

    @Override
    public void onBindViewHolder(MedicineViewAdapter.ViewHolder holder, int position) {
        MedicineWithBatch medicineWithBatch = medicines.get(position);
        holder.text.setText(medicineWithBatch.getMedicineName());
        // The click handler is wired only if a listener was set before this bind, so setting one
        // later reaches rows only once they are bound again.
        if (itemClickListener != null) {
            holder.text.setClickable(true);
            holder.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the record captured at bind time, not one looked up again at click
                    // time.
                    itemClickListener.onItemClicked(medicineWithBatch);
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return medicines.size();
    }

    @Override
    public MedicineViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView adds the
        // row itself.
        View view = inflater.inflate(R.layout.item_medicine, parent, false);

        return new MedicineViewAdapter.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_medicine layout must contain a TextView with the platform id text1,
            // otherwise text stays null and setText fails during binding.
            text = itemView.findViewById(android.R.id.text1);
        }

    }

    public void setItemClickListener(OnItemClickedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(MedicineWithBatch medicineWithBatch);
    }
}
