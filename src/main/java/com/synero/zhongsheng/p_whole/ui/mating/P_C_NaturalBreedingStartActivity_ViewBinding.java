/*
 * Binds P_C_NaturalBreedingStartActivity's view fields by id and wires the shed/fold selector row
 * to the activity's selectShedData method. The selector view is the only one given a listener, so
 * the binding keeps its own reference to it; unbind uses that reference to remove the listener
 * after nulling every field. A binding instance allows one unbind; a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 自然交配开始交配界面ViewBinding
 *
 */
public class P_C_NaturalBreedingStartActivity_ViewBinding implements Unbinder {

    private P_C_NaturalBreedingStartActivity target;

    /**
     * Kept apart from the target's field so unbind can still detach the click listener after
     * target.selectShedFoldLayout has been nulled.
     */
    private View selectShedFoldView;

    public P_C_NaturalBreedingStartActivity_ViewBinding(P_C_NaturalBreedingStartActivity target, View source) {
        this.target = target;

        target.earTagView = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'earTagView'", EarTagView.class);
        target.rvEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ewe_recycler_view, "field 'rvEwe'", RecyclerView.class);
        target.rvRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ram_recycler_view, "field 'rvRam'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_btn_submit, "field 'btnSubmit'", Button.class);
        target.tvTitleEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe, "field 'tvTitleEwe'", TextView.class);
        target.tvTitleRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram, "field 'tvTitleRam'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
        // Looked up as a plain View first because it serves two purposes: castView assigns it to
        // the typed field, and the same reference receives the click listener.
        View shedFlodLayout = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
        target.selectShedFoldLayout = Utils.castView(shedFlodLayout, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        selectShedFoldView = shedFlodLayout;
        // ButterKnife's debouncing listener suppresses rapid repeat taps, so a quick double tap
        // does not open the selector twice.
        shedFlodLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the constructor's target parameter, not the field, so it keeps pointing at
                // the activity; unbind therefore removes this listener to stop clicks reaching a
                // torn-down activity.
                target.selectShedData();
            }
        });

        target.pedigree = Utils.findRequiredViewAsType(source, R.id.pedigree, "field 'pedigree'", RecyclerView.class);
        target.pedigreeSp = Utils.findRequiredViewAsType(source, R.id.pedigree_sp, "field 'pedigreeSp'", AppCompatSpinner.class);
        target.publicPedigreeZoom = Utils.findRequiredViewAsType(source, R.id.public_pedigree_zoom, "field 'publicPedigreeZoom'", LinearLayout.class);

        // Only bound as a field; no listener is attached here, so the activity must read or
        // observe its checked state itself.
        target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    }

    @Override
    public void unbind() {
        P_C_NaturalBreedingStartActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.earTagView = null;
        target.rvEwe = null;
        target.rvRam = null;
        target.btnSubmit = null;
        target.tvTitleEwe = null;
        target.tvTitleRam = null;
        target.refreshLayout = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.sheepFoldContent = null;
        target.selectShedFoldLayout = null;
        target.pedigree = null;
        target.pedigreeSp = null;
        target.publicPedigreeZoom = null;
        target.selectFoldQrCode = null;

        // Detaches the debounced listener; without this the view would keep calling selectShedData
        // on the unbound activity.
        selectShedFoldView.setOnClickListener(null);
        selectShedFoldView = null;
    }
}
