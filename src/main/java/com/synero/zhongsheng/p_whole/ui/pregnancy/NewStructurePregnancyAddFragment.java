/*
 * Collects ewes to be recorded as not pregnant, entered by ear tag, and keeps a second list of
 * ewes that the server returns with an abnormality reason. The first list is submitted to the
 * server in one batch request. Entered tags go either to a lookup by sheep code or to a
 * not-pregnant reason lookup. Both paths append to the parallel sheepCodes and sheepIds lists,
 * which back the grid adapter. Each abnormal row can be ignored, moved to another fold or
 * eliminated, each through a dialog and then a server call that updates one or both lists. initUI
 * creates the dialogs and adapters and initComponent wires them, so initUI has to run first; each
 * list change ends with updateSheepCounts.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.NewTructurePregnancyListAdapter;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.NoPregnancyAbnormalEweAdapter;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 未妊娠新式添加
 */
public class NewStructurePregnancyAddFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 标题
     */
    @BindView(R.id.natural_breeding_title_ram)
    TextView naturalBreedingTitleRam;
    /**
     * 标题
     */
    @BindView(R.id.natural_breeding_title_ewe)
    TextView naturalBreedingTitleEwe;
    /**
     * 标题
     */
    @BindView(R.id.natural_breeding_title_ram_num)
    TextView naturalBreedingTitleRamNum;
    /**
     * 标题
     */
    @BindView(R.id.natural_breeding_title_ewe_num)
    TextView naturalBreedingTitleEweNum;
    /**
     * Grid of ear tags in the not-pregnant list; initUI gives it four columns and a fixed height
     * of a quarter of the screen.
     */
    @BindView(R.id.pregnancy_pl_rv_breedingpregnancy_list_add_ewe)
    RecyclerView rvNotPregnancy;
    @BindView(R.id.pregnancy_pl_rv_breedingpregnancy_list)
    RecyclerView rvPregnancide;
    @BindView(R.id.pregnancy_nl_ll_delect_all)
    Button btDelectAll;
    /**
     * Bound to the clear button id; onClick sends its clicks to showClearConfirmDialog, which
     * empties the not-pregnant list after confirmation.
     */
    @BindView(R.id.pregnancy_btn_clear)
    Button btAddAll;
    /**
     * Its clicks reach submitSheepList through onClick.
     */
    @BindView(R.id.pregnancy_btn_submit)
    Button submit;
    /**
     * 栏舍栏
     */
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    /**
     * 配种方式选择
     */
    @BindView(R.id.new_structure_add_notpregnancy_sp)
    AppCompatSpinner breedingTypeSp;
    /**
     * 选择的栏舍
     */
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    /**
     * 栏舍列表
     */
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * 耳标输入
     */
    @BindView(R.id.ear_tag_view)
    EarTagView earTagView;
    /**
     * Pregnancy type choice; its row is visible only while breedingTypeSp has item 1 selected.
     */
    @BindView(R.id.pregnancy_type)
    AppCompatSpinner pregnancyType;
    /**
     * Shown or hidden by the breedingTypeSp selection listener set in initComponent.
     */
    @BindView(R.id.pregnancy_type_layout)
    LinearLayout pregnancyTypeLayout;
    /**
     * 未妊娠羊耳标列表
     */
    private List<String> sheepCodes = new ArrayList<>();
    /**
     * Parallel to sheepCodes: index i of both lists refers to the same sheep, so every add, remove
     * and clear here touches both together, and pregnancyPatch receives them side by side.
     */
    private List<String> sheepIds = new ArrayList<>();

    /**
     * Last record returned by loadPregnancyReason; the cancel-elimination handler rebuilds a list
     * entry from it later, so it stays set after an early return.
     */
    private V2pregnancyReasonVo pregnancyReasonVo;
    private CancelEliminSheepDialogUtil cancelEliminDialogUtil;
    /**
     * Ear tag that belongs to the record held in pregnancyReasonVo; it is set only after that
     * record is found non-null.
     */
    private String currentSheepCode;
    /**
     * Adapter over sheepCodes; each change to that list is followed by notifyDataSetChanged.
     */
    private NewTructurePregnancyListAdapter pregnancyListAdapter;

    /**
     * Fold chooser for the eliminate action; its selection calls reportAbnormalSheep with
     * turnFoldSheepCode and turnFoldSheepId.
     */
    private ShortSelectFoldDialog shortSelectFoldDialog;
    /**
     * Code and id captured by showShortTurnFoldDialog, so the fold selection callback knows which
     * sheep to report.
     */
    private String turnFoldSheepCode;
    private String turnFoldSheepId;

    /**
     * Abnormal-list row and reason captured by onEliminate; reportAbnormalSheep sends the reason
     * and, on success, removes the row at this position.
     */
    private int abnormalPosition;

    private String abnormalReason;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder22;

    /**
     * 异常羊只
     */
    @BindView(R.id.abnormalLayout)
    LinearLayout abnormalLayout;

    /**
     * 异常羊数量
     */
    @BindView(R.id.abnormal_sheep_num)
    TextView abnormalSheepNum;
    /**
     * Vertical list with dividers, sized in initUI to a quarter of the screen height.
     */
    @BindView(R.id.abnormal_sheep_list)
    RecyclerView abnormalSheepList;
    /**
     * Holds one SheepWithCategoryName row for each sheep whose reason lookup returned non-empty
     * reason text.
     */
    private NoPregnancyAbnormalEweAdapter abnormalEweAdapter;

    /**
     * Asks whether to ignore an abnormal sheep; its right button calls ignoreAbnormalSheep with
     * the id and code saved by onCancel.
     */
    private ConfirmTipBoxDialog ignoreConfirmDialog;
    /**
     * Row chosen in onCancel; a successful ignore resets it to -1 and the id and code below to
     * empty strings.
     */
    private int selectedAbnormalPosition;

    private String ignoreReason;

    private String selectedSheepId;

    private String selectedSheepCode;

    /**
     * Read from the fragment arguments; only a value of 1 makes submitSheepList send auto as true.
     */
    private int frequency;

    /**
     * Opened by onTurnFold with the row's sheep code; the two fields below record which row it was
     * opened for.
     */
    private ShortcutTurnFoldDialog shortcutTurnFoldDialog;
    private int shortcutTurnPosition;
    private String shortcutTurnSheepCode;


    @Override
    public int getContentViewId() {
        return R.layout.batch_pregancy_left_fargment_layout;
    }

    /**
     * Sets listeners on the dialogs, spinner and adapters. It calls methods on
     * ignoreConfirmDialog, pregnancyListAdapter and abnormalEweAdapter, which are created only in
     * initUI, so initUI must have run first or these calls throw NullPointerException.
     */
    @Override
    public void initComponent() {
        // The left button only closes the dialog; after the right button, the callbacks of the
        // server call close it.
        ignoreConfirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                ignoreConfirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                ignoreAbnormalSheep(selectedSheepId, selectedSheepCode);
            }
        });
        //耳标获取羊只信息
        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(earTagView, context);
        // When the util resolves the entered tag to a sheep, the tag text and that sheep's id go
        // to loadPregnancyReason; failures are ignored here.
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                loadPregnancyReason(earTagView.getEarTag().toString(), sheepMessageVo.getSheepId());
            }

            @Override
            public void onDataChangeFail(String error) {

            }
        });
        breedingTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Item 1 reveals the pregnancy type row; any other item hides it, e.g. item 0 sets
                // it to GONE.
                if (position == 1) {
                    pregnancyTypeLayout.setVisibility(View.VISIBLE);
                } else {
                    pregnancyTypeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // A click on a grid item opens the remove dialog for that position.
        pregnancyListAdapter.setOnItemListener(new NewTructurePregnancyListAdapter.OnLongClickListener() {
            @Override
            public void onItemClick(int position) {
                showRemoveSheepDialog(position);
            }
        });
        abnormalEweAdapter.setDeleteListener(new NoPregnancyAbnormalEweAdapter.OnDeleteListener() {
            @Override
            public void onCancel(int position, SheepWithCategoryName item) {
                ignoreConfirmDialog.show(getFragmentManager(), "cancelException");
                // Records which row the ignore dialog refers to; rightClick reads these fields
                // when the user confirms.
                selectedAbnormalPosition = position;
                selectedSheepId = item.getSheepId();
                selectedSheepCode = item.getSheepCode();
            }

            @Override
            public void onTurnFold(int position, SheepWithCategoryName item) {
                // Records the row for the turn-fold dialog and passes the dialog the sheep code
                // before showing it.
                shortcutTurnPosition = position;
                shortcutTurnSheepCode = item.getSheepCode();
                shortcutTurnFoldDialog.setSheepCode(item.getSheepCode());
                shortcutTurnFoldDialog.show(getFragmentManager(),"shortcutTurnFold");
            }

            @Override
            public void onEliminate(int position, SheepWithCategoryName item) {
                // Saves the row and its reason for reportAbnormalSheep, then opens the fold
                // chooser for this sheep.
                abnormalPosition = position;
                abnormalReason = item.getReason();
                showShortTurnFoldDialog(item.getSheepCode(), item.getSheepId(), position);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Builds dialogs, adapters and list sizes. frequency comes from the arguments Bundle, so
     * getArguments must not be null there; Bundle.getInt gives 0 when the key is absent, which
     * later means auto is false.
     */
    @Override
    public void initUI() {
        frequency = getArguments().getInt("frequency");
        User user = LoginUtils.getUser();
        // Scans the user's default settings, and a repeated key lets the last value win. "1"
        // selects spinner item 1 and "0" selects item 0; any other value, or no entry, leaves the
        // spinner as it was.
        if (user != null && user.getV2DefaultMassageVo() != null) {
            String pregnancyScreening = "";
            for (EnumKeyValue s : user.getV2DefaultMassageVo()) {
                if (TextUtils.equals("pregnancy_screening", s.getKey())) {
                    pregnancyScreening = s.getValue();
                }
            }
            if (TextUtils.equals("1", pregnancyScreening)) {
                breedingTypeSp.setSelection(1);
            } else if (TextUtils.equals("0", pregnancyScreening)) {
                breedingTypeSp.setSelection(0);
            }
        }
        shortcutTurnFoldDialog = new ShortcutTurnFoldDialog();
        shortSelectFoldDialog = new ShortSelectFoldDialog();
        // Picking a fold reports the sheep saved by showShortTurnFoldDialog as abnormal in that
        // fold.
        shortSelectFoldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String foldId, Fold fold) {
                reportAbnormalSheep(foldId, turnFoldSheepCode, turnFoldSheepId);
            }

            @Override
            public void onDismiss() {

            }
        });
        cancelEliminDialogUtil = new CancelEliminSheepDialogUtil();

        cancelEliminDialogUtil.initUi(context);
        cancelEliminDialogUtil.setLeftRightOnCLlicke(new CancelEliminSheepDialogUtil.OnCLickListner() {
            @Override
            public void onCLickLeftListner() {

            }

            // Runs when the right button of the cancel-elimination dialog, opened by
            // loadPregnancyReason, is pressed. It builds an entry from the held pregnancyReasonVo
            // and currentSheepCode and appends it.
            @Override
            public void onCllickRightListenr() {
                // The field is null if the most recent lookup returned no record, and then nothing
                // is added.
                if (pregnancyReasonVo == null) {
                    return;
                }
                SheepWithCategoryName sheepWithCategoryName = new SheepWithCategoryName();
                // Copies the breeding message list into a new list, so a null list becomes an
                // empty one.
                List reasonVos = new ArrayList<>();
                if (pregnancyReasonVo.getV2pregnancyReasonBreedingMessageVoList() != null) {
                    reasonVos.addAll(pregnancyReasonVo.getV2pregnancyReasonBreedingMessageVoList());
                }
                sheepWithCategoryName.setV2pregnancyReasonBreedingMessageVoList(reasonVos);
                sheepWithCategoryName.setSheepCategoryName(pregnancyReasonVo.getSheepCategoryName());
                sheepWithCategoryName.setSheepCode(currentSheepCode);
                sheepWithCategoryName.setSheepId(pregnancyReasonVo.getSheepId());
                sheepWithCategoryName.setShedName(pregnancyReasonVo.getShedName());
                sheepWithCategoryName.setReason(pregnancyReasonVo.getReason());
                sheepWithCategoryName.setFoldName(pregnancyReasonVo.getFoldName());
                sheepWithCategoryName.setGrowthStatus(pregnancyReasonVo.getGrowthStatus());
                sheepWithCategoryName.setBreedingRatio(pregnancyReasonVo.getBreedingRatio());
                sheepWithCategoryName.setBreedingDay(pregnancyReasonVo.getBreedingDay());
                sheepWithCategoryName.setFoldId(pregnancyReasonVo.getFoldId());

                // Only a sheep with a non-empty id enters the parallel lists, which keeps
                // sheepCodes and sheepIds the same length.
                if (!TextUtils.isEmpty(sheepWithCategoryName.getSheepId())) {
                    sheepCodes.add(currentSheepCode);
                    sheepIds.add(sheepWithCategoryName.getSheepId());
                }
                pregnancyListAdapter.notifyDataSetChanged();
                updateSheepCounts();
                //异常判断
                if (!TextUtils.isEmpty(pregnancyReasonVo.getReason())) {
                    // Non-empty reason text also puts the sheep in the abnormal list and refreshes
                    // its label, e.g. two rows give "2只".
                    abnormalEweAdapter.add2(sheepWithCategoryName);
                    abnormalSheepNum.setText(abnormalEweAdapter.getItemCount() + "只");
                }

            }
        });

        //选择栏舍
        selectShedDialog = new SelectSheepShedDilaog();
        // The shed chooser writes its selection into sheepFoldContent; selectShedData opens it.
        selectShedDialog.setShedTextView(sheepFoldContent);
        btAddAll.setOnClickListener(this);
        btDelectAll.setOnClickListener(this);
        submit.setOnClickListener(this);
        new GetSheepMessageByEartagUtil(earTagView, context);
        // A change of the entered tag looks the sheep up by code; a blank tag only shows a prompt.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String sheepCode = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(sheepCode)) {
                    showToast("请先输入耳标号");
                    return;
                }
                //查询羊只信息并添加进列表
                addSheepByEarTag(sheepCode);
            }
        });
        ignoreConfirmDialog = new ConfirmTipBoxDialog();
        ignoreConfirmDialog.setContent("您是否忽略此异常羊只？");
        //未妊娠列表
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvNotPregnancy.getLayoutParams();
        // Both lists get a quarter of the screen height, e.g. a 1920-pixel screen gives 480
        // pixels. The cast requires each list to sit directly in a LinearLayout.
        params.height = (int) (ScreenUtil.getScreenHeight(getContext().getApplicationContext()) * 0.25);
        rvNotPregnancy.setLayoutParams(params);
        // The adapter is handed the sheepCodes list and laid out in a four-column grid, so 9 tags
        // fill 3 rows.
        pregnancyListAdapter = new NewTructurePregnancyListAdapter(this, getContext(), sheepCodes);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        rvNotPregnancy.setLayoutManager(layoutManager);
        rvNotPregnancy.setAdapter(pregnancyListAdapter);
        //异常羊管理
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) abnormalSheepList.getLayoutParams();
        params1.height = (int) (ScreenUtil.getScreenHeight(getContext().getApplicationContext()) * 0.25);
        abnormalSheepList.setLayoutParams(params1);
        abnormalEweAdapter = new NoPregnancyAbnormalEweAdapter(context);
        abnormalSheepList.setLayoutManager(new LinearLayoutManager(context));
        abnormalSheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        abnormalSheepList.setAdapter(abnormalEweAdapter);
    }


    /**
     * Dispatches by view id; ids other than clear and submit do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //清空
            case R.id.pregnancy_btn_clear:
                showClearConfirmDialog();
                break;
            //提交
            case R.id.pregnancy_btn_submit:
                submitSheepList();
                break;
            default:
                break;
        }
    }

    /**
     * 提交羊只
     */
    private void submitSheepList() {
        // An empty list stops here with a prompt to add not-pregnant sheep.
        if (sheepCodes.size() == 0) {
            showToast("请添加未妊娠羊只");
            return;
        }
        // auto is true only when frequency is 1; frequency 0 or 2, for example, sends false.
        boolean auto = false;
        if (frequency == 1) {
            auto = true;
        }
        HttpMethods.getInstance().pregnancyPatch(sheepCodes, sheepIds, auto, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // An empty result string means success: both lists are cleared and the label shows
                // "0只". A non-empty result changes nothing and shows nothing.
                if (TextUtils.isEmpty(result)) {
                    showToast("成功");
                    sheepCodes.clear();
                    sheepIds.clear();
                    updateSheepCounts();
                    if (pregnancyListAdapter != null) {
                        pregnancyListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ApiException ex) {
                // On error the message is shown and the list is kept for another attempt.
                showToast(ex.message);
            }
        }, context));
    }

    /**
     * 通过耳标自动添加
     */
    private void addSheepByEarTag(String sheepCode) {
        // Looks the code up with getSheepBySheepCode and uses only the first sheep returned.
        HttpMethods.getInstance().getSheepBySheepCode(sheepCode, false, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepResult>() {
            @Override
            public void onNext(SheepResult sheepResult) {
                //判断是否有这只羊
                List<Sheep> sheeps = sheepResult.getSheeps();
                if (sheeps != null && !sheeps.isEmpty()) {
                    Sheep sheep = sheeps.get(0);
                    // A sold or dead sheep is rejected before the duplicate check.
                    if (sheep.getSaleStatus() == SheepSaleStatus.SHEEP_SALE.getCode() || sheep.getSurvivalStatus() == SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                        showToast("这只羊已经出售或死亡");
                        return;
                    }
                } else {
                    showToast("没有这只羊");
                    return;
                }
                //判断是否已经添加过
                for (String s : sheepCodes) {
                    // Compares the entered code with each listed code, so entering a tag already
                    // in the list shows a message and adds nothing.
                    if (TextUtils.equals(s, sheepCode)) {
                        showToast("列表已有此羊！");
                        return;
                    }
                }
                // The stored code is the one the server returned, not the typed text. A sheep with
                // an empty id is not added, but the adapter and counts are still refreshed.
                if (!TextUtils.isEmpty(sheeps.get(0).getSheepId())) {
                    sheepCodes.add(sheeps.get(0).getSheepCode());
                    sheepIds.add(sheeps.get(0).getSheepId());
                }
                pregnancyListAdapter.notifyDataSetChanged();
                updateSheepCounts();
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }


    /**
     * Both id and code must be non-empty; the request carries the current time in milliseconds.
     */
    private void ignoreAbnormalSheep(String sheepId, String sheepCode) {
        if (!TextUtils.isEmpty(sheepId) && !TextUtils.isEmpty(sheepCode)) {
            HttpMethods.getInstance().cancelExceptionRecord(sheepId, sheepCode, System.currentTimeMillis(), new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s) {
                    showToast("提交成功");
                    ignoreConfirmDialog.dismiss();
                    // Removes the row recorded by onCancel, then clears the selection, so a
                    // repeated confirmation without a new selection fails the empty check.
                    abnormalEweAdapter.removeAt(selectedAbnormalPosition);
                    selectedSheepId = "";
                    selectedSheepCode = "";
                    selectedAbnormalPosition = -1;
                    ignoreReason = "";
                    updateSheepCounts();
                }

                @Override
                public void onError(ApiException ex) {
                    // On failure the dialog closes and the abnormal row stays.
                    showToast(ex.message);
                    ignoreConfirmDialog.dismiss();
                }
            }, context));
        } else {
            showToast("羊只不能为空");
        }
    }

    /**
     * 调用接口获取未妊娠原因及状态
     */
    private void loadPregnancyReason(String sheepCode, String sheepId) {
        // Asks the server for this sheep's not-pregnant reason and status and turns the answer
        // into list entries.
        HttpMethods.getInstance().reportNoPregnancySelectException(sheepCode, sheepId, new ProgressSubscriber<>(new SubscriberOnNextListener<V2pregnancyReasonVoReuslt>() {
            @Override
            public void onNext(V2pregnancyReasonVoReuslt reuslt) {
                SheepWithCategoryName sheepWithCategoryName = new SheepWithCategoryName();
                // The record is kept in the field before any early return, so the
                // cancel-elimination handler can still use it.
                pregnancyReasonVo = reuslt.getV2pregnancyReasonVo();
                // A null record ends the call with no message.
                if (pregnancyReasonVo == null) {
                    return;
                }
                currentSheepCode = sheepCode;
                // Eliminate status 1 or 2 opens the cancel-elimination dialog for this sheep id
                // instead; the sheep is added only if that dialog's right button is pressed.
                if (pregnancyReasonVo.getEliminateStatus() != null && ((pregnancyReasonVo.getEliminateStatus() == 1 || pregnancyReasonVo.getEliminateStatus() == 2))) {
                    List<String> ids = new ArrayList<>();
                    ids.add(pregnancyReasonVo.getSheepId());
                    cancelEliminDialogUtil.setSheepIds(ids);
                    cancelEliminDialogUtil.getDialog().show(getFragmentManager(), "eliminDialog");
                    return;
                }
                List reasonVos = new ArrayList<>();
                if (pregnancyReasonVo.getV2pregnancyReasonBreedingMessageVoList() != null) {
                    reasonVos.addAll(pregnancyReasonVo.getV2pregnancyReasonBreedingMessageVoList());
                }
                sheepWithCategoryName.setV2pregnancyReasonBreedingMessageVoList(reasonVos);
                sheepWithCategoryName.setSheepCategoryName(pregnancyReasonVo.getSheepCategoryName());
                sheepWithCategoryName.setSheepCode(sheepCode);
                sheepWithCategoryName.setSheepId(pregnancyReasonVo.getSheepId());
                sheepWithCategoryName.setShedName(pregnancyReasonVo.getShedName());
                sheepWithCategoryName.setReason(pregnancyReasonVo.getReason());
                sheepWithCategoryName.setFoldName(pregnancyReasonVo.getFoldName());
                sheepWithCategoryName.setGrowthStatus(pregnancyReasonVo.getGrowthStatus());
                sheepWithCategoryName.setBreedingRatio(pregnancyReasonVo.getBreedingRatio());
                sheepWithCategoryName.setBreedingDay(pregnancyReasonVo.getBreedingDay());
                sheepWithCategoryName.setFoldId(pregnancyReasonVo.getFoldId());

                // The duplicate check runs only while the adapter has items. A repeated code ends
                // the call here, so an already listed sheep is not added to the abnormal list
                // either.
                if (pregnancyListAdapter != null && pregnancyListAdapter.getItemCount() != 0) {
                    boolean isChongfu = false;
                    for (String s : sheepCodes) {
                        if (TextUtils.equals(s, sheepCode)) {
                            isChongfu = true;
                        }
                    }
                    if (isChongfu) {
                        showToast("已有这只未妊娠羊！");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(sheepWithCategoryName.getSheepId())) {
                    sheepCodes.add(currentSheepCode);
                    sheepIds.add(sheepWithCategoryName.getSheepId());
                }
                pregnancyListAdapter.notifyDataSetChanged();
                updateSheepCounts();
                //异常判断
                if (!TextUtils.isEmpty(pregnancyReasonVo.getReason())) {
                    // A sheep with reason text that is not yet listed ends up in both lists; the
                    // abnormal list has its own duplicate check on sheep code.
                    if (abnormalEweAdapter != null && abnormalEweAdapter.getItemCount() != 0) {
                        boolean isChongfu = false;
                        for (SheepWithCategoryName item : abnormalEweAdapter.getItems()) {
                            if (TextUtils.equals(item.getSheepCode(), sheepCode)) {
                                isChongfu = true;
                            }
                        }
                        if (isChongfu) {
                            showToast("已有这只异常羊只！");
                            return;
                        }
                    }

                    abnormalEweAdapter.add2(sheepWithCategoryName);
                    updateSheepCounts();
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    /**
     * Checks code, id and fold in that order and stops at the first blank one with a message. It
     * then reports the sheep for elimination with abnormalReason and the current time.
     */
    private void reportAbnormalSheep(String foldId, String sheepCode, String sheepId) {

        if (StringUtils.isBlank(sheepCode)) {
            showToast("请输入耳标号");
            return;
        }

        if (StringUtils.isBlank(sheepId)) {
            showToast("sheepId不能为空");
            return;
        }
        if (StringUtils.isBlank(foldId)) {
            showToast("请输入异常羊只栏舍");
            return;
        }
        HttpMethods.getInstance().insertProposalEliminateSheep(foldId, sheepId, sheepCode, System.currentTimeMillis(), abnormalReason, (byte) 0, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                showToast("上报成功");
                shortSelectFoldDialog.dismiss();
                // On success, the abnormal row at abnormalPosition is removed, and the first
                // not-pregnant entry with the same code is dropped from both lists. For example,
                // codes [A, B, C] with B reported become [A, C], and B's id goes too.
                if (sheepCodes != null) {
                    abnormalEweAdapter.removeAt(abnormalPosition);
                    for (int i = 0; i < sheepCodes.size(); i++) {
                        if (TextUtils.equals(sheepCodes.get(i), sheepCode)) {
                            sheepCodes.remove(i);
                            sheepIds.remove(i);
                            pregnancyListAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                updateSheepCounts();
            }

            @Override
            public void onError(ApiException ex) {
                // A failed report closes the chooser and leaves both lists unchanged.
                shortSelectFoldDialog.dismiss();
                showToast(ex.message);
            }
        }, context));
    }

    /**
     * Sets the chooser's ear tag and stores the code and id that its onSelected callback passes to
     * reportAbnormalSheep.
     */
    private void showShortTurnFoldDialog(String sheepCode, String sheepId, int position) {
        shortSelectFoldDialog.setEarTagCode(sheepCode);
        turnFoldSheepCode = sheepCode;
        turnFoldSheepId = sheepId;
        shortSelectFoldDialog.show(getFragmentManager(), "shortTurnDialog");
    }

    /**
     * ButterKnife binds this to the fold row; it opens the shed chooser.
     */
    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        selectShedDialog.show(getFragmentManager(), "selectShed");
    }

    /**
     * 设置添加羊只的耳号
     */
    public void setEarTagByFlag(boolean isAdd, String eartag) {
        // Sets the input's tag only when isAdd is true; false leaves it unchanged.
        if (isAdd) {
            earTagView.setEarTag(EarTag.fromString(eartag));
        }
    }

    /**
     * 清空
     */
    private void showClearConfirmDialog() {
        // Confirming clears both parallel lists; the abnormal list is left as it is.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提醒");
        dialog.setMessage("确定要移除列表中所有羊吗？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sheepCodes.clear();
                sheepIds.clear();
                pregnancyListAdapter.notifyDataSetChanged();
                updateSheepCounts();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();

    }

    /**
     * 移除单只羊
     */
    private void showRemoveSheepDialog(final int position) {
        // Shows the tag at the clicked position in a separate EarTagView and asks before removing
        // it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        EarTagView earTagView = new EarTagView(getContext());
        String sheepCode = sheepCodes.get(position);
        earTagView.setEarTag(EarTag.fromString(sheepCode));
        earTagView.enableInfoClick();
        earTagView.setGravity(Gravity.CENTER);
        dialog.setTitle("以下这只羊" + sheepCode + ",是否移除");
        dialog.setView(earTagView);
        dialog.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the index captured when the dialog opened from both lists together.
                if (sheepCodes.size() != 0) {
                    sheepCodes.remove(position);
                    sheepIds.remove(position);
                    pregnancyListAdapter.notifyDataSetChanged();
                }
                updateSheepCounts();
            }
        });
        dialog.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * Writes list sizes with the unit 只 into the two count labels. The null checks let it run
     * before initUI builds the adapters, and after unbind, which sets ButterKnife-bound views to
     * null.
     */
    public void updateSheepCounts() {
        if (pregnancyListAdapter != null && naturalBreedingTitleRamNum != null) {
            naturalBreedingTitleRamNum.setText(sheepCodes.size() + "只");
        }
        if (abnormalSheepNum != null && abnormalEweAdapter != null) {
            abnormalSheepNum.setText(abnormalEweAdapter.getItemCount() + "只");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick method to the view that BaseFragment
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder22 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; bound views are null afterwards, which updateSheepCounts guards
        // against.
        unbinder22.unbind();
    }
}
