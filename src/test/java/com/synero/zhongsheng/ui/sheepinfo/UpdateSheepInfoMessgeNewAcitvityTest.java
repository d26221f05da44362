package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UpdateSheepInfoMessgeNewAcitvityTest {

    @Test
    public void aChangedParityAndAreaAreSavedAndLoadedAgainForTheSheep() {
        PartScreens.login();
        UpdateSheepInfoMessgeNewAcitvity screen = PartScreens.open(tile(ApiPermission.UPDATE_MESSGE_INFO));
        EarTagView tag = screen.findViewById(R.id.isi_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0003"));
        TextView sheepCategory = screen.findViewById(R.id.sheep_varieties_content);
        Backend.waitFor(() -> "湖羊".contentEquals(sheepCategory.getText())); // the sheep loads
        assertEquals(DateFormatUtils.format(1652976000000L, "yyyy-MM-dd"), // its seeded birth date, not today
                ((TextView) screen.findViewById(R.id.sell_next_time)).getText().toString());
        PartScreens.click(screen, R.id.plus_iv);
        PartScreens.settle();
        PartScreens.click(screen, R.id.plus_iv);
        PartScreens.type(screen, R.id.product_area_et, "浙江湖州");
        submit(screen);

        tag.setEarTag(EarTag.fromString("Y__DM0003")); // loaded again: what was saved
        TextView area = screen.findViewById(R.id.product_area_et);
        Backend.waitFor(() -> "浙江湖州".contentEquals(area.getText()));
        assertEquals("2", ((TextView) screen.findViewById(R.id.parity_content)).getText().toString());
    }

    /** A parent's tag typed beside the sheep leaves the form on that sheep: saved and loaded again, it keeps its own birth date and gender. */
    @Test
    public void aParentTagLeavesTheEditedSheepAsItWas() {
        PartScreens.login();
        UpdateSheepInfoMessgeNewAcitvity screen = PartScreens.open(tile(ApiPermission.UPDATE_MESSGE_INFO));
        EarTagView tag = screen.findViewById(R.id.isi_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0004"));
        PartScreens.settle();
        ((EarTagView) screen.findViewById(R.id.isi_p_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001")); // a ram
        PartScreens.settle();
        submit(screen);

        tag.setEarTag(EarTag.fromString("Y__DM0004")); // loaded again: what was saved
        PartScreens.settle();
        assertEquals(DateFormatUtils.format(1654099200000L, "yyyy-MM-dd"), // its seeded birth date
                ((TextView) screen.findViewById(R.id.sell_next_time)).getText().toString());
        assertTrue(((RadioButton) screen.findViewById(R.id.isi_gender_ewe)).isChecked());
    }

    /** After a sheep is saved under a new tag, the form for the next sheep holds no new tag and today's birth date, not the saved sheep's. */
    @Test
    public void aSavedSheepsNewTagAndBirthDateAreNotKeptForTheNextSheep() {
        PartScreens.login();
        UpdateSheepInfoMessgeNewAcitvity screen = PartScreens.open(tile(ApiPermission.UPDATE_MESSGE_INFO));
        ((EarTagView) screen.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM0006"));
        TextView birth = screen.findViewById(R.id.sell_next_time);
        Backend.waitFor(() -> DateFormatUtils.format(1675785600000L, "yyyy-MM-dd").contentEquals(birth.getText())); // the sheep loads
        EarTagView newTag = screen.findViewById(R.id.usi_new_ear_tag);
        newTag.setEarTag(EarTag.fromString("Y__DM0106"));
        submit(screen);

        assertEquals("", newTag.getEarTag().toString());
        assertEquals(DateFormatUtils.format(new Date(), "yyyy-MM-dd"), birth.getText().toString());
    }

    /** Submits the form and confirms it: the changes are saved. */
    private static void submit(UpdateSheepInfoMessgeNewAcitvity screen) {
        PartScreens.click(screen, R.id.isi_btn_submit);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("tipStart") != null
                && screen.getSupportFragmentManager().findFragmentByTag("tipStart").getView() != null);
        screen.getSupportFragmentManager().findFragmentByTag("tipStart").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("成功修改");
    }
}
