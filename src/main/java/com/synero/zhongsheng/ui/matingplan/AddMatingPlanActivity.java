/*
 * Builds a new sheep mating plan or edits an existing one. The user picks a fold whose animals
 * fill the ewe list, then looks up candidate rams by breed category or ear tag, selects one ram
 * and submits. Choosing a fold runs loadEwesInFold, which fills ewes and then calls loadRams;
 * selecting a ram sends the ram and ewe codes to checkInbreeding, which writes coefficients back
 * onto the rows and sets inbreedingChecked, the flag submit requires. submit opens
 * ConfirmMatingPlanDialog, and its confirm button runs confirmPlan, which saves a new plan or
 * updates the one opened for editing. The flow is held together by shared fields (ewes, rams,
 * ramCodes, selectedRamCode, foldId, planTime) that the callbacks read and rewrite, and initData
 * needs the adapters and dialogs that initUI creates.
 */
package com.synero.zhongsheng.ui.matingplan;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.model.RecommedTimeResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.breed.EndNaruralBreedingTurnTipDialog;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.RamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.utils.RamMatingComparator;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.matingplan.adapter.AddMatingPlanEweSheepsViewAdapter;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.google.gson.Gson;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 新增配种计划
 */
public class AddMatingPlanActivity extends AbstractNFCActivity {
    @BindView(R.id.earTagView)
    EarTagView earTagView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvRam)
    RecyclerView rvRam;
    @BindView(R.id.naturalBreedingTitleRam)
    TextView naturalBreedingTitleRam;
    @BindView(R.id.rvEwe)
    RecyclerView rvEwe;
    @BindView(R.id.naturalBreedingTitleEwe)
    TextView naturalBreedingTitleEwe;
    @BindView(R.id.selectVarietiesLayout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheepVarietiesContent)
    TextView sheepVarietiesContent;
    @BindView(R.id.addEweLayout)
    LinearLayout addEweLayout;
    @BindView(R.id.isiEarTagEwe)
    EarTagView isiEarTagEwe;
    @BindView(R.id.sheepFoldContent)
    TextView sheepFoldContent;
    @BindView(R.id.selectShedFoldLayout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.tvTitleRam)
    TextView tvTitleRam;
    @BindView(R.id.tvTitleEwe)
    TextView tvTitleEwe;

    /**
     * Adapter for the candidate ram list; its items are refilled from the rams field after each
     * ram lookup.
     */
    private RamRecyclerViewAdapter ramAdapter;
    /**
     * Adapter bound directly to the ewes list, so changing ewes and then notifying it is how the
     * ewe rows are updated.
     */
    private AddMatingPlanEweSheepsViewAdapter eweAdapter;
    private SelectSheepShedDilaog shedFoldDialog;
    /**
     * Set before a ram lookup that came from pull-up or ear-tag entry; the naturalMatingRam
     * callback reads it to decide whether to bump pageNum, then resets it.
     */
    private boolean loadingMore;//是否是加载更多
    /**
     * Breed category used by loadRams when the caller passes none; it is set only when the breed
     * list holds exactly one entry.
     */
    private String defaultCategoryId;
    private SelectVarietiesUtil varietiesUtil;//品种
    private ConfirmMatingPlanDialog confirmPlanDialog;
    private ShortcutTurnFoldDialog shortcutTurnFoldDialog;
    /**
     * Codes of ewes added one by one by ear tag; a code is dropped again when its row is deleted,
     * and the list is passed to the confirm dialog.
     */
    private List<String> addedEweCodes = new ArrayList<>();
    /**
     * Codes of ewes taken out through the shortcut fold-transfer dialog; also passed to the
     * confirm dialog.
     */
    private List<String> removedEweCodes = new ArrayList<>();

    /**
     * Result of the last fold load: true only when that fold held no adult ram and no sheep with a
     * ram-type or unknown growth status.
     */
    private boolean breedable = true;
    /**
     * Reusable request list, rebuilt from ewes just before each coefficient query.
     */
    private List<String> eweCodes = new ArrayList<>();
    /**
     * Holds at most the one selected ram code; when it is not empty, loadRams merges results
     * through checkInbreeding instead of replacing the list.
     */
    private List<String> ramCodes = new ArrayList<>();
    private String selectedRamCode;
    /**
     * Row and position from the last delete tap, kept so the fold-transfer confirm callback knows
     * which ewe to remove.
     */
    private SheepWithCategoryName selectedSheep;
    private int clickedPosition;
    private List<RamMating> rams = new ArrayList<>();
    private List<SheepWithCategoryName> ewes = new ArrayList<>();
    private String foldId;//栏舍id
    private int pageNum = 1;
    private String planTitle;//页面标题
    private String planId;
    private QueryInbreedingRequestBody inbreedingRequest;
    /**
     * Becomes true only after a coefficient query with reloadRams false succeeds, that is after a
     * ram was picked; submit refuses to go on while it is false, and choosing a fold resets it.
     */
    private boolean inbreedingChecked = false;
    /**
     * In edit mode, a day count that DateUtil derives from the stored remind time and plan time (0
     * when the plan has no remind time); it is handed to the confirm dialog.
     */
    private long remindTime;
    private FarmCategory farmCategory;//选择品种品种
    /**
     * Planned mating time in milliseconds; it comes from the edited plan, the fold's recommended
     * time, or the date picked in the confirm dialog.
     */
    private long planTime;
    private Fold selectedFold;

    /**
     * Fold picker used to append a second fold's sheep to the current ewe list without clearing
     * it.
     */
    private EndNaruralBreedingTurnTipDialog endNaturalBreedingTipDialog;//选择配种栏

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The row bound as selectVarietiesLayout opens the fold picker dialog, not the breed list.
     */
    @OnClick(R.id.selectVarietiesLayout)
    public void onViewClicked() {
        endNaturalBreedingTipDialog.showWithFold(getSupportFragmentManager(), "请选择");
    }

    @Override
    public int getContentViewId() {
        return R.layout.add_mating_plan_layout;
    }

    /**
     * Wires pull-up loading and the submit button; the other listeners are set up in initUI.
     */
    @Override
    public void initComponent() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载更多
                loadingMore = true;
                // The loading indicator is closed after 500 ms whatever the request returns, and a
                // lookup only runs once a breed category has been chosen.
                refreshLayout.finishLoadMore(500);
                if (farmCategory != null) {
                    loadRams(foldId, farmCategory.getCategoryId(), null);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {//提交
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Reads the launch intent; a title equal to "修改配种计划" switches the page into edit mode and
     * loads the plan from its JSON extra. clearEwes and shedFoldDialog.setFold use objects that
     * initUI creates, so initUI must already have run.
     */
    @Override
    public void initData() {
        clearEwes();
        planTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(planTitle)) {
            setTitle(planTitle);
        }
        // Edit mode is recognised only by this exact title string; confirmPlan compares against
        // the same string to choose update over create.
        if (TextUtils.equals("修改配种计划", planTitle)) {//修改
            btnSubmit.setText("修改计划");
            String matingPlanStr = getIntent().getStringExtra("beanStr");
            Gson gson = new Gson();
            // The plan arrives as a JSON string; when parsing yields null, a toast is shown and
            // the page stays empty.
            MatingPlanList.BreedingPlanVoListBean bean = gson.fromJson(matingPlanStr, MatingPlanList.BreedingPlanVoListBean.class);
            if (bean == null) {
                showToast("此配种计划数据有误！");
                return;
            }
            planId = bean.getPlanId();
            planTime = bean.getPlanTime();
            sheepFoldContent.setText(bean.getShedName() + " " + bean.getFoldName());
            Fold fold = new Fold();
            fold.setFoldName(bean.getFoldName());
            fold.setShedName(bean.getShedName());
            fold.setFoldId(bean.getFoldId());
            foldId = bean.getFoldId();
            // Seeding the dialog with the stored fold lets submit and confirmPlan read it through
            // shedFoldDialog.getFold() even though the user never opened the dialog.
            shedFoldDialog.setFold(fold);//设置之前的栏舍
            List<SheepWithCategoryName> database = new ArrayList<>();
            for (MatingPlanList.BreedingPlanVoListBean.PlanEweVoListBean eweBean : bean.getPlanEweVoList()) {
                SheepWithCategoryName sheep = new SheepWithCategoryName();
                // Ewes that sit in the plan's own fold get the swap icon, and the rest get the
                // delete icon; the delete handler relies on this icon to tell fold members from
                // sheep added by hand.
                sheep.setResouceInt(TextUtils.equals(fold.getFoldId(), eweBean.getFoldId()) ? R.drawable.ic_swap_horiz_black_24dp : R.drawable.ic_delete_black_24dp);
                sheep.setGrowthStatus(eweBean.getGrowthStatus());
                sheep.setSheepCode(eweBean.getEweCode());
                sheep.setSheepCategoryName(eweBean.getSheepCategoryName());
                database.add(sheep);
            }
            ewes.addAll(database);
            eweAdapter.notifyDataSetChanged();
            tvTitleEwe.setText(database.size() + "只");
            RamMating data = new RamMating();
            data.setSheepCode(bean.getRamCode());
            data.setSheepCategoryName(bean.getRampCategoryName());
            sheepVarietiesContent.setText(bean.getRampCategoryName());
            // The stored ram becomes the only candidate, and the code below marks it as selected,
            // so no ram tap is needed before editing.
            rams.add(data);
            ramAdapter.addAll(rams);
            remindTime = bean.getRemindTime() == null ? 0 : DateUtil.getDayNumStartTime2EndTime(bean.getRemindTime().getTime(), (bean.getPlanTime()));

            //系数查询，判断有无近亲
            inbreedingRequest = new QueryInbreedingRequestBody();
            // Builds the same coefficient query that a ram tap would send, so ramCodes and
            // selectedRamCode are set and inbreedingChecked turns true once the reply arrives.
            if (ramAdapter.getItems().size() != 0) {
                ramCodes.add(data.getSheepCode());
                selectedRamCode = data.getSheepCode();
            }
            eweCodes.clear();
            for (SheepWithCategoryName ewe : ewes) {
                eweCodes.add(ewe.getSheepCode());
            }
            inbreedingRequest.setEweCode(eweCodes);
            inbreedingRequest.setRamCode(ramCodes);
            checkInbreeding(inbreedingRequest, false);
        }
    }

    /**
     * Creates the dialogs, adapters and utilities and registers every listener. Fields that
     * initData and the callbacks use are created here.
     */
    @Override
    public void initUI() {
        // Farms of the grouping type cannot add single ewes by ear tag, so that row is hidden.
        if (FramType.isGroupingFarm()) {
            addEweLayout.setVisibility(View.GONE);
        }

        endNaturalBreedingTipDialog = new EndNaruralBreedingTurnTipDialog();
        endNaturalBreedingTipDialog.setDesText("请选择需要添加配种羊只的栏号！");
        endNaturalBreedingTipDialog.setTagText("选择栏号：");
        endNaturalBreedingTipDialog.setConfirmText("添加此栏羊只");
        confirmPlanDialog = new ConfirmMatingPlanDialog();
        shortcutTurnFoldDialog = new ShortcutTurnFoldDialog();
        refreshLayout.setEnableRefresh(false);
        varietiesUtil = new SelectVarietiesUtil();
        sheepVarietiesContent.setText("请选择");
        // SelectVarietiesUtil writes the picked breed into sheepVarietiesContent and reports back
        // through the two listeners registered below.
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        shedFoldDialog = new SelectSheepShedDilaog();//栏舍
        shedFoldDialog.setShedTextView(sheepFoldContent);
        eweAdapter = new AddMatingPlanEweSheepsViewAdapter(context, ewes, true);//添加和显示母羊
        eweAdapter.setDeleteAllowed(true);
        eweAdapter.onItemSelected(R.drawable.ic_swap_horiz_black_24dp);
        rvEwe.setLayoutManager(new LinearLayoutManager(context));
        rvEwe.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvEwe.setAdapter(eweAdapter);
        ramAdapter = new RamRecyclerViewAdapter(context);//匹配公羊
        rvRam.setLayoutManager(new LinearLayoutManager(context));
        rvRam.setAdapter(ramAdapter);
        rvRam.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        //操作公羊
        ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
            @Override
            public void onItemSelected(View view, RamMating data) {
                // ramCodes is cleared first so it never holds more than the tapped ram.
                ramCodes.clear();
                if (ramAdapter == null || eweAdapter == null) {
                    return;
                }
                //系数查询
                QueryInbreedingRequestBody inbreedingRequest = new QueryInbreedingRequestBody();
                if (ramAdapter.getItems().size() != 0) {
                    ramCodes.add(data.getSheepCode());
                    selectedRamCode = data.getSheepCode();
                }
                eweCodes.clear();
                for (SheepWithCategoryName ewe : ewes) {
                    eweCodes.add(ewe.getSheepCode());
                }
                inbreedingRequest.setEweCode(eweCodes);
                inbreedingRequest.setRamCode(ramCodes);
                checkInbreeding(inbreedingRequest, false);

            }
        });
        //通过耳标添加公羊
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Ram lookup by ear tag: the fold filter still applies, and the category falls
                // back to defaultCategoryId inside loadRams.
                String earTag = earTagView.getEarTag().toString();
                if (StringUtils.isNotBlank(earTag)) {
                    loadingMore = true;
                    boolean duplicate = false;
                    // Scans the whole list, so any match sets the flag; the toast only warns, and
                    // the lookup below runs either way.
                    for (RamMating ram : ramAdapter.getItems()) {
                        if (TextUtils.equals(earTag, ram.getSheepCode())) {
                            duplicate = true;
                        }
                    }
                    if (duplicate) {
                        showToast("公羊列表有此羊！");
                    }
                    loadRams(foldId, null, earTag);
                }
            }
        });
        //通过耳标添加母羊
        isiEarTagEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Adding a single ewe needs a fold: for a new plan selectedFold must be set, and
                // for an edited plan foldId (taken from the stored plan) must be set.
                String earTag = isiEarTagEwe.getEarTag().toString();
                if (TextUtils.isEmpty(earTag)) {
                    return;
                }
                if ((selectedFold == null && TextUtils.isEmpty(planId)) || (TextUtils.isEmpty(foldId) && !TextUtils.isEmpty(planId))) {
                    showToast("请选择参与配种羊栏号");
                    return;
                }
                addEweByEarTag(earTag);
            }
        });
        // Picking a breed stores it for pull-up loading, searches rams of that breed in the
        // current fold and clears the ram ear-tag box so the two filters do not mix.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {//选择品种之后
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                AddMatingPlanActivity.this.farmCategory = farmCategory;
                //查询公羊
                loadRams(foldId, farmCategory.getCategoryId(), null);
                EarTag earTag = new EarTag();//清空编辑框的文字
                earTag.parseTag("");
                earTagView.setEarTag(earTag);
            }
        });
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {//单选回调
            @Override
            public void setOnChangeListener(List<FarmCategory> datas) {
                // Only a single-entry breed list is shown and used as the default; with several
                // entries the label keeps its "请选择" text.
                if (datas != null && datas.size() == 1) {
                    sheepVarietiesContent.setText(datas.get(0).getCategoryName());
                    defaultCategoryId = datas.get(0).getCategoryId();
                }
            }
        });
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {//选择羊舍+栏位
            @Override
            public void onClick(View v) {
                shedFoldDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        // Choosing a new fold drops the ram selection and the coefficient flag, because
        // coefficients belong to the old ewe set. It then reloads the ewes (clearing the list
        // first, which also loads rams) and fetches the fold's recommended plan time.
        shedFoldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {//选择栏舍之后
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                if (fold != null) {
                    ramCodes.clear();
                    selectedRamCode = null;
                    inbreedingChecked = false;
                    foldId = fold.getFoldId();
                    selectedFold = fold;
                    loadEwesInFold(fold.getFoldId(), true);
                    loadRecommendedTime(fold.getFoldId());
                }
            }
        });
        // A delete tap removes the row. For ewes that came from the chosen fold (swap icon) that
        // is all; for ewes added by ear tag the code is also dropped from addedEweCodes so the
        // confirm dialog no longer lists it as added. The header then shows the count, or a
        // warning when a remaining sheep has a ram-type status.
        eweAdapter.setOnDeleteListener(new AddMatingPlanEweSheepsViewAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName data) {
                selectedSheep = data;
                clickedPosition = position;
                if (data != null) {
                    if (data.getResouceInt() == R.drawable.ic_swap_horiz_black_24dp) {
                        removeEwe(position);
                        if (allEwesBreedable()) {
                            tvTitleEwe.setText(eweAdapter.getItemCount() + "只");
                        } else {
                            tvTitleEwe.setText("参与配种舍栏有公羊");
                        }
                        return;
                    }
                    // Iterator removal is used so that every copy of the code is dropped while the
                    // list is being walked.
                    Iterator<String> iterator = addedEweCodes.iterator();
                    while (iterator.hasNext()) {
                        String code = iterator.next();
                        if (TextUtils.equals(code, data.getSheepCode())) {
                            iterator.remove();
                        }
                    }
                    removeEwe(position);
                    if (allEwesBreedable()) {
                        tvTitleEwe.setText(eweAdapter.getItemCount() + "只");
                    } else {
                        tvTitleEwe.setText("参与配种舍栏有公羊");
                    }
                }
            }
        });
        shortcutTurnFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm(String fromFoldId, Fold toFold) {
                // Only acts when a delete tap has stored a sheep; the sheep is recorded as
                // removed, its row is dropped by the stored position, and the reference is cleared
                // so a second confirm does nothing.
                if (selectedSheep != null) {
                    removedEweCodes.add(selectedSheep.getSheepCode());
                    removeEwe(clickedPosition);
                    tvTitleEwe.setText(eweAdapter.getItemCount() + "只");
                    selectedSheep = null;
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        // Left button keeps the date chosen in the dialog as planTime without submitting; right
        // button submits through confirmPlan, which reads the date straight from the dialog.
        confirmPlanDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if (confirmPlanDialog != null) {
                    planTime = confirmPlanDialog.getSelectedDate();
                }
                confirmPlanDialog.dismiss();
            }

            @Override
            public void rightClick() {
                confirmPlan();
                confirmPlanDialog.dismiss();
            }
        });
        endNaturalBreedingTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                endNaturalBreedingTipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Appends the picked fold's sheep without clearing the list (clear false);
                // loadEwesInFold dismisses this dialog once the sheep arrive.
                if (endNaturalBreedingTipDialog.getSelectedFold() != null) {
                    loadEwesInFold(endNaturalBreedingTipDialog.getSelectedFold().getFoldId(), false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (confirmPlanDialog != null) {
            if (confirmPlanDialog.isVisible()) {
                confirmPlanDialog.dismiss();
            }
            confirmPlanDialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * A successful NFC read puts the tag's sheep code into the ram ear-tag view; failed reads are
     * ignored.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    /**
     * Sends ram and ewe codes to the inbreeding endpoint. With reloadRams true the reply is used
     * as a ram list: rams whose code is not yet present are appended, the list is sorted with
     * RamMatingComparator and the adapter is refilled. With reloadRams false the reply only writes
     * coefficients onto existing ram and ewe rows and marks inbreedingChecked. Both adapters are
     * refreshed at the end.
     */
    private void checkInbreeding(QueryInbreedingRequestBody inbreedingRequest, boolean reloadRams) {
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(inbreedingRequest, new ProgressSubscriber<MatingRamWithEweResult>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult data) {
                if (data == null) {
                    return;
                }
                if (reloadRams) {//加载公羊
                    List<MatingRamWithEweResult.MatingRamWithEweResultBean> beans = data.getMatingRamWithEweResultList();
                    if (beans == null) {
                        return;
                    } else {
                        // Codes are matched against the adapter items, not against rams, so a ram
                        // already shown is not added twice. Example: shown A, reply A and B gives
                        // the list A, B.
                        for (MatingRamWithEweResult.MatingRamWithEweResultBean bean : beans) {
                            boolean isNew = true;
                            for (RamMating item : ramAdapter.getItems()) {
                                if (TextUtils.equals(item.getSheepCode(), bean.getSheepCode())) {
                                    isNew = false;
                                }
                            }
                            if (isNew) {
                                RamMating ram = new RamMating();
                                ram.setSheepCategoryName(bean.getSheepCategoryName());
                                ram.setSheepCode(bean.getSheepCode());
                                ram.setLastBreedingTime(bean.getLastBreedingTime());
                                ram.setRamCoefficient(bean.getRamCoefficient());
                                // The quality grade from the reply is narrowed to a byte for
                                // RamMating.
                                ram.setQualityGrade(bean.getQualityGrade().byteValue());
                                rams.add(ram);
                            }
                        }
                    }
                    Collections.sort(rams, new RamMatingComparator());
                    tvTitleRam.setText("匹配公羊：" + rams.size() + "只");
                    ramAdapter.clear();
                    ramAdapter.addAll(rams);
                } else {//计算系数
                    inbreedingChecked = true;
                    // Coefficients are rounded to three decimals by formatting and re-parsing.
                    // Example: 0.12345 gives "0.123" and then 0.123f. The pattern keeps at least
                    // one integer digit, so 0.5 becomes "0.500".
                    DecimalFormat df = new DecimalFormat("##0.000");
                    List<MatingRamWithEweResult.MatingRamWithEweResultBean> beans = data.getMatingRamWithEweResultList();
                    for (MatingRamWithEweResult.MatingRamWithEweResultBean bean : beans) {
                        for (RamMating ram : ramAdapter.getItems()) {
                            if (TextUtils.equals(bean.getSheepCode(), ram.getSheepCode())) {
                                ram.setRamCoefficient(Float.valueOf(df.format(bean.getRamCoefficient())));
                            }
                        }
                        // Each ram entry carries its own list of ewe coefficients, and they are
                        // matched to the ewe rows by sheep code.
                        List<MatingEweJsonResult> eweJsonResults = bean.getMatingEweJsonResultList();
                        for (MatingEweJsonResult eweJsonResult : eweJsonResults) {
                            for (SheepWithCategoryName ewe : ewes) {
                                if (TextUtils.equals(ewe.getSheepCode(), eweJsonResult.getSheepCode())) {
                                    ewe.setEweCoefficient(Float.valueOf(df.format(eweJsonResult.getEweCoefficient())));
                                }
                            }
                        }
                    }
                }
                eweAdapter.notifyDataSetChanged();
                ramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //获取参与配种的所有公羊——农场配种栏上有公羊，则不允许添加
    private void loadRams(String foldId, String sheepCategoryId, String earCode) {
        if (!allEwesBreedable()) {
            showToast("参与配种舍栏有公羊");
            return;
        }
        if (TextUtils.isEmpty(sheepCategoryId)) {
            sheepCategoryId = defaultCategoryId;
        }
        LogUtils.i("--foldId==" + foldId + "=sheepCategoryId=" + sheepCategoryId);
        if (TextUtils.isEmpty(foldId)) {
            showToast(getResources().getString(R.string.select_ewe_fold));
            return;
        }
        if (TextUtils.isEmpty(sheepCategoryId) && TextUtils.isEmpty(earCode)) {
            showToast(getResources().getString(R.string.at_least_category_earcod));
            return;
        }
        // Once a ram has been selected, new results go through the coefficient endpoint with
        // reloadRams true, so they are merged and the selected ram stays in the list instead of
        // the list being replaced.
        if (ramCodes != null && ramCodes.size() != 0) {
            //已选公羊时计算系数
            inbreedingRequest = new QueryInbreedingRequestBody();
            eweCodes.clear();
            for (SheepWithCategoryName ewe : ewes) {
                eweCodes.add(ewe.getSheepCode());
            }
            inbreedingRequest.setSheepCategoryId(sheepCategoryId);
            inbreedingRequest.setEweCode(eweCodes);
            inbreedingRequest.setRamCode(ramCodes);
            checkInbreeding(inbreedingRequest, true);
            return;
        }
        // With no ram selected, the fold's candidate rams replace the list. The two null arguments
        // are passed unchanged to naturalMatingRam.
        HttpMethods.getInstance().naturalMatingRam(foldId, sheepCategoryId, earCode, true, null, new ProgressSubscriber<RamSheepMatingListResult>(new SubscriberOnNextListener<RamSheepMatingListResult>() {
            @Override
            public void onNext(RamSheepMatingListResult data) {
                // The list is cleared before the result is checked, so an empty reply leaves no
                // rams shown and only a toast.
                ramAdapter.clear();
                rams.clear();
                if (loadingMore) {
                    if (data.getRamSheepMatingList() != null && data.getRamSheepMatingList().size() != 0) {
                        pageNum++;
                        refreshLayout.finishLoadMore();
                    }
                }
                loadingMore = false;
                if (data.getRamSheepMatingList() != null) {
                    rams.addAll(data.getRamSheepMatingList());
                }
                if (rams == null || rams.isEmpty()) {
                    showToast("没有匹配的公羊");
                    return;
                }
                LogUtils.i("--ramMatingList==" + rams.size());
                tvTitleRam.setText("匹配公羊：" + rams.size() + "只");
                ramAdapter.clear();
                ramAdapter.addAll(rams);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //加载一栏所有的羊
    private void loadEwesInFold(String foldId, boolean clear) {
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId, new ProgressSubscriber<SheepListResultStartBreeding>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
            @Override
            public void onNext(SheepListResultStartBreeding data) {
                // breedable is false from here until it is computed below, so an empty fold leaves
                // it false and later loadRams calls see the current ewe list.
                breedable = false;
                // This local list shadows the ewes field; the field is reached through
                // AddMatingPlanActivity.this further down.
                List<SheepWithCategoryName> ewes = data.getSheepList();
                if (clear) {
                    clearEwes();
                } else if (endNaturalBreedingTipDialog != null) {
                    endNaturalBreedingTipDialog.dismiss();
                }
                List<Sheep> ews = new ArrayList<>();
                List<Sheep> rams = new ArrayList<>();

                if (ewes == null || ewes.isEmpty()) {
                    showToast("羊栏中没有羊");
                    return;
                }
                // Every sheep's category name is compared with the first sheep's; a single
                // mismatch gives a warning toast, but the sheep are still added.
                boolean diffBreed = false;
                for (int i = 0; i < ewes.size(); i++) {
                    if (i != 0) {
                        boolean diff = !TextUtils.equals(ewes.get(0).getSheepCategoryName(), ewes.get(i).getSheepCategoryName());
                        if (diff) {
                            diffBreed = diff;
                        }
                    }
                }
                LogUtils.i("--不同品种的状态==" + diffBreed);
                if (diffBreed) {
                    showToast("有不同品种的羊！");
                }
                for (Sheep sheep : ewes) {
                    // Rams that are not lambs go into the local rams list; any other sheep whose
                    // growth status is unknown or one of the ram stages goes into ews. Either list
                    // being non-empty makes the fold unusable.
                    if (sheep.getGender().byteValue() == SheepGender.RAM.getCode() && sheep.getGrowthStatus().byteValue() != SheepGrowthStatus.RAM_LAMB.getCode()) {
                        rams.add(sheep);
                    } else {
                        Byte growthStatus = sheep.getGrowthStatus();
                        if (growthStatus != null && (SheepGrowthStatus.UNKNOWN.getCode() == growthStatus || SheepGrowthStatus.RAM_LAMB.getCode() == growthStatus
                                || SheepGrowthStatus.RAM_YOUTH.getCode() == growthStatus || SheepGrowthStatus.RAM_BREEDING.getCode() == growthStatus
                                || SheepGrowthStatus.RAM_WAITING_BREED.getCode() == growthStatus || SheepGrowthStatus.RAM_BREEDING.getCode() == growthStatus
                                || SheepGrowthStatus.RAM_ADULT.getCode() == growthStatus)) {
                            ews.add(sheep);
                        }
                    }
                }
                // Even when not breedable the sheep are still added to the ewe list, so
                // allEwesBreedable keeps blocking ram lookups until those rows are removed.
                breedable = ews.isEmpty() && rams.isEmpty();
                for (SheepWithCategoryName ewe : ewes) {
                    ewe.setResouceInt(clear ? R.drawable.ic_swap_horiz_black_24dp : R.drawable.ic_delete_black_24dp);
                }
                AddMatingPlanActivity.this.ewes.addAll(ewes);
                eweAdapter.notifyDataSetChanged();
                if (breedable) {
                    if (eweAdapter != null) {
                        tvTitleEwe.setText(eweAdapter.getItemCount() + "只");
                    }
                    if (rams.size() == 0) {
                        // An empty category makes loadRams fall back to defaultCategoryId;
                        // otherwise the category of the first ram found is used.
                        loadRams(foldId, "", null);
                    } else {
                        loadRams(foldId, rams.get(0).getSheepCategoryId(), null);
                    }
                } else {
                    showToast("参与配种舍栏有公羊");
                    tvTitleEwe.setText("参与配种舍栏有公羊");
                    if (ramAdapter != null) {
                        ramAdapter.clear();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a failed load after a fold change, the list stays emptied so ewes from the
                // previous fold do not remain.
                if (clear) {
                    clearEwes();
                }
                showToast(e.message);
            }
        }, context));
    }

    //加载最近一次记录配种开始时间
    private void loadRecommendedTime(String foldId) {
        HttpMethods.getInstance().selectRecommendBreedingTimeByFoldId(foldId, new ProgressSubscriber<RecommedTimeResult>(new SubscriberOnNextListener<RecommedTimeResult>() {
            @Override
            public void onNext(RecommedTimeResult data) {
                if (data == null) {
                    return;
                }
                planTime = data.getTime();
            }

            @Override
            public void onError(ApiException e) {
            }
        }, context));
    }

    //校验后弹出配种计划确认框
    private void submit() {
        if ((shedFoldDialog == null || shedFoldDialog.getFold() == null) && TextUtils.isEmpty(planId)
                || (TextUtils.isEmpty(foldId) && !TextUtils.isEmpty(planId))) {
            showToast("请选择参与配种栏号");
            return;
        }
        if (eweAdapter == null || ewes == null || ewes.size() == 0) {
            showToast("请录入参与配种母羊");
            return;
        }
        // This flag is set only by the coefficient reply after a ram was chosen, so it stands for
        // "a ram is selected and checked".
        if (!inbreedingChecked) {
            showToast("请选择匹配公羊");
            return;
        }
        confirmPlanDialog.setData(shedFoldDialog.getFold(), selectedRamCode, eweAdapter.getItemCount(), addedEweCodes, removedEweCodes, planTime, remindTime);
        // Dismissing first avoids showing the same dialog fragment twice when submit is tapped
        // again.
        if (confirmPlanDialog.isVisible()) {
            confirmPlanDialog.dismiss();
        }
        confirmPlanDialog.show(getSupportFragmentManager(), "confirmMatingPlan");
    }

    //确认弹框后提交配种计划
    private void confirmPlan() {
        //提交参数处理！！！！
        String[] ewesArray = new String[eweAdapter.getItemCount()];
        List<String> eweCodes = new ArrayList<>();
        for (SheepWithCategoryName ewe : ewes) {
            eweCodes.add(ewe.getSheepCode());
        }
        eweCodes.toArray(ewesArray);
        if (eweCodes.size() == 0 || eweCodes.size() == 0) {
            showToast("请选择参与配种母羊");
            return;
        }
        String ramCode;
        if (TextUtils.isEmpty(selectedRamCode)) {
            showToast("请选择参与配种公羊");
            return;
        } else {
            ramCode = selectedRamCode;
        }
        String foldId;
        if ((shedFoldDialog == null || shedFoldDialog.getFold() == null) && TextUtils.isEmpty(this.planId)) {
            showToast("请选择参与配种栏号");
            return;
        } else if ((TextUtils.isEmpty(this.foldId) && !TextUtils.isEmpty(this.planId))) {
            showToast("请选择参与配种栏号");
            return;
        } else {
            foldId = shedFoldDialog.getFold().getFoldId();
            if (confirmPlanDialog == null || confirmPlanDialog.getSelectedDate() == null) {
                showToast("请选择计划配种时间");
                return;
            }
        }
        // The date and reminder day count come from the dialog, not from the planTime and
        // remindTime fields.
        Long planTime = confirmPlanDialog.getSelectedDate();
        int remindTime = confirmPlanDialog.getParity();
        Calendar callBack = Calendar.getInstance();
        callBack.setTime(new Date(planTime));
        // The reminder time is the plan day truncated to midnight, moved back remindTime days.
        // Example: a plan at 14:30 on day D with a value of 3 gives midnight at the start of day
        // D−3.
        Calendar afterReminder = DateUtils.truncate(callBack, Calendar.DATE);
        afterReminder.add(Calendar.DATE, -remindTime);
        Long remindEndTime = afterReminder.getTime().getTime();
        if (!TextUtils.equals(planTitle, "修改配种计划")) {
            addMatingPlan(foldId, ramCode, planTime, remindEndTime, ewesArray);
        } else {
            if (!TextUtils.isEmpty(planId)) {
                updateMatingPlan(planId, foldId, ramCode, planTime, remindEndTime, ewesArray);
            } else {
                showToast("此配种计划数据有误，请重新进入修改");
            }
        }
    }

    //新建配种计划
    private void addMatingPlan(String foldId, String ramCode, Long planTime, Long remindTime, String[] ewes) {
        // An empty response string means success: the form is reset so another plan can be entered
        // on the same page.
        HttpMethods.getInstance().saveMatingPlan(ewes, foldId, ramCode, planTime, remindTime, "", new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if (TextUtils.isEmpty(data)) {
                    showToast("添加成功！");
                    inbreedingChecked = false;//新增之后将系数初始化
                    clearSelection();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //修改配种计划
    private void updateMatingPlan(String planId, String foldId, String ramCode, Long planTime, Long remindTime, String[] ewes) {
        // An empty response string means success: the result is set to RESULT_OK so the caller can
        // refresh, and the page closes.
        HttpMethods.getInstance().updateMatingPlan(planId, ewes, foldId, ramCode, planTime, remindTime, "", new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                if (TextUtils.isEmpty(data)) {
                    showToast("修改成功！");
                    inbreedingChecked = false;//修改之后将系数初始化
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
               showToast(e.message);
            }
        }, context));
    }

    /**
     * Empties the ewe rows and the ram adapter but leaves ramCodes, selectedRamCode and the rams
     * field as they are.
     */
    private void clearEwes() {
        ewes.clear();
        eweAdapter.notifyDataSetChanged();
        ramAdapter.clear();
    }

    //清空之前录入信息
    private void clearSelection() {
        ramCodes.clear();
        selectedRamCode = null;
        addedEweCodes.clear();
        if (ramAdapter != null) {
            ramAdapter.clear();//公羊
        }
        if (eweAdapter != null) {//母羊清空
            ewes.clear();
            eweAdapter.notifyDataSetChanged();
            tvTitleEwe.setText(eweAdapter.getItemCount() + "只");
        }
        if (earTagView != null) {//清空羊只耳标输入
            earTagView.setEarTag(EarTag.fromString(""));
        }
        if (tvTitleRam != null) {//清空匹配公羊只数
            tvTitleRam.setText("匹配公羊：" + 0 + "只");
        }
    }

    /**
     * Removes one ewe row. When it was not the last row, the rows after it are redrawn. Example:
     * five rows, removing position 1 leaves four and refreshes positions 1 to 3.
     */
    private void removeEwe(int position) {
        eweAdapter.notifyItemRemoved(position);
        ewes.remove(position);
        if (position != ewes.size()) {
            eweAdapter.notifyDataSetChanged();
            eweAdapter.notifyItemRangeChanged(position, ewes.size() - position);
        }
    }

    /**
     * Returns false as soon as one row has an unknown or ram-type growth status, true when no row
     * does (including an empty list), and false when the ewe adapter does not exist yet.
     */
    private boolean allEwesBreedable() {
        if (eweAdapter != null) {
            for (SheepWithCategoryName ehe : ewes) {
                Byte growthStatus = ehe.getGrowthStatus();
                if (growthStatus != null && (SheepGrowthStatus.UNKNOWN.getCode() == growthStatus || SheepGrowthStatus.RAM_LAMB.getCode() == growthStatus
                        || SheepGrowthStatus.RAM_YOUTH.getCode() == growthStatus || SheepGrowthStatus.RAM_BREEDING.getCode() == growthStatus
                        || SheepGrowthStatus.RAM_WAITING_BREED.getCode() == growthStatus || SheepGrowthStatus.RAM_BREEDING.getCode() == growthStatus
                        || SheepGrowthStatus.RAM_ADULT.getCode() == growthStatus)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    //添加配种羊只
    private void addEweByEarTag(String earTag) {
        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTag, new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();
                if (sheepMessageVo != null) {
                    SheepWithCategoryName sheep = new SheepWithCategoryName();
                    sheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                    sheep.setGender(sheepMessageVo.getGender());
                    sheep.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                    sheep.setSheepCode(sheepMessageVo.getSheepCode());
                    sheep.setSheepId(sheepMessageVo.getSheepId());
                    sheep.setCore(sheepMessageVo.getCore());
                    sheep.setResouceInt(R.drawable.ic_delete_black_24dp);
                    boolean duplicate = false;
                    for (Sheep item : ewes) {
                        if (TextUtils.equals(sheep.getSheepCode(), item.getSheepCode())) {
                            duplicate = true;
                        }
                    }
                    if (duplicate) {
                        showToast("配种列表中有这只羊！");
                    } else {
                        addedEweCodes.add(sheep.getSheepCode());
                        ewes.add(sheep);
                        eweAdapter.notifyDataSetChanged();
                        tvTitleEwe.setText(eweAdapter.getItemCount() + "只");
                    }
                } else {
                    showToast("没有这只羊");
                }
            }

            @Override
            public void onError(ApiException e) {
               showToast(e.message);
            }
        }, context));
    }
}
