/*
 * Shows the sheep waiting for sale, grouped by shed and then by fold, in an expandable list, with
 * a total count and an empty-state layout. initData fetches the grouping for the current
 * categoryId and refills shedFoldList in place; the adapter reads that same list, so
 * notifyDataSetChanged is enough to redraw. Picking a variety in the dialog sets categoryId and
 * calls initData again. initUI must run before initComponent, because initComponent registers a
 * listener on the dialog that initUI creates.
 */
package com.synero.zhongsheng.ui.sell;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.sell.adapter.WaitParentExpanlListAdapter;
import com.synero.zhongsheng.ui.sell.model.FoldWithSaleSheep;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheep;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheepResult;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 待出售列表
 */

public class WaitSaleListActivity extends BaseActivity {
    @BindView(R.id.expandablelist)
    ExpandableListView expandablelist;
    @BindView(R.id.sale_sheeps_num)
    TextView saleSheepsNum;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    private WaitParentExpanlListAdapter expandAdapter;
    /**
     * This same list object is given to the adapter, so it is only ever cleared and refilled,
     * never replaced.
     */
    private List<ShedWithFoldSaleSheep> shedFoldList = new ArrayList<>();

    private SelectSheepVarietiesDilaog varietiesDialog;
    /**
     * Stays null until a variety is picked, and is passed to the request as it is, so the first
     * load is sent with a null category.
     */
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.waitting_sell_layout;
    }

    @Override
    public void initComponent() {
        //隐藏分组指示器
        expandablelist.setGroupIndicator(null);

        expandAdapter = new WaitParentExpanlListAdapter(context,shedFoldList);
        expandablelist.setAdapter(expandAdapter);

        // varietiesDialog must already exist here, which requires initUI to have run first.
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory farmCategory) {
                varietiesDialog.dismiss();
                // The new category replaces the old one, and the list is reloaded straight away
                // with it.
                categoryId = farmCategory.getCategoryId();
                sheepVarietiesContent.setText(farmCategory.getCategoryName());
                initData();
            }
        });
    }

    @Override
    public void initData() {

        HttpMethods.getInstance().selectSheepSaleListGrouping(categoryId,new ProgressSubscriber<>(new SubscriberOnNextListener<ShedWithFoldSaleSheepResult>() {
            @Override
            public void onNext(ShedWithFoldSaleSheepResult shedWithFoldSaleSheepResult) {
                // Clearing and refilling in place keeps the adapter pointed at the current data.
                shedFoldList.clear();
                shedFoldList.addAll(shedWithFoldSaleSheepResult.getShedWithFoldSaleSheepList());
                // The total adds up the sheep in every fold of every shed: one shed whose folds
                // hold 3 and 2 sheep gives 5.
                int saleSheepCounts = 0;
                if(shedFoldList.size() == 0){
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                }else{
                    publicEmptyLayout.setVisibility(View.GONE);
                    //循环计算待出售羊的只数
                    for(ShedWithFoldSaleSheep shedWithFoldSaleSheep:shedFoldList){
                        for(FoldWithSaleSheep foldWithSaleSheep:shedWithFoldSaleSheep.getFoldWithSaleSheep()){
                            saleSheepCounts = saleSheepCounts + foldWithSaleSheep.getSaleSheepList().size();
                        }
                    }
                }
                // An empty result still updates the label, showing a count of 0.
                saleSheepsNum.setText("待出售羊只数：" + saleSheepCounts + "只");
                // The guard skips the redraw if the data arrives before initComponent has created
                // the adapter.
                if(expandAdapter != null){
                    expandAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onError(ApiException e) {
                // On error the previous list and count stay on screen.
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void initUI() {
        varietiesDialog = new SelectSheepVarietiesDilaog();
        // The dialog is given the label that shows the chosen variety's name.
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData(){
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");
    }
}
