/*
 * Connects FoldDefinitionActivity to its inflated layout for ButterKnife. The constructor looks up
 * every annotated view by id in the source view, casts it to the field's type and assigns it into
 * the activity. It also routes submit-button clicks to onViewClicked. unbind reverses this by
 * nulling every field and detaching the click listener, and it can succeed only once per binding.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FoldDefinitionActivity_ViewBinding implements Unbinder {
	/**
	 * Activity that receives the views. unbind sets it to null, which is how a second unbind is
	 * detected.
	 */
	private FoldDefinitionActivity target;
	/**
	 * Raw submit button view, kept so unbind can remove the click listener installed on it.
	 */
	private View submitView;

	public FoldDefinitionActivity_ViewBinding(FoldDefinitionActivity target, View source) {
		this.target = target;
		// findRequiredViewAsType throws an IllegalStateException naming the field when the id is
		// missing from the source. Each of these ids must therefore exist in the layout the
		// activity inflates.
		target.addDefinitionSw = Utils.findRequiredViewAsType(source, R.id.add_definition_sw, "field 'addDefinitionSw'", Switch.class);
		target.cancelDefinitionSw = Utils.findRequiredViewAsType(source, R.id.cancel_definition_sw, "field 'cancelDefinitionSw'", Switch.class);
		target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
		target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
		target.stateShedFoldSp = Utils.findRequiredViewAsType(source, R.id.state_shed_fold_sp, "field 'stateShedFoldSp'", AppCompatSpinner.class);
		target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
		target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
		target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
		target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
		// The submit button is first looked up as a plain View, because the same object is both
		// cast for the field and stored for later listener removal.
		View submitBtnView = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
		target.submitBtn = Utils.castView(submitBtnView, R.id.submit_btn, "field 'submitBtn'", Button.class);
		this.submitView = submitBtnView;
		// The debouncing listener ignores further clicks until the main thread re-enables it after
		// the current click, which limits repeated calls to onViewClicked.
		submitBtnView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
		target.locationFoldLayout = Utils.findRequiredViewAsType(source, R.id.location_fold_layout, "field 'locationFoldLayout'", LinearLayout.class);
		target.locationStateLayout = Utils.findRequiredViewAsType(source, R.id.location_state_layout, "field 'locationStateLayout'", LinearLayout.class);
		target.locationVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.location_varieties_layout, "field 'locationVarietiesLayout'", LinearLayout.class);
		target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
		target.loacationBreedingType = Utils.findRequiredViewAsType(source, R.id.loacation_breeding_type, "field 'loacationBreedingType'", LinearLayout.class);
		target.sheepsCountEt = Utils.findRequiredViewAsType(source, R.id.sheeps_count_et, "field 'sheepsCountEt'", EditText.class);
		target.loacationSheepsCount = Utils.findRequiredViewAsType(source, R.id.loacation_sheeps_count, "field 'loacationSheepsCount'", LinearLayout.class);
		target.desShedFoldTv = Utils.findRequiredViewAsType(source, R.id.des_shed_fold_tv, "field 'desShedFoldTv'", TextView.class);
	}

	@Override
	public void unbind() {
		// Copies target into a local so the field can be cleared first while the views remain
		// reachable through the local.
		FoldDefinitionActivity target = this.target;
		if (target != null) {
			this.target = null;
			target.addDefinitionSw = null;
			target.cancelDefinitionSw = null;
			target.sheepFoldContent = null;
			target.selectShedFoldLayout = null;
			target.stateShedFoldSp = null;
			target.sheepVarietiesContent = null;
			target.selectVarietiesLayout = null;
			target.publicSingleDateSelectContetTime = null;
			target.publicSingleDateSelectLayout = null;
			target.submitBtn = null;
			target.locationFoldLayout = null;
			target.locationStateLayout = null;
			target.locationVarietiesLayout = null;
			target.breedingTypeSp = null;
			target.loacationBreedingType = null;
			target.sheepsCountEt = null;
			target.loacationSheepsCount = null;
			target.desShedFoldTv = null;
			// Removing the listener drops the button's reference to the anonymous listener, which
			// in turn refers to the activity.
			this.submitView.setOnClickListener(null);
			this.submitView = null;
		} else {
			// A second call finds target already null and fails rather than silently doing
			// nothing.
			throw new IllegalStateException("Bindings already cleared.");
		}
	}
}
