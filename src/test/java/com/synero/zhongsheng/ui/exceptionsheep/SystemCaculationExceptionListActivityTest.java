/*
 * Records DM0004 lambing a malformed lamb. When her ear tag is set on the ewe weaning screen, its
 * system check then reports an exception for her. Marking her for culling in that check dialog
 * puts her on the 断奶异常 list, which is checked through its count label and her ear tag.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.wean.ewe.EweWeaningActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 断奶异常列表: a ewe the check of 母羊断奶 finds an exception of, marked there (标记淘汰), is listed with her reason. */
@RunWith(RobolectricTestRunner.class)
public class SystemCaculationExceptionListActivityTest {

    @Test
    public void aEweMarkedOnWeaningIsListed() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", 0, R.id.malformation_radio, "Y__DM9331"); // 产不合格羊羔

        EweWeaningActivity weaning = PartScreens.open(tile(ApiPermission.EWE_WEANING));
        ((EarTagView) weaning.findViewById(R.id.sheep_info_ear_tag)).setEarTag(EarTag.fromString("Y__DM0004"));
        String told = PartScreens.dialogTexts(weaning, "sysExceptionSheepDialog");
        // The dialog text serves as the failure message, so a miss shows what the check said
        // instead.
        assertTrue(told, told.contains("产不合格羊羔"));
        Fragment check = weaning.getSupportFragmentManager().findFragmentByTag("sysExceptionSheepDialog");
        // The check is looked up as a plain Fragment, and its button is reached through getView
        // rather than getDialog.
        check.getView().findViewById(R.id.rioght_tv_cancle).performClick(); // 标记淘汰
        PartScreens.settle();

        SystemCaculationExceptionListActivity list = PartScreens.open(tile(ApiPermission.SYS_W));
        // contentEquals compares the CharSequence from getText with "1" without first turning it
        // into a String.
        Backend.waitFor(() -> "1".contentEquals(((TextView) list.findViewById(R.id.exception_sheep_num_tv)).getText()));
        assertTrue(PartScreens.shows(list, "DM0004"));
    }
}
