/*
 * ButterKnife binding for PregnancyDiagnosisChartActivity. The constructor finds each bound view
 * in the source view by id and assigns it to the matching activity field, and unbind sets every
 * one of those fields back to null. No click listeners are attached, so there is nothing to detach
 * beyond the fields.
 */
package com.synero.zhongsheng.ui.charts.pregnancydiagnosis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class PregnancyDiagnosisChartActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Once it is null, the binding counts as spent.
   */
  private PregnancyDiagnosisChartActivity target;

  /**
   * Every lookup is required. If an id is absent from source or the view is not of the requested
   * class, the lookup throws, the constructor stops there and the later fields stay unassigned.
   */
  public PregnancyDiagnosisChartActivity_ViewBinding(PregnancyDiagnosisChartActivity target,
      View source) {
    this.target = target;

    // The quoted field name in each call only labels the error message when that lookup fails.
    target.tvCountWaitPdEwe = Utils.findRequiredViewAsType(source, R.id.pd_chart_count_wait_pd_ewe, "field 'tvCountWaitPdEwe'", TextView.class);
    // Date row views. initUI later hands the two text views to SelectStart2EndTimeUtil.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    // Section containers and title tags for the artificial, natural and transfer blocks.
    target.artificialLayout = Utils.findRequiredViewAsType(source, R.id.artificial_layout, "field 'artificialLayout'", LinearLayout.class);
    target.naturalTitleTag = Utils.findRequiredViewAsType(source, R.id.natural_title_tag, "field 'naturalTitleTag'", TextView.class);
    target.naturalLayout = Utils.findRequiredViewAsType(source, R.id.natural_layout, "field 'naturalLayout'", LinearLayout.class);
    target.transferTag = Utils.findRequiredViewAsType(source, R.id.transfer_tag, "field 'transferTag'", TextView.class);
    target.transferLayout = Utils.findRequiredViewAsType(source, R.id.transfer_layout, "field 'transferLayout'", LinearLayout.class);
    // Total cells for the artificial block, followed by its list view.
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.totalNopagneryNum = Utils.findRequiredViewAsType(source, R.id.total_nopagnery_num, "field 'totalNopagneryNum'", TextView.class);
    target.totalRateNum = Utils.findRequiredViewAsType(source, R.id.total_rate_num, "field 'totalRateNum'", TextView.class);
    target.artificialTag = Utils.findRequiredViewAsType(source, R.id.artificial_tag, "field 'artificialTag'", TextView.class);
    // Cast to MyRecyclerview, so the view at this id must be of that class for the cast to
    // succeed. initUI sets an adapter on this list and on naturalPregnancyRl.
    target.artificialPregnancyRl = Utils.findRequiredViewAsType(source, R.id.artificial_pregnancy_rl, "field 'artificialPregnancyRl'", MyRecyclerview.class);
    // Natural-breeding totals and list, then the transfer totals.
    target.totalNaturalNum = Utils.findRequiredViewAsType(source, R.id.total_natural_num, "field 'totalNaturalNum'", TextView.class);
    target.totalNopagneryNaturalNum = Utils.findRequiredViewAsType(source, R.id.total_nopagnery_natural_num, "field 'totalNopagneryNaturalNum'", TextView.class);
    target.totalRateNaturalNum = Utils.findRequiredViewAsType(source, R.id.total_rate_natural_num, "field 'totalRateNaturalNum'", TextView.class);
    target.naturalPregnancyRl = Utils.findRequiredViewAsType(source, R.id.natural_pregnancy_rl, "field 'naturalPregnancyRl'", MyRecyclerview.class);
    target.totalTrnasforNum = Utils.findRequiredViewAsType(source, R.id.total_trnasfor_num, "field 'totalTrnasforNum'", TextView.class);
    target.totalNopagneryTrnasforNum = Utils.findRequiredViewAsType(source, R.id.total_nopagnery_trnasfor_num, "field 'totalNopagneryTrnasforNum'", TextView.class);
    target.totalRateTrnasforNum = Utils.findRequiredViewAsType(source, R.id.total_rate_trnasfor_num, "field 'totalRateTrnasforNum'", TextView.class);
    // Label of the date row, whose text initUI sets.
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.transforPregnancyRl = Utils.findRequiredViewAsType(source, R.id.transfor_pregnancy_rl, "field 'transforPregnancyRl'", MyRecyclerview.class);
    // Artificial-breeding stat cells, which resetViews blanks and fillAnalyseData fills for
    // breeding type 1.
    target.breedingNumTag = Utils.findRequiredViewAsType(source, R.id.breeding_num_tag, "field 'breedingNumTag'", TextView.class);
    target.breedingNum = Utils.findRequiredViewAsType(source, R.id.breeding_num, "field 'breedingNum'", TextView.class);
    target.backNum = Utils.findRequiredViewAsType(source, R.id.back_num, "field 'backNum'", TextView.class);
    target.backPregRateNum = Utils.findRequiredViewAsType(source, R.id.back_preg_rate_num, "field 'backPregRateNum'", TextView.class);
    target.emptyNum = Utils.findRequiredViewAsType(source, R.id.empty_num, "field 'emptyNum'", TextView.class);
    target.emptyPregRateNum = Utils.findRequiredViewAsType(source, R.id.empty_preg_rate_num, "field 'emptyPregRateNum'", TextView.class);
    target.totalArtNum = Utils.findRequiredViewAsType(source, R.id.total_art_num, "field 'totalArtNum'", TextView.class);
    target.totalNoArtNum = Utils.findRequiredViewAsType(source, R.id.total_no_art_num, "field 'totalNoArtNum'", TextView.class);
    target.totalPregRateNum = Utils.findRequiredViewAsType(source, R.id.total_preg_rate_num, "field 'totalPregRateNum'", TextView.class);
    target.deliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'deliveryNum'", TextView.class);
    target.conceptionRateNum = Utils.findRequiredViewAsType(source, R.id.conception_rate_num, "field 'conceptionRateNum'", TextView.class);
    // Natural-breeding stat cells, which resetViews blanks and fillAnalyseData fills for breeding
    // type 0.
    target.breedingNatureNumTag = Utils.findRequiredViewAsType(source, R.id.breeding_nature_num_tag, "field 'breedingNatureNumTag'", TextView.class);
    target.breedingNatureNum = Utils.findRequiredViewAsType(source, R.id.breeding_nature_num, "field 'breedingNatureNum'", TextView.class);
    target.emptyNatureNum = Utils.findRequiredViewAsType(source, R.id.empty_nature_num, "field 'emptyNatureNum'", TextView.class);
    target.emptyNaturePregRateNum = Utils.findRequiredViewAsType(source, R.id.empty_nature_preg_rate_num, "field 'emptyNaturePregRateNum'", TextView.class);
    target.deliveryNatureNum = Utils.findRequiredViewAsType(source, R.id.delivery_nature_num, "field 'deliveryNatureNum'", TextView.class);
    target.conceptionNatureRateNum = Utils.findRequiredViewAsType(source, R.id.conception_nature_rate_num, "field 'conceptionNatureRateNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is nulled.
    PregnancyDiagnosisChartActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any activity code that
    // reads one of these fields after unbind will get null.
    target.tvCountWaitPdEwe = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeLinear = null;
    target.artificialLayout = null;
    target.naturalTitleTag = null;
    target.naturalLayout = null;
    target.transferTag = null;
    target.transferLayout = null;
    target.totalNum = null;
    target.totalNopagneryNum = null;
    target.totalRateNum = null;
    target.artificialTag = null;
    target.artificialPregnancyRl = null;
    target.totalNaturalNum = null;
    target.totalNopagneryNaturalNum = null;
    target.totalRateNaturalNum = null;
    target.naturalPregnancyRl = null;
    target.totalTrnasforNum = null;
    target.totalNopagneryTrnasforNum = null;
    target.totalRateTrnasforNum = null;
    target.timeTagTv = null;
    target.transforPregnancyRl = null;
    target.breedingNumTag = null;
    target.breedingNum = null;
    target.backNum = null;
    target.backPregRateNum = null;
    target.emptyNum = null;
    target.emptyPregRateNum = null;
    target.totalArtNum = null;
    target.totalNoArtNum = null;
    target.totalPregRateNum = null;
    target.deliveryNum = null;
    target.conceptionRateNum = null;
    target.breedingNatureNumTag = null;
    target.breedingNatureNum = null;
    target.emptyNatureNum = null;
    target.emptyNaturePregRateNum = null;
    target.deliveryNatureNum = null;
    target.conceptionNatureRateNum = null;
  }
}
