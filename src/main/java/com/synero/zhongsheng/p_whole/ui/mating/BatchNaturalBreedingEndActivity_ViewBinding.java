/*
 * Binds the end-breeding screen's views into the activity's fields and sends the end button's
 * clicks to onViewClicked. The constructor finds each view by id and casts it to its field's type.
 * It also keeps the button in its own field, so unbind can remove the click listener. unbind nulls
 * every field once; a second call throws, because the target is cleared first.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchNaturalBreedingEndActivity_ViewBinding implements Unbinder {
    private BatchNaturalBreedingEndActivity target;

    /**
     * Kept apart from the activity's field because unbind nulls that field but still needs the
     * button to detach its listener.
     */
    private View endButtonView;

    public BatchNaturalBreedingEndActivity_ViewBinding(final BatchNaturalBreedingEndActivity target,
            View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.allCbx = Utils.findRequiredViewAsType(source, R.id.all_cbx, "field 'allCbx'", AppCompatCheckBox.class);
        // The button is looked up once as a plain View and then cast, so the same reference serves
        // both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.natural_breeding_end_btn_end, "field 'naturalBreedingEndBtnEnd' and method 'onViewClicked'");
        target.naturalBreedingEndBtnEnd = Utils.castView(view, R.id.natural_breeding_end_btn_end, "field 'naturalBreedingEndBtnEnd'", Button.class);
        endButtonView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled, so a double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BatchNaturalBreedingEndActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefresh = null;
        target.numTv = null;
        target.allCbx = null;
        target.naturalBreedingEndBtnEnd = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        endButtonView.setOnClickListener(null);
        endButtonView = null;
    }
}
