/*
 * Binds a MeasureCountParentRLAdapter.ViewHolder's tv and myRecyclerview fields to the views with
 * the matching ids inside the item view, and clears those fields again on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MeasureCountParentRLAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MeasureCountParentRLAdapter.ViewHolder holder;

	public MeasureCountParentRLAdapter$ViewHolder_ViewBinding(MeasureCountParentRLAdapter.ViewHolder holder, View view) {
		this.holder = holder;
		holder.tv = Utils.findRequiredViewAsType(view, R.id.tv, "field 'tv'", TextView.class);
		holder.myRecyclerview = Utils.findRequiredViewAsType(view, R.id.my_recyclerview, "field 'myRecyclerview'", MyRecyclerview.class);
	}

	@Override
	public void unbind() {
		// Taking a local copy and nulling the field first makes unbind one-shot: a second call
		// finds holder null and throws IllegalStateException.
		MeasureCountParentRLAdapter.ViewHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;

		holder.tv = null;
		holder.myRecyclerview = null;
	}
}
