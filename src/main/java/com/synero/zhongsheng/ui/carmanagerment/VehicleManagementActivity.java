/*
 * Shows the vehicle management home screen: mileage and trip-count figures, a paged row of trip
 * cards and a three-column grid of feature entries. initUI sets up pull-to-refresh, the feature
 * grid and the pager, and then initData loads the figures from the server through loadVehicleData.
 * Each successful load replaces every page with a fresh TripsTagFragment per trip. The same load
 * runs again on pull-to-refresh and when the trip screen opened from a card returns RESULT_OK for
 * request 305. The activity and TripPagerAdapter share one fragments list.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.carmanagement.CarManagmentResult;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.ui.carmanagerment.adapter.CarGridRecyclerviewAdapter;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 用车管理界面
 */

public class VehicleManagementActivity extends BaseActivity {
    //下面是上面车数据请求的内容
    @BindView(R.id.trips_number_tv)
    TextView tripsNumberTv;//行程条数
    @BindView(R.id.month_mileage_tv)
    TextView monthMileageTv;//本月里程
    @BindView(R.id.total_mileage_tv)
    TextView totalMileageTv;//历史总里程

    @BindView(R.id.reimbursed_mil_tv)
    TextView reimbursedMilTv;//已报销里程
    @BindView(R.id.unreimbursed_mil_tv)
    TextView unreimbursedMilTv;//未报销里程


    @BindView(R.id.trip_viewpager)
    ViewPager tripViewpager;  //标签viewpager

    @BindView(R.id.vehicle_management_recyclerview)
    RecyclerView vehicleManagementRecyclerview;
    private CarGridRecyclerviewAdapter gridAdapter;
    /**
     * Permission keys, in the order their entries appear in the grid. initUI turns each key into a
     * NewHomeFuctionBean.
     */
    private List<String> permissions = new ArrayList<>();
    private List<NewHomeFuctionBean> functionList = new ArrayList<>();

    /**
     * This is the same list object the pager adapter holds, so clearing and refilling it here
     * changes what the adapter returns.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private TripPagerAdapter pagerAdapter;

    @BindView(R.id.tag_layout)
    LinearLayout tagLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * 请求车数据
     */
    private void loadVehicleData() {
        // The callbacks run when selectCarHomeMessage delivers a result or an error, and both
        // paths end the refresh animation.
        ProgressSubscriber<CarManagmentResult> carManagmentResultProgressSubscriber = new ProgressSubscriber<CarManagmentResult>(
                new SubscriberOnNextListener<CarManagmentResult>() {
                    @Override
                    public void onNext(CarManagmentResult carManagmentResult) {
                        if (refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        if(carManagmentResult != null){
                            // Before the old pages are dropped, idOffset grows by their count so
                            // the new pages get item ids never used before. For example, a first
                            // load with 3 trips uses ids 0 to 2. On the next load the offset
                            // becomes 3 and the pages get ids 3, 4 and so on, so
                            // FragmentPagerAdapter creates the new fragments instead of reusing
                            // the old ones stored under ids 0 to 2.
                            pagerAdapter.idOffset += fragments.size();
                            fragments.clear();
                            // This notify runs with an empty list, so the pager removes the old
                            // pages before any new fragments are added.
                            pagerAdapter.notifyDataSetChanged();
                            // Mileages keep one decimal place: for example, 1234.56 shows as
                            // 1234.6 and 0 shows as 0.0.
                            DecimalFormat df = new DecimalFormat("##0.0");
                            monthMileageTv.setText("" + df.format(carManagmentResult.getMonthMileage()));//本月里程
                            totalMileageTv.setText("" + df.format(carManagmentResult.getAllMileage()));//历史总里程
                            tripsNumberTv.setText("" + carManagmentResult.getCount());//行程数量
                            reimbursedMilTv.setText("" + df.format(carManagmentResult.getReimbursementMonthMileage()));//已报销里程
                            unreimbursedMilTv.setText("" + df.format(carManagmentResult.getNotReimbursementMonthMileage()));//未报销里程

                            // Each trip in the result becomes one page, in list order.
                            for(V2CartTravelMessageVo bean : carManagmentResult.getCartTravelMessageVoList()){
                                //刷新列表布局
                                TripsTagFragment tripsTagFragment = new TripsTagFragment();
                                tripsTagFragment.setTravelMessage(bean);
                                fragments.add(tripsTagFragment);
                            }
                            // With no trips, the pager is hidden entirely rather than shown empty.
                            if(fragments.size() == 0){
                                tripViewpager.setVisibility(View.GONE);
                            }else{
                                tripViewpager.setVisibility(View.VISIBLE);
                            }
                            pagerAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (refreshLayout!=null){
                            refreshLayout.finishRefresh();
                        }
                        // An error only shows its message, so the figures and pages from the last
                        // successful load stay on screen.
                        showToast(e.message);
                    }
                }, context);
        HttpMethods.getInstance().selectCarHomeMessage(carManagmentResultProgressSubscriber);
    }

    @Override
    public int getContentViewId() {
        return R.layout.vehicle_management_layout;
    }

    @Override
    public void initUI() {
        // Only pull-down refresh is used, and each refresh reloads the whole screen.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadVehicleData();
            }
        });
        permissions.add("api:app.startTripSimple:insert");
        permissions.add("api:app.carMessage:insert");
        permissions.add("api:app.tripsRecordList:list");

        // Without stored permissions, the user is logged out and sent to login. The rest of initUI
        // still runs afterwards.
        if (LoginUtils.getPermissions() == null) {
            LoginUtils.logout(context);
            LoginActivity.logoutAndShowLogin();
        }
        for (String permission : permissions) {
            NewHomeFuctionBean bean = new NewHomeFuctionBean();
            bean.setPermission(permission);
            // Each known key picks its icon. A key not listed here gets no icon set in this
            // method.
            switch (permission) {
                case "api:app.carMessage:insert":
                    bean.setResId(R.drawable.car_message_icon);
                    break;
                case "api:app.tripsRecordList:list":
                    bean.setResId(R.drawable.trip_record_icon);
                    break;
                case "api:app.startTripSimple:insert":
                    bean.setResId(R.drawable.start_trip_icon);
                    break;
            }
            functionList.add(bean);
        }

        //行程管理标签的布局
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tripViewpager.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(context.getApplicationContext());
        // The pager is the full screen width and a quarter of the screen height, for example 480
        // px on a screen 1920 px tall.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.25);
        tripViewpager.setLayoutParams(layoutParams);

        //热门功能的布局
        pagerAdapter = new TripPagerAdapter(getSupportFragmentManager(), fragments);
        tripViewpager.setAdapter(pagerAdapter);
        gridAdapter = new CarGridRecyclerviewAdapter(functionList, this);
        vehicleManagementRecyclerview.setAdapter(gridAdapter);
        //横向item分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        vehicleManagementRecyclerview.addItemDecoration(dividerItemDecoration);
        //竖向item分割线
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration2.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        vehicleManagementRecyclerview.addItemDecoration(dividerItemDecoration2);

        // Three columns, so the three permission entries fill one row.
        vehicleManagementRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        loadVehicleData();   //请求车相关的数据
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tag_layout click handler. No Unbinder is kept.
        ButterKnife.bind(this);
    }

    /**
     * Serves the fragments built in loadVehicleData as pages, and combines position with an offset
     * to give each page its item id.
     */
    class TripPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        /**
         * Grows by the page count on each successful load and is never reset here, so the ids stay
         * unique for the life of the activity.
         */
        private long idOffset = 0;

        public TripPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter stores each fragment under this id, so the id must change
            // whenever a position gets a different fragment.
            return idOffset + position;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop all current pages, so the pager
            // rebuilds them from the fragments list.
            return POSITION_NONE;
        }

    }

    @OnClick({R.id.tag_layout})
    public void onViewClicked() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 305 is the request code TripsTagFragment uses, and the result lands here because the
        // fragment starts the screen through this activity.
        if(resultCode == RESULT_OK && requestCode == 305){
            loadVehicleData();
        }
    }
}
