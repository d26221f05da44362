/*
 * Shows a list of delivered lambs in a RecyclerView, with one row per DeliveryLamb.
 * onCreateViewHolder inflates a row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills those views from the lamb at the bound position: ear tag, optional
 * weak-lamb tag, birth weight and gender. The list is kept by reference, so callers change it in
 * place and then notify the adapter. Row taps are passed on as positions to the listener set
 * through setOnItemClickListener.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

public class ShowLambSheepListAdapter extends RecyclerView.Adapter<ShowLambSheepListAdapter.ViewHolder> {

    /**
     * The caller's list, stored as given; its size and order are exactly what the rows show.
     */
    private List<DeliveryLamb> lambs;

    private LayoutInflater inflater;
    /**
     * This field is public, so it can be set directly as well as through setOnItemClickListener. A
     * null value means taps are ignored.
     */
    public OnItemClickListener onItemClickListener;
    private ViewHolder viewHolder;

    /**
     * The inflater is taken from the context once and reused for every row.
     */
    public ShowLambSheepListAdapter(List<DeliveryLamb> lambs, Context context) {
        this.lambs = lambs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // does the attaching.
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_delivery_lamb, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An index outside the list makes get throw; RecyclerView only binds positions below
        // getItemCount.
        final DeliveryLamb lamb = lambs.get(position);

        // The delete icon is made visible on every bind, so a recycled row always shows it.
        holder.idlBtnDelete.setVisibility(View.VISIBLE);

        // Both tag views are made clickable on each bind, whether or not the weak tag is shown.
        holder.idlEarTag.setTextClickable();
        holder.weakEarTag.setTextClickable();

        // An empty or null sheep code shows an empty tag, so a reused holder drops the tag of the
        // lamb it showed before.
        if (!TextUtils.isEmpty(lamb.getSheepCode())) {
            EarTag earTag = EarTag.fromString(lamb.getSheepCode());
            holder.idlEarTag.setEarTag(earTag);
        } else {
            holder.idlEarTag.setEarTag(new EarTag());
        }
        // The weak-lamb section is hidden when the lamb has no weak code. A recycled row that
        // showed a weak lamb therefore does not keep its tag.
        if (TextUtils.isEmpty(lamb.getWeakSheepCode())) {
            holder.weakLambLayout.setVisibility(View.GONE);
        } else {
            holder.weakLambLayout.setVisibility(View.VISIBLE);
            EarTag earTag = EarTag.fromString(lamb.getWeakSheepCode());
            holder.weakEarTag.setEarTag(earTag);
        }

        // The weight is a boxed Float, so null means unknown and is handled before formatting.
        Float birthWeight = lamb.getBirthWeight();
        String birthWeightStr = null;
        if (birthWeight != null) {
            // Locale.CHINA fixes the decimal point whatever the device locale; for example, 3.456
            // formats as 3.46kg.
            birthWeightStr = String.format(Locale.CHINA, "%.2fkg", birthWeight);
        } else {
            // A null weight shows a fixed fallback text in place of the number.
            birthWeightStr = "未知";
        }
        holder.idlBirthWeight.setText("重:" + birthWeightStr);

        // A null gender code skips the SheepGender lookup and uses the same fallback text as the
        // weight.
        Byte genderCode = lamb.getGender();
        String genderSr = null;
        if (genderCode != null) {
            genderSr = SheepGender.fromCode(genderCode).getDescription();
        } else {
            genderSr = "未知";
        }
        holder.idlGender.setText("性别:" + genderSr);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener gets the position passed to this bind call, not the holder's
                    // current adapter position.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return lambs.size();
    }

    /**
     * The item id is simply the row index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row views for one lamb; the fields are filled by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.idl_ear_tag)
        EarTagView idlEarTag;
        @BindView(R.id.idl_gender)
        TextView idlGender;
        @BindView(R.id.idl_birth_weight)
        TextView idlBirthWeight;
        @BindView(R.id.idl_btn_modify)
        Button idlBtnModify;
        @BindView(R.id.sys_code_layout)
        LinearLayout sysCodeLayout;
        @BindView(R.id.weak_ear_tag)
        EarTagView weakEarTag;
        @BindView(R.id.weak_lamb_layout)
        LinearLayout weakLambLayout;
        @BindView(R.id.idl_btn_delete)
        ImageView idlBtnDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps; it receives the list index of the tapped lamb.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);
    }


}
