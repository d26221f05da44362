/*
 * Shows one row per shed with its name, its total head count and a nested two-column grid of
 * per-sheep-type entries. onCreateViewHolder inflates the row and builds the holder, which binds
 * its views and sets the grid layout once. onBindViewHolder then fills the texts and gives the
 * nested list a fresh ItemInventorySheeptypeRLAdapter built from that shed's operation entries.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ShedInventoryBuild;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ShedInventoryRLAdapter extends RecyclerView.Adapter<ShedInventoryRLAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ShedInventoryBuild> sheds = new ArrayList<>();
    private ShedInventoryRLAdapter.ViewHolder lastViewHolder;

    public ShedInventoryRLAdapter(Context context, List<ShedInventoryBuild> sheds) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Keeps the caller's list itself, replacing the empty default, so it must not be null and
        // later changes to it show after a notify call.
        this.sheds = sheds;
    }

    @Override
    public void onBindViewHolder(ShedInventoryRLAdapter.ViewHolder holder, final int position) {
        ShedInventoryBuild shed = sheds.get(position);
        holder.inventoryShedName.setText(shed.getShedName());
        // A total of 12 is shown as "12只".
        holder.inventoryShedNum.setText(shed.getTotalCount() + "只");
        // Entries are copied into a new list, so the nested adapter keeps its own list even if the
        // shed's list changes later. getOperationBeans must not return null, since addAll would
        // throw.
        List<OperationBean> list = new ArrayList<>();
        list.addAll(shed.getOperationBeans());


        ItemInventorySheeptypeRLAdapter adapter = new ItemInventorySheeptypeRLAdapter(context, list);
        holder.inventorySheepTypeRl.setAdapter(adapter);
    }

    @Override
    public ShedInventoryRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shed_inventory_layout, parent, false);
        lastViewHolder = new ShedInventoryRLAdapter.ViewHolder(view, context);
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return sheds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inventory_shed_name)
        TextView inventoryShedName;
        @BindView(R.id.inventory_shed_num)
        TextView inventoryShedNum;
        @BindView(R.id.inventory_sheep_type_rl)
        MyRecyclerview inventorySheepTypeRl;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder here rather than on each bind, so recycled rows reuse the same
            // two-column grid.
            inventorySheepTypeRl.setLayoutManager(new GridLayoutManager(context, 2));
        }
    }
}
