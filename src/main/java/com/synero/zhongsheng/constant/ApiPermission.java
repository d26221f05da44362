/*
 * Maps each app permission to its server permission code, a display label, an optional screen
 * class, and two integer codes from ModelType and GroupType that place the entry under a module
 * and a group. When the class loads, a static block builds two lookup tables from the declared
 * constants: one keyed by code and one keyed by screen class. When two constants share a key, the
 * one declared later replaces the earlier one. The static checks scan the logged-in user's
 * permission list from LoginUtils for a matching code or module code. Two of them call
 * LoginUtils.logout when that list is null.
 */
package com.synero.zhongsheng.constant;

import android.content.Context;
import android.text.TextUtils;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.p_whole.RecordFormHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.LactatingDistribution.LactatingShedDistriActivity;
import com.synero.zhongsheng.p_whole.ui.P_NewHomeActivity;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.P_SubmitMultipleEstrusActivity;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.TrialSheepListActivity;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.TryOnTrialActivity;
import com.synero.zhongsheng.p_whole.ui.batch.BatchSplitActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.CoreSheepMeasurePActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.CoreWaitConfirmRecordActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.LactationRecordTableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.LactationWeightMeasureActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.MeasureCountListActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.MeasureCountShedListActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.MeasureDeleteCountListActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.SheepMeasureListActivity;
import com.synero.zhongsheng.p_whole.ui.coreLib.TurnFarmWeightMeasureActivity;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivity;
import com.synero.zhongsheng.p_whole.ui.farm.BatchCustmoNameActivity;
import com.synero.zhongsheng.p_whole.ui.farm.BatchFoldBatchSetupActivity;
import com.synero.zhongsheng.p_whole.ui.farm.CustomKeyboardActivity;
import com.synero.zhongsheng.p_whole.ui.farm.FarmInsideTurnActivity;
import com.synero.zhongsheng.p_whole.ui.farm.FarmInsideTurnListActivity;
import com.synero.zhongsheng.p_whole.ui.farm.FramSheepStateDisActivity;
import com.synero.zhongsheng.p_whole.ui.farm.SheepGroupStageChangeActivity;
import com.synero.zhongsheng.p_whole.ui.farm.TurnSiteOnlySheepSheetListActivity;
import com.synero.zhongsheng.p_whole.ui.farm.TurnSiteSheetOnlySheepNewActivity;
import com.synero.zhongsheng.p_whole.ui.insurance.SheepInsuranceListActivity;
import com.synero.zhongsheng.p_whole.ui.mating.BatchNaturalBreedingEndActivity;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivity;
import com.synero.zhongsheng.p_whole.ui.mating.EstrousSheepRecommedRamListActivity;
import com.synero.zhongsheng.p_whole.ui.mating.NaturalBreedingEndNewActivity;
import com.synero.zhongsheng.p_whole.ui.mating.P_C_NaturalBreedingStartActivity;
import com.synero.zhongsheng.p_whole.ui.mating.P_NaturalBreedingEndActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivity;
import com.synero.zhongsheng.p_whole.ui.report.BudgetModelActivity;
import com.synero.zhongsheng.p_whole.ui.report.ClusteringSheepInfoListActivity;
import com.synero.zhongsheng.p_whole.ui.report.FarmSheepStockLockActivity;
import com.synero.zhongsheng.p_whole.ui.report.FoldRepairSheepActivity;
import com.synero.zhongsheng.p_whole.ui.report.LactationTrendActivity;
import com.synero.zhongsheng.p_whole.ui.report.P_QuikSellActivity;
import com.synero.zhongsheng.p_whole.ui.report.P_SubmitAbortionActivity;
import com.synero.zhongsheng.p_whole.ui.report.P_SubmitExceptionActivity;
import com.synero.zhongsheng.p_whole.ui.report.ParallelFoldActivity;
import com.synero.zhongsheng.p_whole.ui.report.ReportDaliyLactationActivity;
import com.synero.zhongsheng.p_whole.ui.report.ReportElinitActivity;
import com.synero.zhongsheng.p_whole.ui.report.SheepStockLockRecordActivity;
import com.synero.zhongsheng.p_whole.ui.report.TableLactationHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.sheepflow.AddSheepFlowActivity;
import com.synero.zhongsheng.p_whole.ui.sheepflow.P_ChangeFoldActivity;
import com.synero.zhongsheng.p_whole.ui.sheepflow.SheepFlowListActivity;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.FoldDefinitionActivity;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.SheepLocationActivity;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.SheepSingleLocationActivity;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.ToBeBreededLocationActivity;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.ToBeBreededLocationNewStructureActivity;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.ToBePregnancyDefinitionActivity;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.BatchGrowthStatusShedActivity;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.P_GrowthStatusShedActivity;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.SheepFoldDistributionActivity;
import com.synero.zhongsheng.p_whole.ui.statechange.StateChangeListActivity;
import com.synero.zhongsheng.p_whole.ui.update.UpdateWeakLambEarTagActivity;
import com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivity;
import com.synero.zhongsheng.p_whole.ui.waring.PreBatchSetupActivity;
import com.synero.zhongsheng.p_whole.ui.waring.StayingTrialEstrusListActivity;
import com.synero.zhongsheng.p_whole.ui.waring.StayingTurnGroupListActivity;
import com.synero.zhongsheng.p_whole.ui.weaklamb.InsertWeakLambActivity;
import com.synero.zhongsheng.p_whole.ui.weaklamb.WeakLambListActivity;
import com.synero.zhongsheng.p_whole.ui.weaklamb.WeakLambSheepListActivity;
import com.synero.zhongsheng.p_whole.ui.weaning.DeathkLambEweSheepListActivity;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingWeaning_PActivity;
import com.synero.zhongsheng.p_whole.ui.weaning.WeaningDeathListActivity;
import com.synero.zhongsheng.ui.analysis.EweProductionPerComprehensiveRankingsActivity;
import com.synero.zhongsheng.ui.antiepidemic.AddEpidemicDrugActivity;
import com.synero.zhongsheng.ui.antiepidemic.AntiepidemicNewActivity;
import com.synero.zhongsheng.ui.antiepidemic.WaitAntiepidemicMedicineListActivity;
import com.synero.zhongsheng.ui.bind.BindFoldActivity;
import com.synero.zhongsheng.ui.bind.BindTagActivity;
import com.synero.zhongsheng.ui.blighcheck.DetectionResultActionActivity;
import com.synero.zhongsheng.ui.blighcheck.DetectionResultReportActivity;
import com.synero.zhongsheng.ui.blighcheck.SamplingAddActivity;
import com.synero.zhongsheng.ui.breed.BreedingFormActivity;
import com.synero.zhongsheng.ui.breed.BreedingListActivity;
import com.synero.zhongsheng.ui.breed.BreedingSheepReplaceActivity;
import com.synero.zhongsheng.ui.breed.FetalDistanceListActivity;
import com.synero.zhongsheng.ui.breed.SeedBreedingActivity;
import com.synero.zhongsheng.ui.breed.SubmitEstrusActivity;
import com.synero.zhongsheng.ui.breed.SubmitMultipleEstrusActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.ArtificialInseminationActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.CollectSheepSpermActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.EstrusPageActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.RamCollectionSpermListActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.SemenCollectionFormActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.WaitingCollectionSpermActivity;
import com.synero.zhongsheng.ui.breed.embryotransfer.EmbryoTransferActivity;
import com.synero.zhongsheng.ui.breed.embryotransfer.EmbrytransferFormActivity;
import com.synero.zhongsheng.ui.breed.naturalbreed.NaturalBreedingEndActivity;
import com.synero.zhongsheng.ui.breed.naturalbreed.OneKeyNaturalBreedingActivity;
import com.synero.zhongsheng.ui.breedingram.BreedingRamShedFoldListActivity;
import com.synero.zhongsheng.ui.breedingram.InputBreedingRamInfoActivity;
import com.synero.zhongsheng.ui.carmanagerment.CarMessageActivity;
import com.synero.zhongsheng.ui.carmanagerment.DrivingRecordListActivity;
import com.synero.zhongsheng.ui.carmanagerment.StartTripSimpleActivity;
import com.synero.zhongsheng.ui.carmanagerment.VehicleManagementActivity;
import com.synero.zhongsheng.ui.changefold.ChangeFoldActivity;
import com.synero.zhongsheng.ui.charts.age.AgeStructureAnalysisActivity;
import com.synero.zhongsheng.ui.charts.antiepidemic.AntiepidemicMedicineListChartActivity;
import com.synero.zhongsheng.ui.charts.antiepidemic.ArtificialFormActivity;
import com.synero.zhongsheng.ui.charts.breed.BreedChartActivity;
import com.synero.zhongsheng.ui.charts.breed.BreedChartUpdateActivity;
import com.synero.zhongsheng.ui.charts.breed.BreedingGroupChangeRecordActivity;
import com.synero.zhongsheng.ui.charts.breed.CoreRecordTableHtmlActivity;
import com.synero.zhongsheng.ui.charts.breed.EweBreedingEfficiencyActivity;
import com.synero.zhongsheng.ui.charts.breed.RamBreedingEfficiencyActivity;
import com.synero.zhongsheng.ui.charts.breed.RamFamilyAnalysisActivity;
import com.synero.zhongsheng.ui.charts.breed.StaffFertilizedListActivity;
import com.synero.zhongsheng.ui.charts.cashremethin.CashmereThinStuctureAnalysisActivity;
import com.synero.zhongsheng.ui.charts.costanalysis.CostAnalysicActivity;
import com.synero.zhongsheng.ui.charts.costanalysis.ExpenditureFormActivity;
import com.synero.zhongsheng.ui.charts.count.ExceptionAnalyasisActivity;
import com.synero.zhongsheng.ui.charts.count.SheepCountNewChartActivity;
import com.synero.zhongsheng.ui.charts.death.DeathAnalysisActivity;
import com.synero.zhongsheng.ui.charts.death.DeathChartActivity;
import com.synero.zhongsheng.ui.charts.delivery.DeliveryChartActivity;
import com.synero.zhongsheng.ui.charts.delivery.DiliveryChartNewActivity;
import com.synero.zhongsheng.ui.charts.delivery.SurvivalRateofLambsActivity;
import com.synero.zhongsheng.ui.charts.delivery.WeaningLifeLambsRateActivity;
import com.synero.zhongsheng.ui.charts.eliminate.EliminateAnalysisActivity;
import com.synero.zhongsheng.ui.charts.eliminate.EliminateChartActivity;
import com.synero.zhongsheng.ui.charts.experiment.ExperimentFeedingChartActivity;
import com.synero.zhongsheng.ui.charts.flocksheep.SheepFlockStuctureAnalysisNewActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.GrowthStatusShedActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.SheepGrowthStatusNewChartActivity;
import com.synero.zhongsheng.ui.charts.parity.ParityStructureAnalysisActivity;
import com.synero.zhongsheng.ui.charts.pregnancydiagnosis.PregnancyDiagnosisChartActivity;
import com.synero.zhongsheng.ui.charts.sell.SellChartActivity;
import com.synero.zhongsheng.ui.charts.treatment.TreatmentAnalysisActivity;
import com.synero.zhongsheng.ui.charts.treatment.TreatmentChartActivity;
import com.synero.zhongsheng.ui.corelib.AddToCoreLibActivity;
import com.synero.zhongsheng.ui.corelib.CashmereGoatsMeasureActivity;
import com.synero.zhongsheng.ui.corelib.CoreLibActivity;
import com.synero.zhongsheng.ui.corelib.CoreLibCountActivity;
import com.synero.zhongsheng.ui.corelib.CoreSheepMeasureActivity;
import com.synero.zhongsheng.ui.delivery.DeliveryFormActivity;
import com.synero.zhongsheng.ui.delivery.DeliveryPageActivity;
import com.synero.zhongsheng.ui.delivery.LambFosterActivity;
import com.synero.zhongsheng.ui.delivery.PregnancySheepListActivity;
import com.synero.zhongsheng.ui.dsinfect.DIsinfectantListActivity;
import com.synero.zhongsheng.ui.dsinfect.DisinfectionFormActivity;
import com.synero.zhongsheng.ui.dsinfect.FarmShedOuttDisinfectActivity;
import com.synero.zhongsheng.ui.dsinfect.WaitDisinfectActivity;
import com.synero.zhongsheng.ui.economic.InitdataReportShedLiveStockActivity;
import com.synero.zhongsheng.ui.economic.LivestockAndOperationActivity;
import com.synero.zhongsheng.ui.economic.MaterialReportTableHtmlActivity;
import com.synero.zhongsheng.ui.economic.MaterialReportTableHtmlUpdateActivity;
import com.synero.zhongsheng.ui.economic.ProductDailyFormActivity;
import com.synero.zhongsheng.ui.economic.ReporMaterialListHtmlActivity;
import com.synero.zhongsheng.ui.economic.ReportOperationActivity;
import com.synero.zhongsheng.ui.economic.ReportShedWriteActivity;
import com.synero.zhongsheng.ui.economic.ReportShedWriteUpdateActivity;
import com.synero.zhongsheng.ui.economic.ReportStatisticsActivity;
import com.synero.zhongsheng.ui.economic.ShedInventoryActivity;
import com.synero.zhongsheng.ui.economic.WarmMaterialTableHtmlActivity;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;
import com.synero.zhongsheng.ui.eliminate.StayTurnOutElimiListActivity;
import com.synero.zhongsheng.ui.eliminate.SubmitEliminateActivity;
import com.synero.zhongsheng.ui.environment.EnvironmentMonitorActivity;
import com.synero.zhongsheng.ui.exceptionsheep.BreedNothingDoSheepActivity;
import com.synero.zhongsheng.ui.exceptionsheep.EweLambingExceptionListActivity;
import com.synero.zhongsheng.ui.exceptionsheep.ExceptionDataListActivity;
import com.synero.zhongsheng.ui.exceptionsheep.ExceptionFormActivity;
import com.synero.zhongsheng.ui.exceptionsheep.ExceptionSheepListActivity;
import com.synero.zhongsheng.ui.exceptionsheep.OetrusExceptionListActivity;
import com.synero.zhongsheng.ui.exceptionsheep.SubmitExceptionActivity;
import com.synero.zhongsheng.ui.exceptionsheep.SystemCaculationExceptionListActivity;
import com.synero.zhongsheng.ui.experiment.DetectionSchemeRecordActivity;
import com.synero.zhongsheng.ui.experiment.ExperimentFeedingActivity;
import com.synero.zhongsheng.ui.experiment.ExperimentListActivity;
import com.synero.zhongsheng.ui.expgrowing.ExpGrowingBatchSetupActivity;
import com.synero.zhongsheng.ui.expgrowing.StageDistributionActivity;
import com.synero.zhongsheng.ui.home.DailyWeeklyActivity;
import com.synero.zhongsheng.ui.home.chart.BirthWeightChartStatisticsActivity;
import com.synero.zhongsheng.ui.home.chart.WeaningWeightChartStatisticsUpdateActivity;
import com.synero.zhongsheng.ui.home.monitor.EmployeeLogActivity;
import com.synero.zhongsheng.ui.home.setting.AddNoticeMessageActivity;
import com.synero.zhongsheng.ui.home.setting.CoreGroupSheepParamsSettingsActivity;
import com.synero.zhongsheng.ui.home.setting.FarmParamsSettingsActivity;
import com.synero.zhongsheng.ui.home.setting.FarmPedigreectivity;
import com.synero.zhongsheng.ui.home.setting.MeasureModelActivity;
import com.synero.zhongsheng.ui.home.setting.NoticeSettingActivity;
import com.synero.zhongsheng.ui.home.setting.SheepCategoryParamsSettingsActivity;
import com.synero.zhongsheng.ui.home.setting.SheepCategorySettingActivity;
import com.synero.zhongsheng.ui.home.setting.UpdatePasswordActivity;
import com.synero.zhongsheng.ui.inbreeding.InbreedingCalculatorActivity;
import com.synero.zhongsheng.ui.login.RegisteUserActivity;
import com.synero.zhongsheng.ui.login.RegisterFarmActivity;
import com.synero.zhongsheng.ui.material.AddMaterialActivity;
import com.synero.zhongsheng.ui.material.MaterialTableListHtmlActivity;
import com.synero.zhongsheng.ui.material.MaterialTagManagerActivity;
import com.synero.zhongsheng.ui.material.NewInventoryMaterialActivity;
import com.synero.zhongsheng.ui.material.NewMaterialAddActivity;
import com.synero.zhongsheng.ui.material.NewMaterialInActivity;
import com.synero.zhongsheng.ui.material.NewOutMaterialActivity;
import com.synero.zhongsheng.ui.material.QuickOutStockMaterialActivity;
import com.synero.zhongsheng.ui.material.drug.DrugListActivity;
import com.synero.zhongsheng.ui.material.feed.FeedAddActivity;
import com.synero.zhongsheng.ui.material.feed.FeedInActivity;
import com.synero.zhongsheng.ui.material.feed.FeedLossActivity;
import com.synero.zhongsheng.ui.material.feed.FeedOutActivity;
import com.synero.zhongsheng.ui.material.feed.FeedingActivity;
import com.synero.zhongsheng.ui.material.feed.MaterialListActivity;
import com.synero.zhongsheng.ui.newfuction.TodayTaskActivity;
import com.synero.zhongsheng.ui.newfuction.WorkTaskDetailActivity;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyAddActivity;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyRecordTableHtmlActivity;
import com.synero.zhongsheng.ui.sanyang.breeding.SanNaturalBreedingEndActivity;
import com.synero.zhongsheng.ui.sanyang.insertsheep.SanInputSheepInfoAcitvity;
import com.synero.zhongsheng.ui.sell.QuikSellActivity;
import com.synero.zhongsheng.ui.sell.SellActivity;
import com.synero.zhongsheng.ui.sell.SellBatchFormActivity;
import com.synero.zhongsheng.ui.sell.SellOnlySheepActivity;
import com.synero.zhongsheng.ui.sell.SubmitWaitSellActivity;
import com.synero.zhongsheng.ui.sell.WaitSaleListActivity;
import com.synero.zhongsheng.ui.setting.DistrictLeaderSettingActivity;
import com.synero.zhongsheng.ui.setting.DistrictShedSettingActivity;
import com.synero.zhongsheng.ui.setting.EpidemicParamSetting;
import com.synero.zhongsheng.ui.setting.UserBindShedListActivity;
import com.synero.zhongsheng.ui.sheepinfo.PedigreeQueryLeftRightActivity;
import com.synero.zhongsheng.ui.sheepinfo.PedigreeeQueryActivity;
import com.synero.zhongsheng.ui.sheepinfo.RecoverySheepActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.sheepinfo.SheepPedigreeActivity;
import com.synero.zhongsheng.ui.sheepinfo.UpdateSheepInfoMessgeNewAcitvity;
import com.synero.zhongsheng.ui.sheepinfo.UploadSheepPhotoActivity;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivity;
import com.synero.zhongsheng.ui.submitabortion.SubmitAbortionActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitrecovery.SubmitRecoveryActivity;
import com.synero.zhongsheng.ui.task.EstimatedNumActivity;
import com.synero.zhongsheng.ui.task.MonthWorkPlanActivity;
import com.synero.zhongsheng.ui.task.UntreatedTaskActivity;
import com.synero.zhongsheng.ui.task.WeekWorkPlanActivity;
import com.synero.zhongsheng.ui.task.YearWorkPlanActivity;
import com.synero.zhongsheng.ui.treatment.AddPrescriptionActivity;
import com.synero.zhongsheng.ui.treatment.CureSheepListActivity;
import com.synero.zhongsheng.ui.treatment.PrescriptionListActivity;
import com.synero.zhongsheng.ui.treatment.TreatActivity;
import com.synero.zhongsheng.ui.wean.WeaningBatchActivity;
import com.synero.zhongsheng.ui.wean.WeaningFoldBatchSetupActivity;
import com.synero.zhongsheng.ui.wean.WeaningFormActivity;
import com.synero.zhongsheng.ui.wean.ewe.EweWeaningActivity;
import com.synero.zhongsheng.ui.wean.lamb.LambWaitingWeaningActivity;
import com.synero.zhongsheng.util.LoginUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declaration order matters: values() returns constants in this order, and the static block fills
 * its maps in the same order. So wherever two constants share a code or a screen class, the later
 * one is the one the lookups return. Constants with the same ModelType and GroupType codes need
 * not sit next to each other; any filter on getModelType or getGroupType finds them wherever they
 * are declared.
 */
public enum ApiPermission {
    /**
     * Every entry in this run passes ModelType.PARAM_MANAGER and GroupType.PARAM_MANAGER.
     * hasModelType with that model code therefore returns true if the user holds any one of these
     * settings permissions, even if the others are missing.
     */
    SETTING_FARM_PARAM("api:farmCategoryParam:update", "羊场参数", FarmParamsSettingsActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    SETTING_FARM_IN("api:registerFarm:insert", "创建羊场", RegisterFarmActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    SETTING_USER_IN("api:registerUser:insert", "创建用户", RegisteUserActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    CORE_GROUP_P("api:coreGroupParam:update", "核心群指标参数", CoreGroupSheepParamsSettingsActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    /**
     * SETTING_WARNING_PARAM and the next entry reuse FarmParamsSettingsActivity with
     * SETTING_FARM_PARAM. BY_ACTIVITY keeps the last of the three, so
     * findByActivity(FarmParamsSettingsActivity.class) yields SETTING_EXCEPTION_PARAM. findByCode
     * still resolves each of the three codes to its own constant.
     */
    SETTING_WARNING_PARAM("api:farmWarningParam:update", "预警期参数", FarmParamsSettingsActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    SETTING_EXCEPTION_PARAM("api:farmExceptionParam:update", "异常预警参数", FarmParamsSettingsActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    SETTING_SHEEP_CATEGORY_PARAM("api:categoryParam:update", "羊生长参数", SheepCategoryParamsSettingsActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    /**
     * Shares SheepCategoryParamsSettingsActivity with the entry above, so a lookup by that
     * activity returns SETTING_EARTAG_PARAM. Only the code tells the two apart.
     */
    SETTING_EARTAG_PARAM("api:eartagParam:update", "耳标规则参数", SheepCategoryParamsSettingsActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    SETTING_FARM_CATEGORY("api:sheepAllCategoryInfo:insert", "饲养品种参数", SheepCategorySettingActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    MEASURE_MODEL("api:sheepMeasureModel:insert", "测定模板", MeasureModelActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    DISTRICT_LEADER("api:districtLeader:setting", "区长人员设置", DistrictLeaderSettingActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    /**
     * DISTRICT_MEMBER reuses DistrictLeaderSettingActivity and is declared after DISTRICT_LEADER,
     * so findByActivity on that class returns DISTRICT_MEMBER.
     */
    DISTRICT_MEMBER("api:districtMember:setting", "区成员设置", DistrictLeaderSettingActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    USESR_BIND_SHED_FOLD("api:userBindShedList:setting", "人员栏舍划分", UserBindShedListActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    DISTRICT_NAME("api:districtName:setting", "场区名称设置", DistrictShedSettingActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    /**
     * GROUP_NAME and DISTRICT_NAME share DistrictShedSettingActivity; the activity lookup returns
     * GROUP_NAME because it is declared second.
     */
    GROUP_NAME("api:groupName:setting", "组名称设置", DistrictShedSettingActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    PEDIGREE_LIST("api:farmPedigreeList:insert", "家系库", FarmPedigreectivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    EPID_PRO("api:epidemicPro:set", "防疫驱虫流程设置", EpidemicParamSetting.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),
    /**
     * CUSTOME_KEYBOARD has the same display text as KEYBOARD further down but a different code.
     * getDisplayNameByCode returns identical labels for both, while permission checks treat them
     * as separate grants.
     */
    CUSTOME_KEYBOARD("api:customKeyboard:update", "快捷键盘", CustomKeyboardActivity.class, false, ModelType.PARAM_MANAGER.getCode(), GroupType.PARAM_MANAGER.getCode()),

    /**
     * Initial data entry run, all under ModelType.INIT_INPUT and GroupType.BASE_DATA_LOAD.
     * CHANGE_FOLD and P_SHEEP_LOCATION later reuse the same model code with GroupType.FOLD_INSERT,
     * so a model-level check on INIT_INPUT also passes for users who hold only those two.
     */
    INSERT_SHEEP("api:san.insertSheep:list", "添加羊只", SanInputSheepInfoAcitvity.class, true, ModelType.INIT_INPUT.getCode(), GroupType.BASE_DATA_LOAD.getCode()),
    BIND_TAG("api:sheepInfo:insert", "绑定标签", BindTagActivity.class, false, ModelType.INIT_INPUT.getCode(), GroupType.BASE_DATA_LOAD.getCode()),
    BIND_EGOPHONY("api:bindingEgophony:insert", "绑定羊栏", BindFoldActivity.class, false, ModelType.INIT_INPUT.getCode(), GroupType.BASE_DATA_LOAD.getCode()),
    UPDATE_MESSGE_INFO("api:app.updateSheepInfoMessge:update", "修改羊只信息", UpdateSheepInfoMessgeNewAcitvity.class, true, ModelType.INIT_INPUT.getCode(), GroupType.BASE_DATA_LOAD.getCode()),
    SHEEP_PEDIGREE_ALTER("api:pedigree:update", "修改系谱", SheepPedigreeActivity.class, true, ModelType.INIT_INPUT.getCode(), GroupType.BASE_DATA_LOAD.getCode()),
    SUBMIT_SHEEP_RECOVERY("api:recoverySheep:report", "恢复羊只信息", RecoverySheepActivity.class, true, ModelType.INIT_INPUT.getCode(), GroupType.BASE_DATA_LOAD.getCode()),

    /**
     * These entries pass literal 0 for both the model and group codes, so they carry no ModelType
     * or GroupType code. A hasModelType query for 0 matches any granted constant declared this
     * way.
     */
    UPDATE_PSD("api:app.updatePsd:update", "修改密码", UpdatePasswordActivity.class, false, 0, 0),
    EMPLOYEE_LOG("api:home:monitor:employeeLog", "工作动态", EmployeeLogActivity.class, false, 0, 0),
    ADD_NOTICE("api:app.addNotice:add", "添加通知公告", AddNoticeMessageActivity.class, true, 0, 0),
    NOTICE_SETTING("api:app.noticeSettingList:list", "通知公告列表", NoticeSettingActivity.class, true, 0, 0),
    /**
     * AGAIN_NOTICE has a null activity, so it is a permission flag with no screen of its own.
     * getActivityClass returns null for it, and callers that start a screen from a constant need a
     * null check. All null-activity constants compete for the null key in BY_ACTIVITY.
     */
    AGAIN_NOTICE("api:app.againNotice:add", "再次提醒", null, true, 0, 0),
    /**
     * TOW_HAIR_INFO is another screenless flag; it can only be checked through hasPermission or
     * hasPermissionCode with its code.
     */
    TOW_HAIR_INFO("api:home:monitor:towHair", "二毛属性选项", null, false, 0, 0),
    MONITOR_SEEP_INFO("api:home:monitor:sheepInformation", "羊只信息", SheepInfoActivity.class, false, 0, 0),
    DAILY_WEEKLY_MONTHLY("api:app.dailyWeeklyMothly:info", "工作报", DailyWeeklyActivity.class, true, 0, 0),

    /**
     * Natural breeding run, under ModelType.MATING and GroupType.NATRUAL_B. W_S_BREED opens
     * EarlyWarningThreeCardActivity, which many list constants below also use. W_S_ANTIEPIDEMIC is
     * the last one declared with that class, so
     * findByActivity(EarlyWarningThreeCardActivity.class) returns W_S_ANTIEPIDEMIC rather than
     * this entry.
     */
    W_S_BREED("api:app.waitBreedWarningSheep:list", "待配种列表", EarlyWarningThreeCardActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),
    P_LOCATION("api:app.p_toBeBreededLocation:report", "待配种栏定位", ToBeBreededLocationNewStructureActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),
    P_START_NATURAL_BREEDING("api:app.p_startNaturalBreeding:manager", "开始本交配种", P_C_NaturalBreedingStartActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),
    BREEDING_SHEEP_REPLACE("api:app.breedingSheepReplace:manager", "配种羊只替换", BreedingSheepReplaceActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),
    /**
     * END_NATURAL_BREEDING, P_END_NATURAL_BREEDING and P_END_NATURAL_BATCH_BREEDING, declared
     * further down, carry the same MATING and NATRUAL_B codes. A group filter collects all four
     * end-of-breeding entries together with this run.
     */
    N_END_NATURAL_BREEDING("api:newSheepStopBreeding:list", "结束本交配种", NaturalBreedingEndNewActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),

    /**
     * Artificial insemination run under GroupType.ARTIFIC_SEMEN. P_SUBMIT_MULTIPLE_ESTUS joins
     * this group further down. It has the same label as QUICK_SUBMIT_ESTRUS but a different code
     * and screen, so the two are granted separately.
     */
    QUICK_SUBMIT_ESTRUS("api:app.quickSubmitEstrus:submit", "快速上报发情", SubmitMultipleEstrusActivity.class, false, ModelType.MATING.getCode(), GroupType.ARTIFIC_SEMEN.getCode()),
    ARTIFICIAL_INSEMINATION("api:sheepFirstArtificialInsemination:insert", "人工授精", ArtificialInseminationActivity.class, true, ModelType.MATING.getCode(), GroupType.ARTIFIC_SEMEN.getCode()),
    RETPORT_TRAIL("api:app.reportTrail:insert", "上报试情", TryOnTrialActivity.class, true, ModelType.MATING.getCode(), GroupType.ARTIFIC_SEMEN.getCode()),

    /**
     * P_SHEEP_TRIAL_ESTRUS and COLLECT_SPERM stay in the ARTIFIC_SEMEN group, next to the three
     * entries above.
     */
    P_SHEEP_TRIAL_ESTRUS("api:app.p_sheepTrialEstrus:manager", "试情羊列表", TrialSheepListActivity.class, true, ModelType.MATING.getCode(), GroupType.ARTIFIC_SEMEN.getCode()),
    COLLECT_SPERM("api:collectSheepSperm:insert", "采精", CollectSheepSpermActivity.class, true, ModelType.MATING.getCode(), GroupType.ARTIFIC_SEMEN.getCode()),
    /**
     * The five sperm collection sub-entries have a null activity and 0 for both codes. They exist
     * only as separate codes that can be checked individually, and their labels share a common
     * prefix with COLLECT_SPERM.
     */
    COLLECT_SPERM_LIVE("api:collectSheepSperm_live_rate:insert", "采精_活率", null, true, 0, 0),
    COLLECT_SPERM_DENSITY("api:collectSheepSperm_density:insert", "采精_密度", null, true, 0, 0),
    COLLECT_SPERM_COLOR("api:collectSheepSperm_color:insert", "采精_颜色", null, true, 0, 0),
    COLLECT_SPERM_MOLFORMTION("api:collectSheepSperm_malformation:insert", "采精_畸形", null, true, 0, 0),
    COLLECT_SPERM_CONDITION("api:collectSheepSperm_condition:insert", "采精_体况", null, true, 0, 0),

    /**
     * Breeding registration pair under GroupType.BREED_REGISTER, still inside ModelType.MATING.
     */
    ESTROUS_RAM_RECOMMED("api:estrousRamRecommed:list", "发情公羊推荐", EstrousSheepRecommedRamListActivity.class, true, ModelType.MATING.getCode(), GroupType.BREED_REGISTER.getCode()),
    BREEDING("api:app.breeding:manager", "配种", BreedingActivity.class, true, ModelType.MATING.getCode(), GroupType.BREED_REGISTER.getCode()),

    /**
     * Breeding ram management pair under GroupType.RAM_BREEDING_MANAGE; both open their own
     * screen, so the activity lookup is one-to-one here.
     */
    INPUT_RAM_INFO("api:sheepInputRamMessage:insert", "录入种公羊信息", InputBreedingRamInfoActivity.class, true, ModelType.MATING.getCode(), GroupType.RAM_BREEDING_MANAGE.getCode()),
    BREEDING_RAM_LIST("api:breedingRamCountByFold:query", "种公羊信息库", BreedingRamShedFoldListActivity.class, true, ModelType.MATING.getCode(), GroupType.RAM_BREEDING_MANAGE.getCode()),

    /**
     * Breeding aid entries under GroupType.BREED_AUX. This run and the next pair form one group of
     * four, broken only by a blank line.
     */
    PEDIGREE_QUERY("api:pedigreeQuery:info", "羊只家系", PedigreeeQueryActivity.class, true, ModelType.MATING.getCode(), GroupType.BREED_AUX.getCode()),
    PEDIGREE_QUERY_N("api:pedigreeQueryNew:info", "配种家系设定", PedigreeQueryLeftRightActivity.class, true, ModelType.MATING.getCode(), GroupType.BREED_AUX.getCode()),

    /**
     * CLUSTERING_INFOM and INBREEDING_CACULATOR complete the BREED_AUX group started above.
     */
    CLUSTERING_INFOM("api:app.p_clusteringSheepInfom:select", "分群羊只信息列表", ClusteringSheepInfoListActivity.class, true, ModelType.MATING.getCode(), GroupType.BREED_AUX.getCode()),
    INBREEDING_CACULATOR("api:calcullatorInbreeding:out", "亲缘系数计算器", InbreedingCalculatorActivity.class, true, ModelType.MATING.getCode(), GroupType.BREED_AUX.getCode()),

    /**
     * Pregnancy check run under ModelType.V2_P, the enum member whose getCode() supplies the model
     * code. This is not the ApiPermission constant V2_P near the end, which has its own code and 0
     * for both the model and group codes. Three of these entries share
     * EarlyWarningThreeCardActivity, so only their codes distinguish them.
     */
    W_S_BACK("api:app.waitBackWarningSheep:list", "待试返情列表", EarlyWarningThreeCardActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),
    P_PREGNANCY("api:app.p_pregnancyt:manager", "试返情孕检", P_PregnancyActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),
    W_S_PREGNANCY("api:app.waitPregnancyWarningSheep:list", "待孕检列表", EarlyWarningThreeCardActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),
    W_S_T_PREGNANCY("api:app.waitPregnancyWarningSheepTow:list", "待第二次孕检列表", EarlyWarningThreeCardActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),

    /**
     * Same GroupType.PREGNANCY as the warning lists above, so a group filter puts the list screens
     * and the data entry screens side by side.
     */
    PREGNANCY_DIAGNOSIS("api:pregnancyDiagnosisList:insert", "孕检", PregnancyAddActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),
    PREGNANCY_ALREADY("api:alreadyPregan:insert", "上报已妊娠孕检", AlreadyPregnancyActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),
    /**
     * PREGNANCY_EMPTY reuses AlreadyPregnancyActivity with PREGNANCY_ALREADY. findByActivity
     * returns PREGNANCY_EMPTY, and the two differ only by code and label.
     */
    PREGNANCY_EMPTY("api:emptyPregan:insert", "上报未妊娠孕检", AlreadyPregnancyActivity.class, true, ModelType.V2_P.getCode(), GroupType.PREGNANCY.getCode()),

    /**
     * Lambing run under ModelType.V2_D and GroupType.DELIVERY. WEANING_FOSTER_D, declared a few
     * lines below, also uses V2_D, but with GroupType.FOSTER.
     */
    W_S_DELIVERY("api:app.waitDeliveryWarningSheep:list", "待产列表", EarlyWarningThreeCardActivity.class, true, ModelType.V2_D.getCode(), GroupType.DELIVERY.getCode()),
    P_MU_DELIVERY("api:app.p_multipleDeliveryPage:manager", "快速接产", V2MultipleDeliveryPageActivity.class, true, ModelType.V2_D.getCode(), GroupType.DELIVERY.getCode()),

    /**
     * P_WEANING_LOCATION shares ToBeBreededLocationActivity with five later location constants.
     * P_ELIMI_LOCATION is the last of them, so it is what findByActivity returns. P_LACTATING_SHED
     * later uses the same GroupType.WEANING_LOCATION under ModelType.BREEDING.
     */
    P_WEANING_LOCATION("api:app.p_toBeWeaningLocation:report", "哺乳羊定位", ToBeBreededLocationActivity.class, true, ModelType.V2_LA.getCode(), GroupType.WEANING_LOCATION.getCode()),

    /**
     * WEANING_FOSTER and WEANING_FOSTER_D share the same code and screen and differ only in model
     * code. In both maps the later WEANING_FOSTER_D replaces this entry, so findByCode and
     * findByActivity never return WEANING_FOSTER. hasPermission with this code is true if the user
     * holds either constant.
     */
    WEANING_FOSTER("api:app.weaningFoster:report", "羊羔寄养", LambFosterActivity.class, true, ModelType.V2_LA.getCode(), GroupType.FOSTER.getCode()),

    /**
     * Listing the foster screen under ModelType.V2_D as well lets a V2_D model check pass through
     * this entry. Its group stays GroupType.FOSTER, as under V2_LA.
     */
    WEANING_FOSTER_D("api:app.weaningFoster:report", "羊羔寄养", LambFosterActivity.class, true, ModelType.V2_D.getCode(),  GroupType.FOSTER.getCode()),

    /**
     * WEANING_DEATH opens the list screen. The four action entries after it have null activities
     * and 0 codes, so each action can be granted or withheld on its own.
     */
    WEANING_DEATH("api:app.weaningDeath:list", "哺乳期死亡列表", WeaningDeathListActivity.class, true, ModelType.V2_LA.getCode(), GroupType.FOSTER.getCode()),
    WEANING_DEATH_Arti("api:app.weaningDeathArti:action", "人工代乳", null, true, 0, 0),
    WEANING_DEATH_EWE("api:app.weaningDeathEwe:action", "母羊代乳", null, true, 0, 0),
    WEANING_DEATH_ADOPT("api:app.weaningDeathAdopt:action", "领养羔羊", null, true,0,0),
    WEANING_DEATH_TURN("api:app.weaningDeathTurn:action", "转栏配种", null, true, 0, 0),

    /**
     * Two more lactation lists in GroupType.FOSTER under ModelType.V2_LA, each with its own
     * screen.
     */
    WEAK_LAMB_SHEEP_LIST("api:weakLambSheepCodeList:list", "弱羔羊只列表", WeakLambSheepListActivity.class, true, ModelType.V2_LA.getCode(), GroupType.FOSTER.getCode()),
    DEATH_LAMB_EWE_LIST("api:deathLambEwe:list", "死胎母羊列表", DeathkLambEweSheepListActivity.class, true, ModelType.V2_LA.getCode(), GroupType.FOSTER.getCode()),

    /**
     * P_PRE_LATE_PREGNANCY uses GroupType.GESTATION under ModelType.V2_LA. The three weaning
     * entries that follow reuse GroupType.GESTATION under ModelType.V2_W, so the same group code
     * appears under two model codes.
     */
    P_PRE_LATE_PREGNANCY("api:app.p_preLatePregnancy:manager", "妊娠期母羊", PregnancySheepListActivity.class, true, ModelType.V2_LA.getCode(), GroupType.GESTATION.getCode()),

    /**
     * W_S_WEANING is another EarlyWarningThreeCardActivity entry and is identified by its code
     * only.
     */
    W_S_WEANING("api:app.waitWeaningWarningSheep:list", "待断奶列表", EarlyWarningThreeCardActivity.class, true, ModelType.V2_W.getCode(), GroupType.GESTATION.getCode()),
    EWE_WEANING("api:weanedEwe:insert", "母羊断奶", EweWeaningActivity.class, true, ModelType.V2_W.getCode(), GroupType.GESTATION.getCode()),
    /**
     * MEASURE_WW_SHEEP and MEASURE_WW_F share both the code and TurnFarmWeightMeasureActivity.
     * MEASURE_WW_F is declared later, so findByCode and findByActivity both return it. This entry
     * then counts only through hasModelType for V2_W and any scan over values().
     */
    MEASURE_WW_SHEEP("api:weaningWeight:mesure", "断奶重测定", TurnFarmWeightMeasureActivity.class, true, ModelType.V2_W.getCode(), GroupType.GESTATION.getCode()),

    /**
     * WORK_TASK has 0 for both codes, so model and group filters do not see it.
     */
    WORK_TASK("api:app.workTask:detail", "工作任务", TodayTaskActivity.class, true, 0, 0),

    /**
     * The ten TASK_ entries all open EarlyWarningThreeCardActivity with 0 codes and are told apart
     * only by code. A screen opened through one of them cannot be mapped back to it through
     * findByActivity.
     */
    TASK_END_NA_BREED("api:waitEndNaturalBreed:task", "结束本交配种列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_WAIT_DELIVERY("api:waitDelivery:task", "待产", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_BREED("api:app.waitBreed:task", "待配种列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_TURN_LATER("api:app.waitTurnLater:task", "妊娠期转变列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_WEANING("api:app.waitWeaning:task", "待断奶列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_DISINFECT("api:app.waitDisinfect:task", "待消毒列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_EPIDEMIC("api:app.waitEpidemic:task", "待防疫驱虫列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_PREGNANCY("api:app.waitPregnancy:task", "待孕检列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_T_PREGNANCY("api:app.waitTowPregnancy:task", "待第二次孕检列表", EarlyWarningThreeCardActivity.class, true, 0, 0),
    TASK_TRY_RTL("api:app.waitTryRtl:task", "待试返情", EarlyWarningThreeCardActivity.class, true, 0, 0),

    /**
     * Standalone sperm collection waiting list with 0 codes, separate from the ARTIFIC_SEMEN
     * group.
     */
    WAITING_COLLECTION_SPERM("api:app.waitingCollectionSpermList:list", "待采精列表", WaitingCollectionSpermActivity.class, true, 0, 0),

    /**
     * Core flock pair under ModelType.SEED and GroupType.CORE. CORE_LIB and P_SHEEP_LOCATION_LIST,
     * declared later, carry the same two codes.
     */
    ADD_TO_CORE_LIB("api:sheepAddCoreEliminate:insert", "添加核心群", AddToCoreLibActivity.class, true, ModelType.SEED.getCode(), GroupType.CORE.getCode()),
    CORE_LIB_NEW("api:sheepCoreNew:list", "核心群列表", CoreLibActivity.class, true, ModelType.SEED.getCode(), GroupType.CORE.getCode()),

    /**
     * Measurement run under GroupType.DETERMI. MEASURE_SHEEP, declared much later, joins it, and
     * its code differs from P_MEASURE_SHEEP's only by the p_ prefix.
     */
    MEASURE_WW_F("api:weaningWeight:mesure", "断奶重测定", TurnFarmWeightMeasureActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),
    P_MEASURE_SHEEP("api:app.p_mesureSheep:mesure", "性能测定", CoreSheepMeasurePActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),
    P_MEASURE_SHEEP_L("api:app.mesureSheep:list", "羊只测定记录", SheepMeasureListActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),
    /**
     * Lactation yield entries under GroupType.R_L. LACTATION_R, LACTATION_F and LACTATION_S at the
     * end of the enum add three more screens to this group.
     */
    MEASURE_LACTATION_SHEEP("api:lactationWeight:mesure", "泌乳量测定", LactationWeightMeasureActivity.class, true, ModelType.SEED.getCode(), GroupType.R_L.getCode()),
    MEASURE_LACTATION_List("api:lactationWeightList:rcord", "泌乳量测定记录表", LactationRecordTableHtmlActivity.class, true, ModelType.SEED.getCode(), GroupType.R_L.getCode()),

    /**
     * Three measurement record tables that go back to GroupType.DETERMI after the R_L pair, each
     * with its own screen.
     */
    MEASURE_COUNT_LIST("api:app.measureCount:list", "测定记录表", MeasureCountListActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),
    MEASURE_COUNT_SHED_LIST("api:app.measureCountShed:list", "测定记录表(舍)", MeasureCountShedListActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),
    MEASURE_COUNT_D_LIST("api:app.measureDelCount:list", "测定删除记录表", MeasureDeleteCountListActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),

    /**
     * Fold entries under ModelType.INIT_INPUT with GroupType.FOLD_INSERT, separate from the
     * BASE_DATA_LOAD group that uses the same model code.
     */
    CHANGE_FOLD("api:sheepTurnFold:report", "转栏", ChangeFoldActivity.class, true, ModelType.INIT_INPUT.getCode(), GroupType.FOLD_INSERT.getCode()),
    P_SHEEP_LOCATION("api:app.p_singleSheeplocation:manager", "羊只定位", SheepSingleLocationActivity.class, true, ModelType.INIT_INPUT.getCode(), GroupType.FOLD_INSERT.getCode()),

    /**
     * Report run under ModelType.BIO_SAFETY and GroupType.REPORT. UPLOAD_SHEEP_PHOTO joins it
     * later. Five entries here open P_SubmitExceptionActivity, and findByActivity returns
     * P_REPORT_EXCEPTION_MASTITIS, the last of them.
     */
    P_REPORT_EXCEPTION("api:app.p_reportException:manager", "上报异常", P_SubmitExceptionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    P_REPORT_ABORTION("api:app.p_reportAbortion:manager", "上报流产", P_SubmitAbortionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    SUBMIT_DEATH("api:sheepDeath:report", "上报死亡", SubmitDeathActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    /**
     * These variants differ from P_REPORT_EXCEPTION only by code and label. Nothing in this enum
     * lets the shared screen tell which one opened it; only the code distinguishes them.
     */
    P_REPORT_EXCEPTION_BEFORE("api:app.p_deliveryBefore:exception", "上报产前瘫", P_SubmitExceptionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    P_REPORT_EXCEPTION_AFTER("api:app.p_deliveryAfter:exception", "上报产后瘫", P_SubmitExceptionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    P_REPORT_EXCEPTION_EMACIATION("api:app.p_emaciation:exception", "上报消瘦", P_SubmitExceptionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    P_REPORT_EXCEPTION_MASTITIS("api:app.p_mastitis:exception", "上报乳房炎", P_SubmitExceptionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),
    SUBMIT_RECOVERY("api:sheepRecovery:report", "上报康复", SubmitRecoveryActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),

    /**
     * Disinfection entries under GroupType.DISIFENCT. SHED_DISINFECTED sits among them but has 0
     * codes, so a group filter on DISIFENCT skips it.
     */
    D_DISINFECT("api:app.disinfectionList:list", "待消毒列表", EarlyWarningThreeCardActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.DISIFENCT.getCode()),
    /**
     * Although it sits in this block, SHED_DISINFECTED has 0 for both codes and does not belong to
     * the BIO_SAFETY model.
     */
    SHED_DISINFECTED("api:farmDisinfectionShed:query", "圈舍消毒", WaitDisinfectActivity.class, true, 0, 0),
    SHED_OUT_DISINFECTED("api:disinfectionShedOut:do", "消毒", FarmShedOuttDisinfectActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.DISIFENCT.getCode()),
    DISINFECTED_LIST("api:disinfectantList:list", "消毒药品列表", DIsinfectantListActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.DISIFENCT.getCode()),
    /**
     * Treatment run under GroupType.TREATMENT. The detection entries and SCHEME_SHEEP below reuse
     * the same group, so the group holds eight constants.
     */
    EXCEPTION_LIST("api:sheepException:query", "异常列表", ExceptionSheepListActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),
    TREATMENT("api:sheepTreatment:report", "治疗", TreatActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),
    CURE_LIST("api:cureSheepList:query", "治疗列表", CureSheepListActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),
    PRESCRIPTION_LIST("api:app.prescriptionList:list", "处方列表", PrescriptionListActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),
    ADD_PRESCRIPTION("api:app.addPrescription:add", "添加处方", AddPrescriptionActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),

    /**
     * Epidemic prevention entries under GroupType.EPIDE. W_S_ANTIEPIDEMIC is the last constant
     * declared with EarlyWarningThreeCardActivity, which makes it the BY_ACTIVITY value for that
     * class. ANTIEPIDEMIC_SHED_FOLD has 0 codes and stays outside the group.
     */
    W_S_ANTIEPIDEMIC("api:app.waitAntiepidemicWarningSheep:list", "待防疫驱虫列表", EarlyWarningThreeCardActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.EPIDE.getCode()),
    ANTIEPIDEMIC_New("api:app.newAntiepidemic:report", "防疫驱虫", AntiepidemicNewActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.EPIDE.getCode()),
    ANTIEPIDEMIC_SHED_FOLD("api:app.waitAntiepidemicShedFold:list", "待防疫驱虫列表", WaitAntiepidemicMedicineListActivity.class, true, 0, 0),

    /**
     * Disease detection trio, also in GroupType.TREATMENT under BIO_SAFETY, each with a distinct
     * screen.
     */
    DISEASE_DETECTION("api:app.diseaseDeection:action", "疾病检测", SamplingAddActivity.class, false, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),
    R_DETECTION_RESULT("api:app.reportDetectionResult:report", "上报检测结果", DetectionResultReportActivity.class, false, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),
    R_DEAL_STYLE("api:app.reportDealStyle:report", "上报处理方式", DetectionResultActionActivity.class, false, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),

    SCHEME_SHEEP("api:app.schemeSheepRecord:insert", "方案检测记录", DetectionSchemeRecordActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.TREATMENT.getCode()),

    /**
     * Sale entries under ModelType.FACTORY and GroupType.SELL. SELL_BATCH, declared later, joins
     * this group, while SELL keeps 0 codes.
     */
    SUBMIT_WAIT_SELL("api:sheepWaitSale:insert", "上报待出售", SubmitWaitSellActivity.class, false, ModelType.FACTORY.getCode(), GroupType.SELL.getCode()),
    QUIT_SELL("api:app.quicSell:sell", "快速出售", QuikSellActivity.class, false, ModelType.FACTORY.getCode(), GroupType.SELL.getCode()),

    /**
     * Transfer dispatch pair under GroupType.SHEEP_DISPATCHING, still under ModelType.FACTORY.
     */
    SITE_TURN("api:app.sheepsiteTurn:update", "转场调度单", TurnSiteSheetOnlySheepNewActivity.class, true, ModelType.FACTORY.getCode(), GroupType.SHEEP_DISPATCHING.getCode()),
    SITE_TURN_LIST("api:app.turnSiteBatcnList:list", "转场调度列表", TurnSiteOnlySheepSheetListActivity.class, true, ModelType.FACTORY.getCode(), GroupType.SHEEP_DISPATCHING.getCode()),


    /**
     * Stock information run under ModelType.STORED_INFO and GroupType.STORED_INFO. Five P_ and
     * batch distribution constants further down add to it. MONITOR_SHEED_DIS shares
     * GrowthStatusShedActivity with P_CORE_SHED_DIS, so the activity lookup returns
     * P_CORE_SHED_DIS.
     */
    MONITOR_STATE("api:home:monitor:state", "状态分布", SheepGrowthStatusNewChartActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    MONITOR_SHEED_DIS("api:home:monitor:sheed", "羊舍分布", GrowthStatusShedActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    COUNT_CHART("api:chart:fragment:farmingNum", "养殖数量", SheepCountNewChartActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    AGE_STRUCTURE_ANALYSIS("api:app.ageStructure:analysis", "年龄结构分布", AgeStructureAnalysisActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    PARITY_ANALYSIS("api:app.paritySturcture:analysis", "胎次结构分析", ParityStructureAnalysisActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    SHEEP_FLOCK_STRUCTURE("api:app.sheepFlockStructure:analysis", "羊群结构分布", SheepFlockStuctureAnalysisNewActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),

    /**
     * Culling entries under ModelType.ELIMINATE, with each of the first three in its own group.
     * STAY_TURN_ELI later adds a second member to GroupType.REPORT_PROPO_EMILI.
     */
    SUBMIT_ELIMINATE("api:eliminate:update", "上报淘汰", SubmitEliminateActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.REPORT_PROPO_EMILI.getCode()),
    ELIMINATE("api:sheepEliminate:list", "淘汰羊列表", StayEliminateActicity.class, true, ModelType.ELIMINATE.getCode(), GroupType.WAIT_EMILI_LIST.getCode()),
    REPORT_ELIMINATE("api:reportEliminate:report", "淘汰出栏", ReportElinitActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.WAIT_EMILI_REPORT.getCode()),

    /**
     * System exception lists under GroupType.SYSTEM_EXCPTION_SHEEP. Seven of them share
     * ExceptionDataListActivity, and findByActivity returns DELIVERY_UNQ_LAMB, the last declared.
     */
    WEANING_NO_BREEDING("api:weaningNoBreeding:list", "断奶后未配列表", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    SINGLE_LAMB("api:singlelamb:list", "连续产单羔列表", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    /**
     * BREED_NOTHING shares BreedNothingDoSheepActivity with SYS_D_A_D at the end of this run, so
     * the activity lookup returns SYS_D_A_D.
     */
    BREED_NOTHING("api:breedNothing:list", "配种后未产母羊列表", BreedNothingDoSheepActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    CONTINU_ABORTION("api:continuousAbortion:list", "连续流产列表", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    CONTINU_NO_BREED("api:contiunuNoBreed:list", "连续配种失败", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    CONTINU_WEAK_LAMB("api:contiunuWeakLamb:list", "连续产弱羔列表", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    CONTINU_DEATH_LAMB("api:contiunuDeathLamb:list", "连续产死胎", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    DELIVERY_UNQ_LAMB("api:deliveryUnqLamb:list", "产不合格羊羔母羊", ExceptionDataListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    /**
     * Two list entries with their own screens inside the same system exception group.
     */
    EWE_LAMBING_EXCEPTION("api:pukang.eweLambingExceptionList:list", "产羔异常列表", EweLambingExceptionListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    OESTRUS_EXCEPTION_LIST("api:pukang.oestrusExceptionList:list", "试情异常列表", OetrusExceptionListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    FETAL_DISTANCE_LIST("api:app.fetalDistanceList:list", "胎间距异常列表", FetalDistanceListActivity.class, false, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    /**
     * The four SYS_ entries share SystemCaculationExceptionListActivity and differ only by code;
     * findByActivity returns SYS_A.
     */
    SYS_B("api:app.sys.breed_exce:list", "配种异常列表", SystemCaculationExceptionListActivity.class, false, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    SYS_D("api:app.sys.delivery_exce:list", "产羔异常列表", SystemCaculationExceptionListActivity.class, false, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    SYS_W("api:app.sys.weaning_exce:list", "断奶异常列表", SystemCaculationExceptionListActivity.class, false, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    SYS_A("api:app.sys.abortion_exce:list", "流产异常列表", SystemCaculationExceptionListActivity.class, false, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),
    /**
     * SYS_D_A_D closes the SYSTEM_EXCPTION_SHEEP group and takes over the
     * BreedNothingDoSheepActivity key from BREED_NOTHING.
     */
    SYS_D_A_D("api:sys.deliveryNothing:list", "产后未配列表", BreedNothingDoSheepActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.SYSTEM_EXCPTION_SHEEP.getCode()),

    /**
     * Feeding record pair under ModelType.FEEDING and GroupType.FEEDING, sharing
     * RecordFormHtmlActivity, so findByActivity returns FEEDING_CONSULT_SHED. FEEDING_OUT,
     * declared later, joins this group.
     */
    FEEDING_CONSULT("api:feedingSheetConsult:form", "饲喂单查阅", RecordFormHtmlActivity.class, false, ModelType.FEEDING.getCode(), GroupType.FEEDING.getCode()),
    FEEDING_CONSULT_SHED("api:feedingShedConsult:form", "舍饲喂量查阅", RecordFormHtmlActivity.class, false, ModelType.FEEDING.getCode(), GroupType.FEEDING.getCode()),

    /**
     * Experiment entries under ModelType.SEED with GroupType.EXPRIMENT, next to the core flock and
     * measurement groups of the same model.
     */
    EXPERI_List("api:app.experiment:list", "试验列表", ExperimentListActivity.class, true, ModelType.SEED.getCode(), GroupType.EXPRIMENT.getCode()),
    EXPERI_GROUPING("api:app.experimentFeeding:update", "试验饲喂", ExperimentFeedingActivity.class, true, ModelType.SEED.getCode(), GroupType.EXPRIMENT.getCode()),
    EXPERI_CHART("api:app.experimentChart:update", "试验饲喂报表", ExperimentFeedingChartActivity.class, true, ModelType.SEED.getCode(), GroupType.EXPRIMENT.getCode()),

    /**
     * Report forms under ModelType.BENEFIT_ANALYSIS and GroupType.DATA_FORM. This group runs on
     * through the ranking entries below.
     */
    BREEDING_FORM("api:app.breedingForm:form", "配种记录表", BreedingFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    COLLECTION_SPERM_FORM("api:app.collectionSperm:form", "采精报表", SemenCollectionFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    PREGNANCY_FORM("api:app.pregnancyForm:form", "孕检记录表", PregnancyRecordTableHtmlActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    DELIVERY_FORM("api:app.deliveryForm:form", "分娩记录表", DeliveryFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    WEANING_FORM("api:app.weaningForm:form", "断奶报表", WeaningFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),

    /**
     * DEATH_CHART and P_INSURANCE stay in GroupType.DATA_FORM, so a group filter lists them with
     * the record forms.
     */
    DEATH_CHART("api:chart:fragment:death", "死亡报表", DeathChartActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),

    P_INSURANCE("api:app.p_insurance:list", "羊保险列表", SheepInsuranceListActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    ELIMINATE_CHART("api:chart:fragment:eliminate", "淘汰报表", EliminateChartActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    EXCEPTION_FORM("api:app.exceptionForm:form", "异常报表", ExceptionFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    TREATMENT_CHART("api:chart:fragment:treatment", "治疗报表", TreatmentChartActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    ABORTION_FORM("api:app.abortion:form", "流产报表", AbortionFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    ANTIEPIDEMIC_CHART("api:chart:fragment:epidemicPrevention", "防疫驱虫报表", AntiepidemicMedicineListChartActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    DISINFECTION_FORM("api:app.disinfection:form", "消毒报表", DisinfectionFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    SELL_BATCH_FORM("api:app.sellFormBatch:sell", "出售报表", SellBatchFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    EXPENDITURE_FORM("api:app.expenditure:sell", "支出报表", ExpenditureFormActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),

    /**
     * Breeding group and core flock change records, still in DATA_FORM, each with a distinct
     * screen.
     */
    BREEDING_GROUP_CHANGE_RECORD("api:chartBreedingGChangeRecord:form", "繁育群变更分析", BreedingGroupChangeRecordActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    CORE_GROUP_CHANGE_RECORD("api:app.coreChangeRecord:form", "核心群变更记录表", CoreRecordTableHtmlActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    CORE_WAIT_CHANGE_RECORD("api:app.waitConfirmCoreChange:form", "核心群变更待确认列表", CoreWaitConfirmRecordActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),

    /**
     * Both ranking entries open EweProductionPerComprehensiveRankingsActivity, so findByActivity
     * returns EWE_PRODUCTION_RANKINGS. Only the code separates the single-item view from the
     * combined one.
     */
    EWE_PRODUCTION_RANKINGS_SINGLE("api:app.eweProductionRankingsSingle:analysis", "母羊生产成绩单项榜", EweProductionPerComprehensiveRankingsActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),
    EWE_PRODUCTION_RANKINGS("api:app.eweProductionRankings:analysis", "母羊生产成绩综合排行榜", EweProductionPerComprehensiveRankingsActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_FORM.getCode()),

    /**
     * Analysis charts under GroupType.DATA_ANALYSIS. EWE_BREEDING_RATE and TREAMENT_ANALYSIS near
     * the end also belong here.
     */
    BREED_CHART_UPDATE("api:chart:fragment:breeding:update", "配种分析", BreedChartUpdateActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    PREGNANCY_DIAGNOSIS_CHART("api:chart:fragment:pregnancyTest", "孕检分析", PregnancyDiagnosisChartActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    DELIVERY_CHART_UPDATE("api:chart:fragment:productUpdate", "产羔分析", DiliveryChartNewActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    BIRTH_WEIGHT_ANALYSIS("api:app.birthWeight:analysis", "出生重分析", BirthWeightChartStatisticsActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    WEANING_WEIGHT_UPDATE_ANALYSIS("api:app.weaningWeightUpdate:analysis", "断奶重分析", WeaningWeightChartStatisticsUpdateActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    DEATH_ANALYSIS("api:app.deathAnalysis:chart", "死亡分析", DeathAnalysisActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    ELIMINATE_ANALYSIS("api:app.eliminateAnalysis:chart", "淘汰分析", EliminateAnalysisActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    RAM_BREEDING_RATE("api:app.ramBreedingEffiencyList:list", "公羊配种分析", RamBreedingEfficiencyActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    FAMILY_ANALYSIS("api:app.RamFamilyAnalysis:chart", "公羊家系分析", RamFamilyAnalysisActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    DATA_ANALYSIS("api:app.dataAnalysis:chart", "数据分析", ExceptionAnalyasisActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),

    /**
     * Two more DATA_ANALYSIS charts, kept apart by a blank line but in the same group.
     */
    LAMBS_LIFE_RATE("api:app.lambsLifeRate:chart", "羔羊成活率", SurvivalRateofLambsActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    LAMBS_WEANING_RATE("api:app.lambsWeaningRate:chart", "断奶应激成活率", WeaningLifeLambsRateActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),

    /**
     * Cost analysis pair under GroupType.COST_ANALYSIS within BENEFIT_ANALYSIS.
     */
    SELL_CHART("api:chart:fragment:sell", "出售分析", SellChartActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.COST_ANALYSIS.getCode()),
    COST_ANALYSIC("api:chart:fragment:costAnalysic", "效益分析", CostAnalysicActivity.class, false, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.COST_ANALYSIS.getCode()),

    /**
     * Material management under ModelType.MATERIAL_MANAGER, split by group: FEED_MANAGER,
     * DURING_MANAGER and GOODS_MANAGER. Each of these screens is reused across the three groups,
     * and the goods variant is declared last. For example,
     * findByActivity(NewMaterialAddActivity.class) returns NEW_M_ADD.
     */
    NEW_MATERIAL_ADD("api:n_addMaterialFeed:insert", "添加饲料", NewMaterialAddActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    NEW_FEED_IN("api:n_inMaterialFeed:insert", "饲料入库", NewMaterialInActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    NEW_FEED_OUT("api:n_outMaterialFeed:insert", "饲料出库", NewOutMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    /**
     * NEW_FEED_LOSS reuses NewOutMaterialActivity with NEW_FEED_OUT. Six constants share that
     * screen, and findByActivity returns NEW_D_LOSS.
     */
    NEW_FEED_LOSS("api:n_lossMaterialFeed:insert", "饲料报损", NewOutMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    NEW_FEED_LIST("api:n_addMaterialFeed:list", "饲料列表", MaterialTableListHtmlActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    NEW_FEED_INVENTORY("api:n_inventoryFeed:insert", "饲料盘盈亏", NewInventoryMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),

    /**
     * Veterinary drug counterparts under GroupType.DURING_MANAGER. They have the same screens as
     * the feed run, so only the code decides which material kind applies.
     */
    NEW_VETERINARY_ADD("api:n_addMaterialVeterinary:insert", "添加兽药", NewMaterialAddActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    NEW_VETERINARY_IN("api:n_inMaterialVeterinary:insert", "兽药入库", NewMaterialInActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    NEW_VETERINARY_OUT("api:n_outMaterialVeterinary:insert", "兽药出库", NewOutMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    NEW_VETERINARY_LOSS("api:n_lossMaterialVeterinary:insert", "兽药报损", NewOutMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    NEW_VETERINARY_LIST("api:n_addMaterialVeterinary:list", "兽药列表", MaterialTableListHtmlActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    NEW_VETERINARY_INVENTORY("api:n_inventoryVeterinary:insert", "兽药盘盈亏", NewInventoryMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),

    /**
     * Goods counterparts under GroupType.GOODS_MANAGER. TAG_M joins this group. These entries win
     * every activity collision with the feed and veterinary runs.
     */
    NEW_M_ADD("api:n_addMaterialDebris:insert", "添加物品", NewMaterialAddActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    NEW_D_IN("api:n_inMaterialDebris:insert", "物品入库", NewMaterialInActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    NEW_D_OUT("api:n_outMaterialDebris:insert", "物品出库", NewOutMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    NEW_D_LOSS("api:n_lossMaterialDebris:insert", "物品报损", NewOutMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    NEW_D_LIST("api:n_listMaterialDebris:insert", "物品列表", MaterialTableListHtmlActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    NEW_D_INVENTORY("api:n_inventoryDebris:insert", "物品盘盈亏", NewInventoryMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),

    TAG_M("api:tagmanger:manager", "物料标签管理", MaterialTagManagerActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),

    /**
     * Home-level switches with a null activity and 0 codes. They are checked by code only.
     */
    HOME_PRODUCTION("api:production:fuction", "生产", null, false, 0, 0),
    HOME_MONITOR("api:monitor:query", "监测", null, false, 0, 0),
    CHARTS("api:chart:query", "查看报表", null, false, 0, 0),
    KEYBOARD("api:keyboard:view", "快捷键盘", null, false, 0, 0),
    /**
     * BREED_CHART and DELIVERY_CHART have screens but 0 codes, so model and group filters skip
     * them even though they are charts.
     */
    BREED_CHART("api:chart:fragment:breeding", "配种报表", BreedChartActivity.class, false, 0, 0),
    DELIVERY_CHART("api:chart:fragment:product", "产羔报表", DeliveryChartActivity.class, false, 0, 0),

    /**
     * Pedigree insert and delete are screenless codes, checked individually, separate from
     * PEDIGREE_LIST.
     */
    PEDIGREE_INSERT("api:farmPedigreeInsert:update", "添加家系", null, false, 0, 0),
    PEDIGREE_DEL("api:farmPedigreeDelete:update", "删除家系", null, false, 0, 0),

    /**
     * WAIT_BREEDING has 0 codes, so it sits outside the MATING model.
     */
    WAIT_BREEDING("api:sheepStayBreederWeaned:query", "待配种母羊", BreedingListActivity.class, true, 0, 0),

    /**
     * END_NATURAL_BREEDING carries the MATING and NATRUAL_B codes, like N_END_NATURAL_BREEDING.
     * START_ONE_KEY_NATURAL_BREEDING right after it has 0 codes.
     */
    END_NATURAL_BREEDING("api:sheepStopBreeding:insert", "结束本交配种", NaturalBreedingEndActivity.class, true, ModelType.MATING.getCode(),GroupType.NATRUAL_B.getCode()),
    START_ONE_KEY_NATURAL_BREEDING("api:sheepOneKeyStartBreeding:insert", "一键本交配种", OneKeyNaturalBreedingActivity.class, true, 0, 0),

    /**
     * Older breeding entries with 0 codes. ARTIFICIAL_INSEMINATION_P has the same label as
     * ARTIFICIAL_INSEMINATION but a different code and no screen.
     */
    SUBMIT_ESTRUS("api:sheepEstrus:insert", "上报发情", SubmitEstrusActivity.class, true, 0, 0),
    ARTIFICIAL_INSEMINATION_P("api:artificialInsemination_P_API:insert", "人工授精", null, true, 0, 0),
    COLLECT_SPERM_LISt("api:collectSheepSperm:list", "种公羊采精列表", RamCollectionSpermListActivity.class, true, 0, 0),
    EMBRYO_TRANSFER("api:sheepEmbryoTransfer:insert", "胚胎移植", EmbryoTransferActivity.class, true, 0, 0),

    /**
     * DELIVERY has 0 codes, unlike P_MU_DELIVERY, which is under ModelType.V2_D.
     */
    DELIVERY("api:deliveryDiagnosis:insert", "接产", DeliveryPageActivity.class, true, 0, 0),

    /**
     * LAMB_WEANING has 0 codes. BATCH_WEANING puts its screen under ModelType.BREEDING with
     * GroupType.WEANING.
     */
    LAMB_WEANING("api:sheepBeWeaned:insert", "羊羔断奶", LambWaitingWeaningActivity.class, true, 0, 0),
    BATCH_WEANING("api:weaningBatch:insert", "断奶", WeaningBatchActivity.class, true, ModelType.BREEDING.getCode(), GroupType.WEANING.getCode()),
    /**
     * Batch management entries under ModelType.BACH_MANAGE and GroupType.BATCH_CHANGE.
     * SEED_BREEDING in between has 0 codes and is not part of this group.
     */
    BATCH_WEANING_SET("api:weaningBatchSet:insert", "断奶羊羔栏设定", WeaningFoldBatchSetupActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    BATCH_PR_SET("api:prbatchSetup:insert", "妊娠前期批次设定", PreBatchSetupActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    EXP_GROWING_SET("api:expGrowingBatch:insert", "批次生产阶段转变", ExpGrowingBatchSetupActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    SEED_BREEDING("api:seedBreeding:insert", "后备公羊留种", SeedBreedingActivity.class, true, 0, 0),
    /**
     * Three stage lists share StageDistributionActivity under GroupType.STAGE_LIST; findByActivity
     * returns AREA_DISB.
     */
    STAGE_DISB("api:stageDistrc:list", "育成后备列表", StageDistributionActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.STAGE_LIST.getCode()),
    BREEDING_DISB("api:breedDistrc:list", "配种区列表", StageDistributionActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.STAGE_LIST.getCode()),
    AREA_DISB("api:areaDistrc:list", "繁育区列表", StageDistributionActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.STAGE_LIST.getCode()),

    /**
     * Five more GroupType.BATCH_CHANGE entries, each with its own screen, completing the batch
     * adjustment group.
     */
    EXP_GROWING_CHANGE("api:expGrowpingChange:insert", "批次羊群调整", SheepGroupStageChangeActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    BACH_FOLD_CHANGE("api:batchFoldChange:insert", "批次栏舍调整", BatchFoldBatchSetupActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    BACH_CUSTOM_N("api:batchCustmName:insert", "批次备注", BatchCustmoNameActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    BACH_ADD("api:batchNewAdd:insert", "批次添加", BatchAddActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),
    BACH_SPLIT("api:batchSplit:insert", "批次拆分", BatchSplitActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.BATCH_CHANGE.getCode()),

    /**
     * These two have 0 codes. The P_REPORT_EXCEPTION and P_REPORT_ABORTION entries with the same
     * labels are the ones in the BIO_SAFETY report group.
     */
    SUBMIT_EXCEPTION("api:sheepAbnormal:report", "上报异常", SubmitExceptionActivity.class, true, 0, 0),
    SUBMIT_ABORTION("api:sheepAbortion:report", "上报流产", SubmitAbortionActivity.class, true, 0, 0),

    /**
     * SELL and SELL_BATCH share a label but not a code. Only SELL_BATCH is in the FACTORY sale
     * group.
     */
    SELL("api:sheepSale:insert", "出售羊", SellActivity.class, true, 0, 0),
    SELL_BATCH("api:sheepSaleBatch:insert", "出售羊", SellOnlySheepActivity.class, true, ModelType.FACTORY.getCode(), GroupType.SELL.getCode()),

    /**
     * STAY_TURN_ELI shares GroupType.REPORT_PROPO_EMILI with SUBMIT_ELIMINATE. ELIMINATE_INSERT
     * next to it is a screenless code.
     */
    STAY_TURN_ELI("api:stayTurnOutEliminate:list", "待转建议淘汰列表", StayTurnOutElimiListActivity.class, true, ModelType.ELIMINATE.getCode(), GroupType.REPORT_PROPO_EMILI.getCode()),
    ELIMINATE_INSERT("api:sheepEliminate:insert", "淘汰羊", null, true, 0, 0),
    /**
     * CORE_LIB joins ADD_TO_CORE_LIB and CORE_LIB_NEW in GroupType.CORE under ModelType.SEED.
     */
    CORE_LIB("api:sheepCoreEliminate:insert", "核心群", CoreLibCountActivity.class, true, ModelType.SEED.getCode(), GroupType.CORE.getCode()),

    /**
     * DRUG_LIST is in the veterinary group, next to the NEW_VETERINARY and VETERINARY entries.
     */
    DRUG_LIST("api:materialDrug:select", "兽药列表", DrugListActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),

    /**
     * Older feed entries, also in GroupType.FEED_MANAGER. Their screens are shared with the
     * veterinary and debris runs below. For example, FeedInActivity is used by FEED_IN,
     * VETERINARY_IN and DEBRIS_IN, and findByActivity returns DEBRIS_IN.
     */
    FEED_ADD("api:materialFeed:insert", "饲料登记", FeedAddActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    FEED_IN("api:inMaterialFeed:insert", "饲料入库", FeedInActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    FEED_OUT("api:outMaterialFeed:insert", "饲料出库", FeedOutActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    FEED_LOSS("api:lossMaterialFeed:insert", "饲料报损", FeedLossActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    MATERIAL_ADD("api:addMaterialFeed:insert", "添加饲料", AddMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),
    FEED_LIST("api:addMaterialFeed:list", "饲料列表", MaterialListActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.FEED_MANAGER.getCode()),

    /**
     * Older veterinary entries reuse the feed screens. They sit between the feed and debris runs,
     * so they never win an activity lookup.
     */
    VETERINARY_IN("api:inMaterialVeterinary:insert", "兽药入库", FeedInActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    VETERINARY_OUT("api:outMaterialVeterinary:insert", "兽药出库", FeedOutActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    VETERINARY_LOSS("api:lossMaterialVeterinary:insert", "兽药报损", FeedLossActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    VETERINARY_ADD("api:addMaterialVeterinary:insert", "添加兽药", AddMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),
    VETERINARY_LIST("api:addMaterialVeterinary:list", "兽药列表", MaterialListActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.DURING_MANAGER.getCode()),

    /**
     * Older debris entries are the last declared for FeedInActivity, FeedOutActivity,
     * FeedLossActivity, AddMaterialActivity and MaterialListActivity, so they are what
     * findByActivity returns for each of those classes.
     */
    DEBRIS_IN("api:inMaterialDebris:insert", "物品入库", FeedInActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    DEBRIS_OUT("api:outMaterialDebris:insert", "物品出库", FeedOutActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    DEBRIS_LOSS("api:lossMaterialDebris:insert", "物品报损", FeedLossActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    DEBRIS_ADD("api:addMaterialDebris:insert", "添加物品", AddMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),
    DEBRIS_LIST("api:addMaterialDebris:list", "物品列表", MaterialListActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.GOODS_MANAGER.getCode()),

    /**
     * FEEDING_OUT joins the two feeding record entries in GroupType.FEEDING.
     */
    FEEDING_OUT("api:feedingOutMaterial:out", "饲喂", FeedingActivity.class, true, ModelType.FEEDING.getCode(), GroupType.FEEDING.getCode()),

    /**
     * Screens with 0 codes that are reached only by code checks, not by model or group filters.
     */
    SAN_BREEDING_LIST("api:san.breeding:list", "配种期列表", SanNaturalBreedingEndActivity.class, true, 0, 0),

    ADD_EPIDEMIC_DRUG("api:app.epidemicDrug:add","添加防疫驱虫药品批号", AddEpidemicDrugActivity.class, true, 0, 0),

    /**
     * Three task detail entries share WorkTaskDetailActivity; findByActivity returns TASK_PROMPT.
     */
    TASK_WARNING("api:app.taskWarning:detail", "预警", WorkTaskDetailActivity.class, true, 0, 0),
    TASK_TODAY("api:app.taskToday:detail", "今日任务", WorkTaskDetailActivity.class, true, 0, 0),
    TASK_PROMPT("api:app.taskPrompt:detail", "提示", WorkTaskDetailActivity.class, true, 0, 0),

    /**
     * Screenless switches with 0 codes.
     */
    SELECT_INFO("api:app.selectInfo:detail", "快捷按钮", null, false, 0, 0),
    BLIGHT_CHECK("api:app.blightCheck:check", "疫病检测", null, false, 0, 0),

    /**
     * Lists and forms with 0 codes. CANCEL_EXCEPTION next to them has no screen.
     */
    SWAIT_SALE_LIST("api:app.waitSaleList:List", "待出售列表", WaitSaleListActivity.class, false, 0, 0),
    FERTILIZER_LIST("api:app.fertilizerList:form", "授精员排行榜", StaffFertilizedListActivity.class, false, 0, 0),
    EMBRY_TRANSFER_FORM("api:app.embryTransfer:form", "胚胎移植报表", EmbrytransferFormActivity.class, false, 0, 0),
    CANCEL_EXCEPTION("api:cancelException:cancel", "取消异常", null, true, 0, 0),

    /**
     * QUICK_OUTSTOCK is the only entry here under GroupType.QUCIK_OUT.
     */
    QUICK_OUTSTOCK("api:pukang.quickOutOfStock:out", "快速出库", QuickOutStockMaterialActivity.class, true, ModelType.MATERIAL_MANAGER.getCode(), GroupType.QUCIK_OUT.getCode()),
    END_NATURAL_BREEDINGV3("api:endNaturalBreedingV3:interface", "结束本交配种接口权限", null, true, 0, 0),
    /**
     * MEASURE_SHEEP joins GroupType.DETERMI under ModelType.SEED. The rest of this run uses 0
     * codes, and the two screenless entries are checked by code only.
     */
    MEASURE_SHEEP("api:app.mesureSheep:mesure", "性能测定", CoreSheepMeasureActivity.class, true, ModelType.SEED.getCode(), GroupType.DETERMI.getCode()),
    CASHMERE_GOATS_MEASURE("api:app.cashmereGoatsMeasure:measure", "绒山羊性能测定", CashmereGoatsMeasureActivity.class, true, 0, 0),
    INFO_CASHMERE_PRODUCTION("api:app.cashemreProduction:info", "产绒量分析", null, true, 0, 0),
    ESTRUS_PAGE_LIST("api:app.estrusPageMathing:list", "发情列表", EstrusPageActivity.class, true, 0, 0),
    DELIVERY_UI_ONE("api:app.deliveryUiShow:show", "接产属性显示", null, true, 0, 0),
    CASHMERE_THIN_CHART("api:app.cashemreThinstructure:chart", "羊绒细度结构", CashmereThinStuctureAnalysisActivity.class, true, 0, 0),

    /**
     * Work plan screens, each with its own class and 0 codes.
     */
    UNTREATED_TASK("api:app.untreatedTask:task", "未处理业务", UntreatedTaskActivity.class, true, 0, 0),
    WEEK_PLAN("api:app.weekPlanTask:plan", "周计划", WeekWorkPlanActivity.class, true, 0, 0),
    MONTH_PLAN("api:app.monthPlanTask:plan", "月计划", MonthWorkPlanActivity.class, true, 0, 0),
    YEAR_PLAN("api:app.yearPlanTask:plan", "年计划", YearWorkPlanActivity.class, true, 0, 0),


    /**
     * Three entries share EstimatedNumActivity; findByActivity returns ESTIMATED_LAMBING, and only
     * the code tells them apart.
     */
    ESTIMATED_SALE("api:app.estimatedSale:estimated", "预估可出售羊只", EstimatedNumActivity.class, true, 0, 0),
    WARM_LIST("api:app.warmList:list", "预警任务", EstimatedNumActivity.class, true, 0, 0),
    ESTIMATED_LAMBING("api:app.estimatedLambing:estimated", "预估产羔数", EstimatedNumActivity.class, true, 0, 0),

    /**
     * EWE_PRODUCTION_ANALYSIS is screenless. ANTIFICIAL_FORM has a screen but 0 codes.
     */
    EWE_PRODUCTION_ANALYSIS("api:app.EweProductionAnalysis:analysis", "母羊生产成绩分析", null, true, 0, 0),
    ANTIFICIAL_FORM("api:app.AntificialForm:chart", "人工授精报表", ArtificialFormActivity.class, true, 0, 0),

    /**
     * UPLOAD_SHEEP_PHOTO joins the BIO_SAFETY report group even though it is declared far from the
     * other REPORT entries.
     */
    UPLOAD_SHEEP_PHOTO("api:app.uploadSheepPhoto:upload","上传羊只照片", UploadSheepPhotoActivity.class, true, ModelType.BIO_SAFETY.getCode(), GroupType.REPORT.getCode()),

    /**
     * Lamb weaning sub-options with a null activity and 0 codes, each checked individually by
     * code.
     */
    LAMB_WEANING_TURN("api:sheepBeWeaned_turn_fold:insert", "羊羔断奶_转栏", null, true, 0, 0),
    LAMB_WEANING_WEIGHT("api:sheepBeWeaned_weight:insert", "羊羔断奶_预估体重", null, true, 0, 0),
    LAMB_WEANING_EP("api:sheepBeWeaned_epdemic:insert", "羊羔断奶_防疫", null, true, 0, 0),
    LAMB_STANDARD_WEIGHT("api:sheepStandardWeanedWeight:update", "羊羔断奶_达标断奶重", null, true, 0, 0),

    /**
     * Ear tag display options as screenless codes.
     */
    OLD_SHEEPCOSW("api:oldSheepCode:insert", "旧耳标选项", null, true, 0, 0),
    FOLD_INTERNATIONNAL_SHEEPCOSW("api:international_code_fold:show", "国家耳标显示", null, true, 0, 0),

    /**
     * P_ entries with 0 codes. The two sheep flow actions that follow have no screen.
     */
    P_HOME_("api:app.p_newhome:home","新模式主页", P_NewHomeActivity.class, true, 0, 0),
    P_SHEEP_FLOW("api:app.p_sheepFlow:manager", "添加羊只流动", AddSheepFlowActivity.class, true, 0, 0),
    P_SHEEP_FLOW_RECEIVE("api:app.p_sheepFlow_receiv:update", "接收羊只流动", null, true, 0, 0),
    P_SHEEP_FLOW_ROME("api:app.p_sheepFlow_receiv:remove", "撤销羊只流动", null, true, 0, 0),
    P_SHEEP_FLOW_LIST("api:app.p_sheepFlowList:manager", "羊只流动列表", SheepFlowListActivity.class, true, 0, 0),
    /**
     * P_SHEEP_LOCATION_LIST is listed under ModelType.SEED and GroupType.CORE, not with
     * P_SHEEP_LOCATION in FOLD_INSERT.
     */
    P_SHEEP_LOCATION_LIST("api:app.p_sheeplocation:manager", "羊只定位", SheepLocationActivity.class, true, ModelType.SEED.getCode(), GroupType.CORE.getCode()),

    /**
     * P_SHEEP_CANCEL_DEFINITION in this run has no screen. The other three have screens but 0
     * codes.
     */
    P_SHEEP_FOLD_DEFINITION("api:app.p_sheepFoldDefinition:manager", "羊栏定义", FoldDefinitionActivity.class, true, 0, 0),
    P_LAMB_WEANING("api:p_sheepBeWeaned:insert", "羊羔断奶", LambWaitingWeaning_PActivity.class, true, 0, 0),
    P_SHEEP_CANCEL_DEFINITION("api:app.p_sheepFoldCancelDefinition:manager", "取消定义羊栏", null, true, 0, 0),
    /**
     * These four extend the STORED_INFO group. P_SHEEP_SHED_DISTRIBUTION and
     * BATCH_SHEEP_SHED_DISTRIBUTION have the same label but different codes and screens.
     */
    P_SHEEP_FOLD_DISTRIBUTION("api:app.p_sheepFoldDistribution:manager", "羊栏状态分布", SheepFoldDistributionActivity.class, true, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    P_SHEEP_STATUS_DISTRIBUTION("api:app.p_sheepStatusShedStatis:manager", "羊舍数量统计", FramSheepStateDisActivity.class, true, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    P_SHEEP_SHED_DISTRIBUTION("api:app.p_sheepShedDistribution:manager", "羊舍分布", P_GrowthStatusShedActivity.class, true, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    BATCH_SHEEP_SHED_DISTRIBUTION("api:app.batchSheepShedDistribution:manager", "羊舍分布", BatchGrowthStatusShedActivity.class, true, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),
    /**
     * P_CORE_SHED_DIS is the last constant declared with GrowthStatusShedActivity and replaces
     * MONITOR_SHEED_DIS in BY_ACTIVITY.
     */
    P_CORE_SHED_DIS("api:home:coreShedDistribution:list", "核心群羊舍分布", GrowthStatusShedActivity.class, false, ModelType.STORED_INFO.getCode(), GroupType.STORED_INFO.getCode()),

    /**
     * P_SUBMIT_MULTIPLE_ESTUS joins GroupType.ARTIFIC_SEMEN under ModelType.MATING.
     */
    P_SUBMIT_MULTIPLE_ESTUS("api:app.p_fastSubmitEstrus:manager", "快速上报发情", P_SubmitMultipleEstrusActivity.class, true, ModelType.MATING.getCode(), GroupType.ARTIFIC_SEMEN.getCode()),

    /**
     * P_ entries with 0 codes. The quick insemination and birth identification entries in this run
     * have no screen.
     */
    P_STATE_CHANGE_LIST("api:app.p_stateFoldChangeList:manager", "状态栏变更任务记录", StateChangeListActivity.class, true, 0, 0),
    P_STAING_TURN_GROUP("api:app.p_stayingTurnGourp:manager", "待调群母羊栏", StayingTurnGroupListActivity.class, true, 0, 0),
    P_STAING_TRIAL_ESTRUS("api:app.p_stayingTrialEstrus:manager", "试情列表", StayingTrialEstrusListActivity.class, true, 0, 0),
    P_DELIVERY("api:app.p_deliveryPage:manager", "接产", P_DeliveryPageActivity.class, true, 0, 0),
    P_ARTIFICIAL_INSEMINATION_QUICK("api:app.artificialInseminationQuick:update", "便捷授精方式", null, true, 0, 0),
    P_TURN_FOLD("api:app.p_TurnFold:manager", "转栏", P_ChangeFoldActivity.class, true, 0, 0),
    P_DELIVERY_APPR("api:app.p_multipleDeliveryappr:action", "出生鉴定", null, true, 0, 0),

    /**
     * Both end-of-breeding entries carry the MATING and NATRUAL_B codes, with separate screens for
     * single and batch ending.
     */
    P_END_NATURAL_BREEDING("api:p_sheepStopBreeding:insert", "结束本交配种", P_NaturalBreedingEndActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),
    P_END_NATURAL_BATCH_BREEDING("api:batchStopBreeding:insert", "结束本交配种", BatchNaturalBreedingEndActivity.class, true, ModelType.MATING.getCode(), GroupType.NATRUAL_B.getCode()),
    /**
     * Five location entries reuse ToBeBreededLocationActivity with 0 codes. Only
     * P_WEANING_LOCATION, declared earlier, has nonzero codes, and P_ELIMI_LOCATION holds the
     * activity key.
     */
    P_YOUNG_EWE_LOCATION("api:app.p_toYoungEweLocation:report", "青年母羊栏定位", ToBeBreededLocationActivity.class, true, 0, 0),
    P_YOUNG_RAM_LOCATION("api:app.p_toYoungRamLocation:report", "青年公羊栏定位", ToBeBreededLocationActivity.class, true, 0, 0),
    P_BREEDING_RAM_LOCATION("api:app.p_breedingRamLocation:report", "种公羊栏定位", ToBeBreededLocationActivity.class, true, 0, 0),
    P_EMPTY_EWE_LOCATION("api:app.p_toEmptyEweLocation:report", "空怀母栏定位", ToBeBreededLocationActivity.class, true, 0, 0),
    P_ELIMI_LOCATION("api:app.p_toBeElimiLocation:report", "淘汰羊栏定位", ToBeBreededLocationActivity.class, true, 0, 0),


    /**
     * Twelve definition entries share ToBePregnancyDefinitionActivity with 0 codes. DEFINI_WEANING
     * is declared last and is what findByActivity returns, so each fold kind is known only from
     * its code.
     */
    P_YOUNG_EWE_DEFINITION("api:app.p_toYoungEweDefinition:report", "青年母羊栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_YOUNG_RAM_DEFINITION("api:app.p_toYoungRamDefinition:report", "青年公羊栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_BREEDING_RAM_DEFINITION("api:app.p_breedingRamDefinition:report", "种公羊栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_EMPTY_EWE_DEFINITION("api:app.p_toEmptyEweDefinition:report", "空怀母羊栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_ELIMI_DEFINITION("api:app.p_toBeElimiDefinition:report", "淘汰羊栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_YOUNG_DEFINITION("api:app.p_toBeYoungDefinition:report", "青年羊栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_TRIAL("api:app.p_toBeTrialDefinition:report", "试情栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    P_EMPTY_DEFINITION("api:app.p_toBeEmptyDefinition:report", "空栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    DEFINI_PRE_PREG("api:app.p_prePregnancy:report", "妊娠前期栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    DEFINI_PREG("api:app.p_Pregnancy:report", "妊娠期栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    DEFINI_LATER_PREG("api:app.p_laterPregnancy:report", "妊娠后期栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    DEFINI_WEANING("api:app.p_weaning:report", "哺乳栏定义", ToBePregnancyDefinitionActivity.class, true, 0, 0),
    /**
     * UPDATE_WEAK_EARTAG has 0 codes, while P_LACTATING_SHED next to it is under
     * ModelType.BREEDING with GroupType.WEANING_LOCATION.
     */
    UPDATE_WEAK_EARTAG("api:app.p_updateWeakLambEartag:update", "修改弱羔耳号", UpdateWeakLambEarTagActivity.class, true, 0, 0),
    P_LACTATING_SHED("api:app.p_lactatingShedDistri:list", "哺乳栏舍分布", LactatingShedDistriActivity.class, true, ModelType.BREEDING.getCode(), GroupType.WEANING_LOCATION.getCode()),
    /**
     * Late additions to GroupType.DATA_ANALYSIS under BENEFIT_ANALYSIS. FARM_TURN_RECEIVE after
     * them is a screenless code.
     */
    EWE_BREEDING_RATE("api:app.eweBreedingEffiencyList:list", "母羊配种分析", EweBreedingEfficiencyActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    TREAMENT_ANALYSIS("api:app.treatmentAnalysis:chart", "治疗分析", TreatmentAnalysisActivity.class, true, ModelType.BENEFIT_ANALYSIS.getCode(), GroupType.DATA_ANALYSIS.getCode()),
    FARM_TURN_RECEIVE("api:app.sheepFarmTurnReceive:update", "调度单接收", null, true, 0, 0),
    /**
     * Farm internal transfer pair under ModelType.BACH_MANAGE and GroupType.FARM_INSIDE_TURN.
     */
    INSIDE_TURN_LIST("api:app.turnInsideBatcnList:list", "场内周转列表", FarmInsideTurnListActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.FARM_INSIDE_TURN.getCode()),
    INSIDE_TURN("api:app.turnInsideturnt:list", "周转单", FarmInsideTurnActivity.class, true, ModelType.BACH_MANAGE.getCode(), GroupType.FARM_INSIDE_TURN.getCode()),

    /**
     * Fold operations and P_SELL with 0 codes, each with its own screen.
     */
    PARALLEL_FOLD("api:app.parallelFold:update", "并圈", ParallelFoldActivity.class, true, 0, 0),
    FOLD_REPAIR_SHEEP("api:app.foldRepairSheep:insert", "羊栏临时补羊", FoldRepairSheepActivity.class, true, 0, 0),
    P_SELL("api:app.p_quickSell:insert", "出售", P_QuikSellActivity.class, true, 0, 0),

    /**
     * Weak lamb code entries. WEAK_LAMB_ATTRI has no screen.
     */
    ADD_WEAK_CODE("api:app.addWeakLambCode:insert", "添加弱羔耳号", InsertWeakLambActivity.class, true, 0, 0),
    WEAK_LAMB_LIST("api:app.weakLambCodeList:list", "弱羔耳号列表", WeakLambListActivity.class, true, 0, 0),
    WEAK_LAMB_ATTRI("api:app.weakLambCodeAttribute:attri", "弱羔选项", null, true, 0, 0),

    /**
     * Vehicle entries with 0 codes, each with a distinct screen.
     */
    VEHICLE_MANAGEMENT("api:app.vehicleManagement:management", "车辆管理", VehicleManagementActivity.class, true, 0, 0),
    START_TRIP_SIMPLE("api:app.startTripSimple:insert", "开始行程", StartTripSimpleActivity.class, true, 0, 0),
    TRIP_RECORD_LIST("api:app.tripsRecordList:list", "行车记录", DrivingRecordListActivity.class, true, 0, 0),
    CAR_MESSAGE("api:app.carMessage:insert", "车辆信息", CarMessageActivity.class, true, 0, 0),

    /**
     * Report system run under ModelType.ECONOMIC, split into R_P_IN, R_P_SEE, R_S, R_P_C and R_A
     * groups. Every screen in this run appears only once.
     */
    W_SITUATION("api:reportInsert:insert","报表录入",ReportShedWriteActivity.class, true, ModelType.ECONOMIC.getCode(), GroupType.R_P_IN.getCode()),
    W_SITUATION_UPDATE("api:reportInsert:update","报表录入修改",ReportShedWriteUpdateActivity.class, true, ModelType.ECONOMIC.getCode(), GroupType.R_P_IN.getCode()),
    INIT_SITUATION("api:initreportInsert:insert","初始存栏录入",InitdataReportShedLiveStockActivity.class, true,ModelType.ECONOMIC.getCode(), GroupType.R_P_IN.getCode()),
    /**
     * GroupType.R_P_SEE entries. PRODUCT_DAILY a few lines below also uses R_P_SEE.
     */
    L_SITUATION("api:reportLook:list","存栏报表",ReportStatisticsActivity.class,true, ModelType.ECONOMIC.getCode(), GroupType.R_P_SEE.getCode()),
    L_O_SITUATION("api:livestockOperation:list","报表查阅",LivestockAndOperationActivity.class,true, ModelType.ECONOMIC.getCode(), GroupType.R_P_SEE.getCode()),
    O_SITUATION("api:reportOperation:list","生产记录",ReportOperationActivity.class,true, ModelType.ECONOMIC.getCode(), GroupType.R_P_SEE.getCode()),
    /**
     * Material report entries under GroupType.R_S.
     */
    M_SITUATION("api:materielHtml:list","物料记录",ReporMaterialListHtmlActivity.class,true,ModelType.ECONOMIC.getCode(),GroupType.R_S.getCode()),
    M_REPORT("api:reportingMaterialHtml:insert","物料上报",MaterialReportTableHtmlActivity.class,true,ModelType.ECONOMIC.getCode(),GroupType.R_S.getCode()),
    M_REPORT_UPDATE("api:reportingMaterialHtml:update","物料修改",MaterialReportTableHtmlUpdateActivity.class,true,ModelType.ECONOMIC.getCode(),GroupType.R_S.getCode()),
    M_Warm("api:warmMaterial:list","物料预警",WarmMaterialTableHtmlActivity.class,true,ModelType.ECONOMIC.getCode(),GroupType.R_S.getCode()),
    PRODUCT_DAILY("api:productDailyForm:list","生产累计统计",ProductDailyFormActivity.class,true, ModelType.ECONOMIC.getCode(), GroupType.R_P_SEE.getCode()),
    /**
     * Stocktaking and stock lock entries under GroupType.R_P_C.
     */
    SHED_INVENTORY("api:shedInventory:list","羊舍盘点",ShedInventoryActivity.class, true, ModelType.ECONOMIC.getCode(), GroupType.R_P_C.getCode()),
    S_STOCK_LOCK("api:farmStockLock:insert","羊场盘点锁定",FarmSheepStockLockActivity.class, true, ModelType.ECONOMIC.getCode(), GroupType.R_P_C.getCode()),
    S_STOCK_LOCK_RECORD("api:sheepStockLockRecord:record","羊场盘点锁定记录表",SheepStockLockRecordActivity.class, true, ModelType.ECONOMIC.getCode(), GroupType.R_P_C.getCode()),
    /**
     * S_BUDGET_MODEL is the only GroupType.R_A entry here.
     */
    S_BUDGET_MODEL("api:budgetModel:form","预算模型",BudgetModelActivity.class, true, ModelType.ECONOMIC.getCode(), GroupType.R_A.getCode()),
    /**
     * Lactation reporting under ModelType.SEED and GroupType.R_L, joining the two lactation
     * measurement entries declared earlier.
     */
    LACTATION_R("api:lacatationReport:insert","泌乳量填报",ReportDaliyLactationActivity.class, true, ModelType.SEED.getCode(), GroupType.R_L.getCode()),
    LACTATION_F("api:lacatationForm:form","泌乳量日报表",TableLactationHtmlActivity.class, true, ModelType.SEED.getCode(), GroupType.R_L.getCode()),
    LACTATION_S("api:lacatationAnalysis:analysis","泌乳量数据统计与分析",LactationTrendActivity.class, true, ModelType.SEED.getCode(), GroupType.R_L.getCode()),
    /**
     * ENV_UP is the only entry with ModelType.ENVIRONMENT_MONITOR and
     * GroupType.ENVIRONMENT_MONITOR.
     */
    ENV_UP("api:app.environmentMonitor:update", "环境监控", EnvironmentMonitorActivity.class, true, ModelType.ENVIRONMENT_MONITOR.getCode(), GroupType.ENVIRONMENT_MONITOR.getCode()),

    /**
     * Module-level switches with a null activity and 0 codes. Their codes are checked directly,
     * and they are separate from the ModelType codes used by hasModelType.
     */
    ENV_M("api:app.environmentModel:show", "环境管理", null, true, 0, 0),
    BREED_M("api:breed:manager", "繁育管理", null, true, 0, 0),
    BATCH_M("api:batch:manager", "批次管理", null, true, 0, 0),
    MAT_M("api:matching:manager", "配种管理", null, true, 0, 0),
    F_T_O_M("api:farmTurnOut:manager", "出场管理", null, true, 0, 0),
    E_M("api:eliminate:manager", "淘汰管理", null, true, 0, 0),
    P_R_AN("api:proReortAnalysis:manager", "直报分析总权限", null, true, 0, 0),

    /**
     * These constants share names with ModelType members used above, but they are ApiPermission
     * constants with 0 codes. Checking the V2_P constant goes through its code, not through
     * hasModelType.
     */
    V2_P("api:pregnancy:manager", "孕检管理", null, true, 0, 0),
    V2_D("api:app.delivery:manager", "产房管理", null, true, 0, 0),
    V2_LA("api:app.lactation:manager", "哺乳管理", null, true, 0, 0),
    V2_W("api:app.weaning:manager", "断奶管理", null, true, 0, 0),



    /**
     * More module switches, checked by code only.
     */
    PRODUCT_MANAGER("api:app.productManager:detail", "生产管理", null, true, 0, 0),
    MATERIAL_MANAGER("api:app.materialManager:detail", "物资管理", null, true, 0, 0),
    STORE_INFO("api:app.storeInformation:detail", "存栏信息", null, true, 0, 0),
    REPORT_ANALYSIS("api:app.reportAnalysis:detail", "报表分析", null, true, 0, 0),
    BIO_SAFETY("api:app.biosaftety:detail", "生物安全", null, true, 0, 0),
    FEEDING("api:feeding:manager", "饲喂管理", null, true, 0, 0),
    PARAM_MANAGER("api:app.paramManager:detail", "参数管理", null, true, 0, 0),
    INITIAL_INSERT("api:app.initialInsert:detail", "初始录入", null, true, 0, 0),
    SELL_HOME("api:app.sell:detail", "出售", null, true, 0, 0),
    COST_ANALYSIS("api:app.costAnalysis:detail", "成本分析", null, true, 0, 0),
    ECONOMIC("api:economic:read", "报表系统", null, true, 0, 0),
    BREEDING_M("api:app.modelBreeding:show", "育种管理", null, true, 0, 0),
    /**
     * UI toggles with 0 codes, checked by code.
     */
    UI_COM_REPORT_FORM("api:uiComForm:com", "Ui显示", null, false, 0, 0),
    /**
     * UI_COM_D_M is the last constant declared and the last with a null activity.
     * BY_ACTIVITY.get(null) therefore returns UI_COM_D_M, and findByActivity(null) returns it.
     */
    UI_COM_D_M("api:uiComDeliveryMore:com", "接产多胎弱羔", null, false, 0, 0);

    /**
     * Holds ModelType.X.getCode() or literal 0. It is read by hasModelType and getModelType.
     */
    private final int modelType;
    /**
     * Holds GroupType.X.getCode() or literal 0. No method shown here filters on it; it is exposed
     * through getGroupType.
     */
    private final int groupType;
    /**
     * This code is the key in BY_CODE and the value the permission checks compare against, so two
     * constants with the same code are interchangeable in those checks.
     */
    private String apiCode;
    /**
     * The label that getDisplayNameByCode returns.
     */
    private String displayName;
    /**
     * This may be null for screenless permissions. It is the key in BY_ACTIVITY, and the null key
     * is shared by all such constants.
     */
    private Class<? extends BaseActivity> activityClass;
    /**
     * Maps each code to a constant. It is filled only in the static block, which runs during class
     * initialization, so readers on any thread see the filled map.
     */
    private static final Map<String, ApiPermission> BY_CODE = new HashMap<>();

    /**
     * Maps each screen class to one constant. Many constants share a class, and each later put
     * replaces the earlier value.
     */
    private static final Map<Class<? extends BaseActivity>, ApiPermission> BY_ACTIVITY = new HashMap<>();

    /**
     * Runs after every constant is constructed and after both maps are created, because static
     * initializers run in textual order. Enum constructors may not read these static maps, so
     * registration has to happen here.
     */
    static
    {
        // Walks the constants in declaration order. When two share a code, the later put wins: for
        // example, MEASURE_WW_F replaces MEASURE_WW_SHEEP under its shared code.
        for (ApiPermission permission : values())
        {
            BY_CODE.put(permission.getCode(), permission);
        }
        // Same pass over the screen classes. Null activities all go under the null key, which
        // HashMap allows.
        for (ApiPermission permission : values())
        {
            BY_ACTIVITY.put(permission.getActivityClass(), permission);
        }
    }

    /**
     * Returns the last declared constant using the given screen class, or null if none uses it.
     * For example, passing FeedInActivity.class returns DEBRIS_IN, not FEED_IN.
     */
    public static ApiPermission findByActivity(Class<? extends BaseActivity> activityClass)
    {
       return BY_ACTIVITY.get(activityClass);
    }

    /**
     * Returns the label for a code, or an empty string rather than null when the code is unknown,
     * including a null code.
     */
    public static String getDisplayNameByCode(String code)
    {
        // Looks the code up once to test for null and again to read the label; the map is not
        // written after initialization, so both lookups agree.
        if (BY_CODE.get(code) == null)
        {
            return "";
        }
        else
        {
            return BY_CODE.get(code).getDisplayName();
        }
    }

    /**
     * Returns null for an unknown code. For a shared code it returns the later declared constant,
     * such as WEANING_FOSTER_D for the foster code.
     */
    public static ApiPermission findByCode(String code)
    {
        return BY_CODE.get(code);
    }

    /**
     * Reports whether the logged-in user's list holds a constant with this code. If the list is
     * null, it calls logout first and then checks again.
     */
    public static boolean hasPermission(Context context, String code)
    {
        // A null list triggers LoginUtils.logout with the given context before the check
        // continues.
        if (LoginUtils.getPermissions() == null)
        {
            LoginUtils.logout(context);
        }
        // Starts as false, so it returns false when the list is null or empty.
        boolean has = false;
        // Reads the list again after logout. If it is still null, the loop is skipped and false is
        // returned.
        if (LoginUtils.getPermissions() != null)
        {
            // The loop does not stop at the first match; it scans the whole list, but the result
            // is the same as stopping early.
            for (ApiPermission permission : LoginUtils.getPermissions())
            {
                // TextUtils.equals treats two nulls as equal and does not throw on null. It
                // compares codes, not identity, so holding WEANING_FOSTER satisfies a check for
                // the code it shares with WEANING_FOSTER_D.
                if (TextUtils.equals(permission.getCode(), code))
                {
                    has = true;
                }
            }
        }
        return has;
    }

    /**
     * Same code check as hasPermission, but it takes no Context and does not log out. A null list
     * simply returns false.
     */
    public static boolean hasPermissionCode(String code)
    {
        // It reads the list once to test for null; the loop below reads it again through
        // LoginUtils.
        List<ApiPermission> permissions = LoginUtils.getPermissions();
        if (permissions == null)
        {
            return false;
        }
        boolean has = false;
        {
            // Scans every granted constant and sets the flag on any code match, without breaking
            // early.
            for (ApiPermission permission : LoginUtils.getPermissions())
            {
                if (TextUtils.equals(permission.getCode(), code))
                {
                    has = true;
                }
            }
        }
        return has;
    }

    /**
     * Reports whether any granted constant has this model code. Like hasPermission, it calls
     * logout when the list is null. For example, holding only BIND_TAG makes a query for
     * ModelType.INIT_INPUT's code return true.
     */
    public static boolean hasModelType(Context context, int modelType)
    {
        // A null list triggers logout, and the method then returns false unless the list has
        // become available.
        if (LoginUtils.getPermissions() == null)
        {
            LoginUtils.logout(context);
        }
        boolean has = false;
        if (LoginUtils.getPermissions() != null)
        {
            for (ApiPermission permission : LoginUtils.getPermissions())
            {
                // Plain int comparison. A query for 0 matches any granted constant declared with
                // literal 0 codes, such as UPDATE_PSD.
                if (permission.getModelType() == modelType)
                {
                    has = true;
                }
            }
        }
        return has;
    }

    /**
     * Runs once per constant during class initialization, before the static block. It copies the
     * code, label, screen class and both integer codes into the fields.
     */
    ApiPermission(String apiCode, String displayName, Class<? extends BaseActivity> activityClass, boolean b, int modelType, int groupType)
    {
        this.apiCode = apiCode;
        this.displayName = displayName;
        this.activityClass = activityClass;
        this.modelType = modelType;
        this.groupType = groupType;
    }

    /**
     * Returns null for screenless permissions, so callers must check before starting a screen.
     */
    public Class<? extends BaseActivity> getActivityClass() {
        return activityClass;
    }

    /**
     * Returns the GroupType code, or 0 for entries declared without one.
     */
    public int getGroupType() {
        return groupType;
    }

    /**
     * Returns the ModelType code, or 0 for entries declared without one; this is the value
     * hasModelType compares.
     */
    public int getModelType() {
        return modelType;
    }

    /**
     * Returns the label supplied at declaration; several constants share the same label.
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * Returns the code used as the BY_CODE key and compared in hasPermission and
     * hasPermissionCode.
     */
    public String getCode()
    {
        return apiCode;
    }
}
