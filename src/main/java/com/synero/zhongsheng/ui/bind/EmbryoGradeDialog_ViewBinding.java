/*
 * Connects EmbryoGradeDialog's annotated fields and click methods to views in its inflated layout,
 * and undoes this in unbind. The constructor looks up each required view by id and stores it in
 * the target's fields. It installs debounced click listeners on the two views tied to cancel and
 * confirmBtn and keeps those views so unbind can detach them. unbind may run only once; a second
 * call throws.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EmbryoGradeDialog_ViewBinding implements Unbinder {
  private EmbryoGradeDialog target;

  private View viewSource;

  private View viewSource1;

  public EmbryoGradeDialog_ViewBinding(final EmbryoGradeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names if the id is missing, so the
    // layout must keep these ids.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    viewSource = view;
    // The debouncing listener ignores a click that follows too closely after the previous one,
    // which limits repeated cancel calls on quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirmBtn();
      }
    });
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.cbA = Utils.findRequiredViewAsType(source, R.id.cb_a, "field 'cbA'", AppCompatRadioButton.class);
    target.cbB = Utils.findRequiredViewAsType(source, R.id.cb_b, "field 'cbB'", AppCompatRadioButton.class);
    target.cbC = Utils.findRequiredViewAsType(source, R.id.cb_c, "field 'cbC'", AppCompatRadioButton.class);
    target.embryoRadgroup = Utils.findRequiredViewAsType(source, R.id.embryo_radgroup, "field 'embryoRadgroup'", RadioGroup.class);
    target.gradeRadiogroup = Utils.findRequiredViewAsType(source, R.id.grade_radigroup, "field 'gradeRadiogroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EmbryoGradeDialog target = this.target;
    // target is cleared first, so a second unbind fails immediately instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogTitle = null;
    target.cbA = null;
    target.cbB = null;
    target.cbC = null;
    target.embryoRadgroup = null;
    target.gradeRadiogroup = null;

    // The listeners are removed so the released views no longer call back into the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
