/*
 * Renders one sheep's reproduction events as list rows, choosing the layout of each row from the
 * event's type code. onBindViewHolder sets the headline text and shows or hides the ram ear tag,
 * the stillbirth count, the birth-interval line and a nested grid of offspring for each type.
 * Because rows are recycled, each branch sets the visibility of the views it controls, and the
 * stillbirth text is blanked before every bind. Offspring are shown by a nested
 * SheepInfoProductChildRecyclerviewAdapter in a two-column grid.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.model.sheepinfo.SheepIdAndSheepCode;
import com.synero.zhongsheng.model.sheepinfo.SheepReproduction;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class EweProductInfoViewAdapter extends RecyclerView.Adapter<EweProductInfoViewAdapter.ViewHolder>{

    private LayoutInflater inflater;
    private List<SheepReproduction> reproductions;
    private Context context;
    private OnItemClickedListener listener;

    /**
     * The context is kept for building the nested grids and their dividers.
     */
    public EweProductInfoViewAdapter(Context context, List<SheepReproduction> reproductions,int reproductionType) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.reproductions = reproductions;
    }

    public interface OnItemClickedListener {
        void onItemClicked(SheepReproduction reproduction);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Captured as final so the click listener below reports the record that was bound, not
        // whichever record the position points to later.
        final SheepReproduction reproduction = reproductions.get(position);
        // Stays empty unless a delivery time exists and the type is not 3.
        String deliveryTime = "";
        int type = reproductions.get(position).getType();
        // For every type except 3, the date is formatted and the birth-interval line is shown only
        // when a distance time exists; the later branches hide it again for types 4 and 5.
        if (type != 3) {
            if (reproductions.get(position).getDeliveryTime() != null) {
                deliveryTime = DateFormatUtils.format(reproductions.get(position).getDeliveryTime(), "yyyy-MM-dd");
            }
            if(reproductions.get(position).getDistanceTime()!=null){
                holder.parityNum.setVisibility(View.VISIBLE);
                holder.parityNum.setText("胎间距："+ TimeFormatUtils.getTime2YearMD(reproductions.get(position).getDistanceTime()));
            }else {
                holder.parityNum.setVisibility(View.GONE);
            }

        }
        // Only the delivery branch may fill this field, so it is blanked first to stop a recycled
        // row from showing an earlier record's stillbirth count.
        holder.deathChildNum.setText("");
        // Type 1 is an abortion (流产): only the headline with its date is shown.
        if (reproductions.get(position).getType() == 1) {
            holder.productNumber.setText("流产    " + deliveryTime);
            holder.childRecycler.setVisibility(View.GONE);
            holder.sheepCountLayout.setVisibility(View.GONE);
            holder.breedRamTag.setVisibility(View.GONE);
        } else if (reproductions.get(position).getType() == 3) {
            holder.breedRamTag.setVisibility(View.GONE);
            holder.childRecycler.setVisibility(View.GONE);
            holder.sheepCountLayout.setVisibility(View.GONE);
            // For type 3 (接产), the text 未知 ("unknown") replaces an empty date.
            holder.productNumber.setText("接产    " + (TextUtils.isEmpty(deliveryTime) ? "未知" : deliveryTime));
            holder.parityNum.setVisibility(View.GONE);
        } else if (reproductions.get(position).getType() == 4) {
            // Type 4 is breeding: the headline is the breed count, plus the tag <替换> when the
            // record is a replacement.
            String s = reproductions.get(position).isReplace() ? "<替换>" : "";
            holder.productNumber.setText(reproductions.get(position).getBreedTimes() + "    " + s);
            String breedRamCode = reproductions.get(position).getBreedRamCode();
            // A null or empty ram code is passed to EarTag.fromString as an empty string, so the
            // view always gets a tag object.
            holder.breedRamTag.setEarTag(EarTag.fromString(TextUtils.isEmpty(breedRamCode) ? "" : breedRamCode));
            holder.breedRamTag.setVisibility(View.VISIBLE);
            holder.childRecycler.setVisibility(View.GONE);
            holder.sheepCountLayout.setVisibility(View.GONE);
            holder.parityNum.setVisibility(View.GONE);
        } else if (reproductions.get(position).getType() == 5) {
            // Type 5 is a pregnancy check, with the record's note used as the result; string
            // concatenation turns a null note into the text "null".
            String pregnancyResult =  reproductions.get(position).getNote();
            holder.productNumber.setText("孕检 " + deliveryTime + "  " + pregnancyResult);
            holder.childRecycler.setVisibility(View.GONE);
            holder.sheepCountLayout.setVisibility(View.GONE);
            holder.breedRamTag.setVisibility(View.GONE);
            holder.parityNum.setVisibility(View.GONE);

        } else {
            holder.sheepCountLayout.setVisibility(View.VISIBLE);
            holder.breedRamTag.setVisibility(View.GONE);
            String isDystocia = "";
            // A null flag and a value of 0 both give no suffix; any other value, for example 1,
            // adds "(难产)" (dystocia).
            if (reproductions.get(position).getIsDystocia() != null) {
                isDystocia = reproductions.get(position).getIsDystocia() == 0 ? "" : "(难产)";
            }
            //type为6时 是代乳
            if(reproductions.get(position).getType() == 6){
                // Type 6 (代乳) shows only its label and date, with no dystocia mark and no weaning
                // weight.
                holder.productNumber.setText("代乳    " + deliveryTime);
            } else {
                String weanAvgWeight = "  断奶窝均重：" + reproductions.get(position).getAvgWeaningWeight()+"Kg";
                holder.productNumber.setText("接产" + isDystocia + "  " + deliveryTime + weanAvgWeight);
            }
            // The stillbirth line is written only for a non-null, non-zero count; for example, 2
            // gives "死胎：2只". Otherwise it stays blank from the reset above.
            if (reproductions.get(position).getDeadCount() != null && reproductions.get(position).getDeadCount() != 0) {
                holder.deathChildNum.setText("死胎：" + reproductions.get(position).getDeadCount()+"只");
            }
            if (reproductions.get(position).getSheepIdAndSheepCodeList() != null && reproductions.get(position).getSheepIdAndSheepCodeList().size() != 0) {
                //有子代
                holder.childRecycler.setVisibility(View.VISIBLE);
            } else {
                //没有子代 隐藏布局
                holder.childRecycler.setVisibility(View.GONE);
            }
            List<SheepIdAndSheepCode> idAndSheepCodeList = reproductions.get(position).getSheepIdAndSheepCodeList();
            // The grid and its adapter are set only when there are offspring, and the row hides
            // the grid in the other case.
            if (idAndSheepCodeList != null && !idAndSheepCodeList.isEmpty()) {
                holder.childRecycler.setLayoutManager(new GridLayoutManager(context, 2));
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
                DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                dividerItemDecoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
                // Recycled holders keep their decorations, so the dividers are added only on the
                // first bind; adding them on every bind would stack the spacing.
                if (holder.childRecycler.getItemDecorationCount() == 0) {
                    holder.childRecycler.addItemDecoration(dividerItemDecoration2);
                    holder.childRecycler.addItemDecoration(dividerItemDecoration);
                }
                // A new child adapter is built on every bind and replaces the previous one on the
                // recycled grid.
                SheepInfoProductChildRecyclerviewAdapter productAdapter = new SheepInfoProductChildRecyclerviewAdapter(idAndSheepCodeList, context);
                holder.childRecycler.setAdapter(productAdapter);
            }
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(reproduction);
                }
            });
        }

    }


    @Override
    public EweProductInfoViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_sheep_reproduction, parent, false);
        return new EweProductInfoViewAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return reproductions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView productNumber;
        TextView deathChildNum;
        private final EarTagView breedRamTag;
        MyRecyclerview childRecycler;
        LinearLayout sheepCountLayout;
        private final TextView parityNum;


        /**
         * Views are looked up by id directly; setTextClickable is called once here, so it is not
         * repeated on each bind.
         */
        ViewHolder(View view) {
            super(view);
            productNumber = view.findViewById(R.id.item_sheep_product_number);
            TextView timeText = view.findViewById(R.id.head_time_text);
            deathChildNum = view.findViewById(R.id.death_sheep_child_num);
            parityNum = view.findViewById(R.id.item_parity_num);
            sheepCountLayout =view.findViewById(R.id.sheep_count_layout);
            breedRamTag = view.findViewById(R.id.breed_ram_tv);
            childRecycler = view.findViewById(R.id.child_rerycler);
            breedRamTag.setTextClickable();

        }
    }
}
