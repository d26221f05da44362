/*
 * Binds the pregnancy census screen's views from an inflated layout into the fragment's fields by
 * resource id. It binds three count labels, four lists, four clickable rows, one further layout
 * and four empty-data labels. Each of the four rows sends its clicks to the fragment's single
 * onViewClicked method. The binding keeps its own reference to each clickable row, so unbind can
 * detach those listeners after the fragment's fields are cleared. unbind may run only once per
 * binding, and a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class P_PregnancyCensusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, which sets it to null; that null is what marks the
   * bindings as already cleared.
   */
  private P_PregnancyCensusFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still reach this view to remove its
   * click listener after the field is nulled.
   */
  private View noPregnancyLayoutView;

  private View backPregnancyLayoutView;

  private View onePregnancyLayoutView;

  private View towPregnancyLayoutView;

  public P_PregnancyCensusFragment_ViewBinding(final P_PregnancyCensusFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class. The quoted text names the field in that error message.
    target.alreadyNum = Utils.findRequiredViewAsType(source, R.id.already_num, "field 'alreadyNum'", TextView.class);
    target.noNum = Utils.findRequiredViewAsType(source, R.id.no_num, "field 'noNum'", TextView.class);
    target.fertilityRate = Utils.findRequiredViewAsType(source, R.id.fertility_rate, "field 'fertilityRate'", TextView.class);
    // Only this list is typed as a plain RecyclerView; the other three lists are cast to
    // MyRecyclerview.
    target.noPregnancyList = Utils.findRequiredViewAsType(source, R.id.no_pregnancy_list, "field 'noPregnancyList'", RecyclerView.class);
    target.backPregnancyList = Utils.findRequiredViewAsType(source, R.id.back_pregnancy_list, "field 'backPregnancyList'", MyRecyclerview.class);
    target.onePregnancyList = Utils.findRequiredViewAsType(source, R.id.one_pregnancy_list, "field 'onePregnancyList'", MyRecyclerview.class);
    target.towPregnancyList = Utils.findRequiredViewAsType(source, R.id.tow_pregnancy_list, "field 'towPregnancyList'", MyRecyclerview.class);
    // The row is looked up once as a plain View and then cast, so the fragment field, the stored
    // reference and the listener all point at the same instance.
    view = Utils.findRequiredView(source, R.id.no_pregnancy_layout, "field 'noPregnancyLayout' and method 'onViewClicked'");
    target.noPregnancyLayout = Utils.castView(view, R.id.no_pregnancy_layout, "field 'noPregnancyLayout'", LinearLayout.class);
    noPregnancyLayoutView = view;
    // A DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the last handled one, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same handler, so the fragment has to tell them apart by the id of
        // the clicked view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_pregnancy_layout, "field 'backPregnancyLayout' and method 'onViewClicked'");
    target.backPregnancyLayout = Utils.castView(view, R.id.back_pregnancy_layout, "field 'backPregnancyLayout'", LinearLayout.class);
    backPregnancyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_pregnancy_layout, "field 'onePregnancyLayout' and method 'onViewClicked'");
    target.onePregnancyLayout = Utils.castView(view, R.id.one_pregnancy_layout, "field 'onePregnancyLayout'", LinearLayout.class);
    onePregnancyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This layout is bound without a click listener, unlike the rows on either side of it.
    target.artificialBreed = Utils.findRequiredViewAsType(source, R.id.artificial_breed, "field 'artificialBreed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tow_pregnancy_layout, "field 'towPregnancyLayout' and method 'onViewClicked'");
    target.towPregnancyLayout = Utils.castView(view, R.id.tow_pregnancy_layout, "field 'towPregnancyLayout'", LinearLayout.class);
    towPregnancyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the empty-state labels, one for each of the four lists.
    target.noPregnancyNoData = Utils.findRequiredViewAsType(source, R.id.no_pregnancy_no_data, "field 'noPregnancyNoData'", TextView.class);
    target.backPregnancyNoData = Utils.findRequiredViewAsType(source, R.id.back_pregnancy_no_data, "field 'backPregnancyNoData'", TextView.class);
    target.onePregnancyNoData = Utils.findRequiredViewAsType(source, R.id.one_pregnancy_no_data, "field 'onePregnancyNoData'", TextView.class);
    target.towPregnancyNoData = Utils.findRequiredViewAsType(source, R.id.tow_pregnancy_no_data, "field 'towPregnancyNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so that a repeated call fails
    // fast at the check instead of clearing twice.
    P_PregnancyCensusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding the old view tree after its view is
    // destroyed.
    target.alreadyNum = null;
    target.noNum = null;
    target.fertilityRate = null;
    target.noPregnancyList = null;
    target.backPregnancyList = null;
    target.onePregnancyList = null;
    target.towPregnancyList = null;
    target.noPregnancyLayout = null;
    target.backPregnancyLayout = null;
    target.onePregnancyLayout = null;
    target.artificialBreed = null;
    target.towPregnancyLayout = null;
    target.noPregnancyNoData = null;
    target.backPregnancyNoData = null;
    target.onePregnancyNoData = null;
    target.towPregnancyNoData = null;

    // Listeners are removed through the stored references, because the fragment's fields were
    // nulled above.
    noPregnancyLayoutView.setOnClickListener(null);
    noPregnancyLayoutView = null;
    backPregnancyLayoutView.setOnClickListener(null);
    backPregnancyLayoutView = null;
    onePregnancyLayoutView.setOnClickListener(null);
    onePregnancyLayoutView = null;
    towPregnancyLayoutView.setOnClickListener(null);
    towPregnancyLayoutView = null;
  }
}
