/*
 * Looks up the views of a HomeProductReportFragment by resource id and stores them in its fields,
 * then clears those fields again in unbind. The constructor does every lookup against one source
 * view, casting each to its field's declared class, and keeps the fragment in target so that
 * unbind can reach it later. Calls must go constructor first, then unbind once; a second unbind
 * throws, because the first one sets target to null.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

/**
 * Implements Unbinder, so the fragment can keep this object and call unbind when its view is torn
 * down, which drops every view reference set here.
 */
public class HomeProductReportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until the first unbind, and its
   * null value is how a repeated unbind is detected.
   */
  private HomeProductReportFragment target;

  /**
   * source must be the root of a layout that holds every id below. Each lookup is required, so a
   * missing id or a view of another class throws at once with a message that includes the quoted
   * field name, and the fields already assigned stay set.
   */
  public HomeProductReportFragment_ViewBinding(HomeProductReportFragment target, View source) {
    this.target = target;

    // This view is cast to MyRecyclerview rather than a plain RecyclerView, so the layout must
    // declare that class under this id for the cast to succeed.
    target.excepotionIndexRl = Utils.findRequiredViewAsType(source, R.id.excepotion_index_rl, "field 'excepotionIndexRl'", MyRecyclerview.class);
    target.todayTaskIv = Utils.findRequiredViewAsType(source, R.id.today_task_iv, "field 'todayTaskIv'", ImageView.class);
    target.todayTaskTv = Utils.findRequiredViewAsType(source, R.id.today_task_tv, "field 'todayTaskTv'", TextView.class);
    target.newHomeTodayTask = Utils.findRequiredViewAsType(source, R.id.new_home_today_task, "field 'newHomeTodayTask'", RelativeLayout.class);
    target.newHomeWorkBulletinIv = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin_iv, "field 'newHomeWorkBulletinIv'", ImageView.class);
    target.newHomeWorkBulletinTv = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin_tv, "field 'newHomeWorkBulletinTv'", TextView.class);
    target.newHomeWorkBulletin = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin, "field 'newHomeWorkBulletin'", RelativeLayout.class);
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'taskLayout'", LinearLayout.class);
    target.stockNumTv = Utils.findRequiredViewAsType(source, R.id.stock_num_tv, "field 'stockNumTv'", TextView.class);
    target.yesLambsNumTv = Utils.findRequiredViewAsType(source, R.id.yes_lambs_num_tv, "field 'yesLambsNumTv'", TextView.class);
    target.yesEwesNumTv = Utils.findRequiredViewAsType(source, R.id.yes_ewes_num_tv, "field 'yesEwesNumTv'", TextView.class);
    target.monthLambsNumTv = Utils.findRequiredViewAsType(source, R.id.month_lambs_num_tv, "field 'monthLambsNumTv'", TextView.class);
    target.monthEwesNumTv = Utils.findRequiredViewAsType(source, R.id.month_ewes_num_tv, "field 'monthEwesNumTv'", TextView.class);
    target.yesSaleNumTv = Utils.findRequiredViewAsType(source, R.id.yes_sale_num_tv, "field 'yesSaleNumTv'", TextView.class);
    target.monthSaleNumTv = Utils.findRequiredViewAsType(source, R.id.month_sale_num_tv, "field 'monthSaleNumTv'", TextView.class);
    // The card containers are cast to the support-library CardView, so the layout must use that
    // class for this id and the other card ids below.
    target.homeSaleCard = Utils.findRequiredViewAsType(source, R.id.home_sale_card, "field 'homeSaleCard'", CardView.class);
    target.yesDeathNumTv = Utils.findRequiredViewAsType(source, R.id.yes_death_num_tv, "field 'yesDeathNumTv'", TextView.class);
    target.monthDeathNumTv = Utils.findRequiredViewAsType(source, R.id.month_death_num_tv, "field 'monthDeathNumTv'", TextView.class);
    target.homeDeathCard = Utils.findRequiredViewAsType(source, R.id.home_death_card, "field 'homeDeathCard'", CardView.class);
    target.fineFodderNumTv = Utils.findRequiredViewAsType(source, R.id.fine_fodder_num_tv, "field 'fineFodderNumTv'", TextView.class);
    target.hayNumTv = Utils.findRequiredViewAsType(source, R.id.hay_num_tv, "field 'hayNumTv'", TextView.class);
    target.silageNumTv = Utils.findRequiredViewAsType(source, R.id.silage_num_tv, "field 'silageNumTv'", TextView.class);
    target.totalLivstockCard = Utils.findRequiredViewAsType(source, R.id.total_livstock_card, "field 'totalLivstockCard'", CardView.class);
    target.homeDeliveryCard = Utils.findRequiredViewAsType(source, R.id.home_delivery_card, "field 'homeDeliveryCard'", CardView.class);
    target.threeCard = Utils.findRequiredViewAsType(source, R.id.three_card, "field 'threeCard'", CardView.class);
    target.towCard = Utils.findRequiredViewAsType(source, R.id.tow_card, "field 'towCard'", CardView.class);
    target.oneCard = Utils.findRequiredViewAsType(source, R.id.one_card, "field 'oneCard'", CardView.class);
    target.materialNumLayout = Utils.findRequiredViewAsType(source, R.id.material_num_layout, "field 'materialNumLayout'", LinearLayout.class);
    target.materialLayout = Utils.findRequiredViewAsType(source, R.id.material_layout, "field 'materialLayout'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
    target.budgetModelLayout = Utils.findRequiredViewAsType(source, R.id.budget_model_layout, "field 'budgetModelLayout'", LinearLayout.class);
    target.nothingExceptionTv = Utils.findRequiredViewAsType(source, R.id.nothing_exception_tv, "field 'nothingExceptionTv'", TextView.class);
    target.breedSheepLayout = Utils.findRequiredViewAsType(source, R.id.breed_sheep_layout, "field 'breedSheepLayout'", LinearLayout.class);
    target.breedingSheepTv = Utils.findRequiredViewAsType(source, R.id.breeding_sheep_tv, "field 'breedingSheepTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied into a local before the field is cleared, so the guard and the clearing
    // below work on the same fragment.
    HomeProductReportFragment target = this.target;
    // A second call lands here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fragment's fields, so any later call fails the guard even if a
    // fragment field were set again.
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order, so the fragment no
    // longer keeps the old view tree reachable. A field added to the constructor needs a matching
    // line here.
    target.excepotionIndexRl = null;
    target.todayTaskIv = null;
    target.todayTaskTv = null;
    target.newHomeTodayTask = null;
    target.newHomeWorkBulletinIv = null;
    target.newHomeWorkBulletinTv = null;
    target.newHomeWorkBulletin = null;
    target.taskLayout = null;
    target.stockNumTv = null;
    target.yesLambsNumTv = null;
    target.yesEwesNumTv = null;
    target.monthLambsNumTv = null;
    target.monthEwesNumTv = null;
    target.yesSaleNumTv = null;
    target.monthSaleNumTv = null;
    target.homeSaleCard = null;
    target.yesDeathNumTv = null;
    target.monthDeathNumTv = null;
    target.homeDeathCard = null;
    target.fineFodderNumTv = null;
    target.hayNumTv = null;
    target.silageNumTv = null;
    target.totalLivstockCard = null;
    target.homeDeliveryCard = null;
    target.threeCard = null;
    target.towCard = null;
    target.oneCard = null;
    target.materialNumLayout = null;
    target.materialLayout = null;
    target.fragmentContent = null;
    target.budgetModelLayout = null;
    target.nothingExceptionTv = null;
    target.breedSheepLayout = null;
    target.breedingSheepTv = null;
  }
}
