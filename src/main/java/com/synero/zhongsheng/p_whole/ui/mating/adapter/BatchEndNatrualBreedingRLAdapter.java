/*
 * Shows breeding batches as rows. Each row has the batch name, a line with count and days, a
 * selection checkbox, and a nested list of sheds that is visible only while the batch is expanded.
 * Every bind stores the row position in the item view's tag. The row and checkbox click handlers
 * read that tag and report onItemClick or onItemCheck to the listener set through
 * setOnItemClickListener. Each batch's shed list is handed to a new BatchEndNatrualShedFoldAdapter
 * for the nested list.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breed.V2BreedingBatchVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class BatchEndNatrualBreedingRLAdapter extends RecyclerView.Adapter<BatchEndNatrualBreedingRLAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept as passed in, not copied. getItemCount reads its size, so it must not be
     * null.
     */
    private List<V2BreedingBatchVo> batchList;

    public BatchEndNatrualBreedingRLAdapter(Context context, List<V2BreedingBatchVo> list){
        this.context = context;
        this.batchList = list;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        V2BreedingBatchVo v2BreedingBatchVo = batchList.get(position);
        holder.batchCodeTv.setText(v2BreedingBatchVo.getBatchName());
        // A batch with count 12 and batchDay 5 shows as "现有：12只     已配种：5天".
        holder.turnEweNumTv.setText("现有："+v2BreedingBatchVo.getCount()+"只     已配种："+v2BreedingBatchVo.getBatchDay()+"天");
        // isCheck decides whether the nested shed list is visible. isSelect separately decides the
        // checkbox state.
        if(v2BreedingBatchVo.isCheck()){
            holder.shedRl.setVisibility(View.VISIBLE);
        }else{
            holder.shedRl.setVisibility(View.GONE);
        }
        holder.allCbx.setChecked(v2BreedingBatchVo.isSelect());
        // The handlers are replaced on each bind and read the tag only when clicked. They
        // therefore report the position from this row's most recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick((int) holder.itemView.getTag());
                }
            }
        });
        holder.allCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemCheck((int) holder.itemView.getTag());
                }
            }
        });
        // A new nested adapter and layout manager are made on every bind. A null shed list clears
        // the nested list.
        if(v2BreedingBatchVo.getShedMessageVoList()!=null){
            BatchEndNatrualShedFoldAdapter batchEndNatrualShedFoldAdapter = new BatchEndNatrualShedFoldAdapter(context,v2BreedingBatchVo.getShedMessageVoList());
            // The layout manager is replaced together with the adapter each time the row binds.
            holder.shedRl.setLayoutManager(new LinearLayoutManager(context));
            holder.shedRl.setAdapter(batchEndNatrualShedFoldAdapter);
        }else{
            holder.shedRl.setAdapter(null);
        }
        // The tag is set last, but before any click can arrive. Both click handlers cast this tag
        // to int.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end_natrul_breeding_out_layout,parent,false);
        return new BatchEndNatrualBreedingRLAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.batch_code_tv)
        TextView batchCodeTv;
        @BindView(R.id.turn_ewe_num_tv)
        TextView turnEweNumTv;
        @BindView(R.id.all_cbx)
        AppCompatCheckBox allCbx;
        @BindView(R.id.turn_ewe_empty)
        LinearLayout turnEweEmpty;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        return batchList.size();
    }

    /**
     * This can be called after rows are bound, because the handlers check the field at click time.
     */
    public void setOnItemClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener{
        void onItemClick(int position);

        void onItemCheck(int position);
    }

    /**
     * This stays null until setOnItemClickListener is called. Until then, row and checkbox clicks
     * do nothing.
     */
    private OnClickListener listener;
}
