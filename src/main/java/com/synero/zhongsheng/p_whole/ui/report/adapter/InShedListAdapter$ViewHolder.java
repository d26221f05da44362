/*
 * Declares the holder for one shed row: six view fields, tagged with layout ids, that the
 * companion binding class fills from the row view and clears again on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class InShedListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each annotated field stays null until the binding class assigns it.
     */
    @BindView(R.id.select_shed_tag)
    TextView selectShedTag;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.flow_out_ewe_num)
    TextView flowOutEweNum;
    @BindView(R.id.flow_out_ram_num)
    TextView flowOutRamNum;
    @BindView(R.id.delete_middle_path)
    ImageView deleteMiddlePath;

    protected InShedListAdapter$ViewHolder() {
        super(null);
    }
}
