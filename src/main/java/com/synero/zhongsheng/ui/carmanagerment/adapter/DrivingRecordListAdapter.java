/*
 * Lists vehicle trips, one row per V2CartTravelMessageVo, showing route code, plate, start and end
 * places, date, auditor and a status badge. onBindViewHolder builds the badge in three layers, in
 * this order: audit result, trip progress, then reimbursement. Each later layer overwrites what
 * the earlier one set. Taps on the row and on the action label go, with the row position, to an
 * OnItemClickListener. If no listener is set, taps do nothing.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelPlanVo;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DrivingRecordListAdapter extends RecyclerView.Adapter<DrivingRecordListAdapter.ViewHolder> {

    /**
     * Set to each holder as it is created, so only the latest one is kept.
     */
    private DrivingRecordListAdapter.ViewHolder lastViewHolder;

    /**
     * 返回车辆行程信息
     */
    private List<V2CartTravelMessageVo> travelMessages;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Public, and also settable through setOnItemClickListener. It is read at tap time, so it can
     * be set after the rows are bound.
     */
    public OnItemClickListener itemClickListener;

    /**
     * The list may be null; getItemCount then reports no rows.
     */
    public DrivingRecordListAdapter(List<V2CartTravelMessageVo> travelMessages, Context context) {
        this.travelMessages = travelMessages;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The row is inflated against the parent without being attached, so it keeps its layout params
     * while RecyclerView does the attaching.
     */
    @Override
    public DrivingRecordListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义视图
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_driving_record, parent, false));
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(DrivingRecordListAdapter.ViewHolder holder, final int position) {
        final V2CartTravelMessageVo vo = travelMessages.get(position);
        holder.applicationNumberContentTv.setText(vo.getCarRouteCode());
        holder.licensePlateNumTv.setText(vo.getCarNumber());

        // Holders are reused, so visibility, text colour and the action label are reset here.
        // Without this, a row could keep a hidden badge or the 查看 label from a row bound earlier.
        holder.auditedSituation.setVisibility(View.VISIBLE);
        holder.auditedSituation.setTextColor(Color.BLACK);
        holder.luanchSituation.setVisibility(View.VISIBLE);
        holder.tripActionTv.setText("申请报销");
        // The start time doubles as the trip date. A missing start time shows 未知.
        if (vo.getStartTravelTime() != null) {
            holder.tripDateTv.setText(DateFormatUtils.format(vo.getStartTravelTime(), "yyyy-MM-dd"));
        } else {
            holder.tripDateTv.setText("未知");
        }
        // The auditor name and its tag label are shown or hidden together.
        if (vo.getAdultPeople() != null) {
            holder.tripAuditorTv.setText(vo.getAdultPeople());
            holder.tripAuditorTv.setVisibility(View.VISIBLE);
            holder.tripAuditedTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.tripAuditorTv.setText("未知");
            holder.tripAuditorTv.setVisibility(View.GONE);
            holder.tripAuditedTagTv.setVisibility(View.GONE);
        }
        // Audit result can be null, true or false. The action label chosen here survives unless
        // the reimbursement block replaces it. The badge text and background chosen here are
        // always replaced by the trip-state block below.
        if (vo.getAdult() == null) {
            holder.auditedSituation.setText("待审核");
        } else {
            if (vo.getAdult() != null && vo.getAdult()) {
                holder.auditedSituation.setText("已审核");
                if (vo.getStartTravelTime() == null) {
                    holder.tripActionTv.setText("立即启程");
                }
                holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.audited_shape));
            } else if (vo.getAdult() != null && !vo.getAdult()) {
                holder.auditedSituation.setText("未审核");
                if (vo.getStartTravelTime() == null) {
                    holder.tripActionTv.setText("紧急出行");
                }
                holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.failed_pass));
            }
        }

        // Trip state comes from the two timestamps. The three branches cover every case, so one of
        // them always sets the badge. For example, a start time with no end time gives 行驶中.
        if (vo.getStartTravelTime() == null) {
            holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.wait_reimbursement_shape));
            holder.auditedSituation.setText("未启程");
        } else if (vo.getStartTravelTime() != null && vo.getEndTravelTime() == null) {
            holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rejection_reimbur_shape));
            holder.auditedSituation.setText("行驶中");
        } else if (vo.getStartTravelTime() != null && vo.getEndTravelTime() != null) {
            holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.reimbursed_shape));
            holder.auditedSituation.setText("已结束");
        }
        // Reimbursement overrides the trip state only once a reimbursement date exists. A null
        // isReimbursement means pending. Otherwise reimbursementType 1 means rejected and 2 means
        // approved, and any other type leaves the trip-state badge.
        if (vo.getReimbursementDate() != null) {
            if (vo.getReimbursementDate() != null && vo.isReimbursement() == null) {
                holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.wait_reimbursement_shape));
                holder.luanchSituation.setVisibility(View.GONE);
                holder.auditedSituation.setTextColor(Color.BLACK);
                holder.auditedSituation.setText("待审报销");
            } else if (vo.getReimbursementDate() != null && vo.getReimbursementType() == 1.0f) {
                holder.tripActionTv.setText("查看");
                holder.auditedSituation.setText("未通过");
                holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.rejection_reimbur_shape));
                holder.auditedSituation.setTextColor(Color.WHITE);
                holder.auditedSituation.setVisibility(View.VISIBLE);
            } else if (vo.getReimbursementDate() != null && vo.getReimbursementType() == 2.f) {
                holder.auditedSituation.setBackground(ContextCompat.getDrawable(this.context, R.drawable.reimbursed_shape));
                holder.auditedSituation.setTextColor(Color.BLACK);
                holder.auditedSituation.setText("已通过");
                holder.auditedSituation.setVisibility(View.VISIBLE);
                holder.luanchSituation.setVisibility(View.GONE);
            }
        }

        // The first plan gives the start place. The end place needs at least two plans and uses
        // the last one: with 3 plans, start is plan 0 and end is plan 2, and with 1 plan the end
        // text is cleared.
        if (vo.getV2CartTravelPlanVos() != null && vo.getV2CartTravelPlanVos().size() >= 1) {
            V2CartTravelPlanVo planVo = vo.getV2CartTravelPlanVos().get(0);
            holder.tripStartTv.setText(planVo.getPlanPlace());
        } else {
            holder.tripStartTv.setText("");
        }
        if (vo.getV2CartTravelPlanVos()  != null && vo.getV2CartTravelPlanVos().size() >= 2) {
            V2CartTravelPlanVo planVo = vo.getV2CartTravelPlanVos().get(vo.getV2CartTravelPlanVos().size() - 1);
            holder.tripEndTv.setText(planVo.getPlanPlace());
        } else {
            holder.tripEndTv.setText("");
        }
        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        //点击行为处理
        holder.tripActionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The current action label is passed so the listener can tell which action the
                    // row offered, such as "立即启程", "紧急出行" or "查看".
                    itemClickListener.onActionClick(position, holder.tripActionTv.getText().toString());
                }
            }
        });
    }


    /**
     * Replaces any earlier listener. Passing null makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return travelMessages == null ? 0 : travelMessages.size();
    }

    /**
     * The id is simply the row index, so it changes when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the ten text views of one driving-record row, bound through
     * DrivingRecordListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.application_number_content_tv)
        TextView applicationNumberContentTv;
        @BindView(R.id.license_plate_num_tv)
        TextView licensePlateNumTv;
        @BindView(R.id.trip_start_tv)
        TextView tripStartTv;
        @BindView(R.id.trip_end_tv)
        TextView tripEndTv;
        @BindView(R.id.trip_auditor_tv)
        TextView tripAuditorTv;
        @BindView(R.id.trip_audited_tag_tv)
        TextView tripAuditedTagTv;
        @BindView(R.id.trip_date_tv)
        TextView tripDateTv;
        @BindView(R.id.trip_action_tv)
        TextView tripActionTv;

        @BindView(R.id.audited_situation)
        TextView auditedSituation;

        @BindView(R.id.luanch_situation)
        TextView luanchSituation;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for row taps and for taps on the action label. onActionClick also receives the
     * label text as it reads at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(int positon);

        void onActionClick(int positon, String text);
    }
}
