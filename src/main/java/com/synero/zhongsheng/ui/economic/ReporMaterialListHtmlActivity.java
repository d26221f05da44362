/*
 * Shows one day's material stock figures as a table drawn by TableMaterialReportHtmlView and lets
 * the user report all listed entries. The table is filtered by date and area, and by shed for farm
 * type 4. Filter changes call loadMaterialMessages with the current date, areaId and shedId; List
 * events then replace materialList, set the submit button and rebuild the table. fillTable turns
 * each entry into a JSON object of strings, blanking six columns when they are zero, and passes
 * the array text to the view. An Integer event reloads directly, because this screen has no
 * pull-to-refresh.
 */
package com.synero.zhongsheng.ui.economic;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.model.sell.MaterialMessageDo;
import com.synero.zhongsheng.ui.economic.sale_plan.AddSalePlan_Bll;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSelectBindShedTimeUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.view.TableMaterialReportHtmlView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReporMaterialListHtmlActivity extends BaseActivity {
    @BindView(R.id.table_html)
    TableMaterialReportHtmlView tableHtml;
    @BindView(R.id.submit)
    Button submit;
    private AddSalePlan_Bll salePlanBll;
    /**
     * Refilled in place by getHttpData; fillTable and onViewClicked both read it.
     */
    private List<MaterialMessageDo> materialList = new ArrayList<>();
    private PublicSingelSelectDataUtil dateSelectUtil;
    @BindView(R.id.filter_sp)
    AppCompatSpinner filterSp;
    @BindView(R.id.filter_title_tv)
    TextView filterTitleTv;
    private List<String> reportForageIds = new ArrayList<>();
    private String areaId;
    /**
     * Reset to an empty string, not null, when an area is chosen, and set from the shed selector's
     * callback.
     */
    private String shedId;
    private List<V2AreaWithPeople> areaList = new ArrayList<>();
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_selct_bind_shed_layout)
    LinearLayout publicSelctBindShedLayout;
    @BindView(R.id.shed_sp)
    AppCompatSpinner shedSp;
    @BindView(R.id.table_layout)
    LinearLayout tableLayout;
    @BindView(R.id.select_shed_layout)
    LinearLayout selectShedLayout;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    private PublicSelectBindShedTimeUtil bindShedTimeUtil;

    @Override
    public int getContentViewId() {
        return R.layout.report_material_html_layout;
    }

    /**
     * Any Integer event reloads with the current filters; its value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(Integer b) {
        salePlanBll.loadMaterialMessages(dateSelectUtil.getDateLong(), areaId, shedId, context);
    }

    /**
     * Replaces the entries, clears stale report ids and redraws; the submit button hides only when
     * the first entry's isChecked is 1, so an empty list or a null flag leaves it visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpData(List<MaterialMessageDo> list) {
        materialList.clear();
        reportForageIds.clear();
        materialList.addAll(list);
        boolean btnVis = materialList.size() != 0 && materialList.get(0).getIsChecked() != null && materialList.get(0).getIsChecked() == 1;
        if (btnVis) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setVisibility(View.VISIBLE);
        }
        fillTable();
    }

    @Override
    public void initComponent() {
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                salePlanBll.loadMaterialMessages(dateSelectUtil.getDateLong(), areaId, shedId, context);

            }
        });
        // Keeps whatever the selector reports, even an empty value, but reloads only for a
        // non-empty one; an empty value is then sent with the next date reload.
        bindShedTimeUtil.setListenerClick(new PublicSelectBindShedTimeUtil.OnClickListener() {
            @Override
            public void onClickListen(String distrIds) {
                shedId = distrIds;
                if (!TextUtils.isEmpty(distrIds)) {
                    salePlanBll.loadMaterialMessages(dateSelectUtil.getDateLong(), areaId, shedId, context);
                }
            }
        });
        filterSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the list screen, nothing loads when no area is selected; a chosen area
                // clears the shed and refreshes the shed choices before fetching.
                V2AreaWithPeople selectedArea = (V2AreaWithPeople) filterSp.getSelectedItem();
                if (selectedArea != null) {
                    areaId = selectedArea.getAreaId();
                    shedId = "";
                    bindShedTimeUtil.initData(2, areaId);
                    salePlanBll.loadMaterialMessages(dateSelectUtil.getDateLong(), areaId, shedId, context);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {
        loadAreas();
    }

    /**
     * Same district request as the list screen: the whole-farm entry goes first, a null result
     * leaves only that entry, and on error the message is shown and the spinner stays empty.
     */
    private void loadAreas() {
        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<DistrictListResult>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                // Leading entry without an area id, standing for the whole farm
                V2AreaWithPeople v2AreaWithPeople = new V2AreaWithPeople();
                v2AreaWithPeople.setAreaName("全场区");
                areaList.add(v2AreaWithPeople);
                if (districtListResult != null) {
                    List<V2AreaWithPeople> values = districtListResult.getV2AreaWithPeopleList();
                    areaList.addAll(values);
                }
                // Setting the adapter selects the first entry, which fires onItemSelected and so
                // triggers the first load.
                ArrayAdapter disArrayAdapter = new ArrayAdapter(context, R.layout.spinner_item, areaList);
                filterSp.setAdapter(disArrayAdapter);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }


    @Override
    public void initUI() {
        // Creates the helpers that initComponent later attaches listeners to, so it must run
        // first.
        getIntent();
        salePlanBll = new AddSalePlan_Bll();
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        bindShedTimeUtil = new PublicSelectBindShedTimeUtil(context, publicSelctBindShedLayout);
        bindShedTimeUtil.initUi();
        // The shed selector is shown only for farm type 4 and stays hidden when no user is logged
        // in.
        if (LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4) {
            publicSelctBindShedLayout.setVisibility(View.VISIBLE);
        } else {
            publicSelctBindShedLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before registering, so events find submit and tableHtml set; onDestroy
        // unregisters so delivery to the destroyed activity stops.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uploads the ids of all listed entries with the selected date; here ids come from getId, and
     * an empty list shows a toast and sends nothing.
     */
    @OnClick(R.id.submit)
    public void onViewClicked() {
        long date = dateSelectUtil.getDateLong();
        reportForageIds.clear();
        for (MaterialMessageDo mma :
                materialList) {
            reportForageIds.add(mma.getId());
        }
        if (reportForageIds.size() == 0) {
            showToast("没有数据可上报");
            return;
        }
        salePlanBll.uploadSaleDataIds(date, reportForageIds, context);
    }

    /**
     * Builds one JSON object per entry in list order; every value is a string, because each number
     * is concatenated with an empty string.
     */
    private void fillTable() {
        JsonArray jsonArray = new JsonArray();
        for (MaterialMessageDo mma :
                materialList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("forageName", mma.getForageName());
            // The first and last stock columns are kept even when zero; only the six columns
            // between them go through blankIfZero.
            jsonObject.addProperty("yesterdayRestockForageNumber", mma.getYesterdayRestockForageNumber() + "");
            jsonObject.addProperty("warehousingNumber", blankIfZero(mma.getWarehousingNumber() + ""));
            jsonObject.addProperty("consumeNumber", blankIfZero(mma.getConsumeNumber() + ""));
            jsonObject.addProperty("loss", blankIfZero(mma.getLoss() + ""));
            jsonObject.addProperty("rollInNumber", blankIfZero(mma.getRollInNumber() + ""));
            jsonObject.addProperty("rollOutNumber", blankIfZero(mma.getRollOutNumber() + ""));
            jsonObject.addProperty("profitLoss", blankIfZero(mma.getProfitLoss() + ""));
            jsonObject.addProperty("restockForageNumber", mma.getRestockForageNumber() + "");
            jsonArray.add(jsonObject);
        }

        // The whole array is passed as one JSON string, so an empty list gives "[]".
        tableHtml.submitData(jsonArray.toString(), false);
    }

    /**
     * Returns an empty string for any value that is zero or fails to parse, and returns the input
     * unchanged otherwise.
     */
    private String blankIfZero(String num) {
        // Null or empty input is passed back as it is.
        if (TextUtils.isEmpty(num)) {
            return num;
        } else {
            double number = 0;
            // Examples: "0.0" and "-0" give "", "12.5" stays "12.5", and "null" throws
            // NumberFormatException, leaves number at 0 and so also becomes "".
            try {
                number = Double.parseDouble(num);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return number == 0 ? "" : num;
        }
    }
}
