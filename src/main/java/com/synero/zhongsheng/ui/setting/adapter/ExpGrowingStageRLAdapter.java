/*
 * Shows ExpGrowingBean stages as rows with a name, an editable day count, a unit and an
 * explanation, and writes each edit straight back into the bean list. onBindViewHolder moves the
 * day field's TextWatcher to the new item in a set order, keeping the watcher in the field's tag
 * and the bound position in the row's tag. Row taps and long presses go to an OnItemClickListner
 * by adapter position.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.params.ExpGrowingBean;
import com.junmu.zy.R;

import java.util.List;

public class ExpGrowingStageRLAdapter extends RecyclerView.Adapter<ExpGrowingStageRLAdapter.ViewHolder> {
    private List<ExpGrowingBean> beans;
    private LayoutInflater inflater;

    private OnItemClickListner onItemClickListener;

    public ExpGrowingStageRLAdapter(List<ExpGrowingBean> beans, Context context) {
        this.beans=beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ExpGrowingStageRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpGrowingStageRLAdapter.ViewHolder(inflater.inflate(R.layout.item_expgrowing_layout, parent,false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ExpGrowingBean expGrowingBean=beans.get(position);

        // 移除之前的 TextWatcher
        TextWatcher oldTextWatcher = (TextWatcher) holder.itemSettingParamDay.getTag(R.id.text_watcher);
        // A recycled row still has the watcher of its earlier item. It must come off before
        // setText below; otherwise filling in this item's text would fire it and overwrite the
        // earlier bean's day, and watchers would pile up on the field.
        if (oldTextWatcher != null) {
            holder.itemSettingParamDay.removeTextChangedListener(oldTextWatcher);
        }

        holder.itemSettingParamName.setText(expGrowingBean.getStageName());
        holder.paramsUnitTv.setText("天");
        holder.paramDes.setText(expGrowingBean.getExplanation());
        // A null stageDay shows an empty field, while clearing the field later stores 0 rather
        // than null.
        holder.itemSettingParamDay.setText(expGrowingBean.getStageDay()!=null ? expGrowingBean.getStageDay()+"":"");
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    onItemClickListener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so the touch that ends it can
                // still reach the click listener below.
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null&&holder.getAdapterPosition()!=RecyclerView.NO_POSITION){
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
        // 添加新的 TextWatcher
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 根据 itemView 上记录的位置获取对应的 bean 并更新其天数
                if (!TextUtils.isEmpty(s)){
                    // Typing "30" sets stageDay to 30 on the bean at the tagged position; text
                    // that is not a whole int, such as a lone "-" or too many digits, makes
                    // Integer.valueOf throw.
                    int day=Integer.valueOf(s.toString());
                    // The tag is read when the user edits, so it holds the position from this
                    // row's latest bind.
                    beans.get((Integer) holder.itemView.getTag()).setStageDay(day);
                }
                else{
                    // An empty field stores 0.
                    beans.get((Integer) holder.itemView.getTag()).setStageDay(0);
                }
            }
        };
        // Added only after setText so that filling the field does not write back. The tag keeps
        // the watcher so the next bind can remove it.
        holder.itemSettingParamDay.addTextChangedListener(textWatcher);
        holder.itemSettingParamDay.setTag(R.id.text_watcher, textWatcher);
        // Set last; the watcher reads it only on a later user edit, and by then it is in place.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_setting_param_name)
        TextView itemSettingParamName;
        @BindView(R.id.item_setting_param_day)
        EditText itemSettingParamDay;
        @BindView(R.id.item_setting_param_layout_time)
        LinearLayout itemSettingParamLayoutTime;
        @BindView(R.id.param_des)
        TextView paramDes;
        @BindView(R.id.params_unit_tv)
        TextView paramsUnitTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both methods get the current adapter position; a long press can be followed by onItemClick
     * because the long click is not consumed.
     */
    public interface OnItemClickListner{
        void onItemClick(int position);
        void onItemLongClick(int position);
    }

}
