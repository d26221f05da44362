/*
 * Connects the views of the operation report screen, including two lists and the shed selection
 * layout, to fields of ReportOperationActivity and forwards submit clicks to its onViewClicked.
 * All lookups happen once in the constructor against the given source view. unbind reverses them
 * by nulling each field and removing the listener, and it may be called only once.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportOperationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null value marks the binding as already released.
   */
  private ReportOperationActivity target;

  /**
   * Separate reference so the listener can be removed after the field is cleared.
   */
  private View submitView;

  public ReportOperationActivity_ViewBinding(final ReportOperationActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws, naming the quoted field, when the id is missing or the view has another
    // class, so a layout change shows up at bind time.
    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
    target.filterSp = Utils.findRequiredViewAsType(source, R.id.filter_sp, "field 'filterSp'", AppCompatSpinner.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    target.livestockRl = Utils.findRequiredViewAsType(source, R.id.livestock_rl, "field 'livestockRl'", RecyclerView.class);
    target.livestockLayout = Utils.findRequiredViewAsType(source, R.id.livestock_layout, "field 'livestockLayout'", LinearLayout.class);
    target.operationRecordRl = Utils.findRequiredViewAsType(source, R.id.operation_record_rl, "field 'operationRecordRl'", RecyclerView.class);
    target.operationRecordLayout = Utils.findRequiredViewAsType(source, R.id.operation_record_layout, "field 'operationRecordLayout'", LinearLayout.class);
    // The field name is spelled differently from the resource id; the lookup uses only the id.
    target.publicSelectBindShedLayout = Utils.findRequiredViewAsType(source, R.id.public_selct_bind_shed_layout, "field 'publicSelectBindShedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // Debounced listener that captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTitleTv = null;
    target.filterSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.selectTimeLayout = null;
    target.livestockRl = null;
    target.livestockLayout = null;
    target.operationRecordRl = null;
    target.operationRecordLayout = null;
    target.publicSelectBindShedLayout = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
