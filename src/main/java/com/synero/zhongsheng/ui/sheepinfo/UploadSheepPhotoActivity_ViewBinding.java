/*
 * Binds the sheep photo-upload screen's views into fields of UploadSheepPhotoActivity and sends
 * taps on its views to the activity's handlers. The constructor looks up each view by id in the
 * given root, casts it, and stores it on the activity. It also keeps the nine clickable views in
 * private fields so that unbind can detach their listeners. Taps on the four photo slots go to
 * onViewClicked(View), the save button goes to the no-argument onViewClicked(), and the four
 * delete icons go to onViewDeleteClicked(View). The binding is meant to be built once and unbound
 * once; a second unbind throws.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.DrawableCenterTextView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Implements Butter Knife's Unbinder, so the activity can release every bound view and listener
 * through a single unbind call.
 */
public class UploadSheepPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value here is how unbind recognises that the bindings were
   * already cleared.
   */
  private UploadSheepPhotoActivity target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View viewFrontLayout;

  private View viewLeftLayout;

  private View viewBackLayout;

  private View viewRightLayout;

  private View viewSaveBtn;

  private View viewFrontDelete;

  private View viewLeftDelete;

  private View viewBackDelete;

  private View viewRightDelete;

  /**
   * Each lookup uses Butter Knife's "required" helpers, which fail with an exception naming the
   * field if the id is missing from the layout or has the wrong view type, instead of leaving a
   * field null.
   */
  public UploadSheepPhotoActivity_ViewBinding(final UploadSheepPhotoActivity target, View source) {
    this.target = target;

    target.uploadEartag = Utils.findRequiredViewAsType(source, R.id.upload_eartag, "field 'uploadEartag'", EarTagView.class);
    target.uploadAge = Utils.findRequiredViewAsType(source, R.id.upload_age, "field 'uploadAge'", TextView.class);
    target.eartagLayout = Utils.findRequiredViewAsType(source, R.id.eartag_layout, "field 'eartagLayout'", LinearLayout.class);
    target.uploadShedFold = Utils.findRequiredViewAsType(source, R.id.upload_shed_fold, "field 'uploadShedFold'", TextView.class);
    target.shedFoldLayout = Utils.findRequiredViewAsType(source, R.id.shed_fold_layout, "field 'shedFoldLayout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.lineLayout = Utils.findRequiredView(source, R.id.line_layout, "field 'lineLayout'");
    target.frontIv = Utils.findRequiredViewAsType(source, R.id.front_iv, "field 'frontIv'", ImageView.class);
    target.frontTv = Utils.findRequiredViewAsType(source, R.id.front_tv, "field 'frontTv'", TextView.class);
    // One local is reused for every clickable view, because each clickable view needs both the
    // typed field on the activity and its untyped reference for the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.front_layout, "field 'frontLayout' and method 'onViewClicked'");
    target.frontLayout = Utils.castView(view, R.id.front_layout, "field 'frontLayout'", RelativeLayout.class);
    viewFrontLayout = view;
    // Butter Knife's debouncing listener guards against rapid repeat taps, so one quick double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view on, so the single onViewClicked(View) handler can tell which of
        // the four photo slots was chosen.
        target.onViewClicked(v);
      }
    });
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    viewLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
    viewRightLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", DrawableCenterTextView.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The save button calls the no-argument overload, which keeps it apart from the photo-slot
        // handler even though both share the name onViewClicked.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.front_delete, "field 'frontDelete' and method 'onViewDeleteClicked'");
    target.frontDelete = Utils.castView(view, R.id.front_delete, "field 'frontDelete'", ImageView.class);
    viewFrontDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four delete icons share one handler, which receives the tapped icon to work out
        // which photo to remove.
        target.onViewDeleteClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_delete, "field 'leftDelete' and method 'onViewDeleteClicked'");
    target.leftDelete = Utils.castView(view, R.id.left_delete, "field 'leftDelete'", ImageView.class);
    viewLeftDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDeleteClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_delete, "field 'backDelete' and method 'onViewDeleteClicked'");
    target.backDelete = Utils.castView(view, R.id.back_delete, "field 'backDelete'", ImageView.class);
    viewBackDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDeleteClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_delete, "field 'rightDelete' and method 'onViewDeleteClicked'");
    target.rightDelete = Utils.castView(view, R.id.right_delete, "field 'rightDelete'", ImageView.class);
    viewRightDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewDeleteClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    UploadSheepPhotoActivity target = this.target;
    // Calling unbind a second time fails here because this.target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call is rejected even if this call fails
    // partway.
    this.target = null;

    target.uploadEartag = null;
    target.uploadAge = null;
    target.eartagLayout = null;
    target.uploadShedFold = null;
    target.shedFoldLayout = null;
    target.lineLayout = null;
    target.frontIv = null;
    target.frontTv = null;
    target.frontLayout = null;
    target.leftIv = null;
    target.leftTv = null;
    target.leftLayout = null;
    target.backIv = null;
    target.backTv = null;
    target.backLayout = null;
    target.rightIv = null;
    target.rightTv = null;
    target.rightLayout = null;
    target.saveBtn = null;
    target.frontDelete = null;
    target.leftDelete = null;
    target.backDelete = null;
    target.rightDelete = null;

    // The anonymous listeners capture the activity, so they are removed from the views; otherwise
    // a view that outlives the screen would keep the activity reachable.
    viewFrontLayout.setOnClickListener(null);
    viewFrontLayout = null;
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewRightLayout.setOnClickListener(null);
    viewRightLayout = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewFrontDelete.setOnClickListener(null);
    viewFrontDelete = null;
    viewLeftDelete.setOnClickListener(null);
    viewLeftDelete = null;
    viewBackDelete.setOnClickListener(null);
    viewBackDelete = null;
    viewRightDelete.setOnClickListener(null);
    viewRightDelete = null;
  }
}
