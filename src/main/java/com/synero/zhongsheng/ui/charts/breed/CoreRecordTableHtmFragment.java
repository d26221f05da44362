/*
 * Shows one direction of core-record change logs as a four-column table inside an HTML web view,
 * with a radio-button filter. loadRecords stores the time range and ear-tag search, reads state
 * and type from the fragment arguments and calls loadChangeLogs, which asks HttpMethods for
 * records using the current filterType. On success, onNext replaces changeLogs and refreshTable
 * turns them into headers and rows that RefreshSmallSheepcodeTableHtmlUtil pushes into the page. A
 * radio change reloads with the stored range and search, and the web view clients redraw the table
 * whenever a page finishes loading.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.CoreChangeLog;
import com.synero.zhongsheng.util.RefreshSmallSheepcodeTableHtmlUtil;
import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

public class CoreRecordTableHtmFragment extends BaseFragment {
  @BindView(R.id.table_html)
  TableSheepcodeSmallHtmlView tableHtml;
  @BindView(R.id.num_tv)
  TextView numTv;
  @BindView(R.id.num_tag_tv)
  TextView numTagTv;
  @BindView(R.id.all_rd)
  RadioButton allRd;
  @BindView(R.id.system_rd)
  RadioButton systemRd;
  @BindView(R.id.people_rd)
  RadioButton peopleRd;
  @BindView(R.id.filter_rg)
  RadioGroup filterRg;
  @BindView(R.id.filter_layout)
  LinearLayout filterLayout;
  @BindView(R.id.table_layout)
  LinearLayout tableLayout;
  private Unbinder unbinder;
  private ProgressDialog progressDialog;
  private RefreshSmallSheepcodeTableHtmlUtil refreshUtil;
  /**
   * Latest server result; it is cleared at the start of every successful response and read by
   * refreshTable for both the rows and the count label.
   */
  private List<CoreChangeLog> changeLogs = new ArrayList<>();
  /**
   * Read from the "type" argument in loadRecords and sent with every request; the activity gives
   * its two fragments the values 1 and 2.
   */
  private int type;
  private int state;
  private long startTime;
  private long endTime;
  private String earTag;
  /**
   * Held as fields so the onPageFinished callbacks can redraw the same data after a page reload.
   */
  List<String> tableHeaders = new ArrayList<>();
  List<List<String>> tableRows = new ArrayList<>();
  /**
   * Prefix of the count label: "调入" for state 1, "调出" for state 2; any other state leaves the
   * previous value, which starts empty.
   */
  String directionLabel = "";
  /**
   * Null means no filter (the all button); the system and people buttons set 1 and 2, and the
   * value is passed straight into the request.
   */
  Byte filterType = null;

  /**
   * Each log becomes one row in header order: sheep code, reason, change description, then change
   * date.
   */
  private List<List<String>> toTableRows(List<CoreChangeLog> changeLogs){
    List<List<String>> tableRows = new ArrayList<>();
    for(CoreChangeLog changeLog:changeLogs){
      List<String> rowList = new ArrayList<>();
      rowList.add(changeLog.getSheepCode());
      rowList.add(changeLog.getReason());
      rowList.add(changeLog.getChangeString());
      // A null change date shows as "未知"; otherwise the prefix is empty and the date is appended
      // as yyyy-MM-dd, so the time cell is never null.
      String modifyTime = changeLog.getChangeDate()!=null?"":"未知";
      if(changeLog.getChangeDate()!=null){
        modifyTime += DateFormatUtils.format(changeLog.getChangeDate(), "yyyy-MM-dd");
      }

      rowList.add(modifyTime);

      tableRows.add(rowList);
    }
    return tableRows;
  }
  private void setupWebView() {
    tableHtml.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // refreshUtil stays null until refreshTable first runs, so a page that finishes before any
        // data arrives draws nothing here.
        if(refreshUtil != null){
          refreshUtil.refreshWebViewData(tableHeaders,tableRows);
        }

      }

      @Override
      public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return super.shouldOverrideUrlLoading(webView, s);
      }
    });
    tableHtml.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(webView, s, s1, jsResult);
      }
    });
  }

  private void loadChangeLogs(long startTime, long endTime, String search,Byte filterType) {
    HttpMethods.getInstance().selectCoreChangeRecord(startTime, endTime, search, type,filterType,
        new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String,List<CoreChangeLog>>>() {

          @Override
          public void onNext(Map<String,List<CoreChangeLog>> map) {
            // The list is cleared before the null check, so a null map or a missing
            // "changeLogList" key empties changeLogs without calling refreshTable, and the
            // previously drawn table stays on screen.
            changeLogs.clear();
            if(map != null && map.get("changeLogList")!=null) {
              changeLogs.addAll(map.get("changeLogList"));

              refreshTable();
            }
          }

          @Override
          public void onError(ApiException e) {
            showToast(e.message);
            // Closes the dialog that onPageStarted may have opened, so a failed request does not
            // leave it showing.
            if(progressDialog != null){
              progressDialog.dismiss();
            }
          }
        }, context));
  }
  /**
   * Rebuilds headers and rows from scratch, so repeated calls never append duplicates. With label
   * "调入" and three logs, the count reads "调入共：3 只". Each call wraps tableHtml in a new util.
   */
  private void refreshTable(){
    tableHeaders.clear();
    tableRows.clear();
    tableHeaders.add("耳号");
    tableHeaders.add("调动原因");
    tableHeaders.add("调动方式");
    tableHeaders.add("变更时间");
    tableRows.addAll(toTableRows(changeLogs));
    numTv.setText(directionLabel +"共："+changeLogs.size() +" 只");
    refreshUtil = new RefreshSmallSheepcodeTableHtmlUtil(tableHtml);
    refreshUtil.refreshWebViewData(tableHeaders,tableRows);
  }
  public void loadRecords(long startTime, long endTime, String search, String organization) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.earTag = search;
    // Relies on arguments having been set; Bundle.getInt returns 0 for a missing key, and 0
    // matches neither case below.
    Bundle bundle = getArguments();
    state = bundle.getInt("state");
    type = bundle.getInt("type");
    switch (state){
      case 1:
        directionLabel = "调入";
        break;
      case 2:
        directionLabel = "调出";
        break;
    }
    loadChangeLogs(startTime, endTime, search,filterType);
  }

  @Override
  public int getContentViewId() {
    return R.layout.single_record_table_html_layout;
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    // Binding happens after the base class inflates the layout; the returned unbinder is released
    // in onDestroyView.
    unbinder = ButterKnife.bind(this,view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    unbinder.unbind();
  }

  @Override
  public void initComponent() {
    // Each selection reloads with the range and search stored by the last loadRecords call; before
    // that call they are 0, 0 and null.
    filterRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
          case R.id.all_rd:
            filterType = null;
            break;
          case R.id.system_rd:
            filterType = 1;
            break;
          case R.id.people_rd:
            filterType = 2;
            break;
        }
        loadChangeLogs(startTime, endTime, earTag, filterType);
      }
    });
    // Shows the progress dialog when a page starts and, when it finishes, dismisses the dialog and
    // rebuilds the table from changeLogs.
    tableHtml.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        if(progressDialog != null) {
          progressDialog.dismiss();
        }
        refreshTable();
      }

      @Override
      public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        progressDialog.show();
      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return super.shouldOverrideUrlLoading(webView, s);
      }
    });
    tableHtml.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(webView, s, s1, jsResult);
      }
    });
    // Lets page scripts call this fragment's @JavascriptInterface methods through the name
    // "android".
    tableHtml.addJavascriptInterface(this,"android");
  }

  @Override
  public void initData() {

  }

  @Override
  public void initUI() {
    // onPageStarted calls show on this dialog without a null check, so the dialog must exist
    // before any page load starts.
    progressDialog = new ProgressDialog(context);
    progressDialog.setMessage("解析数据中...");
    setupWebView();
  }

  @JavascriptInterface
  public void clickToAnalysis(String searchFor,String origin) {

  }

  @JavascriptInterface
  public void clickToFarm(String farmName) {

  }
}
