/*
 * Lists sheds with counts of sheep awaiting performance measurement, filtered by the stage chosen
 * in a spinner. initUI fills the spinner and places a ShedFoldCountListFragment that opens
 * WaitMeasureSheepActivity with queryParams. loadSheepList reads the selected stage, stores its
 * key in stageKey and queryParams, fetches the shed list, and passes it to the fragment. It runs
 * from initData, on each spinner selection, and when an activity started with request code 305
 * returns OK.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.ui.base.util.SpinnerInitUtils;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitMeasureCoreSheepActivity extends BaseActivity {
	@BindView(R.id.fragment_content)
	FrameLayout fragmentContent;
	@BindView(R.id.content_activity_filter_tag_tv)
	protected TextView contentActivityFilterTagTv;
	@BindView(R.id.stage_sp)
	protected AppCompatSpinner stageSp;
	@BindView(R.id.content_activity_filter_layout)
	protected LinearLayout contentActivityFilterLayout;

	private List<EnumKeyValue> stageList = new ArrayList<>();
	private ShedFoldCountListFragment shedFragment;
	private String stageKey;
	/**
	 * The same map is handed to the fragment in initUI and updated in place by loadSheepList, so
	 * the stage filter is kept in one map.
	 */
	private Map<String, String> queryParams = new HashMap<>();


	/**
	 * With no spinner selection yet, the request reuses the previous stageKey, which is still null
	 * before the first selection.
	 */
	private void loadSheepList() {
		if (stageSp.getSelectedItem() != null) {
			this.stageKey = ((EnumKeyValue) stageSp.getSelectedItem()).getKey();
			this.queryParams.put("stageParamsId", this.stageKey);
		}
		HttpMethods.getInstance().getPmSheepListByCode(this.stageKey, new ProgressSubscriber<SheepShedListResult>(new SubscriberOnNextListener<SheepShedListResult>() {
			@Override
			public void onNext(SheepShedListResult sheepListResult) {
				// A null result shows the no-data toast and leaves the fragment's current list
				// untouched.
				if (null == sheepListResult) {
					showToast("没有数据");
					return;
				}
				shedFragment.updateSheds(sheepListResult.getSheepShedList());
			}

			@Override
			public void onError(ApiException e) {
				showToast(e.message);
			}
		}, WaitMeasureCoreSheepActivity.this.context));

	}
	@Override
	public int getContentViewId() {
		return R.layout.wait_measure_layout;
	}

	@Override
	public void initComponent() {
		stageSp.setFocusable(false);
		stageSp.setFocusableInTouchMode(false);
		// Each selection reloads the list, so the first automatic selection after the spinner is
		// filled also triggers a load, in addition to the one from initData.
		stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				loadSheepList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	@Override
	public void initData() {
		loadSheepList();
	}

	@Override
	public void initUI() {
		SpinnerInitUtils.initStageSpinner(false, context, stageSp, new SpinnerInitUtils.OnStageSpinnerInitedListener() {
			@Override
			public void onStagesLoaded(List<EnumKeyValue> stageEnumList) {
				// stageList receives a copy of the loaded stages; the spinner itself is populated
				// by SpinnerInitUtils.
				if (null == stageList){
					return;
				}
				stageList.clear();
				stageList.addAll(stageEnumList);
			}
		});

		shedFragment = new ShedFoldCountListFragment();
		shedFragment.setEmptyTip("待性能测定");
		// stageKey has not been set yet at this point, so the map starts with a null stageParamsId
		// until loadSheepList overwrites it.
		this.queryParams.put("stageParamsId", this.stageKey);
		shedFragment.setTargetWithExtras(WaitMeasureSheepActivity.class, this.queryParams);
		replaceFragment(R.id.fragment_content, shedFragment);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
										 Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Returning OK from request 305 reloads the list through initData, using the stage
		// currently selected.
		if (requestCode == 305 && resultCode == RESULT_OK){
			initData();
		}

	}
}
