/*
 * Shows a dialog fragment listing material companies with check boxes and a select-all box, then
 * submits the ids of the checked ones. `initData` loads the list into `companyList`, the same list
 * object the adapter displays. Check changes write into each bean and post message 0 to the
 * handler to refresh the view. Confirm dismisses first, then sends the ids. Its outcome comes back
 * as handler messages 1 or 2, which toast only while the fragment is still added.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.MaterialCompanyAll;
import com.synero.zhongsheng.ui.bind.adapter.BindingCompanyDialogRecyclerviewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 设置绑定公司信息弹窗
 */
public class BindingCompanyDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.dialog_biding_company)
    RecyclerView dialogBidingCompany;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;

    private Unbinder unbinder;
    private BindingCompanyDialogRecyclerviewAdapter adapter;
    /**
     * This instance is handed to the adapter in `onCreateView`. It is changed in place with clear
     * and `addAll`, never replaced, so the adapter sees every update.
     */
    private List<MaterialCompanyAll.MaterialCompanyAllBean> companyList = new ArrayList<>();

    /**
     * Only a null result string counts as success. It notifies any listener, posts message 1 and
     * dismisses. A non-null result triggers none of this.
     */
    private void bindCompanies(List<String> companyIds){
        HttpMethods.getInstance().insertCompany(companyIds, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                if(result == null){
                    if(listener != null)
                        listener.onCompleted();
                    handler.sendEmptyMessage(1);
                    dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The error goes through the handler rather than a direct toast, because the
                // dialog was already dismissed in `confirmBtn` and the handler checks `isAdded`
                // first.
                handler.sendEmptyMessage(2);
            }
        }, context));
    }

    /**
     * Always clears the list and refreshes the adapter, even when the result is null or empty. In
     * that case the old entries disappear and the list shows empty.
     */
    private void loadCompanies(){
        HttpMethods.getInstance().getAllMaterialCompany(new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialCompanyAll>() {
            @Override
            public void onNext(MaterialCompanyAll result) {
                if(companyList != null) companyList.clear();
                if(result!=null && result.getMaterialCompanyList()!=null && result.getMaterialCompanyList().size()!=0){
                    companyList.addAll(result.getMaterialCompanyList());
                }
                adapter.notifyDataSetChanged();
                // Logs the whole response as JSON via Gson.
                LogUtils.i("--查询gongsi=="+new Gson().toJson(result));
            }

            @Override
            public void onError(ApiException e) {
                // A failed load shows a generic error toast and keeps the current list.
                showToast(getResources().getString(R.string.http_error));
            }
        }, context));
    }


    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * The dialog is dismissed before the request is sent, so the later toasts depend on the
     * handler's `isAdded` check. Check state is read from the beans, where both the item listener
     * and select-all store it.
     */
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        dismiss();
        List<String> companyIds = new ArrayList<>();
        if(companyList != null){
            // Only the ids of checked companies are collected. An empty list sends
            // an empty id list.
            for(MaterialCompanyAll.MaterialCompanyAllBean bean : companyList){
                if(bean.isCheckState())
                    companyIds.add(bean.getCompanyId());
            }
        }
        bindCompanies(companyIds);
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
        setupViews();
    }

    @Override
    public void initData() {
        loadCompanies();
    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_biding_company;
    }

    /**
     * Sets every loaded company to the box's new state, then refreshes through the handler. With
     * an empty list it only refreshes.
     */
    @OnCheckedChanged(R.id.all_check)
    public void onCheckAll(boolean checked){
        for(MaterialCompanyAll.MaterialCompanyAllBean bean : companyList){
            bean.setCheckState(checked);
        }
        handler.sendEmptyMessage(0);
    }

    /**
     * Views must be bound here before `dialogBidingCompany` is used. The adapter gets
     * `companyList` itself, so later loads only need a notify.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        adapter = new BindingCompanyDialogRecyclerviewAdapter(companyList, context);
        adapter.setOnItemClickListen(new BindingCompanyDialogRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemCheckedChanged(MaterialCompanyAll.MaterialCompanyAllBean bean, boolean isSelected) {
                // Stores the choice in the bean, since `confirmBtn` reads only the beans and not
                // the views.
                bean.setCheckState(isSelected);
                handler.sendEmptyMessage(0);
            }
        });
        dialogBidingCompany.setAdapter(adapter);
        dialogBidingCompany.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    /**
     * Releases the ButterKnife bindings made in `onCreateView`. The handler still refers to
     * `adapter` and the fragment after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setupViews() {

    }

    private OnCLickDilaogListener listener;

    public interface OnCLickDilaogListener {
        void onCompleted();
    }

    /**
     * Created with the default constructor, so it uses the Looper of the thread that constructs
     * the fragment. Message 0 refreshes the list, 1 toasts success and 2 toasts a network error.
     * Messages 1 and 2 are skipped once the fragment is no longer added.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:       //刷新公司列表
                    adapter.notifyDataSetChanged();
                    break;
                case 1:       //设置绑定公司信息成功

                    if (BindingCompanyDialog.this.isAdded())
                        showToast(getResources().getString(R.string.hinding_sccuess));
                    break;
                case 2:       //设置绑定公司信息失败
                    if (BindingCompanyDialog.this.isAdded())
                        showToast(getResources().getString(R.string.http_error));
                    break;
            }

        }
    };

}
