/*
 * Lists death reports fetched from the server and lets the user mark each sheep as insurable or
 * not. A pull-to-refresh, started automatically at setup, loads the reports into a list shared
 * with InsuranceListAdapter, then updates the empty view and the count label. Tapping an item's
 * can or cant action stores that report's death id and opens either a confirm dialog or a reason
 * dialog. Their callbacks submit the id with a 1 or 0 flag. A successful submit clears both stored
 * ids and starts another refresh, so the list shows the new state.
 */
package com.synero.zhongsheng.p_whole.ui.insurance;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.charts.death.DeathReport;
import com.synero.zhongsheng.model.charts.death.DeathReportListResult;
import com.synero.zhongsheng.p_whole.ui.insurance.adapter.InsuranceListAdapter;
import com.synero.zhongsheng.ui.bind.CantInsuranceReasonDialog;
import com.synero.zhongsheng.ui.bind.TipLeftWithRightEartagBoxDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SheepInsuranceListActivity extends BaseActivity {

    @BindView(R.id.insurance_list)
    RecyclerView insuranceList;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.num_tv)
    TextView numTv;

    private InsuranceListAdapter adapter;
    /**
     * The adapter holds this same list object, so each load must change it in place rather than
     * replace it.
     */
    private List<DeathReport> deathReports = new ArrayList<>();
    private TipLeftWithRightEartagBoxDialog confirmDialog;
    private CantInsuranceReasonDialog cantInsuranceDialog;

    /**
     * These hold the id of the report awaiting confirmation and the one awaiting a reason. Each is
     * set when its dialog opens and read when that dialog reports back.
     */
    private String confirmDeathId;
    private String cantDeathId;

    @Override
    public int getContentViewId() {
        return R.layout.insurance_layout;
    }

    @Override
    public void initComponent() {
        if(refreshLayout!=null){
            // autoRefresh fires the refresh listener set in initUI, which runs loadDeathReports.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        numTv.setText("共0只");
        // 确认上报保险弹窗
        confirmDialog = new TipLeftWithRightEartagBoxDialog();
        confirmDialog.setListener(new TipLeftWithRightEartagBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // An empty id means no report was chosen, or a successful submit has already reset
                // it, so nothing is sent.
                if(!TextUtils.isEmpty(confirmDeathId)){
                    submitInsurance(confirmDeathId, true, "");
                }else{
                    showToast("Id有误！");
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        cantInsuranceDialog = new CantInsuranceReasonDialog();
        cantInsuranceDialog.setReasonListener(new CantInsuranceReasonDialog.OnCLickDilaogListener() {
            @Override
            public void onReasonEntered(String reason) {
                // A reason entered without a chosen report id only shows the error toast.
                if(!TextUtils.isEmpty(cantDeathId)){
                    submitInsurance(cantDeathId, false, reason);
                }else{
                    showToast("Id有误！");
                }
            }
        });

        // Only pull-down refresh is used, and it reloads the whole list each time.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDeathReports();
            }
        });

        insuranceList.setLayoutManager(new LinearLayoutManager(context));
        insuranceList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new InsuranceListAdapter(context, deathReports);
        insuranceList.setAdapter(adapter);
        // Sets the empty-view state for the still-empty list before the first load.
        EmptyListViewUtil.setEmptyViewState(deathReports, publicEmptyLayout, "");
        adapter.setOnItemClickedListener(new InsuranceListAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(DeathReport deathReport) {

            }

            @Override
            public void onCantClick(DeathReport deathReport) {
                // The id is kept in a field because the reason dialog reports back only the reason
                // text.
                cantDeathId = deathReport.getDeathId();
                if(cantInsuranceDialog != null){
                    cantInsuranceDialog.show(getSupportFragmentManager(), "cantDialog");
                }
            }

            @Override
            public void onCanClick(DeathReport deathReport) {
                confirmDeathId = deathReport.getDeathId();
                TextUtils.isEmpty(deathReport.getSheepCode());
                confirmDialog.setTexts("提示", "您是否要上报此羊",
                        "为可报保险？",
                        deathReport.getSheepCode());
                confirmDialog.show(getSupportFragmentManager(), "confirmDIlaog");
            }
        });
    }

    private void loadDeathReports(){
        ProgressSubscriber<DeathReportListResult> subscriber = new ProgressSubscriber<DeathReportListResult>(new SubscriberOnNextListener<DeathReportListResult>() {
            @Override
            public void onNext(DeathReportListResult o) {

                if (refreshLayout != null)
                    refreshLayout.finishRefresh();

                // The list is cleared before anything is added, so a reply with no report list
                // leaves it empty rather than keeping the old rows.
                deathReports.clear();
                if(o != null && o.getDeathReports() != null){
                    deathReports.addAll(o.getDeathReports());
                }
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(deathReports, publicEmptyLayout, "");
                // The count comes from the list just loaded. For example, 3 reports show as
                // 共3只, and a reply without a list shows 共0只.
                numTv.setText("共"+deathReports.size()+"只");
            }

            @Override
            public void onError(ApiException e) {

                // On error the old rows stay. Only the refresh state ends, the empty view is
                // matched to the rows still held, and the message is shown.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();

                EmptyListViewUtil.setEmptyViewState(deathReports, publicEmptyLayout, "");
                showToast(e.message);
            }

        }, context.getApplicationContext());

        HttpMethods.getInstance().requestInuranceList(subscriber);
    }

    /**
     * Sends one report's insurance decision. isCan becomes byte 1 for insurable or 0 for not, and
     * it goes with the reason text, which is empty on the confirm path.
     */
    private void submitInsurance(String id, boolean isCan, String reason){
        ProgressSubscriber<Map> subscriber = new ProgressSubscriber<Map>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map map) {
                if(confirmDialog != null){
                    confirmDialog.dismiss();
                }
                // Both stored ids are reset so that a later dialog callback cannot resend this
                // report.
                confirmDeathId = "";
                cantDeathId = "";
                if(refreshLayout != null){
                    // Reloads the list to show the server's updated state.
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {

                showToast(e.message);
            }

        }, context.getApplicationContext());

        HttpMethods.getInstance().insertInsurance(id, isCan?(byte)1:(byte)0, reason, subscriber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views.
        ButterKnife.bind(this);
    }


}
