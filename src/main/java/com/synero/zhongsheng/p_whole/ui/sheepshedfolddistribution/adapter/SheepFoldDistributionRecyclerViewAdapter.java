/*
 * Renders one row per fold status group: a status label, a count line, and an expandable list of
 * the sheds in that status, with each shed handled by FoldStateDisParentExpanlListAdapter. What
 * the count line shows depends on the status code, and a null status gets its own label.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.p_whole.model.V2StatusWithShedStatusVo;
import com.synero.zhongsheng.view.CustomExpandableListView;
import com.junmu.zy.R;

import java.util.List;

public class SheepFoldDistributionRecyclerViewAdapter extends RecyclerView.Adapter<SheepFoldDistributionRecyclerViewAdapter.ViewHolder> {


    private final Context context;
    private LayoutInflater inflater;
    private List<V2StatusWithShedStatusVo> vos;

    public SheepFoldDistributionRecyclerViewAdapter(Context context,List<V2StatusWithShedStatusVo> list){
        inflater = LayoutInflater.from(context);
        this.vos = list;
        this.context=context;
    }

    @Override
    public void onBindViewHolder(SheepFoldDistributionRecyclerViewAdapter.ViewHolder holder, int position) {
        V2StatusWithShedStatusVo vo = vos.get(position);
        if (vo.getFoldStatus() != null){
            holder.itemMatingPlanTimeTag.setText(SheepFoldStatus.fromCode(vo.getFoldStatus().byteValue()).getDescription());
            // Status 0 adds the ewe count, status 1 adds both ewe and ram counts, and any other
            // status shows folds only. With 4 folds and 30 ewes, status 0 reads 共4栏  母羊30只.
            if (vo.getFoldStatus().byteValue()==0){//显示母羊数
                holder.foldDistributionNum.setText("共"+vo.getFoldCount()+"栏  母羊"+vo.getEweCount()+"只");
            }else if (vo.getFoldStatus().byteValue()==1){//显示母羊和公羊数
                holder.foldDistributionNum.setText("共"+vo.getFoldCount()+"栏  母羊"+vo.getEweCount()+"只  公羊"+vo.getRamCount()+"只");
            }else{//其他
                holder.foldDistributionNum.setText("共"+vo.getFoldCount()+"栏");
            }
        }else {
            // Without a status, the row still shows its fold count under the 无状态栏 label.
            holder.itemMatingPlanTimeTag.setText("无状态栏");
            holder.foldDistributionNum.setText("共"+vo.getFoldCount()+"栏");
        }
        // A fresh expandable-list adapter is built on every bind, so a reused row shows only this
        // status's sheds.
        FoldStateDisParentExpanlListAdapter adapter = new FoldStateDisParentExpanlListAdapter(context,vo.getV2ShedStatusVoList());
        // A null group indicator hides the list's default expand arrow.
        holder.itemMyrecycler.setGroupIndicator(null);
        holder.itemMyrecycler.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // One row per status group, taken from the list held by reference.
        return vos.size();
    }

    @Override
    public SheepFoldDistributionRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_fold_distribution_list,parent,false);
       return new ViewHolder(view);
    }


    /**
     * ButterKnife fills the three views from the row layout when onCreateViewHolder builds the
     * holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mating_plan_time_tag)
        TextView itemMatingPlanTimeTag;
        @BindView(R.id.fold_distribution_num)
        TextView foldDistributionNum;

        @BindView(R.id.child_ecpandablelist)
        CustomExpandableListView itemMyrecycler;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
