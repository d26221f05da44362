/*
 * Shows a confirm dialog for picking a batch. initViews sets up the list helper, initData requests
 * weaning shed batch info for stage P and natural breeding, and the response becomes up to two
 * entries, the existing batch and a new batch number, which PublicOnebyMoreUtil renders in the
 * one-by-more layout. onStart applies the title. The ButterKnife binding made in onCreateView is
 * released in onDestroyView, and a dismissal is forwarded to an optional listener.
 */
package com.synero.zhongsheng.ui.bind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BatchSelectDialog extends BaseConfirmDialog {

    LinearLayout oneByMoreLayout;
    private PublicOnebyMoreUtil oneByMoreUtil;

    /**
     * Reused across responses and cleared before each refill, so repeated loads do not pile up
     * entries.
     */
    List<OneByMoreBean> beanList = new ArrayList<>();
    private String title;
    /**
     * Notified from onDismiss only when it is non-null.
     */
    private ClickItemListListener dismissListener;

    public interface ClickItemListListener {
        void onDismiss();
    }

    Unbinder unbinder32;

    private void initViews12(){
        setTexts("批次选择","取消","确定");
        oneByMoreLayout = findView(R.id.public_one_by_more_layout);
        // The helper gets the application context rather than the dialog's.
        oneByMoreUtil = new PublicOnebyMoreUtil(oneByMoreLayout,context.getApplicationContext());
        oneByMoreUtil.initRecyclerView();

        setSingleButton(false);
    }

    private void loadBatchData(){
        // The result is delivered through a ProgressSubscriber bound to the dialog's context; only
        // onNext and onError below handle it.
        HttpMethods.getInstance().getWeaningShedBatch("", SheepStageType.P.getCode(),
                BreedingType.NATURAL_BREEDING.getCode(), null, new ProgressSubscriber<WeaningInfoResult>(new SubscriberOnNextListener<WeaningInfoResult>() {
                    @Override
                    public void onNext(WeaningInfoResult result) {
                        // A null result or null stage info leaves the entries already shown
                        // untouched.
                        if(result!=null){
                            StageInfo stageInfo = result.getStageInfo();
                            if(stageInfo!=null){
                                beanList.clear();
                                // The old batch entry appears only when an old batch code is
                                // present; a missing count or weaned day counts as 0, e.g. count 8
                                // with no weaned day gives "8", the count suffix, "0", then the
                                // day suffix.
                                if(!TextUtils.isEmpty(stageInfo.getOldBatch())){
                                    OneByMoreBean oldBatch = new OneByMoreBean();
                                    oldBatch.setBatchCode(stageInfo.getOldBatch());
                                    oldBatch.setBatchId(stageInfo.getOldBatchId());
                                    oldBatch.setStageId(stageInfo.getStageId());
                                    oldBatch.setNewBool(false);
                                    oldBatch.setNum(stageInfo.getOldBatchCount()==null ? 0 : stageInfo.getOldBatchCount().intValue());
                                    oldBatch.setDayDesStr((stageInfo.getOldBatchCount()==null ? 0 : stageInfo.getOldBatchCount().intValue())+"只已配"
                                    +(stageInfo.getWeanedDay()==null ? 0 : stageInfo.getWeanedDay().intValue()) +"天");
                                    beanList.add(oldBatch);
                                }
                                // The new batch entry carries only its code and stage id and is
                                // flagged new, with no count or day text.
                                if(!TextUtils.isEmpty(stageInfo.getNewBatchNumber())){
                                    OneByMoreBean newBatch = new OneByMoreBean();
                                    newBatch.setBatchCode(stageInfo.getNewBatchNumber());
                                    newBatch.setStageId(stageInfo.getStageId());
                                    newBatch.setNewBool(true);
                                    beanList.add(newBatch);
                                }
                                // The old batch, when present, always comes before the new one.
                                oneByMoreUtil.setData(beanList);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        String message = "未知错误";
                        if (ex instanceof ApiException) {
                            message = ex.message;
                        }
                        ToastUtils.showToast(context.getApplicationContext(), message);
                    }
                }, context));
    }

    public void setTitleText(String title){
        this.title = title;
    }

    @Override
    public void initData() {
        super.initData();
        loadBatchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release these bindings.
        unbinder32 = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder32.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every showing, so a title set after creation still appears; a null title shows
        // empty text.
        dialogTitle.setText(title);
    }

    @Override
    protected void initViews() {
        // The layout must be added before initViews12 looks up the one-by-more container.
        addLayoutToScrollView(R.layout.batch_select_dialog_layout);
        initViews12();
    }
}
