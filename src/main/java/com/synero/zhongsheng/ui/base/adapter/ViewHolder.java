/*
 * Row holder for the sheep-code adapters. Once per inflated row, it looks up the ear-tag views,
 * the centre and right text views and the first-matching layout, so binding code can use the
 * fields directly.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ViewHolder extends RecyclerView.ViewHolder {
    public EarTagView earTag;
    public final EarTagView ramEarTag;

    public TextView centerText;
    public TextView rightText;

    public final RelativeLayout firstMatchingLayout;

    public ViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id that is absent from the inflated layout, which
        // leaves the matching field null.
        earTag = (EarTagView) itemView.findViewById(R.id.item_bsc_ear_tag);
        centerText = (TextView) itemView.findViewById(R.id.item_bsc_center);
        rightText = (TextView) itemView.findViewById(R.id.item_bsc_right);
        firstMatchingLayout = (RelativeLayout) itemView.findViewById(R.id.first_matching_ram_layout);
        TextView lastCollectionTv = (TextView) itemView.findViewById(R.id.last_collecton_tv);
        ramEarTag = (EarTagView) itemView.findViewById(R.id.item_bsc_ear__ram_tag);
    }
}
