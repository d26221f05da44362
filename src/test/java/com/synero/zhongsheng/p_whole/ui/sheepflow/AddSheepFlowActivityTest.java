package com.synero.zhongsheng.p_whole.ui.sheepflow;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.p_whole.model.TurnShedVoResult;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddSheepFlowActivityTest {

    @Test
    public void aConfirmedFlowBetweenTwoShedsIsAddedAndClearsTheCounts() {
        PartScreens.login();
        AddSheepFlowActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_FLOW));
        PartScreens.click(screen, R.id.select_shed_out);
        PartScreens.clickRow(screen, "onlySheOut", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.select_shed_in);
        PartScreens.clickRow(screen, "onlySheIn", R.id.select_sheep_fold_recycler, 1);
        PartScreens.type(screen, R.id.flow_out_ewe_num, "3");
        PartScreens.type(screen, R.id.flow_out_lamb_num, "2");
        PartScreens.click(screen, R.id.submit_btn);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("addFlowDialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("addFlowDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
        assertEquals("", ((EditText) screen.findViewById(R.id.flow_out_ewe_num)).getText().toString());
        assertEquals(1, flows().getTurnShedVoList().size());
    }

    /** The flow list the app's SheepFlowListActivity reads. */
    private static TurnShedVoResult flows() {
        return PartScreens.call(s -> HttpMethods.getInstance().selectSheepFlowList(false, 1, 20, 0, System.currentTimeMillis(), s));
    }
}
