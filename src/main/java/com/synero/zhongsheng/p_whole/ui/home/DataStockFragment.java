/*
 * Declares the views of a statistics panel: a total stock count and its card, yesterday and
 * month-to-date figures for restocking, sales and deaths, and the cards that hold those figures.
 * The layout resource is the only thing the fragment supplies. Its three lifecycle hooks are
 * empty, so nothing in this class fills the text views or reacts to the cards.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

/**
 * 数据统计fragment
 */
public class DataStockFragment extends BaseFragment {

    //总存
    @BindView(R.id.stock_num_tv)
    TextView stockNumTv;
    @BindView(R.id.total_livstock_card)
    CardView totalLivstockCard;

    //昨日补栏
    @BindView(R.id.yes_lambs_num_tv)
    TextView yesLambsNumTv;
    @BindView(R.id.yes_ewes_num_tv)
    TextView yesEwesNumTv;

    //月累计
    @BindView(R.id.month_lambs_num_tv)
    TextView monthLambsNumTv;
    @BindView(R.id.month_ewes_num_tv)
    TextView monthEwesNumTv;

    //产房管理
    @BindView(R.id.home_delivery_card)
    CardView homeDeliveryCard;

    //昨日销售
    @BindView(R.id.yes_sale_num_tv)
    TextView yesSaleNumTv;
    //月累计
    @BindView(R.id.month_sale_num_tv)
    TextView monthSaleNumTv;
    @BindView(R.id.home_sale_card)
    CardView homeSaleCard;

    //昨日死淘
    @BindView(R.id.yes_death_num_tv)
    TextView yesDeathNumTv;
    //月累计
    @BindView(R.id.month_death_num_tv)
    TextView monthDeathNumTv;
    @BindView(R.id.home_death_card)
    CardView homeDeathCard;

    /**
     * Layout whose IDs must include every view declared above for the generated binding to
     * succeed.
     */
    @Override
    public int getContentViewId() {
        return R.layout.data_stock_fragment;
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
