/*
 * RecyclerView adapter that shows one text row per machine, inflating each row from
 * item_environment_layout and filling it with the machine's name. The constructor keeps a
 * reference to the caller's list, so the caller can change that list and then notify this adapter.
 */
package com.synero.zhongsheng.ui.environment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.MachineBean;
import com.junmu.zy.R;

import java.util.List;

public class MachineListAdapter extends RecyclerView.Adapter<MachineListAdapter.ViewHodler> {

    private final LayoutInflater inflater;
    /**
     * Must not be null, because getItemCount and onBindViewHolder use it without a check.
     */
    private List<MachineBean> machines;

    public MachineListAdapter(Context context, List<MachineBean> machines) {
        this.machines = machines;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(ViewHodler holder, int position) {
        MachineBean machineBean = machines.get(position);
        holder.machineTv.setText(machineBean.getName());
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, so RecyclerView can add it itself while the row
        // still gets parent's layout params.
        ViewHodler hodler = new ViewHodler(inflater.inflate(R.layout.item_environment_layout, parent, false));
        return hodler;
    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    static class ViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.machine_tv)
        TextView machineTv;

        public ViewHodler(View itemView) {
            super(itemView);
            // Binds machineTv through the generated binding. The returned unbinder is discarded,
            // so the view stays referenced for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
