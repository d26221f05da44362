/*
 * Binds the views of a semen-collection screen to fields of CollectSheepSpermActivity, and
 * releases them again. The constructor looks up each view by resource id inside the given source
 * view, casts it to the field's declared type and stores it on the target. One button also gets a
 * click listener that calls the activity's toSemenLibrary. unbind is meant to run once after
 * construction: it nulls every bound field, detaches that listener, and throws if it is called
 * again.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Keeps the target so unbind can clear its fields, and keeps the one clickable view so its
 * listener can be removed later.
 */
public class CollectSheepSpermActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is what unbind checks to detect a
   * second call.
   */
  private CollectSheepSpermActivity target;

  /**
   * Held apart from target.semenLibrary because unbind nulls the activity's field before it
   * detaches the listener, so it needs its own reference to the view.
   */
  private View semenLibraryView;

  /**
   * Every lookup here is "required": if the layout under source lacks one of these ids, or the
   * view there has a different class, ButterKnife's Utils throws, using the quoted field
   * description in the message. The layout and the activity's field types must therefore stay in
   * step.
   */
  public CollectSheepSpermActivity_ViewBinding(final CollectSheepSpermActivity target,
      View source) {
    this.target = target;

    // Reused holder for a view that needs both a field and a listener; only the semen library
    // button uses it.
    View view;
    target.etvRam = Utils.findRequiredViewAsType(source, R.id.collect_ram_ear_tag, "field 'etvRam'", EarTagView.class);
    target.spCollectQu = Utils.findRequiredViewAsType(source, R.id.sp_collect_qu, "field 'spCollectQu'", Spinner.class);
    target.etCollectNum = Utils.findRequiredViewAsType(source, R.id.et_collect_sperm_num, "field 'etCollectNum'", EditText.class);
    target.tvAddSpermNum = Utils.findRequiredViewAsType(source, R.id.et_add_sperm_num, "field 'tvAddSpermNum'", TextView.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.sperm_btn_commit, "field 'btCommit'", Button.class);
    // Found untyped first so the same View can both be cast for the field and receive the click
    // listener; the description names the field and the method so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.semen_library, "field 'semenLibrary' and method 'toSemenLibrary'");
    target.semenLibrary = Utils.castView(view, R.id.semen_library, "field 'semenLibrary'", Button.class);
    semenLibraryView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession,
    // so a rapid double tap reaches toSemenLibrary once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This is the final constructor parameter, not the field, so the call still reaches the
        // activity after unbind nulls this.target; only removing the listener in unbind stops it.
        target.toSemenLibrary();
      }
    });
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.collect_btn_date, "field 'btnDate'", Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.collect_btn_time, "field 'btnTime'", Button.class);
    target.dilutionTimes = Utils.findRequiredViewAsType(source, R.id.et_collect_sperm_dilution_times, "field 'dilutionTimes'", EditText.class);
    target.qualityPeriodEt = Utils.findRequiredViewAsType(source, R.id.quality_period_et, "field 'qualityPeriodEt'", EditText.class);
    // The class argument must match each field's declared type: this field is an AppCompatSpinner,
    // while spCollectQu above is bound as a plain Spinner.
    target.qualityPeriodSp = Utils.findRequiredViewAsType(source, R.id.quality_period_sp, "field 'qualityPeriodSp'", AppCompatSpinner.class);
    target.etCollectLiveRate = Utils.findRequiredViewAsType(source, R.id.et_collect_live_rate, "field 'etCollectLiveRate'", EditText.class);
    target.etCollectDensity = Utils.findRequiredViewAsType(source, R.id.et_collect_density, "field 'etCollectDensity'", EditText.class);
    target.semenColorSp = Utils.findRequiredViewAsType(source, R.id.semen_color_sp, "field 'semenColorSp'", AppCompatSpinner.class);
    target.etCollectMalformationRate = Utils.findRequiredViewAsType(source, R.id.et_collect_malformation_rate, "field 'etCollectMalformationRate'", EditText.class);
    target.ramBodyConditionSp = Utils.findRequiredViewAsType(source, R.id.ram_body_condition_sp, "field 'ramBodyConditionSp'", AppCompatSpinner.class);
    target.needMacthingEweNum = Utils.findRequiredViewAsType(source, R.id.need_macthing_ewe_num, "field 'needMacthingEweNum'", TextView.class);
    target.etMinimumFreshNum = Utils.findRequiredViewAsType(source, R.id.et_minimum_fresh_num, "field 'etMinimumFreshNum'", EditText.class);
    target.minimumFreshNumTotal = Utils.findRequiredViewAsType(source, R.id.minimum_fresh_num_total, "field 'minimumFreshNumTotal'", TextView.class);
    target.needSpareRamSw = Utils.findRequiredViewAsType(source, R.id.need_spare_ram_sw, "field 'needSpareRamSw'", SwitchCompat.class);
    target.totalCollectionNum = Utils.findRequiredViewAsType(source, R.id.total_collection_num, "field 'totalCollectionNum'", TextView.class);
    // Custom MyRecyclerview type; changing the layout to a plain RecyclerView here would fail the
    // cast at bind time.
    target.mainSpareRl = Utils.findRequiredViewAsType(source, R.id.main_spare_rl, "field 'mainSpareRl'", MyRecyclerview.class);
    target.tipExceed = Utils.findRequiredViewAsType(source, R.id.tip_exceed, "field 'tipExceed'", TextView.class);
    target.needInseminationLayout = Utils.findRequiredViewAsType(source, R.id.need_insemination_layout, "field 'needInseminationLayout'", LinearLayout.class);
    target.minimumFreshNumLayout = Utils.findRequiredViewAsType(source, R.id.minimum_fresh_num_layout, "field 'minimumFreshNumLayout'", LinearLayout.class);
    target.needTotalLayout = Utils.findRequiredViewAsType(source, R.id.need_total_layout, "field 'needTotalLayout'", RelativeLayout.class);
    target.totalCollectionNumLayout = Utils.findRequiredViewAsType(source, R.id.total_collection_num_layout, "field 'totalCollectionNumLayout'", RelativeLayout.class);
    target.liveRateLayout = Utils.findRequiredViewAsType(source, R.id.live_rate_layout, "field 'liveRateLayout'", LinearLayout.class);
    target.densityLayout = Utils.findRequiredViewAsType(source, R.id.density_layout, "field 'densityLayout'", LinearLayout.class);
    target.colorLayout = Utils.findRequiredViewAsType(source, R.id.color_layout, "field 'colorLayout'", LinearLayout.class);
    target.malformationLayout = Utils.findRequiredViewAsType(source, R.id.malformation_layout, "field 'malformationLayout'", LinearLayout.class);
    target.bodyConditionLayout = Utils.findRequiredViewAsType(source, R.id.body_condition_layout, "field 'bodyConditionLayout'", LinearLayout.class);
    target.needTotalTag = Utils.findRequiredViewAsType(source, R.id.need_total_tag, "field 'needTotalTag'", TextView.class);
    target.totalCollectionNumTag = Utils.findRequiredViewAsType(source, R.id.total_collection_num_tag, "field 'totalCollectionNumTag'", TextView.class);
    target.execpNumTv = Utils.findRequiredViewAsType(source, R.id.execp_num_tv, "field 'execpNumTv'", TextView.class);
    target.execptionRl = Utils.findRequiredViewAsType(source, R.id.execption_rl, "field 'execptionRl'", MyRecyclerview.class);
    target.execeptionLayout = Utils.findRequiredViewAsType(source, R.id.exeception_layout, "field 'execeptionLayout'", LinearLayout.class);
    target.qualityLayout = Utils.findRequiredViewAsType(source, R.id.quality_layout, "field 'qualityLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared straight away, while the fields below are
    // still reached through the local.
    CollectSheepSpermActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, which exposes double release in the
    // activity's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this. target = null;

    // After this point every bound field on the activity reads null, so any activity code that
    // runs after unbind and touches these views would throw NullPointerException.
    target.etvRam = null;
    target.spCollectQu = null;
    target.etCollectNum = null;
    target.tvAddSpermNum = null;
    target.btCommit = null;
    target.semenLibrary = null;
    target.btnDate = null;
    target.btnTime = null;
    target.dilutionTimes = null;
    target.qualityPeriodEt = null;
    target.qualityPeriodSp = null;
    target.etCollectLiveRate = null;
    target.etCollectDensity = null;
    target.semenColorSp = null;
    target.etCollectMalformationRate = null;
    target.ramBodyConditionSp = null;
    target.needMacthingEweNum = null;
    target.etMinimumFreshNum = null;
    target.minimumFreshNumTotal = null;
    target.needSpareRamSw = null;
    target.totalCollectionNum = null;
    target.mainSpareRl = null;
    target.tipExceed = null;
    target.needInseminationLayout = null;
    target.minimumFreshNumLayout = null;
    target.needTotalLayout = null;
    target.totalCollectionNumLayout = null;
    target.liveRateLayout = null;
    target.densityLayout = null;
    target.colorLayout = null;
    target.malformationLayout = null;
    target.bodyConditionLayout = null;
    target.needTotalTag = null;
    target.totalCollectionNumTag = null;
    target.execpNumTv = null;
    target.execptionRl = null;
    target.execeptionLayout = null;
    target.qualityLayout = null;

    // Done last, through the saved reference, because target.semenLibrary was already nulled
    // above; clearing the listener also drops the anonymous class's hold on the activity.
    semenLibraryView.setOnClickListener(null);
    semenLibraryView = null;
  }
}
