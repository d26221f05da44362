package com.synero.zhongsheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.p_whole.ui.home.SecondaryPageHomeActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.ui.splash.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch as a finger does: the privacy
 * dialog, sign-in, the home page, its side menu, the breeding system and one of its modules. On each
 * window every control the code listens on must have a size, lie on the screen (or in a list or
 * scroll view that brings it there) and be the view a touch on it reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromStartTest {

    @Test
    public void everyControlOnTheWayInIsThereAndTakesItsTouch() {
        PartScreens.device();
        Backend.start();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Backend.waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag("privacyDialog") != null);
        View privacy = ((DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("privacyDialog")).getDialog().getWindow().getDecorView();
        touch(privacy, privacy.findViewById(R.id.rioght_tv_cancle));

        LoginActivity login = next(welcome, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_username)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("demo123");
        touch(login.getWindow().getDecorView(), login.findViewById(R.id.login_sign_in_button));
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        HomePageActivity home = next(login, HomePageActivity.class);
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout) != null);
        PartScreens.settle();
        touch(home.getWindow().getDecorView(), home.findViewById(R.id.multifuction_icon));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the side menu did not open", menu != null && menu.isShowing());
        View menuRoot = menu.getContentView().getRootView();
        touch(menuRoot, row(menuRoot, "繁育系统"));

        SecondaryPageHomeActivity breeding = next(home, SecondaryPageHomeActivity.class);
        touch(breeding.getWindow().getDecorView(), row(breeding.getWindow().getDecorView(), "配种管理"));
        P_FuctionModelActivity module = next(breeding, P_FuctionModelActivity.class);
        assertEquals("[]", faults(module.getWindow().getDecorView()).toString());
    }

    /** Opens the activity the current one started, with its intent, and lets its answers arrive. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        PartScreens.settle();
        return screen;
    }

    /** Checks the window, then touches the middle of the control as a finger does and lets what it started run. */
    private static void touch(View root, View control) {
        assertEquals("[]", faults(root).toString());
        Rect r = rect(control);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        PartScreens.settle();
    }

    /** The shown row (a control) holding the text. */
    private static View row(View root, String text) {
        for (View c : controls(root)) {
            ArrayList<View> texts = new ArrayList<>();
            c.findViewsWithText(texts, text, View.FIND_VIEWS_WITH_TEXT);
            if (!texts.isEmpty()) {
                return c;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static List<View> controls(View v) {
        List<View> out = new ArrayList<>();
        if (v.getVisibility() == View.VISIBLE && !closedDrawer(v)) {
            if (shadowOf(v).getOnClickListener() != null || v instanceof EditText || v instanceof CompoundButton || v instanceof Spinner) {
                out.add(v);
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    out.addAll(controls(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** "Class#id: fault" for each control of the window that is 0 px, off the screen or cut, or covered from a touch. */
    private static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        for (View c : controls(root)) {
            String name = c.getClass().getSimpleName() + (c.getId() > 0 ? "#" + c.getResources().getResourceEntryName(c.getId()) : "");
            Rect seen = seen(c, root);
            if (c.getWidth() == 0 || c.getHeight() == 0) {
                faults.add(name + ": " + c.getWidth() + "x" + c.getHeight() + " px");
            } else if (seen.width() * seen.height() < rect(c).width() * rect(c).height() / 2) {
                faults.add(name + ": at " + rect(c).toShortString() + " off the screen or cut to " + seen.toShortString());
            } else if (rect(c).contains(seen)) {
                // where it is now, not where a scroll would bring it
                View hit = hit(root, seen.centerX(), seen.centerY());
                if (hit != c && !isIn(hit, c)) {
                    faults.add(name + ": a touch on it reaches " + (hit == null ? "nothing" : hit.getClass().getSimpleName()));
                }
            }
        }
        return faults;
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * The part of the view a user sees: its place cut by each parent and the screen, where a parent
     * that scrolls (a list, a scroll view, a pager) first brings it into its own place.
     */
    private static Rect seen(View v, View root) {
        Rect seen = rect(v);
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            View parent = (View) p;
            Rect pr = rect(parent);
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager().canScrollVertically()) {
                seen.offsetTo(seen.left, pr.top);
            }
            if (parent instanceof HorizontalScrollView || parent instanceof ViewPager
                    || parent instanceof RecyclerView && ((RecyclerView) parent).getLayoutManager().canScrollHorizontally()) {
                seen.offsetTo(pr.left, seen.top);
            }
            if (!seen.intersect(pr)) {
                return new Rect();
            }
        }
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        return seen.intersect(0, 0, screen.widthPixels, screen.heightPixels) ? seen : new Rect();
    }

    private static boolean closedDrawer(View v) {
        return v.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) v.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                && !((DrawerLayout) v.getParent()).isDrawerVisible(v);
    }

    private static boolean isIn(View v, View group) {
        for (Object p = v == null ? null : v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    /** The view a touch at x,y of the window goes to: the topmost shown view there that takes touches. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || closedDrawer(v) || !rect(v).contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) {
                children.add(g.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View h = hit(children.get(i), x, y);
                if (h != null) {
                    return h;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof EditText ? v : null;
    }
}
