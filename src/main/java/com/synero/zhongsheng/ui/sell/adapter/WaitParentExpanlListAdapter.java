/*
 * Plugs sale-waiting data into the shared shed and fold expandable adapter by supplying its four
 * hooks: a shed's name, its fold list, a fold's sheep count, and the nested adapter built for
 * those folds.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.content.Context;
import android.widget.ExpandableListAdapter;

import com.synero.zhongsheng.ui.base.adapter.AbstractShedFoldExpandableListAdapter;
import com.synero.zhongsheng.ui.sell.model.FoldWithSaleSheep;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheep;

import java.util.List;

/**
 * 待出售列表：每组一个羊舍，唯一的子行内嵌该羊舍各羊栏的列表（WaitChildExpandablListAdapter）。
 */
public class WaitParentExpanlListAdapter extends AbstractShedFoldExpandableListAdapter<ShedWithFoldSaleSheep, FoldWithSaleSheep> {

    public WaitParentExpanlListAdapter(Context context, List<ShedWithFoldSaleSheep> sheds) {
        super(context, sheds);
    }

    @Override
    protected String getShedName(ShedWithFoldSaleSheep shed) {
        return shed.getShedName();
    }

    @Override
    protected List<FoldWithSaleSheep> getFolds(ShedWithFoldSaleSheep shed) {
        return shed.getFoldWithSaleSheep();
    }

    @Override
    protected int getSheepCount(FoldWithSaleSheep fold) {
        // A fold whose sale sheep list is null counts as 0 rather than throwing; an empty list
        // also gives 0.
        return fold.getSaleSheepList() == null ? 0 : fold.getSaleSheepList().size();
    }

    @Override
    protected ExpandableListAdapter createFoldAdapter(Context context, List<FoldWithSaleSheep> folds) {
        return new WaitChildExpandablListAdapter(context, folds);
    }
}
