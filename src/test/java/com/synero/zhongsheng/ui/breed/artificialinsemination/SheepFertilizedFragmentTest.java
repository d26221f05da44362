package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** Insemination (母羊授精 of the artificial insemination tile): a ewe inseminated with a ram is in the breeding record table. */
@RunWith(RobolectricTestRunner.class)
public class SheepFertilizedFragmentTest {

    @Test
    public void anInseminationIsInTheBreedingRecordTable() {
        PartScreens.login();
        ArtificialInseminationActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ARTIFICIAL_INSEMINATION));
        android.view.View page = screen.sheepFertilizedFragment.getView();
        ((EarTagView) page.findViewById(R.id.ai_start_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        PartScreens.settle(); // the ewe is looked up
        ((EarTagView) page.findViewById(R.id.ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        PartScreens.settle(); // the ram is looked up
        page.findViewById(R.id.select_btn).performClick(); // the view the screen binds as btStart
        PartScreens.waitForToast("授精成功");

        // 配种记录表: the ram, the ewe and the way of breeding
        Object table = ReflectionHelpers.getField(PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_FORM)), "excelFragment");
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "majorData");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Y__DM0001", "Y__DM0003", "人工授精"), rows.get(0).subList(0, 3));
    }
}
