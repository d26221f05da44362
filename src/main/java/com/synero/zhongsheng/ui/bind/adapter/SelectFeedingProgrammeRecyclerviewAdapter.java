/*
 * Lists feeding schemes, each with its name and a check box ticked from the scheme's state flag.
 * When a listener is set before binding, each row's check box gets its position as a tag and an
 * OnClick handler built from that tag. A click then passes the scheme at that position and a
 * checked value to the listener. The adapter never writes a scheme's state flag, so a rebind
 * resets the box from that flag.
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

import com.synero.zhongsheng.ui.material.model.FeedingScheme;
import com.junmu.zy.R;

import java.util.List;

public class SelectFeedingProgrammeRecyclerviewAdapter
        extends RecyclerView.Adapter<SelectFeedingProgrammeRecyclerviewAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private OnItemClickListen itemClickListener;
    private List<FeedingScheme.FeedingSchemeBean> schemes;

    public SelectFeedingProgrammeRecyclerviewAdapter(
            List<FeedingScheme.FeedingSchemeBean> schemes,
            Context activity) {
        this.schemes = schemes;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(SelectFeedingProgrammeRecyclerviewAdapter.ViewHolder holder,
            final int position) {
        holder.itemDialogBindingCompayTv.setText(schemes.get(position).getSchemeName());
        // Every bind resets the box from the scheme's flag, whatever the user ticked before.
        holder.itemDialogBidingCheck.setChecked(schemes.get(position).isState() ? true : false);
        if (itemClickListener != null) {
            // The tag must be set before OnClick is built, because its constructor reads the
            // position from it.
            holder.itemDialogBidingCheck.setTag(position);
            holder.itemDialogBidingCheck
                    .setOnClickListener(new OnClick(holder.itemDialogBidingCheck));
        }
    }

    @Override
    public SelectFeedingProgrammeRecyclerviewAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent,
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
        return schemes.size();
    }

    /**
     * Click handler for one row. It is an inner class so it can reach the adapter's listener and
     * scheme list.
     */
    class OnClick implements View.OnClickListener {

        private int position;
        private boolean checked;

        public OnClick(CheckBox checkBox) {
            // Both values are read once, when the handler is built during bind: position from the
            // tag just set, and checked from the box as setChecked left it.
            position = (Integer) checkBox.getTag();
            checked = checkBox.isChecked();
        }

        @Override
        public void onClick(View v) {
            // Looks up the scheme by the captured position at click time, so whatever the list
            // holds at that index then is passed on.
            itemClickListener.onItemClick(schemes.get(position), checked);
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
        void onItemClick(FeedingScheme.FeedingSchemeBean schemeBean, boolean isCheck);
    }
}
