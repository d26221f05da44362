package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivity;
import com.synero.zhongsheng.p_whole.ui.mating.NaturalBreedingEndNewActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.naturalbreed.OneKeyNaturalBreedingActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** 公羊配种分析: each ram's matings of the way picked, with what followed them, as the app recorded them. */
@RunWith(RobolectricTestRunner.class)
public class RamAnalysisActivityTest {

    @Test
    public void eachRamCountsTheEwesHeMatedTheWayPickedAndWhatFollowed() {
        PartScreens.login();
        mateFold12("Y__DM0001"); // DM0003 and DM0004, naturally
        endRamsMating(); // ended before the lambing: still his matings, and the lambing page still offers him
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0002");
        AlreadyPregnancyActivityTest.reportPregnant("DM0008");
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201", "Y__DM9202");

        RamBreedingEfficiencyActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.RAM_BREEDING_RATE));
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> row(rams, "DM0001").contains("2只"));
        // DM0001: 2 ewes, of which DM0004 lambed (conceived: 50%), her 2 lambs a ewe mated (100%)
        assertTrue(PartScreens.texts(screen), row(rams, "DM0001").containsAll(Arrays.asList("50.0%", "100.0%")));

        PartScreens.pick(screen.findViewById(R.id.breeding_type_sp), 1); // 人工授精
        Backend.waitFor(() -> row(rams, "DM0001").isEmpty() && row(rams, "DM0002").contains("1只"));
        // DM0002: DM0008, found pregnant (100%), no lambs yet (0%)
        assertTrue(PartScreens.texts(screen), row(rams, "DM0002").containsAll(Arrays.asList("100.0%", "0.0%")));
    }

    /** A mating recorded on 配种 is shown with the day and fold picked there, not when it was written or where the ewe is. */
    @Test
    public void aRecordedMatingShowsItsOwnDayAndFold() {
        PartScreens.login();
        BreedingActivity mate = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING));
        mate.onNfcTagRead(true, "Y__DM0002", "1002", "E0040002"); // the ram row is the scan target at first
        PartScreens.settle();
        mate.findViewById(R.id.ewe_sheep_layout).performClick();
        mate.onNfcTagRead(true, "Y__DM0005", "1005", "E0040005"); // in 2-1栏
        PartScreens.settle();
        ((AppCompatSpinner) mate.findViewById(R.id.breeding_type_sp)).setSelection(1); // 本交配种
        PartScreens.pickFold(mate, mate.findViewById(R.id.select_shed_fold_layout)); // 1号羊舍 1-1栏
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -3);
        PartScreens.click(mate, R.id.public_single_date_select_layout);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();
        String shown = ((TextView) mate.findViewById(R.id.public_single_date_select_contet_time)).getText().toString();
        assertTrue(shown, shown.equals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime())));
        mate.findViewById(R.id.breeding_sumbit).performClick();
        PartScreens.waitForToast("提交成功");

        RamBreedingEfficiencyActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.RAM_BREEDING_RATE));
        String picked = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 00:00";
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> !row(rams, "DM0002").isEmpty());
        assertTrue(PartScreens.texts(screen), row(rams, "DM0002").containsAll(Arrays.asList(picked, "1号羊舍1-1栏")));
    }

    /** The texts of the row of the ram shown by its ear tag (the other test of this class may have left other rams), or none. */
    private static List<String> row(RecyclerView rams, String ram) {
        PartScreens.layOut(rams);
        for (int i = 0; i < rams.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rams.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            if (row != null) collect(row.itemView, texts);
            if (texts.contains(ram)) return texts;
        }
        return new ArrayList<>();
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Starts the natural mating of fold 1-2's ewes (DM0003, DM0004) with the ram on 一键本交 and checks it is accepted. */
    public static void mateFold12(String ram) {
        mateFold(ram, 0);
    }

    /** As mateFold12, the second fold of the shed of that row (1: 2-2栏's DM0008, DM0009). */
    public static void mateFold(String ram, int shed) {
        OneKeyNaturalBreedingActivity start = PartScreens.open(PartScreens.tile(ApiPermission.START_ONE_KEY_NATURAL_BREEDING));
        PartScreens.click(start, R.id.select_shed_fold_layout);
        PartScreens.clickRow(start, "selectShed", R.id.select_sheep_fold_recycler, shed);
        PartScreens.clickRow(start, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        RecyclerView ewes = start.findViewById(R.id.one_key_natural_breeding_start_ewe_recycler_view);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2);
        ((EarTagView) start.findViewById(R.id.one_key_natural_breeding_ram_ear_tag)).setEarTag(EarTag.fromString(ram));
        PartScreens.settle(); // the ram is looked up
        PartScreens.click(start, R.id.one_key_natural_breeding_start_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    /** Ends the one ram's natural mating on 结束本交配种 (by ram), turning him out to 1-1栏. */
    public static void endRamsMating() {
        NaturalBreedingEndNewActivity end = PartScreens.open(PartScreens.tile(ApiPermission.N_END_NATURAL_BREEDING));
        RecyclerView rams = end.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) end.getSupportFragmentManager().findFragmentByTag("changeFlod");
        PartScreens.pickFold(end, turn.getDialog().findViewById(R.id.select_shed_fold_layout));
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 0);
    }
}
