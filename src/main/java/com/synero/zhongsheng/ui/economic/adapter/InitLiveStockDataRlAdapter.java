/*
 * Lists a count for today per sheep type and lets the user type them in, keeping the last entry as
 * the sum of all the others. Ordinary rows show an EditText. A text watcher, attached only while
 * that field has focus, writes the parsed number into the bean at the row's tagged position, then
 * recomputes the last bean's count and refreshes that row. Rows named "待淘汰羊" and "合计" show a
 * read-only TextView instead. Tapping it reports the position to the registered OnItemClickListen
 * when the bean's sheep status id is non-zero. The bean list is the caller's and is changed in
 * place.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.OperationBean;
import com.junmu.zy.R;

import java.util.List;

public class InitLiveStockDataRlAdapter extends RecyclerView.Adapter<InitLiveStockDataRlAdapter.ViewHolder> {
    private List<OperationBean> beans;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Set through setOnItemClickListener and read while a row is bound, so rows bound before it is
     * set get no click handler.
     */
    private OnItemClickListen clickListener;

    /**
     * The list is kept by reference, and typed counts and totals are written back into it.
     */
    public InitLiveStockDataRlAdapter(List<OperationBean> beans, Context context, String operationType) {
        this.beans = beans;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    //修改数据
    private void updateTodayNum(Editable s, int position) {
        // An empty field counts as 0. Integer.valueOf throws NumberFormatException on text that is
        // not an int, such as a lone sign or a value beyond int range.
        int num = TextUtils.isEmpty(s) ? 0 : Integer.valueOf(String.valueOf(s));
        beans.get(position).setTodayNum(num);
    }

    // the last item holds the sum of all others
    private void updateTotal() {
        int sumTotal = 0;
        // The loop stops before the last index so the total row is not added to itself. For
        // example, counts 3 and 5 followed by the total row give 8.
        for (int i = 0; i < beans.size() - 1; i++) {
            sumTotal += beans.get(i).getTodayNum();
        }

        // This needs at least one bean; with an empty list the index -1 throws.
        beans.get(beans.size() - 1).setTodayNum(sumTotal);
        // Only the last row is rebound. The row being typed in is left alone, so its text is not
        // reset mid-edit.
        notifyItemChanged(beans.size() - 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled holder may still carry the watcher from its previous bind. Removing it before
        // the setText calls below stops the bind's own text changes from firing afterTextChanged,
        // which would write to a bean and call notifyItemChanged during binding.
        if (holder.watcher != null) {
            holder.operationNumEt.removeTextChangedListener(holder.watcher);
        }
        final OperationBean operationBean = beans.get(position);
        // For a null bean the row keeps whatever the recycled holder last showed, and no watcher
        // or tag is set.
        if (operationBean == null) return;
        String sheepTypeName = operationBean.getSheepTypeName();
        holder.sheepTypeTv.setText(sheepTypeName);
        // This row's count is not typed in. The underlined TextView replaces the EditText and
        // shows a prompt while the count is 0.
        if (TextUtils.equals("待淘汰羊", sheepTypeName)) {
            holder.operationNumEt.setVisibility(View.GONE);
            holder.eliminOperationNumEt.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with the underline flag rather than adding it.
            holder.eliminOperationNumEt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            holder.eliminOperationNumEt.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorPrimary));
            if (operationBean.getTodayNum() == 0) {
                holder.eliminOperationNumEt.setText("点击录入");
            } else {
                holder.eliminOperationNumEt.setText(operationBean.getTodayNum() + "");
            }
        } else {
            // A zero count leaves the field empty rather than showing 0.
            holder.operationNumEt.setText(operationBean.getTodayNum() == 0 ? "" : operationBean.getTodayNum() + "");
            holder.operationNumEt.setVisibility(View.VISIBLE);
            holder.eliminOperationNumEt.setVisibility(View.GONE);
            // The total row reuses the read-only TextView, shown bold and black, and prints 0
            // explicitly.
            if (TextUtils.equals("合计", sheepTypeName)) {
                if (operationBean.getTodayNum() == 0) {
                    holder.eliminOperationNumEt.setText("0");
                } else {
                    holder.eliminOperationNumEt.setText(operationBean.getTodayNum() + "");
                }
                holder.operationNumEt.setVisibility(View.GONE);
                holder.eliminOperationNumEt.setVisibility(View.VISIBLE);
                // Replacing the flags here also clears any underline that a recycled row's earlier
                // bind had set.
                holder.eliminOperationNumEt.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
                holder.eliminOperationNumEt.setTextColor(ContextCompat.getColor(context.getApplicationContext(), R.color.black));
            } else {
                holder.operationNumEt.setVisibility(View.VISIBLE);
            }
        }
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read from the item's tag when the text changes, not captured
                // from this bind, so it follows the tag set at the end of the holder's latest
                // bind.
                int position = (int) holder.itemView.getTag();
                updateTodayNum(s, position);
                // The total is recomputed after the bean is updated, so every keystroke's new
                // value is included.
                updateTotal();
            }
        };
        //监听输入变化
        holder.operationNumEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                EditText editText = holder.operationNumEt;

                // The watcher listens only while the field has focus, so text set by code on
                // unfocused rows, for example during a rebind, does not change the data.
                if (hasFocus) {
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }
            }
        });
        // Stored so the next bind of this holder can detach it.
        holder.watcher = watcher;
        // A field that already has focus gets no new focus-change event, so the watcher is
        // attached directly.
        if (holder.operationNumEt.hasFocus()) {
            holder.operationNumEt.addTextChangedListener(watcher);
        }

        // The watcher needs this tag to find its position, and it is rewritten on each bind
        // because holders are reused.
        holder.itemView.setTag(position);
        // The click handler captures this bind's position, unlike the watcher's tag lookup.
        if (clickListener != null) {
            holder.eliminOperationNumEt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A sheep status id of 0 makes the tap do nothing.
                    if (beans.get(position).getSheepStatusId() != 0) {
                        clickListener.onItemClick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.init_livestock_layout, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_type_tv)
        TextView sheepTypeTv;
        @BindView(R.id.operation_num_et)
        EditText operationNumEt;
        @BindView(R.id.elimin_operation_num_et)
        TextView eliminOperationNumEt;
        /**
         * Watcher from the latest bind, kept so a rebind can remove it. ButterKnife does not set
         * it.
         */
        TextWatcher watcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        clickListener = listener;
    }

    /**
     * Receives the adapter position of a tapped read-only count.
     */
    public interface OnItemClickListen {
        void onItemClick(int position);
    }

}
