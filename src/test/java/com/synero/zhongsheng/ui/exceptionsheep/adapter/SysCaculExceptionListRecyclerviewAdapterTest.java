package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The sheep of a day's card in the system's exception lists (系统计算异常), one row a sheep. */
@RunWith(RobolectricTestRunner.class)
public class SysCaculExceptionListRecyclerviewAdapterTest {

    /** A row bound again to a sheep with no reasons shows neither the label nor the reasons of the sheep before. */
    @Test
    public void aRowReboundToASheepWithoutReasonsShowsNone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemExceptionSheepMessage single = new SystemExceptionSheepMessage();
        single.setSheepCode("Y__DM0004");
        single.setShow(true);
        single.setReasonMap(Collections.singletonMap("产单羔", Collections.singletonList("2次")));
        List<SystemExceptionSheepMessage> sheep = new ArrayList<>(Collections.singletonList(single));
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        rows.setAdapter(new SysCaculExceptionListRecyclerviewAdapter(sheep, host));
        PartScreens.layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("单", ((TextView) row.findViewById(R.id.one_tag_tv)).getText().toString());

        SystemExceptionSheepMessage none = new SystemExceptionSheepMessage();
        none.setSheepCode("Y__DM0005");
        none.setShow(true);
        sheep.set(0, none);
        rows.getAdapter().notifyDataSetChanged();
        PartScreens.layOut(rows);
        assertSame(row, rows.getChildAt(0)); // the same row, bound again
        assertEquals(View.GONE, row.findViewById(R.id.one_tag_tv).getVisibility());
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.confirm_dialog_list)).getChildCount());
    }

    /** A row bound again to a sheep with no ear tag shows none, not the tag of the sheep before. */
    @Test
    public void aRowReboundToASheepWithoutAnEarTagShowsNone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SystemExceptionSheepMessage tagged = new SystemExceptionSheepMessage();
        tagged.setSheepCode("Y__DM0004");
        List<SystemExceptionSheepMessage> sheep = new ArrayList<>(Collections.singletonList(tagged));
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        rows.setAdapter(new SysCaculExceptionListRecyclerviewAdapter(sheep, host));
        PartScreens.layOut(rows);
        View row = rows.getChildAt(0);
        assertEquals("Y__DM0004", ((EarTagView) row.findViewById(R.id.sheep_ear_tag)).getEarTag().toString());

        sheep.set(0, new SystemExceptionSheepMessage());
        rows.getAdapter().notifyDataSetChanged();
        PartScreens.layOut(rows);
        assertSame(row, rows.getChildAt(0)); // the same row, bound again
        assertEquals("", ((EarTagView) row.findViewById(R.id.sheep_ear_tag)).getEarTag().toString());
    }
}
