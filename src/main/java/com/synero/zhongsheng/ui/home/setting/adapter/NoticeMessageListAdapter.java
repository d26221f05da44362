/*
 * Shows notice records in a list and keeps a multi-selection of them that outlives view recycling.
 * Each bind writes the title, the formatted time and an unread dot, and sets the row's selected
 * state from the set. Tapping a row toggles that notice in the set, while taps on the switch, the
 * show-again text and the description go to one optional ClickListener. The clear and remove2
 * overrides keep the selection in step with the items.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.FarmNoticeVo;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;

public class NoticeMessageListAdapter extends BaseArrayRecyclerViewAdapter<FarmNoticeVo, NoticeMessageListAdapter.ViewHolder> {
    /**
     * Membership depends on FarmNoticeVo's equals and hashCode, since notices are stored as
     * objects rather than ids.
     */
    private Set<FarmNoticeVo> selectedNotices = new HashSet<>();
    /**
     * May stay null, so each click handler checks it before calling.
     */
    private ClickListener clickListener;

    public NoticeMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public void clear() {
        // The selection is emptied along with the items so no removed notice stays selected.
        selectedNotices.clear();
        super.clear();
    }

    @Override
    protected void onBindItem(ViewHolder holder, FarmNoticeVo notice) {
        // The null check guards the numeric comparison, and a null type falls to the else branch.
        // For title "A" and message "B", type 1 shows "  A" and any other type shows "  A" with
        // "B" on the next line.
        if (notice.getType() != null && notice.getType() == 1) {
            holder.itemNoticeTitle.setText("  " + notice.getTitle());
        } else {
            holder.itemNoticeTitle.setText("  " + notice.getTitle() + "\n" + notice.getMessage());
        }
        // Minute precision on a 24-hour clock.
        holder.itemNoticeTime.setText(DateFormatUtils.format(notice.getDate(), "yyyy-MM-dd HH:mm"));
        // Recomputed on every bind because a recycled row still carries the previous item's
        // selected state.
        boolean isSelected = selectedNotices.contains(notice);
        holder.itemView.setSelected(isSelected);
        // The dot shows only while the notice is unseen.
        if (notice.isSee()) {
            holder.noticeBitIcon.setVisibility(View.GONE);
        } else {
            holder.noticeBitIcon.setVisibility(View.VISIBLE);
        }
        // Hidden on every bind.
        holder.showAgainTv.setVisibility(View.GONE);
        // Listeners are replaced on each bind so they capture the notice now shown in this holder,
        // not one from an earlier use of the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time rather than reusing the value from bind, because the set
                // may have changed since.
                boolean currentIsSelected = selectedNotices.contains(notice);
                if (currentIsSelected) {
                    selectedNotices.remove(notice);
                } else {
                    selectedNotices.add(notice);
                }
                // The view is updated directly, with no adapter notification, so only this row
                // redraws.
                v.setSelected(!currentIsSelected);
            }
        });
        holder.showNoticeSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onSwitchClick(notice);
                }
            }
        });
        holder.showAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onShowAgainClick(notice);
                }
            }
        });
        holder.itemNoticeDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onDescriptionClick(notice);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row's layout params come from
        // the RecyclerView.
        View view = inflater.inflate(R.layout.item_notice_message_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void remove2(FarmNoticeVo notice) {
        // The notice leaves the selection before it leaves the list, so later binds never find it
        // selected.
        selectedNotices.remove(notice);
        super.remove2(notice);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Every callback receives the notice bound to the row that was tapped.
     */
    public interface ClickListener {
        void onShowAgainClick(FarmNoticeVo notice);

        void onSwitchClick(FarmNoticeVo notice);

        void onDescriptionClick(FarmNoticeVo notice);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor and stay null until
     * then.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_notice_title)
        TextView itemNoticeTitle;
        @BindView(R.id.item_notice_desc)
        TextView itemNoticeDesc;
        @BindView(R.id.show_notice_sw)
        SwitchCompat showNoticeSw;
        @BindView(R.id.item_notice_time)
        TextView itemNoticeTime;
        @BindView(R.id.show_again_tv)
        TextView showAgainTv;
        @BindView(R.id.notice_bit_icon)
        ImageView noticeBitIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
