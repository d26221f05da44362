/*
 * Shows the sheds of one batch, each as a name above a four-column grid of its folds. Binding
 * copies the shed's FoldMessageVo list into Fold objects and hands them to a new
 * JudgeNeedFoldByShedAdapter. The grid's layout manager and spacing decorations are set up once
 * per holder, in its constructor. Row clicks read the position stored in the item view's tag and
 * forward it to the listener field.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.sheepinfo.FoldMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.ui.util.adapter.JudgeNeedFoldByShedAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BatchEndNatrualShedFoldAdapter extends RecyclerView.Adapter<BatchEndNatrualShedFoldAdapter.ViewHolder> {

    private Context context;
    /**
     * This is held as passed in. BatchEndNatrualBreedingRLAdapter creates this adapter only with a
     * shed list that is not null.
     */
    private List<ShedMessageVo> shedList;

    public BatchEndNatrualShedFoldAdapter(Context context, List<ShedMessageVo> list){
        this.context = context;
        this.shedList = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShedMessageVo shedMessageVo = shedList.get(position);
        holder.shedNameTv.setText( "" + shedMessageVo.getShedName());
        // The handler reads the tag at click time and does nothing while the listener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick((int)holder.itemView.getTag());
                }
            }
        });
        // Each FoldMessageVo is copied into a new Fold carrying only name and id, because the fold
        // grid adapter takes a List<Fold>. A null fold list empties the grid.
        if(shedMessageVo.getFoldMessageVoList()!=null){
            List<Fold> fList = new ArrayList<>();
            // A shed with five folds yields five Fold objects: one full grid row of four and one
            // cell on the next row.
            for (FoldMessageVo f:shedMessageVo.getFoldMessageVoList()) {
                Fold ff = new Fold();
                ff.setFoldName(f.getFoldName());
                ff.setFoldId(f.getFoldId());
                fList.add(ff);
            }
            JudgeNeedFoldByShedAdapter judgeNeedFoldByShedAdapter = new JudgeNeedFoldByShedAdapter(context,fList);
            holder.shedRl.setAdapter(judgeNeedFoldByShedAdapter);
        } else {
            holder.shedRl.setAdapter(null);
        }
        // The position is stored after binding, so a later click reports this row's current
        // position.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end_natrual_breed_shed_layout,parent,false);
        return new BatchEndNatrualShedFoldAdapter.ViewHolder(view);
    }

    /**
     * The class is inner, not static, because its constructor uses the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The layout manager and dividers are set here, once per holder. Rebinding a recycled
            // holder therefore never stacks extra dividers.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            // Two transparent dividers create the spacing: the HORIZONTAL one between columns and
            // the VERTICAL one between rows.
            DividerItemDecoration dividerV = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            dividerV.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration dividerH = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            dividerH.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

            shedRl.addItemDecoration(dividerH);
            shedRl.addItemDecoration(dividerV);
            shedRl.setLayoutManager(layoutManager);
        }
    }

    @Override
    public int getItemCount() {
        return shedList.size();
    }

    public interface OnClickListener{
        void onItemClick(int position);
    }

    private OnClickListener listener;
}
