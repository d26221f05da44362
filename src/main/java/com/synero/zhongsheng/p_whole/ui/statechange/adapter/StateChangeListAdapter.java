/*
 * Shows one card for each state-change record, with the source and target fold status, the date
 * and a nested list of the folds that changed. For each card, onBindItem turns the record's shed
 * groups into a flat list of fold entries. It hands that list to a new ItemStateChangeAdapter on
 * the card's nested list. Item storage and the inflater come from the base array adapter, which
 * calls onBindItem with the item for each row.
 */
package com.synero.zhongsheng.p_whole.ui.statechange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.p_whole.model.V2NameFoldStateChangeVo;
import com.synero.zhongsheng.p_whole.model.V2ShedFoldStateChangeVo;
import com.synero.zhongsheng.p_whole.model.V2StateFoldStateChangeVo;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class StateChangeListAdapter extends BaseArrayRecyclerViewAdapter<V2StateFoldStateChangeVo, StateChangeListAdapter.ViewHolder> {

    private final Context context;

    public StateChangeListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(ViewHolder holder, V2StateFoldStateChangeVo item) {
        holder.itemView.setBackgroundColor(Color.WHITE);

        // A null status code shows the fixed placeholder text. Otherwise the code is narrowed to a
        // byte and mapped through SheepFoldStatus to its description.
        String sourceName = "无状态栏";
        if (item.getSoutceStatus() == null) {
            holder.stateOne.setText(sourceName);
        } else {
            holder.stateOne.setText(SheepFoldStatus.fromCode(item.getSoutceStatus().byteValue()).getDescription());
        }

        String targetName = "无状态栏";
        if (item.getTargetStatus() == null) {
            holder.stateTow.setText(targetName);
        } else {
            holder.stateTow.setText(SheepFoldStatus.fromCode(item.getTargetStatus().byteValue()).getDescription());
        }
        // The date is rendered from its millisecond value as year-month-day, so each record must
        // carry a non-null date.
        holder.stateTime.setText(TimeFormatUtils.getStrTime(item.getDate().getTime(), "yyyy-MM-dd"));

        // Flattens sheds into fold entries. Each entry gets its shed name and a fold label made of
        // the shed name, a dash, and each name followed by "、". For example, shed "B" with names
        // ["3","4"] gives "B-3、4、". Entries are changed in place, so binding the same record again
        // rebuilds their labels from scratch. Null shed or entry lists are skipped, but each
        // entry's name list must not be null.
        List<V2NameFoldStateChangeVo> list = new ArrayList<>();
        if (item.getV2ShedFoldStateChangeVoList() != null) {
            for (V2ShedFoldStateChangeVo vo : item.getV2ShedFoldStateChangeVoList()) {
                String shedName = vo.getShedName();
                if (vo.getV2NameFoldStateChangeVoList() != null) {
                    for (V2NameFoldStateChangeVo v : vo.getV2NameFoldStateChangeVoList()) {
                        v.setShedName(shedName);
                        StringBuilder sb = new StringBuilder();
                        sb.append(shedName + "-");
                        for (String name : v.getList()) {
                            sb.append(name);
                            sb.append("、");
                        }
                        v.setFoldName(sb.toString());
                        list.add(v);
                    }

                }
                vo.getV2NameFoldStateChangeVoList();
            }
        }
        // A new nested adapter and layout manager are set on every bind, so a recycled card never
        // shows the fold entries of its previous record.
        ItemStateChangeAdapter itemStateChangeAdapter = new ItemStateChangeAdapter(context, list);
        holder.stateChangeList.setAdapter(itemStateChangeAdapter);
        holder.stateChangeList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_state_change_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.state_one)
        TextView stateOne;
        @BindView(R.id.state_tow)
        TextView stateTow;
        @BindView(R.id.state_time)
        TextView stateTime;
        @BindView(R.id.content_layout)
        LinearLayout contentLayout;
        @BindView(R.id.state_change_list)
        MyRecyclerview stateChangeList;
        @BindView(R.id.tag_tv)
        TextView tagTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
