package com.synero.zhongsheng.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.junmu.zy.R;

/**
 * Subclasses supply the listener, and startSplashAnimation plays splash_alpha on the view from
 * getSplashView.
 */
public abstract class SplashActivity extends BaseActivity {


    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }


    /**
     * Gets animation listener.
     *
     * @return the animation listener
     */
    public abstract Animation.AnimationListener getAnimationListener();

    /**
     * Load splash animation animation.
     *
     * @return the animation
     */
    protected Animation loadSplashAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.splash_alpha);
    }

    /**
     * Gets splash view.
     *
     * @return the splash view
     */
    public View getSplashView() {
        return getContentView(this);
    }

    /**
     * Start splash animation.
     */
    public void startSplashAnimation() {
        playSplashAnimation(getSplashView());
    }

    /**
     * Play splash animation.
     *
     * @param view the view
     */
    protected void playSplashAnimation(View view) {
        // A fresh Animation is loaded on every call. The listener is attached before starting, so
        // it also receives onAnimationStart.
        Animation splashAnimation = loadSplashAnimation();
        splashAnimation.setAnimationListener(getAnimationListener());
        view.startAnimation(splashAnimation);
    }

}
