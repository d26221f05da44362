/*
 * Binds a list of DeliveryLamb records into rows that show the lamb's ear tag, an optional
 * weak-lamb ear tag, its gender and its birth weight. The adapter keeps the caller's list object
 * itself, so the row delete control removes the lamb from that same list before telling the
 * listener. Row taps reach the listener only if one was set before the row was bound. Gender and
 * weight fall back to fixed "unknown" texts when the record leaves them null.
 */
package com.synero.zhongsheng.ui.delivery.adapter;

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

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

public class DeliveryLambRecyclerViewAdapter extends RecyclerView.Adapter<DeliveryLambRecyclerViewAdapter.ViewHolder> {

    /**
     * Read at two different times: when a row is bound, to decide whether to attach a row click
     * handler, and when delete is pressed, to report the removal.
     */
    private OnItemClickedListener listener;

    public interface OnItemClickedListener {
        void onItemDeleted(DeliveryLamb data);
        void onItemClicked(DeliveryLamb data);
    }

    private LayoutInflater inflater;

    private List<DeliveryLamb> lambs;

    /**
     * The list reference is stored, not copied, so changes made by either this adapter or the
     * caller are seen by both.
     */
    public DeliveryLambRecyclerViewAdapter(Context context, List<DeliveryLamb> lambs) {
        this.inflater = LayoutInflater.from(context);
        this.lambs = lambs;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DeliveryLamb lamb = lambs.get(position);
        holder.earTagView.setEarTag(EarTag.fromString(lamb.getSheepCode()));
        holder.earTagView.setClickable(false);
        // Visibility is set in both branches because a recycled holder may still show the weak tag
        // from an earlier lamb; a null or empty weak code hides the whole weak-lamb layout.
        if (TextUtils.isEmpty(lamb.getWeakSheepCode())) {
            holder.weakLambLayout.setVisibility(View.GONE);
        }else {
            holder.weakLambLayout.setVisibility(View.VISIBLE);
            holder.weakEarTagView.setEarTag(EarTag.fromString(lamb.getWeakSheepCode()));
        }

        Byte gender = lamb.getGender();

        // A null gender shows the fixed unknown-gender text instead of a lookup through
        // SheepGender.fromCode.
        String genderStr = gender != null ? SheepGender.fromCode(gender).getDescription() : "性别未知" ;
        holder.genderView.setText(genderStr);

        Float birthWeight = lamb.getBirthWeight();
        // Two decimals with a dot separator under Locale.CHINA, so a weight of 3.456 shows as
        // "3.46kg"; a null weight shows the fixed unknown text.
        String birthWeightStr = lamb.getBirthWeight() == null? "未知" : String.format(Locale.CHINA, "%.2fkg", birthWeight)  ;
        holder.birthWeightView.setText(birthWeightStr);

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time instead of using the bound position,
                // because earlier deletions shift positions; a lamb that is no longer in the list
                // makes the click do nothing.
                int index = lambs.indexOf(lamb);
                if (index < 0) {
                    return;
                }
                lambs.remove(lamb);
                notifyItemRemoved(index);
                if (DeliveryLambRecyclerViewAdapter.this.listener != null) {
                    DeliveryLambRecyclerViewAdapter.this.listener.onItemDeleted(lamb);
                }
            }
        });

        // Only rows bound after setOnItemClickedListener get a click handler, and the handler
        // calls the listener held at that moment.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(lamb);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View lambItem = inflater.inflate(R.layout.item_delivery_lamb, parent, false);
        return new ViewHolder(lambItem);
    }


    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lambs.size();
    }

    /**
     * Holds the row's view references, found once by id when the row layout is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        EarTagView earTagView;
        TextView birthWeightView;
        TextView genderView;
        ImageView deleteButton;
        private final EarTagView weakEarTagView;
        private final LinearLayout weakLambLayout;

        ViewHolder(View itemView) {
            super(itemView);

            earTagView = itemView.findViewById(R.id.idl_ear_tag);
            birthWeightView = itemView.findViewById(R.id.idl_birth_weight);
            genderView = itemView.findViewById(R.id.idl_gender);
            deleteButton = itemView.findViewById(R.id.idl_btn_delete);
            Button updateButton = itemView.findViewById(R.id.idl_btn_modify);
            weakEarTagView = itemView.findViewById(R.id.weak_ear_tag);
            weakLambLayout = itemView.findViewById(R.id.weak_lamb_layout);
        }
    }
}
