/*
 * Wires the company home screen's views and click handlers into P_NewHomeCompanyActivity. The
 * constructor resolves each view by id from the root view and stores it on the activity. For four
 * views it also installs a click listener that calls an activity method. Views that carry a
 * listener are also kept in fields of this binding, so that unbind() can detach their listeners
 * after nulling the activity's fields. Call unbind() once; a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.p_whole;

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
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class P_NewHomeCompanyActivity_ViewBinding implements Unbinder {
  private P_NewHomeCompanyActivity target;

  /**
   * Held so unbind() can remove the listener from this button; the activity's own field is nulled
   * before that happens.
   */
  private View selectSheepInfoView;

  private View flodInfoView;

  private View dialyInfoView;

  /**
   * The action button has no activity field, so this reference is the only way unbind() can reach
   * its listener.
   */
  private View actionView;

  public P_NewHomeCompanyActivity_ViewBinding(final P_NewHomeCompanyActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, holding the plain View between
    // the lookup and the cast.
    View view;
    target.newMainHeadTitleIv = Utils.findRequiredViewAsType(source, R.id.new_main_head_title_iv, "field 'newMainHeadTitleIv'", CircleImageView.class);
    target.mainNaviView = Utils.findRequiredViewAsType(source, R.id.main_navi_view, "field 'mainNaviView'", NavigationView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.contentBanner = Utils.findRequiredViewAsType(source, R.id.main_content_banner, "field 'contentBanner'", Banner.class);
    target.cotnentRecyclerview = Utils.findRequiredViewAsType(source, R.id.new_main_content_recycler, "field 'cotnentRecyclerview'", MyRecyclerview.class);
    target.noticeTsw = Utils.findRequiredViewAsType(source, R.id.notice_textsw, "field 'noticeTsw'", TextSwitcher.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.newHomeTodayTask = Utils.findRequiredViewAsType(source, R.id.new_home_today_task, "field 'newHomeTodayTask'", RelativeLayout.class);
    target.newHomeWorkBulletin = Utils.findRequiredViewAsType(source, R.id.new_home_work_bulletin, "field 'newHomeWorkBulletin'", RelativeLayout.class);
    // Looked up as a plain View first because the same view is both stored on a field and given a
    // click handler; castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.select_sheep_info_btn, "field 'selectSheepInfo' and method 'clickCloseSheepInfo'");
    target.selectSheepInfo = Utils.castView(view, R.id.select_sheep_info_btn, "field 'selectSheepInfo'", ImageView.class);
    selectSheepInfoView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
    // double tap normally calls clickCloseSheepInfo once. The anonymous class captures target,
    // which is why the listener must be removed on unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCloseSheepInfo();
      }
    });
    // Same pattern as above: the fold-info button becomes flodInfoBtn and its clicks call
    // clickCloseFlodInfo.
    view = Utils.findRequiredView(source, R.id.select_flod_info_btn, "field 'flodInfoBtn' and method 'clickCloseFlodInfo'");
    target.flodInfoBtn = Utils.castView(view, R.id.select_flod_info_btn, "field 'flodInfoBtn'", ImageView.class);
    flodInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCloseFlodInfo();
      }
    });
    // The daily-info button becomes dialyInfoBtn, and its clicks go to the activity's
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.select_dialy_info_btn, "field 'dialyInfoBtn' and method 'onViewClicked'");
    target.dialyInfoBtn = Utils.castView(view, R.id.select_dialy_info_btn, "field 'dialyInfoBtn'", ImageView.class);
    dialyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // From here the lookups only fill fields; none of these views gets a listener, so unbind()
    // only nulls them.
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
    // This id is bound only to a method, so there is no cast and no activity field, just the
    // listener that calls clickOpenSheepInfo.
    view = Utils.findRequiredView(source, R.id.action_btn, "method 'clickOpenSheepInfo'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOpenSheepInfo();
      }
    });
  }

  @Override
  public void unbind() {
    P_NewHomeCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() fail fast at the check above.
    this.target = null;

    target.newMainHeadTitleIv = null;
    target.mainNaviView = null;
    target.drawerlayout = null;
    target.contentBanner = null;
    target.cotnentRecyclerview = null;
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

    // Each listener captured the activity, so removing all four keeps the views from holding it
    // after unbind. This works only because the constructor set every one of these fields.
    selectSheepInfoView.setOnClickListener(null);
    selectSheepInfoView = null;
    flodInfoView.setOnClickListener(null);
    flodInfoView = null;
    dialyInfoView.setOnClickListener(null);
    dialyInfoView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
