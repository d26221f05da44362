package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreSheepMeasureActivityTest {

    /** A performance measurement is listed with its figures on the growth tab of the sheep's card. */
    @Test
    public void aMeasurementIsListedOnTheSheepCard() {
        PartScreens.login();
        CoreSheepMeasureActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MEASURE_SHEEP));
        Spinner stage = screen.findViewById(R.id.stage_sp);
        Backend.waitFor(() -> stage.getCount() > 1);
        ((EarTagView) screen.findViewById(R.id.core_sheep_measure_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        PartScreens.settle();
        PartScreens.type(screen, R.id.core_sheep_measure_weight, "30");
        PartScreens.type(screen, R.id.core_sheep_measure_body_height, "60");
        PartScreens.type(screen, R.id.core_sheep_measure_body_length, "70");
        PartScreens.type(screen, R.id.core_sheep_measure_chest_length, "80");
        PartScreens.type(screen, R.id.core_sheep_measure_vessel_length, "9");
        PartScreens.type(screen, R.id.core_sheep_measure_bosom_depth, "25");
        PartScreens.type(screen, R.id.core_sheep_measure_bosom_width, "20");
        PartScreens.click(screen, R.id.core_sheep_measure_cross_btn_submit);
        PartScreens.waitForToast("提交成功");

        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"));
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(((TextView) card.findViewById(R.id.sheep_info_shed_fold)).getText()));
        RadioGroup tabs = card.findViewById(R.id.select_group);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("生长".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        PartScreens.layOut(card.getWindow().getDecorView()); // the pager makes its tabs' views
        PartScreens.settle();
        RecyclerView rows = card.findViewById(R.id.core_sheep_info_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("25.00cm", ((TextView) row.findViewById(R.id.item_core_sheep_info_breast_depth)).getText().toString());
        assertEquals("20.00cm", ((TextView) row.findViewById(R.id.item_core_sheep_info_breast_width)).getText().toString());
    }
}
