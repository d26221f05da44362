/*
 * Tests whether a point falls inside a view's layout bounds shifted by its translation. Edges are
 * inclusive, and x and y must be in the parent's coordinates.
 */
package com.synero.zhongsheng.util;

import android.support.v4.view.ViewCompat;
import android.view.View;

public class ViewUtils {

    public static boolean hitTest(View view, int x, int y) {
        // Adding 0.5 before truncating rounds positive translations, so 2.6 becomes 3. Negative
        // values truncate toward zero, so -2.6 becomes -2.
        int tx = (int) (ViewCompat.getTranslationX(view) + 0.5f);
        int ty = (int) (ViewCompat.getTranslationY(view) + 0.5f);

        final int left = view.getLeft() + tx;
        final int right = view.getRight() + tx;
        final int top = view.getTop() + ty;
        final int bottom = view.getBottom() + ty;

        return ((x >= left && x <= right) && (y >= top && y <= bottom));

    }

}
