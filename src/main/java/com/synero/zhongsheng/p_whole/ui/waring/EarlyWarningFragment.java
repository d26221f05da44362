/*
 * Shows one kind of farm task warning (delivery, weaning, disinfection, epidemic prevention,
 * breeding, pregnancy checks and others) as a list of shed or item rows for one due window held in
 * state. initUI creates the adapter over the shared warningBeans list and maps the "tag" argument
 * to warningType. initComponent then wires pull-to-refresh and row clicks, and it dereferences
 * adapter, so it relies on initUI having run first. Each refresh re-reads the host's filter radio
 * and calls loadDataByType, which picks one of four HTTP loaders; their callbacks rebuild rows
 * through fillWarningList or addKeyValueWarnings. Clicking an epidemic-style row fetches its child
 * rows once. Clicking a child opens a detail screen with request code 305, and a successful result
 * triggers another refresh.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.WarningBean;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.model.BreedFoldSheepCount;
import com.synero.zhongsheng.p_whole.model.BreedShedSheepCount;
import com.synero.zhongsheng.p_whole.model.EndNaturalBreedWarning;
import com.synero.zhongsheng.p_whole.model.EpidemicWarningResult;
import com.synero.zhongsheng.p_whole.ui.mating.NaturalBreedingEndNewActivity;
import com.synero.zhongsheng.p_whole.ui.waring.adapter.WarningShedAdapter;
import com.synero.zhongsheng.ui.dsinfect.FarmShedOuttDisinfectActivity;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Top-level rows live in warningBeans; child rows hang off each bean and are either built up front
 * (breed end) or fetched on first click (epidemic-style types).
 */
public class EarlyWarningFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.early_tag_tv)
    TextView earlyTagTv;
    @BindView(R.id.early_tag_num_tv)
    TextView earlyTagNumTv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Read from the "state" argument and sent unchanged with every request. Values outside 1 to 3
     * leave the day prefix text empty.
     */
    private int state = 0;//1：还剩 2：今日 3：已超
    /**
     * When true, the epidemic list is requested with sub type 0 and a blank medicine id, and
     * clicking a row opens a nested three-card screen instead of expanding it.
     */
    private boolean isBigEpidemic;//是不是大型疫病模式
    /**
     * This same instance is handed to the adapter in initUI, so loaders clear and refill it in
     * place; assigning a new list would detach the adapter from the data.
     */
    private List<WarningBean> warningBeans = new ArrayList<>();
    private WarningShedAdapter adapter;
    /**
     * Stays -1 when the tag matches none of the known permission codes, and then loadDataByType
     * issues no request.
     */
    private int warningType = -1;
    /**
     * Set for the work-station and disinfection variants of a tag. It decides which tag the nested
     * three-card screen receives and lets disinfection rows open their detail on a plain row
     * click.
     */
    private boolean isWsTask = false;
    /**
     * Sent with epidemic loads and forwarded to the sheep list screen; big epidemic mode overrides
     * it with a blank id for the top-level load only.
     */
    private String medicineId;


    String tag = "";
    /**
     * Raw filter code: 1 and 2 select the two parity filters, -1 selects all. applyFirstFilter
     * turns it into firstFilter.
     */
    private int firstFilterValue = -1;
    /**
     * Tri-state filter sent straight to getEpidemicWarning. Null means no filter, and it also
     * picks which header count format fillWarningList prints.
     */
    private Boolean firstFilter = null;

    /**
     * Any code other than 1, 2 or -1 returns early, so the previous firstFilter survives
     * unchanged.
     */
    private void applyFirstFilter(int filter) {
        Boolean value = null;
        if (filter == 1) {
            value = true;
        } else if (filter == 2) {
            value = false;
        } else if (filter == -1) {
            value = null;
        } else {
            return;
        }
        firstFilter = value;
    }

    /**
     * Appends rows and never clears, so callers clear warningBeans first. Type 1 must receive an
     * EndNaturalBreedWarning and the other typed cases an EpidemicWarningResult, since each case
     * casts. Type 5 casts nothing and leaves both locals null, so it only sets the labels and adds
     * no rows.
     */
    private void fillWarningList(Object warningObj, int type) {
        EndNaturalBreedWarning warning = null;
        EpidemicWarningResult epidemicWarningResult = null;
        String titleStr = "";
        String tagTitleStr = "";
        String tagTowStr = "";

        switch (type) {
            case 1:
                warning = (EndNaturalBreedWarning) warningObj;
                earlyTagNumTv.setText(warning.getAllNeedEndBreed() + " 只");
                titleStr = "请结束";
                tagTitleStr = "结束本交配种";
                break;
            case 2:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                String allEwe = "";
                // Without a filter, the header splits the total: the second count is derived as
                // total minus first, so allNum 30 and allFirstNum 12 print 30, 12 and 18. With a
                // filter set, the total is shown under the single selected label.
                if (firstFilter == null) {
                    allEwe = epidemicWarningResult.getAllNum() + " 只<" + "初产：" + epidemicWarningResult.getAllFirstNum() + "只 " + "经产：" + (epidemicWarningResult.getAllNum() - epidemicWarningResult.getAllFirstNum()) + "只>";
                } else if (firstFilter) {
                    allEwe = epidemicWarningResult.getAllNum() + " 只<" + "初产：" + epidemicWarningResult.getAllNum() + " 只>";
                } else {
                    allEwe = epidemicWarningResult.getAllNum() + " 只<" + "经产：" + epidemicWarningResult.getAllNum() + " 只>";
                }
                earlyTagNumTv.setText(allEwe);
                titleStr = "请接产";
                tagTitleStr = "接产";
                break;
            case 3:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                earlyTagNumTv.setText(epidemicWarningResult.getAllNum() + " 只");
                titleStr = "请转后期";
                tagTitleStr = "转后期";
                break;
            case 4:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                earlyTagNumTv.setText(epidemicWarningResult.getAllNum() + " 只");
                titleStr = "请断奶";
                tagTitleStr = "断奶";
                break;
            case 5:
                earlyTagNumTv.setText("");
                titleStr = "请消毒";
                tagTitleStr = "消毒";
                break;
            case 6:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                earlyTagNumTv.setText(epidemicWarningResult.getAllNum() + " 只");
                titleStr = "请防疫";
                tagTitleStr = "防疫";
                break;
            case 7:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                String allmEwe = "";
                if (firstFilter == null) {
                    // Same three-way header format as the delivery case, driven by firstFilter.
                    allmEwe = epidemicWarningResult.getAllNum() + " 只<" + "初产：" + epidemicWarningResult.getAllFirstNum() + "只 " + "经产：" + (epidemicWarningResult.getAllNum() - epidemicWarningResult.getAllFirstNum()) + "只>";
                } else if (firstFilter) {
                    allmEwe = epidemicWarningResult.getAllNum() + " 只<" + "初产：" + epidemicWarningResult.getAllNum() + " 只>";
                } else {
                    allmEwe = epidemicWarningResult.getAllNum() + " 只<" + "经产：" + epidemicWarningResult.getAllNum() + " 只>";
                }
                earlyTagNumTv.setText(allmEwe);
                titleStr = "请配种";
                tagTitleStr = "配种";
                break;
            // Types 8 and 10 share labels, so both pregnancy-check variants render identically
            // here.
            case 8:
            case 10:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                earlyTagNumTv.setText(epidemicWarningResult.getAllNum() + " 只");
                titleStr = "请孕检";
                tagTitleStr = "孕检";
                break;
            case 9:
                epidemicWarningResult = (EpidemicWarningResult) warningObj;
                earlyTagNumTv.setText(epidemicWarningResult.getAllNum() + " 只");
                titleStr = "请试返情";
                tagTitleStr = "试返情";
                break;
        }

        // For state 2 the prefix is made equal to titleStr. The TextUtils.equals checks below use
        // that equality to print only the action word instead of a day count.
        if (state == 1) {
            tagTowStr = "还剩";
        } else if (state == 2) {
            tagTowStr = titleStr;
        } else if (state == 3) {
            tagTowStr = "已超";
        }

        // Breed-end data is two levels, shed then fold, and both are built here, so these rows
        // expand without another request.
        if (warning != null) {
            if (warning.getBreedShedSheepCountList() != null) {
                for (BreedShedSheepCount shedSheepCount : warning.getBreedShedSheepCountList()) {
                    WarningBean bean = new WarningBean();
                    bean.setOneStr(shedSheepCount.getShedName());
                    // Math.abs drops any sign, so a day value of -3 prints as 3. For state 3 the
                    // row reads prefix, space, 3, the day unit and then the action text.
                    int absday = Math.abs(shedSheepCount.getDay());
                    if (!TextUtils.equals(tagTowStr, titleStr)) {
                        bean.setTowStr(tagTowStr + " " + absday + " 天" + tagTitleStr);
                    } else {
                        bean.setTowStr(tagTitleStr);
                    }
                    bean.setThreeStr(shedSheepCount.getSheepNum() + " 只");

                    // The child list is attached even when the server sends no folds. Row clicks
                    // treat a non-null child list as already loaded.
                    List<WarningBean> foldBeans = new ArrayList<>();
                    bean.setChildBeans(foldBeans);
                    if (shedSheepCount.getFoldSheepCountList() != null) {
                        for (BreedFoldSheepCount foldSheepCount : shedSheepCount.getFoldSheepCountList()) {
                            WarningBean foldBean = new WarningBean();
                            foldBean.setOneStr(foldSheepCount.getFoldName());
                            foldBean.setFoldId(foldSheepCount.getFoldId());
                            int absday2 = Math.abs(foldSheepCount.getDay());
                            if (!TextUtils.equals(tagTowStr, titleStr)) {
                                // Fold rows carry the prefix and day count but not the action
                                // suffix that shed rows get.
                                foldBean.setTowStr(tagTowStr + " " + absday2 + " 天");
                            } else {
                                foldBean.setTowStr(tagTowStr);
                            }
                            foldBean.setThreeStr(foldSheepCount.getSheepNum() + " 只");
                            foldBeans.add(foldBean);
                        }
                    }
                    warningBeans.add(bean);
                }
            }
        }

        // Epidemic-style results are flat: one row per key-value item. The key becomes the row id,
        // and childBeans stays null, so the first click on the row fetches its children.
        if (epidemicWarningResult != null) {
            if (epidemicWarningResult.getKeyValueVoList() != null) {
                for (EnumKeyValue keyValue : epidemicWarningResult.getKeyValueVoList()) {
                    WarningBean warningBean = new WarningBean();
                    warningBean.setOneStr(keyValue.getName());
                    warningBean.setId(keyValue.getKey());
                    String day = keyValue.getNote();
                    // A missing note is replaced with an empty string so the label does not print
                    // the word null from string concatenation.
                    if (TextUtils.isEmpty(day)) {
                        day = "";
                    }
                    if (!TextUtils.equals(tagTowStr, titleStr)) {
                        warningBean.setTowStr(tagTowStr + " " + day + " 天" + tagTitleStr);
                    } else {
                        warningBean.setTowStr(tagTitleStr);
                    }
                    warningBean.setThreeStr(keyValue.getValue() + " 只");
                    warningBeans.add(warningBean);
                }
            }
        }
    }

    /**
     * Child loader for type 6 only: it replaces any earlier children, marks the row shown and
     * rebinds that single row. Unlike fillChildBeansByType, the state-2 label is fixed to the
     * epidemic action.
     */
    private void fillChildBeansByState(EpidemicWarningResult epidemicWarningResult, WarningBean warningBean) {
        List<WarningBean> childBeans = new ArrayList<>();
        warningBean.setChildBeans(childBeans);
        warningBean.setShow(true);

        if (epidemicWarningResult.getKeyValueVoList() != null) {
            for (EnumKeyValue keyValue : epidemicWarningResult.getKeyValueVoList()) {
                WarningBean bean = new WarningBean();
                bean.setOneStr(keyValue.getName());
                String day = keyValue.getNote();
                if (state == 1) {
                    bean.setTowStr("剩 " + day + " 天");
                } else if (state == 2) {
                    bean.setTowStr("请防疫");
                } else if (state == 3) {
                    bean.setTowStr("超 " + day + " 天");
                }
                bean.setThreeStr(keyValue.getValue() + " 只");
                bean.setId(keyValue.getKey());
                childBeans.add(bean);
            }
        }
        // The row position is found by searching the shared list for the bean that was clicked, so
        // only that row rebinds.
        adapter.notifyItemChanged(warningBeans.indexOf(warningBean));
    }

    /**
     * Child loader for the warningType-driven types. For state 2 the label text comes from
     * warningType rather than being fixed.
     */
    private void fillChildBeansByType(EpidemicWarningResult epidemicWarningResult, WarningBean warningBean) {
        List<WarningBean> childBeans = new ArrayList<>();
        warningBean.setChildBeans(childBeans);
        warningBean.setShow(true);

        String titleStr = "";
        // Mirrors the titles in fillWarningList so that expanded children show the same action
        // word as their parent rows.
        switch (warningType) {
            case 1:
                titleStr = "请结束";
                break;
            case 2:
                titleStr = "请接产";
                break;
            case 3:
                titleStr = "请转后期";
                break;
            case 4:
                titleStr = "请断奶";
                break;
            case 5:
                titleStr = "请消毒";
                break;
            case 6:
                titleStr = "请防疫";
                break;
            case 7:
                titleStr = "请配种";
                break;
            case 8:
            case 10:
                titleStr = "请孕检";
                break;
            case 9:
                titleStr = "请试返情";
                break;
        }

        if (epidemicWarningResult.getKeyValueVoList() != null) {
            for (EnumKeyValue keyValue : epidemicWarningResult.getKeyValueVoList()) {
                WarningBean bean = new WarningBean();
                bean.setOneStr(keyValue.getName());

                String day = keyValue.getNote();
                if (state == 1) {
                    bean.setTowStr("剩 " + day + " 天");
                } else if (state == 2) {
                    bean.setTowStr(titleStr);
                } else if (state == 3) {
                    bean.setTowStr("超 " + day + " 天");
                }
                bean.setThreeStr(keyValue.getValue() + " 只");
                bean.setId(keyValue.getKey());
                childBeans.add(bean);
            }
        }

        // Same single-row rebind as fillChildBeansByState.
        adapter.notifyItemChanged(warningBeans.indexOf(warningBean));
    }

    /**
     * Builds disinfection rows. Key "0" and key "-1" get their own area labels, and every other
     * key falls to the outdoor label. The value is the day count and the date becomes the third
     * column. The state parameter shadows the field.
     */
    private void addKeyValueWarnings(List<EnumKeyValue> keyValueList, int state) {
        if (keyValueList != null) {
            for (EnumKeyValue item : keyValueList) {
                String shedStr = TextUtils.equals("0", item.getKey()) ? "生活区消毒" : TextUtils.equals("-1", item.getKey()) ? "舍内消毒" : "舍外消毒";
                WarningBean bean = new WarningBean();
                // An empty but non-null child list makes later clicks toggle instead of trying to
                // fetch children.
                bean.setChildBeans(new ArrayList<>());
                bean.setOneStr(shedStr);
                String day = "";
                switch (state) {
                    case 2:
                        day = "请消毒";
                        bean.setTowStr(day);
                        break;
                    case 1:
                        day = "还剩 " + item.getValue() + " 天 消毒";
                        bean.setTowStr(day);
                        break;
                    case 3:
                        day = "已超 " + item.getValue() + " 天 消毒";
                        bean.setTowStr(day);
                        break;
                }

                // Formats the date as year-month-day for display and keeps the Date and key so
                // openWarningDetail can pass them as the "date" millis and "type" extras.
                bean.setThreeStr(DateFormatUtils.format(item.getDate(), "yyyy-MM-dd"));
                bean.setDate(item.getDate());
                bean.setType(item.getKey());
                warningBeans.add(bean);
            }
        }
    }

    /**
     * Flips the bean's show flag and rebinds only that row, leaving the already-loaded children in
     * place.
     */
    private void toggleItemShow(int position) {
        if (warningBeans.get(position).isShow()) {
            warningBeans.get(position).setShow(false);
        } else {
            warningBeans.get(position).setShow(true);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Casts the host to EarlyWarningThreeCardActivity, so this fragment only works inside that
     * activity. With nothing checked, the id matches no case and the previous filter value is
     * kept. It runs on every refresh, so the radio selection overrides the "firstIs" argument.
     */
    private void updateFilterFromRadio() {
        EarlyWarningThreeCardActivity activity = (EarlyWarningThreeCardActivity) getActivity();
        RadioGroup filterRg = activity.getFilterRg();
        int checkRadioId = filterRg.getCheckedRadioButtonId();
        switch (checkRadioId) {
            case R.id.all_rd:
                firstFilterValue = -1;
                break;
            case R.id.first_rd:
                firstFilterValue = 1;
                break;
            case R.id.second_rd:
                firstFilterValue = 2;
                break;
            default:
                break;
        }
        applyFirstFilter(firstFilterValue);
    }

    /**
     * Dispatches by warningType. Every loader reads state, and the type-specific loaders also read
     * the filter or medicine fields.
     */
    private void loadDataByType() {
        switch (warningType) {
            case 1:
                loadNaturalBreedWarning(state);
                break;
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
                loadEpidemicWarningByType(state, null);
                break;
            case 5:
                loadKeyValueList();
                break;
            case 6:
                // Sub type 1 with the fragment's medicine id is the normal epidemic list. Big
                // epidemic mode asks for sub type 0 with a blank id, which the click handler then
                // drills into.
                int subType = 1;
                String medicineId = this.medicineId;
                if (isBigEpidemic) {
                    subType = 0;
                    medicineId = "";
                }
                loadEpidemicWarning(state, subType, medicineId, null);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.early_warning_layout;
    }

    @Override
    public void initComponent() {
        // Fires both on a manual pull and on autoRefresh() calls, so every reload path re-reads
        // the radio filter before loading.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateFilterFromRadio();
                loadDataByType();
            }
        });

        adapter.setOnItemClickListener(new WarningShedAdapter.OnCLick() {
            @Override
            public void onItemClick(int position) {
                // In big epidemic mode, clicking a row opens a new three-card screen for that
                // row's medicine with bigEpdemic false. That screen then lists the normal epidemic
                // rows for the medicine.
                if (isBigEpidemic) {//生成三卡
                    Intent intent = new Intent();
                    intent.putExtra("tag", isWsTask ? ApiPermission.W_S_ANTIEPIDEMIC.getCode() : ApiPermission.TASK_EPIDEMIC.getCode());
                    intent.putExtra("state", state);
                    intent.putExtra("bigEpdemic", false);
                    intent.putExtra("medicineId", warningBeans.get(position).getId());
                    intent.putExtra("medicineTitle", warningBeans.get(position).getOneStr());
                    intent.setClass(context, EarlyWarningThreeCardActivity.class);
                    startActivity(intent);
                } else if (warningType == 6) {
                    WarningBean warningBean = warningBeans.get(position);
                    // Children are fetched only when the row has an id and has never loaded
                    // children. Afterwards the list is non-null and later clicks just toggle. Sub
                    // type 2 uses the fragment's medicine id.
                    if (warningBean != null && !TextUtils.isEmpty(warningBean.getId()) && warningBean.getChildBeans() == null) {
                        loadEpidemicWarning(state, 2, medicineId, warningBean);
                    } else {
                        toggleItemShow(position);
                    }
                } else if (warningType == 2 || warningType == 3 || warningType == 4 || warningType == 7 || warningType == 8 || warningType == 10 || warningType == 9) {
                    WarningBean warningBean = warningBeans.get(position);
                    // Same lazy-load rule, through the type-driven endpoint that also applies
                    // firstFilter.
                    if (warningBean != null && !TextUtils.isEmpty(warningBean.getId()) && warningBean.getChildBeans() == null) {
                        loadEpidemicWarningByType(state, warningBean);
                    } else {
                        toggleItemShow(position);
                    }
                } else if (warningType == 0) {
                    WarningBean warningBean = warningBeans.get(position);
                    if (warningBean != null && !TextUtils.isEmpty(warningBean.getId()) && warningBean.getChildBeans() == null) {
                        loadEpidemicWarningByType(state, warningBean);
                    } else {
                        toggleItemShow(position);
                    }
                } else if (warningType == 5 && isWsTask) {
                    openWarningDetail(position, -1);
                } else {
                    toggleItemShow(position);
                }
            }

            // Every child tap goes to the detail screen for the parent row and child index.
            @Override
            public void onChildItemClick(int position, int childPosition) {
                openWarningDetail(position, childPosition);
            }
        });
    }

    @Override
    public void initData() {
        // Triggers the refresh listener, so the first load follows the same filter-then-load path
        // as a manual pull.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        // The adapter receives the shared warningBeans reference, which is why loaders mutate that
        // list instead of replacing it.
        adapter = new WarningShedAdapter(context, warningBeans);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // Load-more is disabled; the finishLoadMore calls in the callbacks have nothing to end.
        smartRefresh.setEnableLoadMore(false);
        // Runs after the adapter is set up and writes to the header text views, so it needs the
        // views already bound.
        initArgsAndTag();
    }

    /**
     * Bundle.getInt returns 0 when "firstIs" is absent, which matches no branch and leaves
     * firstFilter null.
     */
    private void initArgsAndTag() {
        if (getArguments() != null) {
            tag = getArguments().getString("tag");
            state = getArguments().getInt("state");
            isBigEpidemic = getArguments().getBoolean("bigEpdemic", false);
            medicineId = getArguments().getString("medicineId");
            firstFilterValue = getArguments().getInt("firstIs");
            if (firstFilterValue == 1) {
                firstFilter = true;
            } else if (firstFilterValue == 2) {
                firstFilter = false;
            } else if (firstFilterValue == -1) {
                firstFilter = null;
            }
        }

        // Maps each pair of task and work-station codes to one warningType. Types 8 and 10 share a
        // title. An unmatched tag leaves warningType at -1 and a blank header.
        String title = "";
        if (TextUtils.equals(ApiPermission.TASK_END_NA_BREED.getCode(), tag)) {
            warningType = 1;
            title = "需要结束本交配种：";
        } else if (TextUtils.equals(ApiPermission.TASK_WAIT_DELIVERY.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_DELIVERY.getCode(), tag)) {
            warningType = 2;
            if (TextUtils.equals(ApiPermission.W_S_DELIVERY.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需接产：";
        } else if (TextUtils.equals(ApiPermission.TASK_TURN_LATER.getCode(), tag)) {
            warningType = 3;
            title = "需转妊娠后期：";
        } else if (TextUtils.equals(ApiPermission.TASK_WEANING.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_WEANING.getCode(), tag)) {
            warningType = 4;
            if (TextUtils.equals(ApiPermission.W_S_WEANING.getCode(), tag)) {
                isWsTask = true;
            }
            title = "待断奶羊羔：";
        } else if (TextUtils.equals(ApiPermission.TASK_DISINFECT.getCode(), tag) || TextUtils.equals(ApiPermission.D_DISINFECT.getCode(), tag)) {
            warningType = 5;
            if (TextUtils.equals(ApiPermission.D_DISINFECT.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需消毒：";
        } else if (TextUtils.equals(ApiPermission.TASK_EPIDEMIC.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_ANTIEPIDEMIC.getCode(), tag)) {
            warningType = 6;
            if (TextUtils.equals(ApiPermission.W_S_ANTIEPIDEMIC.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需防疫：";
        } else if (TextUtils.equals(ApiPermission.TASK_BREED.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_BREED.getCode(), tag)) {
            warningType = 7;
            if (TextUtils.equals(ApiPermission.W_S_BREED.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需配种：";
        } else if (TextUtils.equals(ApiPermission.TASK_PREGNANCY.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_PREGNANCY.getCode(), tag)) {
            warningType = 8;
            if (TextUtils.equals(ApiPermission.W_S_PREGNANCY.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需孕检：";
        } else if (TextUtils.equals(ApiPermission.TASK_T_PREGNANCY.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_T_PREGNANCY.getCode(), tag)) {
            warningType = 10;
            if (TextUtils.equals(ApiPermission.W_S_T_PREGNANCY.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需孕检：";
        } else if (TextUtils.equals(ApiPermission.TASK_TRY_RTL.getCode(), tag) || TextUtils.equals(ApiPermission.W_S_BACK.getCode(), tag)) {
            warningType = 9;
            if (TextUtils.equals(ApiPermission.W_S_BACK.getCode(), tag)) {
                isWsTask = true;
            }
            title = "需试返情：";
        }

        earlyTagTv.setText(title);
        // Clears the count until a loader fills it.
        earlyTagNumTv.setText("");
    }

    /**
     * Labels for the sheep list screen are set per type; types 1, 3 and 5 get none. Type 3 and
     * unknown types hit the default branch and return without opening anything.
     */
    private void openWarningDetail(int position, int childPosition) {
        Intent intent = new Intent();
        String actionStr = "";
        String actionTitle = "";
        switch (warningType) {
            case 1:
                break;
            case 2:
                actionStr = "请接产";
                actionTitle = "待产";
                break;
            case 3:
                break;
            case 4:
                actionStr = "请断奶";
                actionTitle = "待断奶羊羔";
                break;
            case 5:
                break;
            case 6:
                actionStr = "请防疫";
                actionTitle = "待防疫";
                break;
            case 7:
                actionStr = "请配种";
                actionTitle = "待配种";
                break;
            case 8:
            case 10:
                actionStr = "请孕检";
                actionTitle = "待孕检";
                break;
            case 9:
                actionStr = "请试返情";
                actionTitle = "待试返情";
                break;
        }

        switch (warningType) {
            case 1:

                intent.setClass(context, NaturalBreedingEndNewActivity.class);
                // Breed-end children come from the shed bean's fold list, and the fold id is
                // passed only when it is non-empty.
                if (warningBeans.get(position).getChildBeans() != null
                        && !TextUtils.isEmpty(warningBeans.get(position).getChildBeans().get(childPosition).getFoldId())) {
                    intent.putExtra("foldId", warningBeans.get(position).getChildBeans().get(childPosition).getFoldId());
                }
                break;
            case 2:
            case 6:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
                intent.setClass(context, WarningSheepListActivity.class);
                // Sheep-list types need a child id; a blank id returns without opening a screen.
                if (TextUtils.isEmpty(warningBeans.get(position).getChildBeans().get(childPosition).getId())) {
                    return;
                }
                intent.putExtra("foldId", warningBeans.get(position).getChildBeans().get(childPosition).getId());
                // The sheep list always opens unfiltered, whatever filter this fragment currently
                // has.
                intent.putExtra("firstIs", -1);
                intent.putExtra("actionTitle", actionTitle);
                intent.putExtra("shedName", warningBeans.get(position).getOneStr());
                intent.putExtra("foldName", warningBeans.get(position).getChildBeans().get(childPosition).getOneStr());
                intent.putExtra("state", state);
                intent.putExtra("warningType", warningType);
                intent.putExtra("medicineId", medicineId);
                intent.putExtra("actionStr", actionStr);
                break;
            case 5:
                // Disinfection ignores the child index and passes the top-level row's date as
                // epoch millis, plus its key as the type.
                warningBeans.get(position).getDate();
                intent.setClass(context, FarmShedOuttDisinfectActivity.class);
                if (warningBeans.get(position).getDate() != null) {
                    intent.putExtra("date", warningBeans.get(position).getDate().getTime());
                }
                intent.putExtra("type", warningBeans.get(position).getType());
                break;
            default:
                return;
        }

        // 305 is the request code onActivityResult checks before refreshing.
        startActivityForResult(intent, 305);
    }

    /**
     * The disinfection endpoint returns one map with a list per window; only the list for the
     * current state is shown.
     */
    private void loadKeyValueList() {
        HttpMethods.getInstance().getDisinfectantWarning(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
            @Override
            public void onNext(Map<String, List<EnumKeyValue>> listMap) {
                // Stops the spinner before rebuilding, so it ends even when the map holds no list
                // for this state.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                warningBeans.clear();
                if (listMap != null) {
                    if (state == 1 && listMap.get("lessKeyValueVoList") != null) {
                        addKeyValueWarnings(listMap.get("lessKeyValueVoList"), state);

                    } else if (state == 2 && listMap.get("todayKeyValueVoList") != null) {
                        addKeyValueWarnings(listMap.get("todayKeyValueVoList"), state);

                    } else if (state == 3 && listMap.get("exceedKeyValueVoList") != null) {
                        addKeyValueWarnings(listMap.get("exceedKeyValueVoList"), state);

                    }
                }

                // A full rebuild needs notifyDataSetChanged; the empty-view helper then reads the
                // refilled list to decide whether to show the placeholder.
                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(warningBeans, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // On failure the old rows stay on screen; only a toast reports the error.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * The state parameter shadows the field, though callers pass the field's value.
     */
    private void loadNaturalBreedWarning(int state) {
        HttpMethods.getInstance().endNaturalBreedWarning(state, new ProgressSubscriber<>(new SubscriberOnNextListener<EndNaturalBreedWarning>() {
            @Override
            public void onNext(EndNaturalBreedWarning warning) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                // ButterKnife's unbind nulls the bound views in onDestroyView, so a null here
                // means the view is gone and the list must not be touched.
                if (smartRefresh == null) {
                    return;
                }

                warningBeans.clear();
                if (warning != null) {
                    fillWarningList(warning, warningType);
                }

                adapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(warningBeans, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showToast(e.message);
            }
        }, context));
    }

    /**
     * With a null bean this reloads the whole list with an empty id. With a bean it fetches that
     * row's children using the bean's id.
     */
    private void loadEpidemicWarning(int state, int type, String medicineId, WarningBean warningBean) {
        String id = "";
        if (warningBean != null) {
            id = warningBean.getId();
        }

        HttpMethods.getInstance().epidemicWarning(state, type, medicineId, id, new ProgressSubscriber<>(new SubscriberOnNextListener<EpidemicWarningResult>() {
            @Override
            public void onNext(EpidemicWarningResult epidemicWarningResult) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                if (smartRefresh == null) {
                    return;
                }
                if (warningBean == null) {
                    warningBeans.clear();
                    if (epidemicWarningResult != null) {
                        fillWarningList(epidemicWarningResult, warningType);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (epidemicWarningResult != null) {
                        fillChildBeansByState(epidemicWarningResult, warningBean);
                    }
                }

                EmptyListViewUtil.setEmptyViewState(warningBeans, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Sends warningType and firstFilter. A null result leaves the current rows untouched even on a
     * full reload, unlike loadEpidemicWarning, which clears first.
     */
    private void loadEpidemicWarningByType(int state, WarningBean warningBean) {
        String id = "";
        if (warningBean != null) {
            id = warningBean.getId();
        }

        HttpMethods.getInstance().getEpidemicWarning(state, warningType, id, firstFilter, new ProgressSubscriber<>(new SubscriberOnNextListener<EpidemicWarningResult>() {
            @Override
            public void onNext(EpidemicWarningResult epidemicWarningResult) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                if (smartRefresh == null) {
                    return;
                }

                if (epidemicWarningResult != null) {
                    // No bean means a full reload; a bean means only its children are refreshed,
                    // through fillChildBeansByType.
                    if (warningBean == null) {
                        warningBeans.clear();
                        fillWarningList(epidemicWarningResult, warningType);
                        adapter.notifyDataSetChanged();
                    } else {
                        fillChildBeansByType(epidemicWarningResult, warningBean);
                    }
                }

                EmptyListViewUtil.setEmptyViewState(warningBeans, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Unknown codes keep the current filter. The refresh it starts runs updateFilterFromRadio
     * first, so the host's radio selection decides the final filter unless no button is checked.
     */
    public void onFilterChanged(int value) {
        firstFilterValue = value;
        Boolean filldFilter = null;
        if (value == 1) {
            filldFilter = true;
        } else if (value == 2) {
            filldFilter = false;
        } else if (value == -1) {
            filldFilter = null;
        } else {
            filldFilter = firstFilter;
        }
        firstFilter = filldFilter;
        // Skipped once the view is destroyed, because unbinding nulls the field.
        if (smartRefresh != null) {
            smartRefresh.autoRefresh();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a screen this fragment launched with 305 reloads the list.
        if (resultCode == Activity.RESULT_OK && requestCode == 305) {
            if (smartRefresh != null) {
                smartRefresh.autoRefresh();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields before initUI and the other lifecycle hooks
        // touch them.
        unbinder25 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; that is the signal the network callbacks check before
        // updating the UI.
        unbinder25.unbind();
    }

    /**
     * Holds the binding from onCreateView until onDestroyView releases it.
     */
    Unbinder unbinder25;
}
