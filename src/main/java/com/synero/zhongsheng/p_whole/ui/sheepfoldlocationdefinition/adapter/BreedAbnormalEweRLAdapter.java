/*
 * Lists ewes with breeding problems, one row per V2pregnancyReasonVo, and each row contains a
 * nested list of that ewe's breeding records. flowMode, set through setFlowMode, chooses the
 * reason label and is passed to each nested adapter, so it should be set before rows are bound.
 * Clicks, long clicks and report taps all go to one optional listener, with the holder's current
 * adapter position. The holder sets up the nested list once, when it is created, and each bind
 * supplies fresh nested data.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.PregnancyExceptionBreedingListAdapter;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class BreedAbnormalEweRLAdapter extends RecyclerView.Adapter<BreedAbnormalEweRLAdapter.ViewHolder> {

    /**
     * The constructor stores this list by reference, so getItemCount and onBindViewHolder see
     * later changes to it once the adapter is notified.
     */
    private List<V2pregnancyReasonVo> reasonList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Defaults to false until setFlowMode is called.
     */
    private boolean flowMode;   //true 流产   false没怀孕

    public BreedAbnormalEweRLAdapter(List<V2pregnancyReasonVo> list, Context context) {

        this.reasonList = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private OnItemClickListner itemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        V2pregnancyReasonVo vo = reasonList.get(position);
        // Whether the nested list is visible comes from the vo's own flag, so expansion state
        // lives in the data and survives recycling.
        holder.groupBreedList.setVisibility(vo.isShowListView() ? View.VISIBLE:View.GONE);

        holder.itemEarTag.setEarTag(EarTag.fromString(vo.getSheepCode()));

        // The label counts the vo's breeding records. For example, with flowMode false and three
        // records, the text is the consecutive-failure label, then 3, then the times suffix; a
        // null list counts as 0.
        holder.reasonTv.setText((flowMode?"流产": "连续配种失败")+(vo.getV2pregnancyReasonBreedingMessageVoList()==null?0:vo.getV2pregnancyReasonBreedingMessageVoList().size())+"次");

        // A new nested adapter is built on every bind, so it always carries the flowMode that is
        // current at bind time.
        if (vo.getV2pregnancyReasonBreedingMessageVoList()!=null){
            PregnancyExceptionBreedingListAdapter adapter= new PregnancyExceptionBreedingListAdapter(vo.getV2pregnancyReasonBreedingMessageVoList(),context);
            adapter.setOperatorMode(flowMode);
            holder.groupBreedList.setAdapter(adapter);
        }

        holder.tagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than taken from the bind, so it
                    // stays correct after inserts and removals. -1 is RecyclerView's no-position
                    // value, for example while the row is being removed, and such clicks are
                    // dropped.
                    if (holder.getAdapterPosition()!=-1) {
                        itemClickListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            }
        });



        holder.tagLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    if (holder.getAdapterPosition()!=-1) {
                        itemClickListener.onItemLongClick(holder.getAdapterPosition());
                    }
                }
                // Returning false leaves the long press unconsumed, so lifting the finger can also
                // trigger the click handler and onItemClick.
                return false;
            }
        });
        holder.reportEliminTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    if (holder.getAdapterPosition()!=-1) {
                        itemClickListener.onReportClick(holder.getAdapterPosition());
                    }
                }
            }
        });

        // The tag stores the position from this bind, while all three handlers above use
        // getAdapterPosition instead.
        holder.itemView.setTag(position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context goes to the holder so it can build the nested list's layout manager and
        // divider.
        return new ViewHolder(inflater.inflate(R.layout.item_abnormal_breed_ewe_layout, parent, false),context);
    }

    /**
     * Only rows bound after this call pick up the new mode; rows already on screen keep their
     * label and nested adapter until they are rebound.
     */
    public void setFlowMode(boolean flowMode){
        this.flowMode=flowMode;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ear_tag)
        EarTagView itemEarTag;
        @BindView(R.id.reason_tv)
        TextView reasonTv;
        @BindView(R.id.report_elimin_tv)
        TextView reportEliminTv;
        @BindView(R.id.item_arrow)
        ImageView itemArrow;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;
        @BindView(R.id.group_breed_list)
        RecyclerView groupBreedList;


        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // This setup runs once per holder rather than on every bind. It makes the ear tag text
            // clickable, underlines the report text and gives the nested list a vertical layout
            // and divider. Adding the decoration on each bind would stack one divider per rebind.
            itemEarTag.setTextClickable();
            reportEliminTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            groupBreedList.setLayoutManager(new LinearLayoutManager(context));
            groupBreedList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    public void setOnItemClickListener(OnItemClickListner listener){
        this.itemClickListener=listener;
    }

    @Override
    public int getItemCount() {
        return reasonList.size();
    }

    /**
     * The callbacks receive only an adapter position, so the listener has to look up the vo in the
     * list it gave the constructor.
     */
    public interface OnItemClickListner {

        void onItemLongClick(int position);

        void onItemClick(int position);

        void onReportClick(int position);
    }


}
