package com.synero.zhongsheng.ui.charts.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgeStructureAnalysisActivityTest {

    @Test
    public void theSexFilterAndTheBreedRowCanBeUsed() {
        PartScreens.login();
        AgeStructureAnalysisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.AGE_STRUCTURE_ANALYSIS));
        Spinner sex = screen.findViewById(R.id.sex_sp);
        assertEquals(3, sex.getCount());
        sex.setSelection(1);
        PartScreens.settle();
        assertEquals("母", sex.getSelectedItem());

        assertTrue(PartScreens.shows(screen, "选择品种"));
        PartScreens.click(screen, R.id.select_varieties_layout);
        PartScreens.clickRow(screen, "selectVarieties", R.id.select_sheep_fold_recycler, 0);
        assertEquals("湖羊", ((TextView) screen.findViewById(R.id.sheep_varieties_content)).getText().toString());
    }
}
