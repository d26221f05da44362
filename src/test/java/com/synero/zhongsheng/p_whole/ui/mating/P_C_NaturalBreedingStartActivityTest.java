package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Starting natural mating: a fold lists its ewes, not its ram; a fold of ewes to be bred starts mating with a matching ram,
 * the form empties and the ram is put into the mating fold, where his card, typed again, and his row tell his mating.
 */
// the screen's views are the ones its P_C_NaturalBreedingStartActivity_ViewBinding binds
@RunWith(RobolectricTestRunner.class)
public class P_C_NaturalBreedingStartActivityTest {

    @Test
    public void aFoldsEwesStartMatingAndTheRamMovesIntoTheirFold() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivity fold = pick(1, 1); // 2-2栏: the tester ram Y__DM0007, ewes Y__DM0008, Y__DM0009
        RecyclerView foldEwes = fold.findViewById(R.id.natural_breeding_start_ewe_recycler_view);
        Backend.waitFor(() -> foldEwes.getAdapter().getItemCount() > 0);
        PartScreens.settle();
        assertEquals(2, foldEwes.getAdapter().getItemCount());
        assertTrue(((TextView) fold.findViewById(R.id.natural_breeding_title_ewe)).getText().toString().startsWith("参与配种个数：2只"));

        P_C_NaturalBreedingStartActivity screen = start();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.natural_breeding_start_ewe_recycler_view)).getAdapter().getItemCount());
        assertEquals("参与配种个数：0只", ((TextView) screen.findViewById(R.id.natural_breeding_title_ewe)).getText().toString());
        TextView place = P_DeliveryPageActivityTest.cardTab("Y__DM0001", "系谱").findViewById(R.id.sheep_info_shed_fold);
        assertEquals("1号羊舍\u30001-2栏", place.getText().toString()); // from 1-1栏

        P_C_NaturalBreedingStartActivity again = pick(1, 1);
        ((EarTagView) again.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        String card = PartScreens.dialogTexts(again, "sheepStateDialog");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(card, card.contains("配种期公羊") && card.contains("上次配种记录：\n参配栏舍：1号羊舍1-2栏  时间：" + today));
        RecyclerView rams = again.findViewById(R.id.natural_breeding_start_ram_recycler_view);
        PartScreens.layOut(rams);
        assertEquals("上次配种：" + today, ((TextView) rams.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_natural_breeding_last_mating)).getText().toString());
    }

    /** A ram typed that is not free to mate (the tester DM0007) shows its card, read by its ear tag. */
    @Test
    public void aRamTypedShowsItsCard() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivity screen = pick(1, 1);
        ((EarTagView) screen.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM0007"));
        String card = PartScreens.dialogTexts(screen, "sheepStateDialog");
        assertTrue(card, card.contains("DM0007") && card.contains("试情公羊"));
    }

    /** A breed picked asks for the rams of that breed: 杜泊羊, of which the farm has no ram, offers none. */
    @Test
    public void aBreedPickedOffersItsRamsOnly() {
        PartScreens.login();
        PartScreens.<String>call(s -> HttpMethods.getInstance().addFarmCategories(new String[]{"1", "2"}, s)); // 杜泊羊 beside 湖羊
        P_C_NaturalBreedingStartActivity screen = pick(0, 1);
        RecyclerView rams = screen.findViewById(R.id.natural_breeding_start_ram_recycler_view);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() > 0);
        PartScreens.settle();
        screen.findViewById(R.id.sheep_varieties_content).performClick();
        assertEquals("选择品种\n湖羊\n杜泊羊", PartScreens.dialogTexts(screen, "varietiesDialog"));
        PartScreens.clickRow(screen, "varietiesDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.settle();
        assertEquals("没有匹配的公羊", PartScreens.toast());
        assertEquals(0, rams.getAdapter().getItemCount());
    }

    /** Starts natural mating of 1-2栏's ewes (Y__DM0003, Y__DM0004) with the ram offered first (Y__DM0001) and checks it is accepted. */
    public static P_C_NaturalBreedingStartActivity start() {
        P_C_NaturalBreedingStartActivity screen = pick(0, 1);
        RecyclerView ewes = screen.findViewById(R.id.natural_breeding_start_ewe_recycler_view);
        RecyclerView rams = screen.findViewById(R.id.natural_breeding_start_ram_recycler_view);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2 && rams.getAdapter().getItemCount() > 0);
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();
        screen.findViewById(R.id.natural_breeding_start_btn_submit).performClick();
        PartScreens.waitForToast("提交成功");
        return screen;
    }

    /** 开始本交配种 with the fold of that row in the fold list of that shed's row picked. */
    private static P_C_NaturalBreedingStartActivity pick(int shed, int fold) {
        P_C_NaturalBreedingStartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_START_NATURAL_BREEDING));
        screen.findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, shed);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, fold);
        return screen;
    }
}
