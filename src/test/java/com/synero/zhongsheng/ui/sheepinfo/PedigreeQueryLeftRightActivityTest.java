package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breedingram.InputBreedingRamInfoActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PedigreeQueryLeftRightActivityTest {

    /**
     * A ram pedigree line chosen and bound to a picked fold (which stays in its field) is listed with that fold on the 过道 tab,
     * and chosen again shows the fold's ewes by their own line.
     */
    @Test
    public void aPedigreeBoundToAFoldIsListedWithItAndItsEwes() {
        PartScreens.login();
        PedigreeQueryLeftRightActivity screen = bindLineToFold(1, "1-2栏"); // its ewes DM0003, DM0004

        RecyclerView bound = screen.findViewById(R.id.breeding_list_rl);
        Backend.waitFor(() -> bound.getAdapter().getItemCount() == 1);
        PartScreens.layOut(bound);
        View row = bound.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("JX01", ((TextView) row.findViewById(R.id.pedigree_code_tv)).getText().toString());
        assertEquals("1号羊舍1-2栏", ((TextView) row.findViewById(R.id.item_pedigree_fold_tv)).getText().toString());

        // the line chosen again: the bound fold's ewes, of no line known
        RecyclerView rams = screen.findViewById(R.id.pedigree_ram_list);
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView ewes = screen.findViewById(R.id.pedigree_fold_ewe_list);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 1);
        PartScreens.layOut(ewes);
        View ewe = ewes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("未知", ((TextView) ewe.findViewById(R.id.pedigree_tv)).getText().toString());
        assertEquals("2只", ((TextView) ewe.findViewById(R.id.pedigree_num_tv)).getText().toString());
    }

    /** Enters DM0002 as a ram of line JX01, opens 配种家系设定 and binds that line to the first fold picked (1-1栏). */
    public static PedigreeQueryLeftRightActivity bindLineToFold11() {
        return bindLineToFold(0, "1-1栏");
    }

    /** The same, binding the line to the fold of that row of the first shed picked (1号羊舍), named so. */
    public static PedigreeQueryLeftRightActivity bindLineToFold(int foldRow, String foldName) {
        InputBreedingRamInfoActivityTest.enterOfLine("Y__DM0002", "JX01");
        PedigreeQueryLeftRightActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.PEDIGREE_QUERY_N));
        RecyclerView rams = screen.findViewById(R.id.pedigree_ram_list);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1); // the line of the ram entered
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        // the fold picker's dialogs open in the query tab's own fragment manager
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        FragmentManager tab = ReflectionHelpers.<Fragment>getField(screen, "pedigreeFragment").getChildFragmentManager();
        for (String dialog : new String[]{"selectFold", "foldDialog"}) {
            Backend.waitFor(() -> tab.findFragmentByTag(dialog) != null && tab.findFragmentByTag(dialog).getView() != null);
            RecyclerView rows = tab.findFragmentByTag(dialog).getView().findViewById(R.id.select_sheep_fold_recycler);
            int row = dialog.equals("foldDialog") ? foldRow : 0;
            Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > row);
            PartScreens.layOut(rows);
            rows.findViewHolderForAdapterPosition(row).itemView.performClick();
            PartScreens.settle();
        }
        TextView fold = screen.findViewById(R.id.sheep_fold_content);
        assertTrue(fold.getText().toString(), fold.getText().toString().contains(foldName));
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("绑定成功");
        assertTrue(fold.getText().toString().contains(foldName));
        return screen;
    }
}
