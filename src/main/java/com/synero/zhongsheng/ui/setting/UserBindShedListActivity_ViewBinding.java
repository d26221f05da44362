/*
 * Wires an activity's views into its fields. The constructor finds the district text, two recycler
 * lists, the submit button and the user spinner under the given root view, stores them on the
 * activity, and routes submit taps to the activity's onClick. unbind undoes all of it and may run
 * only once after construction.
 */
package com.synero.zhongsheng.ui.setting;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class UserBindShedListActivity_ViewBinding implements Unbinder {
  private UserBindShedListActivity target;

  /**
   * Held so unbind can remove the submit button's click listener after the activity's field has
   * been cleared.
   */
  private View viewDistrictSubmit;

  public UserBindShedListActivity_ViewBinding(final UserBindShedListActivity target, View source) {
    this.target = target;

    View view;
    target.districtTv = Utils.findRequiredViewAsType(source, R.id.district_tv, "field 'districtTv'", TextView.class);
    target.districtRecyclerview = Utils.findRequiredViewAsType(source, R.id.district_recyclerview, "field 'districtRecyclerview'", RecyclerView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.district_submit, "field 'districtSubmit' and method 'onClick'");
    target.districtSubmit = Utils.castView(view, R.id.district_submit, "field 'districtSubmit'", Button.class);
    viewDistrictSubmit = view;
    // The debouncing wrapper ignores further taps until the current one has been handled, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bindUserSp = Utils.findRequiredViewAsType(source, R.id.bind_user_sp, "field 'bindUserSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    UserBindShedListActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtTv = null;
    target.districtRecyclerview = null;
    target.allRecyclerview = null;
    target.districtSubmit = null;
    target.bindUserSp = null;

    viewDistrictSubmit.setOnClickListener(null);
    viewDistrictSubmit = null;
  }
}
