package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.synero.zhongsheng.model.delivery.json.DeliveryLamb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lambs of a lambing in its lamb list (产羔), one row a lamb. */
@RunWith(RobolectricTestRunner.class)
public class ShowLambSheepListAdapterTest {

    /** A row bound again to a lamb with no ear tag, once the lamb above it is deleted, shows no tag, not the deleted lamb's. */
    @Test
    public void aRowReboundToALambWithoutAnEarTagShowsNone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeliveryLamb tagged = new DeliveryLamb();
        tagged.setSheepCode("Y__DM9201");
        List<DeliveryLamb> lambs = new ArrayList<>(Arrays.asList(tagged, new DeliveryLamb()));
        ShowLambSheepListAdapter adapter = new ShowLambSheepListAdapter(lambs, host);
        ShowLambSheepListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Y__DM9201", row.idlEarTag.getEarTag().toString());

        lambs.remove(0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("", row.idlEarTag.getEarTag().toString());
    }
}
