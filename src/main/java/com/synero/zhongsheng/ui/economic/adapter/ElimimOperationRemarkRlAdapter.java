/*
 * Shows one editable count row per EliminRemarkBean in a RecyclerView and keeps the beans' counts
 * in step with what is typed. onBindViewHolder fills each row from its bean and attaches a
 * TextWatcher only while the number field has focus. Each edit goes through onSheepNumChanged,
 * which stores the new count and recomputes that row's todayNum from a baseline and the change
 * against sheepNumOld. Then, depending on remarkType, one of four update methods recomputes
 * todayNum of dependent rows. The bean list is shared with the caller and changed in place, and
 * the optional listener hears of icon clicks and of every processed edit.
 */
package com.synero.zhongsheng.ui.economic.adapter;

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

import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.junmu.zy.R;

import java.util.List;

/**
 * 消除
 */

public class ElimimOperationRemarkRlAdapter extends RecyclerView.Adapter<ElimimOperationRemarkRlAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<EliminRemarkBean> beans;
    /**
     * Mode 3 shows only the type and the entered number; every other value also shows the stock
     * count and applies updateEnabledState.
     */
    private final int displayMode;
    /**
     * Only the sign is used: positive adds the change to the baseline, negative subtracts it, zero
     * keeps the baseline.
     */
    private final int direction;
    /**
     * Selects which rows can be edited and which dependent update runs after an edit; 6, 7, 8 and
     * 11 have rules here, other values have none.
     */
    private final int remarkType;

    public ElimimOperationRemarkRlAdapter(List<EliminRemarkBean> beans, Context context, int displayMode, int remarkType, int direction) {
        this.beans = beans;
        this.displayMode = displayMode;
        this.remarkType = remarkType;
        this.direction = direction;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A null list shows as empty here, while the other methods call beans.get directly.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        EliminRemarkBean bean = this.beans.get(position);
        // A recycled holder still carries the watcher of its previous bind in the tag. Removing it
        // first keeps the setText calls below from feeding text into onSheepNumChanged, which
        // would rewrite a bean and notify again.
        if (holder.operationNumEt.getTag() instanceof TextWatcher) {
            holder.operationNumEt.removeTextChangedListener((TextWatcher) holder.operationNumEt.getTag());
        }
        if (displayMode == 3) {
            holder.remarkIconIv.setVisibility(View.GONE);
            holder.operationType.setVisibility(View.GONE);
            holder.sheepTypeTv.setText(ReportSheepType.getNameByCode(bean.getSheepStatusId()));
            // A count of 0 shows as an empty field in this mode.
            holder.operationNumEt.setText(bean.getSheepNum() == 0 ? "" : bean.getSheepNum() + "");
            int length = 0;
            // Puts the cursor after the shown text: 25 gives "25" and length 2, while 0 gives ""
            // and length 0.
            length = !TextUtils.isEmpty(String.valueOf(bean.getSheepNum() == 0 ? "" : bean.getSheepNum())) ? String.valueOf(bean.getSheepNum() == 0 ? "" : bean.getSheepNum()).length() : 0;
            holder.operationNumEt.setSelection(length);
        } else {
            holder.sheepTypeTv.setText(ReportSheepType.getNameByCode(bean.getSheepStatusId()));
            // Shown stock is todayNum when todayNumOld is set. With todayNumOld 0 it falls back to
            // yesterdayNum only while todayNum is also 0, so todayNumOld 0, todayNum 0 and
            // yesterdayNum 40 show 40.
            holder.yesterdayLivestaockTv.setText((bean.getTodayNumOld() == 0 ? (bean.getTodayNum() == 0 ? bean.getYesterdayNum() : bean.getTodayNum()) : bean.getTodayNum()) + "");
            int length = 0;

            String s = "";
            // A zero count shows as "0" once the row has been edited, because onSheepNumChanged
            // sets the second flag, and as empty before that.
            if (bean.getSheepNum() == 0) {
                if (bean.isSecond()) {
                    s = "0";
                } else {
                    s = "";
                }
            } else {
                s = bean.getSheepNum() + "";
            }
            holder.operationNumEt.setText(s);
            length = !TextUtils.isEmpty(String.valueOf(s)) ? String.valueOf(s).length() : 0;
            holder.operationNumEt.setSelection(length);
            // The enabled state is set on every bind in this mode, as a recycled field may come
            // from a row with other rules.
            updateEnabledState(bean.getSheepStatusId(), holder.operationNumEt);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read from the item view's tag, which is written at the end of
                // each bind, instead of the captured parameter, so it follows the row the holder
                // currently shows.
                int pos = (int) holder.itemView.getTag();
                onSheepNumChanged(pos, s);
                if (listener != null) {
                    listener.onInputChanged();
                }

            }
        };
        // The watcher is only attached while the field has focus, so rebinding does not trigger it
        holder.operationNumEt.setTag(watcher);
        // A field that already has focus when it is rebound, as after notifyItemChanged for the
        // row being typed in, gets the new watcher at once, since no focus change will follow.
        if (holder.operationNumEt.hasFocus()) {
            holder.operationNumEt.addTextChangedListener(watcher);
        }
        // This replaces the focus listener of an earlier bind, so focus changes only add or remove
        // the watcher created here, which is also the one stored in the tag.
        holder.operationNumEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText numEt = holder.operationNumEt;
                if (hasFocus) {
                    numEt.addTextChangedListener(watcher);
                } else {
                    numEt.removeTextChangedListener(watcher);
                }
            }
        });
        // This is written after the watcher is built but read only when the watcher fires, so the
        // watcher sees this bind's position.
        holder.itemView.setTag(position);
        // This is set only if a listener is registered at bind time; the click reports the
        // position captured in this bind.
        if (listener != null) {
            holder.remarkIconIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRemarkIconClick(position);
                }
            });
        }

    }

    /**
     * Stores the typed count and recomputes the row's todayNum as its baseline plus or minus the
     * change against sheepNumOld, so repeated edits don't stack. Empty text counts as 0; other
     * text goes through Integer.valueOf, which throws NumberFormatException if it is not a decimal
     * integer.
     */
    private void onSheepNumChanged(int position, Editable s) {
        beans.get(position).setSheepNum(TextUtils.isEmpty(s.toString()) ? 0 : Integer.valueOf(s.toString()));
        // Baseline is yesterdayNum while todayNumOld is 0, otherwise todayNumOld.
        int originToday = beans.get(position).getTodayNumOld() == 0 ? beans.get(position).getYesterdayNum() : beans.get(position).getTodayNumOld();
        int todayNumOld = beans.get(position).getSheepNumOld();
        int sheepNum = TextUtils.isEmpty(s) ? 0 : Integer.valueOf(String.valueOf(s));
        // Example: sheepNumOld 5, typed 8 and baseline 40 give a change of 3, so todayNum becomes
        // 43 with a positive direction and 37 with a negative one; typing 5 again restores 40.
        int dealSheepDiff = sheepNum - todayNumOld;
        int todayNum = 0;
        // The sign of direction decides whether the entered count adds to or subtracts from the stock
        if (direction > 0) {
            todayNum = originToday + dealSheepDiff;
        } else if (direction < 0) {
            // For status 14 under remarkType 7, a negative direction leaves todayNum at the
            // baseline here; updateChainedStatus below then sets the status 14 rows from this
            // change and the status 13 change.
            if (remarkType == 7 && beans.get(position).getSheepStatusId() == 14) {
                todayNum = beans.get(position).getTodayNumOld() == 0 ? originToday : beans.get(position).getTodayNumOld();
            } else {
                todayNum = originToday - dealSheepDiff;
            }
        } else if (direction == 0) {
            todayNum = beans.get(position).getTodayNumOld() == 0 ? beans.get(position).getYesterdayNum() : beans.get(position).getTodayNumOld();
        }
        beans.get(position).setTodayNum(todayNum);
        // Marks the row as edited so that a rebind shows a zero count as "0" instead of an empty
        // field.
        beans.get(position).setSecond(true);
        // Rebinds the row so it shows the new todayNum; onBindViewHolder detaches the tagged
        // watcher before setting the text, so that rebind does not re-enter this method.
        notifyItemChanged(position);
        // Only one of these runs, because remarkType is fixed. Each one recomputes dependent rows
        // from their own baseline, so their values follow the latest entry instead of adding up.
        if (remarkType == 11) {
            updateLinkedStatus(position, dealSheepDiff);
        }
        if (remarkType == 7) {
            updateChainedStatus(position, dealSheepDiff);
        }
        if (remarkType == 6) {
            updatePairedStatus(position, dealSheepDiff);
        }
        if (remarkType == 8) {
            updateGroupedStatus(position, dealSheepDiff);
        }
    }

    /**
     * 链状
     */
    private void updateChainedStatus(int position, int differenceNum) {
        // For remarkType 7: a change on status 8 moves rows of status 9 by the same amount, and a
        // change on 13 moves rows of 14. A change on 14 moves rows of 15 up and rows of 14 down,
        // offset by the status 13 row's own change.
        int sheepStatusId = beans.get(position).getSheepStatusId();
        int temporarySheepNumOld = 0;
        if (sheepStatusId == 8) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 9) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 13) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 14) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 14) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 13) {
                    // If several rows have status 13, the change of the last one is used; with
                    // none it stays 0.
                    temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 15) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
                if (eliminRemarkBean.getSheepStatusId() == 14) {
                    // Example: baseline 50, status 14 changed by 3 and status 13 by 4 give 50 - 3
                    // + 4 = 51, replacing the baseline value that onSheepNumChanged stored.
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) - differenceNum + temporarySheepNumOld);
                    notifyItemChanged(j);
                }
            }
        }
    }

    /**
     * 配对
     */
    private void updatePairedStatus(int position, int differenceNum) {
        // For remarkType 6: a change on status 1 or 2 moves every row of that same status, the
        // edited one included, by the change from its baseline. A change on 9, 14 or 15 lowers
        // rows of the edited status and raises rows of status 16 by the sum of the changes of all
        // three.
        int sheepStatusId = beans.get(position).getSheepStatusId();
        int temporarySheepNumOld = 0;
        int temporarySheepNumOld1 = 0;
        int tempPos = 0;
        if (sheepStatusId == 1) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 1) {
                    // The edited row is among those matched, so baseline + change here replaces
                    // what onSheepNumChanged stored for it.
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 2) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 2) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 9) {
            //三变一
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 15) {
                    temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 14) {
                    temporarySheepNumOld1 = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 9) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) - differenceNum);
                    tempPos = j;
                    notifyItemChanged(j);
                }
                if (eliminRemarkBean.getSheepStatusId() == 16) {
                    // Example: changes of 2 on status 9, 1 on status 14 and 3 on status 15 give
                    // status 16 its baseline + 6, whichever of the three was edited last.
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum + temporarySheepNumOld + temporarySheepNumOld1);
                    // tempPos holds the index of the last status 9 row seen so far in this loop,
                    // or 0 if none came before this row.
                    notifyItemChanged(tempPos);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 14) {
            //三变一
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 15) {
                    temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 9) {
                    temporarySheepNumOld1 = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }

            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 14) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) - differenceNum);
                    tempPos = j;
                    notifyItemChanged(j);
                }
                if (eliminRemarkBean.getSheepStatusId() == 16) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum + temporarySheepNumOld + temporarySheepNumOld1);
                    notifyItemChanged(tempPos);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 15) {
            //三变一
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 14) {
                    temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 9) {
                    temporarySheepNumOld1 = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 15) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) - differenceNum);
                    tempPos = j;
                    notifyItemChanged(j);
                }
                if (eliminRemarkBean.getSheepStatusId() == 16) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum + temporarySheepNumOld + temporarySheepNumOld1);
                    notifyItemChanged(tempPos);
                    notifyItemChanged(j);
                }
            }
        }
    }

    /**
     * 计算数量差值
     */
    private int calcDifference(int sheepNum, int sheepNumOld) {
        // This is the change of a row since its stored old count; for example, 7 and 4 give 3, and
        // the result is negative when the count went down.
        return sheepNum - sheepNumOld;
    }

    /**
     * 成组
     */
    private void updateGroupedStatus(int position, int differenceNum) {
        // For remarkType 8: a change on status 1 or 2 sets rows of status 3 to their baseline plus
        // the changes of both. A change on status 16 moves rows of status 12 by the same amount.
        int sheepStatusId = beans.get(position).getSheepStatusId();
        int temporarySheepNumOld = 0;
        if (sheepStatusId == 1 || sheepStatusId == 2) {
            for (EliminRemarkBean eliminRemarkBean : beans) {
                int typeNum = eliminRemarkBean.getSheepStatusId();
                if (sheepStatusId == 1) {
                    if (typeNum == 2) {
                        // This takes the change of the other status of the pair, so status 3
                        // reflects both: with 1 changed by 2 and 2 by 5, status 3 gets baseline +
                        // 7.
                        temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                    }
                } else {
                    if (typeNum == 1) {
                        temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                    }
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 3) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum + temporarySheepNumOld);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 16) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 12) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
            }
        }
    }

    /**
     * 联动
     */
    private void updateLinkedStatus(int position, int differenceNum) {
        // For remarkType 11: a change on status 4 or 7 sets rows of status 8 to their baseline
        // plus the changes of both, for example +2 and +1 give baseline + 3. A change on status 12
        // moves rows of status 13 by the same amount.
        int sheepStatusId = beans.get(position).getSheepStatusId();
        int temporarySheepNumOld = 0;
        if (sheepStatusId == 4 || sheepStatusId == 7) {
            for (EliminRemarkBean eliminRemarkBean : beans) {
                int typeNum = eliminRemarkBean.getSheepStatusId();
                if (sheepStatusId == 4) {
                    if (typeNum == 7) {
                        temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                    }
                } else {
                    if (typeNum == 4) {
                        temporarySheepNumOld = calcDifference(eliminRemarkBean.getSheepNum(), eliminRemarkBean.getSheepNumOld());
                    }
                }
            }
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 8) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum + temporarySheepNumOld);
                    notifyItemChanged(j);
                }
            }
        } else if (sheepStatusId == 12) {
            for (int j = 0; j < beans.size(); j++) {
                EliminRemarkBean eliminRemarkBean = beans.get(j);
                if (eliminRemarkBean.getSheepStatusId() == 13) {
                    eliminRemarkBean.setTodayNum((eliminRemarkBean.getTodayNumOld() == 0 ? eliminRemarkBean.getYesterdayNum() : eliminRemarkBean.getTodayNumOld()) + differenceNum);
                    notifyItemChanged(j);
                }
            }
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with the parent for layout params but not attached, as RecyclerView
        // attaches item views itself.
        return new ViewHolder(inflater.inflate(R.layout.item_elimin_remark_layout, parent, false));
    }

    /**
     * This is optional. The icon click is wired only for rows bound after the listener is set,
     * while edits read it each time they fire.
     */
    private OnItemClickListen listener;

    public void setOnItemClickListen(OnItemClickListen listener) {
        this.listener = listener;
    }


    /**
     * Enables the number field only for statuses that the remarkType's update method handles and
     * disables it for all others; for example, under remarkType 7, statuses 8, 13 and 14 are
     * editable. With any other remarkType, the field keeps its current state.
     */
    private void updateEnabledState(int sheepStatusId, TextView numberEt) {
        switch (remarkType) {
            case 6:
                if (sheepStatusId == 1 || sheepStatusId == 2 || sheepStatusId == 9 || sheepStatusId == 14 || sheepStatusId == 15) {

                } else {
                    numberEt.setEnabled(false);
                    break;
                }
                numberEt.setEnabled(true);

                break;
            case 7:
                if (sheepStatusId == 8 || sheepStatusId == 13 || sheepStatusId == 14) {

                } else {
                    numberEt.setEnabled(false);
                    break;
                }
                numberEt.setEnabled(true);

                break;
            case 8:
                if (sheepStatusId == 1 || sheepStatusId == 2 ||
                        sheepStatusId == 16) {

                } else {
                    numberEt.setEnabled(false);
                    break;
                }
                numberEt.setEnabled(true);

                break;
            case 11:
                if (sheepStatusId == 4 || sheepStatusId == 7 || sheepStatusId == 12) {

                } else {
                    numberEt.setEnabled(false);
                    break;
                }
                numberEt.setEnabled(true);

                break;
        }
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated ViewHolder_ViewBinding
     * class, so the ids here must match that class and the item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_type_tv)
        TextView sheepTypeTv;
        @BindView(R.id.yesterday_livestock_tv)
        TextView yesterdayLivestaockTv;
        @BindView(R.id.operation_type)
        TextView operationType;
        @BindView(R.id.operation_num_et)
        EditText operationNumEt;
        @BindView(R.id.remark_icon_iv)
        ImageView remarkIconIv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onRemarkIconClick gets the position captured at bind time. onInputChanged fires after
     * onSheepNumChanged has updated the beans, so the shared list already holds the new counts.
     */
    public interface OnItemClickListen {
        void onRemarkIconClick(int position);

        void onInputChanged();
    }
}
