/*
 * Feeds an expandable list whose groups are sheds and whose single child per shed lists that
 * shed's fold groups. A group row shows the shed name and how many folds it holds. Expanding a
 * group builds its child row, which adds an optional status-and-day heading for each fold group
 * and a four-column grid backed by StateFoldDisListAdapter over that group's V2FoldVoList. The
 * shed list is held by reference and indexed directly by group position. getGroup and getChild
 * return null, so data is read from shedList rather than from the list view.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.FoldGroup;
import com.synero.zhongsheng.p_whole.model.V2ShedStatusVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class FoldStateDisParentExpanlListAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;

    private Context context;

    private List<V2ShedStatusVo> shedList;

    public FoldStateDisParentExpanlListAdapter(Context context ,List<V2ShedStatusVo> shedList){
        this.context = context;
        this.shedList = shedList;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is exposed; getChildView reads everything from shedList by group
        // position.
        return null;
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild childViewHolder;
        if (convertView == null) {
            // Inflated without a parent, and the holder is kept as the view's tag so a recycled
            // view skips the id lookups.
            convertView = inflater.inflate(R.layout.fold_state_dis_child_layout, null);
            childViewHolder = new ViewHolderChild(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ViewHolderChild) convertView.getTag();
        }
        // A recycled child view still holds the rows of the shed it showed before; without
        // clearing, rows would pile up with every bind.
        childViewHolder.groupLayout.removeAllViews();
        List<FoldGroup> foldGroupList = shedList.get(groupPosition).getFoldGroupList();
        for (FoldGroup foldGroup:
                foldGroupList) {
            String title="";
            boolean isShowTitle = false;
            // Only the listed status codes produce a heading: 1 gives 配种第, codes 2, 4, 5 and 20
            // share 已配, 6 gives 已分娩, 7 and 19 share 已断奶, and 12 gives 已试情. Any other code, or a
            // null status, leaves isShowTitle false, but the fold group's grid is still added
            // below.
            if (foldGroup.getFoldStatus()!=null){
                if (foldGroup.getFoldStatus().byteValue()==1){
                    title="配种第";
                    isShowTitle=true;
                }else if (foldGroup.getFoldStatus().byteValue()==2
                        ||foldGroup.getFoldStatus().byteValue()==20||
                        foldGroup.getFoldStatus().byteValue()==4||
                        foldGroup.getFoldStatus().byteValue()==5){
                    title="已配";
                    isShowTitle = true;
                }else if (foldGroup.getFoldStatus().byteValue()==6){
                    title="已分娩";
                    isShowTitle = true;
                }else if (foldGroup.getFoldStatus().byteValue()==7
                        ||foldGroup.getFoldStatus().byteValue()==19){
                    title="已断奶";
                    isShowTitle = true;
                }else if (foldGroup.getFoldStatus().byteValue()==12){
                    title="已试情";
                    isShowTitle = true;
                }
            }else {
                title="";
                isShowTitle = false;

            }
            String day="";
            // A negative day adds no suffix, so status 6 with day -1 reads 已分娩 alone, while status
            // 1 with day 5 reads 配种第5天.
            if (foldGroup.getDay()>=0){
                day = foldGroup.getDay()+"天";
            }

            if (isShowTitle){
                TextView textView = new TextView(context);
                textView.setTextAppearance(context,R.style.myTextViewStyle);
                textView.setText(title+day);
                childViewHolder.groupLayout.addView(textView);
            }

            // Each fold group gets a fresh grid, adapter and decorations on every bind, since the
            // container was just emptied.
            MyRecyclerview recyclerview = new MyRecyclerview(context);
            StateFoldDisListAdapter adapter = new StateFoldDisListAdapter(foldGroup.getV2FoldVoList(),context);
            // Four cells per row, so a fold list of six wraps onto a second row.
            GridLayoutManager layoutManager = new GridLayoutManager(context,4);
            DividerItemDecoration divider = new DividerItemDecoration(
                    context,DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
            DividerItemDecoration divider2 = new DividerItemDecoration(
                    context,DividerItemDecoration.VERTICAL);
            divider2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
            // Two decorations, one per orientation, space the grid cells in both directions using
            // the two divider drawables.
            recyclerview.addItemDecoration(divider2);
            recyclerview.addItemDecoration(divider);
            recyclerview.setLayoutManager(layoutManager);
            recyclerview.setAdapter(adapter);
            childViewHolder.groupLayout.addView(recyclerview);
        }

        return convertView;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Every shed has exactly one child row, which stacks all of its fold groups.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {
        return shedList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.fold_state_dis_parent_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (shedList.get(groupPosition)!=null){
            viewHolder.itemExpandablelistNameTag.setText(shedList.get(groupPosition).getShedName());
            int total = 0;
            // The count is the size of the shed's fold list, or 0 when that list is null; three
            // folds show 3栏.
            if (shedList.get(groupPosition)!=null&&shedList.get(groupPosition).getV2FoldVoList()!=null){
                total = shedList.get(groupPosition).getV2FoldVoList().size();
            }
            viewHolder.timeTv.setText(total+"栏");
        }


        return convertView;
    }
    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The list treats child rows as not selectable.
        return false;
    }



    /**
     * Holds the inner container that getChildView fills; ButterKnife binds both fields from the
     * child layout.
     */
    static class ViewHolderChild {
        @BindView(R.id.fold_state_recyclerview)
        MyRecyclerview childRecyervliew;

        @BindView(R.id.group_layout)
        LinearLayout groupLayout;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the header views that getGroupView writes the shed name and fold count into.
     */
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
}
