package com.synero.zhongsheng.ui.sanyang.insertsheep;

import static org.junit.Assert.assertEquals;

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
public class SanInputSheepInfoAcitvityTest {

    /** A ewe entered on 添加羊只 (初始录入) with a fold and a stage is found on the sheep card. */
    @Test
    public void anEnteredSheepIsFoundOnTheSheepCard() {
        PartScreens.login();
        SanInputSheepInfoAcitvity screen = PartScreens.open(PartScreens.tile(ApiPermission.INSERT_SHEEP));
        ((EarTagView) screen.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM0101"));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.pick((Spinner) screen.findViewById(R.id.stage_sp), 2); // 育成羊
        PartScreens.click(screen, R.id.isi_btn_submit);
        PartScreens.waitForToast("新增羊成功");

        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0101"));
        TextView growth = card.findViewById(R.id.sheep_info_growth_status);
        Backend.waitFor(() -> "育成羊".contentEquals(growth.getText()));
        assertEquals("母", ((TextView) card.findViewById(R.id.sheep_info_gender)).getText().toString());
    }
}
