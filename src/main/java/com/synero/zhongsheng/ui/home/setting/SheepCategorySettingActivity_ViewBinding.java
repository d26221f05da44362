/*
 * Binds SheepCategorySettingActivity's five view fields by id through ButterKnife's Utils and
 * routes clicks on the add_category view to onViewClicked. The constructor throws if an id is
 * missing or a view has the wrong type. unbind nulls the fields, detaches the listener from the
 * stored view and can run only once; a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepCategorySettingActivity_ViewBinding implements Unbinder {
  private SheepCategorySettingActivity target;

  /**
   * Held only so that unbind can remove its click listener.
   */
  private View addCategoryView;

  public SheepCategorySettingActivity_ViewBinding(final SheepCategorySettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.category_setting_recycler, "field 'recycler'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.category_setting_btn_save, "field 'btnSave'", Button.class);
    target.alreadyExistCategoryRl = Utils.findRequiredViewAsType(source, R.id.already_exist_category_rl, "field 'alreadyExistCategoryRl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_category, "field 'addCategory' and method 'onViewClicked'");
    target.addCategory = Utils.castView(view, R.id.add_category, "field 'addCategory'", TextView.class);
    addCategoryView = view;
    // Debounced, so clicks arriving before the posted re-enable step runs are dropped and a fast
    // double tap does not open and close the panel in one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.addCategoryLayout = Utils.findRequiredViewAsType(source, R.id.add_category_layout, "field 'addCategoryLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepCategorySettingActivity target = this.target;
    // Nulling target first is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btnSave = null;
    target.alreadyExistCategoryRl = null;
    target.addCategory = null;
    target.addCategoryLayout = null;

    addCategoryView.setOnClickListener(null);
    addCategoryView = null;
  }
}
