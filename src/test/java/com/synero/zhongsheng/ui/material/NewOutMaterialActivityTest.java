/*
 * Tests of the new out-of-stock screen for feed and drugs. pickFeed selects the first listed
 * material and returns the stock shown. An order is built from out_number_et and the related
 * fields, added to out_odrder_rl with out_action_add, and sent with submit. The tests reopen the
 * screen to check that the stock dropped, that tags separate the day's orders, that editing a
 * reloaded order replaces it, and that two orders together above the stock are not both listed.
 * row flattens a list row into its texts joined by spaces, so a whole row can be compared as one
 * string.
 */
package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewOutMaterialActivityTest {

    @Test
    public void theDaysOutOrdersAreListedByTagWhenReopenedAndTakenFromStock() {
        PartScreens.login();
        NewOutMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_FEED_OUT));
        // stockBefore is the baseline for the reopened check. After 35 and then 9 are taken out,
        // the stock must read stockBefore - 44.
        double stockBefore = pickFeed(screen);
        PartScreens.type(screen, R.id.out_number_et, "35");
        PartScreens.type(screen, R.id.receiver_et, "饲养员丁");
        PartScreens.click(screen, R.id.out_action_add);
        RecyclerView orders = screen.findViewById(R.id.out_odrder_rl);
        // The message includes the current toast, so a refused order reports the screen's reason.
        assertEquals("the order was not added: " + PartScreens.toast(), 1, orders.getAdapter().getItemCount());
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        // After submit the screen reloads. A settle, a layout and another settle ensure the tags
        // and materials are loaded and drawn before the tag field is used.
        PartScreens.settle(); // the screen reloads its materials and tags
        PartScreens.layOut(screen.getWindow().getDecorView()); // and draws them
        PartScreens.settle();

        // a second out of the day, filed under a new tag
        PartScreens.type(screen, R.id.out_tag_et, "夜班饲喂");
        // The new tag is added before the second order, so that order is filed under it.
        PartScreens.click(screen, R.id.out_tag_add);
        PartScreens.layOut(screen.getWindow().getDecorView());
        // The material list was reloaded, so it must be picked again before a count is typed.
        pickFeed(screen);
        PartScreens.type(screen, R.id.out_number_et, "9");
        PartScreens.click(screen, R.id.out_action_add);
        // The form's list now holds only the new, tagged order, reading as index, name, amount and
        // unit.
        assertEquals("the tagged order was not added: " + PartScreens.toast(), "1 演示玉米 9.0 千克", row(orders, 0));
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");

        // reopened: the stock is less both, the tag is offered and lists its own, and no tag lists the untagged order.
        // The orders load when a tag is chosen and need the material classes: the tag list may come first on opening.
        NewOutMaterialActivity again = PartScreens.open(material(ApiPermission.NEW_FEED_OUT));
        // For example, with 100 in stock, taking out 35 and 9 leaves 56. Both submitted orders
        // must have left the stock.
        assertEquals(stockBefore - 35 - 9, pickFeed(again), 0.001);
        RecyclerView listed = again.findViewById(R.id.out_odrder_rl);
        Spinner tags = again.findViewById(R.id.out_tag_sp);
        // A count of 2 means position 0 for untagged orders and position 1 for the new tag.
        Backend.waitFor(() -> tags.getCount() == 2);
        assertEquals("夜班饲喂", tags.getItemAtPosition(1).toString());
        PartScreens.pick(tags, 1);
        // The wait covers both the count and the row's leading texts, because a row can be drawn
        // before the list switches to the chosen tag.
        Backend.waitFor(() -> listed.getAdapter().getItemCount() == 1 && row(listed, 0).startsWith("1 演示玉米 9.0 千克"));
        PartScreens.pick(tags, 0);
        Backend.waitFor(() -> listed.getAdapter().getItemCount() == 1 && row(listed, 0).startsWith("1 演示玉米 35.0 千克"));
        // Only the first order set a receiver, so its full row ends with that name.
        assertEquals("1 演示玉米 35.0 千克 饲养员丁", row(listed, 0));

        MaterialTagManagerActivity manager = PartScreens.open(material(ApiPermission.TAG_M));
        Backend.waitFor(() -> PartScreens.shows(manager, "夜班饲喂"));

        // the tag removed there: gone from the manager and from 饲料出库's tags, its order kept untagged
        RecyclerView tagRows = manager.findViewById(R.id.recyclerview);
        PartScreens.layOut(tagRows);
        // The only tag row is at position 0. Its delete button opens a confirm dialog tagged
        // "baseConfirmDialog", which the settle lets appear.
        tagRows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_iv).performClick();
        PartScreens.settle();
        manager.getSupportFragmentManager().findFragmentByTag("baseConfirmDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        // Zero rows in the manager shows that the tag was deleted.
        Backend.waitFor(() -> tagRows.getAdapter().getItemCount() == 0);
        NewOutMaterialActivity untagged = PartScreens.open(material(ApiPermission.NEW_FEED_OUT));
        pickFeed(untagged);
        Spinner left = untagged.findViewById(R.id.out_tag_sp);
        RecyclerView kept = untagged.findViewById(R.id.out_odrder_rl);
        PartScreens.pick(left, 0);
        // With the tag gone, position 0 lists both orders, including the one that was tagged,
        // which is why the count is 2.
        Backend.waitFor(() -> kept.getAdapter().getItemCount() == 2);
        // Only one tag entry remains, since the deleted tag is no longer offered.
        assertEquals(1, left.getCount());
    }

    @Test
    public void aDrugOutOrderEditedAfterReopeningIsChangedNotAddedAgain() {
        PartScreens.login();
        NewOutMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_VETERINARY_OUT));
        // On the drug screen the helper picks the first listed drug, and its stock becomes the
        // baseline.
        double stockBefore = pickFeed(screen); // the seeded drug
        PartScreens.type(screen, R.id.out_number_et, "2");
        PartScreens.click(screen, R.id.out_action_add);
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");

        // reopened, the order is taken back into the form, changed to 3 and submitted again
        NewOutMaterialActivity again = PartScreens.open(material(ApiPermission.NEW_VETERINARY_OUT));
        pickFeed(again);
        RecyclerView listed = again.findViewById(R.id.out_odrder_rl);
        // Orders load when a tag is chosen, so position 0 is picked to list the untagged drug
        // order.
        PartScreens.pick(again.findViewById(R.id.out_tag_sp), 0);
        Backend.waitFor(() -> listed.getAdapter().getItemCount() == 1);
        PartScreens.layOut(listed);
        // A long click opens a dialog tagged "udpate". Its rioght_tv_cancle view takes the order
        // back into the form for editing.
        listed.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PartScreens.settle();
        again.getSupportFragmentManager().findFragmentByTag("udpate").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.type(again, R.id.out_number_et, "3");
        PartScreens.click(again, R.id.out_action_add);
        PartScreens.click(again, R.id.submit);
        PartScreens.waitForToast("提交成功！");

        NewOutMaterialActivity reopened = PartScreens.open(material(ApiPermission.NEW_VETERINARY_OUT));
        // The expected stock is stockBefore - 3, not - 5: the edited order replaced the first one
        // instead of adding to it.
        assertEquals(stockBefore - 3, pickFeed(reopened), 0.001);
    }

    @Test
    public void twoDrugOutOrdersTogetherAboveTheStockAreNotBothListed() {
        PartScreens.login();
        NewOutMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_VETERINARY_OUT));
        double stock = pickFeed(screen); // the seeded drug
        for (String note : new String[]{"上午", "下午"}) { // each below the stock, together above it
            // Each order asks for two thirds of the stock. For example, with 90 in stock each asks
            // for 60 and together they ask for 120, so the second order must be refused.
            PartScreens.type(screen, R.id.out_number_et, String.valueOf(stock * 2 / 3));
            PartScreens.type(screen, R.id.note_et, note);
            PartScreens.click(screen, R.id.out_action_add);
        }
        // A count of 1 means the first order was accepted and the second was refused.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.out_odrder_rl)).getAdapter().getItemCount());
    }

    /** Picks the first feed listed (the seeded one) and returns the stock the screen shows for it. */
    private static double pickFeed(NewOutMaterialActivity screen) {
        RecyclerView feeds = screen.findViewById(R.id.small_classic_rl); // the ids the binding wires
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0);
        PartScreens.layOut(feeds);
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The stock is parsed right after the click, so this helper relies on stack_number_tv
        // already holding a number.
        return Double.parseDouble(((TextView) screen.findViewById(R.id.stack_number_tv)).getText().toString());
    }

    /** The texts of a row of the order list, as it reads. */
    private static String row(RecyclerView rows, int pos) {
        // Laying out first ensures a view holder exists for pos and its texts are bound.
        PartScreens.layOut(rows);
        List<String> texts = new ArrayList<>();
        collect(rows.findViewHolderForAdapterPosition(pos).itemView, texts);
        return String.join(" ", texts);
    }

    private static void collect(View v, List<String> out) {
        // Empty TextViews are skipped so blank fields add no extra spaces. Visiting the parent
        // before its children, in child order, gives the row's reading order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // The instanceof test sits in the loop condition, so a view that is not a ViewGroup runs
        // zero iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
