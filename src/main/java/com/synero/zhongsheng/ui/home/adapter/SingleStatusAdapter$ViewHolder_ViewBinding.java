/*
 * Finds the single status TextView of a row by id and stores it in SingleStatusAdapter.ViewHolder;
 * unbind nulls it and may run only once, because target is cleared and a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SingleStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SingleStatusAdapter.ViewHolder target;

	public SingleStatusAdapter$ViewHolder_ViewBinding(SingleStatusAdapter.ViewHolder target, View source) {
		this.target = target;

		target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
	}

	@Override
	public void unbind() {
		SingleStatusAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemSingleText = null;
	}
}
