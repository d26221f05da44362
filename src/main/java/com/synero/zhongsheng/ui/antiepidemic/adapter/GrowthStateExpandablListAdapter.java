/*
 * Feeds an ExpandableListView with one group per fold and one child per entry in that fold's
 * medicine list. Group rows show the fold name. Child rows show the sheep's ear tag and a text
 * built from its time value, which either asks for treatment now or gives the days left or
 * overdue. Both view methods reuse a recycled row when one is offered, keeping its holder in the
 * view tag. Row contents are read straight from foldList by position, so the list passed to the
 * constructor is the data source.
 */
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
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 羊只的数据
 */

public class GrowthStateExpandablListAdapter extends BaseExpandableListAdapter {
    private List<PreventionEpidemicFoldVo> foldList;
    private LayoutInflater inflater;
    
    public GrowthStateExpandablListAdapter(Context context, List<PreventionEpidemicFoldVo> foldList) {
        this.foldList = foldList;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getGroupCount() {
        return foldList.size();
    }
    
    @Override
    public int getChildrenCount(int groupPosition) {
        LogUtils.i("--childrencount==" + foldList.get(groupPosition).getMedicineFoldList().size());
        // A fold's child count is the size of its medicine fold list, so that list must not be
        // null for any group.
        return foldList.get(groupPosition).getMedicineFoldList().size();
    }
    
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }
    
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }
    
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so an id says nothing about an
        // item once the data changes.
        return groupPosition ;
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
        ViewHolder holder;
        if (view == null) {
            // A new row is inflated, with its holder attached as the tag, only when no recycled
            // view is offered. A recycled view already carries its holder.
            view = inflater.inflate(R.layout.item_expandablelist_parent, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.itemExpandablelistNameTag.setText(foldList.get(groupPosition).getFoldName());
        return view;
    }
    
    @Override
    public View getChildView(int groupPos, int childPos, boolean bool, View view, ViewGroup viewGroup) {
        ViewHolderChild viewHolderChild;
        
        if (view == null) {
            view = inflater.inflate(R.layout.item_expandablelist_child, null);
            viewHolderChild = new ViewHolderChild(view);
            view.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) view.getTag();
        }
        
        // Both child views are made visible on every bind, because a recycled row may come from
        // any earlier position.
        viewHolderChild.itemExpandblelistContentTv.setVisibility(View.VISIBLE);
        
        viewHolderChild.itemTimeTv.setVisibility(View.VISIBLE);
        
        viewHolderChild.itemExpandblelistContentTv.setTextClickable();
        
        viewHolderChild.itemExpandblelistContentTv
            .setEarTag(EarTag.fromString(foldList.get(groupPos).getMedicineFoldList().get(childPos).getSheepCode()));
        // The time is read as a signed millisecond offset: positive means days remain and negative
        // means overdue. Within 24 whole hours either way, the text is "请防疫"; otherwise whole days
        // are shown. For example, 172,800,000 is 48 hours and gives "还剩2天", while -259,200,000
        // gives "超过3天". Integer division truncates, so 24 hours 59 minutes still counts as within
        // 24, while 25 hours shows 1 day.
        long time = foldList.get(groupPos).getMedicineFoldList().get(childPos).getTime();
        StringBuilder timeMsg = new StringBuilder();
        if (Math.abs(time) / (1000 * 3600) <= 24) {
            timeMsg.append("请防疫");
        } else {
            timeMsg.append(time > 0 ? "还剩" : "超过");
            timeMsg.append((Math.abs(time) / (1000 * 3600 * 24)) + "天");
        }
        viewHolderChild.itemTimeTv.setText(timeMsg);
        LogUtils.i("--格式==" + DateFormatUtils.format(Math.abs(time), "yyyy-MM-dd HH:mm") + "天");
        return view;
    }
    
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so the list does not fire child click callbacks.
        return false;
    }
    
    static class ViewHolder {
        @BindView(R.id.item_expandablelist_name_tag)
        TextView itemExpandablelistNameTag;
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
