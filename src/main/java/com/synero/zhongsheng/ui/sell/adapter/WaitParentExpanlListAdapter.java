package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.sell.model.FoldWithSaleSheep;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheep;
import com.synero.zhongsheng.view.CustomExpandableListView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待出售列表：每组一个羊舍，唯一的子行内嵌该羊舍各羊栏的列表（WaitChildExpandablListAdapter）。
 */
public class WaitParentExpanlListAdapter extends BaseExpandableListAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<ShedWithFoldSaleSheep> sheds;

    public WaitParentExpanlListAdapter(Context context, List<ShedWithFoldSaleSheep> sheds) {
        this.context = context;
        this.sheds = sheds;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return sheds.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return sheds.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return sheds.get(i).getFoldWithSaleSheep();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_expandablelist_parent, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ShedWithFoldSaleSheep shed = sheds.get(i);
        int count = 0;
        if (shed.getFoldWithSaleSheep() != null) {
            for (FoldWithSaleSheep fold : shed.getFoldWithSaleSheep()) {
                if (fold.getSaleSheepList() != null) {
                    count += fold.getSaleSheepList().size();
                }
            }
        }
        viewHolder.itemExpandablelistNameTag.setText(shed.getShedName());
        viewHolder.timeTv.setText(count + "只");
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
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

        List<FoldWithSaleSheep> folds = new ArrayList<>();
        if (sheds.get(i).getFoldWithSaleSheep() != null) {
            folds.addAll(sheds.get(i).getFoldWithSaleSheep());
        }
        viewHolderChild.childEcpandablelist.setGroupIndicator(null);
        viewHolderChild.childEcpandablelist.setAdapter(new WaitChildExpandablListAdapter(context, folds));
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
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
