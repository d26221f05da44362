package com.synero.zhongsheng.ui.breed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A ewe of the fetal-distance exception list, confirmed, is reported for culling and joins the sheep waiting to be culled. */
@RunWith(RobolectricTestRunner.class)
public class FetalDistanceListActivityTest {

    @Test
    public void aListedEweIsReportedForCulling() {
        PartScreens.login();
        FetalDistanceListActivity screen = PartScreens.open(tile(ApiPermission.FETAL_DISTANCE_LIST));
        RecyclerView rows = screen.findViewById(R.id.fetal_distance_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fff")).getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("上报成功");

        EliminateWithSheepCodeListResult waiting = PartScreens.call(s -> HttpMethods.getInstance().selectStayEliminateSheepList(false, s));
        assertEquals(1, waiting.getEliminateSheepVoList().size());
        PartScreens.settle(); // the list reloads after the report
    }
}
