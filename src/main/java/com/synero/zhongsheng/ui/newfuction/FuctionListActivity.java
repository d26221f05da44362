/*
 * Builds and shows a vertical list of function entries, one per permission string. initUI reads
 * the "type" and "title" extras from the launching intent and fills two hard-coded permission
 * lists. It uses the action list when type is exactly "1" and the chart list otherwise. Each
 * chosen string becomes a NewHomeFuctionBean in two switch passes: the first maps the string to an
 * int code, and the second maps that code to a drawable and, in the action branch only, a group
 * title. The finished bean list goes through PermissionController.filterPermission, then into
 * FuctionListRecyclerviewAdapter, which the ButterKnife-bound RecyclerView displays.
 */
package com.synero.zhongsheng.ui.newfuction;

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
 * Of the four BaseActivity overrides below, only initUI does any work; initData and initComponent
 * are left empty, and getContentViewId only supplies the layout.
 */
public class FuctionListActivity extends BaseActivity {


    /**
     * ButterKnife assigns this field when bind runs in onCreate, and it stays null before that. It
     * must not be private, because the generated binding writes to it directly rather than through
     * reflection.
     */
    @BindView(R.id.fuction_list_recyclerivew)
    RecyclerView fuctionListRecyclerivew;
    /**
     * Beans in the order initUI creates them. This same list object goes first to
     * PermissionController.filterPermission and then to the adapter, so the adapter sees whatever
     * that call leaves in it.
     */
    private List<NewHomeFuctionBean> functionBeans = new ArrayList<>();
    /**
     * Created once, at the end of initUI, after functionBeans is complete and has been passed
     * through filterPermission.
     */
    private FuctionListRecyclerviewAdapter adapter;
    /**
     * Permission strings for the chart branch, taken whenever the type extra is anything other
     * than "1", including when it is missing. The list starts empty and only initUI appends to it.
     */
    private List<String> chartPermissions = new ArrayList<>();
    /**
     * Permission strings for the action branch. Bean order in that branch follows the order of
     * this list, not the numeric codes. Like chartPermissions, only initUI fills it, so the method
     * expects to run once per activity instance.
     */
    private List<String> listPermissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the annotated ids in the activity's current view hierarchy.
        // The layout therefore has to be in place when this runs, or the required RecyclerView
        // binding throws instead of leaving the field null.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        // Layout handed to BaseActivity. It must contain a RecyclerView with id
        // fuction_list_recyclerivew, or the binding in onCreate fails.
        return R.layout.fuction_list_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {
        // Read as a String, so a missing extra yields null. TextUtils.equals below handles that
        // null and sends it to the chart branch.
        String type = getIntent().getStringExtra("type");
        // The screen title is whatever the caller put in the intent; this class supplies no
        // default of its own.
        setTitle(getIntent().getStringExtra("title"));
        // Action permissions. Each string needs a case in the first switch below, and its code
        // needs a case in the second, or its bean gets neither icon nor group title. Checked entry
        // by entry, every string currently listed has both.
        listPermissions.add("api:sheepTurnFold:report");
        listPermissions.add("api:sheepStayBreederWeaned:query");
        listPermissions.add("api:sheepStartBreeding:insert");
        listPermissions.add("api:sheepStopBreeding:insert");
        listPermissions.add("api:sheepOneKeyStartBreeding:insert");
        listPermissions.add("api:sheepEstrus:insert");
        listPermissions.add("api:app.quickSubmitEstrus:submit");
        listPermissions.add("api:sheepFirstArtificialInsemination:insert");
        listPermissions.add("api:collectSheepSperm:insert");
        listPermissions.add("api:sheepEmbryoTransfer:insert");
        listPermissions.add("api:pregnancyDiagnosisList:query");
        listPermissions.add("api:pregnancyDiagnosisList:insert");
        listPermissions.add("api:deliveryDiagnosisList:query");
        listPermissions.add("api:deliveryDiagnosis:insert");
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
        listPermissions.add("api:sheepInputRamMessage:insert");
        listPermissions.add("api:breedingRamCountByFold:query");
        listPermissions.add("api:sheepAbnormal:report");
        listPermissions.add("api:eliminate:update");
        listPermissions.add("api:sheepEliminate:list");
        listPermissions.add("api:stayEliminate:list");
        listPermissions.add("api:reportEliminate:report");
        listPermissions.add("api:sheepPerformanceMeasurement:query");
        listPermissions.add("api:app.mesureSheep:mesure");
        listPermissions.add("api:turnFarmWeight:mesure");
        listPermissions.add("api:weaningWeight:mesure");
        listPermissions.add("api:sheepAddCoreEliminate:insert");
        listPermissions.add("api:sheepCoreEliminate:insert");
        listPermissions.add("api:sheepCoreNew:list");
        listPermissions.add("api:feedingOutMaterial:out");
        listPermissions.add("api:calcullatorInbreeding:out");
        listPermissions.add("api:app.waitingCollectionSpermList:list");
        listPermissions.add("api:app.estrusPageMathing:list");
        listPermissions.add("api:san.delivery:list");
        listPermissions.add("api:san.changeFold:list");
        listPermissions.add("api:san.pregnancyAdd:list");
        listPermissions.add("api:san.breeding:list");
        listPermissions.add("api:san.pregnancy:list");
        listPermissions.add("api:app.cashmereGoatsMeasure:measure");
        listPermissions.add("api:app.addMatingPlan:plan");
        listPermissions.add("api:app.matingPlanList:plan");
        listPermissions.add("api:app.uploadSheepPhoto:upload");

        // Entries from here on receive codes 52 and above in the first switch, while the block
        // above receives 0 through 51. The codes are branch selectors only, so the split has no
        // effect on display order.
        listPermissions.add("api:app.p_sheeplocation:manager");
        listPermissions.add("api:app.p_singleSheeplocation:manager");
        listPermissions.add("api:app.p_sheepFoldDefinition:manager");
        listPermissions.add("api:app.p_TurnFold:manager");//转群
        listPermissions.add("api:app.p_stayingTurnGourp:manager");
        listPermissions.add("api:app.p_stayingMatingList:manager");
        listPermissions.add("api:app.p_startNaturalBreeding:manager");
        listPermissions.add("api:app.p_startNaturalBreeding:batch");
        listPermissions.add("api:app.breedingSheepReplace:manager");
        listPermissions.add("api:p_sheepStopBreeding:insert");
        listPermissions.add("api:newSheepStopBreeding:list");
        listPermissions.add("api:batchStopBreeding:insert");
        listPermissions.add("api:app.p_fastSubmitEstrus:manager");
        listPermissions.add("api:app.reportTrail:insert");
        listPermissions.add("api:app.p_sheepTrialEstrus:manager");
        listPermissions.add("api:app.p_stayingPregnancyList:manager");
        listPermissions.add("api:app.p_pregnancyt:manager");
        listPermissions.add("api:app.alreadyPregnancy:manager");
        listPermissions.add("api:app.p_secondPregnancyt:manager");
        listPermissions.add("api:batchFirstPregnancyt:manager");
        listPermissions.add("api:batchSecondPregnancyt:manager");
        listPermissions.add("api:app.p_deliveryPage:manager");
        listPermissions.add("api:app.p_multipleDeliveryPage:manager");
        listPermissions.add("api:app.weakLambCodeList:list");
        listPermissions.add("api:p_sheepBeWeaned:insert");
        listPermissions.add("api:app.p_reportException:manager");
        listPermissions.add("api:app.p_deliveryBefore:exception");
        listPermissions.add("api:app.p_deliveryAfter:exception");
        listPermissions.add("api:app.p_emaciation:exception");//消瘦
        listPermissions.add("api:app.p_mastitis:exception");
        listPermissions.add("api:app.p_mesureSheep:mesure");
        // This string was already added earlier in the list. The action loop therefore builds two
        // beans with this permission, both mapped to code 38 and both given
        // ic_performance_measure_24dp.
        listPermissions.add("api:sheepPerformanceMeasurement:query");
        listPermissions.add("api:app.p_sheepFlow:manager");
        listPermissions.add("api:app.p_sheepFlowList:manager");
        listPermissions.add("api:app.p_stateFoldChangeList:manager");
        listPermissions.add("api:app.p_stayingTrialEstrus:manager");
        listPermissions.add("api:app.p_preLatePregnancy:manager");
        listPermissions.add("api:app.p_toBeBreededLocation:report");
        listPermissions.add("api:app.p_breedingRamLocation:report");
        listPermissions.add("api:app.p_toBeWeaningLocation:report");
        listPermissions.add("api:app.p_toBeTrialDefinition:report");
        listPermissions.add("api:app.p_toBePregnancyDefinition:report");
        listPermissions.add("api:app.p_Pregnancy:report");
        listPermissions.add("api:app.p_prePregnancy:report");
        listPermissions.add("api:app.p_laterPregnancy:report");
        listPermissions.add("api:app.p_weaning:report");
        listPermissions.add("api:app.p_toYoungEweLocation:report");
        listPermissions.add("api:app.p_toYoungRamLocation:report");
        listPermissions.add("api:app.p_toEmptyEweLocation:report");
        listPermissions.add("api:app.p_toBeEmptyDefinition:report");
        listPermissions.add("api:app.p_toYoungEweDefinition:report");
        listPermissions.add("api:app.p_toYoungRamDefinition:report");
        listPermissions.add("api:app.p_breedingRamDefinition:report");
        listPermissions.add("api:app.p_toEmptyEweDefinition:report");
        listPermissions.add("api:app.p_toBeElimiDefinition:report");
        listPermissions.add("api:app.p_toBeYoungDefinition:report");
        // sheepFarmTurn and sheepsiteTurn are distinct strings but both map to code 52, so their
        // beans end up with identical icons and differ only in permission.
        listPermissions.add("api:app.sheepFarmTurn:update");
        listPermissions.add("api:app.sheepsiteTurn:update");
        listPermissions.add("api:app.sheepFarmTurnList:list");
        listPermissions.add("api:app.turnSiteBatcnList:list");
        listPermissions.add("api:app.turnInsideBatcnList:list");
        listPermissions.add("api:app.turnInsideturnt:list");
        listPermissions.add("api:app.parallelFold:update");
        listPermissions.add("api:app.foldRepairSheep:insert");
        listPermissions.add("api:app.p_clusteringSheepInfom:select");
        listPermissions.add("api:app.weaningDeath:list");
        // pedigreeQueryNew comes before pedigreeQuery here, so its bean comes first even though
        // its code, 117, is the higher one.
        listPermissions.add("api:pedigreeQueryNew:info");
        listPermissions.add("api:pedigreeQuery:info");
        // Chart permissions, read only by the else branch. Their codes are a separate numbering
        // from the action codes, so chart code 0 and action code 0 lead to different icons.
        chartPermissions.add("api:chart:fragment:dailyGain");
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
        chartPermissions.add("api:chart:fragment:pregnancyTest");
        chartPermissions.add("api:chart:fragment:product");
        chartPermissions.add("api:chart:fragment:productUpdate");
        chartPermissions.add("api:chart:fragment:eliminate");
        // treatment is added before epidemicPrevention, but the chart switch gives them codes 21
        // and 12. List position and code are unrelated.
        chartPermissions.add("api:chart:fragment:death");
        chartPermissions.add("api:chart:fragment:treatment");
        chartPermissions.add("api:chart:fragment:epidemicPrevention");
        chartPermissions.add("api:app.disinfection:form");
        chartPermissions.add("api:app.abortion:form");
        // sellForm and, two entries later, sellFormBatch both map to chart code 22, so the two
        // beans share sell_report_icon while keeping separate permission strings.
        chartPermissions.add("api:app.sellForm:sell");
        chartPermissions.add("api:app.exceptionForm:form");
        chartPermissions.add("api:app.sellFormBatch:sell");
        chartPermissions.add("api:app.weaningForm:form");
        chartPermissions.add("api:app.collectionSperm:form");
        chartPermissions.add("api:app.embryTransfer:form");
        chartPermissions.add("api:app.fetalDistanceList:list");
        chartPermissions.add("api:app.expenditure:sell");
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
        chartPermissions.add("api:app.fertilizerList:form");
        chartPermissions.add("api:app.breedingForm:form");
        chartPermissions.add("api:app.pregnancyForm:form");

        // TextUtils.equals returns false when exactly one side is null, so a missing extra falls
        // to the else branch. Only the exact string "1" selects the action branch; "01" or " 1" do
        // not.
        if (TextUtils.equals("1", type)) {
            // One bean per list element, in list order. Duplicate strings in the list are not
            // merged, so each copy yields its own bean.
            for (String per : listPermissions) {
                NewHomeFuctionBean newHomeFuctionBean = new NewHomeFuctionBean();
                // The permission string is stored unchanged on the bean. It is the only link
                // between the bean and the permission, and filterPermission and the adapter both
                // receive beans carrying it.
                newHomeFuctionBean.setPermission(per);
                // group title stays unset unless a case below gives one
                String title = null;
                //该方法对应权限值
                int type1 = -1;
                // A switch on a String matches by equals after a hashCode lookup, so matching is
                // exact and case-sensitive. per is never null here because every list element is a
                // literal; a null would throw NullPointerException. An unmatched string leaves
                // type1 at -1.
                switch (per) {
                    // Codes do not follow list order. The third entry, sheepStartBreeding, gets
                    // 19, while the fourth, sheepStopBreeding, gets 3. The number only selects a
                    // branch of the second switch.
                    case "api:sheepTurnFold:report":
                        type1 = 0;
                        break;
                    case "api:sheepStayBreederWeaned:query":
                        type1 = 18;
                        break;
                    case "api:sheepStartBreeding:insert":
                        type1 = 19;
                        break;
                    case "api:sheepStopBreeding:insert":
                        type1 = 3;
                        break;
                    case "api:sheepOneKeyStartBreeding:insert":
                        type1 = 2;
                        break;
                    case "api:sheepEstrus:insert":
                        type1 = 34;
                        break;
                    case "api:app.quickSubmitEstrus:submit":
                        type1 = 35;
                        break;
                    case "api:sheepFirstArtificialInsemination:insert":
                        type1 = 5;
                        break;
                    case "api:collectSheepSperm:insert":
                        type1 = 4;
                        break;
                    case "api:sheepEmbryoTransfer:insert":
                        type1 = 6;
                        break;
                    // The query and insert variants of pregnancyDiagnosisList get different codes,
                    // 42 and 7, and so end up with different icons: a numbered-list icon and
                    // ic_settings_remote_black_24dp.
                    case "api:pregnancyDiagnosisList:query":
                        type1 = 42;
                        break;
                    case "api:pregnancyDiagnosisList:insert":
                        type1 = 7;
                        break;
                    // deliveryDiagnosisList:query (45) and deliveryDiagnosis:insert (36) likewise
                    // diverge: 45 gets ewe_sheep, and 36 gets ic_pregnancy_diagnosis_24dp.
                    case "api:deliveryDiagnosisList:query":
                        type1 = 45;
                        break;
                    case "api:deliveryDiagnosis:insert":
                        type1 = 36;
                        break;
                    // sheepBeWeaned through batchFoldChange take the consecutive codes 23 to 33,
                    // which the second switch sends to one shared weaning icon.
                    case "api:sheepBeWeaned:insert":
                        type1 = 23;
                        break;
                    case "api:weaningBatch:insert":
                        type1 = 24;
                        break;
                    case "api:weaningBatchSet:insert":
                        type1 = 25;
                        break;
                    case "api:prbatchSetup:insert":
                        type1 = 26;
                        break;
                    case "api:expGrowingBatch:insert":
                        type1 = 27;
                        break;
                    case "api:seedBreeding:insert":
                        type1 = 28;
                        break;
                    case "api:stageDistrc:list":
                        type1 = 29;
                        break;
                    case "api:breedDistrc:list":
                        type1 = 30;
                        break;
                    case "api:areaDistrc:list":
                        type1 = 31;
                        break;
                    case "api:expGrowpingChange:insert":
                        type1 = 32;
                        break;
                    case "api:batchFoldChange:insert":
                        type1 = 33;
                        break;
                    // Codes 22 and 21 each have a dedicated icon branch below, with no group
                    // title.
                    case "api:sheepInputRamMessage:insert":
                        type1 = 22;
                        break;
                    case "api:breedingRamCountByFold:query":
                        type1 = 21;
                        break;
                    case "api:sheepAbnormal:report":
                        type1 = 15;
                        break;
                    // The four eliminate entries split into two icon pairs: 11 and 12 share
                    // ic_sheep_eliminate_24dp, while 13 and 14 share ic_eliminate_24dp.
                    case "api:eliminate:update":
                        type1 = 13;
                        break;
                    case "api:sheepEliminate:list":
                        type1 = 11;
                        break;
                    case "api:stayEliminate:list":
                        type1 = 12;
                        break;
                    case "api:reportEliminate:report":
                        type1 = 14;
                        break;
                    case "api:sheepPerformanceMeasurement:query":
                        type1 = 38;
                        break;
                    case "api:app.mesureSheep:mesure":
                        type1 = 39;
                        break;
                    case "api:turnFarmWeight:mesure":
                        type1 = 40;
                        break;
                    case "api:weaningWeight:mesure":
                        type1 = 41;
                        break;
                    // AddCoreEliminate gets 16 and its own icon, whereas CoreEliminate (9) and
                    // CoreNew (10) share ic_core_eliminate_24dp.
                    case "api:sheepAddCoreEliminate:insert":
                        type1 = 16;
                        break;
                    case "api:sheepCoreEliminate:insert":
                        type1 = 9;
                        break;
                    case "api:sheepCoreNew:list":
                        type1 = 10;
                        break;
                    case "api:feedingOutMaterial:out":
                        type1 = 1;
                        break;
                    case "api:calcullatorInbreeding:out":
                        type1 = 20;
                        break;
                    case "api:app.waitingCollectionSpermList:list":
                        type1 = 50;
                        break;
                    case "api:app.estrusPageMathing:list":
                        type1 = 49;
                        break;
                    // The san.* entries scatter across the icon groups: delivery 37 goes with 36,
                    // changeFold 17 with the turn-fold codes 0 and 58, and pregnancyAdd 8 with 7.
                    // breeding 43 and pregnancy 44 each get their own icon.
                    case "api:san.delivery:list":
                        type1 = 37;
                        break;
                    case "api:san.changeFold:list":
                        type1 = 17;
                        break;
                    case "api:san.pregnancyAdd:list":
                        type1 = 8;
                        break;
                    case "api:san.breeding:list":
                        type1 = 43;
                        break;
                    case "api:san.pregnancy:list":
                        type1 = 44;
                        break;
                    // Code 46 lands in the shared measure_icon branch with 39, 40 and 41, without
                    // a title.
                    case "api:app.cashmereGoatsMeasure:measure":
                        type1 = 46;
                        break;
                    case "api:app.addMatingPlan:plan":
                        type1 = 47;
                        break;
                    case "api:app.matingPlanList:plan":
                        type1 = 48;
                        break;
                    case "api:app.uploadSheepPhoto:upload":
                        type1 = 51;
                        break;
                    // Codes 84 and 85 share one branch below, giving both entries
                    // sheep_location_icon and the title "其他".
                    case "api:app.p_sheeplocation:manager":
                        type1 = 84;
                        break;
                    case "api:app.p_singleSheeplocation:manager":
                        type1 = 85;
                        break;
                    case "api:app.p_sheepFoldDefinition:manager":
                        type1 = 86;
                        break;
                    case "api:app.p_TurnFold:manager"://转群
                        type1 = 58;
                        break;
                    case "api:app.p_stayingTurnGourp:manager":
                        type1 = 88;
                        break;
                    case "api:app.p_stayingMatingList:manager":
                        type1 = 72;
                        break;
                    // The manager and batch variants of startNaturalBreeding get 73 and 74. Both
                    // use ic_start_breeding_24dp, but the second switch gives them different title
                    // strings.
                    case "api:app.p_startNaturalBreeding:manager":
                        type1 = 73;
                        break;
                    case "api:app.p_startNaturalBreeding:batch":
                        type1 = 74;
                        break;
                    case "api:app.breedingSheepReplace:manager":
                        type1 = 75;
                        break;
                    // p_sheepStopBreeding, newSheepStopBreeding and batchStopBreeding take 59, 60
                    // and 61. All three share a branch that reuses code 3's icon and adds a title.
                    case "api:p_sheepStopBreeding:insert":
                        type1 = 59;
                        break;
                    case "api:newSheepStopBreeding:list":
                        type1 = 60;
                        break;
                    case "api:batchStopBreeding:insert":
                        type1 = 61;
                        break;
                    case "api:app.p_fastSubmitEstrus:manager":
                        type1 = 77;
                        break;
                    // reportTrail takes 111, far from its neighbours. Codes only need to be
                    // distinct where icons or titles should differ; they need not be sequential.
                    case "api:app.reportTrail:insert":
                        type1 = 111;
                        break;
                    case "api:app.p_sheepTrialEstrus:manager":
                        type1 = 90;
                        break;
                    case "api:app.p_stayingPregnancyList:manager":
                        type1 = 81;
                        break;
                    // 62, 64, 65 and 66 share one icon-and-title branch. alreadyPregnancy (63)
                    // sits between them numerically but has a separate branch with a different
                    // title.
                    case "api:app.p_pregnancyt:manager":
                        type1 = 62;
                        break;
                    case "api:app.alreadyPregnancy:manager":
                        type1 = 63;
                        break;
                    case "api:app.p_secondPregnancyt:manager":
                        type1 = 64;
                        break;
                    case "api:batchFirstPregnancyt:manager":
                        type1 = 65;
                        break;
                    case "api:batchSecondPregnancyt:manager":
                        type1 = 66;
                        break;
                    case "api:app.p_deliveryPage:manager":
                        type1 = 78;
                        break;
                    case "api:app.p_multipleDeliveryPage:manager":
                        type1 = 79;
                        break;
                    case "api:app.weakLambCodeList:list":
                        type1 = 82;
                        break;
                    // p_sheepBeWeaned (76) reuses the weaning icon of 23 to 33 but, unlike those,
                    // sets a group title.
                    case "api:p_sheepBeWeaned:insert":
                        type1 = 76;
                        break;
                    // The five codes 67 to 71 assigned here all land in a single branch, sharing
                    // the abnormal icon and one title.
                    case "api:app.p_reportException:manager":
                        type1 = 70;
                        break;
                    case "api:app.p_deliveryBefore:exception":
                        type1 = 71;
                        break;
                    case "api:app.p_deliveryAfter:exception":
                        type1 = 69;
                        break;
                    case "api:app.p_emaciation:exception":
                        type1 = 68;
                        break;
                    case "api:app.p_mastitis:exception":
                        type1 = 67;
                        break;
                    // p_mesureSheep takes 80, the titled twin of the untitled measure codes.
                    case "api:app.p_mesureSheep:mesure":
                        type1 = 80;
                        break;
                    case "api:app.p_sheepFlow:manager":
                        type1 = 57;
                        break;
                    case "api:app.p_sheepFlowList:manager":
                        type1 = 83;
                        break;
                    case "api:app.p_stateFoldChangeList:manager":
                        type1 = 87;
                        break;
                    case "api:app.p_stayingTrialEstrus:manager":
                        type1 = 89;
                        break;
                    case "api:app.p_preLatePregnancy:manager":
                        type1 = 91;
                        break;
                    case "api:app.p_toBeBreededLocation:report":
                        type1 = 92;
                        break;
                    case "api:app.p_breedingRamLocation:report":
                        type1 = 93;
                        break;
                    case "api:app.p_toBeWeaningLocation:report":
                        type1 = 94;
                        break;
                    // toBeTrialDefinition takes 113, while its list neighbours take 92 to 99.
                    // Branch 113 sets the fold-definition icon and no group title.
                    case "api:app.p_toBeTrialDefinition:report":
                        type1 = 113;
                        break;
                    case "api:app.p_toBePregnancyDefinition:report":
                        type1 = 95;
                        break;
                    case "api:app.p_Pregnancy:report":
                        type1 = 96;
                        break;
                    case "api:app.p_prePregnancy:report":
                        type1 = 97;
                        break;
                    case "api:app.p_laterPregnancy:report":
                        type1 = 98;
                        break;
                    case "api:app.p_weaning:report":
                        type1 = 99;
                        break;
                    case "api:app.p_toYoungEweLocation:report":
                        type1 = 105;
                        break;
                    case "api:app.p_toYoungRamLocation:report":
                        type1 = 106;
                        break;
                    case "api:app.p_toEmptyEweLocation:report":
                        type1 = 107;
                        break;
                    // The entries from here to toBeYoungDefinition take codes 100 to 109 out of
                    // list order; their titles depend on which branch each code joins below.
                    case "api:app.p_toBeEmptyDefinition:report":
                        type1 = 109;
                        break;
                    case "api:app.p_toYoungEweDefinition:report":
                        type1 = 104;
                        break;
                    case "api:app.p_toYoungRamDefinition:report":
                        type1 = 100;
                        break;
                    case "api:app.p_breedingRamDefinition:report":
                        type1 = 101;
                        break;
                    case "api:app.p_toEmptyEweDefinition:report":
                        type1 = 102;
                        break;
                    case "api:app.p_toBeElimiDefinition:report":
                        type1 = 103;
                        break;
                    case "api:app.p_toBeYoungDefinition:report":
                        type1 = 108;
                        break;
                    case "api:app.sheepFarmTurn:update":
                        type1 = 52;
                        break;
                    // Shares code 52 with the previous case, so both farm and site turn entries
                    // reach the same branch.
                    case "api:app.sheepsiteTurn:update":
                        type1 = 52;
                        break;
                    case "api:app.sheepFarmTurnList:list":
                        type1 = 53;
                        break;
                    case "api:app.turnSiteBatcnList:list":
                        type1 = 54;
                        break;
                    case "api:app.turnInsideBatcnList:list":
                        type1 = 55;
                        break;
                    case "api:app.turnInsideturnt:list":
                        type1 = 56;
                        break;
                    case "api:app.parallelFold:update":
                        type1 = 110;
                        break;
                    case "api:app.foldRepairSheep:insert":
                        type1 = 112;
                        break;
                    case "api:app.p_clusteringSheepInfom:select":
                        type1 = 114;
                        break;
                    case "api:app.weaningDeath:list":
                        type1 = 115;
                        break;
                    // pedigreeQuery maps to 116 and pedigreeQueryNew to 117. Both fall into one
                    // branch with clutering_icon and no title, so the two beans look alike.
                    case "api:pedigreeQuery:info":
                        type1 = 116;
                        break;
                    case "api:pedigreeQueryNew:info":
                        type1 = 117;
                        break;
                }
                // The second pass turns the code into a drawable id and, for some codes, a group
                // title. Codes that share a drawable sit in separate branches when only some of
                // them carry a title. Any code without a case, including -1, sets neither.
                switch (type1) {
                    // Trace: "api:sheepTurnFold:report" became 0 above, falls through with 17 and
                    // 58, and receives ic_turn_fold_24dp with no title, so title stays null.
                    case 0:
                    case 17:
                    case 58:
                        newHomeFuctionBean.setResId(R.drawable.ic_turn_fold_24dp);
                        break;
                    case 1:
                        newHomeFuctionBean.setResId(R.drawable.ic_feeding_out_24dp);
                        break;
                    case 2:
                        newHomeFuctionBean.setResId(R.drawable.ic_one_key_24dp);
                        break;
                    // Code 3 gets this icon alone. Codes 59 to 61 use the same drawable in the
                    // next branch but also set a title.
                    case 3:
                        newHomeFuctionBean.setResId(R.drawable.ic_stop_breeding_24dp);
                        break;
                    // Trace: "api:batchStopBreeding:insert" becomes 61, lands here, and gets
                    // ic_stop_breeding_24dp with title "配种". That title is copied onto the bean by
                    // the null check after the switch.
                    case 59:
                    case 60:
                    case 61:
                        newHomeFuctionBean.setResId(R.drawable.ic_stop_breeding_24dp);
                        title = "配种";
                        break;
                    case 4:
                        newHomeFuctionBean.setResId(R.drawable.ic_collect_sheep_sperm_24dp);
                        break;
                    case 5:
                        newHomeFuctionBean.setResId(R.drawable.ic_artificial_insemination_24dp);
                        break;
                    case 6:
                        newHomeFuctionBean.setResId(R.drawable.ic_embryo_transfer_24dp);
                        break;
                    // 7 and 8 take only the icon. 62 and 64 to 66 reuse it with a title, and 63
                    // reuses it further down with a different title.
                    case 7:
                    case 8:
                        newHomeFuctionBean.setResId(R.drawable.ic_settings_remote_black_24dp);
                        break;
                    case 62:
                    case 64:
                    case 65:
                    case 66:
                        newHomeFuctionBean.setResId(R.drawable.ic_settings_remote_black_24dp);
                        title = "孕检";
                        break;
                    case 9:
                    case 10:
                        newHomeFuctionBean.setResId(R.drawable.ic_core_eliminate_24dp);
                        break;
                    case 11:
                    case 12:
                        newHomeFuctionBean.setResId(R.drawable.ic_sheep_eliminate_24dp);
                        break;
                    case 13:
                    case 14:
                        newHomeFuctionBean.setResId(R.drawable.ic_eliminate_24dp);
                        break;
                    // Code 15 uses the abnormal icon with no title. The titled codes 67 to 71
                    // share the same drawable in the next branch.
                    case 15:
                        newHomeFuctionBean.setResId(R.drawable.ic_sheep_abnormal_24dp);
                        break;
                    case 67:
                    case 68:
                    case 69:
                    case 70:
                    case 71:
                        newHomeFuctionBean.setResId(R.drawable.ic_sheep_abnormal_24dp);
                        title = "上报";
                        break;
                    case 16:
                        newHomeFuctionBean.setResId(R.drawable.ic_add_core_eliminate_24dp);
                        break;
                    case 18:
                        newHomeFuctionBean.setResId(R.drawable.ic_stay_breeder_24dp);
                        break;
                    case 72:
                        newHomeFuctionBean.setResId(R.drawable.ic_stay_breeder_24dp);
                        title = "配种";
                        break;
                    case 19:
                        newHomeFuctionBean.setResId(R.drawable.ic_start_breeding_24dp);
                        break;
                    case 73:
                        newHomeFuctionBean.setResId(R.drawable.ic_start_breeding_24dp);
                        title = "配种";
                        break;
                    // 74 differs from 73 only in title text. Both carry ic_start_breeding_24dp, so
                    // the two beans get different group titles but the same icon.
                    case 74:
                        newHomeFuctionBean.setResId(R.drawable.ic_start_breeding_24dp);
                        title = "开始本交配种";
                        break;
                    // 75 is the only code using replace_icon.
                    case 75:
                        newHomeFuctionBean.setResId(R.drawable.replace_icon);
                        title = "配种";
                        break;
                    case 20:
                        newHomeFuctionBean.setResId(R.drawable.ic_caculator_breeding24dp);
                        break;
                    case 21:
                        newHomeFuctionBean.setResId(R.drawable.ic_ram_count_24dp);
                        break;
                    case 22:
                        newHomeFuctionBean.setResId(R.drawable.ic_input_ram_messge24dp);
                        break;
                    // The eleven codes 23 through 33 fall through to one icon, and none of them
                    // sets a title.
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                        newHomeFuctionBean.setResId(R.drawable.ic_weane_ewe_24dp);
                        break;
                    case 76:
                        newHomeFuctionBean.setResId(R.drawable.ic_weane_ewe_24dp);
                        title = "断奶";
                        break;
                    case 34:
                        newHomeFuctionBean.setResId(R.drawable.ic_estrus_24dp);
                        break;
                    // 35 and 77 share qiuck_report; only 77 adds a title.
                    case 35:
                        newHomeFuctionBean.setResId(R.drawable.qiuck_report);
                        break;
                    case 77:
                        newHomeFuctionBean.setResId(R.drawable.qiuck_report);
                        title = "配种";
                        break;
                    case 36:
                    case 37:
                        newHomeFuctionBean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                        break;
                    case 38:
                        newHomeFuctionBean.setResId(R.drawable.ic_performance_measure_24dp);
                        break;
                    // 39, 40, 41 and 46 share measure_icon without a title; 80 repeats the icon in
                    // the next branch and adds one.
                    case 39:
                    case 40:
                    case 41:
                    case 46:
                        newHomeFuctionBean.setResId(R.drawable.measure_icon);
                        break;
                    case 80:
                        newHomeFuctionBean.setResId(R.drawable.measure_icon);
                        title = "育种";
                        break;
                    case 42:
                        newHomeFuctionBean.setResId(R.drawable.ic_format_list_numbered_black_24dp);
                        break;
                    case 43:
                        newHomeFuctionBean.setResId(R.drawable.ic_list_black_24dp);
                        break;
                    case 44:
                        newHomeFuctionBean.setResId(R.drawable.ic_featured_play_list_black_24dp);
                        break;
                    case 45:
                        newHomeFuctionBean.setResId(R.drawable.ewe_sheep);
                        break;
                    case 47:
                        newHomeFuctionBean.setResId(R.drawable.breeding_plan);
                        break;
                    case 48:
                        newHomeFuctionBean.setResId(R.drawable.breeding_plan_list);
                        break;
                    case 49:
                        newHomeFuctionBean.setResId(R.drawable.oestrus_list);
                        break;
                    // Codes 50 to 56 all receive waiting_sperm_list. This covers uploadSheepPhoto
                    // (51) and the sheepFarmTurn, sheepsiteTurn and turn-list entries (52 to 56),
                    // none with a title.
                    case 50:
                    case 51:
                    case 52:
                    case 53:
                    case 54:
                    case 55:
                    case 56:
                        newHomeFuctionBean.setResId(R.drawable.waiting_sperm_list);
                        break;
                    // 57 and 83 use different icons but the same title, so p_sheepFlow and
                    // p_sheepFlowList carry one shared group title.
                    case 57:
                        newHomeFuctionBean.setResId(R.drawable.add_sheep_flow_icon);
                        title = "转羊调度";
                        break;
                    case 83:
                        newHomeFuctionBean.setResId(R.drawable.sheep_flow_list_icon);
                        title = "转羊调度";
                        break;
                    case 81:
                        newHomeFuctionBean.setResId(R.drawable.ic_format_list_numbered_black_24dp);
                        title = "孕检";
                        break;
                    case 63:
                        newHomeFuctionBean.setResId(R.drawable.ic_settings_remote_black_24dp);
                        title = "已妊娠孕检";
                        break;
                    // 87 sets only an icon, so its bean keeps no group title even though most
                    // codes from this block set one.
                    case 87:
                        newHomeFuctionBean.setResId(R.drawable.state_change_list_icon);
                        break;
                    case 84:
                    case 85:
                        newHomeFuctionBean.setResId(R.drawable.sheep_location_icon);
                        title = "其他";
                        break;
                    case 86:
                        newHomeFuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        title = "其他";
                        break;
                    case 88:
                        newHomeFuctionBean.setResId(R.drawable.staying_turn_group_icon);
                        title = "配种";
                        break;
                    // 89 and 90 share trial_estrus_icon without a title.
                    case 89:
                    case 90:
                        newHomeFuctionBean.setResId(R.drawable.trial_estrus_icon);
                        break;
                    // sheep_fold_denfinition_icon is used by 86, every code from 92 to 108, and
                    // 113. The title alone separates them: "其他", "配种", "接产", "其他羊栏定义", "断奶", or
                    // none for 113.
                    case 92:
                    case 93:
                    case 95:
                        newHomeFuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        title = "配种";
                        break;
                    case 94:
                    case 99:
                        newHomeFuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        title = "接产";
                        break;
                    // 91 shares the "接产" title with 94 and 99 but uses ewe_sheep rather than the
                    // fold-definition icon.
                    case 91:
                        newHomeFuctionBean.setResId(R.drawable.ewe_sheep);
                        title = "接产";
                        break;
                    case 96:
                    case 97:
                    case 98:
                    case 102:
                    case 103:
                    case 107:
                        newHomeFuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        title = "其他羊栏定义";
                        break;
                    case 100:
                    case 101:
                    case 104:
                    case 105:
                    case 106:
                    case 108:
                        newHomeFuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        title = "断奶";
                        break;
                    // 109 shares its title with 96 to 98, 102, 103 and 107 but has its own icon,
                    // empty_fold_icon.
                    case 109:
                        newHomeFuctionBean.setResId(R.drawable.empty_fold_icon);
                        title = "其他羊栏定义";
                        break;
                    case 110:
                        newHomeFuctionBean.setResId(R.drawable.parallel_icon);
                        break;
                    case 111:
                        newHomeFuctionBean.setResId(R.drawable.reporter_trial_estrusl);
                        break;
                    case 112:
                        newHomeFuctionBean.setResId(R.drawable.repair_sheep_icon);
                        title = "其他";
                        break;
                    // 78 and 79 reuse the icon of codes 36 and 37 and add a title.
                    case 78:
                    case 79:
                        newHomeFuctionBean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                        title = "接产";
                        break;
                    case 113:
                        newHomeFuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                        break;
                    case 82:
                        newHomeFuctionBean.setResId(R.drawable.ic_list_black_24dp);
                        title = "接产";
                        break;
                    case 114:
                        newHomeFuctionBean.setResId(R.drawable.clutering_icon);
                        title = "其他";
                        break;
                    // 115, 116 and 117 share clutering_icon with 114 but, unlike 114, set no
                    // title.
                    case 115:
                    case 116:
                    case 117:
                        newHomeFuctionBean.setResId(R.drawable.clutering_icon);
                        break;
                }
                // The null check means setGroupTitle is called only for codes that chose a title;
                // the other beans keep the group title they were created with.
                if (title != null) {
                    newHomeFuctionBean.setGroupTitle(title);
                }
                // Added whether or not a case matched, so an unmatched string still becomes a
                // bean, just with no drawable id set.
                functionBeans.add(newHomeFuctionBean);
            }
        } else {
            // Chart branch: the same two-pass shape as above, with its own code numbering and no
            // group titles.
            for (String chartPermission : chartPermissions) {
                NewHomeFuctionBean newHomeFuctionBean = new NewHomeFuctionBean();
                newHomeFuctionBean.setPermission(chartPermission);
                //该方法对应权限值
                int type1 = -1;
                //根据权限 拿到对应数值
                switch (chartPermission) {
                    // Trace: "api:chart:fragment:dailyGain" becomes 0 and then receives
                    // daliy_weight_chart.
                    case "api:chart:fragment:dailyGain":
                        type1 = 0;
                        break;
                    case "api:chart:fragment:breeding":
                        type1 = 1;
                        break;
                    case "api:chart:fragment:breeding:update":
                        type1 = 2;
                        break;
                    case "api:chartBreedingGChangeRecord:form":
                        type1 = 3;
                        break;
                    case "api:app.coreChangeRecord:form":
                        type1 = 4;
                        break;
                    case "api:feedingSheetConsult:form":
                        type1 = 5;
                        break;
                    case "api:feedingShedConsult:form":
                        type1 = 6;
                        break;
                    case "api:chart:fragment:pregnancyTest":
                        type1 = 7;
                        break;
                    // Case order inside a switch does not matter. productUpdate is written before
                    // product but still gets 9 while product gets 8, and product's bean comes
                    // first because it is earlier in chartPermissions.
                    case "api:chart:fragment:productUpdate":
                        type1 = 9;
                        break;
                    case "api:chart:fragment:product":
                        type1 = 8;
                        break;
                    case "api:chart:fragment:eliminate":
                        type1 = 10;
                        break;
                    case "api:chart:fragment:death":
                        type1 = 11;
                        break;
                    case "api:chart:fragment:epidemicPrevention":
                        type1 = 12;
                        break;
                    // treatment takes 21 rather than a number next to its neighbours; code 21 has
                    // its own icon branch below.
                    case "api:chart:fragment:treatment":
                        type1 = 21;
                        break;
                    case "api:app.weaningWeight:analysis":
                        type1 = 13;
                        break;
                    case "api:app.weaningWeightUpdate:analysis":
                        type1 = 14;
                        break;
                    case "api:turnFarmWeight:analysis":
                        type1 = 15;
                        break;
                    case "api:app.weaningForm:form":
                        type1 = 16;
                        break;
                    case "api:app.birthWeight:analysis":
                        type1 = 17;
                        break;
                    case "api:app.exceptionForm:form":
                        type1 = 18;
                        break;
                    case "api:app.disinfection:form":
                        type1 = 19;
                        break;
                    case "api:app.abortion:form":
                        type1 = 20;
                        break;
                    // Both sell permissions fall through to code 22, so their two beans carry the
                    // same icon while keeping distinct permission strings.
                    case "api:app.sellForm:sell":
                    case "api:app.sellFormBatch:sell":
                        type1 = 22;
                        break;
                    case "api:app.collectionSperm:form":
                        type1 = 23;
                        break;
                    case "api:app.embryTransfer:form":
                        type1 = 24;
                        break;
                    case "api:app.fetalDistanceList:list":
                        type1 = 25;
                        break;
                    case "api:app.expenditure:sell":
                        type1 = 26;
                        break;
                    // From 27 onward every chart code ends up with the shared ewe_sheep icon.
                    case "api:pukang.eweLambingExceptionList:list":
                        type1 = 27;
                        break;
                    case "api:pukang.oestrusExceptionList:list":
                        type1 = 28;
                        break;
                    case "api:app.AntificialForm:chart":
                        type1 = 29;
                        break;
                    case "api:app.ramBreedingEffiencyList:list":
                        type1 = 30;
                        break;
                    case "api:app.lambsLifeRate:chart":
                        type1 = 31;
                        break;
                    case "api:app.conceptionRate:chart":
                        type1 = 32;
                        break;
                    case "api:app.lambsWeaningRate:chart":
                        type1 = 33;
                        break;
                    case "api:app.eliminateAnalysis:chart":
                        type1 = 34;
                        break;
                    case "api:app.deathAnalysis:chart":
                        type1 = 35;
                        break;
                    case "api:app.diseaseAnalysis:chart":
                        type1 = 36;
                        break;
                    case "api:app.eweBreedingEffiencyList:list":
                        type1 = 37;
                        break;
                    case "api:app.RamFamilyAnalysis:chart":
                        type1 = 38;
                        break;
                    case "api:app.dataAnalysis:chart":
                        type1 = 39;
                        break;
                    case "api:app.treatmentAnalysis:chart":
                        type1 = 40;
                        break;

                    // The last three chart codes, 41 to 43, are part of the seventeen that share
                    // ewe_sheep below.
                    case "api:app.fertilizerList:form":
                        type1 = 41;
                        break;

                    case "api:app.breedingForm:form":
                        type1 = 42;
                        break;

                    case "api:app.pregnancyForm:form":
                        type1 = 43;
                        break;
                }
                //根据对应权限值 显示图标
                switch (type1) {
                    // Chart codes are mapped to drawables only; unlike the action branch, nothing
                    // here chooses a title.
                    case 0:
                        newHomeFuctionBean.setResId(R.drawable.daliy_weight_chart);
                        break;
                    // Trace: "api:chart:fragment:breeding:update" becomes 2 and falls through with
                    // 1 and 3 to breeding_chart.
                    case 1:
                    case 2:
                    case 3:
                        newHomeFuctionBean.setResId(R.drawable.breeding_chart);
                        break;
                    // Chart code 4 reuses clutering_icon, the drawable also used by action codes
                    // 114 to 117.
                    case 4:
                        newHomeFuctionBean.setResId(R.drawable.clutering_icon);
                        break;
                    // 5, 6 and 7 (the two feeding consult forms and pregnancyTest) share
                    // pregnancy_chart.
                    case 5:
                    case 6:
                    case 7:
                        newHomeFuctionBean.setResId(R.drawable.pregnancy_chart);
                        break;
                    case 8:
                    case 9:
                        newHomeFuctionBean.setResId(R.drawable.product_chart);
                        break;
                    case 10:
                        newHomeFuctionBean.setResId(R.drawable.eliminate_chart);
                        break;
                    case 11:
                        newHomeFuctionBean.setResId(R.drawable.death_chart);
                        break;
                    case 12:
                        newHomeFuctionBean.setResId(R.drawable.eoudenuc_chart);
                        break;
                    // 13, 14 and 15, the two weaning-weight analyses and turnFarmWeight analysis,
                    // share weaning_analysis_icon.
                    case 13:
                    case 14:
                    case 15:
                        newHomeFuctionBean.setResId(R.drawable.weaning_analysis_icon);
                        break;
                    case 16:
                        newHomeFuctionBean.setResId(R.drawable.weaning_report_icon);
                        break;
                    case 17:
                        newHomeFuctionBean.setResId(R.drawable.birth_weight_report_icon);
                        break;
                    case 18:
                        newHomeFuctionBean.setResId(R.drawable.abnormal_report_icon);
                        break;
                    case 19:
                        newHomeFuctionBean.setResId(R.drawable.disinfection_report_icon);
                        break;
                    case 20:
                        newHomeFuctionBean.setResId(R.drawable.abortion_report_icon);
                        break;
                    case 21:
                        newHomeFuctionBean.setResId(R.drawable.treatment_report_icon);
                        break;
                    case 22:
                        newHomeFuctionBean.setResId(R.drawable.sell_report_icon);
                        break;
                    case 23:
                        newHomeFuctionBean.setResId(R.drawable.semen_collection_report_icon);
                        break;
                    case 24:
                        newHomeFuctionBean.setResId(R.drawable.embryo_transfer_report_icon);
                        break;
                    case 25:
                        newHomeFuctionBean.setResId(R.drawable.fetal_distance);
                        break;
                    case 26:
                        newHomeFuctionBean.setResId(R.drawable.expenditure_report_icon);
                        break;
                    // Codes 27 through 43, seventeen in all, fall through to the shared ewe_sheep
                    // icon.
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        newHomeFuctionBean.setResId(R.drawable.ewe_sheep);
                        break;
                }
                // No setGroupTitle call in this branch, so chart beans never receive a group title
                // here.
                functionBeans.add(newHomeFuctionBean);
            }
        }
        // Runs on the complete list before the adapter exists, so whatever this call does to
        // functionBeans is exactly what the adapter receives.
        PermissionController.filterPermission(functionBeans);
        // The adapter gets the same list object that was just filtered, not a copy made here.
        // context is not declared in this class, so it comes from BaseActivity.
        adapter = new FuctionListRecyclerviewAdapter(functionBeans, context);
        fuctionListRecyclerivew.setAdapter(adapter);
        // VERTICAL matches the default vertical orientation of the LinearLayoutManager set next,
        // so the divider is drawn between stacked rows.
        fuctionListRecyclerivew.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Setting the layout manager after the adapter is fine, because RecyclerView lays out
        // children only once both are present.
        fuctionListRecyclerivew.setLayoutManager(new LinearLayoutManager(this));
    }

}
