/*
 * Shows one row per generation record: three rate values as percentages, a birth weight, a weaning
 * weight and a daily-gain line. The record's data state chooses which fields are shown: 0 uses the
 * combined fields with neither radio button checked, 1 the ram fields and 2 the ewe fields.
 * Numeric values arrive as strings and go through three formatters that fall back to "-" for empty
 * or unparsable text. The daily-gain line goes to a fresh ItemRamFamilyRecyclerviewAdapter in the
 * row's nested list. Toggling the ram/ewe radio group reports the row position and the chosen sex
 * through OnItemClickListen; the adapter itself neither changes the record nor rebinds the row.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.analysis.RamBreedPedigreeMessageVo;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ItemRamFGenerRlAdapter extends RecyclerView.Adapter<ItemRamFGenerRlAdapter.ViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private List<RamBreedPedigreeMessageVo> voList;

    public ItemRamFGenerRlAdapter(List<RamBreedPedigreeMessageVo> messageVos, Context context){
        this.voList = messageVos;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Scales a fraction string by 100 through DoubleUtil.mul, passing 2 as its last argument, so a
     * stored 0.85 reads near 85 once the caller appends "%". Null, empty or non-numeric text
     * returns "-", and the caller still appends "%" after it.
     */
    private String getPercentString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        }

        try {
            return "" + DoubleUtil.mul(Double.parseDouble(value), 100.0, 2);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Scales by 1000, passing 1 to DoubleUtil.mul; the caller labels the result "g", while the
     * other weights are labelled "Kg". It uses the same "-" fallback as getPercentString.
     */
    private String getThousandthschartString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        }

        try {
            return "" + DoubleUtil.mul(Double.parseDouble(value), 1000.0, 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "-";
    }

    /**
     * Only parses and reprints the number, so "3" shows as "3.0"; there is no scaling or rounding,
     * and it uses the same "-" fallback.
     */
    private String getDoubleString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        }

        try {
            return "" + Double.parseDouble(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "-";
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position is taken from the holder rather than from the parameter, and voList is
        // indexed with it directly.
        int workingStar = holder.getAdapterPosition();

        RamBreedPedigreeMessageVo messageVo = voList.get(workingStar);
        holder.generationTv.setText(messageVo.getName()+"代");
        holder.breedRateTv.setText("配种效率：" + getPercentString(messageVo.getBreedingRate()) + "%");
        holder.lambingRateTv.setText("产羔率：" + getPercentString(messageVo.getDeliveryRate()) + "%");
        holder.remainReedingTag.setText("留种率：" + getPercentString(messageVo.getRemainBreedingRate()) + "%");
        List<String> datas = new ArrayList<>();
        StringBuilder weaningwi = new StringBuilder();
        weaningwi.append("均断奶重：");
        StringBuilder birthwi = new StringBuilder();
        birthwi.append("均出生重：");
        // The listener is detached before the buttons are reset and set from the record. Otherwise
        // the setChecked calls on a recycled row would fire the previous binding's listener and
        // report a sex the user never picked.
        holder.sexRagroup.setOnCheckedChangeListener(null);
        // Both buttons are cleared first, so state 0 (or any other value) leaves neither button
        // checked.
        holder.eweRbtn.setChecked(false);
        holder.ramRbtn.setChecked(false);
        // A data state other than 0, 1 or 2 leaves both weight labels as bare prefixes and the
        // nested list empty.
        if (messageVo.getDataState() == 0) {

            birthwi.append(getDoubleString(messageVo.getBirthWeight()));
            birthwi.append("Kg");
            weaningwi.append(getDoubleString(messageVo.getWeaningWeight()));
            weaningwi.append("Kg");
            // The daily-gain text is put into a one-item list for the nested RecyclerView, not
            // into the childrenAverageWeight TextView.
            datas.add("出生--断奶：" + getThousandthschartString(messageVo.getBirthWeaningDayWeight()) + "g");
        } else if (messageVo.getDataState() == 1) {
            holder.ramRbtn.setChecked(true);
            birthwi.append(getDoubleString(messageVo.getRamBirthWeight()));
            birthwi.append("Kg");
            weaningwi.append(getDoubleString(messageVo.getRamWeaningWeight()));
            weaningwi.append("Kg");
            datas.add("出生--断奶：" + getThousandthschartString(messageVo.getRamBirthWeaningDayWeight()) + "g");

        } else if (messageVo.getDataState() == 2) {
            holder.eweRbtn.setChecked(true);
            birthwi.append(getDoubleString(messageVo.getEweBirthWeight()));
            birthwi.append("Kg");
            weaningwi.append(getDoubleString(messageVo.getEweWeaningWeight()));
            weaningwi.append("Kg");
            datas.add("出生--断奶：" + getThousandthschartString(messageVo.getEweBirthWeaningDayWeight()) + "g");
        }

        holder.childrenAverageWeaning.setText(weaningwi.toString());

        holder.birthWATv.setText(birthwi.toString());

        // A new nested adapter is built on every bind, so a recycled row's nested list is fully
        // replaced.
        ItemRamFamilyRecyclerviewAdapter adapter = new ItemRamFamilyRecyclerviewAdapter(datas, context);
        holder.childrenAverageWeightList.setAdapter(adapter);


        // Attached only after the buttons show the record, so it reports only later changes. The
        // sex is 1 when the ram button is checked and 2 otherwise. The position is read when the
        // change happens, so it follows rows that have moved since binding.
        holder.sexRagroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//绑定监听器
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (itemClickListener != null) {
                    int sex = holder.ramRbtn.isChecked() ? 1 : 2;
                    itemClickListener.onSexSelected(holder.getAdapterPosition(), sex);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets proper layout params, but the row is not attached,
        // as RecyclerView requires.
        return new ViewHolder(inflater.inflate(R.layout.item_ram_family_fgeneration_layout, parent, false), context);
    }


    @Override
    public int getItemCount() {
        return voList.size();
    }

    /**
     * The listener is read inside each radio callback, so setting or replacing it also affects
     * rows that are already bound; passing null silences reports.
     */
    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        itemClickListener = onItemClickListen;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields, and the layout manager can
     * only be set after that bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.generation_tv)
        TextView generationTv;
        @BindView(R.id.ram_rbtn)
        RadioButton ramRbtn;
        @BindView(R.id.ewe_rbtn)
        RadioButton eweRbtn;
        @BindView(R.id.sex_ragroup)
        RadioGroup sexRagroup;
        @BindView(R.id.birth_w_a_tv)
        TextView birthWATv;
        @BindView(R.id.children_average_weaning)
        TextView childrenAverageWeaning;
        @BindView(R.id.breed_rate_tv)
        TextView breedRateTv;
        @BindView(R.id.lambing_rate_tv)
        TextView lambingRateTv;
        @BindView(R.id.remain_reeding_tag)
        TextView remainReedingTag;
        @BindView(R.id.children_average_weight)
        TextView childrenAverageWeight;
        @BindView(R.id.children_average_weight_list)
        MyRecyclerview childrenAverageWeightList;


        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            childrenAverageWeightList.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * index is the adapter position of the row; sex is 1 when the ram button is checked, otherwise
     * 2.
     */
    public interface OnItemClickListen {
        void onSexSelected(int index, int sex);
    }

    /**
     * Null until setOnItemClickListen is called; it is checked on every radio change.
     */
    private OnItemClickListen itemClickListener;
}
