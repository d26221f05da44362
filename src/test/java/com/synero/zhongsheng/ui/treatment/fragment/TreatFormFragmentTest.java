/*
 * Checks that a sheep treated once shows that treatment again when its ear tag is looked up on the
 * treatment screen. The test logs in, adds a prescription and treats DM0005 through
 * TreatActivityTest's helpers, then opens the screen and searches the tag. It waits for the
 * disease field and then reads the symptoms and prescription fields.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.treatment.TreatActivity;
import com.synero.zhongsheng.ui.treatment.TreatActivityTest;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TreatFormFragmentTest {

    /** A sheep treated before and looked up again on the treatment screen fills the form with its last symptoms, diseases and prescription. */
    @Test
    public void aSheepLookedUpAgainShowsItsLastTreatment() {
        PartScreens.login();
        // The prescription has to exist before treat can use it, so this order is kept.
        TreatActivityTest.addPrescription();
        TreatActivityTest.treat("DM0005");

        TreatActivity screen = PartScreens.open(tile(ApiPermission.TREATMENT));
        EarTagPickerView tag = screen.findViewById(R.id.treat_ear_tag_picker);
        tag.getEtCode().setText("DM0005");
        tag.getResearchBtn().performClick();
        TextView disease = screen.findViewById(R.id.disease_content);
        // The disease field is awaited first; once it reads 肺炎, the two fields checked after it
        // are read as they stand.
        Backend.waitFor(() -> "肺炎".contentEquals(disease.getText()));
        assertEquals("发热", ((TextView) screen.findViewById(R.id.symptoms_content)).getText().toString());
        assertEquals("青霉素 80万单位 肌注", ((TextView) screen.findViewById(R.id.prescription_content)).getText().toString());
    }
}
