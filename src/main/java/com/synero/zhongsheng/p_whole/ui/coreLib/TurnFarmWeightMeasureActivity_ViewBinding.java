/*
 * Wires the views of TurnFarmWeightMeasureActivity's layout into the activity's fields and later
 * clears them. The constructor looks up each view under source by its resource id and stores it on
 * the activity. It fails at once if any id is absent or the view has another type. unbind nulls
 * all seventeen fields and the stored target, so the activity stops holding its views. The
 * constructor must run before the activity reads these fields, and unbind may be called only once.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TurnFarmWeightMeasureActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; setting it to null in unbind is what marks the
     * bindings as cleared.
     */
    private TurnFarmWeightMeasureActivity target;

    public TurnFarmWeightMeasureActivity_ViewBinding(TurnFarmWeightMeasureActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not found under source or the view cannot be
        // cast to the given class; the quoted field name appears in that error message.
        target.coreSheepMeasureEarTag = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_ear_tag, "field 'coreSheepMeasureEarTag'", EarTagView.class);
        target.coreOrNoTv = Utils.findRequiredViewAsType(source, R.id.core_or_no_tv, "field 'coreOrNoTv'", TextView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
        target.coreSheepMeasureWeight = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_weight, "field 'coreSheepMeasureWeight'", EditText.class);
        target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weightLayout'", TableRow.class);
        target.coreRemarksEt = Utils.findRequiredViewAsType(source, R.id.core_remarks_et, "field 'coreRemarksEt'", EditText.class);
        target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", TableRow.class);
        target.coreSheepMeasureCrossBtnSubmit = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cross_btn_submit, "field 'coreSheepMeasureCrossBtnSubmit'", Button.class);
        target.dayAgeTv = Utils.findRequiredViewAsType(source, R.id.day_age_tv, "field 'dayAgeTv'", TextView.class);
        target.dayAgeLayout = Utils.findRequiredViewAsType(source, R.id.day_age_layout, "field 'dayAgeLayout'", TableRow.class);
        target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
        target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
        target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        target.foldShedLayout = Utils.findRequiredViewAsType(source, R.id.fold_shed_layout, "field 'foldShedLayout'", TableRow.class);
        // The field name and the resource id differ here: countShedTv is bound to R.id.count_tv,
        // so renaming either side needs the other kept in step.
        target.countShedTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countShedTv'", TextView.class);
        target.todayMeasureTv = Utils.findRequiredViewAsType(source, R.id.today_measure_tv, "field 'todayMeasureTv'", TextView.class);
        target.compatriotNumTv = Utils.findRequiredViewAsType(source, R.id.compatriot_num_tv, "field 'compatriotNumTv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copies the target to a local first, so its fields can still be nulled after this.target
        // is reset.
        TurnFarmWeightMeasureActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // The fields cleared here match the list set in the constructor; a field added there must
        // also be nulled here.
        target.coreSheepMeasureEarTag = null;
        target.coreOrNoTv = null;
        target.star3 = null;
        target.coreSheepMeasureWeight = null;
        target.weightLayout = null;
        target.coreRemarksEt = null;
        target.remarksLayout = null;
        target.coreSheepMeasureCrossBtnSubmit = null;
        target.dayAgeTv = null;
        target.dayAgeLayout = null;
        target.sheepFoldContent = null;
        target.selectFoldQrCode = null;
        target.selectShedFoldLayout = null;
        target.foldShedLayout = null;
        target.countShedTv = null;
        target.todayMeasureTv = null;
        target.compatriotNumTv = null;
    }
}
