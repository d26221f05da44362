/*
 * Adds a testing unit through the form the company list opens, and checks that the list then shows
 * it. The list, opened with type 3, starts AddCompanyActivity from its add button. The test opens
 * that started intent itself, fills and saves the form, and expects RESULT_OK when it finishes. It
 * then hands that result back to the list and waits for the unit's name and contact line.
 */
package com.synero.zhongsheng.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddCompanyActivityTest {

    /** DetectionResultReportActivity lists the testing units (type 3); its add opens the form and reloads on RESULT_OK. */
    @Test
    public void anAddedTestingUnitIsListedWithItsContact() {
        PartScreens.login();
        CompanyListActivity list = PartScreens.open(PartScreens.intent(CompanyListActivity.class).putExtra("type", 3));
        PartScreens.click(list, R.id.new_add_company_messge);
        // Robolectric records a started activity without launching it, so the captured intent is
        // opened by hand as the form.
        Intent started = shadowOf(list).getNextStartedActivity();
        AddCompanyActivity form = PartScreens.open(started);
        ((Spinner) form.findViewById(R.id.select_company_type)).setSelection(3);
        PartScreens.type(form, R.id.product_company_name_et, "湖州动物疫病检测中心");
        PartScreens.type(form, R.id.product_contacts_name_et, "王检");
        PartScreens.type(form, R.id.product_phone_et, "13900000001");
        PartScreens.type(form, R.id.product_phone_address, "湖州市吴兴区");
        PartScreens.click(form, R.id.save_new_company);
        PartScreens.waitForToast("保存成功");
        Backend.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The form's RESULT_OK is delivered to the list against the same intent that started the
        // form, as if the form had returned.
        shadowOf(list).receiveResult(started, Activity.RESULT_OK, null);
        Backend.waitFor(() -> PartScreens.shows(list, "湖州动物疫病检测中心") && PartScreens.shows(list, "联系人：王检"));
    }
}
