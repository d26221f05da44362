/*
 * Shows one SheepShed as a shed title row in a MultiType list, with the shed name and the total
 * count followed by the 只 unit. Row clicks go to an OnShedFoldClickListener set through
 * setOnShedFoldClickListener. The listener field is read at click time, so it can be set at any
 * point before a click.
 */
package com.synero.zhongsheng.ui.breedingram.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.base.SheepShed;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class ShedViewBinder extends ItemViewBinder<SheepShed, ShedViewBinder.ViewHolder> {

    private OnShedFoldClickListener listener;

    public void setOnShedFoldClickListener(OnShedFoldClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final SheepShed sheepShed) {

        Shed shed = sheepShed.getShed();
        // A null shed leaves the name view as it was; only the count text is rewritten on every
        // bind.
        if(shed!=null){
            holder.shedNameTv.setText(shed.getShedName());
        }
        // The count is joined with the unit, so a count of 8 shows "8只".
        holder.countTv.setText(sheepShed.getCounts()+"只");
        // The listener is re-attached on every bind, so the callback carries the shed now bound to
        // this recycled row.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onShedFoldClick(view, sheepShed);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_category_title_shed, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView shedNameTv,countTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;

            shedNameTv = itemView.findViewById(R.id.item_category_shed_shed);
            countTv=itemView.findViewById(R.id.item_category_shed_count);
        }
    }

    public interface OnShedFoldClickListener{
        void onShedFoldClick(View view, SheepShed sheepShed);
    }
}
