package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.model.V2TimeVo;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.PreLatePregnancyListEweAdapter;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * 妊娠前期: a group the reply sends without its time reads 时间未知 (the stand-in keeps no records for pre/pregnancy/list, so
 * the group is handed to the page's list as the reply would fill it).
 */
@RunWith(RobolectricTestRunner.class)
public class P_PregnancySheepListActivityTest {

    @Test
    public void aGroupWithoutItsTimeReadsTimeUnknown() {
        PartScreens.login();
        P_PregnancySheepListActivity screen = PartScreens.open(PartScreens.child(P_PregnancySheepListActivity.class));
        RecyclerView rows = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrePregnancyFragment && f.getArguments() == null) rows = f.getView().findViewById(R.id.recyclerview);
        }
        ((PreLatePregnancyListEweAdapter) rows.getAdapter()).addAll(Collections.<Object>singletonList(new V2TimeVo()));
        PartScreens.layOut(rows);
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "时间未知"));
    }
}
