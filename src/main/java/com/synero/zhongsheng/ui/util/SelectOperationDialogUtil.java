/*
 * Drives two report flows. The first loads shed remarks for a date, then opens a dialog of
 * operation types pruned by yesterday's stock, and a pick in that dialog starts the operation
 * record screen. The second loads initial livestock counts, turns each shed into a UI result with
 * one row per sheep category plus a total, and opens the init-data screen for the first shed. Each
 * flow keeps its results in a list field that a successful response clears and refills, and only
 * index 0 of either list is ever read. showTypeDialog and a dialog click only have data after
 * loadShedRemarks has filled shedRestockRemarks and yesterdayRestockSheep.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.OperationType;
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.InitLiveStockResult;
import com.synero.zhongsheng.model.other.InitLiveStockUiResult;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ReportSheep;
import com.synero.zhongsheng.model.other.RestockSheep;
import com.synero.zhongsheng.model.other.ShedRestockRemark;
import com.synero.zhongsheng.model.other.ShedRestockRemarkResult;
import com.synero.zhongsheng.ui.economic.ReportLiveStockInitDataActivity;
import com.synero.zhongsheng.ui.economic.ReportOpreationRecordActivity;
import com.synero.zhongsheng.ui.economic.SelectOperationTypeDilaog;

import java.util.ArrayList;
import java.util.List;

public class SelectOperationDialogUtil {

    /**
     * Value of getUpdateFalseReport from the last shed-remark response with a non-null remark
     * list, passed on as turnStageBool; stays 0 until such a response arrives.
     */
    private int turnStage;

    /**
     * Single dialog instance, given its click listener in the constructor and reused by every
     * showTypeDialog call, which replaces its arguments each time.
     */
    private final SelectOperationTypeDilaog typeDialog;
    /**
     * Remarks from the latest loadShedRemarks response; only index 0 is read, and an empty list
     * makes both showTypeDialog and a dialog click return at once.
     */
    private List<ShedRestockRemark> shedRestockRemarks = new ArrayList<>();
    /**
     * One UI result per RestockSheep, in response order, built by loadLiveStock.
     */
    private List<InitLiveStockUiResult> liveStockResults = new ArrayList<>();

    private final BaseActivity activity;

    /**
     * Yesterday's stock of the first shed, set only when that shed has one, so otherwise it keeps
     * the value from an earlier response; null means no type is removed.
     */
    private ReportSheep yesterdayRestockSheep;
    /**
     * Manager the type dialog is shown on, under the tag selectType.
     */
    private FragmentManager fragmentManager;

    /**
     * Stores the activity and fragment manager and wires the dialog click, so a chosen type name
     * opens the record screen for the first shed.
     */
    public SelectOperationDialogUtil(BaseActivity activity, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        typeDialog = new SelectOperationTypeDilaog();


        typeDialog.setClickItemListener(new SelectOperationTypeDilaog.ClickItemListener() {
            @Override
            public void onItemClick(String name) {
                // A click before any remarks have loaded, or after a response with none, is
                // ignored instead of failing on get(0).
                if (shedRestockRemarks.size() == 0){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", name);
                bundle.putString("shed", shedRestockRemarks.get(0).getShedName());
                bundle.putString("shedId", shedRestockRemarks.get(0).getShedId());
                bundle.putInt("turnStageBool", turnStage);
                bundle.putBoolean("isShowBool", true);
                // The record is stamped with the moment of the click, not with the date passed to
                // loadShedRemarks.
                bundle.putLong("dateTime", System.currentTimeMillis());
                // The numeric id is looked up from the same name stored under type, so the two
                // keys describe the same operation.
                bundle.putInt("operateId", OperationType.getOperationCode(name));
                activity.startActivityPutBundle(ReportOpreationRecordActivity.class, bundle);
            }
        });
    }

    /**
     * Collects the operation types that do not apply to yesterday's stock of the shed.
     */
    private void addRemovableTypes(ArrayList<String> removableArrays, ReportSheep yesterdayRestockSheep) {
        // Each rule removes one type when every count it reads from yesterday's stock is zero, and
        // the rules are independent. For example, a stock whose only nonzero count is lactating
        // ewes removes 配种, 流产, 返情, 孕检 and 产羔, leaving 断奶 available.
        if (yesterdayRestockSheep != null) {
            if (yesterdayRestockSheep.getEweHoggLaterNumber() == 0 && yesterdayRestockSheep.getReserveEweNoNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweNonpregnantNumber() == 0) {
                removableArrays.add("配种");
            }
            // 流产 and 孕检 test the same five counts, so they are removed together.
            if ((yesterdayRestockSheep.getReserveEweBreedNumber() == 0 && yesterdayRestockSheep.getReserveEweCheckedNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweBreedNumber() == 0&& yesterdayRestockSheep.getBreedingEweOneNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweTwoNumber() == 0)) {
                removableArrays.add("流产");
            }
            // 返情 depends on getBreedingEweBreedNumber alone.
            if (yesterdayRestockSheep.getBreedingEweBreedNumber() == 0) {
                removableArrays.add("返情");
            }
            if ((yesterdayRestockSheep.getReserveEweBreedNumber() == 0 && yesterdayRestockSheep.getReserveEweCheckedNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweBreedNumber() == 0&& yesterdayRestockSheep.getBreedingEweOneNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweTwoNumber() == 0)) {
                removableArrays.add("孕检");
            }
            // 产羔 needs the five counts used for 流产 plus both lamb counts to be zero.
            if ((yesterdayRestockSheep.getEweLambNumber() == 0 && yesterdayRestockSheep.getRamLambNumber() == 0
                    &&yesterdayRestockSheep.getReserveEweBreedNumber() == 0 && yesterdayRestockSheep.getReserveEweCheckedNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweBreedNumber() == 0&& yesterdayRestockSheep.getBreedingEweOneNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweTwoNumber() == 0 )) {
                removableArrays.add("产羔");
            }
            // 断奶 stays available while either lamb count or the lactation count is nonzero.
            if ((yesterdayRestockSheep.getEweLambNumber() == 0 && yesterdayRestockSheep.getRamLambNumber() == 0
                    && yesterdayRestockSheep.getBreedingEweLactationNumber() == 0)) {
                removableArrays.add("断奶");
            }
        }

    }

    /**
     * Requests the shed remarks for dateTime and, when the first shed in the response has
     * yesterday's stock, opens the type dialog straight from the callback.
     */
    public void loadShedRemarks(long dateTime, final Context context) {
        HttpMethods.getInstance().requestReportShed(dateTime, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedRestockRemarkResult>() {
            @Override
            public void onNext(ShedRestockRemarkResult shedRestockRemarkResult) {
                // Cleared before the null checks, so a null result or a null remark list leaves
                // the list empty, and later clicks and showTypeDialog calls do nothing.
                shedRestockRemarks.clear();
                if (shedRestockRemarkResult != null) {
                    if (shedRestockRemarkResult.getShedRestockRemarks() != null) {
                        turnStage = shedRestockRemarkResult.getUpdateFalseReport();
                        shedRestockRemarks.addAll(shedRestockRemarkResult.getShedRestockRemarks());
                        // With an empty list or no yesterday stock on the first shed, no dialog
                        // opens and yesterdayRestockSheep keeps its previous value.
                        if (shedRestockRemarks.size() != 0
                                && shedRestockRemarks.get(0).getYesterdayRestockSheep() != null){
                            yesterdayRestockSheep = shedRestockRemarks.get(0).getYesterdayRestockSheep();
                            showTypeDialog();
                        }
                    }
                }
            }

            // An error changes no field here, so the lists and the other fields keep their
            // previous contents.
            @Override
            public void onError(ApiException e) {

            }
        }, context));
    }

    /**
     * Requests initial livestock for all sheds, builds a UI result per shed and opens the
     * init-data screen for the first one only.
     */
    public void loadLiveStock(final Context context) {
        HttpMethods.getInstance().requestInitLiveStock(new ProgressSubscriber<>(new SubscriberOnNextListener<InitLiveStockResult>() {
            @Override
            public void onNext(InitLiveStockResult initLiveStockResult) {
                // Cleared first so results from an earlier call never mix with this response.
                liveStockResults.clear();
                if (initLiveStockResult != null) {
                    if (initLiveStockResult.getRestockSheep() != null) {
                        for (RestockSheep restockSheep : initLiveStockResult.getRestockSheep()) {
                            InitLiveStockUiResult temp = new InitLiveStockUiResult();
                            // The two fill methods write separate fields of temp, so their order
                            // does not matter.
                            fillShedInfo(restockSheep, temp);
                            fillOperationBeans(restockSheep, temp);
                            liveStockResults.add(temp);
                        }
                        if (liveStockResults.size() != 0){
                            String shedId = liveStockResults.get(0).getShedId();
                            String shedName = liveStockResults.get(0).getShedName();
                            Bundle bundle = new Bundle();
                            // The cast needs InitLiveStockUiResult to implement Parcelable;
                            // otherwise it throws ClassCastException here.
                            bundle.putParcelable("bean", (Parcelable) liveStockResults.get(0));
                            bundle.putString("shed", shedName);
                            bundle.putString("shedId", shedId);
                            // count is the shedCount set by fillShedInfo, which is not always
                            // equal to the total row.
                            bundle.putInt("count", liveStockResults.get(0).getShedCount());
                            activity.startActivityPutBundle(ReportLiveStockInitDataActivity.class, bundle);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        }, context));
    }

    /**
     * Builds 25 category rows, each holding today's count from restockSheep, then appends a total
     * row, giving 26 rows in a fixed display order.
     */
    private void fillOperationBeans(RestockSheep restockSheep, InitLiveStockUiResult temp) {
        List<OperationBean> operationBeans = new ArrayList<>();

        OperationBean operationRam = new OperationBean();
        operationRam.setSheepTypeName("公羊羔");
        operationRam.setTodayNum(restockSheep.getRamLambNumber());
        OperationBean operationLean = new OperationBean();
        operationLean.setSheepTypeName("母羊羔");
        operationLean.setTodayNum(restockSheep.getEweLambNumber());
        OperationBean operationRamOne = new OperationBean();
        operationRamOne.setSheepTypeName("保育公");
        operationRamOne.setTodayNum(restockSheep.getRamHoggChildCareNumber());
        OperationBean operationRamTwo = new OperationBean();
        operationRamTwo.setSheepTypeName("保育母");
        operationRamTwo.setTodayNum(restockSheep.getEweHoggChildCareNumber());
        OperationBean operationHornOne = new OperationBean();
        operationHornOne.setSheepTypeName("育成公羊(前期)");
        operationHornOne.setTodayNum(restockSheep.getRamHoggAgoNumber());
        OperationBean operationHornTwo = new OperationBean();
        operationHornTwo.setSheepTypeName("育成公羊(中期)");
        operationHornTwo.setTodayNum(restockSheep.getRamHoggMiddleNumber());
        OperationBean operationHornThree = new OperationBean();
        operationHornThree.setSheepTypeName("育成公羊(后期)");
        operationHornThree.setTodayNum(restockSheep.getRamHoggLaterNumber());
        OperationBean operationHornFour = new OperationBean();
        operationHornFour.setSheepTypeName("育成母羊(前期)");
        operationHornFour.setTodayNum(restockSheep.getEweHoggAgoNumber());

        OperationBean operationHornFive = new OperationBean();
        operationHornFive.setSheepTypeName("育成母羊(中期)");
        operationHornFive.setTodayNum(restockSheep.getEweHoggMiddleNumber());
        OperationBean operationHornSix = new OperationBean();
        operationHornSix.setSheepTypeName("育成母羊(后期)");
        operationHornSix.setTodayNum(restockSheep.getEweHoggLaterNumber());
        OperationBean operationSeven = new OperationBean();
        operationSeven.setSheepTypeName("后备母羊(未配)");
        operationSeven.setTodayNum(restockSheep.getReserveEweNoNumber());
        OperationBean operationEight = new OperationBean();
        operationEight.setSheepTypeName("后备母羊(已配)");
        operationEight.setTodayNum(restockSheep.getReserveEweBreedNumber());
        OperationBean operationNine = new OperationBean();
        operationNine.setSheepTypeName("后备母羊(检后)");
        operationNine.setTodayNum(restockSheep.getReserveEweCheckedNumber());

        OperationBean operationTen = new OperationBean();
        operationTen.setSheepTypeName("后备公羊(前期)");
        operationTen.setTodayNum(restockSheep.getReserveRamAgoNumber());
        OperationBean operationEleven = new OperationBean();
        operationEleven.setSheepTypeName("后备公羊(中期)");
        operationEleven.setTodayNum(restockSheep.getReserveRamMiddleNumber());
        OperationBean operationTwelve = new OperationBean();
        operationTwelve.setSheepTypeName("后备公羊(后期)");
        operationTwelve.setTodayNum(restockSheep.getReserveRamLaterNumber());

        OperationBean twelve = new OperationBean();
        twelve.setSheepTypeName("空怀母羊");
        twelve.setTodayNum(restockSheep.getBreedingEweNonpregnantNumber());
        OperationBean thirteen = new OperationBean();
        thirteen.setSheepTypeName("未检母羊");
        thirteen.setTodayNum(restockSheep.getBreedingEweBreedNumber());
        OperationBean fourteen = new OperationBean();
        fourteen.setSheepTypeName("已检妊娠前期");
        fourteen.setTodayNum(restockSheep.getBreedingEweOneNumber());
        OperationBean fifteen = new OperationBean();
        fifteen.setSheepTypeName("妊娠后期");
        fifteen.setTodayNum(restockSheep.getBreedingEweTwoNumber());
        OperationBean sixteen = new OperationBean();
        sixteen.setSheepTypeName("哺乳母羊");
        sixteen.setTodayNum(restockSheep.getBreedingEweLactationNumber());
        OperationBean seventeen = new OperationBean();
        seventeen.setSheepTypeName("种公羊");
        seventeen.setTodayNum(restockSheep.getBreedingRamNumber());
        OperationBean eighteen = new OperationBean();
        eighteen.setSheepTypeName("试情公羊");
        eighteen.setTodayNum(restockSheep.getMarkerRamNumber());
        OperationBean twenty = new OperationBean();
        twenty.setSheepTypeName("配种公羊");
        twenty.setTodayNum(restockSheep.getCanBreedingRamNumber());
        OperationBean nineteen = new OperationBean();
        nineteen.setSheepTypeName("待淘汰羊");
        nineteen.setTodayNum(restockSheep.getEliminateNumber());

        // Display order follows these adds; the row held in twenty is added before nineteen, so
        // 配种公羊 comes before 待淘汰羊.
        operationBeans.add(operationRam);
        operationBeans.add(operationLean);
        operationBeans.add(operationRamOne);
        operationBeans.add(operationRamTwo);
        operationBeans.add(operationHornOne);
        operationBeans.add(operationHornTwo);
        operationBeans.add(operationHornThree);
        operationBeans.add(operationHornFour);
        operationBeans.add(operationHornFive);
        operationBeans.add(operationHornSix);
        operationBeans.add(operationSeven);
        operationBeans.add(operationEight);
        operationBeans.add(operationNine);
        operationBeans.add(operationTen);
        operationBeans.add(operationEleven);
        operationBeans.add(operationTwelve);
        operationBeans.add(twelve);
        operationBeans.add(thirteen);
        operationBeans.add(fourteen);
        operationBeans.add(fifteen);
        operationBeans.add(sixteen);
        operationBeans.add(seventeen);
        operationBeans.add(eighteen);
        operationBeans.add(twenty);
        operationBeans.add(nineteen);

        // The loop sums every category row and sets each row's status id from its display name, so
        // each id depends on ReportSheepType knowing that exact name. For example, 3 ram lambs, 2
        // ewe lambs and zeros elsewhere give a sum of 5.
        int sum = 0;
        OperationBean temps;
        for (OperationBean operationBean : operationBeans) {
            sum += operationBean.getTodayNum();
            operationBean.setSheepStatusId(ReportSheepType.getCodeByName(operationBean.getSheepTypeName()));
        }

        // The total row is added after the loop, so it gets no status id and is not part of its
        // own sum.
        temps = new OperationBean();
        temps.setSheepTypeName("合计");
        temps.setTodayNum(sum);
        operationBeans.add(temps);


        temp.setOperationBeans(operationBeans);
    }

    /**
     * Copies the shed identity and a head count onto temp. The count adds the 25 counts behind the
     * rows in fillOperationBeans plus getEweHoggNumber, which has no row. It therefore matches the
     * total row only when that count is zero; a total of 5 with an eweHogg count of 4 gives
     * shedCount 9.
     */
    private void fillShedInfo(RestockSheep restockSheep, InitLiveStockUiResult temp) {
        temp.setShedCount(restockSheep.getRamLambNumber() + restockSheep.getEweLambNumber() + restockSheep.getEweHoggNumber()
                + restockSheep.getRamHoggAgoNumber()
                + restockSheep.getRamHoggLaterNumber() + restockSheep.getReserveEweNoNumber() + restockSheep.getReserveEweBreedNumber()
                + restockSheep.getReserveRamAgoNumber() + restockSheep.getReserveRamLaterNumber()
                + restockSheep.getReserveEweCheckedNumber() + restockSheep.getBreedingEweNonpregnantNumber()
                + restockSheep.getBreedingEweOneNumber() + restockSheep.getBreedingEweTwoNumber()
                + restockSheep.getBreedingEweLactationNumber() + restockSheep.getBreedingRamNumber()
                + restockSheep.getBreedingEweBreedNumber() + restockSheep.getEliminateNumber()
                + restockSheep.getEweHoggChildCareNumber() + restockSheep.getRamHoggChildCareNumber()
                + restockSheep.getEweHoggAgoNumber() + restockSheep.getEweHoggLaterNumber() + restockSheep.getCanBreedingRamNumber()
                + restockSheep.getReserveRamMiddleNumber() + restockSheep.getEweHoggMiddleNumber()
                + restockSheep.getRamHoggMiddleNumber() + restockSheep.getMarkerRamNumber());
        temp.setShedName(restockSheep.getShedName());
        temp.setShedId(restockSheep.getShedId());
        temp.setReportRestockId(restockSheep.getReportRestockId());
    }

    /**
     * Shows the shared dialog with the names to hide under removeArray, taken from
     * yesterdayRestockSheep; does nothing until shed remarks are loaded.
     */
    public void showTypeDialog() {
        if (shedRestockRemarks.size() == 0){
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<String> removableArrays = new ArrayList<>();
        // Built fresh on each call, so types hidden for an earlier stock do not carry over.
        addRemovableTypes(removableArrays, yesterdayRestockSheep);
        bundle.putStringArrayList("removeArray", removableArrays);
        typeDialog.setArguments(bundle);
        typeDialog.show(fragmentManager, "selectType");

    }

}
