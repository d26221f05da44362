/*
 * Runs the home screen: a pull-to-refresh page with a banner carousel, a rotating notice headline,
 * a permission-gated grid of function tiles, a warning pager and a drawer of account actions. Each
 * refresh calls refreshPermissions, which rebuilds functionBeans in place, and loadHomeData, which
 * fills the banner and newsList. Tile clicks dispatch on the tile title to module screens or, for
 * the analysis manager, to startAnalysisActivity with the filter dialog's state. initComponent and
 * initData use views and the dialog that initUI creates, so initUI has to run first. Picker and
 * settings results come back through onActivityResult by request code.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.view.ViewGroup;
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

import com.bumptech.glide.DrawableRequestBuilder;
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
import com.synero.zhongsheng.model.Permission;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.ReptilesBean;
import com.synero.zhongsheng.p_whole.ProductionReoprtHtmlActivity;
import com.synero.zhongsheng.p_whole.model.HomePermssionAndType;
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
import com.synero.zhongsheng.ui.newfuction.TodayTaskActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.Base64ChangeFileUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PermissionController;
import com.synero.zhongsheng.util.ReptilesUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SharedPreferencesUtils;
import com.synero.zhongsheng.util.StringUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.FlipHorizontalTransformer;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.boost.update.UpdateUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the avatar dialog's listener for the photo choices and the drawer's item listener;
 * initUserHeader registers the first and initUI registers the second.
 */
public class P_NewHomeActivity extends BaseActivity implements UpdateAvatarDialog.UpdateAvatarDilaogListener,
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Image URLs handed to the banner. Both handleReptilesData and loadHomeData clear and refill
     * it, so whichever response arrives last decides the slides. The click listener set with them
     * indexes its own list, appMsgList or sliderImgList, which is filled in the same order.
     */
    List<String> bannerImageUrls = new ArrayList<>();
    @BindView(R.id.content_banner)
    Banner contentBanner;
    @BindView(R.id.cotnent_recyclerview)
    MyRecyclerview cotnentRecyclerview;
    @BindView(R.id.filter_data_tv)
    TextView filterDataTv;
    @BindView(R.id.main_navi_view)
    NavigationView mainNaviView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.new_home_work_bulletin_iv)
    ImageView newHomeWorkBulletinIv;
    @BindView(R.id.new_home_work_bulletin_tv)
    TextView newHomeWorkBulletinTv;
    @BindView(R.id.new_home_work_bulletin)
    RelativeLayout newHomeWorkBulletin;
    @BindView(R.id.today_task_iv)
    ImageView todayTaskIv;
    @BindView(R.id.today_task_tv)
    TextView todayTaskTv;
    @BindView(R.id.new_home_today_task)
    RelativeLayout newHomeTodayTask;
    /**
     * Toolbar avatar. A click toggles the start drawer, and initUserHeader and the avatar upload
     * load the same picture into it as into the drawer header avatar.
     */
    @BindView(R.id.new_main_head_title_iv)
    CircleImageView newMainHeadTitleIv;
    /**
     * initUI hides this for positions 2 and 3. updateTaskVisibility, called at the end of initUI,
     * then sets it from the economic read permission alone, so that call decides its final state.
     */
    @BindView(R.id.taskLayout)
    LinearLayout taskLayout;
    @BindView(R.id.dialy_info_btn)
    ImageView dialyInfoBtn;
    @BindView(R.id.flodInfoBtn)
    ImageView flodInfoBtn;
    @BindView(R.id.warm_linear)
    LinearLayout warmLinear;
    @BindView(R.id.select_sheep_info)
    ImageView selectSheepInfo;
    /**
     * Shown when the user has either the sheep-info or the daily-weekly-monthly permission; each
     * of its two buttons is then shown only for its own permission.
     */
    @BindView(R.id.bottom_action_right)
    LinearLayout bottomActionRight;
    @BindView(R.id.new_main_head_content_re)
    RelativeLayout newMainHeadContentRe;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.filter_time_data_tv)
    TextView filterTimeDataTv;
    @BindView(R.id.filter_end_time_data_tv)
    TextView filterEndTimeDataTv;
    /**
     * Tapping it opens the filter dialog; initFilterDialog makes it visible only for holders of
     * the production-analysis manager code.
     */
    @BindView(R.id.zoom_filter_layout)
    LinearLayout zoomFilterLayout;
    @BindView(R.id.warm_title_tv)
    TextView warmTitleTv;
    @BindView(R.id.warm_viewpager)
    ViewPager warmViewpager;
    @BindView(R.id.notice_ic)
    ImageView noticeIc;
    /**
     * Rotating headline view. Its two TextView children come from the factory set in
     * initComponent, and updateNoticeView and noticeRunnable drive its text.
     */
    @BindView(R.id.notice_tsw)
    TextSwitcher noticeTsw;
    @BindView(R.id.company_notice_layout)
    LinearLayout compnayNoticeLayout;
    /**
     * Dot beside the notice area, shown whenever noticeCount is above zero.
     */
    @BindView(R.id.notice_bit_icon)
    ImageView noticeBitIcon;
    /**
     * Avatar inside the drawer header. initUI looks it up after the header is inflated, so it is
     * null until then and initUserHeader depends on initUI having run.
     */
    private CircleImageView headAvatarIv;
    private TextView userNameTv;
    /**
     * Count badge in the action view of the message menu item; hidden at zero, otherwise it shows
     * noticeCount as text.
     */
    private TextView noticeCountTv;
    /**
     * Created in initUserHeader with this activity as listener, so onTakePhoto, onTakePicture and
     * onCancel receive its choices. The drawer avatar click shows it only once it exists.
     */
    private UpdateAvatarDialog avatarDialog;
    private NewHomeContentRecyclerviewAdapter contentAdapter;

    /**
     * Backing list of the grid, and click positions index it. refreshPermissions clears and
     * refills this same list object rather than replacing it, then notifies the adapter that was
     * built with it.
     */
    private List<NewHomeFuctionBean> functionBeans = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; zero means no press yet.
     */
    private long lastBackPressTime;
    private List<String> newsNames = new ArrayList<>();
    /**
     * Headlines from the home data, shared by the rotation runnable, updateNoticeView and the
     * switcher click handler. loadHomeData replaces its contents only with a non-empty list.
     */
    private List<News> newsList = new ArrayList<>();
    /**
     * Checked at the start of noticeRunnable, so a run already dequeued after stopNoticeScroll
     * does nothing and does not reschedule itself.
     */
    private boolean noticeRunning = false;
    /**
     * Index of the shown headline; noticeRunnable advances it and reads it modulo the newsList
     * size.
     */
    private int noticeIndex = 0;
    /**
     * Created while the activity is constructed, so it posts to that thread's looper. It carries
     * both the rotation runnable and the delayed first-headline reset.
     */
    private Handler handler = new Handler();
    private List<SliderImg> sliderImgList = new ArrayList<>();
    private boolean sheepInfoExpanded;
    /**
     * Created in initFilterDialog. It holds the chosen time range, filter text, selected ids, enum
     * list and level that refreshFilterDisplay shows and startAnalysisActivity forwards.
     */
    private ConfirmFilterDataAnalysisDialog filterDialog;
    /**
     * Copies of the dialog's range, taken in refreshFilterDisplay and handed back as arguments
     * each time the dialog is reopened.
     */
    private long filterStartTime;
    private long filterEndTime;
    /**
     * Request code for PersonalMessageActivity. It must differ from 50 (image picker) and 305
     * (notice settings), the other codes that onActivityResult tells apart.
     */
    private int personalMessageRequestCode = 5203;
    /**
     * Unread notice count, taken from the home data or from the notice-settings result. It is
     * clamped to zero before it drives the dot and the badge.
     */
    private int noticeCount;
    private boolean resultFlag=false;
    /**
     * Receives the article-feed result started in initData; see MyHandler for why it holds the
     * activity weakly.
     */
    private MyHandler weakHandler = new MyHandler(this);

    /**
     * 预警信息
     */
    private List<Fragment> warmFragments = new ArrayList<>();
    /**
     * No code in this class reassigns it, so the filter dialog's submit button is enabled and
     * every analysis intent carries isTootal as true.
     */
    private boolean isTotalMode=true;

    /**
     * These titles must match the cases in startAnalysisActivity exactly, because clicks are
     * dispatched by title text. None of these items sets a permission string: initUI marks them
     * usable for the analysis manager, the only user they are added for.
     */
    private void addAnalysisFunctions() {
        NewHomeFuctionBean fuctionBean8 = new NewHomeFuctionBean();
        fuctionBean8.setTitle("昨日存栏统计");
        fuctionBean8.setResId(R.drawable.yestorday_livestock_analysis_icon);

        NewHomeFuctionBean fuctionBean6 = new NewHomeFuctionBean();
        fuctionBean6.setResId(R.drawable.breed_analysis_icon);
        fuctionBean6.setTitle("配种分析");

        NewHomeFuctionBean fuctionBean7 = new NewHomeFuctionBean();
        fuctionBean7.setResId(R.drawable.death_analysis_icon);
        fuctionBean7.setTitle("死亡分析");

        NewHomeFuctionBean fuctionBean = new NewHomeFuctionBean();
        fuctionBean.setResId(R.drawable.delivery_analysis_icon);
        fuctionBean.setTitle("产羔分析");

        NewHomeFuctionBean fuctionBean3 = new NewHomeFuctionBean();
        fuctionBean3.setResId(R.drawable.pergnancy_analysis_icon);
        fuctionBean3.setTitle("孕检分析");

        NewHomeFuctionBean fuctionBean4 = new NewHomeFuctionBean();
        fuctionBean4.setResId(R.drawable.elimin_analysis_icon);
        fuctionBean4.setTitle("淘汰分析");

        NewHomeFuctionBean fuctionBean5 = new NewHomeFuctionBean();
        fuctionBean5.setResId(R.drawable.abortion_analysis_icon);
        fuctionBean5.setTitle("流产分析");

        // The add order, not the construction order, fixes the grid positions. These tiles are
        // appended after the management tiles, starting with the yesterday stock count.
        functionBeans.add(fuctionBean8);
        functionBeans.add(fuctionBean6);
        functionBeans.add(fuctionBean7);
        functionBeans.add(fuctionBean);
        functionBeans.add(fuctionBean3);
        functionBeans.add(fuctionBean4);
        functionBeans.add(fuctionBean5);
    }

    /**
     * Appends to functionBeans without clearing it, so callers must start from an empty list:
     * initUI calls it once on an empty list, and refreshPermissions clears the list first. The
     * analysis tiles come after the management tiles and only for holders of the
     * production-analysis manager code.
     */
    private void loadFunctionList() {
        //生产功能
        addManagementFunctions();
        //生产分析
        if(ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")){
            addAnalysisFunctions();
        }
    }

    private void addManagementFunctions() {
        // Each tile carries a title, an icon and a permission code. The title is the dispatch key
        // in openFunctionModule, so renaming a title here needs the same change there, or the tile
        // opens nothing.
        NewHomeFuctionBean fuctionBean1 = new NewHomeFuctionBean();
        fuctionBean1.setTitle("配种管理");
        fuctionBean1.setPermission("api:matching:manager");
        fuctionBean1.setResId(R.drawable.breeding_icon);

        NewHomeFuctionBean fuctionBean13 = new NewHomeFuctionBean();
        fuctionBean13.setResId(R.drawable.other_icon);
        fuctionBean13.setTitle("繁育管理");
        fuctionBean13.setPermission("api:breed:manager");

        NewHomeFuctionBean fuctionBean2 = new NewHomeFuctionBean();
        fuctionBean2.setResId(R.drawable.bt_icon);
        fuctionBean2.setTitle("育种管理");
        fuctionBean2.setPermission("api:app.modelBreeding:show");

        NewHomeFuctionBean bachManmagerFuction = new NewHomeFuctionBean();
        bachManmagerFuction.setResId(R.drawable.batch_mang);
        bachManmagerFuction.setTitle("批次管理");
        bachManmagerFuction.setPermission("api:batch:manager");


        NewHomeFuctionBean fuctionBean6 = new NewHomeFuctionBean();
        fuctionBean6.setResId(R.drawable.ic_bio_safety_24dp);
        fuctionBean6.setTitle("生物安全");
        fuctionBean6.setPermission("api:app.biosaftety:detail");

        NewHomeFuctionBean fuctionBean5 = new NewHomeFuctionBean();
        fuctionBean5.setResId(R.drawable.feeding_mana);
        fuctionBean5.setTitle("饲喂管理");
        fuctionBean5.setPermission("api:feeding:manager");

        NewHomeFuctionBean fuctionBean3 = new NewHomeFuctionBean();
        fuctionBean3.setResId(R.drawable.elimi_mang_icon);
        fuctionBean3.setTitle("淘汰管理");
        fuctionBean3.setPermission("api:eliminate:manager");

        NewHomeFuctionBean fuctionBean8 = new NewHomeFuctionBean();
        fuctionBean8.setResId(R.drawable.ic_storage_room_manager_24dp);
        fuctionBean8.setTitle("物资管理");
        fuctionBean8.setPermission("api:app.materialManager:detail");


        NewHomeFuctionBean fuctionBean4 = new NewHomeFuctionBean();
        fuctionBean4.setResId(R.drawable.turn_farm_mang);
        fuctionBean4.setTitle("出场管理");
        fuctionBean4.setPermission("api:farmTurnOut:manager");

        NewHomeFuctionBean fuctionBean44 = new NewHomeFuctionBean();
        fuctionBean44.setResId(R.drawable.ic_store_info_24dp);
        fuctionBean44.setTitle("存栏信息");
        fuctionBean44.setPermission("api:app.storeInformation:detail");

        NewHomeFuctionBean fuctionBean55 = new NewHomeFuctionBean();
        fuctionBean55.setResId(R.drawable.ic_initial_insert_24dp);
        fuctionBean55.setTitle("初始录入");
        fuctionBean55.setPermission("api:app.initialInsert:detail");

        NewHomeFuctionBean fuctionBean66 = new NewHomeFuctionBean();
        fuctionBean66.setResId(R.drawable.ic_param_set_24dp);
        fuctionBean66.setTitle("参数管理");
        fuctionBean66.setPermission("api:app.paramManager:detail");

        NewHomeFuctionBean fuctionBean7 = new NewHomeFuctionBean();
        fuctionBean7.setResId(R.drawable.analysis_mana_icon);
        fuctionBean7.setTitle("报表分析");
        fuctionBean7.setPermission("api:app.reportAnalysis:detail");

        NewHomeFuctionBean fuctionBean81 = new NewHomeFuctionBean();
        fuctionBean81.setResId(R.drawable.enviroment_iconi);
        fuctionBean81.setTitle("环境管理");
        fuctionBean81.setPermission("api:app.environmentModel:show");

        // openFunctionModule has an empty branch for this title, so a click on this tile opens
        // nothing even when it is usable.
        NewHomeFuctionBean warnFunction = new NewHomeFuctionBean();
        warnFunction.setResId(R.drawable.vehicle_management_icon);
        warnFunction.setTitle("车辆管理");
        warnFunction.setPermission("api:app.vehicleManagement:management");

        // Its code is the same one that updateTaskVisibility checks for the task and warning
        // sections.
        NewHomeFuctionBean economics = new NewHomeFuctionBean();
        economics.setResId(R.drawable.mana_icon);
        economics.setTitle("报表系统");
        economics.setPermission("api:economic:read");

        functionBeans.add(fuctionBean1);
        functionBeans.add(fuctionBean13);
        functionBeans.add(fuctionBean2);
        functionBeans.add(bachManmagerFuction);
        functionBeans.add(fuctionBean6);
        functionBeans.add(fuctionBean5);
        functionBeans.add(fuctionBean3);
        functionBeans.add(fuctionBean8);
        functionBeans.add(fuctionBean4);
        functionBeans.add(fuctionBean44);
        functionBeans.add(fuctionBean55);
        functionBeans.add(fuctionBean66);
        functionBeans.add(fuctionBean7);
        functionBeans.add(fuctionBean81);
        functionBeans.add(warnFunction);
        functionBeans.add(economics);

        //去除不具备模块类型的条目
        Iterator<NewHomeFuctionBean> iterator = functionBeans.iterator();
        while (iterator.hasNext()) {
            NewHomeFuctionBean next = iterator.next();

            if (!ApiPermission.hasModelType(context, next.getModelType())) {
                iterator.remove();
            }
        }

    }

    /**
     * 更新筛选信息区域
     */
    private void refreshFilterDisplay() {
        // Formats both ends as two-digit year, month and day, and copies the raw values into
        // filterStartTime and filterEndTime for the next opening of the dialog. The filter text is
        // wrapped in angle brackets, so text A shows as <A>.
        String startTimeStr = DateFormatUtils.format(filterDialog.getStartTimeMillis(), "yy-MM-dd");
        String endTimeStr = DateFormatUtils.format(filterDialog.getEndTimeMillis(), "yy-MM-dd");
        filterStartTime = filterDialog.getStartTimeMillis();
        filterEndTime = filterDialog.getEndTimeMillis();
        filterTimeDataTv.setText(startTimeStr);
        filterEndTimeDataTv.setText(endTimeStr);
        filterDataTv.setText("<" + filterDialog.getFilterText() + ">");
    }

    @OnClick(R.id.dialy_info_btn)
    public void onViewClicked() {
        startActivity(DailyWeeklyActivity.class);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public int getContentViewId() {
        return R.layout.new_home_layout;
    }

    /**
     * Receives the article-feed JSON through MyHandler. It returns early, leaving the banner as it
     * was, when parsing yields null or an empty message list. Otherwise it replaces the banner
     * slides with the article covers and links each click to its article.
     */
    public void handleReptilesData(String result) {
        Gson gson = new Gson();
        ReptilesBean reptilesBean = gson.fromJson(result, ReptilesBean.class);
        if (reptilesBean == null || reptilesBean.getApp_msg_list() == null || reptilesBean.getApp_msg_list() == null || reptilesBean.getApp_msg_list().size() == 0) {
            return;
        }
        // 刷新数据

        bannerImageUrls.clear();
        // Filled in the same order as bannerImageUrls, so a banner click at position 2 opens the
        // third article's title and link.
        appMsgList.clear();
        appMsgList.addAll(reptilesBean.getApp_msg_list());
        for (ReptilesBean.AppMsgListBean appMsgListBean : reptilesBean.getApp_msg_list()) {
            bannerImageUrls.add(appMsgListBean.getCover());
        }

        if (contentBanner != null) {
            try {
                if (bannerImageUrls.size() == 0) {
                    contentBanner.setVisibility(View.GONE);
                } else {
                    //刷新头部的图片列表
                    contentBanner.setVisibility(View.VISIBLE);
                    contentBanner.setImageLoader(new GlideBannerImageLoader());
                    contentBanner.setImages(bannerImageUrls); //定义用于轮播展示的图片
                    // Slides change every 5000 ms; start applies the image loader, images and
                    // listener set just above.
                    contentBanner.setDelayTime(5000);
                    contentBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            LogUtils.i("--点击的item==" + position);
                            Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                            intent.putExtra("title", appMsgList.get(position).getTitle());
                            intent.putExtra("url", appMsgList.get(position).getLink());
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

    /**
     * 加载头部的主页数据
     */
    public void loadHomeData() {
        // Fetches the home data with a progress subscriber. A non-null response stores the notice
        // count and replaces the banner slides only when the slider list is non-empty. It then
        // shows or hides the notice area depending on whether the news list is empty.
        HttpMethods.getInstance().getNewHomeData(new ProgressSubscriber<>(new SubscriberOnNextListener<NewHomeBean>() {
            @Override
            public void onNext(NewHomeBean newHomeBean) {
                if(newHomeBean!=null){
                    App.isDebugMode=false;
                    // Stored here but pushed to the dot and badge only through updateNoticeView,
                    // which runs only in the non-empty news branch; with no news they keep their
                    // earlier state.
                    noticeCount=newHomeBean.getCount();
                    // With an empty slider list the banner keeps whatever slides it had, for
                    // example those from the article feed.
                    if(newHomeBean.getSliderImgList() !=null && newHomeBean.getSliderImgList().size() !=0){
                        bannerImageUrls.clear();
                        sliderImgList.clear();
                        sliderImgList.addAll(newHomeBean.getSliderImgList());
                        for (SliderImg appMsgListBean : newHomeBean.getSliderImgList()) {
                            bannerImageUrls.add(appMsgListBean.getImgUrl());
                        }

                        if (contentBanner != null) {
                            try {
                                if (bannerImageUrls.size() == 0) {
                                    contentBanner.setVisibility(View.GONE);
                                } else {
                                    //刷新头部的图片列表
                                    contentBanner.setVisibility(View.VISIBLE);
                                    contentBanner.setImageLoader(new GlideBannerImageLoader());
                                    contentBanner.setImages(bannerImageUrls); //定义用于轮播展示的图片
                                    contentBanner.setDelayTime(5000);
                                    contentBanner.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            LogUtils.i("--点击的item==" + position);
                                            Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                                            // The click position indexes sliderImgList, which is
                                            // cleared and refilled on each load.
                                            intent.putExtra("title", sliderImgList.get(position).getSliderName());
                                            intent.putExtra("url", sliderImgList.get(position).getHtmlUrl());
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

                    // Non-empty news replaces newsList and restarts the rotation; empty or missing
                    // news hides the whole notice layout.
                    if(newHomeBean.getNews() !=null && newHomeBean.getNews().size() !=0){
                        if(compnayNoticeLayout !=null){
                            compnayNoticeLayout.setVisibility(View.VISIBLE);
                        }
                        newsNames.clear();
                        newsList.clear();
                        newsList.addAll(newHomeBean.getNews());
                        for (News news : newHomeBean.getNews()) {
                            newsNames.add(news.getNewsName());
                        }
                        updateNoticeView();
                    }else{
                        if(compnayNoticeLayout !=null){
                            compnayNoticeLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Shows the error message. The refresh animation is ended by refreshPermissions,
                // not here.
                showToast(e.message);
            }
        }, context));
    }

    //文章列表
    List<ReptilesBean.AppMsgListBean> appMsgList = new ArrayList<>();

    /**
     * Sets up the headline switcher, the drawer toggle and the two quick-action tiles, then fills
     * the user header, whose views initUI looks up.
     */
    @Override
    public void initComponent() {
        // 滚动布局
        if (noticeTsw != null) {  //TextSwitcher 用于实现文字上下滚动
            // ViewSwitcher calls the factory twice, once for each child, so each of the two
            // TextViews gets its own click listener.
            noticeTsw.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    //这里返回的是TextView，你也可以自定义你想要的View
                    TextView textView = new TextView(context);
                    // getDimension already returns pixels, so the size is set in px units to avoid
                    // scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsw_size));
                    textView.setTextColor(getResources().getColor(R.color.gray_6));
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Maps the displayed text back to a headline by name. Every headline
                            // with that exact name starts a page, so two headlines with the same
                            // name open two pages.
                            TextView textView = (TextView) v;
                            String string = textView.getText().toString();
                            for (News newsBean : newsList) {
                                if (TextUtils.equals(newsBean.getNewsName(), string)) {
                                    Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
                                    intent.putExtra("title", newsBean.getNewsName());
                                    intent.putExtra("url", newsBean.getPageUrl());
                                    intent.putExtra("pushId", newsBean.getNewsId());
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                    return textView;
                }
            });
        }
//侧滑布局
        //侧边栏监听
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
        // Toggles the start drawer; onBackPressed closes it the same way before any exit logic
        // runs.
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

        // initUI labels this tile as the production daily report, and a click opens the production
        // report page.
        newHomeTodayTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProductionReoprtHtmlActivity.class);
            }
        });

        newHomeWorkBulletin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sourceTye extra set to true selects the statistics-and-analysis view of that
                // page.
                Intent intent = new Intent(context, TableHtmlActivity.class);
                intent.putExtra("sourceTye", true);//跳转数据统计与分析
                startActivity(intent);
            }
        });

        // Uses userNameTv and headAvatarIv, which initUI assigns, so initUI must already have run.
        initUserHeader();
    }

    /**
     * initFilterData dereferences filterDialog, which initFilterDialog creates inside initUI, so
     * initUI must already have run. The method then starts the article-feed request, whose result
     * returns through weakHandler.
     */
    @Override
    public void initData() {
        //初始化筛选条件
        initFilterData();
        // The feed result arrives as a message with arg1 200, which MyHandler passes to
        // handleReptilesData.
        ReptilesUtil reptilesUtil = new ReptilesUtil();
        reptilesUtil.initHttpClient(weakHandler);
        reptilesUtil.getReptilesData();
    }

    @Override
    public void initUI() {
        // Only pull-to-refresh is used; paging is switched off.
        smartrefreshlayout.setEnableLoadMore(false);

        // Each refresh reloads permissions and home data, whether it is pulled, started here or
        // started by onResume. Only refreshPermissions ends the refresh animation, and it does so
        // in both of its callbacks.
        smartrefreshlayout.autoRefresh();//触发刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPermissions();
                loadHomeData();
            }
        });

        // Sizes the warning pager before its pages are added.
        adjustWarmViewPagerHeight();
        // Must run before initFilterData uses the dialog.
        initFilterDialog();

        todayTaskTv.setText("生产日报");
        newHomeWorkBulletinTv.setText("数据统计与分析");

        // A missing user forces a logout. Positions 2 and 3 hide the task layout here, although
        // updateTaskVisibility sets it again at the end of this method.
        User user = LoginUtils.getUser();
        if (user == null) {
            //未知异常，需要重新登录
            LoginUtils.logout(getApplicationContext());
        } else if (user != null && user.getPosition() != null
                && (user.getPosition() == 2 || user.getPosition() == 3)) {
            taskLayout.setVisibility(View.GONE);
        }

        // The banner gets a height of 17.708% of the screen height, truncated: a 1920-px-tall
        // screen gives (int)(1920 * 0.17708) = 339 px. The variable named width holds that height.
        int screenHeight = ScreenUtil.getScreenHeight(getApplicationContext());
        int width = (int) (screenHeight * 0.17708f);
        LogUtils.i("--屏幕宽高度==" + ScreenUtil.getScreenWidth(getApplicationContext()) + "=height="
                + ScreenUtil.getScreenHeight(getApplicationContext())
                + "=banner.height=" + width);
        //调整图片的显示区域
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentBanner.getLayoutParams();
        layoutParams.height = width;
        contentBanner.setLayoutParams(layoutParams);
        //初始化侧边栏头像显示
        View headerview = mainNaviView.inflateHeaderView(R.layout.new_main_head_layout);
        mainNaviView.inflateMenu(R.menu.new_main_menu);
        // A null tint list shows the menu icons in their own colours instead of a uniform tint.
        mainNaviView.setItemIconTintList(null);
        //注册侧边栏监听
        mainNaviView.setNavigationItemSelectedListener(this);

        headAvatarIv = headerview.findViewById(R.id.new_main_head_iv);
        userNameTv = headerview.findViewById(R.id.new_main_user_name);

        headAvatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        //消息图标显示
        NavigationView mainNaviView = findViewById(R.id.main_navi_view);
        // The item needs an action layout that contains action_notice_num. Without one,
        // getActionView returns null and this line throws.
        MenuItem item = mainNaviView.getMenu().findItem(R.id.message_notice);
        noticeCountTv = item.getActionView().findViewById(R.id.action_notice_num);

        //设置权限

        loadFunctionList();

        // Counts tiles only for the log line.
        int i = 0;

        for (NewHomeFuctionBean functionBean : functionBeans) {

            // Permission only ever sets the flag to true here. An item without a code (the analysis
            // items) is usable for the analysis manager, as PermissionController keeps it for him.
            // Items the user lacks stay in the grid, and a click on them shows a no-permission toast.
            if (ApiPermission.hasPermission(getApplicationContext(), functionBean.getPermission())
                    || (TextUtils.isEmpty(functionBean.getPermission()) && ApiPermission.hasPermissionCode("api:proReortAnalysis:manager"))) {
                functionBean.setVisibale(true);
            }
            LogUtils.i("--最里层+=j=" + i);
            i++;
        }

        //存栏信息和日周月版显示的时候
        if (ApiPermission.hasPermission(getApplicationContext(), ApiPermission.MONITOR_SEEP_INFO.getCode())
                || ApiPermission.hasPermission(getApplicationContext(), ApiPermission.DAILY_WEEKLY_MONTHLY.getCode())) {
            bottomActionRight.setVisibility(View.VISIBLE);
        } else {
            bottomActionRight.setVisibility(View.GONE);
        }

        if (ApiPermission.hasPermission(getApplicationContext(), ApiPermission.DAILY_WEEKLY_MONTHLY.getCode())) {
            dialyInfoBtn.setVisibility(View.VISIBLE);
        } else {
            dialyInfoBtn.setVisibility(View.GONE);
        }

        if (ApiPermission.hasPermission(getApplicationContext(), ApiPermission.MONITOR_SEEP_INFO.getCode())) {
            selectSheepInfo.setVisibility(View.VISIBLE);
        } else {
            selectSheepInfo.setVisibility(View.GONE);
        }

        // Runs after the flags are set, so it sees each tile's final usable state.
        PermissionController.filterPermission(functionBeans);

        // The adapter receives the screen width along with the list that click positions index.
        contentAdapter = new NewHomeContentRecyclerviewAdapter(functionBeans, context, ScreenUtil.getScreenWidth(context.getApplicationContext()));

        cotnentRecyclerview.setAdapter(contentAdapter);
        //创建分隔线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL);
        Drawable drawableDivier = getApplicationContext().getResources().getDrawable(R.drawable.divider_item_decoration_shape);
        dividerItemDecoration.setDrawable(drawableDivier);
        cotnentRecyclerview.addItemDecoration(dividerItemDecoration);
        DividerItemDecoration horizintalDividerItemDecoration = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.HORIZONTAL);
        Drawable horizontalDrawableDivier = getApplicationContext().getResources().getDrawable(R.drawable.divider_item_decoration_h_shape);
        horizintalDividerItemDecoration.setDrawable(horizontalDrawableDivier);
        cotnentRecyclerview.addItemDecoration(horizintalDividerItemDecoration);
        // Three columns. If every management tile passes the model-type filter, 16 tiles fill five
        // full rows plus one tile on a sixth row; with the 7 analysis tiles added, 23 tiles take
        // eight rows.
        cotnentRecyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        //设置菜单项点击的监听
        contentAdapter.setOnItemClickListener(new NewHomeContentRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int pos) {
                //判断一下权限再处理，否则直接消息提示
                if (!functionBeans.get(pos).isVisibale()) {
                    ToastUtils.showToast(getApplicationContext(), "暂无权限！");
                    return;
                }
                //功能点击事件处理
                openFunctionModule(resultFlag,pos);
            }
        });

        // updateNoticeView sets the same animations again when it has more than one headline.
        noticeTsw.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom));
        noticeTsw.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_top));
        initWarmViewPager();
        // Runs last, so its result for taskLayout replaces the position check made earlier in this
        // method.
        updateTaskVisibility();
    }

    /**
     * 初始化预警信息页面
     */
    private void initWarmViewPager() {
        // A missing position counts as 0. Position 3 gets no warning page, which leaves the pager
        // empty; every other position gets one page for the user's farm at index 0.
        User user = LoginUtils.getUser();
        if (user == null) {
            return;
        }
        Integer position = user.getPosition();
        if (position == null) {
            position = 0;
        }
        List<EnumKeyValue> enumKeyValueList = new ArrayList<>();
        if (position != 3) {
            EnumKeyValue enumKeyValue = new EnumKeyValue();
            enumKeyValue.setKey(user.getCompanyId());
            enumKeyValue.setValue(user.getCompanyName());
            enumKeyValueList.add(enumKeyValue);
            List<EnumKeyValue> idWithName = user.getIdWithName();
            if (idWithName != null) {
                enumKeyValueList.addAll(idWithName);
            }

            Bundle bundle = new Bundle();
            bundle.putString("title", user.getFarmName());
            bundle.putString("id", user.getFarmId());
            bundle.putInt("index", 0);
            bundle.putInt("position", 0);
            WarmNewVersionFragment warmFragment = new WarmNewVersionFragment();
            warmFragment.setArguments(bundle);
            warmFragments.add(warmFragment);
        }

        // Reads warmFragments live, so getCount and getItem reflect the list at the moment the
        // pager asks.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return warmFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return warmFragments.get(i);
            }
        };
        warmViewpager.setAdapter(pagerAdapter);
        // A limit of 100 keeps every page alive off screen, so swiping back neither recreates a
        // page nor loses its loaded data.
        warmViewpager.setOffscreenPageLimit(100);
        warmViewpager.setPageTransformer(true, new FlipHorizontalTransformer());
        warmViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every entry must be a WarmNewVersionFragment for this cast to work. ViewPager
                // does not call onPageSelected for the first page shown, so this lazy load covers
                // only pages reached by swiping.
                WarmNewVersionFragment fragment = (WarmNewVersionFragment) warmFragments.get(position);
                if (!fragment.hasData()) {
                    fragment.loadData();
                }
            }
        });
    }

    private void adjustWarmViewPagerHeight() {
        // The cast requires the pager's parent to be a LinearLayout. Screens up to 720 px wide get
        // the value that dip2px returns for 250, and wider screens get the value for 200.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) warmViewpager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (ScreenUtil.getScreenWidth(context) <= 720) {
            layoutParams.height = DensityUtil.dip2px(context, 250);
        } else {
            layoutParams.height = DensityUtil.dip2px(context, 200);
        }

        warmViewpager.setLayoutParams(layoutParams);
    }

    private void initFilterData() {
        // level stays 0 when there is no user and becomes 1 otherwise; it is sent to the dialog as
        // the string "0" or "1".
        User user = LoginUtils.getUser();
        Integer level = 0;
        if (user != null) {
            user.getIdWithNameType();
            // A null, 0 or 1 position filters on the user's single farm. Any other position
            // filters on the company and selects every id from idWithName, leaving the selected
            // ids unset when that list is null.
            if (user.getPosition() == null || user.getPosition() == 0 || user.getPosition() == 1) {
                filterDialog.setCompanyName(user.getFarmId());
                filterDialog.setFilterText(user.getFarmName());
                ArrayList<String> ids = new ArrayList<>();
                ids.add(user.getFarmId());
                filterDialog.setSelectedIds(ids);
            } else {
                filterDialog.setCompanyName(user.getCompanyId());
                filterDialog.setFilterText(user.getCompanyName());
                if (user.getIdWithName() != null) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (EnumKeyValue enumKeyValue : user.getIdWithName()) {
                        ids.add(enumKeyValue.getKey());
                    }
                    filterDialog.setSelectedIds(ids);
                }
            }
            filterDialog.setEnumList(user.getIdWithName());
            level = 1;
        }

        filterDialog.setSubmitEnabled(isTotalMode);
        filterDialog.setFilterLevel("" + level);
        // Copies the dialog's range into filterStartTime and filterEndTime, which the filter
        // layout's click handler passes back as arguments.
        refreshFilterDisplay();
    }

    private void configImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to the next ImageGridActivity
        // that opens; both avatar actions call this first. Multi-select is on, but
        // onActivityResult uses only the first image.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(true);
        imagePicker.setSaveRectangle(false);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);                //裁剪框的形状
        // The crop frame is 500 by 500, and the saved image is 800 by 800.
        imagePicker.setFocusWidth(500);
        imagePicker.setFocusHeight(500);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);
    }

    private void initFilterDialog() {
        // Only makes the layout visible; it is not hidden here for other users.
        if (ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")) {
            zoomFilterLayout.setVisibility(View.VISIBLE);
        }
        filterDialog = new ConfirmFilterDataAnalysisDialog();
        zoomFilterLayout.setOnClickListener(new View.OnClickListener() {//显示筛选弹窗，传入上次选择的时间
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("startTime", filterStartTime);
                bundle.putLong("endTime", filterEndTime);
                // Passes the last confirmed range, so the dialog reopens on it.
                filterDialog.setArguments(bundle);
                filterDialog.show(getSupportFragmentManager(), "filterDialog");
            }
        });
        // Both buttons dismiss the dialog and refresh the display in the same way, so whatever the
        // dialog holds after either button becomes the shown filter.
        filterDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {//隐藏弹出窗口
                filterDialog.dismiss();
                refreshFilterDisplay();
            }

            @Override
            public void rightClick() {//隐藏弹出窗口
                filterDialog.dismiss();
                refreshFilterDisplay();
            }
        });
    }

    private void updateTaskVisibility() {
        // Without the economic read code both the task layout and the warning section are hidden;
        // with it both are shown.
        if (!ApiPermission.hasPermissionCode("api:economic:read")){
            taskLayout.setVisibility(View.GONE);
            warmLinear.setVisibility(View.GONE);
        }else{
            taskLayout.setVisibility(View.VISIBLE);
            warmLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化用户头像按钮
     */
    private void initUserHeader() {
        User user = LoginUtils.getUser();
        // The placeholder greeting stays unless the user has a non-blank real name.
        userNameTv.setText("谦谦君子，卑以自牧");
        if (user != null) {
            String realname = user.getRealname();

            if (org.apache.commons.lang3.StringUtils.isNotBlank(realname)) {
                userNameTv.setText("欢迎您，" + realname);
            }
        }

        // The dialog is created before the null-user return, so the avatar click still works
        // without a user.
        avatarDialog = new UpdateAvatarDialog();
        avatarDialog.setListener(this);

        if (user == null) {
            return;
        }

        // An empty avatar URL shows the default icon in both avatar views. Otherwise two separate
        // Glide requests load the same URL, cropped to a circle, into each view.
        if (TextUtils.isEmpty(user.getAvatar())) {
            headAvatarIv.setImageResource(R.drawable.ic_person_black_30dp);
            newMainHeadTitleIv.setImageResource(R.drawable.ic_person_black_30dp);
        } else {
            // Loading through the application context ties these requests to the app rather than
            // to this activity's lifecycle.
            DrawableRequestBuilder thumbnail = Glide.with(context.getApplicationContext()).load(user.getAvatar());
            thumbnail.transform(new GlideCircleTransform(getApplicationContext()));
            thumbnail.into(headAvatarIv);

            DrawableRequestBuilder thumbnail2 = Glide.with(context.getApplicationContext()).load(user.getAvatar());
            thumbnail2.transform(new GlideCircleTransform(getApplicationContext()));
            thumbnail2.into(newMainHeadTitleIv);
        }
    }

    /**
     * 打开功能模块
     */
    private void openFunctionModule(boolean flag, int pos) {
        // Re-checks the usable flag, then matches the title against the management titles. Each
        // match opens P_FuctionModelActivity with that module's ModelType code and the title.
        // Matching is exact, so a title changed in addManagementFunctions needs the same change
        // here.
        Intent intent;
        if (!functionBeans.get(pos).isVisibale()) {
            ToastUtils.showToast(getApplicationContext(), "暂无权限！");
            return;
        }
         if (TextUtils.equals(functionBeans.get(pos).getTitle(), "配种管理")) {
            intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.MATING.getCode());
            intent.putExtra("title", "配种管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "物资管理")) {
            //功能点击事件处理
             startActivity(MaterialManagerActivity.class);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "初始录入")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.INIT_INPUT.getCode());
            intent.putExtra("title", "初始录入");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "存栏信息")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.STORED_INFO.getCode());
            intent.putExtra("title", "存栏信息");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "生物安全")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BIO_SAFETY.getCode());
            intent.putExtra("title", "生物安全");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "参数管理")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.PARAM_MANAGER.getCode());
            intent.putExtra("title", "参数管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "淘汰管理")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.ELIMINATE.getCode());
            intent.putExtra("title", "淘汰管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "出场管理")) {
            intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.FACTORY.getCode());
            intent.putExtra("title", "出场管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "车辆管理")) {
            //车辆管理不跳转
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "环境管理")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.ENVIRONMENT_MONITOR.getCode());
            intent.putExtra("title", "环境管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "育种管理")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.SEED.getCode());
            intent.putExtra("title", "育种管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "报表系统")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.ECONOMIC.getCode());
            intent.putExtra("title", "报表系统");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "报表分析")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BENEFIT_ANALYSIS.getCode());
            intent.putExtra("title", "报表分析");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "饲喂管理")) {
             intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.FEEDING.getCode());
            intent.putExtra("title", "饲喂管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "批次管理")) {
            intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BACH_MANAGE.getCode());
            intent.putExtra("title", "批次管理");
            startActivity(intent);
        } else if (TextUtils.equals(functionBeans.get(pos).getTitle(), "繁育管理")) {
            intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type", ModelType.BREEDING.getCode());
            intent.putExtra("title", "繁育管理");
            startActivity(intent);
        }

        // Runs after the chain for every usable tile. Management titles fall to the default case
        // there and start nothing, and analysis titles match no branch above, so each click starts
        // at most one screen.
        if (ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")) {
            startAnalysisActivity(functionBeans.get(pos).getTitle());
        }

    }

    /**
     * 启动生产分析activity
     */
    private void startAnalysisActivity(String title) {
        // Puts the filter state on the intent before picking the target, so every case sends the
        // range, the level, the selected ids and the enum list as JSON.
        Intent intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
        LogUtils.i("--startTime==" + filterDialog.getStartTimeMillis());
        intent.putExtra("startTime", filterDialog.getStartTimeMillis());
        intent.putExtra("endTime", filterDialog.getEndTimeMillis());
        intent.putExtra("farmType", filterDialog.getFilterLevel());
        intent.putExtra("isTootal", isTotalMode);
        String typeStr;
        boolean isExistTitle = true;
        String filterText = filterDialog.getFilterText();
        String s = GsonUtil.getInstance().toJson(filterDialog.getEnumList());
        intent.putExtra("farmIds", filterDialog.getSelectedIds());
        intent.putExtra("json", s);

        // Each case sets the type and a title made of a short label and the filter text, so 产羔分析
        // with filter text A gives 产羔(A). Four cases switch the target to
        // AnalysisTableHtmlActivity with numeric types; the rest keep
        // CompanyTrendAndAnalysisActivity.
        switch (title) {
            case "转入统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 11);
                intent.putExtra("title", "转入(" + filterText + ")");
                typeStr = "转入";
                intent.putExtra("typeStr", typeStr);
                break;

            case "转出统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 12);
                intent.putExtra("title", "转出(" + filterText + ")");
                typeStr = "转出";
                intent.putExtra("typeStr", typeStr);
                break;

            case "销售统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("title", "销售(" + filterText + ")");
                typeStr = "销售";
                intent.putExtra("typeStr", typeStr);
                break;

            case "断奶统计":
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 10);
                intent.putExtra("title", "断奶(" + filterText + ")");
                typeStr = "断奶";
                intent.putExtra("typeStr", typeStr);
                break;

            case "死亡分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "死亡(" + filterText + ")");
                typeStr = "死亡";
                intent.putExtra("typeStr", typeStr);
                break;

            case "配种分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "配种(" + filterText + ")");
                typeStr = "配种";
                intent.putExtra("typeStr", typeStr);
                break;

            case "昨日存栏统计":
                intent.putExtra("type", ModelType.COM_STORE_INFO.getCode());
                intent.putExtra("title", "存栏(" + filterText + ")");
                typeStr = "存栏";
                intent.putExtra("typeStr", typeStr);
                break;

            case "淘汰分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "淘汰(" + filterText + ")");
                typeStr = "淘汰";
                intent.putExtra("typeStr", typeStr);
                break;
            case "流产分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "流产(" + filterText + ")");
                typeStr = "流产";
                intent.putExtra("typeStr", typeStr);
                break;

            case "孕检分析":
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title", "孕检(" + filterText + ")");
                typeStr = "孕检";
                intent.putExtra("typeStr", typeStr);
                break;

            case "产羔分析":
                intent.putExtra("type", ModelType.COM_DELIVERY.getCode());
                intent.putExtra("title", "产羔(" + filterText + ")");
                typeStr = "产羔";
                intent.putExtra("typeStr", typeStr);
                break;

            // An unknown title leaves isExistTitle false, so the prepared intent is dropped and
            // nothing starts.
            default:
                isExistTitle = false;
        }
        //这里才启动Activity
        if (isExistTitle) {
            startActivity(intent);
        }

    }

    /**
     * 上传头像
     *
     * @param avatarData
     */
    private void uploadAvatar(String avatarData) {
        // Empty data is rejected with a toast before any request is made.
        if (TextUtils.isEmpty(avatarData)) {
            ToastUtils.showToast(getApplicationContext(), "头像数据有误！");
            return;
        }
        // On success, the string the server returns is saved through LoginUtils.updateAvatar, and
        // both avatar views reload from the stored user; an empty reply changes nothing.
        HttpMethods.getInstance().uploadUserAvatar(avatarData, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.i("--reuslt=uploadAvatar=" + s);
                if (TextUtils.isEmpty(s)) {
                    return;
                }

                LoginUtils.updateAvatar(s);
                //刷新头像图片
                DrawableRequestBuilder thumbnail = Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar());
                thumbnail.transform(new GlideCircleTransform(getApplicationContext()));
                thumbnail.into(headAvatarIv);

                DrawableRequestBuilder thumbnail2 = Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar());
                thumbnail2.transform(new GlideCircleTransform(getApplicationContext()));
                thumbnail2.into(newMainHeadTitleIv);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.i("--reuslt==" + e.message);
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Returning false leaves the tapped menu item unhighlighted, since only true marks it as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.update_psd:
                startActivity(UpdatePasswordActivity.class);
                break;
            case R.id.clear_cache:
                // Deletion only runs when the directory exists. The success toast appears only if
                // both calls finish; an IOException is printed and reported with a toast.
                File externalCacheDir = App.getInstance().getCacheDir();
                if (externalCacheDir.exists()) {
                    try {
                        FileUtils.cleanDirectory(externalCacheDir);
                        UpdateUtil.clean(getApplicationContext());

                        showToast("清除缓存成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("清除缓存失败");
                    }
                }
                break;
            // Opens notice settings only with its list permission; the result under request code
            // 305 updates the badge in onActivityResult.
            case R.id.message_notice:

                if (ApiPermission.hasPermission(getApplicationContext(), "api:app.noticeSettingList:list")) {
                    intent = new Intent(context, NoticeSettingActivity.class);
                    intent.putExtra("noticeCount", noticeCount);
                    startActivityForResult(intent, 305);
                } else {
                    showToast("暂无此权限！");
                }

                break;
            case R.id.feedback:
                startActivity(FeedbackActivity.class);
                break;

            case R.id.new_home_work_task:
                //今日任务
                startActivity(TodayTaskActivity.class);
                break;
            // This item calls runCoreIndexTest and reports success or failure with a toast.
            case R.id.wechat_binding:
                // 微信绑定
                HttpMethods.getInstance().runCoreIndexTest(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("执行成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast("执行失败");
                    }
                }, context));
                break;
            case R.id.new_home_work_bulletin:
                //工作通报
                startActivity(EmployeeLogActivity.class);
                break;
            case R.id.about_us:
                //关于我们
                intent = new Intent(this, LoadEmptyHtmlActivity.class);
                intent.putExtra("title", "关于我们");
                intent.putExtra("url", "https://appinfo.example/aboutUs/about-us.html?appVersion=V-3.0.7");
                startActivity(intent);
                break;
            // Both callbacks show the same toast and call logoutAndShowLogin, so a failed server
            // logout still leads back to the login screen.
            case R.id.login_out:
                //重新登录
                HttpMethods.getInstance().logout(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        showToast("退出登陆");
                        LoginActivity.logoutAndShowLogin();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast("退出登陆");
                        LoginActivity.logoutAndShowLogin();
                    }
                }, context));

                break;
        }

        return false;
    }

    /**
     * Bound to the fold info button; it clears sheepInfoExpanded and opens the fold info page.
     */
    @OnClick({R.id.flodInfoBtn})
    public void clickCloseFlodInfo() {
        sheepInfoExpanded = false;
        //隐藏展示了羊只信息
        startActivity(FoldInfoActivity.class);
    }

    /**
     * Clears sheepInfoExpanded and opens the sheep info page.
     */
    @OnClick({R.id.select_sheep_info})
    public void clickCloseSheepInfo() {
        sheepInfoExpanded = false;
        //隐藏展示了羊只信息
        startActivity(SheepInfoActivity.class);
    }

    @OnClick({R.id.select_sheep_info})
    public void clickOpenSheepInfo() {
        //显示羊只信息
        sheepInfoExpanded = !sheepInfoExpanded;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker reports with RESULT_CODE_ITEMS, and request code 50 is the one that
        // onTakePhoto and onTakePicture use. Any other request code with that result code, or
        // missing data, shows the no-data toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {   //图片选择
            //添加图片返回
            if (data != null && requestCode == 50) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                //需要将数据转换成Base64编码上传

                String path1 = images.get(0).path;
                LogUtils.i("--reuslt=path=" + path1);
                // Only the first picked image is compressed and uploaded.
                Luban.Builder builder = Luban.with(getApplicationContext());

                builder.load(images.get(0).path);
                // Luban leaves files under 100 KB uncompressed.
                builder.ignoreBy(100);
                builder.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // The predicate decides which files get compressed: empty paths and GIFs,
                        // matched case-insensitively, are not compressed.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                });
                builder.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Reloads the current stored avatar into both views while compression
                        // runs.
                        DrawableRequestBuilder thumbnail3 = Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar());
                        thumbnail3.transform(new GlideCircleTransform(getApplicationContext()));
                        thumbnail3.into(headAvatarIv);

                        DrawableRequestBuilder thumbnail4 = Glide.with(context.getApplicationContext()).load(LoginUtils.getUser().getAvatar());
                        thumbnail4.transform(new GlideCircleTransform(getApplicationContext()));
                        thumbnail4.into(newMainHeadTitleIv);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // If encoding throws, the trace is printed and no upload happens;
                        // otherwise the Base64 text goes to uploadAvatar.
                        String base64 = "";
                        try {
                            base64 = Base64ChangeFileUtil.encodeBase64File(file.getPath());
                            uploadAvatar(base64);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        LogUtils.i("--reuslt=base64Str=" + base64);
                    }

                    // A compression failure is dropped silently, with no upload and no message.
                    @Override
                    public void onError(Throwable throwable) {
                        // 当压缩过程出现问题时调用
                    }
                });
                builder.launch();

            } else {
                showToast("没有数据");
            }
        } else if (requestCode == 305 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            noticeCount = data.getIntExtra("noticeCount", 0);
            if (noticeCount < 0) {
                noticeCount = 0;
            }
            //更新圆点的显示隐藏
            if (noticeCount == 0) {
                noticeBitIcon.setVisibility(View.GONE);
            } else {
                noticeBitIcon.setVisibility(View.VISIBLE);
            }

            if (noticeCount == 0) {
                noticeCountTv.setVisibility(View.GONE);
            } else {
                noticeCountTv.setVisibility(View.VISIBLE);
                noticeCountTv.setText(noticeCount + "");
            }
        } else if (requestCode == personalMessageRequestCode && resultCode == RESULT_OK) {
            //个人信息更新成功，显示用户名
            User user = LoginUtils.getUser();
            if (user != null) {
                String realname = user.getRealname();
                if (org.apache.commons.lang3.StringUtils.isNotBlank(realname)) {
                    userNameTv.setText("欢迎您，" + realname);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first. Otherwise a second press within 800 ms exits: a press at
        // 10,000 ms shows the toast and one at 10,500 ms exits, while one at 11,000 ms would show
        // the toast again and start a new window.
        if (drawerlayout.isDrawerOpen(Gravity.START)) {
            drawerlayout.closeDrawer(Gravity.START);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - lastBackPressTime > 800 || lastBackPressTime == 0) {
                this.lastBackPressTime = currentTimeMillis;
                showToast("再按一次，退出系统");
            } else {
                // Exiting stops ActivityConnectionBleService and finishes every activity below
                // this one in the task.
                stopService(new Intent(this, ActivityConnectionBleService.class));
                finishAffinity();
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate returns, so the @BindView fields are null
        // before that point.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        // Restarts the headline rotation that onStop halted.
        super.onResume();
        startNoticeScroll();
        LogUtils.i("--onResume");
        //重新刷新数据
        if (SharedPreferencesUtils.getBoolean(context, "homeRefresh", false)) {
            refreshWarmFragments();
        }

        // refreshPermissions resets permissionRefreshBool only when a permission load succeeds, so
        // this refresh repeats on every resume until one does.
        if (App.preferences.getBoolean("permissionRefreshBool",false)) {
            //其他界面刷新了权限，需要在这儿操作
            smartrefreshlayout.autoRefresh();
        }

    }

    /**
     * Banner autoplay runs only between onStart and onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开启轮播
        contentBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        // Stopping both the banner and the headline rotation keeps them from running while the
        // screen is hidden.
        super.onStop();
        //停止轮播功能
        contentBanner.stopAutoPlay();
        stopNoticeScroll();
    }

    @Override
    public void onTakePhoto() {
        //照片
        configImagePicker();
        // Both avatar actions use request code 50, which onActivityResult expects; onTakePicture
        // differs only by the TAKE extra.
        Intent intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 50);
    }

    @Override
    public void onTakePicture() {
        configImagePicker();
        Intent intent = new Intent(context, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 50);
    }

    /**
     * Static, with a weak reference, so pending feed messages do not keep a finished activity
     * alive; once the activity is collected, a message does nothing. The no-argument constructor
     * uses the looper of the thread that constructs it.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<P_NewHomeActivity> activityRef;

        public MyHandler(P_NewHomeActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            //此处可进行UI操作
            super.handleMessage(msg);

            // Only messages with arg1 200 are handled; any other value is ignored.
            if (msg.arg1 == 200) {
                String result = msg != null || msg.obj != null ? (String) msg.obj : "";
                P_NewHomeActivity activity = activityRef.get();
                if (activity != null) {
                    activity.handleReptilesData(result);
                }
            }
        }
    }

    /**
     * 刷新预警数据
     */
    private void refreshWarmFragments() {
        // Every entry must be a WarmNewVersionFragment for the cast to work. Each page reloads,
        // then the flag is cleared so the next resume does not reload again.
        for (Fragment fragment : warmFragments) {
            ((WarmNewVersionFragment) fragment).loadData();
        }
        SharedPreferencesUtils.put(context, "homeRefresh", false);
    }

    /**
     * 更新公告布局
     */
    private void updateNoticeView() {


        // The view checks below let this run whether or not the views are bound yet.
        if (noticeCount < 0) {
            noticeCount = 0;
        }
        //更新圆点的显示隐藏
        if (noticeBitIcon != null) {
            if (noticeCount == 0) {
                noticeBitIcon.setVisibility(View.GONE);
            } else {
                noticeBitIcon.setVisibility(View.VISIBLE);
            }
        }

        if (noticeCountTv != null) {
            if (noticeCount == 0) {
                noticeCountTv.setVisibility(View.GONE);
            } else {
                noticeCountTv.setVisibility(View.VISIBLE);
                noticeCountTv.setText(noticeCount + "");
            }
        }

        if (noticeTsw != null) {

            // A single headline is shown at once and not rotated, since startNoticeScroll needs
            // more than one.
            if(newsList.size()==1) {//只有一条的时候需要更新一下setText;
                noticeTsw.setText(newsList.get(0).getNewsName());
                noticeIndex = 0;
            }

            if(newsList.size()>1) {//切换动画
                // With several headlines, the first is shown after 1000 ms and the index is reset,
                // while startNoticeScroll below schedules the first change at 3000 ms; so headline
                // 0 appears at 1 s and headline 1 at 3 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        noticeTsw.setText(newsList.get(0).getNewsName());
                        noticeIndex = 0;
                    }
                }, 1000);

                noticeTsw.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom));
                noticeTsw.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_top));
            }

            startNoticeScroll();
        }

    }

    /**
     * Advances one headline per run. For three headlines the index goes 1, 2, then 3, which shows
     * 3 % 3 = 0 and resets to 0. The modulo also keeps the index valid if newsList is replaced by
     * a shorter list between runs.
     */
    private Runnable noticeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!noticeRunning) return;

            noticeIndex++;
            noticeTsw.setText(newsList.get(noticeIndex % newsList.size()).getNewsName());
            // The tag carries the shown headline's id.
            noticeTsw.setTag(newsList.get(noticeIndex % newsList.size()).getNewsId());

            if (noticeIndex == newsList.size()) {
                noticeIndex = 0;
            }
            startNoticeScroll();
        }
    };

    /**
     * Removing any pending run before posting keeps only one run queued, however often this is
     * called from onResume, updateNoticeView and the runnable. With one headline or none, nothing
     * is scheduled.
     */
    public void startNoticeScroll() {
        if (newsList.size() > 1) {
            handler.removeCallbacks(noticeRunnable);
            noticeRunning = true;
            handler.postDelayed(noticeRunnable, 3000);
        }
    }

    /**
     * With one headline or none nothing was scheduled, so there is nothing to stop.
     */
    public void stopNoticeScroll() {
        if (newsList.size() > 1) {
            noticeRunning = false;
            handler.removeCallbacks(noticeRunnable);
        }
    }
    /**
     * Reloads the user's permissions and rebuilds the grid; both callbacks end the refresh
     * animation. An empty or missing list returns early, keeping the stored permissions and the
     * current grid.
     */
    private void refreshPermissions() {
        HttpMethods.getInstance().getSelfPermissions(new ProgressSubscriber<HomePermssionAndType>(new SubscriberOnNextListener<HomePermssionAndType>() {
            @Override
            public void onNext(HomePermssionAndType result) {
                //权限拉取成功后更新本地权限
                App.preferences.edit().putBoolean("permissionRefreshBool",false).commit();
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishRefresh();
                }
                if(result==null || result.getPermissionList()==null || result.getPermissionList().size()==0){
                    return;
                }

                List<Permission> permissions = result.getPermissionList();
                List<ApiPermission> apiPermissions = new ArrayList<>();
                if (permissions != null && permissions.size() > 0) {
                    // Keeps each ApiPermission whose code equals a returned permission value.
                    // Unknown values are ignored, and a value returned twice adds its enum twice.
                    ApiPermission[] apiPermissionArray = ApiPermission.values();
                    for (ApiPermission apiPermission : apiPermissionArray) {
                        for (Permission permission : permissions) {
                            if (StringUtils.equals(apiPermission.getCode(), permission.getPermissionValue())) {
                                apiPermissions.add(apiPermission);
                            }
                        }
                    }
                }
                LoginUtils.updatePermission(apiPermissions);
                // The grid is rebuilt, so items granted since the last load come back too.
                functionBeans.clear();
                loadFunctionList();
                // Unlike initUI, this sets the flag both ways, so permissions revoked since the
                // last load also make their tiles unusable.
                for (NewHomeFuctionBean functionBean : functionBeans) {
                    functionBean.setVisibale(ApiPermission.hasPermission(getApplicationContext(), functionBean.getPermission())
                            || (TextUtils.isEmpty(functionBean.getPermission()) && ApiPermission.hasPermissionCode("api:proReortAnalysis:manager")));
                }
                PermissionController.filterPermission(functionBeans);
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishRefresh();
                }
                // The toast is skipped when the message is empty.
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }
}
