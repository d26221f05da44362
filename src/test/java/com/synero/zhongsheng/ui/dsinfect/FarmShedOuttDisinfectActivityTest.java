/*
 * Checks the outside-disinfection form. A whole-number dilution ratio is accepted, clears the dose
 * and shows up in the disinfection report. A ratio with a decimal point is refused, and the form
 * keeps its values. Both tests go through submitOutsideDisinfection, which signs in, waits for the
 * disinfectant options, picks 过氧乙酸 and 舍外消毒, types dose 12 and the ratio, and submits. layOutCells
 * has package access.
 */
package com.synero.zhongsheng.ui.dsinfect;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmShedOuttDisinfectActivityTest {

    @Test
    public void anOutsideDisinfectionIsReportedWithItsPlaceAndDose() {
        FarmShedOuttDisinfectActivity screen = submitOutsideDisinfection("200");
        PartScreens.waitForToast("成功");
        // An accepted report empties the dose field.
        assertEquals("", ((EditText) screen.findViewById(R.id.disinfection_dose)).getText().toString());

        DisinfectionFormActivity report = PartScreens.open(tile(ApiPermission.DISINFECTION_FORM));
        // The report table keeps its cells in nested lists, so the window is laid out first and
        // then every RecyclerView inside it is laid out as well.
        PartScreens.layOut(report.getWindow().getDecorView());
        layOutCells(report.getWindow().getDecorView());
        assertTrue(PartScreens.shows(report, "舍外消毒"));
        // The typed dose of 12 appears in the report as 12.0.
        assertTrue(PartScreens.shows(report, "12.0"));
        assertTrue(PartScreens.shows(report, "过氧乙酸"));
    }

    /** A dilution ratio typed with a decimal point is refused with the ratio prompt; the form keeps what was typed. */
    @Test
    public void aDecimalDilutionRatioIsRefusedWithAPrompt() {
        FarmShedOuttDisinfectActivity screen = submitOutsideDisinfection("1.5");
        PartScreens.waitForToast("请输入稀释比例");
        // The refused ratio leaves the typed dose of 12 in place.
        assertEquals("12", ((EditText) screen.findViewById(R.id.disinfection_dose)).getText().toString());
    }

    /** Signs in and submits an outside disinfection with 过氧乙酸, dose 12 and the given dilution ratio. */
    private static FarmShedOuttDisinfectActivity submitOutsideDisinfection(String dilutionRatio) {
        PartScreens.login();
        FarmShedOuttDisinfectActivity screen = PartScreens.open(tile(ApiPermission.SHED_OUT_DISINFECTED));
        Spinner disinfectants = screen.findViewById(R.id.disinfectant_sp);
        // The spinner has more than one entry only after the disinfectant options have loaded, and
        // index 1 is picked from them.
        Backend.waitFor(() -> disinfectants.getCount() > 1);
        PartScreens.pick(disinfectants, 1); // 过氧乙酸
        PartScreens.pick(screen.findViewById(R.id.disinfection_type_sp), 2); // 舍外消毒
        PartScreens.type(screen, R.id.disinfection_dose, "12");
        PartScreens.type(screen, R.id.dilution_ratio_et, dilutionRatio);
        PartScreens.settle();

        // The method returns right after the click, so each caller waits for its own toast.
        PartScreens.click(screen, R.id.submit);
        return screen;
    }

    /** Lays out the table's cell lists, which a device draws once the table has its column widths. */
    static void layOutCells(View v) {
        // Each RecyclerView is laid out before its children are visited, so lists nested inside it
        // are reached and laid out too.
        if (v instanceof RecyclerView) PartScreens.layOut(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutCells(((ViewGroup) v).getChildAt(i));
        }
    }
}
