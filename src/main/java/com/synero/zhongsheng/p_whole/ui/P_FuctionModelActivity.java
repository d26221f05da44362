/*
 * Shows the functions of one module as a vertical list of titled sections, each holding the
 * functions that the logged-in user's permissions grant in one group. initUI reads the launching
 * intent (module type, title, farm id, a JSON list of key/value counts and an eliminCount) and
 * wires an adapter over modelBeanList. initData keeps the LoginUtils permissions whose model type
 * matches and buckets a built function bean for each into groupedMap by group code. initComponent
 * turns each bucket into a section bean, copies counts whose key equals a permission code, and
 * refreshes the adapter. initUI must therefore run before initData, and both before initComponent,
 * because each reads fields the earlier one sets.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.GroupType;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.home.model.NewModelHomeFuctionBean;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.ui.util.SelectOperationDialogUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 按分组展示某一模块下的功能列表
 */
public class P_FuctionModelActivity extends BaseActivity {
    //模块类型
    private int moduleType;
    /**
     * Filled only by ButterKnife.bind in onCreate. initUI sets its decoration, adapter and layout
     * manager, so that bind must have run before initUI touches this view.
     */
    @BindView(R.id.fuction_list)
    RecyclerView fuctionList;
    /**
     * Created in initUI over modelBeanList. initComponent calls notifyDataSetChanged on it, so
     * initComponent must not run before initUI.
     */
    private ModelTagRecyclerviewAdapter adapter;
    //key:分组 示例配种  值是当前分组功能列表
    private Map<Integer, java.util.List<NewHomeFuctionBean>> groupedMap = new TreeMap<>();

    /**
     * Holds one section bean per groupedMap key, appended by initComponent in ascending key order.
     * This is the list passed to the adapter's constructor. Nothing here clears it, so every
     * further initComponent call appends another full set of sections.
     */
    private List<NewModelHomeFuctionBean> modelBeanList = new ArrayList<>();
    /**
     * Comes from the "eliminCount" intent extra, 0 when that extra is absent. It is set as the num
     * only on the section whose key equals the SYSTEM_EXCPTION_SHEEP group code.
     */
    private int eliminCount;
    /**
     * Key/value pairs parsed from the "json" extra. A pair whose key equals a function's
     * permission code supplies that function's count. initUI replaces this initial empty list,
     * possibly with null, and initComponent checks for null before matching.
     */
    private List<EnumKeyValue> list = new ArrayList<>();

    /**
     * Layout for this screen. The fuction_list view bound above is looked up in it.
     */
    @Override
    public int getContentViewId() {
        return R.layout.fuction_model_layout;
    }

    /**
     * Builds one section bean per groupedMap entry, then refreshes the list. groupedMap is a
     * TreeMap, so sections come out in ascending group code order whatever order the permissions
     * arrived in: keys inserted as 5, 1, 3 give sections 1, 3, 5. groupedMap must already be
     * filled by initData, and the adapter, list and eliminCount must already be set by initUI.
     */
    @Override
    public void initComponent() {
        for (Map.Entry<Integer, List<NewHomeFuctionBean>> entry : groupedMap.entrySet()) {
            List<NewHomeFuctionBean> list1 = entry.getValue();
            NewModelHomeFuctionBean newModelHomeFuctionBean = new NewModelHomeFuctionBean();
            // A group code that GroupType does not know still yields a section, but with no title
            // and no num set.
            if (GroupType.fromCode(entry.getKey()) != null) {
                newModelHomeFuctionBean.setTitle(GroupType.fromCode(entry.getKey()).getLabel());
                // Only the system-exception group gets eliminCount as its num. Every other section
                // leaves num unset.
                if (GroupType.SYSTEM_EXCPTION_SHEEP.getCode() == entry.getKey()) {
                    newModelHomeFuctionBean.setNum(eliminCount);
                }
            }
            // The group's function beans are attached in the order initData added them. Counts are
            // applied only when the group has a list.
            if (list1 != null) {
                newModelHomeFuctionBean.setNewHomeFuctionBeanList(list1);
                // list is null when the "json" extra was missing, because Gson returns null for a
                // null string. In that case no function gets a count.
                if (list != null) {
                    for (NewHomeFuctionBean newHomeFuctionBean : newModelHomeFuctionBean.getNewHomeFuctionBeanList()
                    ) {
                        // Each function is compared against every key/value pair. There is no
                        // break after a match, so if the JSON holds the same key twice, the later
                        // pair's value is the one kept.
                        for (EnumKeyValue bean: list
                        ) {
                            // TextUtils.equals treats two nulls as equal and a null against a
                            // non-null value as unequal. Example: a function with permission
                            // "api:sheepEliminate:list" and a pair with that key and value "7" get
                            // setCount(DoubleUtil.stringIntToDouble("7")).
                            if (TextUtils.equals(newHomeFuctionBean.getPermission(),bean.getKey())) {
                                newHomeFuctionBean.setCount(DoubleUtil.stringIntToDouble(bean.getValue()));
                            }

                        }

                    }

                }
            }
            // Added whether or not the group had a known title or a list, so each groupedMap entry
            // produces exactly one section per call.
            modelBeanList.add(newModelHomeFuctionBean);
        }
        // Tells the adapter that its backing list changed wholesale, so the RecyclerView rebinds
        // every visible row instead of animating individual inserts.
        adapter.notifyDataSetChanged();
    }

    /**
     * Groups the user's permissions for this module by group code. Example: with moduleType 3 and
     * permissions A (model 3, group 2), B (model 1), C (model 3, group 2) and D (model 3, group
     * 1), groupedMap becomes {1: [D], 2: [A, C]} and B is dropped. It reads moduleType, so initUI
     * must run first.
     */
    @Override
    public void initData() {
        // A null permission list leaves groupedMap empty, and the screen then shows no sections.
        List<ApiPermission> apiPermissionList1 = LoginUtils.getPermissions();
        if (apiPermissionList1 != null) {
            for (ApiPermission apiPermission : apiPermissionList1
            ) {
                // Only permissions of this screen's module are kept. With no "type" extra,
                // moduleType is 0, so only permissions with model type 0 pass.
                if (apiPermission.getModelType() != moduleType) {
                    continue;
                }
                // Gets or creates the bucket for this group. Within a bucket, beans keep the order
                // that LoginUtils returned the permissions in.
                List<NewHomeFuctionBean> list = groupedMap.get(apiPermission.getGroupType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Every kept permission yields a bean, including codes for which buildFunctionBean
                // has no icon case.
                list.add(buildFunctionBean(apiPermission));
                // Stores a newly created list. For an existing list it replaces the entry with the
                // same list object, which changes nothing.
                groupedMap.put(apiPermission.getGroupType(), list);

            }
        }
    }

    /**
     * Reads the launch intent and sets up the RecyclerView. The adapter is built before the counts
     * are parsed, but it only renders modelBeanList, and that list stays empty until initComponent
     * fills it.
     */
    @Override
    public void initUI() {
        // Dialog helper built on this activity and its support fragment manager. It is handed to
        // the adapter rather than kept as a field.
        SelectOperationDialogUtil selectOperationDialogUtil = new SelectOperationDialogUtil(this, getSupportFragmentManager());
        // Defaults to 0 when the caller sends no "type" extra. initData filters permissions on
        // this value.
        moduleType = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String farmId = getIntent().getStringExtra("farmId");
        setTitle(title);
        // The adapter is given modelBeanList and the farmId extra; farmId is null if the caller
        // omitted it. initComponent later appends to that same list field and calls
        // notifyDataSetChanged, which is how rows appear.
        adapter = new ModelTagRecyclerviewAdapter(modelBeanList, context, farmId,selectOperationDialogUtil);
        // Vertical item decoration. setDrawable replaces the default divider, so the gap between
        // sections is drawn with the given shape.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_decoration_transparent_10dp_shape));
        fuctionList.addItemDecoration(dividerItemDecoration);
        fuctionList.setAdapter(adapter);
        // Vertical linear layout, so sections stack top to bottom in modelBeanList order.
        fuctionList.setLayoutManager(new LinearLayoutManager(context));
        // Expected to hold a JSON array of key/value objects. A missing extra gives a null string,
        // which Gson turns into a null list. Malformed JSON makes fromJson throw
        // JsonSyntaxException.
        String json = getIntent().getStringExtra("json");
        // Defaults to 0 when the extra is absent. initComponent reads it for the system-exception
        // section only.
        eliminCount = getIntent().getIntExtra("eliminCount",0);
        // The anonymous TypeToken subclass keeps the generic List<EnumKeyValue> type, so Gson
        // builds EnumKeyValue elements. This local shadows the field and is assigned to it on the
        // next line.
        List<EnumKeyValue> list = GsonUtil.getInstance().getGson().fromJson(json, new TypeToken<List<EnumKeyValue>>() {
        }.getType());
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields such as fuctionList from the inflated layout. It runs after
        // super.onCreate, and the lookup only finds the view once the content view has been set.
        ButterKnife.bind(this);
    }

    /**
     * Builds the row bean for one permission. The code and display name are always copied, then
     * the switch picks a drawable and, for some codes, a group title. Codes not listed return
     * early with neither set, so their beans still appear in their section with resId and group
     * title left at the bean's defaults.
     */
    private NewHomeFuctionBean buildFunctionBean(ApiPermission apiPermission) {
        NewHomeFuctionBean newHomeFuctionBean = new NewHomeFuctionBean();
        // initComponent later matches this permission code against the JSON keys to assign counts.
        newHomeFuctionBean.setPermission(apiPermission.getCode());
        newHomeFuctionBean.setTitle(apiPermission.getDisplayName());
        int resId;
        //为空时不设置分组标题
        String groupTitle = null;
        String permission = apiPermission.getCode();
        // A switch on a String compares with equals, so codes must match exactly, case included. A
        // null code throws NullPointerException here, after permission and title are already set
        // on the bean. Many cases fall through so that several codes share one drawable.
        switch (permission) {
            case "api:farmCategoryParam:update":
                resId = R.drawable.hint_param_setting;
                break;
            case "api:categoryParam:update":
                resId = R.drawable.waring_param_setting;
                break;
            // Three unrelated codes share the notice list icon. Falling through shares only the
            // resId assignment; each bean keeps its own permission and title.
            case "api:epidemicPro:set":
            case "api:app.noticeSettingList:list":
            case "api:farmPedigreeList:insert":
                resId = R.drawable.notice_list_icon;
                break;
            case "api:sheepAllCategoryInfo:insert":
                //品种参数设置
                resId = R.drawable.varieties_param_setting;
                break;
            // Example of fall-through: "api:sheepInfo:input", "api:san.insertSheep:list" and
            // "api:app.addWeakLambCode:insert" all get ic_add_black_24dp and no group title.
            case "api:sheepInfo:input":
            case "api:san.insertSheep:list":
            case "api:app.addWeakLambCode:insert":
                resId = R.drawable.ic_add_black_24dp;
                break;
            case "api:recoverySheep:report":
            case "api:sheepInfo:update":
                resId = R.drawable.ic_beenhere_black_24dp;
                break;
            case "api:pedigree:update":
                resId = R.drawable.ic_shuffle_black_24dp;
                break;
            case "api:sheepInfo:insert":
                resId = R.drawable.ic_bookmark_blue_24dp;
                break;
            case "api:bindingEgophony:insert":
                resId = R.drawable.ic_adjust_black_24dp;
                break;
            case "api:app.updateSheepInfoMessge:update":
            case "api:app.p_updateWeakLambEartag:update":
                resId = R.drawable.ic_update_sheep_info_messge;
                break;
            case "api:chart:fragment:farmingNum":
            case "api:farmingNum:com":
                resId = R.drawable.ic_rounded_corner_black_24dp;
                break;
            case "api:home:monitor:state":
            case "api:state:com":
                resId = R.drawable.ic_casino_black_24dp;
                break;
            case "api:app.p_sheepStatusShedStatis:manager":
            case "api:app.p_sheepFoldDistribution:manager":
                resId = R.drawable.fold_state_icon;
                break;
            case "api:home:monitor:sheed":
            case "api:app.p_sheepShedDistribution:manager":
            case "api:app.batchSheepShedDistribution:manager":
            case "api:home:coreShedDistribution:list":
            case "api:app.p_lactatingShedDistri:list":
            case "api:app.p_sheepShedDistribution:com":
                resId = R.drawable.ic_apps_black_24dp;
                break;
            case "api:app.paritySturcture:analysis":
            case "api:paritySturcture:com":
                resId = R.drawable.parity_structure_icon;
                break;
            case "api:app.ageStructure:analysis":
            case "api:app.ageStructure:com":
                resId = R.drawable.age_structure_icon;
                break;
            case "api:app.sheepFlockStructure:analysis":
            case "api:app.cashemreThinstructure:chart":
            case "api:app.sheepFlockStructure:com":
                resId = R.drawable.flock_sheep_structure_icon;
                break;
            case "api:sheepException:query":
                resId = R.drawable.exception_list;
                break;
            case "api:sheepTreatment:report":
                resId = R.drawable.treatment;
                break;
            case "api:cureSheepList:query":
                resId = R.drawable.treatment_list;
                break;
            case "api:sheepRecovery:report":
                resId = R.drawable.recovery;
                break;
            case "api:app.p_waitAntiepidemicShedFold:list":
            case "api:sheepEpidemic:insert":
            case "api:app.waitAntiepidemicShedFold:list":
            case "api:app.newAntiepidemic:report":
                resId = R.drawable.epidemic;
                break;
            case "api:sheepDeath:report":
                resId = R.drawable.death;
                break;
            case "api:app.p_insurance:list":
                resId = R.drawable.insurance_icon;
                break;
            case "api:app.p_reportAbortion:manager":
            case "api:sheepAbortion:report":
            case "api:app.weaningDeath:list":
            case "api:weakLambSheepCodeList:list":
                resId = R.drawable.report_abortion;
                break;
            case "api:farmDisinfectionShed:query":
            case "api:app.disinfectionList:list":
            case "api:disinfectionShedOut:do":
            case "api:disinfectantList:list":
                resId = R.drawable.disinfection;
                break;
            case "api:app.reportDetectionResult:report":
                resId = R.drawable.report_check_result;
                break;
            case "api:app.reportDealStyle:report":
                resId = R.drawable.deal_reault_report;
                break;
            case "api:app.diseaseDeection:action":
                //添加病检
                resId = R.drawable.add_ill_check;
                break;
            case "api:app.prescriptionList:list":
                resId = R.drawable.prescription_list_icon;
                break;
            case "api:app.addPrescription:add":
            case "api:app.environmentMonitor:update":
                resId = R.drawable.prescription_add_icon;
                break;
            case "api:chart:fragment:costAnalysic":
                resId = R.drawable.benefit_analysics;
                break;
            case "api:chart:fragment:sell":
            case "api:app.eweProductionRankings:analysis":
            case "api:app.eweProductionRankingsSingle:analysis":
                resId = R.drawable.sell_reports;
                break;
            // First case that sets a group title: "api:app.p_sheepFlow:manager" gets
            // add_sheep_flow_icon and the group title "转羊调度". Cases that assign no title leave
            // groupTitle null and skip setGroupTitle.
            case "api:app.p_sheepFlow:manager":
                resId = R.drawable.add_sheep_flow_icon;
                groupTitle = "转羊调度";
                break;
            case "api:app.p_TurnFold:manager":
            case "api:san.changeFold:list":
                resId = R.drawable.ic_turn_fold_24dp;
                break;
            case "api:feedingOutMaterial:out":
                resId = R.drawable.ic_feeding_out_24dp;
                groupTitle = "饲喂";
                break;
            // Most breeding codes from here on share the group title "配种". That value is stored on
            // the function bean and is separate from the section title that initComponent takes
            // from GroupType.
            case "api:sheepOneKeyStartBreeding:insert":
                resId = R.drawable.ic_one_key_24dp;
                groupTitle = "配种";
                break;
            case "api:p_sheepStopBreeding:insert":
            case "api:newSheepStopBreeding:list":
            case "api:batchStopBreeding:insert":
                //停止配种
                resId = R.drawable.ic_stop_breeding_24dp;
                groupTitle = "配种";
                break;
            case "api:collectSheepSperm:insert":
                resId = R.drawable.ic_collect_sheep_sperm_24dp;
                groupTitle = "配种";
                break;
            // Unlike the collect-sperm insert code above, which uses "配种", the list and com codes
            // get a different icon and their own group title.
            case "api:collectSheepSperm:list":
            case "api:collectSheepSperm:com":
                //采精
                resId = R.drawable.wait_sell_list_icon;
                groupTitle = "种公羊采精列表";
                break;
            case "api:sheepFirstArtificialInsemination:insert":
                resId = R.drawable.ic_artificial_insemination_24dp;
                groupTitle = "配种";
                break;
            case "api:sheepEmbryoTransfer:insert":
                resId = R.drawable.ic_embryo_transfer_24dp;
                groupTitle = "配种";
                break;
            case "api:app.p_pregnancyt:manager":
            case "api:app.p_secondPregnancyt:manager":
            case "api:batchFirstPregnancyt:manager":
            case "api:batchSecondPregnancyt:manager":
            case "api:san.pregnancyAdd:list":
                resId = R.drawable.ic_settings_remote_black_24dp;
                groupTitle = "孕检";
                break;
            // Shares the remote-settings icon with the pregnancy cases above but carries a
            // different group title, so an identical icon does not imply an identical group title.
            case "api:app.alreadyPregnancy:manager":
                resId = R.drawable.ic_settings_remote_black_24dp;
                groupTitle = "已妊娠孕检";
                break;
            case "api:sheepCoreEliminate:insert":
            case "api:sheepCoreNew:list":
                resId = R.drawable.ic_core_eliminate_24dp;
                groupTitle = "育种";
                break;
            case "api:sheepEliminate:list":
                resId = R.drawable.propasal_elimin;
                groupTitle = "决策";
                break;
            case "api:reportEliminate:report":
                resId = R.drawable.ic_sheep_eliminate_24dp;
                groupTitle = "决策";
                break;
            // Elimination codes are split across two group titles: the list and report codes above
            // use "决策", while this update code and the stay codes below use "上报".
            case "api:eliminate:update":
                resId = R.drawable.report_prop_elimi;
                groupTitle = "上报";
                break;
            case "api:stayEliminate:list":
                resId = R.drawable.wait_elimi;
                groupTitle = "上报";
                break;
            case "api:stayTurnOutEliminate:list":
                resId = R.drawable.stay_out_elimin;
                groupTitle = "上报";
                break;
            // Five exception codes fall through to one icon and the group title "上报". The same
            // icon is reused later by "api:sheepAbnormal:report", but that case sets no group
            // title.
            case "api:app.p_deliveryBefore:exception":
            case "api:app.p_deliveryAfter:exception":
            case "api:app.p_emaciation:exception":
            case "api:app.p_mastitis:exception":
            case "api:app.p_reportException:manager":
                //异常上报
                resId = R.drawable.ic_sheep_abnormal_24dp;
                groupTitle = "上报";
                break;
            case "api:sheepAddCoreEliminate:insert":
                resId = R.drawable.ic_add_core_eliminate_24dp;
                groupTitle = "育种";
                break;
            case "api:app.p_stayingMatingList:manager":
                resId = R.drawable.ic_stay_breeder_24dp;
                groupTitle = "配种";
                break;
            case "api:app.p_startNaturalBreeding:manager":
            case "api:app.p_startNaturalBreeding:batch":
                //开始配种
                resId = R.drawable.ic_start_breeding_24dp;
                groupTitle = "配种";
                break;
            case "api:app.breedingSheepReplace:manager":
                resId = R.drawable.replace_icon;
                groupTitle = "配种";
                break;
            case "api:calcullatorInbreeding:out":
                resId = R.drawable.ic_caculator_breeding24dp;
                groupTitle = "其他";
                break;
            case "api:breedingRamCountByFold:query":
            case "api:breedingRamCountByFold:com":
                resId = R.drawable.ic_ram_count_24dp;
                groupTitle = "配种";
                break;
            case "api:sheepInputRamMessage:insert":
            case "api:estrousRamRecommed:list":
            case "api:app.breeding:manager":
                resId = R.drawable.ic_input_ram_messge24dp;
                groupTitle = "配种";
                break;
            case "api:app.waitBreedWarningSheep:list":
                resId = R.drawable.icon_await_deal;
                groupTitle = "配种";
                break;
            // These weaning codes set no group title. "api:p_sheepBeWeaned:insert" further down
            // reuses ic_weane_ewe_24dp with the title "断奶".
            case "api:sheepBeWeaned:insert":
            case "api:weaningBatch:insert":
            case "api:seedBreeding:insert":
                //断奶批次
                resId = R.drawable.ic_weane_ewe_24dp;
                break;
            case "api:weaningBatchSet:insert":
                //断奶批次设置
                resId = R.drawable.weaing_fold_setup_icon;
                break;
            case "api:prbatchSetup:insert":
                //预备批次设置
                resId = R.drawable.pre_batch_setup_icon;
                break;
            case "api:expGrowingBatch:insert":
                resId = R.drawable.stage_change_icon;
                break;
            case "api:stageDistrc:list":
            case "api:stageDistrc:com":
                resId = R.drawable.received_list;
                break;
            case "api:breedDistrc:list":
            case "api:breedDistrc:com":
                resId = R.drawable.breed_area_list;
                break;
            case "api:areaDistrc:list":
            case "api:areaDistrc:com":
                resId = R.drawable.feeding_area_list;
                break;
            case "api:expGrowpingChange:insert":
                resId = R.drawable.batch_sheep_change;
                break;
            case "api:batchFoldChange:insert":
                //批次转栏
                resId = R.drawable.batch_fold_change;
                break;
            case "api:batchCustmName:insert":
                //批次经营备注
                resId = R.drawable.add_remarks;
                break;
            case "api:batchNewAdd:insert":
            case "api:batchSplit:insert":
                resId = R.drawable.add_pedigree;
                break;
            case "api:p_sheepBeWeaned:insert":
                resId = R.drawable.ic_weane_ewe_24dp;
                groupTitle = "断奶";
                break;
            case "api:sheepEstrus:insert":
                resId = R.drawable.ic_estrus_24dp;
                groupTitle = "配种";
                break;
            case "api:app.p_fastSubmitEstrus:manager":
                resId = R.drawable.qiuck_report;
                groupTitle = "配种";
                break;
            // The two delivery page codes carry "接产". The two codes just below reuse the same icon
            // with no group title.
            case "api:app.p_deliveryPage:manager":
            case "api:app.p_multipleDeliveryPage:manager":
                resId = R.drawable.ic_pregnancy_diagnosis_24dp;
                groupTitle = "接产";
                break;
            case "api:san.delivery:list":
            case "api:deliveryDiagnosis:insert":
                resId = R.drawable.ic_pregnancy_diagnosis_24dp;
                break;
            case "api:sheepPerformanceMeasurement:query":
                resId = R.drawable.ic_performance_measure_24dp;
                groupTitle = "育种";
                break;
            case "api:app.mesureSheep:mesure":
            case "api:turnFarmWeight:mesure":
            case "api:weaningWeight:mesure":
            case "api:app.p_mesureSheep:mesure":
            case "api:app.mesureSheep:list":
            case "api:app.measureCount:list":
            case "api:app.measureCountShed:list":
            case "api:app.measureDelCount:list":
                //添加测定
                resId = R.drawable.measure_icon;
                groupTitle = "育种";
                break;
            // Same measure_icon as the case above, but lactation weighing gets its own group title
            // instead of "育种". "api:app.cashmereGoatsMeasure:measure" later reuses the icon with
            // no group title.
            case "api:lactationWeight:mesure":
            case "api:lactationWeightList:rcord":
                resId = R.drawable.measure_icon;
                groupTitle = "泌乳量测定";
                break;
            case "api:measureBatch:set":
                //测定批次设置
                resId = R.drawable.pre_batch_setup_icon;
                groupTitle = "育种";
                break;
            case "api:measureStage:setting":
                //生长阶段设置
                resId = R.drawable.satge_sheep;
                groupTitle = "育种";
                break;
            case "api:measureBatch:list":
                resId = R.drawable.feeding_area_list;
                groupTitle = "育种";
                break;
            case "api:measureBatchRecord:list":
                resId = R.drawable.sheep_flow_list_icon;
                groupTitle = "育种";
                break;
            case "api:app.p_stayingPregnancyList:manager":
                resId = R.drawable.ic_format_list_numbered_black_24dp;
                groupTitle = "孕检";
                break;
            case "api:san.breeding:list":
                resId = R.drawable.ic_list_black_24dp;
                break;
            case "api:app.weakLambCodeList:list":
                resId = R.drawable.ic_list_black_24dp;
                groupTitle = "接产";
                break;
            // Sets only the icon. The group title stays at the bean's default because
            // setGroupTitle is skipped.
            case "api:san.pregnancy:list":
                resId = R.drawable.ic_featured_play_list_black_24dp;
                break;
            case "api:deliveryDiagnosisList:query":
            case "api:app.p_preLatePregnancy:manager":
                resId = R.drawable.ewe_sheep;
                groupTitle = "接产";
                break;
            case "api:app.cashmereGoatsMeasure:measure":
                resId = R.drawable.measure_icon;
                break;
            case "api:app.addMatingPlan:plan":
                //新增配种计划
                resId = R.drawable.breeding_plan;
                groupTitle = "配种";
                break;
            case "api:app.matingPlanList:plan":
                //配种计划列表
                resId = R.drawable.breeding_plan_list;
                groupTitle = "配种";
                break;
            case "api:app.estrusPageMathing:list":
                //发情匹配
                resId = R.drawable.oestrus_list;
                break;
            case "api:app.waitingCollectionSpermList:list":
                resId = R.drawable.waiting_sperm_list;
                groupTitle = "配种";
                break;
            case "api:app.uploadSheepPhoto:upload":
                resId = R.drawable.upload_photo_sheep_icon;
                groupTitle = "育种";
                break;
            case "api:app.p_sheepFlowList:manager":
                resId = R.drawable.sheep_flow_list_icon;
                groupTitle = "转羊调度";
                break;
            case "api:app.p_sheeplocation:manager":
            case "api:app.p_singleSheeplocation:manager":
            case "api:eliminsingleSheeplocation:manager":
                resId = R.drawable.sheep_location_icon;
                groupTitle = "其他";
                break;
            // Reuses sheep_location_icon from the cases above, but with the group title "转栏"
            // instead of "其他".
            case "api:sheepTurnFold:report":
                resId = R.drawable.sheep_location_icon;
                groupTitle = "转栏";
                break;
            case "api:app.p_sheepFoldDefinition:manager":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "其他";
                break;
            case "api:app.p_stateFoldChangeList:manager":
                resId = R.drawable.state_change_list_icon;
                break;
            case "api:app.p_stayingTurnGourp:manager":
                resId = R.drawable.staying_turn_group_icon;
                groupTitle = "配种";
                break;
            // Both trial-estrus codes share one icon and set no group title.
            case "api:app.p_stayingTrialEstrus:manager":
            case "api:app.p_sheepTrialEstrus:manager":
                resId = R.drawable.trial_estrus_icon;
                break;
            case "api:weanedEwe:insert":
                resId = R.drawable.ewe_sheep;
                groupTitle = "母羊断奶";
                break;
            case "api:app.waitWeaningWarningSheep:list":
                resId = R.drawable.icon_await_deal;
                groupTitle = "母羊断奶";
                break;
            // Many groups share the fold-definition icon; only the group title differs between
            // this block and the blocks below. For example, "api:app.p_weaning:report" gets "接产"
            // and "api:deathLambEwe:list" gets its own title.
            case "api:app.p_toBeBreededLocation:report":
            case "api:app.p_breedingRamLocation:report":
            case "api:app.p_toBePregnancyDefinition:report":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "配种";
                break;
            case "api:app.p_toBeWeaningLocation:report":
            case "api:app.weaningFoster:report":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "羊羔寄养";
                break;
            case "api:deathLambEwe:list":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "羔羊死亡列表";
                break;
            case "api:app.p_Pregnancy:report":
            case "api:app.p_prePregnancy:report":
            case "api:app.p_laterPregnancy:report":
            case "api:app.p_toEmptyEweDefinition:report":
            case "api:app.p_toBeElimiDefinition:report":
            case "api:app.p_toEmptyEweLocation:report":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "其他羊栏定义";
                break;
            case "api:app.p_weaning:report":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "接产";
                break;
            case "api:app.p_toYoungRamDefinition:report":
            case "api:app.p_breedingRamDefinition:report":
            case "api:app.p_toYoungEweDefinition:report":
            case "api:app.p_toYoungEweLocation:report":
            case "api:app.p_toYoungRamLocation:report":
            case "api:app.p_toBeYoungDefinition:report":
                resId = R.drawable.sheep_fold_denfinition_icon;
                groupTitle = "断奶";
                break;
            // Same group title as the fold-definition block above, but a different icon.
            case "api:app.p_toBeEmptyDefinition:report":
                resId = R.drawable.empty_fold_icon;
                groupTitle = "其他羊栏定义";
                break;
            // The farm turn and site turn codes share farm_dispatch but carry different group
            // titles.
            case "api:app.sheepFarmTurn:update":
                resId = R.drawable.farm_dispatch;
                groupTitle = "转羊调度";
                break;
            case "api:app.sheepsiteTurn:update":
                resId = R.drawable.farm_dispatch;
                groupTitle = "转场调度单";
                break;
            case "api:app.sheepFarmTurnList:list":
            case "api:app.turnSiteBatcnList:list":
                resId = R.drawable.farm_dispatch_list_icon;
                groupTitle = "转羊调度";
                break;
            case "api:app.turnInsideBatcnList:list":
                resId = R.drawable.farm_inside_list;
                groupTitle = "转羊调度";
                break;
            case "api:app.turnInsideturnt:list":
                resId = R.drawable.farm_inside_turn_icon;
                groupTitle = "转羊调度";
                break;
            case "api:app.parallelFold:update":
                //平行并栏
                resId = R.drawable.parallel_icon;
                break;
            case "api:app.reportTrail:insert":
                resId = R.drawable.reporter_trial_estrusl;
                break;
            case "api:app.foldRepairSheep:insert":
                resId = R.drawable.repair_sheep_icon;
                groupTitle = "其他";
                break;
            // Uses the fold-definition icon without a group title, unlike the other definition
            // codes above.
            case "api:app.p_toBeTrialDefinition:report":
                resId = R.drawable.sheep_fold_denfinition_icon;
                break;
            case "api:app.p_clusteringSheepInfom:select":
                resId = R.drawable.clutering_icon;
                groupTitle = "其他";
                break;
            case "api:app.p_breedingInfo:info":
                resId = R.drawable.clutering_icon;
                groupTitle = "配种信息查询";
                break;
            // From here down to the default, no case sets a group title, so each of these beans
            // keeps its default group title.
            case "api:chart:fragment:dailyGain":
            case "api:dailyGain:com":
                resId = R.drawable.daliy_weight_chart;
                break;
            case "api:chart:fragment:breeding:update":
            case "api:chartBreedingGChangeRecord:form":
            case "api:chart:fragment:breeding":
            case "api:chart:fragment:breeding:com":
                //配种
                resId = R.drawable.breeding_chart;
                break;
            // A broad mix of form, query and experiment codes all fall through to the clustering
            // icon.
            case "api:app.coreChangeRecord:form":
            case "api:app.waitConfirmCoreChange:form":
            case "api:pedigreeQuery:info":
            case "api:pedigreeQueryNew:info":
            case "api:app.breedingForm:form":
            case "api:app.pregnancyForm:form":
            case "api:app.deliveryForm:form":
            case "api:tobeReviewdList:read":
            case "api:dataRead:read":
            case "api:app.experiment:list":
            case "api:app.experimentFeeding:update":
            case "api:app.experimentChart:update":
            case "api:app.schemeSheepRecord:insert":
            case "api:app.experimentFoodSurplus:insert":
            case "api:breedingForm:com":
                resId = R.drawable.clutering_icon;
                break;
            case "api:feedingSheetConsult:form":
            case "api:feedingShedConsult:form":
            case "api:chart:fragment:pregnancyTest":
            case "api:pregnancyTest:com":
                resId = R.drawable.pregnancy_chart;
                break;
            case "api:chart:fragment:product":
            case "api:chart:fragment:productUpdate":
            case "api:breedBatch:chart":
            case "api:fBatch:chart":
            case "api:GBatch:chart":
            case "api:breedBatch:com":
            case "api:productUpdate:com":
            case "api:GBatch:com":
                //产品
                resId = R.drawable.product_chart;
                break;
            case "api:chart:fragment:eliminate":
                //淘汰
                resId = R.drawable.eliminate_chart;
                break;
            case "api:chart:fragment:death":
            case "api:death:com":
                //死亡分析
                resId = R.drawable.death_chart;
                break;
            case "api:chart:fragment:epidemicPrevention":
                //防疫
                resId = R.drawable.eoudenuc_chart;
                break;
            case "api:app.weaningWeight:analysis":
            case "api:app.weaningWeightUpdate:analysis":
            case "api:turnFarmWeight:analysis":
            case "api:weaningWeight:com":
            case "api:turnFarmWeight:com":
                //断奶体重分析
                resId = R.drawable.weaning_analysis_icon;
                break;
            case "api:app.weaningForm:form":
            case "api:weaningForm:com":
                //断奶表单
                resId = R.drawable.weaning_report_icon;
                break;
            case "api:app.birthWeight:analysis":
            case "api:birthWeight:com":
                //初生体重分析
                resId = R.drawable.birth_weight_report_icon;
                break;
            case "api:app.exceptionForm:form":
                //异常表单
                resId = R.drawable.abnormal_report_icon;
                break;
            case "api:app.disinfection:form":
                //消毒表单
                resId = R.drawable.disinfection_report_icon;
                break;
            case "api:app.abortion:form":
                //流产表单
                resId = R.drawable.abortion_report_icon;
                break;
            case "api:chart:fragment:treatment":
                resId = R.drawable.treatment_report_icon;
                break;
            case "api:app.sellFormBatch:sell":
                resId = R.drawable.sell_report_icon;
                break;
            case "api:app.collectionSperm:form":
                //采精表单
                resId = R.drawable.semen_collection_report_icon;
                break;
            case "api:app.embryTransfer:form":
                //胚胎移植表单
                resId = R.drawable.embryo_transfer_report_icon;
                break;
            // All system data-exception list codes share one icon and set no group title.
            case "api:app.fetalDistanceList:list":
            case "api:weaningNoBreeding:list":
            case "api:pukang.eweLambingExceptionList:list":
            case "api:pukang.oestrusExceptionList:list":
            case "api:singlelamb:list":
            case "api:breedNothing:list":
            case "api:continuousAbortion:list":
            case "api:contiunuNoBreed:list":
            case "api:contiunuWeakLamb:list":
            case "api:contiunuDeathLamb:list":
            case "api:deliveryUnqLamb:list":
            case "api:app.sys.breed_exce:list":
            case "api:app.sys.delivery_exce:list":
            case "api:app.sys.weaning_exce:list":
            case "api:app.sys.abortion_exce:list":
            case "api:sys.deliveryNothing:list":
                resId = R.drawable.icon_sys_data_exception;
                break;
            case "api:app.expenditure:sell":
                //开支表单
                resId = R.drawable.expenditure_report_icon;
                break;
            case "api:app.AntificialForm:chart":
            case "api:app.ramBreedingEffiencyList:list":
            case "api:app.lambsLifeRate:chart":
            case "api:app.lambsWeaningRate:chart":
            case "api:app.conceptionRate:chart":
            case "api:app.eliminateAnalysis:chart":
            case "api:app.deathAnalysis:chart":
            case "api:app.diseaseAnalysis:chart":
            case "api:app.eweBreedingEffiencyList:list":
            case "api:app.RamFamilyAnalysis:chart":
            case "api:app.dataAnalysis:chart":
            case "api:app.treatmentAnalysis:chart":
            case "api:app.fertilizerList:form":
            case "api:RamFamilyAnalysis:com":
            case "api:lambsLifeRate:com":
            case "api:lambsWeaningRate:com":
            case "api:eliminateAnalysis:com":
            case "api:formLook:com":
            case "api:deathAnalysis:com":
                // Many analysis and chart codes share ewe_sheep, the same drawable that two
                // delivery codes above use together with the title "接产".
                resId = R.drawable.ewe_sheep;
                break;
            case "api:sheepSale:insert":
            case "api:sheepSaleBatch:insert":
                resId = R.drawable.ic_sheep_sale_24dp;
                break;
            case "api:app.sellSheepAttachments:out":
                resId = R.drawable.ic_sell_sheep_attachments_24dp;
                break;
            case "api:sheepWaitSale:insert":
                //待出售
                resId = R.drawable.icsheep_wait_sale_24dp;
                break;
            case "api:app.quicSell:sell":
            case "api:app.p_quickSell:insert":
                resId = R.drawable.quick_sell_icon;
                break;
            case "api:app.waitSaleList:List":
                //待出售列表
                resId = R.drawable.wait_sell_list_icon;
                break;
            // Each material operation has a plain code and an "n_"-prefixed code that fall through
            // to the same icon. Either code produces the same resId; only the permission and title
            // copied from the permission differ.
            case "api:addMaterialFeed:insert":
            case "api:n_addMaterialFeed:insert":
                //饲料添加
                resId = R.drawable.add_feed;
                break;
            case "api:inMaterialFeed:insert":
            case "api:n_inMaterialFeed:insert":
                //饲料入场
                resId = R.drawable.in_feed;
                break;
            case "api:outMaterialFeed:insert":
            case "api:n_outMaterialFeed:insert":
                //饲料出场
                resId = R.drawable.feed_out;
                break;
            case "api:lossMaterialFeed:insert":
            case "api:n_lossMaterialFeed:insert":
                //饲料损耗
                resId = R.drawable.feed_loss;
                break;
            case "api:addMaterialFeed:list":
            case "api:n_addMaterialFeed:list":
                //饲料列表
                resId = R.drawable.feed_list;
                break;
            case "api:addMaterialVeterinary:insert":
            case "api:n_addMaterialVeterinary:insert":
                //药品添加
                resId = R.drawable.drugs_add;
                break;
            case "api:inMaterialVeterinary:insert":
            case "api:n_inMaterialVeterinary:insert":
                //药品入场
                resId = R.drawable.drug_in;
                break;
            case "api:outMaterialVeterinary:insert":
            case "api:n_outMaterialVeterinary:insert":
                //药品出场
                resId = R.drawable.drug_out;
                break;
            case "api:lossMaterialVeterinary:insert":
            case "api:n_lossMaterialVeterinary:insert":
                //药品损耗
                resId = R.drawable.drug_loss;
                break;
            case "api:addMaterialVeterinary:list":
            case "api:n_addMaterialVeterinary:list":
                resId = R.drawable.drugs_list;
                //药品列表
                break;
            case "api:addMaterialDebris:insert":
            case "api:n_addMaterialDebris:insert":
                //杂品添加
                resId = R.drawable.sundries_add;
                break;
            case "api:inMaterialDebris:insert":
            case "api:n_inMaterialDebris:insert":
                //杂品入场
                resId = R.drawable.sundries_in;
                break;
            case "api:outMaterialDebris:insert":
            case "api:n_outMaterialDebris:insert":
            // A third code joins the debris-out pair and gets the same sundries_out icon.
            case "api:pukang.quickOutOfStock:out":
                //杂品出场
                resId = R.drawable.sundries_out;
                break;
            case "api:lossMaterialDebris:insert":
            case "api:n_lossMaterialDebris:insert":
                //杂品损耗
                resId = R.drawable.sundries_loss;
                break;
            case "api:addMaterialDebris:list":
            case "api:n_addMaterialDebris:list":
                resId = R.drawable.sundries_list;
                //杂品列表
                break;
            case "api:pregnancyDiagnosisList:query":
                resId = R.drawable.ic_format_list_numbered_black_24dp;
                break;
            case "api:app.quickSubmitEstrus:submit":
                resId = R.drawable.qiuck_report;
                break;
            case "api:sheepStartBreeding:insert":
                resId = R.drawable.ic_start_breeding_24dp;
                break;
            case "api:sheepStopBreeding:insert":
                resId = R.drawable.ic_stop_breeding_24dp;
                break;
            case "api:pregnancyDiagnosisList:insert":
                resId = R.drawable.ic_settings_remote_black_24dp;
                break;
            case "api:app.waitAntiepidemicWarningSheep:list":
            case "api:app.waitDeliveryWarningSheep:list":
            case "api:app.waitPregnancyWarningSheep:list":
            case "api:app.waitPregnancyWarningSheepTow:list":
            case "api:app.waitBackWarningSheep:list":
                // Warning-list codes share icon_await_deal here without a group title. The
                // breeding and ewe-weaning warning codes above use the same icon but carry titles.
                resId = R.drawable.icon_await_deal;
                break;
            case "api:sheepAbnormal:report":
                resId = R.drawable.ic_sheep_abnormal_24dp;
                break;
            case "api:farmWarningParam:update":
                resId = R.drawable.abnormal_icon;
                break;
            case "api:sheepMeasureModel:insert":
                resId = R.drawable.model_icon;
                break;
            case "api:customKeyboard:update":
                resId = R.drawable.keyboard_up;
                break;
            case "api:farmExceptionParam:update":
                resId = R.drawable.exception_icon;
                break;
            case "api:coreGroupParam:update":
                resId = R.drawable.icon_core_param;
                break;
            case "api:alreadyPregan:insert":
            case "api:emptyPregan:insert":
                resId = R.drawable.icon_data_report;
                break;
            case "api:eartagParam:update":
            case "api:districtShed:setting":
                resId = R.drawable.eartag_icon;
                break;
            case "api:expGrowingParam:update":
                resId = R.drawable.satge_sheep;
                break;
            case "api:districtLeader:setting":
            case "api:districtMember:setting":
            case "api:userBindShedList:setting":
                resId = R.drawable.area_person;
                break;
            case "api:districtName:setting":
            case "api:groupName:setting":
                resId = R.drawable.farm_area_name;
                break;
            case "api:purchase:read":
            case "api:managementSituation:list":
                resId = R.drawable.business_situation_icon;
                break;
            case "api:saleSituation:list":
            case "api:reportSale:insert":
                resId = R.drawable.report_sale_icon;
                break;
            case "api:initreportInsert:insert":
                resId = R.drawable.init_livestock_icon;
                break;
            case "api:reportInsert:insert":
            case "api:reportInsert:update":
                resId = R.drawable.report_insert_icon;
                break;
            case "api:reportLook:list":
            case "api:livestockOperation:list":
            case "api:reportOperation:list":
            case "api:productDailyForm:list":
            case "api:sheepStockLockRecord:record":
            case "api:reportLook:com":
                resId = R.drawable.livestock_see_icon;
                break;
            case "api:materiel:list":
            case "api:materielHtml:list":
            case "api:reportingMaterial:insert":
            case "api:reportingMaterialHtml:insert":
            case "api:reportingMaterialHtml:update":
            case "api:warmMaterial:list":
                resId = R.drawable.material_icon;
                break;
            case "api:addSalePlan:insert":
                //出售计划添加
                resId = R.drawable.add_sale_plan_icon;
                break;
            // Sale-plan, inventory and stock-lock codes share complete_sale_plan.
            case "api:salePlan:list":
            case "api:shedInventory:list":
            case "api:farmStockLock:insert":
            case "api:lacatationForm:form":
            case "api:shedInventory:com":
                resId = R.drawable.complete_sale_plan;
                break;
            case "api:budgetModel:form":
                resId = R.drawable.analysis_mana_icon;
                break;
            case "api:lacatationReport:insert":
                resId = R.drawable.lactation_icon;
                break;
            case "api:lacatationAnalysis:analysis":
                resId = R.drawable.delivery_analysis_icon;
                break;
            // Unlisted codes return before setResId, so resId is not set for them, and the
            // group-title step is skipped as well.
            default:
                return newHomeFuctionBean;
        }
        // Every case that breaks instead of returning has assigned resId, which Java's
        // definite-assignment rule requires before this read.
        newHomeFuctionBean.setResId(resId);
        // Called only when a case chose a title, so a bean's default group title is never
        // overwritten with null.
        if (groupTitle != null) {
            newHomeFuctionBean.setGroupTitle(groupTitle);
        }
        return newHomeFuctionBean;
    }


}
