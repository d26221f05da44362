/*
 * Binds twenty-five views of an activity's layout to its fields and releases them later: spinners,
 * date row, item and stock texts, input fields, add buttons, order list, submit button and note
 * area. The constructor looks up each view by id under the given root view, casts it and assigns
 * it to the target. unbind clears the back-reference and then every one of those fields. The order
 * is constructor first, fields used only between binding and unbinding, and one unbind per
 * binding.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class NewOutMaterialActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks this binding as already
     * released.
     */
    private NewOutMaterialActivity target;

    public NewOutMaterialActivity_ViewBinding(NewOutMaterialActivity target, View source) {
        this.target = target;
        // Each lookup searches source by id and checks the view against the class given; a missing
        // id or mismatched type throws IllegalStateException with the quoted field name in the
        // message.
        target.typeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'typeSp'", AppCompatSpinner.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
        // The type check here is against MyRecyclerview, not the platform RecyclerView, so the
        // layout must declare that class at small_classic_rl or binding fails.
        target.smallClassicRl = Utils.findRequiredViewAsType(source, R.id.small_classic_rl, "field 'smallClassicRl'", MyRecyclerview.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.stackNumberTv = Utils.findRequiredViewAsType(source, R.id.stack_number_tv, "field 'stackNumberTv'", TextView.class);
        target.stackUnitTv = Utils.findRequiredViewAsType(source, R.id.stack_unit_tv, "field 'stackUnitTv'", TextView.class);
        target.receiverEt = Utils.findRequiredViewAsType(source, R.id.receiver_et, "field 'receiverEt'", EditText.class);
        target.outNumberEt = Utils.findRequiredViewAsType(source, R.id.out_number_et, "field 'outNumberEt'", EditText.class);
        target.outNumberUnitSp = Utils.findRequiredViewAsType(source, R.id.out_number_unit_sp, "field 'outNumberUnitSp'", AppCompatSpinner.class);
        // The add buttons and submit are only assigned to fields; this binding attaches no click
        // listeners, so any handling has to be set up by the activity itself.
        target.outActionAdd = Utils.findRequiredViewAsType(source, R.id.out_action_add, "field 'outActionAdd'", ImageButton.class);
        target.outActionLayout = Utils.findRequiredViewAsType(source, R.id.out_action_layout, "field 'outActionLayout'", LinearLayout.class);
        target.outTagTv = Utils.findRequiredViewAsType(source, R.id.out_tag_tv, "field 'outTagTv'", TextView.class);
        target.outTagSp = Utils.findRequiredViewAsType(source, R.id.out_tag_sp, "field 'outTagSp'", AppCompatSpinner.class);
        target.outTagEt = Utils.findRequiredViewAsType(source, R.id.out_tag_et, "field 'outTagEt'", EditText.class);
        target.outTagAdd = Utils.findRequiredViewAsType(source, R.id.out_tag_add, "field 'outTagAdd'", ImageButton.class);
        target.outTagLayout = Utils.findRequiredViewAsType(source, R.id.out_tag_layout, "field 'outTagLayout'", LinearLayout.class);
        target.outOrderTagTv = Utils.findRequiredViewAsType(source, R.id.out_order_tag_tv, "field 'outOrderTagTv'", TextView.class);
        // The field name and id both keep the spelling odrder; the string, the field and R.id must
        // stay in step if either is renamed.
        target.outOdrderRl = Utils.findRequiredViewAsType(source, R.id.out_odrder_rl, "field 'outOdrderRl'", RecyclerView.class);
        target.outOrderLayout = Utils.findRequiredViewAsType(source, R.id.out_order_layout, "field 'outOrderLayout'", LinearLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.receiveTagTv = Utils.findRequiredViewAsType(source, R.id.receive_tag_tv, "field 'receiveTagTv'", TextView.class);
        target.outNumberTagTv = Utils.findRequiredViewAsType(source, R.id.out_number_tag_tv, "field 'outNumberTagTv'", TextView.class);
        target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
        target.noteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'noteLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading into a local first lets the field be nulled before the view references are
        // cleared through the copy.
        NewOutMaterialActivity target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first call left target null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Same twenty-five fields as the constructor, in the same order; a new binding above
            // needs a matching null here.
            target.typeSp = null;
            target.publicSingleDateSelectContetTime = null;
            target.publicSingleDateSelectLayout = null;
            target.smallClassicRl = null;
            target.nameTv = null;
            target.stackNumberTv = null;
            target.stackUnitTv = null;
            target.receiverEt = null;
            target.outNumberEt = null;
            target.outNumberUnitSp = null;
            target.outActionAdd = null;
            target.outActionLayout = null;
            target.outTagTv = null;
            target.outTagSp = null;
            target.outTagEt = null;
            target.outTagAdd = null;
            target.outTagLayout = null;
            target.outOrderTagTv = null;
            target.outOdrderRl = null;
            target.outOrderLayout = null;
            target.submit = null;
            target.receiveTagTv = null;
            target.outNumberTagTv = null;
            target.noteEt = null;
            target.noteLayout = null;
        }
    }
}
