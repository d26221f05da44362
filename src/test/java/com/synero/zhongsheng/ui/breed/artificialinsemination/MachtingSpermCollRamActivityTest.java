package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.ui.breedingram.InputBreedingRamInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The semen collection plan for ewes in estrus, opened as EstrusPageActivity opens it: the breeding ram typed is the one matched, it is planned and waits in the collection list until its plan is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class MachtingSpermCollRamActivityTest {

    @Test
    public void aCollectionPlanOfAMatchedRamClearsTheEwesAndWaitsUntilCancelled() {
        PartScreens.login();
        MachtingSpermCollRamActivity screen = planDM0007();
        assertEquals("需要匹配0只", ((TextView) screen.findViewById(R.id.matching_sperm_ram_total_ewe)).getText().toString());

        WaitingCollectionSpermActivity waiting = PartScreens.open(PartScreens.tile(ApiPermission.WAITING_COLLECTION_SPERM));
        PartScreens.layOut(waiting.getWindow().getDecorView());
        PartScreens.settle();
        assertTrue(PartScreens.shows(waiting, "DM0007")); // the planned ram waits to be collected

        // cancelled by a long press on its row, it leaves the list
        RecyclerView rows = waiting.findViewById(R.id.coll_sperm_rl);
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PartScreens.dialogTexts(waiting, "reportproposed");
        waiting.getSupportFragmentManager().findFragmentByTag("reportproposed").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("取消成功！");
        WaitingCollectionSpermActivity again = PartScreens.open(PartScreens.tile(ApiPermission.WAITING_COLLECTION_SPERM));
        assertFalse(PartScreens.shows(again, "DM0007"));
    }

    @Test
    public void aRamLookedUpTwiceByEarTagIsMatchedOnce() {
        PartScreens.login();
        EstrusMatchingRam.EstrusEweListBean ewe = new EstrusMatchingRam.EstrusEweListBean();
        ewe.setEweCode("Y__DM0003");
        ewe.setEstrusTime(System.currentTimeMillis());
        EstrusMatchingRam estrus = new EstrusMatchingRam();
        estrus.setEstrusEweList(Collections.singletonList(ewe));
        MachtingSpermCollRamActivity screen = PartScreens.open(PartScreens.intent(MachtingSpermCollRamActivity.class)
                .putExtra("beanJson", new Gson().toJson(estrus)).putExtra("timeStag", "上午"));
        EarTagView earTag = screen.findViewById(R.id.isi_ear_tag);
        RecyclerView rams = screen.findViewById(R.id.matching_sperm_coll_ram_recycler_view);
        earTag.setEarTag(EarTag.fromString("Y__DM0001"));
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1);
        earTag.setEarTag(EarTag.fromString(""));
        earTag.setEarTag(EarTag.fromString("Y__DM0001")); // the same ram again
        PartScreens.settle();
        assertEquals(1, rams.getAdapter().getItemCount());
        assertEquals("匹配公羊：1只", ((TextView) screen.findViewById(R.id.plan_matching_ram_num)).getText().toString());
    }

    /** Enters DM0007 as a second breeding ram and plans its collection for ewe DM0003 in estrus (as EstrusPageActivity opens the plan), as the main ram. */
    public static MachtingSpermCollRamActivity planDM0007() {
        InputBreedingRamInfoActivity input = PartScreens.open(PartScreens.tile(ApiPermission.INPUT_RAM_INFO)); // a second breeding ram
        ((EarTagPickerView) input.findViewById(R.id.input_ram_ear_tag)).setTagString("Y__DM0007");
        ((RadioButton) input.findViewById(R.id.breed_rb)).setChecked(true);
        ((RadioButton) input.findViewById(R.id.natural_breed)).setChecked(true);
        PartScreens.click(input, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
        EstrusMatchingRam.EstrusEweListBean ewe = new EstrusMatchingRam.EstrusEweListBean();
        ewe.setEweCode("Y__DM0003");
        ewe.setShedName("1号羊舍");
        ewe.setFoldName("1-2栏");
        ewe.setEstrusTime(System.currentTimeMillis());
        EstrusMatchingRam estrus = new EstrusMatchingRam();
        estrus.setEstrusEweList(Collections.singletonList(ewe));
        Intent intent = PartScreens.intent(MachtingSpermCollRamActivity.class)
                .putExtra("beanJson", new Gson().toJson(estrus)).putExtra("timeStag", "上午");
        MachtingSpermCollRamActivity screen = PartScreens.open(intent);

        ((EarTagView) screen.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM0007")); // the view the screen binds as earTagView
        RecyclerView rams = screen.findViewById(R.id.matching_sperm_coll_ram_recycler_view);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1); // the typed ram, not the seeded DM0001
        assertEquals("匹配公羊：1只", ((TextView) screen.findViewById(R.id.plan_matching_ram_num)).getText().toString());
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick(); // asks whether it is the main or a spare ram
        dialog(screen, "spareDialog").findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle(); // ButterKnife takes no second click before the first has been handled

        PartScreens.click(screen, R.id.matching_sperm_coll_submit);
        dialog(screen, "submitMatching").findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("提交成功！");
        return screen;
    }

    private static View dialog(MachtingSpermCollRamActivity screen, String tag) {
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}
