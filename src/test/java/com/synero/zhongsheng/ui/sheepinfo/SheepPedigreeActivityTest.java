/*
 * Tests the sheep pedigree edit screen and the pedigree query screen together. The sheep's own tag
 * is entered first, which loads its pedigree. Each parent tag set afterwards is saved on its own
 * and confirmed by a 修改成功 toast. The screen is then reopened for the same sheep to read both
 * parents back. Finally the query screen keys in the tag and must show the same parents. enter and
 * tag set and read the tag fields.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepPedigreeActivityTest {

    /** A sire and a dam entered for a sheep are there when its pedigree is reopened, and the pedigree query, its tag keyed in, shows both. */
    @Test
    public void aSireAndDamEnteredAreShownOnReopeningAndByTheQuery() {
        PartScreens.login();
        SheepPedigreeActivity screen = PartScreens.open(tile(ApiPermission.SHEEP_PEDIGREE_ALTER));
        enter(screen, R.id.sheep_pedigree_self, "Y__DM0005");
        PartScreens.settle(); // the sheep's pedigree loads
        // Setting the sire field saves it at once, as its toast shows; settle lets the save finish
        // before the dam is set.
        enter(screen, R.id.sheep_pedigree_p_ram, "Y__DM0001");
        PartScreens.waitForToast("修改成功");
        PartScreens.settle();
        enter(screen, R.id.sheep_pedigree_p_ewe, "Y__DM0003");
        PartScreens.waitForToast("修改成功");
        PartScreens.settle();

        SheepPedigreeActivity reopened = PartScreens.open(tile(ApiPermission.SHEEP_PEDIGREE_ALTER));
        // The reopened screen has to load the sheep again before its parent fields are filled.
        enter(reopened, R.id.sheep_pedigree_self, "Y__DM0005");
        PartScreens.settle();
        assertEquals("Y__DM0001", tag(reopened, R.id.sheep_pedigree_p_ram));
        assertEquals("Y__DM0003", tag(reopened, R.id.sheep_pedigree_p_ewe));

        PedigreeeQueryActivity query = PartScreens.open(tile(ApiPermission.PEDIGREE_QUERY));
        // its keypad: the quick code DM, then 0005
        ViewGroup quickCodes = query.findViewById(R.id.quick_code_layout);
        // The DM quick-code key is found by its label, not by position.
        for (int i = 0; i < quickCodes.getChildCount(); i++) {
            if ("DM".contentEquals(((TextView) quickCodes.getChildAt(i)).getText())) quickCodes.getChildAt(i).performClick();
        }
        for (int key : new int[]{R.id.num_0, R.id.num_0, R.id.num_0, R.id.num_5}) PartScreens.click(query, key);
        // Confirming runs the lookup for DM0005, and settle lets its result reach the parent
        // fields.
        PartScreens.click(query, R.id.confirm_btn);
        PartScreens.settle();
        // The query screen uses the same parent field ids as the edit screen.
        assertEquals("Y__DM0001", tag(query, R.id.sheep_pedigree_p_ram));
        assertEquals("Y__DM0003", tag(query, R.id.sheep_pedigree_p_ewe));
    }

    /**
     * Parses the text into an EarTag and sets it, so the field reacts as it does to a read tag.
     */
    private static void enter(Activity screen, int view, String tag) {
        ((EarTagView) screen.findViewById(view)).setEarTag(EarTag.fromString(tag));
    }

    /**
     * Reads the field's tag back as text, so it can be compared with the string that was entered.
     */
    private static String tag(Activity screen, int view) {
        return ((EarTagView) screen.findViewById(view)).getEarTag().toString();
    }
}
