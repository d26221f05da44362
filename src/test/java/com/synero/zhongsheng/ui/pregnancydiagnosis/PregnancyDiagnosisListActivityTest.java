package com.synero.zhongsheng.ui.pregnancydiagnosis;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 请孕检 (opened by 预警任务's 待孕检 column): the folds holding ewes due for a check, and a fold's ewes with the time to it. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyDiagnosisListActivityTest {

    @Test
    public void aEweMated25DaysAgoIsToBeCheckedIn5Days() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0003", 25); // 妊检预警期 30

        PregnancyDiagnosisListActivity list = PartScreens.open(PartScreens.intent(PregnancyDiagnosisListActivity.class));
        Backend.waitFor(() -> PartScreens.shows(list, "1-2栏"));
        assertTrue(PartScreens.texts(list), PartScreens.shows(list, "1只") && PartScreens.shows(list, "还剩5天"));

        PregnancyListFoldDetailActivity fold = PartScreens.open(openFold(list, "1-2栏"));
        Backend.waitFor(() -> PartScreens.shows(fold, "还剩5天"));
    }

    /** Taps the fold row of the name on a shed and fold count list (ShedFoldCountListFragment) and returns the screen it starts. */
    public static Intent openFold(Activity list, String fold) {
        PartScreens.layOut(list.getWindow().getDecorView());
        View row = find(list.getWindow().getDecorView(), fold);
        while (row.getId() != R.id.content_item_layout) row = (View) row.getParent();
        row.performClick();
        return PartScreens.started(list);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
