/*
 * Robolectric tests that log in, open the add-material screen under a permission key, wait for its
 * category spinner to fill, type a name, submit and wait for the "保存成功" toast. They then confirm
 * the new entry somewhere else. The feed test polls the app's own material-by-category read
 * through materialsOf. The drug test opens the drug list screen and waits for it to show the name.
 * Each test logs in before opening any screen.
 */
package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.drug.DrugListActivity;
import com.synero.zhongsheng.ui.material.model.MaterialVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddMaterialActivityTest {

    @Test
    public void aFeedSavedUnderTheFirstCategoryIsListedInThatCategory() {
        PartScreens.login();
        AddMaterialActivity screen = PartScreens.open(material(ApiPermission.MATERIAL_ADD));
        Spinner categories = screen.findViewById(R.id.classification_sp);
        // Typing only after at least one category has loaded means the submit goes out with the
        // spinner's default first item selected, and the read-back below expects that item.
        Backend.waitFor(() -> categories.getCount() > 0); // the seeded feed categories, 精饲料 first
        PartScreens.type(screen, R.id.material_add_et, "试验豆粕");
        PartScreens.click(screen, R.id.material_submit_btn);
        PartScreens.waitForToast("保存成功");
        // The typed name is polled for under category "41" instead of being checked once, because
        // the list may still be stale when the toast shows.
        Backend.waitFor(() -> materialsOf("41").contains("试验豆粕"));
    }

    @Test
    public void aDrugIsOfferedTheDrugClassesAndIsListedAmongTheDrugs() {
        PartScreens.login();
        AddMaterialActivity screen = PartScreens.open(material(ApiPermission.VETERINARY_ADD));
        Spinner categories = screen.findViewById(R.id.classification_sp);
        Backend.waitFor(() -> categories.getCount() > 0);
        PartScreens.settle();
        // The settle lets any pending reload replace the spinner's items before this test checks
        // the first item and a count of exactly one.
        assertEquals("抗生素", categories.getItemAtPosition(0)); // the seeded drug class, not a feed class
        assertEquals(1, categories.getCount());
        PartScreens.type(screen, R.id.material_add_et, "试验氟苯尼考");
        PartScreens.click(screen, R.id.material_submit_btn);
        PartScreens.waitForToast("保存成功");

        DrugListActivity drugs = PartScreens.open(tile(ApiPermission.DRUG_LIST));
        Backend.waitFor(() -> PartScreens.shows(drugs, "试验氟苯尼考"));
    }

    /** The material names the app's material-by-category read returns. */
    private static List<String> materialsOf(String categoryId) {
        List<String> names = new ArrayList<>();
        // The request takes a callback s; PartScreens.call supplies that callback and returns the
        // MaterialVo it receives.
        MaterialVo vo = PartScreens.call(s -> HttpMethods.getInstance().getMaterialClassification(categoryId, s));
        // A null material list gives an empty result, so the caller's waitFor keeps polling
        // instead of failing.
        if (vo.getMaterials() != null) {
            for (MaterialVo.Material m : vo.getMaterials()) names.add(m.getMaterialName());
        }
        return names;
    }
}
