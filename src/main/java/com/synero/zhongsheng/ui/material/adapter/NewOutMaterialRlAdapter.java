/*
 * Shows outbound order lines in a RecyclerView, one row per OutOrder, and reports taps on a row's
 * icon and long presses on the whole row to one listener. onCreateViewHolder inflates the row, and
 * the ViewHolder binds its views. onBindViewHolder fills the texts from the order at that position
 * and attaches both handlers. The adapter keeps the caller's list itself, so row count and content
 * follow whatever the list holds when rows are next bound.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.OutOrder;
import com.junmu.zy.R;

import java.util.List;

public class NewOutMaterialRlAdapter extends RecyclerView.Adapter<NewOutMaterialRlAdapter.ViewHolder> {
    private List<OutOrder> orders;
    public NewOutMaterialRlAdapter.OnItemClickListener onItemClickListener;

    private LayoutInflater inflater;

    public NewOutMaterialRlAdapter(List<OutOrder> orders, Context context) {
        this.orders = orders;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The adapter position is read once and captured by both handlers, so they report the
        // index the row had when it was bound. The visible label is that index plus one; for
        // example, position 0 shows "1".
        int positionF = holder.getAdapterPosition();


        OutOrder outOrder = orders.get(position);

        holder.tagTv.setText(positionF + 1 + "");
        holder.outOrderNameTv.setText(outOrder.getName());
        // Appending "" turns the number into its text form before setText.
        holder.outOrderNumberTv.setText(outOrder.getNumber() + "");
        holder.outOrderUnitTv.setText(outOrder.getUnitName());
        holder.outOrderPurchaserCaseTv.setText(outOrder.getResonsOrPurchuer());
        holder.noteTv.setText(outOrder.getNote());

        holder.outOrderDeleteAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The listener gets only the captured index, not the OutOrder itself.
                    onItemClickListener.onItemClick(positionF);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemLongClick(positionF);
                }
                // Returning false leaves the long press unconsumed, so other handling of the
                // gesture can still run.
                return false;
            }
        });


    }

    @Override
    public NewOutMaterialRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_out_order_layout, parent, false));
    }

    private NewOutMaterialRlAdapter.ViewHolder lastViewHolder;

    public void setOnItemClickListener(NewOutMaterialRlAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it identifies a row by its place in the list and not
        // by the order it shows.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.out_order_name_tv)
        TextView outOrderNameTv;
        @BindView(R.id.out_order_number_tv)
        TextView outOrderNumberTv;
        @BindView(R.id.out_order_unit_tv)
        TextView outOrderUnitTv;
        @BindView(R.id.out_order_purchaser_case_tv)
        TextView outOrderPurchaserCaseTv;
        @BindView(R.id.out_order_delete_add)
        ImageView outOrderDeleteAdd;
        @BindView(R.id.note_tv)
        TextView noteTv;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);


        }
    }

    /**
     * Callbacks for a tap on the row icon and a long press on the row, each given the index
     * captured at bind time.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

        void onItemLongClick(int position);
    }

}
