package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Semen collection from its tile: each of a ram's collections is accepted, counted in the semen library, keeps its
 * exceptions, is listed among the rams' collections and is a row of 采精报表.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectSheepSpermActivityTest {

    @Test
    public void aRamsCollectionsAreEachAcceptedAndListedInTheSemenLibrary() {
        PartScreens.login();
        collect("Y__DM0001", "60"); // a live rate below the normal
        CollectSheepSpermActivity screen = collect("Y__DM0001");
        TextView library = screen.findViewById(R.id.semen_library);
        Backend.waitFor(() -> "精液库(采精2次)".contentEquals(library.getText()));
        TextView exceptions = screen.findViewById(R.id.execp_num_tv);
        Backend.waitFor(() -> "异常 1 次".contentEquals(exceptions.getText())); // the first collection's, after the second

        PartScreens.click(screen, R.id.semen_library); // the button the screen binds to toSemenLibrary
        SemenLibraryBean collected = (SemenLibraryBean) PartScreens.started(screen).getSerializableExtra("bean");
        assertEquals(2, collected.getList().size());
        assertEquals("Y__DM0001", collected.getList().get(0).getSheepCode());

        RamCollectionSpermListActivity rams = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM_LISt));
        assertEquals(1, ((RecyclerView) rams.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertTrue(PartScreens.shows(rams, "DM0001"));
        assertTrue(PartScreens.shows(rams, "4.0ml")); // its semen: both collections'

        List<List<String>> rows = AbortionFormActivityTest.rows(PartScreens.open(PartScreens.tile(ApiPermission.COLLECTION_SPERM_FORM)));
        assertEquals(2, rows.size());
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(rows.get(0).get(5), rows.get(1).get(5))); // the ram's first and second in a row
    }

    @Test
    public void aLoneDecimalPointInTheLeastFreshSemenAEweNeedsIsTakenAsNone() {
        PartScreens.login();
        // as the waiting collection list opens a planned ram's collection: its ewes' count and group
        Intent intent = PartScreens.intent(CollectSheepSpermActivity.class).putExtra("sheepCode", "Y__DM0001")
                .putExtra("ramList", new String[0]).putExtra("only", 1).putExtra("count", 2);
        CollectSheepSpermActivity screen = PartScreens.open(intent);
        PartScreens.type(screen, R.id.et_minimum_fresh_num, "."); // the start of ".5"
        assertEquals("0.00ml", ((TextView) screen.findViewById(R.id.minimum_fresh_num_total)).getText().toString());
        PartScreens.type(screen, R.id.et_minimum_fresh_num, ".5");
        assertEquals("1.00ml", ((TextView) screen.findViewById(R.id.minimum_fresh_num_total)).getText().toString());
    }

    /** Collects 2 ml of the ram's semen, diluted three times, on 采精 and checks it is accepted. */
    public static CollectSheepSpermActivity collect(String ram) {
        return collect(ram, "80");
    }

    /** The same, of the live rate (%) given. */
    public static CollectSheepSpermActivity collect(String ram, String liveRate) {
        CollectSheepSpermActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COLLECT_SPERM));
        ((EarTagView) screen.findViewById(R.id.collect_ram_ear_tag)).setEarTag(EarTag.fromString(ram));
        PartScreens.type(screen, R.id.et_collect_sperm_num, "2");
        PartScreens.type(screen, R.id.et_collect_sperm_dilution_times, "3");
        PartScreens.type(screen, R.id.quality_period_et, "7");
        PartScreens.type(screen, R.id.et_collect_live_rate, liveRate);
        PartScreens.type(screen, R.id.et_collect_density, "2");
        PartScreens.type(screen, R.id.et_collect_malformation_rate, "5");
        PartScreens.click(screen, R.id.sperm_btn_commit);
        PartScreens.waitForToast("成功");
        return screen;
    }
}
