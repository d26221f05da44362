/*
 * Shows a table of stock lock records for a chosen time range. initUI sets up the start/end
 * selector, shifts its range with pushForwardMoth(-1) and attaches listeners so that each start or
 * end selection calls loadRecords. It then fetches once for the initial range. Each successful
 * response replaces lockRecords, and refreshTable rebuilds a three-column table of key, formatted
 * date and value, then hands it to a new RefreshWidthSmallTableHtmlUtil over tableHtml. headers
 * and rows are reused and cleared on every refresh, so earlier results never stay in the table.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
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
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.RefreshWidthSmallTableHtmlUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableWidthSmallHtmlView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SheepStockLockRecordActivity extends BaseActivity {
  @BindView(R.id.time_tag_tv)
  TextView timeTagTv;
  @BindView(R.id.start_time_tv)
  TextView startTimeTv;
  @BindView(R.id.start_time_linear)
  LinearLayout startTimeLinear;
  @BindView(R.id.end_time_tv)
  TextView endTimeTv;
  @BindView(R.id.end_time_linear)
  LinearLayout endTimeLinear;
  @BindView(R.id.total_tv)
  TextView totalTv;
  @BindView(R.id.ram_num_tv)
  TextView ramNumTv;
  @BindView(R.id.ewe_num_tv)
  TextView eweNumTv;
  @BindView(R.id.num_layout)
  LinearLayout numLayout;
  @BindView(R.id.table_html)
  TableWidthSmallHtmlView tableHtml;

  /**
   * Reused header and row lists; refreshTable empties them before refilling, so each load shows
   * only its own records.
   */
  List<String> headers = new ArrayList<>();
  List<List<String>> rows = new ArrayList<>();
  @BindView(R.id.table_layout)
  LinearLayout tableLayout;


  /**
   * Records from the last successful load; null until the first response with a non-null list
   * arrives.
   */
  private List<EnumKeyValue> lockRecords;
  private SelectStart2EndTimeUtil timeSelectUtil;
  private RefreshWidthSmallTableHtmlUtil tableRefresher;

  @JavascriptInterface
  public void clickToFarm(String farmId) {

  }
  @JavascriptInterface
  public void clickToAnalysis(String analysisType, String analysisValue) {
  }



  /**
   * Returns "" for both null and empty input. For example, null gives "" and "abc" gives "abc".
   */
  private String emptyIfNull(String value) {
    return !TextUtils.isEmpty(value) ? value : "";
  }

  /**
   * Builds one row per record, with cells in the same order as the headers: key, lock time, value.
   * lockRecords must be non-null here; refreshTable is only called right after it is assigned.
   */
  private List<List<String>> buildRows() {
    List<List<String>> rows = new ArrayList<>();
    for (EnumKeyValue lockRecord : lockRecords) {
      List<String> cells = new ArrayList<>();
      cells.add(emptyIfNull(lockRecord.getKey()));
      // A missing date shows "未知". Otherwise the date is formatted with the pattern yyyy-MM-dd
      // HH:mm, which keeps minutes and drops seconds.
      cells.add(lockRecord.getDate() != null ? DateFormatUtils.format(lockRecord.getDate(), "yyyy-MM-dd HH:mm") : "未知");
      cells.add(emptyIfNull(lockRecord.getValue()));
      rows.add(cells);
    }
    return rows;
  }

  /**
   * Requests records between the selector's current start and end times. A null result or a null
   * list leaves the previous table as it was.
   */
  private void loadRecords() {
    HttpMethods.getInstance().sheepStockLockRecordList(timeSelectUtil.getStartTimeLong(), timeSelectUtil.getEndTimeLong(), new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
      @Override
      public void onNext(KeyValue222Result keyValue222Result) {
        if (keyValue222Result != null && keyValue222Result.getEnumKeyValueList() != null) {
          lockRecords = keyValue222Result.getEnumKeyValueList();
          refreshTable();
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

  /**
   * Rebuilds headers and rows from scratch and renders them through a new table helper created for
   * this refresh.
   */
  private void refreshTable() {
    headers.clear();
    rows.clear();
    headers.add("羊场名称");
    headers.add("锁定时间");
    headers.add("操作人");
    rows.addAll(buildRows());
    tableRefresher = new RefreshWidthSmallTableHtmlUtil(tableHtml);
    tableRefresher.refreshWebViewData(headers, rows);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
  @Override
  public int getContentViewId() {
    return R.layout.record_table_html_layout;
  }

  @Override
  public void initComponent() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void initUI() {
    // The range is shifted and both listeners are attached before initData ties the selector to
    // the two time text views. The first fetch then runs with that range.
    timeSelectUtil = new SelectStart2EndTimeUtil();
    timeSelectUtil.pushForwardMoth(-1);
    timeSelectUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
      @Override
      public void onClickSelectStartListne() {
        loadRecords();
      }
    });
    timeSelectUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
      @Override
      public void onClickSelectEndtListne() {
        loadRecords();
      }
    });

    timeSelectUtil.initData(context,startTimeTv,endTimeTv);

    loadRecords();

  }
}
