/*
 * Generated ButterKnife binding for DailyWeeklyActivity. The constructor looks up each view by id
 * in the given root view, checks its type and assigns it to the matching activity field. unbind
 * later clears the same fields and detaches from the activity. unbind may be called only once per
 * binding, because a second call throws.
 */
package com.synero.zhongsheng.ui.home;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Returned as an Unbinder, so the caller can release the views without knowing the activity's
 * fields.
 */
public class DailyWeeklyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private DailyWeeklyActivity target;

  /**
   * source is the root view to search; every lookup is required, so the layout must contain each
   * id with the stated view type.
   */
  public DailyWeeklyActivity_ViewBinding(DailyWeeklyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted field name is only used in that message.
    target.dialyTagIv = Utils.findRequiredViewAsType(source, R.id.dialy_tag_iv, "field 'dialyTagIv'", ImageView.class);
    target.dialyLivestock = Utils.findRequiredViewAsType(source, R.id.dialy_livestock, "field 'dialyLivestock'", TextView.class);
    target.dialyProductChild = Utils.findRequiredViewAsType(source, R.id.dialy_product_child, "field 'dialyProductChild'", TextView.class);
    target.dialyMating = Utils.findRequiredViewAsType(source, R.id.dialy_mating, "field 'dialyMating'", TextView.class);
    target.dialyDeath = Utils.findRequiredViewAsType(source, R.id.dialy_death, "field 'dialyDeath'", TextView.class);
    target.dialyEpidemic = Utils.findRequiredViewAsType(source, R.id.dialy_epidemic, "field 'dialyEpidemic'", TextView.class);
    target.dialyTreat = Utils.findRequiredViewAsType(source, R.id.dialy_treat, "field 'dialyTreat'", TextView.class);
    target.dialyBuy = Utils.findRequiredViewAsType(source, R.id.dialy_buy, "field 'dialyBuy'", TextView.class);
    target.dialyWeaning = Utils.findRequiredViewAsType(source, R.id.dialy_weaning, "field 'dialyWeaning'", TextView.class);
    target.dialyGd = Utils.findRequiredViewAsType(source, R.id.dialy_gd, "field 'dialyGd'", GridLayout.class);
    // Weekly section views, looked up the same way as the daily ones above.
    target.weeklyTagIv = Utils.findRequiredViewAsType(source, R.id.weekly_tag_iv, "field 'weeklyTagIv'", ImageView.class);
    target.weeklySp = Utils.findRequiredViewAsType(source, R.id.weekly_sp, "field 'weeklySp'", TextView.class);
    target.weeklyLivestock = Utils.findRequiredViewAsType(source, R.id.weekly_livestock, "field 'weeklyLivestock'", TextView.class);
    target.weeklyProductChild = Utils.findRequiredViewAsType(source, R.id.weekly_product_child, "field 'weeklyProductChild'", TextView.class);
    target.weeklyMating = Utils.findRequiredViewAsType(source, R.id.weekly_mating, "field 'weeklyMating'", TextView.class);
    target.weeklyDeath = Utils.findRequiredViewAsType(source, R.id.weekly_death, "field 'weeklyDeath'", TextView.class);
    target.weeklyEpidemic = Utils.findRequiredViewAsType(source, R.id.weekly_epidemic, "field 'weeklyEpidemic'", TextView.class);
    target.weeklyTreat = Utils.findRequiredViewAsType(source, R.id.weekly_treat, "field 'weeklyTreat'", TextView.class);
    target.weeklyBuy = Utils.findRequiredViewAsType(source, R.id.weekly_buy, "field 'weeklyBuy'", TextView.class);
    target.weeklyWeaning = Utils.findRequiredViewAsType(source, R.id.weekly_weaning, "field 'weeklyWeaning'", TextView.class);
    target.weeklyGd = Utils.findRequiredViewAsType(source, R.id.weekly_gd, "field 'weeklyGd'", GridLayout.class);
    // Monthly section views, followed by the abbreviation labels, the shared date picker's views
    // and the description fields.
    target.monthlyTagIv = Utils.findRequiredViewAsType(source, R.id.monthly_tag_iv, "field 'monthlyTagIv'", ImageView.class);
    target.monthlySp = Utils.findRequiredViewAsType(source, R.id.monthly_sp, "field 'monthlySp'", TextView.class);
    target.monthlyLivestock = Utils.findRequiredViewAsType(source, R.id.monthly_livestock, "field 'monthlyLivestock'", TextView.class);
    target.monthlyProductChild = Utils.findRequiredViewAsType(source, R.id.monthly_product_child, "field 'monthlyProductChild'", TextView.class);
    target.monthlyMating = Utils.findRequiredViewAsType(source, R.id.monthly_mating, "field 'monthlyMating'", TextView.class);
    target.monthlyDeath = Utils.findRequiredViewAsType(source, R.id.monthly_death, "field 'monthlyDeath'", TextView.class);
    target.monthlyEpidemic = Utils.findRequiredViewAsType(source, R.id.monthly_epidemic, "field 'monthlyEpidemic'", TextView.class);
    target.monthlyTreat = Utils.findRequiredViewAsType(source, R.id.monthly_treat, "field 'monthlyTreat'", TextView.class);
    target.monthlyBuy = Utils.findRequiredViewAsType(source, R.id.monthly_buy, "field 'monthlyBuy'", TextView.class);
    target.monthlyWeaning = Utils.findRequiredViewAsType(source, R.id.monthly_weaning, "field 'monthlyWeaning'", TextView.class);
    target.monthlyGd = Utils.findRequiredViewAsType(source, R.id.monthly_gd, "field 'monthlyGd'", GridLayout.class);
    target.dialyAbbrev = Utils.findRequiredViewAsType(source, R.id.dialy_abbrev, "field 'dialyAbbrev'", TextView.class);
    // The date helper built in initUI and the daily range computed there both read this text view.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.dialyOtherMessge1 = Utils.findRequiredViewAsType(source, R.id.dialy_other_messge_1, "field 'dialyOtherMessge1'", TextView.class);
    target.dialyDes = Utils.findRequiredViewAsType(source, R.id.dialy_des, "field 'dialyDes'", TextView.class);
    target.weeklyAbbrev = Utils.findRequiredViewAsType(source, R.id.weekly_abbrev, "field 'weeklyAbbrev'", TextView.class);
    target.weeklyOtherMessge1 = Utils.findRequiredViewAsType(source, R.id.weekly_other_messge_1, "field 'weeklyOtherMessge1'", TextView.class);
    target.weeklyDes = Utils.findRequiredViewAsType(source, R.id.weekly_des, "field 'weeklyDes'", TextView.class);
    target.monthlyAbbrev = Utils.findRequiredViewAsType(source, R.id.monthly_abbrev, "field 'monthlyAbbrev'", TextView.class);
    target.monthlyOtherMessge1 = Utils.findRequiredViewAsType(source, R.id.monthly_other_messge_1, "field 'monthlyOtherMessge1'", TextView.class);
    target.monthlyDes = Utils.findRequiredViewAsType(source, R.id.monthly_des, "field 'monthlyDes'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so that the field can be cleared before the views are released.
    DailyWeeklyActivity target = this.target;
    // A second unbind finds target already null and throws here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null in the same order, so the
    // activity no longer holds references to the views.
    target.dialyTagIv = null;
    target.dialyLivestock = null;
    target.dialyProductChild = null;
    target.dialyMating = null;
    target.dialyDeath = null;
    target.dialyEpidemic = null;
    target.dialyTreat = null;
    target.dialyBuy = null;
    target.dialyWeaning = null;
    target.dialyGd = null;
    target.weeklyTagIv = null;
    target.weeklySp = null;
    target.weeklyLivestock = null;
    target.weeklyProductChild = null;
    target.weeklyMating = null;
    target.weeklyDeath = null;
    target.weeklyEpidemic = null;
    target.weeklyTreat = null;
    target.weeklyBuy = null;
    target.weeklyWeaning = null;
    target.weeklyGd = null;
    target.monthlyTagIv = null;
    target.monthlySp = null;
    target.monthlyLivestock = null;
    target.monthlyProductChild = null;
    target.monthlyMating = null;
    target.monthlyDeath = null;
    target.monthlyEpidemic = null;
    target.monthlyTreat = null;
    target.monthlyBuy = null;
    target.monthlyWeaning = null;
    target.monthlyGd = null;
    target.dialyAbbrev = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.dialyOtherMessge1 = null;
    target.dialyDes = null;
    target.weeklyAbbrev = null;
    target.weeklyOtherMessge1 = null;
    target.weeklyDes = null;
    target.monthlyAbbrev = null;
    target.monthlyOtherMessge1 = null;
    target.monthlyDes = null;
  }
}
