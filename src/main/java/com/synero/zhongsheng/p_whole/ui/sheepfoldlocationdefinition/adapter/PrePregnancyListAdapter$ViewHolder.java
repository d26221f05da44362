/*
 * Declares three annotated view fields for a fold row: content text, state text and a delete
 * image. They are filled by the matching binding class through their resource ids.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class PrePregnancyListAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.sheep_fold_content)
  TextView sheepFoldContent;

  @BindView(R.id.sheep_fold_state)
  TextView sheepFoldState;

  @BindView(R.id.delete_middle_path)
  ImageView deleteMiddlePath;

  protected PrePregnancyListAdapter$ViewHolder() {
    super(null);
  }

}
