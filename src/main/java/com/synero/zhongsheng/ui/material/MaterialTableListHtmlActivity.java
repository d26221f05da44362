/*
 * Shows a stock ledger for one kind of material as a table in a web page. A year-month picker sets
 * the period, and the server returns grouped material rows. Each row is flattened into a JSON
 * object and passed to the page. initUI must run before initComponent and initData, because both
 * of those use the picker dialog that initDatePicker creates. Confirming the picker updates the
 * label, recomputes startTime and endTime, and reloads. Each usable response rebuilds tableData
 * and calls renderTable, which also runs when the page finishes loading, so rows fetched before
 * the page was ready still reach it.
 */
package com.synero.zhongsheng.ui.material;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.ui.material.model.MaterialListBean;
import com.synero.zhongsheng.ui.material.model.MaterialMonthVo;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MaterialTableListHtmlActivity extends BaseActivity {

    @BindView(R.id.table_html)
    TableMaterialHtmlView tableHtml;
    @BindView(R.id.table_layout)
    LinearLayout tableLayout;

    /**
     * Cleared at the start of every response and refilled only from its "materialMonthListBeans"
     * entry, so rows from two periods are not mixed; buildTableData reads it.
     */
    private List<MaterialListBean> materialList = new ArrayList<>();
    /**
     * Created by initDatePicker during initUI; its year, month and getTimeMillis values drive both
     * the label text and the request period.
     */
    private TowNumberPickerConfirmDialog yearMonthDialog;
    private int selectedType;

    /**
     * Period bounds in epoch milliseconds. They only feed the stock column titles in renderTable;
     * the request itself uses the picker's getTimeMillis. The intent values read in initUI are
     * overwritten by initData's call to updateDateRange.
     */
    private long startTime;
    private long endTime;

    /**
     * Held per activity. resolveTitle sets it only for the three known "value" strings; any other
     * string leaves it at 0.
     */
    private int listType; // 1 饲料，2 兽药，3 物品
    /**
     * Replaced by a fresh array on every buildTableData call; before the first response it
     * serializes as "[]".
     */
    JsonArray tableData = new JsonArray();
    JsonArray headerData = new JsonArray();

    /**
     * Precondition: the intent must carry the "value" extra, because a switch on a null String
     * throws NullPointerException. An unknown value leaves the title empty, and initUI then
     * replaces the title with the "title" extra anyway.
     */
    private void resolveTitle() {
        String title = "";
        switch (getIntent().getStringExtra("value")) {
            case "api:n_addMaterialFeed:list" :
                title = "饲料列表";
                listType = 1;
                break;
            case "api:n_addMaterialVeterinary:list" :
                title = "兽药列表";
                listType = 2;
                break;
            case "api:n_listMaterialDebris:insert" :
                title = "物品列表";
                listType = 3;
                break;
        }
        setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.material_talbe_layout;
    }

    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;

    /**
     * Empty or unparsable text leaves the number at 0. For example, a month of "" or "abc" keeps
     * month at 0, so the range falls back to the begin and end of the whole year.
     */
    private void updateDateRange(String selectYearVlue, String selectMonthValue) {
        // 解析年和月字符串为整数
        int year = 0;
        int month = 0;
        if (!TextUtils.isEmpty(selectYearVlue)) {
            try {
                year = Integer.valueOf(selectYearVlue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(selectMonthValue)) {
            try {
                month = Integer.valueOf(selectMonthValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (month == 0) {
            startTime = DateUtil.getSupportBeginDayofYear(year).getTime();
            endTime = DateUtil.getSupportEndDayofYear(year).getTime();
        } else {
            startTime = DateUtil.getSupportBeginDayofMonth(year, month).getTime();
            endTime = DateUtil.getSupportEndDayofMonth(year, month).getTime();
        }
    }

    private void initDatePicker() {
        yearMonthDialog = new TowNumberPickerConfirmDialog();
        yearMonthDialog.setRange(2040, 2010, 12, 1, "选择年月");
        // The label is written as year, hyphen, month, which is the same shape the click handler
        // later splits back into the dialog fields.
        publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
    }

    @Override
    public void initComponent() {
        publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label or the "选择时间" placeholder clears the dialog fields. Otherwise the
                // label is split on "-" and restored only when exactly two parts result, so text
                // with a second hyphen leaves the dialog fields unchanged.
                if (TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) || TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {
                    yearMonthDialog.setYearText("");
                    yearMonthDialog.setMonthText("");
                } else {
                    String[] split = publicSingleDateSelectContetTime.getText().toString().split("-");
                    if (split.length == 2) {
                        yearMonthDialog.setYearText(split[0]);
                        yearMonthDialog.setMonthText(split[1]);
                    }
                }
                yearMonthDialog.show(getSupportFragmentManager(), "selectYM");
            }
        });
        yearMonthDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                yearMonthDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The range is recomputed before loadData so that the render after the response
                // titles the stock columns with the newly chosen period.
                yearMonthDialog.dismiss();
                publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
                updateDateRange(yearMonthDialog.getYear(), yearMonthDialog.getMonth());
                loadData();
            }
        });
        // 设置 WebView 客户端
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The null check covers a page that finishes before initUI has created the dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // 页面加载完成后传递数据
                renderTable();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // No null check here, so no page may start loading before initUI has created
                // progressDialog.
                progressDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The base client returns false, so the WebView loads each navigated URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

// 设置 WebChromeClient 处理 JavaScript 弹窗
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 处理 JavaScript 的 alert 对话框

                // 继续执行默认的 alert 弹窗
                return super.onJsAlert(view, url, message, result);
            }
        });

        // Exposes this activity's @JavascriptInterface methods to page script under the name
        // "android". The WebView calls them on its own background thread, not the main thread, so
        // any view work added there must be posted to the UI thread.
        tableHtml.addJavascriptInterface(this, "android");
    }

    @Override
    public void initData() {
        // Computes the range from the picker's initial year and month before the first load.
        updateDateRange(yearMonthDialog.getYear(), yearMonthDialog.getMonth());
        loadData();
    }

    private void loadData() {
        // The request period comes from the dialog rather than from startTime and endTime, and
        // listType selects which kind of material the server returns.
        long timeMillis = yearMonthDialog.getTimeMillis();

        HttpMethods.getInstance().selectNewMaterialList(listType, timeMillis, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<MaterialListBean>>>() {
            @Override
            public void onNext(Map<String, List<MaterialListBean>> materialListBeans) {
                materialList.clear();
                // Rows are rebuilt and rendered only when both the map and its
                // "materialMonthListBeans" entry are present; otherwise materialList just stays
                // empty.
                if (materialListBeans != null && materialListBeans.get("materialMonthListBeans") != null) {
                    materialList.addAll(materialListBeans.get("materialMonthListBeans"));
                    buildTableData();
                    renderTable();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }

    /**
     * Each material group becomes consecutive rows. The first row of a group gets rowSpan equal to
     * the group size and colSpan 1; later rows get 0 and 0, so the page can merge the group's type
     * cell. For example, a group of three items yields rowSpan 3, 0, 0. A group whose item list is
     * null adds no rows.
     */
    private void buildTableData() {
        LinkedHashSet<String> feedNameSet = new LinkedHashSet<>();
        tableData = new JsonArray();

        for (MaterialListBean materialVo : materialList) {
            if (materialVo.getSmallClassicBeans() == null) {
                continue;
            }
            boolean isFirst = true;
            int feedNIndex = 0;
            for (MaterialMonthVo monthVo : materialVo.getSmallClassicBeans()) {
                JsonObject obj = new JsonObject();
                obj.addProperty("rowSpan", isFirst ? materialVo.getSmallClassicBeans().size() : 0);
                obj.addProperty("colSpan", isFirst ? 1 : 0);
                isFirst = false;
                feedNIndex ++;

                obj.addProperty("type", materialVo.getType());
                // 名称
                if (!TextUtils.isEmpty(monthVo.getMaterialName())) {
                    obj.addProperty("name", monthVo.getMaterialName());
                } else {
                    obj.addProperty("name", "");
                }
                // 单位
                obj.addProperty("unit", monthVo.getUnitName());
                // 期初数据
                obj.addProperty("startStock", (monthVo.getFirstCurrentNum() == null ? 0 : monthVo.getFirstCurrentNum().doubleValue()) + "");
                // Null numbers count as 0. Opening and closing values become text by plain string
                // concatenation, so a null opening price shows as "0.0" followed by its unit name.
                // The middle columns go through DoubleUtil and formatWithUnit instead.
                obj.addProperty("startM", (monthVo.getFirstCurrentPrice() == null ? 0 : monthVo.getFirstCurrentPrice().doubleValue()) + monthVo.getFirstCurrentPriceName());
                // 入库数据
                obj.addProperty("inNum", DoubleUtil.getStringEmptyByZero((monthVo.getInNum() == null ? 0 : monthVo.getInNum().doubleValue())));
                // formatWithUnit appends the unit only when DoubleUtil returns non-empty text, so
                // an empty amount stays empty instead of showing a bare unit.
                obj.addProperty("inM", formatWithUnit(DoubleUtil.getStringEmptyByZero((monthVo.getMonthInNumPrice() == null ? 0 : monthVo.getMonthInNumPrice().doubleValue())), monthVo.getMonthInNumPriceName()));
                // 出库数据
                obj.addProperty("outNum", DoubleUtil.getStringEmptyByZero(monthVo.getOutNum() == null ? 0 : monthVo.getOutNum().doubleValue()));
                obj.addProperty("outM", formatWithUnit(DoubleUtil.getStringEmptyByZero((monthVo.getMonthOutNumPrice() == null ? 0 : monthVo.getMonthOutNumPrice().doubleValue())), monthVo.getMonthOutNumPriceName()));
                // 耗损数据
                obj.addProperty("lossNum", DoubleUtil.getStringEmptyByZero(monthVo.getLossNum() == null ? 0 : monthVo.getLossNum().doubleValue()));
                obj.addProperty("lossM", formatWithUnit(DoubleUtil.getStringEmptyByZero(monthVo.getMonthLossNumPrice() == null ? 0 : monthVo.getMonthLossNumPrice().doubleValue()), monthVo.getMonthLossNumPriceName()));
                // 库存盘点数据
                obj.addProperty("inventoryNum", DoubleUtil.getStringEmptyByZero(monthVo.getInventoryNum() == null ? 0 : monthVo.getInventoryNum().doubleValue()));
                obj.addProperty("inventoryM", formatWithUnit(DoubleUtil.getStringEmptyByZero(monthVo.getInventoryPrice() == null ? 0 : monthVo.getInventoryPrice().doubleValue()), monthVo.getInventoryPriceName()));
                // 期末数据
                obj.addProperty("endStock", (monthVo.getLastCurrentNum() == null ? 0 : monthVo.getLastCurrentNum().doubleValue()) + "");
                obj.addProperty("endM", (monthVo.getEndCurrentPrice() == null ? 0 : monthVo.getEndCurrentPrice().doubleValue()) + monthVo.getEndCurrentPriceName());

                LogUtils.i("--data==" + obj.toString());
                tableData.add(obj);
            }
        }
    }
    /**
     * Created in initUI, shown when a page starts loading and dismissed when it finishes.
     */
    private ProgressDialog progressDialog;

    @Override
    public void initUI() {
        // Sets the listType that loadData sends; the title it sets is then replaced by the "title"
        // extra below.
        resolveTitle();
        int type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String typeStr = getIntent().getStringExtra("typeStr");
        List<String> farmIds = getIntent().getStringArrayListExtra("farmIds");
        String farmType = getIntent().getStringExtra("farmType");
        // 从 Intent 中获取 long 类型参数（注意键名称与放入时一致）
        startTime = getIntent().getLongExtra("startTime", 0L);
        // Both default to 0 when the extra is absent, and updateDateRange in initData overwrites
        // them later.
        endTime = getIntent().getLongExtra("endTime", 0L);

        setTitle(title);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        // 设置 WebView
        setupWebView();
        initDatePicker();
    }

    /**
     * Installs pass-through clients. initComponent sets its own clients afterwards, and whichever
     * setWebViewClient or setWebChromeClient call runs last is the one in effect.
     */
    private void setupWebView() {
        // 设置 WebView 客户端
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

// 设置 WebChromeClient 处理 JavaScript 弹窗
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 处理 JavaScript 的 alert 对话框

                // 继续执行默认的 alert 弹窗
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * Each column title is a period bound formatted as month.day in the device's default time
     * zone, followed by "库存"; a bound on the 5th of March gives "03.05库存". The row JSON and both
     * titles reach the page through callJsOnSubmit.
     */
    private void renderTable() {
        String tableDataJson = tableData.toString();
        String headerDataJson = headerData.toString();

        String startMonthTitle = DateFormatUtils.format(startTime, "MM.dd")+"库存";
        String endMonthTitle =  DateFormatUtils.format(endTime, "MM.dd")+"库存";

        // 将表格数据传给前端页面
        tableHtml.callJsOnSubmit(tableDataJson, startMonthTitle, endMonthTitle);
    }

    /**
     * For example, "12.5" with "kg" gives "12.5kg", while an empty or null s gives "" whatever the
     * unit name is.
     */
    private String formatWithUnit(String s, String name) {
        // 若 s 为空或 null，返回空字符串
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // 否则返回 s 与名称的拼接结果
        return s + name;
    }

    @JavascriptInterface
    public void clickToFarm(String s) {
        switch (selectedType) {
            case 2:
            default:
                if (!TextUtils.isEmpty(s)) {
                }
                break;
            case 3:
                break;
        }
    }

    @JavascriptInterface
    public void clickToAnalysis(String s, String s1) {

    }

}
