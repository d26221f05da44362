/*
 * Shows one day's feeding records as an HTML table in one of two modes, chosen in initUI from the
 * launching intent's tag: a per-material feeding sheet or per-shed feeding amounts. loadData
 * fetches the chosen day through HttpMethods and collects the distinct feeding names into a sorted
 * TreeSet. It turns that set into a column-head JSON and a row JSON whose keys share the same
 * numeric suffixes. Both strings are stored in fields and handed to the matching web view, and
 * handed over again whenever its page finishes loading. Picking a new date reruns the whole path.
 */
package com.synero.zhongsheng.p_whole;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.model.FeedingMaterialMessage;
import com.synero.zhongsheng.p_whole.model.FeedingMessage;
import com.synero.zhongsheng.p_whole.model.HeadJsonBean;
import com.synero.zhongsheng.p_whole.model.MaterialProportionMessage;
import com.synero.zhongsheng.p_whole.model.ShedFeedingResult;
import com.synero.zhongsheng.p_whole.model.SheetFeedingMaterial;
import com.synero.zhongsheng.p_whole.model.V2ShedFeedingMessage;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.view.excelview.FeedingRecordHtmlView;
import com.synero.zhongsheng.view.excelview.FeedingShedRecordHtmlView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * 饲喂单/舍饲喂量查阅
 */
public class RecordFormHtmlActivity extends BaseActivity {
    @BindView(R.id.feeding_record_html)
    FeedingRecordHtmlView feedingRecordHtml;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    /**
     * Intent extra compared with the two ApiPermission codes; any other value, or no intent, sets
     * neither title nor visibility and leaves shedMode false, so the material path runs.
     */
    private String tag;
    /**
     * Created in initUI; initComponent and initData both call into it, so both depend on initUI
     * having run first.
     */
    private PublicSingelSelectDataUtil dateSelector;
    private ProgressDialog progressDialog;
    /**
     * The JSON strings last built, kept in fields so every onPageFinished callback resubmits the
     * newest data rather than the data of the request that installed it.
     */
    private String headJson;
    private String dataJson;
    /**
     * True selects the per-shed request, builders and feedingRecordShedHtml; false selects the
     * per-material ones and feedingRecordHtml.
     */
    private boolean shedMode = false;

    @BindView(R.id.feeding_record_shed_html)
    FeedingShedRecordHtmlView feedingRecordShedHtml;

    @Override
    public int getContentViewId() {
        return R.layout.feeding_record_or_shed_layout;
    }

    @Override
    public void initComponent() {

        // Each date pick reloads in the current mode, using the date now held by the selector.
        dateSelector.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
                loadData(dateSelector.getDateLong());
            }
        });
        // Only the web view of the active mode gets a chrome client, so shedMode must already be
        // set when this runs.
        if (shedMode) {
            feedingRecordShedHtml.setWebChromeClient(new WebChromeClient() {
                //jsAlert用来处理js的alert（）
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });
        } else {
            feedingRecordHtml.setWebChromeClient(new WebChromeClient() {
                //jsAlert用来处理js的alert（）
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
            });
        }
    }

    @Override
    public void initData() {
        // The first load uses the selector's initial time, which initUI sets to the current
        // moment.
        loadData(dateSelector.getDateLong());
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();

        if (intent != null) {
            tag = intent.getStringExtra("tag");
        }
        // The tag decides the title, which web view is made visible and the mode.
        if (TextUtils.equals(tag, ApiPermission.FEEDING_CONSULT.getCode())) {
            setTitle("饲喂单查阅");
            feedingRecordHtml.setVisibility(View.VISIBLE);
            shedMode = false;
        } else if (TextUtils.equals(tag, ApiPermission.FEEDING_CONSULT_SHED.getCode())) {
            feedingRecordShedHtml.setVisibility(View.VISIBLE);
            setTitle("舍饲喂量查阅");
            shedMode = true;
        }
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        dateSelector = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        dateSelector.setInitTime(System.currentTimeMillis());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through RecordFormHtmlActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void loadData(long time) {
        User user = LoginUtils.getUser();
        if (user != null && !TextUtils.isEmpty(user.getFarmId())) {
            user.getFarmId();
        }

        // The request callbacks close this dialog, in onNext after the JSON is built or in
        // onError.
        if (progressDialog != null) {
            progressDialog.show();
        }
        if (shedMode) {
            loadShedData(time);
        } else {
            loadMaterialData(time);
        }

    }

    private void loadShedData(long time) {
        HttpMethods.getInstance().requestShedFeedingData(time, new ProgressSubscriber<>(new SubscriberOnNextListener<ShedFeedingResult>() {
            @Override
            public void onNext(ShedFeedingResult data) {
                if (data != null) {
                    // The TreeSet drops duplicate names and sorts them, so the head and row
                    // builders walk the same names in the same order and suffix N means the same
                    // feeding in both; e.g. names B, A, B give A index 0 and B index 1.
                    TreeSet<String> treeSet = new TreeSet<>();
                    if (data.getFeedingMessageList() != null) {
                        for (V2ShedFeedingMessage msg : data.getFeedingMessageList()) {
                            if (msg.getFeedingMessageList() != null) {
                                for (FeedingMessage materialProportionMessage : msg.getFeedingMessageList()) {
                                    treeSet.add(materialProportionMessage.getFeedingName());
                                }
                            }
                        }
                    }
                    headJson = buildHeadJson(treeSet);
                    dataJson = buildShedJson(data, treeSet);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Submitted now and again from onPageFinished, so a page that finishes loading
                    // after this call still gets the table; the callback reads the fields and so
                    // always sends the latest data.
                    feedingRecordShedHtml.submitData(dataJson, headJson);
                    feedingRecordShedHtml.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            feedingRecordShedHtml.submitData(dataJson, headJson);
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }
                    });

                }
            }

            @Override
            public void onError(ApiException e) {
                // The error path only shows the message and closes the dialog; the table shown and
                // the stored JSON stay as they were.
                showToast(e.message);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, context));
    }


    private void loadMaterialData(long time) {
        HttpMethods.getInstance().getSheetFeedingData(time, new ProgressSubscriber<SheetFeedingMaterial>(new SubscriberOnNextListener<SheetFeedingMaterial>() {
            @Override
            public void onNext(SheetFeedingMaterial data) {
                if (data != null) {
                    // The same sorted set as in the shed path, here gathered from each material's
                    // proportion list.
                    TreeSet<String> treeSet = new TreeSet<>();
                    if (data.getFeedingMaterialMessageList() != null) {
                        for (FeedingMaterialMessage msg : data.getFeedingMaterialMessageList()) {
                            if (msg.getMaterialProportionMessageList() != null) {
                                for (MaterialProportionMessage materialProportionMessage : msg.getMaterialProportionMessageList()) {
                                    treeSet.add(materialProportionMessage.getFeedingName());
                                }
                            }
                        }
                    }
                    // Rows are built before the head here; neither builder changes the set, so the
                    // order has no effect on the output.
                    dataJson = buildMaterialJson(data, treeSet);
                    headJson = buildMaterialHeadJson(treeSet);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // As in loadShedData, the data is submitted now and on every later page
                    // finish.
                    feedingRecordHtml.submitData(dataJson, headJson);
                    feedingRecordHtml.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            feedingRecordHtml.submitData(dataJson, headJson);
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }
                    });
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, context));
    }

    /**
     * Shed table columns: each feeding gets label plus key names with its index, e.g. for {A, B},
     * A uses pro0, livestock0, feedingNum0, grayMatter0 and B the *1 keys, then a 合计 column.
     */
    private String buildHeadJson(TreeSet<String> header) {
        List<HeadJsonBean> headers = new ArrayList<>();
        int index = 0;
        for (String s : header) {
            HeadJsonBean headJsonBean = new HeadJsonBean();
            headJsonBean.setLabel(s);
            headJsonBean.setProperty("pro" + index);
            headJsonBean.setLivestock("livestock" + index);
            headJsonBean.setFeedingNum("feedingNum" + index);
            headJsonBean.setGrayMatter("grayMatter" + index);
            headers.add(headJsonBean);
            index += 1;
        }
        // The total column names the unsuffixed shed totals that buildShedJson writes.
        HeadJsonBean total = new HeadJsonBean();
        total.setLabel("合计");
        // The total column's property takes the next index, e.g. pro2 for {A, B}; with no feedings
        // the head holds only this column, with pro0.
        total.setProperty("pro" + index);
        total.setLivestock("livestock");
        total.setFeedingNum("feedingNum");
        total.setGrayMatter("grayMatter");
        headers.add(total);

        return GsonUtil.getInstance().toJson(headers);
    }

    /**
     * Head for the material table: one column per feeding name, with keys suffixed by its sorted
     * index, e.g. {A, B} gives pro0, proportion0 and blankingNum0 for A and the *1 keys for B;
     * there is no total column, and an empty set yields [].
     */
    private String buildMaterialHeadJson(TreeSet<String> header) {
        JsonArray headerJsonArray = new JsonArray();
        int index = 0;
        for (String s : header) {
            JsonObject jo = new JsonObject();
            jo.addProperty("label", s);
            jo.addProperty("property", "pro" + index);
            jo.addProperty("proportion", "proportion" + index);
            jo.addProperty("blankingNum", "blankingNum" + index);
            headerJsonArray.add(jo);
            index += 1;
        }

        return headerJsonArray.toString();
    }

    /**
     * Builds one row per material that has a proportion list, then three summary rows; if the
     * material list itself is null, the result is [] with no summary rows.
     */
    private String buildMaterialJson(SheetFeedingMaterial data, TreeSet<String> header) {
        JsonArray ja = new JsonArray();
        if (data.getFeedingMaterialMessageList() != null) {
            for (FeedingMaterialMessage msg : data.getFeedingMaterialMessageList()) {
                JsonObject jo = new JsonObject();
                jo.addProperty("forage", msg.getMaterialName());
                if (msg.getMaterialProportionMessageList() != null) {
                    int index = 0;
                    double blankingNumTotal = 0;
                    // For each feeding column this copies the matching entry's proportion and
                    // amount under proportionN and blankingNumN, and adds the amount to
                    // blankingNumTotal across all columns; a feeding that the material does not
                    // use leaves those keys absent.
                    for (String s : header) {
                        String property = "proportion" + index;
                        String key = "blankingNum" + index;
                        double dayTotal = 0;
                        double proTotal = 0;
                        for (MaterialProportionMessage feedMsg : msg.getMaterialProportionMessageList()) {
                            if (TextUtils.equals(s, feedMsg.getFeedingName())) {
                                jo.addProperty(property, feedMsg.getProportion());
                                proTotal = DoubleUtil.sum(proTotal, feedMsg.getProportion());
                                jo.addProperty(key, feedMsg.getFeedingNum());
                                blankingNumTotal = DoubleUtil.sum(blankingNumTotal, feedMsg.getFeedingNum());
                                dayTotal = DoubleUtil.sum(dayTotal, feedMsg.getDryMatter());
                            }
                        }
                        index += 1;
                    }
                    jo.addProperty("stock", msg.getMaterialNum());
                    // useDays divides the material's quantity by its amounts summed over all
                    // feedings, to 2 decimals; e.g. a quantity of 300 with amounts 40 and 20 gives
                    // 300 / 60 = 5.00.
                    jo.addProperty("useDays", DoubleUtil.div(msg.getMaterialNum(), blankingNumTotal, 2));
                    ja.add(jo);
                }
            }
            // 饲料合计，干物质合计，存栏
            ja.add(buildTotalRow("合计", header, data));
            ja.add(buildTotalRow("干物质合计", header, data));
            ja.add(buildTotalRow("存栏", header, data));

        }

        return ja.toString();
    }


    /**
     * Builds one summary row, with name choosing its content: 合计 gets proportionN and blankingNumN
     * sums per feeding plus stock and useDays, 干物质合计 gets only blankingNumN holding summed dry
     * matter, and 存栏 gets only blankingNumN holding a livestock count. The material list must not
     * be null.
     */
    private JsonObject buildTotalRow(String name, TreeSet<String> header, SheetFeedingMaterial data) {
        JsonObject total = new JsonObject();
        total.addProperty("forage", name);
        int index = 0;
        double blankingNumTotal = 0;
        double totalDryMatter = 0;
        for (String s : header) {
            String property = "proportion" + index;
            String key = "blankingNum" + index;

            double proportion = 0;
            double blankingNum = 0;
            double dType = 0;
            double livetStock = 0;
            // For each feeding this sums the matching entries over all materials; e.g. feeding A
            // with proportions 0.3 and 0.7 and amounts 10 and 20 gives proportion 1.0 and
            // blankingNum 30.
            for (FeedingMaterialMessage msg : data.getFeedingMaterialMessageList()) {
                for (MaterialProportionMessage feedMsg : msg.getMaterialProportionMessageList() != null
                        ? msg.getMaterialProportionMessageList() : new ArrayList<MaterialProportionMessage>()) {
                    if (TextUtils.equals(s, feedMsg.getFeedingName())) {
                        proportion = DoubleUtil.sum(proportion, feedMsg.getProportion(), 2);
                        blankingNum = DoubleUtil.sum(blankingNum, feedMsg.getFeedingNum(), 2);
                        blankingNumTotal = DoubleUtil.sum(blankingNumTotal, feedMsg.getFeedingNum(), 2);
                        dType = DoubleUtil.sum(dType, feedMsg.getDryMatter(), 4);
                        // Livestock is overwritten rather than summed, so the value kept comes
                        // from the last material that uses this feeding.
                        livetStock = feedMsg.getLivestock();
                    }
                }
                // Material quantities are added only on the first column's pass, so each material
                // counts once; with no feedings nothing is added and stock stays 0.
                if (index == 0) {
                    totalDryMatter = DoubleUtil.sum(totalDryMatter, msg.getMaterialNum());
                }
            }
            // Dry matter is summed at scale 4 and brought to scale 2 only when it is written.
            if (TextUtils.equals("干物质合计", name)) {
                total.addProperty(key, DoubleUtil.scaleDouble(dType, 2));
            } else {
                // For 存栏, the livestock value goes out under the blankingNum key and no proportion
                // key is written.
                if (TextUtils.equals("存栏", name)) {
                    blankingNum = livetStock;
                } else {
                    total.addProperty(property, proportion);
                }
                total.addProperty(key, blankingNum);
            }

            index += 1;
        }
        // The sheet-wide useDays uses the same division as the material rows: all materials'
        // quantity over the amounts of all feedings.
        if (TextUtils.equals("合计", name)) {
            total.addProperty("stock", totalDryMatter);
            total.addProperty("useDays", DoubleUtil.div(totalDryMatter, blankingNumTotal, 2));
        }

        return total;
    }

    /**
     * Builds one row per shed, keyed by shed name; each feeding column gets the matching entry's
     * sheep count, feeding amount and dry feeding amount under livestockN, feedingNumN and
     * grayMatterN, and a feeding the shed lacks leaves those keys absent.
     */
    private String buildShedJson(ShedFeedingResult data, TreeSet<String> header) {
        JsonArray ja = new JsonArray();

        if (data.getFeedingMessageList() != null) {
            for (V2ShedFeedingMessage msg : data.getFeedingMessageList()) {
                JsonObject jo = new JsonObject();
                jo.addProperty("shed", msg.getShedName());
                if (msg.getFeedingMessageList() != null) {
                    int index = 0;
                    for (String s : header) {

                        String livestock = "livestock" + index;
                        String feedingNum = "feedingNum" + index;
                        String grayMatter = "grayMatter" + index;
                        for (FeedingMessage feedMsg : msg.getFeedingMessageList()) {
                            if (TextUtils.equals(s, feedMsg.getFeedingName())) {
                                jo.addProperty(livestock, feedMsg.getSheepCount());
                                jo.addProperty(feedingNum, feedMsg.getFeedingNum());
                                jo.addProperty(grayMatter, feedMsg.getDryFeedingNum());
                            }
                        }

                        //合计列
                        jo.addProperty("livestock", msg.getSheepCount());
                        // These shed-level totals are written again with the same values on each
                        // pass of the column loop, so each appears once in the row; they are
                        // missing only when the set is empty.
                        jo.addProperty("feedingNum", msg.getFeedingNum());
                        jo.addProperty("grayMatter", msg.getDryFeedingNum());
                        index += 1;
                    }
                    // A shed whose feeding list is null is left out of the array instead of being
                    // shown as an empty row.
                    ja.add(jo);
                }
            }
        }
        return ja.toString();
    }
}
