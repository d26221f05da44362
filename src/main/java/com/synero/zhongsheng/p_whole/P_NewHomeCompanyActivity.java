/*
 * Runs the company home screen and the side drawer. The screen shows a grid of function tiles
 * filtered by permission, a filter row for the analysis time range and farms, a pager of alert
 * pages, a banner, a rotating notice line and the drawer's profile and settings entries. initUI
 * inflates the drawer header and creates the filter dialog, function list and alert pager.
 * initComponent and initData then read those objects: userNameTv, avatarIv and filterDialog are
 * null until initUI has run. The banner can be filled by the home data request or by the message
 * that ReptilesUtil posts to reptilesHandler, and whichever arrives last sets the images and click
 * targets. Tiles, notices and the filter dialog share state through functionList, newsList,
 * noticeCount and filterDialog.
 */
package com.synero.zhongsheng.p_whole;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.ReptilesBean;
import com.synero.zhongsheng.p_whole.ui.AnalysisTableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.CompanyDataActivity;
import com.synero.zhongsheng.p_whole.ui.ConfirmFilterDataAnalysisDialog;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.p_whole.ui.PersonalMessageActivity;
import com.synero.zhongsheng.p_whole.ui.TableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.WarmNewVersionFragment;
import com.synero.zhongsheng.ui.charts.growthstatus.FoldInfoActivity;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.home.DailyWeeklyActivity;
import com.synero.zhongsheng.ui.home.adapter.NewHomeContentRecyclerviewAdapter;
import com.synero.zhongsheng.ui.home.model.NewHomeBean;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.home.model.News;
import com.synero.zhongsheng.ui.home.model.SliderImg;
import com.synero.zhongsheng.ui.home.monitor.EmployeeLogActivity;
import com.synero.zhongsheng.ui.home.setting.FeedbackActivity;
import com.synero.zhongsheng.ui.home.setting.NoticeSettingActivity;
import com.synero.zhongsheng.ui.home.setting.UpdateAvatarDialog;
import com.synero.zhongsheng.ui.home.setting.UpdatePasswordActivity;
import com.synero.zhongsheng.ui.loadhtml.LoadEmptyHtmlActivity;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.ui.newfuction.MaterialManagerActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.Base64ChangeFileUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PermissionController;
import com.synero.zhongsheng.util.ReptilesUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.util.glideutil.GlideBannerImageLoader;
import com.synero.zhongsheng.util.glideutil.GlideCircleTransform;
import com.synero.zhongsheng.util.glideutil.GlideImageLoader;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.Gson;
import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.FlipHorizontalTransformer;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.boost.update.UpdateUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Home activity for company users; it also takes the avatar dialog's callbacks (onCancel,
 * onTakePhoto, onTakePicture) and the drawer menu's item selections, which is why it implements
 * both listener interfaces.
 */
public class P_NewHomeCompanyActivity extends BaseActivity implements UpdateAvatarDialog.UpdateAvatarDilaogListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Gate read by noticeRunnable; startNoticeScroll sets it true and stopNoticeScroll sets it
     * false, so a run that fires after stopping returns without changing the text.
     */
    private boolean noticeScrolling;
    /**
     * Rotation counter for the notice switcher; the shown item is newsList[noticeIndex %
     * newsList.size()], and refreshNoticeView resets it to 0 whenever it shows the first item.
     */
    private int noticeIndex;
    /**
     * Flipped by clickOpenSheepInfo and set back to false by the two handlers that open the fold
     * and sheep info screens.
     */
    private boolean sheepInfoExpanded;
    /**
     * Greeting label in the drawer header, found in initUI; loadUserProfile and the
     * personal-message result both write it, so they need the header to exist.
     */
    private TextView userNameTv;
    /**
     * Top banner; initUI sets its height from the screen height, its images come from loadHomeData
     * or parseReptilesBanner, and autoplay follows onStart and onStop.
     */
    @BindView(R.id.content_banner)
    Banner contentBanner;
    /**
     * 工作简报
     */
    @BindView(R.id.new_home_work_bulletin)
    RelativeLayout newHomeWorkBulletin;
    @BindView(R.id.new_home_work_bulletin_iv)
    ImageView newHomeWorkBulletinIv;
    @BindView(R.id.new_home_work_bulletin_tv)
    TextView newHomeWorkBulletinTv;
    /**
     * 今日任务
     */
    @BindView(R.id.new_home_today_task)
    RelativeLayout newHomeTodayTask;
    @BindView(R.id.today_task_iv)
    ImageView todayTaskIv;
    @BindView(R.id.today_task_tv)
    TextView todayTaskTv;
    /**
     * 内容功能模模块列表
     */
    @BindView(R.id.cotnent_recyclerview)
    MyRecyclerview cotnentRecyclerview;
    /**
     * 日报周报月报
     */
    @BindView(R.id.dialy_info_btn)
    ImageView dialyInfoBtn;
    /**
     * 选择羊只入口
     */
    @BindView(R.id.select_sheep_info)
    ImageView selectSheepInfo;

    /**
     * Opens the fold info screen through clickCloseFlodInfo, which ButterKnife wires by this
     * view's id.
     */
    @BindView(R.id.flod_info_btn)
    ImageView flodInfoBtn;

    @BindView(R.id.notice_ic)
    ImageView noticeIc;
    /**
     * Badge dot shown only while noticeCount is above zero, set by refreshNoticeView and by the
     * notice-settings result.
     */
    @BindView(R.id.notice_bit_icon)
    ImageView noticeBitIcon;

    @BindView(R.id.task_layout)
    LinearLayout taskLayout;

    @BindView(R.id.new_main_head_content_re)
    RelativeLayout newMainHeadContentRe;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    /**
     * Avatar in the page head; loadUserProfile loads the user's picture into it, and tapping it
     * opens or closes the drawer.
     */
    @BindView(R.id.new_main_head_title_iv)
    CircleImageView newMainHeadTitleIv;

    @BindView(R.id.main_navi_view)
    NavigationView mainNaviView;
    /**
     * Avatar inside the drawer header, found in initUI; tapping it shows avatarDialog to pick or
     * take a new picture.
     */
    private CircleImageView avatarIv;
    /**
     * Created in loadUserProfile; until then the avatar click handler finds it null and does
     * nothing.
     */
    private UpdateAvatarDialog avatarDialog;
    @BindView(R.id.warm_linear)
    LinearLayout warmLinear;
    @BindView(R.id.warm_title_tv)
    TextView warmTitleTv;
    /**
     * Alert pager; its height comes from resizeWarmPager and its pages from initWarmPager.
     */
    @BindView(R.id.warm_viewpager)
    ViewPager warmViewpager;
    /**
     * Count label on the message_notice menu item's action view; hidden when the count is zero.
     */
    private TextView noticeNumTv;
    private NewHomeContentRecyclerviewAdapter contentAdapter;

    /**
     * Created in initWarmPager so that onDestroy can remove it from uiHandler; each run posts
     * itself again.
     */
    private WarmFragmentSwitchRunnbale warmSwitchRunnable;


    /**
     * Moves the alert pager one page forward and schedules itself again every 5000 ms until
     * onDestroy removes it.
     */
    class WarmFragmentSwitchRunnbale implements Runnable {

        @Override
        public void run() {
            // The index only grows here; the pager's own handling of an index past the last page
            // decides what is shown.
            warmPageIndex++;
            warmViewpager.setCurrentItem(warmPageIndex, true);
            // Re-posting the same instance keeps one chain of callbacks, which
            // removeCallbacks(warmSwitchRunnable) in onDestroy can cancel in one call.
            uiHandler.postDelayed(warmSwitchRunnable, 5000);

        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means there was no earlier press.
     * onBackPressed exits only on a second press within 800 ms.
     */
    private long lastBackPressTime = 0;
    /**
     * Image URLs shown by the banner; both banner sources clear and refill it, so the last source
     * to arrive wins.
     */
    List<String> bannerImageUrls = new ArrayList<>();
    /**
     * Articles behind the banner images when parseReptilesBanner filled it; a banner click
     * position indexes this list, so it must stay the same length and order as bannerImageUrls.
     */
    List<ReptilesBean.AppMsgListBean> reptilesArticles = new ArrayList<>();
    private Handler uiHandler = new Handler();
    /**
     * Receives the result posted by ReptilesUtil; only messages with arg1 equal to 200 are parsed,
     * and msg.obj is cast to String, so any other object type there would throw
     * ClassCastException.
     */
    private Handler reptilesHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 200) {
                String reptilesData = (String) msg.obj;
                parseReptilesBanner(reptilesData);
            }
        }
    };
    /**
     * Unread notice count, set from the home data or from the notice settings screen's result;
     * both display paths clamp negatives to 0.
     */
    private int noticeCount;
    /**
     * Grid tiles in display order; adapter positions index this list directly, so its order must
     * not change once the adapter is built.
     */
    private List<NewHomeFuctionBean> functionList = new ArrayList<>();

    /**
     * Notice names kept in step with newsList and refilled with it in loadHomeData.
     */
    private List<String> noticeTexts = new ArrayList<>();
    /**
     * Notices behind the rotating text; a tap matches its text against these names, and rotation
     * cycles through them.
     */
    private List<News> newsList = new ArrayList<>();
    /**
     * Current alert page index, advanced by WarmFragmentSwitchRunnbale.
     */
    private int warmPageIndex;
    @BindView(R.id.bottom_action_right)
    LinearLayout bottomActionRight;
    @BindView(R.id.notice_tsw)
    TextSwitcher noticeTsw;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * 通知
     */
    @BindView(R.id.compnay_notice_layout)
    LinearLayout compnayNoticeLayout;
    @BindView(R.id.zoom_filter_layout)
    LinearLayout zoomFilterLayout;

    /**
     * Appends seven analysis tiles without permission codes; their titles are the exact keys that
     * startAnalysisPage switches on, so renaming a title here breaks the matching case there.
     */
    private void initAnalysisFunctions() {
        NewHomeFuctionBean yestorday = new NewHomeFuctionBean();
        yestorday.setTitle("昨日存栏统计");
        yestorday.setResId(R.drawable.yestorday_livestock_analysis_icon);
        NewHomeFuctionBean breedAnaly = new NewHomeFuctionBean();
        breedAnaly.setResId(R.drawable.breed_analysis_icon);
        breedAnaly.setTitle("配种分析");
        NewHomeFuctionBean deathPair = new NewHomeFuctionBean();
        deathPair.setResId(R.drawable.death_analysis_icon);
        deathPair.setTitle("死亡分析");
        NewHomeFuctionBean birthPair = new NewHomeFuctionBean();
        birthPair.setResId(R.drawable.delivery_analysis_icon);
        birthPair.setTitle("产羔分析");
        NewHomeFuctionBean pregntPair = new NewHomeFuctionBean();
        pregntPair.setResId(R.drawable.pergnancy_analysis_icon);
        pregntPair.setTitle("孕检分析");
        NewHomeFuctionBean eliminPair = new NewHomeFuctionBean();
        eliminPair.setResId(R.drawable.elimin_analysis_icon);
        eliminPair.setTitle("淘汰分析");
        NewHomeFuctionBean aboutionPair = new NewHomeFuctionBean();
        aboutionPair.setResId(R.drawable.abortion_analysis_icon);
        aboutionPair.setTitle("流产分析");
        // Added after the management tiles, so the analysis tiles fill the end of the grid.
        functionList.add(yestorday);
        functionList.add(breedAnaly);
        functionList.add(deathPair);
        functionList.add(birthPair);
        functionList.add(pregntPair);
        functionList.add(eliminPair);
        functionList.add(aboutionPair);
    }

    /**
     * Fills functionList with the management tiles first and then, only for users holding the
     * analysis permission code, the analysis tiles. The list is never cleared, so a second call
     * would add every tile twice.
     */
    private void initFunctionList() {
        initManagementFunctions();
        if (ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")) {
            initAnalysisFunctions();
        }
    }

    /**
     * Builds 26 tiles: 16 farm-level tiles and then 10 company-level tiles, each with an icon, a
     * title and a permission code. It then drops every tile whose model type the context does not
     * allow. Titles act as identifiers: openFunction matches them string by string to pick the
     * screen to open.
     */
    private void initManagementFunctions() {
        NewHomeFuctionBean kong = new NewHomeFuctionBean();
        kong.setTitle("配种管理");
        kong.setPermission("api:matching:manager");
        kong.setResId(R.drawable.breeding_icon);

        NewHomeFuctionBean pinzhong = new NewHomeFuctionBean();
        pinzhong.setResId(R.drawable.other_icon);
        pinzhong.setTitle("繁育管理");
        pinzhong.setPermission("api:breed:manager");

        NewHomeFuctionBean food = new NewHomeFuctionBean();
        food.setResId(R.drawable.bt_icon);
        food.setTitle("育种管理");
        food.setPermission("api:app.modelBreeding:show");

        NewHomeFuctionBean yuanrong = new NewHomeFuctionBean();
        yuanrong.setResId(R.drawable.batch_mang);
        yuanrong.setTitle("批次管理");
        yuanrong.setPermission("api:batch:manager");

        NewHomeFuctionBean biosafty = new NewHomeFuctionBean();
        biosafty.setResId(R.drawable.ic_bio_safety_24dp);
        biosafty.setTitle("生物安全");
        biosafty.setPermission("api:app.biosaftety:detail");

        NewHomeFuctionBean sheepManager = new NewHomeFuctionBean();
        sheepManager.setResId(R.drawable.feeding_mana);
        sheepManager.setTitle("饲喂管理");
        sheepManager.setPermission("api:feeding:manager");


        NewHomeFuctionBean taotai = new NewHomeFuctionBean();
        taotai.setResId(R.drawable.elimi_mang_icon);
        taotai.setTitle("淘汰管理");
        taotai.setPermission("api:eliminate:manager");

        NewHomeFuctionBean cailiao = new NewHomeFuctionBean();
        cailiao.setResId(R.drawable.ic_storage_room_manager_24dp);
        cailiao.setTitle("物资管理");
        cailiao.setPermission("api:app.materialManager:detail");

        NewHomeFuctionBean chuchang = new NewHomeFuctionBean();
        chuchang.setResId(R.drawable.turn_farm_mang);
        chuchang.setTitle("出场管理");
        chuchang.setPermission("api:farmTurnOut:manager");

        NewHomeFuctionBean cunlan = new NewHomeFuctionBean();
        cunlan.setResId(R.drawable.ic_store_info_24dp);
        cunlan.setTitle("存栏信息");
        cunlan.setPermission("api:app.storeInformation:detail");

        NewHomeFuctionBean chushi = new NewHomeFuctionBean();
        chushi.setResId(R.drawable.ic_initial_insert_24dp);
        chushi.setTitle("初始录入");
        chushi.setPermission("api:app.initialInsert:detail");

        NewHomeFuctionBean canshu = new NewHomeFuctionBean();
        canshu.setResId(R.drawable.ic_param_set_24dp);
        canshu.setTitle("参数管理");
        canshu.setPermission("api:app.paramManager:detail");

        NewHomeFuctionBean baobiao = new NewHomeFuctionBean();
        baobiao.setResId(R.drawable.analysis_mana_icon);
        baobiao.setTitle("报表分析");
        baobiao.setPermission("api:app.reportAnalysis:detail");

        NewHomeFuctionBean huanjin = new NewHomeFuctionBean();
        huanjin.setResId(R.drawable.enviroment_iconi);
        huanjin.setTitle("环境管理");
        huanjin.setPermission("api:app.environmentModel:show");

        NewHomeFuctionBean cheliang = new NewHomeFuctionBean();
        cheliang.setResId(R.drawable.vehicle_management_icon);
        cheliang.setTitle("车辆管理");
        cheliang.setPermission("api:app.vehicleManagement:management");


        NewHomeFuctionBean pinchie = new NewHomeFuctionBean();
        pinchie.setResId(R.drawable.mana_icon);
        pinchie.setTitle("报表系统");
        pinchie.setPermission("api:economic:read");

        /**
         * 公司
         */
        NewHomeFuctionBean cunlanCom = new NewHomeFuctionBean();
        cunlanCom.setResId(R.drawable.ic_store_info_24dp);
        cunlanCom.setTitle("存栏");
        cunlanCom.setPermission("api:app.storeInfo:com");

        NewHomeFuctionBean comShatai = new NewHomeFuctionBean();
        comShatai.setResId(R.drawable.death);
        comShatai.setTitle("死亡");
        comShatai.setPermission("api:app.deathElimi:com");

        NewHomeFuctionBean comZhouzhuan = new NewHomeFuctionBean();
        comZhouzhuan.setResId(R.drawable.farm_inside_list);
        comZhouzhuan.setTitle("周转");
        comZhouzhuan.setPermission("api:app.turn:com");

        NewHomeFuctionBean comPeizhong = new NewHomeFuctionBean();
        comPeizhong.setResId(R.drawable.breeding_icon);
        comPeizhong.setTitle("配种");
        comPeizhong.setPermission("api:app.breed:com");

        NewHomeFuctionBean comChangmian = new NewHomeFuctionBean();
        comChangmian.setResId(R.drawable.delivery_icon);
        comChangmian.setTitle("产羔");
        comChangmian.setPermission("api:app.delivery:com");

        NewHomeFuctionBean comDuanler = new NewHomeFuctionBean();
        comDuanler.setResId(R.drawable.weaning_report_icon);
        comDuanler.setTitle("断奶");
        comDuanler.setPermission("api:app.weaning:com");

        NewHomeFuctionBean comGuncheng = new NewHomeFuctionBean();
        comGuncheng.setResId(R.drawable.growing_icon);
        comGuncheng.setTitle("育成");
        comGuncheng.setPermission("api:app.breeding:com");

        NewHomeFuctionBean comTaotai = new NewHomeFuctionBean();
        comTaotai.setResId(R.drawable.elimi_mang_icon);
        comTaotai.setTitle("淘汰");
        comTaotai.setPermission("api:app.elimi:com");

        NewHomeFuctionBean comBaobiao = new NewHomeFuctionBean();
        comBaobiao.setResId(R.drawable.batch_mang);
        comBaobiao.setTitle("报表查阅");
        comBaobiao.setPermission("api:app.form:com");

        NewHomeFuctionBean comXiaoshou = new NewHomeFuctionBean();
        comXiaoshou.setResId(R.drawable.quick_sell_icon);
        comXiaoshou.setTitle("销售概况");
        comXiaoshou.setPermission("api:app.sellInfom:com");

        // Farm-level tiles go first, then company-level tiles, which sets their order in the grid.
        functionList.add(kong);
        functionList.add(pinzhong);
        functionList.add(food);
        functionList.add(yuanrong);
        functionList.add(biosafty);
        functionList.add(sheepManager);
        functionList.add(taotai);
        functionList.add(cailiao);
        functionList.add(chuchang);
        functionList.add(cunlan);
        functionList.add(chushi);
        functionList.add(canshu);
        functionList.add(baobiao);
        functionList.add(huanjin);
        functionList.add(cheliang);
        functionList.add(pinchie);


        functionList.add(cunlanCom);
        functionList.add(comShatai);
        functionList.add(comZhouzhuan);
        functionList.add(comPeizhong);
        functionList.add(comChangmian);
        functionList.add(comDuanler);
        functionList.add(comGuncheng);
        functionList.add(comTaotai);
        functionList.add(comBaobiao);
        functionList.add(comXiaoshou);



        // An explicit Iterator is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<NewHomeFuctionBean> iterator = functionList.iterator();
        while (iterator.hasNext()) {
            NewHomeFuctionBean next = iterator.next();
            // The filter covers only what is in the list at this point; analysis tiles appended
            // later by initFunctionList are not filtered by model type.
            if (!ApiPermission.hasModelType(context,next.getModelType())) {
                iterator.remove();
            }
        }
    }

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override
    public int getContentViewId() {
        return R.layout.new_home_layout;
    }

    /**
     * Sets up the notice switcher's view factory, the head avatar's drawer toggle and the two card
     * shortcuts, then loads the profile. loadUserProfile writes header views found in initUI, so
     * initUI must run first.
     */
    @Override
    public void initComponent() {
        if (noticeTsw != null) {
            // TextSwitcher asks the factory for the two views it alternates between, so both get
            // the same text style and click handler.
            noticeTsw.setFactory(new ViewSwitcher.ViewFactory() {
                public View makeView() {
                    TextView t = new TextView(context);
                    // getDimension returns pixels, which is why the size is set with
                    // COMPLEX_UNIT_PX rather than sp.
                    t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsw_size));
                    t.setTextColor(getResources().getColor(R.color.gray_6));
                    t.setGravity(Gravity.CENTER_VERTICAL);
                    t.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tapped notice is found by comparing its shown text with each
                            // news name; every news item with that name starts a page, so
                            // duplicate names open several pages.
                            TextView textView = (TextView) v;
                            String noticeText = textView.getText().toString();
                            String tag = (String) textView.getTag();
                            for(News news:newsList){
                                if (TextUtils.equals(news.getNewsName(), noticeText)) {
                                    Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                                    intent.putExtra("title", news.getNewsName());
                                    intent.putExtra("url", news.getPageUrl());
                                    intent.putExtra("pushId", news.getNewsId());
                                    startActivity(intent);
                                }
                            }

                        }
                    });
                    return t;
                }
            });
        }
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {

            }

            @Override
            public void onDrawerClosed(View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        // Toggles the start drawer; checking isDrawerOpen first makes a tap close a drawer that is
        // already open.
        newMainHeadTitleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawerlayout.isDrawerOpen(Gravity.START)) {
                    drawerlayout.openDrawer(Gravity.START);
                } else {
                    drawerlayout.closeDrawer(Gravity.START);
                }
            }
        });
        newHomeTodayTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProductionReoprtHtmlActivity.class);
            }
        });
        newHomeWorkBulletin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TableHtmlActivity.class);
            }
        });
        loadUserProfile();
    }

    /**
     * Loads the user's filter defaults, requests the home data and starts the ReptilesUtil fetch,
     * whose result comes back through reptilesHandler.
     */
    @Override
    public void initData() {
        // Writes into filterDialog, which initFilterDialog creates during initUI; called earlier,
        // this would throw NullPointerException.
        loadUserFilterParams();
        loadHomeData();
        ReptilesUtil reptilesUtil = new ReptilesUtil();
        reptilesUtil.initHttpClient(reptilesHandler);
        reptilesUtil.getReptilesData();
    }

    /**
     * Farm and time-range filter used by startAnalysisPage; it holds the selected ids, filter
     * text, level and time range.
     */
    private ConfirmFilterDataAnalysisDialog filterDialog;

    @BindView(R.id.filter_data_tv)
    TextView filterDataTv;
    @BindView(R.id.filter_time_data_tv)
    TextView filterTimeDataTv;
    /**
     * Last range copied from the dialog by refreshFilterTime and passed back as arguments on the
     * next open, so the dialog reopens on the range the user last confirmed.
     */
    private long startTime;
    private long endTime;

    @BindView(R.id.filter_end_time_data_tv)
    TextView filterEndTimeDataTv;

    /**
     * Never reassigned in this class, so it stays true; it sets the dialog's submit button state
     * and is sent as the "isTootal" extra.
     */
    private boolean isTotal = true;

    /**
     * 刷新过滤条件
     */
    private void refreshFilterTime() {
        // The pattern prints a two-digit year, then month, then day, joined by hyphens.
        String startTimeStr = DateFormatUtils.format(filterDialog.getStartTimeMillis(), "yy-MM-dd");
        String endTimeStr = DateFormatUtils.format(filterDialog.getEndTimeMillis(), "yy-MM-dd");
        // Stores the raw millis as well as the labels, so reopening the dialog and the labels
        // agree.
        startTime = filterDialog.getStartTimeMillis();
        endTime = filterDialog.getEndTimeMillis();
        filterTimeDataTv.setText(startTimeStr);
        filterEndTimeDataTv.setText(endTimeStr);
        // The filter name is wrapped in angle brackets; a filter text of "A" shows as "<A>".
        filterDataTv.setText("<" + filterDialog.getFilterText() + ">");
    }


    /**
     * Sets the filter dialog's defaults from the logged-in user. A position of null, 0 or 1
     * selects just the user's farm. Any other position selects the company and every key in
     * idWithName. For example, a position 2 user with entries keyed k1 and k2 gets the company
     * name as filter text and [k1, k2] as the selected ids. The level is "1" when a user exists
     * and "0" otherwise. Ends by copying the dialog's time range into the labels.
     */
    private void loadUserFilterParams() {
        User user = LoginUtils.getUser();
        int filterLevel = 1;
        if (user != null) {
            user.getIdWithNameType();
            // Checking for null first keeps the Integer unboxing in the == comparisons from
            // throwing.
            if (user.getPosition() == null || user.getPosition() == 0 || user.getPosition() == 1) {
                filterDialog.setCompanyName(user.getFarmId());
                filterDialog.setFilterText(user.getFarmName());
                ArrayList<String> selectedIdsList = new ArrayList<>();
                selectedIdsList.add(user.getFarmId());
                filterDialog.setSelectedIds(selectedIdsList);
            } else {
                filterDialog.setCompanyName(user.getCompanyId());
                filterDialog.setFilterText(user.getCompanyName());
                // A company-level user without idWithName keeps whatever ids the dialog already
                // had.
                if (user.getIdWithName() != null) {
                    ArrayList<String> selectedIds = new ArrayList<>();
                    List<EnumKeyValue> idWithName = user.getIdWithName();
                    for (EnumKeyValue enumKeyValue : idWithName) {
                        selectedIds.add(enumKeyValue.getKey());
                    }
                    filterDialog.setSelectedIds(selectedIds);
                }
            }

            filterDialog.setEnumList(user.getIdWithName());
        } else {
            filterLevel = 0;
        }
        // 提交按钮状态
        filterDialog.setSubmitEnabled(isTotal);

        // Concatenating with "" turns the int into the string "1" or "0" that the dialog stores.
        filterDialog.setFilterLevel("" + filterLevel);

        refreshFilterTime();
    }

    /**
     * Configures the shared ImagePicker instance before each pick: rectangular crop, a 500 by 500
     * crop frame, 800 by 800 output, and the camera shown. Multi-select is on, but
     * onActivityResult uses only the first image.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(true);
        imagePicker.setSaveRectangle(false);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(500);
        imagePicker.setFocusHeight(500);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);

    }

    private void initFilterDialog() {
        // Without the analysis permission code, the filter row keeps the visibility set in the
        // layout.
        if (ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")) {
            zoomFilterLayout.setVisibility(View.VISIBLE);
        }
        filterDialog = new ConfirmFilterDataAnalysisDialog();
        zoomFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments are replaced on every open, so the dialog always starts from the
                // latest confirmed range.
                Bundle args = new Bundle();
                args.putLong("startTime", startTime);
                args.putLong("endTime", endTime);
                filterDialog.setArguments(args);
                filterDialog.show(getSupportFragmentManager(), "filterDialog");
            }
        });
        // Both buttons dismiss the dialog and refresh the labels the same way, so the dialog's own
        // state at that moment decides the range either way.
        filterDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                filterDialog.dismiss();
                refreshFilterTime();
            }

            @Override
            public void rightClick() {
                filterDialog.dismiss();
                refreshFilterTime();

            }
        });
    }

    /**
     * Alert pages in pager order; the pager adapter and the page-selected listener both index this
     * list.
     */
    private List<Fragment> warmFragments = new ArrayList<>();

    /**
     * Builds alert pages only for users whose position is 2; other users, or no user, leave the
     * pager empty. The first page is the company, with position argument 2, and each following
     * page is a farm from idWithName, with position argument 0. A company C with farms F1 and F2
     * gives three pages with index 0, 1 and 2 and position 2, 0 and 0.
     */
    private void initWarmPager() {
        User user = LoginUtils.getUser();
        if (user == null) {
            return;
        }
        // A null position counts as 0, so such users get no pages.
        int position = user.getPosition() == null ? 0 : user.getPosition();

        if (position == 2) {
            List<EnumKeyValue> ids = new ArrayList<>();
            EnumKeyValue companyKv = new EnumKeyValue();
            companyKv.setKey(user.getCompanyId());
            companyKv.setValue(user.getCompanyName());
            ids.add(companyKv);
            // For position 2 users a null idWithName adds nothing, so only the company page is
            // built.
            if (user.getIdWithName() != null) {
                ids.addAll(user.getIdWithName());
            }
            for (EnumKeyValue enumKeyValue : ids) {

                Bundle args = new Bundle();
                args.putString("title", enumKeyValue.getValue());
                args.putString("id", enumKeyValue.getKey());
                // indexOf returns the first equal element; if EnumKeyValue compares by value, two
                // equal entries would share an index, and only the first would be treated as the
                // company page.
                args.putInt("index", ids.indexOf(enumKeyValue));
                if (ids.indexOf(enumKeyValue) == 0) {
                    args.putInt("position", 2);
                } else {
                    args.putInt("position", 0);
                }

                WarmNewVersionFragment fragment = new WarmNewVersionFragment();
                fragment.setArguments(args);
                warmFragments.add(fragment);
            }
        }

        // The adapter reads warmFragments on demand, so getCount reflects the list at the time the
        // pager asks.
        FragmentPagerAdapter warmAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return warmFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return warmFragments.get(position);
            }
        };
        warmViewpager.setAdapter(warmAdapter);
        // A limit of 100 keeps every page alive for any realistic farm count, so pages keep their
        // loaded data while swiping.
        warmViewpager.setOffscreenPageLimit(100);
        warmViewpager.setPageTransformer(true, new FlipHorizontalTransformer());
        warmViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            // Loads a page's data only when it is selected and has none yet, so unseen farms do
            // not fetch up front.
            @Override
            public void onPageSelected(int position) {
                WarmNewVersionFragment fragment = (WarmNewVersionFragment) warmFragments.get(position);
                if (!fragment.hasData()) {
                    fragment.loadData();
                }
            }
        });
        warmSwitchRunnable = new WarmFragmentSwitchRunnbale();
    }

    /**
     * 调整预警页面高度
     */
    private void resizeWarmPager() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) warmViewpager.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

        if (ScreenUtil.getScreenWidth(context) <= 720) {
            layoutParams.height = DensityUtil.dip2px(context, 220f);
        } else {
            layoutParams.height = DensityUtil.dip2px(context, 200f);
        }

        warmViewpager.setLayoutParams(layoutParams);
    }

    @Override
    public void initUI() {
        resizeWarmPager();
        initFilterDialog();
        warmLinear.setVisibility(View.VISIBLE);
        todayTaskTv.setText("生产日报");
        newHomeWorkBulletinTv.setText("数据统计与分析");

        // Logs out when no user is stored; the rest of the method still runs, and its user reads
        // each handle a null user.
        if (LoginUtils.getUser() == null) {
            LoginUtils.logout(getApplicationContext());
        }
        // The banner is about 17.7% of the screen height; a 1920 px tall screen gives 1920 ×
        // 0.17708 = 339.99, truncated to 339 px.
        int bannerheight = (int) (ScreenUtil.getScreenHeight(getApplicationContext()) * 0.17708f);
        LogUtils.i("--屏幕宽高度==" + ScreenUtil.getScreenWidth(getApplicationContext()) + "=height=" + ScreenUtil.getScreenHeight(getApplicationContext()) + "=banner.height=" + bannerheight);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentBanner.getLayoutParams();
        lp.height = bannerheight;
        contentBanner.setLayoutParams(lp);

        // The header and menu are inflated in code, so the avatar, name and notice count views
        // exist only after this point.
        View main_head = mainNaviView.inflateHeaderView(R.layout.new_main_head_layout);
        mainNaviView.inflateMenu(R.menu.new_main_menu);
        // A null tint list keeps each menu icon's own colours.
        mainNaviView.setItemIconTintList(null);
        mainNaviView.setNavigationItemSelectedListener(this);
        avatarIv = (CircleImageView) main_head.findViewById(R.id.new_main_head_iv);
        userNameTv = (TextView) main_head.findViewById(R.id.new_main_user_name);
        avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新头像
                if (avatarDialog != null) {
                    avatarDialog.show(getSupportFragmentManager(), "updateAvatar");
                }
            }
        });
        userNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalMessageActivity.class);
                startActivityForResult(intent, personalMessageRequestCode);
            }
        });

        MenuItem menuItem = mainNaviView.getMenu().findItem(R.id.message_notice);
        View actionView = menuItem.getActionView();
         // Requires the message_notice item's action view layout to contain action_notice_num;
         // otherwise the later setVisibility calls on it would throw.
         noticeNumTv = (TextView) actionView.findViewById(R.id.action_notice_num);
        // Must run before the visibility loop and the adapter, which both read functionList.
        initFunctionList();

        int j = 0;
        // Tiles without permission stay in the grid and only get the visible flag left false, so a
        // tap on them shows the no-permission toast.
        for (NewHomeFuctionBean newHomeFuctionBean : functionList) {
            if (ApiPermission.hasPermission(getApplicationContext(), newHomeFuctionBean.getPermission())) {
                newHomeFuctionBean.setVisibale(true);
            }
            LogUtils.i("--最里层+=j=" + j++);
        }
        if (ApiPermission.hasPermission(getApplicationContext(), ApiPermission.SELECT_INFO.getCode())) {
            // 查询羊只
            bottomActionRight.setVisibility(View.VISIBLE);
        } else {
            bottomActionRight.setVisibility(View.GONE);
        }

        if (ApiPermission.hasPermission(getApplicationContext(), ApiPermission.DAILY_WEEKLY_MONTHLY.getCode())) {
            // 日报周报月报
            dialyInfoBtn.setVisibility(View.VISIBLE);
        } else {
            dialyInfoBtn.setVisibility(View.GONE);
        }

        // Runs after the visible flags are set and before the adapter is built, so the adapter
        // sees the list as filtered here.
        PermissionController.filterPermission(functionList);
        contentAdapter = new NewHomeContentRecyclerviewAdapter(functionList, context, ScreenUtil.getScreenWidth(context.getApplicationContext()));
        cotnentRecyclerview.setAdapter(contentAdapter);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        verticalDecoration.setDrawable(getApplicationContext().getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        cotnentRecyclerview.addItemDecoration(verticalDecoration);
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.HORIZONTAL);
        horizontalDecoration.setDrawable(getApplicationContext().getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        cotnentRecyclerview.addItemDecoration(horizontalDecoration);

        // Three columns; for example, 10 tiles give four rows, the last holding one tile.
        cotnentRecyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        contentAdapter.setOnItemClickListener(new NewHomeContentRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // position is an index into functionList, which the adapter was given, so the grid
                // and the list share positions.
                if (!functionList.get(position).isVisibale()) {
                    ToastUtils.showToast(getApplicationContext(), "暂无权限！");
                    return;
                }

                // 点击功能
                openFunction(showAllFunctions, position);
            }
        });

        // Animations are set before any text changes, so the first rotation already slides up.
        noticeTsw.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom));
        noticeTsw.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_top));
        // Run last, after the pager height is fixed in resizeWarmPager.
        initWarmPager();

    }

    /**
     * Never set to true in this class; passed to openFunction as isShowAll.
     */
    private boolean showAllFunctions = false;

    /**
     * 模块点击事件
     *
     * @param isShowAll
     * @param position
     */
    private void openFunction(boolean isShowAll, int position) {
        if (!functionList.get(position).isVisibale()) {
            ToastUtils.showToast(getApplicationContext(), "暂无权限！");
            return;
        }
        if (TextUtils.equals(functionList.get(position).getTitle(), "配种管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.MATING.getCode());
            intent.putExtra("title", "配种管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "物资管理")) {
            startActivity(MaterialManagerActivity.class);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "初始录入")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.INIT_INPUT.getCode());
            intent.putExtra("title", "初始录入");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "存栏信息")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.STORED_INFO.getCode());
            intent.putExtra("title", "存栏信息");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "生物安全")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BIO_SAFETY.getCode());
            intent.putExtra("title", "生物安全");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "参数管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.PARAM_MANAGER.getCode());
            intent.putExtra("title", "参数管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "淘汰管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.ELIMINATE.getCode());
            intent.putExtra("title", "淘汰管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "出场管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.FACTORY.getCode());
            intent.putExtra("title", "出场管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "车辆管理")) {
            // 车辆管理不跳转页面
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "环境管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.ENVIRONMENT_MONITOR.getCode());
            intent.putExtra("title", "环境管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "育种管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.SEED.getCode());
            intent.putExtra("title", "育种管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "报表分析")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BENEFIT_ANALYSIS.getCode());
            intent.putExtra("title", "报表分析");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "饲喂管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.FEEDING.getCode());
            intent.putExtra("title", "饲喂管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "批次管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BACH_MANAGE.getCode());
            intent.putExtra("title", "批次管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "繁育管理")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BREEDING.getCode());
            intent.putExtra("title", "繁育管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "报表系统")) {
            Intent intent;
            User loginUser = LoginUtils.getUser();
            // The null check before == 2 keeps the Integer unboxing from throwing; only position 2
            // users get the company data screen for the report system.
            if (loginUser != null && loginUser.getPosition() != null && loginUser.getPosition() ==2) {
                intent = new Intent(context, CompanyDataActivity.class);
            } else {
                intent = new Intent(context, P_FuctionModelActivity.class);
            }
            intent.putExtra("type", ModelType.ECONOMIC.getCode());
            intent.putExtra("title", "报表系统");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "存栏")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_STORE_INFO.getCode());
            intent.putExtra("title", "存栏");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "死亡")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_DEATH.getCode());
            intent.putExtra("title", "死亡");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "淘汰")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_ELIMIN.getCode());
            intent.putExtra("title", "淘汰");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "周转")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_TURN.getCode());
            intent.putExtra("title", "周转");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "配种")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_BREED.getCode());
            intent.putExtra("title", "配种");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "产羔")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_DELIVERY.getCode());
            intent.putExtra("title", "产羔");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "断奶")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_WEANING.getCode());
            intent.putExtra("title", "断奶");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "育成")) {
            Intent intent = new Intent(context, CompanyDataActivity.class);
            intent.putExtra("type", ModelType.COM_BREEDING.getCode());
            intent.putExtra("title", "育成");
            startActivity(intent);

        } else if (TextUtils.equals(functionList.get(position).getTitle(), "报表查阅")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.COM_FORM.getCode());
            intent.putExtra("title", "报表查阅");
            startActivity(intent);
        } else if (TextUtils.equals(functionList.get(position).getTitle(), "销售概况")) {
            Intent intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.COM_SELLINFOM.getCode());
            intent.putExtra("title", "销售概况");
            startActivity(intent);
        }

        // The management titles above match no case in startAnalysisPage, and the analysis titles
        // match none of the branches above, so one tap starts at most one screen.
        if (ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")) {
            startAnalysisPage(functionList.get(position).getTitle());
        }
    }

    /**
     * Starts the trend and analysis screen for an analysis tile's title. Every intent carries the
     * filter's time range, level, total flag, selected ids and the JSON of its enum list. The case
     * decides the type, a title built as the label plus the filter text in parentheses, and
     * sometimes the target class. With "产羔分析" and filter text "A", the title is "产羔(A)" and
     * typeStr is "产羔". A title without a case leaves startSuccess false and starts nothing.
     */
    private void startAnalysisPage(String title) {
        Intent intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
        LogUtils.i("--startTime==" + filterDialog.getStartTimeMillis());
        intent.putExtra("startTime", filterDialog.getStartTimeMillis());
        intent.putExtra("endTime", filterDialog.getEndTimeMillis());
        intent.putExtra("farmType", filterDialog.getFilterLevel());
        intent.putExtra("isTootal", isTotal);
        String farmName = filterDialog.getFilterText();

        // The enum list goes out as a JSON string because a List of EnumKeyValue cannot be put
        // into an Intent as is.
        String listmap = GsonUtil.getInstance().toJson(filterDialog.getEnumList());

        intent.putExtra("farmIds", filterDialog.getSelectedIds());
        intent.putExtra("json", listmap);

        boolean startSuccess = false;
        // A switch on a String throws NullPointerException for a null title; every tile built in
        // this class has a title.
        switch (title) {
            case "死亡分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "死亡" + "(" + farmName + ")");
                intent.putExtra("typeStr", "死亡");
                startSuccess = true;
                break;
            case "配种分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "配种" + "(" + farmName + ")");
                intent.putExtra("typeStr", "配种");
                startSuccess = true;
                break;
            case "产羔分析":
                intent.putExtra("type", ModelType.COM_DELIVERY.getCode());
                intent.putExtra("title", "产羔" + "(" + farmName + ")");
                intent.putExtra("typeStr", "产羔");
                startSuccess = true;
                break;
            case "孕检分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "孕检" + "(" + farmName + ")");
                intent.putExtra("typeStr", "孕检");
                startSuccess = true;
                break;
            case "淘汰分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "淘汰" + "(" + farmName + ")");
                intent.putExtra("typeStr", "淘汰");
                startSuccess = true;
                break;
            case "流产分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "流产" + "(" + farmName + ")");
                intent.putExtra("typeStr", "流产");
                startSuccess = true;
                break;
            case "断奶统计":
                // These cases replace the target class with AnalysisTableHtmlActivity and pass a
                // plain int type instead of a ModelType code.
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 10);
                intent.putExtra("title", "断奶" + "(" + farmName + ")");
                intent.putExtra("typeStr", "断奶");
                startSuccess = true;
                break;
            case "转入统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 11);
                intent.putExtra("title", "转入" + "(" + farmName + ")");
                intent.putExtra("typeStr", "转入");
                startSuccess = true;
                break;

            case "转出统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 12);
                intent.putExtra("title", "转出" + "(" + farmName + ")");
                intent.putExtra("typeStr", "转出");
                startSuccess = true;
                break;
            case "销售统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("title", "销售" + "(" + farmName + ")");
                intent.putExtra("typeStr", "销售");
                startSuccess = true;
                break;
            case "昨日存栏统计":
                intent.putExtra("type", ModelType.COM_STORE_INFO.getCode());
                intent.putExtra("title", "存栏" + "(" + farmName + ")");
                intent.putExtra("typeStr", "存栏");
                startSuccess = true;
                break;
        }
        if (startSuccess) {
            startActivity(intent);
        }
    }

    /**
     * Brings the badge dot, the menu count and the notice line in line with noticeCount and
     * newsList. With one notice its name is shown at once. With several, the first name is shown
     * after 1000 ms and rotation starts. startNoticeScroll schedules the first switch 3000 ms
     * after this call, so the first name stays for about 2000 ms.
     */
    private void refreshNoticeView() {
        // Clamps a negative count from the server to 0, so the badge is hidden rather than showing
        // a negative number.
        if (noticeCount < 0) {
            noticeCount = 0;
        }
        if (noticeBitIcon != null) {
            if (noticeCount == 0) {
                noticeBitIcon.setVisibility(View.GONE);
            } else {
                noticeBitIcon.setVisibility(View.VISIBLE);
            }
        }

        if (noticeNumTv != null) {
            if (noticeCount == 0) {
                noticeNumTv.setVisibility(View.GONE);
            } else {
                noticeNumTv.setVisibility(View.VISIBLE);
                noticeNumTv.setText(noticeCount + "");
            }
        }
        if (noticeTsw != null) {
            if (newsList.size() == 1) {
                noticeTsw.setText(newsList.get(0).getNewsName());
                noticeIndex = 0;
            }
            if (newsList.size() > 1) {
                uiHandler.postDelayed(new Runnable() {
                    public void run() {
                        noticeTsw.setText(newsList.get(0).getNewsName());
                        noticeIndex = 0;
                    }
                }, 1000);

                // The animations are set again for the multi-notice case; they are the same ones
                // set in initUI.
                noticeTsw.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom));
                noticeTsw.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_top));

            }
            // Does nothing for fewer than two notices, because startNoticeScroll checks the size.
            startNoticeScroll();
        }
    }

    /**
     * Sets the drawer greeting, using the real name when it is not blank and a fixed motto
     * otherwise. It creates avatarDialog before the null-user return, so the avatar click works
     * even without a user. It then loads the avatar, or a placeholder when it is empty, into both
     * the drawer and head images.
     */
    private void loadUserProfile() {
        User loginUser = LoginUtils.getUser();
        userNameTv.setText("谦谦君子，卑以自牧");
        if (loginUser != null) {
            String realName = loginUser.getRealname();
            if (StringUtils.isNotBlank(realName)) {
                userNameTv.setText("欢迎您，" + realName);
            }
        }
        avatarDialog = new UpdateAvatarDialog();
        avatarDialog.setListener(this);

        if (loginUser == null) {
            return;
        }
        if (TextUtils.isEmpty(loginUser.getAvatar())) {
            avatarIv.setImageResource(R.drawable.ic_person_black_30dp);
            newMainHeadTitleIv.setImageResource(R.drawable.ic_person_black_30dp);
        } else {
            // The same URL is loaded twice with a circle transform, once into the drawer avatar
            // and once into the head avatar, so both stay identical.
            Glide.with(context.getApplicationContext()).load(loginUser.getAvatar()).transform(new GlideCircleTransform(getApplicationContext())).into(avatarIv);
            Glide.with(context.getApplicationContext()).load(loginUser.getAvatar()).transform(new GlideCircleTransform(getApplicationContext())).into(newMainHeadTitleIv);
        }
    }

    /**
     * Request code that marks the personal message screen's result in onActivityResult.
     */
    private int personalMessageRequestCode = 5203;

    /**
     * Handles drawer menu choices by item id: password, cache clearing, notice settings, feedback,
     * binding, employee log, the about page and logout. Returning false means NavigationView does
     * not show the tapped item as selected; the drawer is not closed here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.update_psd) {
            startActivity(UpdatePasswordActivity.class);
        } else if (item.getItemId() == R.id.clear_cache) {
            // Empties the app cache directory, then clears the update cache; when the directory
            // does not exist nothing happens and no toast is shown.
            File file = App.getInstance().getCacheDir();
            // A failure is printed and reported with a toast, and the update cache is left alone.
            if (file.exists()) {
                try {
                    FileUtils.cleanDirectory(file);
                    UpdateUtil.clean(getApplicationContext());
                    showToast("清除缓存成功");
                } catch (IOException exception) {
                    exception.printStackTrace();
                    showToast("清除缓存失败");
                }
            }
        } else if (item.getItemId() == R.id.message_notice) {

            // Opens notice settings with the current count, for a result under code 305, only for
            // users holding the notice-list permission.
            if (ApiPermission.hasPermission(getApplicationContext(), "api:app.noticeSettingList:list")) {
                Intent intent = new Intent(context, NoticeSettingActivity.class);
                intent.putExtra("noticeCount", noticeCount);
                startActivityForResult(intent, 305);
            } else {
                showToast("暂无此权限！");
            }

        } else if (item.getItemId() == R.id.feedback) {
            startActivity(FeedbackActivity.class);
        } else if (item.getItemId() == R.id.wechat_binding) {
            showToast("暂未开放");


        } else if (item.getItemId() == R.id.new_home_work_bulletin) {
            startActivity(EmployeeLogActivity.class);
        } else if (item.getItemId() == R.id.about_us) {
            // Shows a fixed about page in the in-app web page activity.
            Intent intent = new Intent(this, LoadEmptyHtmlActivity.class);
            intent.putExtra("title", "关于我们");
            intent.putExtra("url", "https://static.app.example/aboutUs/about-us.html?appVersion=V-3.0.7");
            startActivity(intent);
        } else if (item.getItemId() == R.id.login_out) {
            // Success and error take the same path, so the user is logged out locally even when
            // the server call fails.
            HttpMethods.getInstance().logout(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String results) {
                    showToast("退出登陆");
                    LoginActivity.logoutAndShowLogin();
                }

                @Override
                public void onError(ApiException e) {
                    showToast("退出登陆");
                    LoginActivity.logoutAndShowLogin();
                }
            }, context));
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == 50) {
                // Only the first picked image is used; an empty list would throw
                // IndexOutOfBoundsException on get(0).
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                LogUtils.i("--reuslt=path=" + images.get(0).path);
                String fileDiskPath = images.get(0).path;

                Luban.Builder builder = Luban.with(getApplicationContext());
                builder.load(images.get(0).path);
                // Luban leaves images under 100 KB uncompressed, and the filter skips GIF files
                // and empty paths.
                builder.ignoreBy(100);
                builder.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                });

                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Reloads the current avatar into both views while compression runs; this
                        // reads the stored user without a null check.
                        Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar()).transform(new GlideCircleTransform(getApplicationContext())).into(avatarIv);
                        Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar()).transform(new GlideCircleTransform(getApplicationContext())).into(newMainHeadTitleIv);
                    }

                    @Override
                    public void onSuccess(File file) {
                        String base64Str = "";
                        try {
                            // The compressed file is Base64-encoded and sent to uploadAvatar; an
                            // encoding failure is only printed, and nothing is uploaded.
                            base64Str = Base64ChangeFileUtil.encodeBase64File(file.getPath());
                            uploadAvatar(base64Str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.i("--reuslt=base64Str=" + base64Str);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用

                    }
                });
                builder.launch();
            } else {
                showToast("没有数据");
            }
        } else if (requestCode == 305 && resultCode == RESULT_OK) {
            // Repeats the badge part of refreshNoticeView for the returned count without touching
            // the notice line.
            if (data != null) {
                noticeCount = data.getIntExtra("noticeCount", 0);
                if (noticeCount < 0) {
                    noticeCount = 0;
                }
                if (noticeCount == 0) {
                    noticeBitIcon.setVisibility(View.GONE);
                } else {
                    noticeBitIcon.setVisibility(View.VISIBLE);
                }

                if (noticeCount == 0) {
                    noticeNumTv.setVisibility(View.GONE);
                } else {
                    noticeNumTv.setVisibility(View.VISIBLE);
                    noticeNumTv.setText(noticeCount + "");
                }

            }

        } else if (requestCode == personalMessageRequestCode && resultCode == RESULT_OK) {
            User loginUser = LoginUtils.getUser();
            if (loginUser != null) {
                String realName = loginUser.getRealname();
                // A blank name leaves the greeting as it was.
                if (StringUtils.isNotBlank(realName)) {
                    userNameTv.setText("欢迎您，" + realName);
                }
            }
        }
    }

    /**
     * Sends the Base64 avatar to the server. A non-empty reply is stored through
     * LoginUtils.updateAvatar, and both avatar views reload from the stored user. An empty reply
     * changes nothing, and an error is shown as a toast.
     */
    private void uploadAvatar(String avatarBase64) {
        HttpMethods.getInstance().uploadUserAvatar(avatarBase64, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.i("--reuslt=uploadAvatar=" + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                LoginUtils.updateAvatar(result);
                Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar()).transform(new GlideCircleTransform(getApplicationContext())).into(avatarIv);
                Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar()).transform(new GlideCircleTransform(getApplicationContext())).into(newMainHeadTitleIv);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.i("--reuslt==" + e.message);
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Closes the drawer if it is open. Otherwise the first press shows a toast and records the
     * time, and a second press within 800 ms stops the BLE service and finishes every activity in
     * the task. Pressing at 1000 and then at 1500 exits, because 500 ≤ 800; pressing at 1000 and
     * then at 1900 only shows the toast again.
     */
    @Override
    public void onBackPressed() {

        if (drawerlayout.isDrawerOpen(Gravity.START)) {
            drawerlayout.closeDrawer(Gravity.START);
        } else if (System.currentTimeMillis() - lastBackPressTime > 800 || lastBackPressTime == 0) {
            lastBackPressTime = System.currentTimeMillis();
            showToast("再按一次，退出系统");
        } else {
            Intent intent = new Intent(this, ActivityConnectionBleService.class);
            stopService(intent);
            finishAffinity();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound after super.onCreate returns, so any @BindView field read before then is
        // still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes only the alert switcher; the notice rotation is already cancelled in onStop.
        if (warmSwitchRunnable != null) {
            uiHandler.removeCallbacks(warmSwitchRunnable);
        }
    }

    @OnClick({R.id.flod_info_btn})
    public void clickCloseFlodInfo() {
        sheepInfoExpanded = false;
        startActivity(FoldInfoActivity.class);
    }

    @OnClick({R.id.select_sheep_info})
    public void clickCloseSheepInfo() {
        sheepInfoExpanded = false;
        startActivity(SheepInfoActivity.class);
    }

    /**
     * Toggles the sheep info flag; it starts no screen.
     */
    @OnClick({R.id.flod_info_tv})
    public void clickOpenSheepInfo() {
        sheepInfoExpanded = !sheepInfoExpanded;

    }

    /**
     * Shows the next notice and stores its id as the view's tag, then schedules itself through
     * startNoticeScroll. With three notices and the index at 0, the runs show items 1, 2 and then
     * 0 (3 % 3). At 3 the index is reset to 0.
     */
    private Runnable noticeRunnable = new Runnable() {
        public void run() {
            if (!noticeScrolling) {
                return;
            }
            noticeIndex++;
            noticeTsw.setText(newsList.get(noticeIndex % newsList.size()).getNewsName());
            noticeTsw.setTag(newsList.get(noticeIndex % newsList.size()).getNewsId());

            if (noticeIndex == newsList.size()) {
                noticeIndex = 0;
            }
            startNoticeScroll();
        }
    };

    /**
     * Removes any pending run before posting, so calls from onResume and refreshNoticeView never
     * stack two chains. Does nothing with fewer than two notices.
     */
    public void startNoticeScroll() {
        if (newsList.size() > 1) {
            uiHandler.removeCallbacks(noticeRunnable);
            noticeScrolling = true;
            uiHandler.postDelayed(noticeRunnable, 3000);
        }
    }

    /**
     * Clears the gate and the pending run; it is a no-op for fewer than two notices, because no
     * chain was started then.
     */
    public void stopNoticeScroll() {
        if (newsList.size() > 1) {
            noticeScrolling = false;
            uiHandler.removeCallbacks(noticeRunnable);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the activity is visible.
        contentBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        contentBanner.stopAutoPlay();
        // Stops the notice rotation while hidden; onResume starts it again.
        this.stopNoticeScroll();
    }

    @Override
    protected void onResume() {
        // 首页设置为竖屏
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();

        this.startNoticeScroll();
        LogUtils.i("--onResume");
    }

    /**
     * Slides behind the home data banner; a banner click position indexes this list.
     */
    private List<SliderImg> sliderImgList = new ArrayList<>();

    /**
     * Requests the home data. A non-null reply turns off App.isDebugMode and stores the unread
     * count. If slides are present, it refills the banner images and click targets from them. If
     * news is present, it shows the notice area and refreshes the notice views; otherwise it hides
     * the notice area. The badge views are updated only through refreshNoticeView, which runs only
     * when there is news.
     */
    public void loadHomeData() {
        HttpMethods.getInstance().getNewHomeData(new ProgressSubscriber<>(new SubscriberOnNextListener<NewHomeBean>() {
            @Override
            public void onNext(NewHomeBean newHomeBean) {

                if (newHomeBean != null) {
                    App.isDebugMode = false;

                    noticeCount = newHomeBean.getCount();
                    if (newHomeBean.getSliderImgList() != null && newHomeBean.getSliderImgList().size() != 0) {
                        bannerImageUrls.clear();
                        sliderImgList.addAll(newHomeBean.getSliderImgList());
                        for (SliderImg sliderImg : newHomeBean.getSliderImgList()) {
                            bannerImageUrls.add(sliderImg.getImgUrl());
                        }
                        if (contentBanner != null) {
                            try {
                                if (bannerImageUrls.size() == 0) {
                                    contentBanner.setVisibility(View.GONE);
                                } else {
                                    // The image loader and delay are set on each fill, and start()
                                    // applies the new image list.
                                    contentBanner.setImageLoader(new GlideBannerImageLoader());
                                    contentBanner.setImages(bannerImageUrls);
                                    contentBanner.setDelayTime(5000);
                                    contentBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            LogUtils.i("--点击的item==" + position);
                                            Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                                            intent.putExtra("title", sliderImgList.get(position).getSliderName());
                                            intent.putExtra("url", sliderImgList.get(position).getHtmlUrl());
                                            startActivity(intent);
                                        }
                                    });
                                    // Focus is requested on the banner so the scroll view does not
                                    // jump to another focusable child.
                                    contentBanner.setFocusable(true);
                                    contentBanner.setFocusableInTouchMode(true);
                                    contentBanner.requestFocus();
                                    contentBanner.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }


                    if (newHomeBean.getNews() != null && newHomeBean.getNews().size() != 0) {
                        if (compnayNoticeLayout != null) {
                            compnayNoticeLayout.setVisibility(View.VISIBLE);
                        }
                        noticeTexts.clear();
                        newsList.clear();
                        newsList.addAll(newHomeBean.getNews());
                        for (News notice : newHomeBean.getNews()) {
                            noticeTexts.add(notice.getNewsName());
                        }
                        refreshNoticeView();
                    } else {
                        if (compnayNoticeLayout != null) {
                            compnayNoticeLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context));
    }

    /**
     * Parses the ReptilesUtil JSON with Gson. When the message list is non-empty, it replaces the
     * banner's images with article covers and its click targets with article titles and links. A
     * null string parses to null and is ignored; malformed JSON makes Gson throw, which is not
     * caught here.
     */
    public void parseReptilesBanner(String reptilesData) {
        Gson gson = new Gson();
        ReptilesBean reptilesBean = gson.fromJson(reptilesData, ReptilesBean.class);

        if (reptilesBean != null && reptilesBean.getApp_msg_list() != null && reptilesBean.getApp_msg_list() != null && reptilesBean.getApp_msg_list().size() != 0) {
            bannerImageUrls.clear();
            reptilesArticles.clear();
            reptilesArticles.addAll(reptilesBean.getApp_msg_list());
            for (ReptilesBean.AppMsgListBean sliderImg : reptilesBean.getApp_msg_list()) {
                bannerImageUrls.add(sliderImg.getCover());
            }

            if (contentBanner != null) {
                try {
                    if (bannerImageUrls.size() == 0) {
                        contentBanner.setVisibility(View.GONE);
                    } else {
                        // The banner is made visible explicitly here, since an earlier fill from
                        // the home data may have hidden it.
                        contentBanner.setVisibility(View.VISIBLE);
                        contentBanner.setImageLoader(new GlideBannerImageLoader());
                        contentBanner.setImages(bannerImageUrls);
                        contentBanner.setDelayTime(5000);
                        contentBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                LogUtils.i("--点击的item==" + position);
                                Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                                intent.putExtra("title", reptilesArticles.get(position).getTitle());
                                intent.putExtra("url", reptilesArticles.get(position).getLink());
                                startActivity(intent);
                            }
                        });
                        contentBanner.setFocusable(true);
                        contentBanner.setFocusableInTouchMode(true);
                        contentBanner.requestFocus();
                        contentBanner.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onCancel() {

    }

    /**
     * Opens the picker's image grid for gallery selection under request code 50, which
     * onActivityResult matches.
     */
    @Override
    public void onTakePhoto() {
        initImagePicker();
        Intent intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 50);
    }

    @Override
    public void onTakePicture() {
        initImagePicker();
        //拍照
        Intent intent = new Intent(context, ImageGridActivity.class);
        // With this extra, the picker goes straight to the camera; the result still arrives under
        // code 50.
        intent.putExtra("TAKE", true); // 是否是直接打开相机
        startActivityForResult(intent, 50);
    }

    /**
     * Opens the daily, weekly and monthly report screen.
     */
    @OnClick(R.id.daily_info_layout)
    public void onViewClicked() {
        startActivity(DailyWeeklyActivity.class);
    }
}
