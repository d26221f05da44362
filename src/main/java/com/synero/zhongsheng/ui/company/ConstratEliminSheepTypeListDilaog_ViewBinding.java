/*
 * ButterKnife binding for the sheep-type dialog. The constructor looks up the title, recycler,
 * empty-text and yesterday-tag views by id and assigns them to the dialog's fields. unbind clears
 * all four and drops the dialog reference.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ConstratEliminSheepTypeListDilaog_ViewBinding implements Unbinder {
    private ConstratEliminSheepTypeListDilaog target;

    public ConstratEliminSheepTypeListDilaog_ViewBinding(ConstratEliminSheepTypeListDilaog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, so the layout must contain all four views.
        target.selectSheepFoldTitle = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_title, "field 'selectSheepFoldTitle'", TextView.class);
        target.selectSheepFoldRecycler = Utils.findRequiredViewAsType(source, R.id.select_sheep_fold_recycler, "field 'selectSheepFoldRecycler'", RecyclerView.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
        target.yesterdayTag = Utils.findRequiredViewAsType(source, R.id.yesterday_tag, "field 'yesterdayTag'", TextView.class);
    }

    @Override
    public void unbind() {
        ConstratEliminSheepTypeListDilaog target = this.target;
        // Because target is cleared on the first call, a second unbind reaches this check and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectSheepFoldTitle = null;
        target.selectSheepFoldRecycler = null;
        target.emptyTv = null;
        target.yesterdayTag = null;
    }
}
