/*
 * Shows sheep weaning-weight and daily-gain statistics as summary text and two pie charts drawn in
 * EchartView web views. initUI fills the area spinner from the server, builds the filter helper
 * over the time, variety, core-flock, gender and area widgets, and sizes the charts. initComponent
 * relies on the filterHelper made in initUI, so initUI must run first; it makes each filter
 * refresh call loadStatistics. That request fills the stage rows and max/min/average texts and
 * hands both maps to showDayChart and showWeightChart. Those methods keep the chart label/value
 * arrays and totals in fields, so a chart page that finishes loading later can draw the latest
 * data.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.synero.zhongsheng.p_whole.model.Area;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.util.EchartOptionUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeSolitAndSheepVarietyAndCoreFlockUtil;
import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 断奶重及日增重统计
 */
public class WeaningWeightChartStatisticsUpdateActivity extends BaseActivity {

	@BindView(R.id.start_time_tv)
	TextView startTimeTv;
	@BindView(R.id.end_time_tv)
	TextView endTimeTv;
	@BindView(R.id.sheep_varieties_content)
	TextView sheepVarietiesContent;
	@BindView(R.id.public_core_layout_sp)
	AppCompatSpinner publicCoreLayoutSp;
	@BindView(R.id.public_timeslot_sheepvariety_core)
	LinearLayout publicTimeslotSheepvarietyCore;
	@BindView(R.id.public_list_empty_iv)
	ImageView publicListEmptyIv;
	@BindView(R.id.public_list_empty_tv)
	TextView publicListEmptyTv;
	@BindView(R.id.public_empty_layout)
	RelativeLayout publicEmptyLayout;
	@BindView(R.id.area_sp)
	AppCompatSpinner areaSp;
	@BindView(R.id.area_layout)
	LinearLayout areaLayout;
	@BindView(R.id.select_varieties_layout)
	LinearLayout selectVarietiesLayout;
	@BindView(R.id.start_time_linear)
	LinearLayout startTimeLinear;
	@BindView(R.id.end_time_linear)
	LinearLayout endTimeLinear;
	@BindView(R.id.public_core_layout_tag)
	TextView publicCoreLayoutTag;
	@BindView(R.id.public_timeslot_variety_layout)
	LinearLayout publicTimeslotVarietyLayout;
	/**
	 * Holds the filter widgets passed in initUI; loadStatistics reads the gender, variety, core
	 * flock, time range and refresh events from it.
	 */
	private TimeSolitAndSheepVarietyAndCoreFlockUtil filterHelper;
	@BindView(R.id.isi_gender)
	RadioGroup isiGender;
	@BindView(R.id.isi_gender_ewe)
	RadioButton isiGenderEwe;
	@BindView(R.id.isi_gender_ram)
	RadioButton isiGenderRam;
	@BindView(R.id.tow_stage)
	TextView towStage;
	@BindView(R.id.tow_stage_rate)
	TextView towStageRate;
	@BindView(R.id.one_stage)
	TextView oneStage;
	@BindView(R.id.one_stage_rate)
	TextView oneStageRate;
	@BindView(R.id.item_daily_gain_chart_area)
	TextView line;
	@BindView(R.id.chart_details)
	TextView lineDailyWeight;
	@BindView(R.id.area_line)
	LinearLayout towLayout;
	@BindView(R.id.daily_weight_chart_tag)
	LinearLayout genderLayout;
	@BindView(R.id.three_stage)
	TextView threeStage;
	@BindView(R.id.three_stage_rate)
	TextView threeStageRate;
	/**
	 * Empty-state view under the daily-gain chart container; showDayChart shows it when there is
	 * no daily-gain data.
	 */
	private View emptyView;
	@BindView(R.id.c1)
	ConstraintLayout topCotent;
	@BindView(R.id.pregnancy_stage_layout)
	LinearLayout pregnancyStageLayout;
	@BindView(R.id.item_daily_max_tv)
	TextView itemDailyMaxTv;
	@BindView(R.id.item_daily_max_content_tv)
	TextView itemDailyMaxContentTv;
	@BindView(R.id.item_daily_min_tv)
	TextView itemDailyMinTv;
	@BindView(R.id.item_daily_min_content_tv)
	TextView itemDailyMinContentTv;
	@BindView(R.id.item_daily_gain_average_tv)
	TextView itemDailyGainAverageTv;
	@BindView(R.id.item_daily_gain_average_content_tv)
	TextView itemDailyGainAverageContentTv;

	@BindView(R.id.item_daily_gain_max_tv)
	TextView itemDailyGainMaxTv;
	@BindView(R.id.item_daily_gain_max_content_tv)
	TextView itemDailyGainMaxContentTv;
	@BindView(R.id.item_daily_gain_min_tv)
	TextView itemDailyGainMinTv;
	@BindView(R.id.item_daily_gain_min_content_tv)
	TextView itemDailyGainMinContentTv;
	@BindView(R.id.item_daily_gain_average_tv2)
	TextView itemDailyAverageTv;
	@BindView(R.id.item_daily_gain_average_content_tv2)
	TextView itemDailyAverageContentTv;
	@BindView(R.id.pregnancy_stage_sp)
	AppCompatSpinner pregnancyStageSp;
	@BindView(R.id.scrollView_layout)
	RelativeLayout scrollViewLayout;

	/**
	 * Shown when the weight chart page starts loading, and dismissed once the weight chart is
	 * drawn, on a failed request, or in onDestroy.
	 */
	private ProgressDialog progressDialog;

	@BindView(R.id.chart)
	EchartView mChart;
	@BindView(R.id.day_chart)
	EchartView mDayChart;
	/**
	 * Weight pie labels, index-aligned with chartValues; rebuilt by showWeightChart and read again
	 * by the weight chart's onPageFinished.
	 */
	private String[] chartNames;
	private Object[] chartValues;
	/**
	 * Daily-gain pie labels, index-aligned with dayChartValues; rebuilt by showDayChart and read
	 * again by the day chart's onPageFinished.
	 */
	private String[] dayChartNames;
	private Object[] dayChartValues;
	private boolean pageLoaded;

	/**
	 * Sum of the non-null counts in the last weight map, shown in the weight chart title.
	 */
	private Integer total = 0;
	/**
	 * Set together with dayChartNames in showDayChart, so onPageFinished only reads it after it
	 * holds a count.
	 */
	private Integer dayTotal;
	/**
	 * The first entry is always the all-areas placeholder with an empty id; server areas follow it
	 * in server order.
	 */
	private List<Area> areaList = new ArrayList<>();

	/**
	 * Latest analysis response body, or null when the response had none.
	 */
	private SheepWeightVoResult.SheepWeightVo sheepWeightVo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every @BindView field stays null until this bind runs, so no view field may be touched
		// before it.
		ButterKnife.bind(this);
	}

	@Override
	public int getContentViewId() {
		return R.layout.daily_gain_chart_statistics_update;
	}

	@Override
	public void initData() {
	}

	@Override
	public void initUI() {
		// The search runs only inside towLayout, so it finds the empty layout under the daily-gain
		// area. That view may differ from publicEmptyLayout, which is bound across the whole
		// window.
		emptyView = towLayout.findViewById(R.id.public_empty_layout);
		areaLayout.setVisibility(View.VISIBLE);

		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage("解析数据中...");
		// Runs asynchronously; until it succeeds areaList stays empty, and loadStatistics then
		// sends an empty area id.
		loadAreas();

		filterHelper = new TimeSolitAndSheepVarietyAndCoreFlockUtil(context, getSupportFragmentManager(), startTimeTv,
				endTimeTv, sheepVarietiesContent, publicCoreLayoutSp, isiGenderEwe, isiGenderRam, areaSp, null);
		initCharts();
	}

	@Override
	public void initComponent() {
		filterHelper.setOnRefreshListener(new TimeSolitAndSheepVarietyAndCoreFlockUtil.Refresh() {

			@Override
			public void onRefresh() {
				// Every filter change fetches the statistics again with the helper's current
				// values.
				loadStatistics();
			}
		});

	}

	private void loadAreas() {
		HttpMethods.getInstance()
				.getAreaList(new ProgressSubscriber<AreaResult>(new SubscriberOnNextListener<AreaResult>() {
					@Override
					public void onNext(AreaResult areaResult) {
						if (areaResult != null && areaResult.getAreaList() != null) {
							// Skips filling when the spinner is not bound, leaving areaList
							// unchanged.
							if (areaSp != null) {
								// Cleared first so a repeated load does not duplicate entries.
								areaList.clear();
								// An empty id is the same value loadStatistics sends when no area
								// is known, so choosing this entry means no area filter.
								Area area = new Area();
								area.setAreaId("");
								area.setAreaName("全场区");
								areaList.add(area);
								areaList.addAll(areaResult.getAreaList());
								// ArrayAdapter labels each row with the item's toString(), so
								// Area's toString decides the displayed text.
								areaSp.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item, areaList));
							}
						}
					}

					@Override
					public void onError(ApiException e) {
						showToast(e.message);
					}
				}, context));
	}

	private void loadStatistics() {
		// Null variety and core flock mean no selection in the helper and are passed to the
		// request as null.
		String sheepVariety = null;
		if (filterHelper.getFarmCategory() != null) {
			sheepVariety = filterHelper.getFarmCategory().getCategoryId();
		}

		Integer coreFlock = null;
		if (filterHelper.getCoreInt() != null) {
			coreFlock = filterHelper.getCoreInt();
		}
		String areaId = "";
		if (areaSp != null && areaList.size() != 0) {
			// Cast is valid because the adapter only holds Area objects from areaList.
			areaId = ((Area) areaSp.getSelectedItem()).getAreaId();
		}

		//断奶重统计接口
		HttpMethods.getInstance().requestWeaningWeightAnalysis(
				filterHelper.getGender().getCode(), sheepVariety, coreFlock, filterHelper.getStartTimeLong(),
				filterHelper.getEndTimeLong(), areaId, new ProgressSubscriber<SheepWeightVoResult>(
						new SubscriberOnNextListener<SheepWeightVoResult>() {

							@Override
							public void onNext(SheepWeightVoResult sheepWeightVoResult) {
								// Every later branch keys off this field, so a null response body
								// takes the clearing paths below.
								sheepWeightVo = sheepWeightVoResult == null ? null : sheepWeightVoResult.getSheepWeightVo();
								//如果不为null则隐藏默认布局
								if (sheepWeightVoResult == null || sheepWeightVoResult.getSheepWeightVo() == null
										|| sheepWeightVo.getMap() == null) {
									// The empty layout shows when the response, its body, or the
									// weight map is missing, even if the other data exists.
									publicEmptyLayout.setVisibility(View.VISIBLE);
								} else {
									publicEmptyLayout.setVisibility(View.GONE);
								}

								if (sheepWeightVo != null) {
									List<EnumKeyValue> weightList = sheepWeightVo.getList();
									if (weightList != null) {
										int oneStateSize = 0;
										int towStateSize = 0;
										int threeStateSize = 0;
										int size = 0;
										int i = 0;
										try {
											// Only the first three list entries fill the stage
											// rows: key as the label, value parsed as a count. Any
											// further entries are ignored.
											for (EnumKeyValue enumKeyValue : weightList) {
												i++;
												if (i == 1) {
													oneStage.setText(enumKeyValue.getKey());
													oneStateSize = Integer.parseInt(enumKeyValue.getValue());
													size += oneStateSize;
												} else if (i == 2) {
													towStage.setText(enumKeyValue.getKey());
													towStateSize = Integer.parseInt(enumKeyValue.getValue());
													size += towStateSize;
												} else if (i == 3) {
													threeStage.setText(enumKeyValue.getKey());
													threeStateSize = Integer.parseInt(enumKeyValue.getValue());
													size += threeStateSize;
												}
											}
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}

										// Each rate is count / sum * 100. For counts 2, 3 and 5
										// the sum is 10, giving 20%, 30% and 50%. With a zero sum
										// the division is 0/0, so each rate is NaN and shows "-".
										float sizeFloat = size;
										float oneStateRateSize = oneStateSize / sizeFloat * 100;
										float towStateRateSize = towStateSize / sizeFloat * 100;
										float threeStateRateSize = threeStateSize / sizeFloat * 100;

										if (!Float.isNaN(threeStateRateSize)) {
											// "%.0f" rounds each rate on its own, so counts 1, 1
											// and 1 show 33% three times and the shown rates total
											// 99%.
											threeStageRate.setText(String.format(Locale.CHINA, "%.0f", threeStateRateSize) + "%");
										} else {
											threeStageRate.setText("-");
										}
										if (!Float.isNaN(towStateRateSize)) {
											towStageRate.setText(String.format(Locale.CHINA, "%.0f", towStateRateSize) + "%");
										} else {
											towStageRate.setText("-");
										}
										if (!Float.isNaN(oneStateRateSize)) {
											oneStageRate.setText(String.format(Locale.CHINA, "%.0f", oneStateRateSize) + "%");
										} else {
											oneStageRate.setText("-");
										}

									}
								}

								//表格顶部数据填充
								if (sheepWeightVo != null){
									itemDailyMaxTv.setText("最大日增重：");
									// Daily-gain extremes are appended as they arrive with a "kg"
									// suffix; they are not reformatted like the weaning weights
									// below.
									itemDailyMaxContentTv.setText(sheepWeightVo.getMaxDayWeight() + "kg");
									itemDailyMinTv.setText("最小日增重：");
									itemDailyMinContentTv.setText(sheepWeightVo.getMinDayWeight() + "kg");
									itemDailyAverageTv.setText("平均日增重：");
									itemDailyAverageContentTv.setText(sheepWeightVo.getAverageDayWeight() + "kg");
									showDayChart(sheepWeightVo.getDayWeightMap());
								}else {
									// With no data, both charts are redrawn empty and the value
									// texts are blanked; the label texts keep their last contents.
									showDayChart(null);
									showWeightChart(null);
									itemDailyMaxContentTv.setText("");
									itemDailyMinContentTv.setText("");
									itemDailyAverageContentTv.setText("");
								}


								//表格加载数据填充
								if (sheepWeightVo != null){
									//加载饼状图数据
									showWeightChart(sheepWeightVo.getMap());

									// The pattern gives at least one integer digit and exactly
									// three decimals: 12.5 becomes "12.500" and 0.25 becomes
									// "0.250".
									DecimalFormat decimalFormat=new DecimalFormat("##0.000");

									itemDailyGainMaxTv.setText("最大断奶重：");
									itemDailyGainMaxContentTv.setText(decimalFormat.format(sheepWeightVo.getMaxWeight()) + "kg");
									itemDailyGainMinTv.setText("最小断奶重：");
									itemDailyGainMinContentTv.setText(decimalFormat.format(sheepWeightVo.getMinWeight()) + "kg");
									itemDailyGainAverageTv.setText("平均断奶重：");
									itemDailyGainAverageContentTv.setText(decimalFormat.format(sheepWeightVo.getAverageWeight()) + "kg");
								}else {
									showWeightChart(null);
									if (progressDialog != null) {
										progressDialog.dismiss();
									}
									itemDailyGainMaxContentTv.setText("");
									itemDailyGainMinContentTv.setText("");
									itemDailyGainAverageContentTv.setText("");
								}



							}

							@Override
							public void onError(ApiException e) {
								// A failed request shows the empty layout but leaves the old
								// charts and texts in place.
								publicEmptyLayout.setVisibility(View.VISIBLE);
								if (progressDialog != null){
									progressDialog.dismiss();
								}
								showToast(e.message);
							}
						}, context));
	}

	private void initCharts() {
		// The cast needs the chart's parent to be a RelativeLayout; another parent type throws
		// ClassCastException here.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDayChart.getLayoutParams();
		// Each chart is a square 90% of the screen width, so a 1080 px wide screen gives 972 x
		// 972.
		params.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
		params.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
		mDayChart.setLayoutParams(params);
		mDayChart.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				pageLoaded = true;
				// Covers data that arrived before the page finished; if no data has arrived yet,
				// showDayChart draws the chart when it does.
				if (dayChartNames != null && dayChartValues != null) {
					mDayChart.loadOption(
							EchartOptionUtil.getPieChartOptions(dayChartNames, dayChartValues, "分布图<共" + dayTotal + "只>", "日增重",
									true, 50, 80));
					super.onPageFinished(view, url);
				}
			}
		});


		RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mChart.getLayoutParams();
		params1.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
		params1.height = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.9);
		mChart.setLayoutParams(params1);
		mChart.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Only the weight chart raises the dialog, so the daily-gain page loads without
				// one.
				if (progressDialog != null && !progressDialog.isShowing()) {
					progressDialog.show();
				}
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				pageLoaded = true;
				// Same late-draw path as the day chart; the dialog is dismissed here only when
				// weight data already exists.
				if (chartNames != null && chartValues != null) {
					mChart.loadOption(
							EchartOptionUtil.getPieChartOptions(chartNames, chartValues, "分布图<共" + total + "只>",
									"断奶重", true, 50, 80));
					super.onPageFinished(view, url);
					progressDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Rebuilds the weight arrays in the map's iteration order and resets the total. For {"20": 3,
	 * "25": 5} it gives labels "20 (kg)" and "25 (kg)", values 3 and 5, and a total of 8. A null
	 * map gives empty arrays and a title showing 0.
	 */
	private void showWeightChart(Map<String, Integer> map) {
		total = 0;
		int size = 0;
		if (map != null) {
			size = map.size();
		}
		chartNames = new String[size];
		chartValues = new Object[size];
		int i = 0;
		if (map != null) {
			for (Map.Entry<String, Integer> entry : map.entrySet()) {
				// Null or empty keys are labelled 未知 instead of getting a unit suffix.
				if (TextUtils.isEmpty(entry.getKey())) {
					chartNames[i] = "未知";
				} else {
					//个体重量
					chartNames[i] = entry.getKey() + " (kg)";
				}
				//个体数量
				chartValues[i] = entry.getValue();
				// Null counts still go into chartValues at their index but add nothing to the
				// total.
				if (entry.getValue() != null) {
					total += entry.getValue();
				}
				i++;
			}
		}
		LogUtils.i("--数据==" + chartNames.length + "=yyy=" + chartValues.length);
		// Drawn right away; if the page is not loaded yet, onPageFinished draws again from the
		// fields.
		mChart.loadOption(EchartOptionUtil.getPieChartOptions(chartNames, chartValues, "分布图<共" + total + "只>", "断奶重", true, 50, 80));
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Same steps as showWeightChart but with gram labels. It also shows the empty view for a null
	 * or empty map and hides it otherwise.
	 */
	private void showDayChart(Map<String, Integer> dayMap) {
		dayTotal = 0;
		int size = 0;
		if (dayMap != null) {
			size = dayMap.size();
			if (!dayMap.isEmpty()) {
				emptyView.setVisibility(View.GONE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
			}
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		dayChartNames = new String[size];
		dayChartValues = new Object[size];
		int i = 0;
		if (dayMap != null) {
			for (Map.Entry<String, Integer> entry : dayMap.entrySet()) {
				if (TextUtils.isEmpty(entry.getKey())) {
					dayChartNames[i] = "未知";
				} else {
					//日增重
					dayChartNames[i] = entry.getKey() + " (g)";
				}
				//个体数量
				dayChartValues[i] = entry.getValue();
				if (entry.getValue() != null) {
					dayTotal += entry.getValue();
				}
				i++;
			}
		}
		LogUtils.i("--数据==" + dayChartNames.length + "=yyy=" + dayChartValues.length);
		mDayChart
				.loadOption(EchartOptionUtil.getPieChartOptions(dayChartNames, dayChartValues, "分布图<共" + dayTotal + "只>",
						"日增重", true, 50, 80));
	}

	@Override
	public void onDestroy() {
		// Dismissed first so the dialog's window does not outlive the activity.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (mDayChart != null) {
			// Each web view is detached from its parent before it is destroyed.
			ViewParent parent = mDayChart.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(mDayChart);
			}

			mDayChart.stopLoading();
			// JavaScript is disabled and the content cleared so no chart script keeps running
			// during teardown.
			mDayChart.getSettings().setJavaScriptEnabled(false);
			mDayChart.clearHistory();
			mDayChart.clearView();
			mDayChart.removeAllViews();

			// destroy() is wrapped so a failure in one chart does not stop the other chart's
			// teardown or super.onDestroy.
			try {
				mDayChart.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Nulling the field makes the null check above skip this teardown if onDestroy runs
			// again.
			mDayChart = null;
		}
		
		if (mChart != null) {
			ViewParent parent = mChart.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(mChart);
			}

			mChart.stopLoading();
			mChart.getSettings().setJavaScriptEnabled(false);
			mChart.clearHistory();
			mChart.clearView();
			mChart.removeAllViews();

			try {
				mChart.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mChart = null;
		}

		// Called last, after both web views are torn down.
		super.onDestroy();
	}
}
