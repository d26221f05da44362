/*
 * Shows a flock-structure breakdown for one sheep variety as a chart labelled "细度：". initUI
 * creates the variety dialog and the ChartContentFragment and hides the gender row. initComponent
 * then hooks the dialog, so that picking a variety stores its id, shows its name and reloads.
 * initData makes the first load. loadStructureData fetches the counts for selectedCategoryId and
 * hands them to the fragment as seven key/value entries.
 */
package com.synero.zhongsheng.ui.charts.fineness;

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
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.ui.charts.flocksheep.model.SheepStructureVoResult;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class FinenessStuctureAnalysisActivity extends BaseActivity {
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    /**
     * Stays null until the dialog listener sets it, so the first request from initData is sent
     * with a null id.
     */
    private String selectedCategoryId;//当前选择的种类ID

    private SelectSheepVarietiesDilaog varietiesDialog;//品种选择Dialog

    private ChartContentFragment chartFragment;

    /**
     * The same list object is cleared, refilled and handed to the fragment again on every
     * response, so it only ever holds the latest seven entries.
     */
    List<EnumKeyValue> structureList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.age_structure_analysis_layout;
    }

    /**
     * Dereferences varietiesDialog, so initUI must already have created the dialog, or this throws
     * a NullPointerException.
     */
    @Override
    public void initComponent() {
        //选择品种
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory item) {
                varietiesDialog.dismiss();
                selectedCategoryId = item.getCategoryId();
                sheepVarietiesContent.setText(item.getCategoryName());

                // Each pick starts a new request, and every onNext rewrites the chart, so the
                // chart shows whichever response is handled last.
                loadStructureData();
            }
        });
    }

    @Override
    public void initData() {
        loadStructureData();
    }

    private void loadStructureData() {
        HttpMethods.getInstance().getSheepFlockStructure(selectedCategoryId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepStructureVoResult>() {
            @Override
            public void onNext(SheepStructureVoResult result) {
                // Clearing happens before the null check, so a null result never leaves the
                // previous variety's entries in the list.
                structureList.clear();
                if (result != null){
                    SheepStructureVoResult.SheepStructureVo sheepStructureListVo = result.getSheepStructureVo();

                    // Entries always follow the getter order getLambCount, getAdultRam,
                    // getBreedingRamCount, getYongRam, getYongEwe, getBasicEwe, getUnknownCount,
                    // and ""+ turns each count into text, for example 12 becomes "12".
                    EnumKeyValue tempLamb = new EnumKeyValue();
                    tempLamb.setKey("羊羔");
                    tempLamb.setValue(""+sheepStructureListVo.getLambCount());
                    structureList.add(tempLamb);

                    EnumKeyValue tempAdult = new EnumKeyValue();
                    tempAdult.setKey("成年公羊");
                    tempAdult.setValue(""+sheepStructureListVo.getAdultRam());
                    structureList.add(tempAdult);

                    EnumKeyValue tempBreedingRam = new EnumKeyValue();
                    tempBreedingRam.setKey("种公羊");
                    tempBreedingRam.setValue(""+sheepStructureListVo.getBreedingRamCount());
                    structureList.add(tempBreedingRam);

                    EnumKeyValue tempYongRam = new EnumKeyValue();
                    tempYongRam.setKey("后备公羊");
                    tempYongRam.setValue(""+sheepStructureListVo.getYongRam());
                    structureList.add(tempYongRam);

                    EnumKeyValue tempYongMaEwe = new EnumKeyValue();
                    tempYongMaEwe.setKey("青年母羊");
                    tempYongMaEwe.setValue(""+sheepStructureListVo.getYongEwe());
                    structureList.add(tempYongMaEwe);

                    EnumKeyValue tempBasicEwe = new EnumKeyValue();
                    tempBasicEwe.setKey("基础母羊");
                    tempBasicEwe.setValue(""+sheepStructureListVo.getBasicEwe());
                    structureList.add(tempBasicEwe);

                    EnumKeyValue temoOther = new EnumKeyValue();
                    temoOther.setKey("其他");
                    temoOther.setValue(""+sheepStructureListVo.getUnknownCount());
                    structureList.add(temoOther);

                    // The overall total comes from its own getter and goes to the fragment before
                    // the list; it is not summed from the seven entries here.
                    chartFragment.onSelectionChanged(sheepStructureListVo.getAllSheepCount());
                    // Both size arguments are 0 here, whereas SheepFlockStuctureAnalysisActivity
                    // passes the screen width for each.
                    chartFragment.setChartData(structureList,0,0);

                }else{
                    // A null result and a failed request both pass null in place of a list, so
                    // older entries are not sent again.
                    chartFragment.setChartData(null,0,0);
                }
            }

            @Override
            public void onError(ApiException e) {
                chartFragment.setChartData(null,0,0);
                showToast(e.message);
            }
        }, context));

    }

    @Override
    public void initUI() {
        varietiesDialog = new SelectSheepVarietiesDilaog();

        //注册当前选择的品种TextView
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);

        chartFragment = ChartContentFragment.newInstance("细度：",50,80);

        replaceFragment(R.id.content_container,chartFragment);

        // The layout also holds a gender row, which this screen hides.
        genderLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind fills the @BindView fields and wires the click handler through
        // FinenessStuctureAnalysisActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        // The chosen variety comes back through the listener set in initComponent, not through a
        // return value here.
        varietiesDialog.show(getSupportFragmentManager(),"selectVarieties");
    }

}
