/*
 * Shows company beans as rows with a name and a check box, and reports each check-box change to an
 * optional listener, passing the bean and its new state. The caller's list is kept by reference,
 * so getItemCount and every bind read it as it is at that moment. A row gets a check-box callback
 * only if a listener was set before that row was bound.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.MaterialCompanyAll;
import com.junmu.zy.R;

import java.util.List;

public class BindingCompanyDialogRecyclerviewAdapter extends RecyclerView.Adapter<BindingCompanyDialogRecyclerviewAdapter.ViewHolder> {
    private List<MaterialCompanyAll.MaterialCompanyAllBean> items;
    private final LayoutInflater inflater;
    private OnItemClickListen listener;

    public BindingCompanyDialogRecyclerviewAdapter(List<MaterialCompanyAll.MaterialCompanyAllBean> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.itemDialogBindingCompayTv.setText(items.get(position).getCompName());
        // The old callback is removed before setChecked, so restoring a recycled row's state from
        // the bean does not fire the listener for a change the user never made.
        holder.itemDialogBidingCheck.setOnCheckedChangeListener(null);
        // The box state is taken from the bean on every bind, so a reused row never keeps the
        // state of the bean it showed before.
        if (items.get(position).isCheckState()){
            holder.itemDialogBidingCheck.setChecked(true);
        }else {
            holder.itemDialogBidingCheck.setChecked(false);
        }

        if (listener != null) {
            holder.itemDialogBidingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // Uses the position captured at bind time and passes the bean at that index in
                    // the current list.
                    listener.onItemCheckedChanged(items.get(position),isChecked);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BindingCompanyDialogRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BindingCompanyDialogRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_dialog_binding_company, parent, false));
    }

    public void setOnItemClickListen(OnItemClickListen listener) {
        this.listener = listener ;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dialog_binding_compay_tv)
        TextView itemDialogBindingCompayTv;
        @BindView(R.id.item_dialog_biding_check)
        CheckBox itemDialogBidingCheck;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListen {

        void onItemCheckedChanged(MaterialCompanyAll.MaterialCompanyAllBean bean, boolean isChecked);

    }

}
