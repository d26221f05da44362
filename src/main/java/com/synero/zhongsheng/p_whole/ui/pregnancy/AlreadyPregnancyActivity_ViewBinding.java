/*
 * Wires the report activity's views. The constructor finds each required view by id, stores it on
 * the activity and attaches a click handler to the submit button, and unbind undoes all of this.
 * The submit view is kept separately, so unbind can still detach its listener after the activity's
 * fields have been cleared.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AlreadyPregnancyActivity_ViewBinding implements Unbinder {
    private AlreadyPregnancyActivity target;

    /**
     * Held so that unbind can remove the click listener after the activity's own submitBtn field
     * has been nulled.
     */
    private View submitBtnView;

    public AlreadyPregnancyActivity_ViewBinding(final AlreadyPregnancyActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, with the field name in its message, when the layout lacks
        // the id, so the layout must carry all ten ids.
        target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
        target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
        target.pregnancySheepNum = Utils.findRequiredViewAsType(source, R.id.pregnancy_sheep_num, "field 'pregnancySheepNum'", TextView.class);
        target.alreadyPregnancyTagTv = Utils.findRequiredViewAsType(source, R.id.already_pregnancy_tag_tv, "field 'alreadyPregnancyTagTv'", TextView.class);
        target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, which limits repeated submits from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
        target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        target.exceptionSheepNumTv = Utils.findRequiredViewAsType(source, R.id.exception_sheep_num_tv, "field 'exceptionSheepNumTv'", TextView.class);
        target.exceptionSheepLayout = Utils.findRequiredViewAsType(source, R.id.exception_sheep_layout, "field 'exceptionSheepLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlreadyPregnancyActivity target = this.target;
        // Unbinding a second time fails because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eartTag = null;
        target.sheepInfoEarTag = null;
        target.pregnancySheepNum = null;
        target.alreadyPregnancyTagTv = null;
        target.sheepList = null;
        target.submitBtn = null;
        target.sheepFoldContent = null;
        target.selectShedFoldLayout = null;
        target.exceptionSheepNumTv = null;
        target.exceptionSheepLayout = null;

        // Detaching the listener stops the button from calling into the activity.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
    }
}
