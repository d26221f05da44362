/*
 * Looks up the image, title and layout views of a home-content row by id and stores them in the
 * ViewHolder's fields, then clears them again on unbind. Each binder serves one holder: bind in
 * the constructor, unbind once.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NewHomeContentRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
	private NewHomeContentRecyclerviewAdapter.ViewHolder target;

	public NewHomeContentRecyclerviewAdapter$ViewHolder_ViewBinding(NewHomeContentRecyclerviewAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing from source or the view has a
		// different class; the quoted field text names the field in that error.
		target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class);
		target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class);
		target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoom_layout, "field 'zoomLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		NewHomeContentRecyclerviewAdapter.ViewHolder target = this.target;
		// target is nulled just below, so a second unbind call ends here with
		// IllegalStateException instead of clearing fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.newHomeContentIv = null;
		target.newHomeContentTv = null;
		target.zoomLayout = null;
	}
}
