package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.ui.home.AppSession.intent;
import static com.synero.zhongsheng.ui.home.AppSession.tile;

import android.app.Activity;
import android.content.Intent;

import com.synero.zhongsheng.ui.bind.AddCompanyActivity;
import com.synero.zhongsheng.ui.bind.BindFoldActivity;
import com.synero.zhongsheng.ui.bind.BindTagActivity;
import com.synero.zhongsheng.ui.bind.CompanyListActivity;
import com.synero.zhongsheng.ui.changefold.ChangeFoldActivity;
import com.synero.zhongsheng.ui.home.AppSession;
import com.synero.zhongsheng.ui.inbreeding.InbreedingCalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** Every screen of part U2 opens the way the app opens it, against the stand-in, and stays up. */
@RunWith(RobolectricTestRunner.class)
public class U2ScreensTest {

    @Test
    public void everyScreenOpens() {
        AppSession.login();
        String seededTag = "Y__DM0001";
        Map<Class<? extends Activity>, Intent> screens = new LinkedHashMap<>();
        screens.put(SheepInfoActivity.class, intent(SheepInfoActivity.class));
        screens.put(BindTagActivity.class, tile(BindTagActivity.class));
        screens.put(BindFoldActivity.class, tile(BindFoldActivity.class));
        screens.put(ChangeFoldActivity.class, tile(ChangeFoldActivity.class));
        screens.put(InbreedingCalculatorActivity.class, tile(InbreedingCalculatorActivity.class));
        screens.put(PedigreeQueryLeftRightActivity.class, tile(PedigreeQueryLeftRightActivity.class));
        screens.put(PedigreeeQueryActivity.class, tile(PedigreeeQueryActivity.class));
        screens.put(RecoverySheepActivity.class, tile(RecoverySheepActivity.class));
        screens.put(SheepPedigreeActivity.class, tile(SheepPedigreeActivity.class));
        screens.put(UpdateSheepInfoMessgeNewAcitvity.class, tile(UpdateSheepInfoMessgeNewAcitvity.class));
        screens.put(UpdateSheepInfoActivity.class, tile(UpdateSheepInfoActivity.class, "api:sheepInfo:update"));
        screens.put(UploadSheepPhotoActivity.class, intent(UploadSheepPhotoActivity.class).putExtra("title", "羊只详情图")
                .putExtra("state", "detail").putExtra("sheepCode", seededTag).putExtra("urls", seededTag));
        screens.put(CompanyListActivity.class, intent(CompanyListActivity.class).putExtra("type", 3));
        screens.put(AddCompanyActivity.class, intent(AddCompanyActivity.class));
        AppSession.openAll(screens);
    }
}
