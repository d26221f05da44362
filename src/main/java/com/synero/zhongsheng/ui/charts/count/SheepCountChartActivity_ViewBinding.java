/*
 * Binds the six views of SheepCountChartActivity by id: the row container, the four count text
 * views and the category spinner. unbind clears them again. findRequiredViewAsType fails if an id
 * is missing from the layout or does not match the expected view class.
 */
package com.synero.zhongsheng.ui.charts.count;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepCountChartActivity_ViewBinding implements Unbinder {
    private SheepCountChartActivity target;

    public SheepCountChartActivity_ViewBinding(SheepCountChartActivity target, View source) {
        this.target = target;

        target.totalExceptSellDeath = Utils.findRequiredViewAsType(source, R.id.sheep_count_total_except_sell_death, "field 'totalExceptSellDeath'", TextView.class);
        target.countRam = Utils.findRequiredViewAsType(source, R.id.sheep_count_ram, "field 'countRam'", TextView.class);
        target.countEwe = Utils.findRequiredViewAsType(source, R.id.sheep_count_ewe, "field 'countEwe'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.sheep_count_total, "field 'total'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.sheep_count_view_group, "field 'layout'", LinearLayout.class);
        target.spCategory = Utils.findRequiredViewAsType(source, R.id.sheep_count_category, "field 'spCategory'", Spinner.class);
    }

    @Override
    public void unbind() {
        SheepCountChartActivity target = this.target;
        // The stored target is the only record that binding is active. Nulling it before the
        // fields are cleared makes any later unbind throw "Bindings already cleared."
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalExceptSellDeath = null;
        target.countRam = null;
        target.countEwe = null;
        target.total = null;
        target.layout = null;
        target.spCategory = null;
    }
}
