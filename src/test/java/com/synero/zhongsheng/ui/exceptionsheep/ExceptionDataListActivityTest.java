package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.report.P_SubmitAbortionActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.home.setting.FarmParamsSettingsActivityTest;
import com.synero.zhongsheng.ui.wean.WeaningBatchActivity;
import com.synero.zhongsheng.ui.wean.WeaningBatchActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The system's exception lists of 淘汰管理 (系统异常羊只列表) that ExceptionDataListActivity shows: the ewes each rule finds from what the app recorded. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionDataListActivityTest {

    /** A ewe with two abortions reported in a row is on 连续流产列表 with both, each shown under her row. */
    @Test
    public void aEweAbortedTwiceInARowIsListedWithBoth() {
        PartScreens.login();
        P_SubmitAbortionActivityTest.report("DM0008");
        P_SubmitAbortionActivityTest.report("DM0008");

        ExceptionDataListActivity list = PartScreens.open(tile(ApiPermission.CONTINU_ABORTION));
        RecyclerView rows = list.findViewById(R.id.fetal_distance_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(list, "DM0008"));
        assertTrue(PartScreens.shows(list, "2次"));
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.show_hide_state).performClick();
        Backend.waitFor(() -> PartScreens.shows(list, "点击收起   >>"));
        PartScreens.layOut(rows);
        RecyclerView abortions = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.other_fetal_distance_layout);
        assertEquals(2, abortions.getAdapter().getItemCount());
    }

    /** A ewe weaned with her fold's lambs on 断奶 (by batch) and not bred since is on 断奶后未配列表 past its days (set to 0). */
    @Test
    public void aEweWeanedByBatchAndNotBredIsListed() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8931"); // she and her lamb in 1-1栏
        WeaningBatchActivity weaning = PartScreens.open(tile(ApiPermission.BATCH_WEANING));
        PartScreens.click(weaning, R.id.select_shed_fold_layout);
        PartScreens.clickRow(weaning, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.settle();
        WeaningBatchActivityTest.weanFirstFold(weaning);
        FarmParamsSettingsActivityTest.setExceptionLimit("断奶后未配天数", "0");

        ExceptionDataListActivity list = PartScreens.open(tile(ApiPermission.WEANING_NO_BREEDING));
        Backend.waitFor(() -> PartScreens.shows(list, "DM0004"));
    }
}
