/*
 * Runs two scenarios on the embryo transfer screen. The first reports two donors, a breed and two
 * recipients and checks the report table. The second removes a recipient row and checks that its
 * note does not carry over to the next recipient added. Setting a recipient ear tag adds a row to
 * the recipient list only after a lookup, so each test waits on the adapter count and lays the
 * list out before editing a row's fields.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Embryo transfer: donors, a breed and two recipient ewes with their embryos are reported, the form empties, and each recipient is a row of the embryo transfer report. */
@RunWith(RobolectricTestRunner.class)
public class EmbryoTransferActivityTest {

    @Test
    public void aTransferToTwoRecipientsIsReported() {
        PartScreens.login();
        EmbryoTransferActivity screen = PartScreens.open(tile(ApiPermission.EMBRYO_TRANSFER));
        ((EarTagView) screen.findViewById(R.id.donor_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        ((EarTagView) screen.findViewById(R.id.donor_ewe_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        PartScreens.click(screen, R.id.sheep_category_layout);
        // Picks row 0 of the "varieties" dialog list; the next assertion pins that row to 湖羊.
        PartScreens.clickRow(screen, "varieties", R.id.select_sheep_fold_recycler, 0);
        assertEquals("湖羊", ((TextView) screen.findViewById(R.id.sheep_category_tv)).getText().toString());

        ((EarTagView) screen.findViewById(R.id.recipient_ear_tag)).setEarTag(EarTag.fromString("Y__DM0005"));
        RecyclerView recipients = screen.findViewById(R.id.recipient_ewe_rl);
        Backend.waitFor(() -> recipients.getAdapter().getItemCount() == 1);
        PartScreens.layOut(recipients);
        ((EditText) recipients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_embryo_count)).setText("2");
        assertEquals("共2枚胚胎", ((TextView) screen.findViewById(R.id.embryo_total_tv)).getText().toString());
        ((EarTagView) screen.findViewById(R.id.recipient_ear_tag)).setEarTag(EarTag.fromString("Y__DM0006"));
        // A second tag appends a row, so the count becomes 2 and position 1 is DM0006.
        Backend.waitFor(() -> recipients.getAdapter().getItemCount() == 2);
        PartScreens.layOut(recipients);
        ((EditText) recipients.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_embryo_count)).setText("1");

        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("上报成功");
        // A successful report empties the recipient list.
        assertEquals(0, recipients.getAdapter().getItemCount());

        // the embryo transfer report table holds a row for each recipient: her donors, the breed, her embryos, made today
        EmbrytransferFormActivity report = PartScreens.open(tile(ApiPermission.EMBRY_TRANSFER_FORM));
        // The report's rows are read by reflection, from the majorData field of the
        // excelFragment's adapter.
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(report, "excelFragment"), "adapter"), "majorData");
        assertEquals(2, rows.size());
        // Columns 0 to 2 are recipient, donor ewe and donor ram, which is the reverse of the donor
        // entry order. Column 3 is not checked; 4 is breed and 5 is embryo count.
        assertEquals(Arrays.asList("Y__DM0005", "Y__DM0003", "Y__DM0001"), rows.get(0).subList(0, 3));
        assertEquals(Arrays.asList("湖羊", "2"), rows.get(0).subList(4, 6));
        assertEquals(Arrays.asList("Y__DM0006", "1"), Arrays.asList(rows.get(1).get(0), rows.get(1).get(5)));
        // Column 6 is compared on its yyyy-MM-dd prefix only, so the time part never matters.
        assertTrue(rows.get(0).get(6).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
    }

    @Test
    public void aRecipientRowShowsNoNoteOfARemovedOne() {
        PartScreens.login();
        EmbryoTransferActivity screen = PartScreens.open(tile(ApiPermission.EMBRYO_TRANSFER));
        RecyclerView recipients = screen.findViewById(R.id.recipient_ewe_rl);
        ((EarTagView) screen.findViewById(R.id.recipient_ear_tag)).setEarTag(EarTag.fromString("Y__DM0005"));
        Backend.waitFor(() -> recipients.getAdapter().getItemCount() == 1);
        PartScreens.layOut(recipients);
        ((EditText) recipients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_et)).setText("左耳缺");
        // After the delete, layOut and settle let the removal take effect before the next tag is
        // set.
        recipients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_embryo_btn_del).performClick();
        PartScreens.layOut(recipients);
        PartScreens.settle();

        ((EarTagView) screen.findViewById(R.id.recipient_ear_tag)).setEarTag(EarTag.fromString("Y__DM0006"));
        // A count of 1 again means the removed row is gone and DM0006's row sits at position 0,
        // the position that held the 左耳缺 note.
        Backend.waitFor(() -> recipients.getAdapter().getItemCount() == 1);
        PartScreens.layOut(recipients);
        assertEquals("", ((EditText) recipients.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.note_et)).getText().toString());
    }
}
