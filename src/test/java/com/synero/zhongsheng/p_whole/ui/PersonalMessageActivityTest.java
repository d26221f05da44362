package com.synero.zhongsheng.p_whole.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalMessageActivityTest {

    @Test
    public void anEditedNameAndPhoneAreSavedAndShownNextTime() {
        PartScreens.login();
        PersonalMessageActivity screen = PartScreens.open(PartScreens.intent(PersonalMessageActivity.class));
        PartScreens.click(screen, R.id.update_layout);
        PartScreens.type(screen, R.id.truly_name_et, "王牧");
        PartScreens.type(screen, R.id.telephone_number_et, "13912345678");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("成功");
        assertTrue(screen.isFinishing());

        PersonalMessageActivity again = PartScreens.open(PartScreens.intent(PersonalMessageActivity.class));
        assertEquals("王牧", ((EditText) again.findViewById(R.id.truly_name_et)).getText().toString());
        assertEquals("13912345678", ((EditText) again.findViewById(R.id.telephone_number_et)).getText().toString());
    }
}
