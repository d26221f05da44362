/*
 * Implements ButterKnife's Unbinder for HomePageActivity. The constructor resolves thirteen views
 * by id inside the source view and assigns each one to the activity field of the same purpose.
 * These include the drawer layout, the navigation view, the pull-to-refresh layout, a round avatar
 * image and several frames and buttons. Every lookup is required and type-checked, so a layout
 * that lacks one of these ids or uses another view class fails at binding time. unbind releases
 * all thirteen fields and may be called only once.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  public HomePageActivity_ViewBinding(HomePageActivity target, View source) {
    this.target = target;

    // The avatar must be a CircleImageView from the hdodenhof library, not a plain ImageView.
    target.newMainHeadTitleIv = Utils.findRequiredViewAsType(source, R.id.new_main_head_title_iv, "field 'newMainHeadTitleIv'", CircleImageView.class);
    target.noticeBitIcon = Utils.findRequiredViewAsType(source, R.id.notice_bit_icon, "field 'noticeBitIcon'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.mainContentTitleLayout = Utils.findRequiredViewAsType(source, R.id.main_content_title_layout, "field 'mainContentTitleLayout'", RelativeLayout.class);
    target.adFrameLayout = Utils.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame_layout, "field 'contentFrameLayout'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.mainNaviView = Utils.findRequiredViewAsType(source, R.id.main_navi_view, "field 'mainNaviView'", NavigationView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    target.multifuctionIcon = Utils.findRequiredViewAsType(source, R.id.multifuction_icon, "field 'multifuctionIcon'", ImageView.class);
    // The refresh field must be a SmartRefreshLayout from the scwang library.
    target.homePageSmartRefresh = Utils.findRequiredViewAsType(source, R.id.home_page_smart_refresh, "field 'homePageSmartRefresh'", SmartRefreshLayout.class);
    target.bottomActionRight = Utils.findRequiredViewAsType(source, R.id.bottom_action_right, "field 'bottomActionRight'", LinearLayout.class);
    // The field name does not follow the id select_sheep_information_btn; the quoted name in the
    // error message is the field's.
    target.selectInfoBtn = Utils.findRequiredViewAsType(source, R.id.select_sheep_information_btn, "field 'selectInfoBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newMainHeadTitleIv = null;
    target.noticeBitIcon = null;
    target.nameTv = null;
    target.mainContentTitleLayout = null;
    target.adFrameLayout = null;
    target.contentFrameLayout = null;
    target.scrollView = null;
    target.mainNaviView = null;
    target.drawerlayout = null;
    target.multifuctionIcon = null;
    target.homePageSmartRefresh = null;
    target.bottomActionRight = null;
    target.selectInfoBtn = null;
  }
}
