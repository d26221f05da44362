/*
 * Drives an editable table of operation counts per sheep type, where the list's last item is a
 * total row and a row named 待淘汰羊 can be filled automatically. Binding shows yesterday and today
 * counts, puts the current operation count in an edit field, and enables or disables that field
 * from the mode and each bean's status id. Typing in a focused field writes the number back into
 * its bean, notifies the owner and calls recalculateTotals. That method recomputes the 待淘汰羊 row
 * (for category 待淘汰) and the total row, then posts item refreshes so they run after the current
 * callback.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.List;

public class WritetOperationDataRlAdapter extends RecyclerView.Adapter<WritetOperationDataRlAdapter.ViewHolder> {

    /**
     * Edited in place: the text watcher and recalculateTotals write counts straight into these
     * beans, and the last element is treated as the total row.
     */
    private List<OperationBean> purFoldStyleBeans;
    private final LayoutInflater inflater;
    private Context context;
    private final int mode;
    private final String category;
    private OnItemClickListen listener;

    /**
     * The mode field is taken from the final model argument; applyEditState and the 待淘汰羊 branch
     * read that field.
     */
    public WritetOperationDataRlAdapter(List<OperationBean> list, Context context, int mode, String category, int model) {
        this.purFoldStyleBeans = list;
        this.context = context;
        this.mode = model;
        this.category = category;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Enables the count field only for the status ids listed for the current mode; for example,
     * mode 12 enables status 13 and disables every other status. Modes without a case leave the
     * field's enabled state and Enter handling as they were, which on a recycled holder is
     * whatever the previous bind set.
     */
    private void applyEditState(int position, EditText operationNumEt) {
        OperationBean itemBean = purFoldStyleBeans.get(position);
        int statusId = itemBean.getSheepStatusId();
        switch (mode) {
            case 6:
                if (statusId != 1 && statusId != 2 && statusId != 8 && statusId != 9 && statusId != 13
                        && statusId != 14 && statusId != 15) {
                    configureInput(operationNumEt, false);
                    break;
                }
                configureInput(operationNumEt, true);
                break;

            case 7:
            case 14:
                if (statusId != 8 && statusId != 9 && statusId != 13 && statusId != 14 && statusId != 15) {
                    configureInput(operationNumEt, false);
                    break;
                }
                configureInput(operationNumEt, true);
                break;

            case 8:
                if (statusId != 1 && statusId != 2 && statusId != 3 && statusId != 16) {
                    configureInput(operationNumEt, false);
                    break;
                }
                configureInput(operationNumEt, true);
                break;

            case 11:
                if (statusId != 4 && statusId != 7 && statusId != 12 && statusId != 22) {
                    configureInput(operationNumEt, false);
                    break;
                }
                configureInput(operationNumEt, true);
                break;

            case 12:
                if (statusId != 13) {
                    configureInput(operationNumEt, false);
                    break;
                }
                configureInput(operationNumEt, true);
                break;

            default:
                break;
        }
    }

    /**
     * Posting defers notifyItemChanged to a later turn of the calling thread's message loop, so
     * the refresh does not run inside the bind, layout or text-change callback that requested it.
     * RecyclerView rejects change notifications while it is computing a layout.
     */
    private void notifyItemChangedLater(final int position) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Sets the enabled state and replaces any earlier editor-action listener. An action carrying
     * an Enter key event hides the soft keyboard and is consumed, while an action with a null
     * event returns false and keeps its default handling.
     */
    private void configureInput(final TextView operationNumEt, boolean enabled) {
        operationNumEt.setEnabled(enabled);
        operationNumEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //修改回车键功能
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager    imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(operationNumEt.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_write_operation_layout, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Uses the holder's current adapter position. NO_POSITION means the holder is no longer
        // in the adapter, so binding is skipped.
        final int positionNew = holder.getAdapterPosition();
        if (positionNew == RecyclerView.NO_POSITION) {
            return;
        }
        OperationBean operationBean = purFoldStyleBeans.get(positionNew);
        if (operationBean == null) {
            return;
        }
        String sheeptype = operationBean.getSheepTypeName();
        holder.sheepTypeTv.setText(sheeptype);
        holder.yesterdayLivestockTv.setText(operationBean.getYesterdayNum() + "");
        holder.todayLivestockTv.setText(operationBean.getTodayNum() + "");
        LogUtils.i("--adapter==today="+operationBean.getTodayNum()+"=back="+operationBean.getTodayNumBackRun());
        // A count of 0 is shown as an empty field, and the cursor goes to the end of the text: for
        // a count of 12 the text is "12" and the selection index is 2.
        String numStr = operationBean.getOperationNum() == 0 ? "" : operationBean.getOperationNum() + "";
        holder.operationNumEt.setText(numStr);
        int length = 0;
        if (!TextUtils.isEmpty(numStr)) {
            length = numStr.length();
        }
        holder.operationNumEt.setSelection(length);

        LogUtils.i("--position=11111=" + positionNew + sheeptype + "=operationNum="
                + operationBean.getOperationNum() + "=YesterdayNum=" + operationBean.getYesterdayNum() + "=TodayNum=" + operationBean.getTodayNum());
        // The 待淘汰羊 row swaps the edit field for the underlined text view and hides the remark
        // icon. For category 待淘汰 it shows the computed count with 只 and is disabled; otherwise it
        // is enabled only when mode is not 0 and shows 点击录入 while the count is 0.
        if (TextUtils.equals("待淘汰羊", sheeptype)) {
            holder.operationNumEt.setVisibility(View.GONE);
            holder.eliminOperationNumEt.setVisibility(View.VISIBLE);
            holder.remarkIconIv.setVisibility(View.INVISIBLE);
            // 下划线
            holder.eliminOperationNumEt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            if (TextUtils.equals(category, "待淘汰")) {
                holder.eliminOperationNumEt.setText(operationBean.getOperationNum() + "只");
                configureInput(holder.eliminOperationNumEt, false);
            } else {
                if (mode != 0) {
                    configureInput(holder.eliminOperationNumEt, true);
                    if(operationBean.getOperationNum()==0){
                        holder.eliminOperationNumEt.setText("点击录入");
                    }else {
                        holder.eliminOperationNumEt.setText(operationBean.getOperationNum() + "只");
                    }

                } else {
                    configureInput(holder.eliminOperationNumEt, false);
                }
            }
        } else {
            LogUtils.i("--position=11111=" + positionNew + "=operationNum="
                    + operationBean.getOperationNum());
            holder.operationNumEt.setVisibility(View.VISIBLE);
            holder.eliminOperationNumEt.setVisibility(View.GONE);
            holder.remarkIconIv.setVisibility(View.VISIBLE);
            // The 合计 row keeps its counts visible but hides the input and the remark icon, since
            // its numbers are written by recalculateTotals.
            if (TextUtils.equals("合计", sheeptype)) {
                holder.operationNumEt.setVisibility(View.INVISIBLE);
                holder.remarkIconIv.setVisibility(View.INVISIBLE);
            } else {
                holder.operationNumEt.setVisibility(View.VISIBLE);
                holder.remarkIconIv.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every row, including 合计 and 待淘汰羊, so their hidden edit fields are also enabled
        // or disabled by status id.
        applyEditState(positionNew, holder.operationNumEt);
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The row index is read from the item view tag at edit time rather than captured,
                // so a recycled holder writes to the position it is currently bound to; the tag is
                // set at the end of binding.
                int postion = (int) holder.itemView.getTag();

                int num = 0;
                // Empty text, or text that is not a valid int (including values too large for
                // one), leaves num at 0 after the exception is printed.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                purFoldStyleBeans.get(postion).setOperationNum(num);
                // The bean is updated first so the listener and recalculateTotals see the new
                // count; a listener must be registered before the user edits.
                listener.onNumberChanged(postion);
                recalculateTotals();
            }
        };
        // The watcher is attached only while the field has focus, so text set during binding of an
        // unfocused row does not write back into the bean or trigger a recalculation.
        holder.operationNumEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //获得焦点，注册事件监听器
                if (hasFocus) {
                    holder.operationNumEt.addTextChangedListener(watcher);
                } else {
                    //失去焦点，注销事件监听器
                    holder.operationNumEt.removeTextChangedListener(watcher);
                }
            }
        });
        // Read back by the text watcher to find which bean to update.
        holder.itemView.setTag(positionNew);
        // Remark and elimination clicks are wired only if a listener is already registered when
        // the row binds, and they report the position captured at bind time.
        if (null != listener) {
            holder.remarkIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemarkClick(positionNew);
                }
            });
            holder.eliminOperationNumEt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEliminateClick(positionNew);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    public interface OnItemClickListen {
        void onRemarkClick(int position);

        void onEliminateClick(int position);

        void onNumberChanged(int position);
    }

    @Override
    public int getItemCount() {
        return purFoldStyleBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_type_tv)
        TextView sheepTypeTv;
        @BindView(R.id.yesterday_livestock_tv)
        TextView yesterdayLivestockTv;
        @BindView(R.id.operation_num_et)
        EditText operationNumEt;
        @BindView(R.id.elimin_operation_num_et)
        TextView eliminOperationNumEt;
        @BindView(R.id.today_livestock_tv)
        TextView todayLivestockTv;
        @BindView(R.id.remark_icon_iv)
        ImageView remarkIconIv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * 重新计算一次合计值，自动刷新合计显示
     */
    public void recalculateTotals() {
        // Expects at least one item, the last being the total row, which is excluded from every
        // sum and receives the totals; an empty list makes the size - 1 index invalid.
        int printSumNumber = 0;
        int salceSumNum = 0;
        int eliminateSumNum = 0;
        for (int i = 0; i < purFoldStyleBeans.size() - 1; i++) {
            OperationBean foldstylebean = purFoldStyleBeans.get(i);
            String sheeptype = foldstylebean.getSheepTypeName();
            // The 待淘汰羊 row is left out of this sum because its own count is set from the sum
            // below.
            if (!TextUtils.equals("待淘汰羊", sheeptype)) {
                printSumNumber += foldstylebean.getOperationNum();
            }
        }
        // For category 待淘汰, the 待淘汰羊 row gets the sum as its count. Its today value becomes its
        // back-run today count, or its yesterday count when that is 0, plus the sum. With other
        // rows holding 3 and 2, yesterday 10 and back-run 0, it becomes count 5 and today 15.
        if (TextUtils.equals(category, "待淘汰")) {
            //设置待淘汰羊的值
            int spostion = 0;
            for (int i = 0; i < purFoldStyleBeans.size(); i++) {
                OperationBean foldstylebean = purFoldStyleBeans.get(i);
                String sheeptype = foldstylebean.getSheepTypeName();
                if (TextUtils.equals("待淘汰羊", sheeptype)) {
                    foldstylebean.setOperationNum(printSumNumber);
                    foldstylebean.setTodayNum((foldstylebean.getTodayNumBackRun() == 0
                            ? foldstylebean.getYesterdayNum() : foldstylebean.getTodayNumBackRun())
                            + printSumNumber);
                    // If several rows match, only the last one is refreshed; if none match, row 0
                    // is refreshed.
                    spostion = i;
                }
            }
            notifyItemChangedLater(spostion);
        }
        //统计
        for (int i = 0; i < purFoldStyleBeans.size() - 1; i++) {
            OperationBean foldstylebean = purFoldStyleBeans.get(i);
            salceSumNum += foldstylebean.getYesterdayNum();
            eliminateSumNum += foldstylebean.getTodayNum();

        }
        // The totals go into the last bean, and its row is refreshed through the deferred post.
        purFoldStyleBeans.get(purFoldStyleBeans.size() - 1).setYesterdayNum(salceSumNum);
        purFoldStyleBeans.get(purFoldStyleBeans.size() - 1).setTodayNum(eliminateSumNum);

        notifyItemChangedLater(purFoldStyleBeans.size() - 1);
    }
}
