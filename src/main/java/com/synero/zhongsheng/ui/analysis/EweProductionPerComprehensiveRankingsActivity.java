/*
 * Shows ewe production performance as a paged ranking list in one of two modes, chosen in initUI
 * from the intent's "tag" extra. Comprehensive mode sends a threshold for each of ten indicators;
 * single-score mode ranks by one indicator picked in a spinner. The fold, variety, parity and
 * sort-order controls each store their choice in a field and call smartRefresh.autoRefresh, and
 * the refresh and load-more listeners then call requestFilteredRankings or
 * requestSingleScoreRankings by mode. Both requests pass pageIndex and pageSize, and their results
 * go through handleRankingResult, which appends to performanceList, moves pageIndex on and refills
 * the adapter. initUI fills indicatorKeys and creates varietiesUtil and sheepShedDialog, which
 * initComponent and its listeners use, so initUI must run first.
 */
package com.synero.zhongsheng.ui.analysis;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.analysis.EweScoreBean;
import com.synero.zhongsheng.ui.analysis.adapter.EweProductionPerComRankingsViewAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.sheepinfo.model.EwePerformanceVo;
import com.synero.zhongsheng.ui.sheepinfo.model.TypeVo;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//母羊生产成绩 -综合排名
public class EweProductionPerComprehensiveRankingsActivity extends BaseActivity {

    /**
     * Clicking this button is handled by the no-argument onViewClicked, which clears the fold
     * filter.
     */
    @BindView(R.id.all_shed_fold)
    Button allShedFold;
    @BindView(R.id.filter_tv)
    TextView filterTv;
    /**
     * Shows 升序 or 降序, switched by the order_layout click together with sortOrder and ascending.
     */
    @BindView(R.id.ascDes_tv)
    TextView ascDesTv;
    /**
     * Side panel opened by filter_layout; initUI sets its width to 80% of the screen.
     */
    @BindView(R.id.drawerlayout_menu)
    LinearLayout drawerlayoutMenu;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * In single-score mode this shows the name of the chosen score.
     */
    @BindView(R.id.conprehensive_tv)
    TextView conprehensiveTv;
    @BindView(R.id.custom_tag_tv)
    TextView customTagTv;
    /**
     * Made visible only when the score spinner is at position 9, the contributionNum entry of
     * indicatorKeys.
     */
    @BindView(R.id.top_total_num_tv)
    TextView topTotalNumTv;

    /**
     * Holds the score spinner and is shown only in single-score mode, while filterRateLayout is
     * shown only in comprehensive mode.
     */
    @BindView(R.id.ewe_pro_score_classfiy_layout)
    LinearLayout ewewProScoreClassfiyLayout;

    /**
     * Each selected position is used as an index into indicatorKeys to choose the sort key.
     */
    @BindView(R.id.ewe_pro_score_classfiy_sp)
    AppCompatSpinner ewewProScoreClassfiySp;

    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;

    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.submit_filter)
    Button submitFilter;

    //种羊品种
    private SelectVarietiesUtil varietiesUtil;

    /**
     * Always refilled with the whole performanceList after a response, not appended to.
     */
    private EweProductionPerComRankingsViewAdapter rankingsAdapter;

    /**
     * Rows gathered across all loaded pages; cleared only when a page-0 response carrying a list
     * arrives.
     */
    private List<EweScoreBean.EwePerformanceListBean> performanceList=new ArrayList<>();

    /**
     * 1 means ascending and 2 descending; the order toggle keeps it in step with ascending.
     */
    private int sortOrder = 1;

    /**
     * Only the single-score request sends this flag; requestFilteredRankings never reads it.
     */
    private boolean ascending = true;

    /**
     * Overwritten with the parity spinner position on selection, so position 0 gives parity 0,
     * which single-score mode refuses for scores at position 2 or above.
     */
    private int parity=1;

    /**
     * Rows asked for per request; a reply shorter than this marks the last page.
     */
    private int pageSize=20;

    /**
     * Zero-based page to request next; refresh resets it to 0 and handleRankingResult raises it
     * only after a full page.
     */
    private int pageIndex=0;

    /**
     * Set only by handleRankingResult; while true, load-more shows a toast and sends no request.
     */
    private boolean noMoreData;

    private SelectSheepShedDilaog sheepShedDialog;

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;

    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;

    @BindView(R.id.parity_layout)
    LinearLayout parityLayout;

    @BindView(R.id.parity_sp)
    AppCompatSpinner paritySp;

    //多条件筛选
    @BindView(R.id.filter_rate_layout)
    LinearLayout filterRateLayout;

    //本交
    @BindView(R.id.mating_natural_et)
    EditText matingNaturalEt;
    //人工授精
    @BindView(R.id.mating_efficency_artificiall_et)
    EditText matingEfficencyArtificiallEt;
    //流产率
    @BindView(R.id.abortion_rate_et)
    EditText abortionRateEt;
    //难产率
    @BindView(R.id.dystocia_rate_et)
    EditText dystociaRateEt;
    //死胎率
    @BindView(R.id.tillbirth_rate_et)
    EditText tillbirthRateEt;
    //死羔率
    @BindView(R.id.dead_lamb_rate_et)
    EditText deadLambRateEt;
    //羔羊怀弱率
    @BindView(R.id.weak_lamb_rate_et)
    EditText weakLambRateEt;
    //产羔率
    @BindView(R.id.lambing_rate_et)
    EditText lambingRateEt;
    //哺乳期羔羊生长发育速度
    @BindView(R.id.llamb_growth_speed_et)
    EditText llambGrowthSpeedEt;

    /**
     * Thresholds for the comprehensive filter, each kept in step with its drawer EditText by the
     * watchers in initComponent and sent as the num of its TypeVo.
     */
    private float benJiaoBreeding;

    private float artificialBreeding;

    private float abortionRate;

    private float dystociaRate;

    private float stillbirthRate;

    private float deathLambRate;

    private float lamWeakRate;

    private float lambingRate;

    private float lactationPower;

    /**
     * Null sends no fold restriction; the all_shed_fold click sets it back to null.
     */
    private String foldId;

    /**
     * Set from the variety the user picks through varietiesUtil.
     */
    private String sheepCategoryId;

    //多条件筛选的指标字段
    private List<String> indicatorKeys = new ArrayList<>();

    //是否是单项筛选
    private boolean isSingleScoreMode;

    //单项选择名称
    private String selectedScoreName;

    //单项排名的key
    private String selectedSortKey="";

    /**
     * Sent with lessThan true in the comprehensive filter; none of the watchers in initComponent
     * writes it, so it keeps its default of 0.
     */
    private float contributionNum;

    /**
     * Builds one EwePerformanceVo from the current fold, variety, parity and paging fields, plus
     * one TypeVo per indicator key, and passes the reply to handleRankingResult.
     */
    private void requestFilteredRankings() {
        EwePerformanceVo vo = new EwePerformanceVo();
        vo.setFoldId(foldId);
        vo.setSheepCategoryId(sheepCategoryId);
        vo.setParity(parity);
        vo.setLimit(pageSize);
        vo.setPage(pageIndex);
        // indicatorKeys holds exactly the ten keys matched below, so every TypeVo gets a name, a
        // flag and a number. For example, abortionRate 5.0 gives {mapName "abortionRate", lessThan
        // false, num 5.0}.
        List<TypeVo> typeVos = new ArrayList<>();
        for (String indicatorKey : indicatorKeys) {
            TypeVo typeVo = new TypeVo();
            // lessThan is true for the two breeding keys, lactationPower and contributionNum, and
            // false for the six rate keys.
            if (TextUtils.equals(indicatorKey, "benJiaoBreeding")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(true);
                typeVo.setNum(benJiaoBreeding);
            } else if (TextUtils.equals(indicatorKey, "artificialBreeding")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(true);
                typeVo.setNum(artificialBreeding);
            } else if (TextUtils.equals(indicatorKey, "abortionRate")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(false);
                typeVo.setNum(abortionRate);
            } else if (TextUtils.equals(indicatorKey, "dystociaRate")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(false);
                typeVo.setNum(dystociaRate);
            } else if (TextUtils.equals(indicatorKey, "stillbirthRate")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(false);
                typeVo.setNum(stillbirthRate);
            } else if (TextUtils.equals(indicatorKey, "deathLambRate")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(false);
                typeVo.setNum(deathLambRate);
            } else if (TextUtils.equals(indicatorKey, "lamWeakRate")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(false);
                typeVo.setNum(lamWeakRate);
            } else if (TextUtils.equals(indicatorKey, "lambingRate")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(false);
                typeVo.setNum(lambingRate);
            } else if (TextUtils.equals(indicatorKey, "lactationPower")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(true);
                typeVo.setNum(lactationPower);
            } else if (TextUtils.equals(indicatorKey, "contributionNum")) {
                typeVo.setMapName(indicatorKey);
                typeVo.setLessThan(true);
                typeVo.setNum(contributionNum);
            }
            // A key matched by no branch would still add an empty TypeVo, so any new key needs its
            // own branch.
            typeVos.add(typeVo);
        }
        vo.setTypeVoList(typeVos);

        // The reply goes to onNext or onError on the listener below; ProgressSubscriber is built
        // with this activity's context.
        HttpMethods.getInstance().selectEweScoreComprehensive(vo,
                new ProgressSubscriber<>(new SubscriberOnNextListener<EweScoreBean>() {
                    @Override
                    public void onNext(EweScoreBean eweScoreBean) {
                        handleRankingResult(eweScoreBean);
                    }

                    // Only stops the refresh and load-more indicators; pageIndex and the list stay
                    // as they were, so the next load-more asks for the same page again.
                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                    }
                }, context));
    }

    /**
     * The chosen single score must line up with parity. Spinner positions 0 and 1 send parity
     * 0, and their parity row is hidden. Every other position needs a non-zero parity, or the
     * request is refused with a toast.
     */
    private void requestSingleScoreRankings() {
        // Copied so the parity-0 override below changes only this request, not the field.
        int requestParity = parity;
        if (ewewProScoreClassfiySp != null && (ewewProScoreClassfiySp.getSelectedItemPosition() == 0 ||
                ewewProScoreClassfiySp.getSelectedItemPosition() == 1)) {
            // Only this request is sent with parity 0; the parity field keeps the spinner's choice.
            requestParity=0;
        } else {
            if (parity == 0) {
                showToast("此单项筛选，胎次不能为空");
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                return;
            }
        }
        // Sends the order flag, fold, sort key, variety, parity and paging in this order; the
        // reply takes the same path as the comprehensive request.
        HttpMethods.getInstance().selectEweScoreSingle(ascending,foldId,selectedSortKey,sheepCategoryId,requestParity,pageSize,pageIndex,
                new ProgressSubscriber<>(new SubscriberOnNextListener<EweScoreBean>() {
                    @Override
                    public void onNext(EweScoreBean eweScoreBean) {
                        handleRankingResult(eweScoreBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                            smartRefresh.finishLoadMore();
                        }
                    }
                }, context));
    }

    /**
     * Shared result handler for both request types: ends whichever indicator was running, merges
     * the page into performanceList, updates the paging state and redraws the list.
     */
    private void handleRankingResult(EweScoreBean eweScoreBean) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
        // With a null bean or a null list, nothing here changes pageIndex or noMoreData, and the
        // adapter is refilled with the rows already held.
        if (eweScoreBean != null && eweScoreBean.getEwePerformanceList() != null) {
            // Page 0 means a fresh query, so rows from the earlier query are dropped before this
            // page is added.
            if (pageIndex == 0) {
                performanceList.clear();
                rankingsAdapter.clear();
            }
            performanceList.addAll(eweScoreBean.getEwePerformanceList());

            // With pageSize 20, a full reply of 20 rows moves pageIndex from 0 to 1. A later reply
            // of 7 rows sets noMoreData and leaves pageIndex at 1. An empty reply is already
            // covered by the shorter-than-pageSize test.
            if (eweScoreBean.getEwePerformanceList() != null &&
                    (eweScoreBean.getEwePerformanceList().size() == 0
                            || eweScoreBean.getEwePerformanceList().size() < pageSize)) {
                noMoreData = true;
            } else {
                noMoreData = false;
                pageIndex++;
            }
        }

        // Clearing and re-adding the whole list keeps the adapter equal to performanceList across
        // pages.
        if (rankingsAdapter != null) {
            rankingsAdapter.clear();
            rankingsAdapter.addAll(performanceList);
        }

        // Given the accumulated list, not just this reply, along with the empty layout.
        EmptyListViewUtil.setEmptyViewState(performanceList, publicEmptyLayout, "");
    }

    /**
     * Turns drawer text into a threshold, e.g. "12.5" gives 12.5f; any text Float.valueOf rejects
     * gives 0 instead of throwing. Callers pass only non-empty strings.
     */
    private static float parseThreshold(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.ewe_production_compre_rankings_layout;
    }

    /**
     * Wires every input to the fields read by the two request methods; most listeners end in
     * autoRefresh, which starts a page-0 reload through the refresh listener.
     */
    @Override
    public void initComponent() {
        //本交
        matingNaturalEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text resets the threshold to 0. Text that does not parse as a float, such as
            // a lone decimal point, also gives 0. The same rule applies to each watcher
            // below.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    benJiaoBreeding = 0;
                } else {
                    benJiaoBreeding = parseThreshold(s.toString());
                }
            }
        });
        //人工授精
        matingEfficencyArtificiallEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    artificialBreeding = 0;
                } else {
                    artificialBreeding = parseThreshold(s.toString());
                }
            }
        });
        //流产率
        abortionRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    abortionRate = 0;
                } else {
                    abortionRate = parseThreshold(s.toString());
                }
            }
        });
        //难产率
        dystociaRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    dystociaRate = 0;
                } else {
                    dystociaRate = parseThreshold(s.toString());
                }
            }
        });
        //死胎率
        tillbirthRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    stillbirthRate = 0;
                } else {
                    stillbirthRate = parseThreshold(s.toString());
                }
            }
        });
        //死羔率
        deadLambRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    deathLambRate = 0;
                } else {
                    deathLambRate = parseThreshold(s.toString());
                }
            }
        });
        //羔羊怀弱率
        weakLambRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    lamWeakRate = 0;
                } else {
                    lamWeakRate = parseThreshold(s.toString());
                }
            }
        });
        //产羔率
        lambingRateEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    lambingRate = 0;
                } else {
                    lambingRate = parseThreshold(s.toString());
                }
            }
        });
        //哺乳母羊泌乳力
        llambGrowthSpeedEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This watcher parses in onTextChanged as well; afterTextChanged then stores the same
            // value again.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    lactationPower = 0;
                } else {
                    lactationPower = parseThreshold(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    lactationPower = 0;
                } else {
                    lactationPower = parseThreshold(s.toString());
                }
            }
        });

        //胎次
        paritySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The spinner position becomes the parity value directly, e.g. position 2 sends parity
            // 2.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parity = position;
                smartRefresh.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the chosen variety's id and reloads from page 0.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory categoryVo) {
                sheepCategoryId = categoryVo.getCategoryId();
                smartRefresh.autoRefresh();
            }
        });

        // Stores the picked fold, shows its shed and fold names joined with no separator, and
        // reloads.
        sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                foldId = fold.getFoldId();
                sheepFoldContent.setText(fold.getShedName() + fold.getFoldName());
                smartRefresh.autoRefresh();
            }
        });

        sheepFoldContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheepShedDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });

        // Only the close event is handled. In comprehensive mode closing the drawer is what
        // applies the new thresholds; in single-score mode it just refreshes the score label.
        drawerlayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                if (isSingleScoreMode) {
                    conprehensiveTv.setText(selectedScoreName);
                } else {
                    smartRefresh.autoRefresh();
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Both callbacks pick the request by isSingleScoreMode, so mode-specific logic lives only
        // in the two request methods.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so handleRankingResult treats the reply as page 0 and
                // clears the old rows.
                pageIndex=0;
                if(isSingleScoreMode){
                    requestSingleScoreRankings();
                }else{
                    requestFilteredRankings();
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Ends the load-more animation at once, since no request will come back to end it.
                if (noMoreData) {
                    showToast("我是有底线的(*￣︶￣) ！");
                    if (smartRefresh != null) {
                        smartRefresh.finishLoadMore();
                    }
                } else {
                    if(isSingleScoreMode){
                        requestSingleScoreRankings();
                    }else{
                        requestFilteredRankings();
                    }
                }
            }
        });

        // Chooses the single-score sort key, shows the parity row only where that score needs a
        // parity, and reloads only in single-score mode.
        ewewProScoreClassfiySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 match requestSingleScoreRankings, which sends parity 0 for
                // them.
                if(position==0||position==1){
                    parityLayout.setVisibility(View.GONE);
                }else{
                    parityLayout.setVisibility(View.VISIBLE);
                }

                if(position==9){
                    topTotalNumTv.setVisibility(View.VISIBLE);
                }else{
                    topTotalNumTv.setVisibility(View.GONE);
                }
                selectedScoreName = (String) ewewProScoreClassfiySp.getSelectedItem();
                // Spinner positions index indicatorKeys, so the spinner entries must follow the
                // same order; a position of 10 or more would throw IndexOutOfBoundsException.
                selectedSortKey = indicatorKeys.get(position);
                // In comprehensive mode the choice is only recorded and no request is sent.
                if (isSingleScoreMode) {
                    smartRefresh.autoRefresh();
                    conprehensiveTv.setText(selectedScoreName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Only comprehensive mode loads here; in single-score mode, loading is left to the score
     * spinner listener, which reloads whenever a score is selected in that mode.
     */
    @Override
    public void initData() {
        if (!isSingleScoreMode) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Sets up the lists, the dialog, the drawer width and the mode; initComponent relies on what
     * this creates.
     */
    @Override
    public void initUI() {
        //初始化指标key值
        indicatorKeys.add("benJiaoBreeding");
        // The order is fixed: the score spinner maps position N to the Nth key, and position 9
        // must stay contributionNum for the topTotalNumTv rule.
        indicatorKeys.add("artificialBreeding");
        indicatorKeys.add("abortionRate");
        indicatorKeys.add("dystociaRate");
        indicatorKeys.add("stillbirthRate");
        indicatorKeys.add("deathLambRate");
        indicatorKeys.add("lamWeakRate");
        indicatorKeys.add("lambingRate");
        indicatorKeys.add("lactationPower");
        indicatorKeys.add("contributionNum");

        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);

        sheepShedDialog = new SelectSheepShedDilaog();

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) drawerlayoutMenu.getLayoutParams();
        // E.g. a 1080-pixel-wide screen gives a drawer 864 pixels wide.
        params.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * 0.8);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        drawerlayoutMenu.setLayoutParams(params);

        rankingsAdapter = new EweProductionPerComRankingsViewAdapter(context);
        recyclerview.setAdapter(rankingsAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        recyclerview.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);

        // Only a tag equal to the single-ranking permission code turns on single-score mode; any
        // other value, or none, leaves comprehensive mode.
        String faultTag = getIntent().getStringExtra("tag");
        if (TextUtils.equals(faultTag, ApiPermission.EWE_PRODUCTION_RANKINGS_SINGLE.getCode())) {
            filterRateLayout.setVisibility(View.GONE);
            ewewProScoreClassfiyLayout.setVisibility(View.VISIBLE);
            setTitle(ApiPermission.EWE_PRODUCTION_RANKINGS_SINGLE.getDisplayName());
            isSingleScoreMode = true;
        } else {
            ewewProScoreClassfiyLayout.setVisibility(View.GONE);
            filterRateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Null fold means no fold filter; the label is reset to match and the list reloads from page
     * 0.
     */
    @OnClick({R.id.all_shed_fold})
    public void onViewClicked() {
        if (sheepFoldContent != null) {
            sheepFoldContent.setText("所有栏舍");
            foldId = null;
            smartRefresh.autoRefresh();
        }
    }

    /**
     * Handles opening the filter drawer, flipping the sort order and closing the drawer.
     */
    @OnClick({R.id.filter_layout, R.id.order_layout, R.id.submit_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_layout:
                drawerlayout.openDrawer(drawerlayoutMenu);
                break;
            case R.id.order_layout:
                // Flips sortOrder, the label and ascending together, e.g. 1/升序/true becomes
                // 2/降序/false.
                if (sortOrder == 1) {
                    sortOrder = 2;
                    ascDesTv.setText("降序");
                    ascending = false;
                } else {
                    sortOrder = 1;
                    ascDesTv.setText("升序");
                    ascending = true;
                }
                // Set before the reload so a refresh already in progress does not carry the old
                // page number.
                pageIndex = 0;
                smartRefresh.autoRefresh();
                break;
            // Closing the drawers fires onDrawerClosed, which reloads with the new thresholds in
            // comprehensive mode.
            case R.id.submit_filter:
                drawerlayout.closeDrawers();
                break;
        }
    }
}
