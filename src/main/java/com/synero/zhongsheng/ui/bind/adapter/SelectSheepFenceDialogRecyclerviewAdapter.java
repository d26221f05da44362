/*
 * Lists sheds, each with its name and a check box preset from the shed's check-state flag. Each
 * bind stores the row position in the check box's tag. When a listener was set before binding, an
 * OnClick handler built from that tag logs the click and passes the shed and the box's state after
 * the click to the listener. The adapter never changes a shed's flag, so a rebind resets the box
 * from it.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.List;

public class SelectSheepFenceDialogRecyclerviewAdapter
        extends RecyclerView.Adapter<SelectSheepFenceDialogRecyclerviewAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private OnItemClickListen itemClickListener;
    private List<Shed> sheds;

    public SelectSheepFenceDialogRecyclerviewAdapter(List<Shed> sheds,
            Context activity) {
        this.sheds = sheds;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(SelectSheepFenceDialogRecyclerviewAdapter.ViewHolder holder,
            int position) {
        holder.itemDialogBindingCompayTv.setText(sheds.get(position).getShedName());
        holder.itemDialogBidingCheck.setChecked(sheds.get(position).isCheckState() ? true : false);
        // Set on every bind and before OnClick is built, because its constructor reads the
        // position from this tag.
        holder.itemDialogBidingCheck.setTag(position);
        if (itemClickListener != null) {
            holder.itemDialogBidingCheck
                    .setOnClickListener(new OnClick(holder.itemDialogBidingCheck));
        }
    }

    @Override
    public SelectSheepFenceDialogRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View rootView = inflater.inflate(R.layout.item_dialog_binding_company, parent, false);
        return new ViewHolder(rootView);
    }

    public void setOnItemClickListener(OnItemClickListen itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return sheds.size();
    }

    class OnClick implements View.OnClickListener {

        private int position;
        private boolean checked;

        /**
         * Read once at bind time. The checked value is only logged; the state passed to the
         * listener is read from the view on click.
         */
        public OnClick(CheckBox checkBox) {
            position = (Integer) checkBox.getTag();
            checked = checkBox.isChecked();
        }

        @Override
        public void onClick(View v) {
            CheckBox checkbox = (CheckBox) v;
            // The bound state and the state after the click are joined with no separator; for
            // example, true then false logs "truefalse".
            LogUtils.i("--OnClick=positon=" + position + "=state=" + checked + checkbox.isChecked());
            // A CheckBox toggles before its click listener runs, so isChecked here gives the
            // user's new choice.
            itemClickListener.onItemClick(sheds.get(position), checkbox.isChecked());
        }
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

        void onItemClick(Shed schemeBean, boolean isCheck);
    }
}
