/*
 * Loads and lists the counts of deleted measurement records for one chosen year and month. The
 * user picks a month in the picker dialog, and a pull-to-refresh loads the counts for that month
 * into the list. The picker dialog holds the selection, and the date label, the click handler and
 * getSelectedYearMonthMillis all read from it. Confirming the picker writes the label and calls
 * autoRefresh. The refresh listener then turns the selection into the epoch millis of the month's
 * first day and calls loadDeleteList. initUI creates the adapter and the picker, so it has to run
 * before initComponent and initData, which use both.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.corelib.MeasureDeleteListResult;
import com.synero.zhongsheng.model.corelib.PerformanceDeleteVo;
import com.synero.zhongsheng.p_whole.ui.coreLib.adapter.MeasureCountDeleteRLAdapter;
import com.synero.zhongsheng.ui.bind.TowNumberPickerConfirmDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 核心群测核删除统计列表
 */

public class MeasureDeleteCountListActivity extends BaseActivity {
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

  @BindView(R.id.public_single_date_select_contet_time)
  TextView publicSingleDateSelectContetTime;
  @BindView(R.id.public_single_date_select_layout)
  LinearLayout publicSingleDateSelectLayout;
  @BindView(R.id.form_title_layout)
  LinearLayout formTtitleLayout;


  private MeasureCountDeleteRLAdapter adapter;
  /**
   * Backing list handed to the adapter by reference in initUI. It is cleared and refilled in
   * place, so the adapter always sees the current rows.
   */
  private List<PerformanceDeleteVo> deleteVoList=new ArrayList<PerformanceDeleteVo>();


  /**
   * Holds the chosen year and month. While it is null, getSelectedYearMonthMillis falls back to
   * the current system month.
   */
  private TowNumberPickerConfirmDialog yearMonthDialog;

  /**
   * On success the old rows are cleared before the result is checked, so a null or empty response
   * leaves an empty list rather than the previous month's rows. On error the previous rows are
   * kept, and only the empty view and the refresh indicator are updated.
   */
  private void loadDeleteList(long yearMonthMillis){
    HttpMethods.getInstance().selectMeasureDeletedCount(yearMonthMillis,new ProgressSubscriber<>(new SubscriberOnNextListener<MeasureDeleteListResult>() {
      @Override
      public void onNext(MeasureDeleteListResult measureDeleteListResult) {

        // smartRefresh is null once the view bindings have been cleared, so a response arriving
        // after that skips the indicator.
        if(smartRefresh!=null) {
          smartRefresh.finishRefresh();
        }

        deleteVoList.clear();
        adapter.notifyDataSetChanged();


        if(measureDeleteListResult==null||measureDeleteListResult.getPerformanceDeleteVoList()==null
            ||measureDeleteListResult.getPerformanceDeleteVoList().size()==0){
        }
        //以下为正常情况
        else {
          deleteVoList.addAll(measureDeleteListResult.getPerformanceDeleteVoList());
          adapter.notifyDataSetChanged();

        }

        // Runs on every successful outcome so the empty layout matches the list as rebuilt above.
        EmptyListViewUtil.setEmptyViewState(deleteVoList,publicEmptyLayout,"");
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
        EmptyListViewUtil.setEmptyViewState(deleteVoList,publicEmptyLayout,"");

        if(smartRefresh!=null) {
          smartRefresh.finishRefresh();
        }

      }
    },context));
  }

  /**
   * 获取所选年月第一天的毫秒数，解析失败时返回0
   *
   * @return
   */
  private long getSelectedYearMonthMillis() {
    // Year and month text are joined and parsed with pattern yyyyMM. The result is midnight on the
    // first day of that month in the default time zone. A result of 0 is the failure signal that
    // the refresh listener checks; it comes with a toast asking the user to pick a time.
    long result;
    String year;String month;
    if (yearMonthDialog==null) {
      year=DateFormatUtils.format(System.currentTimeMillis(),"yyyy");
      month=DateFormatUtils.format(System.currentTimeMillis(),"MM");
    } else {
      year=yearMonthDialog.getYear();
      month=yearMonthDialog.getMonth();
    }
    try {
      Date endDate = DateUtils.parseDate(year+ month, "yyyyMM");
      result = endDate.getTime();
    } catch (ParseException e) {
      result = 0;
      e.printStackTrace();
      showToast("请选择时间");
    }

    return result;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields; every view access in this class depends on it.
    ButterKnife.bind(this);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();

  }

  private void initYearMonthPicker() {
    yearMonthDialog = new TowNumberPickerConfirmDialog();
    yearMonthDialog.setRange(2040, 2010, 12, 1, "选择年月");
    // The label starts with the dialog's initial year and month, so the first click can pre-fill
    // the dialog from it.
    publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
  }

  @Override
  public int getContentViewId() {
    return R.layout.measure_list_layout;
  }

  @Override
  public void initComponent() {

    publicSingleDateSelectLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The label holds year, a dash, then month; splitting on '-' gives two parts that pre-fill
        // the dialog. An empty label or the placeholder text clears the dialog fields instead. A
        // label that does not split into exactly two parts leaves them as they were.
        if (!TextUtils.isEmpty(publicSingleDateSelectContetTime.getText().toString()) && !TextUtils.equals(publicSingleDateSelectContetTime.getText().toString(), "选择时间")) {

          String t[]=publicSingleDateSelectContetTime.getText().toString().split("-");

          if (t.length == 2) {
            yearMonthDialog.setYearText(t[0]);
            yearMonthDialog.setMonthText(t[1]);
          }
        } else {
          yearMonthDialog.setYearText("");
          yearMonthDialog.setMonthText("");
        }
        yearMonthDialog.show(getSupportFragmentManager(), "selectYM");
      }
    });


    //设置月份选择
    yearMonthDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
      @Override
      public void leftClick() {
        yearMonthDialog.dismiss();
      }

      @Override
      public void rightClick() {
        yearMonthDialog.dismiss();
        // The label is updated before autoRefresh, but the refresh listener reads the dialog
        // rather than the label.
        publicSingleDateSelectContetTime.setText(yearMonthDialog.getYear() + "-" + yearMonthDialog.getMonth());
        smartRefresh.autoRefresh();


      }
    });
    smartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {

        // A 0 result means parsing failed, and the indicator is stopped without sending a request.
        // Both calls read the same dialog state, so the second gives the same non-zero value.
        if(getSelectedYearMonthMillis()!=0){

          loadDeleteList(getSelectedYearMonthMillis());

        } else {
          refreshLayout.finishRefresh();
        }
      }
    });

  }

  @Override
  public void initData() {
    // Starts the first load through the refresh listener, using the picker's initial year and
    // month.
    smartRefresh.autoRefresh();

  }

  @Override
  public void initUI() {
    formTtitleLayout.setVisibility(View.GONE);
    adapter=new MeasureCountDeleteRLAdapter(context,deleteVoList);
    recyclerview.setLayoutManager(new LinearLayoutManager(context));
    recyclerview.setAdapter(adapter);

    getIntent();

    // Paging is off; each refresh replaces the whole list.
    smartRefresh.setEnableLoadMore(false);
    initYearMonthPicker();
  }
}
