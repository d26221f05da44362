/*
 * Lists company beans as rows showing the company name, a contact line and a phone line, and
 * reports a tap on a row to an optional listener along with that row's bean. The caller's list is
 * held by reference and is read on every bind and count. A row gets a click handler only if a
 * listener was set before the row was bound.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.MaterialCompanyVo;
import com.junmu.zy.R;

import java.util.List;

public class CompanyListRecyclerviewAdapter extends RecyclerView.Adapter<CompanyListRecyclerviewAdapter.ViewHolder> {
    private List<MaterialCompanyVo.MaterialCompanyBean> items;
    private final LayoutInflater inflater;
    private OnItemClickListen listener;

    public CompanyListRecyclerviewAdapter(List<MaterialCompanyVo.MaterialCompanyBean> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.itemCompanyListName.setText(items.get(position).getCompName());
        holder.itemCompanyListContactName.setText("联系人："+ items.get(position).getContact());

        // The mobile number is preferred. Only when it is null or empty does the row fall back to
        // the landline; for example, mobile "" and tel "123" show the label followed by 123.
        if (TextUtils.isEmpty(items.get(position).getMobilePhone())){
            holder.itemCompanyListContactPhone.setText("联系方式："+items.get(position).getTelPhone());
        }else {
            holder.itemCompanyListContactPhone.setText("联系方式："+items.get(position).getMobilePhone());
        }
        if (listener != null) {
            // The new handler replaces any handler set on this recycled row earlier. It looks up
            // the bean by the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(items.get(position));
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CompanyListRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new CompanyListRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_company_list, parent, false));
    }

    public void setOnItemClickListen(OnItemClickListen listener) {
        this.listener = listener ;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_company_list_name)
        TextView itemCompanyListName;
        @BindView(R.id.item_company_list_contact_name)
        TextView itemCompanyListContactName;
        @BindView(R.id.item_company_list_contact_phone)
        TextView itemCompanyListContactPhone;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListen {

        void onItemClick(MaterialCompanyVo.MaterialCompanyBean bean);

    }

}
