/*
 * Dialog for moving one or more sheep into a chosen fold. Callers set the codes with setSheepCode
 * or setSheepCodes, the texts and a listener before showing it. onCreateView binds the views,
 * sizes the title to 85% of screen width, builds the fold selector that opens from the fold row,
 * and lays the codes out in a two-column grid whose items can be deleted. onStart shows a single
 * code as an ear tag, or several codes as the grid. Confirm checks for a fold and at least one
 * sheep, then posts the change and reports the fold, or reports it without a request when
 * directTurn is false; the listener also hears every dismissal.
 */
package com.synero.zhongsheng.ui.bind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.other.TurnFoldListResultChange;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepInfoSiblingNumberRecyclerviewAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ShortcutTurnFoldDialog extends BaseDialogFragment {
    @BindView(R.id.sheepcode_list)
    MyRecyclerview sheepcodeList;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    /**
     * Codes shown in the grid and read by confirm and submit; setSheepCode and setSheepCodes
     * replace its contents, and the grid's delete action shrinks it.
     */
    private List<String> sheepCodes = new ArrayList<>();
    private String title;
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    private Unbinder unbinder;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    private String leftText;
    private String rightText;
    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;

    /**
     * Gets onConfirm after a successful submit or a non-direct confirm, and onDismiss on every
     * dismissal; when it is null, confirm only closes the dialog.
     */
    private OnCLickDilaogListener listener;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    /**
     * Fold selector built in onCreateView; confirm and submit read its current fold and shed name,
     * so it stays null until the view has been created.
     */
    private SelectSheepShedDilaog shedDialog;
    private int foldTypeCode = -1;
    @BindView(R.id.sheep_code_ear_tag)
    EarTagView sheepCodeEarTag;
    /**
     * Set only by setSheepCode; when non-empty, submitTurnFold sends this one code instead of the
     * list, and setSheepCodes leaves it as it was.
     */
    private String sheepCode;
    private SheepInfoSiblingNumberRecyclerviewAdapter adapter;
    /**
     * True by default, so confirm posts the change itself; when false, confirm hands the fold id
     * and fold to the listener without any request.
     */
    private boolean directTurn = true;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.shortcut_turn_fold_dialog_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 提交栏舍
     */
    private void submitTurnFold(String sheepCode, String foldId) {
        // Sends a one-element list built from the single code passed in, or the dialog's listed
        // codes when none is passed. On success the listener gets the selector's fold, or an
        // empty Fold if the selector holds none.
        List<String> sheepCodes = new ArrayList<>();
        if (TextUtils.isEmpty(sheepCode)) {
            sheepCodes.addAll(this.sheepCodes);
        } else {
            sheepCodes.add(sheepCode);
        }
        // On error the server message is shown as a toast and the dialog stays open, so the user
        // can confirm again.
        HttpMethods.getInstance().turnFoldChangeP2(sheepCodes, null, foldId, new ProgressSubscriber<TurnFoldListResultChange>(new SubscriberOnNextListener<TurnFoldListResultChange>() {
            @Override
            public void onNext(TurnFoldListResultChange turnFoldListResultChange) {
                showToast("转栏成功");
                Fold fold = new Fold();
                if (shedDialog != null && shedDialog.getFold() != null) {
                    fold = shedDialog.getFold();
                }

                // The listener is non-null here because submitTurnFold is only reached from the
                // branch of confirmBtn that has already checked it.
                listener.onConfirm(foldId, fold);
                dismiss();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come first, because every @BindView field used below is null until this
        // call fills it.
        unbinder = ButterKnife.bind(this, mView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogAddMaterialTitle.getLayoutParams();
        // The width is 85% of the screen width, truncated to whole pixels; a 1080-pixel-wide
        // screen gives 918.
        layoutParams.width = (int) ((double) ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.85d);
        sheepcodeList.setVisibility(View.VISIBLE);
        dialogAddMaterialTitle.setLayoutParams(layoutParams);
        shedDialog = new SelectSheepShedDilaog();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("foldTypeCode", foldTypeCode);

        sheepFoldContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        shedDialog.setShedTextView(sheepFoldContent);
        sheepCodeEarTag.setTextClickable();
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same selector instance is reused on every tap, so confirm reads whatever it
                // holds after the last time it was opened.
                shedDialog.show(getChildFragmentManager(), "selectShed");
            }
        });
        adapter = new SheepInfoSiblingNumberRecyclerviewAdapter(sheepCodes, context);
        adapter.setOnItemClickListen(new SheepInfoSiblingNumberRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onDeleteClick(int position) {


                // Removes the code from the dialog's own list, which onStart, confirm and submit
                // read; with two codes and one deleted, a later direct confirm sends only the
                // remaining code.
                sheepCodes.remove(position);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
        });
        sheepcodeList.setAdapter(adapter);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration
                .VERTICAL);
        mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable
                .transparent_diver_h_shape));
        DividerItemDecoration mDividerItemDecoration2 = new DividerItemDecoration(context, DividerItemDecoration
                .HORIZONTAL);
        mDividerItemDecoration2.setDrawable(ContextCompat.getDrawable(context, R.drawable
                .transparent_diver_v_shape));

        sheepcodeList.addItemDecoration(mDividerItemDecoration);
        sheepcodeList.addItemDecoration(mDividerItemDecoration2);

        // Two columns; the two transparent dividers added above put spacing between rows and
        // between columns.
        sheepcodeList.setLayoutManager(new GridLayoutManager(context, 2));
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field and detaches the cancel and confirm click handlers.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, including the ones that confirm and submit trigger right after
        // calling onConfirm.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // One code hides the grid and shows the ear tag; several codes hide the ear tag and show
        // the grid. With no codes neither branch runs, and both views keep their current
        // visibility.
        if (sheepCodes.size() == 1) {
            sheepcodeList.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(sheepCodes.get(0)) && sheepCodeEarTag != null) {
                sheepCodeEarTag.setEarTag(EarTag.fromString(
                        sheepCodes.get(0)));
            }
        } else if (sheepCodes.size() > 1) {
            if (sheepCodeEarTag != null) {
                sheepCodeEarTag.setVisibility(View.GONE);
            }
            sheepcodeList.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(title) && dialogAddMaterialTitle != null) {
            dialogAddMaterialTitle.setText(title);
        }

        // An empty left text hides the left label; an empty right text leaves the layout's own
        // text in place.
        if (!TextUtils.isEmpty(leftText) && leftTv != null) {
            leftTv.setText(leftText);
        } else if (leftTv != null) {
            leftTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightText) && rightTv != null) {
            rightTv.setText(rightText);
        }
    }


    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setDirectTurn(boolean directTurn) {
        this.directTurn = directTurn;
    }


    /**
     * Copies the caller's codes into the existing list, so the list object handed to the adapter
     * stays the same and later changes to the caller's list do not reach the dialog.
     */
    public void setSheepCodes(List<String> sheepCodes) {
        this.sheepCodes.clear();
        this.sheepCodes.addAll(sheepCodes);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * Without a listener it only dismisses. Without a selected fold it shows a toast and stays
     * open. It checks the fold id and sheep, then either submits directly or forwards the fold.
     */
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        if (listener != null) {
            if (shedDialog == null || shedDialog.getFold() == null) {
                showToast("转入栏舍不能为空");
                return;
            }
            String foldId = shedDialog.getFold().getFoldId();
            // Copies the selector's shed name onto the fold it returns, before either path below
            // uses that fold.
            shedDialog.getFold().setShedName(shedDialog.getShedName());
            if (TextUtils.isEmpty(foldId)) {
                showToast("转入栏舍不能为空");
            } else if (TextUtils.isEmpty(sheepCode) && sheepCodes.size() == 0) {
                showToast("羊只不能为空");
            } else {
                if (directTurn) {
                    submitTurnFold(sheepCode, foldId);
                } else {
                    if (shedDialog != null) {
                        if (shedDialog.getFold() != null) {
                            Fold fold = shedDialog.getFold();
                            if (listener != null) {
                                listener.onConfirm(foldId, fold);
                                dismiss();
                            }
                        }

                    }
                }
            }
        } else {
            dismiss();
        }
    }


    /**
     * Replaces the list with exactly this one code, so onStart shows it as an ear tag, and also
     * sets the field that submitTurnFold sends in preference to the list.
     */
    public void setSheepCode(String sheepCode) {
        this.sheepCodes.clear();
        this.sheepCodes.add(sheepCode);
        this.sheepCode = sheepCode;
    }

    /**
     * Callback for the host screen: onConfirm gets the chosen fold id and fold, and onDismiss runs
     * whenever the dialog closes.
     */
    public interface OnCLickDilaogListener {
        void onConfirm(String foldId, Fold fold);

        void onDismiss();
    }
}
