/*
 * Shows a single-button warning dialog listing system-flagged abnormal sheep, each of which can be
 * reported for proposed culling. An eliminate action on a row stores its position and reason and
 * opens a ShortSelectFoldDialog for that sheep's ear tag. The fold dialog's selection calls
 * reportEliminate, which sends the report and, on success, removes the row and passes the sheep id
 * to onItemClickListen. The fields position, reason, sheepCode and sheepId carry state from the
 * row action to the asynchronous reply, and each new row action overwrites them.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.SystemAbnormalEweAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.List;

/**
 * 妊娠检查-确认数据弹框
 */
public class ConfirmPregnancyExceptionSheepListTipBoxDialog extends BaseConfirmDialog{


    private RecyclerView recyclerView;
    private SystemAbnormalEweAdapter adapter;
    private List<SystemExceptionSheep> sheepList;


    private void initViews8(){
        recyclerView = findView(R.id.confirm_dialog_list);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = (int)((double) ScreenUtil.getScreenHeight(context)*0.55);
        recyclerView.setLayoutParams(layoutParams);
        contentTv = findView(R.id.content_tv);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SystemAbnormalEweAdapter(context);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The list is handed to the adapter here, so setSheepList must be called before initViews
        // runs.
        adapter.addAll(sheepList);

        // A fresh fold dialog is created each time the views are built, and its listener reports
        // against the sheep last chosen through showEliminateDialog.
        this.foldDialog = new ShortSelectFoldDialog();

        foldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String sheepCode, Fold fold) {
                // The first value from the fold dialog is used as the fold code; sheep code and id
                // come from the fields set when the row was chosen, not from the callback.
                reportEliminate(sheepCode, ConfirmPregnancyExceptionSheepListTipBoxDialog.this.sheepCode,
                        ConfirmPregnancyExceptionSheepListTipBoxDialog.this.sheepId);
            }

            @Override
            public void onDismiss() {

            }
        });

        adapter.setOnDeleteListener(new SystemAbnormalEweAdapter.OnDeleteListener() {
            @Override
            public void onCancel(int position, SystemExceptionSheep sepis) {

            }

            @Override
            public void onEliminate(int position, SystemExceptionSheep sepis) {
                // Position and reason are saved before the fold dialog opens because the report
                // and its success handler read them later, after the user picks a fold.
                ConfirmPregnancyExceptionSheepListTipBoxDialog.this.position = position;
                ConfirmPregnancyExceptionSheepListTipBoxDialog.this.reason = sepis.getReason();
                showEliminateDialog(sepis.getSheepCode(), sepis.getSheepId(), position);
            }

            @Override
            public void onTurnFold(int position, SystemExceptionSheep sepis) {

            }
        });
    }


    private String message;
    private TextView contentTv;
    private String reason;
    private ShortSelectFoldDialog foldDialog;
    private int position = 0;
    private String sheepCode, sheepId;


    private void reportEliminate(String foldCode, String sheepCode,String sheepId) {
        // Sheep code is checked before fold code, so when both are blank only the first toast
        // shows and nothing is sent.
        if (StringUtils.isBlank(sheepCode)) {
            showToast("选择建议淘汰羊只");
            return;
        }

        if (StringUtils.isBlank(foldCode)) {
            showToast("请输入定位栏舍");
            return;
        }

        // The report carries the current time in milliseconds and the reason saved from the chosen
        // row.
        HttpMethods.getInstance()
                .insertProposalEliminateSheep(foldCode, sheepId, sheepCode, System.currentTimeMillis(),
                        reason, (byte) 0,
                        new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                                                     @Override
                                                     public void onNext(String response) {
                                                         showToast("上报建议淘汰成功");
                                                         foldDialog.dismiss();
                                                         // Removes the row at the position saved when the
                                                         // eliminate action was taken.
                                                         adapter.removeAt(position);
                                                         if(onItemClickListen != null){
                                                             onItemClickListen.onItemEliminClick(sheepId);
                                                         }
                                                     }

                                                     @Override
                                                     public void onError(ApiException e) {
                                                         // On failure the fold dialog closes and the row
                                                         // stays in the list, so the user can try again.
                                                         foldDialog.dismiss();
                                                         showToast(e.message);
                                                     }
                                                 }

                                ,context));


    }



    private void showEliminateDialog(String sheepCode, String sheepId, int position) {

        foldDialog.setEarTagCode(sheepCode);
        this.sheepCode = sheepCode;
        this.sheepId = sheepId;
        this.position = position;

        foldDialog.show(getFragmentManager(), "shortTurnDialog");

    }


    public void setSheepList(List<SystemExceptionSheep> sheepList) {
        this.sheepList = sheepList;
    }

    public void setMessage(String message){
        this.message = message;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        // Runs on each start and overwrites the content text with message even when it is null;
        // contentTv exists only after initViews.
        contentTv.setText(message);
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.dialog_confirm_list_layout);
        initViews8();
        // Single button: only the title and confirm text are given, and the third text is empty.
        setTexts("异常预警","知道了,确认提交","");
        setSingleButton(true);
    }


    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen{
        void onItemEliminClick(String sheepId);
    }
}
