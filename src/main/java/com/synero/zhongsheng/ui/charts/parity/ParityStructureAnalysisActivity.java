/*
 * Shows a parity-structure chart for the farm's sheep, filtered by one chosen variety. initUI
 * creates the chart fragment and the variety dialog, and initComponent then hooks the dialog's
 * item click; initComponent depends on initUI having run, since it uses the dialog created there.
 * initData fires the first load. Every load goes through loadStructureData, which sends
 * selectedCategoryId to HttpMethods.parityStructure and hands the returned key-value list to the
 * fragment. Picking a variety updates the label and the id, then reloads.
 */
package com.synero.zhongsheng.ui.charts.parity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.fragment.ChartContentFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;

/**
 * Describe：胎次结构分析
 */
public class ParityStructureAnalysisActivity extends BaseActivity {

    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;

    /**
     * Created in initUI. Every response, success or error, is pushed into it, so it must exist
     * before the first request returns.
     */
    private ChartContentFragment chartFragment;
    private SelectSheepVarietiesDilaog varietiesDialog;
    /**
     * Starts null, so the first request from initData goes out with no variety id. It changes only
     * when an item is picked in the dialog.
     */
    private String selectedCategoryId;//品种Id


    @Override
    public int getContentViewId() {
        return R.layout.age_structure_analysis_layout;
    }

    @Override
    public void initComponent() {
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory data) {
                varietiesDialog.dismiss();
                // Stored before the reload because loadStructureData reads this field rather than
                // taking the id as an argument.
                selectedCategoryId = data.getCategoryId();
                sheepVarietiesContent.setText(data.getCategoryName());
                loadStructureData();
            }
        });
    }

    @Override
    public void initData() {
        loadStructureData();
    }

    @Override
    public void initUI() {
        chartFragment = ChartContentFragment.newInstance("胎次：", 50, 80);
        replaceFragment(R.id.content_container, chartFragment);

        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);

        // The layout carries a gender row, which is hidden here since only the variety is sent
        // with the request.
        genderLayout.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. initUI and initComponent read these fields, so binding must
        // be done before those hooks run.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        varietiesDialog.show(getSupportFragmentManager(),
                "selectVarieties");
    }


    /**
     * 请求胎次结构
     */
    private void loadStructureData() {
        // The listener below decides what the chart shows; ProgressSubscriber wraps it together
        // with the activity context.
        HttpMethods.getInstance().parityStructure(selectedCategoryId, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                new ArrayList<>();
                // A null body clears the chart with null data rather than leaving the previous
                // variety's bars on screen.
                if (result != null){
                    chartFragment.setChartData(result.getEnumKeyValueList(), 0, 0);
                }else {
                    chartFragment.setChartData(null, 0, 0);
                }
            }


            @Override
            public void onError(ApiException e) {
                // On failure the chart is cleared the same way as for a null result, and the API's
                // message is shown.
                chartFragment.setChartData(null, 0, 0);
                showToast(e.message);
            }
        }, context));
    }
}
