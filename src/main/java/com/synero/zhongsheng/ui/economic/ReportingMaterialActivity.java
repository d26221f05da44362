/*
 * Shows the day's material figures (consumption, loss, transfers in and out, warehousing) for one
 * date and, for users whose farm type is 4, one selected shed, and lets the user report them back.
 * Pull-to-refresh, picking a date and picking a shed in the spinner all call loadMaterialData with
 * the current date and shedId. The response refills stockDevolveList, which the adapter displays;
 * zero amounts are blanked for editing. The submit button turns blanks back into "0" and rounds
 * every amount to two decimals. It then sends the list as JSON through submitReport, and a
 * successful report triggers another refresh.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.sell.MaterialMessageDo;
import com.synero.zhongsheng.model.sell.MaterialShedData;
import com.synero.zhongsheng.ui.economic.adapter.ReportMaterialInsertRLAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.google.gson.Gson;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportingMaterialActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.select_shed_layout)
    LinearLayout selectShedLayout;
    @BindView(R.id.shed_sp)
    AppCompatSpinner shedSp;

    /**
     * Created in initUI around stockDevolveList; loadMaterialData refills that list in place and
     * then calls notifyDataSetChanged.
     */
    private ReportMaterialInsertRLAdapter adapter;
    /**
     * Rows shown and edited on screen; the same objects are normalized and serialized on submit,
     * so edits made through the adapter reach the report.
     */
    private List<MaterialMessageDo> stockDevolveList = new ArrayList<>();
    /**
     * Created in initUI and read by every load and submit for the selected day's timestamp, so
     * initComponent and the callbacks depend on initUI having run first.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Null until the spinner reports a selection, so the first auto-refresh and users without a
     * shed list load with a null shed.
     */
    private String shedId;
    /**
     * Spinner entries: a placeholder at index 0 followed by the server's sheds, filled by
     * loadShedList.
     */
    private List<EnumKeyValue> shedList = new ArrayList<>();
    /**
     * Set to true in loadShedList when the shed chooser is shown to a type 4 user; nothing here
     * resets it, so submitReport keeps demanding a shed from then on.
     */
    private boolean shedSelectRequired;

    @Override
    public int getContentViewId() {
        return R.layout.material_reporting_insert_layout;
    }

    /**
     * Wires the refresh, date, spinner and submit listeners; every path that reloads reads the
     * date from dateSelectUtil at the moment it fires.
     */
    @Override
    public void initComponent() {
        //下拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMaterialData(dateSelectUtil.getDateLong(), shedId);
            }
        });
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                //选中的日期
                loadMaterialData(dateSelectUtil.getDateLong(), shedId);
            }
        });
        shedSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores selections that do not match the current list, such as a callback that
                // arrives before loadShedList has filled it.
                if (shedList.size() == 0 || shedList.size() <= position) {
                    return;
                }
                // Setting the spinner to index 1 in loadShedList lands here too, so choosing the
                // first real shed by default also loads its data.
                shedId = shedList.get(position).getKey();
                loadMaterialData(dateSelectUtil.getDateLong(), shedId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        submit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中的日期时间戳
                long time = dateSelectUtil.getDateLong();
                // Stops before any request when there are no rows, including after a load that
                // returned nothing.
                if (stockDevolveList.size() == 0) {
                    showToast("没有数据可上报");
                    return;
                }
                //上报前初始化空数据
                for (MaterialMessageDo stockDevolve : stockDevolveList) {
                    // Changes the displayed objects in place: a blank or unparseable field becomes
                    // "0", and "3.456" becomes "3.46", so the server receives two-decimal strings
                    // rather than blanks.
                    stockDevolve.setConsumeNumber(normalizeNumber(stockDevolve.getConsumeNumber(), 2));
                    stockDevolve.setLoss(normalizeNumber(stockDevolve.getLoss(), 2));
                    stockDevolve.setRollInNumber(normalizeNumber(stockDevolve.getRollInNumber(), 2));
                    stockDevolve.setRollOutNumber(normalizeNumber(stockDevolve.getRollOutNumber(), 2));
                    stockDevolve.setWarehousingNumber(normalizeNumber(stockDevolve.getWarehousingNumber(), 2));
                }
                Gson gson = new Gson();
                // The whole list is sent as one JSON array string together with the date and shed.
                String json = gson.toJson(stockDevolveList);
                submitReport(time, shedId, json);
            }
        }));
    }

    /**
     * Blanks values that parse to zero so the input fields start empty; for example "0.00" becomes
     * "" while "2.5" and an empty or null value come back unchanged.
     */
    private String zeroToEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        double parsedValue = Double.parseDouble(value);
        return parsedValue == 0.0 ? "" : value;
    }

    /**
     * Inverse of zeroToEmpty for submission: empty gives "0", " 5 " gives "5.00", "1.005" rounds
     * half up to "1.01", and text BigDecimal cannot parse gives "0".
     */
    private String normalizeNumber(String value, int scale) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    @Override
    public void initData() {
        // The shed list is requested only for a logged-in user with a non-empty id; otherwise the
        // spinner stays empty and shedId stays null.
        if (LoginUtils.getUser() != null && !TextUtils.isEmpty(LoginUtils.getUser().getUserId())) {
            loadShedList(LoginUtils.getUser().getUserId());
        }
        // Starts the refresh animation, which fires the onRefresh listener and makes the first
        // material load.
        smartRefresh.autoRefresh();
    }


    @Override
    public void initUI() {
        adapter = new ReportMaterialInsertRLAdapter(context, stockDevolveList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        dateSelectUtil = new PublicSingelSelectDataUtil(
                context,
                publicSingleDateSelectLayout,
                publicSingleDateSelectContetTime);
        // Defaults the date picker to the current day.
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        smartRefresh.setEnableLoadMore(false);

        // Type 4 users see the shed chooser and get the submit button only once loadMaterialData
        // decides it; other users see submit straight away and no chooser.
        if (LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4) {
            selectShedLayout.setVisibility(View.VISIBLE);
        } else {
            selectShedLayout.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks the server for one day's material rows; isCoop tells the request whether the user is
     * farm type 4.
     */
    private void loadMaterialData(Long time, String shedId) {
        boolean isCoop = LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4;
        HttpMethods.getInstance().selectMaterialShedData(time, shedId, isCoop, "", new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialShedData>() {
            @Override
            public void onNext(MaterialShedData materialReport) {
                // Ends the refresh indicator before the payload checks, so an empty response still
                // stops the spinner.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // A missing payload or list leaves the previous rows and submit button state as
                // they were.
                if (materialReport == null || materialReport.getMaterialMessageDoList() == null) {
                    return;
                }

                if (materialReport != null && materialReport.getMaterialMessageDoList() != null) {
                    // Replaces rather than appends, so repeated refreshes do not duplicate rows.
                    stockDevolveList.clear();
                    stockDevolveList.addAll(materialReport.getMaterialMessageDoList());
                    for (MaterialMessageDo material : stockDevolveList) {
                        material.setConsumeNumber(zeroToEmpty(material.getConsumeNumber()));
                        material.setLoss(zeroToEmpty(material.getLoss()));
                        material.setRollInNumber(zeroToEmpty(material.getRollInNumber()));
                        material.setRollOutNumber(zeroToEmpty(material.getRollOutNumber()));
                        material.setWarehousingNumber(zeroToEmpty(material.getWarehousingNumber()));
                    }
                    //设置空数据
                    EmptyListViewUtil.setEmptyViewState(stockDevolveList, publicEmptyLayout, "");

                    // The selected day is compared with the server's max date through
                    // DateUtil.judgeSystemDayBefore; with no max date from the server, submitting
                    // is always allowed.
                    Date select = new Date(dateSelectUtil.getDateLong());
                    Date min = materialReport.getMaxDate();
                    boolean canSubmit = DateUtil.judgeSystemDayBefore(select, min) || (min == null);
                    if (canSubmit) {
                        submit.setVisibility(View.VISIBLE);
                    } else {
                        submit.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }

    /**
     * Fills the shed spinner for the user and decides whether the chooser is shown and required.
     */
    private void loadShedList(String userId) {
        HttpMethods.getInstance().getBoundShedList(userId, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyvalue) {
                // Cleared first, so a repeat call does not stack a second placeholder or duplicate
                // sheds.
                shedList.clear();
                if (keyvalue != null) {
                    if (keyvalue.getEnumKeyValueList() != null) {
                        // Placeholder prompt row at index 0, with only its value set; real sheds
                        // start at index 1.
                        EnumKeyValue enumKeyValue = new EnumKeyValue();
                        enumKeyValue.setValue("请选择合作社");
                        shedList.add(enumKeyValue);
                        shedList.addAll(keyvalue.getEnumKeyValueList());
                    }
                    ArrayAdapter<EnumKeyValue> arrayAdapterCategory;
                    arrayAdapterCategory = new ArrayAdapter<>(context, R.layout.spinner_item, shedList);
                    shedSp.setAdapter(arrayAdapterCategory);
                }
                // For a type 4 user, any count other than exactly one shows the chooser: one means
                // only the placeholder (the server sent an empty list). A count of zero also shows
                // it, when the result or its list was null.
                if (shedList.size() != 1 && LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4) {
                    //默认会选中第一条数据，无法限制选择
                    shedSelectRequired = true;
                    selectShedLayout.setVisibility(View.VISIBLE);
                    if (shedList.size() >= 2) {
                        // Chooses the first real shed so data loads without a manual pick; this
                        // fires onItemSelected.
                        shedSp.setSelection(1);
                    }
                } else {
                    selectShedLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void submitReport(Long time, String shedId, String json) {
        // Blocks the report when the chooser is required and no shed key has been picked.
        if (TextUtils.isEmpty(shedId) && shedSelectRequired) {
            showToast("请选择上报的合作社");
            return;
        }
        HttpMethods.getInstance().reportMaterialData(time, json, shedId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Only an empty response string counts as success and triggers a reload; a
                // non-empty response is ignored without a message.
                if (TextUtils.isEmpty(s)) {
                    showToast("提交成功！");
                    if (smartRefresh != null) {
                        smartRefresh.autoRefresh();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
}
