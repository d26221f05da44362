/*
 * Shows a list of treated animals with a total count and lets the user open a confirm dialog for a
 * chosen ear tag. initUI builds the dialog, a fixed four-item string list, the count text and the
 * adapter. initData then attaches the refresh, load-more, item-click and dialog button listeners
 * to those objects. Because initData dereferences adapter and eliminateDialog, initUI must run
 * first.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.p_whole.ui.ConfirmReportProposedEliDialog;
import com.synero.zhongsheng.ui.treatment.adapter.TreatmentAnalysisAdapter;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TreatmentAnalysisActivity extends BaseActivity {

    @BindView(R.id.treatment_num_tv)
    TextView treatmentNumTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private TreatmentAnalysisAdapter adapter;
    /**
     * A single dialog instance is reused for every clicked item, and its texts are reset before
     * each show.
     */
    private ConfirmReportProposedEliDialog eliminateDialog;

    @Override
    public int getContentViewId() {
        return R.layout.ewe_treatment_analysis_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

        adapter.setOnItemClickedListener(new TreatmentAnalysisAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(String earTag) {
                // The clicked ear tag goes into the dialog text, so each show reflects the most
                // recent item.
                eliminateDialog.setTexts2("您是否上报建议淘汰此羊","只",earTag);
                eliminateDialog.setTitleText("上报建议淘汰");
                // The tag string identifies this dialog inside the fragment manager.
                eliminateDialog.show(getSupportFragmentManager(),"eliminateDialog");
            }
        });
        eliminateDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                eliminateDialog.dismiss();
            }

            @Override
            public void rightClick() {
                eliminateDialog.dismiss();
            }
        });
    }

    @Override
    public void initUI() {
        eliminateDialog = new ConfirmReportProposedEliDialog();
        List<String> list = new ArrayList<>();
        list.add("dsds");
        list.add("dsds");
        list.add("dsds");
        list.add("dsds");
        // The count comes from the list size, so four entries give "共治疗：4只".
        treatmentNumTv.setText("共治疗："+ list.size() + "只");
        adapter = new TreatmentAnalysisAdapter(context,list);
        recyclerview.setAdapter(adapter);
        // The linear layout manager stacks the rows vertically, and the decoration draws a divider
        // between them.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
