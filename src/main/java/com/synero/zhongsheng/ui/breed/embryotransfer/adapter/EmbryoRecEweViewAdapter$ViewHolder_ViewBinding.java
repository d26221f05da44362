/*
 * Connects the six view fields of an EmbryoRecEweViewAdapter row holder to views found by id in
 * that row, and clears them again in unbind. Each lookup is required and typed, so a missing id or
 * the wrong kind of view fails when the holder is built.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EmbryoRecEweViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmbryoRecEweViewAdapter.ViewHolder target;

  public EmbryoRecEweViewAdapter$ViewHolder_ViewBinding(EmbryoRecEweViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing id or wrong view type stops construction with
    // an exception that names that field.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_embryo_ear_tag, "field 'earTag'", EarTagView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.item_embryo_btn_del, "field 'btnDel'", ImageView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.item_embryo_count, "field 'count'", EditText.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
    target.embryoGradeContent = Utils.findRequiredViewAsType(source, R.id.embryo_grade_content, "field 'embryoGradeContent'", TextView.class);
    target.embryoGradeSelect = Utils.findRequiredViewAsType(source, R.id.embryo_grade_select, "field 'embryoGradeSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    EmbryoRecEweViewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.btnDel = null;
    target.count = null;
    target.noteEt = null;
    target.embryoGradeContent = null;
    target.embryoGradeSelect = null;
  }
}
