/*
 * Looks up each view of the start-of-natural-breeding activity by id in the source view and
 * assigns it to the matching field. It also wires the shed and fold selector layout so that a
 * click calls selectShedData on the activity. The selector view is kept in its own field so unbind
 * can detach that listener. unbind sets every bound field to null and may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class P_NaturalBreedingStartActivity_ViewBinding implements Unbinder {
    private P_NaturalBreedingStartActivity target;
    /**
     * Kept only so unbind can remove the click listener from the shed and fold selector.
     */
    private View selectShedFoldView;

    public P_NaturalBreedingStartActivity_ViewBinding(P_NaturalBreedingStartActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from the layout or the view has another type,
        // and the quoted field name is used in the message.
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
        target.pedigree = Utils.findRequiredViewAsType(source, R.id.pedigree, "field 'pedigree'", RecyclerView.class);
        target.pedigreeSp = Utils.findRequiredViewAsType(source, R.id.pedigree_sp, "field 'pedigreeSp'", AppCompatSpinner.class);
        target.publicPedigreeZoom = Utils.findRequiredViewAsType(source, R.id.public_pedigree_zoom, "field 'publicPedigreeZoom'", LinearLayout.class);
        target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
        target.publicOneByMoreLayout = Utils.findRequiredViewAsType(source, R.id.public_one_by_more_layout, "field 'publicOneByMoreLayout'", LinearLayout.class);
        target.resverRb = Utils.findRequiredViewAsType(source, R.id.resver_rb, "field 'resverRb'", RadioButton.class);
        target.seedRb = Utils.findRequiredViewAsType(source, R.id.seed_rb, "field 'seedRb'", RadioButton.class);
        target.breedingEweTypeRg = Utils.findRequiredViewAsType(source, R.id.breeding_ewe_type_rg, "field 'breedingEweTypeRg'", RadioGroup.class);
        // Looked up as a plain View first because it serves both as a field and as a click target;
        // castView then checks that it is a LinearLayout before assigning it.
        View view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
        target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        selectShedFoldView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // fast double tap starts the selection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the constructor's target parameter rather than the field, so
                // clearing the field does not affect it; unbind removes this listener so it stops
                // being called.
                target.selectShedData();
            }
        });
    }

    @Override
    public void unbind() {
        P_NaturalBreedingStartActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.pedigree = null;
        target.pedigreeSp = null;
        target.publicPedigreeZoom = null;
        target.selectFoldQrCode = null;
        target.publicOneByMoreLayout = null;
        target.resverRb = null;
        target.seedRb = null;
        target.breedingEweTypeRg = null;
        target.selectShedFoldLayout = null;
        // The listener is detached before the reference is dropped, so the selector no longer
        // calls into the activity after unbind.
        selectShedFoldView.setOnClickListener(null);
        selectShedFoldView = null;
    }
}
