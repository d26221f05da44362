/*
 * Builds the remark step of an operation-confirm dialog: a JSON cause list and an OperationBean
 * are unpacked from the fragment arguments, and the bundled SaleOperationRemark, or the one
 * carried by the EliminRemarkBean when the sheep status id is 19, is shown in and edited through
 * the form. The dialogType argument picks which input rows appear (remark only, sale weight and
 * money, lamb counts, pregnancy check and so on), and operateId adds the cause-count picker and
 * the turn-stage/turn-group section. Text watchers and checkbox listeners write each edit straight
 * into that shared remark object, so the caller reads the result from the same bean it passed in.
 * initViews must run before updateTypeLabel, which it calls last, because the listeners bound
 * there react to the state loaded from the arguments.
 */
package com.synero.zhongsheng.ui.economic;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.OperationType;
import com.synero.zhongsheng.model.other.EliminRemarkBean;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.ReportRemarkType;
import com.synero.zhongsheng.model.other.SaleOperationRemark;
import com.synero.zhongsheng.ui.util.PublicRemarkCasueNumUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RemarkOperationConfirmDialog extends BaseConfirmDialog {


    TextView turnStageRightTv;
    TextView turnGroupRightTv;
    LinearLayout turnDataLayout;
    LinearLayout turnGroupLayout;
    LinearLayout turnStageLayout;
    LinearLayout stageCheckLayout;
    LinearLayout groupCheckLayout;
    CheckBox turnGroupCb;
    CheckBox turnStageCb;
    TextView turnGroupDesTv;
    TextView turnStageDesTv;
    TextView turnStageOneTv;
    TextView turnStageTowTv;
    TextView turnGroupOneTv;
    TextView turnGroupTowTv;
    TextView turnTagTv;
    LinearLayout editStageLayout;
    LinearLayout editGroupLayout;
    EditText turnGroupEt;
    EditText turnStageEt;

    LinearLayout pregnancyLayout;
    EditText pregnancyNoEt;
    TextView pregnantTv;
    LinearLayout multiBirthsLayout;
    EditText oneLambEt;
    EditText towLambEt;
    EditText threeLambEt;
    EditText fourLambEt;

    View causeNumLayout;
    ImageView starSheepNum;
    ImageView starRemark;

    TextView sheepNumTagTv;
    TextView sheepNumTv;
    LinearLayout sheepNumLayout;

    TextView sheepTotalWeightTagTv;
    TextView totalWeightUnitTv;
    EditText sheepTotalWeightEt;
    LinearLayout totalWeightLayout;

    TextView sheepAverageWeightTv;
    LinearLayout averageWeightLayout;

    EditText sheepMoneyEt;
    LinearLayout totalMoneyLayout;

    TextView sheepLastTagTv;
    EditText lastEt;
    LinearLayout lastLayout;

    /**
     * Cause types parsed from the "remarkTypeList" argument; Gson returns null for a missing
     * string, which is why later code checks this for null even though it starts as an empty list.
     */
    private List<ReportRemarkType> reportRemarkTypes = new ArrayList<>();
    private String dialogTitleText;
    private int dialogType;
    private OperationBean operation;
    private EliminRemarkBean eliminRemark;
    /**
     * Holds the last non-empty text typed into the note field; an emptied field leaves the
     * previous value here.
     */
    private String lastInput;
    private TextWatcher weightWatcher;
    private TextWatcher moneyWatcher;
    private TextWatcher turnStageWatcher;
    private TextWatcher turnGroupWatcher;
    private TextWatcher lastWatcher;
    private TextWatcher pregnancyWatcher;
    /**
     * Read from the "turnStageBool" argument; setSpecialLabels shows the group check row for 0 and
     * the stage check row for 1, and leaves both rows as they were for any other value.
     */
    private int turnStageFlag;
    /**
     * The remark object being edited; every watcher writes into it, so a null value turns most
     * edits into screen-only changes.
     */
    private SaleOperationRemark saleRemark;
    /**
     * Head count used as the divisor for the average weight and as the base from which the
     * non-pregnant count is subtracted in the pregnancy form.
     */
    private int sheepCount = 0;
    private boolean isPregnantStatus = false;
    private boolean isWeakStatus = false;

    private int operateId;

    private Unbinder unbinder70;
    private PublicRemarkCasueNumUtil remarkCauseUtil;
    /**
     * Total count of sheep assigned to causes, taken from applyRemarkCounts on start and from
     * onItemNumChanged afterwards, and returned by getSelectedCount.
     */
    private int selectedCount;
    /**
     * Index into both reportRemarkTypes and the cause list of remarkCauseUtil; the listener sets
     * it from typeId, so the two lists are expected to share the same order.
     */
    private int remarkIndex;
    private String title;


    @Override
    protected void initViews() {

        // The remark form is inflated into the base dialog's scroll view, so every findView below
        // depends on ids in that layout.
        addLayoutToScrollView(R.layout.remark_dialog_layout);


        turnStageRightTv = (TextView) findView(R.id.turn_stage_right_tv);
        turnGroupRightTv = (TextView) findView(R.id.turn_group_right_tv);
        turnDataLayout = (LinearLayout) findView(R.id.turn_data_layout);
        turnGroupLayout = (LinearLayout) findView(R.id.turn_group_layout);
        turnStageLayout = (LinearLayout) findView(R.id.turn_stage_layout);
        stageCheckLayout = (LinearLayout) findView(R.id.stage_check_layout);
        groupCheckLayout = (LinearLayout) findView(R.id.group_check_layout);
        turnGroupCb = (CheckBox) findView(R.id.turn_group_cb);
        turnStageCb = (CheckBox) findView(R.id.turn_stage_cb);
        turnGroupDesTv = (TextView) findView(R.id.turn_group_des_tv);
        turnStageDesTv = (TextView) findView(R.id.turn_stage_des_tv);
        turnStageOneTv = (TextView) findView(R.id.turn_stage_one_tv);
        turnStageTowTv = (TextView) findView(R.id.turn_stage_tow_tv);
        turnGroupOneTv = (TextView) findView(R.id.turn_group_one_tv);
        turnGroupTowTv = (TextView) findView(R.id.turn_group_tow_tv);
        turnTagTv = (TextView) findView(R.id.turn_tag_tv);

        editStageLayout = (LinearLayout) findView(R.id.edit_stage_layout);
        editGroupLayout = (LinearLayout) findView(R.id.edit_group_layout);
        turnGroupEt = (EditText) findView(R.id.turn_group_et);
        turnStageEt = (EditText) findView(R.id.turn_stage_et);

        pregnancyLayout = (LinearLayout) findView(R.id.pregrancy_layout);
        pregnancyNoEt = (EditText) findView(R.id.pregnancy_no_et);
        pregnantTv = (TextView) findView(R.id.pregnancy_already_tv);
        multiBirthsLayout = (LinearLayout) findView(R.id.multi_births_layout);
        oneLambEt = (EditText) findView(R.id.one_lamb_et);
        towLambEt = (EditText) findView(R.id.tow_lamb_et);
        threeLambEt = (EditText) findView(R.id.three_lamb_et);
        fourLambEt = (EditText) findView(R.id.four_lamb_et);

        causeNumLayout = findView(R.id.select_remark_cause_num_layout);
        starSheepNum = (ImageView) findView(R.id.star_sheep_num);
        starRemark = (ImageView) findView(R.id.star_remark);

        sheepNumTagTv = (TextView) findView(R.id.sheep_num_tag_tv);
        sheepNumTv = (TextView) findView(R.id.sheep_num_tv);
        sheepNumLayout = (LinearLayout) findView(R.id.sheep_num_layout);

        sheepTotalWeightTagTv = (TextView) findView(R.id.sheep_total_weight_tag_tv);
        totalWeightUnitTv = (TextView) findView(R.id.toatal_weight_unit);
        sheepTotalWeightEt = (EditText) findView(R.id.sheep_total_weight_et);
        totalWeightLayout = (LinearLayout) findView(R.id.total_weight_layout);

        TextView sheepAverageWeightTagTv = (TextView) findView(R.id.sheep_average_weight_tag_tv);
        sheepAverageWeightTv = (TextView) findView(R.id.sheep_average_weight_tv);
        averageWeightLayout = (LinearLayout) findView(R.id.average_weight_layout);

        TextView sheepMoneyTagTv = (TextView) findView(R.id.sheep_money_tag_tv);
        sheepMoneyEt = (EditText) findView(R.id.sheep_money_et);
        totalMoneyLayout = (LinearLayout) findView(R.id.total_money_layout);

        sheepLastTagTv = (TextView) findView(R.id.sheep_last_tag_tv);
        lastEt = (EditText) findView(R.id.sheep_last_et);
        lastLayout = (LinearLayout) findView(R.id.last_layout);

        // The previous note watcher is detached first; otherwise a repeated initViews would leave
        // two watchers both writing the remark.
        if (lastWatcher != null) {
            lastEt.removeTextChangedListener(lastWatcher);
        }
        lastWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For operateId 1 or 2 the note belongs to the currently chosen cause: it is
                // stored on that cause in both lists and the buyer text is rebuilt from all
                // causes, so notes for other causes are kept. For other operations the note itself
                // becomes the buyer text, and clearing the field leaves the old buyer text in
                // place.
                if (saleRemark != null) {
                    if (operateId == 1 || operateId == 2) {
                        if (reportRemarkTypes != null) {
                            if (reportRemarkTypes.get(remarkIndex) != null) {
                                reportRemarkTypes.get(remarkIndex).setNote(s.toString());
                                if (remarkCauseUtil != null) {
                                    if (remarkCauseUtil.getCauseList() != null) {
                                        remarkCauseUtil.getCauseList().get(remarkIndex).setNote(s.toString());
                                        saleRemark.setBuyer(remarkCauseUtil.buildRemarkText());
                                    }
                                }
                            }
                        }

                    } else {
                        if (!TextUtils.isEmpty(s)) {
                            saleRemark.setBuyer(s.toString());
                        }
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    lastInput = s.toString();
                }
            }
        };
        lastEt.addTextChangedListener(lastWatcher);

        if (weightWatcher != null) {
            sheepTotalWeightEt.removeTextChangedListener(weightWatcher);
        }

        weightWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total-weight field is reused: dialogType 2 reads it as kilograms, while 4
                // and 6 read it as a lamb count stored as deathLambNum.
                if (dialogType == 2) {
                    float sheepWeight;
                    // An empty field counts as weight 0, so the stored total and average are reset
                    // rather than left stale; text that does not parse as a float leaves both
                    // values unchanged.
                    if (TextUtils.isEmpty(s.toString())) {
                        sheepWeight = 0;
                    } else {
                        try {
                            sheepWeight = Float.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    // The average comes from DoubleUtil.div with the total, sheepCount and 3, and
                    // is pushed to the remark and to the read-only average label on every
                    // keystroke.
                    float average = (float) DoubleUtil.div(sheepWeight, sheepCount, 3);
                    if (saleRemark != null) {
                        saleRemark.setTotalWeight(sheepWeight);
                        saleRemark.setAverageWeight(average);
                    }
                    sheepAverageWeightTv.setText(average + "");
                } else if (dialogType == 4) {
                    // For dialogType 4 the count is only recorded when the status ids marked the
                    // sheep as pregnant; for other statuses typing here changes nothing in the
                    // remark.
                    if (!isPregnantStatus) {
                        return;
                    }
                    // An empty field stores null rather than 0, so "not entered" stays distinct
                    // from an entered zero.
                    Integer deathLabNum = null;
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            deathLabNum = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                    if (saleRemark == null) {
                        return;
                    }
                    saleRemark.setDeathLambNum(deathLabNum);
                } else if (dialogType == 6) {
                    Integer deathLabNum = null;
                    if (!TextUtils.isEmpty(s.toString())) {
                        deathLabNum = Integer.valueOf(s.toString());
                    }
                    if (saleRemark == null) {
                        return;
                    }
                    saleRemark.setDeathLambNum(deathLabNum);
                }
            }
        };
        sheepTotalWeightEt.addTextChangedListener(weightWatcher);

        if (moneyWatcher != null) {
            sheepMoneyEt.removeTextChangedListener(moneyWatcher);
        }

        moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty money text stores 0; text that fails to parse returns early and keeps the
                // last good amount.
                float totalMoney;
                if (TextUtils.isEmpty(s.toString())) {
                    totalMoney = 0;
                } else {
                    try {
                        totalMoney = Float.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                if (saleRemark != null) {
                    saleRemark.setMoney(totalMoney);
                }

            }
        };
        sheepMoneyEt.addTextChangedListener(moneyWatcher);


        // Rejects any inserted text containing a square bracket or the count unit character by
        // returning an empty replacement, so a pasted "12只" is dropped entirely; returning null
        // accepts the insertion as typed.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern p = Pattern.compile("[\\[\\]只]"); //匹配特殊字符
                Matcher mat = p.matcher(s.toString());
                if (mat.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's filter array, so this filter is the only one left on the
        // money field.
        sheepMoneyEt.setFilters(new InputFilter[]{filter});

        // Argument keys read here: type, title, operateId, turnStageBool, remarkTypeList, bean and
        // eliminRemarkBean. With no bundle every setting keeps its default, so dialogType stays 0
        // and no switch case below applies.
        Bundle bd = getArguments();
        if (bd != null) {
            dialogType = bd.getInt("type", 0);
            title = bd.getString("title");
            operateId = bd.getInt("operateId");

            turnStageFlag = bd.getInt("turnStageBool");

            String remarkListStr = bd.getString("remarkTypeList");

            Gson gson = new Gson();
            reportRemarkTypes = gson.fromJson(remarkListStr, new TypeToken<List<ReportRemarkType>>() {
            }.getType());

            // The remark and head count come from the bean; the stored turnStageIs then ticks one
            // checkbox, 1 for group and 2 for stage, before any checkbox listener exists, so this
            // does not write back to the remark.
            if (bd.getParcelable("bean") != null) {
                operation = bd.getParcelable("bean");
                if (operation.getSaleOperationRemark() != null) {
                    saleRemark = operation.getSaleOperationRemark();
                    sheepCount = operation.getSaleOperationRemark().getSheepCount();
                    if (operation.getSaleOperationRemark().getTurnStageIs() == 1) {
                        if (turnGroupCb != null) {
                            turnGroupCb.setChecked(true);
                        }
                    } else if (operation.getSaleOperationRemark().getTurnStageIs() == 2) {
                        if (turnStageCb != null) {
                            turnStageCb.setChecked(true);
                        }
                    }
                }
                // These status ids switch on the pregnancy handling used by the dialogType 4
                // watcher; ids 1 and 2 below mark the weak case, which shows weakLambNum instead
                // of the dead-lamb and litter counts.
                if (operation.getSheepStatusId() == 8 || operation.getSheepStatusId() == 9 || operation.getSheepStatusId() == 13 ||
                        operation.getSheepStatusId() == 14 || operation.getSheepStatusId() == 15) {
                    isPregnantStatus = true;
                } else {
                    isPregnantStatus = false;
                }

                if (operation.getSheepStatusId() == 1 || operation.getSheepStatusId() == 2) {
                    isWeakStatus = true;
                } else {
                    isWeakStatus = false;
                }
            }
            eliminRemark = bd.getParcelable("eliminRemarkBean");
            // For status id 19 the eliminated-sheep bean overrides what was taken from the bean:
            // its own status decides the pregnancy flag, and its remark replaces saleRemark even
            // when that remark is null, while sheepCount only changes when it is not.
            if (operation != null && operation.getSheepStatusId() == 19) {
                if (eliminRemark.getSheepStatusId() == 9 || eliminRemark.getSheepStatusId() == 14 || eliminRemark.getSheepStatusId() == 15) {
                    isPregnantStatus = true;
                } else {
                    isPregnantStatus = false;
                }
                saleRemark = eliminRemark.getSaleOperationRemark();
                if (eliminRemark.getSaleOperationRemark() != null) {
                    sheepCount = eliminRemark.getSaleOperationRemark().getSheepCount();
                }
            }
        }
        dialogTitle.setText(title);

        // The remark star is shown for operateIds 6, 7, 8, 11 and 12; all others hide both stars,
        // and the sheep-number star is never made visible here.
        if (operateId == 6 || operateId == 7) {
            starRemark.setVisibility(View.VISIBLE);
        } else if (operateId == 8 || operateId == 11 || operateId == 12) {
            starRemark.setVisibility(View.VISIBLE);
        } else {
            starRemark.setVisibility(View.GONE);
            starSheepNum.setVisibility(View.GONE);
        }

        /***************************原因******************************/
        remarkCauseUtil = new PublicRemarkCasueNumUtil(context, causeNumLayout);
        if (reportRemarkTypes != null) {
            LogUtils.i("--reportRemarkTypes=size=" + reportRemarkTypes.size());
            remarkCauseUtil.setRemarkTypes(reportRemarkTypes);
        }
        if (saleRemark != null) {
            remarkCauseUtil.restoreFromText(saleRemark.getBuyer());
        }
        remarkCauseUtil.setOnDataChangeListener(new PublicRemarkCasueNumUtil.DataChange() {
            @Override
            public void onItemSelected(int typeId, int position) {

                remarkIndex = typeId;
                if (reportRemarkTypes != null && (reportRemarkTypes.get(typeId).getRemarkTypeId() == -1 || reportRemarkTypes.get(typeId).getRemarkTypeId() == -2)) {
                    lastLayout.setVisibility(View.VISIBLE);
                    if (reportRemarkTypes.get(typeId).getRemarkTypeId() == -1) {
                        lastEt.setHint("请输入其他具体原因");
                    } else {
                        lastEt.setHint("请输入疾病具体原因");
                    }
                    if (!TextUtils.isEmpty(remarkCauseUtil.getCauseList().get(typeId).getNote())) {
                        String note = remarkCauseUtil.getCauseList().get(typeId).getNote();
                        lastEt.setText(note);
                    } else {
                        lastEt.setText("");
                    }
                } else {
                    lastLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onItemNumChanged(int totalCount, int typeId, int position) {
                selectedCount = totalCount;
                remarkIndex = typeId;
                if (reportRemarkTypes != null && (reportRemarkTypes.get(typeId).getRemarkTypeId() == -1 || reportRemarkTypes.get(typeId).getRemarkTypeId() == -2)) {
                    lastLayout.setVisibility(View.VISIBLE);
                    lastEt.setText(remarkCauseUtil.getCauseList().get(typeId).getNote());
                } else {
                    lastEt.setText("");
                    lastLayout.setVisibility(View.GONE);
                }
                if (saleRemark != null) {
                    saleRemark.setBuyer(remarkCauseUtil.buildRemarkText());
                    if (saleRemark.getReasonMap() != null) {
                        saleRemark.getReasonMap().clear();
                    }
                    saleRemark.setReasonMap(remarkCauseUtil.getNumById());
                }
                sheepNumTagTv.setText(OperationType.getOperationName(operateId) + "羊只个数：" + (operation != null ? operation.getOperationNum() : 0) + "只, 原因备注：" + totalCount + "只");
            }
        });

        // Each dialogType shows its own rows and fills them from the remark. Setting text here
        // fires the watchers attached above, so loaded values are written back into the remark; a
        // zero weight, average or money shows as an empty field.
        switch (dialogType) {
            case 1:
                sheepNumLayout.setVisibility(View.GONE);
                totalWeightLayout.setVisibility(View.GONE);
                averageWeightLayout.setVisibility(View.GONE);
                totalMoneyLayout.setVisibility(View.GONE);
                sheepLastTagTv.setText("备注");
                if (saleRemark != null) {
                    lastEt.setText(saleRemark.getBuyer());
                }
                break;
            case 2:
                sheepNumLayout.setVisibility(View.VISIBLE);
                totalWeightLayout.setVisibility(View.VISIBLE);
                averageWeightLayout.setVisibility(View.VISIBLE);
                totalMoneyLayout.setVisibility(View.VISIBLE);
                sheepTotalWeightTagTv.setText("总重：");
                totalWeightUnitTv.setText("kg");
                sheepTotalWeightEt.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                // The note field doubles as buyer information in the sale form, so lastEt and
                // getBuyer hold the buyer text here.
                sheepLastTagTv.setText("购买方信息：");
                if (saleRemark != null) {
                    sheepNumTv.setText(sheepCount+"");
                    lastEt.setText(saleRemark.getBuyer());
                    sheepTotalWeightEt.setText(saleRemark.getTotalWeight() == 0 ? "" : "" + saleRemark.getTotalWeight());
                    sheepAverageWeightTv.setText(saleRemark.getAverageWeight() == 0 ? "" : "" + saleRemark.getAverageWeight());
                    sheepMoneyEt.setText(saleRemark.getMoney() == 0 ? "" : "" + saleRemark.getMoney());
                }

                break;
            case 3:
                break;
            case 4:
                sheepNumLayout.setVisibility(View.GONE);
                // This case reads operation without a null check, so it relies on the bean
                // argument being present.
                if (operation.getSheepStatusId() == 1 || operation.getSheepStatusId() == 2) {
                    totalWeightLayout.setVisibility(View.GONE);
                } else {
                    totalWeightLayout.setVisibility(View.VISIBLE);
                }

                multiBirthsLayout.setVisibility(View.GONE);
                sheepTotalWeightTagTv.setText("死胎个数：");
                totalWeightUnitTv.setText("只");
                sheepTotalWeightEt.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                averageWeightLayout.setVisibility(View.GONE);
                totalMoneyLayout.setVisibility(View.GONE);
                sheepLastTagTv.setText("备注：");
                if (saleRemark != null) {
                    lastEt.setText(saleRemark.getBuyer());
                    if (isWeakStatus) {
                        sheepTotalWeightEt.setText(saleRemark.getWeakLambNum() == null ? "" : "" + saleRemark.getWeakLambNum());
                    } else {
                        sheepTotalWeightEt.setText(saleRemark.getDeathLambNum() == null ? "" : "" + saleRemark.getDeathLambNum());
                        oneLambEt.setText(saleRemark.getOneLambNum() == null ? "" : "" + saleRemark.getOneLambNum());
                        towLambEt.setText(saleRemark.getTowLambNum() == null ? "" : "" + saleRemark.getTowLambNum());
                        threeLambEt.setText(saleRemark.getThreeLambNum() == null ? "" : "" + saleRemark.getThreeLambNum());
                        fourLambEt.setText(saleRemark.getFourLambNum() == null ? "" : "" + saleRemark.getFourLambNum());
                    }
                }
                break;
            case 5:
                totalWeightLayout.setVisibility(View.GONE);
                averageWeightLayout.setVisibility(View.GONE);
                totalMoneyLayout.setVisibility(View.GONE);

                // The pregnancy form shows the checked head count; the non-pregnant count is kept
                // in deathLambNum and the pregnant count is derived. Example: sheepCount 20 with 3
                // stored shows 17 pregnant.
                sheepNumTagTv.setText("孕检羊只个数：" + sheepCount + "只");

                if (saleRemark != null) {
                    pregnancyNoEt.setText(saleRemark.getDeathLambNum() == null ? "" : "" + saleRemark.getDeathLambNum());
                    pregnantTv.setText("只 已妊娠" + (sheepCount - (saleRemark.getDeathLambNum() == null ? 0 : saleRemark.getDeathLambNum())) + "只");
                }

                if (saleRemark != null) {
                    lastEt.setText(saleRemark.getBuyer());
                }

                pregnancyLayout.setVisibility(View.VISIBLE);

                if (pregnancyWatcher != null) {
                    pregnancyNoEt.removeTextChangedListener(pregnancyWatcher);
                }

               pregnancyWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Integer deathNum = null;
                        // Empty input means no non-pregnant count, so all sheepCount sheep are
                        // reported pregnant; unparseable text leaves label and remark unchanged.
                        if (TextUtils.isEmpty(s.toString())) {
                            deathNum = null;
                        } else {
                            try {
                                deathNum = Integer.valueOf(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                        }
                        pregnantTv.setText("只 已妊娠" + (sheepCount - (deathNum == null ? 0 : deathNum))+"只");
                        if (saleRemark != null) {
                            // Both numbers are written together so pregnancyNum plus deathLambNum
                            // always equals sheepCount; with sheepCount 20 and input 25 the stored
                            // pregnant count is -5.
                            saleRemark.setPregnancyNum(sheepCount - (deathNum == null ? 0 : deathNum));
                            saleRemark.setDeathLambNum(deathNum);
                        }
                    }
                };

                pregnancyNoEt.addTextChangedListener(pregnancyWatcher);
                break;
            case 6:
                averageWeightLayout.setVisibility(View.GONE);
                totalMoneyLayout.setVisibility(View.GONE);
                totalWeightLayout.setVisibility(View.GONE);
                sheepNumLayout.setVisibility(View.GONE);
                break;
            case 7:
                averageWeightLayout.setVisibility(View.GONE);
                totalMoneyLayout.setVisibility(View.GONE);
                totalWeightLayout.setVisibility(View.GONE);
                sheepNumLayout.setVisibility(View.GONE);

                if (saleRemark != null) {
                    lastEt.setText(saleRemark.getBuyer());
                }
                break;
        }
        // Operations 1 and 2 always use the cause picker, overriding the rows set by dialogType:
        // the count row and picker show, and the note stays hidden until a -1 or -2 cause is
        // selected.
        if (operateId == 1 || operateId == 2) {
            sheepNumLayout.setVisibility(View.VISIBLE);
            causeNumLayout.setVisibility(View.VISIBLE);
            lastLayout.setVisibility(View.GONE);
            // applyRemarkCounts parses the saved buyer text back into counts and returns their
            // total, which seeds selectedCount and the header; with no remark the total is 0.
            int noComplete = saleRemark != null ? remarkCauseUtil.applyRemarkCounts(saleRemark.getBuyer()) : 0;
            selectedCount = noComplete;
            sheepNumTagTv.setText(OperationType.getOperationName(operateId) + "羊只个数：" + (operation != null ? operation.getOperationNum() : 0) + "只, 原因备注：" + noComplete + "只");
        }

        // Runs last so the turn section sees the final remark, operation and operateId.
        updateTypeLabel();

    }

    /**
     * Hook run from onDismiss after the base class has handled dismissal; it does nothing here.
     */
    public void onDismissed() {

    }

    /**
     * Total of sheep assigned to causes, as last set by initViews or the cause picker.
     */
    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * True when at least one of the turn-stage and turn-group checkboxes is ticked.
     */
    public boolean hasTurnSelection() {
        return turnStageCb.isChecked() || turnGroupCb.isChecked();
    }

    /**
     * Without an operation the input is always rejected; otherwise both counts, parsed by
     * DoubleUtil.stringIntToDouble, must be zero or positive. The upper limit is not checked here
     * and is only warned about by validateNum.
     */
    public boolean isInputValid() {
        if (operation == null) {
            return false;
        }
        int current = DoubleUtil.stringIntToDouble(turnStageEt.getText().toString());
        int group = DoubleUtil.stringIntToDouble(turnGroupEt.getText().toString());
        return (group > 0 || group == 0) && (current > 0 || current == 0);
    }

    /**
     * Ticking a box records its mode in turnStageIs (1 group, 2 stage), and with both ticked the
     * most recent tick wins; the value returns to 0 only when the other box is also clear. Every
     * change re-runs updateEditVisibility.
     */
    private void bindCheckListeners() {
        turnGroupCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (saleRemark != null && isChecked) {
                    saleRemark.setTurnStageIs(1);
                } else if (!turnStageCb.isChecked()) {
                    saleRemark.setTurnStageIs(0);
                }
                updateEditVisibility();
            }
        });

        turnStageCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (saleRemark != null && isChecked) {
                    saleRemark.setTurnStageIs(2);
                } else if (!turnGroupCb.isChecked()) {
                    saleRemark.setTurnStageIs(0);
                }
                updateEditVisibility();
            }
        });
    }

    /**
     * The two count fields are complements of the operation count: editing one rewrites the other
     * as total minus input. Each watcher detaches the other during onTextChanged and re-attaches
     * it in afterTextChanged, so the programmatic setText does not bounce back and loop.
     */
    private void initTextWatchers() {
        turnGroupWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                turnStageEt.removeTextChangedListener(turnStageWatcher);
                if (operation != null) {
                    // Example: total 10 and "3" typed as group count sets the stage field to "7",
                    // turnGroupNum to 3 and deathLambNum to 7; deathLambNum holds the stage count
                    // in this section.
                    int turnStageNum = operation.getOperationNum() - DoubleUtil.stringIntToDouble(s.toString());
                    turnStageEt.setText(turnStageNum + "");
                    saleRemark.setTurnGroupNum(DoubleUtil.stringIntToDouble(s.toString()));
                    saleRemark.setDeathLambNum(turnStageNum);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                turnStageEt.addTextChangedListener(turnStageWatcher);
                validateNum(s.toString());
            }
        };

        turnStageWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                turnGroupEt.removeTextChangedListener(turnGroupWatcher);
                // The stage count is stored before the null check on operation, so it is recorded
                // even when no total exists to derive the group count from.
                saleRemark.setDeathLambNum(DoubleUtil.stringIntToDouble(s.toString()));
                if (operation != null) {
                    int turnGroupNum = operation.getOperationNum() - DoubleUtil.stringIntToDouble(s.toString());
                    turnGroupEt.setText(turnGroupNum + "");
                    saleRemark.setTurnGroupNum(turnGroupNum);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                turnGroupEt.addTextChangedListener(turnGroupWatcher);
                validateNum(s.toString());
            }
        };
        turnGroupEt.addTextChangedListener(turnGroupWatcher);
        turnStageEt.addTextChangedListener(turnStageWatcher);
    }

    /**
     * Only warns with a toast when the count exceeds the operation total (0 without an operation);
     * it neither blocks nor corrects the input.
     */
    private void validateNum(String creNum) {
        int currentNum = DoubleUtil.stringIntToDouble(creNum);
        if (currentNum > (operation != null ? operation.getOperationNum() : 0)) {
            showToast("不能大于总数");
        }
    }

    /**
     * Used only for operateId 14 with status ids 8 or 9: both checkboxes and edit rows are hidden
     * and fixed labels and notes are shown, so the user only reads which change applies.
     * turnStageFlag decides whether the group or the stage row and its note are visible.
     */
    private void setSpecialLabels(int operateId, OperationBean operation) {
        String turnStageLabel = "";
        String turnStageTow = "";
        String turnGroupLabel = "";
        String turnGroupTow = "";

        // Any other operateId or status leaves all four labels empty.
        if (operateId == 14) {
            if (operation.getSheepStatusId() == 8) {
                turnStageLabel = "后备母(已配)";
                turnStageTow = "种母空怀";
                turnGroupTow = "后备母(未配)";
                turnGroupLabel = "后备母(已配)";
            } else if (operation.getSheepStatusId() == 9) {
                turnStageLabel = "后备母(检后)";
                turnStageTow = "种母空怀";
                turnGroupTow = "后备母(未配)";
                turnGroupLabel = "后备母(检后)";
            }
        }

        editStageLayout.setVisibility(View.GONE);
        editGroupLayout.setVisibility(View.GONE);

        turnGroupCb.setVisibility(View.GONE);
        turnStageCb.setVisibility(View.GONE);

        turnGroupDesTv.setText("注释：后备母羊流产后羊只阶段未调整");
        turnStageDesTv.setText("注释：后备母羊流产后羊只阶段调整为<种母空怀>");

        turnGroupRightTv.setText("");
        turnStageRightTv.setText("");

        turnStageOneTv.setText(turnStageLabel);
        turnStageTowTv.setText(turnStageTow);

        turnGroupOneTv.setText(turnGroupLabel);
        turnGroupTowTv.setText(turnGroupTow);

        if (turnStageFlag == 0) {
            groupCheckLayout.setVisibility(View.VISIBLE);
            stageCheckLayout.setVisibility(View.GONE);

            turnStageDesTv.setVisibility(View.GONE);
            turnGroupDesTv.setVisibility(View.VISIBLE);
        } else if (turnStageFlag == 1) {
            turnStageDesTv.setVisibility(View.VISIBLE);
            turnGroupDesTv.setVisibility(View.GONE);

            groupCheckLayout.setVisibility(View.GONE);
            stageCheckLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the turn section for operateIds 3, 4, 9, 10 and 14; other operations simply hide it.
     * 4 and 10 use the sale labels. The status id then picks the from/to labels and which rows
     * show; check listeners and count watchers are bound, the saved choice is replayed onto the
     * checkboxes, and the edit rows are refreshed.
     */
    private void updateTypeLabel() {
        if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10 || operateId == 14) {
            boolean isSale;
            if (operateId == 4 || operateId == 10) {
                isSale = true;
            } else {
                isSale = false;
            }

            // For 14 the section appears only for status ids 8 or 9; with any other status it
            // stays hidden although listeners below are still bound.
            if (operateId == 14) {
                if (operation.getSheepStatusId() == 8 || operation.getSheepStatusId() == 9) {
                    turnDataLayout.setVisibility(View.VISIBLE);
                } else {
                    turnDataLayout.setVisibility(View.GONE);
                }
            }

            if (operateId == 3 || operateId == 4 || operateId == 9 || operateId == 10) {
                turnDataLayout.setVisibility(View.VISIBLE);
            }

            String turnStageLabel = "";
            String turnStageTow = "";
            String turnGroupLabel = "";

            // Status ids not listed in any case leave the labels empty and the row visibility
            // unchanged.
            if (operation != null) {
                switch (operation.getSheepStatusId()) {
                    case 1:
                    case 2:
                    case 23:
                    case 3:
                    case 20:
                        if (isSale) {
                            turnStageLabel = "";
                            turnStageTow = "";
                            turnGroupLabel = "羊羔";
                            turnGroupLayout.setVisibility(View.VISIBLE);
                            turnStageLayout.setVisibility(View.GONE);
                        } else {
                            turnStageLabel = "羊羔";
                            turnStageTow = "育成";
                            turnGroupLabel = "羊羔";
                        }
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 27:
                    case 26:
                    case 21:
                    case 22:
                        if (isSale) {
                            turnStageLabel = "羊羔";
                            turnStageTow = "育成";
                            turnGroupLabel = "育成";
                        } else {
                            turnStageLabel = "育成";
                            turnStageTow = "后备";
                            turnGroupLabel = "育成";
                        }
                        turnStageLayout.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 25:
                        if (isSale) {
                            turnStageLabel = "育成";
                            turnStageTow = "后备";
                            turnGroupLabel = "后备";
                        } else {
                            turnStageLabel = "后备";
                            turnStageTow = "种羊";
                            turnGroupLabel = "后备";
                        }
                        turnStageLayout.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 24:
                        if (isSale) {
                            turnStageLabel = "后备";
                            turnStageTow = "种羊";
                            turnGroupLabel = "种羊";
                            turnGroupLayout.setVisibility(View.VISIBLE);
                            turnStageLayout.setVisibility(View.VISIBLE);
                        } else {
                            turnStageLabel = "";
                            turnStageTow = "";
                            turnGroupLabel = "种羊";
                            turnGroupLayout.setVisibility(View.VISIBLE);
                            turnStageLayout.setVisibility(View.GONE);
                        }
                        break;
                }
                // The special 14 case replaces the generic descriptions, suffixes and labels; the
                // generic branch uses the same label on both sides of the group row.
                if (operateId == 14 && (operation.getSheepStatusId() == 8 || operation.getSheepStatusId() == 9)) {
                    setSpecialLabels(operateId, operation);

                } else {
                    turnGroupDesTv.setText(R.string.turn_group_des);
                    turnStageDesTv.setText(R.string.turn_stage_des);

                    turnGroupRightTv.setText("(调群)");
                    turnStageRightTv.setText("(周转)");

                    turnStageOneTv.setText(turnStageLabel);
                    turnStageTowTv.setText(turnStageTow);
                    turnGroupOneTv.setText(turnGroupLabel);
                    turnGroupTowTv.setText(turnGroupLabel);
                }
            }

            // Binding happens here rather than in initViews, so the checkbox ticks made while
            // reading arguments did not reach the remark while those made below do.
            bindCheckListeners();
            // Called after the checkboxes are set so the watchers exist before the replay below
            // sets field text.
            initTextWatchers();

            // The saved choice is rebuilt from deathLambNum (the stage count) against the
            // operation total. Example with total 10: 10 ticks stage only with stage 10; 4 ticks
            // both with stage 4 and group 6; 0 ticks group only with group 10; 12 or -1 ticks both
            // and restores both stored counts. The ticks fire the listeners, which rewrite
            // turnStageIs.
            if (saleRemark != null) {
                int deathLabNum = saleRemark.getDeathLambNum() == null ? 0 : saleRemark.getDeathLambNum();
                if (saleRemark.getTurnStageIs() == 0) {
                    turnStageCb.setChecked(false);
                    turnGroupCb.setChecked(false);
                } else {
                    if (deathLabNum != 0 && deathLabNum == operation.getOperationNum()) {
                        turnStageCb.setChecked(true);
                        turnGroupCb.setChecked(false);
                        turnStageEt.setText(saleRemark.getDeathLambNum() + "");
                    } else {
                        if (deathLabNum != 0 && deathLabNum < operation.getOperationNum() && deathLabNum > 0) {
                            turnStageCb.setChecked(true);
                            turnGroupCb.setChecked(true);
                            turnStageEt.setText(saleRemark.getDeathLambNum() + "");
                            turnGroupEt.setText((operation.getOperationNum() - saleRemark.getDeathLambNum()) + "");
                        } else if (deathLabNum == 0) {
                            turnStageCb.setChecked(false);
                            turnGroupCb.setChecked(true);
                            turnGroupEt.setText(operation.getOperationNum() + "");
                        } else {
                            if (deathLabNum > operation.getOperationNum() || deathLabNum < 0) {
                                turnStageCb.setChecked(true);
                                turnGroupCb.setChecked(true);
                                turnGroupEt.setText(saleRemark.getTurnGroupNum() + "");
                                turnStageEt.setText(saleRemark.getDeathLambNum() + "");
                            }
                        }
                    }
                }
            }

            // Final pass so field visibility and enabled state match the restored checkboxes.
            updateEditVisibility();
        } else {
            turnDataLayout.setVisibility(View.GONE);
        }
        // Outside operateId 14 the whole check row toggles its checkbox, which fires the listener
        // like a direct tap.
        if (operateId != 14) {
            stageCheckLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    turnStageCb.setChecked(!turnStageCb.isChecked());
                }
            });

            groupCheckLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    turnGroupCb.setChecked(!turnGroupCb.isChecked());
                }
            });
        }

        // Builds the section heading: an action prompt picked by operateId with the "类型" suffix,
        // three spaces, then the total count, or "-" when there is no operation.
        String operationNum = operation != null ? "共" + operation.getOperationNum() + "只" : "共-只";
        String operationType = "";
        switch (operateId) {
            case 14:
                operationType = "请选择流产（转阶段）";
                break;
            case 4:
                operationType = "请选择转入";
                break;
            case 10:
                operationType = "请选择内购";
                break;
            case 3:
                operationType = "请选择转出";
                break;
            case 9:
                operationType = "请选择内销";
                break;
            default:
                operationType = "请选择跳转";
        }
        operationType += "类型";
        String operationAll = operationType + "   " + operationNum;
        turnTagTv.setText(operationAll);
    }

    /**
     * Operation 14 never shows the count fields. Both ticked makes both fields editable; one
     * ticked shows only its field, disabled and holding the full total, and clears the other. Each
     * setText goes through the complementary watchers, so clearing one field first writes the
     * total into the other.
     */
    private void updateEditVisibility() {
        if (operateId == 14) {
            editGroupLayout.setVisibility(View.GONE);
            editStageLayout.setVisibility(View.GONE);
        } else if (turnStageCb.isChecked() && turnGroupCb.isChecked()) {
            editGroupLayout.setVisibility(View.VISIBLE);
            editStageLayout.setVisibility(View.VISIBLE);
            turnStageEt.setEnabled(true);
            turnGroupEt.setEnabled(true);
        } else if (turnStageCb.isChecked() && !turnGroupCb.isChecked()) {
            editGroupLayout.setVisibility(View.GONE);
            editStageLayout.setVisibility(View.VISIBLE);
            turnStageEt.setEnabled(false);
            turnGroupEt.setText("");
            if (operation != null) {
                turnStageEt.setText(operation.getOperationNum() + "");
            }
        } else {
            if (!turnStageCb.isChecked() && turnGroupCb.isChecked()) {
                editGroupLayout.setVisibility(View.VISIBLE);
                editStageLayout.setVisibility(View.GONE);
                turnGroupEt.setEnabled(false);
                turnStageEt.setText("");
                if (operation != null) {
                    turnGroupEt.setText(operation.getOperationNum() + "");
                }
            } else if (!turnStageCb.isChecked() && !turnGroupCb.isChecked()) {
                editGroupLayout.setVisibility(View.GONE);
                editStageLayout.setVisibility(View.GONE);

                turnStageEt.setText("");
                turnGroupEt.setText("");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds after the base view exists; the unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder70 = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinding after the base teardown drops the view references bound in onCreateView; it
        // relies on onCreateView having run, since the unbinder is otherwise null.
        super.onDestroyView();
        unbinder70.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, then the local hook.
        super.onDismiss(dialog);
        onDismissed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The title from dialogTitleText is applied only when non-empty, so the argument title set
        // in initViews stays otherwise.
        if (!TextUtils.isEmpty(dialogTitleText)) {
            dialogTitle.setText(dialogTitleText);
        }
        // The cause picker is restored from the current buyer text on each start, so its state
        // matches edits made while the dialog was hidden.
        if (remarkCauseUtil != null) {
            if (saleRemark != null) {
                remarkCauseUtil.restoreFromText(saleRemark.getBuyer());
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
