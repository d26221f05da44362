/*
 * Shows one of two fixed catalogues of app functions as a vertical list, chosen by the "type"
 * intent extra. initUI fills two field lists of permission keys, then walks the chosen list and
 * turns each key into a NewHomeFuctionBean that carries the key, a drawable resource id and, for
 * some keys, a group title. The beans collect in functionBeans in list order and go through
 * PermissionController.filterPermission. They then back a FuctionListRecyclerviewAdapter on a
 * RecyclerView that has a vertical divider. The view field is injected by ButterKnife in onCreate,
 * so initUI needs that binding in place before it touches the list view.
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
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.newfuction.adapter.FuctionListRecyclerviewAdapter;
import com.synero.zhongsheng.util.PermissionController;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen whose rows are fixed in code: only the intent extras "type" and "title" change what it
 * shows, and the permission filter is the one outside step applied to the rows.
 */
public class P_FuctionListActivity extends BaseActivity {
    /**
     * Injected by ButterKnife.bind(this) in onCreate from the view with id
     * fuction_list_recyclerivew; initUI sets the adapter, divider and layout manager on it, so it
     * must be bound before initUI runs.
     */
    @BindView(R.id.fuction_list_recyclerivew)
    RecyclerView fuctionListRecyclerivew;
    /**
     * Rows in display order. initUI appends one bean per key of the chosen list and never clears
     * this list, so a second initUI call on the same instance would append a second copy of every
     * row.
     */
    private List<NewHomeFuctionBean> functionBeans = new ArrayList<>();
    /**
     * Assigned only in initUI, after the bean list has been filtered, so it is null until then.
     */
    private FuctionListRecyclerviewAdapter adapter;
    /**
     * Report and chart keys, walked when "type" is anything other than exactly "1", including when
     * the extra is absent; none of these beans gets a group title.
     */
    private List<String> chartPermissions =new ArrayList<>();
    /**
     * Function keys for the "1" branch. Rows follow the order of this list because each bean is
     * appended as the loop reaches its key, so moving a line here moves the row on screen.
     */
    private List<String> listPermissions =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate; ButterKnife looks the annotated view up in the
        // activity content present at this point, and fuctionListRecyclerivew is only usable after
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        // Layout id handed to the BaseActivity contract; the layout has to contain a view with id
        // fuction_list_recyclerivew for the @BindView field to resolve.
        return R.layout.fuction_list_layout;
    }

    /**
     * Left empty: this screen does all its setup in initUI.
     */
    @Override
    public void initComponent() {

    }

    /**
     * Left empty as well; no data is loaded, because both catalogues are hard-coded in initUI.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // TextUtils.equals is null-safe, so a missing "type" extra yields null here and later
        // selects the chart branch. Example: type "1" builds rows from listPermissions, while type
        // "2" or no extra builds them from chartPermissions.
        String type = getIntent().getStringExtra("type");
        // The title comes straight from the caller's "title" extra; this class supplies no
        // fallback text.
        setTitle(getIntent().getStringExtra("title"));

        // Both lists are filled on every initUI call, even though only one is walked below. Each
        // string here also serves as a switch label further down, so it must match its case label
        // character for character; a key with no matching case still becomes a row that holds only
        // its permission.
        listPermissions.add("api:app.p_sheeplocation:manager");
        listPermissions.add("api:app.p_singleSheeplocation:manager");
        listPermissions.add("api:app.p_sheepFoldDefinition:manager");
        listPermissions.add("api:app.p_TurnFold:manager");
        listPermissions.add("api:app.p_stayingTurnGourp:manager");
        listPermissions.add("api:app.p_stayingMatingList:manager");
        listPermissions.add("api:app.p_startNaturalBreeding:manager");
        // Same feature key as the line above with a different action suffix; both fall into one
        // case and so share the start-breeding icon and group "配种".
        listPermissions.add("api:app.p_startNaturalBreeding:batch");
        listPermissions.add("api:app.breedingSheepReplace:manager");
        // This key and the two after it share the stop-breeding case, although they differ in
        // prefix and action.
        listPermissions.add("api:p_sheepStopBreeding:insert");
        listPermissions.add("api:newSheepStopBreeding:list");
        listPermissions.add("api:batchStopBreeding:insert");
        listPermissions.add("api:sheepOneKeyStartBreeding:insert");
        listPermissions.add("api:sheepEstrus:insert");
        listPermissions.add("api:app.p_fastSubmitEstrus:manager");
        listPermissions.add("api:app.reportTrail:insert");
        listPermissions.add("api:app.p_sheepTrialEstrus:manager");
        listPermissions.add("api:sheepFirstArtificialInsemination:insert");
        listPermissions.add("api:collectSheepSperm:insert");
        listPermissions.add("api:sheepEmbryoTransfer:insert");
        listPermissions.add("api:app.p_stayingPregnancyList:manager");
        listPermissions.add("api:app.p_pregnancyt:manager");
        listPermissions.add("api:app.alreadyPregnancy:manager");
        listPermissions.add("api:app.p_secondPregnancyt:manager");
        listPermissions.add("api:batchFirstPregnancyt:manager");
        listPermissions.add("api:batchSecondPregnancyt:manager");
        listPermissions.add("api:deliveryDiagnosisList:query");
        listPermissions.add("api:app.p_deliveryPage:manager");
        listPermissions.add("api:app.p_multipleDeliveryPage:manager");
        listPermissions.add("api:app.weakLambCodeList:list");
        listPermissions.add("api:sheepBeWeaned:insert");
        listPermissions.add("api:weaningBatch:insert");
        listPermissions.add("api:weaningBatchSet:insert");
        listPermissions.add("api:prbatchSetup:insert");
        listPermissions.add("api:expGrowingBatch:insert");
        listPermissions.add("api:seedBreeding:insert");
        listPermissions.add("api:stageDistrc:list");
        listPermissions.add("api:breedDistrc:list");
        listPermissions.add("api:areaDistrc:list");
        listPermissions.add("api:expGrowpingChange:insert");
        listPermissions.add("api:batchFoldChange:insert");
        listPermissions.add("api:p_sheepBeWeaned:insert");
        listPermissions.add("api:sheepInputRamMessage:insert");
        listPermissions.add("api:breedingRamCountByFold:query");
        // The five exception keys from here to the mastitis entry all map to one case, so they
        // show the same abnormal-sheep icon under group "上报".
        listPermissions.add("api:app.p_reportException:manager");
        listPermissions.add("api:app.p_deliveryBefore:exception");
        listPermissions.add("api:app.p_deliveryAfter:exception");
        listPermissions.add("api:app.p_emaciation:exception");
        listPermissions.add("api:app.p_mastitis:exception");
        listPermissions.add("api:eliminate:update");
        listPermissions.add("api:sheepEliminate:list");
        listPermissions.add("api:sheepPerformanceMeasurement:query");
        // The measurement keys on these lines are split across cases: three share a case, and
        // turnFarmWeight:mesure has its own case with the same icon and group.
        listPermissions.add("api:app.mesureSheep:mesure");
        listPermissions.add("api:turnFarmWeight:mesure");
        listPermissions.add("api:weaningWeight:mesure");
        listPermissions.add("api:app.p_mesureSheep:mesure");
        listPermissions.add("api:sheepAddCoreEliminate:insert");
        listPermissions.add("api:sheepCoreEliminate:insert");
        listPermissions.add("api:sheepCoreNew:list");
        listPermissions.add("api:feedingOutMaterial:out");
        listPermissions.add("api:calcullatorInbreeding:out");
        listPermissions.add("api:app.waitingCollectionSpermList:list");
        listPermissions.add("api:app.estrusPageMathing:list");
        // The san.* keys get icons in the switch, but only san.pregnancyAdd also gets a group
        // title.
        listPermissions.add("api:san.delivery:list");
        listPermissions.add("api:san.changeFold:list");
        listPermissions.add("api:san.pregnancyAdd:list");
        listPermissions.add("api:san.breeding:list");
        listPermissions.add("api:san.pregnancy:list");
        listPermissions.add("api:app.cashmereGoatsMeasure:measure");
        listPermissions.add("api:app.addMatingPlan:plan");
        listPermissions.add("api:app.matingPlanList:plan");
        listPermissions.add("api:app.uploadSheepPhoto:upload");

        listPermissions.add("api:app.p_sheepFlow:manager");//羊只流动
        listPermissions.add("api:app.p_sheepFlowList:manager");//羊只流动列表
        listPermissions.add("api:app.p_stateFoldChangeList:manager");//冲羔羊只调度表

        listPermissions.add("api:app.p_stayingTrialEstrus:manager");//待试情羊只表
        listPermissions.add("api:app.p_preLatePregnancy:manager");//早晚间孕检

        listPermissions.add("api:app.p_toBeBreededLocation:report");//待配母羊定位表
        listPermissions.add("api:app.p_breedingRamLocation:report");//种羊定位表
        listPermissions.add("api:app.p_toBeWeaningLocation:report");//待断奶母羊定位
        listPermissions.add("api:app.p_toBeTrialDefinition:report");//待试情羊群
        listPermissions.add("api:app.p_toBePregnancyDefinition:report");//待孕检羊群
        listPermissions.add("api:app.p_Pregnancy:report");//妊娠羊群（不分早晚）
        listPermissions.add("api:app.p_prePregnancy:report");//早期妊娠羊群
        listPermissions.add("api:app.p_laterPregnancy:report");//晚期妊娠羊群
        listPermissions.add("api:app.p_weaning:report");//哺乳羊群
        listPermissions.add("api:app.p_toYoungEweLocation:report");//育龄母羊定位
        listPermissions.add("api:app.p_toYoungRamLocation:report");//育龄公羊（后备公羊）定位
        listPermissions.add("api:app.p_toEmptyEweLocation:report");//淘汰母羊定位
        listPermissions.add("api:app.p_toBeEmptyDefinition:report");//淘汰羊群
        listPermissions.add("api:app.p_toYoungEweDefinition:report");//育龄母羊羊群
        listPermissions.add("api:app.p_toYoungRamDefinition:report");//育龄公羊羊群（后备公羊）
        listPermissions.add("api:app.p_breedingRamDefinition:report");//配种公羊羊群
        listPermissions.add("api:app.p_toEmptyEweDefinition:report");//淘汰母羊羊群
        listPermissions.add("api:app.p_toBeElimiDefinition:report");//淘汰育成羊羊群
        listPermissions.add("api:app.p_toBeYoungDefinition:report");//育成羊羊群
        //转群调度
        listPermissions.add("api:app.sheepFarmTurn:update");//牧场转群调度
        listPermissions.add("api:app.sheepsiteTurn:update");//场内转群调度
        listPermissions.add("api:app.sheepFarmTurnList:list");//牧场转群调度列表
        listPermissions.add("api:app.turnSiteBatcnList:list");//场内转群调度批次号列表
        listPermissions.add("api:app.turnInsideBatcnList:list");//场内转群批次号列表
        listPermissions.add("api:app.turnInsideturnt:list");//场内转群列表

        // No trailing note; in the switch this key gets parallel_icon and no group title.
        listPermissions.add("api:app.parallelFold:update");

        // The last two function keys; both land in group "其他" in the switch.
        listPermissions.add("api:app.foldRepairSheep:insert");//查漏补缺
        listPermissions.add("api:app.p_clusteringSheepInfom:select");


        //  功能报表权限列表
        chartPermissions.add("api:chart:fragment:dailyGain");
        // Chart keys start here. Their order likewise fixes the row order whenever type is not
        // "1".
        chartPermissions.add("api:app.weaningWeight:analysis");
        chartPermissions.add("api:app.weaningWeightUpdate:analysis");
        chartPermissions.add("api:turnFarmWeight:analysis");
        chartPermissions.add("api:app.birthWeight:analysis");
        chartPermissions.add("api:chart:fragment:breeding");
        chartPermissions.add("api:chart:fragment:breeding:update");
        chartPermissions.add("api:chartBreedingGChangeRecord:form");
        chartPermissions.add("api:app.coreChangeRecord:form");
        chartPermissions.add("api:feedingSheetConsult:form");
        chartPermissions.add("api:feedingShedConsult:form");

        // The fragment keys in this block each get a chart icon of their own, except that product
        // and productUpdate share one.
        chartPermissions.add("api:chart:fragment:pregnancyTest");
        chartPermissions.add("api:chart:fragment:product");
        chartPermissions.add("api:chart:fragment:productUpdate");
        chartPermissions.add("api:chart:fragment:eliminate");
        chartPermissions.add("api:chart:fragment:death");
        chartPermissions.add("api:chart:fragment:treatment");
        chartPermissions.add("api:chart:fragment:epidemicPrevention");

        chartPermissions.add("api:app.disinfection:form");
        chartPermissions.add("api:app.abortion:form");
        chartPermissions.add("api:app.sellForm:sell");
        chartPermissions.add("api:app.exceptionForm:form");
        chartPermissions.add("api:app.sellFormBatch:sell");
        chartPermissions.add("api:app.weaningForm:form");
        chartPermissions.add("api:app.collectionSperm:form");
        chartPermissions.add("api:app.embryTransfer:form");
        chartPermissions.add("api:app.fetalDistanceList:list");
        chartPermissions.add("api:app.expenditure:sell");


        // These two keys use a different middle segment from the app.* keys around them; the
        // switch matches the full string, so that segment must be kept as written.
        chartPermissions.add("api:pukang.eweLambingExceptionList:list");
        chartPermissions.add("api:pukang.oestrusExceptionList:list");

        chartPermissions.add("api:app.AntificialForm:chart");
        chartPermissions.add("api:app.ramBreedingEffiencyList:list");
        chartPermissions.add("api:app.lambsLifeRate:chart");
        chartPermissions.add("api:app.conceptionRate:chart");
        chartPermissions.add("api:app.lambsWeaningRate:chart");
        chartPermissions.add("api:app.eliminateAnalysis:chart");
        chartPermissions.add("api:app.deathAnalysis:chart");
        chartPermissions.add("api:app.diseaseAnalysis:chart");
        chartPermissions.add("api:app.eweBreedingEffiencyList:list");
        chartPermissions.add("api:app.RamFamilyAnalysis:chart");
        chartPermissions.add("api:app.dataAnalysis:chart");
        chartPermissions.add("api:app.treatmentAnalysis:chart");


        // The last chart key; it falls into the shared ewe_sheep case.
        chartPermissions.add("api:app.fertilizerList:form");



        // Only the exact string "1" picks the function catalogue; values such as " 1" or "01" fall
        // to the else branch.
        if (TextUtils.equals("1",type)){
            // Each key produces exactly one bean, added after the switch whichever case ran, so
            // before filtering the row count equals the size of listPermissions.
            for (String permission:listPermissions){
                NewHomeFuctionBean bean = new NewHomeFuctionBean();
                // The permission is set before the switch, so every bean carries its key even when
                // no case matches it; the filter and the adapter later receive beans that all have
                // keys.
                bean.setPermission(permission);
                // A String switch compares labels with equals. Every key comes from a non-null
                // literal added above, so no null reaches the switch.
                switch (permission){
                    // Group title "配种" recurs in many cases below; cases that set no group title
                    // leave it as the bean has it after construction.
                    case "api:app.p_fastSubmitEstrus:manager"://快速报情
                        bean.setResId(R.drawable.qiuck_report);
                        bean.setGroupTitle("配种");
                        break;
                    // The single and multiple delivery-page keys share an icon and group "接产", but
                    // each has its own case body.
                    case "api:app.p_deliveryPage:manager":
                        bean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                        bean.setGroupTitle("接产");
                        break;
                    // Unlike the two delivery-page cases around it, this one sets only the icon
                    // and no group title.
                    case"api:san.delivery:list"://单胎产羔
                        bean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                        break;
                    case "api:app.p_multipleDeliveryPage:manager":
                        bean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                        bean.setGroupTitle("接产");
                        break;
                    // Three stop-breeding keys fall through to one body and share the icon and the
                    // group title "配种".
                    case "api:batchStopBreeding:insert":
                    case "api:newSheepStopBreeding:list":
                    case "api:p_sheepStopBreeding:insert":
                        bean.setResId(R.drawable.ic_stop_breeding_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:sheepOneKeyStartBreeding:insert":
                        bean.setResId(R.drawable.ic_one_key_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:sheepFirstArtificialInsemination:insert":
                        bean.setResId(R.drawable.ic_artificial_insemination_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:collectSheepSperm:insert":
                        bean.setResId(R.drawable.ic_collect_sheep_sperm_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:sheepEmbryoTransfer:insert":
                        bean.setResId(R.drawable.ic_embryo_transfer_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:sheepEstrus:insert":
                        bean.setResId(R.drawable.ic_estrus_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:app.breedingSheepReplace:manager":
                        bean.setResId(R.drawable.replace_icon);
                        bean.setGroupTitle("配种");
                        break;
                    // The two mating-plan cases set the same group; the list case below sets the
                    // title before the icon, and the order does not matter because the setters are
                    // independent.
                    case"api:app.addMatingPlan:plan"://绒山羊配种计划编制
                        bean.setResId(R.drawable.breeding_plan);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:app.matingPlanList:plan"://绒山羊配种计划列表
                        bean.setGroupTitle("配种");
                        bean.setResId(R.drawable.breeding_plan_list);
                        break;
                    // Sets only an icon; this key gets no group title.
                    case"api:app.estrusPageMathing:list"://发情页配种
                        bean.setResId(R.drawable.oestrus_list);
                        break;
                    // Inbreeding calculator goes under "其他", not "配种", although the list places it
                    // among breeding-related keys.
                    case"api:calcullatorInbreeding:out"://近亲配种计算器
                        bean.setResId(R.drawable.ic_caculator_breeding24dp);
                        bean.setGroupTitle("其他");
                        break;
                    case "api:breedingRamCountByFold:query"://公羊台次统计
                        bean.setResId(R.drawable.ic_ram_count_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:sheepInputRamMessage:insert"://输入公羊信息
                        bean.setResId(R.drawable.ic_input_ram_messge24dp);
                        bean.setGroupTitle("配种");
                        break;
                    // Five exception-report keys share one body: all get the abnormal-sheep icon
                    // and the group "上报".
                    case"api:app.p_reportException:manager":
                    case"api:app.p_emaciation:exception"://羸弱异常
                    case"api:app.p_mastitis:exception"://乳房炎异常
                    case"api:app.p_deliveryAfter:exception"://产后异常
                    case"api:app.p_deliveryBefore:exception"://产前异常
                        bean.setResId(R.drawable.ic_sheep_abnormal_24dp);
                        bean.setGroupTitle("上报");
                        break;
                    // Shares the remote-control icon and group "孕检" with the pregnancy-test cases
                    // further down.
                    case"api:san.pregnancyAdd:list"://添加妊娠月份列表
                        bean.setResId(R.drawable.ic_settings_remote_black_24dp);
                        bean.setGroupTitle("孕检");
                        break;
                    // Eleven keys fall through to this body and get the weaning icon with no group
                    // title. The related key "api:p_sheepBeWeaned:insert" in the next case differs
                    // only in also setting the group "断奶".
                    case "api:stageDistrc:list"://阶段调度
                    case "api:breedDistrc:list":
                    case "api:areaDistrc:list":
                    case "api:expGrowpingChange:insert":
                    case "api:batchFoldChange:insert":
                    case "api:expGrowingBatch:insert":
                    case "api:seedBreeding:insert":
                    case "api:prbatchSetup:insert"://断奶试情
                    case "api:weaningBatchSet:insert"://批次差设置
                    case "api:weaningBatch:insert"://提交断奶批次
                    case "api:sheepBeWeaned:insert":
                        bean.setResId(R.drawable.ic_weane_ewe_24dp);
                        break;
                    case "api:p_sheepBeWeaned:insert":
                        bean.setResId(R.drawable.ic_weane_ewe_24dp);
                        bean.setGroupTitle("断奶");
                        break;
                    // The two fold-turn keys share an icon and set no group title.
                    case "api:app.p_TurnFold:manager":
                    case "api:san.changeFold:list":
                        bean.setResId(R.drawable.ic_turn_fold_24dp);
                        break;
                    case "api:san.breeding:list"://配种
                        bean.setResId(R.drawable.ic_list_black_24dp);
                        break;
                    case"api:san.pregnancy:list":
                        bean.setResId(R.drawable.ic_featured_play_list_black_24dp);
                        break;
                    // The core-new list and core-eliminate insert share ic_core_eliminate_24dp;
                    // the add-core key has a separate icon. All three fall in group "育种".
                    case"api:sheepCoreNew:list":
                        bean.setResId(R.drawable.ic_core_eliminate_24dp);
                        bean.setGroupTitle("育种");
                        break;
                    case"api:sheepAddCoreEliminate:insert":
                        bean.setResId(R.drawable.ic_add_core_eliminate_24dp);
                        bean.setGroupTitle("育种");
                        break;
                    case"api:sheepCoreEliminate:insert":
                        bean.setResId(R.drawable.ic_core_eliminate_24dp);
                        bean.setGroupTitle("育种");
                        break;

                    // These three measurement keys share measure_icon and "育种".
                    // turnFarmWeight:mesure, further down, gets the same pair in its own case,
                    // while cashmereGoatsMeasure gets measure_icon with no group title.
                    case"api:app.mesureSheep:mesure":
                    case"api:app.p_mesureSheep:mesure":
                    case"api:weaningWeight:mesure":

                        bean.setResId(R.drawable.measure_icon);
                        bean.setGroupTitle("育种");
                        break;
                    case"api:sheepPerformanceMeasurement:query":
                        bean.setResId(R.drawable.ic_performance_measure_24dp);
                        bean.setGroupTitle("育种");
                        break;
                    // The list key goes under "决策", while the update key in the next case goes
                    // under "上报".
                    case"api:sheepEliminate:list":
                        bean.setResId(R.drawable.ic_sheep_eliminate_24dp);
                        bean.setGroupTitle("决策");
                        break;
                    case"api:eliminate:update":
                        bean.setResId(R.drawable.ic_eliminate_24dp);
                        bean.setGroupTitle("上报");
                        break;
                    // The delivery-diagnosis list and the early/late pregnancy key share ewe_sheep
                    // and "接产".
                    case"api:deliveryDiagnosisList:query":
                    case"api:app.p_preLatePregnancy:manager":
                        bean.setResId(R.drawable.ewe_sheep);
                        bean.setGroupTitle("接产");
                        break;
                    // The batch and manager forms of natural breeding resolve to one icon and
                    // group.
                    case"api:app.p_startNaturalBreeding:batch":
                    case"api:app.p_startNaturalBreeding:manager":
                        bean.setResId(R.drawable.ic_start_breeding_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    // Icon only; no group title.
                    case"api:app.reportTrail:insert":
                        bean.setResId(R.drawable.reporter_trial_estrusl);
                        break;

                    case"api:app.p_sheepFoldDefinition:manager":
                        bean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        bean.setGroupTitle("其他");
                        break;
                    // The trial and staying-trial keys share trial_estrus_icon and set no group.
                    case"api:app.p_sheepTrialEstrus:manager":
                    case"api:app.p_stayingTrialEstrus:manager":
                        bean.setResId(R.drawable.trial_estrus_icon);
                        break;
                    // Sheep-flow keys go under "转羊调度", but the state fold-change list in the next
                    // case sets no group.
                    case"api:app.p_sheepFlowList:manager":
                        bean.setResId(R.drawable.sheep_flow_list_icon);
                        bean.setGroupTitle("转羊调度");
                        break;
                    case"api:app.p_stateFoldChangeList:manager":
                        bean.setResId(R.drawable.state_change_list_icon);
                        break;
                    case"api:app.p_sheeplocation:manager":
                    case"api:app.p_singleSheeplocation:manager":
                        bean.setResId(R.drawable.sheep_location_icon);
                        bean.setGroupTitle("其他");
                        break;
                    case"api:app.p_sheepFlow:manager":
                        bean.setResId(R.drawable.add_sheep_flow_icon);
                        bean.setGroupTitle("转羊调度");
                        break;
                    // Lands in "配种"; the group title here does not follow where the key sits in
                    // listPermissions.
                    case"api:app.p_stayingTurnGourp:manager"://转群调度分组待转羊只列表
                        bean.setResId(R.drawable.staying_turn_group_icon);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:app.p_stayingMatingList:manager"://首次待配羊只列表
                        bean.setResId(R.drawable.ic_stay_breeder_24dp);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:app.cashmereGoatsMeasure:measure":
                        bean.setResId(R.drawable.measure_icon);
                        break;
                    case"api:app.waitingCollectionSpermList:list"://待采精列表
                        bean.setResId(R.drawable.waiting_sperm_list);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:app.uploadSheepPhoto:upload"://上传羊只照片
                        bean.setResId(R.drawable.upload_photo_sheep_icon);
                        bean.setGroupTitle("育种");
                        break;

                    // Four pregnancy-test keys, covering first, second and batch forms, share the
                    // remote icon and "孕检".
                    case"api:app.p_pregnancyt:manager":
                    case"api:app.p_secondPregnancyt:manager":
                    case"api:batchFirstPregnancyt:manager":
                    case"api:batchSecondPregnancyt:manager":
                        bean.setResId(R.drawable.ic_settings_remote_black_24dp);
                        bean.setGroupTitle("孕检");
                        break;
                    case"api:app.p_stayingPregnancyList:manager":
                        bean.setResId(R.drawable.ic_format_list_numbered_black_24dp);
                        bean.setGroupTitle("孕检");
                        break;
                    // Same icon as the pregnancy tests, but with its own group title "已妊娠孕检".
                    case"api:app.alreadyPregnancy:manager":
                        bean.setResId(R.drawable.ic_settings_remote_black_24dp);
                        bean.setGroupTitle("已妊娠孕检");
                        break;
                    case "api:app.weakLambCodeList:list"://弱羔识别表
                        bean.setResId(R.drawable.ic_list_black_24dp);
                        bean.setGroupTitle("接产");
                        break;
                    // sheep_fold_denfinition_icon is reused across several report groups: "配种"
                    // here, then "接产", then no group, then "其他羊栏定义", then "断奶". Only the
                    // empty-fold definition differs, with empty_fold_icon.
                    case"api:app.p_toBeBreededLocation:report":
                    case"api:app.p_breedingRamLocation:report":
                    case"api:app.p_toBePregnancyDefinition:report":
                        bean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        bean.setGroupTitle("配种");
                        break;
                    case"api:app.p_toBeWeaningLocation:report":
                    case"api:app.p_weaning:report":
                        bean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        bean.setGroupTitle("接产");
                        break;
                    // Icon only; this report key gets no group.
                    case"api:app.p_toBeTrialDefinition:report":
                        bean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        break;
                    case"api:app.p_Pregnancy:report":
                    case"api:app.p_prePregnancy:report":
                    case"api:app.p_laterPregnancy:report":
                    case"api:app.p_toEmptyEweLocation:report":
                    case"api:app.p_toEmptyEweDefinition:report":
                    case"api:app.p_toBeElimiDefinition:report":
                        bean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        bean.setGroupTitle("其他羊栏定义");
                        break;
                    case"api:app.p_toBeEmptyDefinition:report":
                        bean.setResId(R.drawable.empty_fold_icon);
                        bean.setGroupTitle("其他羊栏定义");
                        break;
                    // Six young-sheep and breeding-ram report keys share the fold icon under "断奶".
                    case"api:app.p_toYoungRamLocation:report":
                    case"api:app.p_toBeYoungDefinition:report":
                    case"api:app.p_toYoungEweDefinition:report":
                    case"api:app.p_toYoungEweLocation:report":
                    case"api:app.p_toYoungRamDefinition:report":
                    case"api:app.p_breedingRamDefinition:report":
                        bean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        bean.setGroupTitle("断奶");
                        break;
                    // Four dispatch list keys share farm_dispatch_list_icon and "转羊调度".
                    case"api:app.sheepFarmTurnList:list"://牧场转调度列表
                    case"api:app.turnSiteBatcnList:list"://场内转调度列表
                    case"api:app.turnInsideBatcnList:list"://场内转批次列表
                    case"api:app.turnInsideturnt:list"://场内转列表
                        bean.setResId(R.drawable.farm_dispatch_list_icon);
                        bean.setGroupTitle("转羊调度");
                        break;

                    case"api:app.foldRepairSheep:insert"://查漏补缺
                        bean.setResId(R.drawable.repair_sheep_icon);
                        bean.setGroupTitle("其他");
                        break;
                    case"api:app.p_clusteringSheepInfom:select":
                        bean.setResId(R.drawable.clutering_icon);
                        bean.setGroupTitle("其他");
                        break;
                    case"api:turnFarmWeight:mesure":
                        bean.setResId(R.drawable.measure_icon);
                        bean.setGroupTitle("育种");
                        break;
                    // The two turn-update keys use farm_dispatch, separate from the list icon
                    // above, but the same group.
                    case"api:app.sheepFarmTurn:update":
                    case"api:app.sheepsiteTurn:update":
                        bean.setResId(R.drawable.farm_dispatch);
                        bean.setGroupTitle("转羊调度");
                        break;
                    case"api:app.parallelFold:update":
                        bean.setResId(R.drawable.parallel_icon);
                        break;
                    // Last case. There is no default branch, so an unmatched key leaves the switch
                    // holding only its permission.
                    case"api:feedingOutMaterial:out":
                        bean.setResId(R.drawable.ic_feeding_out_24dp);
                        bean.setGroupTitle("饲喂");
                        break;
                }
                // Added after the switch inside the loop, so matched and unmatched keys alike
                // become rows.
                functionBeans.add(bean);
            }
        }else {


            // Chart branch: no case here sets a group title, only an icon. "api:app.sellForm:sell"
            // and "api:app.sellFormBatch:sell" both get sell_report_icon.
            for (String permission:chartPermissions){
                // A fresh bean per key, so no icon set for one key carries over to the next.
                NewHomeFuctionBean bean = new NewHomeFuctionBean();
                bean.setPermission(permission);
                switch (permission){
                    // Fifteen analysis, list and form keys fall through to one body and share the
                    // ewe_sheep icon.
                    case"api:app.conceptionRate:chart":
                    case"api:app.lambsLifeRate:chart":
                    case"api:app.eweBreedingEffiencyList:list":
                    case"api:app.lambsWeaningRate:chart":
                    case"api:app.eliminateAnalysis:chart":
                    case"api:app.deathAnalysis:chart":
                    case"api:app.diseaseAnalysis:chart":
                    case"api:app.RamFamilyAnalysis:chart":
                    case"api:app.treatmentAnalysis:chart":
                    case"api:app.dataAnalysis:chart":
                    case"api:app.ramBreedingEffiencyList:list":
                    case"api:app.AntificialForm:chart":
                    case"api:pukang.oestrusExceptionList:list":
                    case"api:pukang.eweLambingExceptionList:list":
                    case"api:app.fertilizerList:form":
                        bean.setResId(R.drawable.ewe_sheep);
                        break;
                    // The pregnancy-test chart and both feeding-consult forms share
                    // pregnancy_chart.
                    case"api:chart:fragment:pregnancyTest":
                    case"api:feedingShedConsult:form":
                    case"api:feedingSheetConsult:form":
                        bean.setResId(R.drawable.pregnancy_chart);
                        break;
                    // The product chart and its update form share one icon.
                    case"api:chart:fragment:product":
                    case"api:chart:fragment:productUpdate":
                        bean.setResId(R.drawable.product_chart);
                        break;
                    case"api:chart:fragment:eliminate":
                        bean.setResId(R.drawable.eliminate_chart);
                        break;
                    case"api:chart:fragment:death":
                        bean.setResId(R.drawable.death_chart);
                        break;
                    case"api:chart:fragment:epidemicPrevention":
                        bean.setResId(R.drawable.eoudenuc_chart);
                        break;
                    // Four breeding and core change-record keys share breeding_chart.
                    case"api:chart:fragment:breeding":
                    case"api:chart:fragment:breeding:update":
                    case"api:chartBreedingGChangeRecord:form":
                    case"api:app.coreChangeRecord:form":
                        bean.setResId(R.drawable.breeding_chart);
                        break;
                    case"api:chart:fragment:dailyGain":
                        bean.setResId(R.drawable.daliy_weight_chart);
                        break;
                    // Three weight-analysis keys share weaning_analysis_icon; the birth-weight
                    // analysis key has its own icon below.
                    case"api:app.weaningWeight:analysis":
                    case"api:app.weaningWeightUpdate:analysis":
                    case"api:turnFarmWeight:analysis":
                        bean.setResId(R.drawable.weaning_analysis_icon);
                        break;
                    case"api:app.weaningForm:form":
                        bean.setResId(R.drawable.weaning_report_icon);
                        break;
                    case"api:app.birthWeight:analysis":
                        bean.setResId(R.drawable.birth_weight_report_icon);
                        break;
                    case"api:app.exceptionForm:form":
                        bean.setResId(R.drawable.abnormal_report_icon);
                        break;
                    case"api:app.disinfection:form":
                        bean.setResId(R.drawable.disinfection_report_icon);
                        break;
                    case"api:app.abortion:form":
                        bean.setResId(R.drawable.abortion_report_icon);
                        break;
                    case"api:chart:fragment:treatment":
                        bean.setResId(R.drawable.treatment_report_icon);
                        break;
                    // Sell and batch sell map to one body; expenditure, which also ends in
                    // ":sell", has its own case below.
                    case"api:app.sellForm:sell":
                    case"api:app.sellFormBatch:sell":
                        bean.setResId(R.drawable.sell_report_icon);
                        break;
                    case"api:app.collectionSperm:form":
                        bean.setResId(R.drawable.semen_collection_report_icon);
                        break;
                    case"api:app.embryTransfer:form":
                        bean.setResId(R.drawable.embryo_transfer_report_icon);
                        break;
                    case"api:app.expenditure:sell"://经费支出表
                        bean.setResId(R.drawable.expenditure_report_icon);
                        break;
                    // Last chart case; this switch has no default either, so an unmatched chart
                    // key keeps only its permission.
                    case"api:app.fetalDistanceList:list":
                        bean.setResId(R.drawable.fetal_distance);
                        break;
                }
                // Appended after the switch on every iteration, so the row order follows
                // chartPermissions.
                functionBeans.add(bean);
            }
        }

        // Runs on the complete bean list before the adapter exists, so whatever this call does to
        // functionBeans is what the adapter first receives.
        PermissionController.filterPermission(functionBeans);
        // context is inherited rather than declared in this class; the adapter receives the same
        // functionBeans object that was just filtered.
        adapter = new FuctionListRecyclerviewAdapter(functionBeans, context);
        fuctionListRecyclerivew.setAdapter(adapter);
        // VERTICAL matches the vertical LinearLayoutManager set below, so the dividers fall
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        fuctionListRecyclerivew.addItemDecoration(dividerItemDecoration);

        // LinearLayoutManager(this) is vertical by default. It is set after the adapter, which is
        // allowed because RecyclerView does no layout until it has a layout manager.
        fuctionListRecyclerivew.setLayoutManager(new LinearLayoutManager(this));

    }


}
