/*
 * Binds the nine view fields of LactationWeightMeasureActivity to views found in a source view,
 * and releases them again. The constructor looks up each layout id, checks its type (EarTagView,
 * EditText, Button, TextView, LinearLayout or TableRow) and assigns it to the matching
 * package-private field. unbind sets the same nine fields to null, so the activity no longer
 * refers to those views.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class LactationWeightMeasureActivity_ViewBinding implements Unbinder {
    private LactationWeightMeasureActivity target;

    /**
     * Each lookup throws if its id is missing from source or the view has a different type; the
     * quoted field name is used in that error message. Lookups run in field order, so the first
     * missing id stops the rest.
     */
    public LactationWeightMeasureActivity_ViewBinding(LactationWeightMeasureActivity target, View source) {
        this.target = target;

        target.coreSheepMeasureEarTag = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_ear_tag, "field 'coreSheepMeasureEarTag'", EarTagView.class);
        target.coreSheepMeasureWeight = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_weight, "field 'coreSheepMeasureWeight'", EditText.class);
        target.coreSheepMeasureCrossBtnSubmit = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cross_btn_submit, "field 'coreSheepMeasureCrossBtnSubmit'", Button.class);
        target.dayAgeTv = Utils.findRequiredViewAsType(source, R.id.day_age_tv, "field 'dayAgeTv'", TextView.class);
        target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
        target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        target.foldShedLayout = Utils.findRequiredViewAsType(source, R.id.fold_shed_layout, "field 'foldShedLayout'", TableRow.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LactationWeightMeasureActivity target = this.target;
        // A second unbind call throws, because target was set to null before the fields were
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coreSheepMeasureEarTag = null;
        target.coreSheepMeasureWeight = null;
        target.coreSheepMeasureCrossBtnSubmit = null;
        target.dayAgeTv = null;
        target.sheepFoldContent = null;
        target.selectShedFoldLayout = null;
        target.foldShedLayout = null;
        target.publicSingleDateSelectContetTime = null;
        target.publicSingleDateSelectLayout = null;
    }
}
