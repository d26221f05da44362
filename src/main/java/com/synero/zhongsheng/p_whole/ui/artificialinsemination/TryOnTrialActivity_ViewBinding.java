/*
 * Binds TryOnTrialActivity's views by id from a source view and routes two clicks to its methods,
 * then undoes both in unbind. The constructor fills each field, and ButterKnife's required-view
 * lookups throw if an id is absent or of the wrong type. The fold-selection layout and the submit
 * button also get debouncing listeners that call selectShedData and onViewClicked. unbind nulls
 * the fields and detaches both listeners, and a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TryOnTrialActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the binding as released.
     */
    private TryOnTrialActivity target;

    /**
     * These two views are kept only so that unbind can remove their listeners.
     */
    private View selectShedView;
    private View submitView;

    public TryOnTrialActivity_ViewBinding(TryOnTrialActivity target, View source) {
        this.target = target;

        target.earTagView = Utils.findRequiredViewAsType(source, R.id.change_fold_ear_tag, "field 'earTagView'", EarTagView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.natural = Utils.findRequiredViewAsType(source, R.id.natural, "field 'natural'", RadioButton.class);
        target.auxiliary = Utils.findRequiredViewAsType(source, R.id.auxiliary, "field 'auxiliary'", RadioButton.class);
        target.estrusType = Utils.findRequiredViewAsType(source, R.id.estrus_type, "field 'estrusType'", RadioGroup.class);
        target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
        target.estrusNum = Utils.findRequiredViewAsType(source, R.id.estrus_num, "field 'estrusNum'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports
        // everything that needed this view.
        View view1 = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
        target.selectShedFoldLayout = Utils.castView(view1, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        selectShedView = view1;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // opens the dialog once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectShedData();
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view2, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitView = view2;
        // Debounced the same way, so a double tap does not send two submissions.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        target.inseminationCb = Utils.findRequiredViewAsType(source, R.id.insemination_cb, "field 'inseminationCb'", CheckBox.class);
        target.inseminationLayout = Utils.findRequiredViewAsType(source, R.id.insemination_layout, "field 'inseminationLayout'", LinearLayout.class);
        target.loactionLayout = Utils.findRequiredViewAsType(source, R.id.loaction_layout, "field 'loactionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TryOnTrialActivity target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.earTagView = null;
        target.recyclerView = null;
        target.natural = null;
        target.auxiliary = null;
        target.estrusType = null;
        target.sheepFoldContent = null;
        target.estrusNum = null;
        target.selectShedFoldLayout = null;
        target.timeTv = null;
        target.submitBtn = null;
        target.inseminationCb=null;
        target.inseminationLayout=null;
        target.loactionLayout=null;

        // Detaching the listeners drops their captured reference to the activity along with the
        // views.
        selectShedView.setOnClickListener(null);
        selectShedView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
