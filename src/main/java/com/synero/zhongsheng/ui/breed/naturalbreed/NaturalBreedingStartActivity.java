/*
 * Runs the natural-mating start screen for one sheep fold. Loading a fold (from the intent or the
 * fold dialog) fetches its sheep, sorts them into rams and ewes that block mating, sets canBreed,
 * drops lambs and shows the rest in the ewe list. Rams are then listed by variety or by ear tag
 * (typed or NFC), and selecting a ram asks the server for inbreeding coefficients of that ram
 * against every listed ewe, written back into both lists. Submit sends the fold, the selected ram
 * and all listed ewes. foldId and canBreed are shared state: a fold must load with canBreed true
 * before rams can be listed or mating submitted.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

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
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.p_whole.ui.mating.ShowBreedRamStateDialog;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.NaturalBreedingStartSheepItemViewAdapter;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.RamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.GetBreedRamSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 自然配种：选择羊栏、匹配公羊并提交配种
 */
public class NaturalBreedingStartActivity extends AbstractNFCActivity {
    /**
     * A successful read only writes the code into earTagView, the same view handed to
     * breedRamSheepMessageUtil in initUI; failed reads are ignored.
     */
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // 识别成功
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_natural_breeding_start;
    }

    /**
     * Uses shedSelectDialog, which initUI creates, so initUI must have run first or these
     * registrations fail on null.
     */
    @Override
    public void initComponent() {

        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is sent here; the flag is read and reset by the next loadRamList
                // response.
                loadingMore = true;
                refreshLayout.finishLoadMore(500);
            }
        });

        shedSelectDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold value) {
                loadSheepByFold(value);
            }
        });

        // Submit goes through ClickProxy rather than a plain listener.
        btnSubmit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        }));


    }

    /**
     * Reads extras "foldId", "foldName" and "shedName" and loads that fold's sheep.
     */
    @Override
    public void initData() {
        String shedId = getIntent().getStringExtra("foldId");
        String foldName = getIntent().getStringExtra("foldName");
        String shedName = getIntent().getStringExtra("shedName");

        sheepFoldContent.setText(shedName + foldName);

        // An empty or null fold id shows the prompt instead of the joined shed and fold names.
        if (TextUtils.isEmpty(shedId)) {
            sheepFoldContent.setText("请选择舍栏");
        } else {
            sheepFoldContent.setText(shedName + foldName);
        }

        // With a null id, loadSheepByFold stores null in foldId and returns without a request.
        Fold fold = new Fold();
        fold.setFoldId(shedId);
        loadSheepByFold(fold);
    }

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    /**
     * Opens the fold picker under the tag "selectShed"; a pick arrives through the listener set in
     * initComponent.
     */
    @OnClick
    public void selectShedData() {
        shedSelectDialog.show(getSupportFragmentManager(), "selectShed");
    }
    /**
     * Builds both dialogs, the variety picker, both list adapters and the ear-tag lookup, and
     * wires their callbacks.
     */
    @Override
    public void initUI() {
        breedRamStateDialog = new ShowBreedRamStateDialog();
        //舍栏
        shedSelectDialog = new SelectSheepShedDilaog();
        shedSelectDialog.setShedTextView(sheepFoldContent);
        sheepFoldContent.setText("请选择");

        //品种
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        sheepVarietiesContent.setText("请选择");
        // A null category keeps the previous categoryId, so the reload reuses the last variety.
        // The ear tag is cleared so only the variety filter is shown as active.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory category) {
                if (category != null) {
                    categoryId = category.getCategoryId();
                }
                loadRamList(foldId, categoryId, null);
                EarTag earTag = new EarTag();
                earTag.setCode("");
                earTagView.setEarTag(earTag);
            }
        });
        // Pull-to-refresh is off; only the load-more gesture remains.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setVisibility(View.VISIBLE);

        eweAdapter = new NaturalBreedingStartSheepItemViewAdapter(context, true);
        rvEwe.setLayoutManager(new LinearLayoutManager(context));
        rvEwe.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvEwe.setAdapter(eweAdapter);

        ramAdapter = new RamRecyclerViewAdapter(context);
        rvRam.setLayoutManager(new LinearLayoutManager(context));
        rvRam.setAdapter(ramAdapter);
        rvRam.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Each selection rebuilds the request from scratch: the reused ramCodes and eweCodes
        // buffers are cleared, ramCodes gets only the chosen ram, and eweCodes gets every ewe
        // currently listed.
        ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
            @Override
            public void onItemSelected(View view, RamMating item) {
                ramCodes.clear();
                if (ramAdapter == null || eweAdapter == null) {
                    return;
                }
                QueryInbreedingRequestBody requestBody = new QueryInbreedingRequestBody();
                if (ramAdapter.getItems().size() != 0) {
                    ramCodes.add(item.getSheepCode());
                }
                eweCodes.clear();
                for (SheepWithCategoryName itemEwe : eweAdapter.getItems()) {
                    eweCodes.add(itemEwe.getSheepCode());
                }
                requestBody.setEweCode(eweCodes);
                requestBody.setRamCode(ramCodes);
                queryInbreeding(requestBody);
            }
        });
        breedRamSheepMessageUtil = new GetBreedRamSheepMessageByEartagUtil(earTagView, this);
        breedRamSheepMessageUtil.setEartagChageData(new GetBreedRamSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChangeFail(String message) {
            }

            @Override
            public void onDataChange(BreedingRAMMessage message) {
                // A ram whose growth type is not RAM_BREEDING_CAN_BREED is held in
                // breedingRamMessage and shown as JSON under "sheepMessageVo" in the state dialog;
                // the user confirms there before it is loaded.
                if (message.getSheepGrowthType() != SheepGrowthType.RAM_BREEDING_CAN_BREED.getCode().byteValue()) {
                    breedingRamMessage = message;
                    Bundle bundle = new Bundle();
                    bundle.putString("sheepMessageVo", GsonUtil.getInstance().toJson(message));
                    breedRamStateDialog.setArguments(bundle);
                    breedRamStateDialog.show(getSupportFragmentManager(), "sheepStateDialog");
                } else {
                    if (StringUtils.isNotBlank(message.getSheepCode())) {
                        // Lookup by ear tag passes a null category, and the variety label is reset
                        // to match.
                        loadRamList(foldId, null, message.getSheepCode());
                        tvTitleRam.setText(getResources().getString(R.string.ram));
                        sheepVarietiesContent.setText("请选择");
                    }
                }
            }
        });
        breedRamStateDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                breedRamStateDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Right button loads the held ram anyway; left button just closes the dialog.
                if (breedingRamMessage != null && StringUtils.isNotBlank(breedingRamMessage.getSheepCode())) {
                    loadRamList(foldId, null, breedingRamMessage.getSheepCode());
                    tvTitleRam.setText(getResources().getString(R.string.ram));
                    sheepVarietiesContent.setText("请选择");
                }
                breedRamStateDialog.dismiss();
            }
        });

    }

    private ShowBreedRamStateDialog breedRamStateDialog;
    /**
     * Last ram that failed the breed-ready check, kept for the confirm dialog.
     */
    private BreedingRAMMessage breedingRamMessage;
    private SelectSheepShedDilaog shedSelectDialog;
    private SelectVarietiesUtil varietiesUtil;
    private GetBreedRamSheepMessageByEartagUtil breedRamSheepMessageUtil;
    private NaturalBreedingStartSheepItemViewAdapter eweAdapter;
    /**
     * Reused request buffers, cleared before each inbreeding query.
     */
    private List<String> eweCodes = new ArrayList<>();
    private List<String> ramCodes = new ArrayList<>();
    //控制是否可以配种
    private boolean canBreed = true;
    private boolean hasLambs; // 是否包含羔羊

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; code that touches those views must run after this.
        ButterKnife.bind(this);
    }

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ear_tag_view)
    EarTagView earTagView;
    @BindView(R.id.rv_ewe)
    RecyclerView rvEwe;
    @BindView(R.id.rv_ram)
    RecyclerView rvRam;
    @BindView(R.id.tv_title_ewe)
    TextView tvTitleEwe;
    @BindView(R.id.tv_title_ram)
    TextView tvTitleRam;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set only in loadSheepByFold, before its null check, so a fold with a null id also clears it.
     */
    private String foldId;
    /**
     * Last non-null variety id picked in the variety dialog.
     */
    private String categoryId;

    /**
     * Matches the response to list items by sheep code in nested loops and rounds each coefficient
     * to two decimals, e.g. 0.456 is formatted "0.46" and parsed back as 0.46f. Locale.CHINA
     * formats with '.', which Float.valueOf parses. Items absent from the response keep their
     * earlier coefficient.
     */
    private void queryInbreeding(QueryInbreedingRequestBody requestBody) {
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(requestBody, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult matingRamWithEweResult) {
                for (MatingRamWithEweResult.MatingRamWithEweResultBean itemRam : matingRamWithEweResult.getMatingRamWithEweResultList()) {
                    for (RamMating item : ramAdapter.getItems()) {
                        if (TextUtils.equals(itemRam.getSheepCode(), item.getSheepCode())) {
                            item.setRamCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", itemRam.getRamCoefficient())));
                        }
                    }
                    for (MatingEweJsonResult itemEwe : itemRam.getMatingEweJsonResultList()) {
                        for (SheepWithCategoryName item : eweAdapter.getItems()) {
                            if (TextUtils.equals(item.getSheepCode(), itemEwe.getSheepCode())) {
                                item.setEweCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", itemEwe.getEweCoefficient())));
                            }
                        }
                    }
                }
                // Both lists are redrawn once, after every coefficient has been written.
                eweAdapter.notifyDataSetChanged();
                ramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // On error no coefficient changes.
                showToast(e.message);
            }
        }, context));
    }

    private RamRecyclerViewAdapter ramAdapter;
    private boolean loadingMore;
    private int pageNo = 1;
    /**
     * Holds the rams from the latest response before they are copied into ramAdapter.
     */
    private List<RamMating> ramMatingList = new ArrayList<>();


    /**
     * Needs canBreed true, a non-empty fold id, and at least one of variety id or ear tag;
     * otherwise it toasts or returns silently. The two fixed arguments are always false and null
     * here.
     */
    private void loadRamList(String shedId, String categoryId, String earTage) {


        if (!canBreed) {
            return;
        }
        LogUtils.i("--foldId==" + shedId + "=sheepCategoryId=" + categoryId);
        if (TextUtils.isEmpty(shedId)) {
            showToast(getResources().getString(R.string.select_ewe_fold));
            return;
        }
        if (TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(earTage)) {
            showToast(getResources().getString(R.string.at_least_category_earcod));
            return;
        }

        HttpMethods.getInstance().naturalMatingRam(shedId, categoryId, earTage, false, null, new ProgressSubscriber<>(new SubscriberOnNextListener<RamSheepMatingListResult>() {
            @Override
            public void onNext(RamSheepMatingListResult ramSheepMatingListResult) {
                // pageNo advances only while loading more and only on a non-empty page. The clears
                // right after the branch run in every case, so each response replaces the list
                // rather than appending.
                if (loadingMore) {
                    if (ramSheepMatingListResult.getRamSheepMatingList() != null && ramSheepMatingListResult.getRamSheepMatingList().size() != 0) {
                        pageNo++;
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    ramAdapter.clear();
                    ramMatingList.clear();
                }
                ramAdapter.clear();
                ramMatingList.clear();
                loadingMore = false;

                if (ramSheepMatingListResult.getRamSheepMatingList() != null) {
                    ramMatingList.addAll(ramSheepMatingListResult.getRamSheepMatingList());
                }
                // An empty result leaves the ram list empty and the title unchanged.
                if (ramMatingList == null || ramMatingList.isEmpty()) {
                    showToast("没有匹配的公羊");
                    return;
                }
                LogUtils.i("--ramMatingList==" + ramMatingList.size());

                // e.g. three rams give the title "匹配公羊：3只".
                tvTitleRam.setText("匹配公羊：" + ramMatingList.size() + "只");

                ramAdapter.addAll(ramMatingList);

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Fetches the fold's sheep, then decides canBreed from their gender and growth status. A null
     * fold or null fold id sends no request.
     */
    private void loadSheepByFold(Fold fold) {
        if (fold == null) {
            return;
        }
        this.foldId = fold.getFoldId();
        if (this.foldId == null) {
            return;
        }


        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
                    @Override
                    public void onNext(SheepListResultStartBreeding sheepListResult) {
                        // canBreed stays false until the sheep below are classified, so an early
                        // return leaves ram loading and submit blocked.
                        resetLists();
                        canBreed = false;
                        List<SheepWithCategoryName> sheepList = sheepListResult.getSheepList();
                        eweAdapter.clear();
                        List<Sheep> eweList = new ArrayList<>();
                        List<Sheep> ramList = new ArrayList<>();
                        // An empty fold returns here with canBreed false and both lists cleared.
                        if (sheepList == null || sheepList.isEmpty()) {
                            showToast("羊栏中没有羊");
                            return;
                        } else {
                            // Every sheep's variety name is compared with the first one; names A,
                            // A, B set the flag at the third sheep. Mixed varieties only give a
                            // toast and do not block mating.
                            boolean isDiffrentName = false;
                            for (int i = 0; i < sheepList.size(); i++) {
                                if (i != 0 && !TextUtils.equals(sheepList.get(0).getSheepCategoryName(), sheepList.get(i).getSheepCategoryName())) {
                                    isDiffrentName = true;
                                }
                            }
                            LogUtils.i("--不同品种的状态==" + isDiffrentName);
                            if (isDiffrentName) {
                                showToast("有不同品种的羊！");

                            }

                        }
                        // Rams other than ram lambs count as blocking rams. Any other sheep counts
                        // as a blocking ewe when its status is non-null and is not waiting-breed,
                        // unknown, resting, waiting-wean or a lamb. A null status never blocks.
                        for (Sheep item : sheepList) {
                            if (item.getGender() == SheepGender.RAM.getCode() && item.getGrowthStatus() != SheepGrowthStatus.RAM_LAMB.getCode()) {
                                ramList.add(item);
                            } else {

                                Byte growStatus = item.getGrowthStatus();
                                // 不处于可配种状态的母羊
                                if (growStatus != null &&
                                        growStatus.byteValue() != SheepGrowthStatus.EWE_WAITING_BREED.getCode() &&
                                        growStatus.byteValue() != SheepGrowthStatus.UNKNOWN.getCode() &&
                                        growStatus.byteValue() != SheepGrowthStatus.EWE_RESTING.getCode() &&
                                        growStatus.byteValue() != SheepGrowthStatus.EWE_WAITING_WEAN.getCode() &&
                                        growStatus.byteValue() != SheepGrowthStatus.EWE_LAMB.getCode() &&
                                        growStatus.byteValue() != SheepGrowthStatus.RAM_LAMB.getCode()) {
                                    eweList.add(item);
                                }
                            }
                        }
                        //舍栏中没有公羊且没有不可配种的母羊时才可以配种
                        canBreed = eweList.isEmpty() && ramList.isEmpty();
                        // 移除羔羊
                        Iterator<SheepWithCategoryName> iterator = sheepList.iterator();
                        while (iterator.hasNext()) {
                            SheepWithCategoryName sheepWithCategoryName = iterator.next();
                            Byte lambStatus = sheepWithCategoryName.getGrowthStatus();
                            if (lambStatus != null && (lambStatus.byteValue() == SheepGrowthStatus.EWE_LAMB.getCode() || lambStatus.byteValue() == SheepGrowthStatus.RAM_LAMB.getCode())) {
                                iterator.remove();
                                hasLambs = true;
                            }
                        }
                        // The remaining sheep are shown even when mating is blocked; submit then
                        // stops at its canBreed check.
                        eweAdapter.addAll(sheepList);
                        if (canBreed) {
                            tvTitleEwe.setText("可配种母羊：" + sheepList.size() + "只");
                            if (ramList.size() != 0) {
                                Sheep ram = ramList.get(0);
                                loadRamList(foldId, ram.getSheepCategoryId(), null);
                            }
                        } else {
                            // Blocked folds also clear any rams listed for the previous fold.
                            showToast("有羊不可以配种");
                            tvTitleEwe.setText("有羊不可以配种");
                            tvTitleRam.setText("公羊");
                            if (ramAdapter != null) {
                                ramAdapter.clear();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error both lists are cleared, and canBreed keeps whatever value it
                        // had before.
                        resetLists();
                        showToast(e.message);
                    }
                }, context));
    }


    /**
     * Restores the plain titles and empties both lists without touching canBreed or foldId.
     */
    private void resetLists() {
        tvTitleEwe.setText("母羊");
        tvTitleRam.setText("公羊");
        eweAdapter.clear();
        ramAdapter.clear();
    }


    /**
     * Reset to false before each request and passed as the force flag.
     */
    private boolean forceSubmit;

    /**
     * Checks run in order: dialog present, a fold id, listed ewes, canBreed, and a selected ram.
     * Each failure toasts and stops before any request is sent.
     */
    private void submit() {
        if (shedSelectDialog == null) {
            return;
        }
        // A fold picked in the selection dialog is used; otherwise the foldId field set from the
        // intent in initData.
        Fold fold = shedSelectDialog.getFold();
        if (fold == null && this.foldId == null) {
            showToast("请先选择羊栏");
            return;
        }
        // A picked fold can still carry a null id, so the result is checked again.
        String foldId = fold != null ? fold.getFoldId() : this.foldId;
        if (foldId == null) {
            showToast("请先选择羊栏");
            return;
        }
        if (eweAdapter == null || eweAdapter.isEmpty()) {
            showToast("羊栏中没有羊");
            return;
        }
        List<String> eweList = new ArrayList<>();
        List<String> eweIds = new ArrayList<>();
        // Codes and ids are built in one pass, so index i in both lists refers to the same ewe.
        for (SheepWithCategoryName sheep : eweAdapter.getItems()) {
            eweList.add(sheep.getSheepCode());
            eweIds.add(sheep.getSheepId());
        }
        if (!canBreed){
            showToast("当前羊栏中有羊不可以配种");
            return;
        }

        RamMating ramFarm  = ramAdapter.getSelectedItem();
        if (ramFarm ==null) {
            showToast("请先选择公羊");
            return;
        }
        forceSubmit = false;
        // The first argument is always false here.
        HttpMethods.getInstance().requestStartBreeding(false, foldId, forceSubmit, ramFarm.getSheepId(), ramFarm.getSheepCode(), eweIds, eweList, new ProgressSubscriber<>(new SubscriberOnNextListener<NaturalBreedingBean>() {
            @Override
            public void onNext(NaturalBreedingBean naturalBreedingBean) {
                // The screen is cleared only when the response body is null; a non-null body
                // leaves both lists as they were.
                if (naturalBreedingBean == null) {
                    showToast("提交成功");
                    eweAdapter.clear();
                    ramAdapter.clear();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

}
