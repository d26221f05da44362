/*
 * Shows an editable, numbered list of free-text tasks backed by the OtherBean list it is given,
 * which it edits in place. Typing writes the text back to the bean at the row's position, read
 * from a tag that the bind step stores on the edit text. A bean whose state is true shows the add
 * icon: tapping it appends a new empty add row once every task has text and turns all existing
 * rows into delete rows. Tapping a delete icon removes that bean, and both actions redraw the
 * whole list.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.home.monitor.model.OtherBean;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.List;

public class EmployeeOtherTaskRecyclerviewAdapter extends RecyclerView.Adapter<EmployeeOtherTaskRecyclerviewAdapter.ViewHolder> {
    private List<OtherBean> beans;
    private Context context;
    private LayoutInflater inflater;

    public EmployeeOtherTaskRecyclerviewAdapter(List<OtherBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbers are one-based, e.g. the third row shows 3.
        holder.numberTv.setText((holder.getAdapterPosition()+1)+"");
        holder.itemOtherTaskEt.addTextChangedListener(new OtherTaskWatcher(holder));
        if (beans.get(position).isState()) {
            holder.addOrDeleteActionIv.setImageResource(R.drawable.ic_add_circle_outline_black_24dp);
        } else {
            holder.addOrDeleteActionIv.setImageResource(R.drawable.ic_do_not_disturb_on_black_24dp);
        }
        holder.addOrDeleteActionIv.setOnClickListener(new AcctionBtnClick(holder));
        // The tags carry the bound position to the watcher and the click listener, which look up
        // beans by it. They are set before setText, so the watcher that setText fires writes to
        // the right bean.
        holder.itemOtherTaskEt.setTag(position);
        holder.addOrDeleteActionIv.setTag(position);
        holder.itemOtherTaskEt.setText(beans.get(holder.getAdapterPosition()).getDatas());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_other_task, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_other_task_et)
        EditText itemOtherTaskEt;
        @BindView(R.id.add_or_delete_action_iv)
        ImageView addOrDeleteActionIv;
        @BindView(R.id.number_tag_tv)
        TextView numberTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private class OtherTaskWatcher implements TextWatcher {

        ViewHolder holder;

        public OtherTaskWatcher(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the position stored by the latest bind, so a reused holder writes into the
            // bean it now shows.
            int tag = (int) holder.itemOtherTaskEt.getTag();
            LogUtils.i("--position=afterTextChanged=" + tag);
            String s1 = s.toString();
            beans.get(tag).setDatas(s1);
        }

    }

    private class AcctionBtnClick implements View.OnClickListener {

        private ViewHolder holder;

        public AcctionBtnClick(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            int position = (int) holder.addOrDeleteActionIv.getTag();
            LogUtils.i("--position=onclick=" + position);
            // the "add" row appends a new task once every task is filled in, the others delete themselves
            if (beans.get(position).isState()) {
                // e.g. beans "a" (delete) and "b" (add): both have text, so each is set to delete
                // and a new empty add row follows, giving three rows; if "b" were empty, the toast
                // shows and nothing changes.
                boolean allFilled = true;
                for (OtherBean otherBean : beans) {
                    if (TextUtils.isEmpty(otherBean.getDatas())) {
                        allFilled = false;
                    }
                }
                if (allFilled) {
                    for (OtherBean otherBean : beans) {
                        otherBean.setState(false);
                    }
                    OtherBean otherBean = new OtherBean();
                    otherBean.setDatas("");
                    otherBean.setState(true);
                    beans.add(otherBean);
                } else {
                    ToastUtils.showToast(context.getApplicationContext(), "请填写这个工作任务！");
                    return;
                }
            } else {
                // Removes the bean at the tapped position; notifyDataSetChanged below rebinds
                // every row, so the numbers and tags shift to match.
                beans.remove(position);
            }
            notifyDataSetChanged();
        }
    }
}
