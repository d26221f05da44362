/*
 * Shows material warning data from the server (per area, per shed, with per-hay-type amounts) as
 * an HTML table inside TableWarmMaterialHtmlView. initUI reads the intent extras and fills the
 * header. loadData fetches the list, and its success callback runs buildColumns, then fillRows,
 * then refreshTable. refreshTable serialises the shared rows and columns JsonArrays and passes
 * them to the view's submitData. buildColumns must come first because fillRows looks up each hay
 * name's column key in hayPropertyMap. The activity also registers itself with the page as the
 * JavaScript object "android".
 */
package com.synero.zhongsheng.ui.economic;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.sell.MaterialEarlyWarning;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.TableWarmMaterialHtmlView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WarmMaterialTableHtmlActivity extends BaseActivity{

    @BindView(R.id.table_title)
    TextView tableTitle;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.table_html)
    TableWarmMaterialHtmlView tableHtml;
    @BindView(R.id.table_layout)
    LinearLayout tableLayout;

    /**
     * Created in initUI and shown or dismissed by the WebViewClient installed in initComponent.
     */
    private ProgressDialog progressDialog;

    /**
     * Taken from the "type" intent extra, 0 when absent, and compared with 3 in clickToFarm.
     */
    private int type;

    /**
     * Filled from the server response in loadData and cleared at the start of each onNext before
     * the null checks, so a response without the list leaves it empty.
     */
    private List<MaterialEarlyWarning> warnings = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.warm_material_talbe_layout;
    }

    @Override
    public void initComponent() {
        // A WebView keeps only one WebViewClient and one WebChromeClient, so setupWebViews, called
        // from initUI, replaces these. Whichever of the two runs later decides whether page loads
        // toggle the dialog and refresh the table.
        tableHtml.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Pushes whatever rows and columns exist when the page finishes loading, so data
                // that arrived before the page was ready still reaches the table.
                refreshTable();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Needs progressDialog to have been created by initUI already.
                progressDialog.show();
            }
        });
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // android.
        tableHtml.addJavascriptInterface(this, "android");
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initUI() {
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String typeStr = getIntent().getStringExtra("typeStr");
        ArrayList<String> farmIds = getIntent().getStringArrayListExtra("farmIds");

        String farmType = getIntent().getStringExtra("farmType");
        long startDate = getIntent().getLongExtra("startTime", 0l);
        long endDate = getIntent().getLongExtra("endTime", 0l);
        setTitle(title);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");

        User user = LoginUtils.getUser();
        // Prefixes the table title with the logged-in user's company name when one is set;
        // otherwise the bare title is used.
        if (user != null && !TextUtils.isEmpty(user.getCompanyName())) {

            tableTitle.setText(user.getCompanyName() + "干草入库统计表");
        } else {
            tableTitle.setText("干草入库统计表");
        }

        // Shows today's device date, not a date taken from the loaded data.
        time.setText(DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd"));

        setupWebViews();
    }

    /**
     * Installs clients that only call the superclass methods, so while they are in place page
     * events neither show the dialog nor refresh the table.
     */
    private void setupWebViews() {
        tableHtml.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    /**
     * Row and column JSON handed to the page; in this class both are only appended to and never
     * reset.
     */
    JsonArray rows = new JsonArray();
    JsonArray columns = new JsonArray();

    /**
     * Turns each WarmMaterial of each area into one row object; an area with a null list adds no
     * rows. Requires buildColumns to have run on the same warnings, so that hayPropertyMap has a
     * key for every hay name met here.
     */
    private void fillRows() {

        LinkedHashSet<String> linkedHashSet = new LinkedHashSet();

        for (MaterialEarlyWarning warning : warnings) {

            if (warning.getWarmMaterialList() == null) {
                continue;
            }
            int index = 0;
            for (MaterialEarlyWarning.WarmMaterial warmMaterial : warning.getWarmMaterialList()) {

                JsonObject data = new JsonObject();

                // only the first row of an area spans the area's rows
                Integer rowSpan;
                Integer colSpan;
                // For an area with three materials the rows get rowSpan/colSpan 3/1, 0/0 and 0/0:
                // the first row carries the span count and the other two carry zeros.
                if (index == 0) {
                    rowSpan = warning.getWarmMaterialList().size();
                    colSpan = 1;
                } else {
                    rowSpan = 0;
                    colSpan = 0;
                }
                index = index + 1;
                data.addProperty("rowSpan", rowSpan);
                data.addProperty("colSpan", colSpan);
                // area is still set on every row, including rows with span 0.
                data.addProperty("area", warning.getArea());
                if (!TextUtils.isEmpty(warmMaterial.getShedName())) {
                    // Removes every occurrence of that literal from the shed name; a null or empty
                    // name becomes an empty string.
                    data.addProperty("shedName", warmMaterial.getShedName().replace("合作社", ""));
                } else {
                    data.addProperty("shedName", "");
                }

                // Quantities are divided by 1000 at scale 2 through DoubleUtil.div and stored as
                // strings.
                data.addProperty("consume", "" + DoubleUtil.div(warmMaterial.getConsume(), 1000d, 2));
                data.addProperty("inventoryToday", "" + DoubleUtil.div(warmMaterial.getInventoryToday(), 1000d, 2));
                data.addProperty("availableDays", "" + warmMaterial.getDay());

                float total = 0;
                if (warmMaterial.getHayTypeList() != null) {
                    for (MaterialEarlyWarning.WarmMaterial.HayType hayType : warmMaterial.getHayTypeList()) {
                        linkedHashSet.add(hayType.getHayName());
                        total = (float) DoubleUtil.sum(total, hayType.getInventoryToday());

                        // Each hay amount is stored under its "proN" key from buildColumns, which
                        // matches the property of that hay's column. A material that lacks some
                        // hay type simply has no such key.
                        data.addProperty(hayPropertyMap.get(hayType.getHayName()), "" + DoubleUtil.div(hayType.getInventoryToday(), 1000d, 2));
                    }
                }
                LogUtils.i("--data==" + data.toString());
                rows.add(data);
            }
        }
    }

    /**
     * Distinct hay names in first-seen order, plus each name's column key; both are shared by
     * buildColumns and fillRows.
     */
    LinkedHashSet<String> hayNames = new LinkedHashSet<>();
    HashMap<String, String> hayPropertyMap = new HashMap<>();

    /**
     * Collects hay names from every material, then assigns keys by position. If hay names X and
     * then Y first appear in that order, X maps to pro0 and Y to pro1, and columns gets {label X,
     * property pro0} followed by {label Y, property pro1}. The set drops repeats, so each name
     * yields exactly one column.
     */
    private void buildColumns() {

        for (MaterialEarlyWarning warning : warnings) {
            if (warning.getWarmMaterialList() == null) {
                continue;
            }

            for (MaterialEarlyWarning.WarmMaterial warmMaterial : warning.getWarmMaterialList()) {

                if (warmMaterial.getHayTypeList() != null) {
                    for (MaterialEarlyWarning.WarmMaterial.HayType hayType : warmMaterial.getHayTypeList()) {
                        hayNames.add(hayType.getHayName());
                    }
                }
            }
        }

        int index = 0;
        for (String name : hayNames) {
            JsonObject obj = new JsonObject();
            obj.addProperty("label", name);
            hayPropertyMap.put(name, "pro" + index);
            obj.addProperty("property", "pro" + index);
            columns.add(obj);
            index = index + 1;
        }
    }

    /**
     * Serialises both arrays to JSON text and hands them to the view's submitData. It is called
     * after each successful load and also from the page-finished handler set in initComponent.
     */
    private void refreshTable() {
        String row = rows.toString();
        String column = columns.toString();
        tableHtml.submitData(row, column);
    }

    /**
     * Fetches the warning map through HttpMethods with a ProgressSubscriber. On success the table
     * is rebuilt; on failure the error message is shown as a toast.
     */
    private void loadData() {
        HttpMethods.getInstance().selectMaterialWarningData(new ProgressSubscriber<Map<String, List<MaterialEarlyWarning>>>(new SubscriberOnNextListener<Map<String, List<MaterialEarlyWarning>>>() {
            @Override
            public void onNext(Map<String, List<MaterialEarlyWarning>> map) {
                warnings.clear();

                // A null map, or one without the "materialMessageDoList" key, stops here and
                // leaves warnings empty and the table unchanged.
                if (map == null || map.get("materialMessageDoList") == null) {
                    return;
                }
                List<MaterialEarlyWarning> materialEarlyWarnings = map.get("materialMessageDoList");

                warnings.addAll(materialEarlyWarnings);
                // Columns must be built first, because fillRows reads the hay keys that
                // buildColumns puts in hayPropertyMap.
                buildColumns();
                fillRows();

                refreshTable();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, WarmMaterialTableHtmlActivity.this.context));
    }



    @JavascriptInterface
    public void clickToFarm(String useId) {
        if (type == 3) {
        } else {
            if (!TextUtils.isEmpty(useId)) {
            }
        }
    }

    @JavascriptInterface
    public void clickToAnalysis(String params, String farmId) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigns the @BindView fields through the generated binding class; they are null before
        // this call.
        ButterKnife.bind(this);
    }
}
