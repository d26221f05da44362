package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicFoldVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicShedVo;
import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待防疫羊只：每组一个羊舍，唯一的子行内嵌该羊舍各羊栏的列表（GrowthStateExpandablListAdapter）。
 */
public class GrowthStateDetailListAdapter extends BaseExpandableListAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The caller's list is kept as given, so its removals show after notifyDataSetChanged.
     */
    private List<PreventionEpidemicShedVo> shedList;

    public GrowthStateDetailListAdapter(Context context, List<PreventionEpidemicShedVo> shedList) {
        this.context = context;
        this.shedList = shedList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return shedList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shedList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shedList.get(groupPosition).getPreventionEpidemicFoldVoList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_expandablelist_parent, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        PreventionEpidemicShedVo shed = shedList.get(groupPosition);
        int count = 0;
        if (shed.getPreventionEpidemicFoldVoList() != null) {
            for (PreventionEpidemicFoldVo fold : shed.getPreventionEpidemicFoldVoList()) {
                if (fold.getMedicineFoldList() != null) {
                    count += fold.getMedicineFoldList().size();
                }
            }
        }
        viewHolder.itemExpandablelistNameTag.setText(shed.getShedName());
        viewHolder.timeTv.setText(count + "只");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ViewHolderChild viewHolderChild;
        if (view == null) {
            view = inflater.inflate(R.layout.item_expandablelist_child, null);
            viewHolderChild = new ViewHolderChild(view);
            view.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) view.getTag();
        }
        viewHolderChild.itemExpandblelistContentTv.setVisibility(View.GONE);
        viewHolderChild.itemTimeTv.setVisibility(View.GONE);

        List<PreventionEpidemicFoldVo> folds = new ArrayList<>();
        if (shedList.get(groupPosition).getPreventionEpidemicFoldVoList() != null) {
            folds.addAll(shedList.get(groupPosition).getPreventionEpidemicFoldVoList());
        }
        viewHolderChild.childEcpandablelist.setGroupIndicator(null);
        viewHolderChild.childEcpandablelist.setAdapter(new GrowthStateExpandablListAdapter(context, folds));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class ViewHolder {

        @BindView(R.id.item_expandablelist_name_tag)
        TextView itemExpandablelistNameTag;

        @BindView(R.id.item_expandblelist_time_tv)
        TextView timeTv;

        @BindView(R.id.item_expandablelist_arrow)
        ImageView itemExpandablelistArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        @BindView(R.id.item_expandblelist_content_tv)
        EarTagView itemExpandblelistContentTv;

        @BindView(R.id.item_expandblelist_time_tv)
        TextView itemTimeTv;

        @BindView(R.id.child_ecpandablelist)
        CustomExpandableListView childEcpandablelist;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
