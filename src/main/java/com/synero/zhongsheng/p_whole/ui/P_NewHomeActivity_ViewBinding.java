/*
 * Connects P_NewHomeActivity's view fields and click handlers to the views of a layout, using
 * ButterKnife. The constructor finds each view by id under source, checks its type and stores it
 * in the target's field. For four views it also installs a DebouncingOnClickListener that forwards
 * clicks to a method on the target. Four private fields keep those clickable views so that unbind
 * can remove their listeners. unbind may run only once: it nulls all thirty fields it filled on
 * the target, then detaches the listeners, and a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class P_NewHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the binding as already
   * released.
   */
  private P_NewHomeActivity target;

  /**
   * Held only so that unbind can clear the listener set on it; the same view instance is also
   * stored in the target's selectSheepInfo field.
   */
  private View selectSheepInfoBtnView;

  private View flodInfoBtnView;

  private View dialyInfoBtnView;

  /**
   * The action button has no field on the target, so this is the only reference the binding keeps
   * to it.
   */
  private View actionBtnView;

  /**
   * target is final because the anonymous click listeners capture it. Each lookup throws
   * IllegalStateException naming the field if the id is absent from source or the view has the
   * wrong type, so a layout missing any of these views fails here at binding, not at first use.
   */
  public P_NewHomeActivity_ViewBinding(final P_NewHomeActivity target, View source) {
    this.target = target;

    View view;
    target.newMainHeadTitleIv = Utils.findRequiredViewAsType(source, R.id.new_main_head_title_iv, "field 'newMainHeadTitleIv'", CircleImageView.class);
    target.mainNaviView = Utils.findRequiredViewAsType(source, R.id.main_navi_view, "field 'mainNaviView'", NavigationView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.contentBanner = Utils.findRequiredViewAsType(source, R.id.main_content_banner, "field 'contentBanner'", Banner.class);
    target.cotnentRecyclerview = Utils.findRequiredViewAsType(source, R.id.new_main_content_recycler, "field 'cotnentRecyclerview'", MyRecyclerview.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.noticeTsw = Utils.findRequiredViewAsType(source, R.id.notice_textsw, "field 'noticeTsw'", TextSwitcher.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.newHomeTodayTask = Utils.findRequiredViewAsType(source, R.id.new_home_today_task, "field 'newHomeTodayTask'", RelativeLayout.class);
    target.newHomeWorkBulletin = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin, "field 'newHomeWorkBulletin'", RelativeLayout.class);
    // Views that both fill a field and take a click are fetched once as plain Views and then cast,
    // so the same instance gets the listener; the description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.select_sheep_info_btn, "field 'selectSheepInfo' and method 'clickCloseSheepInfo'");
    target.selectSheepInfo = Utils.castView(view, R.id.select_sheep_info_btn, "field 'selectSheepInfo'", ImageView.class);
    selectSheepInfoBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap calls clickCloseSheepInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseSheepInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_flod_info_btn, "field 'flodInfoBtn' and method 'clickCloseFlodInfo'");
    target.flodInfoBtn = Utils.castView(view, R.id.select_flod_info_btn, "field 'flodInfoBtn'", ImageView.class);
    flodInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCloseFlodInfo();
      }
    });
    // This button forwards to onViewClicked rather than to a method named after it, unlike the two
    // buttons above.
    view = Utils.findRequiredView(source, R.id.select_dialy_info_btn, "field 'dialyInfoBtn' and method 'onViewClicked'");
    target.dialyInfoBtn = Utils.castView(view, R.id.select_dialy_info_btn, "field 'dialyInfoBtn'", ImageView.class);
    dialyInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.compnayNoticeLayout = Utils.findRequiredViewAsType(source, R.id.compnay_notice_layout, "field 'compnayNoticeLayout'", LinearLayout.class);
    target.noticeBitIcon = Utils.findRequiredViewAsType(source, R.id.notice_bit_icon, "field 'noticeBitIcon'", ImageView.class);
    target.newMainHeadContentRe = Utils.findRequiredViewAsType(source, R.id.new_main_head_content_re, "field 'newMainHeadContentRe'", RelativeLayout.class);
    target.todayTaskIv = Utils.findRequiredViewAsType(source, R.id.today_task_iv, "field 'todayTaskIv'", ImageView.class);
    target.todayTaskTv = Utils.findRequiredViewAsType(source, R.id.today_task_tv, "field 'todayTaskTv'", TextView.class);
    target.newHomeWorkBulletinIv = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin_iv, "field 'newHomeWorkBulletinIv'", ImageView.class);
    target.newHomeWorkBulletinTv = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin_tv, "field 'newHomeWorkBulletinTv'", TextView.class);
    target.taskLayout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'taskLayout'", LinearLayout.class);
    target.noticeIc = Utils.findRequiredViewAsType(source, R.id.notice_ic, "field 'noticeIc'", ImageView.class);
    target.bottomActionRight = Utils.findRequiredViewAsType(source, R.id.bottom_action_right, "field 'bottomActionRight'", LinearLayout.class);
    target.warmLinear = Utils.findRequiredViewAsType(source, R.id.warm_linear, "field 'warmLinear'", LinearLayout.class);
    target.warmTitleTv = Utils.findRequiredViewAsType(source, R.id.warm_title_tv, "field 'warmTitleTv'", TextView.class);
    target.warmViewpager = Utils.findRequiredViewAsType(source, R.id.warm_viewpager, "field 'warmViewpager'", ViewPager.class);
    target.filterDataTv = Utils.findRequiredViewAsType(source, R.id.filter_data_tv, "field 'filterDataTv'", TextView.class);
    target.zoomFilterLayout = Utils.findRequiredViewAsType(source, R.id.zoom_filter_layout, "field 'zoomFilterLayout'", LinearLayout.class);
    target.filterTimeDataTv = Utils.findRequiredViewAsType(source, R.id.filter_time_data_tv, "field 'filterTimeDataTv'", TextView.class);
    target.filterEndTimeDataTv = Utils.findRequiredViewAsType(source, R.id.filter_end_time_data_tv, "field 'filterEndTimeDataTv'", TextView.class);
    // findRequiredView is used without castView: only the click is bound, and no field on the
    // target is set for this view.
    view = Utils.findRequiredView(source, R.id.action_btn, "method 'clickOpenSheepInfo'");
    actionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenSheepInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled straight away while the fields are still cleared
    // through it; a second unbind then finds null and throws.
    P_NewHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the activity's references to the views, so activity code that touches these
    // fields after unbind will see null.
    target.newMainHeadTitleIv = null;
    target.mainNaviView = null;
    target.drawerlayout = null;
    target.contentBanner = null;
    target.cotnentRecyclerview = null;
    target.smartrefreshlayout = null;
    target.noticeTsw = null;
    target.scrollView = null;
    target.newHomeTodayTask = null;
    target.newHomeWorkBulletin = null;
    target.selectSheepInfo = null;
    target.flodInfoBtn = null;
    target.dialyInfoBtn = null;
    target.compnayNoticeLayout = null;
    target.noticeBitIcon = null;
    target.newMainHeadContentRe = null;
    target.todayTaskIv = null;
    target.todayTaskTv = null;
    target.newHomeWorkBulletinIv = null;
    target.newHomeWorkBulletinTv = null;
    target.taskLayout = null;
    target.noticeIc = null;
    target.bottomActionRight = null;
    target.warmLinear = null;
    target.warmTitleTv = null;
    target.warmViewpager = null;
    target.filterDataTv = null;
    target.zoomFilterLayout = null;
    target.filterTimeDataTv = null;
    target.filterEndTimeDataTv = null;

    // Listeners are removed through the held views, not through the target's fields, which are
    // already null; actionBtnView needs this path because it never had a field.
    selectSheepInfoBtnView.setOnClickListener(null);
    selectSheepInfoBtnView = null;
    flodInfoBtnView.setOnClickListener(null);
    flodInfoBtnView = null;
    dialyInfoBtnView.setOnClickListener(null);
    dialyInfoBtnView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
