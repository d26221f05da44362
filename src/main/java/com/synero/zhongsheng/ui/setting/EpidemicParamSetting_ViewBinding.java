/*
 * Binds the views found under a root view into the fields of an EpidemicParamSetting instance. The
 * constructor looks up each view id, casts it to the declared type and stores it in the target's
 * field. Two of the views, add and submit, also get click listeners that forward to the target's
 * onViewClicked(View). unbind reverses all of this: it nulls every field it set, detaches both
 * listeners and clears the target, so it can succeed only once per binding.
 */
package com.synero.zhongsheng.ui.setting;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class EpidemicParamSetting_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released, which is how a second unbind call is detected.
     */
    private EpidemicParamSetting target;
    /**
     * The two views that received click listeners are kept here, apart from the target's fields,
     * so unbind can still detach the listeners after those fields have been nulled.
     */
    private View addView;
    private View submitView;

    public EpidemicParamSetting_ViewBinding(EpidemicParamSetting epidemicParamSetting, View view) {
        this.target = epidemicParamSetting;
        // findRequiredViewAsType looks the id up under the root view and casts it to the given
        // class in one step. A missing view, or one of another type, fails here with an exception
        // that names the field, so the layout and the field types must agree.
        epidemicParamSetting.empidemicTypeSp = Utils.findRequiredViewAsType(view, R.id.empidemic_type_sp, "field 'empidemicTypeSp'", AppCompatSpinner.class);
        epidemicParamSetting.inputDay = Utils.findRequiredViewAsType(view, R.id.input_day, "field 'inputDay'", EditText.class);
        // The add view is bound in two steps because it is both a field and a click source: the
        // raw view is looked up once, cast for the field, and kept uncast in addView for listener
        // cleanup.
        View b = Utils.findRequiredView(view, R.id.add, "field 'add' and method 'onViewClicked'");
        epidemicParamSetting.add = Utils.castView(b, R.id.add, "field 'add'", ImageView.class);
        this.addView = b;
        // The debouncing listener ignores repeat clicks that arrive in quick succession. Both add
        // and submit forward to the same target method, which has to tell them apart by the view's
        // id.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                epidemicParamSetting.onViewClicked(view2);
            }
        });
        View b2 = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onViewClicked'");
        epidemicParamSetting.submit = Utils.castView(b2, R.id.submit, "field 'submit'", Button.class);
        this.submitView = b2;
        b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                epidemicParamSetting.onViewClicked(view2);
            }
        });
        epidemicParamSetting.sheepStageSp = Utils.findRequiredViewAsType(view, R.id.sheep_stage_sp, "field 'sheepStageSp'", AppCompatSpinner.class);
        epidemicParamSetting.statusSp = Utils.findRequiredViewAsType(view, R.id.status_sp, "field 'statusSp'", AppCompatSpinner.class);
        epidemicParamSetting.monthSp = Utils.findRequiredViewAsType(view, R.id.month_sp, "field 'monthSp'", AppCompatSpinner.class);
        epidemicParamSetting.daySp = Utils.findRequiredViewAsType(view, R.id.day_sp, "field 'daySp'", AppCompatSpinner.class);
        epidemicParamSetting.timeLayout = Utils.findRequiredViewAsType(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
        epidemicParamSetting.statusLayout = Utils.findRequiredViewAsType(view, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
        epidemicParamSetting.stageDayLayout = Utils.findRequiredViewAsType(view, R.id.stage_day_layout, "field 'stageDayLayout'", LinearLayout.class);
        epidemicParamSetting.vaccinesSp = Utils.findRequiredViewAsType(view, R.id.vaccines_sp, "field 'vaccinesSp'", AppCompatSpinner.class);
        epidemicParamSetting.stageLayout = Utils.findRequiredViewAsType(view, R.id.stage_layout, "field 'stageLayout'", LinearLayout.class);
        epidemicParamSetting.epidmicRl = Utils.findRequiredViewAsType(view, R.id.epidmic_rl, "field 'epidmicRl'", RecyclerView.class);
        epidemicParamSetting.addEpidmiecType = Utils.findRequiredViewAsType(view, R.id.add_epidmiec_type, "field 'addEpidmiecType'", TextView.class);
        epidemicParamSetting.startInputDay = Utils.findRequiredViewAsType(view, R.id.start_input_day, "field 'startInputDay'", EditText.class);
        epidemicParamSetting.endInputDay = Utils.findRequiredViewAsType(view, R.id.end_input_day, "field 'endInputDay'", EditText.class);
        // The class passed here must match the view's class in the layout, so changing a view type
        // in the layout needs the same change in this call.
        epidemicParamSetting.stageSheepRl = Utils.findRequiredViewAsType(view, R.id.stage_sheep_rl, "field 'stageSheepRl'", MyRecyclerview.class);
        epidemicParamSetting.processeName = Utils.findRequiredViewAsType(view, R.id.processe_name, "field 'processeName'", TextView.class);
        epidemicParamSetting.startInputDayLayout = Utils.findRequiredViewAsType(view, R.id.start_input_day_layout, "field 'startInputDayLayout'", LinearLayout.class);
        epidemicParamSetting.startDaySp = Utils.findRequiredViewAsType(view, R.id.start_day_sp, "field 'startDaySp'", AppCompatSpinner.class);
        epidemicParamSetting.editEndDayLayout = Utils.findRequiredViewAsType(view, R.id.edit_end_day_layout, "field 'editEndDayLayout'", LinearLayout.class);
        epidemicParamSetting.endDaySp = Utils.findRequiredViewAsType(view, R.id.end_day_sp, "field 'endDaySp'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        EpidemicParamSetting epidemicParamSetting = this.target;
        // A second unbind call lands here and throws, because the first call already set target to
        // null.
        if (epidemicParamSetting == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each bound field drops the target's references to the view tree, so the views
        // can be collected even if the target object lives on.
        epidemicParamSetting.empidemicTypeSp = null;
        epidemicParamSetting.inputDay = null;
        epidemicParamSetting.add = null;
        epidemicParamSetting.submit = null;
        epidemicParamSetting.sheepStageSp = null;
        epidemicParamSetting.statusSp = null;
        epidemicParamSetting.monthSp = null;
        epidemicParamSetting.daySp = null;
        epidemicParamSetting.timeLayout = null;
        epidemicParamSetting.statusLayout = null;
        epidemicParamSetting.stageDayLayout = null;
        epidemicParamSetting.vaccinesSp = null;
        epidemicParamSetting.stageLayout = null;
        epidemicParamSetting.epidmicRl = null;
        epidemicParamSetting.addEpidmiecType = null;
        epidemicParamSetting.startInputDay = null;
        epidemicParamSetting.endInputDay = null;
        epidemicParamSetting.stageSheepRl = null;
        epidemicParamSetting.processeName = null;
        epidemicParamSetting.startInputDayLayout = null;
        epidemicParamSetting.startDaySp = null;
        epidemicParamSetting.editEndDayLayout = null;
        epidemicParamSetting.endDaySp = null;
        // The anonymous listeners capture the target, so removing them from the views also
        // releases that reference. This relies on the null check above, because addView and
        // submitView are themselves nulled here and a repeated call would otherwise fail on them.
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
