/*
 * Shows a dated material report as an HTML table in a WebView, lets the page edit it, and uploads
 * the edited rows. initData either loads the user's sheds first, whose callback decides when to
 * load, or loads the report straight away; a new date or shed reloads it too. loadMaterialData
 * replaces materialList, and refreshWebTable sends the rows as JSON to tableHtml with the editable
 * flag. The page calls back through the "android" bridge with its rows, which are merged into
 * materialList by forage name, then validated, rounded and uploaded; a successful upload reloads
 * the data without resending the table.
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MaterialReportTableHtmlActivity extends BaseActivity {

    @BindView(R.id.table_html)
    TableMaterialReportHtmlView tableHtml;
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
     * Created in initUI; initComponent and every load read the chosen day from it, so they need
     * initUI to have run first.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    /**
     * Sent with each table refresh to tell the page whether rows may be edited; loadMaterialData
     * resets it from the server's max date.
     */
    private boolean editable;
    /**
     * Set only when the shed picker is shown with sheds to choose from; uploadReport then refuses
     * to send without a shed code.
     */
    private boolean needShedSelect;
    /**
     * Stays null until a spinner item is chosen, and is passed as it stands to loads and uploads.
     */
    private String selectedShedCode;
    /**
     * The one copy of the report rows: loads replace it, page edits merge into it, and submits
     * round and upload it.
     */
    private List<MaterialMessageDo> materialList = new ArrayList<>();
    /**
     * Once a server list arrives, a placeholder prompt sits at index 0 ahead of the server's
     * sheds.
     */
    private List<EnumKeyValue> shedList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Set after a successful upload so the reload that follows updates materialList but does not
     * push the table to the page again.
     */
    private boolean skipNextRefresh;
    /**
     * Time in milliseconds of the last accepted clickSubmit, used to drop repeats within a second.
     */
    private long lastClickTime;

    @Override
    public int getContentViewId() {
        return R.layout.mateiral_erport_html_layout;
    }

    @Override
    public void initComponent() {
        // Picking a new date reloads the report for the current shed.
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadMaterialData(dateSelectUtil.getDateLong(), selectedShedCode);
            }
        });

        shedSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against positions outside shedList, for example when it was left empty
                // because the server sent no list.
                if (shedList.size() == 0) {
                    return;
                }
                if (shedList.size() > position) {
                    EnumKeyValue keyValue = shedList.get(position);
                    selectedShedCode = keyValue.getKey();
                    loadMaterialData(dateSelectUtil.getDateLong(), selectedShedCode);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tableHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the dialog that onPageStarted showed, once the page has finished loading.
                if (progressDialog != null)
                    progressDialog.dismiss();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // progressDialog is created in initUI, so this client relies on initUI having run
                // before a page starts.
                progressDialog.show();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The native button submits materialList as last merged through updateData; unlike
        // clickSubmit, it gets no fresh rows from the page first.
        submit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                submitReport();
            }
        }));
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
        // Exposes this activity to page scripts under the name android, through which the page
        // calls the two @JavascriptInterface methods below.
        tableHtml.addJavascriptInterface(this, "android");
    }

    @Override
    public void initData() {
        // Without a logged-in user id, the report loads at once with a null shed code; otherwise
        // the shed list is fetched first, and its callback decides when to load.
        if (LoginUtils.getUser() == null || TextUtils.isEmpty(LoginUtils.getUser().getUserId())) {
            loadMaterialData(dateSelectUtil.getDateLong(), selectedShedCode);
        } else {
            loadSheds(LoginUtils.getUser().getUserId());
        }
    }

    @Override
    public void initUI() {
        // The date picker starts on today, so the first load asks for the current day.
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        // The shed picker is shown only for farm type 4; loadSheds may hide it again once the list
        // arrives.
        if (LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4) {
            editable = true;
            selectShedLayout.setVisibility(View.VISIBLE);
        } else {
            selectShedLayout.setVisibility(View.GONE);
            editable = true;
        }
        setupWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MaterialReportTableHtmlActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Copies seven figures from each uploaded row onto the held row with the same forage name.
     * Held rows with no match keep their values, and uploaded rows with no match are dropped. If
     * two uploaded rows share a name, the later one wins. For example, a page row with forageName
     * corn and loss 3 sets loss to 3 on the held corn row only.
     */
    private void mergeUploadedData(String tableJson) {
        List<MaterialMessageDo> uploadedList = GsonUtil.getInstance().getGson().fromJson(tableJson, new TypeToken<List<MaterialMessageDo>>() {
        }.getType());
        for (MaterialMessageDo item : materialList) {
            for (MaterialMessageDo newItem : uploadedList) {
                if (TextUtils.equals(newItem.getForageName(), item.getForageName())) {
                    item.setWarehousingNumber(newItem.getWarehousingNumber());
                    item.setRollOutNumber(newItem.getRollOutNumber());
                    item.setRollInNumber(newItem.getRollInNumber());
                    item.setLoss(newItem.getLoss());
                    item.setRestockForageNumber(newItem.getRestockForageNumber());
                    item.setConsumeNumber(newItem.getConsumeNumber());
                    item.setProfitLoss(newItem.getProfitLoss());
                }
            }
        }
    }

    /**
     * Checks six figure fields of every row with isNumeric, and one bad value anywhere stops the
     * whole submit; restockForageNumber is not checked, and an empty list passes.
     */
    private boolean isInputValid() {
        for (MaterialMessageDo item : materialList) {
            if (!isNumeric(item.getConsumeNumber())) {
                return false;
            }
            if (!isNumeric(item.getLoss())) {
                return false;
            }
            if (!isNumeric(item.getProfitLoss())) {
                return false;
            }
            if (!isNumeric(item.getRollInNumber())) {
                return false;
            }
            if (!isNumeric(item.getRollOutNumber())) {
                return false;
            }
            if (!isNumeric(item.getWarehousingNumber())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Empty or null counts as numeric, since refreshNumber later turns it into "0"; anything else
     * must parse as a double, so "12.5" passes and "12,5" fails.
     */
    private boolean isNumeric(String input) {
        if (!TextUtils.isEmpty(input)) {
            boolean inputNumberLegal = true;
            try {
                Double.parseDouble(input);
            } catch (NumberFormatException e) {
                inputNumberLegal = false;
                e.printStackTrace();
            }
            return inputNumberLegal;
        } else {
            return true;
        }
    }

    private void loadSheds(String userId) {
        HttpMethods.getInstance().getBoundShedList(userId, new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {

            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                // The list is rebuilt on every response, with the placeholder prompt at index 0 so
                // that real sheds start at index 1.
                shedList.clear();
                if (keyValue222Result != null) {
                    if (keyValue222Result.getEnumKeyValueList() != null) {
                        EnumKeyValue keyValue = new EnumKeyValue();
                        keyValue.setValue("请选择合作社");
                        shedList.add(keyValue);
                        shedList.addAll(keyValue222Result.getEnumKeyValueList());
                    }
                    shedSp.setAdapter(new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, shedList));
                }

                // A size of 1 means the server sent an empty list and only the placeholder exists.
                // In that case, or with no user, or with a farm type other than 4, there is
                // nothing to pick, and data loads with the current shed code.
                if (shedList.size() == 1 || LoginUtils.getUser() == null || LoginUtils.getUser().getFarmType() != 4) {
                    selectShedLayout.setVisibility(View.GONE);
                    loadMaterialData(dateSelectUtil.getDateLong(), selectedShedCode);
                } else {
                    needShedSelect = true;
                    selectShedLayout.setVisibility(View.VISIBLE);
                    // Selecting index 1, the first real shed, fires onItemSelected, which sets
                    // selectedShedCode and loads its data. With three sheds, for example, shedList
                    // holds four entries and the first shed is loaded.
                    if (shedList.size() >= 2)
                        shedSp.setSelection(1);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Fetches the report for a day and shed, flagging farm type 4 to the server, then replaces
     * materialList and redraws the table; a null response or a null row list leaves the current
     * rows and table as they are.
     */
    private void loadMaterialData(final Long selectedTime, String sheDCode) {
        boolean farmTypeIsSheep = LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4;
        HttpMethods.getInstance().selectMaterialShedData(selectedTime, sheDCode, farmTypeIsSheep, "", new ProgressSubscriber<MaterialShedData>(new SubscriberOnNextListener<MaterialShedData>() {
            @Override
            public void onNext(MaterialShedData materialShedData) {
                if (materialShedData != null && materialShedData.getMaterialMessageDoList() != null) {

                    if (materialShedData != null && materialShedData.getMaterialMessageDoList() != null) {
                        materialList.clear();
                        materialList.addAll(materialShedData.getMaterialMessageDoList());
                        //把所有0 值的领料数据设为空
                        for (MaterialMessageDo item : materialList) {
                            // profitLoss is left alone here and blanked later in refreshWebTable;
                            // for example, "0.0" becomes "" and "2.5" stays.
                            item.setConsumeNumber(blankIfZero(item.getConsumeNumber()));
                            item.setLoss(blankIfZero(item.getLoss()));
                            item.setRollInNumber(blankIfZero(item.getRollInNumber()));
                            item.setRollOutNumber(blankIfZero(item.getRollOutNumber()));
                            item.setWarehousingNumber(blankIfZero(item.getWarehousingNumber()));
                        }

                        // Editability is judged against the picker's current day, which matches
                        // selectedTime at every call site here.
                        Date selectedDate = new Date(dateSelectUtil.getDateLong());
                        // A null max date leaves the report editable
                        Date maxDate = materialShedData.getMaxDate();
                        // When past the limit, the table is sent read-only and the submit button
                        // is hidden; an editable date shows the button again.
                        if (DateUtil.judgeSystemDayBefore(selectedDate, maxDate) || maxDate == null) {
                            editable = true;
                            submit.setVisibility(View.VISIBLE);
                        } else {
                            editable = false;
                            submit.setVisibility(View.GONE);
                        }
                    }
                    refreshWebTable();
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }

    /**
     * Installs clients that only defer to the defaults. A WebView holds one client of each kind,
     * so whichever of this and initComponent runs later decides whether the progress dialog is
     * used.
     */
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
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

        });
    }

    /**
     * Refuses an empty list or any malformed figure, then normalises six figures of each row in
     * place and uploads the whole list as JSON. Because the rows change in place, they stay
     * rounded even if the upload fails.
     */
    private void submitReport() {
        long submitDate = dateSelectUtil.getDateLong();
        if (materialList.size() == 0) {
            showToast("没有数据可上报");
            return;
        }
        if (!isInputValid()) {
            showToast("有错误格式数据，请检查！");
            return;
        }
        // For example, "3.456" becomes "3.46", "2.50" becomes "2.5" and "" becomes "0".
        for (MaterialMessageDo item : materialList) {
            item.setConsumeNumber(refreshNumber(item.getConsumeNumber(), 2));
            item.setLoss(refreshNumber(item.getLoss(), 2));
            item.setRollInNumber(refreshNumber(item.getRollInNumber(), 2));
            item.setRollOutNumber(refreshNumber(item.getRollOutNumber(), 2));
            item.setWarehousingNumber(refreshNumber(item.getWarehousingNumber(), 2));
            item.setProfitLoss(refreshNumber(item.getProfitLoss(), 2));
        }
        String reportString = new Gson().toJson(materialList);
        uploadReport(dateSelectUtil.getDateLong(), selectedShedCode, reportString);
    }

    private void uploadReport(final Long selectedTime, String sheDCode, String dataStringJson) {
        // When the picker was shown for choosing, a missing shed code stops the upload; otherwise
        // a null code is sent as it stands.
        if (TextUtils.isEmpty(sheDCode) && needShedSelect) {
            showToast("请选择上报的合作社");
            return;
        }
        HttpMethods.getInstance().reportMaterialData(selectedTime, dataStringJson, sheDCode, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String response) {
                // Only an empty server reply is treated as success.
                if (TextUtils.isEmpty(response)) {
                    showToast("提交成功！");
                    // The reload after success refreshes materialList from the server but does not
                    // send it to the page.
                    skipNextRefresh = true;
                    loadMaterialData(dateSelectUtil.getDateLong(), sheDCode);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Turns any value that parses to zero into an empty string, so the table shows a blank cell;
     * empty input is returned unchanged. Text that fails to parse also counts as zero, so "0.00"
     * and "null" both give "".
     */
    private String blankIfZero(String numberStr) {

        if (TextUtils.isEmpty(numberStr)) {
            return numberStr;
        } else {
            double number = 0;
            try {
                number = Double.parseDouble(numberStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (number == 0) {
                return "";
            } else {
                return numberStr;
            }
        }

    }

    /**
     * Rounds to decimalNumber places, half up, and drops trailing zeros: with 2 places, "2.345"
     * gives "2.35" and "7.10" gives "7.1". Empty or zero input gives "0", as does text that fails
     * to parse. BigDecimal.valueOf uses the double's shortest decimal form, so 2.345 rounds as
     * written.
     */
    private String refreshNumber(String numberStr, int decimalNumber) {
        if (TextUtils.isEmpty(numberStr)) {
            return "0";
        } else {
            double number = 0;
            try {
                number = Double.parseDouble(numberStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (number == 0) {
                return "0";
            } else {
                return BigDecimal.valueOf(number).setScale(decimalNumber, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            }
        }
    }

    private void refreshWebTable() {
        // Builds one JSON object per row, in materialList order, carrying nine named fields.
        JsonArray jsonArray = new JsonArray();
        for (MaterialMessageDo item : materialList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("forageName", item.getForageName());
            jsonObject.addProperty("yesterdayRestockForageNumber", item.getYesterdayRestockForageNumber());
            jsonObject.addProperty("warehousingNumber", item.getWarehousingNumber());
            jsonObject.addProperty("consumeNumber", item.getConsumeNumber());
            jsonObject.addProperty("loss", item.getLoss());
            jsonObject.addProperty("rollInNumber", item.getRollInNumber());
            jsonObject.addProperty("rollOutNumber", item.getRollOutNumber());
            // Appending "" turns a null profitLoss into "null", which blankIfZero cannot parse and
            // so blanks; a zero also becomes "".
            jsonObject.addProperty("profitLoss", blankIfZero(item.getProfitLoss() + ""));
            jsonObject.addProperty("restockForageNumber", item.getRestockForageNumber());
            jsonArray.add(jsonObject);
        }
        // The flag is used up by exactly one refresh, the one after a successful upload.
        if (skipNextRefresh) {
            skipNextRefresh = false;
        } else {
            tableHtml.submitData(jsonArray.toString(), editable);
        }
    }

    // The page calls both bridge methods on the WebView's own thread: the rows are merged and
    // submitted on the UI thread, where reloads rewrite materialList and toasts can show.
    @JavascriptInterface
    public void updateData(final String dataString) {
        // Only merges the page's rows into materialList; nothing is uploaded or redrawn.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mergeUploadedData(dataString);
            }
        });
    }

    /**
     * Merges the rows the page sends and then submits them, so the upload carries the page's
     * latest figures.
     */
    @JavascriptInterface
    public void clickSubmit(final String dataString) {
        // Ignore repeated submits within one second
        long currentTime = System.currentTimeMillis();
        // lastClickTime moves only on accepted calls: of calls at 0, 600 and 1200 ms, the first
        // and third run, because 1200 - 0 > 1000 but 600 - 0 is not.
        if (currentTime - lastClickTime > 1000) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mergeUploadedData(dataString);
                    submitReport();
                }
            });
            lastClickTime = currentTime;
        }

    }
}
