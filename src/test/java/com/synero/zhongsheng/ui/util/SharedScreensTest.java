/*
 * Checks the shared screens through PartScreens, each opened from an Intent built the way the app
 * builds it. The checks cover the picture viewer's page counter and how it fits a picture to its
 * page. The fold selector's result is checked too, along with its refusal to give one row a shed
 * another row holds. One test serves the picture from a local HttpServer for as long as that test
 * runs. The foldSelector and shed helpers build the TransShed extra these screens read, and the
 * fold helper builds the folds in it.
 */
package com.synero.zhongsheng.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.sun.net.httpserver.HttpServer;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.fragment.ExcelActivity;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.TransShed;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.p_whole.ui.coreLib.CoreWaitConfirmRecordActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.util.pictureviewer.ImagePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** F3: the shared screens open the way the app opens them, and the fold selector answers its caller. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    /**
     * Passes if every screen in the list opens. The intents are opened one after another in a
     * single run.
     */
    @Test
    public void everySharedScreenOpens() {
        PartScreens.login();
        // One intent is a subclass's, so the base screen it is built on is opened through it.
        List<Intent> screens = Arrays.asList(
                PartScreens.intent(ExcelActivity.class),
                // ShowBigPictureActivity is left out: nothing opens it and it has no layout (getContentViewId 0)
                PartScreens.intent(ImagePagerActivity.class).putStringArrayListExtra("image_urls",
                        new ArrayList<>(Arrays.asList("http://api.example:8090/a.jpg", "http://api.example:8090/b.jpg"))).putExtra("image_index", 1),
                foldSelector(),
                // LeftRightTimeSingleEartagCardBaseActivity, through a screen built on it
                PartScreens.intent(CoreWaitConfirmRecordActivity.class).putExtra("tag", "x").putExtra("title", "待确认记录").putExtra("farmId", "1"));
        for (Intent screen : screens) {
            Activity a = PartScreens.open(screen);
            // The class name is the failure message, so a failure names its screen. A screen that
            // closes itself while starting passes through isFinishing() instead of the shown
            // check.
            assertTrue(screen.getComponent().getClassName(), a.getWindow().getDecorView().isShown() || a.isFinishing());
        }
    }

    /**
     * image_index is zero-based and the indicator one-based: index 1 of 2 pictures reads "2/2",
     * and paging back to item 0 reads "1/2".
     */
    @Test
    public void thePictureViewerCountsThePageShown() {
        PartScreens.login();
        Activity viewer = PartScreens.open(PartScreens.intent(ImagePagerActivity.class).putStringArrayListExtra("image_urls",
                new ArrayList<>(Arrays.asList("http://api.example:8090/a.jpg", "http://api.example:8090/b.jpg"))).putExtra("image_index", 1));
        TextView indicator = viewer.findViewById(R.id.indicator);
        assertEquals("2/2", indicator.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(0);
        // The indicator is checked right after setCurrentItem, so it must follow the pager's page
        // change.
        assertEquals("1/2", indicator.getText().toString());
    }

    /** A picture the viewer has loaded is fitted to its page: as wide as the page, not at the file's own size. */
    @Test
    public void thePictureViewerFitsALoadedPictureToItsPage() throws IOException {
        PartScreens.login();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Builds a 200 by 100 PNG in memory, so the picture's own size differs from the page's.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer pictures = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // serves the picture at any path
        pictures.createContext("/", exchange -> {
            // The content length is the PNG's exact byte count, and the body is written and closed
            // in the same exchange.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        pictures.start();
        try {
            Activity viewer = PartScreens.open(PartScreens.intent(ImagePagerActivity.class).putStringArrayListExtra("image_urls",
                    new ArrayList<>(Arrays.asList("http://127.0.0.1:" + pictures.getAddress().getPort() + "/sheep.png"))));
            ImageView image = viewer.findViewById(R.id.image);
            // The drawable is null until the download and decode finish, so the test waits for it
            // before measuring.
            Backend.waitFor(() -> image.getDrawable() != null);
            // Maps the drawable's own bounds through the view's image matrix to get the size drawn
            // on screen. When fitted, the drawn width equals image.getWidth() within one pixel.
            RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
            image.getImageMatrix().mapRect(shown);
            assertEquals(image.getWidth(), shown.width(), 1);
        } finally {
            // stop(0) sits in finally, so the server shuts down even when the assertion fails.
            pictures.stop(0);
        }
    }

    /**
     * foldSelector marks fold 111 chosen and fold 112 not. Submitting with no change must
     * therefore hand back shed 11 with only fold 111, under "transShedResult" with RESULT_OK.
     */
    @Test
    public void theFoldSelectorHandsBackTheChosenFolds() {
        PartScreens.login();
        Activity selector = PartScreens.open(foldSelector());
        selector.findViewById(R.id.submit_btn).performClick();
        assertTrue(selector.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        TransShed result = (TransShed) shadowOf(selector).getResultIntent().getSerializableExtra("transShedResult");
        assertEquals("11", result.getSiteShedBeans().get(0).getShed().getShedId());
        List<Fold> chosen = result.getSiteShedBeans().get(0).getFoldList();
        assertEquals(1, chosen.size());
        assertEquals("111", chosen.get(0).getFoldId());
        assertFalse(chosen.isEmpty());
    }

    /**
     * Two rows, one holding shed 11 and one holding shed 12. The first row's shed picker is opened
     * twice: once to pick its own shed again, once to pick the shed the second row holds. Both
     * rows must still hold 11 and 12, in that order, after submit.
     */
    @Test
    public void pickingARowsOwnShedAgainKeepsEveryShed() {
        PartScreens.login();
        TransShed transShed = new TransShed();
        transShed.setSiteShedBeans(new ArrayList<>(Arrays.asList(shed("11", "1号羊舍"), shed("12", "2号羊舍"))));
        SelectNeedFoldByShedActivity selector = PartScreens.open(PartScreens.intent(SelectNeedFoldByShedActivity.class)
                .putExtra("transShed", transShed));
        // layOut runs before each findViewHolderForAdapterPosition so that row 0 has a view holder
        // to click.
        RecyclerView rows = selector.findViewById(R.id.selec_need_fold_more_content_rl);
        PartScreens.layOut(rows);
        // the first row's shed, 1号羊舍, picked again
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.settle();
        PartScreens.clickRow(selector, "selectShed", R.id.select_sheep_fold_recycler, 0);
        // then 2号羊舍, which the second row holds: refused, the first row keeps its shed
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.settle();
        PartScreens.clickRow(selector, "selectShed", R.id.select_sheep_fold_recycler, 1);
        selector.findViewById(R.id.submit_btn).performClick();
        // The result is read straight from the finishing screen's result intent, as the caller
        // would get it.
        List<TurnSiteShedBean> sheds = ((TransShed) shadowOf(selector).getResultIntent().getSerializableExtra("transShedResult")).getSiteShedBeans();
        assertEquals(2, sheds.size());
        assertEquals("11", sheds.get(0).getShed().getShedId());
        assertEquals("12", sheds.get(1).getShed().getShedId());
    }

    /**
     * Builds a row with a shed and no fold list, which is all the shed-picking test needs.
     */
    private static TurnSiteShedBean shed(String id, String name) {
        Shed shed = new Shed();
        shed.setShedId(id);
        shed.setShedName(name);
        TurnSiteShedBean bean = new TurnSiteShedBean();
        bean.setShed(shed);
        return bean;
    }

    /** As SeedBreedingActivity opens it: the sheds under "transShed", only the folds to change. */
    private static Intent foldSelector() {
        // One shed, 11, holding two folds, only the first of them selected.
        Shed shed = new Shed();
        shed.setShedId("11");
        shed.setShedName("1号羊舍");
        TurnSiteShedBean bean = new TurnSiteShedBean();
        bean.setShed(shed);
        bean.setFoldList(Arrays.asList(fold("111", "1-1栏", true), fold("112", "1-2栏", false)));
        TransShed transShed = new TransShed();
        transShed.setSiteShedBeans(new ArrayList<>(Arrays.asList(bean)));
        // editBool false and justChangeFold true give the selector the fold-change-only setup this
        // helper's doc describes.
        return PartScreens.intent(SelectNeedFoldByShedActivity.class).putExtra("transShed", transShed)
                .putExtra("editBool", false).putExtra("justChangeFold", true);
    }

    /**
     * Every fold made here belongs to shed 11, the only shed foldSelector builds.
     */
    private static Fold fold(String id, String name, boolean selected) {
        Fold f = new Fold();
        f.setFoldId(id);
        f.setFoldName(name);
        f.setShedId("11");
        f.setSelect(selected);
        return f;
    }
}
