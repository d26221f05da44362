/*
 * Connects the row views of a BusinessReviewedRLAdapter.ViewHolder. The constructor finds five
 * views by id inside the row and stores them on the holder, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor creates this object, so the holder's fields are set
 * before the adapter binds any data.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BusinessReviewedRLAdapter$ViewHolder_ViewBinding implements Unbinder {
   private BusinessReviewedRLAdapter.ViewHolder target;

   public BusinessReviewedRLAdapter$ViewHolder_ViewBinding(final BusinessReviewedRLAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup needs the id to exist in the row and the view to be of the given type;
      // otherwise ButterKnife throws, and the quoted field description appears in the message.
      target.companyTvTag = Utils.findRequiredViewAsType(source, R.id.company_tv_tag, "field 'companyTvTag'", TextView.class);
      target.typeTagTv = Utils.findRequiredViewAsType(source, R.id.type_tag_tv, "field 'typeTagTv'", TextView.class);
      target.timeTvTag = Utils.findRequiredViewAsType(source, R.id.time_tv_tag, "field 'timeTvTag'", TextView.class);
      target.reviewedBigClassicalRl = Utils.findRequiredViewAsType(source, R.id.reviewed_big_classical_rl, "field 'reviewedBigClassicalRl'", MyRecyclerview.class);
      target.detailTagTv = Utils.findRequiredViewAsType(source, R.id.detail_tag_tv, "field 'detailTagTv'", TextView.class);
   }

   @Override
   public void unbind() {
      BusinessReviewedRLAdapter.ViewHolder target = this.target;
      // Unbinding works only once: the first call nulls the target, so a second call reaches this
      // exception.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.companyTvTag = null;
         target.typeTagTv = null;
         target.timeTvTag = null;
         target.reviewedBigClassicalRl = null;
         target.detailTagTv = null;
      }
   }
}
