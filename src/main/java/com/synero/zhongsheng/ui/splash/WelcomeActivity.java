/*
 * Chooses what the launch screen does before any splash animation runs. A signed-in user, or one
 * who has already accepted the privacy dialog, gets the splash animation at once. On a first
 * launch without a login, the privacy dialog is shown and this path does not start the animation.
 * When the animation ends, the listener returned here sends a logged-in user to the home page and
 * anyone else to the login screen. The "isFirstComing" preference is the only state kept between
 * launches.
 */
package com.synero.zhongsheng.ui.splash;

import android.os.Bundle;
import android.view.animation.Animation;

import com.synero.zhongsheng.base.PrivacyConfirmDialog;
import com.synero.zhongsheng.base.SplashActivity;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SharedPreferencesUtils;
import com.junmu.zy.R;

/**
 * Description APP启动页
 */

public class WelcomeActivity extends SplashActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initUI() {
        super.initUI();

        final PrivacyConfirmDialog privacyDialog = new PrivacyConfirmDialog();
        // The default of true makes a fresh install with no stored value count as a first launch.
        boolean isFirstComing = SharedPreferencesUtils.getBoolean(context, "isFirstComing", true);
        if (LoginUtils.isLogging() || !isFirstComing) {
            startSplashAnimation();
        } else {
            privacyDialog.show(getSupportFragmentManager(), "privacyDialog");
            privacyDialog.setListener(new PrivacyConfirmDialog.ClickLeftRightListner() {
                @Override
                public void leftClick() {
                    privacyDialog.dismiss();
                    // Declining closes both the dialog and the launch screen and leaves the flag
                    // true, so the dialog appears again on the next launch.
                    finish();
                }

                @Override
                public void rightClick() {
                    // Accepting skips the animation and goes straight to login. Clearing the flag
                    // sends later launches down the animation branch.
                    startActivityFinish(LoginActivity.class);
                    SharedPreferencesUtils.put(context, "isFirstComing", false);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Animation.AnimationListener getAnimationListener() {
        // Only the end callback does anything; the start and repeat callbacks are empty.
        return new Animation.AnimationListener() {
            @Override

            public void onAnimationStart(Animation animation) {
            }

            @Override

            public void onAnimationEnd(Animation animation) {
                // The login state is read again at animation end instead of reusing the result of
                // the check in initUI.
                if (LoginUtils.isLogging()) {
                    User user = LoginUtils.getUser();
                    // every position opens the home page
                    if (user.getPosition() != null && user.getPosition() == 2) {
                        startActivityFinish(HomePageActivity.class);
                    } else {
                        startActivityFinish(HomePageActivity.class);
                    }
                } else {
                    startActivityFinish(LoginActivity.class);
                }
            }

            @Override

            public void onAnimationRepeat(Animation animation) {

            }
        };
    }
}
