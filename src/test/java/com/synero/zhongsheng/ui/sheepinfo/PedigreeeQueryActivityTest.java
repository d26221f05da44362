/*
 * Types a code on the pedigree query keypad, one key at a time, and checks that each key adds its
 * own character to the ear tag code.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PedigreeeQueryActivityTest {

    @Test
    public void eachKeyTypesItsCharacter() {
        PartScreens.login();
        PedigreeeQueryActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.PEDIGREE_QUERY));
        // In order, the keys give M, 1, 2, 00, 9, F, so the 00 key adds two characters: M12009F.
        int[] keys = {R.id.letter_ram, R.id.num_1, R.id.num_2, R.id.num_00, R.id.num_9, R.id.letter_ewe};
        for (int key : keys) {
            PartScreens.click(screen, key);
        }
        assertEquals("M12009F", ((TextView) screen.findViewById(R.id.ear_tag_code)).getText().toString());
    }
}
