/*
 * Builds a semen-collection breeding plan for a set of ewes. The ewes arrive as JSON in the
 * "beanJson" intent extra. The user finds candidate rams by breed category or by ear tag, and the
 * server supplies the inbreeding coefficients. A ram tapped in the candidate list goes through a
 * dialog into the main/spare list. The final dialog then submits ewe codes, spare codes, the main
 * ram and a collection time. initUI creates the adapters, dialogs and varietiesUtil, and initData
 * and initComponent use them, so initUI must run first. Candidate rams build up in ramMatingList
 * across queries, deduplicated by sheep code, while spareRamList holds the chosen main and spare
 * rams.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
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

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.MatchingCollectionSpermRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.SpareRamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam.EstrusEweListBean;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.MainSpareRam;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.RamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.breed.utils.RamMatingComparator;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.google.gson.Gson;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 匹配采精公羊
 */
public class MachtingSpermCollRamActivity extends BaseActivity {

    @BindView(R.id.matching_sperm_ram_time)
    TextView matchingSpermRamTime;//计划配种时间
    @BindView(R.id.matching_sperm_coll_ewe_rl)
    RecyclerView matchingSpermCollEweRl;//母羊列表
    @BindView(R.id.matching_sperm_ram_total_ewe)
    TextView matchingSpermRamTotalEwe;//总共多少只母羊字段
    @BindView(R.id.ram_spare_rl)
    MyRecyclerview ramSpareRl;//备用公羊列表
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;//切换品种点击的字段
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;//选择品种布局
    @BindView(R.id.ear_tag_view)
    EarTagView earTagView;//输入耳标
    /**
     * Candidate rams, filled from ramMatingList by ramAdapter; tapping one opens the main/spare
     * dialog.
     */
    @BindView(R.id.matching_sperm_coll_ram_recycler_view)
    RecyclerView matchingSpermCollRamRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Bound together with the title view to onViewClicked, so either one opens the final plan
     * dialog.
     */
    @BindView(R.id.matching_sperm_coll_submit)
    Button matchingSpermCollSubmit;
    @BindView(R.id.plan_matching_ram_num)
    TextView planMatchingRamNum;//匹配公羊
    @BindView(R.id.matching_sperm_ram_time_tag)
    TextView matchingSpermRamTimeTag;
    @BindView(R.id.natural_breeding_title_ram)
    TextView naturalBreedingTitleRam;

    /**
     * Stays null when the "beanJson" extra is empty, and then no ewes are loaded.
     */
    private EstrusMatchingRam estrusMatching;//发情匹计划传过来的的数据
    private List<EstrusEweListBean> estrusEweList = new ArrayList<>();//传递过来的母羊数据列表
    private MatchingCollectionSpermRecyclerViewAdapter eweAdapter;
    private SelectVarietiesUtil varietiesUtil;//品种选择工具类
    /**
     * Single-select adapter; after each query it is cleared and refilled from ramMatingList, so
     * its items mirror that list.
     */
    private RamRecyclerViewAdapter ramAdapter;
    /**
     * Grows across category and ear-tag queries and is only emptied by resetPlan; a ram already
     * present (same sheep code) is kept, not replaced.
     */
    private List<RamMating> ramMatingList = new ArrayList<>();//筛选后的匹配公羊列表
    /**
     * Final confirmation dialog; supplies the collection date and a pass state that flags an
     * out-of-range time.
     */
    private ConfirmMatingCollectionSpermPlanDialog matingPlanDialog;
    private ConfirmMainSpareMatingPlanDialog sparePlanDialog;//主备公羊编辑
    private SpareRamRecyclerViewAdapter spareRamAdapter;
    /**
     * Reused request list: a tap in the candidate list sets it to that one ram code, and a
     * category query sends whatever it holds at that moment.
     */
    private List<String> ramCodes = new ArrayList<>();
    /**
     * Rebuilt from the ewe adapter before every request, so ewes deleted on screen are left out of
     * later queries.
     */
    private List<String> eweCodes = new ArrayList<>();
    private QueryInbreedingRequestBody queryBody;
    /**
     * Main (state 1) and spare rams the user has confirmed; spareRamAdapter is always rebuilt from
     * this list rather than edited directly.
     */
    private List<MainSpareRam> spareRamList = new ArrayList<>();
    private String foldId;
    /**
     * Set when a candidate ram is tapped, and overwritten at submission by any ram in the
     * main/spare list whose state is 1.
     */
    private String selectedRamCode;
    @Override
    public int getContentViewId() {
        return R.layout.matching_sperm_coll_ram_layout;
    }

    @Override
    public void initComponent() {
        // Confirming the main/spare dialog rejects a code already in the list. It also rejects a
        // second main ram: with A listed as state 1, adding B as state 1 is refused, while B as a
        // spare (any other state) is accepted.
        sparePlanDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                sparePlanDialog.dismiss();
            }

            @Override
            public void rightClick() {
                int itemCount = spareRamAdapter.getItemCount();
                int state = 0;
                if (itemCount > 0) {
                    List<MainSpareRam> items = spareRamAdapter.getItems();
                    for (MainSpareRam item : items) {
                        if (TextUtils.equals(item.getSheepCode(), sparePlanDialog.getEarTagCode())) {
                            showToast("主备采精公羊列表已有此羊");
                            // Returning here skips the main-ram check and the add, so a duplicate
                            // code never reaches spareRamList.
                            return;
                        }
                        if (item.getState() == 1){
                            state = item.getState();
                        }
                    }
                }
                if (state == 1 && sparePlanDialog.getCollectionState() == 1){
                    showToast("已有主配公羊请修改更换");
                    return;
                }

                MainSpareRam ram = new MainSpareRam();
                ram.setSheepCode(sparePlanDialog.getEarTagCode());
                ram.setState(sparePlanDialog.getCollectionState());
                // Append to the backing list first, then rebuild the adapter from it, so the grid
                // and spareRamList stay identical.
                spareRamList.add(ram);

                spareRamAdapter.clear();
                spareRamAdapter.addAll(spareRamList);
                sparePlanDialog.dismiss();
            }
        });
        // Choosing a breed runs a category query and empties the ear-tag input, so the two search
        // modes do not mix.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                queryMatchingRams(foldId, farmCategory.getCategoryId(), null);
                EarTag tag = new EarTag();
                tag.parseTag("");
                earTagView.setEarTag(tag);
            }
        });
        // No paging: load-more only ends its spinner after 500 ms.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(500);
            }
        });
        eweAdapter.setListener(new MatchingCollectionSpermRecyclerViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(EstrusEweListBean bean) {

            }

            // Removing an ewe updates the count label; the next request omits the ewe because
            // eweCodes is rebuilt from the adapter.
            @Override
            public void onDeleteClick(EstrusEweListBean bean) {
                eweAdapter.remove(bean);
                matchingSpermRamTotalEwe.setText("需要匹配"+eweAdapter.getItemCount()+"只");
            }
        });
        matingPlanDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                matingPlanDialog.dismiss();
            }

            @Override
            public void rightClick() {
                if (eweAdapter != null && spareRamAdapter != null) {
                    // Per the messages, pass state 1 means the time is earlier than the estrus
                    // time and 2 means later than noon the next day; any other non-zero value
                    // continues.
                    if (matingPlanDialog != null && matingPlanDialog.getPassState() != 0) {
                        if (matingPlanDialog.getPassState() == 1){
                            showToast("不能小于发情时间");
                            return;
                        }
                        if (matingPlanDialog.getPassState() == 2){
                            showToast("不能大于第二天中午时间");
                            return;
                        }
                    }
                    int eweSize = eweAdapter.getItemCount();
                    int ramSize = spareRamAdapter.getItemCount();
                    // Arrays are sized from the adapter counts, so with no ewes eweCodes is empty
                    // and the size check below rejects the submit.
                    String[] eweCodes = new String[eweSize];
                    String[] ramCodes = new String[ramSize];

                    List<EstrusEweListBean> eweList = eweAdapter.getItems();
                    int i = 0;
                    for (EstrusEweListBean bean : eweList) {
                        eweCodes[i] = bean.getEweCode();
                        i++;
                    }

                    List<MainSpareRam> ramList = spareRamAdapter.getItems();
                    int j = 0;
                    for (MainSpareRam bean : ramList) {
                        // The last state-1 ram in the list wins. If none has state 1,
                        // selectedRamCode keeps the ram last tapped in the candidate list.
                        if (bean.getState() == 1) {//设置主配
                            selectedRamCode = bean.getSheepCode();
                        }
                        ramCodes[j] = bean.getSheepCode();
                        j++;
                    }

                    if (eweSize == 0) {
                        showToast("母羊数据有误！");
                        return;
                    }

                    if (TextUtils.isEmpty(selectedRamCode)) {
                        showToast("请选择公羊！");
                        return;
                    }

                    // A selected date of 0 means no time has been chosen; the boxed value is
                    // unboxed when passed on as a long.
                    if (matingPlanDialog.getSelectedDate().longValue() == 0L) {
                        showToast("请选择采精时间！");
                        return;
                    }
                    submitMatching(eweCodes, ramCodes, selectedRamCode, matingPlanDialog.getSelectedDate());
                    // Dismissed as soon as the request starts; success or failure is reported
                    // later by toast.
                    matingPlanDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Copies the parsed ewes into the adapter; estrusEweList is not touched again, so later
        // deletions change only the adapter.
        eweAdapter.addAll(estrusEweList);
        matchingSpermRamTotalEwe.setText("需要匹配" + eweAdapter.getItemCount() + "只");
    }

    @Override
    public void initUI() {
        setTitle("匹配采精公羊");

        spareRamAdapter = new SpareRamRecyclerViewAdapter(context);
        // Main/spare rams are shown in a two-column grid, with a transparent drawable as the
        // divider.
        ramSpareRl.setLayoutManager(new GridLayoutManager(context, 2));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
        ramSpareRl.addItemDecoration(dividerItemDecoration);
        ramSpareRl.setAdapter(spareRamAdapter);

        matingPlanDialog = new ConfirmMatingCollectionSpermPlanDialog();
        sparePlanDialog = new ConfirmMainSpareMatingPlanDialog();
        String jsonData = getIntent().getStringExtra("beanJson");
        // The plan time string is shown exactly as the caller passed it.
        String time = getIntent().getStringExtra("timeStag");
        matchingSpermRamTime.setText(time);
        if (!TextUtils.isEmpty(jsonData)) {
            Gson gson = new Gson();
            // Gson maps the JSON onto EstrusMatchingRam; its ewe list then seeds estrusEweList.
            estrusMatching = gson.fromJson(jsonData, EstrusMatchingRam.class);
        }
        if (estrusMatching != null) {
            estrusEweList.addAll(estrusMatching.getEstrusEweList());
        }
        matchingSpermCollEweRl.setLayoutManager(new LinearLayoutManager(context));
        eweAdapter = new MatchingCollectionSpermRecyclerViewAdapter(context);
        matchingSpermCollEweRl.setAdapter(eweAdapter);
        matchingSpermCollEweRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Pull-to-refresh is off, so only the load-more gesture is live.
        refreshLayout.setEnableRefresh(false);
        varietiesUtil = new SelectVarietiesUtil();
        sheepVarietiesContent.setText("请选择");
        // The helper writes the chosen breed name into sheepVarietiesContent and reports the
        // choice through the listener set in initComponent.
        varietiesUtil.initData(context, sheepVarietiesContent);
        ramAdapter = new RamRecyclerViewAdapter(context);
        matchingSpermCollRamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        matchingSpermCollRamRecyclerView.setAdapter(ramAdapter);
        matchingSpermCollRamRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
            @Override
            public void onItemSelected(View view, RamMating ramMating) {
                // Cleared before the null check, so this tap leaves at most one code, the tapped
                // ram's, in ramCodes.
                ramCodes.clear();
                if (ramAdapter == null || eweAdapter == null)return;
                selectedRamCode = ramMating.getSheepCode();
                // Opens the main/spare dialog prefilled with this ram. It also asks for this ram's
                // coefficients against every ewe still listed, which are then patched in place
                // (isFirstTime false).
                sparePlanDialog.setEarTagCode(ramMating.getSheepCode());
                sparePlanDialog.show(getSupportFragmentManager(), "spareDialog");
                QueryInbreedingRequestBody body = new QueryInbreedingRequestBody();
                if (ramAdapter.getItems().size() != 0) {
                    ramCodes.add(ramMating.getSheepCode());
                }
                eweCodes.clear();
                for (EstrusEweListBean eweListBean : eweAdapter.getItems()) {
                    eweCodes.add(eweListBean.getEweCode());
                }
                body.setEweCode(eweCodes);
                body.setRamCode(ramCodes);
                queryRamWithEwe(body, false);
            }
        });

        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // A listed ram only triggers a warning; the query still runs, and the merge by
                // sheep code keeps it from being added twice.
                String earTagCode = earTagView.getEarTag().toString();
                if (StringUtils.isNotBlank(earTagCode)){
                    boolean isExist = false;
                    for (RamMating ramMating : ramAdapter.getItems()) {
                        if (TextUtils.equals(earTagCode, ramMating.getSheepCode())){
                            isExist = true;
                        }

                    }
                    if (isExist){
                        showToast("公羊列表有此羊！");
                    }
                    // Category is null here, so queryMatchingRams takes the ear-tag branch.
                    queryMatchingRams(foldId,null,earTagCode);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //查询公羊
    private void queryMatchingRams(String foldId, String categoryId, String sheepCode) {
        // Picks the endpoint by input: a category goes to the inbreeding query with the current
        // ewe and ram codes; otherwise the ear tag goes to the natural-mating ram search. With
        // neither, it only shows a toast.
        LogUtils.i("--foldId==" + foldId + "=sheepCategoryId=" + categoryId);
        if (TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(sheepCode)) {
            showToast(getResources().getString(R.string.at_least_category_earcod));
            return;
        }

        if (!TextUtils.isEmpty(categoryId)) {
            // The body is kept in queryBody, and ramCodes still holds the last tapped ram, if any.
            queryBody = new QueryInbreedingRequestBody();
            eweCodes.clear();
            for (EstrusMatchingRam.EstrusEweListBean eweListBean : eweAdapter.getItems()) {
                eweCodes.add(eweListBean.getEweCode());
            }
            queryBody.setSheepCategoryId(categoryId);
            queryBody.setEweCode(eweCodes);
            queryBody.setRamCode(ramCodes);
            queryRamWithEwe(queryBody, true);
        } else {
            HttpMethods.getInstance().naturalMatingRam(foldId, categoryId, sheepCode, true, null, new ProgressSubscriber<>(new SubscriberOnNextListener<RamSheepMatingListResult>() {
                @Override
                public void onNext(RamSheepMatingListResult result) {

                    // Merges by sheep code: a returned ram is added only if no accumulated ram has
                    // the same code, so earlier entries keep their old values.
                    for (RamMating ram : result.getRamSheepMatingList()) {
                        boolean isAdd = true;
                        for (RamMating item : ramMatingList) {
                            if (TextUtils.equals(item.getSheepCode(), ram.getSheepCode())) {
                                isAdd = false;
                            }
                        }
                        if (isAdd) {
                            ramMatingList.add(ram);
                        }
                    }
                    if (ramMatingList != null && !ramMatingList.isEmpty()) {
                        LogUtils.i("--ramMatingList==" + ramMatingList.size());
                        // Both sorts are stable, so the result is ascending by coefficient, with
                        // ties left in RamMatingComparator order. Example: coefficients 0.125,
                        // 0.0, 0.125 become 0.0 followed by the two 0.125 rams in comparator
                        // order.
                        Collections.sort(ramMatingList, new RamMatingComparator());
                        Collections.sort(ramMatingList, new Comparator<RamMating>() {
                            @Override
                            public int compare(RamMating o1, RamMating o2) {
                                if (o1.getRamCoefficient() > o2.getRamCoefficient()) {
                                    return 1;
                                } else if (o1.getRamCoefficient().equals(o2.getRamCoefficient())) {
                                    return 0;
                                } else {
                                    return -1;
                                }
                            }
                        });
                        // The label counts every accumulated ram, not just this response's.
                        planMatchingRamNum.setText("匹配公羊：" + ramMatingList.size() + "只");
                        ramAdapter.clear();
                        ramAdapter.addAll(ramMatingList);
                    } else {
                        // Reached only when nothing has been accumulated at all; an empty response
                        // after earlier hits still redraws the old list.
                        showToast("没有匹配的公羊");
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }

    //重置计划
    private void resetPlan() {
        // Empties the screen and the ewe, ram and main/spare lists after a successful submit. With
        // no ewes left, another submit stops at the empty-ewe check. selectedRamCode, ramCodes and
        // estrusEweList are not cleared.
        matchingSpermRamTotalEwe.setText("需要匹配0只");
        eweAdapter.clear();
        spareRamAdapter.clear();
        spareRamList.clear();
        ramMatingList.clear();
        sheepVarietiesContent.setText("请选择");
        planMatchingRamNum.setText("匹配公羊：0只");
        // An empty string yields an empty ear-tag, clearing the input.
        earTagView.setEarTag(EarTag.fromString(""));
        ramAdapter.clear();
    }

    /**
     * 提交制定计划
     */
    private void submitMatching(String[] sheepCodes, String[] spareRamCodes, String selectedRamCode, long selectedDate) {
        HttpMethods.getInstance().addPlanCollectionSperm(sheepCodes, spareRamCodes, selectedRamCode, selectedDate, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // Only an empty result string counts as success; a non-empty result shows nothing
                // and leaves the plan as it is.
                if (TextUtils.isEmpty(result)){
                    showToast("提交成功！");
                    resetPlan();
                    // RESULT_OK reports the new plan to the caller.
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @OnClick({R.id.natural_breeding_title_ram, R.id.matching_sperm_coll_submit})
    public void onViewClicked() {
        // Hands the current main/spare list to the dialog each time before it opens.
        matingPlanDialog.setSpareRams(spareRamList);
        matingPlanDialog.show(getSupportFragmentManager(), "submitMatching");
    }

    //查询公羊与母羊的近交系数
    private void queryRamWithEwe(QueryInbreedingRequestBody body, final boolean isFirstTime) {
        // With isFirstTime true, rams from the response are added as new RamMating rows, sorted
        // and redrawn. With false, only coefficients on rams and ewes already listed are updated.
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(body, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult result) {
                // A null result returns before the notify calls below, so nothing is redrawn.
                if (result == null) return;

                if (isFirstTime) {
                    if (result.getMatingRamWithEweResultList() == null) return;
                    for (MatingRamWithEweResult.MatingRamWithEweResultBean bean : result.getMatingRamWithEweResultList()) {
                        // The duplicate check uses the adapter's current items, which match
                        // ramMatingList as of the last redraw.
                        List<RamMating> items = ramAdapter.getItems();
                        boolean isAdd = true;
                        for (RamMating item : items) {
                            if (TextUtils.equals(item.getSheepCode(), bean.getSheepCode())) {
                                isAdd = false;
                            }
                        }
                        if (isAdd) {
                            RamMating ramMating = new RamMating();
                            ramMating.setSheepCategoryName(bean.getSheepCategoryName());
                            ramMating.setSheepCode(bean.getSheepCode());
                            ramMating.setLastBreedingTime(bean.getLastBreedingTime());
                            ramMating.setRamCoefficient(bean.getRamCoefficient());
                            // The quality grade comes back boxed and is narrowed to a byte for
                            // RamMating.
                            ramMating.setQualityGrade(bean.getQualityGrade().byteValue());
                            ramMatingList.add(ramMating);
                        }
                    }

                    // Same two-pass stable sort as the ear-tag path: ascending coefficient, ties
                    // in RamMatingComparator order.
                    Collections.sort(ramMatingList, new RamMatingComparator());
                    //进行公羊升降序列
                    Collections.sort(ramMatingList, new Comparator<RamMating>() {
                        @Override
                        public int compare(RamMating o1, RamMating o2) {
                            if (o1.getRamCoefficient() > o2.getRamCoefficient()) {
                                return 1;
                            } else if (o1.getRamCoefficient().equals(o2.getRamCoefficient())) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    });

                    planMatchingRamNum.setText("匹配公羊：" + ramMatingList.size() + "只");
                    ramAdapter.clear();
                    ramAdapter.addAll(ramMatingList);
                } else {
                    // Rounds to three decimals with US symbols, so the text always uses '.' and
                    // Float.valueOf can parse it. For example 0.12345 becomes "0.123", and 0.5
                    // becomes "0.500" because of the fixed zeros.
                    DecimalFormat decimalFormat = new DecimalFormat("##0.000", new DecimalFormatSymbols(Locale.US));
                    for (MatingRamWithEweResult.MatingRamWithEweResultBean bean : result.getMatingRamWithEweResultList()) {

                        for (RamMating mating : ramAdapter.getItems()) {
                            if (TextUtils.equals(bean.getSheepCode(), mating.getSheepCode())) {
                                // Rams and ewes are matched by sheep code; codes not on screen are
                                // ignored.
                                mating.setRamCoefficient(Float.valueOf(decimalFormat.format(bean.getRamCoefficient())));
                            }
                        }

                        for (MatingEweJsonResult gsonResult : bean.getMatingEweJsonResultList()) {
                            for (EstrusMatchingRam.EstrusEweListBean eweListBean : eweAdapter.getItems()) {
                                if (TextUtils.equals(eweListBean.getEweCode(), gsonResult.getSheepCode())) {
                                    eweListBean.setEweCoefficient(Float.valueOf(decimalFormat.format(gsonResult.getEweCoefficient())));
                                }
                            }
                        }
                    }
                }
                // Both adapters are notified because the update path edits their items in place
                // without calling clear or addAll.
                eweAdapter.notifyDataSetChanged();
                ramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

}
