/*
 * Shows a server-loaded list of ewe records, filtered by a stage spinner and a switch, and lets
 * the user tick rows to pass on to a ram-matching screen. initUI creates the adapter and
 * initComponent attaches listeners. Each spinner selection or switch click goes through
 * loadEstrusList, which sends the current flags to HttpMethods and replaces the rows with the
 * reply. Row checkboxes and the master checkbox are kept in step by setAllCheckState and
 * refreshAllCheckState.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.EstrusPageEweRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 发情配页
 */
public class EstrusPageActivity extends BaseActivity {

    @BindView(R.id.stage_sp)
    AppCompatSpinner stageSp;
    @BindView(R.id.estrus_page_tag)
    RelativeLayout estrusPageTag;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.estrus_page_rl)
    RecyclerView estrusPageRl;
    @BindView(R.id.matching_sperm_coll_ram)
    Button matchingSpermCollRam;
    @BindView(R.id.all_check_matching_ewe)
    AppCompatCheckBox allCheckMatchingEwe;
    @BindView(R.id.estrus_total)
    TextView estrusTotal;
    @BindView(R.id.now_insemination_view)
    SwitchCompat nowInseminationView;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Created in initUI; initComponent and the request callbacks assume it is non-null, while the
     * two check-state helpers return early without it.
     */
    private EstrusPageEweRecyclerViewAdapter adapter;
    /**
     * Holds the same items the adapter shows after each successful load, and drives the empty-list
     * view.
     */
    private List<EstrusMatchingRam.EstrusEweListBean> eweList = new ArrayList<>();

    /**
     * 是否正在配种
     */
    private boolean nowInsemination = false;
    /**
     * Stage flags sent with each list request; the spinner handler sets at most one of them, and
     * position 0 clears all three.
     */
    private boolean firstStage;//第一阶段
    private boolean secondStage;//第二阶段
    private boolean thirdStage;//第三阶段

    /**
     * Copies the master checkbox state onto every row, then redraws all rows so they show the new
     * states.
     */
    private void setAllCheckState(boolean isChecked) {
        if (adapter == null ) return;
        for (EstrusMatchingRam.EstrusEweListBean eweListBean : adapter.getItems()) {
            eweListBean.setCheckState(isChecked);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks the master box only when no row is unchecked; three rows with one unchecked leave it
     * cleared, and an empty list leaves it checked because the loop never runs.
     */
    private void refreshAllCheckState() {
        if (adapter == null || allCheckMatchingEwe == null) return;
        boolean isCheck = true;
        for (EstrusMatchingRam.EstrusEweListBean eweListBean : adapter.getItems()) {
            if (!eweListBean.isCheckState()){
                isCheck =false;
            }
        }

        allCheckMatchingEwe.setChecked(isCheck);
    }

    private void loadEstrusList(){

        // The rows are about to be replaced, so the master checkbox is cleared instead of
        // reflecting the old rows.
        allCheckMatchingEwe.setChecked(false);
        HttpMethods.getInstance().selectEstrusPageList(nowInsemination,firstStage,secondStage,thirdStage, new ProgressSubscriber<EstrusMatchingRam>(new SubscriberOnNextListener<EstrusMatchingRam>() {
            @Override
            public void onNext(EstrusMatchingRam estrusMatchingRam) {
                // Both the local copy and the adapter are cleared before refilling, so repeated
                // loads replace rows rather than append them.
                eweList.clear();
                adapter.clear();
                eweList.addAll(estrusMatchingRam.getEstrusEweList());
                adapter.addAll(eweList);
                // Shows the row count; 12 rows give 共12只.
                estrusTotal.setText("共" + adapter.getItemCount() + "只");
                EmptyListViewUtil.setEmptyViewState(eweList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                // On failure the previous rows stay; the empty view follows whatever eweList still
                // holds.
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(eweList, publicEmptyLayout, "");
            }
        },context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the screen started with request code 305 in
        // onViewClicked(View) leads to initData.
        if (requestCode == 305 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the activity's content view, so views are found only once the layout
        // has been set.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.estrus_page_layout;
    }

    @Override
    public void initUI() {
        // 发情配种
        estrusPageRl.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EstrusPageEweRecyclerViewAdapter(context);
        estrusPageRl.setAdapter(adapter);
        estrusPageRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // 获取系统当前时刻
        Calendar mCalendar = Calendar.getInstance();

        mCalendar.setTimeInMillis(System.currentTimeMillis());
        mCalendar.get(Calendar.AM_PM);
        EmptyListViewUtil.setEmptyViewState(eweList, publicEmptyLayout, "");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        // Any row tap re-derives the master checkbox from all rows.
        adapter.setListener(new EstrusPageEweRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(EstrusMatchingRam.EstrusEweListBean item) {
                refreshAllCheckState();
            }
        });
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2, for example, gives first=false, second=true, third=false; positions
                // above 3 leave the flags unchanged but still reload.
                if (position == 0){
                    firstStage=false;
                    secondStage=false;
                    thirdStage=false;
                }else if (position == 1){
                    firstStage=true;
                    secondStage=false;
                    thirdStage=false;
                }else if (position == 2){
                    firstStage=false;
                    secondStage=true;
                    thirdStage=false;
                }else if (position == 3){
                    firstStage=false;
                    secondStage=false;
                    thirdStage=true;
                }
                // The spinner also reports its initial selection after layout, which triggers the
                // first load.
                loadEstrusList();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.now_insemination_view)
    public void onViewClicked() {
        // The switch has already toggled when the click arrives, so isChecked gives the new state.
        nowInsemination = nowInseminationView.isChecked();
        loadEstrusList();
    }


    @OnClick({R.id.matching_sperm_coll_ram,R.id.all_check_matching_ewe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.matching_sperm_coll_ram:
                // Only checked rows are passed on; with none checked an empty list is still sent.
                List<EstrusMatchingRam.EstrusEweListBean> selectEweList = new ArrayList<>();
                if (adapter != null){
                    for (EstrusMatchingRam.EstrusEweListBean estrusEweListBean : adapter.getItems()) {
                        if (estrusEweListBean.isCheckState()){
                            selectEweList.add(estrusEweListBean);
                        }
                    }
                }

                EstrusMatchingRam estrusMatchingRam = new EstrusMatchingRam();
                estrusMatchingRam.setEstrusEweList(selectEweList);
                // The checked rows are wrapped in a fresh EstrusMatchingRam and sent as a JSON
                // string extra.
                String beanJson = new Gson().toJson(estrusMatchingRam);

                Intent intent = new Intent(this, MachtingSpermCollRamActivity.class);
                intent.putExtra("beanJson", beanJson);
                // The selected stage is passed as its display text; the cast requires the spinner
                // items to be Strings.
                intent.putExtra("timeStag", (String) stageSp.getSelectedItem());
                startActivityForResult(intent, 305);
                break;
            case R.id.all_check_matching_ewe:
                // The checkbox has already toggled when the click arrives, so its new state is
                // spread to every row.
                setAllCheckState(allCheckMatchingEwe.isChecked());
                break;
        }
    }


}
