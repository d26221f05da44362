/*
 * Shows death counts per sheep type, for a period and for the previous month, as two two-column
 * grids with percentage shares. loadDeathCensus requests the analysis for a time range and stage
 * name. On each response, resetViews empties both lists and labels. Then fillRates sums the counts
 * of one list, writes the total into the matching label, and adds one name, count and percent row
 * per entry. Each adapter reads its own list (nowDeathRates or lastMonthRates), edited in place
 * and followed by notifyDataSetChanged.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.DeathStatgeResult;
import com.synero.zhongsheng.model.RateNumBean;
import com.synero.zhongsheng.model.V3DeathAnalyse;
import com.synero.zhongsheng.ui.charts.death.adapter.DeathhMoreRateLAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class StageDeathCensusFragment extends BaseFragment{



	@BindView(R.id.total_death_num_tv)
  TextView totalDeathNumTv;
  @BindView(R.id.now_death_rate_rl)
  MyRecyclerview nowDeathRateRl;
  @BindView(R.id.last_month_tv)
  TextView lastMonthTv;
  @BindView(R.id.last_month_rate_rl)
  MyRecyclerview lastMonthRateRl;

  /**
   * Released in onDestroyView; the bound view fields are null afterwards, so code that touches
   * them must run while the view exists.
   */
  Unbinder unbinder50;

  private DeathhMoreRateLAdapter nowDeathRateAdapter;
  private DeathhMoreRateLAdapter lastMonthRateAdapter;

  @Override
  public int getContentViewId() {
    return R.layout.stage_death_analysis_fragment_layout;
  }

  @Override
  public void initComponent() {

  }

  @Override
  public void initData() {

  }

  private List<RateNumBean> nowDeathRates = new ArrayList<>();
  private List<RateNumBean> lastMonthRates = new ArrayList<>();

  @Override
  public void initUI() {

    nowDeathRateAdapter = new DeathhMoreRateLAdapter(context, nowDeathRates);
    lastMonthRateAdapter = new DeathhMoreRateLAdapter(context, lastMonthRates);
    nowDeathRateRl.setLayoutManager(new GridLayoutManager(context, 2));
    lastMonthRateRl.setLayoutManager(new GridLayoutManager(context, 2));

    nowDeathRateRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    lastMonthRateRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    
    nowDeathRateRl.setAdapter(nowDeathRateAdapter);
    lastMonthRateRl.setAdapter(lastMonthRateAdapter);



  }

  public void onVisibleChanged(boolean isVisible) {

  }

  /**
   * type 1 writes the total to the period label and any other value to the previous-month label; a
   * null analyses list leaves both the label and rateNums untouched.
   */
  private void fillRates(List<V3DeathAnalyse> analyses, List<RateNumBean> rateNums, int type){
    if (analyses != null){
      int total = 0;
      for (V3DeathAnalyse analyse: analyses){
        // A null count adds 0 to the total.
        total += analyse.getDeathCount() == null? 0: analyse.getDeathCount();
      }

      if (type == 1){
        totalDeathNumTv.setText("死亡总数：" + total + "只");
      }else {
        lastMonthTv.setText("上月累计：" + total + "只");
      }

      for (V3DeathAnalyse analyse: analyses){

        RateNumBean rateNumBean = new RateNumBean();

        float num = analyse.getDeathCount() == null? 0: analyse.getDeathCount();
        rateNumBean.setName(analyse.getSheepTypeName());
        rateNumBean.setNum(analyse.getDeathCount());
        // Share of the total in percent: counts 3 and 1 give a total of 4, so rates of 75 and 25.
        rateNumBean.setRate(num / (float)total * 100);

        rateNums.add(rateNumBean);
      }
    }
  }


  private void resetViews(){
    nowDeathRates.clear();
    lastMonthRates.clear();
    // lastMonthRates was just cleared, so this shows 0, matching the other label.
    lastMonthTv.setText("上月累计：" + lastMonthRates.size() + "只");
    totalDeathNumTv.setText("死亡总数：" + 0 + "只");

    lastMonthRateAdapter.notifyDataSetChanged();
    nowDeathRateAdapter.notifyDataSetChanged();
  }

  public void loadDeathCensus(long start, long end, String bigStageName){
    HttpMethods.getInstance().requestDeathStageAnalysis(start, end, bigStageName, new ProgressSubscriber<DeathStatgeResult>(new SubscriberOnNextListener<DeathStatgeResult>() {
      @Override
      public void onNext(DeathStatgeResult o) {
        // The reset runs on every response, so a null result leaves both grids empty and both
        // totals at 0.
        resetViews();
        if (o != null){
          List<V3DeathAnalyse> nowDeathAnalyses = o.getV3DeathAnalyseList();
          List<V3DeathAnalyse> lastMonthAnalyses = o.getUltimoDeathAnalyse();


          fillRates(nowDeathAnalyses, nowDeathRates, 1);
          fillRates(lastMonthAnalyses, lastMonthRates, 2);

          lastMonthRateAdapter.notifyDataSetChanged();
          nowDeathRateAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void onError(ApiException e) {
        showToast(e.message);
      }
    }, context));
  }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding uses the view that super has just inflated, so it must come after the super
		// call.
		unbinder50 = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder50.unbind();
	}
}
