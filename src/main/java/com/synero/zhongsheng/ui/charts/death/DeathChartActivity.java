/*
 * Shows a list of death reports, filtered by a stage picked in a spinner and by a start/end time
 * range. Three triggers call loadDeathReports: picking a start time, picking an end time, or
 * selecting a spinner item. It sends the current stateIndex and the selector's times to the
 * server, then replaces the contents of the shared deathReports list that the recycler adapter
 * displays. loadStates fills the spinner with an all-stages entry at position 0, followed by the
 * stage list from the server.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.synero.zhongsheng.model.charts.death.DeathReport;
import com.synero.zhongsheng.model.charts.death.DeathReportListResult;
import com.synero.zhongsheng.ui.charts.death.adapter.DeathReportRecyclerViewAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class DeathChartActivity extends BaseActivity {

	/**
	 * Backing list handed to the adapter in initUI; it is cleared and refilled in place rather
	 * than replaced, so the adapter keeps reading the same list object.
	 */
	private List<DeathReport> deathReports = new ArrayList<>();
	@BindView(R.id.death_chart_recycler)
	RecyclerView recyclerView;

	@BindView(R.id.core_layout)
	LinearLayout coreLayout;

	private DeathReportRecyclerViewAdapter adapter;

	@BindView(R.id.public_state_layout_sp)
	AppCompatSpinner publicStateLayoutSp;

	/**
	 * Spinner position of the selected stage; 0 is the all-stages entry that loadStates puts
	 * first, and the value is narrowed to a byte when sent with the request.
	 */
	private int stateIndex = 0;

	@BindView(R.id.start_time_tv)
	TextView startTimeTv;

	@BindView(R.id.end_time_tv)
	TextView endTimeTv;

	private SelectStart2EndTimeUtil timeSelector;

	private void loadDeathReports(){
		// Skips calls made before initComponent has created the selector, since the request needs
		// its start and end times.
		if (timeSelector == null){
			return;
		}

		HttpMethods.getInstance()
				.requestDeathReport((byte)stateIndex, timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong(),
						new ProgressSubscriber<>(new SubscriberOnNextListener<DeathReportListResult>() {
					@Override
					public void onNext(DeathReportListResult o) {
						// The size is read before clearing so the removal notice covers exactly
						// the rows that were shown; old rows disappear even when the new result is
						// null or empty.
						int count = deathReports.size();
						deathReports.clear();
						adapter.notifyItemRangeRemoved(0, count);

						if (o == null){
							showToast("没有查到数据");
						}else {
							List<DeathReport> reports = o.getDeathReports();
							if (reports == null || reports.isEmpty()){
								showToast("没有死亡的羊");
							}else {
								deathReports.addAll(reports);
								int deathCount = deathReports.size();
								if (deathCount != 0){
									// The title shows the count only when rows arrived; on an
									// empty or null result the title set earlier stays.
									setTitle("死亡报表 (死亡" + deathCount + "只)");
								}
								// This callback uses adapter, so initUI must have created it
								// before any response arrives.
								adapter.notifyItemRangeInserted(0, deathReports.size());
							}
						}
					}

					@Override
					public void onError(ApiException e) {
						showToast(e.message);
					}
				}, context));
	}

	private List<EnumKeyValue> stateList = new ArrayList<>();

	private void loadStates(){
		// The list is emptied when the request starts, not when it answers, and the spinner keeps
		// its old adapter until onNext sets a new one.
		stateList.clear();
		HttpMethods.getInstance().getAnalysisBigStageSheepType(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
			@Override
			public void onNext(KeyValue222Result o) {
				EnumKeyValue enumKeyValue = new EnumKeyValue();
				enumKeyValue.setValue("全阶段");
				stateList.add(enumKeyValue);
				if (o != null) {
					stateList.addAll(o.getEnumKeyValueList());
				}

				// A new adapter is set on each successful load; setting it normally makes the
				// spinner report position 0 as selected, which runs loadDeathReports again for all
				// stages.
				publicStateLayoutSp.setAdapter(new ArrayAdapter<>(context,
						R.layout.spinner_item, stateList));
			}

			@Override
			public void onError(ApiException e) {
				showToast(e.message);
			}
		}, context));
	}



	@Override
	public int getContentViewId() {
		return R.layout.activity_death_chart;
	}

	@Override
	public void initComponent() {

		timeSelector = new SelectStart2EndTimeUtil();
		timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
			@Override
			public void onClickSelectStartListne() {
				loadDeathReports();
			}
		});

		timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
			@Override
			public void onClickSelectEndtListne() {
				loadDeathReports();
			}
		});
		timeSelector.initData(context, startTimeTv, endTimeTv);

		// First load, using the selector's initial range and stateIndex 0.
		loadDeathReports();

		publicStateLayoutSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Spinner positions match stateList indexes, so position 0 asks for all stages.
				stateIndex = position;
				loadDeathReports();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	@Override
	public void initData() {
		DateUtil.getYesterdayRange();

		loadStates();
	}

	@Override
	public void initUI() {

		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		adapter = new DeathReportRecyclerViewAdapter(context ,deathReports);
		recyclerView.setAdapter(adapter);

		recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
		setTitle("死亡报表");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
