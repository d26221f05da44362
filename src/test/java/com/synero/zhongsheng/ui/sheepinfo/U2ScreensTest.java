/*
 * Opens a list of screens and checks that none of them fails. Most are opened through
 * tile(findByActivity(...)), which builds the intent the way the home tile would. The rest are
 * plain intents with the extras those screens read. openAll gets the whole list, and the result
 * must be an empty list.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.constant.ApiPermission.findByActivity;
import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.bind.AddCompanyActivity;
import com.synero.zhongsheng.ui.bind.BindFoldActivity;
import com.synero.zhongsheng.ui.bind.BindTagActivity;
import com.synero.zhongsheng.ui.bind.CompanyListActivity;
import com.synero.zhongsheng.ui.changefold.ChangeFoldActivity;
import com.synero.zhongsheng.ui.inbreeding.InbreedingCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every screen of part U2 opens the way the app opens it, against the stand-in, and stays up. */
@RunWith(RobolectricTestRunner.class)
public class U2ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // A seeded sheep's tag, used as both the sheep code and the urls extra for the photo
        // screen.
        String seededTag = "Y__DM0001";
        List<Intent> screens = new ArrayList<>();
        screens.add(intent(SheepInfoActivity.class));
        screens.add(tile(findByActivity(BindTagActivity.class)));
        screens.add(tile(findByActivity(BindFoldActivity.class)));
        screens.add(tile(findByActivity(ChangeFoldActivity.class)));
        screens.add(tile(findByActivity(InbreedingCalculatorActivity.class)));
        screens.add(tile(findByActivity(PedigreeQueryLeftRightActivity.class)));
        screens.add(tile(findByActivity(PedigreeeQueryActivity.class)));
        screens.add(tile(findByActivity(RecoverySheepActivity.class)));
        screens.add(tile(findByActivity(SheepPedigreeActivity.class)));
        screens.add(tile(findByActivity(UpdateSheepInfoMessgeNewAcitvity.class)));
        // This screen gets its tag and title extras directly, since it is opened without a tile.
        screens.add(intent(UpdateSheepInfoActivity.class).putExtra("tag", "api:sheepInfo:update").putExtra("title", ""));
        screens.add(intent(UploadSheepPhotoActivity.class).putExtra("title", "羊只详情图")
                .putExtra("state", "detail").putExtra("sheepCode", seededTag).putExtra("urls", seededTag));
        screens.add(intent(CompanyListActivity.class).putExtra("type", 3));
        screens.add(intent(AddCompanyActivity.class));
        // Comparing against the text "[]" means a failure message prints what openAll returned for
        // each screen that failed.
        assertEquals("[]", PartScreens.openAll(screens).toString());
    }
}
