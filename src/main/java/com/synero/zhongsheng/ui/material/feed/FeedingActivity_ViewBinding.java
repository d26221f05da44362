/*
 * Connects FeedingActivity to its layout. The constructor looks up each view by id in the given
 * root and stores it in the activity's matching field, and unbind releases all of them. The fields
 * are package-private in the activity, which lets this class in the same package assign them. The
 * id and field pairs here mirror the @BindView annotations there one for one, so adding or
 * removing a bound view means changing both places.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

/**
 * Built with the activity and a root view. The activity's bound fields hold views only between
 * construction and unbind.
 */
public class FeedingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as released.
     */
    private FeedingActivity target;

    /**
     * Every view is required. Butterknife's findRequiredViewAsType throws IllegalStateException if
     * an id is missing from source or has a different type, and the quoted field description goes
     * into that message.
     */
    public FeedingActivity_ViewBinding(FeedingActivity target, View source) {
        this.target =target;
        target.needMaterialTotalDes = Utils.findRequiredViewAsType(source, R.id.need_material_total_des, "field 'needMaterialTotalDes'", TextView.class);
        target.materialNameTv = Utils.findRequiredViewAsType(source, R.id.material_name_tv, "field 'materialNameTv'", TextView.class);
        target.materialNameLayout = Utils.findRequiredViewAsType(source, R.id.material_name_layout, "field 'materialNameLayout'", LinearLayout.class);
        target.materialBatchNumberTv = Utils.findRequiredViewAsType(source, R.id.material_batch_number_tv, "field 'materialBatchNumberTv'", TextView.class);
        target.matreialBatchNumberLayout = Utils.findRequiredViewAsType(source, R.id.matreial_batch_number_layout, "field 'matreialBatchNumberLayout'", LinearLayout.class);
        target.materialStockTv = Utils.findRequiredViewAsType(source, R.id.material_stock_tv, "field 'materialStockTv'", TextView.class);
        target.materialStockUnitTv = Utils.findRequiredViewAsType(source, R.id.material_stock_unit_tv, "field 'materialStockUnitTv'", TextView.class);
        target.materialStockLayout = Utils.findRequiredViewAsType(source, R.id.material_stock_layout, "field 'materialStockLayout'", LinearLayout.class);
        target.feedOutUseUser = Utils.findRequiredViewAsType(source, R.id.feed_out_use_user, "field 'feedOutUseUser'", EditText.class);
        target.feedInInNumT = Utils.findRequiredViewAsType(source, R.id.feed_in_in_num_t, "field 'feedInInNumT'", EditText.class);
        target.inStorageUnitSp = Utils.findRequiredViewAsType(source, R.id.in_storage_unit_sp, "field 'inStorageUnitSp'", AppCompatSpinner.class);
        target.feedOutAlert = Utils.findRequiredViewAsType(source, R.id.feed_out_alert, "field 'feedOutAlert'", TextView.class);
        target.selectSheepShedTv = Utils.findRequiredViewAsType(source, R.id.select_sheep_shed, "field 'selectSheepShedTv'", TextView.class);
        target.selectedNum = Utils.findRequiredViewAsType(source, R.id.selected_num, "field 'selectedNum'", TextView.class);
        target.feedOutNote = Utils.findRequiredViewAsType(source, R.id.feed_out_note, "field 'feedOutNote'", EditText.class);
        target.materialCode = Utils.findRequiredViewAsType(source, R.id.feed_out_material_code, "field 'materialCode'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.feed_out_btn_submit, "field 'btnSubmit'", Button.class);
        target.totalMaterialList = Utils.findRequiredViewAsType(source, R.id.need_material_total_list, "field 'totalMaterialList'", RecyclerView.class);
        target.feedingProgrammeRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_feeding_programme_list, "field 'feedingProgrammeRecyclerview'", MyRecyclerview.class);
        target.totalCheckbox = Utils.findRequiredViewAsType(source, R.id.total_checkbox, "field 'totalCheckbox'", AppCompatCheckBox.class);
        target.spShed = Utils.findRequiredViewAsType(source, R.id.change_fold_shed, "field 'spShed'", AppCompatSpinner.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    }

    /**
     * Meant to run once per binding. It clears target first, then nulls every view field so the
     * activity no longer holds the views.
     */
    @Override
    public void unbind() {
        FeedingActivity target = this.target;
        // A second unbind ends here, because the first one set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call sees the bindings as released.
        this.target =  null;

        // Nulls the same 24 fields the constructor set, in the same order.
        target.needMaterialTotalDes = null;
        target.materialNameTv = null;
        target.materialNameLayout = null;
        target.materialBatchNumberTv = null;
        target.matreialBatchNumberLayout = null;
        target.materialStockTv = null;
        target.materialStockUnitTv = null;
        target.materialStockLayout = null;
        target.feedOutUseUser = null;
        target.feedInInNumT = null;
        target.inStorageUnitSp = null;
        target.feedOutAlert = null;
        target.selectSheepShedTv = null;
        target.selectedNum = null;
        target.feedOutNote = null;
        target.materialCode = null;
        target.btnSubmit = null;
        target.totalMaterialList = null;
        target.feedingProgrammeRecyclerview = null;
        target.totalCheckbox = null;
        target.spShed = null;
        target.timeTv = null;
        target.publicSingleDateSelectContetTime = null;
        target.publicSingleDateSelectLayout = null;
    }
}
