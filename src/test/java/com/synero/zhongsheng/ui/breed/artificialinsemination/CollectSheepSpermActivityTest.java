package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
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

/** Semen collection from its tile: a ram's collection is accepted, counted in the semen library and listed among the rams' collections. */
@RunWith(RobolectricTestRunner.class)
public class CollectSheepSpermActivityTest {

    @Test
    public void aRamsCollectionIsAcceptedAndListedInTheSemenLibrary() {
        PartScreens.login();
        CollectSheepSpermActivity screen = collect("Y__DM0001");
        TextView library = screen.findViewById(R.id.semen_library);
        Backend.waitFor(() -> "精液库(采精1次)".contentEquals(library.getText()));

        PartScreens.click(screen, R.id.semen_library); // the button the screen binds to toSemenLibrary
        SemenLibraryBean collected = (SemenLibraryBean) PartScreens.started(screen).getSerializableExtra("bean");
        assertEquals("Y__DM0001", collected.getList().get(0).getSheepCode());

        RamCollectionSpermListActivity rams = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM_LISt));
        assertEquals(1, ((RecyclerView) rams.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(PartScreens.shows(rams, "DM0001"));
        assertTrue(PartScreens.shows(rams, "2.0ml")); // its semen
    }

    /** Collects 2 ml of the ram's semen, diluted three times, on 采精 and checks it is accepted. */
    public static CollectSheepSpermActivity collect(String ram) {
        CollectSheepSpermActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM));
        ((EarTagView) screen.findViewById(R.id.collect_ram_ear_tag)).setEarTag(EarTag.fromString(ram));
        PartScreens.type(screen, R.id.et_collect_sperm_num, "2");
        PartScreens.type(screen, R.id.et_collect_sperm_dilution_times, "3");
        PartScreens.type(screen, R.id.quality_period_et, "7");
        PartScreens.type(screen, R.id.et_collect_live_rate, "80");
        PartScreens.type(screen, R.id.et_collect_density, "2");
        PartScreens.type(screen, R.id.et_collect_malformation_rate, "5");
        PartScreens.click(screen, R.id.sperm_btn_commit);
        PartScreens.waitForToast("成功");
        return screen;
    }
}
