/*
 * Home screen of the app. It loads the user's permissions and system types from the server, picks
 * which home fragment fills the content area, and hosts a navigation drawer, a side menu of
 * modules, avatar upload and notice badges. initData starts the permission and sale-range
 * requests, builds the drawer header and checks for updates. The permission response stores
 * sysTypeList and sysTypeCount, which later drive the side menu's height, the multifunction icon
 * and the sheep info button. An avatar change flows from the UpdateAvatarDialog callbacks to the
 * image picker, back through onActivityResult under request code 50, then into Luban compression,
 * Base64 encoding and uploadAvatar.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Permission;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.model.HomePermssionAndType;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.p_whole.ui.PersonalMessageActivity;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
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
import com.synero.zhongsheng.ui.util.BooleUtil;
import com.synero.zhongsheng.util.AppUpdateUtil;
import com.synero.zhongsheng.util.Base64ChangeFileUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SystemUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.util.glideutil.GlideCircleTransform;
import com.synero.zhongsheng.util.glideutil.GlideImageLoader;
import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import ezy.boost.update.UpdateUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Listens both to UpdateAvatarDialog choices (photo album or camera) and to drawer menu
 * selections. The dialog it listens to is created in updateUserInfo and can only be shown after
 * that has run.
 */
public class HomePageActivity extends BaseActivity implements UpdateAvatarDialog.UpdateAvatarDilaogListener,
    NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.main_navi_view)
    NavigationView mainNaviView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.new_main_head_iv)
    CircleImageView newMainHeadTitleIv;//主页头像
    @BindView(R.id.select_info_btn)
    ImageView selectInfoBtn;

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.main_content_title_layout)
    RelativeLayout mainContentTitleLayout;

    @BindView(R.id.content_frame_layout)
    FrameLayout contentFrameLayout;

    @BindView(R.id.multifuction_icon)
    ImageView multifuctionIcon;

    @BindView(R.id.noiticeBitImageView)
    ImageView noticeBitIcon;

    @BindView(R.id.bottomActionRight)
    LinearLayout bottomActionRight;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.ad_frame_layout)
    FrameLayout adFrameLayout;

    @BindView(R.id.home_page_smart_refresh)
    SmartRefreshLayout homePageSmartRefresh;

    /**
     * These are found in the drawer header by initNavigationHeader rather than bound by
     * ButterKnife, so they stay null until that method runs.
     */
    private CircleImageView avatarImage;
    private TextView userNameTv;
    private TextView noticeNumTv;

    /**
     * Created in updateUserInfo. The header avatar's click handler checks for null, so a tap
     * before creation does nothing.
     */
    private UpdateAvatarDialog avatarDialog;
    /**
     * Each field is set when loadHomeConfig places that kind of fragment. The pull-to-refresh
     * listener calls the reload method of every one that is non-null.
     */
    private HomeProductReportFragment productReportFragment;
    private HomeBreedingSystemFragment breedingSystemFragment;
    private CultivateModelFragment cultivateModelFragment;
    private MaterialMangeModelFragemnt materialModelFragment;

    private SideMenuDialog sideMenuDialog;

    /**
     * Unread notice count last returned by the notice settings screen, kept at zero or above. It
     * is passed back to that screen whenever the screen is opened again.
     */
    private int noticeCount;
    /**
     * Request code for the personal message screen. onActivityResult matches it to refresh the
     * drawer greeting.
     */
    private int personalMessageRequestCode = 5203;
    /**
     * initUI overwrites this with the launching intent's extra, which is null when absent. A
     * non-empty value forces the matching home fragment in loadHomeConfig instead of choosing one
     * from sysTypeList.
     */
    String systemType = "0";
    /**
     * Size of sysTypeList after the filtered entry is removed. It sets the side menu height and
     * stays 0 until the first successful permission response.
     */
    private int sysTypeCount = 0;
    /**
     * Null until the first successful permission response. The sheep info button does nothing
     * while it is null.
     */
    private List<String> sysTypeList = null;

    /**
     * avatarBase64 receives the Base64 content of the compressed image. An empty
     * value shows a toast and sends no request.
     */
    private void uploadAvatar(String avatarBase64) {
        if (TextUtils.isEmpty(avatarBase64)) {
            ToastUtils.showToast(getApplicationContext(), "头像数据有误！");
            return;
        }

        // The server answers with the new avatar URL. It is saved through LoginUtils first, and
        // both the drawer image and the title-bar image then reload from the stored user, so both
        // views show the same source.
        HttpMethods.getInstance().uploadUserAvatar(avatarBase64, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String avatarUrl) {
                LogUtils.i("--reuslt=uploadAvatar=" + avatarUrl);
                // An empty URL leaves the stored avatar and both images unchanged.
                if (TextUtils.isEmpty(avatarUrl)) {
                    return;
                }
                LoginUtils.updateAvatar(avatarUrl);
                DrawableRequestBuilder<String> request = Glide.with(context.getApplicationContext())
                    .load(LoginUtils.getUser().getAvatar());
                request.transform(new GlideCircleTransform(getApplicationContext()));
                request.into(avatarImage);
                DrawableRequestBuilder<String> request2 = Glide.with(context.getApplicationContext())
                    .load(LoginUtils.getUser().getAvatar());
                request2.transform(new GlideCircleTransform(getApplicationContext()));
                request2.into(newMainHeadTitleIv);
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.i("--reuslt==" + e.message);
                showToast(e.message);
            }

        }, context));
    }

    /**
     * Sets the drawer greeting and both avatar images from the stored user. The default motto
     * stays when there is no user or the real name is blank. It needs avatarImage and userNameTv,
     * which initNavigationHeader assigns.
     */
    private void updateUserInfo() {
        User user = LoginUtils.getUser();
        userNameTv.setText("谦谦君子，卑以自牧");
        if (user != null) {
            String real_name = user.getRealname();
            if (StringUtils.isNotBlank(real_name)) {
                userNameTv.setText("欢迎您，" + real_name);
            }
        }
        // The dialog is created before the null-user check, so tapping the header avatar opens it
        // even when no user is stored.
        avatarDialog = new UpdateAvatarDialog();
        avatarDialog.setListener(HomePageActivity.this);

        if (user == null) {
            return;
        }
        // A missing avatar URL falls back to the bundled person icon for both views. Otherwise
        // Glide loads the URL twice with a circle transform, one request per view.
        if (TextUtils.isEmpty(user.getAvatar())) {
            avatarImage.setImageResource(R.drawable.ic_person_black_30dp);
            newMainHeadTitleIv.setImageResource(R.drawable.ic_person_black_30dp);
        } else {
            DrawableRequestBuilder<String> request = Glide.with(context.getApplicationContext()).load(user.getAvatar());
            request.transform(new GlideCircleTransform(getApplicationContext()));
            request.into(avatarImage);
            DrawableRequestBuilder<String> request2 = Glide.with(context.getApplicationContext()).load(user.getAvatar());
            request2.transform(new GlideCircleTransform(getApplicationContext()));
            request2.into(newMainHeadTitleIv);
        }
    }

    /**
     * Configures the shared ImagePicker singleton before each pick: cropping on, a 500 by 500
     * rectangular focus frame and 800 by 800 output. Both dialog callbacks call it, so any change
     * here applies to the album and the camera alike.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(true);
        imagePicker.setSaveRectangle(false);
        imagePicker.setShowCamera(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(500);
        imagePicker.setFocusHeight(500);
        imagePicker.setOutPutX(800);
        imagePicker.setOutPutY(800);
    }

    /**
     * Inflates the drawer header and menu at runtime, wires the header avatar and name, and finds
     * the notice count text inside the action view of the message_notice item. The menu must be
     * inflated before findItem, because the item does not exist until then. A null tint list keeps
     * the menu icons in their own colors.
     */
    private void initNavigationHeader() {
        View headerView = mainNaviView.inflateHeaderView(R.layout.new_main_head_layout);
        mainNaviView.inflateMenu(R.menu.new_main_menu);
        mainNaviView.setItemIconTintList(null);
        mainNaviView.setNavigationItemSelectedListener(this);

        avatarImage = headerView.findViewById(R.id.new_main_head_iv);
        userNameTv = headerView.findViewById(R.id.new_main_user_name);

        avatarImage.setOnClickListener(new View.OnClickListener() {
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
                Intent personalMessageIntent = new Intent(context, PersonalMessageActivity.class);
                // Started for a result, so onActivityResult can refresh the greeting when this
                // screen returns RESULT_OK.
                startActivityForResult(personalMessageIntent, personalMessageRequestCode);
            }
        });

        // noticeNumTv is only valid after this lookup. The request-code 305 branch of
        // onActivityResult writes to it.
        NavigationView menuView = findViewById(R.id.main_navi_view);
        MenuItem noticeMuem = menuView.getMenu().findItem(R.id.message_notice);
        View actionView = noticeMuem.getActionView();
        noticeNumTv = actionView.findViewById(R.id.action_notice_num);
        nameTv.setText(LoginUtils.getPositionType().getPositionName());
    }

    private void initReserved() {
    }



    /**
     * A missing user logs out and skips the check. Otherwise the query string carries the app's
     * version code and the user id.
     */
    private void checkAppUpdate() {
        User user = LoginUtils.getUser();
        if (user == null) {
            LoginUtils.logout(getApplicationContext());
            return;
        }
        AppUpdateUtil.check(context, this, "version=" + SystemUtils.getVersionCode(getApplicationContext())
            + "&userId=" + user.getUserId(), false);
    }

    /**
     * 设置窗口背景透明度
     */
    private void setWindowAlpha(Float alpha) {
        // 设置窗口透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A value of 0.5 dims the activity while the side menu is open. The menu's dismiss
        // listener sets it back to 1.0.
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Fetches the user's permissions and system types. On success it clears the
     * permissionRefreshBool preference, ends pull-to-refresh, stores the matched permissions and
     * the system type set, and places one home fragment into content_frame_layout. Errors only end
     * the refresh and show a toast.
     */
    private void loadHomeConfig() {
        HttpMethods.getInstance().getSelfPermissions(new ProgressSubscriber<>(new SubscriberOnNextListener<HomePermssionAndType>() {
            @Override
            public void onNext(HomePermssionAndType homePermssionAndType) {
                // Written with commit, so the flag is saved synchronously before the rest of the
                // response is handled.
                App.preferences.edit().putBoolean("permissionRefreshBool", false).commit();
                if (homePageSmartRefresh != null) {
                    homePageSmartRefresh.finishRefresh();
                }

                if (homePermssionAndType == null) {
                    return;
                }

                // An empty or missing permission list leaves the stored permissions as they were
                // rather than clearing them.
                if (homePermssionAndType.getPermissionList() != null && homePermssionAndType.getPermissionList().size() != 0) {
                    List<Permission> permissionList = homePermssionAndType.getPermissionList();
                    List<ApiPermission> apiPermissions = new ArrayList<>();
                    if (permissionList != null && permissionList.size() > 0) {
                        // Walks every ApiPermission and keeps each one whose code equals some
                        // returned permission value. Example: returned values A, B and an unknown
                        // C yield the constants coded A and B, and C is dropped. A value repeated
                        // in the response adds the same constant once per repeat.
                        for (ApiPermission apiPermission : ApiPermission.values()) {
                            for (Permission permission : permissionList) {
                                if (com.synero.zhongsheng.util.StringUtils.equals(apiPermission.getCode(), permission.getPermissionValue())) {
                                    apiPermissions.add(apiPermission);
                                }
                            }
                        }
                    }
                    LoginUtils.updatePermission(apiPermissions);
                }

                if (homePermssionAndType == null || homePermssionAndType.getSysType() == null) {
                    return;
                }
                // The response's own list is used and the entry "8" is removed from it, so the
                // count, the saved set and every later contains check exclude it. Example:
                // ["1","2","8"] becomes ["1","2"], which gives a sysTypeCount of 2.
                sysTypeList = homePermssionAndType.getSysType();
                sysTypeList.remove("8");
                sysTypeCount = sysTypeList.size();
                //将系统集合存起来
                Set<String> sysTypes = new HashSet<>();
                sysTypes.addAll(sysTypeList);
                App.preferences.edit().putStringSet("sysTypeList", sysTypes).commit();

                // A non-empty systemType from the launching intent wins. "2", "3" and "4" place
                // the breeding, cultivate and material fragments, and any other value places none.
                // This branch does not change the multifunction icon or bottomActionRight.
                if (!TextUtils.isEmpty(systemType)) {
                    if (TextUtils.equals(systemType, "2")) {
                        breedingSystemFragment = new HomeBreedingSystemFragment();
                        replaceFragment(R.id.content_frame_layout, breedingSystemFragment);
                    } else if (TextUtils.equals(systemType, "3")) {
                        cultivateModelFragment = new CultivateModelFragment();
                        replaceFragment(R.id.content_frame_layout, cultivateModelFragment);
                    } else if (TextUtils.equals(systemType, "4")) {
                        materialModelFragment = new MaterialMangeModelFragemnt();
                        replaceFragment(R.id.content_frame_layout, materialModelFragment);
                    }
                } else if (sysTypeList.contains("1")) {
                    productReportFragment = new HomeProductReportFragment();
                    replaceFragment(R.id.content_frame_layout, productReportFragment);

                    updateMultifuncIconVisibility();
                    bottomActionRight.setVisibility(View.GONE);

                } else if (!sysTypeList.contains("1") && sysTypeList.contains("2")) {//繁育系统
                    //替换布局界面系统界面
                    Bundle bundle = new Bundle();
                    bundle.putString("systemType", "2");
                    breedingSystemFragment = new HomeBreedingSystemFragment();
                    breedingSystemFragment.setArguments(bundle);
                    replaceFragment(R.id.content_frame_layout, breedingSystemFragment);

                    updateMultifuncIconVisibility();
                    bottomActionRight.setVisibility(View.VISIBLE);
                } else if (!sysTypeList.contains("1") && sysTypeList.contains("3")) {
                    //首页界面自动切换到育成系统
                    cultivateModelFragment = new CultivateModelFragment();
                    replaceFragment(R.id.content_frame_layout, cultivateModelFragment);

                    updateMultifuncIconVisibility();
                } else if (!sysTypeList.contains("1") && sysTypeList.contains("4")) {
                    //首页界面自动切换到物资管理
                    materialModelFragment = new MaterialMangeModelFragemnt();
                    replaceFragment(R.id.content_frame_layout, materialModelFragment);

                    bottomActionRight.setVisibility(View.GONE);
                    updateMultifuncIconVisibility();
                }


            }

            @Override
            public void onError(ApiException e) {
                // Errors also end pull-to-refresh. An empty message shows no toast.
                if (homePageSmartRefresh != null) {
                    homePageSmartRefresh.finishRefresh();
                }

                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }

    /**
     * Reads the farm-specific isDisplayDeathCode flag and stores it as the bol_is_sale_sheep_range
     * preference. A null map or a missing key leaves the stored value untouched.
     */
    private void loadSaleRangeSetting() {
        HttpMethods.getInstance().selectPermissionFarmSpecial(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, Integer>>() {
            @Override
            public void onNext(Map<String, Integer> list) {
                if(list == null || list.get("isDisplayDeathCode") == null){
                    return;
                }
                if(BooleUtil.intToBoolean(list.get("isDisplayDeathCode"))){
                    App.preferences.edit().putBoolean("bol_is_sale_sheep_range",true).commit();
                }else {
                    App.preferences.edit().putBoolean("bol_is_sale_sheep_range",false).commit();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Builds a new SideMenuDialog on every call: 75 dp wide and 88 dp tall per system type. For
     * example, a sysTypeCount of 3 gives a height of dip2px(context, 264). Before loadHomeConfig
     * succeeds the count is 0.
     */
    private void showSideMenu() {
        getWindowManager().getDefaultDisplay().getWidth();
        int widthPX = DensityUtil.dip2px(context, 75);
        int heightPX = DensityUtil.dip2px(context, sysTypeCount * 88);
        sideMenuDialog = new SideMenuDialog(this, widthPX, heightPX);

        sideMenuDialog.setOnItemClickedListener(new SideMenuDialog.OnItemClickedListener() {
            @Override
            public void onItemClicked(NewHomeFuctionBean fuctionBean) {
                // Items are routed by their literal model title. Report, environment and feeding
                // open P_FuctionModelActivity with a ModelType code and a screen title. The two
                // system entries open SecondaryPageHomeActivity with systemType 2 or 3, and the
                // material entry opens MaterialManagerActivity. Any other title, or the empty
                // vehicle branch, just closes the menu.
                String modelTitle = "";
                if (TextUtils.equals(fuctionBean.getModelTitle(), "报表系统")) {
                    modelTitle = "报表系统";
                    Intent intent = new Intent(HomePageActivity.this.context, P_FuctionModelActivity.class);
                    intent.putExtra("type", com.synero.zhongsheng.constant.ModelType.ECONOMIC.getCode());
                    intent.putExtra("title", modelTitle);
                    startActivity(intent);

                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "物资管理")) {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("systemType", "4");//物资管理列表
                    startActivity(MaterialManagerActivity.class);
                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "环控系统")) {
                    modelTitle = "环境管理";
                    Intent intent = new Intent(HomePageActivity.this.context, P_FuctionModelActivity.class);
                    intent.putExtra("type", com.synero.zhongsheng.constant.ModelType.ENVIRONMENT_MONITOR.getCode());
                    intent.putExtra("title", modelTitle);
                    startActivity(intent);
                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "饲喂系统")) {
                    modelTitle = "饲喂管理";
                    Intent intent = new Intent(HomePageActivity.this.context, P_FuctionModelActivity.class);
                    intent.putExtra("type", com.synero.zhongsheng.constant.ModelType.FEEDING.getCode());
                    intent.putExtra("title", modelTitle);
                    startActivity(intent);
                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "车辆管理")) {

                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "繁育系统")) {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("systemType", "2");
                    starActivityPutParamString(SecondaryPageHomeActivity.class, mMap);
                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "育种系统")) {
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("systemType", "3");
                    starActivityPutParamString(SecondaryPageHomeActivity.class, mMap);
                } else if (TextUtils.equals(fuctionBean.getModelTitle(), "育肥系统")) {
                    showToast("研发中...");
                }

                // Dismissing here triggers the dismiss listener below, which restores full window
                // opacity.
                sideMenuDialog.dismiss();
            }
        });
        // The window is dimmed before the popup appears. The popup is anchored on a freshly
        // inflated activity_main view and placed at the right edge with a 20 pixel x offset.
        setWindowAlpha(0.5f);
        sideMenuDialog.showAtLocation(LayoutInflater.from(context).inflate(R.layout.activity_main, null), Gravity.RIGHT, 20, 0);
        sideMenuDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.home_page_layout;
    }

    @Override
    public void initComponent() {
        selectInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until system types are loaded the button does nothing. A list without 1 but with
                // 2 opens sheep info in breed mode, and a list without 1 or 2 but with 3 opens it
                // in breeding-ram mode. Any other list opens it with no extras.
                if (sysTypeList != null) {
                    Intent intent = new Intent(context, SheepInfoActivity.class);
                    if (!sysTypeList.contains("1") && sysTypeList.contains("2")) {
                        intent.putExtra("breed", true);
                        intent.putExtra("breedingRam", false);
                    } else if (!sysTypeList.contains("1") && sysTypeList.contains("3")) {
                        intent.putExtra("breed", false);
                        intent.putExtra("breedingRam", true);
                    }
                    startActivity(intent);
                }
            }
        });
        homePageSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull re-requests both server settings, then asks every fragment created so far
                // to reload its own data.
                loadHomeConfig();
                loadSaleRangeSetting();
                homePageSmartRefresh.finishRefresh();
                if (productReportFragment != null) {
                    productReportFragment.refresh();
                }
                if (breedingSystemFragment != null) {
                    breedingSystemFragment.refreshData();
                }
                if (cultivateModelFragment != null) {
                    cultivateModelFragment.refreshData();
                }
                if (materialModelFragment != null) {
                    materialModelFragment.refresh();
                }
            }
        });

        multifuctionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSideMenu();
            }
        });

        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        newMainHeadTitleIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar avatar toggles the start drawer: it opens the drawer when closed
                // and closes it when open.
                if(!drawerlayout.isDrawerOpen(Gravity.START)){
                    drawerlayout.openDrawer(Gravity.START);
                }else {
                    drawerlayout.closeDrawer(Gravity.START);
                }

            }
        });

        // Called last, after the listeners are in place. It still needs the header views from
        // initNavigationHeader.
        updateUserInfo();
    }

    @Override
    public void initData() {
        homePageSmartRefresh.setEnableLoadMore(false);
        loadHomeConfig();
        loadSaleRangeSetting();
        initNavigationHeader();
        initReserved();
        checkAppUpdate();
    }

    /**
     * With exactly one system type the icon is hidden, and any other size, including zero, shows
     * it. sysTypeList must already be set, which holds for every caller inside loadHomeConfig.
     */
    private void updateMultifuncIconVisibility() {
        if (sysTypeList.size() == 1) {
            multifuctionIcon.setVisibility(View.GONE);
        } else {
            multifuctionIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        if (intent != null) {
            systemType = intent.getStringExtra("systemType");
        }

        replaceFragment(R.id.ad_frame_layout, new AdvFragment());
        App.getInstance().initCrashReport();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are recognized by result code first. Only request code 50, which both
        // dialog callbacks use, is processed. Missing data, or another request code with this
        // result code, shows a no-data toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 50) {
                // Only the first picked image is used, even though the picker is set to multi
                // mode.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                LogUtils.i("--reuslt=path=" + images.get(0).path);

                // Luban skips compression for files under 100 KB. The filter passes GIFs and empty
                // paths through uncompressed.
                Luban.Builder luBan = Luban.with(getApplicationContext());
                luBan.load(images.get(0).path);
                luBan.ignoreBy(100);
                luBan.filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return (!TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"));
                    }
                });
                luBan.setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // On start, both avatar views reload the currently stored avatar, so they
                        // keep showing the old image until the upload answers.
                        DrawableRequestBuilder<String> request = Glide.with(context.getApplicationContext())
                            .load(LoginUtils.getUser().getAvatar());
                        request.transform(new GlideCircleTransform(getApplicationContext()));
                        request.into(avatarImage);
                        DrawableRequestBuilder<String> request2 = Glide.with(context.getApplicationContext())
                            .load(LoginUtils.getUser().getAvatar());
                        request2.transform(new GlideCircleTransform(getApplicationContext()));
                        request2.into(newMainHeadTitleIv);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is Base64-encoded and uploaded. If encoding throws,
                        // the exception is printed, uploadAvatar is not reached and the empty
                        // string is logged.
                        String base64Str = "";
                        try {
                            base64Str = Base64ChangeFileUtil.encodeBase64File(file.getPath());
                            uploadAvatar(base64Str);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtils.i("--reuslt=base64Str=" + base64Str);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
                luBan.launch();
            } else {
                showToast("没有数据");
            }
        } else if (requestCode == 305 && resultCode == RESULT_OK) {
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
            User user = LoginUtils.getUser();
            if (user != null) {
                String real_name = user.getRealname();
                if (StringUtils.isNotBlank(real_name)) {
                    userNameTv.setText("欢迎您，" + real_name);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(drawerlayout.isDrawerOpen(Gravity.START)){
            drawerlayout.closeDrawer(Gravity.START);
        }else {
            long currentBackPressedTime = System.currentTimeMillis();

            //如果只有一个activity就退出
            int count = AppManager.getActivityStack().size();
            if (count == 1) {
                // backPressedTime starts at 0, and the non-zero check keeps the very first press
                // from counting as a double press.
                if (currentBackPressedTime - backPressedTime <= 800 && backPressedTime != 0) {
                    Intent stopSerIntent = new Intent(this, ActivityConnectionBleService.class);
                    stopService(stopSerIntent);//关闭服务

                    finishAffinity();
                    super.onBackPressed();
                } else {
                    backPressedTime = currentBackPressedTime;
                    showToast("再按一次，退出系统");
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled here.
        ButterKnife.bind(this);
    }

    //上次按返回键的时间戳
    private long backPressedTime;

    @Override
    public void onTakePhoto() {
        initImagePicker();
        Intent intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 50);
    }

    @Override
    public void onTakePicture() {
        initImagePicker();
        Intent intent = new Intent(context, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 50);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.update_psd) {
            startActivity(UpdatePasswordActivity.class);
        } else if (item.getItemId() == R.id.clear_cache) {
            // The cache directory is deleted only if it exists. On IOException the error is logged
            // and reported with a toast.
            File cacheFile = App.getInstance().getCacheDir();
            if (cacheFile.exists()) {
                try {
                    FileUtils.cleanDirectory(cacheFile);
                    UpdateUtil.clean(getApplicationContext());
                    showToast("清除缓存成功");
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("清除缓存失败");
                }
            }
        } else if (item.getItemId() == R.id.message_notice) {
            // The notice screen opens only for users with the named API permission. It receives
            // the current count so it can return an updated one under request code 305.
            if(ApiPermission.hasPermission(getApplicationContext(), "api:app.noticeSettingList:list")){
                Intent intent = new Intent(context, NoticeSettingActivity.class);
                intent.putExtra("noticeCount", noticeCount);
                startActivityForResult(intent, 305);
            }else {
                showToast("暂无此权限！");
            }
        } else if (item.getItemId() == R.id.feedback) {
            startActivity(FeedbackActivity.class);
        } else if(item.getItemId() == R.id.wechat_binding){
                String url = "http://service.example:8090/api/user/binding/qrcode/page";
                Intent intentAbout = new Intent(this, LoadEmptyHtmlActivity.class);
                intentAbout.putExtra("title", "微信绑定");
                intentAbout.putExtra("url", url);
                startActivity(intentAbout);
            } else if(item.getItemId() == R.id.new_home_work_bulletin){//员工日志
                startActivity(EmployeeLogActivity.class);
            }else if(item.getItemId() == R.id.new_home_work_task){//今日任务
                startActivity(TodayTaskActivity.class);
            } else if (item.getItemId() == R.id.about_us) {
            String url = "https://static.example/aboutUs/about-us.html?appVersion=V-3.0.7";
            Intent intent = new Intent(this, LoadEmptyHtmlActivity.class);
            intent.putExtra("title", "关于我们");
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (item.getItemId() == R.id.login_out) {
            // Logout ends the session and shows the login screen whether the server call succeeds
            // or fails.
            HttpMethods.getInstance().logout(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String result) {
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
}
