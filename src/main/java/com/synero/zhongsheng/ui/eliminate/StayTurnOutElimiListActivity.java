/*
 * Shows sheep waiting to be transferred out in a two-column grid. The user can check rows one at a
 * time or all at once, pick a fold through a dialog, and submit the checked sheep IDs together
 * with that fold's ID. The whole list is fetched again on each pull-to-refresh. initData starts
 * the first load, and a successful submit starts another one through autoRefresh. sheepList is
 * shared by reference with the adapter, and every change to a row's check state is followed by
 * refreshSubmitButton so the button label shows the checked count. The adapter is created in
 * initUI, so initUI must run before initComponent registers a listener on it.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.SheepCheckBean;
import com.synero.zhongsheng.model.StayTurnEliminSheepResult;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.eliminate.adpter.StayTurnOutEliminRLAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StayTurnOutElimiListActivity extends BaseActivity {

        @BindView(R.id.total_num_tv)
        TextView totalNumTv;
        @BindView(R.id.total_num)
        TextView totalNum;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.smart_refresh)
        SmartRefreshLayout smartRefresh;
        @BindView(R.id.public_list_empty_iv)
        ImageView publicListEmptyIv;
        @BindView(R.id.public_list_empty_Tv)
        TextView publicListEmptyTv;
        @BindView(R.id.public_empty_layout)
        RelativeLayout publicEmptyLayout;
        @BindView(R.id.sheep_fold_content)
        TextView sheepFoldContent;
        @BindView(R.id.drop_down_iv)
        ImageView dropDownIv;
        @BindView(R.id.select_fold_qr_code)
        CheckBox selectFoldQrCode;
        @BindView(R.id.select_shed_fold_layout)
        LinearLayout selectShedFoldLayout;
        @BindView(R.id.sheep_location_layout)
        LinearLayout sheepLocationLayout;
        @BindView(R.id.submit_btn_submit)
        Button submitBtnSubmit;
        /**
         * Select-all box. Row toggles set it to true only when every row is checked, and each
         * reload sets it to false.
         */
        @BindView(R.id.all_check_matching_ewe)
        AppCompatCheckBox allCheckMatchingEwe;

        /**
         * The adapter holds this same instance, so the code changes it in place with clear and
         * addAll. Assigning a new list here would leave the adapter showing the old rows.
         */
        private List<SheepCheckBean> sheepList = new ArrayList<>();
        private StayTurnOutEliminRLAdapter adapter;
        //栏舍选择对话框
        private SelectSheepShedDilaog shedDialog;
        @Override
        public int getContentViewId() {
                return R.layout.stay_turn_out_elimin_layout;
        }

        @Override
        public void initComponent() {
                // The box's new state is copied to every row. The whole range is then redrawn,
                // which is size 0 and a no-op for an empty list, and the count label is
                // recalculated.
                allCheckMatchingEwe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                for (SheepCheckBean sheepCheckBean : sheepList) {
                                        sheepCheckBean.setCheck(StayTurnOutElimiListActivity.this.allCheckMatchingEwe.isChecked());
                                }
                                adapter.notifyItemRangeChanged(0, sheepList.size());
                                refreshSubmitButton();
                        }
                });

                adapter.setOnItemClickedListener(new StayTurnOutEliminRLAdapter.OnItemClickedListener() {
                        @Override
                        public void onItemLongClick(SheepCheckBean sheepCheckBean) {

                        }

                        @Override
                        public void onItemCheck(int position, boolean isChecked) {
                                // The row's current bean state decides the toggle; the isChecked
                                // argument is not read. Unchecking any row means not all rows are
                                // checked, so select-all is cleared without a scan.
                                if (sheepList.get(position).isCheck()) {//uncheck
                                        allCheckMatchingEwe.setChecked(false);
                                        sheepList.get(position).setCheck(false);
                                } else {//check
                                        // After a check, all rows are scanned. For example, with
                                        // three rows of which two were already checked, checking
                                        // the third leaves allChecked true and ticks select-all.
                                        sheepList.get(position).setCheck(true);
                                        boolean allChecked = true;
                                        for (SheepCheckBean sheepCheckBean : sheepList) {
                                                if (!sheepCheckBean.isCheck()) allChecked = false;
                                        }
                                        allCheckMatchingEwe.setChecked(allChecked);
                                }
                                // Redraws every row, because the select-all box may have changed
                                // as well as this row.
                                adapter.notifyDataSetChanged();
                                refreshSubmitButton();
                        }
                });
        }

        @Override
        public void initData() {
                // autoRefresh fires the OnRefreshListener set in initUI, which is what actually
                // calls loadSheepList for the first load.
                if (smartRefresh != null) smartRefresh.autoRefresh();
        }

        @Override
        public void initUI() {
                // The server returns the full list in one call, so only pull-to-refresh is
                // enabled.
                smartRefresh.setEnableLoadMore(false);
                adapter = new StayTurnOutEliminRLAdapter(context, sheepList);
                recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
                // Two transparent dividers add spacing in the grid. The VERTICAL decoration spaces
                // the rows and the HORIZONTAL one spaces the columns.
                DividerItemDecoration horizontalDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                horizontalDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
                DividerItemDecoration verticalDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
                verticalDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_v_shape));
                recyclerview.addItemDecoration(horizontalDecoration);
                recyclerview.addItemDecoration(verticalDecoration);
                recyclerview.setAdapter(adapter);
                shedDialog = new SelectSheepShedDilaog();
                shedDialog.setShedTextView(sheepFoldContent);
                // The callback is left empty. The chosen fold is read from the dialog with
                // getFold() only when the user submits.
                shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
                        @Override
                        public void onCliclItemFoldListen(Fold fold) {
                        }
                });

                selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                shedDialog.show(getSupportFragmentManager(), "selectShed");
                        }
                });

                smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                                loadSheepList();
                        }
                });
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Binds after super.onCreate has run, using the generated
                // StayTurnOutElimiListActivity_ViewBinding. This fills the @BindView fields and
                // wires the submit button to onViewClicked.
                ButterKnife.bind(this);
        }


        /**
         * Checks run in order. With no checked sheep, the sheep toast is shown and nothing else
         * happens. With no fold, or a fold whose ID is empty, the fold toast is shown. Only when
         * both are present is submitTurnOut called.
         */
        @OnClick(R.id.submit_btn_submit)
        public void   onViewClicked() {
                List<String> sheepIdList = new ArrayList<>();
                for (SheepCheckBean sheepCheckBean : sheepList) {
                        if (sheepCheckBean.isCheck()) sheepIdList.add(sheepCheckBean.getSheepId());
                }
                if (sheepIdList.size() == 0) {
                        showToast("请选择转出羊只");
                        return;
                }

                // Covers both a missing dialog and a dialog where no fold has been picked yet.
                if (shedDialog == null || shedDialog.getFold() == null) {
                        showToast("请选择栏舍");
                } else {
                        String foldId = this.shedDialog.getFold().getFoldId();
                        if (TextUtils.isEmpty(foldId)) {
                                showToast("请选择栏舍");
                                return;
                        }
                        submitTurnOut(sheepIdList, foldId);

                }

        }

        /**
         * The label is rebuilt from a fresh count rather than kept as a running total. For
         * example, two checked rows give "转栏(2只)".
         */
        private void refreshSubmitButton() {
                int checkCount = getCheckedCount();
                this.submitBtnSubmit.setText("转栏(" + checkCount + "只)");

        }

        //获取选中条数
        public int getCheckedCount() {
                int count = 0;
                for (SheepCheckBean sheepCheckBean : sheepList) {
                        if (sheepCheckBean.isCheck()) count += 1;
                }
                return count;

        }

        /**
         * Only an empty response string is treated as success: it shows the toast and calls autoRefresh() on
         * the refresh layout. Any other response text produces neither.
         */
        private void submitTurnOut(List<String> sheepIdLists, String foldId) {
                // Sends all checked IDs and the single fold ID in one request. ProgressSubscriber
                // is given the activity context.
                HttpMethods.getInstance().submitTurnStayElimination(sheepIdLists, foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                        @Override
                        public void onNext(String response) {
                                if (TextUtils.isEmpty(response)) {
                                        showToast("提交成功");
                                        if (smartRefresh != null) smartRefresh.autoRefresh();
                                }
                        }

                        @Override
                        public void onError(ApiException e) {
                                // On failure, the checks and the fold choice are kept, so the user
                                // can submit again without selecting again.
                                showToast(e.message);
                        }
                }, context));
        }

        private void loadSheepList() {
                HttpMethods.getInstance().requestStayTurnEliminateList(new ProgressSubscriber<>(new SubscriberOnNextListener<StayTurnEliminSheepResult>() {
                        @Override
                        public void onNext(StayTurnEliminSheepResult response) {
                                // The refresh indicator is stopped on both the success path and
                                // the error path, so the pull spinner does not stay on screen.
                                if (smartRefresh != null) {
                                        smartRefresh.finishLoadMore();
                                        smartRefresh.finishRefresh();
                                }
                                // A null response leaves the previous rows in place. The empty
                                // view and the adapter are still updated below.
                                if (response != null) {
                                        sheepList.clear();
                                        sheepList.addAll(response.getSheepIdWithSheepCodeList());
                                        totalNum.setText("" + sheepList.size());
                                        // A new list clears select-all. refreshSubmitButton
                                        // recounts from the new beans' check states.
                                        allCheckMatchingEwe.setChecked(false);
                                        refreshSubmitButton();
                                }

                                // The empty placeholder is shown or hidden according to sheepList,
                                // whether or not the response replaced it.
                                EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");
                                if (adapter != null) adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(ApiException e) {
                                if (smartRefresh != null) {
                                        smartRefresh.finishLoadMore();
                                        smartRefresh.finishRefresh();
                                }
                                showToast(e.message);
                                // On error the rows are not changed, but the empty placeholder is
                                // evaluated again against the current list.
                                EmptyListViewUtil.setEmptyViewState(sheepList, publicEmptyLayout, "");

                        }
                }, context));
        }


}
