/*
 * Starts a mating of fold 1-2栏 and opens the mating list, waiting for a total of two sheep. From
 * there it opens the fold's detail, ends the mating and picks the ram's new fold in the end form,
 * then waits for the detail to close. The list is then handed a RESULT_OK result as the detail
 * would return it, and the test expects the success toast and a total of 0只.
 */
package com.synero.zhongsheng.ui.sanyang.breeding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.P_C_NaturalBreedingStartActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** 配种期列表 loaded again after its only fold's mating is ended from it counts no sheep. */
@RunWith(RobolectricTestRunner.class)
public class SanNaturalBreedingEndActivityReloadTest {

    @Test
    public void endingTheOnlyFoldsMatingLeavesNoSheepCounted() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivityTest.start(); // 1-2栏's DM0003 and DM0004 with DM0001
        SanNaturalBreedingEndActivity list = PartScreens.open(PartScreens.tile(ApiPermission.SAN_BREEDING_LIST));
        // Waiting on the total label makes sure the list has loaded before a row is tapped.
        Backend.waitFor(() -> PartScreens.shows(list, "羊总个数：2只"));

        SanNaturalBreedingEndDetailDetailActivity fold = SanNaturalBreedingEndActivityTest.openFold(list, "1-2栏");
        fold.findViewById(R.id.natural_breeding_end_btn_end).performClick();
        // The end form is built in a dialog view the detail keeps in a private field, so the test
        // reaches it by reflection rather than through the activity's layout.
        View end = ReflectionHelpers.getField(fold, "dialogView");
        PartScreens.pickFold(fold, end.findViewById(R.id.select_shed_fold_layout)); // 1号羊舍 1-1栏, for DM0001
        end.findViewById(R.id.natural_end_form_btn_yes).performClick();
        // The detail finishes only after the end is accepted, so once isFinishing is true the
        // ending is done.
        Backend.waitFor(fold::isFinishing);

        // Robolectric does not pass the result between activities opened on their own, so the test
        // delivers it with the detail's intent and RESULT_OK; this is what makes the list load
        // again.
        shadowOf(list).receiveResult(PartScreens.intent(SanNaturalBreedingEndDetailDetailActivity.class), Activity.RESULT_OK, null);
        PartScreens.settle();
        // The toast is read after settling, since the list raises it while handling the result.
        assertEquals("操作成功", PartScreens.toast());
        assertEquals("羊总个数：0只", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
    }
}
