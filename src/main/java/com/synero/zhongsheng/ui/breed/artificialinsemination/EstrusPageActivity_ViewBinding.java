/*
 * Connects the activity's annotated fields and click handlers to the views of its layout, and
 * undoes that wiring on unbind. The constructor looks up each view by id in the source view and
 * stores it on the target. For the three clickable views it also keeps a reference and installs a
 * listener. unbind clears the target's fields and removes those listeners, and may run only once.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EstrusPageActivity_ViewBinding implements Unbinder
{

	/**
	 * Set in the constructor and cleared by unbind, which uses null to detect a second call.
	 */
	private EstrusPageActivity target;

	/**
	 * Kept only so unbind can remove the click listeners installed on these views.
	 */
	private View matchingSpermCollRamView;
	private View allCheckMatchingEweView;
	private View nowInseminationClickView;

	public EstrusPageActivity_ViewBinding(final EstrusPageActivity target, View source)
	{
		this.target = target;

		View view;
		// Required lookups throw, with the field description in the message, if the id is missing
		// or the view has another type.
		target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
		target.estrusPageTag = Utils.findRequiredViewAsType(source, R.id.estrus_page_tag, "field 'estrusPageTag'", RelativeLayout.class);
		target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
		target.estrusPageRl = Utils.findRequiredViewAsType(source, R.id.estrus_page_rl, "field 'estrusPageRl'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.matching_sperm_coll_ram, "field 'matchingSpermCollRam' and method 'onViewClicked'");
		target.matchingSpermCollRam = Utils.castView(view, R.id.matching_sperm_coll_ram, "field 'matchingSpermCollRam'", Button.class);
		matchingSpermCollRamView = view;
		// The debouncing listener ignores further clicks until the main thread has handled the
		// current one.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				// Button and checkbox both reach the View overload, which tells them apart by id.
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.all_check_matching_ewe, "field 'allCheckMatchingEwe' and method 'onViewClicked'");
		target.allCheckMatchingEwe = Utils.castView(view, R.id.all_check_matching_ewe, "field 'allCheckMatchingEwe'", AppCompatCheckBox.class);
		allCheckMatchingEweView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		target.estrusTotal = Utils.findRequiredViewAsType(source, R.id.estrus_total, "field 'estrusTotal'", TextView.class);
		view = Utils.findRequiredView(source, R.id.now_insemination_view, "field 'nowInseminationView' and method 'onViewClicked'");
		target.nowInseminationView = Utils.castView(view, R.id.now_insemination_view, "field 'nowInseminationView'", SwitchCompat.class);
		nowInseminationClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				// The switch reaches the no-argument overload, which reads the checked state
				// itself.
				target.onViewClicked();
			}
		});
		target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
		target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
		target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind()
	{
		EstrusPageActivity target = this.target;
		// A second unbind fails here instead of clearing already-cleared fields.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields releases the views; after this the activity's code must not use them.
		target.stageSp = null;
		target.estrusPageTag = null;
		target.line = null;
		target.estrusPageRl = null;
		target.matchingSpermCollRam = null;
		target.allCheckMatchingEwe = null;
		target.estrusTotal = null;
		target.nowInseminationView = null;
		target.publicListEmptyIv = null;
		target.publicListEmptyTv = null;
		target.publicEmptyLayout = null;

		// Detaching the listeners drops their references to the activity.
		matchingSpermCollRamView.setOnClickListener(null);
		matchingSpermCollRamView = null;
		allCheckMatchingEweView.setOnClickListener(null);
		allCheckMatchingEweView = null;
		nowInseminationClickView.setOnClickListener(null);
		nowInseminationClickView = null;
	}
}
