/*
 * A fragment that only inflates its layout and binds three views: a function list, a today-task
 * block and a bulletin image. Its three lifecycle hooks are empty, so the views are bound here but
 * not filled or configured.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

/**
 * 普通模式常用功能模块fragment
 */
public class HomeOrignaryModelFuctionFragment extends BaseFragment {

    @BindView(R.id.fuction_list)
    MyRecyclerview fuctionList;


    @BindView(R.id.new_home_today_task)
    RelativeLayout newHomeTodayTask;

    @BindView(R.id.new_home_work_bulletin_iv)
    ImageView newHomeWorkBulletinIv;

    @Override
    public int getContentViewId() {
        return R.layout.home_orignary_model_fuction_fragment;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
    }
}
