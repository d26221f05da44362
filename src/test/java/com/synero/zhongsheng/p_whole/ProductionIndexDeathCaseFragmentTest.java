package com.synero.zhongsheng.p_whole;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The death causes of the stage's index dialog (本月原因), each with its share of all the causes. */
@RunWith(RobolectricTestRunner.class)
public class ProductionIndexDeathCaseFragmentTest {

    /** Three causes of a third each (33.33%, as the server rounds them) each show a third, not a share of 99. */
    @Test
    public void causesWithFractionalRatesShowTheirShareOfAll() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionIndexDeathCaseFragment causes = new ProductionIndexDeathCaseFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", 1);
        arguments.putString("beanJson", "[{\"monthOrYear\":1,\"remarkInfo\":\"病死\",\"remarkRate\":33.33},"
                + "{\"monthOrYear\":1,\"remarkInfo\":\"冻死\",\"remarkRate\":33.33},"
                + "{\"monthOrYear\":1,\"remarkInfo\":\"意外\",\"remarkRate\":33.33}]");
        causes.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, causes).commitNow();

        RecyclerView rows = causes.getView().findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        for (int i = 0; i < 3; i++) {
            TextView share = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.death_case_rate_tv);
            assertEquals("33.33%", share.getText().toString());
        }
    }
}
