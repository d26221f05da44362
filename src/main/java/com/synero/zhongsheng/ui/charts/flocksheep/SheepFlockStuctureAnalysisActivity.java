/*
 * Shows the flock structure of one sheep variety as a chart labelled "状态：", sized from the screen
 * width. initUI creates the variety dialog and the ChartContentFragment, gives the fragment the
 * screen width as both chart width and height, and hides the gender row. initComponent, which
 * needs that dialog, attaches a listener so that picking a variety stores its id, shows its name
 * and reloads. loadStructureData fetches counts for selectedCategoryId, which is still null on the
 * first load from initData. It passes them to the fragment as seven label/count entries.
 */
package com.synero.zhongsheng.ui.charts.flocksheep;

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
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SheepFlockStuctureAnalysisActivity extends BaseActivity {
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.content_container)
    FrameLayout contentContainer;
    @BindView(R.id.gender_layout)
    LinearLayout genderLayout;
    /**
     * Only the dialog listener assigns this, so the request made from initData goes out with a
     * null id.
     */
    private String selectedCategoryId;//当前选择的种类ID

    private SelectSheepVarietiesDilaog varietiesDialog;//品种选择Dialog

    private ChartContentFragment chartFragment;

    /**
     * Shared by all responses; onNext clears it before refilling it, so entries never pile up
     * across reloads.
     */
    List<EnumKeyValue> structureList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.age_structure_analysis_layout;
    }

    /**
     * varietiesDialog is created in initUI, so initUI has to run before this method or the call
     * below fails.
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

                // A new request is made on every pick, and the chart reflects the onNext that runs
                // last.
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
                // Cleared before the null check, so a null result sends no stale entries.
                structureList.clear();
                if (result != null){
                    SheepStructureVoResult.SheepStructureVo sheepStructureListVo = result.getSheepStructureVo();

                    // Seven entries in a fixed order. Each value is the count turned into text by
                    // ""+, for example 0 becomes "0".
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
                    // The getYongEwe count is labelled "后备母羊" here, while the fineness screen
                    // gives the same getter the label "青年母羊".
                    tempYongMaEwe.setKey("后备母羊");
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

                    // The overall total is passed separately from the list; it is read from the
                    // response, not added up from these entries.
                    chartFragment.onSelectionChanged(sheepStructureListVo.getAllSheepCount());
                    // Width and height are both the screen width read through the application
                    // context, the same values initUI gave setChartWidth and setChartHeight.
                    chartFragment.setChartData(structureList, ScreenUtil.getScreenWidth(context.getApplicationContext()), ScreenUtil.getScreenWidth(context.getApplicationContext()));

                }else{
                    // A null result still calls setChartData, with null data and the same two
                    // sizes.
                    chartFragment.setChartData(null,ScreenUtil.getScreenWidth(context.getApplicationContext()), ScreenUtil.getScreenWidth(context.getApplicationContext()));
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the chart also gets null data, and then the error message is shown.
                chartFragment.setChartData(null,ScreenUtil.getScreenWidth(context.getApplicationContext()), ScreenUtil.getScreenWidth(context.getApplicationContext()));
                showToast(e.message);
            }
        }, context));

    }

    @Override
    public void initUI() {
        varietiesDialog = new SelectSheepVarietiesDilaog();

        //注册当前选择的品种TextView
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);

        chartFragment = ChartContentFragment.newInstance("状态：",50,80);

        // Both sizes are set on the fragment before replaceFragment attaches it, and both equal
        // the screen width.
        chartFragment.setChartWidth(ScreenUtil.getScreenWidth(context.getApplicationContext()));
        chartFragment.setChartHeight(ScreenUtil.getScreenWidth(context.getApplicationContext()));
        replaceFragment(R.id.content_container,chartFragment);

        // This screen does not use the gender row of the layout.
        genderLayout.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate; it fills the view fields and wires the click through
        // SheepFlockStuctureAnalysisActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.select_varieties_layout)
    public void selectVarietiesData() {
        // Opens the variety picker; the pick is handled by the listener attached in initComponent.
        varietiesDialog.show(getSupportFragmentManager(),"selectVarieties");
    }

}
