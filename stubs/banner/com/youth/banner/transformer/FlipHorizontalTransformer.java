// Stand-in for the banner library's com.youth.banner.transformer.FlipHorizontalTransformer (library
// not served): turns each page about its vertical axis as it scrolls and hides the back half.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FlipHorizontalTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float rotation = 180f * position;
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(rotation);
        page.setTranslationX(-page.getWidth() * position);
    }
}
