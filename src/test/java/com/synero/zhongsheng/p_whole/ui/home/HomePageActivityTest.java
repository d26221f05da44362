package com.synero.zhongsheng.p_whole.ui.home;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;

import com.junmu.zy.R;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.login.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void homeShowsTheFragmentOfTheUsersSystems() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, TestSession.loginAsDemo()).setup().get();
        TestSession.settle();
        System.out.println("toast=" + ShadowToast.getTextOfLatestToast() + " sys=" + App.preferences.getStringSet("sysTypeList", null));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) System.out.println("frag " + f);
        Fragment content = home.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout);
        assertNotNull(content);
    }
}
