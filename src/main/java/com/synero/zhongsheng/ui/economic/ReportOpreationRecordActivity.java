/*
 * Lets a user view, edit and submit one shed's daily sheep operation report for one operation kind
 * (operateId). initUI reads the shed, date and operateId from the launching bundle and requests
 * the record. The response fills one OperationBean row per sheep stage, plus a 合计 total row, with
 * yesterday's stock, saved operation counts, remarks and today's stock, and a serialized snapshot
 * of the rows is kept for change detection. Every count edit in the adapter or in the remark and
 * eliminate dialogs goes through refreshNumbers, which recomputes today's stock per stage from
 * baselines fixed at load and flags negative results. onViewClicked checks each row by the rules
 * of the current operateId, builds the InsertData list and per-reason totals, and posts them only
 * when something changed and no stage has gone negative.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.model.other.InsertData;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.OperationRecordResult;
import com.synero.zhongsheng.model.other.ReportHttpBody;
import com.synero.zhongsheng.model.other.ReportRemark;
import com.synero.zhongsheng.model.other.ReportRemarkType;
import com.synero.zhongsheng.model.other.ReportRestockSheep;
import com.synero.zhongsheng.model.other.ReportSaleRemark;
import com.synero.zhongsheng.model.other.ReportSheep;
import com.synero.zhongsheng.model.other.SaleOperationRemark;
import com.synero.zhongsheng.model.other.ShedRestockRemark;
import com.synero.zhongsheng.model.other.SheepEliminResult;
import com.synero.zhongsheng.model.other.SheepStatusNumber;
import com.synero.zhongsheng.p_whole.model.SheepStateAbnomalBean;
import com.synero.zhongsheng.ui.economic.adapter.WritetOperationDataRlAdapter;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * The row list, the dialog instances and the current row are fields because the load callback, the
 * adapter listener and both dialog listeners all read and write the same rows. Which rows exist
 * after loading depends on operateId through filterByOperateId, so every handler works on that
 * trimmed list.
 */
public class ReportOpreationRecordActivity extends BaseActivity {

    /**
     * Rows shown by the adapter: the stage rows in the fixed order from buildYesterdayRows with
     * the total row last, later trimmed by filterByOperateId. Adapter positions index straight
     * into this list, so callbacks that take a position and call get(position) depend on that
     * order being left unchanged.
     */
    private List<OperationBean> operationBeans = new ArrayList<>();
    /**
     * Deep copy of the rows taken right after the first load and filter. isSameAsOriginal compares
     * each row's remark against it. The field is replaced by deepCopyList rather than filled in
     * place, so later edits to operationBeans never reach it.
     */
    private List<OperationBean> originalBeans = new ArrayList<>();

    /**
     * Created in initUI and used by initComponent, the load callback and notifyItemChangedAt; the
     * null check in notifyItemChangedAt covers calls made before it exists.
     */
    private WritetOperationDataRlAdapter operationAdapter;

    /**
     * A new instance is made on each open by initRemarkDialog, which also binds its listener. That
     * listener validates against currentBean, so onItemRemark sets currentBean before creating the
     * dialog.
     */
    private RemarkOperationConfirmDialog remarkDialog;
    /**
     * A new instance is made on each open by initEliminDialog. Both of its buttons run
     * confirmEliminate against currentBean.
     */
    private RemarkEliminOperationConfirmDialog eliminDialog;

    /**
     * Row last opened by onItemRemark or onItemEliminate. It is the same object as the list entry,
     * so edits made through it by the dialog listeners, confirmEliminate, fillEliminRemarks and
     * syncEliminRemarks land in the displayed row directly.
     */
    private OperationBean currentBean;
    private OperationBean eliminBean;

    /**
     * Set to true by initEliminDialog, passed unchanged by submitReport to insertOperationRecord,
     * and set back to false when that call returns a result or an error.
     */
    private boolean submitting = false;

    @BindView(R.id.operation_rl)
    RecyclerView operationRl;

    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Header labels. The load callback fills the status label with submitted or not submitted and
     * the time label with unmodified or the last update time.
     */
    @BindView(R.id.description_shed_title_tv)
    TextView descriptionShedTitleTv;

    @BindView(R.id.description_type_title_tv)
    TextView descriptionTypeTitleTv;

    @BindView(R.id.description_time_title_tv)
    TextView descriptionTimeTitleTv;

    @BindView(R.id.description_status_title_tv)
    TextView descriptionStatusTitleTv;

    @BindView(R.id.description_title_layout)
    RelativeLayout descriptionTitleLayout;
    /**
     * Id of yesterday's restock record, set in buildYesterdayRows and sent with the submission.
     */
    private String restockId;
    /**
     * Id of the saved report for this date. It is set only when the server returned one and is
     * sent with the submission.
     */
    private String reportSheepId;
    /**
     * Report date in epoch milliseconds. It selects the record, decides whether submit is visible,
     * and is passed to every request and dialog.
     */
    private long dateTime;
    private String shedId;
    private String shedName;
    /**
     * Operation kind from the launching bundle. It selects the stock arithmetic in refreshNumbers,
     * the rows kept by filterByOperateId, and the checks in the dialogs and in onViewClicked.
     */
    private int operateId;
    private String reportType;
    /**
     * Derived from reportType in initUI and passed to both dialogs as "type".
     */
    int typeCode = 0;

    /**
     * Not reassigned anywhere in this class, so the adapter and the eliminate dialog always
     * receive 0.
     */
    int calculationType = 0;

    /**
     * Status ids that syncEliminRemarks turns into empty breakdown entries. Ids returned by the
     * server for the row are first removed from this set.
     */
    Set<Byte> removedStatusIds = new HashSet<>();

    @Override
    public int getContentViewId() {
        return R.layout.write_operation_record_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields. initUI and initComponent dereference submitBtn, operationRl
        // and the title views, so they depend on this binding having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        // Uses abnormalDialog and operationAdapter, which are created in initUI. initUI must
        // therefore have run before this method, or these calls throw NullPointerException.
        submitBtn.setOnClickListener(new ClickProxy(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        }));

        // Both buttons only close the warning. showAbnormalIfAny has already refused the
        // submission, so the user corrects the counts and submits again.
        abnormalDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                abnormalDialog.dismiss();
            }

            @Override
            public void rightClick() {
                abnormalDialog.dismiss();
            }
        });

        // Adapter callbacks lead to the remark dialog or the eliminate dialog, or, after a count
        // edit, to the stock recalculation.
        operationAdapter.setOnItemClickListener(new WritetOperationDataRlAdapter.OnItemClickListen() {
            @Override
            public void onRemarkClick(int position) {
                onItemRemark(position);
            }

            @Override
            public void onEliminateClick(int position) {
                onItemEliminate(position);
            }

            @Override
            public void onNumberChanged(int position) {
                // For operateId 1 or 2, a count that no longer equals the saved count clears the
                // remark text. The text carries per-reason counts that parseReasonCount must sum
                // to the row count at submit, so an old text could no longer pass.
                if (operateId == 1 || operateId == 2) {
                    if (operationBeans.get(position) != null) {
                        if (operationBeans.get(position).getOperationNum() != operationBeans.get(position).getOperationNumOld() && operationBeans.get(position).getSaleOperationRemark() != null) {
                            operationBeans.get(position).getSaleOperationRemark().setBuyer("");//operationNum改变后，清除buyer备注
                        }
                    }
                }
                // Operations 3, 4, 9 and 10 also reset turnStageIs to 0 when the count changes.
                // The remark dialog and onViewClicked then ask for a new turn choice on every row
                // except status 19.
                if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                    if (operationBeans.get(position) != null) {
                        if (operationBeans.get(position).getOperationNum() != operationBeans.get(position).getOperationNumOld() && operationBeans.get(position).getSaleOperationRemark() != null) {
                            operationBeans.get(position).getSaleOperationRemark().setBuyer("");//operationNum改变后，清除buyer备注
                            operationBeans.get(position).getSaleOperationRemark().setTurnStageIs(0);//operationNum改变后，重置跳转类型
                        }
                    }
                }

                // Recomputes today's stock from the baselines stored at load. position is the row
                // the adapter redraws and, under operateId 6 and 7, the row whose dead fetus count
                // clearDeathNum resets.
                refreshNumbers(true,position);

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Created before the request so that checkAbnormalStates, which runs at the end of the
        // load callback, has a dialog to show.
        abnormalDialog = new ShowSheepStateAbnormalDialog();
        Intent intent = getIntent();
        Bundle bundle = null;
        // A missing intent or bundle leaves every field at its default, so the request goes out
        // with a null shedId, operateId 0 and dateTime 0.
        if (intent == null) {
            bundle = null;
        } else {
            bundle = intent.getBundleExtra("bundle");
        }
        if (bundle != null) {
            shedName = bundle.getString("shed");
            shedId = bundle.getString("shedId");
            dateTime = bundle.getLong("dateTime");
            operateId = bundle.getInt("operateId");
            // Read as an int under this key and used by refreshNumbers case 14, markDeadFetus and
            // the remark dialog.
            turnStage = bundle.getInt("turnStageBool");
            // When false, a report dated yesterday is still open for submission. The default false
            // applies when the key is absent.
            isShowBool = bundle.getBoolean("isShowBool",false);
            ShedRestockRemark shedRestockRemark = bundle.getParcelable("bean");
            reportType = bundle.getString("type");
        }
        // Maps the report type name to typeCode: 销售 2, 产羔 4, 孕检 5, 返情 6, 配种 7, and anything else,
        // including null, 1. TextUtils.equals accepts null on either side.
        if (TextUtils.equals(reportType, "销售")) {
            typeCode = 2;
        } else if (TextUtils.equals(reportType, "产羔")) {
            typeCode = 4;
        } else if (TextUtils.equals(reportType, "孕检")) {
            typeCode = 5;
        } else if (TextUtils.equals(reportType, "返情")) {
            typeCode = 6;
        } else if (TextUtils.equals(reportType, "配种")) {
            typeCode = 7;
        } else {
            typeCode = 1;
        }
        // Dates are compared as yyyy/MM/dd strings in the device time zone. Submit shows for a
        // report dated today, or for one dated yesterday when isShowBool is false. A report dated
        // two or more days back always hides it.
        String dateTimeStr = DateFormatUtils.format(dateTime, "yyyy/MM/dd");
        String today = DateFormatUtils.format(System.currentTimeMillis(), "yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        Date yesterday = calendar.getTime();
        String yesterdayTime = DateFormatUtils.format(yesterday, "yyyy/MM/dd");
        if(TextUtils.equals(dateTimeStr,today) || (TextUtils.equals(dateTimeStr,yesterdayTime) && isShowBool == false )) {
            submitBtn.setVisibility(View.VISIBLE);
        } else {
            submitBtn.setVisibility(View.GONE);
        }
        // String concatenation turns a missing shed name or type into the text "null" in the
        // title.
        setTitle(shedName + "  " + reportType);
        // The request starts before the adapter exists. Its onNext calls
        // operationAdapter.notifyDataSetChanged, so it relies on the response arriving after the
        // adapter is created on the next line.
        loadOperationRecord(dateTime, shedId, operateId);
        // Receives the operationBeans list object, which the load callback later fills and filters
        // before calling notifyDataSetChanged.
        operationAdapter = new WritetOperationDataRlAdapter(operationBeans, context, calculationType, reportType, operateId);
        operationRl.setLayoutManager(new LinearLayoutManager(context));

        operationRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        operationRl.setAdapter(operationAdapter);
    }

    /**
     * Fetches the day's record for the shed and operation and builds the rows. The fill steps in
     * onNext must keep their order, because each one reads values written by the step before it.
     */
    private void loadOperationRecord(long dateTime, String shedId, final int operateId) {
        HttpMethods.getInstance().selectOperationTypeDataByShed(dateTime, shedId, operateId, new ProgressSubscriber<>(new SubscriberOnNextListener<OperationRecordResult>() {
            @Override
            public void onNext(OperationRecordResult operationRecordResult) {
                // A null result or a missing yesterday restock leaves operationBeans empty. The
                // list stays blank, and submit can only show the fill-in toast because no row can
                // change.
                if (operationRecordResult == null)
                    return;
                if (operationRecordResult.getYesterdayRestock() == null)
                    return;
                // Remark types are grouped by status code. The whole map is kept as JSON for the
                // eliminate dialog, while the remark dialog later gets only one status's list from
                // buildRemarkTypeJson.
                List<ReportRemarkType> remarkTypes = operationRecordResult.getRemarkTypeList();
                if (remarkTypes != null) {
                    groupRemarkTypes(remarkTypes);
                    Gson gson = new Gson();
                    remarkTypeJson = gson.toJson(remarkTypeMap);
                }
                // The rows must exist before the fills below, all of which iterate over
                // operationBeans.
                buildYesterdayRows(operationRecordResult.getYesterdayRestock());
                ReportSheep reportSheep = operationRecordResult.getReportSheep();
                // Labels default to submitted and unmodified. A null report switches the status to
                // not submitted, and a report with an update time replaces the time label.
                String descriptionStatus = "已提交";
                String descriptionTime = "未修改";
                if (reportSheep == null) {
                    descriptionStatus = "未提交";
                } else {
                    // Runs before fillSaleRemarks, which uses each row's operationNum to derive
                    // pregnancyNum.
                    fillReportSheet(operationRecordResult.getReportSheep());
                    if (operationRecordResult.getReportSheep().getUpdateTime() != null) {
                        descriptionTime = "最后修改日期：" + DateFormatUtils.format(operationRecordResult.getReportSheep().getUpdateTime(), "yyyy/MM/dd HH:mm");
                    }
                }
                fillSaleRemarks(operationRecordResult);
                // Without a today restock, rows start from yesterday's numbers, both as today's
                // stock and as the todayNumBackRun baseline.
                if (operationRecordResult.getTodayRestock() != null) {
                    fillTodayNumbers(operationRecordResult.getTodayRestock());
                } else {
                    fillTodayNumbers(operationRecordResult.getYesterdayRestock());
                }

                descriptionStatusTitleTv.setText(descriptionStatus);
                descriptionTimeTitleTv.setText(descriptionTime);
                // With isCurrRun false, each stage's pre-operation baseline is stored in
                // dynamicDifferenceData and todayNum is left as loaded. Later edits compute
                // todayNum from that baseline. This pass runs on the full row list before
                // filtering, so hidden stages get baselines too.
                refreshNumbers(false ,0);//初始化数据
                originalBeans.clear();
                // Drops the stages this operation does not touch before the snapshot is taken, so
                // originalBeans holds the same rows the user sees.
                filterByOperateId(operateId);//过滤adapter包含阶段

                try {
                    // If serialization fails, the exception is only printed and originalBeans
                    // stays the empty list cleared above. isSameAsOriginal then returns false for
                    // every row, so any submit counts as a change.
                    originalBeans = deepCopyList(operationBeans);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                // A full refresh, because rows were both added and removed.
                operationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, ReportOpreationRecordActivity.this.context));
    }

    /**
     * Builds one row per sheep stage, 25 in all, then a 合计 row holding the sum of yesterday's
     * numbers. Each stage row takes its status id from ReportSheepType.getCodeByName of its
     * display name. These names must therefore match that lookup and the switch cases in
     * fillReportSheet and fillTodayNumbers exactly.
     */
    private void buildYesterdayRows(ReportRestockSheep yesterdayRestock) {
        // Kept for submitReport.
        restockId = yesterdayRestock.getReportRestockId();
        OperationBean ramLamb = new OperationBean();
        ramLamb.setSheepTypeName("公羊羔");
        ramLamb.setYesterdayNum(yesterdayRestock.getRamLambNumber());
        OperationBean eweLamb = new OperationBean();
        eweLamb.setSheepTypeName("母羊羔");
        eweLamb.setYesterdayNum(yesterdayRestock.getEweLambNumber());
        OperationBean ramChildCare = new OperationBean();
        ramChildCare.setSheepTypeName("保育公");
        ramChildCare.setYesterdayNum(yesterdayRestock.getRamHoggChildCareNumber());
        OperationBean eweChildCare = new OperationBean();
        eweChildCare.setSheepTypeName("保育母");
        eweChildCare.setYesterdayNum(yesterdayRestock.getEweHoggChildCareNumber());
        OperationBean ramHoggAgo = new OperationBean();
        ramHoggAgo.setSheepTypeName("育成公羊(前期)");
        ramHoggAgo.setYesterdayNum(yesterdayRestock.getRamHoggAgoNumber());
        OperationBean ramHoggLater = new OperationBean();
        ramHoggLater.setSheepTypeName("育成公羊(后期)");
        ramHoggLater.setYesterdayNum(yesterdayRestock.getRamHoggLaterNumber());
        OperationBean eweHoggAgo = new OperationBean();
        eweHoggAgo.setSheepTypeName("育成母羊(前期)");
        eweHoggAgo.setYesterdayNum(yesterdayRestock.getEweHoggAgoNumber());
        OperationBean eweHoggLater = new OperationBean();
        eweHoggLater.setSheepTypeName("育成母羊(后期)");
        eweHoggLater.setYesterdayNum(yesterdayRestock.getEweHoggLaterNumber());
        OperationBean ramHoggMiddle = new OperationBean();
        ramHoggMiddle.setSheepTypeName("育成公羊(中期)");
        ramHoggMiddle.setYesterdayNum(yesterdayRestock.getRamHoggMiddleNumber());
        OperationBean eweHoggMiddle = new OperationBean();
        eweHoggMiddle.setSheepTypeName("育成母羊(中期)");
        eweHoggMiddle.setYesterdayNum(yesterdayRestock.getEweHoggMiddleNumber());
        OperationBean reserveEweNo = new OperationBean();
        reserveEweNo.setSheepTypeName("后备母羊(未配)");
        reserveEweNo.setYesterdayNum(yesterdayRestock.getReserveEweNoNumber());
        OperationBean reserveEweBreed = new OperationBean();
        reserveEweBreed.setSheepTypeName("后备母羊(已配)");
        reserveEweBreed.setYesterdayNum(yesterdayRestock.getReserveEweBreedNumber());
        OperationBean reserveEweChecked = new OperationBean();
        reserveEweChecked.setSheepTypeName("后备母羊(检后)");
        reserveEweChecked.setYesterdayNum(yesterdayRestock.getReserveEweCheckedNumber());
        OperationBean reserveRamAgo = new OperationBean();
        reserveRamAgo.setSheepTypeName("后备公羊(前期)");
        reserveRamAgo.setYesterdayNum(yesterdayRestock.getReserveRamAgoNumber());
        OperationBean reserveRamMiddle = new OperationBean();
        reserveRamMiddle.setSheepTypeName("后备公羊(中期)");
        reserveRamMiddle.setYesterdayNum(yesterdayRestock.getReserveRamMiddleNumber());
        OperationBean reserveRamLater = new OperationBean();
        reserveRamLater.setSheepTypeName("后备公羊(后期)");
        reserveRamLater.setYesterdayNum(yesterdayRestock.getReserveRamLaterNumber());
        OperationBean nonpregnantEwe = new OperationBean();
        nonpregnantEwe.setSheepTypeName("空怀母羊");
        nonpregnantEwe.setYesterdayNum(yesterdayRestock.getBreedingEweNonpregnantNumber());
        OperationBean uncheckedEwe = new OperationBean();
        uncheckedEwe.setSheepTypeName("未检母羊");
        uncheckedEwe.setYesterdayNum(yesterdayRestock.getBreedingEweBreedNumber());
        OperationBean pregnancyEarly = new OperationBean();
        pregnancyEarly.setSheepTypeName("已检妊娠前期");
        pregnancyEarly.setYesterdayNum(yesterdayRestock.getBreedingEweOneNumber());
        OperationBean pregnancyLate = new OperationBean();
        pregnancyLate.setSheepTypeName("妊娠后期");
        pregnancyLate.setYesterdayNum(yesterdayRestock.getBreedingEweTwoNumber());
        OperationBean lactationEwe = new OperationBean();
        lactationEwe.setSheepTypeName("哺乳母羊");
        lactationEwe.setYesterdayNum(yesterdayRestock.getBreedingEweLactationNumber());
        OperationBean breedingRam = new OperationBean();
        breedingRam.setSheepTypeName("种公羊");
        breedingRam.setYesterdayNum(yesterdayRestock.getBreedingRamNumber());
        OperationBean markerRam = new OperationBean();
        markerRam.setSheepTypeName("试情公羊");
        markerRam.setYesterdayNum(yesterdayRestock.getMarkerRamNumber());
        OperationBean canBreedingRam = new OperationBean();
        canBreedingRam.setSheepTypeName("配种公羊");
        canBreedingRam.setYesterdayNum(yesterdayRestock.getCanBreedingRamNumber());
        OperationBean eliminate = new OperationBean();
        eliminate.setSheepTypeName("待淘汰羊");
        eliminate.setYesterdayNum(yesterdayRestock.getEliminateNumber());
        // The list order comes from these add calls, not from the construction order above. For
        // example, each 中期 row is inserted between its 前期 and 后期 rows.
        operationBeans.add(ramLamb);
        operationBeans.add(eweLamb);
        operationBeans.add(ramChildCare);
        operationBeans.add(eweChildCare);
        operationBeans.add(ramHoggAgo);
        operationBeans.add(ramHoggMiddle);
        operationBeans.add(ramHoggLater);
        operationBeans.add(eweHoggAgo);
        operationBeans.add(eweHoggMiddle);
        operationBeans.add(eweHoggLater);
        operationBeans.add(reserveEweNo);
        operationBeans.add(reserveEweBreed);
        operationBeans.add(reserveEweChecked);
        operationBeans.add(reserveRamAgo);
        operationBeans.add(reserveRamMiddle);
        operationBeans.add(reserveRamLater);
        operationBeans.add(nonpregnantEwe);
        operationBeans.add(uncheckedEwe);
        operationBeans.add(pregnancyEarly);
        operationBeans.add(pregnancyLate);
        operationBeans.add(lactationEwe);
        operationBeans.add(breedingRam);
        operationBeans.add(markerRam);
        operationBeans.add(canBreedingRam);
        operationBeans.add(eliminate);
        // The total row is appended after this loop, so it is left out of the yesterday sum and
        // gets no status id or restock id here.
        int yesterdayTotal = 0;
        for (OperationBean bean : operationBeans) {
            yesterdayTotal += bean.getYesterdayNum();
            bean.setSheepStatusId(ReportSheepType.getCodeByName(bean.getSheepTypeName()));
            bean.setReportRestockId(yesterdayRestock.getReportRestockId());
        }
        OperationBean total = new OperationBean();
        total.setSheepTypeName("合计");
        total.setYesterdayNum(yesterdayTotal);
        operationBeans.add(total);
    }

    /**
     * Attaches a remark from deathRemarks to each breakdown entry of currentBean. When death
     * remarks exist, an entry ends up with the last remark whose status id equals its own. When
     * none match, it gets a new empty remark unless it already had one, which is kept. When there
     * are no death remarks, an entry without a remark gets a new empty one.
     */
    private void fillEliminRemarks() {
        if (currentBean.getEliminRemarkBeans() != null) {
            for (EliminRemarkBean bean1 : currentBean.getEliminRemarkBeans()) {
                if (deathRemarks.size() != 0) {
                    for (SaleOperationRemark remark : deathRemarks) {
                        // A mismatch swaps the loop variable for an empty remark. The continue
                        // keeps an entry's existing remark, so a later mismatch cannot overwrite a
                        // match that was already set.
                        if (remark.getSheepStatusId().byteValue() != bean1.getSheepStatusId()) {
                            // 状态不同时使用新的备注
                            remark = new SaleOperationRemark();
                            if (bean1.getSaleOperationRemark() != null) {
                                continue;
                            }
                        }
                        bean1.setSaleOperationRemark(remark);
                    }
                } else {
                    // 还未有备注，创建备注
                    SaleOperationRemark remark = new SaleOperationRemark();
                    if (bean1.getSaleOperationRemark() == null) {
                        bean1.setSaleOperationRemark(remark);
                    }
                }

            }
        }
    }


    /**
     * Copies the saved operation count of each stage into both operationNum and operationNumOld.
     * onNumberChanged and onViewClicked compare this pair to tell user edits from saved values.
     * The saved report id is also stamped on every row.
     */
    private void fillReportSheet(ReportSheep reportSheep) {
        reportSheepId = reportSheep.getReportSheepId();
        for (OperationBean bean : operationBeans) {
            bean.setReportSheepId(reportSheep.getReportSheepId());
            int todayTotal = 0;
            switch (bean.getSheepTypeName()) {
                case "公羊羔":
                    bean.setOperationNum(reportSheep.getRamLambNumber());
                    bean.setOperationNumOld(reportSheep.getRamLambNumber());
                    break;
                case "母羊羔":
                    bean.setOperationNum(reportSheep.getEweLambNumber());
                    bean.setOperationNumOld(reportSheep.getEweLambNumber());
                    break;
                case "育成公羊(前期)":
                    bean.setOperationNum(reportSheep.getRamHoggAgoNumber());
                    bean.setOperationNumOld(reportSheep.getRamHoggAgoNumber());
                    break;
                case "育成公羊(中期)":
                    bean.setOperationNum(reportSheep.getRamHoggMiddleNumber());
                    bean.setOperationNumOld(reportSheep.getRamHoggMiddleNumber());
                    break;
                case "育成公羊(后期)":
                    bean.setOperationNum(reportSheep.getRamHoggLaterNumber());
                    bean.setOperationNumOld(reportSheep.getRamHoggLaterNumber());
                    break;
                case "后备母羊(未配)":
                    bean.setOperationNum(reportSheep.getReserveEweNoNumber());
                    bean.setOperationNumOld(reportSheep.getReserveEweNoNumber());
                    break;
                case "后备母羊(已配)":
                    bean.setOperationNum(reportSheep.getReserveEweBreedNumber());
                    bean.setOperationNumOld(reportSheep.getReserveEweBreedNumber());
                    break;
                case "后备母羊(检后)":
                    bean.setOperationNum(reportSheep.getReserveEweCheckedNumber());
                    bean.setOperationNumOld(reportSheep.getReserveEweCheckedNumber());
                    break;
                case "后备公羊(前期)":
                    bean.setOperationNum(reportSheep.getReserveRamAgoNumber());
                    bean.setOperationNumOld(reportSheep.getReserveRamAgoNumber());
                    break;
                case "后备公羊(后期)":
                    bean.setOperationNum(reportSheep.getReserveRamLaterNumber());
                    bean.setOperationNumOld(reportSheep.getReserveRamLaterNumber());
                    break;
                case "空怀母羊":
                    bean.setOperationNum(reportSheep.getBreedingEweNonpregnantNumber());
                    bean.setOperationNumOld(reportSheep.getBreedingEweNonpregnantNumber());
                    break;
                case "未检母羊":
                    bean.setOperationNum(reportSheep.getBreedingEweBreedNumber());
                    bean.setOperationNumOld(reportSheep.getBreedingEweBreedNumber());
                    break;
                case "已检妊娠前期":
                    bean.setOperationNum(reportSheep.getBreedingEweOneNumber());
                    bean.setOperationNumOld(reportSheep.getBreedingEweOneNumber());
                    break;
                case "妊娠后期":
                    bean.setOperationNum(reportSheep.getBreedingEweTwoNumber());
                    bean.setOperationNumOld(reportSheep.getBreedingEweTwoNumber());
                    break;
                case "哺乳母羊":
                    bean.setOperationNum(reportSheep.getBreedingEweLactationNumber());
                    bean.setOperationNumOld(reportSheep.getBreedingEweLactationNumber());
                    break;
                case "种公羊":
                    bean.setOperationNum(reportSheep.getBreedingRamNumber());
                    bean.setOperationNumOld(reportSheep.getBreedingRamNumber());
                    break;
                case "试情公羊":
                    bean.setOperationNum(reportSheep.getMarkerRamNumber());
                    bean.setOperationNumOld(reportSheep.getMarkerRamNumber());
                    break;
                case "保育公":
                    bean.setOperationNum(reportSheep.getRamHoggChildCareNumber());
                    bean.setOperationNumOld(reportSheep.getRamHoggChildCareNumber());
                    break;
                case "保育母":
                    bean.setOperationNum(reportSheep.getEweHoggChildCareNumber());
                    bean.setOperationNumOld(reportSheep.getEweHoggChildCareNumber());
                    break;
                case "育成母羊(前期)":
                    bean.setOperationNum(reportSheep.getEweHoggAgoNumber());
                    bean.setOperationNumOld(reportSheep.getEweHoggAgoNumber());
                    break;
                case "育成母羊(中期)":
                    bean.setOperationNum(reportSheep.getEweHoggMiddleNumber());
                    bean.setOperationNumOld(reportSheep.getEweHoggMiddleNumber());
                    break;
                case "育成母羊(后期)":
                    bean.setOperationNum(reportSheep.getEweHoggLaterNumber());
                    bean.setOperationNumOld(reportSheep.getEweHoggLaterNumber());
                    break;
                case "后备公羊(中期)":
                    bean.setOperationNum(reportSheep.getReserveRamMiddleNumber());
                    bean.setOperationNumOld(reportSheep.getReserveRamMiddleNumber());
                    break;
                case "配种公羊":
                    bean.setOperationNum(reportSheep.getCanBreedingRamNumber());
                    bean.setOperationNumOld(reportSheep.getCanBreedingRamNumber());
                    break;
                case "待淘汰羊":
                    bean.setOperationNum(reportSheep.getEliminateNumber());
                    bean.setOperationNumOld(reportSheep.getEliminateNumber());
                    break;
                // The total row gets the sum of todayNum over all rows but no operationNumOld,
                // because continue skips the end of the loop body. The same loop refreshes every
                // row's status id from its name.
                case "合计":
                    for (OperationBean bean1 : operationBeans) {
                        todayTotal += bean1.getTodayNum();
                        bean1.setSheepStatusId(ReportSheepType.getCodeByName(bean1.getSheepTypeName()));
                    }
                    bean.setOperationNum(todayTotal);
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Sets todayNum for each stage from the given restock record, which is today's record or, when
     * that is absent, yesterday's.
     */
    private void fillTodayNumbers(ReportRestockSheep todayRestock) {
        for (OperationBean bean : operationBeans) {
            int todayTotal = 0;
            switch (bean.getSheepTypeName()) {
                case "公羊羔":
                    bean.setTodayNum(todayRestock.getRamLambNumber());
                    break;
                case "母羊羔":
                    bean.setTodayNum(todayRestock.getEweLambNumber());
                    break;
                case "保育公":
                    bean.setTodayNum(todayRestock.getRamHoggChildCareNumber());
                    break;
                case "保育母":
                    bean.setTodayNum(todayRestock.getEweHoggChildCareNumber());
                    break;
                case "育成母羊":
                    bean.setTodayNum(todayRestock.getEweHoggNumber());
                    break;
                case "育成公羊(前期)":
                    bean.setTodayNum(todayRestock.getRamHoggAgoNumber());
                    break;
                case "育成公羊(中期)":
                    bean.setTodayNum(todayRestock.getRamHoggMiddleNumber());
                    break;
                case "育成公羊(后期)":
                    bean.setTodayNum(todayRestock.getRamHoggLaterNumber());
                    break;
                case "后备母羊(未配)":
                    bean.setTodayNum(todayRestock.getReserveEweNoNumber());
                    break;
                case "后备母羊(已配)":
                    bean.setTodayNum(todayRestock.getReserveEweBreedNumber());
                    break;
                case "后备母羊(检后)":
                    bean.setTodayNum(todayRestock.getReserveEweCheckedNumber());
                    break;
                case "后备公羊(前期)":
                    bean.setTodayNum(todayRestock.getReserveRamAgoNumber());
                    break;
                case "后备公羊(后期)":
                    bean.setTodayNum(todayRestock.getReserveRamLaterNumber());
                    break;
                case "空怀母羊":
                    bean.setTodayNum(todayRestock.getBreedingEweNonpregnantNumber());
                    break;
                case "未检母羊":
                    bean.setTodayNum(todayRestock.getBreedingEweBreedNumber());
                    break;
                case "已检妊娠前期":
                    bean.setTodayNum(todayRestock.getBreedingEweOneNumber());
                    break;
                case "妊娠后期":
                    bean.setTodayNum(todayRestock.getBreedingEweTwoNumber());
                    break;
                case "哺乳母羊":
                    bean.setTodayNum(todayRestock.getBreedingEweLactationNumber());
                    break;
                case "种公羊":
                    bean.setTodayNum(todayRestock.getBreedingRamNumber());
                    break;
                case "试情公羊":
                    bean.setTodayNum(todayRestock.getMarkerRamNumber());
                    break;
                case "育成母羊(前期)":
                    bean.setTodayNum(todayRestock.getEweHoggAgoNumber());
                    break;
                case "育成母羊(中期)":
                    bean.setTodayNum(todayRestock.getEweHoggMiddleNumber());
                    break;
                case "育成母羊(后期)":
                    bean.setTodayNum(todayRestock.getEweHoggLaterNumber());
                    break;
                case "后备公羊(中期)":
                    bean.setTodayNum(todayRestock.getReserveRamMiddleNumber());
                    break;
                case "配种公羊":
                    bean.setTodayNum(todayRestock.getCanBreedingRamNumber());
                    break;
                case "待淘汰羊":
                    bean.setTodayNum(todayRestock.getEliminateNumber());
                    break;
                // The total row comes last, so by this point every stage row holds its todayNum.
                // This pass sums them and copies each into todayNumBackRun, the figure the delta
                // helpers and confirmEliminate start from. It also records today's restock id for
                // the eliminate request.
                case "合计":
                    for (OperationBean bean1 : operationBeans) {
                        todayTotal += bean1.getTodayNum();
                        //由于状态都是同一个id,需要转换成详细数据
                        bean1.setSheepStatusId(ReportSheepType.getCodeByName(bean1.getSheepTypeName()));
                        bean1.setTodayNumBackRun(bean1.getTodayNum());
                        bean1.setTodayReportRestockId(todayRestock.getReportRestockId());
                    }
                    bean.setTodayNum(todayTotal);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Remarks not tied to a stage row: death or elimination remarks and type 2 sale remarks.
     * fillSaleRemarks collects them, and fillEliminRemarks matches them to breakdown entries by
     * status id.
     */
    private List<SaleOperationRemark> deathRemarks = new ArrayList<>();

    /**
     * Maps a status code to the remark types that apply to it; it is filled by groupRemarkTypes. A
     * type listed for several codes appears in each code's list.
     */
    private Map<Integer, List<ReportRemarkType>> remarkTypeMap = new HashMap<>();

    /**
     * Rebuilds remarks from the server result. For each row, a report remark with the same status
     * id, and then any type 1 sale remark with that id, becomes the row's SaleOperationRemark. A
     * later match replaces an earlier one, so sale remarks take precedence over report remarks.
     * deathRemarks is cleared first so stale entries do not remain.
     */
    private void fillSaleRemarks(OperationRecordResult operationRecordResult) {
        deathRemarks.clear();
        for (OperationBean bean : operationBeans) {
            if (operationRecordResult.getReportRemarks() != null) {
                for (ReportRemark remark : operationRecordResult.getReportRemarks()) {
                    if (bean.getSheepStatusId() == remark.getSheepStatusId().byteValue()) {
                        SaleOperationRemark remark1 = new SaleOperationRemark();
                        remark1.setBuyer(remark.getRemarkInfo());
                        remark1.setRemark(remark.getRemarkInfo());
                        remark1.setDeathLambNum(remark.getDeadfetuscount());
                        // Relies on operationNum set by fillReportSheet. For example, a count of
                        // 10 with 2 dead fetuses gives pregnancyNum 8.
                        remark1.setPregnancyNum(bean.getOperationNum() - remark.getDeadfetuscount());
                        remark1.setSheepStatusId(remark.getSheepStatusId());
                        // Encodes the nullable flag as 0 for unset, 1 for false and 2 for true.
                        // onViewClicked sends true only for 2 and treats 0 as no choice made.
                        remark1.setTurnStageIs(remark.getStageTurnIs() == null ? 0 : remark.getStageTurnIs() ? 2 : 1);
                        bean.setSaleOperationRemark(remark1);
                    }
                }
            }
            if (operationRecordResult.getSaleRemarks() != null) {
                for (ReportSaleRemark remark : operationRecordResult.getSaleRemarks()) {
                    if (bean.getSheepStatusId() == remark.getSheepStatusId().byteValue() && remark.getType() == 1) {
                        SaleOperationRemark remark1 = new SaleOperationRemark();
                        remark1.setBuyer(remark.getInformation());
                        remark1.setRemark(remark.getInformation());
                        int sheepCount = remark.getSheepNumber() == null ? 0 : remark.getSheepNumber();
                        remark1.setSheepCount(sheepCount);
                        double totalWeight = remark.getSheepTotalWeight() == null ? 0.0 : remark.getSheepTotalWeight();
                        remark1.setMoney(remark.getMoney() == null ? 0.0F : (float) remark.getMoney().doubleValue());
                        remark1.setTotalWeight((float) totalWeight);
                        // The average weight is DoubleUtil.div of the total weight by the head
                        // count, with 3 passed as the last argument. A missing weight or count
                        // counts as 0 before dividing.
                        remark1.setAverageWeight((float) DoubleUtil.div(totalWeight, sheepCount, 3));
                        remark1.setSheepStatusId(remark.getSheepStatusId());
                        bean.setSaleOperationRemark(remark1);
                    }
                }
            }
        }
        // Stage-independent remarks are kept apart in deathRemarks so that fillEliminRemarks can
        // later hand them to the eliminate breakdown entries.
        if (operationRecordResult.getDeathEliminates() != null) {
            for (ReportRemark remark : operationRecordResult.getDeathEliminates()) {
                SaleOperationRemark remark1 = new SaleOperationRemark();
                remark1.setBuyer(remark.getRemark());
                remark1.setRemark(remark.getRemark());
                remark1.setDeathLambNum(remark.getDeadfetuscount());
                remark1.setSheepStatusId(remark.getSheepStatusId());
                deathRemarks.add(remark1);
            }
        }
        if (operationRecordResult.getSaleRemarks() != null) {
            for (ReportSaleRemark remark : operationRecordResult.getSaleRemarks()) {
                if (remark.getType() == 2) {
                    SaleOperationRemark remark1 = new SaleOperationRemark();
                    remark1.setBuyer(remark.getInformation());
                    remark1.setRemark(remark.getInformation());
                    int sheepCount = remark.getSheepNumber() == null ? 0 : remark.getSheepNumber();
                    remark1.setSheepCount(sheepCount);
                    double totalWeight = remark.getSheepTotalWeight() == null ? 0.0 : remark.getSheepTotalWeight();
                    remark1.setMoney(remark.getMoney() == null ? 0.0F : (float) remark.getMoney().doubleValue());
                    remark1.setTotalWeight((float) totalWeight);
                    remark1.setAverageWeight((float) DoubleUtil.div(totalWeight, sheepCount, 3));
                    remark1.setSheepStatusId(remark.getSheepStatusId());
                    deathRemarks.add(remark1);
                }
            }
        }
    }


    /**
     * Negative today's-stock figures found by the last checkAbnormalStates run. Any entry makes
     * showAbnormalIfAny block submission.
     */
    private List<SheepStateAbnomalBean> abnormalStates = new ArrayList<>();
    ShowSheepStateAbnormalDialog abnormalDialog;

    /**
     * Validates the remark dialog's input against currentBean before closing it. Each failing
     * check shows a toast and returns, which leaves the dialog open for correction.
     */
    private void setupRemarkDialog() {
        remarkDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {

                // Under operateId 7 the non-pregnant count is required. Once it is given, the
                // dialog closes and the stock is recomputed.
                if (operateId == 7) {
                    if (currentBean.getSaleOperationRemark() == null ||
                            currentBean.getSaleOperationRemark().getDeathLambNum() == null) {
                        showToast("请填写未妊娠数");
                        return;
                    } else {
                        remarkDialog.dismiss();
                        refreshNumbers(true,0);
                    }
                }
                // Under operateId 1 or 2 with a nonzero count, the dialog's selected reason count
                // must equal the row count. A 疾病 or 其他 reason also needs bracketed detail, as
                // checked by isReasonIncomplete.
                if (operateId == 1 || operateId == 2) {
                    if (currentBean != null && currentBean.getOperationNum() != 0) {
                        if (remarkDialog != null) {
                            if (currentBean.getOperationNum() != remarkDialog.getSelectedCount()) {
                                showToast("备注原因个数与操作个数不符！");
                                return;
                            }
                        }
                    }
                    if (currentBean != null && currentBean.getSaleOperationRemark() != null) {
                        if (currentBean.getSaleOperationRemark().getBuyer() != null) {
                            if (currentBean.getSaleOperationRemark().getBuyer().contains("疾病") || currentBean.getSaleOperationRemark().getBuyer().contains("其他")) {
                                if (!isReasonIncomplete(currentBean.getSaleOperationRemark().getBuyer())) {
                                    showToast("请填写具体原因");
                                    return;
                                }
                            }
                        }
                    }
                }
                remarkDialog.dismiss();
            }

            @Override
            public void rightClick() {
                if (currentBean != null) {
                    // Turn operations need a turn choice except on status 19 rows, and the
                    // dialog's own input check must pass.
                    if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                        if (!remarkDialog.hasTurnSelection() && !isSkipStatus(currentBean.getSheepStatusId())) {
                            showToast("请选择勾选跳转类型");
                            return;
                        }
                        if(!remarkDialog.isInputValid()) {
                            showToast("大于总数！请检查");
                            return;}
                    }

                    // Same count rule as the left button, but applied even when the count is 0, in
                    // which case the selected count must also be 0.
                    if (operateId == 1 || operateId == 2) {
                        if (currentBean != null ) {
                            if (remarkDialog != null) {
                                if (currentBean.getOperationNum() != remarkDialog.getSelectedCount()) {
                                    showToast("备注原因个数与操作个数不符！");
                                    return;
                                }
                            }
                        }
                        if (currentBean.getSaleOperationRemark() != null) {
                            if (currentBean.getSaleOperationRemark().getBuyer() != null) {
                                if (currentBean.getSaleOperationRemark().getBuyer().contains("疾病") || currentBean.getSaleOperationRemark().getBuyer().contains("其他")) {
                                    if (!isReasonIncomplete(currentBean.getSaleOperationRemark().getBuyer())) {
                                        showToast("请填写具体原因");
                                        return;
                                    }
                                }
                            }
                        }

                    }

                    // Outside the excluded operations: operateId 6 needs a dead fetus count on
                    // status 8, 9, 13, 14 and 15 rows; operateId 7 needs a non-pregnant count no
                    // greater than sheepCount and then recomputes stock; all others need non-empty
                    // remark text.
                    if (currentBean.getOperateId() != 5 && operateId != 8 && operateId != 11 && operateId != 12 ) {
                        if (operateId == 6) {
                            if (currentBean.getSaleOperationRemark() == null ||
                                    (currentBean.getSaleOperationRemark().getDeathLambNum() == null && (currentBean.getSheepStatusId() == 8 || currentBean.getSheepStatusId() == 9 || currentBean.getSheepStatusId() == 13 || currentBean.getSheepStatusId() == 14 || currentBean.getSheepStatusId() == 15))) {
                                showToast("请填写死胎数");
                                return;
                            }

                        } else if (operateId == 7) {
                            if (currentBean.getSaleOperationRemark() != null) {
                                if (currentBean.getSaleOperationRemark().getDeathLambNum() == null) {
                                    showToast("请填写未妊娠数");
                                    return;
                                } else if(currentBean.getSaleOperationRemark().getDeathLambNum() > currentBean.getSaleOperationRemark().getSheepCount()){
                                    showToast("请填写正确未妊娠数");
                                    return;
                                } else {
                                    remarkDialog.dismiss();
                                    refreshNumbers(true,0);
                                    return;
                                }
                            } else {
                                showToast("请填写未妊娠数");
                                return;
                            }

                        } else {
                            if (currentBean.getSaleOperationRemark() == null || TextUtils.isEmpty(currentBean.getSaleOperationRemark().getBuyer())) {
                                showToast("请输入备注");
                                return;
                            }
                        }
                    }
                    remarkDialog.dismiss();
                }
            }
        });
    }

    /**
     * 备注中含有"[...]"形式的原因时，检查"疾病"、"其他"等原因是否都填写了具体内容
     */
    private boolean isReasonIncomplete(String reason) {
        boolean reasonEffective = false;
        if (!TextUtils.isEmpty(reason)) {
            if (reason.contains("[")) {
                String[] reasonItems = reason.split(";");
                reasonEffective = true;
                for (int i = 0; i < reasonItems.length; i++) {
                    if (!TextUtils.isEmpty(reasonItems[i])) {
                        // split drops trailing empty strings, so an item such as 3只 yields one
                        // part and is skipped. An item containing a second 只 yields three parts
                        // and is skipped too.
                        String[] countAndReason = reasonItems[i].split("只");
                        if (countAndReason.length == 2) {
                            if (!TextUtils.isEmpty(countAndReason[1]) && countAndReason[1].contains("[")) {
                                int startIndex = countAndReason[1].indexOf("[");
                                int endIndex = countAndReason[1].indexOf("]", startIndex);
                                String type = countAndReason[1].substring(0, startIndex);
                                // A missing closing bracket gives an empty detail, so that item
                                // fails.
                                String detail = endIndex < 0 ? "" : countAndReason[1].substring(startIndex + 1, endIndex);
                                if (TextUtils.isEmpty(detail)) {
                                    reasonEffective = false;
                                }
                            } else if (TextUtils.equals(countAndReason[1], "疾病") || TextUtils.equals(countAndReason[1], "其他")) {
                                reasonEffective = false;
                            }
                        }
                    }
                }
            }
        }
        return reasonEffective;
    }

    /**
     * Both buttons run the same confirmation, so either one applies the breakdown to the row.
     */
    private void setupEliminDialog() {
        eliminDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmEliminate();

            }

            @Override
            public void rightClick() {
                confirmEliminate();

            }
        });
    }

    private int turnStage ;
    private String remarkTypeJson;
    private boolean isShowBool;

    /**
     * Opens the remark dialog for a row once it has a nonzero count. Before the bean is passed to
     * the dialog, the row must carry a SaleOperationRemark whose sheepCount matches the current
     * count.
     */
    private void onItemRemark(int pos) {
        currentBean = operationBeans.get(pos);
        if (currentBean.getOperationNum() == 0) {
            showToast("请先输入" + reportType + "羊只个数");
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", typeCode);
            // A fresh dialog is created and its listener bound before the arguments are set.
            initRemarkDialog();
            // A row from a saved report that has no remark gets a new one holding only the count.
            // Otherwise a missing remark is created with the count and status id, and an existing
            // remark has its sheepCount updated to the edited count.
            if (!TextUtils.isEmpty(currentBean.getReportSheepId()) && currentBean.getSaleOperationRemark() == null ) {
                if (currentBean.getSaleOperationRemark() == null) {
                    SaleOperationRemark remark = new SaleOperationRemark();
                    remark.setSheepCount(currentBean.getOperationNum());
                    currentBean.setSaleOperationRemark(remark);
                }

            } else {
                SaleOperationRemark remark = new SaleOperationRemark();
                if(currentBean.getSaleOperationRemark() == null) {
                    remark.setSheepCount(currentBean.getOperationNum());
                    remark.setSheepStatusId((byte)currentBean.getSheepStatusId());
                    currentBean.setSaleOperationRemark(remark);
                } else {
                    currentBean.getSaleOperationRemark().setSheepCount(currentBean.getOperationNum());
                }
                remark.setSheepStatusId((byte)currentBean.getSheepStatusId());
            }
            // The row is handed to the dialog as a Parcelable under "bean".
            bundle.putParcelable("bean", currentBean);
            bundle.putString("title", reportType + "备注");
            bundle.putLong("dateTime", dateTime);
            bundle.putString("shedId", shedId);
            bundle.putInt("operateId", operateId);
            bundle.putInt("turnStageBool", turnStage);
            // Only the remark types grouped under this row's status id are sent, or an empty
            // string when there are none.
            bundle.putString("remarkTypeList", buildRemarkTypeJson(currentBean.getSheepStatusId()));
            remarkDialog.setArguments(bundle);
            remarkDialog.show(getSupportFragmentManager(), "normalDialog");
        }
    }

    /**
     * Opens the eliminate breakdown for a row. A row without yesterday's restock id is refused
     * with a toast, and the 待淘汰 report type opens nothing. A row whose breakdown was already
     * fetched reopens it from memory, keeping earlier edits; otherwise requestEliminate fetches it
     * first.
     */
    private void onItemEliminate(int id) {
        currentBean = operationBeans.get(id);
        OperationBean eliminRemarkBean = operationBeans.get(id);
        String reportRestockId = operationBeans.get(id).getReportRestockId();
        String reportSheepId = operationBeans.get(id).getReportSheepId();
        String todayReportRestockId = operationBeans.get(id).getTodayReportRestockId();
        if (TextUtils.isEmpty(reportRestockId)) {
            showToast("无待淘汰羊");
            return;
        }

        if (TextUtils.equals("待淘汰", reportType)) {
            return;
        }
        // 已有待淘汰数据时直接打开弹框，否则先请求数据
        if (currentBean.getEliminRemarkBeans() != null && currentBean.getEliminRemarkBeans().size() != 0) {
            initEliminDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("type", typeCode);
            bundle.putString("typeStr", reportType);
            bundle.putString("shedId", shedId);
            bundle.putLong("dateTime", dateTime);
            bundle.putInt("operateId", operateId);
            bundle.putInt("calculationType", calculationType);
            bundle.putString("title", reportType + "待淘汰羊");
            bundle.putString("remarkTypeList", remarkTypeJson);
            bundle.putParcelable("bean", currentBean);
            eliminDialog.setArguments(bundle);
            eliminDialog.show(getSupportFragmentManager(), "eliminDialog");
        } else {
            requestEliminate(reportRestockId, 18, reportSheepId, todayReportRestockId);
        }

    }

    // 待淘汰弹框确认后，同步当前行的操作数和今日存栏，并校验备注
    private void confirmEliminate() {
        // Sums the breakdown's new and saved head counts. Under operateId 6 only status 1 and 2
        // entries also feed the separate pair used for today's stock.
        if (currentBean != null) {
            int currNum = 0;
            int currNumOld = 0;
            int currNum1 = 0;
            int currNumOld1 = 0;
            for (EliminRemarkBean bean1 : currentBean.getEliminRemarkBeans()) {
                currNum += bean1.getSheepNum();
                currNumOld += bean1.getSheepNumOld();
                if (operateId == 6 && (bean1.getSheepStatusId() == 1 || bean1.getSheepStatusId() == 2)) {
                    currNum1 += bean1.getSheepNum();
                    currNumOld1 += bean1.getSheepNumOld();
                }
            }

            // Every row with currentBean's status id gets the new total as operationNum and a
            // today's stock computed from todayNumBackRun, or from yesterday's number when that is
            // 0, clamped at 0. For example, under operateId 1 with a start of 40, a saved total of
            // 3 and a new total of 5, today becomes 40 - 5 + 3 = 38. Operations 4, 10 and 13 add
            // the difference instead, and other kinds leave todayNum alone.
            int position = 0;
            for (int i = 0; i < operationBeans.size(); i++) {
                if (operationBeans.get(i).getSheepStatusId() == currentBean.getSheepStatusId()) {
                    operationBeans.get(i).setOperationNum(currNum);
                    int numOld = operationBeans.get(i).getTodayNumBackRun() == 0 ? operationBeans.get(i).getYesterdayNum() : operationBeans.get(i).getTodayNumBackRun();
                    if (operateId == 6) {
                        operationBeans.get(i).setTodayNum(Math.max(0, numOld + currNum1 - currNumOld1));
                    } else if (operateId == 1 || operateId == 3 || operateId == 5 || operateId == 9) {
                        operationBeans.get(i).setTodayNum(Math.max(0, numOld - currNum + currNumOld));
                    } else if (operateId == 4 || operateId == 10 || operateId == 13) {
                        operationBeans.get(i).setTodayNum(Math.max(0, numOld + currNum - currNumOld));
                    }
                    position = i;
                }
            }
            // Only the last matching index is redrawn, then the adapter recomputes its totals.
            notifyItemChangedAt(position);
            operationAdapter.recalculateTotals();

            // Validation runs after the row update. A failed check therefore leaves the new
            // numbers in the row while the dialog stays open.
            if (operateId == 6) {
                for (EliminRemarkBean bean : currentBean.getEliminRemarkBeans()) {
                    if (bean.getSheepNum() != 0) {
                        if (bean.getSheepStatusId() == 8 || bean.getSheepStatusId() == 9 || bean.getSheepStatusId() == 13 || bean.getSheepStatusId() == 14 || bean.getSheepStatusId() == 15) {
                            if (bean.getSaleOperationRemark() == null || bean.getSaleOperationRemark().getDeathLambNum() == null) {
                                showToast("请填写死胎个数");
                                return;
                            }
                        }
                    }
                }
            }  else if (operateId == 1) {
                // Under operateId 1, each nonzero entry's reason counts must sum to its head
                // count, and 疾病 or 其他 reasons need bracketed detail.
                for (EliminRemarkBean bean : currentBean.getEliminRemarkBeans()) {
                    if (bean.getSaleOperationRemark() != null && bean.getSheepNum() != 0) {
                        if (bean.getSheepNum() != parseReasonCount(bean.getSaleOperationRemark().getBuyer())) {
                            showToast("备注原因个数与操作个数不符！");
                            return;
                        }
                    }
                    if (bean.getSaleOperationRemark() != null && !TextUtils.isEmpty(bean.getSaleOperationRemark().getBuyer())) {
                        if (bean.getSaleOperationRemark().getBuyer().contains("疾病") || bean.getSaleOperationRemark().getBuyer().contains("其他")) {
                            if (!isReasonIncomplete(bean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写具体原因");
                                return;
                            }
                        }
                    }
                }
            }

            eliminDialog.dismiss();
        }
    }

    /**
     * Copies a list by serializing it to a byte array and reading it back. Every element, and
     * everything it references, must be Serializable or writeObject throws
     * NotSerializableException. The copy shares no objects with the source, which keeps
     * originalBeans unchanged while rows are edited.
     */
    public static <T> List<T> deepCopyList(List<T> list) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream objectOut = new ObjectOutputStream(byteOut);
        objectOut.writeObject(list);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream objectIn = new ObjectInputStream(byteIn);
        // readObject returns Object, so the unchecked cast back to List<T> cannot be checked at
        // runtime.
        @SuppressWarnings("unchecked") List<T> copy = (List<T>) objectIn.readObject();
        byteOut.close();
        objectIn.close();
        byteIn.close();
        objectOut.close();
        return copy;
    }

    /**
     * 统计备注中"N只原因;"格式的羊只总数
     */
    public int parseReasonCount(String buyer) {
        // Adds the leading number of each ';'-separated item that splits on '只' into exactly two
        // parts. Null or empty text gives 0. For example, 2只疾病[a];3只其他[b] gives 5.
        int total = 0;
        if (!TextUtils.isEmpty(buyer)) {
            String[] reasonItems = buyer.split(";");
            for (int i = 0; i < reasonItems.length; i++) {
                if (!TextUtils.isEmpty(reasonItems[i])) {
                    String[] countAndReason = reasonItems[i].split("只");
                    if (countAndReason.length == 2) {
                        if (!TextUtils.isEmpty(countAndReason[0])) {
                            int count = 0;
                            // A count that is not a plain integer is printed and counts as 0,
                            // which makes the sum fall short of the row count at the checks that
                            // use it.
                            try {
                                count = Integer.parseInt(countAndReason[0]);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            total += count;
                        }
                    }
                }
            }
        }
        return total;
    }

    /**
     * Removes the status ids the server returned from removedStatusIds, then appends an empty
     * breakdown entry to currentBean for every id still left in the set. The list is created when
     * the row has none.
     */
    private void syncEliminRemarks(Set<Byte> statusIds) {
        List<EliminRemarkBean> beans = currentBean.getEliminRemarkBeans();
        List<EliminRemarkBean> newRemarkBeans = new ArrayList<>();
        if (statusIds != null) {
            removedStatusIds.removeAll(statusIds);
        }

        for (Byte removedStatusId : removedStatusIds) {
            EliminRemarkBean bean = new EliminRemarkBean();
            bean.setSheepStatusId(removedStatusId.byteValue());
            newRemarkBeans.add(bean);
        }

        if (beans != null) {
            beans.addAll(newRemarkBeans);
        } else {
            currentBean.setEliminRemarkBeans(newRemarkBeans);
        }
    }

    /**
     * Builds currentBean's breakdown from the response before showing the dialog: one entry per
     * status, head counts from the eliminate list, today's counts from the today list, then
     * remarks from deathRemarks.
     */
    private void requestEliminate(String reportRestockId, int sheepStatusId, String reportSheepId, String todayRestockId) {
        HttpMethods.getInstance().selectOperationEliminationByShed(reportRestockId, reportSheepId, todayRestockId, dateTime, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepEliminResult>() {
            @Override
            public void onNext(SheepEliminResult eliminRemarkBeans) {
                // Creating the dialog here also sets submitting to true.
                initEliminDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", typeCode);
                bundle.putString("typeStr", reportType);
                bundle.putString("shedId", shedId);
                bundle.putLong("dateTime", dateTime);
                bundle.putInt("operateId", operateId);
                bundle.putInt("calculationType", calculationType);
                bundle.putString("remarkTypeList", remarkTypeJson);
                bundle.putString("title", reportType + "待淘汰羊");

                // Today's numbers take precedence; the general status numbers are used only when
                // today's list is null or empty. Each entry starts with that number as its today,
                // saved today and yesterday figure.
                List<SheepStatusNumber> sheepStatusNumbers = null;
                if (eliminRemarkBeans.getTodayNumbers() != null && eliminRemarkBeans.getTodayNumbers().size() != 0) {
                    sheepStatusNumbers = eliminRemarkBeans.getTodayNumbers();
                } else {
                    sheepStatusNumbers = eliminRemarkBeans.getSheepStatusNumbers();
                }

                // A sorted set of every status id returned, passed to syncEliminRemarks.
                Set<Byte> data = new TreeSet<>();
                if (eliminRemarkBeans != null && sheepStatusNumbers != null) {
                    List<EliminRemarkBean> beans = new ArrayList<>();
                    for (SheepStatusNumber s : sheepStatusNumbers) {
                        EliminRemarkBean remarkBean = new EliminRemarkBean();
                        remarkBean.setSheepStatusId(s.getSheepStatusId().byteValue());
                        remarkBean.setTodayNum(s.getNumber());
                        remarkBean.setTodayNumOld(s.getNumber());
                        remarkBean.setYesterdayNum(s.getNumber());
                        // Status 19 gets no breakdown entry, but its id still goes into the set,
                        // so it is removed from removedStatusIds as well.
                        if (s.getSheepStatusId().byteValue() != 19){
                            beans.add(remarkBean);
                        }
                        data.add(s.getSheepStatusId());
                    }
                    currentBean.setEliminRemarkBeans(beans);
                }
                syncEliminRemarks(data);


                // Saved eliminate counts go into both sheepNum and sheepNumOld, so onViewClicked
                // sees a change only after the user edits them.
                if (eliminRemarkBeans != null && eliminRemarkBeans.getSheepStatusNumbers() != null && currentBean.getEliminRemarkBeans() != null) {
                    if (eliminRemarkBeans.getEliminateList() != null) {
                        for (EliminRemarkBean bean : currentBean.getEliminRemarkBeans()) {
                            for (SheepStatusNumber sns : eliminRemarkBeans.getEliminateList()) {
                                if (bean.getSheepStatusId() == sns.getSheepStatusId().byteValue()) {
                                    bean.setSheepNum(sns.getNumber());
                                    bean.setSheepNumOld(sns.getNumber());
                                }
                            }
                        }
                    }
                }

                if (eliminRemarkBeans != null && eliminRemarkBeans.getTodayNumbers() != null && currentBean.getEliminRemarkBeans() != null) {
                    for (EliminRemarkBean bean : currentBean.getEliminRemarkBeans()) {
                        for (SheepStatusNumber sns : eliminRemarkBeans.getTodayNumbers()) {
                            if (bean.getSheepStatusId() == sns.getSheepStatusId().byteValue()) {
                                bean.setTodayNum(sns.getNumber());
                                bean.setTodayNumOld(sns.getNumber());
                            }
                        }
                    }
                }

                // Remarks are attached last, once the entries exist.
                fillEliminRemarks();

                bundle.putParcelable("bean", currentBean);
                eliminBean = currentBean;
                eliminDialog.setArguments(bundle);
                eliminDialog.show(getSupportFragmentManager(), "eliminDialog");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, ReportOpreationRecordActivity.this.context));
    }

    /**
     * Checks every row and assembles the submission. Each row becomes one InsertData with its
     * count and status id. A row with an eliminate breakdown, except under operateId 2, nests one
     * InsertData per breakdown entry instead of sending its own remark. The first failing check
     * shows a toast and returns, so nothing is sent until every row passes.
     */
    public void onViewClicked() {
        List<InsertData> datas = new ArrayList<>();
        Set<Integer> reasonStatus = new HashSet<>();
        List<Map<Integer, Integer>> reasonMapList = new ArrayList<>();
        boolean numChange = false;
        for (OperationBean bean : operationBeans) {
            InsertData data = new InsertData();

            data.setNumber(bean.getOperationNum());

            // Reason maps from row remarks, and further below from breakdown remarks, are
            // collected for the per-reason totals built after the loop.
            if(bean.getSaleOperationRemark()!=null &&  bean.getSaleOperationRemark().getReasonMap()!= null){
                for(Map.Entry<Integer, Integer> map2: bean.getSaleOperationRemark().getReasonMap().entrySet()){
                    reasonStatus.add(map2.getKey());
                }
                reasonMapList.add(bean.getSaleOperationRemark().getReasonMap());
            }

            // A row counts as changed when its count differs from the saved one or its remark
            // differs from the snapshot. One changed row is enough to allow submission.
            boolean isSame = isSameAsOriginal(bean);
            LogUtils.i("--对比是否一致==" + bean.getSheepTypeName() + "=seam=" + isSame);

            if (bean.getOperationNum() != bean.getOperationNumOld() || !isSame) {
                numChange = true;
            } // 有数字改变

            data.setSheepStatusId((byte) bean.getSheepStatusId());

            // Branch for rows that have their own remark and no breakdown.
            if (bean.getSaleOperationRemark() != null && (bean.getEliminRemarkBeans() == null || bean.getEliminRemarkBeans().size() == 0)) {
                // Turn operations need a turn choice unless the row is status 19, and
                // isRemarkCountValid must hold; turnStageIs 2 is sent as true. These rows then
                // also pass through the general remark check below.
                if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                    if( bean.getOperationNum() != 0 && bean.getSaleOperationRemark() != null) {
                        if(bean.getSaleOperationRemark().getTurnStageIs() == 0 && !isSkipStatus(bean.getSheepStatusId())){
                            showToast("请选择勾选跳转类型");
                            return;
                        } else {
                            data.setTurnStageIs(bean.getSaleOperationRemark().getTurnStageIs() == 2 );
                        }
                        if(!isRemarkCountValid(bean)){
                            showToast("备注总数与操作数不符！请检查");
                            return;
                        }
                        if(bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                            data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                        }
                    }
                }
                // Sale operation 5 sends the remark text, money and weight with no further checks.
                if (operateId == 5) {
                    if (bean.getSaleOperationRemark() != null) {
                        data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                        data.setTotalMoney((double) bean.getSaleOperationRemark().getMoney());
                        data.setTotalWeight((double) bean.getSaleOperationRemark().getTotalWeight());
                    }
                } else {
                    // Operations 8, 11 and 12, and rows with a zero count, skip the
                    // required-remark checks and only carry any remark text along.
                    if (operateId != 8 && operateId != 11 && operateId != 12 && bean.getOperationNum() != 0) {
                        if (operateId == 6) {
                            if ((bean.getSaleOperationRemark() == null || bean.getSaleOperationRemark().getDeathLambNum() == null) && (bean.getSheepStatusId() == 8 || bean.getSheepStatusId() == 9 || bean.getSheepStatusId() == 13 || bean.getSheepStatusId() == 14 || bean.getSheepStatusId() == 15)) {
                                showToast("请填写死胎数");
                                return;
                            }
                            if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                            }
                            data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                        } else if (operateId == 7) {
                            if (bean.getSaleOperationRemark() == null || bean.getSaleOperationRemark().getDeathLambNum() == null) {
                                showToast("请填写未妊娠数");
                                return;
                            }
                            int pregnancy = bean.getSaleOperationRemark().getPregnancyNum() == null ? 0 : bean.getSaleOperationRemark().getPregnancyNum();
                            if (pregnancy < 0) {
                                showToast("请检查孕检数据与备注数据是否一致");
                                return;
                            }
                            data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                            data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                        } else {
                            if (bean.getSaleOperationRemark() == null) {
                                showToast("请填写备注");
                                return;
                            }
                            if (TextUtils.isEmpty(bean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写备注");
                                return;
                            }
                            data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                        }
                    } else if (bean.getSaleOperationRemark() != null) {
                        data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                    }
                    // Under operateId 1 or 2 the per-reason counts from parseReasonCount must add
                    // up to the row count, and 疾病 or 其他 reasons need bracketed detail.
                    if (operateId == 1 || operateId == 2) {
                        if (bean != null) {
                            if (bean.getOperationNum() != 0) {
                                if (bean.getSaleOperationRemark() != null) {
                                    if (bean.getOperationNum() != parseReasonCount(bean.getSaleOperationRemark().getBuyer())) {
                                        showToast("备注原因个数与操作个数不符！");
                                        return;
                                    }
                                }
                            }
                        }
                        if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getBuyer() != null) {
                            if (bean.getSaleOperationRemark().getBuyer().contains("疾病") || bean.getSaleOperationRemark().getBuyer().contains("其他")) {
                                if (!isReasonIncomplete(bean.getSaleOperationRemark().getBuyer())) {
                                    showToast("请填写具体原因");
                                    return;
                                }
                            }
                        }
                    }
                }
            } else if (bean.getEliminRemarkBeans() != null && bean.getEliminRemarkBeans().size() != 0 && operateId != 2) {
                List<InsertData> insertDataList = new ArrayList<>();
                for (EliminRemarkBean bean1 : bean.getEliminRemarkBeans()) {
                    if (bean1.getSaleOperationRemark() != null && bean1.getSaleOperationRemark().getReasonMap()!= null) {
                        for (Map.Entry<Integer, Integer> map2 : bean1.getSaleOperationRemark().getReasonMap().entrySet()) {
                            reasonStatus.add(map2.getKey());
                        }
                        reasonMapList.add(bean1.getSaleOperationRemark().getReasonMap());
                    }
                    InsertData insertData = new InsertData();
                    insertData.setNumber(bean1.getSheepNum());
                    // Any changed breakdown count marks the report as changed.
                    if (bean1.getSheepNum() != bean1.getSheepNumOld()) {
                        numChange = true;
                    }
                    insertData.setSheepStatusId((byte) bean1.getSheepStatusId());
                    if (operateId != 5) {
                        ReportRemark remark = new ReportRemark();
                        remark.setSheepStatusId((byte) bean1.getSheepStatusId());
                        // Operations 7, 8, 11 and 12, and zero-count entries, carry any remark
                        // without requiring one. Otherwise operateId 6 needs dead fetus counts on
                        // status 8, 9, 13, 14 and 15, and other kinds need remark text. Non-empty
                        // remark text or a dead fetus count also marks the report as changed.
                        if (operateId != 7 && operateId != 8 && operateId != 11 && operateId != 12 && bean1.getSheepNum() != 0) {
                            if (operateId == 6) {
                                if ((bean1.getSaleOperationRemark() == null || bean1.getSaleOperationRemark().getDeathLambNum() == null) && (bean1.getSheepStatusId() == 8 || bean1.getSheepStatusId() == 9 || bean1.getSheepStatusId() == 13 || bean1.getSheepStatusId() == 14 || bean1.getSheepStatusId() == 15)) {
                                    showToast("请填写死胎数");
                                    return;
                                }
                                remark.setRemarkInfo(bean1.getSaleOperationRemark().getBuyer());
                                if (bean1.getSaleOperationRemark() != null && bean1.getSaleOperationRemark().getDeathLambNum() != null) {
                                    remark.setDeadfetuscount(bean1.getSaleOperationRemark().getDeathLambNum());
                                    if (bean1.getSaleOperationRemark().getDeathLambNum() != null) {
                                        numChange = true;
                                    }
                                }
                            } else {
                                if (bean1.getSaleOperationRemark() == null) {
                                    showToast("请填写备注");
                                    return;
                                }
                                if (TextUtils.isEmpty(bean1.getSaleOperationRemark().getBuyer())) {
                                    showToast("请填写备注");
                                    return;
                                }
                                remark.setRemarkInfo(bean1.getSaleOperationRemark().getBuyer());
                                if (!TextUtils.isEmpty(bean1.getSaleOperationRemark().getBuyer())) {
                                    numChange = true;
                                }
                            }
                        } else if (bean1.getSaleOperationRemark() != null) {
                            remark.setRemarkInfo(bean1.getSaleOperationRemark().getBuyer());
                            if (!TextUtils.isEmpty(bean1.getSaleOperationRemark().getBuyer())) {
                                numChange = true;
                            }
                        }
                        if (operateId == 1 || operateId == 2) {
                            if (bean1 != null) {
                                if (bean1.getSheepNum() != 0) {
                                    if (bean1.getSaleOperationRemark() != null) {
                                        if (bean1.getSheepNum() != parseReasonCount(bean1.getSaleOperationRemark().getBuyer())) {
                                            showToast("备注原因个数与操作个数不符！");
                                            return;
                                        }
                                    }
                                }
                            }
                            if (bean1.getSaleOperationRemark() != null && bean1.getSaleOperationRemark().getBuyer() != null) {
                                if (bean1.getSaleOperationRemark().getBuyer().contains("疾病") || bean1.getSaleOperationRemark().getBuyer().contains("其他")) {
                                    if (!isReasonIncomplete(bean1.getSaleOperationRemark().getBuyer())) {
                                        showToast("请填写具体原因");
                                        return;
                                    }
                                }
                            }
                        }
                        insertData.setReportRemark(remark);
                    } else {
                        // Sale remarks are copied field by field. Any non-empty text, or a nonzero
                        // weight, money or count, counts as a change.
                        ReportSaleRemark remark2 = new ReportSaleRemark();
                        if (bean1.getSaleOperationRemark() != null) {
                            remark2.setInformation(bean1.getSaleOperationRemark().getBuyer());
                            remark2.setSheepTotalWeight((double) bean1.getSaleOperationRemark().getTotalWeight());
                            remark2.setReportSheepId(bean1.getSaleOperationRemark().getReportSheepId());
                            remark2.setSheepStatusId((byte) bean1.getSheepStatusId());
                            remark2.setMoney((double) bean1.getSaleOperationRemark().getMoney());
                            remark2.setSheepNumber(bean1.getSaleOperationRemark().getSheepCount());
                            if (!TextUtils.isEmpty(bean1.getSaleOperationRemark().getBuyer()) || bean1.getSaleOperationRemark().getTotalWeight() != 0 || bean1.getSaleOperationRemark().getMoney() != 0 || bean1.getSaleOperationRemark().getSheepCount() != 0 ) {
                                numChange = true;
                            }
                        }
                        insertData.setReportSaleRemark(remark2);
                    }
                    insertDataList.add(insertData);
                }
                data.setInsertDataList(insertDataList);
            } else { //无备注
                // Covers rows without a remark, and rows with a breakdown under operateId 2.
                // Operations 5, 8, 11 and 12, and status 19 under operateId 2, need nothing and
                // only send any remark text.
                if (operateId == 5 || operateId == 8 || operateId == 11 || operateId == 12 || (operateId == 2 && bean.getSheepStatusId() == 19)) {
                    if (bean.getSaleOperationRemark() != null) {
                        data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                    }
                } else if (operateId == 6 && bean.getOperationNum() != 0) {
                    // Under operateId 6 a nonzero count on status 8, 9, 13, 14 or 15 needs a dead
                    // fetus count.
                    if ((bean.getSaleOperationRemark() == null || bean.getSaleOperationRemark().getDeathLambNum() == null) && (bean.getSheepStatusId() == 8 || bean.getSheepStatusId() == 9 || bean.getSheepStatusId() == 13 || bean.getSheepStatusId() == 14 || bean.getSheepStatusId() == 15)) {
                        showToast("请填写死胎数");
                        return;
                    } else {
                        if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                            data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                            if (bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                numChange = true;
                            }
                        }
                    }
                } else if(operateId == 7 ) {
                    // Under operateId 7 a nonzero count needs a nonzero non-pregnant count, and
                    // the count must equal pregnancyNum plus that number. For example, 10 with 8
                    // pregnant and 2 not passes, while 10 with 8 and 1 fails.
                    if (bean.getOperationNum() != 0) {
                        if (bean.getSaleOperationRemark() == null || bean.getSaleOperationRemark().getDeathLambNum() == null || bean.getSaleOperationRemark().getDeathLambNum() == 0) {
                            showToast("请填写未妊娠数");
                            return;
                        } else {
                            int pregnancy = bean.getSaleOperationRemark().getPregnancyNum() == null ? 0 : bean.getSaleOperationRemark().getPregnancyNum();
                            if(bean.getOperationNum() != pregnancy + bean.getSaleOperationRemark().getDeathLambNum()) {
                                showToast("请检查孕检数据与备注数据是否一致");
                                return;
                            }
                            data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                        }
                    }
                }else if(operateId ==13){
                    // operateId 13 requires purchase remark text on nonzero counts.
                    if (bean.getOperationNum() != 0){
                        if (bean.getSaleOperationRemark() == null || TextUtils.isEmpty(bean.getSaleOperationRemark().getBuyer())) {
                            showToast("请填写购入备注");
                            return;
                        }
                        data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                    }
                }else {
                    // Any other operation rejects a nonzero count here because the row has no
                    // remark, except status 19 rows without a breakdown.
                    if (bean.getOperationNum() != 0 && !((bean.getEliminRemarkBeans() == null || bean.getEliminRemarkBeans().size() == 0) && bean.getSheepStatusId() == 19)) {
                        showToast("请填写备注");
                        return;
                    }
                }

                // The same reason count and reason detail checks as in the remark branch, for
                // operateId 1 or 2.
                if (operateId == 1 || operateId == 2) {
                    if (bean != null) {
                        if (bean.getOperationNum() != 0) {
                            if (bean.getSaleOperationRemark() != null) {
                                if (bean.getOperationNum() != parseReasonCount(bean.getSaleOperationRemark().getBuyer())) {
                                    showToast("备注原因个数与操作个数不符！");
                                    return;
                                }
                            }
                        }
                    }
                    if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getBuyer() != null) {
                        if (bean.getSaleOperationRemark().getBuyer().contains("疾病") || bean.getSaleOperationRemark().getBuyer().contains("其他")) {
                            if (!isReasonIncomplete(bean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写具体原因");
                                return;
                            }
                        }
                    }
                } else if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                    // Turn operations apply the turn choice and count checks here too, but only
                    // when a remark exists.
                    if( bean.getOperationNum() != 0 && bean.getSaleOperationRemark() != null) {
                        if(bean.getSaleOperationRemark().getTurnStageIs() == 0 && !isSkipStatus(bean.getSheepStatusId())){
                            showToast("请选择勾选跳转类型");
                            return;
                        } else {
                            data.setTurnStageIs(bean.getSaleOperationRemark().getTurnStageIs() == 2 );
                        }

                        if(!isRemarkCountValid(bean)){
                            showToast("备注总数与操作数不符！请检查");
                            return;
                        }
                        if(bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                            data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                        }

                    }
                }
            }
            // Rows with status id 0, such as the total row that filterByStatusIds keeps, are not
            // sent.
            if(bean.getSheepStatusId() != 0) {
                datas.add(data);
            }
        }

        // 按原因汇总所有备注中的羊只数
        Map<Integer, Integer> resultReasonMap = new HashMap<>();
        // Sums each reason id over all collected maps. For example, {3:2} and {3:1, 5:4} give
        // {3:3, 5:4}.
        for (Integer reasonId: reasonStatus){
            int finalNum1 = 0;
            for(Map<Integer, Integer> map2: reasonMapList){
                for(Map.Entry<Integer, Integer> map3: map2.entrySet()) {
                    if (reasonId.equals(map3.getKey())) {
                        finalNum1 += map3.getValue();
                    }
                }
            }
            resultReasonMap.put(reasonId, finalNum1);
        }

        // Steps in order: dead fetus marking for operateId 14 with turnStage 1, the birth count
        // check for operateId 6, then the negative stock check, which shows its dialog and blocks
        // sending while any stage is below zero.
        if (numChange) {
            if (operateId == 14 && turnStage == 1) {
                markDeadFetus(datas);
            }
            ReportHttpBody body = new ReportHttpBody();
            body.setInsertDataList(datas);
            body.setReasonMap(resultReasonMap);

            if(operateId==6) {
                if (!validateBirthCounts(operationBeans)){
                    return;
                }
            }
            if( showAbnormalIfAny()){
                submitReport(dateTime, shedId, operateId, body, restockId, reportSheepId, submitting);
            }
        }
        else {
            showToast("请填写数据后,再提交!");
        }

    }

    /**
     * With a dead fetus count, the row is valid when that count and turnGroupNum are both between
     * 0 and the row count. Without one, it is valid only when turnGroupNum equals the row count. A
     * row without a remark is invalid. For example, a count of 10 with turnGroupNum 7 and no dead
     * count fails, and with turnGroupNum 10 it passes.
     */
    private boolean isRemarkCountValid(OperationBean bean){
        if(bean.getSaleOperationRemark() !=null) {
                if(bean.getSaleOperationRemark().getDeathLambNum() != null ){
                    return bean.getSaleOperationRemark().getDeathLambNum() >= 0 && bean.getSaleOperationRemark().getTurnGroupNum() >= 0 && bean.getSaleOperationRemark().getTurnGroupNum() <= bean.getOperationNum() && bean.getSaleOperationRemark().getDeathLambNum()<=bean.getOperationNum();
                }
                if(bean.getSaleOperationRemark().getTurnGroupNum() == bean.getOperationNum()) {
                    return true;
                }
        }
        return false ;
    }

    /**
     * Finds a snapshot row with the same status id and compares remarks: both null means the same,
     * one null means different, otherwise SaleOperationRemark.equals decides. An unequal pair
     * keeps the search going through later rows with that id. A row with no match at all yields
     * false, so it always counts as changed.
     */
    private boolean isSameAsOriginal(OperationBean bean) {
        int beanStatus = bean.getSheepStatusId();
        for (int i = 0; i < originalBeans.size(); i++) {
            if (beanStatus == originalBeans.get(i).getSheepStatusId()) {
                if (bean.getSaleOperationRemark() == null && originalBeans.get(i).getSaleOperationRemark() != null) {
                    return false;
                }
                if (bean.getSaleOperationRemark() != null && originalBeans.get(i).getSaleOperationRemark() == null) {
                    return false;
                }
                if (bean.getSaleOperationRemark() == null && originalBeans.get(i).getSaleOperationRemark() == null)
                    return true;
                if (bean.getSaleOperationRemark().equals(originalBeans.get(i).getSaleOperationRemark())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts the report. An empty response string means success: the homeRefresh preference is set,
     * RESULT_OK is returned and the screen closes. A non-empty response only resets submitting and
     * leaves the screen open.
     */
    private void submitReport(long dateTime, String shedId, int operateId, ReportHttpBody insertDataList, String restockId, String reportSheepId, boolean submitting) {
        HttpMethods.getInstance().insertOperationRecord(dateTime, shedId, operateId, restockId, reportSheepId, insertDataList, submitting, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                ReportOpreationRecordActivity.this.submitting = false;

                if (TextUtils.isEmpty(s)) {
                    showToast("提交成功");
                    SharedPreferencesUtils.put(context, "homeRefresh", true);
                    setResult(RESULT_OK);
                    finish();
                }

            }

            @Override
            public void onError(ApiException e) {
                ReportOpreationRecordActivity.this.submitting = false;
                showToast(e.message);
            }
        }, ReportOpreationRecordActivity.this.context));
    }

    /**
     * Two-phase update for stages that lose animals. On the load pass (isCurrRun false) it stores
     * a baseline in dynamicDifferenceData equal to todayNumBackRun plus the amount, backing out
     * what the saved figure already reflects. On later passes todayNum becomes the baseline minus
     * the current amount. The amount is the row's own operationNum when takeOp is true, else
     * memberNum. For example, a saved figure of 50 with 5 recorded gives a baseline of 55, and
     * changing the count to 8 then gives 47.
     */
    private void applyMinusDelta(OperationBean group, int memberNum, boolean takeOp, boolean isCurrRun) {
        if (group != null) {
            if (takeOp) {
                if (isCurrRun) {
                    group.setTodayNum(group.getDynamicDifferenceData() - group.getOperationNum());
                } else {
                    group.setDynamicDifferenceData(group.getTodayNumBackRun() - -group.getOperationNum());
                }
            } else {
                if (isCurrRun) {
                    group.setTodayNum(group.getDynamicDifferenceData() - memberNum);
                } else {
                    group.setDynamicDifferenceData(group.getTodayNumBackRun() - -memberNum);
                }
            }
        }
    }

    /**
     * Mirror of applyMinusDelta for stages that gain animals: the baseline is todayNumBackRun
     * minus the amount, and later todayNum is the baseline plus the current amount. For example,
     * 30 with 4 recorded gives a baseline of 26, and raising the count to 6 gives 32. Each pass
     * starts from the stored baseline, so repeating a call with the same amount gives the same
     * result.
     */
    private void applyPlusDelta(OperationBean group, int memberNum, boolean takeOp, boolean isCurrRun) {
        if (group != null) {
            if (takeOp) {
                if (isCurrRun) {
                    group.setTodayNum(group.getDynamicDifferenceData() + group.getOperationNum());
                } else {
                    group.setDynamicDifferenceData(group.getTodayNumBackRun() + -group.getOperationNum());
                }
            } else {
                if (isCurrRun) {
                    group.setTodayNum(group.getDynamicDifferenceData() + memberNum);
                } else {
                    group.setDynamicDifferenceData(group.getTodayNumBackRun() + -memberNum);
                }
            }
        }
    }


    /**
     * Adds the counts of status 8, 9, 13, 14 and 15 into pregnantEwesCount, and their dead fetus
     * counts plus the counts of status 1 and 2 into giveBirthEwesCount. Both zero passes; exactly
     * one zero shows the matching toast and fails. For example, 3 on status 8 with nothing on
     * status 1 or 2 and no dead count fails with the 产羔 toast.
     */
    private boolean validateBirthCounts(List<OperationBean> operationBeans) {
        int giveBirthEwesCount  = 0;
        int pregnantEwesCount = 0;
        for (OperationBean bean: operationBeans) {
            if(bean.getSheepStatusId()==8 || bean.getSheepStatusId()==9||bean.getSheepStatusId()==13||bean.getSheepStatusId()==14||bean.getSheepStatusId()==15
            ) {
                pregnantEwesCount  += bean.getOperationNum();
                if(bean.getSaleOperationRemark()!=null && bean.getSaleOperationRemark().getDeathLambNum()!=null) {
                    giveBirthEwesCount += bean.getSaleOperationRemark().getDeathLambNum();
                }
            }
            if(bean.getSheepStatusId()==1 || bean.getSheepStatusId()==2) {
                giveBirthEwesCount += bean.getOperationNum();
            }
        }
        if(giveBirthEwesCount==0 && pregnantEwesCount==0){
            return true;
        } else if (giveBirthEwesCount==0) {
            showToast("请填写产羔个数");
            return  false;
        } else if (pregnantEwesCount==0) {
            showToast("请填写分娩母羊个数");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets deadFetusCount equal to the count on status 8 and 9 entries. onViewClicked calls it
     * only for operateId 14 with turnStage 1.
     */
    private void markDeadFetus(List<InsertData> datas){

        for (InsertData insertData: datas){
            if (insertData.getSheepStatusId() == 8 || insertData.getSheepStatusId() == 9){
                insertData.setDeadFetusCount(insertData.getNumber());

            }

        }


    }



    /**
     * Status 19 is exempt from the turn-choice requirement in the remark dialog and in
     * onViewClicked.
     */
    private boolean isSkipStatus(int sheepStatusId){
        if (sheepStatusId == 19){
            return true;
        }else {
            return false;
        }

    }

    private void initRemarkDialog() {
        remarkDialog = new RemarkOperationConfirmDialog();
        setupRemarkDialog();// 实例化后绑定监听
    }

    /**
     * Besides creating the dialog and binding its listener, this sets submitting to true before
     * the dialog opens.
     */
    private void initEliminDialog() {
        eliminDialog = new RemarkEliminOperationConfirmDialog();
        submitting = true;
        setupEliminDialog();// 实例化后绑定监听
    }

    private void groupRemarkTypes(List<ReportRemarkType> reports) {
        // 按羊只状态分组备注类型，"0"表示适用于全部状态
        for (ReportRemarkType report : reports) {
            // For each remark type, the sheepType text "0" matches every code; otherwise the type
            // is matched against each code listed in its comma-separated text. Null or empty text
            // matches nothing. For example, "3,5" adds the type to the lists for 3 and 5.
            String[] types = {};
            if (!TextUtils.isEmpty(report.getSheepType())) {
                types = report.getSheepType().split(",");
            }
            for (Integer i : ReportSheepType.getAllCodes()) {
                if (TextUtils.equals(report.getSheepType(), "0") || (types != null && containsSheepType(types, i))) {
                    if (remarkTypeMap.containsKey(i)) {
                        List<ReportRemarkType> list = remarkTypeMap.get(i);
                        if (list != null) {
                            list.add(report);
                        }
                    } else {
                        List<ReportRemarkType> list = new ArrayList<>();
                        list.add(report);
                        remarkTypeMap.put(i, list);
                    }
                }
            }
        }
    }

    /**
     * Compares exact strings, so an entry with spaces such as " 5" does not match 5.
     */
    private boolean containsSheepType(String[] sheepTypes, int type) {
        for (int i = 0; i < sheepTypes.length; i++) {
            if (TextUtils.equals("" + type, sheepTypes[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serializes the remark type list stored for one status id. An id with no list returns an
     * empty string.
     */
    private String buildRemarkTypeJson(int sheepStatusId) {
        Gson gson = new Gson();
        String json = "";
        for (Map.Entry<Integer, List<ReportRemarkType>> entry : remarkTypeMap.entrySet()) {
            if (entry.getKey().intValue() == sheepStatusId && entry.getValue() != null) {
                json = gson.toJson(entry.getValue());
            }
        }
        return json;
    }

    /**
     * 按操作类型重新计算各阶段的今日存栏
     * @param isCurrRun
     * @param refreshIndex
     */
    private void refreshNumbers(boolean isCurrRun, int refreshIndex) {
        // Each case decides which stages lose their own count and which gain derived totals,
        // always through the delta helpers, so isCurrRun chooses between baseline setup and
        // updating today's figure. Every path ends in checkAbnormalStates.
        switch (operateId) {
            // These operations subtract each row's own count from its stage.
            case 1:
            case 3:
            case 5:
            case 9: {
                for (OperationBean bean : operationBeans) {
                    applyMinusDelta(bean, 0, true,isCurrRun);
                }
                notifyItemChangedAt(refreshIndex);
                break;
            }
            case 2:
                for (OperationBean bean : operationBeans) {
                    if(bean.getOperateId() == 19 && bean.getOperateId() == 0) {
                        continue;
                    }
                    applyMinusDelta(bean, 0, true,isCurrRun);
                }
                notifyItemChangedAt(refreshIndex);
                break;
            // These operations add each row's own count to its stage.
            case 4:
            case 10:
            case 13:
                for (OperationBean bean : operationBeans) {
                    applyPlusDelta(bean, 0, true,isCurrRun);
                }
                notifyItemChangedAt(refreshIndex);
                break;
            // Status 1 and 2 gain their counts, status 8, 9, 13, 14 and 15 lose theirs, and status
            // 16 gains the sum of those five. For example, 3 on status 8 and 2 on status 13 add 5
            // to status 16. The sum is collected in the first loop, before the second loop applies
            // it.
            case 6: {
                int status8Num = 0;
                int status9Num = 0;
                int status13Num = 0;
                int status15Num = 0;
                int status14Num = 0;
                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);
                    switch (bean.getSheepStatusId()) {
                        case 1:
                        case 2:
                            applyPlusDelta(bean, 0, true, isCurrRun);
                            break;
                        case 8:
                            status8Num = bean.getOperationNum();
                            applyMinusDelta(bean, 0, true, isCurrRun);
                            break;
                        case 9:
                            status9Num = bean.getOperationNum();
                            applyMinusDelta(bean, 0, true, isCurrRun);
                            break;
                        case 13:
                            status13Num = bean.getOperationNum();
                            applyMinusDelta(bean, 0, true, isCurrRun);
                            break;
                        case 14:
                            status14Num = bean.getOperationNum();
                            applyMinusDelta(bean, 0, true, isCurrRun);
                            break;
                        case 15:
                            status15Num = bean.getOperationNum();
                            applyMinusDelta(bean, 0, true, isCurrRun);
                            break;
                        default:
                            continue;
                    }
                    notifyItemChangedAt(i);
                }
                // Clears the dead fetus count of the edited row, so the dialog and submit checks
                // ask for it again after the count changes.
                clearDeathNum(refreshIndex);
                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);
                    if (bean.getSheepStatusId() == 16) {
                        applyPlusDelta(bean, status8Num + status9Num + status13Num + status15Num + status14Num, false, isCurrRun);
                        notifyItemChangedAt(i);
                    }
                }
                break;
            }
            // The non-pregnant stock arithmetic is in recalculateBalances.
            case 7:
                recalculateBalances(isCurrRun);
                clearDeathNum(refreshIndex);
                break;
            // Status 1, 2 and 16 lose their counts, which move to status 23, 20 and 12
            // respectively.
            case 8: {
                int status16Num = 0;
                int status2Num = 0;
                int status1Num = 0;

                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);
                    switch (bean.getSheepStatusId()) {
                        case 1:
                            status1Num = bean.getOperationNum();
                            break;
                        case 2:
                            status2Num = bean.getOperationNum();
                            break;
                        case 16:
                            status16Num = bean.getOperationNum();
                            break;
                        default:
                            continue;
                    }
                    applyMinusDelta(bean,0, true,isCurrRun);
                    notifyItemChangedAt(i);
                }
                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);
                    switch(bean.getSheepStatusId()) {
                        case 12:
                            applyPlusDelta(bean, status16Num, false, isCurrRun);
                            break;
                        case 20:
                            applyPlusDelta(bean, status2Num, false, isCurrRun);
                            break;
                        case 23:
                            applyPlusDelta(bean, status1Num, false, isCurrRun);
                            break;
                        default:
                            continue;
                    }
                    notifyItemChangedAt(i);
                }
                break;
            }
            // Status 7, 12 and 22 lose their counts; status 8 gains those of 22 and 7, and status
            // 13 gains that of 12. The gain loop runs once per outer row. Because the helpers
            // recompute from the baseline, the final pass, made after all three counts are known,
            // decides the result.
            case 11: {
                int status22Num = 0;
                int status7Num = 0;
                int status12Num = 0;

                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);
                    switch (bean.getSheepStatusId()) {
                        case 7:
                            status7Num = bean.getOperationNum();
                            applyMinusDelta(bean,0, true,isCurrRun);
                            notifyItemChangedAt(i);
                            break;
                        case 12:
                            status12Num = bean.getOperationNum();
                            applyMinusDelta(bean,0, true,isCurrRun);
                            notifyItemChangedAt(i);
                            break;
                        case 22:
                            status22Num = bean.getOperationNum();
                            applyMinusDelta(bean,0, true,isCurrRun);
                            notifyItemChangedAt(i);
                            break;
                    }
                    for (int j = 0; j < operationBeans.size(); j++) {
                        OperationBean bean1 = operationBeans.get(j);
                        switch(bean1.getSheepStatusId()) {
                            case 8:
                                applyPlusDelta(bean1, status22Num + status7Num, false, isCurrRun);
                                break;
                            case 13:
                                applyPlusDelta(bean1, status12Num, false, isCurrRun);
                                break;
                            default:
                                continue;
                        }
                        notifyItemChangedAt(j);
                    }
                }
                break;
            }
            // Status 8, 9, 13, 14 and 15 lose their counts. With turnStage 1 all five go to status
            // 12. With turnStage 0, status 7 gets those of 8 and 9 and status 12 those of 13, 14
            // and 15. Any other turnStage adds nothing.
            case 14: {
                int status8Num = 0;
                int status9Num = 0;
                int status13Num = 0;
                int status14Num = 0;
                int status15Num = 0;

                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);
                    switch (bean.getSheepStatusId()) {
                        case 8:
                            status8Num = bean.getOperationNum();
                            break;
                        case 9:
                            status9Num = bean.getOperationNum();
                            break;
                        case 13:
                            status13Num = bean.getOperationNum();
                            break;
                        case 14:
                            status14Num = bean.getOperationNum();
                            break;
                        case 15:
                            status15Num = bean.getOperationNum();
                            break;
                        default:
                            continue;
                    }
                    applyMinusDelta(bean, 0, true,isCurrRun);
                    notifyItemChangedAt(i);
                }

                for (int i = 0; i < operationBeans.size(); i++) {
                    OperationBean bean = operationBeans.get(i);

                    int finalAdd;
                    if(this.turnStage==1){
                        if (bean.getSheepStatusId() == 12) {
                            finalAdd = status8Num + status9Num + status13Num + status14Num + status15Num;
                        }else {
                            continue;
                        }
                    } else if(this.turnStage==0){
                        if(bean.getSheepStatusId() == 7){
                            finalAdd = status8Num + status9Num;
                        } else if (bean.getSheepStatusId() == 12) {
                            finalAdd = status13Num + status14Num + status15Num;
                        }else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    applyPlusDelta(bean,finalAdd, false,isCurrRun);
                    notifyItemChangedAt(i);
                }
                break;
            }
            default:
                break;
        }
        checkAbnormalStates();
    }

    private void clearDeathNum(int refreshIndex) {
        // refreshIndex must be a valid position in the current, possibly filtered, row list.
        OperationBean bean = operationBeans.get(refreshIndex);
        if (bean != null && bean.getSaleOperationRemark() != null) {
            bean.getSaleOperationRemark().setDeathLambNum(null);
        }
    }

    /**
     * Stock arithmetic for operateId 7. On the load pass each remark on status 8, 9, 13, 14 and 15
     * gets the row count as its sheepCount. For each of those statuses, Num is the row count, Dead
     * is the non-pregnant count or 0, and Remain is sheepCount minus Dead; the second loop moves
     * these between stages.
     */
    private void recalculateBalances(boolean isCurrRun){

        if(!isCurrRun){
            for (int i = 0; i < operationBeans.size(); i++) {
                if (operationBeans.get(i).getSheepStatusId() == 8 || operationBeans.get(i).getSheepStatusId() == 9||operationBeans.get(i).getSheepStatusId() == 13||operationBeans.get(i).getSheepStatusId() == 14||operationBeans.get(i).getSheepStatusId() == 15) {
                    int sheepNum = operationBeans.get(i).getOperationNum();
                    if(operationBeans.get(i).getSaleOperationRemark() != null) {
                        operationBeans.get(i).getSaleOperationRemark().setSheepCount(sheepNum);
                    }
                }
            }
        }

        int status8Dead = 0;
        int status9Dead = 0;
        int status8Num = 0;
        int status8Remain = 0;
        int status9Num = 0;
        int status9Remain = 0;
        int status13Dead = 0;
        int status14Dead = 0;
        int status15Dead = 0;
        int status13Num = 0;
        int status13Remain = 0;
        int status14Num = 0;
        int status14Remain = 0;
        int status15Num = 0;
        int status15Remain = 0;

        for (int i = 0; i < operationBeans.size(); i++) {
            OperationBean bean0 = operationBeans.get(i);

            if(bean0.getSheepStatusId()==8){
                status8Num = bean0.getOperationNum();
                if(bean0.getSaleOperationRemark()== null || bean0.getSaleOperationRemark().getDeathLambNum() == null){
                    status8Dead = 0;
                } else {
                    status8Dead = bean0.getSaleOperationRemark().getDeathLambNum();
                }
                status8Remain = (bean0.getSaleOperationRemark()== null ? 0:bean0.getSaleOperationRemark().getSheepCount() ) - status8Dead;
            }
            if (bean0.getSheepStatusId() == 9){
                status9Num = bean0.getOperationNum();
                applyMinusDelta(bean0,0, true,isCurrRun);
                if(bean0.getSaleOperationRemark()== null || bean0.getSaleOperationRemark().getDeathLambNum() == null){
                    status9Dead = 0;
                } else {
                    status9Dead = bean0.getSaleOperationRemark().getDeathLambNum();
                }
                status9Remain = (bean0.getSaleOperationRemark()== null ? 0:bean0.getSaleOperationRemark().getSheepCount() ) - status9Dead;
            }
            if (bean0.getSheepStatusId() == 13){
                status13Num = bean0.getOperationNum();
                if(bean0.getSaleOperationRemark()== null || bean0.getSaleOperationRemark().getDeathLambNum() == null){
                    status13Dead = 0;
                } else {
                    status13Dead = bean0.getSaleOperationRemark().getDeathLambNum();
                }
                status13Remain = (bean0.getSaleOperationRemark()== null ? 0:bean0.getSaleOperationRemark().getSheepCount() ) - status13Dead;
            }
            if(bean0.getSheepStatusId()==14){
                status14Num = bean0.getOperationNum();
                applyMinusDelta(bean0,0, true,isCurrRun);
                if(bean0.getSaleOperationRemark()== null || bean0.getSaleOperationRemark().getDeathLambNum() == null){
                    status14Dead = 0;
                } else {
                    status14Dead = bean0.getSaleOperationRemark().getDeathLambNum();
                }
                status14Remain = (bean0.getSaleOperationRemark()== null ? 0:bean0.getSaleOperationRemark().getSheepCount() ) - status14Dead;
            }
            if (bean0.getSheepStatusId() == 15){
                status15Num = bean0.getOperationNum();
                applyMinusDelta(bean0,0, true,isCurrRun);
                if(bean0.getSaleOperationRemark()== null || bean0.getSaleOperationRemark().getDeathLambNum() == null){
                    status15Dead = 0;
                } else {
                    status15Dead = bean0.getSaleOperationRemark().getDeathLambNum();
                }
                status15Remain = (bean0.getSaleOperationRemark()== null ? 0:bean0.getSaleOperationRemark().getSheepCount() ) - status15Dead;
            }
        }

        // Status 7 gains the Dead of 8 and 9, 8 loses Num8, and 9 gains Remain8 - Num9 + Remain9.
        // Likewise 12 gains the Dead of 13 to 15, 13 loses Num13, 14 gains Remain13 - Num14, and
        // 15 gains Remain14 - Num15 + Remain15. For example, Num8 10, Dead8 2, Num9 4 and Dead9 1,
        // with sheepCount equal to the counts, give +3, -10 and +7, so the stage total is
        // unchanged.
        for(int i = 0; i < operationBeans.size(); i++){
            OperationBean bean = operationBeans.get(i);
            switch (bean.getSheepStatusId()) {
                case 7:
                    applyPlusDelta(bean, status8Dead + status9Dead, false,isCurrRun);
                    break;
                case 8:
                    applyMinusDelta(bean,status8Num, false,isCurrRun);
                    break;
                case 9:
                    applyPlusDelta(bean, status8Remain - status9Num + status9Remain, false,isCurrRun);
                    break;
                case 12:
                    applyPlusDelta(bean,status13Dead + status14Dead + status15Dead,  false,isCurrRun);
                    break;
                case 13:
                    applyMinusDelta(bean,status13Num, false,isCurrRun);
                    break;
                case 14:
                    applyPlusDelta(bean,status13Remain - status14Num, false,isCurrRun);
                    break;
                case 15:
                    applyPlusDelta(bean,status14Remain - status15Num + status15Remain, false,isCurrRun);
                    break;
                default:
                    continue;
            }
            notifyItemChangedAt(i);
        }
    }

    /**
     * Collects every row whose todayNum is negative, except status 19 under operateId 2, and shows
     * the warning dialog if there are any. This runs after every recalculation, including the one
     * at load.
     */
    private void checkAbnormalStates() {
        abnormalStates.clear();
        for (OperationBean bean : operationBeans) {
            LogUtils.i("--阶段" + bean.getSheepTypeName() + "今日存栏==" + bean.getTodayNum() + "=back今日存栏=" + bean.getTodayNumBackRun());
            if (bean.getTodayNum() < 0 && (operateId != 2 || bean.getSheepStatusId() != 19)) {
                SheepStateAbnomalBean abnomalBean = new SheepStateAbnomalBean();
                abnomalBean.setSheepStatus(bean.getSheepStatusId());
                abnomalBean.setAbnormalNum(bean.getTodayNum());
                abnormalStates.add(abnomalBean);
            }
        }
        showAbnormalIfAny();
    }

    /**
     * Returns true when no negative stage is recorded. Otherwise it shows the dialog with the
     * entries and returns false, which is how onViewClicked refuses to submit.
     */
    private boolean showAbnormalIfAny(){
        if (abnormalStates.size() != 0) {
            abnormalDialog.setDatas(abnormalStates);
            abnormalDialog.show(getSupportFragmentManager(), "abnormalDialog");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Keeps only the stages an operation touches, for example status 1, 2, 12, 16, 20 and 23 for
     * operateId 8. Any operateId without a case keeps every row.
     */
    private void filterByOperateId(int operateId) {
        switch (operateId) {
            case 8:
                int[] deleteOperationStatusIds = {1,2,23,20,12,16};
                filterByStatusIds(deleteOperationStatusIds);
                break;
            case 11:
                deleteOperationStatusIds = new int[]{22,7,8,12,13};
                filterByStatusIds(deleteOperationStatusIds);
                break;
            case 12:
                deleteOperationStatusIds = new int[]{13};
                filterByStatusIds(deleteOperationStatusIds);
                break;
            case 6: {
                deleteOperationStatusIds = new int[]{1,2,8,9,13,14,15,16};
                filterByStatusIds(deleteOperationStatusIds);
                break;
            }
            case 14:
            case 7: {
                deleteOperationStatusIds = new int[]{7,8,9,12,13,14,15};
                filterByStatusIds(deleteOperationStatusIds);
                break;
            }
        }
    }

    /**
     * Removes through the iterator, which allows deletion during the loop without
     * ConcurrentModificationException. A row stays when its status id is in the list or is 0.
     */
    private void filterByStatusIds(int[] statusIds) {
        Iterator<OperationBean> it = operationBeans.iterator();
        while(it.hasNext()){
            OperationBean bean = it.next();
            boolean issame = true;
            for (int i=0;i<statusIds.length;i++) {
                if(bean.getSheepStatusId() == statusIds[i] ||bean.getSheepStatusId() == 0 /*合计行也要显示*/) {
                    issame = false;
                }
            }
            LogUtils.i("--statusId=="+bean.getSheepStatusId()+"=boole="+issame);
            if (issame){
                it.remove();
            }
        }
    }

    private void notifyItemChangedAt(final int refreshIndex) {

        // Posts the item refresh to the Looper of the calling thread instead of calling the
        // adapter directly, so the notification runs after the adapter callback or layout pass
        // that triggered it has returned.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (operationAdapter != null) {
                    operationAdapter.notifyItemChanged(refreshIndex);
                }
            }
        });


    }
}
