/*
 * Shows a list of materials, one row per entry of beanList, with the material name and its total
 * current stock. Each row also holds a nested MyListView whose BatchListAdapter is built from that
 * material's branch list and from the stateFlag given to the constructor. The adapter keeps the
 * caller's own list object rather than a copy, so later changes to it only appear after the caller
 * notifies the adapter.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.MaterialListVo;
import com.synero.zhongsheng.view.MyListView;
import com.junmu.zy.R;

import java.util.List;

/**
 * @Description 物资列表的Adapter
 */

public class MaterialListRecyclerviewAdapter extends RecyclerView.Adapter<MaterialListRecyclerviewAdapter.ViewHolder> {

    private List<MaterialListVo.MaterialListVoBean> beanList;
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder lastViewHolder;
    /**
     * The default "1" is always replaced by the constructor argument, even when that argument is
     * null; the value is only passed on to each BatchListAdapter.
     */
    private String stateFlag = "1";

    public MaterialListRecyclerviewAdapter(Context context, List<MaterialListVo.MaterialListVoBean> beanList, String stateFlag) {
        this.context = context;
        this.stateFlag = stateFlag;
        this.beanList = beanList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_material_list_layout, parent, false));
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        MaterialListVo.MaterialListVoBean bean = beanList.get(position);
        holder.materialTypeNameTag.setText("名称：");
        holder.materialTypeName.setText(bean.getMaterialName());

        holder.materialStockNumTag.setText("总库存：");
        holder.materialStockNum.setText(String.valueOf(bean.getCurrentNum()));
        BatchListAdapter adapter;
        // A fresh BatchListAdapter is built on each bind, so a recycled row's nested list shows
        // the material now bound rather than the one it held before.
        adapter = new BatchListAdapter(beanList.get(position).getMaterialBranchListVoList(), context, stateFlag);

        holder.myListView.setAdapter(adapter);


    }

    @Override
    public int getItemCount() {
        // The row count is read straight from beanList, so entries added or removed by the caller
        // are counted at the next layout pass.
        return beanList.size();
    }

    // ================内部类==================
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.material_type_name_tag)
        TextView materialTypeNameTag;
        @BindView(R.id.material_stock_num)
        TextView materialStockNum;
        @BindView(R.id.material_stock_num_tag)
        TextView materialStockNumTag;
        @BindView(R.id.material_type_name)
        TextView materialTypeName;
        @BindView(R.id.guideline3)
        Guideline guideline3;
        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.my_listview)
        MyListView myListView;


        /**
         * Binding happens in the constructor, so all seven annotated fields are set before
         * onBindViewHolder reads them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
