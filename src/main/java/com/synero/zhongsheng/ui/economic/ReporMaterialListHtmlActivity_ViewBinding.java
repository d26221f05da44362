/*
 * Wires the views of the material report HTML screen into fields of ReporMaterialListHtmlActivity
 * and routes taps on the submit button to its onViewClicked method. The constructor looks up every
 * view by id in the given source view, and unbind later nulls those same fields and detaches the
 * click listener. A binding can be unbound only once; a second call throws.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableMaterialReportHtmlView;
import com.junmu.zy.R;

public class ReporMaterialListHtmlActivity_ViewBinding implements Unbinder {
  private ReporMaterialListHtmlActivity target;

  /**
   * Kept separately from target.submit so unbind can still detach the listener after the target's
   * fields are cleared.
   */
  private View submitView;

  public ReporMaterialListHtmlActivity_ViewBinding(final ReporMaterialListHtmlActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately, naming the quoted field, if the id is absent from the source
    // layout or the view is not of the requested class.
    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
    target.filterSp = Utils.findRequiredViewAsType(source, R.id.filter_sp, "field 'filterSp'", AppCompatSpinner.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    target.shedSp = Utils.findRequiredViewAsType(source, R.id.shed_sp, "field 'shedSp'", AppCompatSpinner.class);
    target.selectShedLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_layout, "field 'selectShedLayout'", LinearLayout.class);
    target.publicSelctBindShedLayout = Utils.findRequiredViewAsType(source, R.id.public_selct_bind_shed_layout, "field 'publicSelctBindShedLayout'", LinearLayout.class);
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableMaterialReportHtmlView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
    // Looked up as a plain View first because the same view is both stored as a typed field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The anonymous listener captures target, so it must be removed in unbind to let the activity
    // be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReporMaterialListHtmlActivity target = this.target;
    // Clearing this.target before the fields makes any later unbind call throw here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterTitleTv = null;
    target.filterSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.selectTimeLayout = null;
    target.shedSp = null;
    target.selectShedLayout = null;
    target.publicSelctBindShedLayout = null;
    target.tableHtml = null;
    target.tableLayout = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
