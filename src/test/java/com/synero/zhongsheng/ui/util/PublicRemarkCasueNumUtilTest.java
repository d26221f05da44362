package com.synero.zhongsheng.ui.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.other.ReportRemarkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The remark dialog's cause counter: what it writes into the buyer text it reads back when the dialog opens again. */
@RunWith(RobolectricTestRunner.class)
public class PublicRemarkCasueNumUtilTest {

    @Test
    public void aNoteTypedWithASemicolonIsReadBackWithItsCount() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PublicRemarkCasueNumUtil causes = counter(screen);
        causes.getCauseList().get(0).setNum(2);
        causes.getCauseList().get(0).setNote("咳嗽;发热");
        String buyer = causes.buildRemarkText();

        PublicRemarkCasueNumUtil reopened = counter(screen);
        reopened.restoreFromText(buyer);
        assertEquals(2, reopened.getCauseList().get(0).getNum());
    }

    /** The counter as RemarkOperationConfirmDialog sets it up, with the cause 其他 (id -1), which takes a note. */
    private static PublicRemarkCasueNumUtil counter(Activity screen) {
        View dialog = screen.getLayoutInflater().inflate(R.layout.remark_dialog_layout, null);
        PublicRemarkCasueNumUtil causes = new PublicRemarkCasueNumUtil(screen, dialog);
        ReportRemarkType other = new ReportRemarkType();
        other.setRemarkTypeId(-1);
        other.setRemarkName("其他");
        causes.setRemarkTypes(Collections.singletonList(other));
        return causes;
    }
}
