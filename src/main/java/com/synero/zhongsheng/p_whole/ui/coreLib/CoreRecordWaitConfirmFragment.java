/*
 * Lists core-group change records waiting for confirmation and lets the user agree or cancel each
 * one through a shared confirm dialog. A caller invokes loadData, which reads "state" and "type"
 * from the fragment arguments, sets the action label and fetches records into changeLogs, the list
 * the adapter also displays. Agree or cancel taps open the dialog with a tag and position; its
 * right button sends the decision to the server and, on success, removes that row. View fields are
 * bound in onCreateView and released in onDestroyView.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.ui.coreLib.adapter.WaitConfirmCoreChangeRLAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoreRecordWaitConfirmFragment extends BaseFragment{
    @BindView(R.id.wait_confirm_rl)
    RecyclerView waitConfirmRl;
    @BindView(R.id.num_tv)
    TextView numTv;
    private Unbinder unbinder9;
    /**
     * Shared with the adapter by reference, so every add, clear or remove here must be followed by
     * an adapter notify to keep rows in step.
     */
    private List<EnumKeyValue> changeLogs = new ArrayList<>();
    private WaitConfirmCoreChangeRLAdapter adapter;
    /**
     * Set from the "state" argument in loadData; it also picks the action label used in the agree
     * prompt.
     */
    private int stateCode;
    /**
     * Set from the "type" argument in loadData and sent with both the fetch and the confirm
     * requests.
     */
    private int typeCode;
    String actionLabel = "";

    @Override
    public int getContentViewId() {
        return R.layout.wait_confirm_core_recordl_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the key of the entry at position, typeCode and the boolean decision; only a successful
     * reply removes the row, while an error shows a toast and leaves the list unchanged.
     */
    private void submitAndRemove(boolean state, final int position) {
        HttpMethods.getInstance().updateCoreSheepConfirm(changeLogs.get(position).getKey(), typeCode, state, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Removal uses the position captured when the dialog was opened, so the list must
                // not have changed in between for the right entry to go.
                changeLogs.remove(position);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void initUI() {
        waitConfirmRl.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the stateCode value the field holds at this moment.
        adapter = new WaitConfirmCoreChangeRLAdapter(context,changeLogs,stateCode);
        waitConfirmRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        waitConfirmRl.setAdapter(adapter);
        initEmpty();
    }

    private void initEmpty(){
    }

    @Override
    public void initComponent() {
        adapter.setOnItemClickListener(new WaitConfirmCoreChangeRLAdapter.OnClickListener() {
            @Override
            public void onAgreeClick(int position) {
                // With stateCode 1 the label is "调入", giving the prompt "您确定，把此羊调入核心群吗？"; with any
                // state other than 1 or 2 the label stays empty.
                confirmTipDialog.setContent("您确定，把此羊"+actionLabel+"核心群吗？");
                // Tag 1 marks an agree action and tag 2 a cancel action; rightClick reads the tag
                // to choose the boolean it sends.
                confirmTipDialog.setTagValue(1);
                confirmTipDialog.setPosition(position);
                confirmTipDialog.show(getFragmentManager(), "confirmDialog");
            }

            @Override
            public void onCancelClick(int position) {
                confirmTipDialog.setContent("您确定，把此羊移除核心群待确认列表？");
                confirmTipDialog.setTagValue(2);
                confirmTipDialog.setPosition(position);
                confirmTipDialog.show(getFragmentManager(), "confirmDialog");
            }
        });
        confirmTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipDialog.dismiss();
            }

            @Override
            public void rightClick() {//点击同意或者取消，调接口
                // Agree (tag 1) submits false and cancel (tag 2) submits true; any other tag only
                // dismisses the dialog.
                if(confirmTipDialog.getTagValue() == 1){
                    submitAndRemove(false,confirmTipDialog.getPosition());
                }else if(confirmTipDialog.getTagValue() == 2){
                    submitAndRemove(true,confirmTipDialog.getPosition());
                }
                confirmTipDialog.dismiss();
            }
        });
    }

    /**
     * Four empty entries are appended first as placeholders; a successful reply clears them and
     * puts in the server's "changeLogList", while an error leaves them in place and shows a toast.
     */
    private void loadChangeLogs(long startTime,long endTime,String fuzzyQuery){
        //先放入四条空记录
        EnumKeyValue waitConfirmCoreResponseBean1 = new EnumKeyValue();
        EnumKeyValue waitConfirmCoreResponseBean2 = new EnumKeyValue();
        EnumKeyValue waitConfirmCoreResponseBean3 = new EnumKeyValue();
        EnumKeyValue waitConfirmCoreResponseBean4 = new EnumKeyValue();
        changeLogs.add(waitConfirmCoreResponseBean1);
        changeLogs.add(waitConfirmCoreResponseBean2);
        changeLogs.add(waitConfirmCoreResponseBean3);
        changeLogs.add(waitConfirmCoreResponseBean4);
        HttpMethods.getInstance().selectCoreChangeWaitConfirmRecord(startTime, endTime, fuzzyQuery, typeCode, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
            @Override
            public void onNext(Map<String, List<EnumKeyValue>> map) {
                changeLogs.clear();
                // A null map or a missing "changeLogList" key leaves the list empty, and the
                // adapter is still refreshed so the placeholders disappear.
                if(map != null && map.get("changeLogList") != null){
                    changeLogs.addAll(map.get("changeLogList"));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the view fields bound here.
        unbinder9 = ButterKnife.bind(this,view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls waitConfirmRl and numTv; unbinding twice throws, so this must pair with
        // exactly one bind.
        unbinder9.unbind();
    }
    @JavascriptInterface
    public void clickToFarm(String farmId) {

    }

    @JavascriptInterface
    public void clickToAnalysis(String analysisKey, String farmId) {

    }

    /**
     * getArguments() must hold "state" and "type" before this runs, because both codes are read
     * here and then used by the fetch; nameOrCode is accepted but not passed on.
     */
    public void loadData(long startTime,long endTime,String fuzzyQuery,String nameOrCode){
        Bundle args = getArguments();
        stateCode = args.getInt("state");
        typeCode = args.getInt("type");
        if(stateCode == 1)actionLabel = "调入";
        else if(stateCode == 2)actionLabel = "调出";
        loadChangeLogs(startTime,endTime,fuzzyQuery);
    }
}
