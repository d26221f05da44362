/*
 * Shows companies fetched from the server and returns the tapped company's name and id to the
 * caller as an activity result. The list type comes from the launching intent's "type" extra and
 * is sent with the company-list request. The adapter is built in initUI around the companies
 * field, which each load clears and refills in place. notifyDataSetChanged then shows the new
 * rows. Tapping the add-company text opens AddCompanyActivity with request code 305, and a
 * RESULT_OK from it reloads the list.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.synero.zhongsheng.ui.bind.adapter.CompanyListRecyclerviewAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialCompanyVo;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司列表页面
 */
public class CompanyListActivity extends BaseActivity {

    @BindView(R.id.company_list)
    RecyclerView companyList;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.new_add_company_messge)
    TextView newAddCompanyMessge;


    /**
     * The adapter holds this same list instance, so it must be cleared and refilled, never
     * replaced by a new list.
     */
    private List<MaterialCompanyVo.MaterialCompanyBean> companies = new ArrayList<>();
    private CompanyListRecyclerviewAdapter adapter;

    private int listType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the add-company text's click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        // Falls back to 0 when the launching intent carries no "type" extra.
        listType = getIntent().getIntExtra("type", 0);
        return R.layout.company_list_layout;
    }

    @Override
    public void initData() {
        reloadCompanies();
    }

    @Override
    public void initUI() {
        // Shares the companies list with the adapter; loadCompanies mutates it and then notifies
        // the adapter.
        adapter = new CompanyListRecyclerviewAdapter(companies, context);
        companyList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        companyList.setLayoutManager(new LinearLayoutManager(context));
        companyList.setAdapter(adapter);
    }


    private void loadCompanies(){
        // listType picks which companies the server returns; the ProgressSubscriber callbacks
        // below receive the response with the activity's context.
        HttpMethods.getInstance().getCompanyList(listType,new ProgressSubscriber<MaterialCompanyVo>(new SubscriberOnNextListener<MaterialCompanyVo>() {
            @Override
            public void onNext(MaterialCompanyVo bean) {
                // Clear-then-addAll replaces any rows from an earlier load, for example after
                // returning from the add-company screen.
                companies.clear();
                companies.addAll(bean.getMaterialCompanyBeans());
                // Updates the empty-state layout from the refreshed list, passing an empty message
                // string.
                EmptyListViewUtil.setEmptyViewState(companies, publicEmptyLayout, "");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
              // On failure the current rows stay as they were; only the error message is shown as
              // a toast.
              showToast(e.message);
            }
        },context));
    }

    private void reloadCompanies(){
        loadCompanies();
    }

    @Override
    public void initComponent() {
        // Uses the adapter created in initUI, so initUI must have run before this.
        adapter.setOnItemClickListen(new CompanyListRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(MaterialCompanyVo.MaterialCompanyBean materialCompanyBean) {
                Intent intent = new Intent();
                intent.putExtra("companyName", materialCompanyBean.getCompName());
                intent.putExtra("companyId", materialCompanyBean.getCompanyId());
                // Callers read the pick back from the "companyName" and "companyId" extras of this
                // RESULT_OK intent.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }


    @OnClick(R.id.new_add_company_messge)
    public void onViewClicked() {
        Intent intent = new Intent(context, AddCompanyActivity.class);
        // 305 is the request code matched in onActivityResult.
        startActivityForResult(intent, 305);
          }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled add screen, or a result for any other request code,
        // leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == 305) {
            initData();
        }
    }

}
