/*
 * Shows abnormal sheep as cards, each with an ear tag, time, shed, fold and note. Each card also
 * has action links (cancel, feedback, delete, turn fold) shown according to the logged-in user's
 * permission codes, and an expandable history list backed by a nested
 * ItemExceptionResonListAdapter. Link clicks go to an OnItemClickedListener, which gets its click
 * handlers only if it was set before the row was bound. Each sheep model carries a
 * historyStateVisible flag that the history tag toggles, and the adapter then rebinds every row.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheep;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ExceptionSheepRecyclerViewAdapter extends RecyclerView.Adapter<ExceptionSheepRecyclerViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<ExceptionSheep> sheepList;
    private final Context context;

    /**
     * The list is kept by reference, and getItemCount calls size() on it, so it must not be null.
     */
    public ExceptionSheepRecyclerViewAdapter(Context context, List<ExceptionSheep> items) {
        inflater = LayoutInflater.from(context);
        sheepList = items;
        this.context= context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_exception_sheep, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int i) {

        // The position is captured at bind time and passed to every callback. After insertions or
        // removals, a click reports the position from that row's last bind until the row is bound
        // again.
        final int position = holder.getAdapterPosition();
        final ExceptionSheep sheep = sheepList.get(holder.getAdapterPosition());
        holder.earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));

        holder.earTagView.enableInfoClick();

        long time = sheep.getDateTime();
        String timeStr = "未知";
        // A zero timestamp means no time and shows 未知. Otherwise the pattern gives a two-digit
        // year, month and day, then hour and minute on the 24-hour clock.
        if (time != 0) {
            timeStr = DateFormatUtils.format(time, "yy-MM-dd HH:mm");
        }
        holder.timeText.setText(timeStr);

        sheep.getShed();
        // Null or empty shed and fold names fall back to 未知, and a blank note shows 无.
        String shedStr = !TextUtils.isEmpty(sheep.getShedName()) ? sheep.getShedName() : "未知";
        holder.shedText.setText(shedStr);

        sheep.getFold();
        String foldStr = !TextUtils.isEmpty(sheep.getFoldName()) ? sheep.getFoldName() : "未知";
        holder.foldText.setText(foldStr);

        String reason = sheep.getNote();
        holder.reasonText.setText(StringUtils.isBlank(reason) ? "无" : reason);


        // This loop only turns the cancel, feedback and delete links on; when a code is missing,
        // the link keeps the visibility it was inflated with. A null permission list skips the
        // loop.
        List<ApiPermission> permissionsList = LoginUtils.getPermissions();
        if (permissionsList != null) {
            for (ApiPermission permission : permissionsList) {
                if (TextUtils.equals("api:cancelException:cancel", permission.getCode())) {
                    holder.cancelText.setVisibility(View.VISIBLE);

                }
                if (TextUtils.equals("api:eliminate:update", permission.getCode())) {
                    holder.feedbackText.setVisibility(View.VISIBLE);
                }

                if (TextUtils.equals("api:sheepTreatment:report", permission.getCode())) {
                    holder.deleteText.setVisibility(View.VISIBLE);
                }
            }
        }

        // Unlike the three links above, the turn-fold link is set both visible and gone, based on
        // ApiPermission.hasPermission.
        final TextView turnFoldText = holder.turnFoldText;

        // 转舍权限
        if (ApiPermission.hasPermission(context,ApiPermission.CHANGE_FOLD.getCode())){
            turnFoldText.setVisibility(View.VISIBLE);
        }else{
            turnFoldText.setVisibility(View.GONE);
        }

        if (sheep.getHistoryStateVisible()) {
            holder.reasonList.setVisibility(View.VISIBLE);
        } else {
            holder.reasonList.setVisibility(View.GONE);
        }

        // A new nested adapter and layout manager are set on every bind. A null message list
        // clears the adapter, so a recycled holder does not show another sheep's history.
        if (sheep.getAbnormalSheepMessageList() != null) {
            ItemExceptionResonListAdapter adapter = new ItemExceptionResonListAdapter(context, sheep.getAbnormalSheepMessageList());
            holder.reasonList.setAdapter(adapter);
            holder.reasonList.setLayoutManager(new LinearLayoutManager(context));
        } else {
            holder.reasonList.setAdapter(null);
        }

        // Handlers are attached only when a listener exists at bind time; rows bound earlier get
        // none until they are rebound.
        if (listener != null) {
            holder.cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCancel(sheep, position);

                }
            });

            holder.feedbackText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFeedback(sheep, position);
                }
            });


            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDelete(sheep, position);
                }
            });

            holder.turnFoldText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTurnFold(sheep, position);
                }
            });

        }
        // Collapsing only clears the flag. Expanding also calls onHistoryToggle, if a listener is
        // set, before the refresh. notifyDataSetChanged rebinds every row so the list visibility
        // follows the flag.
        holder.historyTagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheep.getHistoryStateVisible()) {
                    sheep.setHistoryStateVisible(false);
                } else {
                    sheep.setHistoryStateVisible(true);
                    if (listener != null) {
                        listener.onHistoryToggle(sheep, position);
                    }
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Handlers already attached read this field when clicked, so a replacement listener receives
     * their events. Rows bound while the field was null have no action handlers until they are
     * rebound.
     */
    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    private OnItemClickedListener listener;

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    /**
     * Plain findViewById lookups are used, so an id missing from the layout leaves its field null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        EarTagView earTagView;

        TextView timeText;

        TextView shedText;

        TextView foldText;

        TextView reasonText;

        TextView feedbackText;

        TextView deleteText;

        TextView cancelText;

        private final TextView turnFoldText;

        private final TextView historyTagText;

        private final MyRecyclerview reasonList;

        ViewHolder(View itemView) {
            super(itemView);
            earTagView = (EarTagView) itemView.findViewById(R.id.exception_sheep_item_ear_tag);
            timeText =  itemView.findViewById(R.id.exception_sheep_item_time);
            shedText =  itemView.findViewById(R.id.exception_sheep_item_shed);
            foldText = itemView.findViewById(R.id.exception_sheep_item_fold);
            reasonText =  itemView.findViewById(R.id.exception_sheep_item_reason);
            feedbackText = itemView.findViewById(R.id.item_feedback);
            deleteText =  itemView.findViewById(R.id.item_delete);
            cancelText =  itemView.findViewById(R.id.item_cancle);
            turnFoldText = itemView.findViewById(R.id.item_turn_fold);

            historyTagText = itemView.findViewById(R.id.execption_history_tag);
            reasonList = itemView.findViewById(R.id.reson_list);

        }

    }

    /**
     * Each callback gets the sheep object and the position captured at its row's last bind.
     * onHistoryToggle fires only when the history list is being expanded.
     */
    public interface OnItemClickedListener {

        /**
         * on feed back be clicked
         *
         * @param sheep    sheep
         * @param position position
         */
        void onFeedback(ExceptionSheep sheep, int position);

        /**
         * on delete be clicked
         *
         * @param sheep    sheep
         * @param position position
         */
        void onDelete(ExceptionSheep sheep, int position);

        /**
         * on turn fold be clicked
         *
         * @param sheep    sheep
         * @param position position
         */
        void onTurnFold(ExceptionSheep sheep, int position);

        /**
         * on cancel be clicked
         *
         * @param sheep    sheep
         * @param position position
         */
        void onCancel(ExceptionSheep sheep, int position);

        /**
         * on history list be expanded
         *
         * @param sheep    sheep
         * @param position position
         */
        void onHistoryToggle(ExceptionSheep sheep, int position);

    }


}
