/*
 * Binds the views of the ram semen-matching screen onto fields of a MachtingSpermCollRamActivity,
 * wires its submit button, and undoes both on unbind. The constructor looks up each view by
 * resource ID in the given source view and casts it to the field's type. A missing or wrongly
 * typed view therefore fails at bind time rather than later. Only the submit button gets a
 * listener, and its view is kept in a field so unbind can detach it. The target field also serves
 * as the bound flag, so unbind may run only once per instance.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MachtingSpermCollRamActivity_ViewBinding implements Unbinder {
    private MachtingSpermCollRamActivity target;

    /**
     * Kept apart from target.matchingSpermCollSubmit so that unbind can still remove the listener
     * after that field has been nulled.
     */
    private View matchingSpermCollSubmitView;

    public MachtingSpermCollRamActivity_ViewBinding(final MachtingSpermCollRamActivity target, View source) {
        this.target = target;

        View view;
        target.matchingSpermRamTimeTag = Utils.findRequiredViewAsType(source, R.id.matching_sperm_ram_time_tag, "field 'matchingSpermRamTimeTag'", TextView.class);
        target.matchingSpermRamTime = Utils.findRequiredViewAsType(source, R.id.matching_sperm_ram_time, "field 'matchingSpermRamTime'", TextView.class);
        target.matchingSpermRamTotalEwe = Utils.findRequiredViewAsType(source, R.id.matching_sperm_ram_total_ewe, "field 'matchingSpermRamTotalEwe'", TextView.class);
        target.naturalBreedingTitleRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram, "field 'naturalBreedingTitleRam'", TextView.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        target.earTagView = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'earTagView'", EarTagView.class);
        target.planMatchingRamNum = Utils.findRequiredViewAsType(source, R.id.plan_matching_ram_num, "field 'planMatchingRamNum'", TextView.class);
        target.matchingSpermCollRamRecyclerView = Utils.findRequiredViewAsType(source, R.id.matching_sperm_coll_ram_recycler_view, "field 'matchingSpermCollRamRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The submit button is first looked up as a plain View because the same reference feeds
        // both the typed field and the click handler. The description names both uses, so a failed
        // lookup reports either of them.
        view = Utils.findRequiredView(source, R.id.matching_sperm_coll_submit, "field 'matchingSpermCollSubmit' and method 'onViewClicked'");
        target.matchingSpermCollSubmit = Utils.castView(view, R.id.matching_sperm_coll_submit, "field 'matchingSpermCollSubmit'", Button.class);
        matchingSpermCollSubmitView = view;
        // Repeat taps that land before the debouncing listener re-enables are ignored, so a fast
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.matchingSpermCollEweRl = Utils.findRequiredViewAsType(source, R.id.matching_sperm_coll_ewe_rl, "field 'matchingSpermCollEweRl'", RecyclerView.class);
        target.ramSpareRl = Utils.findRequiredViewAsType(source, R.id.ram_spare_rl, "field 'ramSpareRl'", MyRecyclerview.class);
    }

    @Override
    public void unbind() {
        MachtingSpermCollRamActivity target = this.target;
        // A second unbind finds target already null and throws, instead of silently nulling the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field stops the activity from holding views after unbind, so code that runs
        // later must expect these fields to be null.
        target.matchingSpermRamTimeTag = null;
        target.matchingSpermRamTime = null;
        target.matchingSpermRamTotalEwe = null;
        target.naturalBreedingTitleRam = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.earTagView = null;
        target.planMatchingRamNum = null;
        target.matchingSpermCollRamRecyclerView = null;
        target.refreshLayout = null;
        target.matchingSpermCollSubmit = null;
        target.matchingSpermCollEweRl = null;
        target.ramSpareRl = null;

        // The anonymous listener captures target, so leaving it on the button would keep the
        // activity reachable from the view.
        matchingSpermCollSubmitView.setOnClickListener(null);
        matchingSpermCollSubmitView = null;
    }
}
