/*
 * Lets a user choose a shed, move its folds into a to-be-defined list, and then give all of them
 * one fold status or cancel their definition. initUI reads the entry tag from the launching intent
 * to fix the status code, title, day label and visible rows, and builds the dialogs, helpers and
 * two grid adapters. initComponent then wires listeners onto those objects. Loading a shed fills
 * shedFolds, and taps move folds between shedFolds and selectedFolds, which back the two grids.
 * Submit runs validateAndConfirm, the confirm dialog's right button calls submitDefinition, and
 * each successful reply empties selectedFolds.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.SheepFoldStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.p_whole.model.V2FoldDefinitionVo;
import com.synero.zhongsheng.p_whole.model.V2FoldDefinitionVoList;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.NeedDefinitionFoldListAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

import rx.Subscriber;

/**
 * Suppresses the lint warning for an activity that is not registered in the manifest.
 */
@SuppressLint("Registered")
public class ToBePregnancyDefinitionActivity extends AbstractNFCActivity {

    private Intent intent;
    /**
     * Read from the "tag" extra in initUI and compared with ApiPermission codes to choose
     * definitionStatus and the screen layout.
     */
    private String definitionTag; //入口标识

    /**
     * Found inside the fold_one include in initUI and given to firstShedDialog, which writes its
     * choice into it.
     */
    private TextView firstShedNameTv; //第一次选中的羊舍
    /**
     * Found inside the fold_tow include; onFoldSelected writes a fold's shed name into it.
     */
    private TextView secondShedNameTv; // 第二次选中的羊舍

    /**
     * Dialog that can pick down to a single fold; its item listener appends the chosen fold to
     * shedFolds.
     */
    private SelectSheepShedDilaog firstShedDialog;
    /**
     * Set to skip folds, so it returns only a shed, whose folds are then fetched by
     * loadFoldsByShed.
     */
    private SelectSheepShedDilaog secondShedDialog;
    /**
     * Before the first fetch shedFolds is not cleared, so folds already added through
     * firstShedDialog stay; every later fetch replaces the list.
     */
    private boolean hasLoadedFolds = false;
    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;  //羊品种
    @BindView(R.id.definied_day_et)
    EditText dfiniedDayEt;  //天数

    @BindView(R.id.location_state_layout)
    LinearLayout locationStateLayout;

    /**
     * Created in initUI; the category it reports supplies varietyId.
     */
    private SelectVarietiesUtil varietiesUtil;
    @BindView(R.id.locationFold_layout)
    LinearLayout locationFoldLayout;
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    /**
     * Created in initUI with the current time; validateAndConfirm reads its value as
     * definitionTime.
     */
    private PublicSingelSelectDataUtil dateSelectUtil;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @BindView(R.id.location_varieties_layout)
    LinearLayout locationVarietiesLayout;
    @BindView(R.id.location_breeding_type)
    LinearLayout loacationBreedingType;
    @BindView(R.id.location_sheeps_count)
    LinearLayout loacationSheepsCount;
    @BindView(R.id.sheeps_count_et)
    EditText sheepsCountEt;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    /**
     * Holds the spinner position, captured only when stateIndex is 0 or 1.
     */
    private int breedingType = 0; //配种类型
    /**
     * Position in stateShedFoldSp, compared with SheepFoldStatus codes in updateLayoutVisibility.
     */
    private int stateIndex = 0;  //选中的状态
    /**
     * Stays null until a variety is picked, or until the helper reports exactly one category.
     */
    private String varietyId;  //选中的品种id
    private String shedId = "";  //选中的羊舍id
    @BindView(R.id.selectByQrCode)
    CheckBox selectFoldQrCode; //二维码检索
    /**
     * Set from the cancel switch in validateAndConfirm just before the confirm dialog opens; false
     * makes submitDefinition send cancel requests.
     */
    private boolean isDefining = true; //是否是定义
    /**
     * Replaced in initUI according to the entry tag. Statuses 4 to 7 require a day count, and 14
     * and 18 may go without a variety.
     */
    private int definitionStatus = 2; //定义的栏状态

    /**
     * Created in initUI; every request callback dismisses it.
     */
    private ConfirmTipBoxDialog confirmDialog;
    @BindView(R.id.add_definition_sw)
    Switch addDefinitionSw; //开启定义switch
    @BindView(R.id.cancel_definition_sw)
    Switch cancelDefinitionSw; //取消定义switch
    /**
     * Epoch milliseconds from the date picker. A value of zero stops validateAndConfirm before the
     * confirm dialog.
     */
    private long definitionTime;

    /**
     * Backs shedFoldAdapter, so every change to it is followed by notifyDataSetChanged.
     */
    private List<Fold> shedFolds = new ArrayList<>(); //某个羊舍下的羊栏
    /**
     * Grid over shedFolds; a tap moves that fold into selectedFolds.
     */
    private NeedDefinitionFoldListAdapter shedFoldAdapter;
    /**
     * Grid over selectedFolds; a tap moves that fold back to shedFolds.
     */
    private NeedDefinitionFoldListAdapter needFoldAdapter; //定义的羊栏


    @BindView(R.id.shedDefinitionFoldList)
    RecyclerView shedDefinitionFoldList; //某个羊舍底下的栏


    @BindView(R.id.state_shed_fold_sp)
    AppCompatSpinner stateShedFoldSp; //定义栏的不同状态
    /**
     * Every fold here receives the same definition in submitDefinition; the list is emptied after
     * a successful reply.
     */
    private List<Fold> selectedFolds = new ArrayList<>(); //选中的羊栏

    @BindView(R.id.needDefinitionFoldList)
    RecyclerView needDefinitionFoldList; //需要定义的羊栏列表

    @BindView(R.id.sheShedName_tv)
    TextView sheDefinitionTag; //定义的羊舍名字

    @BindView(R.id.quick_fold_layout)
    LinearLayout quickFoldLayout;

   @BindView(R.id.definied_day_unit)
    TextView definiedDayUnit; //天数单位

    @BindView(R.id.definied_day_tv)
    TextView definiedDayTv; //天数标签

    /**
     * Set for each entry in initUI and shown by definiedDayTv; it stays empty when the entry has
     * no day label.
     */
    private String definedLabel=""; //天数标签文字

    @BindView(R.id.definied_day_layout)
    LinearLayout definiedDayLayout; //天数的布局

    @BindView(R.id.definied_time_layout)
    LinearLayout definiedTimeLayout; //定义时间

    /**
     * Null means no usable day count. submitDefinition then uses the current time, or refuses for
     * statuses 4 to 7.
     */
    private Date definitionDate; //定义的时间（在选择天数后，进行计算）

    /**
     * Shows the status of the last fold picked in firstShedDialog; either switch clears it.
     */
    @BindView(R.id.desShedFold_tv)
    TextView desShedFoldTv; //定义的羊舍中的栏的状态


    /**
     * Builds one entry per selected fold, all sharing the same status, breeding type, variety and
     * time, and sends them in a single request; a cancel (isDefining false) sends one cancel
     * request per selected fold instead. An empty selection stops before any request is made.
     */
    private void submitDefinition(String shedIds, int stateByHttp, int breedingTypes, String varieties, long definitionTime, boolean isDefining) {

        V2FoldDefinitionVoList vo = new V2FoldDefinitionVoList();
        List<V2FoldDefinitionVo> foldDefinitionVos = new ArrayList<>();
        // For statuses 4 to 7 a definition needs a day count. A null definitionDate means the day
        // field is empty, zero, or has not passed its checks.
        if (definitionDate==null){
            //这些状态需要填写天数
            if (definitionStatus == 4 ||
                    definitionStatus == 5 ||
                    definitionStatus == 6 ||
                    definitionStatus == 7) {
                showToast("状态天数有误！");
                return;
            }
        }

        // Checked after the day rule, so with status 4 and no day count the day message appears
        // even when no fold is chosen.
        if (selectedFolds == null || selectedFolds.size() == 0) {
            showToast("请输入定义羊栏");
            return;
        }
        if (!isDefining) {
            // A cancel takes each selected fold's definition away through the fold's own cancel
            // request.
            for (Fold fold : selectedFolds) {
                // Each fold gets its own request and callback, so the dismiss, the toast and
                // clearSelectedFolds run once for each successful reply.
                HttpMethods.getInstance().saveSheepFoldDefinition(fold.getFoldId(), stateByHttp, breedingTypes, varieties, definitionTime, false, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        confirmDialog.dismiss();
                        showLongToast("操作成功");
                        clearSelectedFolds();
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        confirmDialog.dismiss();
                        showToast(apiException.message);
                    }
                }, context));
            }
            return;
        }
        // For example, three selected folds with status 20 build three entries that differ only in
        // foldId.
        for (Fold fold : selectedFolds) {
            V2FoldDefinitionVo temp = new V2FoldDefinitionVo();
            temp.setBreedingType(breedingTypes);
            temp.setFoldId(fold.getFoldId());
            temp.setFoldStatus(stateByHttp);
            temp.setSheepCategoryId(varieties);
            // The time comes from definitionDate, not from the definitionTime argument; without a
            // day count it is the moment of submission.
            temp.setTime(definitionDate == null ? System.currentTimeMillis() : definitionDate.getTime());
            foldDefinitionVos.add(temp);
        }
        vo.setV2FoldDefinitionVoList(foldDefinitionVos);
        // stateByHttp is sent both as a separate argument and inside each entry.
        HttpMethods.getInstance().saveFoldDefinition(stateByHttp, vo, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> stringStringMap) {
                confirmDialog.dismiss();
                showLongToast("操作成功");
                clearSelectedFolds();
            }

            @Override
            public void onError(ApiException apiException) {
                confirmDialog.dismiss();
                showToast(apiException.message);
            }
        }, context));
    }

    //清空选中的栏
    private void clearSelectedFolds(){
        // Only the selected list is emptied; the folds are not put back into shedFolds, so the
        // shed grid shows them again only after a reload.
        selectedFolds.clear();
        needFoldAdapter.notifyDataSetChanged();


    }

    /**
     * Fetches the folds of one shed, puts them into shedFolds sorted by their orders value, and
     * labels the definition header with the shed name.
     */
    private void loadFoldsByShed(String shedId, Shed shed) {
        if (TextUtils.isEmpty(shedId)) {
            showToast("羊舍信息有误");
            return;
        }
        if (shed!=null){
            sheDefinitionTag.setText("定义"+shed.getShedName()+":");

        }

        // A plain Subscriber with no progress wrapper; an error that is not an ApiException shows
        // a generic message.
        HttpMethods.getInstance().selectFold(shedId, new Subscriber<FoldListResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String errorMessage = e instanceof ApiException ? ((ApiException) e).message : "未知错误";
                ToastUtils.showToast(context.getApplicationContext(), errorMessage);
            }

            @Override
            public void onNext(FoldListResult o) {

                if (hasLoadedFolds) {
                    shedFolds.clear();
                }
                hasLoadedFolds = true;
                shedFolds.addAll(o.getFoldList());

                //对羊栏的顺序进行排序
                Collections.sort(shedFolds, new Comparator<Fold>() {
                    @Override
                    public int compare(Fold o1, Fold o2) {
                        Long order1 = o1.getOrders();
                        Long order2 = o2.getOrders();
                        // Null orders sort first; for example, orders null, 3 and 1 end up as
                        // null, 1, 3.
                        if (order1 == null) {
                            return (order2 == null) ? 0 : -1;
                        } else if (order2 == null) {
                            return 1;
                        }
                        return (order1.compareTo(order2));
                    }
                });
                // The shed name is set on the fetched objects after sorting. These are the same
                // references added to shedFolds, so the grid sees the names on refresh.
                for (Fold fold : o.getFoldList()) {
                    fold.setShedName(shed.getShedName());
                }
                shedFoldAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * Left empty, so a tag read has no effect on this screen.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
    }

    /**
     * Keeps the base handling, then shows the fold's shed name in the second shed field; a null
     * fold changes nothing here.
     */
    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        if (fold != null) {
            secondShedNameTv.setText(fold.getShedName());
        }

    }

    /**
     * Shows the breeding-type row only for the waiting-to-mate and pre-pregnancy states while
     * cancel is off. Every other state ends with the row hidden, and NOTHINGESTRUS also hides the
     * variety row.
     */
    private void updateLayoutVisibility() {
        if (stateIndex == SheepFoldStatus.NOTHINGESTRUS.getCode()) {
            locationVarietiesLayout.setVisibility(View.GONE);
        } else if ((stateIndex == SheepFoldStatus.STAYING_MATCHING.getCode() && !cancelDefinitionSw.isChecked()) ||
                (stateIndex == SheepFoldStatus.PRE_PREGNANCY.getCode() && !cancelDefinitionSw.isChecked())) {
            loacationBreedingType.setVisibility(View.VISIBLE);
            return;
        }
        loacationBreedingType.setVisibility(View.GONE);
    }

    /**
     * Reads the picker time, sets isDefining from the cancel switch, checks what a definition
     * needs, and only then opens the confirm dialog. Sending waits for the dialog's right button.
     */
    private void validateAndConfirm() {
        // Without the picker helper the current time is used.
        definitionTime = dateSelectUtil == null ? System.currentTimeMillis() : dateSelectUtil.getDateLong();
        boolean isDefiningSw = cancelDefinitionSw.isChecked();
        // A cancel skips the breeding-type and variety checks; only the time check applies.
        if (isDefiningSw) {
            isDefining = false;
        } else {
            isDefining = true;
            // For state positions 0 and 1, the breeding type is taken from its spinner position.
            if (stateIndex == 0 || stateIndex == 1) {
                if (breedingTypeSp == null) {
                    showToast("请选择配种类型");
                    return;
                }
                breedingType = breedingTypeSp.getSelectedItemPosition();
            }
            LogUtils.i("--(stateByHttp != 14 || stateByHttp != 18)=" + (!(definitionStatus == 14 || definitionStatus == 18)));
            // Entries with status 14 or 18 may go without a variety; all others need one.
            if (TextUtils.isEmpty(varietyId)) {
                if (!(definitionStatus == 14 || definitionStatus == 18)) {
                    showToast("请选择羊栏舍品种");
                    return;
                }
            }

        }
        // A zero time means no date is chosen.
        if (definitionTime == 0) {
            showToast("请选择时间");
            return;
        }
        confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");

    }


    @Override
    public int getContentViewId() {
        return R.layout.to_be_pregnancy_layout;
    }

    /**
     * Wires listeners onto the dialogs, helpers, switches, spinner and adapters created in initUI,
     * so it must run after initUI or those fields are null.
     */
    @Override
    public void initComponent() {


        // A picked fold is appended to shedFolds. The label shows its status description, a
        // no-status note when it has no status, or nothing when the dialog returns null.
        firstShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                if (fold!=null){
                    shedFolds.add(fold);
                    shedFoldAdapter.notifyDataSetChanged();
                    if (fold.getFoldStatus()!=null){
                        desShedFoldTv.setText("("+SheepFoldStatus.fromCode(fold.getFoldStatus())
                                .getDescription()+")");
                    }else{
                        desShedFoldTv.setText("(无状态栏)");

                    }
                }else{
                    desShedFoldTv.setText("");

                }

            }
        });


        //这里是不带栏的羊舍
        secondShedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed justShed) {
                if (justShed != null) {
                    // Only a non-null shed triggers a fetch; its name also retitles the definition
                    // header.
                    loadFoldsByShed(justShed.getShedId(), justShed);
                }
            }
        });


        // Only a non-null category changes varietyId; otherwise the previous id is kept.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (farmCategory != null) {
                    varietyId = farmCategory.getCategoryId();
                }
            }
        });


        //开启定义
        addDefinitionSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                desShedFoldTv.setText("");
                // Turning this switch on turns cancel off and shows the state, variety and
                // breeding rows. Turning it off checks cancel but leaves the rows shown, because
                // setChecked does not fire a click listener.
                if (addDefinitionSw.isChecked()) {
                    cancelDefinitionSw.setChecked(false);
                    locationStateLayout.setVisibility(View.VISIBLE);
                    locationVarietiesLayout.setVisibility(View.VISIBLE);
                    loacationBreedingType.setVisibility(View.VISIBLE);
                } else {
                    cancelDefinitionSw.setChecked(true);
                }
            }
        });

        //取消定义
        cancelDefinitionSw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                desShedFoldTv.setText("");
                // Turning cancel on hides the state, variety and breeding rows, since a cancel
                // sends none of them. Turning it off checks the other switch but does not show the
                // rows again.
                if (cancelDefinitionSw.isChecked()) {
                    addDefinitionSw.setChecked(false);
                    locationStateLayout.setVisibility(View.GONE);
                    locationVarietiesLayout.setVisibility(View.GONE);
                    loacationBreedingType.setVisibility(View.GONE);
                } else {
                    addDefinitionSw.setChecked(true);
                }
            }
        });

        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Submits with the values fixed by validateAndConfirm; the dialog stays open until
                // a reply dismisses it.
                submitDefinition(shedId, definitionStatus, breedingType, varietyId, definitionTime, isDefining);
            }
        });

        stateShedFoldSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position itself serves as the state index compared with
                // SheepFoldStatus codes.
                stateIndex = i;
                updateLayoutVisibility();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        shedFoldAdapter.setOnItemClickListener(new NeedDefinitionFoldListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is checked against the current size, so a stale click cannot index
                // past the list.
                if (shedFolds != null && shedFolds.size() > position) {
                    // Adds the fold to selectedFolds before removing it from shedFolds, then
                    // refreshes both grids.
                    selectedFolds.add(shedFolds.get(position));
                    shedFolds.remove(position);
                    shedFoldAdapter.notifyDataSetChanged();
                    needFoldAdapter.notifyDataSetChanged();
                }
            }
        });

        needFoldAdapter.setOnItemClickListener(new NeedDefinitionFoldListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The reverse move: the fold goes back to shedFolds, then leaves selectedFolds.
                if (selectedFolds != null && selectedFolds.size() > position) {
                    shedFolds.add(selectedFolds.get(position));
                    selectedFolds.remove(position);
                    shedFoldAdapter.notifyDataSetChanged();
                    needFoldAdapter.notifyDataSetChanged();
                }
            }
        });


        // Default breeding type is position 1; validateAndConfirm reads the position later.
        breedingTypeSp.setSelection(1);

        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> farmCategories) {
                // With exactly one category, that category becomes the shown text and varietyId;
                // with more, the user must choose.
                if (farmCategories != null && farmCategories.size() == 1) {
                    sheepVarietiesContent.setText(farmCategories.get(0).getCategoryName());
                    //获得品种默认值
                    varietyId = farmCategories.get(0).getCategoryId();
                }
            }
        });


        dfiniedDayEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears definitionDate. A number runs the same breeding-type and
                // variety checks as validateAndConfirm before any date is computed.
                String daysStr = editable.toString();
                if (TextUtils.isEmpty(daysStr)) {
                    definitionDate = null;
                }
                if (!TextUtils.isEmpty(daysStr)) {
                    int days = 0;
                    try {
                        days = Integer.valueOf(daysStr);
                        // Zero, like empty text, clears definitionDate and returns.
                        if (days == 0){
                            definitionDate = null;
                            return;
                        }
                        // A failed check returns before definitionDate is set, so any earlier date
                        // stays in place.
                        if (stateIndex == 0 || stateIndex == 1) {
                            if (breedingTypeSp == null) {
                                showToast("请选择配种类型");
                                return;
                            }
                            breedingType = breedingTypeSp.getSelectedItemPosition();
                        }
                        if (TextUtils.isEmpty(varietyId)) {
                            if (!(definitionStatus == 14 ||
                                    definitionStatus == 18)) {
                                showToast("请选择羊栏舍品种");
                                return;
                            }
                        }

                        //根据天数计算定义的日期
                        Date currentDate = new Date();
                        // The entered count is negated before it is passed with the current date
                        // to DateUtil.getDateAfter; the result is shown after the unit as
                        // yyyy-MM-dd.
                        definitionDate = DateUtil.getDateAfter(currentDate, -days);
                        definiedDayUnit.setText("天 ("+ DateFormatUtils.format(definitionDate,"yyyy-MM-dd")+")");
                    } catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                        showToast("填写天数不合法");
                    }
                }
            }
        });
    }

    /**
     * Left empty; setup happens in initUI and initComponent.
     */
    @Override
    public void initData() {
    }

    /**
     * Configures the screen from the entry tag, then builds the confirm dialog, both shed dialogs,
     * the variety and date helpers, and the two fold grids that initComponent wires up.
     */
    @Override
    public void initUI() {
        //去掉二维码检索栏
        selectFoldQrCode.setVisibility(View.GONE);
        foldMode = true;

        intent = getIntent();
        definitionTag = intent.getStringExtra("tag");
        // Hidden for every entry; the date picker helper still supplies definitionTime.
        definiedTimeLayout.setVisibility(View.GONE);

        //根据不同的入口设置相应的界面
        if (TextUtils.equals(definitionTag, ApiPermission.P_EMPTY_DEFINITION.getCode())) {
            // Empty-fold entry: status 14, with no day count and no variety row.
            definitionStatus = 14;
            setTitle("空栏定义");
            definiedDayLayout.setVisibility(View.GONE);
            locationVarietiesLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.P_TRIAL.getCode())) {
            // Trial entry keeps the variety row but hides the day count, so its label is set
            // without being shown.
            definitionStatus = 12;
            setTitle("试情栏定义");
            definiedDayLayout.setVisibility(View.GONE);
            definedLabel = "已试情：";
        } else if (TextUtils.equals(definitionTag, ApiPermission.DEFINI_PREG.getCode())) {
            definitionStatus = 20;
            setTitle("妊娠期栏定义");
            definedLabel = "已配种：";
            loacationBreedingType.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.DEFINI_PRE_PREG.getCode())) {
            definitionStatus = 4;
            setTitle("妊娠前期栏定义");
            definedLabel = "已配种：";
            loacationBreedingType.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.DEFINI_LATER_PREG.getCode())) {
            definitionStatus = 5;
            setTitle("妊娠后期栏定义");
            definedLabel = "已配种：";
            loacationBreedingType.setVisibility(View.VISIBLE);

        } else if (TextUtils.equals(definitionTag, ApiPermission.DEFINI_WEANING.getCode())) {
            definitionStatus = 6;
            setTitle("哺乳栏定义");
            definedLabel = "已分娩：";
            loacationBreedingType.setVisibility(View.VISIBLE);

        }

        // A second chain, checked even after the first chain matched. A tag that matches neither
        // chain keeps status 2 and an empty label.
        if (TextUtils.equals(definitionTag, ApiPermission.P_EMPTY_EWE_DEFINITION.getCode())) {
            //空怀母羊定义
            setTitle("空怀母羊栏定义");
            definedLabel = "已断奶：";
            definitionStatus = 7;
            locationVarietiesLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.P_YOUNG_EWE_DEFINITION.getCode())) {
            //青年母羊栏定义
            setTitle("青年母羊栏定义");
            definitionStatus = 8;
            definiedDayLayout.setVisibility(View.GONE);
            locationVarietiesLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.P_BREEDING_RAM_DEFINITION.getCode())) {
            //种公羊栏定义
            setTitle("种公羊栏定义");
            definitionStatus = 11;
            definiedDayLayout.setVisibility(View.GONE);
            locationVarietiesLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.P_YOUNG_RAM_DEFINITION.getCode())) {
            //青年公羊栏定义
            setTitle("青年公羊栏定义");
            definitionStatus = 9;
            definiedDayLayout.setVisibility(View.GONE);
            locationVarietiesLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.P_YOUNG_DEFINITION.getCode())) {
            //青年羊栏定义
            setTitle("青年羊栏定义");
            definitionStatus = 19;
            locationVarietiesLayout.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(definitionTag, ApiPermission.P_ELIMI_DEFINITION.getCode())) {
            //淘汰羊栏定义
            setTitle("淘汰羊栏定义");
            // Status 18, like 14, is excused from the variety check.
            definitionStatus = 18;
            definiedDayLayout.setVisibility(View.GONE);
            locationVarietiesLayout.setVisibility(View.GONE);
        }

        // Applied after both chains, so the label belongs to the chosen entry.
        definiedDayTv.setText(definedLabel);
        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("请核对羊栏定义信息，确认后不可更改");
        View firstShedView = findView(R.id.fold_one);
        firstShedNameTv = ((TextView) firstShedView.findViewById(R.id.sheep_fold_content));
        View secondShedView = findView(R.id.fold_tow);
        secondShedNameTv = ((TextView) secondShedView.findViewById(R.id.sheep_fold_content));
        //需要有羊栏选择的dialog
        firstShedDialog = new SelectSheepShedDilaog();
        // Each dialog writes its choice into the text view it is given.
        firstShedDialog.setShedTextView(firstShedNameTv);
        secondShedDialog = new SelectSheepShedDilaog();
        secondShedDialog.setShedTextView(secondShedNameTv);
        //只选择羊舍
        secondShedDialog.setSkipFold(true);

        firstShedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        secondShedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                secondShedDialog.show(getSupportFragmentManager(), "selectShed2");
            }
        });
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        sheepVarietiesContent.setText("请选择");
        //设置默认值
        dateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout,
                publicSingleDateSelectContetTime);
        // Starts at now, so definitionTime is non-zero until the user changes the date.
        dateSelectUtil.setInitTime(System.currentTimeMillis());


        //羊舍下的羊栏
        shedFoldAdapter = new NeedDefinitionFoldListAdapter(shedFolds, context);
        // Five folds per grid row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(context, 5);
        DividerItemDecoration dv = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);//添加垂直分割线
        dv.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration dh = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);//添加水平分割线
        dh.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        shedDefinitionFoldList.addItemDecoration(dh);
        shedDefinitionFoldList.addItemDecoration(dv);
        shedDefinitionFoldList.setLayoutManager(manager);
        shedDefinitionFoldList.setAdapter(shedFoldAdapter);


        //需要定义的羊栏
        needFoldAdapter = new NeedDefinitionFoldListAdapter(selectedFolds, context);
        RecyclerView.LayoutManager manager2 = new GridLayoutManager(context, 5);
        DividerItemDecoration dv2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);//添加垂直分割线
        dv2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration dh2 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);//添加水平分割线
        dh2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        needDefinitionFoldList.addItemDecoration(dh2);
        needDefinitionFoldList.addItemDecoration(dv2);
        needDefinitionFoldList.setLayoutManager(manager2);
        needDefinitionFoldList.setAdapter(needFoldAdapter);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the content already set on this activity, so it comes after
        // super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Submit only validates and opens the confirm dialog; nothing is sent from here.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        validateAndConfirm();
    }

}
