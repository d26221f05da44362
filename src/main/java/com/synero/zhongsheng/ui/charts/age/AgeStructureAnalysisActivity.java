/*
 * Shows a chart of sheep counts by age, filtered by sheep variety and sex, and reloads it whenever
 * either filter changes. initUI creates the chart fragment and the variety dialog. initComponent
 * hooks the dialog and the sex spinner to loadChartData, and initData makes the first load. Each
 * load sends the current categoryId and sexFilter to the server. It then drops unusable key/value
 * pairs from the reply and hands the remaining list to the chart fragment.
 */
package com.synero.zhongsheng.ui.charts.age;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AgeStructureAnalysisActivity extends BaseActivity {

    /**
     * Stays null until a variety is picked in the dialog, so any load before that sends a null
     * category.
     */
    private String categoryId;

    @BindView(R.id.content_container)
    FrameLayout contentContainer;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;

    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    @BindView(R.id.sex_sp)
    AppCompatSpinner sexSp;

    /**
     * A null value means no sex filter; otherwise it holds 0 or 1, set from the spinner position.
     */
    private Byte sexFilter;

    private SelectSheepVarietiesDilaog varietiesDialog;

    /**
     * Created in initUI and filled again on every successful load in loadChartData.
     */
    private ChartContentFragment chartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.age_structure_analysis_layout;
    }

    @Override
    public void initComponent() {
        // varietiesDialog is only created in initUI, so this must run after initUI or the field is
        // still null here.
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory farmCategory) {
                // Closes the dialog, stores the chosen category id, shows its name, then reloads
                // the chart with the new category.
                varietiesDialog.dismiss();
                categoryId = farmCategory.getCategoryId() ;
                sheepVarietiesContent.setText(farmCategory.getCategoryName());
                loadChartData();
            }
        });

        sexSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position 0 clears the filter, 1 maps to 0 and 2 maps to 1; any other
                // position keeps the previous value. Every selection triggers a reload.
                if (position == 0) {
                    sexFilter = null;
                }else if (position == 1) {
                    sexFilter = 0 ;
                }else if (position == 2) {
                    sexFilter = 1 ;
                }
                loadChartData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void initData() {
        loadChartData();
    }

    @Override
    public void initUI() {
        // The fragment is kept in chartFragment so later loads can push new data into it.
        chartFragment = ChartContentFragment.newInstance("年龄：", 50, 80);
        replaceFragment(R.id.content_container, chartFragment);

        varietiesDialog = new SelectSheepVarietiesDilaog();
        // The dialog receives the label that shows the chosen variety name.
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        varietiesDialog.show(getSupportFragmentManager(), "selectVarieties");
    }


    /**
     * Reads categoryId and sexFilter when the call is made, so each filter change sends a new
     * request with both current values.
     */
    private void loadChartData() {

        ProgressSubscriber<KeyValue222Result> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                final List<EnumKeyValue> reportData = new ArrayList<>();
                if (result != null) {

                    // Uses the iterator's remove so entries can be deleted in place while looping,
                    // without a ConcurrentModificationException. For example, ("3","12") stays,
                    // while ("0","5"), ("4","0") and ("", "7") are all removed.
                    Iterator<EnumKeyValue> ie =result.getEnumKeyValueList().iterator();
                    while (ie.hasNext()){
                        EnumKeyValue data = ie.next();
                        // 去除 key 或 value 为空或为 "0" 的情况
                        if(!TextUtils.isEmpty(data.getKey()) && !TextUtils.isEmpty(data.getValue())){
                            if((TextUtils.equals(data.getKey(),"0")) || (TextUtils.equals(data.getValue(),"0"))){
                                ie.remove();
                            }
                        }else{
                            ie.remove();
                        }
                    }
                    // Passes the same list that was just filtered in place.
                    chartFragment.setChartData(result.getEnumKeyValueList(), 0,0);
                } else {
                    // A null result clears the chart by giving it null data.
                    chartFragment.setChartData(null, 0,0);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On error only a toast is shown, and the chart keeps whatever it showed before.
                showToast(e.message);
            }
        }, this.context);

        HttpMethods.getInstance().getSheepAgeStructure(categoryId, sexFilter, subscriber);
    }


}
