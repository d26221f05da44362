/*
 * Specialises the shed and fold two-level list for epidemic-prevention data: a shed's name and its
 * folds come from the shed object, and each fold's sheep count is the size of that fold's medicine
 * fold list. The nested list of folds is drawn by GrowthStateExpandablListAdapter, created afresh
 * for each bind.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.content.Context;
import android.widget.ExpandableListAdapter;

import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicFoldVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicShedVo;
import com.synero.zhongsheng.ui.base.adapter.AbstractShedFoldExpandableListAdapter;

import java.util.List;

/**
 * 待防疫羊只：每组一个羊舍，唯一的子行内嵌该羊舍各羊栏的列表（GrowthStateExpandablListAdapter）。
 */
public class GrowthStateDetailListAdapter extends AbstractShedFoldExpandableListAdapter<PreventionEpidemicShedVo, PreventionEpidemicFoldVo> {

    public GrowthStateDetailListAdapter(Context context, List<PreventionEpidemicShedVo> shedList) {
        super(context, shedList);
    }

    @Override
    protected String getShedName(PreventionEpidemicShedVo shed) {
        return shed.getShedName();
    }

    @Override
    protected List<PreventionEpidemicFoldVo> getFolds(PreventionEpidemicShedVo shed) {
        return shed.getPreventionEpidemicFoldVoList();
    }

    @Override
    protected int getSheepCount(PreventionEpidemicFoldVo fold) {
        // A null medicine list counts as zero, so a fold without that list adds nothing to the
        // shed's total, e.g. lists of 4 and null give 4.
        return fold.getMedicineFoldList() == null ? 0 : fold.getMedicineFoldList().size();
    }

    @Override
    protected ExpandableListAdapter createFoldAdapter(Context context, List<PreventionEpidemicFoldVo> folds) {
        return new GrowthStateExpandablListAdapter(context, folds);
    }
}
