/*
 * Builds the tab fragments for a trend-and-analysis screen chosen by the "typeStr" intent extra.
 * createFragments reads farm ids, farm type, start and end times and an isTootal flag from the
 * intent, and sets the title from the "title" extra. For each recognised type it creates one or
 * two fragments whose argument bundles carry those values. The fragments are collected in
 * tabFragments, and both tab titles are set before the list is returned.
 */
package com.synero.zhongsheng.ui.company;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.synero.zhongsheng.ui.base.LeftRightCardNoScrollBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyTrendAndAnalysisActivity extends LeftRightCardNoScrollBaseActivity {
    /**
     * Read from the "isTootal" extra, defaulting to true; only the 存栏 case passes it on.
     */
    private boolean isTotal;

    private long startTime;
    private long endTime;
    private String farmType;
    private List<Fragment> tabFragments = new ArrayList<>();

    public CompanyTrendAndAnalysisActivity() {
    }

    @Override
    public List<Fragment> createFragments() {
        getIntent().getIntExtra("type", 0);
        String trendType = getIntent().getStringExtra("title");
        String search = getIntent().getStringExtra("typeStr");
        ArrayList<String> farmIds = getIntent().getStringArrayListExtra("farmIds");
        farmType= getIntent().getStringExtra("farmType");
        // Missing time extras become 0 and are passed on unchanged.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        isTotal = getIntent().getBooleanExtra("isTootal", true);


        setTitle(trendType);
        Fragment fragment1  ;
        Fragment fragment2 ;
        Bundle trendGram;
        Bundle analysisGram;
        // Switching on a String throws NullPointerException when "typeStr" is absent. A value
        // matching no case adds no fragment, so the list is returned empty.
        switch (search) {
            // The trend fragment receives only farm ids and farm type; the contrast fragment also
            // receives both times and the isTootal flag.
            case "存栏":
                Bundle liveBrend = new Bundle();
                liveBrend.putStringArrayList("farmIds", farmIds);
                liveBrend.putString("farmType", farmType);
                Fragment liveStockTrendFragment=new LiveStockTrendComFragment();
                liveStockTrendFragment.setArguments(liveBrend);
                Fragment liveStockAnalysisFragment=new CompanyLivestockContrastFragment();
                Bundle livelyBrend = new Bundle();
                livelyBrend.putStringArrayList("farmIds", farmIds);
                livelyBrend.putString("farmType", farmType);
                livelyBrend.putLong("startTime", startTime);
                livelyBrend.putLong("endTime", endTime);
                livelyBrend.putBoolean("isTootal",isTotal);
                liveStockAnalysisFragment.setArguments(livelyBrend);
                tabFragments.add(liveStockTrendFragment);
                tabFragments.add(liveStockAnalysisFragment);
                break;
            // This type has only one tab fragment, which gets the farm ids and both times.
            case "配种":
                trendGram = new Bundle();
                trendGram.putStringArrayList("farmIds", farmIds);
                trendGram.putLong("startTime", startTime);
                trendGram.putLong("endTime", endTime);
                fragment1 = new BreedingContrastComFragment();
                fragment1.setArguments(trendGram);
                tabFragments.add(fragment1);
                break;
            // This case stores the farm list under the key "farmId", so the receiving fragment
            // must read that key.
            case "产羔":
                trendGram = new Bundle();
                trendGram.putLong("startTime", startTime);
                trendGram.putLong("endTime", endTime);
                trendGram.putStringArrayList("farmId", farmIds);
                fragment1 =  new DeliveryTrendComFragment();
                fragment1.setArguments(trendGram);
                tabFragments.add(fragment1);
                break;
            // The trend and cause-analysis fragments get separate bundles with the same farm ids
            // and times.
            case "死亡":
                DeathTrendComFragment trendComFragment=new DeathTrendComFragment();
                trendGram=new Bundle();
                trendGram.putLong("startTime", startTime);
                trendGram.putLong("endTime", endTime);
                trendGram.putStringArrayList("farmIds", farmIds);
                trendComFragment.setArguments(trendGram);
                DeathCaseAnalysisFragment analysisFragment=new DeathCaseAnalysisFragment();
                analysisGram=new Bundle();
                analysisGram.putStringArrayList("farmIds", farmIds);
                analysisGram.putLong("startTime", startTime);
                analysisGram.putLong("endTime", endTime);
                analysisFragment.setArguments(analysisGram);
                tabFragments.add(trendComFragment);
                tabFragments.add(analysisFragment);
                break;
            // Both fragments are filled the same way as in the 死亡 case; the order of the
            // setArguments calls does not matter, since both happen before the fragments are
            // added.
            case "淘汰":
                trendGram=new Bundle();
                trendGram.putStringArrayList("farmIds", farmIds);
                trendGram.putLong("startTime", startTime);
                trendGram.putLong("endTime", endTime);
                fragment1 = new EliminTrendComFragment();
                fragment2 = new EliminCaseAnalysisFragment();
                analysisGram=new Bundle();
                analysisGram.putStringArrayList("farmIds", farmIds);
                analysisGram.putLong("startTime", startTime);
                analysisGram.putLong("endTime", endTime);
                fragment2.setArguments(analysisGram);
                fragment1.setArguments(trendGram);
                tabFragments.add(fragment1);
                tabFragments.add(fragment2);
                break;
            case "流产":
                trendGram = new Bundle();
                trendGram.putStringArrayList("farmIds", farmIds);
                trendGram.putLong("startTime", startTime);
                trendGram.putLong("endTime", endTime);
                fragment1 =  new AbortionAnalysisComFragment();
                fragment1.setArguments(trendGram);
                tabFragments.add(fragment1);
               break;
            // Like the 流产 case, this type yields a single fragment.
            case "孕检":
                trendGram = new Bundle();
                trendGram.putStringArrayList("farmIds", farmIds);
                trendGram.putLong("startTime", startTime);
                trendGram.putLong("endTime", endTime);
                fragment2 =  new PregnancyAnalysisFragment();
                fragment2.setArguments(trendGram);
                tabFragments.add(fragment2);
                break;
        }
        // Both titles are set whatever the case, including the cases that yield one fragment.
        setTabTitles("趋势","分析");
        return tabFragments;
    }

}
