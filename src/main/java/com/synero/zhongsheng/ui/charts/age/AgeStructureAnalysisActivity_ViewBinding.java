/*
 * Connects the age-structure screen's view fields to the views in its layout, and wires the
 * variety row's click to selectVarietiesData. unbind reverses this and may only be called once.
 */
package com.synero.zhongsheng.ui.charts.age;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AgeStructureAnalysisActivity_ViewBinding implements Unbinder {
    private AgeStructureAnalysisActivity target;

    private View selectVarietiesView;

    public AgeStructureAnalysisActivity_ViewBinding(final AgeStructureAnalysisActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type.
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        // One lookup serves both the selectVarietiesLayout field and the click handler, and it is
        // kept so unbind can remove the listener.
        selectVarietiesView = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
        target.selectVarietiesLayout = Utils.castView(selectVarietiesView, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
        // double tap opens the dialog only once.
        selectVarietiesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectVarietiesData();
            }
        });
        target.sexSp = Utils.findRequiredViewAsType(source, R.id.sex_sp, "field 'sexSp'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        AgeStructureAnalysisActivity target = this.target;
        // target is set to null after the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.sexSp = null;

        // Removing the listener stops the view from calling back into the activity after unbind.
        selectVarietiesView.setOnClickListener(null);
        selectVarietiesView = null;
    }
}
