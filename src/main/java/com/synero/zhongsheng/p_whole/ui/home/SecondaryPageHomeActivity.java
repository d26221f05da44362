/*
 * Hosts a secondary home screen: an ad fragment on top and, depending on the "systemType" intent
 * extra, either a breeding-system fragment ("2") or a cultivate-model fragment ("3") below it.
 * Pull-to-refresh refetches the user's permissions through HttpMethods.getSelfPermissions and asks
 * whichever content fragment exists to refresh its data. onResume starts that same refresh when
 * the "permissionRefreshBool" preference is true, and a successful permission fetch clears that
 * flag. The flags set while choosing the fragment are forwarded to SheepInfoActivity when the
 * sheep info button is tapped.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Permission;
import com.synero.zhongsheng.p_whole.model.HomePermssionAndType;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SecondaryPageHomeActivity extends BaseActivity {
    @BindView(R.id.ad_frame_layout)
    FrameLayout adFrameLayout;
    @BindView(R.id.content_frame_layout)
    FrameLayout contentFrameLayout;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.home_page_smart_refresh)
    SmartRefreshLayout homePageSmartRefresh;


    private String systemType;
    /**
     * At most one of these two flags becomes true, chosen by systemType in initUI; both stay false
     * for any other type.
     */
    private boolean breedFlag = false;
    private boolean breedingRamFlag = false;
    /**
     * Only the fragment that matches systemType is created; the other stays null, which the
     * refresh listener checks before calling refreshData.
     */
    private HomeBreedingSystemFragment breedingFragment;
    private CultivateModelFragment cultivateFragment;

    @Override
    public int getContentViewId() {
        return R.layout.secondary_home_layout;
    }

    @Override
    public void initComponent() {

        homePageSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The permission request and the fragment refreshes start together; only the
                // permission request's callbacks stop the refresh spinner.
                refreshPermissions();
                if (breedingFragment != null) {
                    breedingFragment.refreshData();
                }
                if (cultivateFragment != null) {
                    cultivateFragment.refreshData();
                }
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // Load-more is turned off, so the layout serves only pull-to-refresh.
        homePageSmartRefresh.setEnableLoadMore(false);
        BaseFragment fragment = null;
        Intent intent = getIntent();
        if (intent != null) {
            systemType = intent.getStringExtra("systemType");
        }
        // The ad fragment is placed before the type check, so it appears even when systemType
        // matches neither value.
        replaceFragment(R.id.ad_frame_layout, new AdvFragment());
        if (TextUtils.equals(systemType, "2")) {
            setTitle("繁育系统");
            breedFlag = true;
            breedingFragment = new HomeBreedingSystemFragment();
            fragment = breedingFragment;
        } else if (TextUtils.equals(systemType, "3")) {
            breedingRamFlag = true;
            setTitle("育种系统");
            cultivateFragment = new CultivateModelFragment();
            fragment = cultivateFragment;
        } else {
            // For any other systemType, including a missing extra, no title or content fragment is
            // set and both flags stay false.
            return;
        }
        replaceFragment(R.id.content_frame_layout, fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences preferences = App.preferences;
        // The flag defaults to false, so a refresh runs only after it has been set to true. onNext
        // resets it, so later resumes do not refresh again.
        boolean aBoolean = preferences.getBoolean("permissionRefreshBool", false);
        if (aBoolean == true) {
            homePageSmartRefresh.autoRefresh();
        }

    }

    @OnClick(R.id.select_sheep_info_btn)
    public void clickCloseSheepInfo() {
        Intent intent = new Intent(context, SheepInfoActivity.class);
        intent.putExtra("breed", breedFlag);
        intent.putExtra("breedingRam", breedingRamFlag);
        startActivity(intent);
    }




    /**
     * On success, this maps each returned permissionValue to the ApiPermission constants with a
     * matching code and saves them with LoginUtils.updatePermission. Example: if two permissions
     * come back and only one value matches a constant's code, the saved list has one entry.
     */
    private void refreshPermissions() {
        //请求权限
        ProgressSubscriber<HomePermssionAndType> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<HomePermssionAndType>() {
            @Override
            public void onNext(HomePermssionAndType permssionAndType) {
                SharedPreferences preferences = App.preferences;
                // commit writes synchronously. The flag is cleared on any successful response,
                // even an empty one, because this runs before the early return below.
                preferences.edit().putBoolean("permissionRefreshBool", false).commit();
                if (homePageSmartRefresh != null) {
                    homePageSmartRefresh.finishRefresh();
                }
                // A null or empty permission list returns here, so updatePermission is not called
                // for that response.
                if (permssionAndType == null || permssionAndType.getPermissionList() == null || permssionAndType.getPermissionList().size() == 0)
                    return;
                List<Permission> permissionList = permssionAndType.getPermissionList();
                List<ApiPermission> permissionArrayList = new ArrayList();

                if (permissionList != null && permissionList.size() > 0) {
                    // Because the outer loop runs over the enum, results follow ApiPermission
                    // declaration order. A value that appears twice in the response adds its
                    // constant twice.
                    for (ApiPermission permission : ApiPermission.values()) {
                        for (Permission permission1 : permissionList) {
                            if (StringUtils.equals(permission.getCode(), permission1.getPermissionValue())) {
                                permissionArrayList.add(permission);
                            }
                        }
                    }
                }
                LoginUtils.updatePermission(permissionArrayList);
            }

            @Override
            public void onError(ApiException e) {
                // Errors also stop the spinner but leave permissionRefreshBool as it was, so if it
                // was true the next onResume tries again.
                if (homePageSmartRefresh != null) {
                    homePageSmartRefresh.finishRefresh();
                }
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, this.context);
        HttpMethods.getInstance().getSelfPermissions(subscriber);
    }
}
