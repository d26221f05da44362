/*
 * Loads one shed's operation record for a date and operation type, shows it as one OperationBean
 * row per sheep stage plus a trailing total row, and sends edited counts and remarks back.
 * loadRecordData fills operationList in a fixed order: build rows, apply the submitted report,
 * attach remarks, apply today's stock, compute baselines, filter, then snapshot into originalList.
 * Count edits and dialog confirmations run applyOperation, which moves stock between stages by
 * operateId and flags negative stock. onViewClicked validates each row by operateId, detects
 * changes against the snapshot and submits only when something changed.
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
import butterknife.OnClick;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ReportOpreationUpdateRecordActivity extends BaseActivity {
    /**
     * Given the same operationList instance in initUI, so rows are refreshed by mutating that list
     * in place and calling notify methods rather than by handing the adapter a new list.
     */
    private WritetOperationDataRlAdapter adapter;
    /**
     * Holds every stage row in the order added by buildOperationList, then trimmed by
     * filterByOperateType; adapter callback positions index into this list, so removing or
     * reordering rows changes which row a position refers to.
     */
    private List<OperationBean> operationList = new ArrayList<>();//数据源
    /**
     * Replaced with a serialized deep copy of operationList right after loading; isSameAsOriginal
     * compares each row's remark against it, so edits made to operationList do not reach these
     * objects.
     */
    private List<OperationBean> originalList = new ArrayList<>();//原始数据
    private String shedName;
    private String shedId;
    /**
     * Record date in epoch milliseconds, read from the intent; every request carries it, and
     * initUI compares its calendar day with today and yesterday.
     */
    private long dateTime;
    /**
     * Drives nearly every branch: which rows are kept, how stock moves between stages in
     * applyOperation, and which remark rules onViewClicked and the dialog listeners enforce.
     */
    private int operateId;
    /**
     * Becomes true when an elimination dialog is created and false when a submit response or error
     * arrives; submitReport forwards it as the isEdit argument.
     */
    private boolean submitting = false;
    private String recordType;
    /**
     * Derived from recordType in initUI and passed to both remark dialogs under the key "type".
     */
    int typeCode = 0;
    @BindView(R.id.operation_rl)
    RecyclerView operationRl;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Id of the already submitted report; stays null when the server returned none, and is sent
     * with the submit request.
     */
    private String reportSheepId;
    /**
     * Id of yesterday's stock record, taken in buildOperationList and sent with the submit
     * request.
     */
    private String reportRestockId;
    private RemarkEliminOperationConfirmDialog eliminDialog;//淘汰羊资料备注
    private RemarkOperationConfirmDialog operationDialog;//操作资料备注
    /**
     * Row whose remark or elimination dialog is open; the dialog listeners and confirmEliminate
     * read its remark and sub-rows after the user confirms, so it must be assigned before a dialog
     * is shown.
     */
    private OperationBean selectedBean;//记录点击的那行数据
    private OperationBean eliminSelectedBean;//记录点击的那行淘汰数据
    /**
     * Read from the intent; under operateId 14 the value 1 sends all moved ewes to status 12 and
     * makes submit copy counts of statuses 8 and 9 into the dead fetus field, while 0 splits them
     * between statuses 7 and 12.
     */
    private int turnStageBool;
    /**
     * JSON of the whole remarkTypesByStatus map, produced once per load and handed unchanged to
     * every elimination dialog, unlike the per-status JSON given to the operation dialog.
     */
    private String remarkTypeListJson;
    @BindView(R.id.description_shed_title_tv)
    TextView descriptionShedTitleTv;
    @BindView(R.id.description_type_title_tv)
    TextView descriptionTypeTitleTv;
    @BindView(R.id.description_status_title_tv)
    TextView descriptionStatusTitleTv;
    @BindView(R.id.description_time_title_tv)
    TextView descriptionTimeTitleTv;
    @BindView(R.id.description_title_layout)
    RelativeLayout descriptionTitleLayout;
    boolean isShowOnly;
    /**
     * Only ever holds its initial 0 in this class; it is forwarded to the adapter and to the
     * elimination dialog.
     */
    int calculationType = 0;//计算类型
    Set<Byte> pendingStatusIds = new HashSet<>();//暂存待淘汰羊状态集合
    /**
     * Remarks not tied to a row: death eliminations and type 2 sale remarks from the load
     * response; fillSaleRemarks attaches them to elimination sub-rows by sheep status id.
     */
    private List<SaleOperationRemark> deathEliminateRemarks = new ArrayList<>();//待死淘只数备注
    /**
     * Maps a sheep status code to the remark types that apply to it; one ReportRemarkType object
     * can sit in several of these lists at once.
     */
    private Map<Integer, List<ReportRemarkType>> remarkTypesByStatus = new HashMap<>();//原因数据源
    private ShowSheepStateAbnormalDialog abnormalDialog;//异常数据弹窗
    /**
     * Refilled by checkAbnormalStock after every recalculation; a non-empty list both shows the
     * abnormal dialog and blocks submission.
     */
    private List<SheepStateAbnomalBean> abnormalBeans = new ArrayList<>();//异常羊数据源

    @Override
    public int getContentViewId() {
        return R.layout.write_operation_record_layout;
    }

    /**
     * Reads the launch parameters, decides whether submitting is offered, starts the record
     * request and attaches the adapter; it uses the bound views, so it depends on ButterKnife.bind
     * having run first.
     */
    @Override
    public void initUI() {
        // Created here, before initComponent registers its click listener on it.
        abnormalDialog = new ShowSheepStateAbnormalDialog();
        Intent intent = getIntent();
        // With no intent or no "bundle" extra, every launch field keeps its default: null strings,
        // date 0 and operateId 0, and the null recordType falls through to typeCode 1.
        Bundle bundle = intent == null ? null : intent.getBundleExtra("bundle");
        if (bundle != null) {
            shedName = bundle.getString("shed");
            shedId = bundle.getString("shedId");
            dateTime = bundle.getLong("dateTime");
            operateId = bundle.getInt("operateId");
            turnStageBool = bundle.getInt("turnStageBool");
            isShowOnly = bundle.getBoolean("isShowBool", false);
            ShedRestockRemark shedRestockRemark = bundle.getParcelable("bean");
            recordType = bundle.getString("type");
        }
        // Exact string match on the record type label; any other label, including null, gives
        // typeCode 1.
        if (TextUtils.equals(recordType, "销售")) {
            typeCode = 2;
        } else if (TextUtils.equals(recordType, "产羔")) {
            typeCode = 4;
        } else if (TextUtils.equals(recordType, "孕检")) {
            typeCode = 5;
        } else if (TextUtils.equals(recordType, "返情")) {
            typeCode = 6;
        } else if (TextUtils.equals(recordType, "配种")) {
            typeCode = 7;
        } else {
            typeCode = 1;
        }
        // Both dates are formatted to day precision so only the calendar day is compared; the
        // Calendar subtraction gives yesterday across month and year boundaries, e.g. a current
        // date of March 1 yields the last day of February.
        String selectTime = DateFormatUtils.format(dateTime, "yyyy/MM/dd");
        String currentTime = DateFormatUtils.format(System.currentTimeMillis(), "yyyy/MM/dd");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.add(Calendar.DAY_OF_MONTH, -1);//日期减一
        String yesterday = DateFormatUtils.format(c.getTime(), "yyyy/MM/dd");
        // The button is only ever made visible here, never hidden, so for other dates it keeps
        // whatever visibility the layout gives it.
        if (TextUtils.equals(selectTime, currentTime) || TextUtils.equals(selectTime, yesterday) && !isShowOnly) {
            submitBtn.setVisibility(View.VISIBLE);
        }
        setTitle(shedName + "  " + recordType);//动态设置标题名
        // The request starts before the adapter exists; the adapter is then built over the same
        // operationList, which the response handler fills in place and announces with
        // notifyDataSetChanged.
        loadRecordData(dateTime, shedId, operateId);
        // calculationType, recordType and operateId are passed by value at construction, so later
        // reassignment of these fields does not reach the adapter.
        adapter = new WritetOperationDataRlAdapter(operationList, context, calculationType, recordType, operateId);
        operationRl.setLayoutManager(new LinearLayoutManager(context));
        operationRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        operationRl.setAdapter(adapter);
    }


    /**
     * Wires the dialog and adapter callbacks; the adapter is dereferenced here, so this must run
     * after initUI has created it.
     */
    @Override
    public void initComponent() {
        // Both buttons of the abnormal-stock dialog only close it; submitting again is left to
        // another press of the submit button.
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
        // Remark clicks open the operation dialog, elimination clicks open the sub-row dialog and
        // count edits recompute stock; each callback receives a position in the filtered
        // operationList.
        adapter.setOnItemClickListener(new WritetOperationDataRlAdapter.OnItemClickListen() {
            @Override
            public void onRemarkClick(int position) {
                onOperationClick(position);
            }

            @Override
            public void onEliminateClick(int position) {
                openEliminateDialog(position);
            }

            @Override
            public void onNumberChanged(int position) {

                // For operateIds 1 and 2 the remark text holds per-reason counts that must add up
                // to the operation count, so once the count differs from the loaded value the old
                // text is cleared and must be re-entered.
                if (operateId == 1 || operateId == 2) {
                    //操作数改变时，清除原有备注文字
                    if (operationList.get(position) != null && operationList.get(position).getOperationNum() != operationList.get(position).getOperationNumOld() && operationList.get(position).getSaleOperationRemark() != null) {
                        operationList.get(position).getSaleOperationRemark().setBuyer("");
                    }
                }
                // For these operations the turn-stage choice is also reset to 0, meaning not
                // chosen, so submit will demand a new choice unless the row has status 19.
                if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                    //操作数改变时，清除原有备注文字
                    if (operationList.get(position) != null && operationList.get(position).getOperationNum() != operationList.get(position).getOperationNumOld() && operationList.get(position).getSaleOperationRemark() != null) {
                        operationList.get(position).getSaleOperationRemark().setBuyer("");
                        operationList.get(position).getSaleOperationRemark().setTurnStageIs(0);
                    }
                }
                // fromDialog true makes applyOperation write todayNum from the baselines computed
                // at load, e.g. a baseline of 35 with a new count of 8 gives 27 for a subtracting
                // operation.
                applyOperation(true, position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; the views used in initUI and in the response handlers are
        // null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Requests the record and, on success, rebuilds all row state in a strict order, because each
     * step reads what the previous one wrote.
     */
    private void loadRecordData(long dateTime, String shedId, int operateId) {

        HttpMethods.getInstance().selectOperationTypeDataByShed(dateTime, shedId, operateId, new ProgressSubscriber<>(new SubscriberOnNextListener<OperationRecordResult>() {
            @Override
            public void onNext(OperationRecordResult t) {
                // A response without yesterday's stock is ignored entirely, leaving the list empty
                // and the status texts unchanged.
                if (t != null && t.getYesterdayRestock() != null) {
                    //得到原因数据
                    List<ReportRemarkType> list = t.getRemarkTypeList();
                    if (list != null) {
                        // Remark types are grouped by status first so the whole map can be
                        // serialized for the elimination dialog.
                        groupRemarkTypes(list);
                        //转Json备用
                        Gson gson = new Gson();
                        remarkTypeListJson = gson.toJson(remarkTypesByStatus);
                    }
                    // Must come first, since every later step iterates operationList.
                    // applyReportSheep then sets operation counts that applySaleRemarks reads for
                    // pregnancyNum, and applyTodayNumbers sets todayNumBackRun, which the baseline
                    // pass in applyOperation reads.
                    buildOperationList(t.getYesterdayRestock());
                    String tip;
                    String total;
                    ReportSheep reportSheep = t.getReportSheep();
                    if (reportSheep != null) {
                        tip = "已提交";
                        // With a submitted report, each row's operation count and operationNumOld
                        // are set to the saved values, and the update time, if any, is shown to
                        // the minute.
                        applyReportSheep(t.getReportSheep());
                        if (t.getReportSheep().getUpdateTime() != null) {
                            total = "最后修改日期：" + DateFormatUtils.format(t.getReportSheep().getUpdateTime(), "yyyy/MM/dd HH:mm");
                        } else {
                            total = "未修改";
                        }
                    } else {
                        tip = "未提交";
                        total = "未修改";
                    }

                    // Runs after applyReportSheep because the pregnancy count it derives subtracts
                    // from the operation count already set on the row.
                    applySaleRemarks(t);

                    // When no record exists for today yet, yesterday's stock is used, so the today
                    // column starts equal to yesterday's counts.
                    if (t.getTodayRestock() != null) {
                        applyTodayNumbers(t.getTodayRestock());
                    } else {
                        applyTodayNumbers(t.getYesterdayRestock());
                    }
                    descriptionStatusTitleTv.setText(tip);
                    descriptionTimeTitleTv.setText(total);
                    // fromDialog false leaves todayNum as loaded and only computes each row's
                    // baseline in dynamicDifferenceData, then checks for negative stock.
                    applyOperation(false, 0);
                    originalList.clear();
                    // Filtering happens before the snapshot so originalList holds exactly the rows
                    // being shown.
                    filterByOperateType(operateId);
                    try {
                        // If copying fails, originalList stays empty after the clear above;
                        // isSameAsOriginal then returns false for every row, so any submit is
                        // treated as changed.
                        originalList = deepCopy(operationList);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Turns the response's remark lists into SaleOperationRemark objects: per-row remarks are
     * attached to rows with the same status id, while death eliminations and type 2 sale remarks
     * go to deathEliminateRemarks for the elimination dialog.
     */
    private void applySaleRemarks(OperationRecordResult t) {
        deathEliminateRemarks.clear();
        for (int i = 0; i < operationList.size(); i++) {
            // When several remarks share a status the last one wins, and a type 1 sale remark
            // replaces a report remark for the same row because it is processed afterwards.
            if (t.getReportRemarks() != null)
                for (ReportRemark remark : t.getReportRemarks()) {
                    if (operationList.get(i).getSheepStatusId() == remark.getSheepStatusId()) {
                        SaleOperationRemark saleOperationRemark = new SaleOperationRemark();
                        // The remark text fills both buyer and remark; the buyer field is the one
                        // that validation and submit read.
                        saleOperationRemark.setBuyer(remark.getRemarkInfo());
                        saleOperationRemark.setRemark(remark.getRemarkInfo());
                        saleOperationRemark.setDeathLambNum(remark.getDeadfetuscount());
                        // e.g. 10 operated with 3 dead fetuses gives a pregnancy count of 7.
                        saleOperationRemark.setPregnancyNum(operationList.get(i).getOperationNum() - remark.getDeadfetuscount());
                        saleOperationRemark.setSheepStatusId(remark.getSheepStatusId());
                        // Turn stage is stored as three states: null becomes 0 (not chosen), false
                        // becomes 1 and true becomes 2; submit sends true only for 2.
                        saleOperationRemark.setTurnStageIs(remark.getStageTurnIs() == null ? 0 : remark.getStageTurnIs() ? 2 : 1);
                        operationList.get(i).setSaleOperationRemark(saleOperationRemark);
                    }
                }
            if (t.getSaleRemarks() != null)
                for (ReportSaleRemark reportSaleRemark : t.getSaleRemarks()) {
                    if (operationList.get(i).getSheepStatusId() == reportSaleRemark.getSheepStatusId() && reportSaleRemark.getType() == 1) {

                        SaleOperationRemark saleOperationRemark = new SaleOperationRemark();
                        saleOperationRemark.setBuyer(reportSaleRemark.getInformation());
                        saleOperationRemark.setRemark(reportSaleRemark.getInformation());
                        // Missing number, weight and money default to 0; the average weight is
                        // total weight divided by count at three decimals, e.g. 125.5 over 4 gives
                        // 31.375.
                        int sum = reportSaleRemark.getSheepNumber() == null ? 0 : reportSaleRemark.getSheepNumber();
                        saleOperationRemark.setSheepCount(sum);
                        double totalWeight = reportSaleRemark.getSheepTotalWeight() == null ? 0 : reportSaleRemark.getSheepTotalWeight();
                        saleOperationRemark.setMoney(reportSaleRemark.getMoney() == null ? 0 : reportSaleRemark.getMoney().floatValue());
                        saleOperationRemark.setTotalWeight((float) totalWeight);
                        saleOperationRemark.setAverageWeight((float) DoubleUtil.div(totalWeight, sum, 3));
                        saleOperationRemark.setSheepStatusId(reportSaleRemark.getSheepStatusId());
                        operationList.get(i).setSaleOperationRemark(saleOperationRemark);
                    }
                }
        }

        // These are not matched to any row here; fillSaleRemarks later copies them onto
        // elimination sub-rows with the same status.
        if (t.getDeathEliminates() != null) {
            for (ReportRemark remark : t.getDeathEliminates()) {
                SaleOperationRemark saleOperationRemark = new SaleOperationRemark();
                saleOperationRemark.setBuyer(remark.getRemark());
                saleOperationRemark.setRemark(remark.getRemark());
                saleOperationRemark.setDeathLambNum(remark.getDeadfetuscount());
                saleOperationRemark.setSheepStatusId(remark.getSheepStatusId());
                deathEliminateRemarks.add(saleOperationRemark);
            }
        }
        if (t.getSaleRemarks() != null)
            for (ReportSaleRemark remark : t.getSaleRemarks()) {
                if (remark.getType() == 2) {
                    SaleOperationRemark saleOperationRemark = new SaleOperationRemark();
                    saleOperationRemark.setBuyer(remark.getInformation());
                    saleOperationRemark.setRemark(remark.getInformation());
                    int sum = remark.getSheepNumber() == null ? 0 : remark.getSheepNumber();
                    saleOperationRemark.setSheepCount(sum);
                    double totalWeight = remark.getSheepTotalWeight() == null ? 0 : remark.getSheepTotalWeight();
                    saleOperationRemark.setMoney(remark.getMoney() == null ? 0 : remark.getMoney().floatValue());
                    saleOperationRemark.setTotalWeight((float) totalWeight);
                    saleOperationRemark.setAverageWeight((float) DoubleUtil.div(totalWeight, sum, 3));
                    saleOperationRemark.setSheepStatusId(remark.getSheepStatusId());
                    deathEliminateRemarks.add(saleOperationRemark);
                }
            }
    }

    /**
     * Fills each row's todayNum from the stock record field matching the row's name, so the names
     * must equal those used in buildOperationList exactly.
     */
    private void applyTodayNumbers(ReportRestockSheep todayRestock) {
        for (OperationBean operationBean : operationList) {
            int todayNum;
            switch (operationBean.getSheepTypeName()) {
                case "公羊羔":
                    todayNum = todayRestock.getRamLambNumber();
                    break;
                case "母羊羔":
                    todayNum = todayRestock.getEweLambNumber();
                    break;
                case "保育公":
                    todayNum = todayRestock.getRamHoggChildCareNumber();
                    break;
                case "保育母":
                    todayNum = todayRestock.getEweHoggChildCareNumber();
                    break;
                case "育成母羊":
                    todayNum = todayRestock.getEweHoggNumber();
                    break;
                case "育成公羊(前期)":
                    todayNum = todayRestock.getRamHoggAgoNumber();
                    break;
                case "育成公羊(中期)":
                    todayNum = todayRestock.getRamHoggMiddleNumber();
                    break;
                case "育成公羊(后期)":
                    todayNum = todayRestock.getRamHoggLaterNumber();
                    break;
                case "后备母羊(未配)":
                    todayNum = todayRestock.getReserveEweNoNumber();
                    break;
                case "后备母羊(已配)":
                    todayNum = todayRestock.getReserveEweBreedNumber();
                    break;
                case "后备母羊(检后)":
                    todayNum = todayRestock.getReserveEweCheckedNumber();
                    break;
                case "后备公羊(前期)":
                    todayNum = todayRestock.getReserveRamAgoNumber();
                    break;
                case "后备公羊(后期)":
                    todayNum = todayRestock.getReserveRamLaterNumber();
                    break;
                case "空怀母羊":
                    todayNum = todayRestock.getBreedingEweNonpregnantNumber();
                    break;
                case "未检母羊":
                    todayNum = todayRestock.getBreedingEweBreedNumber();
                    break;
                case "已检妊娠前期":
                    todayNum = todayRestock.getBreedingEweOneNumber();
                    break;
                case "妊娠后期":
                    todayNum = todayRestock.getBreedingEweTwoNumber();
                    break;
                case "哺乳母羊":
                    todayNum = todayRestock.getBreedingEweLactationNumber();
                    break;
                case "种公羊":
                    todayNum = todayRestock.getBreedingRamNumber();
                    break;
                case "试情公羊":
                    todayNum = todayRestock.getMarkerRamNumber();
                    break;
                case "育成母羊(前期)":
                    todayNum = todayRestock.getEweHoggAgoNumber();
                    break;
                case "育成母羊(中期)":
                    todayNum = todayRestock.getEweHoggMiddleNumber();
                    break;
                case "育成母羊(后期)":
                    todayNum = todayRestock.getEweHoggLaterNumber();
                    break;
                case "后备公羊(中期)":
                    todayNum = todayRestock.getReserveRamMiddleNumber();
                    break;
                case "配种公羊":
                    todayNum = todayRestock.getCanBreedingRamNumber();
                    break;
                case "待淘汰羊":
                    todayNum = todayRestock.getEliminateNumber();
                    break;
                // The total row is added last by buildOperationList, so when it is reached every
                // stage row already holds its new today count. This pass also copies each row's
                // todayNum into todayNumBackRun and records the today stock id, the only place
                // either is set.
                case "合计":
                    int sum = 0;
                    for (OperationBean bean : operationList) {
                        sum += bean.getTodayNum();
                        bean.setSheepStatusId(ReportSheepType.getCodeByName(bean.getSheepTypeName()));
                        bean.setTodayNumBackRun(bean.getTodayNum());
                        bean.setTodayReportRestockId(todayRestock.getReportRestockId());
                    }
                    operationBean.setTodayNum(sum);
                    // continue skips the shared setter below, since todayNum was already written.
                    continue;
                // Rows with an unmatched name keep their current today count.
                default:
                    continue;
            }
            operationBean.setTodayNum(todayNum);

        }
    }

    /**
     * Copies the submitted report's counts into the rows and stores its id on every row;
     * openEliminateDialog and onOperationClick read that per-row id.
     */
    private void applyReportSheep(ReportSheep reportSheep) {
        reportSheepId = reportSheep.getReportSheepId();
        for (OperationBean operationBean : operationList) {
            operationBean.setReportSheepId(reportSheep.getReportSheepId());
            int oldNum;
            // Each stage sets operationNum here and the same value as operationNumOld after the
            // switch, so later edits are detected by comparing the two.
            switch (operationBean.getSheepTypeName()) {
                case "公羊羔":
                    oldNum = reportSheep.getRamLambNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "母羊羔":
                    oldNum = reportSheep.getEweLambNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "育成公羊(前期)":
                    oldNum = reportSheep.getRamHoggAgoNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "育成公羊(中期)":
                    oldNum = reportSheep.getRamHoggMiddleNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "育成公羊(后期)":
                    oldNum = reportSheep.getRamHoggLaterNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "后备母羊(未配)":
                    oldNum = reportSheep.getReserveEweNoNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "后备母羊(已配)":
                    oldNum = reportSheep.getReserveEweBreedNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "后备母羊(检后)":
                    oldNum = reportSheep.getReserveEweCheckedNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "后备公羊(前期)":
                    oldNum = reportSheep.getReserveRamAgoNumber();
                    operationBean.setOperationNum(oldNum);

                    break;
                case "后备公羊(后期)":
                    oldNum = reportSheep.getReserveRamLaterNumber();
                    operationBean.setOperationNum(oldNum);

                    break;
                case "空怀母羊":
                    oldNum = reportSheep.getBreedingEweNonpregnantNumber();
                    operationBean.setOperationNum(oldNum);

                    break;
                case "未检母羊":
                    oldNum = reportSheep.getBreedingEweBreedNumber();
                    operationBean.setOperationNum(oldNum);

                    break;
                case "已检妊娠前期":
                    oldNum = reportSheep.getBreedingEweOneNumber();
                    operationBean.setOperationNum(oldNum);


                    break;
                case "妊娠后期":
                    oldNum = reportSheep.getBreedingEweTwoNumber();
                    operationBean.setOperationNum(oldNum);

                    break;
                case "哺乳母羊":
                    oldNum = reportSheep.getBreedingEweLactationNumber();
                    operationBean.setOperationNum(oldNum);

                    break;
                case "种公羊":
                    oldNum = reportSheep.getBreedingRamNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "试情公羊":
                    oldNum = reportSheep.getMarkerRamNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "保育公":
                    oldNum = reportSheep.getRamHoggChildCareNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "保育母":
                    oldNum = reportSheep.getEweHoggChildCareNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "育成母羊(前期)":
                    oldNum = reportSheep.getEweHoggAgoNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "育成母羊(中期)":
                    oldNum = reportSheep.getEweHoggMiddleNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "育成母羊(后期)":
                    oldNum = reportSheep.getEweHoggLaterNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "后备公羊(中期)":
                    oldNum = reportSheep.getReserveRamMiddleNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "配种公羊":
                    oldNum = reportSheep.getCanBreedingRamNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                case "待淘汰羊":
                    oldNum = reportSheep.getEliminateNumber();
                    operationBean.setOperationNum(oldNum);
                    break;
                // The total row leaves the switch with continue, so operationNumOld is not set for
                // it.
                case "合计":
                    int sum = 0;
                    for (OperationBean bean : operationList) {
                        sum += bean.getTodayNum();
                        bean.setSheepStatusId(ReportSheepType.getCodeByName(bean.getSheepTypeName()));
                    }
                    operationBean.setOperationNum(sum);
                    continue;
                default:
                    continue;
            }
            operationBean.setOperationNumOld(oldNum);
        }
    }

    /**
     * Creates one row per stage from yesterday's stock, appends them to operationList without
     * clearing it, and adds a total row holding the sum of yesterday's counts.
     */
    private void buildOperationList(ReportRestockSheep yesterdayNumbers) {
        //记录昨日存栏的RestockId
        reportRestockId = yesterdayNumbers.getReportRestockId();

        OperationBean bean1 = new OperationBean();
        bean1.setSheepTypeName("公羊羔");
        bean1.setYesterdayNum(yesterdayNumbers.getRamLambNumber());
        OperationBean bean2 = new OperationBean();
        bean2.setSheepTypeName("母羊羔");
        bean2.setYesterdayNum(yesterdayNumbers.getEweLambNumber());
        OperationBean bean19 = new OperationBean();
        bean19.setSheepTypeName("保育公");
        bean19.setYesterdayNum(yesterdayNumbers.getRamHoggChildCareNumber());
        OperationBean bean20 = new OperationBean();
        bean20.setSheepTypeName("保育母");
        bean20.setYesterdayNum(yesterdayNumbers.getEweHoggChildCareNumber());

        OperationBean bean3 = new OperationBean();
        bean3.setSheepTypeName("育成公羊(前期)");
        bean3.setYesterdayNum(yesterdayNumbers.getRamHoggAgoNumber());
        OperationBean bean8 = new OperationBean();
        bean8.setSheepTypeName("育成公羊(后期)");
        bean8.setYesterdayNum(yesterdayNumbers.getRamHoggLaterNumber());

        OperationBean bean13 = new OperationBean();
        bean13.setSheepTypeName("育成母羊(前期)");
        bean13.setYesterdayNum(yesterdayNumbers.getEweHoggAgoNumber());
        OperationBean bean14 = new OperationBean();
        bean14.setSheepTypeName("育成母羊(后期)");
        bean14.setYesterdayNum(yesterdayNumbers.getEweHoggLaterNumber());

        OperationBean bean18 = new OperationBean();
        bean18.setSheepTypeName("育成公羊(中期)");
        bean18.setYesterdayNum(yesterdayNumbers.getRamHoggMiddleNumber());
        OperationBean bean24 = new OperationBean();
        bean24.setSheepTypeName("育成母羊(中期)");
        bean24.setYesterdayNum(yesterdayNumbers.getEweHoggMiddleNumber());


        OperationBean bean4 = new OperationBean();
        bean4.setSheepTypeName("后备母羊(未配)");
        bean4.setYesterdayNum(yesterdayNumbers.getReserveEweNoNumber());

        OperationBean bean5 = new OperationBean();
        bean5.setSheepTypeName("后备母羊(已配)");
        bean5.setYesterdayNum(yesterdayNumbers.getReserveEweBreedNumber());
        OperationBean bean6 = new OperationBean();
        bean6.setSheepTypeName("后备母羊(检后)");
        bean6.setYesterdayNum(yesterdayNumbers.getReserveEweCheckedNumber());

        OperationBean bean9 = new OperationBean();
        bean9.setSheepTypeName("后备公羊(前期)");
        bean9.setYesterdayNum(yesterdayNumbers.getReserveRamAgoNumber());
        OperationBean bean23 = new OperationBean();
        bean23.setSheepTypeName("后备公羊(中期)");
        bean23.setYesterdayNum(yesterdayNumbers.getReserveRamMiddleNumber());
        OperationBean bean10 = new OperationBean();
        bean10.setSheepTypeName("后备公羊(后期)");
        bean10.setYesterdayNum(yesterdayNumbers.getReserveRamLaterNumber());

        OperationBean bean15 = new OperationBean();
        bean15.setSheepTypeName("空怀母羊");
        bean15.setYesterdayNum(yesterdayNumbers.getBreedingEweNonpregnantNumber());
        OperationBean bean16 = new OperationBean();
        bean16.setSheepTypeName("未检母羊");
        bean16.setYesterdayNum(yesterdayNumbers.getBreedingEweBreedNumber());
        OperationBean bean17 = new OperationBean();
        bean17.setSheepTypeName("已检妊娠前期");
        bean17.setYesterdayNum(yesterdayNumbers.getBreedingEweOneNumber());
        OperationBean bean11 = new OperationBean();
        bean11.setSheepTypeName("妊娠后期");
        bean11.setYesterdayNum(yesterdayNumbers.getBreedingEweTwoNumber());
        OperationBean bean12 = new OperationBean();
        bean12.setSheepTypeName("哺乳母羊");
        bean12.setYesterdayNum(yesterdayNumbers.getBreedingEweLactationNumber());

        OperationBean bean21 = new OperationBean();
        bean21.setSheepTypeName("种公羊");
        bean21.setYesterdayNum(yesterdayNumbers.getBreedingRamNumber());
        OperationBean bean25 = new OperationBean();
        bean25.setSheepTypeName("试情公羊");
        bean25.setYesterdayNum(yesterdayNumbers.getMarkerRamNumber());
        OperationBean bean27 = new OperationBean();
        bean27.setSheepTypeName("配种公羊");
        bean27.setYesterdayNum(yesterdayNumbers.getCanBreedingRamNumber());

        OperationBean bean22 = new OperationBean();
        bean22.setSheepTypeName("待淘汰羊");
        bean22.setYesterdayNum(yesterdayNumbers.getEliminateNumber());

        // This insertion order, not the variable numbering, is the display order and the position
        // order used by adapter callbacks.
        operationList.add(bean1);
        operationList.add(bean2);
        operationList.add(bean19);
        operationList.add(bean20);
        operationList.add(bean3);
        operationList.add(bean18);
        operationList.add(bean8);
        operationList.add(bean13);
        operationList.add(bean24);
        operationList.add(bean14);
        operationList.add(bean4);
        operationList.add(bean5);
        operationList.add(bean6);
        operationList.add(bean9);
        operationList.add(bean23);
        operationList.add(bean10);
        operationList.add(bean15);
        operationList.add(bean16);
        operationList.add(bean17);
        operationList.add(bean11);
        operationList.add(bean12);

        operationList.add(bean21);
        operationList.add(bean25);
        operationList.add(bean27);
        operationList.add(bean22);
        // Status ids and yesterday's stock id are assigned in this loop, which runs before the
        // total row exists, so the total row gets neither here.
        int num = 0;
        for (OperationBean bean : operationList) {
            num += bean.getYesterdayNum();
            bean.setSheepStatusId(ReportSheepType.getCodeByName(bean.getSheepTypeName()));//将羊类型存入 sheepStatus
            bean.setReportRestockId(yesterdayNumbers.getReportRestockId());
        }
        OperationBean bean26 = new OperationBean();
        bean26.setSheepTypeName("合计");
        bean26.setYesterdayNum(num);
        operationList.add(bean26);

    }

    /**
     * Returns false after showing the abnormal dialog when any negative-stock rows are recorded,
     * true otherwise; submit proceeds only on true.
     */
    private boolean showAbnormalIfAny() {
        if (abnormalBeans.size() != 0) {
            abnormalDialog.setDatas(abnormalBeans);
            abnormalDialog.show(getSupportFragmentManager(), "abnormalDialog");
            return false;
        }
        return true;
    }

    /**
     * Builds one InsertData per row with a nonzero status id, validating each row as it goes; the
     * first failed rule shows a toast and abandons the whole submit, so nothing partial is sent.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        List<InsertData> dataList = new ArrayList<>();
        // Receives, after the loop, the summed count for each reason key across every row and
        // sub-row reason map.
        Map<Integer, Integer> ramReasonMap = new HashMap<>();
        Set<Integer> allReasonKeySet = new HashSet<>();
        List<Map<Integer, Integer>> allReasonMaps = new ArrayList<>();//每个状态的reason集合
        boolean submitBool = false;
        for (OperationBean bean : operationList) {
            InsertData data = new InsertData();
            data.setNumber(bean.getOperationNum());
            // Reason maps are collected before the row is validated; any failed check returns
            // before the maps are used.
            if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getReasonMap() != null) {
                for (Map.Entry<Integer, Integer> entry : bean.getSaleOperationRemark().getReasonMap().entrySet()) {
                    allReasonKeySet.add(entry.getKey());
                }
                allReasonMaps.add(bean.getSaleOperationRemark().getReasonMap());
            }
            // A row counts as changed when its count differs from the loaded one or its remark
            // differs from the snapshot; several branches below also mark a change when dead fetus
            // counts or remark texts are present.
            boolean isSame = isSameAsOriginal(bean);
            LogUtils.i("--对比是否一致==" + bean.getSheepTypeName() + "=seam=" + isSame);
            if (bean.getOperationNum() != bean.getOperationNumOld() || !isSame) {
                submitBool = true;
            }
            data.setSheepStatusId((byte) bean.getSheepStatusId());

            // First branch: the row has a remark and no elimination sub-rows.
            if (bean.getSaleOperationRemark() != null && (bean.getEliminRemarkBeans() == null || bean.getEliminRemarkBeans().size() == 0)) {
                // For these operations a nonzero row must have a turn-stage choice unless its
                // status is 19, and its turn-group and dead counts must pass isRemarkNumValid.
                if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {

                    if (bean.getOperationNum() != 0 && bean.getSaleOperationRemark() != null) {
                        if (bean.getSaleOperationRemark().getTurnStageIs() == 0 && !isSkipStatus(bean.getSheepStatusId())) {
                            showToast("请选择勾选跳转类型");
                            return;
                        } else {
                            data.setTurnStageIs(bean.getSaleOperationRemark().getTurnStageIs() == 2);
                            if (!isRemarkNumValid(bean)) {
                                showToast("备注总数与操作数不符！请检查");
                                return;
                            }
                            if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                            }
                        }
                    }
                }
                // operateId 5 skips every check below and sends buyer text, money and weight
                // instead.
                if (operateId != 5) {
                    // operateIds 8, 11 and 12 and zero-count rows are not checked; only the remark
                    // text is passed on.
                    if (operateId != 8 && operateId != 11 && operateId != 12 && bean.getOperationNum() != 0) {
                        // operateId 6: rows with status 8, 9, 13, 14 or 15 need a dead fetus
                        // count; other statuses pass with their text.
                        if (operateId == 6) {
                            if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null || (bean.getSheepStatusId() != 8 && bean.getSheepStatusId() != 9 && bean.getSheepStatusId() != 13 && bean.getSheepStatusId() != 14 && bean.getSheepStatusId() != 15)) {
                                if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                    data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                                }
                                data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                            } else {
                                showToast("请填写死胎数");
                                return;
                            }
                        } else if (operateId == 7) {
                            if (bean.getOperationNum() != 0) {
                                if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                    if ((bean.getSaleOperationRemark().getPregnancyNum() == null ? 0 : bean.getSaleOperationRemark().getPregnancyNum()) < 0) {
                                        showToast("请检查孕检数据与备注数据是否一致");
                                        return;
                                    }
                                } else {
                                    showToast("请填写未妊娠数");
                                    return;
                                }
                                data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                                data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                            }
                        } else {
                            if (bean.getSaleOperationRemark() == null) {
                                showToast("请填写备注");
                                return;
                            } else {
                                if (TextUtils.isEmpty(bean.getSaleOperationRemark().getBuyer())) {
                                    showToast("请填写备注");
                                    return;
                                } else {
                                    data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                                }
                            }
                        }
                    } else {
                        if (bean.getSaleOperationRemark() != null) {
                            data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                            TextUtils.isEmpty(bean.getSaleOperationRemark().getBuyer());
                        }
                    }

                    // For operateIds 1 and 2 the counts in the remark text must add up to the
                    // operation count, e.g. a text giving 3 and 2 matches a count of 5, and a
                    // reason naming 疾病 or 其他 needs bracketed detail.
                    if (operateId == 1 || operateId == 2) {
                        if (bean != null && bean.getOperationNum() != 0 && bean.getSaleOperationRemark() != null) {
                            int reasonCount = countReasonNumbers(bean.getSaleOperationRemark().getBuyer());
                            if (bean.getOperationNum() != reasonCount) {
                                showToast("备注原因个数与操作个数不符！");
                                return;
                            }
                        }
                        if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getBuyer() != null && (bean.getSaleOperationRemark().getBuyer().contains("疾病") || bean.getSaleOperationRemark().getBuyer().contains("其他"))) {
                            if (!isReasonValid(bean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写具体原因");
                                return;
                            }
                        }
                    }
                } else {
                    if (bean.getSaleOperationRemark() != null) {
                        data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                        data.setTotalMoney((double) bean.getSaleOperationRemark().getMoney());
                        data.setTotalWeight((double) bean.getSaleOperationRemark().getTotalWeight());
                    }
                }
            } else if (bean.getEliminRemarkBeans() == null || bean.getEliminRemarkBeans().size() == 0 || operateId == 2) {
                // No checks here for operateIds 5, 8, 11 and 12, or for status 19 under operateId
                // 2; those only pass on any remark text.
                if (operateId != 5 && operateId != 8 && operateId != 11 && operateId != 12 && !(operateId == 2 && bean.getSheepStatusId() == 19)) {
                    // Without a dead count, a nonzero row passes only when its status is outside
                    // 8, 9, 13, 14 and 15.
                    if (operateId == 6 && bean.getOperationNum() != 0) {
                        if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null || (bean.getSheepStatusId() != 8 && bean.getSheepStatusId() != 9 && bean.getSheepStatusId() != 13 && bean.getSheepStatusId() != 14 && bean.getSheepStatusId() != 15)) {
                            if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                                if (bean.getSaleOperationRemark().getDeathLambNum() != null) {
                                    submitBool = true;
                                }
                            }
                        } else {
                            showToast("请填写死胎数");
                            return;
                        }
                    } else if (operateId == 7) {
                        if (bean.getOperationNum() != 0) {
                            if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null && bean.getSaleOperationRemark().getDeathLambNum() != 0) {
                                int refreshNum = bean.getSaleOperationRemark().getDeathLambNum();
                                int emptyNum = bean.getSaleOperationRemark().getPregnancyNum() == null ? 0 : bean.getSaleOperationRemark().getPregnancyNum();
                                if (bean.getOperationNum() != refreshNum + emptyNum) {
                                    showToast("请检查孕检数据与备注数据是否一致");
                                    return;
                                }
                            } else {
                                showToast("请填写未妊娠数");
                                return;
                            }

                            data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                        }
                    } else if (operateId == 13) {
                        if (bean.getOperationNum() != 0) {
                            if (bean.getSaleOperationRemark() != null && !TextUtils.isEmpty(bean.getSaleOperationRemark().getBuyer())) {
                                data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                            } else {
                                showToast("请填写购入备注");
                                return;
                            }
                        }
                    } else if (bean.getOperationNum() != 0 && ((bean.getEliminRemarkBeans() != null && bean.getEliminRemarkBeans().size() != 0) || bean.getSheepStatusId() != 19)) {
                        showToast("请填写备注");
                        return;
                    }

                } else {
                    if (bean.getSaleOperationRemark() != null) {
                        data.setSaleInfo(bean.getSaleOperationRemark().getBuyer());
                    }
                }
                if (operateId == 1 || operateId == 2) {
                    if (bean != null && bean.getOperationNum() != 0 && bean.getSaleOperationRemark() != null) {
                        int reasonCount = countReasonNumbers(bean.getSaleOperationRemark().getBuyer());
                        if (bean.getOperationNum() != reasonCount) {
                            showToast("备注原因个数与操作个数不符！");
                            return;
                        }
                    }
                    if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getBuyer() != null && (bean.getSaleOperationRemark().getBuyer().contains("疾病") || bean.getSaleOperationRemark().getBuyer().contains("其他"))) {
                        if (!isReasonValid(bean.getSaleOperationRemark().getBuyer())) {
                            showToast("请填写具体原因");
                            return;
                        }
                    }
                } else if ((operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) && bean.getOperationNum() != 0 && bean.getSaleOperationRemark() != null) {
                    if (bean.getSaleOperationRemark().getTurnStageIs() == 0 && !isSkipStatus(bean.getSheepStatusId())) {
                        showToast("请选择勾选跳转类型");
                        return;
                    }
                    data.setTurnStageIs(bean.getSaleOperationRemark().getTurnStageIs() == 2);
                    if (!isRemarkNumValid(bean)) {
                        showToast("备注总数与操作数不符！请检查");
                        return;
                    }
                    if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                        data.setDeadFetusCount(bean.getSaleOperationRemark().getDeathLambNum());
                    }
                }
            } else {
                // Third branch: the row has sub-rows and operateId is not 2; each sub-row becomes
                // a nested InsertData with its own count and status.
                List<InsertData> insertDataList = new ArrayList<>();
                for (EliminRemarkBean eliminBean : bean.getEliminRemarkBeans()) {
                    if (eliminBean.getSaleOperationRemark() != null && eliminBean.getSaleOperationRemark().getReasonMap() != null) {
                        for (Map.Entry<Integer, Integer> entry : eliminBean.getSaleOperationRemark().getReasonMap().entrySet()) {
                            allReasonKeySet.add(entry.getKey());
                        }
                        allReasonMaps.add(eliminBean.getSaleOperationRemark().getReasonMap());
                    }
                    InsertData eliminInsert = new InsertData();
                    eliminInsert.setNumber(eliminBean.getSheepNum());
                    // Sub-row changes are detected by comparing sheepNum with the value loaded
                    // from the elimination list.
                    if (eliminBean.getSheepNum() != eliminBean.getSheepNumOld()) {
                        submitBool = true;
                    }
                    eliminInsert.setSheepStatusId((byte) eliminBean.getSheepStatusId());
                    // Non-sale operations send a ReportRemark; operateId 5 sends a
                    // ReportSaleRemark with weight, money and count instead.
                    if (operateId != 5) {
                        ReportRemark remark = new ReportRemark();
                        remark.setSheepStatusId((byte) eliminBean.getSheepStatusId());

                        // For these operations, and for sub-rows with a zero count, the remark is
                        // optional; non-empty text still marks the submit as changed.
                        if (operateId == 7 || operateId == 8 || operateId == 11 || operateId == 12 || eliminBean.getSheepNum() == 0) {
                            if (eliminBean.getSaleOperationRemark() != null) {
                                remark.setRemarkInfo(eliminBean.getSaleOperationRemark().getBuyer());
                                if (!TextUtils.isEmpty(eliminBean.getSaleOperationRemark().getBuyer())) {
                                    submitBool = true;
                                }
                            }
                        } else if (operateId == 6) {
                            // Same dead fetus rule as for rows; the text read below relies on
                            // fillSaleRemarks having given every loaded sub-row a remark.
                            if (eliminBean.getSaleOperationRemark() != null && eliminBean.getSaleOperationRemark().getDeathLambNum() != null || (eliminBean.getSheepStatusId() != 8 && eliminBean.getSheepStatusId() != 9 && eliminBean.getSheepStatusId() != 13 && eliminBean.getSheepStatusId() != 14 && eliminBean.getSheepStatusId() != 15)) {
                            } else {
                                showToast("请填写死胎数");
                                return;
                            }
                            remark.setRemarkInfo(eliminBean.getSaleOperationRemark().getBuyer());

                            if (eliminBean.getSaleOperationRemark() != null && eliminBean.getSaleOperationRemark().getDeathLambNum() != null) {
                                remark.setDeadfetuscount(eliminBean.getSaleOperationRemark().getDeathLambNum());
                                if (eliminBean.getSaleOperationRemark().getDeathLambNum() != null) {

                                    submitBool = true;
                                }
                            }
                        } else {
                            // Other operations require remark text on every nonzero sub-row.
                            if (eliminBean.getSaleOperationRemark() == null) {
                                showToast("请填写备注");
                                return;
                            }
                            if (TextUtils.isEmpty(eliminBean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写备注");
                                return;
                            }
                            remark.setRemarkInfo(eliminBean.getSaleOperationRemark().getBuyer());
                            if (!TextUtils.isEmpty(eliminBean.getSaleOperationRemark().getBuyer())) {
                                submitBool = true;
                            }
                        }

                        //备注填写规则校验
                        if (operateId == 1 || operateId == 2) {
                            // The reason count and detail checks are applied per sub-row against
                            // its own count.
                            if (eliminBean != null && eliminBean.getSheepNum() != 0 && eliminBean.getSaleOperationRemark() != null) {
                                int reasonCount = countReasonNumbers(eliminBean.getSaleOperationRemark().getBuyer());
                                if (eliminBean.getSheepNum() != reasonCount) {
                                    showToast("备注原因个数与操作个数不符！");
                                    return;
                                }
                            }
                            if (eliminBean.getSaleOperationRemark() != null && eliminBean.getSaleOperationRemark().getBuyer() != null && (eliminBean.getSaleOperationRemark().getBuyer().contains("疾病") || eliminBean.getSaleOperationRemark().getBuyer().contains("其他"))) {
                                if (!isReasonValid(eliminBean.getSaleOperationRemark().getBuyer())) {
                                    showToast("请填写具体原因");
                                    return;
                                }
                            }
                        }
                        eliminInsert.setReportRemark(remark);
                    } else {
                        // Any non-empty sale field marks a change, even when the counts stayed the
                        // same.
                        ReportSaleRemark reportSaleRemark = new ReportSaleRemark();
                        if (eliminBean.getSaleOperationRemark() != null) {
                            reportSaleRemark.setInformation(eliminBean.getSaleOperationRemark().getBuyer());
                            reportSaleRemark.setSheepTotalWeight((double) eliminBean.getSaleOperationRemark().getTotalWeight());
                            reportSaleRemark.setReportSheepId(eliminBean.getSaleOperationRemark().getReportSheepId());
                            reportSaleRemark.setSheepStatusId((byte) eliminBean.getSheepStatusId());
                            reportSaleRemark.setMoney((double) eliminBean.getSaleOperationRemark().getMoney());
                            reportSaleRemark.setSheepNumber(eliminBean.getSaleOperationRemark().getSheepCount());
                            if (!TextUtils.isEmpty(eliminBean.getSaleOperationRemark().getBuyer()) || eliminBean.getSaleOperationRemark().getTotalWeight() != 0 || eliminBean.getSaleOperationRemark().getMoney() != 0 || eliminBean.getSaleOperationRemark().getSheepCount() != 0) {
                                submitBool = true;
                            }
                        }

                        eliminInsert.setReportSaleRemark(reportSaleRemark);
                    }
                    insertDataList.add(eliminInsert);
                }
                data.setInsertDataList(insertDataList);
            }
            // Rows without a status id are kept for display but never sent.
            if (bean.getSheepStatusId() != 0) {
                dataList.add(data);
            }
        }

        //处理原因集合，同一原因的数量相加
        for (Integer key : allReasonKeySet) {
            // e.g. a row map {3:2} and a sub-row map {3:1, 5:4} give {3:3, 5:4}.
            int sum = 0;
            for (Map<Integer, Integer> map : allReasonMaps) {
                Set<Map.Entry<Integer, Integer>> entrySet = map.entrySet();
                for (Map.Entry<Integer, Integer> entry : entrySet) {
                    if (key.equals(entry.getKey())) {
                        sum += entry.getValue();
                    }
                }
            }
            ramReasonMap.put(key, sum);
        }
        if (submitBool) {
            // For operateId 14 with turnStageBool 1, statuses 8 and 9 send their whole count as
            // dead fetuses.
            if (operateId == 14 && turnStageBool == 1) {
                markDeadFetus(dataList);
            }

            ReportHttpBody reportHttpBody = new ReportHttpBody();
            reportHttpBody.setInsertDataList(dataList);
            reportHttpBody.setReasonMap(ramReasonMap);
            // For operateId 6 the birth counts and the ewe counts must be both zero or both
            // nonzero.
            if (operateId == 6 && !validateBreedingCounts(operationList)) {
                return;
            }

            // Negative stock blocks the request and lists the affected stages instead.
            boolean boo = showAbnormalIfAny();
            if (boo)
                submitReport(dateTime, shedId, operateId, reportHttpBody, reportRestockId, reportSheepId, submitting);

        } else {
            // Reached when no count, remark or sub-row differs from what was loaded.
            showToast("请填写数据后,再提交!");
        }
    }

    /**
     * 统计原因中羊个数总和（所有的）
     */
    public int countReasonNumbers(String reason) {
        // Text is segments split on ";", each read as a number, "只" and a reason; e.g. "3只A;2只B"
        // gives 5. Segments that do not split into exactly two parts, such as "3只" with nothing
        // after it, or whose prefix is not a number, add 0; empty or null text gives 0.
        if (!TextUtils.isEmpty(reason)) {
            int sum = 0;
            String[] splits = reason.split(";");
            for (int i = 0; i < splits.length; i++) {
                if (!TextUtils.isEmpty(splits[i])) {
                    String[] reasions = splits[i].split("只");
                    if (reasions.length == 2 && !TextUtils.isEmpty(reasions[0])) {
                        int num = 0;
                        try {
                            num = Integer.parseInt(reasions[0]);

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        sum += num;
                    }
                }
            }
            return sum;
        }
        return 0;
    }

    /**
     * 判断 Reason为其他或者疾病的情况下，具体原因是否已填写
     */
    private boolean isReasonValid(String reason) {
        // Returns false for empty text or text with no "[" at all. Otherwise each segment's reason
        // part, if it has "[", needs non-empty text between its first "[" and first "]", a missing
        // or earlier "]" counting as empty; a bare 疾病 or 其他 reason without brackets also fails,
        // e.g. "2只疾病[x];1只其他" is rejected.
        if (!TextUtils.isEmpty(reason)) {
            if (reason.contains("[")) {
                String[] splits = reason.split(";");
                for (int i = 0; i < splits.length; i++) {
                    if (!TextUtils.isEmpty(splits[i])) {
                        String[] reasions = splits[i].split("只");
                        if (reasions.length == 2) {
                            if (!TextUtils.isEmpty(reasions[1]) && reasions[1].contains("[")) {//原因中是否有选框
                                int index1 = reasions[1].indexOf("[");
                                int index2 = reasions[1].indexOf("]");
                                String substring = reasions[1].substring(0, index1);
                                String s1 = index2 > index1 ? reasions[1].substring(index1 + 1, index2) : "";
                                if (TextUtils.isEmpty(s1)) {
                                    return false;
                                }
                            } else if (TextUtils.equals(reasions[1], "疾病") || TextUtils.equals(reasions[1], "其他")) {
                                return false;
                            }
                        }
                    }

                }

                return true;
            } else
                return false;
        }
        return false;
    }

    /**
     * 检查备注中的转群数、死胎数与操作数是否相符
     */
    private boolean isRemarkNumValid(OperationBean bean) {
        // With a dead count, dead and turn-group counts must each lie between 0 and the operation
        // count; without one, the turn-group count must equal the operation count exactly. No
        // remark fails. E.g. count 5 with dead 2 and turn-group 3 passes, while no dead count and
        // turn-group 3 fails.
        SaleOperationRemark remark = bean.getSaleOperationRemark();
        if (remark != null) {
            if (remark.getDeathLambNum() != null) {
                return remark.getDeathLambNum() >= 0
                        && remark.getTurnGroupNum() >= 0
                        && remark.getTurnGroupNum() <= bean.getOperationNum()
                        && remark.getDeathLambNum() <= bean.getOperationNum();
            }
            if (remark.getTurnGroupNum() == bean.getOperationNum()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 封装点击淘汰条件弹窗方法
     *
     * @param position
     */
    private void openEliminateDialog(int position) {
        // position indexes the filtered operationList; selectedBean is set before the checks, so
        // it changes even when the method returns early.
        selectedBean = operationList.get(position);
        OperationBean bean = operationList.get(position);
        String reportReStockId = operationList.get(position).getReportRestockId();
        String reportSheepId = operationList.get(position).getReportSheepId();
        String todayReportRestockId = operationList.get(position).getTodayReportRestockId();
        // Rows without a yesterday stock id cannot open the dialog.
        if (TextUtils.isEmpty(reportReStockId)) {
            showToast("无待淘汰羊");
            return;
        }

        // For the 待淘汰 record type the click is ignored without a message.
        if (TextUtils.equals("待淘汰", recordType)) {
            return;
        }
        // The first open fetches sub-rows from the server; later opens reuse the sub-rows already
        // on the row, so edits persist between openings.
        if (selectedBean.getEliminRemarkBeans() == null || selectedBean.getEliminRemarkBeans().size() == 0) {
            loadEliminateData(reportReStockId, 18, reportSheepId, todayReportRestockId);

        } else {
            selectedBean.getSheepStatusId();
            // A new dialog is created for every open, and createEliminDialog also sets submitting.
            createEliminDialog();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", typeCode);
            bundle1.putString("typeStr", recordType);
            bundle1.putString("shedId", shedId);
            bundle1.putLong("dateTime", dateTime);
            bundle1.putInt("operateId", operateId);
            bundle1.putInt("calculationType", calculationType);
            bundle1.putString("title", recordType + "待淘汰羊");
            bundle1.putString("remarkTypeList", remarkTypeListJson);
            bundle1.putParcelable("bean", selectedBean);
            eliminDialog.setArguments(bundle1);
            eliminDialog.show(getSupportFragmentManager(), "eliminDialog");

        }
    }

    /**
     * 封装点击其他全体操作条件弹窗方法
     *
     * @param position
     */
    private void onOperationClick(int position) {
        // Requires a nonzero operation count; then ensures the row has a remark whose sheepCount
        // matches the current count and opens a fresh operation dialog with the row and the remark
        // types for its status.
        selectedBean = operationList.get(position);
        if (selectedBean != null) {
            selectedBean.getSheepTypeName();
        }
        if (selectedBean.getOperationNum() == 0) {
            showToast("请先输入" + recordType + "羊只个数");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", typeCode);
            createOperationDialog();
            // A row linked to a submitted report but without a remark gets one holding only the
            // count; its status id is not set on this path.
            if (!TextUtils.isEmpty(selectedBean.getReportSheepId()) && selectedBean.getSaleOperationRemark() == null) {
                //关联已提交的信息，但尚无备注
                if (selectedBean.getSaleOperationRemark() == null) {
                    SaleOperationRemark remark = new SaleOperationRemark();
                    remark.setSheepCount(selectedBean.getOperationNum());

                    selectedBean.setSaleOperationRemark(remark);
                }
            } else {
                //无关联，充填预设值
                SaleOperationRemark remark = new SaleOperationRemark();
                if (selectedBean.getSaleOperationRemark() == null) {
                    remark.setSheepCount(selectedBean.getOperationNum());
                    remark.setSheepStatusId((byte) selectedBean.getSheepStatusId());
                    selectedBean.setSaleOperationRemark(remark);
                } else {
                    selectedBean.getSaleOperationRemark().setSheepCount(selectedBean.getOperationNum());
                }
                remark.setSheepStatusId((byte) selectedBean.getSheepStatusId());
            }
            bundle.putParcelable("bean", selectedBean);
            bundle.putString("title", recordType + "备注");
            bundle.putLong("dateTime", dateTime);
            bundle.putString("shedId", shedId);
            bundle.putInt("operateId", operateId);
            bundle.putInt("turnStageBool", turnStageBool);
            // Only the remark types grouped under this row's status are sent, or an empty string
            // when none exist.
            bundle.putString("remarkTypeList", getRemarkTypesJson(selectedBean.getSheepStatusId()));

            operationDialog.setArguments(bundle);
            operationDialog.show(getSupportFragmentManager(), "normalDialog");

        }
    }

    /**
     * Scans the map for the row's status and serializes its list; returns "" when no entry or only
     * a null list matches.
     */
    private String getRemarkTypesJson(int sheepTypeId) {
        Gson gson = new Gson();
        String json = "";
        for (Map.Entry<Integer, List<ReportRemarkType>> entry : remarkTypesByStatus.entrySet()) {
            // The Integer key is unboxed and compared by value.
            if (entry.getKey() == sheepTypeId) {
                if (entry.getValue() != null) {
                    json = gson.toJson(entry.getValue());

                }
            }
        }
        return json;
    }

    /**
     * Each elimination dialog is a new instance with its own listener; submitting is set here and
     * reset only by the submit response.
     */
    private void createEliminDialog() {
        eliminDialog = new RemarkEliminOperationConfirmDialog();
        submitting = true;
        setupEliminDialog();
    }

    private void createOperationDialog() {
        operationDialog = new RemarkOperationConfirmDialog();
        setupOperationDialog();
    }

    private void setupOperationDialog() {
        // The listener validates selectedBean's remark and dismisses the dialog only when the
        // rules for the current operateId pass.
        operationDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {

                // Left button: operateId 7 requires a dead count, then dismisses and recomputes
                // stock.
                if (operateId == 7) {
                    if (selectedBean.getSaleOperationRemark() == null || selectedBean.getSaleOperationRemark().getDeathLambNum() == null) {
                        showToast("请填写未妊娠数");
                        return;
                    }
                    operationDialog.dismiss();
                    applyOperation(true, 0);
                }
                // For operateIds 1 and 2 the count selected in the dialog, not the parsed text,
                // must equal the row's operation count.
                if (operateId == 1 || operateId == 2) {
                    if (selectedBean != null && selectedBean.getOperationNum() != 0 && operationDialog != null) {
                        int reasonCount = operationDialog.getSelectedCount();
                        if (selectedBean.getOperationNum() != reasonCount) {
                            showToast("备注原因个数与操作个数不符！");
                            return;
                        }
                    }
                    if (selectedBean != null && selectedBean.getSaleOperationRemark() != null && selectedBean.getSaleOperationRemark().getBuyer() != null
                            && (selectedBean.getSaleOperationRemark().getBuyer().contains("疾病") || selectedBean.getSaleOperationRemark().getBuyer().contains("其他"))) {

                        if (!isReasonValid(selectedBean.getSaleOperationRemark().getBuyer())) {
                            showToast("请填写具体原因");
                            return;
                        }

                    }
                }
                operationDialog.dismiss();
            }

            @Override
            public void rightClick() {
                if (selectedBean != null) {
                    // Right button: a turn stage must be chosen unless the status is 19, and the
                    // dialog's inputs must pass its own total check.
                    if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                        if (!operationDialog.hasTurnSelection() && !isSkipStatus(selectedBean.getSheepStatusId())) {
                            showToast("请选择勾选跳转类型");
                            return;
                        }
                        if (!operationDialog.isInputValid()) {
                            showToast("大于总数！请检查");
                            return;
                        }
                    }
                    if (operateId == 1 || operateId == 2) {
                        if (selectedBean != null && operationDialog != null) {
                            int reasonCount = operationDialog.getSelectedCount();
                            if (selectedBean.getOperationNum() != reasonCount) {
                                showToast("备注原因个数与操作个数不符！");
                                return;
                            }
                        }
                        if (selectedBean != null && selectedBean.getSaleOperationRemark() != null && selectedBean.getSaleOperationRemark().getBuyer() != null
                                && (selectedBean.getSaleOperationRemark().getBuyer().contains("疾病") || selectedBean.getSaleOperationRemark().getBuyer().contains("其他"))) {

                            if (!isReasonValid(selectedBean.getSaleOperationRemark().getBuyer())) {
                                showToast("请填写具体原因");
                                return;
                            }

                        }
                    }

                    // These operations close without any further remark requirement.
                    if (operateId == 5 || operateId == 8 || operateId == 11 || operateId == 12) {
                        operationDialog.dismiss();
                        return;
                    }
                    if (operateId == 6) {
                        // Fails when there is no remark at all, or when status 8, 9, 13, 14 or 15
                        // lacks a dead count.
                        if (selectedBean.getSaleOperationRemark() == null || selectedBean.getSaleOperationRemark().getDeathLambNum() == null && (selectedBean.getSheepStatusId() == 8 || selectedBean.getSheepStatusId() == 9 || selectedBean.getSheepStatusId() == 13 || selectedBean.getSheepStatusId() == 14 || selectedBean.getSheepStatusId() == 15)) {
                            showToast("请填写死胎数");
                            return;
                        }
                        operationDialog.dismiss();
                    } else if (operateId == 7) {
                        if (selectedBean.getSaleOperationRemark() != null && selectedBean.getSaleOperationRemark().getDeathLambNum() != null) {
                            // The dead count may not exceed the remark's sheepCount, e.g. 11 of 10
                            // is rejected; among right-button paths only this one recomputes
                            // stock.
                            if (selectedBean.getSaleOperationRemark().getDeathLambNum() > selectedBean.getSaleOperationRemark().getSheepCount()) {
                                showToast("请填写正确未妊娠数");
                                return;
                            }
                            operationDialog.dismiss();
                            applyOperation(true, 0);
                        } else {
                            showToast("请填写未妊娠数");
                            return;
                        }
                    } else {
                        // Any other operation needs non-empty remark text.
                        if (!(selectedBean.getSaleOperationRemark() != null && !TextUtils.isEmpty(selectedBean.getSaleOperationRemark().getBuyer()))) {
                            showToast("请输入备注");
                            return;
                        } else {
                            operationDialog.dismiss();
                        }
                    }
                }

            }
        });
    }

    private void fillSaleRemarks() {
        // Gives every sub-row a remark: the stored one with the same status when present,
        // otherwise an empty one; a matched stored remark is attached by reference, not copied.
        if (selectedBean.getEliminRemarkBeans() == null) {
            return;
        }
        for (EliminRemarkBean bean : selectedBean.getEliminRemarkBeans()) {
            if (deathEliminateRemarks.size() != 0) {
                for (SaleOperationRemark remark : deathEliminateRemarks) {
                    // A match replaces any remark the sub-row already had; a non-matching stored
                    // remark only creates an empty one while the sub-row still has none.
                    if (remark.getSheepStatusId() == bean.getSheepStatusId()) {
                        bean.setSaleOperationRemark(remark);
                    } else if (bean.getSaleOperationRemark() == null) {
                        remark = new SaleOperationRemark();
                        bean.setSaleOperationRemark(remark);
                    }
                }
            } else {
                SaleOperationRemark remark = new SaleOperationRemark();
                if (bean.getSaleOperationRemark() == null)
                    bean.setSaleOperationRemark(remark);
            }
        }

    }

    private void setupEliminDialog() {
        // Both buttons of the elimination dialog run the same confirmation.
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

    /**
     * Totals the sub-row counts into the selected row's operation count and adjusts its today
     * count by the change since load, then validates; counts are applied before validation, so a
     * rejected confirmation leaves the new counts in place with the dialog open.
     */
    private void confirmEliminate() {
        if (selectedBean != null) {
            int sum = 0;
            int oldSum = 0;
            int deathNum = 0;
            int oldDeathNum = 0;
            // The sub-row list is set before the dialog opens, either by loadEliminateData or by
            // an earlier open, so it is not null here.
            for (EliminRemarkBean e : selectedBean.getEliminRemarkBeans()) {
                sum += e.getSheepNum();
                oldSum += e.getSheepNumOld();
                // For operateId 6 only sub-rows with status 1 or 2 feed the dead-count delta.
                if (operateId == 6) {
                    if (e.getSheepStatusId() == 1 || e.getSheepStatusId() == 2) {
                        deathNum += e.getSheepNum();
                        oldDeathNum += e.getSheepNumOld();
                    }
                }
            }
            int position = 0;
            for (int i = 0; i < operationList.size(); i++) {
                if (operationList.get(i).getSheepStatusId() == selectedBean.getSheepStatusId()) {
                    operationList.get(i).setOperationNum(sum);
                    //非编辑状态下，页面显示当日存栏
                    int todayNum = 0;
                    // A today backup of 0 is treated as missing, and yesterday's count is used
                    // instead.
                    if (operationList.get(i).getTodayNumBackRun() == 0) {
                        todayNum = operationList.get(i).getYesterdayNum();
                    } else {
                        todayNum = operationList.get(i).getTodayNumBackRun();
                    }
                    switch (operateId) {
                        case 1:
                        case 3:
                        case 5:
                        case 9:
                            // Subtracting operations take off only the change since load, clamped
                            // at 0, e.g. base 20, loaded 3 and new 5 give 18.
                            todayNum = todayNum - sum + oldSum;
                            todayNum = todayNum < 0 ? 0 : todayNum;
                            operationList.get(i).setTodayNum(todayNum);
                            break;
                        case 4:
                        case 10:
                        case 13:
                            // Adding operations apply the change the other way, e.g. 20 + 5 − 3 =
                            // 22; operations not listed leave todayNum unchanged.
                            todayNum = todayNum + sum - oldSum;
                            todayNum = todayNum < 0 ? 0 : todayNum;
                            operationList.get(i).setTodayNum(todayNum);
                            break;
                        case 6:
                            // operateId 6 adds only the change in status 1 and 2 sub-rows.
                            todayNum = todayNum + deathNum - oldDeathNum;
                            todayNum = todayNum < 0 ? 0 : todayNum;
                            operationList.get(i).setTodayNum(todayNum);
                            break;
                    }
                    position = i;
                }
            }
            // position is the last matching row, or 0 when none matched; the adapter's totals are
            // recalculated after the row refresh.
            notifyRowChanged(position);
            adapter.recalculateTotals();
            if (operateId == 6) {
                for (EliminRemarkBean eliminBean : selectedBean.getEliminRemarkBeans()) {
                    if (eliminBean.getSheepNum() != 0) {
                        if ((eliminBean.getSheepStatusId() == 8 || eliminBean.getSheepStatusId() == 9 || eliminBean.getSheepStatusId() == 13 || eliminBean.getSheepStatusId() == 14 || eliminBean.getSheepStatusId() == 15)) {
                            if (eliminBean.getSaleOperationRemark() == null || eliminBean.getSaleOperationRemark().getDeathLambNum() == null) {
                                showToast("请填写死胎个数");
                                return;
                            }
                        }
                    }
                }
                eliminDialog.dismiss();
            } else if (operateId == 1) {
                for (EliminRemarkBean eliminBean : selectedBean.getEliminRemarkBeans()) {
                    if (eliminBean.getSaleOperationRemark() != null && eliminBean.getSheepNum() != 0) {
                        int reasonCount = countReasonNumbers(eliminBean.getSaleOperationRemark().getBuyer());
                        if (eliminBean.getSheepNum() != reasonCount) {
                            showToast("备注原因个数与操作个数不符！");
                            return;
                        }
                    }
                    if (eliminBean.getSaleOperationRemark() != null && !TextUtils.isEmpty(eliminBean.getSaleOperationRemark().getBuyer()) && (eliminBean.getSaleOperationRemark().getBuyer().contains("疾病") || eliminBean.getSaleOperationRemark().getBuyer().contains("其他"))) {
                        if (!isReasonValid(eliminBean.getSaleOperationRemark().getBuyer())) {
                            showToast("请填写具体原因");
                            return;
                        }
                    }
                }
                eliminDialog.dismiss();
            } else {
                eliminDialog.dismiss();
            }
        }
    }

    /**
     * Applies operateId's stock movement to every affected row. With fromDialog false it only
     * stores a baseline in dynamicDifferenceData from the loaded today count; with true it writes
     * todayNum from that baseline and the current counts. position is the row refreshed for simple
     * operations and the row whose dead count is cleared for operateIds 6 and 7.
     */
    private void applyOperation(boolean fromDialog, int position) {
        switch (operateId) {
            // Each row loses its own operation count.
            case 1:
            case 3:
            case 5:
            case 9:
                for (OperationBean bean : operationList) {
                    subtractDynamicNum(bean, 0, true, fromDialog);
                }
                notifyRowChanged(position);
                break;
            // Same per-row subtraction; checkAbnormalStock later ignores a negative count on
            // status 19 for this operation.
            case 2:
                for (OperationBean bean : operationList) {
                    if (bean.getOperateId() == 19 && bean.getOperateId() == 0) {
                        continue;
                    }
                    subtractDynamicNum(bean, 0, true, fromDialog);
                }
                notifyRowChanged(position);
                break;
            // Each row gains its own count.
            case 4:
            case 10:
            case 13:
                for (OperationBean bean : operationList) {
                    addDynamicNum(bean, 0, true, fromDialog);
                }
                notifyRowChanged(position);
                break;
            // Statuses 1 and 2 gain their own counts, statuses 8, 9, 13, 14 and 15 lose theirs,
            // and status 16 receives the sum of those five, e.g. 2, 1, 0, 3 and 0 give 16 a gain
            // of 6; the second loop runs only after all five are collected.
            case 6: {
                int breedingEweBreedNum = 0;
                int breedingEweOneNum = 0;
                int breedingEweTwoNum = 0;
                int ramAgoNum = 0;
                int ramLaterNum = 0;
                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean bean = operationList.get(i);
                    switch (bean.getSheepStatusId()) {
                        case 1:
                        case 2:
                            addDynamicNum(bean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 8:
                            breedingEweBreedNum = bean.getOperationNum();
                            subtractDynamicNum(bean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 9:
                            breedingEweOneNum = bean.getOperationNum();
                            subtractDynamicNum(bean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 13:
                            breedingEweTwoNum = bean.getOperationNum();
                            subtractDynamicNum(bean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 14:
                            ramAgoNum = bean.getOperationNum();
                            subtractDynamicNum(bean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 15:
                            ramLaterNum = bean.getOperationNum();
                            subtractDynamicNum(bean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;

                    }

                }
                clearDeathLambNum(position);
                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean bean = operationList.get(i);
                    if (bean.getSheepStatusId() == 16) {
                        int breedingShedSum = breedingEweBreedNum + breedingEweOneNum + breedingEweTwoNum + ramAgoNum + ramLaterNum;
                        addDynamicNum(bean, breedingShedSum, false, fromDialog);
                        notifyRowChanged(i);
                    }
                }
                break;
            }
            // The pregnancy result moves stock between stages, then the given row's dead count is
            // cleared.
            case 7:
                applyPregnancyResult(fromDialog);
                clearDeathLambNum(position);
                break;
            // Statuses 1, 2 and 16 lose their counts; 12 gains status 16's count, 20 gains status
            // 2's and 23 gains status 1's.
            case 8: {
                int ewePregnantNumS = 0;
                int pregnancyEweNum = 0;

                int eweLambNumS = 0;

                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean operationBean = operationList.get(i);
                    int sheepTypeStatus = operationBean.getSheepStatusId();
                    switch (sheepTypeStatus) {
                        case 1:
                            eweLambNumS = operationBean.getOperationNum();
                            subtractDynamicNum(operationBean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 2:
                            pregnancyEweNum = operationBean.getOperationNum();
                            subtractDynamicNum(operationBean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 16:
                            ewePregnantNumS = operationBean.getOperationNum();
                            subtractDynamicNum(operationBean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                    }
                }
                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean operationBean = operationList.get(i);
                    int sheepTypeStatus = operationBean.getSheepStatusId();
                    switch (sheepTypeStatus) {
                        case 12:
                            addDynamicNum(operationBean, ewePregnantNumS, false, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 20:
                            addDynamicNum(operationBean, pregnancyEweNum, false, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 23:
                            addDynamicNum(operationBean, eweLambNumS, false, fromDialog);
                            notifyRowChanged(i);
                            break;
                    }
                }
                break;
            }
            // Statuses 7, 12 and 22 lose their counts; 8 gains 7 plus 22, and 13 gains 12.
            case 11: {
                int eratoEweNumW = 0;
                int defectiveEweNumW = 0;
                int pregnancyEweNumW = 0;
                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean operationBean = operationList.get(i);
                    int sheepTypeStatus = operationBean.getSheepStatusId();
                    switch (sheepTypeStatus) {
                        case 7:
                            eratoEweNumW = operationBean.getOperationNum();
                            subtractDynamicNum(operationBean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 12:
                            pregnancyEweNumW = operationBean.getOperationNum();
                            subtractDynamicNum(operationBean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                        case 22:
                            defectiveEweNumW = operationBean.getOperationNum();
                            subtractDynamicNum(operationBean, 0, true, fromDialog);
                            notifyRowChanged(i);
                            break;
                    }
                    // Runs once per outer row with the sums gathered so far; each call rewrites
                    // the same field from the same baseline rather than accumulating, so the pass
                    // after the last outer row, with complete sums, decides the result.
                    for (int j = 0; j < operationList.size(); j++) {
                        OperationBean bean = operationList.get(j);
                        switch (bean.getSheepStatusId()) {
                            case 8:
                                int ewePregnantNumW = eratoEweNumW + defectiveEweNumW;
                                addDynamicNum(bean, ewePregnantNumW, false, fromDialog);
                                notifyRowChanged(j);
                                break;
                            case 13:
                                addDynamicNum(bean, pregnancyEweNumW, false, fromDialog);
                                notifyRowChanged(j);
                                break;
                        }
                    }
                }
                break;
            }
            // Statuses 8, 9, 13, 14 and 15 lose their counts; other rows are skipped before the
            // subtraction.
            case 14: {
                int eratoEweNum = 0;
                int oldWeakNum = 0;
                int abandonTwinsNum = 0;
                int ewePregnantNum = 0;
                int otherEweNum = 0;

                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean bean = operationList.get(i);
                    int sheepStatusId = bean.getSheepStatusId();
                    switch (sheepStatusId) {
                        case 8:
                            eratoEweNum = bean.getOperationNum();
                            break;
                        case 9:
                            oldWeakNum = bean.getOperationNum();
                            break;
                        case 13:
                            abandonTwinsNum = bean.getOperationNum();
                            break;
                        case 14:
                            ewePregnantNum = bean.getOperationNum();
                            break;
                        case 15:
                            otherEweNum = bean.getOperationNum();
                            break;
                        default:
                            continue;
                    }
                    subtractDynamicNum(bean, 0, true, fromDialog);
                    notifyRowChanged(i);
                }

                for (int i = 0; i < operationList.size(); i++) {
                    OperationBean bean = operationList.get(i);
                    // turnStageBool 1 sends all five counts to status 12; 0 sends 8 and 9 to
                    // status 7 and the rest to 12, e.g. 2, 1 and 4 give 7 a gain of 3 and 12 a
                    // gain of 4; any other value updates no receiving row.
                    if (turnStageBool == 1) {
                        if (bean.getSheepStatusId() != 12) {
                            continue;
                        }
                        addDynamicNum(bean, eratoEweNum + oldWeakNum + abandonTwinsNum + ewePregnantNum + otherEweNum, false, fromDialog);
                    } else if (turnStageBool == 0) {
                        switch (bean.getSheepStatusId()) {
                            case 7:
                                addDynamicNum(bean, eratoEweNum + oldWeakNum, false, fromDialog);
                                break;
                            case 12:
                                addDynamicNum(bean, abandonTwinsNum + ewePregnantNum + otherEweNum, false, fromDialog);
                                break;
                            default:
                                continue;
                        }
                    } else {
                        continue;
                    }
                    notifyRowChanged(i);
                }
                break;
            }
            default:
                break;
        }

        // Runs for every operateId, so a recount can bring up the abnormal dialog while the user
        // is still editing.
        checkAbnormalStock();
    }

    /**
     * 按备注中的死胎数与羊只数，在状态 8、9、13、14、15 与 7、12 之间调整存栏
     */
    private void applyPregnancyResult(boolean fromDialog) {
        // On load, remark sheep counts for statuses 8, 9, 13, 14 and 15 are synced to the row's
        // operation count so the remain values below start consistent.
        if (!fromDialog) {
            for (int i = 0; i < operationList.size(); i++) {
                OperationBean bean = operationList.get(i);
                if (bean.getSheepStatusId() == 8 || bean.getSheepStatusId() == 9 || bean.getSheepStatusId() == 13
                        || bean.getSheepStatusId() == 14 || bean.getSheepStatusId() == 15) {
                    int operationNum = bean.getOperationNum();
                    if (bean.getSaleOperationRemark() != null) {
                        bean.getSaleOperationRemark().setSheepCount(operationNum);
                    }
                }
            }
        }
        // For each of these statuses: operation count, dead count from the remark (0 when missing)
        // and remain, which is the remark's sheepCount minus the dead count.
        int status8DeathNum = 0;
        int status9DeathNum = 0;
        int status8OperationNum = 0;
        int status8RemainNum = 0;
        int status9OperationNum = 0;
        int status9RemainNum = 0;
        int status13DeathNum = 0;
        int status14DeathNum = 0;
        int status15DeathNum = 0;
        int status13OperationNum = 0;
        int status13RemainNum = 0;
        int status14OperationNum = 0;
        int status14RemainNum = 0;
        int status15OperationNum = 0;
        int status15RemainNum = 0;
        for (int i = 0; i < operationList.size(); i++) {
            OperationBean bean = operationList.get(i);
            SaleOperationRemark remark = bean.getSaleOperationRemark();
            if (bean.getSheepStatusId() == 12) {
                bean.getTodayNumBackRun();
            }
            if (bean.getSheepStatusId() == 8) {
                status8OperationNum = bean.getOperationNum();
                status8DeathNum = remark == null || remark.getDeathLambNum() == null ? 0 : remark.getDeathLambNum();
                status8RemainNum = (remark == null ? 0 : remark.getSheepCount()) - status8DeathNum;
            }
            if (bean.getSheepStatusId() == 9) {
                status9OperationNum = bean.getOperationNum();
                status9DeathNum = remark == null || remark.getDeathLambNum() == null ? 0 : remark.getDeathLambNum();
                status9RemainNum = (remark == null ? 0 : remark.getSheepCount()) - status9DeathNum;
                // For statuses 9, 14 and 15 the subtraction made in this loop is overwritten in
                // the second loop, which writes the same field from the same baseline.
                subtractDynamicNum(bean, 0, true, fromDialog);
            }
            if (bean.getSheepStatusId() == 13) {
                bean.getTodayNumBackRun();
                status13OperationNum = bean.getOperationNum();
                status13DeathNum = remark == null || remark.getDeathLambNum() == null ? 0 : remark.getDeathLambNum();
                status13RemainNum = (remark == null ? 0 : remark.getSheepCount()) - status13DeathNum;
            }
            if (bean.getSheepStatusId() == 14) {
                bean.getTodayNumBackRun();
                status14OperationNum = bean.getOperationNum();
                subtractDynamicNum(bean, 0, true, fromDialog);
                status14DeathNum = remark == null || remark.getDeathLambNum() == null ? 0 : remark.getDeathLambNum();
                status14RemainNum = (remark == null ? 0 : remark.getSheepCount()) - status14DeathNum;
            }
            if (bean.getSheepStatusId() == 15) {
                bean.getYesterdayNum();
                status15OperationNum = bean.getOperationNum();
                subtractDynamicNum(bean, 0, true, fromDialog);
                status15DeathNum = remark == null || remark.getDeathLambNum() == null ? 0 : remark.getDeathLambNum();
                status15RemainNum = (remark == null ? 0 : remark.getSheepCount()) - status15DeathNum;
            }
        }
        // 7 gains the dead counts of 8 and 9, 12 gains those of 13, 14 and 15, and 8 and 13 lose
        // their counts; 9, 14 and 15 gain the remain of the stage before minus their own count,
        // plus their own remain for 9 and 15.
        for (int i = 0; i < operationList.size(); i++) {
            OperationBean bean = operationList.get(i);
            switch (bean.getSheepStatusId()) {
                case 7:
                    addDynamicNum(bean, status8DeathNum + status9DeathNum, false, fromDialog);
                    break;
                case 8:
                    subtractDynamicNum(bean, status8OperationNum, false, fromDialog);
                    break;
                case 9:
                    // e.g. status 8 with a count of 10 and 3 dead leaves 7, status 9 with a count
                    // of 4 and 1 dead leaves 3, so 9 changes by 7 − 4 + 3 = 6 and 7 gains 4.
                    addDynamicNum(bean, status8RemainNum - status9OperationNum + status9RemainNum, false, fromDialog);
                    break;
                case 12:
                    addDynamicNum(bean, status13DeathNum + status14DeathNum + status15DeathNum, false, fromDialog);
                    break;
                case 13:
                    subtractDynamicNum(bean, status13OperationNum, false, fromDialog);
                    break;
                case 14:
                    addDynamicNum(bean, status13RemainNum - status14OperationNum, false, fromDialog);
                    break;
                case 15:
                    addDynamicNum(bean, status14RemainNum - status15OperationNum + status15RemainNum, false, fromDialog);
                    break;
                default:
                    continue;
            }
            notifyRowChanged(i);
        }
    }

    /**
     * Handles a stock loss around a stored baseline. On load (fromDialog false) the baseline
     * becomes the today backup plus the amount, the stock before the loss; on edit (true) todayNum
     * becomes baseline minus the current amount. With isOperationNum the amount is the row's own
     * count, otherwise tempSubTractNumber. E.g. backup 30 with 5 loaded gives 35, and a new count
     * of 8 gives 27.
     */
    private void subtractDynamicNum(OperationBean bean, int tempSubTractNumber, boolean isOperationNum, boolean fromDialog) {
        if (bean != null) {
            if (isOperationNum) {
                if (fromDialog) {
                    bean.setTodayNum(bean.getDynamicDifferenceData() - bean.getOperationNum());
                } else {
                    // Subtracting the negated count adds it back onto the backup.
                    bean.setDynamicDifferenceData(bean.getTodayNumBackRun() - -bean.getOperationNum());
                }


            } else {
                if (fromDialog) {
                    bean.setTodayNum(bean.getDynamicDifferenceData() - tempSubTractNumber);
                } else {
                    bean.setDynamicDifferenceData(bean.getTodayNumBackRun() - -tempSubTractNumber);
                }
            }
        }
    }

    /**
     * Copies each insert's count into its dead fetus count for statuses 8 and 9; other statuses
     * keep what validation set.
     */
    private void markDeadFetus(List<InsertData> dataList) {
        for (InsertData data : dataList) {
            if (data.getSheepStatusId() == 8 || data.getSheepStatusId() == 9) {
                data.setDeadFetusCount(data.getNumber());
            }
        }
    }

    /**
     * Sums the operation counts of statuses 8, 9, 13, 14 and 15 and their remark dead counts;
     * passes when the birth and ewe totals are both zero or both nonzero, otherwise names the
     * missing one in a toast.
     */
    private boolean validateBreedingCounts(List<OperationBean> operationList) {
        int deathCount = 0;
        int operationNum = 0;
        for (OperationBean bean : operationList) {
            if (bean.getSheepStatusId() == 8 || bean.getSheepStatusId() == 9) {
                operationNum += bean.getOperationNum();
                if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                    deathCount += bean.getSaleOperationRemark().getDeathLambNum();
                }
            } else if (bean.getSheepStatusId() == 8 || bean.getSheepStatusId() == 9 || bean.getSheepStatusId() == 13 || bean.getSheepStatusId() == 14 || bean.getSheepStatusId() == 15) {
                operationNum += bean.getOperationNum();
                if (bean.getSaleOperationRemark() != null && bean.getSaleOperationRemark().getDeathLambNum() != null) {
                    deathCount += bean.getSaleOperationRemark().getDeathLambNum();
                }
            }


            // Counts of statuses 1 and 2 add to the birth total alongside the remark dead counts.
            if (bean.getSheepStatusId() == 1 || bean.getSheepStatusId() == 2) {
                deathCount += bean.getOperationNum();
            }
        }
        if (deathCount == 0 && operationNum == 0) {
            return true;
        } else if (deathCount == 0) {
            showToast("请填写产羔个数");
            return false;
        } else if (operationNum == 0) {
            showToast("请填写分娩母羊个数");
            return false;
        }
        return true;

    }

    /**
     * 按羊只状态归类原因数据源
     *
     * @param list
     */
    private void groupRemarkTypes(List<ReportRemarkType> list) {
        // A sheepType of "0" files the remark type under every known status code; otherwise it is
        // a comma list, e.g. "8,9" files it under 8 and 9 if those are known codes. Empty or null
        // sheepType matches no code, and the same object is added to each matching list.
        for (ReportRemarkType remarkType : list) {
            String[] split = new String[0];
            if (!TextUtils.isEmpty(remarkType.getSheepType())) {
                split = remarkType.getSheepType().split(",");
            }
            remarkType.getSheepType();
            for (Integer code : ReportSheepType.getAllCodes()) {
                if (TextUtils.equals(remarkType.getSheepType(), "0") || (split != null && containsSheepType(split, code))) {
                    if (remarkTypesByStatus.containsKey(code)) {
                        List<ReportRemarkType> remarkTypeList = remarkTypesByStatus.get(code);
                        if (remarkTypeList != null) {
                            remarkTypeList.add(remarkType);
                        }
                    } else {
                        List<ReportRemarkType> remarkTypeList = new ArrayList<>();
                        remarkTypeList.add(remarkType);
                        remarkTypesByStatus.put(code, remarkTypeList);
                    }
                }
            }
        }
    }


    /**
     * Looks for snapshot rows with the same status: both remarks null or equal means unchanged,
     * exactly one null means changed; with no matching row, or only unequal remarks, the result is
     * false. Equality depends on SaleOperationRemark.equals.
     */
    private boolean isSameAsOriginal(OperationBean bean) {
        int statusId = bean.getSheepStatusId();
        for (int i = 0; i < originalList.size(); i++) {
            if (statusId == originalList.get(i).getSheepStatusId()) {
                if (bean.getSaleOperationRemark() == null && originalList.get(i).getSaleOperationRemark() != null) {
                    return false;
                } else if (bean.getSaleOperationRemark() != null && originalList.get(i).getSaleOperationRemark() == null) {
                    return false;
                } else if (bean.getSaleOperationRemark() == null && originalList.get(i).getSaleOperationRemark() == null) {
                    return true;
                } else if (bean.getSaleOperationRemark().equals(originalList.get(i).getSaleOperationRemark())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the code's decimal text with each part exactly, so a part with surrounding spaces
     * does not match.
     */
    private boolean containsSheepType(String[] split, int type) {
        for (int i = 0; i < split.length; i++) {
            if (TextUtils.equals("" + type, split[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * On success an empty response means done: it toasts, sets the "homeRefresh" preference,
     * returns RESULT_OK and finishes; a non-empty response only resets submitting, leaving the
     * screen open without a message.
     */
    private void submitReport(long time, String shedId, int operateId, ReportHttpBody body, String reportRestockId, String reportSheepId, boolean isEdit) {
        HttpMethods.getInstance().updateOperationRecord(time, shedId, operateId, reportRestockId, reportSheepId, body, isEdit, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String t) {
                submitting = false;
                if (TextUtils.isEmpty(t)) {

                    showToast("提交成功");
                    SharedPreferencesUtils.put(context, "homeRefresh", true);
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                submitting = false;
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Round-trips the list through Java serialization, so every element and everything it
     * references must be Serializable, or writeObject throws NotSerializableException, which is an
     * IOException; deserialized elements are new instances, so later edits to src do not reach the
     * copy.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        //将流序列化成对象
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        byteOut.close();
        in.close();
        byteIn.close();
        out.close();
        return dest;
    }

    /**
     * Builds the selected row's sub-rows from the response, then opens a fresh elimination dialog
     * carrying that row.
     */
    private void loadEliminateData(String reportRestock, int sheepStatusId, String reportSheepId, String todayReportRestockId) {
        HttpMethods.getInstance()
                .selectOperationEliminationByShed(reportRestock, reportSheepId, todayReportRestockId, dateTime, new ProgressSubscriber<SheepEliminResult>(new SubscriberOnNextListener<SheepEliminResult>() {
                    @Override
                    public void onNext(SheepEliminResult t) {
                        if (selectedBean != null) {
                            selectedBean.getSheepTypeName();
                        }
                        createEliminDialog();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", typeCode);
                        bundle1.putString("typeStr", recordType);
                        bundle1.putString("shedId", shedId);
                        bundle1.putLong("dateTime", dateTime);
                        bundle1.putInt("operateId", operateId);
                        bundle1.putInt("calculationType", calculationType);
                        bundle1.putString("remarkTypeList", remarkTypeListJson);
                        bundle1.putString("title", recordType + "待淘汰羊");

                        List<SheepStatusNumber> todayLists;
                        // Today's per-status numbers are used when present, otherwise the general
                        // status list.
                        if (t.getTodayNumbers() != null && t.getTodayNumbers().size() != 0) {
                            todayLists = t.getTodayNumbers();
                        } else {
                            todayLists = t.getSheepStatusNumbers();
                        }
                        //今天有的羊型集合
                        Set<Byte> sheepStatusIdList = new LinkedHashSet<>();

                        if (t != null && todayLists != null) {
                            List<EliminRemarkBean> beans = new ArrayList<>();
                            //归集今天的
                            for (SheepStatusNumber todayNum : todayLists) {
                                EliminRemarkBean bean = new EliminRemarkBean();
                                bean.setSheepStatusId(todayNum.getSheepStatusId().byteValue());
                                bean.setTodayNum(todayNum.getNumber());
                                bean.setTodayNumOld(todayNum.getNumber());
                                bean.setYesterdayNum(todayNum.getNumber());
                                // Status 19 gets no sub-row but is still recorded as present
                                // today.
                                if (todayNum.getSheepStatusId().byteValue() != 19) {
                                    beans.add(bean);
                                }
                                sheepStatusIdList.add(todayNum.getSheepStatusId());
                            }
                            selectedBean.setEliminRemarkBeans(beans);
                        }
                        // Placeholder sub-rows are then appended for pending statuses not present
                        // today.
                        syncEliminateBeans(sheepStatusIdList);
                        // Counts and their loaded values come from the eliminate list matched by
                        // status; sub-rows without a match keep their current sheepNum.
                        if (t != null && t.getSheepStatusNumbers() != null && selectedBean.getEliminRemarkBeans() != null && t.getEliminateList() != null) {
                            //归集待淘汰羊
                            for (EliminRemarkBean bean : selectedBean.getEliminRemarkBeans()) {
                                for (SheepStatusNumber sheepStatusNumber : t.getEliminateList()) {
                                    if (bean.getSheepStatusId() == sheepStatusNumber.getSheepStatusId().byteValue()) {
                                        bean.setSheepNum(sheepStatusNumber.getNumber());
                                        bean.setSheepNumOld(sheepStatusNumber.getNumber());
                                    }
                                }
                            }
                        }
                        // Today's numbers then overwrite todayNum on matching sub-rows,
                        // placeholders included.
                        if (t != null && t.getTodayNumbers() != null && selectedBean.getEliminRemarkBeans() != null && t.getTodayNumbers() != null) {
                            //归集今天的
                            for (EliminRemarkBean bean : selectedBean.getEliminRemarkBeans()) {
                                for (SheepStatusNumber todayNum : t.getTodayNumbers()) {
                                    if (bean.getSheepStatusId() == todayNum.getSheepStatusId().byteValue()) {
                                        bean.setTodayNum(todayNum.getNumber());
                                        bean.setTodayNumOld(todayNum.getNumber());
                                    }
                                }
                            }
                        }
                        // Remarks are attached last, once every sub-row, including placeholders,
                        // exists.
                        fillSaleRemarks();

                        bundle1.putParcelable("bean", selectedBean);

                        eliminSelectedBean = selectedBean;
                        eliminDialog.setArguments(bundle1);
                        eliminDialog.show(getSupportFragmentManager(), "eliminDialog");


                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Removes from pendingStatusIds every status seen today, permanently, then appends one empty
     * sub-row per remaining status to the row's list, creating the list when absent.
     */
    private void syncEliminateBeans(Set<Byte> sheepStatusIdList) {
        List<EliminRemarkBean> eliminRemarkBeans = selectedBean.getEliminRemarkBeans();
        List<EliminRemarkBean> beans = new ArrayList<>();
        //收集今天集合中没有的状态
        if (sheepStatusIdList != null) {
            pendingStatusIds.removeAll(sheepStatusIdList);
        }
        for (Byte code : pendingStatusIds) {
            EliminRemarkBean bean = new EliminRemarkBean();
            bean.setSheepStatusId(code);
            beans.add(bean);
        }

        if (eliminRemarkBeans != null) {
            eliminRemarkBeans.addAll(beans);
        } else
            selectedBean.setEliminRemarkBeans(beans);
    }

    /**
     * Recollects every row with a negative today count, except status 19 under operateId 2, and
     * shows the dialog when any exist.
     */
    private void checkAbnormalStock() {
        abnormalBeans.clear();
        for (OperationBean bean : operationList) {
            LogUtils.i("--阶段" + bean.getSheepTypeName() + "今日存栏==" + bean.getTodayNum() + "=back今日存栏=" + bean.getTodayNumBackRun());
            if (bean.getTodayNum() < 0 && (operateId != 2 || bean.getSheepStatusId() != 19)) {
                SheepStateAbnomalBean ab = new SheepStateAbnomalBean();
                ab.setSheepStatus(bean.getSheepStatusId());
                ab.setAbnormalNum(bean.getTodayNum());
                abnormalBeans.add(ab);
            }
        }
        showAbnormalIfAny();

    }

    /**
     * 按当前流程过滤类型
     *
     * @param operateId
     */
    private void filterByOperateType(int operateId) {
        // Keeps only the statuses relevant to each operation; operateIds not listed keep every
        // row.
        switch (operateId) {
            case 6:
                int[] filterArr = new int[]{1, 2, 8, 9, 13, 14, 15, 16};
                filterByStatusIds(filterArr);
                break;
            case 7:
                int[] filterArr2 = new int[]{7, 8, 9, 12, 13, 14, 15};
                filterByStatusIds(filterArr2);
                break;
            case 14:
                int[] filterArr3 = new int[]{7, 8, 9, 12, 13, 14, 15};
                filterByStatusIds(filterArr3);
                break;
            case 8:
                int[] filterArr5 = new int[]{1, 2, 23, 20, 12, 16};
                filterByStatusIds(filterArr5);
                break;
            case 11:
                int[] filterArr6 = new int[]{22, 7, 8, 12, 13};
                filterByStatusIds(filterArr6);
                break;
            case 12:
                int[] filterArr7 = new int[]{13};
                filterByStatusIds(filterArr7);
                break;
            default:
                //其余操作类型不过滤
                break;
        }
    }

    private void filterByStatusIds(int... ids) {
        Iterator<OperationBean> it = operationList.iterator();
        while (it.hasNext()) {
            OperationBean bean = it.next();
            boolean bool = true;
            // A row survives when its status matches any listed id or is 0.
            for (int id : ids) {
                //均不等才移除，状态为0的保留
                if (bean.getSheepStatusId() == id || bean.getSheepStatusId() == 0) {
                    bool = false;
                }
            }
            LogUtils.i("--statusId==" + bean.getSheepStatusId() + "=boole=" + bool);

            // Removal goes through the iterator so the list can shrink while being walked.
            if (bool)
                it.remove();
        }
    }

    /**
     * Status 19 rows are exempt from the turn-stage choice.
     */
    private boolean isSkipStatus(int sheepStatusId) {
        return sheepStatusId == 19;
    }

    /**
     * Posts the refresh to the calling thread's looper instead of running it now; RecyclerView
     * throws if item changes are announced while it is computing a layout or scrolling, which can
     * be the case inside adapter callbacks such as onNumberChanged.
     */
    private void notifyRowChanged(int position) {
        new Handler().post(new Runnable() {
            public void run() {
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Mirror of subtractDynamicNum for stock gains: on load the baseline is the backup minus the
     * amount, on edit todayNum is baseline plus the current amount, e.g. backup 30 with 5 loaded
     * gives 25, and a new count of 8 then gives 33.
     */
    private void addDynamicNum(OperationBean bean, int tempSubTractNumber, boolean isOperationNum, boolean fromDialog) {
        if (bean != null) {
            if (isOperationNum) {
                if (fromDialog) {
                    bean.setTodayNum(bean.getDynamicDifferenceData() + bean.getOperationNum());
                } else {
                    bean.setDynamicDifferenceData(bean.getTodayNumBackRun() + -bean.getOperationNum());
                }
            } else {
                if (fromDialog) {
                    bean.setTodayNum(bean.getDynamicDifferenceData() + tempSubTractNumber);
                } else {
                    bean.setDynamicDifferenceData(bean.getTodayNumBackRun() + -tempSubTractNumber);
                }


            }
        }

    }

    /**
     * 清除备注弹窗中，死胎数
     */
    private void clearDeathLambNum(int i) {
        // Throws if i is outside operationList; clearing to null makes later checks treat the dead
        // count as not entered.
        OperationBean bean = operationList.get(i);
        if (bean != null) {
            if (bean.getSaleOperationRemark() != null)
                bean.getSaleOperationRemark().setDeathLambNum(null);
        }
    }
}
