/*
 * Two tests of the module screen the home opens for a module type. The first derives the expected
 * tile names from the user's permissions whose model type is the mating code. It lays out the
 * nested lists by hand, compares the names shown with the expected ones, and follows the first
 * tile. The second lambs a malformed lamb and reaches the elimination module from the home's card.
 * It then finds the 产不合格羊羔母羊 tile by display name, checks its count and opens its list.
 */
package com.synero.zhongsheng.p_whole.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.exceptionsheep.ExceptionDataListActivity;
import com.synero.zhongsheng.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home module screen shows one tile for each held permission of its module, with its count, and a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class P_FuctionModelActivityTest {

    @Test
    public void showsTheModulesTilesAndATileOpensItsScreen() {
        PartScreens.login();
        List<String> held = new ArrayList<>();
        // Only permissions whose model type equals ModelType.MATING's code are expected. That is
        // the same code the intent below carries as type.
        for (ApiPermission p : LoginUtils.getPermissions()) {
            if (p.getModelType() == ModelType.MATING.getCode()) {
                held.add(p.getDisplayName());
            }
        }
        Intent intent = PartScreens.child(P_FuctionModelActivity.class, "title", "配种管理");
        intent.putExtra("type", ModelType.MATING.getCode());
        P_FuctionModelActivity screen = PartScreens.open(intent);

        RecyclerView groups = screen.findViewById(R.id.fuction_list);
        // a screen tall enough to lay out every tile
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        // Measuring and laying out lets the RecyclerView create its child views. Without this,
        // getChildCount would stay 0 and nothing would be compared.
        groups.layout(0, 0, 1080, groups.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        RecyclerView firstGroup = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            // Each group row holds its own inner RecyclerView of tiles, so tile names are read
            // group by group.
            RecyclerView tiles = groups.getChildAt(i).findViewById(R.id.tag_recyclerivew);
            // Only the first group's tiles are kept, for the click below.
            firstGroup = firstGroup == null ? tiles : firstGroup;
            for (int j = 0; j < tiles.getChildCount(); j++) {
                shown.add(((TextView) tiles.getChildAt(j).findViewById(R.id.new_home_content_tv)).getText().toString());
            }
        }
        // The count is compared as well as the set, since a tile shown twice would still leave the
        // sets equal.
        assertEquals(held.size(), shown.size());
        assertEquals(new java.util.HashSet<>(held), new java.util.HashSet<>(shown));

        firstGroup.getChildAt(0).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        // asSubclass throws ClassCastException when the started class is not a BaseActivity.
        // findByActivity must also map that class back to a permission.
        ApiPermission tile = ApiPermission.findByActivity(classOf(started).asSubclass(com.synero.zhongsheng.base.BaseActivity.class));
        assertNotNull(tile);
        // The title extra must match the display name of the permission whose code is the tag
        // extra.
        assertEquals(started.getStringExtra("title"), ApiPermission.findByCode(started.getStringExtra("tag")).getDisplayName());
        PartScreens.open(started);
    }

    /**
     * 淘汰管理, opened from its home card: a ewe that lambed a malformed lamb is counted on the card and on the 产不合格羊羔母羊
     * tile, whose list (ExceptionDataListActivity) shows her.
     */
    @Test
    public void theEliminationModuleCountsTheEwesEachSystemListFinds() {
        Intent login = PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", 0, R.id.malformation_radio, "Y__DM9321");

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, login).setup().get();
        // The card's text has two spaces before 只. Polling until it reads 1 means the module opens
        // only once the lambing is counted.
        Backend.waitFor(() -> home.findViewById(R.id.breeding_sheep_tv) != null
                && "1  只".equals(((TextView) home.findViewById(R.id.breeding_sheep_tv)).getText().toString()));
        home.findViewById(R.id.breed_sheep_layout).performClick();
        P_FuctionModelActivity model = PartScreens.open(PartScreens.started(home));
        RecyclerView groups = model.findViewById(R.id.fuction_list);
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        groups.layout(0, 0, 1080, groups.getMeasuredHeight());
        View tile = null;
        for (int i = 0; i < groups.getChildCount(); i++) {
            RecyclerView tiles = groups.getChildAt(i).findViewById(R.id.tag_recyclerivew);
            for (int j = 0; j < tiles.getChildCount(); j++) {
                TextView name = tiles.getChildAt(j).findViewById(R.id.new_home_content_tv);
                // A later match replaces an earlier one, so the last tile with that name is the
                // one clicked.
                if (ApiPermission.DELIVERY_UNQ_LAMB.getDisplayName().contentEquals(name.getText())) tile = tiles.getChildAt(j);
            }
        }
        assertTrue(PartScreens.texts(model), tile != null);
        assertEquals("1", ((TextView) tile.findViewById(R.id.right_num_tg)).getText().toString()); // the tile's count
        tile.performClick();

        ExceptionDataListActivity list = PartScreens.open(PartScreens.started(model));
        RecyclerView rows = list.findViewById(R.id.fetal_distance_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(list, "异常数据共1只"));
        assertTrue(PartScreens.shows(list, "DM0004"));
        assertTrue(PartScreens.shows(list, "1次")); // 产不合格胎次
    }

    /**
     * Resolves the started component's class by name. A ClassNotFoundException becomes an
     * AssertionError, so the test fails without the method declaring a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
