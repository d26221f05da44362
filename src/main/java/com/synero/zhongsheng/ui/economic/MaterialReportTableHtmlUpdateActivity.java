/*
 * Shows a day's material rows in an HTML table inside a WebView, and uploads the edited rows, for
 * the chosen date and, for users whose farm type is 4, the chosen cooperative. loadShedList fills
 * the cooperative spinner, then either loads data directly or lets the default spinner selection
 * start the load. loadMaterialData fills materialList, blanks zero cells and pushes the rows to
 * the page. The page sends edits through the "android" bridge, which merges them into materialList
 * by forage name; submitReport validates the rows, rounds them to at most two decimals, uploads
 * them and then reloads. materialList is the shared state that every one of these steps reads and
 * rewrites.
 */
package com.synero.zhongsheng.ui.economic;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.TableMaterialReportHtmlView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 物料上报
 */

public class MaterialReportTableHtmlUpdateActivity extends BaseActivity {

    /**
     * Rows for the current date and shed: replaced on each load, patched by page edits, and
     * serialized as they stand for upload.
     */
    private List<MaterialMessageDo> materialList = new ArrayList<>();
    @BindView(R.id.table_html)
    TableMaterialReportHtmlView tableHtml;
    @BindView(R.id.submit)
    Button submit;
    /**
     * Time of the last accepted page submit, used for the one-second debounce in clickSubmit.
     */
    private long lastClickTime;
    private ProgressDialog progressDialog;
    /**
     * Passed to the table view with each push; both branches of initUI set it to true, and so does
     * every successful load.
     */
    private boolean dataReady;
    @BindView(R.id.time_tv)
    TextView timeTv;
    private PublicSingelSelectDataUtil dateSelector;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.select_shed_layout)
    LinearLayout selectShedLayout;
    @BindView(R.id.shed_sp)
    AppCompatSpinner shedSp;
    private List<EnumKeyValue> shedList = new ArrayList<>();
    /**
     * Key of the selected cooperative; stays null until the spinner selection handler sets it.
     */
    private String shedKey;
    /**
     * Set only when the cooperative spinner is shown, so that uploadReport then requires a shed
     * key.
     */
    private boolean shedSelectRequired;
    /**
     * Set after a successful upload so that the reload which follows skips one push to the page.
     */
    private boolean submitted;

    /**
     * Matches rows by forageName and copies the edited numbers from the page's JSON into
     * materialList. Page rows with no matching name are ignored. If two page rows share a name,
     * the later one wins, and materialList rows with no match keep their values.
     */
    private void mergeReportData(String json) {
        Gson gson = GsonUtil.getInstance().getGson();
        Type type = new TypeToken<List<MaterialMessageDo>>() {
        }.getType();
        List<MaterialMessageDo> tempList = gson.fromJson(json, type);
        for (MaterialMessageDo materialMessageDo : materialList) {
            for (MaterialMessageDo tempMessage : tempList) {
                if (TextUtils.equals(tempMessage.getForageName(), materialMessageDo.getForageName())) {
                    materialMessageDo.setWarehousingNumber(tempMessage.getWarehousingNumber());
                    materialMessageDo.setRollOutNumber(tempMessage.getRollOutNumber());
                    materialMessageDo.setRollInNumber(tempMessage.getRollInNumber());
                    materialMessageDo.setLoss(tempMessage.getLoss());
                    materialMessageDo.setRestockForageNumber(tempMessage.getRestockForageNumber());
                    materialMessageDo.setConsumeNumber(tempMessage.getConsumeNumber());
                    materialMessageDo.setProfitLoss(tempMessage.getProfitLoss());
                }
            }
        }
    }

    /**
     * Fails on the first row that holds unparsable text in any of the six edited fields;
     * restockForageNumber is not checked. Empty values pass, because submitReport turns them into
     * "0".
     */
    private boolean isInputValid() {
        for (MaterialMessageDo updateView : materialList) {
            if (!isNumeric(updateView.getConsumeNumber())) return false;
            if (!isNumeric(updateView.getLoss())) return false;
            if (!isNumeric(updateView.getProfitLoss())) return false;
            if (!isNumeric(updateView.getRollInNumber())) return false;
            if (!isNumeric(updateView.getRollOutNumber())) return false;
            if (!isNumeric(updateView.getWarehousingNumber())) return false;
        }
        return true;
    }

    /**
     * Null or empty counts as numeric; anything Double.parseDouble accepts, such as "1e3" or
     * "-2.5", also passes.
     */
    private boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return true;
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.mateiral_erport_html_layout;
    }

    @Override
    public void initComponent() {
        // dateSelector is built in initUI, so this relies on initUI having run first; picking a
        // new date reloads with the current shedKey.
        dateSelector.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadMaterialData(dateSelector.getDateLong(), shedKey);
            }
        });
        shedSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a selection that arrives before shedList is filled or at a position the
                // list no longer has.
                if (shedList.size() == 0 || shedList.size() <= position) return;
                // Position 0 is the placeholder row that loadShedList puts first, which only has a
                // display value set.
                shedKey = shedList.get(position).getKey();
                loadMaterialData(dateSelector.getDateLong(), shedKey);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at the start of each page load and dismissed in onPageFinished.
                progressDialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        submit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport();
            }
        }));
        tableHtml.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

        });
        // Exposes clickSubmit and updateData to page script under the object name android.
        tableHtml.addJavascriptInterface(this, "android");
    }

    /**
     * Builds the spinner list as a placeholder row followed by the cooperatives bound to the user;
     * a null result leaves the list empty and the adapter unchanged.
     */
    private void loadShedList(String userId) {
        HttpMethods.getInstance().getBoundShedList(userId, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                shedList.clear();
                if (keyValue222Result != null) {
                    if (keyValue222Result.getEnumKeyValueList() != null) {
                        EnumKeyValue firstItem = new EnumKeyValue();
                        firstItem.setValue("请选择合作社");
                        shedList.add(firstItem);
                        shedList.addAll(keyValue222Result.getEnumKeyValueList());
                    }
                    shedSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, shedList));
                }

                // For example, a farm type 4 user with two bound cooperatives gets a list of
                // three, so the spinner is shown and selecting index 1 starts the load; with none
                // bound, the list holds only the placeholder, the spinner is hidden and data loads
                // with shedKey still null.
                if (shedList.size() == 1 || (LoginUtils.getUser() == null || LoginUtils.getUser().getFarmType() != 4)) {
                    // 非合作社权限用户不显示合作社选择
                    selectShedLayout.setVisibility(View.GONE);
                    loadMaterialData(dateSelector.getDateLong(), shedKey);
                } else {
                    shedSelectRequired = true;
                    selectShedLayout.setVisibility(View.VISIBLE);
                    // 设置默认选项
                    if (shedList.size() >= 2) {
                        shedSp.setSelection(1);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * sharedLoad is true only for farm type 4 users. A null response or a null row list leaves the
     * current table as it is.
     */
    private void loadMaterialData(Long dateLong, String shedKey) {
        boolean sharedLoad = LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4;
        HttpMethods.getInstance().selectMaterialShedData(dateLong, shedKey, sharedLoad, "",
                new ProgressSubscriber<MaterialShedData>(new SubscriberOnNextListener<MaterialShedData>() {
                    @Override
                    public void onNext(MaterialShedData materialShedData) {
                        if (materialShedData == null || materialShedData.getMaterialMessageDoList() == null) return;
                        if (materialShedData != null && materialShedData.getMaterialMessageDoList() != null) {
                            materialList.clear();
                            materialList.addAll(materialShedData.getMaterialMessageDoList());
                            // Zero counts become empty cells, e.g. "0" or "0.00" becomes "" while
                            // "3.5" stays. profitLoss is blanked later in pushToWebView, and
                            // restockForageNumber is left as received.
                            for (MaterialMessageDo item : materialList) {
                                item.setWarehousingNumber(blankIfZero(item.getWarehousingNumber()));
                                item.setConsumeNumber(blankIfZero(item.getConsumeNumber()));
                                item.setLoss(blankIfZero(item.getLoss()));
                                item.setRollInNumber(blankIfZero(item.getRollInNumber()));
                                item.setRollOutNumber(blankIfZero(item.getRollOutNumber()));
                            }
                            Date d = new Date(dateSelector.getDateLong());
                            DateUtil.judgeSystemDayBefore(d, materialShedData.getMaxDate());

                            dataReady = true;
                            pushToWebView();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(context, e.message);
                    }
                }, context));
    }

    @Override
    public void initData() {
        if (LoginUtils.getUser() == null || TextUtils.isEmpty(LoginUtils.getUser().getUserId())) {
            return;
        }
        // Nothing loads when there is no logged-in user or the user has no id.
        loadShedList(LoginUtils.getUser().getUserId());
    }

    @Override
    public void initUI() {
        // Starts at the current time; every load and upload reads the date back through
        // getDateLong.
        dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelector.setInitTime(System.currentTimeMillis());
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        if (LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4) {
            // 是合作社权限用户
            dataReady = true;
            selectShedLayout.setVisibility(View.VISIBLE);
        } else {
            selectShedLayout.setVisibility(View.GONE);
            dataReady = true;
        }
        setupWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setupWebView() {
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
//重写WebChromeClient
        tableHtml.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

                return super.onJsAlert(view, url, message, result);
            }

        });
    }

    /**
     * Only shows a toast when there are no rows or a field fails isInputValid; otherwise it
     * rewrites every editable field in place and then serializes materialList.
     */
    private void submitReport() {
        long dateLong = dateSelector.getDateLong();
        if (materialList.size() == 0) {
            showToast("没有数据可上报");
            return;
        }
        if (!isInputValid()) {
            showToast("有错误格式数据，请检查！");
            return;
        }
        // The rows in materialList itself are rewritten, so they keep these values until the next
        // load replaces them.
        for (MaterialMessageDo data : materialList) {
            // Blank and zero become "0", e.g. "" -> "0", "0.0" -> "0", "12.5" -> "12.5".
            data.setConsumeNumber(normalizeNumber(data.getConsumeNumber(), 2));
            data.setLoss(normalizeNumber(data.getLoss(), 2));
            data.setRollInNumber(normalizeNumber(data.getRollInNumber(), 2));
            data.setRollOutNumber(normalizeNumber(data.getRollOutNumber(), 2));
            data.setWarehousingNumber(normalizeNumber(data.getWarehousingNumber(), 2));
            data.setProfitLoss(normalizeNumber(data.getProfitLoss(), 2));
        }

        uploadReport(dateSelector.getDateLong(), shedKey, new Gson().toJson(materialList));
    }

    /**
     * Sends only when a shed key is present or no shed choice is required. An empty response
     * string counts as success and starts a reload; a non-empty one is dropped without a message.
     */
    private void uploadReport(Long dateLong, String shedKey, String s) {
        if (TextUtils.isEmpty(shedKey) && shedSelectRequired) {
            showToast("请选择上报的合作社");
            return;
        }
        HttpMethods.getInstance().reportMaterialDataUpdate(dateLong, s, shedKey, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)) {
                    showToast("提交成功！");
                    // Set before the reload so that its pushToWebView skips refreshing the page
                    // once.
                    submitted = true;
                    loadMaterialData(dateSelector.getDateLong(), shedKey);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Empty input is returned as is. Text that parses to zero becomes empty, and so does
     * unparsable text, because d stays 0: "0.0" → "", "abc" → "", "7" → "7".
     */
    private String blankIfZero(String s) {
        if (TextUtils.isEmpty(s)) return s;
        double d = 0;
        try {
            d = Double.parseDouble(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (d == 0)
            return "";
        return s;
    }

    /**
     * The result is always a string. Unparsable text becomes "0", but isInputValid rejects that
     * earlier on submit.
     */
    private String normalizeNumber(String str, int digitNums) {
        // Non-zero values are rounded half up to digitNums places and lose trailing zeros: with 2,
        // "12.345" → "12.35" and "12.50" → "12.5", while "100" → "100" because toPlainString
        // avoids the "1E+2" form.
        if (TextUtils.isEmpty(str)) return "0";
        double d = 0;
        try {
            d = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (d == 0) return "0";
        return BigDecimal.valueOf(d).setScale(digitNums, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Builds one JSON object per row using the page's field names and hands the array to the table
     * view, unless an upload just succeeded; in that case it only clears the flag.
     */
    private void pushToWebView() {
        JsonArray ja = new JsonArray();
        for (MaterialMessageDo data : materialList) {
            JsonObject jo = new JsonObject();
            jo.addProperty("forageName", data.getForageName());
            jo.addProperty("yesterdayRestockForageNumber", data.getYesterdayRestockForageNumber());
            jo.addProperty("warehousingNumber", data.getWarehousingNumber());
            jo.addProperty("consumeNumber", data.getConsumeNumber());
            jo.addProperty("loss", data.getLoss());
            jo.addProperty("rollInNumber", data.getRollInNumber());
            jo.addProperty("rollOutNumber", data.getRollOutNumber());
            // Appending "" turns a null profitLoss into the text "null", which fails to parse and
            // so reaches the page as an empty cell.
            jo.addProperty("profitLoss", blankIfZero(data.getProfitLoss() + ""));
            jo.addProperty("restockForageNumber", data.getRestockForageNumber());
            ja.add(jo);
        }
        if (submitted) {
            submitted = false;
            return;
        }
        tableHtml.submitData(ja.toString(), dataReady);
    }

    // The page calls both bridge methods on the WebView's own thread: the rows are merged and
    // submitted on the UI thread, where reloads rewrite materialList and toasts can show.
    @JavascriptInterface
    public void clickSubmit(final String result) {
        long currentClickTime = System.currentTimeMillis();
        // 一秒内的重复点击不处理
        if (currentClickTime - lastClickTime > 1000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mergeReportData(result);
                    submitReport();
                }
            });
            lastClickTime = currentClickTime;
        }
    }

    @JavascriptInterface
    public void updateData(final String result) {
        // Keeps materialList in step with page edits without submitting.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mergeReportData(result);
            }
        });
    }
}
