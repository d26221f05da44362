/*
 * Looks up the three views of an InitLiveStockDataRlAdapter.ViewHolder by id when constructed, and
 * nulls them on unbind. The view under elimin_operation_num_et is checked only against TextView,
 * the holder field's declared type.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class InitLiveStockDataRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InitLiveStockDataRlAdapter.ViewHolder target;

  public InitLiveStockDataRlAdapter$ViewHolder_ViewBinding(InitLiveStockDataRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sheepTypeTv = Utils.findRequiredViewAsType(source, R.id.sheep_type_tv, "field 'sheepTypeTv'", TextView.class);
    target.operationNumEt = Utils.findRequiredViewAsType(source, R.id.operation_num_et, "field 'operationNumEt'", EditText.class);
    target.eliminOperationNumEt = Utils.findRequiredViewAsType(source, R.id.elimin_operation_num_et, "field 'eliminOperationNumEt'", TextView.class);
  }

  @Override
  public void unbind() {
    InitLiveStockDataRlAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and repeating it is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepTypeTv = null;
    target.operationNumEt = null;
    target.eliminOperationNumEt = null;
  }
}
