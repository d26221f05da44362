/*
 * Resolves the company-list row holder's three text views from its row by id and type, and clears
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by its name. A
 * missing id, or a view that is not a TextView, makes the constructor throw.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CompanyListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompanyListRecyclerviewAdapter.ViewHolder target;

  public CompanyListRecyclerviewAdapter$ViewHolder_ViewBinding(CompanyListRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemCompanyListName = Utils.findRequiredViewAsType(source, R.id.item_company_list_name, "field 'itemCompanyListName'", TextView.class);
    target.itemCompanyListContactName = Utils.findRequiredViewAsType(source, R.id.item_company_list_contact_name, "field 'itemCompanyListContactName'", TextView.class);
    target.itemCompanyListContactPhone = Utils.findRequiredViewAsType(source, R.id.item_company_list_contact_phone, "field 'itemCompanyListContactPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyListRecyclerviewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCompanyListName = null;
    target.itemCompanyListContactName = null;
    target.itemCompanyListContactPhone = null;
  }
}
