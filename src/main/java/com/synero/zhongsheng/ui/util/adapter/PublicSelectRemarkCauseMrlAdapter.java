/*
 * Shows a list of remark or cause entries and writes edits straight back into the shared bean
 * list. Each row has a label or an editable name, a count field and a checked look. Each bind
 * fills the fields, then stores the row position in the item view's tag. The text watchers and the
 * click listener read that tag when they fire, so they act on whatever row the recycled holder
 * shows at that moment. Watchers are attached only while a field has focus, so filling text during
 * a bind does not write back. A DataChange listener, if set, hears about selections and edits by
 * position.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.util.SelectRemarkCauseBean;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class PublicSelectRemarkCauseMrlAdapter extends RecyclerView.Adapter<PublicSelectRemarkCauseMrlAdapter.ViewHolder> {

    /**
     * Holds the same list object the caller passed in, so edits change its beans in place and the
     * caller sees them directly.
     */
    private List<SelectRemarkCauseBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds only the most recently created holder.
     */
    private ViewHolder datalistViewHolder;

    public PublicSelectRemarkCauseMrlAdapter(Context context, List<SelectRemarkCauseBean> remarkOrCauseBeansList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.beans = remarkOrCauseBeansList;
    }

    /**
     * 单数字输入框
     */
    private void bindNumEditor(final int num, final EditText editText, final ViewHolder holder) {
        // Zero is shown as an empty field. For example, num 5 becomes "5" and the cursor goes to
        // offset 1, after the last digit.
        if (editText != null) {
            String numText = "";
            if (num != 0) {
                numText = "" + num;
            }
            // The tag holds the watcher from this field's previous bind. Removing it first stops
            // setText below from writing the new row's value into the bean of the row this holder
            // showed before.
            if (editText.getTag() instanceof TextWatcherHelper) {
                editText.removeTextChangedListener((TextWatcherHelper) editText.getTag());
            }
            editText.setText(numText);
            int length = 0;
            if (!TextUtils.isEmpty(numText)) {
                length = numText.length();
            }
            editText.setSelection(length);
            final TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = (int) holder.itemView.getTag();
                    int value = 0;
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Text that is not a whole number in int range, such as "abc" or
                        // "9999999999", leaves value at 0, so the bean's num becomes 0.
                        try {
                            value = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    beans.get(position).setNum(value);
                    notifyItemChanged(position);
                    if (dataChangeListener != null) {
                        dataChangeListener.onItemEdited(position);
                    }

                }
            };
            // Each bind replaces the field's previous focus listener and removes its watcher
            // above, so focus changes add or remove only the newest watcher.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    EditText mEditText = editText;
                    // Gaining focus also reports the row as selected, just as a row click does.
                    if (hasFocus) {
                        mEditText.addTextChangedListener(watcher);
                        int position = (int) holder.itemView.getTag();
                        if (dataChangeListener != null) {
                            dataChangeListener.onItemSelected(position);
                        }
                    } else {
                        mEditText.removeTextChangedListener(watcher);
                    }
                }
            });
            editText.setTag(watcher);
            // A field that already has focus gets no focus-change call, so the watcher is attached
            // here. Without this step, a rebound focused field would stop saving typed text.
            if (editText.hasFocus()) {
                editText.addTextChangedListener(watcher);
            }
        }
    }

    /**
     * 单名称输入框
     */
    private void bindNameEditor(final String name, final EditText editText, final ViewHolder holder) {
        if (editText != null) {
            String mName = "";
            if (!TextUtils.isEmpty(name)) {
                mName = "" + name;
            }
            if (editText.getTag() instanceof TextWatcherHelper) {
                editText.removeTextChangedListener((TextWatcherHelper) editText.getTag());
            }
            editText.setText(mName);
            int length = 0;
            if (!TextUtils.isEmpty(mName)) {
                length = mName.length();
            }
            editText.setSelection(length);

            final TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = (int) holder.itemView.getTag();
                    // Any typed name, even an empty one, marks the entry as checked.
                    beans.get(position).setName(s.toString());
                    beans.get(position).setCheck(true);
                    notifyItemChanged(position);
                    if (dataChangeListener != null) {
                        dataChangeListener.onItemEdited(position);
                    }

                }
            };
            // Unlike the number field, gaining focus here does not report a selection.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    EditText mEditText = editText;
                    if (hasFocus) {
                        mEditText.addTextChangedListener(watcher);
                    } else {
                        mEditText.removeTextChangedListener(watcher);

                    }
                }
            });
            editText.setTag(watcher);
            if (editText.hasFocus()) {
                editText.addTextChangedListener(watcher);
            }
        }
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SelectRemarkCauseBean data = beans.get(position);

        // Checked entries get the green divider and background. All others get the ec colour and
        // shape.
        if (data.isCheck()) {
            holder.lineCenterTv.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.backcolor_green_rect_shape));
        } else {
            holder.lineCenterTv.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_ec));
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.backcolor_ec_rect_shape));
        }
        // Type 2 entries show their name in an editable field that is bound to the bean. Every
        // other type shows the name as plain text and leaves the edit field's old watcher
        // untouched.
        if (data.getType() == 2) {  //可输入备注
            holder.typeTv.setVisibility(View.GONE);
            holder.typeEt.setVisibility(View.VISIBLE);
            bindNameEditor(data.getName(), holder.typeEt, holder);
        } else {
            holder.typeTv.setVisibility(View.VISIBLE);
            holder.typeEt.setVisibility(View.GONE);
        }

        // Entries whose id is "-1" or "-2" get red label text, and all others get black.
        // TextUtils.equals handles a null id without throwing.
        if (TextUtils.equals(data.getId(), "-1") || TextUtils.equals(data.getId(), "-2")) {
            holder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.typeTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }

        holder.typeTv.setText(data.getName());


        bindNumEditor(data.getNum(), holder.numEt, holder);

        // A row click only reports the position. It does not toggle the checked flag, so the
        // listener must update the bean and refresh the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) holder.itemView.getTag();
                if (dataChangeListener != null) {
                    dataChangeListener.onItemSelected(position);
                }
            }
        });

        // This is set last so that the listeners, which read it only when they fire, get the
        // position this holder now shows.
        holder.itemView.setTag(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        datalistViewHolder = new ViewHolder(inflater.inflate(R.layout.select_remark_cause_item, parent, false));

        return datalistViewHolder;
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.line_center)
        TextView lineCenterTv;
        @BindView(R.id.type_et)
        EditText typeEt;
        @BindView(R.id.num_et)
        EditText numEt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May stay null, so every call site checks it before use.
     */
    private DataChange dataChangeListener;

    public void setDataChangeListener(DataChange dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    /**
     * onItemSelected fires on a row click or when the count field gains focus. onItemEdited fires
     * after each change to the count or to the editable name.
     */
    public interface DataChange {
        void onItemSelected(int position);

        void onItemEdited(int position);
    }
}
