package com.synero.zhongsheng.ui.antiepidemic;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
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

@RunWith(RobolectricTestRunner.class)
public class AntiepidemicNewActivityTest {

    @Test
    public void vaccinatingATaggedSheepWithAVaccineBatchIsAcceptedAndEmptiesTheList() {
        PartScreens.login();
        AntiepidemicNewActivity screen = PartScreens.open(tile(ApiPermission.ANTIEPIDEMIC_New));
        Spinner types = screen.findViewById(R.id.medicine_type_spinner);
        Spinner batches = screen.findViewById(R.id.antiepidemic_sp_batch);
        Backend.waitFor(() -> types.getCount() > 1);
        PartScreens.pick(types, 1); // the vaccine: its batches load
        Backend.waitFor(() -> batches.getCount() > 1);
        PartScreens.pick(batches, 1);
        ((EarTagView) screen.findViewById(R.id.eartag_view_input)).setEarTag(EarTag.fromString("Y__DM0003"));
        RecyclerView sheep = screen.findViewById(R.id.antiepidemic_recycler);
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.type(screen, R.id.antiepidemic_tv_dosage, "2");
        PartScreens.settle();

        PartScreens.click(screen, R.id.antiepidemic_btn_submit);
        PartScreens.waitForToast("防疫成功！");
        assertEquals(0, sheep.getAdapter().getItemCount());
        assertEquals("防疫总个数：0只", ((TextView) screen.findViewById(R.id.count_num)).getText().toString());
    }
}
