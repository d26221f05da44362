/*
 * Drives a two-grid fold picker inside a supplied view: folds flagged as selected fill the top
 * grid and the rest fill the bottom grid, and tapping an item moves it to the other list, re-sorts
 * that list and refreshes both count labels. Both adapters hold the same two list objects this
 * class mutates, so the lists are cleared and refilled, never reassigned. Calls must run in order:
 * the constructor binds views, then setup() builds adapters, dialog and listeners, and only then
 * may setFolds run. Picking a candidate whose two batch IDs are both set and differ first opens a
 * conflict dialog, and confirming it finishes the move.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.bind.ConflictBatchListDialog;
import com.synero.zhongsheng.ui.util.adapter.JudgeNeedFoldByShedAdapter;
import com.synero.zhongsheng.util.PublicOderByOdersUtil;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectNeedFoldByShedUtil {

    @BindView(R.id.top_tag_tv)
    TextView topTagTv;
    @BindView(R.id.top_num_tv)
    TextView topNumTv;
    @BindView(R.id.need_rl)
    RecyclerView needRl;
    @BindView(R.id.bottom_tag_tv)
    TextView bottomTagTv;
    @BindView(R.id.bottom_num_tv)
    TextView bottomNumTv;
    @BindView(R.id.shed_now_num_tv)
    TextView shedNowNumTv;
    @BindView(R.id.select_rl)
    RecyclerView selectRl;
    @BindView(R.id.delete_shed_ibtn)
    ImageButton deleteShedIbtn;
    @BindView(R.id.need_edit_layout)
    LinearLayout needEditLayout;
    @BindView(R.id.num_change_layout)
    LinearLayout numChangeLayout;
    @BindView(R.id.need_edit_num_et)
    EditText needEditNumEt;
    @BindView(R.id.public_need_fold_layout)
    SlideLayout publicNeedFoldLayout;
    @BindView(R.id.need_edit_uint_tv)
    TextView needEditUintTv;

    private final Context context;
    private JudgeNeedFoldByShedAdapter needAdapter;
    private JudgeNeedFoldByShedAdapter selectAdapter;
    private boolean canDelete = false;
    private ConflictBatchListDialog conflictDialog;
    /**
     * Index into candidateFolds saved when the conflict dialog opens; rightClick removes the fold
     * at this index, so candidateFolds must not change while the dialog is showing.
     */
    private int selectedPosition;

    /**
     * Read once in setup() to show or hide the edit rows and to enable or disable the slide
     * layout.
     */
    private final boolean editable;

    /**
     * Passed by reference to the adapters in setup(), so every add, remove or sort here is what
     * the grids display after notifyDataSetChanged.
     */
    private List<Fold> selectedFolds = new ArrayList<>();
    private List<Fold> candidateFolds = new ArrayList<>();

    private String defaultTopTag = "需设定羊栏";
    private String defaultBottomTag = "选择羊栏";

    private String needPrefix = "需设定：";

    private String unitText = "只";

    /**
     * needView must contain every bound id, because the binding throws if any is missing or of the
     * wrong type.
     */
    public SelectNeedFoldByShedUtil(Context context, View needView, boolean hasDeleteIcon, boolean editable) {
        this.context = context;
        canDelete = hasDeleteIcon;
        this.editable = editable;

        ButterKnife.bind(this, needView);
    }

    /**
     * The null check lets this run even if the views were unbound.
     */
    public void setTopTag(String tag) {
        TextUtils.isEmpty(tag);
        if(topTagTv != null) topTagTv.setText(tag);
    }

    public void setBottomTag(String tag) {
        TextUtils.isEmpty(tag);
        if(bottomTagTv != null) bottomTagTv.setText(tag);
    }

    public void setEditHint(String hint) {
        TextUtils.isEmpty(hint);
    }

    public void setNeedEditUnit(String unit) {
        TextUtils.isEmpty(unit);
        if (needEditUintTv != null) {
            needEditUintTv.setText(unit);
        }
    }

    /**
     * Splits by each fold's isSelect flag while keeping input order, with no sort; a null list
     * leaves both grids empty. Needs setup() first, because the adapters are dereferenced without
     * a null check.
     */
    public void setFolds(List<Fold> folds) {
        candidateFolds.clear();
        selectedFolds.clear();
        List<Fold> newFolds = folds;
        if(newFolds != null) {
            for(Fold f : newFolds) {
                if(f.isSelect()) {
                    selectedFolds.add(f);
                }else {
                    candidateFolds.add(f);
                }
            }
        }

        updateCountText();
        needAdapter.notifyDataSetChanged();
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * Clears both lists, so updateCountText hides both number labels, and then restores the
     * default tag texts; the adapter null checks allow a call before setup().
     */
    public void reset() {
        candidateFolds.clear();
        selectedFolds.clear();
        updateCountText();
        defaultTopTag = "需设定羊栏";
        defaultBottomTag = "选择羊栏";
        setTopTag(defaultTopTag);
        setBottomTag(defaultBottomTag);
        if(needAdapter != null) needAdapter.notifyDataSetChanged();
        if(selectAdapter != null) selectAdapter.notifyDataSetChanged();

        if(bottomNumTv != null) bottomNumTv.setText("");
        if(topNumTv != null) topNumTv.setText("");
    }

    /**
     * Returns the live list rather than a copy, so changes by the caller also change the top grid.
     */
    public List<Fold> getSelectedFolds() {
        return selectedFolds;
    }

    /**
     * Counts weaning lambs only, not ewes; for example, selected folds holding 3 and 5 lambs give
     * 8.
     */
    public int getSelectedLambCount() {
        int count=0;
        for(Fold fold:selectedFolds)count+=fold.getWeaningLambNum();

        return count;

    }

    /**
     * Must run once after the constructor; it creates the objects that setListeners and setFolds
     * depend on.
     */
    public void setup() {
        if(canDelete) deleteShedIbtn.setVisibility(View.VISIBLE);else deleteShedIbtn.setVisibility(View.GONE);

        conflictDialog = new ConflictBatchListDialog();

        needAdapter = new JudgeNeedFoldByShedAdapter(context, selectedFolds);
        selectAdapter = new JudgeNeedFoldByShedAdapter(context, candidateFolds);
        // Both grids use four columns, with transparent dividers added in both directions so items
        // are spaced without visible lines.
        GridLayoutManager needManager = new GridLayoutManager(context, 4);
        DividerItemDecoration divV = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divV.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));

        DividerItemDecoration divH = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divH.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        needRl.addItemDecoration(divH);
        needRl.addItemDecoration(divV);
        needRl.setLayoutManager(needManager);
        needRl.setAdapter(needAdapter);


        GridLayoutManager selectManager = new GridLayoutManager(context, 4);
        DividerItemDecoration divV1 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divV1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));

        DividerItemDecoration divH1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divH1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        selectRl.addItemDecoration(divH1);
        selectRl.addItemDecoration(divV1);
        selectRl.setLayoutManager(selectManager);
        selectRl.setAdapter(selectAdapter);
        // Non-editable mode hides the edit rows and current-count text and disables sliding on the
        // fold layout.
        if (editable) {
            needEditLayout.setVisibility(View.VISIBLE);
            numChangeLayout.setVisibility(View.VISIBLE);
            shedNowNumTv.setVisibility(View.VISIBLE);
            publicNeedFoldLayout.setEnable(true);
        } else {
            needEditLayout.setVisibility(View.GONE);
            numChangeLayout.setVisibility(View.GONE);
            shedNowNumTv.setVisibility(View.GONE);
            publicNeedFoldLayout.setEnable(false);
        }

        // Runs last because the listeners reference the adapters and conflictDialog created above.
        setListeners();
    }

    public void setEnabledState(boolean isEnabled) {
    }

    private void setListeners() {
        deleteShedIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteIconListener != null) deleteIconListener.onDeleteIconClick();
            }
        });
        // Tapping a top-grid item clears its flag and moves it back to the candidates.
        needAdapter.setClickListener(new JudgeNeedFoldByShedAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                Fold f = selectedFolds.get(position);
                f.setSelect(false);
                selectedFolds.remove(position);
                candidateFolds.add(f);

                updateCountText();
                // Sorting after the append puts the returned fold in its ordered place instead of
                // at the end.
                PublicOderByOdersUtil.orderByOrderIds(candidateFolds);
                selectAdapter.notifyDataSetChanged();
                needAdapter.notifyDataSetChanged();
            }
        });

        selectAdapter.setClickListener(new JudgeNeedFoldByShedAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {

                Fold f = candidateFolds.get(position);

                //判断是否存在冲突，弹窗提示选择，确定之后再执行后续操作
                selectedPosition = position;
                if(f != null) {
                    // A conflict needs both IDs non-empty and unequal; for example "A" against "B"
                    // opens the dialog, while "A" against an empty ID moves the fold at once.
                    if(!TextUtils.equals(f.getBatchId(), f.getNowBatchId())
                            && !TextUtils.isEmpty(f.getBatchId())
                            && !TextUtils.isEmpty(f.getNowBatchId())) {
                        if(conflictDialog != null) {
                            List<Fold> folds = new ArrayList<>();
                            folds.add(f);
                            conflictDialog.setData(folds, "批次冲突");
                            // The cast requires that the context passed to the constructor is a
                            // BaseActivity.
                            conflictDialog.show(((BaseActivity)context).getSupportFragmentManager(), "conflictDialog");
                        }
                    }else {
                        f.setSelect(true);
                        candidateFolds.remove(position);
                        selectedFolds.add(f);

                        updateCountText();
                        PublicOderByOdersUtil.orderByOrderIds(selectedFolds);
                        selectAdapter.notifyDataSetChanged();
                        needAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        conflictDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                conflictDialog.dismiss();
            }

            @Override
            public void rightClick() {
                conflictDialog.dismiss();

                Fold f = null;
                // The fold is read back from the dialog's own list, which setData filled with the
                // single tapped fold.
                if(conflictDialog.getFoldList() != null && conflictDialog.getFoldList().size() != 0) {
                    f = conflictDialog.getFoldList().get(0);
                }
                f.setSelect(true);
                candidateFolds.remove(selectedPosition);
                selectedFolds.add(f);

                updateCountText();
                PublicOderByOdersUtil.orderByOrderIds(selectedFolds);
                selectAdapter.notifyDataSetChanged();
                needAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sums weaning lambs and ewes for each list and writes them to the top (selected) and bottom
     * (candidate) number labels.
     */
    private void updateCountText() {
        int weaningAccount = 0;
        int eweAccount = 0;
        for(Fold f : selectedFolds) {
            weaningAccount += f.getWeaningLambNum();
            eweAccount += f.getEweCount();
        }

        int candidateWeaningAccount = 0;
        int candidateEweAccount = 0;

        for(Fold f : candidateFolds) {
            candidateWeaningAccount += f.getWeaningLambNum();
            candidateEweAccount += f.getEweCount();
        }




        // Visibility depends only on lamb totals, so a list with ewes but no lambs still hides its
        // label.
        if(candidateWeaningAccount==0){
            bottomNumTv.setVisibility(View.GONE);
        }else {
            bottomNumTv.setVisibility(View.VISIBLE);
        }

        if (weaningAccount==0){
            topNumTv.setVisibility(View.GONE);
        }else {
            topNumTv.setVisibility(View.VISIBLE);
        }




        // If either list has any ewes, both labels switch to the lamb-and-ewe form. For example, 6
        // selected lambs with no ewes anywhere gives "（6只）", but one candidate ewe gives "（羊羔6只
        // 母羊0 ）" on top. The unit is appended to lamb counts only.
        if (candidateEweAccount==0&&eweAccount==0) {
            bottomNumTv.setText("（"+candidateWeaningAccount+unitText+"）");
            topNumTv.setText("（"+weaningAccount+unitText+"）");

        } else {
            bottomNumTv.setText("（羊羔" + candidateWeaningAccount + unitText + " 母羊" + candidateEweAccount + " ）");
            topNumTv.setText("（羊羔" + weaningAccount + unitText + " 母羊" + eweAccount + " ）");
        }

    }

    /**
     * Checked on each delete-button click, and a null value makes the click do nothing.
     */
    private OnClickDelteIconListener deleteIconListener;
    public interface OnClickDelteIconListener {
        void onDeleteIconClick();
    }
}
