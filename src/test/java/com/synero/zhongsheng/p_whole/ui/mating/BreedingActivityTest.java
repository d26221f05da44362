package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Recording a mating: a scanned ram and a scanned ewe, a breeding type, and submitting is accepted, clears the form and is in 配种记录表; a ewe shows the inbreeding coefficient of her lamb by the ram. */
@RunWith(RobolectricTestRunner.class)
public class BreedingActivityTest {

    @Test
    public void aRamAndAnEweAreRecordedAsMated() {
        PartScreens.login();
        BreedingActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING));
        screen.onNfcTagRead(true, "Y__DM0001", "1001", "E0040001"); // the ram row is the scan target at first
        PartScreens.settle();
        screen.findViewById(R.id.ewe_sheep_layout).performClick();
        screen.onNfcTagRead(true, "Y__DM0003", "1003", "E0040003");
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ((RecyclerView) screen.findViewById(R.id.breeding_ewe_rl)).getAdapter().getItemCount());
        assertEquals("参配母羊共（1）只", ((TextView) screen.findViewById(R.id.breed_ewe_num_tv)).getText().toString());

        AppCompatSpinner type = screen.findViewById(R.id.breeding_type_sp);
        type.setSelection(1);
        assertEquals("本交配种", type.getSelectedItem());
        screen.findViewById(R.id.breeding_sumbit).performClick();
        PartScreens.settle();
        assertEquals("提交成功", PartScreens.toast());
        assertEquals("参配母羊共（-）只", ((TextView) screen.findViewById(R.id.breed_ewe_num_tv)).getText().toString());

        // 配种记录表: the ram, the ewe, the way of breeding, the time chosen (today) and who wrote it
        Object table = ReflectionHelpers.getField(PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_FORM)), "excelFragment");
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "majorData");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Y__DM0001", "Y__DM0003", "本交配种"), rows.get(0).subList(0, 3));
        assertTrue(rows.get(0).get(3), rows.get(0).get(3).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertEquals("演示用户", rows.get(0).get(5));
    }

    /** A ewe scanned beside the ram that sired her shows the inbreeding coefficient of their lamb (sire and daughter: 0.25). */
    @Test
    public void aEweSiredByTheRamShowsTheirLambsCoefficient() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201"); // of DM0001
        BreedingActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING));
        screen.onNfcTagRead(true, "Y__DM0001", "1001", "E0040001");
        PartScreens.settle();
        screen.findViewById(R.id.ewe_sheep_layout).performClick();
        screen.onNfcTagRead(true, "Y__DM9201", null, null);
        Backend.waitFor(() -> PartScreens.shows(screen, "系数:0.25"));
    }

    /** Records on 配种 the ewe of the ear tag as mated naturally with Y__DM0001 on the day the given days before today. */
    public static void mate(String ewe, int daysAgo) {
        BreedingActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING));
        screen.onNfcTagRead(true, "Y__DM0001", null, null);
        PartScreens.settle();
        screen.findViewById(R.id.ewe_sheep_layout).performClick();
        screen.onNfcTagRead(true, ewe, null, null);
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ((RecyclerView) screen.findViewById(R.id.breeding_ewe_rl)).getAdapter().getItemCount());
        ((AppCompatSpinner) screen.findViewById(R.id.breeding_type_sp)).setSelection(1);
        PartScreens.click(screen, R.id.public_single_date_select_layout);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar mated = Calendar.getInstance();
        mated.add(Calendar.DAY_OF_MONTH, -daysAgo);
        day.updateDate(mated.get(Calendar.YEAR), mated.get(Calendar.MONTH), mated.get(Calendar.DAY_OF_MONTH));
        day.onClick(day, DialogInterface.BUTTON_POSITIVE);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(mated.getTime()), ((TextView) screen.findViewById(R.id.public_single_date_select_contet_time)).getText().toString());
        screen.findViewById(R.id.breeding_sumbit).performClick();
        TextView ewes = screen.findViewById(R.id.breed_ewe_num_tv);
        Backend.waitFor(() -> "参配母羊共（-）只".contentEquals(ewes.getText())); // the form is cleared once the mating is taken
    }
}
