/*
 * Shows pregnancy-diagnosis statistics for ewes bred within a chosen start and end date, split
 * into natural and artificial breeding. initUI builds the date helper and two list adapters,
 * initComponent makes any start or end date change call loadPregnancyData, and initData runs the
 * first load. loadPregnancyData reads the range from the helper and requests the batch analysis.
 * If entries come back under the key v3PregnancyAnalyses, fillAnalyseData writes each entry's
 * counts and rates into the text views for its breeding type. resetViews puts every stat cell back
 * to a blank count or a -% rate, both before new values go in and when no data arrives.
 */
package com.synero.zhongsheng.ui.charts.pregnancydiagnosis;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.pregnancydiagnosis.PregnancyBatchAnalyse;
import com.synero.zhongsheng.model.pregnancydiagnosis.V3PregnancyAnalyse;
import com.synero.zhongsheng.ui.charts.pregnancydiagnosis.adapter.BatchPregancyAnalysisRLAdapter;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 妊娠诊断统计图
 */
public class PregnancyDiagnosisChartActivity extends BaseActivity {

    @BindView(R.id.pd_chart_count_wait_pd_ewe)
    TextView tvCountWaitPdEwe;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.artificial_layout)
    LinearLayout artificialLayout;
    @BindView(R.id.natural_title_tag)
    TextView naturalTitleTag;
    @BindView(R.id.natural_layout)
    LinearLayout naturalLayout;
    @BindView(R.id.transfer_tag)
    TextView transferTag;
    @BindView(R.id.transfer_layout)
    LinearLayout transferLayout;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.total_nopagnery_num)
    TextView totalNopagneryNum;
    @BindView(R.id.total_rate_num)
    TextView totalRateNum;
    @BindView(R.id.artificial_tag)
    TextView artificialTag;
    @BindView(R.id.artificial_pregnancy_rl)
    MyRecyclerview artificialPregnancyRl;
    //自然配种
    @BindView(R.id.total_natural_num)
    TextView totalNaturalNum;
    @BindView(R.id.total_nopagnery_natural_num)
    TextView totalNopagneryNaturalNum;
    @BindView(R.id.total_rate_natural_num)
    TextView totalRateNaturalNum;
    @BindView(R.id.natural_pregnancy_rl)
    MyRecyclerview naturalPregnancyRl;
    //转配
    @BindView(R.id.total_trnasfor_num)
    TextView totalTrnasforNum;
    @BindView(R.id.total_nopagnery_trnasfor_num)
    TextView totalNopagneryTrnasforNum;
    @BindView(R.id.total_rate_trnasfor_num)
    TextView totalRateTrnasforNum;

    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.transfor_pregnancy_rl)
    MyRecyclerview transforPregnancyRl;

    @BindView(R.id.breeding_num_tag)
    TextView breedingNumTag;
    @BindView(R.id.breeding_num)
    TextView breedingNum;
    @BindView(R.id.back_num)
    TextView backNum;
    @BindView(R.id.back_preg_rate_num)
    TextView backPregRateNum;
    @BindView(R.id.empty_num)
    TextView emptyNum;
    @BindView(R.id.empty_preg_rate_num)
    TextView emptyPregRateNum;
    @BindView(R.id.total_art_num)
    TextView totalArtNum;
    @BindView(R.id.total_no_art_num)
    TextView totalNoArtNum;
    @BindView(R.id.total_preg_rate_num)
    TextView totalPregRateNum;
    @BindView(R.id.delivery_num)
    TextView deliveryNum;
    @BindView(R.id.conception_rate_num)
    TextView conceptionRateNum;

    @BindView(R.id.breeding_nature_num_tag)
    TextView breedingNatureNumTag;
    @BindView(R.id.breeding_nature_num)
    TextView breedingNatureNum;
    @BindView(R.id.empty_nature_num)
    TextView emptyNatureNum;
    @BindView(R.id.empty_nature_preg_rate_num)
    TextView emptyNaturePregRateNum;
    @BindView(R.id.delivery_nature_num)
    TextView deliveryNatureNum;
    @BindView(R.id.conception_nature_rate_num)
    TextView conceptionNatureRateNum;


    /**
     * Copied from timeSelector at the start of every load, so they hold the range of the most
     * recent request.
     */
    private long startTimeMillis;
    private long endTimeMillis;

    /**
     * Handed to the two adapters in initUI and emptied by loadPregnancyData before each request.
     * The list objects themselves are never replaced.
     */
    private List<PregnancyBatchAnalyse> naturalList =new ArrayList<>();
    private List<PregnancyBatchAnalyse> artificialList =new ArrayList<>();

    /**
     * Created in initUI. initComponent and loadPregnancyData both dereference it, so initUI must
     * run before either of them.
     */
    private SelectStart2EndTimeUtil timeSelector;
    private BatchPregancyAnalysisRLAdapter artificialAdapter;
    private BatchPregancyAnalysisRLAdapter naturalAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pregnancy_diagnosis_chart;
    }

    @Override
    public void initComponent() {
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadPregnancyData();
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadPregnancyData();
            }
        });
    }

    @Override
    public void initData() {
        loadPregnancyData();
    }

    @Override
    public void initUI() {
        // Labels the date row. The range chosen there is what loadPregnancyData sends.
        timeTagTv.setText("配种时间：");


        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        // Gives the helper the two text views it shows the chosen dates in. The start and end
        // values that loadPregnancyData later reads back come from this helper.
        timeSelector.initData(context,startTimeTv,endTimeTv);

        // Each adapter is built over its own list field, which is the same list object that
        // loadPregnancyData clears.
        artificialAdapter = new BatchPregancyAnalysisRLAdapter(context, artificialList);
        artificialPregnancyRl.setAdapter(artificialAdapter);

        naturalAdapter = new BatchPregancyAnalysisRLAdapter(context, naturalList);
        naturalPregnancyRl.setAdapter(naturalAdapter);

        // Both bound lists scroll vertically, with a divider line between rows.
        naturalPregnancyRl.setLayoutManager(new LinearLayoutManager(context));
        artificialPregnancyRl.setLayoutManager(new LinearLayoutManager(context));


        artificialPregnancyRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        naturalPregnancyRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called only after onNext has checked that the v3PregnancyAnalyses list exists and is not
     * empty, so dataList is not null here.
     */
    private void fillAnalyseData(Map<String, List<V3PregnancyAnalyse>> dataMap) {

        List<V3PregnancyAnalyse> dataList = dataMap.get("v3PregnancyAnalyses");

        // Reset first, so that a breeding type missing from this response shows placeholders
        // instead of the previous request's numbers.
        resetViews();
        for (V3PregnancyAnalyse analyseEntity : dataList) {
            // Type 0 fills the natural-breeding cells and type 1 the artificial ones; any other
            // type is skipped. If two entries share a type, the later one overwrites the earlier.
            if (analyseEntity.getBreedingType() == 0){
                //自然配种
                breedingNatureNum.setText(analyseEntity.getBreedingSheepCount() == null ? "" : analyseEntity.getBreedingSheepCount()+"" );//配种母羊（只）
                emptyNatureNum.setText(analyseEntity.getNonpregnantCount() == null ? "" : analyseEntity.getNonpregnantCount()+"" );//空怀头数（只）
                // A null rate shows an empty string, replacing the -% placeholder set by
                // resetViews; a rate of 12.5 shows as 12.5%.
                emptyNaturePregRateNum.setText(analyseEntity.getNonpregnantRate() == null ? "" : analyseEntity.getNonpregnantRate()+"%" );//空怀率（%）
                deliveryNatureNum.setText(analyseEntity.getDeliveryLambCount() == null ? "" : analyseEntity.getDeliveryLambCount()+"" );//分娩头数（只）
                conceptionNatureRateNum.setText(analyseEntity.getConceptionRate() == null ? "" : analyseEntity.getConceptionRate()+"%" );//受孕率（%）
            }else if (analyseEntity.getBreedingType() == 1){
                //人工配种项
                breedingNum.setText(analyseEntity.getBreedingSheepCount() == null ? "" : analyseEntity.getBreedingSheepCount()+"" );//配种母羊（只）
                // Return-to-heat and not-pregnant figures are filled only for artificial breeding;
                // the natural section has no bound cells for them.
                backNum.setText(analyseEntity.getReturnPregnancyCount() == null ? "" : analyseEntity.getReturnPregnancyCount()+"" );//返情头数（只）
                backPregRateNum.setText(analyseEntity.getReturnPregnancyRate() == null ? "" : analyseEntity.getReturnPregnancyRate()+"%" );//返情率（%）
                emptyNum.setText(analyseEntity.getNonpregnantCount() == null ? "" : analyseEntity.getNonpregnantCount()+"" );//空怀头数（只）
                emptyPregRateNum.setText(analyseEntity.getNonpregnantRate() == null ? "" : analyseEntity.getNonpregnantRate()+"%" );//空怀率（%）
                totalNoArtNum.setText(analyseEntity.getNotPregnantCount() == null ? "" : analyseEntity.getNotPregnantCount()+"" );//未孕头数（只）
                totalPregRateNum.setText(analyseEntity.getNotPregnantRate() == null ? "" : analyseEntity.getNotPregnantRate()+"%" );//未孕率（%）
                deliveryNum.setText(analyseEntity.getDeliveryLambCount() == null ? "" : analyseEntity.getDeliveryLambCount()+"" );//分娩头数（只）
                conceptionRateNum.setText(analyseEntity.getConceptionRate() == null ? "" : analyseEntity.getConceptionRate()+"%" );//受孕率（%）
            }
        }
    }

    /**
     * Counts become empty and rates become -% in both sections, so the screen never mixes values
     * from two requests.
     */
    private void resetViews(){
        //自然配种
        breedingNatureNum.setText("");
        emptyNatureNum.setText("");
        emptyNaturePregRateNum.setText("-%");
        deliveryNatureNum.setText("");
        conceptionNatureRateNum.setText("-%");
        //人工配种
        breedingNum.setText("");
        backNum.setText("");
        backPregRateNum.setText("-%");
        emptyNum.setText("");
        emptyPregRateNum.setText("-%");
        totalNoArtNum.setText("");
        totalPregRateNum.setText("-%");
        deliveryNum.setText("");
        conceptionRateNum.setText("-%");
    }

    /**
     * Reads the range fresh from the helper on every call, so the first load and each date change
     * both use what the helper currently holds.
     */
    private void loadPregnancyData() {

        startTimeMillis = timeSelector.getStartTimeLong();
        endTimeMillis = timeSelector.getEndTimeLong();

        // Cleared before the request is sent, so both lists are already empty while it is in
        // flight.
        artificialList.clear();
        naturalList.clear();

        // The third argument is passed as null. Only the v3PregnancyAnalyses entry of the returned
        // map is read.
        HttpMethods.getInstance().getPregnancyBatchAnalysis(startTimeMillis, endTimeMillis, null, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<V3PregnancyAnalyse>>>() {
                    @Override
                    public void onNext(Map<String, List<V3PregnancyAnalyse>> dataMap) {
                        // A null map, a missing key and an empty list all count as no data: the
                        // user gets a toast, the cells get placeholders, and fillAnalyseData is
                        // not called.
                        if (dataMap == null || dataMap.get("v3PregnancyAnalyses") == null || dataMap.get("v3PregnancyAnalyses").size() == 0){
                            showToast("没有数据");
                            resetViews();
                            return;
                        }
                        fillAnalyseData(dataMap);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error only the message is shown. The cells keep whatever the previous
                        // successful load wrote.
                        showToast(e.message);

                    }
                }, context)
        );
    }
}
