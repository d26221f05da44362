/*
 * Records one semen collection from a ram, whose ear tag is typed, looked up or read by NFC. The
 * collection date, volume, dilution factor, shelf life and optional quality readings are gathered,
 * and the server decides which quality rows are shown. Text watchers keep the derived values
 * current: the diluted volume, and the minimum fresh semen needed for the ewes. submitCollection
 * checks the fields in a fixed order, then uses collectMode (the "only" extra) to post one record,
 * post a batch with spare-ram groups, or hand the group back to the caller. initUI reads the
 * extras and builds the dialogs that initComponent then wires, so initUI must run first; initData
 * loads the semen logs and the visible fields.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.SemenCollectResult;
import com.synero.zhongsheng.model.breed.SemenCollectionLog;
import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepMessage;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheep;
import com.synero.zhongsheng.model.exceptionsheep.RamSemenException;
import com.synero.zhongsheng.model.exceptionsheep.SemenException;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.bind.SimpleConfirmDialog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.CollectionRamExeceptionAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.SpareRamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.MainSpareRam;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermGroup;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * The activity is its own click listener for the commit, date and time buttons; the semen library
 * button is bound separately through ButterKnife.
 */
public class CollectSheepSpermActivity extends AbstractNFCActivity implements View.OnClickListener {
    /**
     * Built in initUI and opened from onClick; its callback writes the chosen date into
     * collectDate.
     */
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * The selected position plus one becomes the semen quality code, so the first item maps to
     * quality 1.
     */
    @BindView(R.id.asess_spinner_collect_qu)
    Spinner spCollectQu;
    @BindView(R.id.asess_edittext_collect_num)
    EditText etCollectNum;

    @BindView(R.id.asess_edittext_dilution_times)
    EditText dilutionTimes;

    @BindView(R.id.sperm_btn_commit)
    Button btCommit;
    @BindView(R.id.collect_btn_date)
    Button btnDate;
    @BindView(R.id.collect_btn_time)
    Button btnTime;
    @BindView(R.id.sperm_tv_need_collected_ram)
    TextView needMacthingEweNum;
    @BindView(R.id.sperm_et_needed_minimum_fresh_semen_num)
    EditText etMinimumFreshNum;
    @BindView(R.id.sperm_tv_needed_minimum_fresh_semen_num_total)
    TextView minimumFreshNumTotal;
    @BindView(R.id.sperm_need_total_collection_tag)
    TextView needTotalTag;
    @BindView(R.id.sperm_need_total_collection_num)
    TextView totalCollectionNum;
    @BindView(R.id.sperm_minimum_need_collection_layout)
    LinearLayout minimumFreshNumLayout;
    @BindView(R.id.sperm_total_collection_num_tag)
    TextView totalCollectionNumTag;
    @BindView(R.id.sperm_total_collection_num_layout)
    RelativeLayout totalCollectionNumLayout;
    @BindView(R.id.sperm_total_need_layout)
    RelativeLayout needTotalLayout;
    @BindView(R.id.sperm_need_inseminationredio_layout)
    LinearLayout needInseminationLayout;
    @BindView(R.id.need_spare_ram_layout)
    SwitchCompat needSpareRamSw;
    @BindView(R.id.sperm_btn_semen_library)
    Button semenLibrary;

    /**
     * This row and the other metric rows (density, color, malformation, body condition, quality)
     * start hidden until showFarmParamFields reveals them; only a revealed row is required by
     * submitCollection.
     */
    @BindView(R.id.sperm_et_collection_livability)
    EditText etCollectLiveRate;//活率
    @BindView(R.id.sperm_et_collection_density)
    EditText etCollectDensity;//密度
    @BindView(R.id.sperm_et_collection_shaped)
    EditText etCollectMalformationRate;//畸形率
    @BindView(R.id.sperm_ram_body_condition)
    AppCompatSpinner ramBodyConditionSp;//绵羊体况
    @BindView(R.id.sperm_ram_semen_color)
    AppCompatSpinner semenColorSp;//精液颜色
    @BindView(R.id.sperm_quality_period)
    EditText qualityPeriodEt;
    @BindView(R.id.sperm_quality_period_type_sp)
    AppCompatSpinner qualityPeriodSp;
    /**
     * Holds the diluted volume computed by updateSpermTotal; submitCollection reads the value from
     * this label rather than recomputing it.
     */
    @BindView(R.id.sperm_et_add_secretion_num)
    TextView tvAddSpermNum;//稀释后的精液数量

    @BindView(R.id.sperm_tv_exception_num)
    TextView execpNumTv;//异常次数
    @BindView(R.id.sperm_rl_abnormal_records)
    MyRecyclerview execptionRl;//异常记录
    @BindView(R.id.sperm_exception_layout)
    LinearLayout execeptionLayout;//异常
    @BindView(R.id.sperm_main_sparere_rl)
    MyRecyclerview mainSpareRl;
    @BindView(R.id.sperm_livability_layout)
    LinearLayout liveRateLayout;
    @BindView(R.id.sperm_density_layout)
    LinearLayout densityLayout;
    @BindView(R.id.sperm_semen_line_layout)
    LinearLayout colorLayout;
    @BindView(R.id.sperm_shape_layout)
    LinearLayout malformationLayout;//畸形率
    @BindView(R.id.sperm_ram_body_condition_layout)
    LinearLayout bodyConditionLayout;
    @BindView(R.id.sperm_sperm_quality_layout)
    LinearLayout qualityLayout;

    @BindView(R.id.sperm_et_electronic_tag)
    EarTagView etvRam;

    @BindView(R.id.sperm_tv_tip_exceed)
    TextView tipExceed;

    /**
     * Lets the user pick spare rams; submitCollection adds its groups to a batch, and its total
     * volume is added to the main ram's volume.
     */
    private ConfirmCollectionSpareRamDialog confirmSpareRamDialog;
    private DecimalFormat decimalFormat;
    private String sheepCode;
    /**
     * Spare ram ear tags from the "ramList" extra; when this is null or empty, no main/spare list
     * is built.
     */
    private String[] ramCodes;
    private SpareRamRecyclerViewAdapter spareRamAdapter;
    /**
     * Number of ewes from the "count" extra, default 0, which multiplies the per-ewe minimum; with
     * 0 the minimum total always stays 0.
     */
    private int sheepCount;
    private SimpleConfirmDialog tipDialog;
    /**
     * Expiry from the most recent submit attempt, derived from collectDate and the shelf-life
     * fields.
     */
    private Date invalidDate;
    private String groupId;
    private CollectionRamExeceptionAdapter exceptionAdapter;


    /**
     * Adds period to collectDate in the unit chosen by the shelf-life spinner: 0 hours, 1 days, 2
     * months, 3 years; any other unit leaves the result null. Example: the default period 2 with
     * unit 1 gives a date two days after collection.
     */
    private Date calculateInvalidDate(Date collectDate, int period) {
        Date invalidDate = null;
        switch (qualityPeriodUnit) {
            //小时
            case 0:
                invalidDate = DateUtil.getHourAfter(collectDate, period);
                break;
            //天
            case 1:
                invalidDate = DateUtil.getDateAfter(collectDate, period);
                break;
            //月
            case 2:
                invalidDate = DateUtil.getDateMonthAfter(collectDate, period);
                break;
            //年
            case 3:
                invalidDate = DateUtil.getDateYearAfter(collectDate, period);
                break;
        }
        return invalidDate;
    }

    /**
     * 清除输入框
     */
    private void clearInputs() {
        selectedSheepId = "";
        // Clearing this field fires its text watcher, which recomputes the diluted volume and sets
        // collectedTotal back to 0.
        etCollectNum.setText("");
        execpNumTv.setText("");
        etvRam.setEarTag(EarTag.fromString(""));
        etMinimumFreshNum.setText("");
        etCollectDensity.setText("");
        etCollectLiveRate.setText("");
        etCollectMalformationRate.setText("");
        // Runs after etCollectNum is cleared, because that watcher has just written a computed
        // value into this label; doing it last leaves the label empty.
        tvAddSpermNum.setText("");
    }

    /**
     * Posts a single collection for one ear tag. A null response counts as success; a non-null
     * response is not reported but still clears the inputs, and an error only shows its message.
     */
    private void submitSingleCollection(String sheepCode, SemenCollectionLog bean) {
        HttpMethods.getInstance().commitSemen(sheepCode, bean, new
                ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s == null) {
                            showToast("成功");
                            // Must be set before initData runs, so that initData skips rebuilding
                            // the main/spare list and only reloads the logs and the visible
                            // fields.
                            collectSucceeded = true;
                            initData();
                            // Runs before clearInputs wipes selectedSheepId, so the exception list
                            // refreshes for the ram just recorded.
                            loadRamSemenException(selectedSheepId);
                            setResult(RESULT_OK);
                        }
                        clearInputs();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        showToast(ex.message);
                    }
                }, context));
    }

    /**
     * Posts the main ram's group together with any spare groups in one request. A null response
     * counts as success: the screen reloads, reports RESULT_OK, and closes unless the mode is
     * single collection.
     */
    private void submitSpareGroups(List<SpermGroup> groups) {
        HttpMethods.getInstance().commitSemenBatch(groups, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (s == null) {
                    showToast("成功");
                    initData();
                    setResult(RESULT_OK);
                    if (collectMode != 0) {
                        finish();
                    } else {
                        initData();
                    }
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    /**
     * Set from the "only" intent extra in initUI, default 0, which also decides which layout rows
     * and buttons are shown.
     */
    private int collectMode = 0;//0为单只采精 1为提交精液组 2为将精液组返回上一页面
    /**
     * Per-ewe minimum volume times sheepCount; checkTipExceed compares it with collectedTotal.
     */
    private float minimumFreshTotal = 0;
    /**
     * Last volume the watcher could parse; text that is not a number leaves the previous value in
     * place.
     */
    private float collectedTotal = 0;

    /**
     * 提交
     */
    private void submitCollection() {
        // Holds the first validation message found. Paths that submit or return to the caller exit
        // early, so the toast at the end shows only a message; the default branch exits silently.
        String collectNum = "";
        SemenCollectionLog bean = new SemenCollectionLog();
        // Only the tag's code part is tested here; the full tag string becomes the sheep code sent
        // with the record.
        if (StringUtils.isEmpty(etvRam.getEarTag().getCode())) {
            collectNum = "耳标号不能为空";
        } else {
            // This local shadows the sheepCode field from the intent, so the groups built below
            // carry the tag currently in the view.
            String sheepCode = this.etvRam.getEarTag().toString();
            bean.setCollectTime(collectDate);
            // Also stored in the semenQuality field; the spinner is zero-based while quality codes
            // start at 1.
            semenQuality = spCollectQu.getSelectedItemPosition() + 1;
            bean.setSemenQuality((byte) semenQuality);
            if (TextUtils.isEmpty(etCollectNum.getText().toString())) {
                collectNum = "采精量不能为空";
            } else {
                if (isNumeric(etCollectNum.getText().toString())) {
                    bean.setTotal(Float.parseFloat(etCollectNum.getText().toString()));
                    if (TextUtils.isEmpty(dilutionTimes.getText().toString())) {
                        collectNum = "稀释倍数不能为空";
                    } else {
                        // Parses the computed diluted volume from its label; the dilution factor
                        // itself is not sent.
                        bean.setDilutionQuantity(Float.valueOf(tvAddSpermNum.getText().toString()));
                        if (TextUtils.isEmpty(qualityPeriodEt.getText().toString())) {
                            collectNum = "保质期不能为空";
                        } else {
                            String qualityPeriod = qualityPeriodEt.getText().toString();
                            if (!TextUtils.isEmpty(qualityPeriod)) {
                                // The shelf-life text must be a whole number for Integer.valueOf;
                                // its unit comes from qualityPeriodUnit.
                                int period = Integer.valueOf(qualityPeriod);
                                Date collectDate = this.collectDate;
                                invalidDate = calculateInvalidDate(collectDate, period);
                                bean.setInvalidTime(invalidDate);//失效期
                                // Each optional reading follows the same rule. If text is present
                                // it must match isNumeric, or a toast is shown and nothing is
                                // sent. If the row is visible and no value was parsed, the reading
                                // is required. A hidden, empty row is simply left out.
                                if (this.etCollectLiveRate != null && !TextUtils.isEmpty(etCollectLiveRate.getText().toString())) {
                                    if (!isNumeric(etCollectLiveRate.getText().toString())) {
                                        collectNum = "活率不是数字格式！";
                                        showToast(collectNum);
                                        return;
                                    }
                                    bean.setLiveRate(Float.parseFloat(etCollectLiveRate.getText().toString()));
                                }

                                if (liveRateLayout.getVisibility() == View.VISIBLE && bean.getLiveRate() == null) {
                                    collectNum = "请输入活率";
                                } else {
                                    if (this.etCollectDensity != null && !TextUtils.isEmpty(etCollectDensity.getText().toString())) {
                                        if (!isNumeric(etCollectDensity.getText().toString())) {
                                            collectNum = "密度不是数字格式！";
                                            showToast(collectNum);
                                            return;
                                        }
                                        bean.setDensity(Float.parseFloat(etCollectDensity.getText().toString()));
                                    }
                                    if (densityLayout.getVisibility() == View.VISIBLE && bean.getDensity() == null) {
                                        collectNum = "请输入密度";
                                    } else {
                                        if (this.ramBodyConditionSp != null) {
                                            // The color code is the spinner's zero-based position,
                                            // stored as a byte.
                                            bean.setColor((byte) semenColorSp.getSelectedItemPosition());

                                        }
                                        if (colorLayout.getVisibility() == View.VISIBLE && bean.getColor() == null) {
                                            collectNum = "请选择颜色";
                                        } else {
                                            if (this.etCollectMalformationRate != null && !TextUtils.isEmpty(etCollectMalformationRate.getText().toString())) {
                                                if (!isNumeric(etCollectMalformationRate.getText().toString())) {
                                                    collectNum = "畸形率不是数字格式！";
                                                    showToast(collectNum);
                                                    return;
                                                }
                                                bean.setMalformationRate(Float.parseFloat(etCollectMalformationRate.getText().toString()));
                                            }
                                            if (malformationLayout.getVisibility() == View.VISIBLE && bean.getMalformationRate() == null) {
                                                collectNum = "请输入畸形率";
                                            } else {
                                                if (this.ramBodyConditionSp != null) {
                                                    // The body condition is stored as the spinner's
                                                    // zero-based position, like the color.
                                                    bean.setBodyCondition((byte) ramBodyConditionSp.getSelectedItemPosition());

                                                }
                                                if (bodyConditionLayout.getVisibility() == View.VISIBLE && bean.getBodyCondition() == null) {
                                                    collectNum = "请选择体况";
                                                } else {
                                                    // Validation has passed here; the mode decides where
                                                    // the record goes.
                                                    switch (collectMode) {
                                                        case 0:
                                                            if (!TextUtils.isEmpty(etvRam.getEarTag().toString())) {
                                                                submitSingleCollection(etvRam.getEarTag().toString(), bean);
                                                                return;
                                                            } else {
                                                                collectNum = "公羊耳号不能为空！";
                                                            }
                                                            break;
                                                        case 1:
                                                            // The main ram's group goes first, followed by the
                                                            // spare groups chosen in the confirm dialog, if that
                                                            // dialog produced any.
                                                            List<SpermGroup> groups = new ArrayList<>();
                                                            SpermGroup group = new SpermGroup();
                                                            group.setSemenCollectionLog(bean);
                                                            group.setSheepCode(sheepCode);
                                                            group.setGroupId(groupId);
                                                            groups.add(group);
                                                            if (confirmSpareRamDialog != null && confirmSpareRamDialog.getSpermGroups() != null) {
                                                                groups.addAll(confirmSpareRamDialog.getSpermGroups());
                                                            }
                                                            submitSpareGroups(groups);
                                                            return;
                                                        case 2:
                                                            // The caller receives the group under the "bean"
                                                            // extra with RESULT_OK, and this screen closes
                                                            // without posting anything.
                                                            SpermGroup spermGroup = new SpermGroup();
                                                            spermGroup.setSemenCollectionLog(bean);
                                                            spermGroup.setSheepCode(sheepCode);
                                                            spermGroup.setGroupId(groupId);
                                                            Intent intent = new Intent();
                                                            intent.putExtra("bean", spermGroup);
                                                            setResult(RESULT_OK, intent);
                                                            finish();
                                                            return;
                                                        default:
                                                            return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                collectNum = "请输入保质期日期！";
                            }
                        }
                    }
                } else {
                    collectNum = "采精量不是数字格式！";
                }
            }
        }
        showToast(collectNum);
    }

    /**
     * The default matches the first spinner item; submitCollection overwrites it from the spinner.
     */
    private int semenQuality = 1;
    /**
     * Starts at the time the screen is created; the date and time pickers replace parts of it.
     */
    private Date collectDate = new Date();
    private List<SemenCollectionLogWithSheepCode> semenLogs = new ArrayList<>();
    /**
     * Starts true, so the library button works before the first load finishes; it turns false only
     * when a load returns an empty list.
     */
    private boolean hasSemenLogs = true;
    /**
     * Main ram (state 1) followed by each spare ram (state 2), built by initData and handed to the
     * spare dialog whenever it opens.
     */
    List<MainSpareRam> mainSpareRams = new ArrayList<>();
    /**
     * Replaces semenLogs with the server's list and updates the library button label with the
     * number of collections. A null result leaves the list empty and shows a toast, without
     * changing hasSemenLogs.
     */
    private void loadSemenLogs() {
        HttpMethods.getInstance().getAllSemen(new ProgressSubscriber<>(new SubscriberOnNextListener<SemenCollectResult>() {
                    @Override
                    public void onNext(SemenCollectResult result) {
                        semenLogs.clear();
                        if (result != null) {
                            List<SemenCollectionLogWithSheepCode> list = result.getSemenCollectionLogWithSheepCodeList();

                            // The first pass orders the logs by collection time, newest first,
                            // with a missing time placed first.
                            Collections.sort(list, new Comparator<SemenCollectionLogWithSheepCode>() {
                                @Override
                                public int compare(SemenCollectionLogWithSheepCode lhs, SemenCollectionLogWithSheepCode rhs) {
                                    Date date1 = lhs.getCollectTime();
                                    Date date2 = rhs.getCollectTime();
                                    if (date1 == null) {
                                        return date2 == null ? 0 : -1;
                                    }
                                    if (date2 == null) {
                                        return 1;
                                    }
                                    return date2.compareTo(date1);
                                }
                            });
                            // Collections.sort is stable, so this second pass orders by expiry,
                            // earliest first with a missing expiry first, and keeps the
                            // newest-first order among equal expiries. Example: two logs expiring
                            // the same day, collected on the 1st and the 3rd, end up with the 3rd
                            // ahead.
                            Collections.sort(list, new Comparator<SemenCollectionLogWithSheepCode>() {
                                @Override
                                public int compare(SemenCollectionLogWithSheepCode lhs, SemenCollectionLogWithSheepCode rhs) {
                                    Date date1 = lhs.getInvalidTime();
                                    Date date2 = rhs.getInvalidTime();
                                    if (date1 == null) {
                                        return date2 == null ? 0 : -1;
                                    }
                                    if (date2 == null) {
                                        return 1;
                                    }
                                    return date1.compareTo(date2);
                                }
                            });
                            semenLogs.addAll(list);
                            if (semenLogs.size() != 0) {
                                semenLibrary.setText("精液库(采精" + semenLogs.size() + "次)");
                                hasSemenLogs = true;
                            } else {
                                hasSemenLogs = false;
                            }
                        } else {
                            showToast("没有采精信息");
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        showToast(ex.message);
                    }
                }, context)
        );
    }

    /**
     * Builds one ExceptionSheep entry for the ram and places it in a new adapter. Exceptions are
     * grouped by collection date, and the number of distinct dates is shown as the exception
     * count.
     */
    private void showExceptionRecords(RamSemenException semenExceptionModel) {
        if (semenExceptionModel == null) return;
        exceptionAdapter = new CollectionRamExeceptionAdapter(context);
        execptionRl.setAdapter(exceptionAdapter);
        execptionRl.setLayoutManager(new LinearLayoutManager(context));
        ExceptionSheep sheep = new ExceptionSheep();
        sheep.setSheepCode(semenExceptionModel.getRamSheepCode());
        sheep.setCatergryName(semenExceptionModel.getSheepCategoryName());
        sheep.setSheepBigType(semenExceptionModel.getBigType());
        sheep.setSheepGrowthType(semenExceptionModel.getSmallType());
        List<AbnormalSheepMessage> abnormalSheepMessageList = new ArrayList<>();
        // A TreeMap keeps the dates sorted ascending, and each key gathers every exception from
        // that collection.
        Map<Date, List<SemenException>> map = new TreeMap<>();
        if (semenExceptionModel.getSemenExceptionList() != null && semenExceptionModel.getSemenExceptionList().size() > 0) {
            for (SemenException exception : semenExceptionModel.getSemenExceptionList()) {
                LogUtils.i("--ff==" + exception.getSemenDate());

                List<SemenException> exceptions = null;
                if (map.get(exception.getSemenDate()) == null) {
                    exceptions = new ArrayList<>();
                    exceptions.add(exception);
                    map.put(exception.getSemenDate(), exceptions);
                    LogUtils.i("--ss==" + exception.getSemenDate());
                } else {
                    exceptions = map.get(exception.getSemenDate());
                    exceptions.add(exception);
                }
            }
        }
        // Counts dates rather than exceptions. Example: three exceptions, two on the same day,
        // give a count of 2.
        sheep.setExeceptionReason("异常次数：" + map.size());
        execpNumTv.setText("异常 " + map.size() + " 次");
        for (Map.Entry<Date, List<SemenException>> entry : map.entrySet()) {
            AbnormalSheepMessage message = new AbnormalSheepMessage();
            message.setStartTime(entry.getKey());
            StringBuilder builder = new StringBuilder();
            for (SemenException exception : entry.getValue()) {
                byte exceptionType = exception.getExceptionName();
                // Codes 1 to 3 add a reason label: low live rate, low density or low volume. Any
                // other code adds only the value in parentheses, and each entry ends with a
                // semicolon.
                switch (exceptionType) {
                    case 1:
                        builder.append("活率偏低");
                        break;
                    case 2:
                        builder.append("密度偏低");
                        break;
                    case 3:
                        builder.append("采精量偏低");
                        break;
                }
                builder.append("(" + exception.getExceptionValue() + ")");
                builder.append(";");
            }
            message.setNote(builder.toString());
            abnormalSheepMessageList.add(message);
        }
        // Reorders the per-date messages newest first for display, reversing the TreeMap's
        // ascending order.
        Collections.sort(abnormalSheepMessageList, new Comparator<AbnormalSheepMessage>() {
            @Override
            public int compare(AbnormalSheepMessage o1, AbnormalSheepMessage o2) {
                Date date1 = o1.getStartTime();
                Date date2 = o2.getStartTime();
                return date2.compareTo(date1);
            }
        });
        sheep.setAbnormalSheepMessageList(abnormalSheepMessageList);
        exceptionAdapter.add2(sheep);

        // Tapping the header shows or hides the record list; each call sets this listener again.
        execeptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (execptionRl.isShown()) {
                    execptionRl.setVisibility(View.GONE);
                } else {
                    execptionRl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private String selectedSheepId;

    /**
     * Accepts only unsigned decimals with digits on both sides of an optional point. For example
     * "12" and "0.5" pass, while "", "-1", ".5", "5." and "1e3" fail.
     */
    private boolean isNumeric(String str) {
        return str.matches("^[0-9]+(\\.[0-9]+)?$");
    }

    /**
     * Shows the row for each parameter whose key contains one of the known substrings, checked in
     * order, so only the first match applies. Rows are only ever shown here, never hidden, and
     * keys that match nothing are ignored.
     */
    private void showFarmParamFields(List<FarmParam> paramList) {
        for (FarmParam param : paramList) {
            LinearLayout targetLayout = null;
            if (!TextUtils.isEmpty(param.getParamKey()) && param.getParamKey().contains("semen_live_rate")) {
                targetLayout = liveRateLayout;
            } else if (!TextUtils.isEmpty(param.getParamKey()) && param.getParamKey().contains("semen_density")) {
                targetLayout = densityLayout;
            } else if (!TextUtils.isEmpty(param.getParamKey()) && param.getParamKey().contains("semen_color")) {
                targetLayout = colorLayout;
            } else if (!TextUtils.isEmpty(param.getParamKey()) && param.getParamKey().contains("semen_malformation")) {
                targetLayout = malformationLayout;
            } else if (!TextUtils.isEmpty(param.getParamKey()) && param.getParamKey().contains("semen_bodyCondition")) {
                targetLayout = bodyConditionLayout;
            } else if (!TextUtils.isEmpty(param.getParamKey()) && param.getParamKey().contains("semen_quality")) {
                targetLayout = qualityLayout;
            }
            if (targetLayout != null) {
                targetLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing for an empty id, for example after clearInputs. Otherwise it shows the records
     * found under the "ramSemenException" key of the response.
     */
    private void loadRamSemenException(String sheepId) {
        if (TextUtils.isEmpty(sheepId)) {
            return;
        }
        HttpMethods.getInstance().selectCollectRamIsException(sheepId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, RamSemenException>>() {
                    @Override
                    public void onNext(Map<String, RamSemenException> responseMap) {
                        if (responseMap != null && responseMap.get("ramSemenException") != null) {
                            showExceptionRecords(responseMap.get("ramSemenException"));
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        showToast(ex.message);
                    }
                }, context)
        );
    }

    /**
     * Fetches the list of visible collection fields and applies the list found under the
     * "farmParamList" key.
     */
    private void loadFarmParams() {
        HttpMethods.getInstance().selectCollectItemShowList(
                new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<FarmParam>>>() {
                    @Override
                    public void onNext(Map<String, List<FarmParam>> responseMap) {
                        if (responseMap != null && responseMap.get("farmParamList") != null) {
                            showFarmParamFields(responseMap.get("farmParamList"));
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {
                        showToast(ex.message);
                    }
                }, context)
        );
    }

    @Override
    public void initComponent() {
        // Uses tipDialog, which is created in initUI, so initUI must have run before this method.
        tipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                tipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                tipDialog.dismiss();
                // setChecked does not fire the switch's click listener, so the spare dialog is
                // opened here directly.
                needSpareRamSw.setChecked(true);
                if (needSpareRamSw.isChecked()) {
                    confirmSpareRamDialog.setSpareRams(mainSpareRams);
                    confirmSpareRamDialog.show(getSupportFragmentManager(), "spareCollection");
                }
            }
        });
        // Opens the spare dialog only when the tap turns the switch on; turning it off does
        // nothing here.
        needSpareRamSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (needSpareRamSw.isChecked()) {
                    confirmSpareRamDialog.setSpareRams(mainSpareRams);
                    confirmSpareRamDialog.show(getSupportFragmentManager(), "spareCollection");
                }
            }
        });
        qualityPeriodSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position becomes the shelf-life unit read by calculateInvalidDate (0
                // hours through 3 years).
                qualityPeriodUnit = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        confirmSpareRamDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancelling the spare dialog also turns the switch off, so the switch shows
                // whether spares were confirmed.
                confirmSpareRamDialog.dismiss();
                if (needSpareRamSw.isChecked()) {
                    needSpareRamSw.setChecked(false);
                }
            }

            @Override
            public void rightClick() {
                // Total volume is the spares' total plus the main ram's volume. Example: 3.5 ml of
                // spare and 1.2 ml of main give "4.70ml". An empty main volume adds nothing; a
                // non-numeric one keeps the dialog open and shows a toast.
                float sum = confirmSpareRamDialog.getTotalMl();
                if (!TextUtils.isEmpty(etCollectNum.getText().toString())) {
                    if (!isNumeric(etCollectNum.getText().toString())) {
                        showToast("采精量不是数字格式！");
                        return;
                    }
                    sum = (float) DoubleUtil.sum(sum, Float.parseFloat(etCollectNum.getText().toString()));
                }
                totalCollectionNum.setText(decimalFormat.format(sum) + "ml");
                confirmSpareRamDialog.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        if (!collectSucceeded) {
            // Only the adapter is cleared here; mainSpareRams keeps its entries and the new rams
            // are added to them.
            spareRamAdapter.clear();
            if (ramCodes != null && ramCodes.length != 0) {
                MainSpareRam mainSpareRam = new MainSpareRam();
                mainSpareRam.setSheepCode(sheepCode);
                mainSpareRam.setState(1);
                mainSpareRams.add(mainSpareRam);
                for (int i = 0; i < ramCodes.length; i++) {
                    MainSpareRam spareRam = new MainSpareRam();
                    spareRam.setSheepCode(ramCodes[i]);
                    spareRam.setState(2);
                    mainSpareRams.add(spareRam);
                }
                spareRamAdapter.addAll(mainSpareRams);
            }
        }
        loadSemenLogs();
        loadFarmParams();
    }

    @Override
    public void initUI() {
        // Reads every intent extra; "only" selects the mode and "count" the number of ewes, with
        // both defaulting to 0.
        sheepCode = getIntent().getStringExtra("sheepCode");
        ramCodes = getIntent().getStringArrayExtra("ramList");
        sheepCount = getIntent().getIntExtra("count", 0);
        groupId = getIntent().getStringExtra("groupId");
        collectMode = getIntent().getIntExtra("only", 0);
        // Two decimal places for all volume labels, for example 7.5 shown as "7.50".
        decimalFormat = new DecimalFormat("##0.00");
        if (!TextUtils.isEmpty(sheepCode)) {
            etvRam.setEarTag(EarTag.fromString(sheepCode));
        }
        tipDialog = new SimpleConfirmDialog();
        tipDialog.setNoticeText("主配公羊采精量小于原精量，您是否启用备用公羊？");
        // Both dialogs must exist before initComponent attaches their listeners.
        confirmSpareRamDialog = new ConfirmCollectionSpareRamDialog();
        spareRamAdapter = new SpareRamRecyclerViewAdapter(context);
        mainSpareRl.setLayoutManager(new GridLayoutManager(context, 2));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
        mainSpareRl.addItemDecoration(itemDecoration);
        // Default shelf-life period, which is read with the unit from the spinner.
        qualityPeriodEt.setText("2");
        mainSpareRl.setAdapter(spareRamAdapter);
        btCommit.setOnClickListener(this);
        spCollectQu.setSelection(0);
        btnDate.setOnClickListener(this);
        btnTime.setOnClickListener(this);
        final Calendar c = Calendar.getInstance();
        c.setTime(collectDate);

        btnDate.setText(DateFormatUtils.format(c, "yy/MM/dd"));
        btnTime.setText(DateFormatUtils.format(c, "HH:mm"));
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Moves to day 1 before setting the year and month, so no invalid in-between date
                // such as 31 February is formed. The picker's month is zero-based, like Calendar,
                // so it is passed unchanged.
                Date date = DateUtils.setYears(DateUtils.setDays(collectDate, 1), year);
                date = DateUtils.setMonths(date, month);
                date = DateUtils.setDays(date, day);
                collectDate = date;
                btnDate.setText(DateFormatUtils.format(date, "yy/MM/dd"));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hours, int minutes) {
                // Keeps the chosen date and replaces only the hour and minute; seconds stay as
                // they were when the screen opened.
                Date time = DateUtils.setHours(collectDate, hours);
                time = DateUtils.setMinutes(time, minutes);
                collectDate = time;
                btnTime.setText(DateFormatUtils.format(time, "HH:mm"));
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
        dilutionTimes.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("--ssdilutionTimes=" + s);
                // Both raw texts are kept in fields so each watcher can recompute the diluted
                // volume from the pair.
                dilutionText = s.toString();
                updateSpermTotal(dilutionText, collectNumText);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }
        });
        etCollectNum.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("--etCollectNum=" + s);
                // On each edit this refreshes the diluted volume and collectedTotal, then rechecks
                // the minimum; text that fails to parse keeps the last collectedTotal.
                collectNumText = s.toString();
                updateSpermTotal(dilutionText, collectNumText);
                if (!TextUtils.isEmpty(collectNumText)) {
                    try {
                        collectedTotal = Float.valueOf(collectNumText);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                } else {
                    collectedTotal = 0;
                }
                checkTipExceed();

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }
        });
        etMinimumFreshNum.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.i("--etCollectNum=" + s);
                final String text = s.toString();
                if (!TextUtils.isEmpty(text)) {
                    try {
                        // Per-ewe minimum times the number of ewes. Example: 0.5 ml for 20 ewes
                        // gives "10.00ml"; empty or invalid text gives 0.
                        minimumFreshTotal = Float.valueOf(text) * sheepCount;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        minimumFreshTotal = 0;
                    }
                } else {
                    minimumFreshTotal = 0;
                }
                minimumFreshNumTotal.setText(decimalFormat.format(minimumFreshTotal) + "ml");
                checkTipExceed();

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }
        });

        // Mode 1 reveals the ewe count, minimum and total rows. Mode 2 hides the semen library
        // button, and mode 0 shows it.
        if (collectMode == 1) {
            needInseminationLayout.setVisibility(View.VISIBLE);
            minimumFreshNumLayout.setVisibility(View.VISIBLE);
            needTotalLayout.setVisibility(View.VISIBLE);
            totalCollectionNumLayout.setVisibility(View.VISIBLE);
            needMacthingEweNum.setText(sheepCount + "只");
        } else if (collectMode == 2) {
            semenLibrary.setVisibility(View.GONE);
        } else {
            semenLibrary.setVisibility(View.VISIBLE);
        }
        // Looking up the typed or scanned tag records the sheep id and loads its exception
        // history; a failed lookup is ignored.
        new GetSheepMessageByEartagUtil(etvRam, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessage) {
                if (sheepMessage != null) {
                    selectedSheepId = sheepMessage.getSheepId();
                    loadRamSemenException(sheepMessage.getSheepId());
                }
            }

            @Override
            public void onDataChangeFail(String reason) {
            }
        });
    }

    /**
     * Runs on every edit of the volume or minimum field, so the prompt offering spare rams
     * reappears each time the volume is still below the minimum. Example: collected 8 against a
     * minimum of 10 shows the hint and the dialog.
     */
    private void checkTipExceed() {
        if (collectedTotal < minimumFreshTotal) {
            tipExceed.setVisibility(View.VISIBLE);
            tipDialog.show(getSupportFragmentManager(), "tipBoxe");
        } else {
            tipExceed.setVisibility(View.GONE);
        }
    }

    /**
     * Spinner position for the shelf-life unit, set by the listener in initComponent.
     */
    private int qualityPeriodUnit;

    /**
     * Handles the three buttons registered in initUI; a picker is shown with the date or time it
     * was created with.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sperm_btn_commit:
                submitCollection();
                break;
            case R.id.collect_btn_date:
                datePickerDialog.show();
                break;
            case R.id.collect_btn_time:
                timePickerDialog.show();
                break;
        }

    }

    /**
     * Null until the first edit; updateSpermTotal treats null or empty as 0.
     */
    private String dilutionText;
    private String collectNumText;

    /**
     * Diluted volume is (dilution factor + 1) × collected volume. Example: factor 3 with 2 ml
     * gives 8.00. A part that fails to parse counts as 0 and its field is cleared, which fires
     * that field's watcher again with empty text.
     */
    private void updateSpermTotal(String dilutionText, String collectText) {
        Float dilutionNum = 0f;
        Float collectNum = 0f;
        try {
            if (TextUtils.isEmpty(dilutionText)) {
                dilutionText = "0";
            }
            dilutionNum = Float.valueOf(dilutionText.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            dilutionTimes.setText("");
        }
        try {
            if (TextUtils.isEmpty(collectText)) {
                collectText = "0";
            }
            collectNum = Float.parseFloat(collectText.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            etCollectNum.setText("");
        }
        double d = Float.valueOf(dilutionNum + 1.0f).floatValue();
        double s = DoubleUtil.mul(d, collectNum);
        DecimalFormat df = new DecimalFormat("##0.00");
        tvAddSpermNum.setText(df.format(s) + "");
    }

    /**
     * Set by a successful single submit and never reset, so later initData calls keep the list
     * built the first time.
     */
    private boolean collectSucceeded;

    /**
     * Only a successful read (success true) replaces the ear tag.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            etvRam.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_collect_sheep_sperm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call runs.
        ButterKnife.bind(this);
    }

    /**
     * Opens the library with the logs loaded by loadSemenLogs, wrapped under the "bean" extra. It
     * is blocked only when the last load returned an empty list.
     */
    @OnClick({R.id.sperm_btn_semen_library})
    public void toSemenLibrary() {
        if (!hasSemenLogs) {
            showToast("无采精记录！");
            return;
        }
        Intent intent = new Intent(context, SemenLibraryActivity.class);
        SemenLibraryBean bean = new SemenLibraryBean();
        bean.setList(semenLogs);
        intent.putExtra("bean", bean);
        startActivity(intent);

    }
}
