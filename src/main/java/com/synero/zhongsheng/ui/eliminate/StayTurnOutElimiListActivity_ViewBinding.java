/*
 * Binds the activity's view fields and the submit click handler to views in the given root. The
 * constructor looks up each required view by ID, checks its type and assigns it to the activity's
 * package-visible field. The submit button's clicks are routed to onViewClicked through a
 * debouncing listener. unbind reverses all of this and can succeed only once.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayTurnOutElimiListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private StayTurnOutElimiListActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View submitView;

  public StayTurnOutElimiListActivity_ViewBinding(final StayTurnOutElimiListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is missing or the view has another type. The
    // quoted text names the field in that error.
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.sheepLocationLayout = Utils.findRequiredViewAsType(source, R.id.sheep_location_layout, "field 'sheepLocationLayout'", LinearLayout.class);
    // The submit view is found once and then cast, because the same view serves both as a field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.submit_btn_submit, "field 'submitBtnSubmit' and method 'onViewClicked'");
    target.submitBtnSubmit = Utils.castView(view, R.id.submit_btn_submit, "field 'submitBtnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.allCheckMatchingEwe = Utils.findRequiredViewAsType(source, R.id.all_check_matching_ewe, "field 'allCheckMatchingEwe'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    StayTurnOutElimiListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalNumTv = null;
    target.totalNum = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.sheepLocationLayout = null;
    target.submitBtnSubmit = null;
    target.allCheckMatchingEwe = null;

    // Removing the listener stops the view from holding a reference to the activity through the
    // anonymous listener.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
