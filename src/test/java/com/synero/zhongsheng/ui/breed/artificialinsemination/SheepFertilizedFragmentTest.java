package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Insemination (母羊授精 of the artificial insemination tile) with a freshly collected ram picked from the grid: it takes
 * its dose from what the ram has left, and the ewe, the ram, the way, the time and the user are in the breeding record table.
 */
@RunWith(RobolectricTestRunner.class)
public class SheepFertilizedFragmentTest {

    @Test
    public void anInseminationFromTheGridUsesTheRamsSemenAndIsInTheBreedingRecordTable() {
        PartScreens.login();
        CollectSheepSpermActivity collect = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM));
        ((EarTagView) collect.findViewById(R.id.collect_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        PartScreens.type(collect, R.id.et_collect_sperm_num, "1.8");
        PartScreens.type(collect, R.id.et_collect_sperm_dilution_times, "3");
        PartScreens.type(collect, R.id.quality_period_et, "7");
        PartScreens.type(collect, R.id.et_collect_live_rate, "80");
        PartScreens.type(collect, R.id.et_collect_density, "2");
        PartScreens.type(collect, R.id.et_collect_malformation_rate, "5");
        PartScreens.click(collect, R.id.sperm_btn_commit);
        PartScreens.waitForToast("成功");

        ArtificialInseminationActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ARTIFICIAL_INSEMINATION));
        View page = screen.sheepFertilizedFragment.getView();
        TextView stock = page.findViewById(R.id.collect_rams_num_tv);
        Backend.waitFor(() -> "采精公羊：1只  总剩余精液：1.80ml".contentEquals(stock.getText()));
        ((EarTagView) page.findViewById(R.id.ai_start_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        PartScreens.settle(); // the ewe is looked up
        PartScreens.type(screen, R.id.standard_num_tv, "0.6");
        RecyclerView grid = page.findViewById(R.id.collect_rams_list);
        PartScreens.layOut(grid);
        RecyclerView rams = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pedigree_list);
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick(); // DM0001
        PartScreens.settle(); // the ram is looked up
        page.findViewById(R.id.select_btn).performClick(); // the view the screen binds as btStart
        PartScreens.waitForToast("授精成功");
        Backend.waitFor(() -> "采精公羊：1只  总剩余精液：1.20ml".contentEquals(stock.getText()));
        assertTrue(PartScreens.shows(PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM_LISt)), "1.2ml")); // 1.8 less 0.6, in decimals

        // 配种记录表: the ram, the ewe, the way of breeding, when it was written and by whom
        Object table = ReflectionHelpers.getField(PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_FORM)), "excelFragment");
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "majorData");
        assertEquals(1, rows.size());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(Arrays.asList("Y__DM0001", "Y__DM0003", "人工授精"), rows.get(0).subList(0, 3));
        assertTrue(rows.get(0).get(3), rows.get(0).get(3).startsWith(today));
        assertEquals("演示用户", rows.get(0).get(5));
    }
}
