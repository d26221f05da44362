package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ram analyses of the data-analysis tiles list what the server computes for each ram. */
@RunWith(RobolectricTestRunner.class)
public class RamAnalysisActivityTest {

    @Test
    public void ramMatingsAreListedByTheWayOfMatingPicked() {
        PartScreens.login();
        RamBreedingEfficiencyActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.RAM_BREEDING_RATE));
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(screen, "4只") && PartScreens.shows(screen, "75.0%"));

        PartScreens.pick(screen.findViewById(R.id.breeding_type_sp), 1); // 人工授精
        Backend.waitFor(() -> PartScreens.shows(screen, "2只"));
        assertFalse(PartScreens.shows(screen, "4只"));
    }

    @Test
    public void aRamsFamilyOpensUnderItsRow() {
        PartScreens.login();
        RamFamilyAnalysisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.FAMILY_ANALYSIS));
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 2);
        assertTrue(PartScreens.shows(screen, "已配种：4只") && PartScreens.shows(screen, "产羔率：200.0%"));

        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.waitFor(() -> PartScreens.shows(screen, "一代"));
        assertTrue(PartScreens.shows(screen, "配种效率：90.0%"));
    }
}
