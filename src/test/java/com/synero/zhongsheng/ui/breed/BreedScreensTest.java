package com.synero.zhongsheng.ui.breed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.synero.zhongsheng.constant.ApiPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every screen of the breeding part opens as the app opens it and reaches resumed. */
@RunWith(RobolectricTestRunner.class)
public class BreedScreensTest {

    static final String[] PACKAGES = {"com.synero.zhongsheng.ui.breed", "com.synero.zhongsheng.ui.breedingram",
            "com.synero.zhongsheng.ui.breedingperiod", "com.synero.zhongsheng.ui.matingplan",
            "com.synero.zhongsheng.ui.pregnancydiagnosis"};

    @Test
    public void everyScreenOpens() {
        Screens.login();
        List<Intent> intents = new ArrayList<>();
        for (ApiPermission p : Screens.tilesIn(PACKAGES)) {
            intents.add(Screens.tile(p));
        }
        intents.addAll(ChildScreens.breeding());
        List<String> failures = Screens.openAll(intents);
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
