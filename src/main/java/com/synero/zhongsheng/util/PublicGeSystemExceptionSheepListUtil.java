/*
 * Gathers the sheep that the server reports as exceptional into one in-memory list, and keeps a
 * count TextView showing its size. The list is shown through a reusable tip-box dialog, and a
 * layout click opens another activity with the list as JSON. Callers choose the query with setAll
 * before calling initData. Each reply that carries data and is not a duplicate appends one sheep,
 * then the whole list goes to the listener. The dialog removes entries by sheep id, and its left
 * button raises the force-submit flag only while the listener's onClickIGotIt runs.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonBreedingMessageVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.p_whole.ui.pregnancy.ConfirmPregnancyExceptionSheepListTipBoxDialog;
import com.synero.zhongsheng.ui.util.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PublicGeSystemExceptionSheepListUtil {
    //数据集
    private List<SystemExceptionSheep> datas=new ArrayList<>();
    private TextView numTv;
    private LinearLayout systemExceptionSheepLayout;
    private Context context;
    /**
     * Activity class started by the layout click; it receives the list as a JSON string under the
     * key "datas".
     */
    private Class jumpToClass;
    private OnDataHttpListener httpListener;
    /**
     * Built once in initUi and reused for every showExcepListDialog call, so its listeners are
     * attached only once.
     */
    private ConfirmPregnancyExceptionSheepListTipBoxDialog execeptionDialog;
    /**
     * Stays false except while leftClick runs the listener's onClickIGotIt, unless a caller sets
     * it through setForceSubmit.
     */
    private boolean isForceSubmit=false;
    /**
     * Selects the query initData runs: true uses the all-exceptions request, and false, the
     * default, uses the no-pregnancy request.
     */
    private boolean isAll=false;

    /**
     * numTv may be null because showNum checks it. systemExceptionSheepLayout is dereferenced by
     * initUi through initUiListener, so it must be non-null here.
     */
    public PublicGeSystemExceptionSheepListUtil(TextView numTv, LinearLayout systemExceptionSheepLayout, Class jumpToClass, Context context) {
        this.numTv = numTv;
        this.systemExceptionSheepLayout = systemExceptionSheepLayout;
        this.jumpToClass = jumpToClass;
        this.context = context;
        initUi();
    }

    /**
     * Optional, since every callback site checks for null; without a listener the list still fills
     * but no one is told.
     */
    public void setOnHttpGetDataListener(OnDataHttpListener httpListener) {
        this.httpListener = httpListener;
    }

    /*初始化UI*/
    private void initUi() {
        execeptionDialog = new ConfirmPregnancyExceptionSheepListTipBoxDialog();
        execeptionDialog.setMessage("以下羊只数据有异常，是否处理？");
        initUiListener();
    }

    private void initUiListener() {
        execeptionDialog.setOnItemClickListen(new ConfirmPregnancyExceptionSheepListTipBoxDialog.OnItemClickListen() {
            @Override
            public void onItemEliminClick(String sheepId) {
                // Tapping eliminate on a row removes every entry with that sheep id, and closes
                // the dialog once the list is empty.
                removeData(sheepId);
            }
        });

        execeptionDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if (execeptionDialog != null && execeptionDialog.isVisible())
                    execeptionDialog.dismiss();

                // The flag is raised just around the callback so the listener can tell this submit
                // was forced. It is reset straight after, so code reading isForceSubmit later sees
                // false again.
                setForceSubmit(true);
                if (httpListener != null) {
                    httpListener.onClickIGotIt();
                }
                setForceSubmit(false);
            }

            // The right button only closes the dialog, leaving the list and the flag as they were.
            @Override
            public void rightClick() {
                if (execeptionDialog != null && execeptionDialog.isVisible())
                    execeptionDialog.dismiss();
            }
        });

        systemExceptionSheepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list gives a toast instead of opening the screen with nothing to show.
                if (datas.size() == 0) {
                    ToastUtils.showToast(context, "没有异常羊只！");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(context, jumpToClass);
                //拿到传递的数据
                intent.putExtra("datas", GsonUtil.getInstance().toJson(datas));
                // The list travels as a JSON string, so the started activity has to parse it back
                // into SystemExceptionSheep objects.
                context.startActivity(intent);
            }
        });
    }

    //根据羊只Id和羊只code 获取后台给的所有异常
    private void allGetException(String sheepId, String sheepCode) {
        // A blank id returns at once, with no request, no toast and no listener call.
        if (TextUtils.isEmpty(sheepId))
            return;

        HttpMethods.getInstance().requestAllExceptions(sheepId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
                    @Override
                    public void onNext(Map<String, List<EnumKeyValue>> map) {
                        if (map != null) {
                            if (map.get("keyValueVoList") != null) {
                                List<EnumKeyValue> keyValueVoList = map.get("keyValueVoList");
                                // An empty exception list adds nothing. The listener below is
                                // still called with the unchanged list, because that call sits
                                // outside this check.
                                if (keyValueVoList.size() != 0) {
                                    if (datas != null && datas.size() != 0) {
                                        boolean isAdd = false;
                                        //判断集合中是否存在这只羊只
                                        for (SystemExceptionSheep data : datas) {
                                            // In this query a duplicate is found by sheep id; the
                                            // loop goes on scanning after a match, but only the
                                            // flag matters.
                                            if (TextUtils.equals(data.getSheepId(), sheepId)) {
                                                //说明存在
                                                isAdd = true;
                                            }
                                        }

                                        //如果存在这只羊只
                                        if (isAdd) {
                                            ToastUtils.showToast(context, "已有这只异常羊只！");
                                            // Returning here also skips the listener call. So
                                            // looking up sheep A a second time, while A is already
                                            // in the list, only shows the toast.
                                            return;
                                        }

                                    }

                                    //如果检测不到这只羊只 那么直接丢失进数据
                                    SystemExceptionSheep systemExceptionSheep = new SystemExceptionSheep();
                                    systemExceptionSheep.setSheepId(sheepId);
                                    systemExceptionSheep.setSheepCode(sheepCode);
                                    //配种记录在：所有异常的
                                    List<SystemExceptionSheep.BreedRecord> breedRecords = new ArrayList<>();
                                    // Each key-value pair becomes one record marked as an
                                    // all-exception, with its key as the message and its date as
                                    // the breeding time. A reply with three pairs gives a sheep
                                    // with three records.
                                    for (EnumKeyValue keyValueVo : keyValueVoList) {
                                        SystemExceptionSheep.BreedRecord breedRecord1 = new SystemExceptionSheep.BreedRecord();
                                        breedRecord1.setAllException(true);
                                        breedRecord1.setExceptionMessage(keyValueVo.getKey());
                                        breedRecord1.setBreedingTime(keyValueVo.getDate());
                                        breedRecords.add(breedRecord1);
                                    }
                                    systemExceptionSheep.setBreedRecords(breedRecords);
                                    datas.add(systemExceptionSheep);
                                    // The count view is refreshed from the list size after each
                                    // add, so one new sheep on a list of two shows 3.
                                    showNum(datas.size());
                                }

                                //传递给主界面 处理数据
                                if (httpListener != null) {
                                    httpListener.onDataHttpChangeListen(datas);
                                }
                            }
                        }
                    }

                    @Override

                    public void onError(ApiException e) {
                        ToastUtils.showToast(context, e.message);
                    }
                }, context));

    }

    //根据羊只id获取未孕异常信息
    private void reportNoPregnancyGetException(String sheepId) {
        if (TextUtils.isEmpty(sheepId))
            return;

        // The first argument is an empty string; only the sheep id picks the sheep.
        HttpMethods.getInstance().reportNoPregnancySelectException("", sheepId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<V2pregnancyReasonVoReuslt>() {
                    @Override
                    public void onNext(V2pregnancyReasonVoReuslt data) {
                        if (data != null) {
                            if (data.getV2pregnancyReasonVo() != null) {
                                V2pregnancyReasonVo mData=data.getV2pregnancyReasonVo();
                                //没有异常原因的不添加
                                if (!TextUtils.isEmpty(mData.getReason())) {

                                    if (datas != null && datas.size() != 0) {
                                        boolean isAdd = false;
                                        //判断集合中是否存在这只羊只
                                        for (SystemExceptionSheep data1 : datas) {
                                            // This query finds duplicates by the sheep code in the
                                            // reply, not by the requested id as allGetException
                                            // and removeData do.
                                            if (TextUtils.equals(data1.getSheepCode(), mData.getSheepCode())) {
                                                //说明存在
                                                isAdd = true;
                                            }
                                        }

                                        //如果存在这只羊只
                                        if (isAdd) {
                                            ToastUtils.showToast(context, "已有这只异常羊只！");
                                            return;
                                        }

                                    }

                                    //如果检测不到这只羊只 那么直接丢失进数据
                                    SystemExceptionSheep systemExceptionSheep = new SystemExceptionSheep();
                                    systemExceptionSheep.setReason(mData.getReason());
                                    systemExceptionSheep.setGrowthStatus(mData.getGrowthStatus());
                                    systemExceptionSheep.setSheepCategoryName(mData.getSheepCategoryName());
                                    systemExceptionSheep.setFoldName(mData.getFoldName());
                                    systemExceptionSheep.setShedName(mData.getShedName());
                                    systemExceptionSheep.setSheepCode(mData.getSheepCode());
                                    // The id stored here comes from the reply, and it is the value
                                    // removeData later matches on.
                                    systemExceptionSheep.setSheepId(mData.getSheepId());
                                    List<SystemExceptionSheep.BreedRecord> breedRecords=new ArrayList<SystemExceptionSheep.BreedRecord>();

                                    // When the reply has no breeding list, setBreedRecords is
                                    // never called and the sheep keeps its default records. An
                                    // empty breeding list in the reply stores an empty list
                                    // instead.
                                    if (mData.getV2pregnancyReasonBreedingMessageVoList()!=null){
                                        SystemExceptionSheep.BreedRecord breedRecord;
                                        for (V2pregnancyReasonBreedingMessageVo breedMessageVo:mData.getV2pregnancyReasonBreedingMessageVoList()){
                                            breedRecord=new SystemExceptionSheep.BreedRecord();
                                            breedRecord.setRamCode(breedMessageVo.getRamCode());
                                            breedRecord.setEweCode(breedMessageVo.getEweCode());
                                            breedRecord.setRamCategoryName(breedMessageVo.getRamCategoryName());
                                            breedRecord.setEweCategoryName(breedMessageVo.getEweCategoryName());
                                            breedRecord.setBreedingTime(breedMessageVo.getBreedingTime());
                                            breedRecord.setBreedingType(breedMessageVo.getBreedingType());
                                            breedRecords.add(breedRecord);
                                        }
                                        systemExceptionSheep.setBreedRecords(breedRecords);
                                    }

                                    datas.add(systemExceptionSheep);
                                    showNum(datas.size());
                                }

                                //传递给主界面 处理数据
                                if (httpListener != null) {
                                    // As in allGetException, a reply with an empty reason still
                                    // reaches the listener with the list as it was.
                                    httpListener.onDataHttpChangeListen(datas);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(context, e.message);
                    }
                }, context));

    }

    /* 显示数字*/
    private void showNum(int num) {
        if (numTv != null) {
            // The count is turned into text first, because passing the int straight to setText
            // would be read as a string resource id.
            numTv.setText(num + "");
        }
    }

    /*清空ui数据*/
    public void clearUi() {
        //清除数据集
        datas.clear();
        // Only the list and the count are reset; the listener is not told, and an open dialog is
        // not closed.
        showNum(datas.size());
    }

    /*返回数据集合*/
    public List<SystemExceptionSheep> getDatas() {
        // Returns the live list, not a copy. Changes made by callers show up in the dialog and on
        // the click screen, but the count view changes only through showNum.
        return datas;
    }

    /*根据羊只id和羊只code 传递值*/
    public void initData(String sheepId, String sheepCode) {
        // Starts one request per call. Results arrive later in the subscriber, so the list is not
        // yet updated when this returns.
        if (isAll)
            allGetException(sheepId, sheepCode);
        else
            reportNoPregnancyGetException(sheepId);
    }

    public boolean isForceSubmit() {
        return isForceSubmit;
    }

    public void setForceSubmit(boolean forceSubmit) {
        isForceSubmit = forceSubmit;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    /* 移除方法 */
    public void removeData(String sheepId) {
        Iterator<SystemExceptionSheep> iterator = datas.iterator();
        while (iterator.hasNext()) {
            SystemExceptionSheep systemExceptionSheep = iterator.next();
            // Every entry with a matching id is removed, not just the first, and the listener is
            // not told of the removal.
            if (TextUtils.equals(systemExceptionSheep.getSheepId(), sheepId)) {
                iterator.remove();
            }
        }
        showNum(datas.size());

        //如果所有的数据都被删除 那么不显示dialog
        if (datas.size() == 0) {
            if (execeptionDialog != null && execeptionDialog.isVisible())
                execeptionDialog.dismiss();
        }
    }

    /*点击方法*/
    public void showExcepListDialog(BaseActivity activity) {
        // The list handed over is the same object that getDatas returns, and the activity's
        // fragment manager shows the dialog under the tag "exceptionDialog".
        execeptionDialog.setSheepList(getDatas());
        execeptionDialog.show(activity.getSupportFragmentManager(), "exceptionDialog");
    }

    /**
     * onDataHttpChangeListen follows each reply that carries the expected data and is not a
     * duplicate. onClickIGotIt runs during the left-button click with isForceSubmit true.
     */
    public interface OnDataHttpListener {

        /*数据接口改变监听*/
        void onDataHttpChangeListen(List<SystemExceptionSheep> systemExceptionSheepList);

        /*强制提交监听*/
        void onClickIGotIt();
    }
}
