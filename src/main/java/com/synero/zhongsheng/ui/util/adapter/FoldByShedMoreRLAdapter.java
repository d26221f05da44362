/*
 * Shows one row per FoldByShedMoreBean. In each row the user picks a shed and its folds and enters
 * how many animals change and how many are to be turned in, while the row shows the shed's current
 * count and the remaining count. onCreateViewHolder inflates the row, and the ViewHolder binds its
 * views and builds one shed dialog per holder. onBindViewHolder fills the row from the bean, swaps
 * the two text watchers and finally tags itemView with the position. Edits are written straight
 * back into the shared beans list at the tagged position; shed choice, deletion and count changes
 * go to the OnClickListener, which decides how the list changes.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.util.FoldByShedMoreBean;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedUtil;
import com.synero.zhongsheng.util.PublicOderByOdersUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

import java.util.List;

/**
 *  按羊棚设定羊栏及变动数量的列表
 */
public class FoldByShedMoreRLAdapter extends RecyclerView.Adapter<FoldByShedMoreRLAdapter.ViewHolder> {
    /**
     * This is the same list object the caller passed in. The watchers write turn and turn-in
     * counts into it, so the caller sees the edits without any callback.
     */
    private List<FoldByShedMoreBean> beans;
    private Context context;
    /**
     * Optional. Every callback site checks it for null, so events are dropped until
     * setClickListener is called.
     */
    private OnClickListener listener;
    private final boolean deletable;
    private final boolean editable;
    /**
     * When false, tapping the shed name does nothing, so the row's shed cannot be changed.
     */
    private boolean selectable;


    //  deletable ： 是否可以删除  editable : 是否可以更改变动数量 。如果为true 则可编辑，如果为false则只显示
    public FoldByShedMoreRLAdapter(Context con, List<FoldByShedMoreBean> bs, final boolean delete, final boolean edit,
                                   boolean selectable, boolean skipFold, Handler handler) {
        this.context = con;
        this.beans = bs;
        this.deletable = delete;
        this.editable = edit;
        this.selectable = selectable;

    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {

        final FoldByShedMoreBean bean = beans.get(position);
        //避免重复添加输入监听
        final TextWatcher oldNeedEditWatcher = (TextWatcher) viewHolder.needEditNumEt.getTag(R.id.text_watcher);
        // The watchers are kept in view tags under their own ids. This lets a recycled holder find
        // and detach the watchers from its previous bind.
        final TextWatcher oldTurnInWatcher = (TextWatcher) viewHolder.turnInNumEt.getTag(R.id.text_watcher_in);

        // With deletable set, the delete button is hidden while only one row remains, so the last
        // shed cannot be removed, and shown otherwise. With deletable false, its visibility is
        // left as the layout has it.
        if(beans.size()==1&&deletable) {
            viewHolder.deleteShedIbtn.setVisibility(View.GONE);
        }else if(beans.size()!=1&& deletable) {
            viewHolder.deleteShedIbtn.setVisibility(View.VISIBLE);
        }
        if (editable) {
            /* 可编辑时显示变动数量并允许侧滑*/
            viewHolder.numChanggeLayout.setVisibility(View.VISIBLE);
            viewHolder.shedNumTv.setVisibility(View.VISIBLE);
            viewHolder.publicNeedFoldLayout.setEnable(Boolean.TRUE);
        } else {
            viewHolder.publicNeedFoldLayout.setEnable(Boolean.FALSE);
            viewHolder.numChanggeLayout.setVisibility(View.GONE);
            viewHolder.shedNumTv.setVisibility(View.GONE);
        }

        // Old watchers must be removed before the setText calls below. Otherwise, setting this
        // row's counts would run the previous row's watcher, which reads the not yet updated
        // itemView tag and writes the new text into the previous bean.
        if (oldNeedEditWatcher != null) {
            viewHolder.needEditNumEt.removeTextChangedListener(oldNeedEditWatcher);
        }

        if (oldTurnInWatcher != null) {
            viewHolder.turnInNumEt.removeTextChangedListener(oldTurnInWatcher);
        }


        SelectNeedFoldByShedUtil selectNeedFoldUtil = new SelectNeedFoldByShedUtil(context, viewHolder.itemView, deletable, editable);
        selectNeedFoldUtil.setup();
        // orderByOrderIds is given the bean's own fold list before setFolds, so the util receives
        // that same list object after the call.
        PublicOderByOdersUtil.orderByOrderIds(bean.getFoldList());

        selectNeedFoldUtil.setFolds(bean.getFoldList());
        selectNeedFoldUtil.setTopTag("需设定羊栏");
        selectNeedFoldUtil.setBottomTag("选择羊栏：");
        selectNeedFoldUtil.setEditHint("需设定：");
        selectNeedFoldUtil.setNeedEditUnit("只");
        // Both fields get the bean's counts as plain decimal text. The strings are then parsed
        // back to work out the remaining count shown when the row first appears.
        viewHolder.needEditNumEt.setText(bean.getTurnCount() + "");
        String needStr = bean.getTurnCount() + "";
        viewHolder.turnInNumEt.setText(bean.getTurnInCount() + "");
        String inTurnStr = bean.getTurnInCount() + "";
        //剩余数 = 现有数 - 变动数 + 拟转入数
        Integer sui = bean.getTotalCount()-Integer.valueOf(needStr) + Integer.valueOf(inTurnStr);
        viewHolder.shedNowNumTv.setText(bean.getTotalCount() + "");
        viewHolder.surplusNumTv.setText(sui + "");


        //将是否可以删除传递过去
        selectNeedFoldUtil.setEnabledState(deletable);


        //已选择羊棚与未选择羊棚时的显示
        if (bean.getShed() != null) {
            String shedName = bean.getShed().getShedName();
            selectNeedFoldUtil.setBottomTag(shedName + "羊栏");
            viewHolder.sheepFoldContent.setText(bean.getShed().getShedName());
        } else {
            // The dialog belongs to the holder, which may have served a row that had a shed. So
            // here it is reset and the label falls back to the prompt text.
            viewHolder.shedDialog.reset();
            selectNeedFoldUtil.setBottomTag("选择羊栏");
            viewHolder.sheepFoldContent.setText("请选择");
        }

        //选择羊棚的时候
        viewHolder.sheepFoldContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!selectable){return;};
                // The cast requires the adapter's context to be a BaseActivity, whose fragment
                // manager shows the dialog.
                viewHolder.shedDialog.show(((BaseActivity)context).getSupportFragmentManager(), "selectShed");

            }
        });

        // The listener is set again on every bind so that it belongs to the current row. A null
        // shed is ignored; otherwise the shed goes to the listener with the position read from the
        // tag when the choice is made. The adapter itself does not store the shed into the bean.
        viewHolder.shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                if (listener != null) {
                    if(shed!=null){
                        listener.onShedSelected(shed, (Integer) viewHolder.itemView.getTag());
                    }

                }

            }
        });

        //删除
        viewHolder.deleteShedIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position comes from the itemView tag, so it matches this holder's latest
                    // bind. Removing the bean is left to the listener.
                    listener.onDelete((Integer) viewHolder.itemView.getTag());
                }
            }
        });


        /*
         * 选择需设定羊栏输入变动数*/
        final TextWatcher needEditWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text counts as 0. Otherwise the text must parse as an int, since
                // Integer.valueOf throws on anything else.
                int num = 0;
                int inTurnnuber = 0;
                if (!TextUtils.isEmpty(s)) {
                    num = Integer.valueOf(String.valueOf(s));
                }

                //修改实体类当前的变动数
                beans.get((Integer) viewHolder.itemView.getTag()).setTurnCount(num);
                // The turn-in figure is taken from the other field's current text, not from the
                // bean, and empty text counts as 0.
                EditText numInEt = viewHolder.turnInNumEt;
                if (numInEt != null) {
                    if (!TextUtils.isEmpty(viewHolder.turnInNumEt.getText().toString())) {
                        inTurnnuber = Integer.valueOf(viewHolder.turnInNumEt.getText().toString());
                    }
                }
                // Example: a total of 50, a new change count of 12 and 3 in the turn-in field give
                // 41.
                Integer sui = bean.getTotalCount() - bean.getTurnCount() + inTurnnuber;
                viewHolder.shedNowNumTv.setText(bean.getTotalCount() + "");
                viewHolder.surplusNumTv.setText(sui + "");

                if (listener != null) {
                    // This is called after the bean and the labels are updated, so the listener
                    // can already read the new count from the beans list.
                    listener.onNumChanged();
                }
            }
        };

        /*
         * 选择需设定羊栏拟转入数*/
        final TextWatcher turnInWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // These are the same steps as the change-count watcher with the roles swapped: it
                // stores the turn-in count and reads the change count from the other field.
                int num = 0;
                int turnnuber = 0;
                if (!TextUtils.isEmpty(s)) {
                    num = Integer.valueOf(String.valueOf(s));
                }

                //修改实体类当前的拟转入数
                beans.get((Integer) viewHolder.itemView.getTag()).setTurnInCount(num);

                EditText turnInEt = viewHolder.needEditNumEt;
                if (turnInEt != null) {
                    if (!TextUtils.isEmpty(viewHolder.needEditNumEt.getText().toString())) {
                        turnnuber = Integer.valueOf(viewHolder.needEditNumEt.getText().toString());
                    }
                }


                // Example: a total of 50, 10 in the change field and a new turn-in count of 5 give
                // 45.
                Integer sui = bean.getTotalCount() - turnnuber + bean.getTurnInCount();
                viewHolder.shedNowNumTv.setText(bean.getTotalCount() + "");
                viewHolder.surplusNumTv.setText(sui + "");

                if (listener != null) {
                    listener.onNumChanged();
                }
            }
        };

        // The watchers are attached only after the text was set above, so filling the row never
        // fires them. The tags let the next bind find and remove them.
        viewHolder.needEditNumEt.addTextChangedListener(needEditWatcher);
        viewHolder.needEditNumEt.setTag(R.id.text_watcher, needEditWatcher);

        viewHolder.turnInNumEt.addTextChangedListener(turnInWatcher);
        viewHolder.turnInNumEt.setTag(R.id.text_watcher_in, turnInWatcher);

        // The tag is set last. Every click and text callback reads it when its event fires, so
        // each acts on the position of this holder's latest bind.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.public_need_fold_by_shed_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }


    /**
     * This is a non-static inner class. Each holder owns its own shed dialog, created once in the
     * constructor and reused for every row the holder serves.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_tag_tv)
        TextView topTagTv;
        @BindView(R.id.top_num_tv)
        TextView topNumTv;
        @BindView(R.id.need_rl)
        MyRecyclerview needRl;
        @BindView(R.id.bottom_tag_tv)
        TextView bottomTagTv;
        @BindView(R.id.bottom_num_tv)
        TextView bottomNumTv;
        @BindView(R.id.select_rl)
        MyRecyclerview selectRl;
        @BindView(R.id.delete_shed_ibtn)
        ImageButton deleteShedIbtn;
        @BindView(R.id.public_need_fold_layout)
        SlideLayout publicNeedFoldLayout;

        @BindView(R.id.need_edit_num_et)
        EditText needEditNumEt;
        @BindView(R.id.turn_in_num_et)
        EditText turnInNumEt;
        @BindView(R.id.need_edit_uint_tv)
        TextView needEditUintTv;
        @BindView(R.id.shed_now_num_tv)
        TextView shedNowNumTv;
        @BindView(R.id.shed_surplus_num_tv)
        TextView surplusNumTv;
        @BindView(R.id.need_edit_layout)
        LinearLayout needEditLayout;

        //选择羊棚相关
        @BindView(R.id.shed_tag_tv)
        TextView shedTagTv;
        @BindView(R.id.sheep_fold_content)
        TextView sheepFoldContent;
        @BindView(R.id.select_shed_fold_layout)
        LinearLayout selectShedFoldLayout;
        @BindView(R.id.shed_num_layout)
        LinearLayout shedNumLayout;
        @BindView(R.id.num_change_layout)
        LinearLayout numChanggeLayout;
        @BindView(R.id.shed_num_tv)
        TextView shedNumTv;

        SelectSheepShedDilaog shedDialog;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            shedDialog = new SelectSheepShedDilaog();
            // The dialog gets skip-fold set to true and the sheepFoldContent view. The prompt text
            // stays until a bind sets a shed name.
            shedDialog.setSkipFold(true);
            shedDialog.setShedTextView(sheepFoldContent);
            sheepFoldContent.setText("请选择");

        }

    }

    /**
     * This may be called at any time. Callbacks read the field when events fire, so rows that are
     * already bound use the new listener.
     */
    public void setClickListener(OnClickListener lis) {
        this.listener = lis;
    }


    /**
     * onShedSelected and onDelete receive the row position from the itemView tag. onNumChanged
     * carries no data, because the new counts are already in the beans list.
     */
    public interface OnClickListener {
        void onShedSelected(Shed shed, int position);

        void onDelete(int position);

        void onNumChanged();
    }


}
