/*
 * Adds a feed class through the new material-add screen's edit dialog, then confirms it through
 * the app's first-level class read. The last row of the class list holds the add control. Clicking
 * it shows a dialog fragment tagged "editDialog", whose edit_content_et takes the name and whose
 * rioght_tv_cancle view triggers the save. feedClasses then polls getBigMaterialTypeByType(1)
 * until the new name appears.
 */
package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewMaterialAddActivityTest {

    @Test
    public void aFeedClassAddedAtTheListsEndIsListedAmongTheFeedClasses() {
        PartScreens.login();
        NewMaterialAddActivity screen = PartScreens.open(material(ApiPermission.NEW_MATERIAL_ADD));
        RecyclerView classes = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> classes.getAdapter().getItemCount() > 0); // the list ends with the add row
        PartScreens.layOut(classes);
        // The add control is on the last adapter position, which is the count minus one once the
        // list has been laid out.
        int last = classes.getAdapter().getItemCount() - 1;
        classes.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.out_action_add).performClick();
        // The dialog is a fragment, so its view exists only after the fragment transaction runs.
        // Polling dialogView waits for that.
        Backend.waitFor(() -> dialogView(screen) != null);
        ((EditText) dialogView(screen).findViewById(R.id.edit_content_et)).setText("试验青贮类");
        // Clicking rioght_tv_cancle is what saves here: the success toast awaited next follows it.
        dialogView(screen).findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("保存成功");
        Backend.waitFor(() -> feedClasses().contains("试验青贮类"));
    }

    private static View dialogView(NewMaterialAddActivity screen) {
        android.support.v4.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("editDialog");
        // The result is null while the fragment is not yet added or its view not yet created,
        // which keeps the waitFor polling.
        return f == null ? null : f.getView();
    }

    /** The names the app's first-level class read (by category type, 1 = feed) returns. */
    private static List<String> feedClasses() {
        List<String> names = new ArrayList<>();
        // Type 1 selects the feed classes, as noted above, and the new class must appear among
        // them.
        KeyValue222Result r = PartScreens.call(s -> HttpMethods.getInstance().getBigMaterialTypeByType(1, s));
        if (r.getEnumKeyValueList() != null) {
            for (EnumKeyValue kv : r.getEnumKeyValueList()) names.add(kv.getValue());
        }
        return names;
    }
}
