package com.synero.zhongsheng.p_whole.ui.waring;

import static com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivityTest.press;
import static com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivityTest.rows;
import static com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivityTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.WarningBean;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

/**
 * 需转妊娠后期 (妊娠期转变列表, from 今日任务): a ewe mated long enough ago is due to turn to late pregnancy, by shed and fold. Apart from
 * EarlyWarningThreeCardActivityTest, whose breeding lists this mating would change.
 */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningTurnLaterTest {

    @Test
    public void aEweMatedFourMonthsAgoIsPastHerTurnToLatePregnancy() {
        PartScreens.login();
        BreedingActivity mating = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING));
        mating.onNfcTagRead(true, "Y__DM0007", "1007", "E0040007"); // the ram
        PartScreens.settle();
        mating.findViewById(R.id.ewe_sheep_layout).performClick();
        mating.onNfcTagRead(true, "Y__DM0008", "1008", "E0040008"); // the ewe, in 2-2栏 of 2号羊舍
        PartScreens.settle();
        ((AppCompatSpinner) mating.findViewById(R.id.breeding_type_sp)).setSelection(1); // 本交配种
        Calendar mated = Calendar.getInstance();
        mated.add(Calendar.DATE, -120);
        PartScreens.click(mating, R.id.public_single_date_select_layout);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(mated.get(Calendar.YEAR), mated.get(Calendar.MONTH), mated.get(Calendar.DAY_OF_MONTH));
        date.onClick(date, DialogInterface.BUTTON_POSITIVE); // its 确定
        mating.findViewById(R.id.breeding_sumbit).performClick();
        PartScreens.waitForToast("提交成功");

        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.TASK_TURN_LATER));
        Fragment past = tab(screen, 2);
        List<String> sheds = rows(past, 1);
        assertTrue(sheds.toString(), sheds.get(0).startsWith("2号羊舍|已超 ") && sheds.get(0).endsWith("转后期|1 只"));
        press(past, 0); // its folds
        List<WarningBean> beans = ReflectionHelpers.getField(past, "warningBeans");
        Backend.waitFor(() -> beans.get(0).getChildBeans() != null && beans.get(0).getChildBeans().size() == 1);
        assertEquals("2-2栏", beans.get(0).getChildBeans().get(0).getOneStr());
        assertEquals("1 只", beans.get(0).getChildBeans().get(0).getThreeStr());
    }
}
