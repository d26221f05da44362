/*
 * Shows a list of epidemic-prevention records, one row per AntiepidemicWithMedicineName, built
 * from a row layout with four text fields. onCreateViewHolder inflates the row and the
 * ViewHolder's Butter Knife binding fills its fields. onBindViewHolder then writes the medicine
 * name, date, executor and usage line for that position. The row count is the size of the list
 * passed to the constructor, and the adapter uses that list as given.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.sheepinfo.model.AntiepidemicWithMedicineName;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class EpidemicRecyclerviewAdapter extends RecyclerView.Adapter<EpidemicRecyclerviewAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private OnItemClickListen listener;
    private List<AntiepidemicWithMedicineName> medicines;


    /**
     * The context is used only to get the inflater; the list is stored as given and read on every
     * bind.
     */
    public EpidemicRecyclerviewAdapter(List<AntiepidemicWithMedicineName> medicines, Context context) {
        this.medicines = medicines;
        inflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListen {

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every line reads from medicines.get(position), so the list must not shrink without the
        // adapter being told.
        holder.itemSheepInfoName.setText(medicines.get(position).getMedicineName());
        // Formats with a two-digit year, then month and day, separated by hyphens.
        String time = DateFormatUtils.format(medicines.get(position).getTime(), "yy-MM-dd");
        holder.itemSheepInfoTime.setText("时间：" + time);
        // An empty or null executor is shown as the label with nothing after it.
        String executor = TextUtils.isEmpty(medicines.get(position).getExecutor()) ? "" : medicines.get(position).getExecutor();
        holder.itemSheepInfoExecutor.setText("防疫员：" + executor);
        String injectionSite = TextUtils.isEmpty(medicines.get(position).getInjectionSite()) ? "" : medicines.get(position).getInjectionSite();
        // A null dosage gives an empty string; otherwise the float value is joined directly to the
        // unit text, so a dosage of 2 with unit "ml" prints as "2.0ml".
        String dosage = medicines.get(position).getUseDosage() == null ? "" : medicines.get(position).getUseDosage().floatValue() + medicines.get(position).getDosageCompany();
        holder.itemSheepInfoUsage.setText("使用方法：" + injectionSite + "  " + "使用剂量：" + dosage);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout parameters are resolved.
        View view = inflater.inflate(R.layout.item_sheep_info_epidemic_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the stored list directly, so a null list passed to the constructor throws here.
        return medicines.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sheep_info_name)
        TextView itemSheepInfoName;
        @BindView(R.id.item_sheep_info_time)
        TextView itemSheepInfoTime;
        @BindView(R.id.item_sheep_info_executor)
        TextView itemSheepInfoExecutor;
        @BindView(R.id.item_sheep_info_usage)
        TextView itemSheepInfoUsage;


        /**
         * ButterKnife.bind fills the four annotated fields through the generated ViewHolder
         * binding class.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
