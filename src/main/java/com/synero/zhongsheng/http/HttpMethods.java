/*
 * Builds one Retrofit client with a custom Gson setup and creates every service proxy from it
 * once. It then wraps each server operation in a void method that takes the caller's rx
 * Subscriber. A method picks one Observable from a proxy, in some cases by a flag, a type code,
 * FramType.isGroupingFarm() or the P_HOME_ permission, and passes it to subscribeResult.
 * subscribeResult unwraps each BaseResult through ServerResultFunc, routes every failure through
 * HttpErrorHandleFunc as an ApiException, runs the call on the io scheduler and delivers results
 * on the Android main thread. Multipart uploads instead build a throwaway Retrofit through
 * createRetrofit, so their client carries the given UploadInterceptor, and the single instance is
 * created on first use by SingletonHolder and reached through getInstance.
 */
package com.synero.zhongsheng.http;
import com.synero.zhongsheng.http.intercepter.UploadInterceptor;
import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.DeathStatgeResult;
import com.synero.zhongsheng.model.StageTypeWithCountResult;
import com.synero.zhongsheng.model.WeaningDeathResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.breed.SemenCollectionLog;
import com.synero.zhongsheng.model.breedingram.TrailRAMMessageListResult;
import com.synero.zhongsheng.model.carmanagement.Trajectory;
import com.synero.zhongsheng.model.carmanagement.V2CarMessageResult;
import com.synero.zhongsheng.model.charts.delivery.DeliveryChartResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCountListResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed.GrowthStatusCountByFoldResult;
import com.synero.zhongsheng.model.corelib.CoreSheepListResult;
import com.synero.zhongsheng.model.other.CompanyDelivery;
import com.synero.zhongsheng.model.params.CoreIndexMessage;
import com.synero.zhongsheng.model.params.DistrictMembersReuslt;
import com.synero.zhongsheng.model.sell.MayBeSellResult;
import com.synero.zhongsheng.model.sell.ReviewdReadList;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.model.sheepinfo.BatchMessageWithVoResult;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessageResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.p_whole.model.LamgLiveRateMonthResult;
import com.synero.zhongsheng.p_whole.model.OtherFarmResult;
import com.synero.zhongsheng.p_whole.model.RecommedTimeResult;
import com.synero.zhongsheng.p_whole.model.ReportLactation;
import com.synero.zhongsheng.p_whole.model.V2DeathAnalysisResult;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.V2TravelOestrusVoResult;
import com.synero.zhongsheng.service.AnalysisService;
import com.synero.zhongsheng.service.AppService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.CarManagementService;
import com.synero.zhongsheng.service.CategoryService;
import com.synero.zhongsheng.service.CodeService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.FileService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.LoginService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.PedigreeService;
import com.synero.zhongsheng.service.PregnancyService;
import com.synero.zhongsheng.service.ProductionService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SanYangService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermGroup;
import com.synero.zhongsheng.ui.charts.costanalysis.model.IncomeAnalysisVoList;
import com.synero.zhongsheng.ui.charts.growthstatus.model.ShedDistribution;
import com.synero.zhongsheng.ui.charts.treatment.model.RecoveryedBean;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatMentChartBean;
import com.synero.zhongsheng.ui.exceptionsheep.model.UnqualifiedLambOfEwe;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.material.model.MaterialListVo;
import com.synero.zhongsheng.ui.submitabortion.model.AbortionReslut;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.ui.wean.model.WeaningReportResult;
import com.synero.zhongsheng.util.ByteDefault0Adapter;
import com.synero.zhongsheng.util.DoubleDefault0Adapter;
import com.synero.zhongsheng.util.IntegerDefault0Adapter;
import com.synero.zhongsheng.util.LongDefault0Adapter;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.code.SheepCodeResult;
import com.synero.zhongsheng.vo.production.DeliveryInfoResult;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeLateListResult;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.exception.ExceptionTransformer;
import com.synero.zhongsheng.http.exception.ServerException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.model.BatchCountVoResult;
import com.synero.zhongsheng.model.BudgetMessage;
import com.synero.zhongsheng.model.CompanyVo;
import com.synero.zhongsheng.model.ContanctMessage;
import com.synero.zhongsheng.model.EliminResult;
import com.synero.zhongsheng.model.ErrorBean;
import com.synero.zhongsheng.model.EstrusEwe;
import com.synero.zhongsheng.model.ExperimentGroupResult;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.model.FeedingAndNum;
import com.synero.zhongsheng.model.FeedingAndNumNewResult;
import com.synero.zhongsheng.model.FeedingAndNumResult;
import com.synero.zhongsheng.model.GroupAndFeedResult;
import com.synero.zhongsheng.model.GroupAndFoldList;
import com.synero.zhongsheng.model.HardWareResult;
import com.synero.zhongsheng.model.Ill;
import com.synero.zhongsheng.model.IllLog;
import com.synero.zhongsheng.model.IsReapatBatchCode;
import com.synero.zhongsheng.model.LactationCore;
import com.synero.zhongsheng.model.LastTreatmentMessge;
import com.synero.zhongsheng.model.MaterialCompanyAll;
import com.synero.zhongsheng.model.MaterialInventoryBean;
import com.synero.zhongsheng.model.MeasureModelResult;
import com.synero.zhongsheng.model.ModelListBean;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.model.SheepCount;
import com.synero.zhongsheng.model.StageCountVoResult;
import com.synero.zhongsheng.model.StayTurnEliminSheepResult;
import com.synero.zhongsheng.model.Symptom;
import com.synero.zhongsheng.model.SysExceptionGbyDate;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.model.ToadyLivestock;
import com.synero.zhongsheng.model.Treat;
import com.synero.zhongsheng.model.TurnFattenFoldVo;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.V2CustomVoResult;
import com.synero.zhongsheng.model.WarningSheep;
import com.synero.zhongsheng.model.analysis.BatchDataResult;
import com.synero.zhongsheng.model.analysis.BreedingBatchAnalysisResult;
import com.synero.zhongsheng.model.analysis.EweScoreBean;
import com.synero.zhongsheng.model.analysis.ExpendForm;
import com.synero.zhongsheng.model.analysis.KeyValue222ResultRamAnalysis;
import com.synero.zhongsheng.model.analysis.PregnancyLogReport;
import com.synero.zhongsheng.model.analysis.RamBreedPedigreeMessageVo;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepByFoldListResult;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepListResult;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatchListResult;
import com.synero.zhongsheng.model.breed.AiAllEweAndRamListResult;
import com.synero.zhongsheng.model.breed.BreedingRamAnalyse;
import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.breed.SemenCollectResult;
import com.synero.zhongsheng.model.breed.V2BatchIdWithShedId;
import com.synero.zhongsheng.model.breed.V2BreedingBatchVoResult;
import com.synero.zhongsheng.model.breed.embryo.EmbryoResult;
import com.synero.zhongsheng.model.breed.embryo.json.EmbryoTransferSheep;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessageListResult;
import com.synero.zhongsheng.model.breedingram.BreedingRamSchedulResult;
import com.synero.zhongsheng.model.breedingram.SheepShedWithCountListResult;
import com.synero.zhongsheng.model.carmanagement.CarInsertResult;
import com.synero.zhongsheng.model.carmanagement.CarLocationResult;
import com.synero.zhongsheng.model.carmanagement.CarManagmentResult;
import com.synero.zhongsheng.model.carmanagement.InsertMessageSuccess;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVoResult;
import com.synero.zhongsheng.model.charts.ArtificialForm;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicDateCountReportListResult;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicShedListResult;
import com.synero.zhongsheng.model.charts.breed.BreedingChartBatchResult;
import com.synero.zhongsheng.model.charts.breed.SheepBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.SheepCanBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReuslt;
import com.synero.zhongsheng.model.charts.death.DeathReportListResult;
import com.synero.zhongsheng.model.charts.delivery.DeliveryAnalysisResult;
import com.synero.zhongsheng.model.charts.eliminate.EliminateReportListResult;
import com.synero.zhongsheng.model.charts.sell.SellReportListResult;
import com.synero.zhongsheng.model.charts.sell.WaitSellCountResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryNameListResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepCountChartResult;
import com.synero.zhongsheng.model.corelib.CoreLib;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.model.corelib.MeasureCountListResult;
import com.synero.zhongsheng.model.corelib.MeasureDeleteListResult;
import com.synero.zhongsheng.model.corelib.ShedCore;
import com.synero.zhongsheng.model.corelib.SheepCoreLibResult;
import com.synero.zhongsheng.model.delivery.DeathLambEweResult;
import com.synero.zhongsheng.model.delivery.DeliveryFormResult;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.model.disinfact.FarmDisinfectionListResult;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepResult;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheepListResult;
import com.synero.zhongsheng.model.exceptionsheep.RamSemenException;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.model.material.MaterialListResult;
import com.synero.zhongsheng.model.other.BatchTurnoverMessageResult;
import com.synero.zhongsheng.model.other.CompanyBreeding;
import com.synero.zhongsheng.model.other.DeathNumber;
import com.synero.zhongsheng.model.other.FarmCategoryListResult;
import com.synero.zhongsheng.model.other.FarmWean;
import com.synero.zhongsheng.model.other.FoldBatchResult;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.other.FoldPedigreeWithResult;
import com.synero.zhongsheng.model.other.FormAreaLiveStockResult;
import com.synero.zhongsheng.model.other.HoggNumber;
import com.synero.zhongsheng.model.other.InitLiveStockResult;
import com.synero.zhongsheng.model.other.InitShedEliminLivestock;
import com.synero.zhongsheng.model.other.InsertData;
import com.synero.zhongsheng.model.other.LoginResult;
import com.synero.zhongsheng.model.other.MedicineStageResult;
import com.synero.zhongsheng.model.other.OperationRecordResult;
import com.synero.zhongsheng.model.other.PedigreeAliseSheepResult;
import com.synero.zhongsheng.model.other.PedigreeWinthEweResult;
import com.synero.zhongsheng.model.other.PedigreeWinthResult;
import com.synero.zhongsheng.model.other.PurchaseNumber;
import com.synero.zhongsheng.model.other.ReportHttpBody;
import com.synero.zhongsheng.model.other.RestockNumber;
import com.synero.zhongsheng.model.other.ShedInventoryReuslt;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.other.ShedRestockRemarkResult;
import com.synero.zhongsheng.model.other.SheepEliminResult;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.model.other.TurnFoldListResult;
import com.synero.zhongsheng.model.other.TurnFoldListResultChange;
import com.synero.zhongsheng.model.params.CoreChangeLog;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.params.FarmParamListResult;
import com.synero.zhongsheng.model.params.SheepCategoryParam;
import com.synero.zhongsheng.model.params.SheepCategoryParamListResult;
import com.synero.zhongsheng.model.pregnancydiagnosis.V3PregnancyAnalyse;
import com.synero.zhongsheng.model.sell.CompanySaleSituation;
import com.synero.zhongsheng.model.sell.DetailAndMoneyResult;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.sell.FarmInfoListResult;
import com.synero.zhongsheng.model.sell.GroupBusinessSatuation;
import com.synero.zhongsheng.model.sell.IncomeResult;
import com.synero.zhongsheng.model.sell.MaterialData;
import com.synero.zhongsheng.model.sell.MaterialEarlyWarning;
import com.synero.zhongsheng.model.sell.MaterialShedData;
import com.synero.zhongsheng.model.sell.ReviewdReadCompanyList;
import com.synero.zhongsheng.model.sell.SalePlanDataStatisticResult;
import com.synero.zhongsheng.model.sell.SalePlanResult;
import com.synero.zhongsheng.model.sell.SaleTrueResult;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.model.sell.WaitSellSheepListResult;
import com.synero.zhongsheng.model.sheepinfo.CodeSelectPedigreeResult;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.model.sheepinfo.SheepInfoResult;
import com.synero.zhongsheng.model.sheepinfo.V3NaturalBreedRamResult;
import com.synero.zhongsheng.model.util.SheepStageResult;
import com.synero.zhongsheng.model.util.StageBatchVoResult;
import com.synero.zhongsheng.model.util.StageVoResult;
import com.synero.zhongsheng.model.weanlamb.AdjustmentVo;
import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCountResult;
import com.synero.zhongsheng.model.weanlamb.BatchStage;
import com.synero.zhongsheng.model.weanlamb.BatchStageResult;
import com.synero.zhongsheng.model.weanlamb.EntailVo;
import com.synero.zhongsheng.model.weanlamb.FarmNoticeVoResult;
import com.synero.zhongsheng.model.weanlamb.ReceiveFarmVo;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedIdReuslt;
import com.synero.zhongsheng.model.weanlamb.TurnFarmCore;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLambNewListResult;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.model.AbortionContrastBean;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.p_whole.model.BatchMessageWithSheepCodeResult;
import com.synero.zhongsheng.p_whole.model.DateManagementOperateVoReuslt;
import com.synero.zhongsheng.p_whole.model.DayBreedingOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DayLivestockWithOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DeliveryEweV2Vo;
import com.synero.zhongsheng.p_whole.model.DeliveryTrendBean;
import com.synero.zhongsheng.p_whole.model.DepartmentResult;
import com.synero.zhongsheng.p_whole.model.EliminContrastBean;
import com.synero.zhongsheng.p_whole.model.EndNaturalBreedWarning;
import com.synero.zhongsheng.p_whole.model.EndingBreedingResult;
import com.synero.zhongsheng.p_whole.model.EpidemicWarningResult;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.synero.zhongsheng.p_whole.model.FarmListResult;
import com.synero.zhongsheng.p_whole.model.FarmSheepStateResult;
import com.synero.zhongsheng.p_whole.model.FoldResult;
import com.synero.zhongsheng.p_whole.model.HomePageMaterial;
import com.synero.zhongsheng.p_whole.model.HomePermssionAndType;
import com.synero.zhongsheng.p_whole.model.LactatingFoldDistribution;
import com.synero.zhongsheng.p_whole.model.LactatingFoldInfoResult;
import com.synero.zhongsheng.p_whole.model.LactationForms;
import com.synero.zhongsheng.p_whole.model.LactationTrendChart;
import com.synero.zhongsheng.p_whole.model.LeaderReuslt;
import com.synero.zhongsheng.p_whole.model.OtherContrastBean;
import com.synero.zhongsheng.p_whole.model.PregnancyContrastBean;
import com.synero.zhongsheng.p_whole.model.ShedFeedingResult;
import com.synero.zhongsheng.p_whole.model.SheepAbortionExceptionResult;
import com.synero.zhongsheng.p_whole.model.SheepReault;
import com.synero.zhongsheng.p_whole.model.SheetFeedingMaterial;
import com.synero.zhongsheng.p_whole.model.StringListResult;
import com.synero.zhongsheng.p_whole.model.TodayPregnancyResult;
import com.synero.zhongsheng.p_whole.model.TurnFarmSheepListResult;
import com.synero.zhongsheng.p_whole.model.TurnShedVoResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteLisWaitOnlySheeptResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteListResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteOnlySheepListResult;
import com.synero.zhongsheng.p_whole.model.V2BreedingVoResult;
import com.synero.zhongsheng.p_whole.model.V2DateVoResult;
import com.synero.zhongsheng.p_whole.model.V2FoldDefinitionVoList;
import com.synero.zhongsheng.p_whole.model.V2FoldStateChangeVoResult;
import com.synero.zhongsheng.p_whole.model.V2FoldStatusVoResult;
import com.synero.zhongsheng.p_whole.model.V2ReceiveFarmSheepVo;
import com.synero.zhongsheng.p_whole.model.V2ShedResult;
import com.synero.zhongsheng.p_whole.model.V2TimeStateVoResult;
import com.synero.zhongsheng.p_whole.model.V2TurnFarmSheepVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.p_whole.model.WeakLambResult;
import com.synero.zhongsheng.p_whole.model.WeaningReusltP;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicResult;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVoResult;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.blighcheck.model.CheckSheep;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusVo;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamMatingDisResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamSemeListResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermReportResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.WaitingCollectionSperm;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.EmbryoReportResult;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.FetalDistanceExceptionReuslt;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusAndBreedResult;
import com.synero.zhongsheng.ui.breed.model.BreedingFormResult;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.ui.charts.costanalysis.model.ExpenditureAnalysisList;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewFeedingChart;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewInvoteryChart;
import com.synero.zhongsheng.ui.charts.flocksheep.model.SheepStructureVoResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchFoldResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchShedResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.NewFoldDistribution;
import com.synero.zhongsheng.ui.corelib.model.CoreLibResult;
import com.synero.zhongsheng.ui.dsinfect.model.DisinfectionResult;
import com.synero.zhongsheng.ui.exceptionsheep.AbnormalReportResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.AbnormalSheepMessageV3Result;
import com.synero.zhongsheng.ui.exceptionsheep.model.BreedLaterNoDelivery;
import com.synero.zhongsheng.ui.exceptionsheep.model.ContinuWeaningNoBreedResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionProjectAllSheep;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionSchemeResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.SchemeProjectDetailResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.SheepCodeAndCount;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2DeliveryLambWithTimeResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2ExceptionMessageVoResult;
import com.synero.zhongsheng.ui.home.chart.model.AnalysisWeightVoResult;
import com.synero.zhongsheng.ui.home.chart.model.ReportOutWeightResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.ui.home.model.DailyWeeklyMonthlyBean;
import com.synero.zhongsheng.ui.home.model.HomeLiveStockResult;
import com.synero.zhongsheng.ui.home.model.NewHomeBean;
import com.synero.zhongsheng.ui.home.monitor.model.JournalVoResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.ui.material.model.ClassicBean;
import com.synero.zhongsheng.ui.material.model.FeedingScheme;
import com.synero.zhongsheng.ui.material.model.FeedingVo;
import com.synero.zhongsheng.ui.material.model.MaterialBatchVo;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.material.model.MaterialClassification;
import com.synero.zhongsheng.ui.material.model.MaterialCompanyVo;
import com.synero.zhongsheng.ui.material.model.MaterialListBean;
import com.synero.zhongsheng.ui.material.model.MaterialOutTypeMessageVo;
import com.synero.zhongsheng.ui.material.model.MaterialVo;
import com.synero.zhongsheng.ui.material.model.NuTrientList;
import com.synero.zhongsheng.ui.material.model.NutrientReuestNewParams;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;
import com.synero.zhongsheng.ui.newfuction.model.MonthTaskResult;
import com.synero.zhongsheng.ui.newfuction.model.TimeWithWorkTaskVoListResult;
import com.synero.zhongsheng.ui.newfuction.model.TodayTaskResult;
import com.synero.zhongsheng.ui.newfuction.model.WeekTaskResult;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepCodeWithEndBreedingTimeListResultSan;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepFoldBreedingListDetail;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.ui.sell.model.SaleGroupReportResult;
import com.synero.zhongsheng.ui.sell.model.SaleReportResult;
import com.synero.zhongsheng.ui.sell.model.SellListReportResult;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheepResult;
import com.synero.zhongsheng.ui.sell.model.SheepCodes;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.ui.sheepinfo.model.EwePerformanceVo;
import com.synero.zhongsheng.ui.sheepinfo.model.EweProductionScoreResult;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepInfoCashmereBean;
import com.synero.zhongsheng.ui.submitdeath.model.DeathWarm;
import com.synero.zhongsheng.ui.submitdeath.model.KeyNumberResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.vo.base.SheepShedListResults;
import com.synero.zhongsheng.vo.breed.AiAllSheepLists;
import com.synero.zhongsheng.vo.breed.SheepCodeWithBreedingTimeListResult;
import com.synero.zhongsheng.vo.breed.SheepCodeWithEndBreedingTimeListResult;
import com.synero.zhongsheng.vo.category.AllCategoryListResult;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;
import com.synero.zhongsheng.vo.pedigree.PedigreeResult;
import com.synero.zhongsheng.vo.pregnancy.SheepWithBreedingTypeListResult;
import com.synero.zhongsheng.vo.production.DeliveryResult;
import com.synero.zhongsheng.vo.production.ProductionSheepShedListResult;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeAdvanceListResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.text.TextUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import rx.functions.Func1;

/**
 * 用于访问网络
 *
 * Thin wrapper over the service interfaces. Each method gets one Observable from a service and
 * passes it, together with the caller's subscriber, to subscribeResult. The Observable is held as
 * a raw type, so the compiler never checks that what a service emits matches the subscriber's type
 * argument. When a service's return type changes, the matching Subscriber type in the method here
 * has to be updated by hand.
 *
 * Each public method hands one service call to subscribeResult together with the caller's
 * subscriber and returns nothing, so results and errors reach the caller only through that
 * subscriber.
 *
 * Thin facade over the services. Each method builds one service request and passes it with the
 * caller's rx Subscriber to subscribeResult, so results arrive through the subscriber, never as a
 * return value. Some service methods are spelled differently from their wrapper
 * (getNoBindDistricMember, setDistricLeader, udpateModelStatus, turnSiteeHistoryList,
 * inserSurance), so trace calls by the service name.
 *
 * Thin facade over the service interfaces. Each public method passes its arguments to one service
 * call, gets back an Observable<BaseResult<T>>, and hands it with a Subscriber<T> to
 * subscribeResult. Nothing is returned, so callers get results or errors only through the
 * subscriber they pass in.
 *
 * Thin facade over the service interfaces. Each public method gets one rx Observable from a
 * service call and passes it, with the caller's Subscriber, to subscribeResult(). No method returns
 * anything, so results and failures reach the caller only through that Subscriber. Observables are
 * held as raw types, so the compiler does not check that a Subscriber's element type matches what
 * the service emits. A mismatch only shows up at run time, typically as a ClassCastException where
 * the subscriber uses the value.
 *
 * Facade over the Retrofit service interfaces. Each public method picks one service call and hands
 * its Observable, together with the caller's subscriber, to subscribeResult. A method that returns
 * early never subscribes, so that subscriber gets no callback of any kind.
 */
public class HttpMethods {
    /**
     * Both the shared Retrofit built in the constructor and each per-upload Retrofit from
     * createRetrofit resolve their service paths against this base. Retrofit rejects a base URL
     * that does not end in a slash, so the trailing slash must stay.
     */
    private static final String BASE_URL = "http://api.example:8090/api/";

    /**
     * These proxies are built from the shared Retrofit in the constructor and are never reassigned
     * anywhere in this class. This fileService is used only by uploadUserAvatar. The multipart
     * uploads create their own FileService through createRetrofit, because their client has to
     * carry an UploadInterceptor.
     */
    private FileService fileService;
    private LoginService loginService;
    private SheepService sheepService;//跟羊有关的请求接口
    private FarmService farmService;
    private SheepDynamicService sheepDynamicService;
    private ReportService reportService;
    private TreatService treatService;
    private MaterialService materialService;//物料相关请求接口
    private BreedingService breedingService;//跟繁育有关的接口
    private PregnancyService pregnancyService;
    private ProductionService productionService;
    private CategoryService categoryService;
    private CodeService codeService;
    private PedigreeService pedigreeService;
    private AppService appService;//跟app有关系的接口
    /**
     * Its only user in this class is changeBreedingListRam.
     */
    private final SanYangService sanYangService;
    private final GlobalService globalService;//全局变量相关接口
    /**
     * Backs the cost, expenditure, work-trend, employee-log, ewe-score and other-task calls.
     */
    private final AnalysisService analysisService;
    /**
     * Declared final, like globalService and patternWholeService, so it is assigned once per
     * instance and cannot be replaced afterwards.
     */
    //首页面
    private final NewHomeService newHomeService;
    /**
     * Backs the turn-site, sale-plan, fold-definition, sheep-location, weak-lamb and multi-farm
     * contrast calls, among many others.
     */
    private final PatternWholeService patternWholeService;
    /**
     * Backs the car, trip, trajectory and reimbursement calls. updateUserInfo also goes through
     * this service.
     */
    private final CarManagementService carManagementService;

    /**
     * Private, so the only instance is the one SingletonHolder creates. It builds the Gson and
     * Retrofit once and derives every service field from them, so every non-upload request shares
     * one OkHttp client and one converter.
     */
    private HttpMethods() {
        // serializeNulls keeps null fields in request bodies as JSON null rather than dropping
        // them. The numeric adapters are registered for both the boxed and the primitive forms,
        // except Byte, which is registered only boxed. The two Date adapters write and read a Date
        // as its millisecond count, and registered type adapters take precedence over the date
        // format set here.
        Gson gson = new GsonBuilder()
                .setDateFormat(DateFormat.LONG)
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(Byte.class, new ByteDefault0Adapter())
                .registerTypeAdapter(Date.class, new DateSerializer()).setDateFormat(DateFormat.LONG)
                .registerTypeAdapter(Date.class, new DateDeserializer()).setDateFormat(DateFormat.LONG).create();

        Retrofit retrofit;
        // The client is created with a null interceptor, unlike the one in createRetrofit. The
        // Gson converter turns bodies into the BaseResult types. RxJavaCallAdapterFactory.create()
        // lets service methods return rx Observables that run the call synchronously on the
        // subscribing thread, which subscribeResult moves onto io.
        retrofit = new Retrofit.Builder()
                .client(OkHttpHelper.createClient(null))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();

        // Each create call returns a proxy whose methods build requests from the interface
        // annotations. The order of these calls does not matter, because none of them depends on
        // another.
        fileService = retrofit.create(FileService.class);
        loginService = retrofit.create(LoginService.class);
        sheepService = retrofit.create(SheepService.class);
        farmService = retrofit.create(FarmService.class);
        sheepDynamicService = retrofit.create(SheepDynamicService.class);
        reportService = retrofit.create(ReportService.class);
        treatService = retrofit.create(TreatService.class);
        materialService = retrofit.create(MaterialService.class);
        breedingService = retrofit.create(BreedingService.class);
        pregnancyService = retrofit.create(PregnancyService.class);
        productionService = retrofit.create(ProductionService.class);
        categoryService = retrofit.create(CategoryService.class);
        pedigreeService = retrofit.create(PedigreeService.class);
        codeService = retrofit.create(CodeService.class);
        appService = retrofit.create(AppService.class);
        sanYangService = retrofit.create(SanYangService.class);
        globalService = retrofit.create(GlobalService.class);
        analysisService = retrofit.create(AnalysisService.class);
        newHomeService =retrofit.create(NewHomeService.class);
        patternWholeService = retrofit.create(PatternWholeService.class);
        carManagementService = retrofit.create(CarManagementService.class);
    }

    //获取单例
    public static HttpMethods getInstance() {
        // Reading SingletonHolder.instance initialises the holder class on the first call, so the
        // private constructor runs exactly once, at that moment. Every later call returns the same
        // object.
        return SingletonHolder.instance;
    }

    // Unwraps the server result, maps errors, runs on the io scheduler and delivers on the main thread
    private <T> void subscribeResult(Observable<BaseResult<T>> observable, Subscriber<T> subscriber) {
        // map runs first, so a BaseResult that reports failure becomes a ServerException, and
        // onErrorResumeNext then handles it together with network and parse errors. Placed the
        // other way round, server failures would skip ExceptionTransformer. subscribeOn and
        // unsubscribeOn keep the blocking call and its cancellation off the main thread. observeOn
        // sends onNext, onError and onCompleted to the main thread, so subscribers may update
        // views directly.
        observable.map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpErrorHandleFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Builds a fresh Gson and Retrofit on every call, with the same settings as the constructor.
     * The only difference is that the OkHttp client is given the caller's UploadInterceptor. The
     * three multipart upload methods call it once per request, and the result is used only for
     * that request.
     */
    private static Retrofit createRetrofit(UploadInterceptor uploadInterceptor) {
        Gson gson = new GsonBuilder()
                .setDateFormat(DateFormat.LONG)
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(Byte.class, new ByteDefault0Adapter())
                .registerTypeAdapter(Date.class, new DateSerializer()).setDateFormat(DateFormat.LONG)
                .registerTypeAdapter(Date.class, new DateDeserializer()).setDateFormat(DateFormat.LONG).create();

        Retrofit retrofit;
        // The only difference from the constructor's builder is the interceptor handed to
        // OkHttpHelper.createClient. Converter, call adapter and base URL are the same, so
        // responses are unwrapped exactly as for ordinary calls.
        retrofit = new Retrofit.Builder()
                .client(OkHttpHelper.createClient(uploadInterceptor))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        return retrofit;
    }

    /**
     * breedingWay and isLate are primitives, so executeAllP always gets values for them, while
     * breedingType is a String and may be null. The result is delivered as an untyped Map.
     */
    public void executeAllPregnancy(List<String> filterCodes, List<String> value, String breedingType, int breedingWay,
                                    boolean isLate, Subscriber<Map> subscriber) {
        Observable observable = pregnancyService.executeAllP(filterCodes, value, breedingType, breedingWay, isLate);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled clearSheMessage. It gets the sheep code unchanged, and the
     * subscriber receives the server's String data.
     */
    public void clearSheepMessage(String sheepCode,
                                  Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.clearSheMessage(sheepCode), subscriber);
    }

    /**
     * type is a boxed Byte, so null reaches getDeathWeaingList as given, without a default.
     */
    public void getWeaningDeathList(Byte type, Subscriber<WeaningDeathResult> subscriber) {
        subscribeResult(reportService.getDeathWeaingList(type), subscriber);
    }

    /**
     * Sends only the code to getSheepMessgeByCode. getSimpleSheepMessageByCode and
     * getSheepEstruMessageByCode deliver the same SheepMessageResult type from other globalService
     * endpoints.
     */
    public void getSheepMessageByCode(String sheepCode, Subscriber<SheepMessageResult> subscriber) {
        Observable<BaseResult<SheepMessageResult>> sheepMessage = globalService.getSheepMessgeByCode(sheepCode);
        subscribeResult(sheepMessage, subscriber);
    }

    /**
     * eventTime travels as text rather than as the millisecond longs many other calls use.
     * pregnancyStatus is boxed, so null passes through.
     */
    public void insertPregnancyDiagnosis(String sheepCode, String eventTime,
                                         Byte pregnancyStatus, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertPregnancyDiagnosis(sheepCode, eventTime, pregnancyStatus), subscriber);
    }

    /**
     * Fold-scoped variant: getDeliveryMessageP takes foldId after the season.
     * getSanDeliveryMessage and getDeliveryMessage send the season alone to their own endpoints,
     * and all three deliver a DeliveryInfoResult.
     */
    public void getDeliveryInfo(String deliverySeason, Long foldId, Subscriber<DeliveryInfoResult> subscriber) {
        Observable<BaseResult<DeliveryInfoResult>> message = productionService.getDeliveryMessageP(deliverySeason, foldId);
        subscribeResult(message, subscriber);
    }

    /**
     * This String overload calls selecMaterialList and delivers a MaterialListVo. The byte
     * overload further down calls selectMaterialList and delivers a MaterialListResult instead.
     */
    public void selectMaterialList(String materialCategoryId, String materialCategory, Subscriber<MaterialListVo> subscriber) {
        subscribeResult(materialService.selecMaterialList(materialCategoryId, materialCategory), subscriber);
    }

    /**
     * Only direction 1 selects the In endpoint. Any other value, for example 0, 2 or -1, selects
     * the Out endpoint, and fromFarmCode, foldId and type are forwarded identically to both.
     */
    public void selectCoreChangeWaitConfirmRecord(Long fromFarmCode, Long foldId, String type, int direction, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        subscribeResult(direction == 1 ? sheepDynamicService.selectCoreChangeWaitConfirmRecordIn(fromFarmCode, foldId, type) :
                sheepDynamicService.selectCoreChangeWaitConfirmRecordOut(fromFarmCode, foldId, type), subscriber);
    }


    /**
     * Returns the fold and shed setup of one batch. selectFoldShedByBatchId sends the same batchId
     * to another endpoint and gets a ShedMessageVoResult.
     */
    public void selectFoldShedSetupByBatchId(String batchId, Subscriber<BatchMessageWithVoResult> subscriber) {
        subscribeResult(patternWholeService.selectFoldShedSetupByBatchId(batchId), subscriber);
    }

    /**
     * enable is boxed, so null is forwarded unchanged. addPrescription always sends the byte 1 as
     * its last argument.
     */
    public void selectPrescriptionList(Byte enable, Subscriber<PrescriptionListBean> subscriber) {
        subscribeResult(treatService.selectPrescriptionList(enable), subscriber);
    }

    /**
     * endFoldId is a String id sent as given. selectBreedingRamMessageByFold is the breeding-ram
     * counterpart, with its own result type.
     */
    public void selectTrailRamMessageByFold(String endFoldId, Subscriber<TrailRAMMessageListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectTrailRamMessageByFold(endFoldId), subscriber);
    }

    /**
     * The category id is sent as given. getSheepTypeDistributionByFoldId narrows the same
     * distribution to one fold and uses a different result type.
     */
    public void getSheepTypeDistribution(String sheepCategoryId, Subscriber<GrowthStatusCountListResult> subscriber) {
        subscribeResult(reportService.sheepTypeDistribution(sheepCategoryId), subscriber);
    }


    /**
     * foldId and farmCode are boxed Longs, so either may be null when it is passed to weaningForm.
     */
    public void getWeaningForm(Long foldId, Long farmCode, Subscriber<WeaningReportResult> subscriber) {
        subscribeResult(sheepDynamicService.weaningForm(foldId, farmCode), subscriber);
    }

    /**
     * Sends only the two lists to executeAllSan. Unlike executeAllPregnancy, it carries no
     * breeding type, way or lateness flag.
     */
    public void executeAllSanYang(List<String> filterCodes, List<String> value,
                                  Subscriber<Map> subscriber) {
        subscribeResult(pregnancyService.executeAllSan(filterCodes, value), subscriber);
    }

    /**
     * Six values go to generate in signature order. sex is boxed and may be null, while weak and
     * core are primitives and are always sent. generateLambSheepCode uses the separate v2
     * generator on globalService.
     */
    public void generateSheepCode(String sheepCategoryId, Byte sex, List<String> newAddSheepCodes, boolean weak, int core, String lastSheepCode, Subscriber<SheepCodeResult> subscriber) {
        subscribeResult(codeService.generate(sheepCategoryId, sex, newAddSheepCodes, weak, core, lastSheepCode), subscriber);
    }

    /**
     * date is a primitive long, so a value is always sent to getDeliveryDatlongaCom. The result
     * maps each key to a list of CompanyDelivery.
     */
    public void getDeliveryDataByCom(long date, Subscriber<Map<String, List<CompanyDelivery>>> subscriber) {
        subscribeResult(patternWholeService.getDeliveryDatlongaCom(date), subscriber);
    }

    /**
     * Five boolean flags follow the code, in the order before, breeding, turnFoldCount, pregnancy,
     * lambingForm. All five are primitives of the same type, so a swapped pair compiles and
     * requests different data.
     */
    public void getSheepMessageCoreByCode(String sheepCode, boolean before, boolean breeding, boolean turnFoldCount, boolean pregnancy, boolean lambingForm, Subscriber<SheepCommonMessageResult> subscriber) {
        subscribeResult(globalService.getSheepMessgeCoreByCode(sheepCode, before, breeding, turnFoldCount, pregnancy, lambingForm), subscriber);
    }

    /**
     * eliminateTime and reasonType are boxed and may be null. foldId, sheepId, sheepCode and
     * reason are all Strings, so their order has to match the service exactly.
     */
    public void insertProposalEliminateSheep(String foldId, String sheepId, String sheepCode, Long eliminateTime, String reason, Byte reasonType, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertProposalEliminateSheep(foldId, sheepId, sheepCode, eliminateTime, reason, reasonType), subscriber);
    }

    /**
     * Sends the season alone to getDeliveryMessageSan, with no fold filter.
     */
    public void getSanDeliveryMessage(String deliverySeason, Subscriber<DeliveryInfoResult> subscriber) {
        subscribeResult(productionService.getDeliveryMessageSan(deliverySeason), subscriber);
    }

    /**
     * farmCode is a String here, while several other calls take a numeric farm id. type is a
     * primitive int and is always sent to selecMayBeSellSheepList.
     */
    public void selectMayBeSellSheepList(String farmCode, int type, Subscriber<MayBeSellResult> subscriber) {
        subscribeResult(patternWholeService.selecMayBeSellSheepList(farmCode, type), subscriber);
    }

    /**
     * The result maps a key to a list of CoreIndexMessage. coreGroupSheepParamsSet sends such a
     * list back, together with the same kind of sheepCategoryId.
     */
    public void selectCoreGroupSheepParams(String sheepCategoryId, Subscriber<Map<String, List<CoreIndexMessage>>> subscriber) {
        subscribeResult(farmService.selectCoreGroupSheepParams(sheepCategoryId), subscriber);
    }

    /**
     * foldId is a primitive long, so a caller without a fold must still pass a number.
     */
    public void selectFormLactation(long foldId, Subscriber<Map<String, ReportLactation>> subscriber) {
        subscribeResult(reportService.selectFormLactation(foldId), subscriber);
    }
    /**
     * time is a primitive long and farmId a String. The result is an untyped map from name to
     * value that the caller has to cast.
     */
    public void selectProductDailyForm(long time, String farmId, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(patternWholeService.selectProductDailyForm(time, farmId), subscriber);
    }

    /**
     * The range is two primitive longs. selectTreatmentRecoveryedList takes the same range and
     * returns recovered cases as a RecoveryedBean.
     */
    public void selectTreatMentList(long startTime, long endTime, Subscriber<TreatMentChartBean> subscriber) {
        subscribeResult(treatService.selectTreatMentList(startTime, endTime), subscriber);
    }

    /**
     * Fold-scoped form of getSheepTypeDistribution. It returns a GrowthStatusCountByFoldResult
     * rather than a GrowthStatusCountListResult.
     */
    public void getSheepTypeDistributionByFoldId(String foldId, Subscriber<GrowthStatusCountByFoldResult> subscriber) {
        subscribeResult(reportService.sheepTypeDistributionByFoldId(foldId), subscriber);
    }


    /**
     * clear is forwarded as a flag together with the target fold and the shed and fold pairs.
     * batchFoldShedSetUp sends a list of the same element type, keyed by a batch instead.
     */
    public void weaningLambSet(boolean clear, String endFoldId, List<ShedAndFoldList> shedAndFoldList, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.weaningLambSet(clear, endFoldId, shedAndFoldList), subscriber);

    }

    /**
     * The last argument is fixed at the byte 1 for every new prescription, so the caller cannot
     * choose it. updatePrescription sends id, name, content and note without any such value.
     */
    public void addPrescription(String prescriptionName, String content, String note, Subscriber<String> subscriber) {
        subscribeResult(treatService.addPrecsription(prescriptionName, content, note, (byte) 1), subscriber);
    }

    /**
     * The service takes the SemenCollectionLog first and the sheep code second, the reverse of
     * this method's parameters. Because the two types differ, the compiler would reject a swap.
     */
    public void commitSemen(String sheepCode, SemenCollectionLog reports, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.commitSemen(reports, sheepCode), subscriber);
    }

    /**
     * Takes no arguments. The subscriber receives a map from key to Integer count.
     */
    public void getDeliveryExceptionListByDay(Subscriber<Map<String, Integer>> subscriber) {
        subscribeResult(globalService.getDeliveryExceptionLisdtByDay(), subscriber);
    }

    /**
     * Always sends false as the second argument. getSimpleSheepMessageByCodeFlag lets the caller
     * send true.
     */
    public void getSimpleSheepMessageByCode(String sheepCode, Subscriber<SheepMessageResult> subscriber) {
        subscribeResult(globalService.getSheepMessgeSimpleByCode(sheepCode, false), subscriber);
    }

    /**
     * recoveryTime is text, and id is a boxed Long that may be null. foldId comes last, after the
     * id.
     */
    public void insertRecovery(String recoveryTime, String sheepCode, Long id, String foldId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertRecovery(recoveryTime, sheepCode, id, foldId), subscriber);
    }

    /**
     * lateList gets farmCode as a String. getAdvanceSheepList is the matching call for
     * advanceList.
     */
    public void getLateSheepList(String farmCode, Subscriber<SheepCodeWithBreedingTypeLateListResult> subscriber) {
        subscribeResult(productionService.lateList(farmCode), subscriber);
    }

    /**
     * Calls selecTrialSheepList with no arguments. selectTrialEstrus is the estrus list, with a
     * V2TimeVoResult.
     */
    public void selectTrialSheepList(Subscriber<V2TravelOestrusVoResult> subscriber) {
        subscribeResult(sheepDynamicService.selecTrialSheepList(), subscriber);
    }

    /**
     * No arguments. The count comes back as a SheepShedListResult, the same type as breedingCount,
     * endCountSan and getPregnancyCount.
     */
    public void selectCoreSheepCount(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(sheepService.selectCoreSheepCount(), subscriber);
    }

    /**
     * Type is a boxed Byte, so null reaches selectGroupOtherFarm unchanged.
     */
    public void selectGroupOtherFarm(Byte Type, Subscriber<OtherFarmResult> subscriber) {
        subscribeResult(patternWholeService.selectGroupOtherFarm(Type), subscriber);

    }

    /**
     * No arguments. The result is the V2CarMessageResult that the car screens read.
     */
    public void selectPublicCar(Subscriber<V2CarMessageResult> subscriber) {
        subscribeResult(carManagementService.selectPublicCar(), subscriber);

    }

    /**
     * Same primitive range as selectTreatMentList, but a different endpoint and result type.
     */
    public void selectTreatmentRecoveryedList(long startTime, long endTime, Subscriber<RecoveryedBean> subscriber) {
        subscribeResult(treatService.selectTreatmentRecoveryedList(startTime, endTime), subscriber);

    }

    /**
     * Takes no category, unlike getSheepTypeDistribution, and delivers a KeyValue222Result.
     */
    public void getSheepTypeNewDistribution(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(reportService.sheepTypeNewDistribution(), subscriber);

    }

    /**
     * Monthly form of weaningLiveRate, with the same five filters in the same order. stage is
     * boxed and may be null.
     */
    public void weaningLiveRateMonth(long startTime, long endTime, String sheepCategoryId, Byte stage, String areaId, Subscriber<LamgLiveRateMonthResult> subscriber) {
        subscribeResult(reportService.weaningLiveRateMonth(startTime, endTime, sheepCategoryId, stage, areaId), subscriber);

    }

    /**
     * The whole map of key to V3LastSaleData lists goes out in one request, and the server replies
     * with a String.
     */
    public void addSalePlan(HashMap<String, List<V3LastSaleData>> idListMap, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.addSalePlan(idListMap), subscriber);

    }

    /**
     * One request carries every SpermGroup entry. commitSemen sends a single log for one sheep
     * code instead.
     */
    public void commitSemenBatch(List<SpermGroup> parents, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.commitSemenBatch(parents), subscriber);

    }

    /**
     * limit and offset are primitives, so paging values are always sent. business is boxed and may
     * be null.
     */
    public void getDeliveryUnqLambEweList(int limit, int offset, Boolean business, Subscriber<Map<String, List<UnqualifiedLambOfEwe>>> subscriber) {
        subscribeResult(breedingService.getDeliveryUnqLambEweList(limit, offset, business), subscriber);

    }

    /**
     * Unlike getSimpleSheepMessageByCode, the flag comes from the caller and is sent as given.
     */
    public void getSimpleSheepMessageByCodeFlag(String sheepCode, boolean type, Subscriber<SheepMessageResult> subscriber) {
        subscribeResult(globalService.getSheepMessgeSimpleByCode(sheepCode, type), subscriber);
    }

    /**
     * price is sent as text while amount is a float, in that order, after the route code and note.
     */
    public void insertReimbursement(String carRouteCode, String note, String price, float amount, Subscriber<String> subscriber) {
        subscribeResult(carManagementService.insertReimbursement(carRouteCode, note, price, amount), subscriber);

    }


    /**
     * coreFlock and type are boxed and may be null. The time range is primitive and always sent.
     */
    public void productionReport(long startTime, long endTime, String sheepCategoryId, Byte coreFlock, String areaId, Boolean type, Subscriber<DeliveryChartResult> subscriber) {
        subscribeResult(reportService.productionReport(startTime, endTime, sheepCategoryId, coreFlock, areaId,type), subscriber);


    }

    /**
     * Calls selecUnitByType with an int. selectUnit uses a String type and returns a UnitBean.
     */
    public void selectUnitByType(int categoryType, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(materialService.selecUnitByType(categoryType), subscriber);

    }

    /**
     * foldId and sheepId are both Strings, so a swapped pair compiles. The service receives them
     * in this order.
     */
    public void selectCoreSheepNew(String foldId, String sheepId, Subscriber<CoreSheepListResult> subscriber) {
        subscribeResult(sheepService.selectCoreSheepNew(foldId, sheepId), subscriber);

    }

    /**
     * The fold id list and an int farm code go to selectHomeSaleData. The result is an untyped
     * name-to-value map.
     */
    public void selectHomeSaleData(List<String> foldId, int farmCode, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(newHomeService.selectHomeSaleData(foldId,farmCode), subscriber);

    }

    /**
     * foldId is a String and is sent unchanged. The recommendation comes back as a
     * RecommedTimeResult.
     */
    public void selectRecommendBreedingTimeByFoldId(String foldId, Subscriber<RecommedTimeResult> subscriber) {
        subscribeResult(patternWholeService.selectRecommendBreedingTimeByFoldId(foldId), subscriber);
    }

    /**
     * No arguments. It shares V2TimeVoResult with requestStayingPregnancyList and
     * getWaitingEpidemicList.
     */
    public void selectTrialEstrus(Subscriber<V2TimeVoResult> subscriber) {
        subscribeResult(patternWholeService.selectTrialEstrus(), subscriber);
    }

    /**
     * Each byte in stageCodes is one stage code. The list is sent as given, so an empty list goes
     * out empty.
     */
    public void stageListType(List<Byte> stageCodes, Subscriber<StageTypeWithCountResult> subscriber) {
        subscribeResult(farmService.stageListType(stageCodes), subscriber);
    }

    /**
     * Same five filters as weaningLiveRateMonth, in the same order, but the result type is
     * V2DeathAnalysisResult.
     */
    public void weaningLiveRate(long startTime, long endTime, String sheepCategoryId, Byte stage, String areaId, Subscriber<V2DeathAnalysisResult> subscriber) {
        subscribeResult(reportService.weaningLiveRate(startTime, endTime, sheepCategoryId, stage, areaId), subscriber);
    }

    /**
     * Five int counts follow the two shed ids, in the order breeding ram, breeding ewe, reserve
     * ram, reserve ewe, lamb. Since all five are ints, a swapped pair compiles and moves sheep of
     * the wrong kind.
     */
    public void addSheepFlow(String sourceShedId,String targetShedId, int breedingRamCount, int breedingEweCount, int reserveRamCount, int reserveEweCount, int lambCount,Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.addSheepFlow(sourceShedId,targetShedId,breedingRamCount,breedingEweCount,reserveRamCount,reserveEweCount,lambCount), subscriber);
    }

    /**
     * cancel decides which endpoint runs: true goes to removeWaitCoreSheep and false to
     * confirmCoreSheep. Both get the same id and typeCoreCodeConfirm.
     */
    public void updateCoreSheepConfirm(String id, int typeCoreCodeConfirm, boolean cancel, Subscriber<String> subscriber) {
        if (cancel)
            subscribeResult(sheepDynamicService.removeWaitCoreSheep(id, typeCoreCodeConfirm), subscriber);
        else
            subscribeResult(sheepDynamicService.confirmCoreSheep(id, typeCoreCodeConfirm), subscriber);
    }

    /**
     * The service method is spelled getDistricMembertList and takes only the area id.
     */
    public void getDistrictMemberList(String areaId, Subscriber<DistrictMembersReuslt> subscriber) {
        subscribeResult(globalService.getDistricMembertList(areaId), subscriber);
    }

    /**
     * type is an int. getSheepShedDistributionLac takes no argument and returns the same
     * ShedDistribution type.
     */
    public void getSheepShedDistribution(int type, Subscriber<ShedDistribution> subscriber) {
        subscribeResult(reportService.getSheepShedDistribution(type), subscriber);
    }

    public void insertReportSaleData(long farmCode, List<String> message, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.insertReportSaleData(message), subscriber);
    }

    /**
     * The range is boxed and may be null. stage is a Byte, whereas requestDeathStageAnalysis sends
     * the same range and areaId without a stage.
     */
    public void queryDeathCauseAnalysis(Long startTime, Long endTime, String areaId, Byte stage, Subscriber<DeathStatgeResult> subscriber) {
        subscribeResult(reportService.queryDeathCauseAnalysis(startTime, endTime, areaId, stage), subscriber);
    }

    /**
     * farmCode and beginDate are both boxed Longs, so either may be null.
     */
    public void selectAbortionForm(Long farmCode, Long beginDate, Subscriber<AbortionReslut> subscriber) {
        subscribeResult(sheepDynamicService.selectAbortionForm(farmCode, beginDate), subscriber);

    }

    /**
     * Boxed range, so null bounds are forwarded. The result is an IncomeAnalysisVoList.
     */
    public void selectCostAnalysis(Long startTime, Long endTime, Subscriber<IncomeAnalysisVoList> subscriber) {
        subscribeResult(analysisService.selectCostAnalysis(startTime, endTime), subscriber);
    }

    /**
     * categoryTypeId comes before the primitive date. The result maps a key to lists of
     * MaterialInVo.
     */
    public void selectInDataByDataAndType(String categoryTypeId, long date, Subscriber<Map<String, List<MaterialInVo>>> subscriber) {
        subscribeResult(materialService.selectInDataByDataAndType(categoryTypeId, date), subscriber);

    }

    /**
     * start and end are primitives. farmCode and foldId are Strings that follow in that order, so
     * swapping them compiles.
     */
    public void selectRecordSheet(long start, long end, String farmCode, String foldId, Subscriber<ReviewdReadList> subscriber) {
        subscribeResult(patternWholeService.selectRecordSheet(start, end, farmCode, foldId), subscriber);

    }

    /**
     * The trip is identified by the driving record id alone. Trajectory points come back as a
     * Trajectory.
     */
    public void selectTripTrajectory(String carDrivingRecordId, Subscriber<Trajectory> subscriber) {
        subscribeResult(carManagementService.selectTripTrajectory(carDrivingRecordId), subscriber);

    }

    /**
     * The service takes isSchedule before time, while this method lists time first. They differ in
     * type, boolean and String, so the compiler rejects a swap. The remaining arguments keep their
     * order.
     */
    public void startBreedingBatch(boolean isImport, String oldBatchId, String time, boolean isSchedule, List<String> selectedList, String sheepName, String address, String query, Subscriber<NaturalBreedingBean> subscriber) {
        subscribeResult(sheepService.startBreedingBatch(isImport, oldBatchId, isSchedule, time, selectedList, sheepName, address, query), subscriber);
    }

    /**
     * farmId and timeType are boxed Longs, so null is forwarded.
     */
    public void requestDailyWeeklyMonthly(Long farmId, Long timeType, Subscriber<DailyWeeklyMonthlyBean> subscriber) {
        Observable dailyWeeklyMonthlyBeanObservable = newHomeService.selectDailyWeeklyMonthly(farmId, timeType);
        subscribeResult(dailyWeeklyMonthlyBeanObservable, subscriber);
    }

    /**
     * time is a primitive long and goes to selectReportShed alone.
     */
    public void requestReportShed(long time, Subscriber<ShedRestockRemarkResult> subscriber) {
        subscribeResult(patternWholeService.selectReportShed(time), subscriber);
    }

    /**
     * Seventeen values go out in signature order. Several parameters share a type: the booleans
     * isLamb, isLambYouth and force, and the ints produceCount, birthAppraisal, breedingType, core
     * and sheepBigType. A misplaced one of these still compiles.
     */
    public void insertSheep(String sheepCode, String oldSheepCode, boolean isLamb, String sheepCategoryId, String foldId,
                            String tagUid, byte gender, byte sheepSource, boolean isLambYouth, long birthTime, int produceCount,
                            String producingArea, int birthAppraisal, boolean force, int breedingType, int core, int sheepBigType,
                            Subscriber<String> subscriber) {
        subscribeResult(sheepService.insertSheep(sheepCode, oldSheepCode, isLamb, sheepCategoryId, foldId, tagUid, gender,
                sheepSource, isLambYouth, birthTime, produceCount, producingArea, birthAppraisal, force, breedingType, core,
                sheepBigType), subscriber);
    }

    /**
     * Despite its name, this calls bindSheepTag with the code, the id, the tag UID and force, in
     * that order.
     */
    public void requestInsertSheep(String sheepCode, String sheepId, String tagUid, boolean force, Subscriber<String> subscriber) {
        subscribeResult(sheepService.bindSheepTag(sheepCode, sheepId, tagUid, force), subscriber);
    }

    /**
     * farmId is a primitive long and is sent to getEliminDatlongaCom. The result maps a key to
     * lists of DeathNumber.
     */
    public void requestEliminDataByCom(long farmId, Subscriber<Map<String, List<DeathNumber>>> subscriber) {
        subscribeResult(patternWholeService.getEliminDatlongaCom(farmId), subscriber);
    }

    /**
     * The list goes to receivedOnlySheepTurnSite. The subscriber is typed Object, so the caller
     * receives whatever data the server returns.
     */
    public void requestReceiveOnlySheepTurnSite(List<TurnFarmCore> datas, Subscriber<Object> subscriber) {
        subscribeResult(patternWholeService.receivedOnlySheepTurnSite(datas), subscriber);
    }

    /**
     * batchNo and the primitive date together select one batch. The result maps a key to a
     * MaterialBatchVo.
     */
    public void requestInDataDetail(String batchNo, long date, Subscriber<Map<String, MaterialBatchVo>> subscriber) {
        subscribeResult(materialService.selectInDataDetail(batchNo, date), subscriber);
    }

    /**
     * No arguments. setExpGrowingParams sends a BatchStage back.
     */
    public void requestExpGrowingParams(Subscriber<BatchStageResult> subscriber) {
        subscribeResult(farmService.getExpGrowingParams(), subscriber);
    }

    /**
     * No arguments. requestCureSheepFoldList narrows the list to one fold.
     */
    public void requestCureSheepList(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(treatService.cureSheepList(), subscriber);
    }

    /**
     * experimentId reaches the server only on update, while addExperiment gets the name and remark
     * alone. The local starts null, but both branches assign it, so a request is always made.
     */
    public void requestSaveExperiment(String experimentId, String experimentName, String remark, boolean isUpdate, Subscriber<String> subscriber) {
        Observable observable = null;
        if (isUpdate) {
            observable = farmService.updateExperiment(experimentId, experimentName, remark);
        } else {
            observable = farmService.addExperiment(experimentName, remark);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. insertAliseSheep and transferAliseSheep are the write side of the same data.
     */
    public void requestAliseSheep(Subscriber<PedigreeAliseSheepResult> subscriber) {
        subscribeResult(farmService.selectAliseSheep(), subscriber);
    }

    /**
     * The flag is sent to selectTurnSheetList as given. requestTurnOnlySheepList uses a separate
     * endpoint with its own result type.
     */
    public void requestTurnSheepList(boolean isWaitSheep, Subscriber<TurnSiteListResult> subscriber) {
        subscribeResult(patternWholeService.selectTurnSheetList(isWaitSheep), subscriber);
    }

    /**
     * The EntailVo is sent as the whole request. The String reply is passed on unchanged.
     */
    public void requestReceivedRamBreeding(EntailVo entailVo, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.receivedRamBreeding(entailVo), subscriber);
    }

    /**
     * The code array and the boxed farmId are sent as given, so a null farmId is not replaced.
     */
    public void requestInsertSellSheep(String[] sheepCodes, Long farmId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertSellSheep(sheepCodes, farmId), subscriber);
    }

    /**
     * Calls selectInsruanceList with no arguments. The result type is the same
     * DeathReportListResult as requestDeathReport.
     */
    public void requestInuranceList(Subscriber<DeathReportListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectInsruanceList(), subscriber);
    }

    /**
     * The result is nested: an outer String key maps to an Integer-to-Integer map.
     */
    public void requestExceptionDataAnalysis(Subscriber<Map<String, Map<Integer, Integer>>> subscriber) {
        subscribeResult(reportService.getExceptionDataAnalysis(), subscriber);
    }

    /**
     * farmId is a primitive long and comes before the sale list.
     */
    public void requestInsertSaleData(long farmId, List<V3SaleDataList> v3SaleDataLists, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.insertSaleData(farmId, v3SaleDataLists), subscriber);
    }

    /**
     * No arguments. selectStayEliminateSheepList returns the same result type, filtered by a flag.
     */
    public void requestAllEleminateSheepList(Subscriber<EliminateWithSheepCodeListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectAllEliminateSheepList(), subscriber);
    }

    /**
     * Calls getSmallMaterailByBigMaterial with the big category id and the int categoryType.
     */
    public void requestSmallMaterialByBig(String categoryId, int categoryType, Subscriber<Map<String, List<MaterialInVo>>> subscriber) {
        subscribeResult(materialService.getSmallMaterailByBigMaterial(categoryId, categoryType), subscriber);
    }

    /**
     * Pages by weak sheep code. getWeakLambSheepCodeList pages by shedId instead and returns the
     * same WeakLambResult.
     */
    public void requestWeakLambCodeList(String weakSheepCode, int page, int pageSize, Subscriber<WeakLambResult> subscriber) {
        subscribeResult(patternWholeService.selectWeakLambCodeList(weakSheepCode, page, pageSize), subscriber);
    }

    /**
     * Calls farmService.getDistrictList. requestDistrictList calls globalService.getDistrictList
     * with a farm id and gets a DistrictListResult, so the same method name lives on two services.
     */
    public void requestDistrictShed(String areaId, int areaType, Subscriber<DistrictShedResult> subscriber) {
        subscribeResult(farmService.getDistrictList(areaId, areaType), subscriber);
    }

    /**
     * Calls allSelectException with the farm id. The result maps a key to lists of EnumKeyValue.
     */
    public void requestAllExceptions(String farmId, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        subscribeResult(patternWholeService.allSelectException(farmId), subscriber);
    }

    /**
     * Primitive range plus productNonId. requestAllAntiepidemic takes only a farm id and returns a
     * different result type.
     */
    public void requestAllAntiepidemicByTime(long startTime, long endTime, String productNonId, Subscriber<AntiepidemicShedListResult> subscriber) {
        subscribeResult(reportService.selectAllAntiepidemicByTime(startTime, endTime, productNonId), subscriber);
    }

    /**
     * farmId is sent as a String to selectAllAntiepidemic.
     */
    public void requestAllAntiepidemic(String farmId, Subscriber<AntiepidemicDateCountReportListResult> subscriber) {
        subscribeResult(reportService.selectAllAntiepidemic(farmId), subscriber);
    }

    /**
     * No arguments. submitTurnStayElimination and requestInsertStayEliminateSheep write to the
     * same list.
     */
    public void requestStayTurnEliminateList(Subscriber<StayTurnEliminSheepResult> subscriber) {
        subscribeResult(sheepDynamicService.stayTurnEliminateSheepList(), subscriber);
    }

    /**
     * startTime and endTime are both long values passed by position; swapping them compiles but
     * sends the wrong range to the service.
     */
    public void requestDeathTrendData(List<String> farmIds, int farmType, long startTime, long endTime, boolean showTotal, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(patternWholeService.selectDeathTrendData(farmIds, farmType, startTime, endTime, showTotal), subscriber);
    }

    /**
     * type is a primitive int. selectEliminWays has the same shape and result type on the same
     * service.
     */
    public void requestDeathWays(int type, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(globalService.selectDeathWays(type), subscriber);
    }

    /**
     * id is a String. selectUnit on globalService returns the same UnitBean type from a type
     * string.
     */
    public void requestSellUnit(String id, Subscriber<UnitBean> subscriber) {
        subscribeResult(sheepDynamicService.selectSellUnit(id), subscriber);
    }


    /**
     * words, page and weanNum are sent to selectItemDatas in that order.
     */
    public void requestItemDatas(String words, int page, int weanNum, Subscriber<V2DeliveryLambWithTimeResult> subscriber) {
        subscribeResult(breedingService.selectItemDatas(words, page, weanNum), subscriber);
    }

    /**
     * Boxed range with no stage, unlike queryDeathCauseAnalysis, which is also called with stage.
     */
    public void requestDeathStageAnalysis(Long startTime, Long endTime, String areaId, Subscriber<DeathStatgeResult> subscriber) {
        subscribeResult(reportService.queryDeathStageAnalysis(startTime,endTime,areaId),subscriber);
    }

    /**
     * farmId is an int here, followed by type and days, which are ints too, so a swapped pair
     * compiles.
     */
    public void requestSysExceptionByType(int farmId, int type, int days, Subscriber<Map<String, List<SysExceptionGbyDate>>> subscriber) {
        subscribeResult(globalService.getSysExceptionListByType(farmId, type, days), subscriber);
    }

    /**
     * Primitive range plus category id. The chart comes back as a SheepCountNewInvoteryChart.
     */
    public void requestInventory(long startTime, long endTime, String sheepCategoryId, Subscriber<SheepCountNewInvoteryChart> subscriber) {
        subscribeResult(reportService.selectInventory(startTime, endTime, sheepCategoryId), subscriber);
    }

    /**
     * stage is a String here, while queryDeathCauseAnalysis takes a Byte. The service method
     * carries the suffix V21_11_02.
     */
    public void requestEliminAnalysis(Long startTime, Long endTime, String stage, Subscriber<EliminResult> subscriber) {
        subscribeResult(reportService.queryEliminAnalysisV21_11_02(startTime,endTime,stage), subscriber);
    }

    /**
     * Three flags in the order interval, reset, needRefresh. requestStayingBreedingList sends the
     * same three after a breedingType.
     */
    public void requestStayingPregnancyList(boolean interval, boolean reset, boolean needRefresh, Subscriber<V2TimeVoResult> subscriber) {
        subscribeResult(patternWholeService.stayingPregnancyList(interval, reset, needRefresh), subscriber);
    }

    /**
     * expiredTime is text, sent after the code.
     */
    public void requestSubmitExpiredTime(String sheepCode, String expiredTime, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.submitExpiredTime(sheepCode, expiredTime), subscriber);
    }

    /**
     * farmId is boxed, while page and pageSize are primitives, and needRefresh follows them.
     */
    public void requestTryExceptionList(Long farmId, int page, int pageSize, boolean needRefresh, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(sheepDynamicService.selectTryExcptionList(farmId, page, pageSize, needRefresh), subscriber);
    }

    /**
     * The whole SystemExceptionSheepMessage goes to insertSheepInSysExceptionList together with
     * the int type.
     */
    public void requestInsertSheepSysException(SystemExceptionSheepMessage value, int type, Subscriber<String> subscriber) {
        subscribeResult(globalService.insertSheepInSysExceptionList(value, type), subscriber);
    }

    /**
     * No arguments. The type list comes back as a KeyValueResult.
     */
    public void requestExceptionTypeList(Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.getExceptionTypeList(), subscriber);
    }

    /**
     * No arguments. The service method is ramMatingDis.
     */
    public void requestRamMatingDistribution(Subscriber<RamMatingDisResult> subscriber) {
        subscribeResult(sheepDynamicService.ramMatingDis(), subscriber);
    }

    /**
     * Calls submitMulitapeEstrusP. The reply is typed MultipleEstrusError, not String.
     */
    public void requestMultiStrousList(List<EstrusVo> estrusVoList, Subscriber<MultipleEstrusError> subscriber) {
        subscribeResult(sheepDynamicService.submitMulitapeEstrusP(estrusVoList), subscriber);
    }

    /**
     * No arguments. addSalePlan writes plans that this call reads.
     */
    public void requestSalePlan(Subscriber<SalePlanResult> subscriber) {
        subscribeResult(patternWholeService.selectSalePlan(), subscriber);
    }

    /**
     * tags is a primitive int and follows the code.
     */
    public void requestAddTagAlreadyPregnancy(String sheepCode, int tags, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.addTagAlreadyPregnancy(sheepCode, tags), subscriber);
    }

    /**
     * No arguments. The list comes back as a TodayPregnancyResult.
     */
    public void requestTodayPregnancyList(Subscriber<TodayPregnancyResult> subscriber) {
        subscribeResult(pregnancyService.getTodayPregnancyList(), subscriber);
    }

    /**
     * No arguments. getReviewedCompanyList is the company-level counterpart.
     */
    public void requestReviewedReadList(Subscriber<ReviewdReadList> subscriber) {
        subscribeResult(patternWholeService.selectReviewdReadList(), subscriber);
    }

    /**
     * Two primitive longs are sent to selectLacationRecordList. The result maps a key to lists of
     * LactationCore.
     */
    public void requestLactationRecords(long longTime1, long longTime2, Subscriber<Map<String, List<LactationCore>>> subscriber) {
        subscribeResult(patternWholeService.selectLacationRecordList(longTime1, longTime2), subscriber);
    }

    /**
     * No arguments. The result is an AiAllSheepLists.
     */
    public void requestAllEweSheeps(Subscriber<AiAllSheepLists> subscriber) {
        subscribeResult(sheepDynamicService.selectAllEweSheeps(), subscriber);
    }

    /**
     * farmId is a String passed to selectInitLiveStockElimin.
     */
    public void requestInitLiveStockEliminate(String farmId, Subscriber<InitShedEliminLivestock> subscriber) {
        subscribeResult(patternWholeService.selectInitLiveStockElimin(farmId), subscriber);
    }

    /**
     * content then phone, both Strings, so a swap compiles.
     */
    public void requestSubmitFeedback(String content, String phone, Subscriber<String> subscriber) {
        subscribeResult(appService.submitFeedback(content, phone), subscriber);
    }

    /**
     * startBreedingP2 receives foldId through sheepCodeList in signature order. ramCodeList is a
     * single String, while sheepIds and sheepCodeList are lists.
     */
    public void requestStartBreeding(boolean isNew, String foldId, boolean flag, String ramSheepId, String ramCodeList, List<String> sheepIds, List<String> sheepCodeList, Subscriber<NaturalBreedingBean> subscriber) {
        subscribeResult(sheepService.startBreedingP2(foldId, flag, ramSheepId, ramCodeList, sheepIds, sheepCodeList), subscriber);
    }

    /**
     * Feeding list for one experiment. getExperimentFeedingSurplus reads the surplus list by id.
     */
    public void requestExperimentFeedingList(String experimentId, Subscriber<FeedingAndNumNewResult> subscriber) {
        subscribeResult(farmService.getExperimentFeedingList(experimentId), subscriber);
    }

    /**
     * No arguments. requestInitLiveStockEliminate is the farm-scoped elimination counterpart.
     */
    public void requestInitLiveStock(Subscriber<InitLiveStockResult> subscriber) {
        subscribeResult(patternWholeService.selectInitLiveStock(), subscriber);
    }

    /**
     * Both branches send experimentGroupId, the fold list and sheepNumber, so isUpdate alone picks
     * update or add.
     */
    public void requestSaveExperimentGroupFoldList(String experimentGroupId, List<String> foldId, boolean isUpdate, int sheepNumber, Subscriber<String> subscriber) {
        Observable mObservable = null;
        if (isUpdate) {
            mObservable = farmService.updateExperimentGroupFoldList(experimentGroupId, foldId, sheepNumber);
        } else {
            mObservable = farmService.addExperimentGroupFoldList(experimentGroupId, foldId, sheepNumber);
        }
        subscribeResult(mObservable, subscriber);
    }

    public void requestSaveExperimentGroup(String experimentId, String groupName, String remark, boolean isUpdate, Subscriber<String> subscriber) {
        Observable mObservable = null;
        // Update and add receive identical arguments, including groupName on add, so the
        // caller must supply it in both cases.
        if (isUpdate) {
            mObservable = farmService.updateExperimentGroup(experimentId, groupName, remark);
        } else {
            mObservable = farmService.addExperimentGroup(experimentId, groupName, remark);
        }
        subscribeResult(mObservable, subscriber);
    }

    /**
     * sheepCodes and type are forwarded without checks, so a null type reaches
     * insertStayEliminateSheep unchanged.
     */
    public void requestInsertStayEliminateSheep(String[] sheepCodes, Integer type, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertStayEliminateSheep(sheepCodes, type), subscriber);
    }

    /**
     * Any type outside 0 to 3 returns before subscribing. farmId is the only argument each of the
     * four endpoints gets.
     */
    public void requestAiSheepList(int type, String farmId, Subscriber<AiAllEweAndRamListResult> subscriber) {
        Observable observable = null;
        switch (type) {
            case 0://上午第一顿
                observable = sheepDynamicService.aiSheepMorningFirst(farmId);
                break;
            case 1://上午第二顿
                observable = sheepDynamicService.aiSheepMorningSecond(farmId);
                break;
            case 2://下午第一顿
                observable = sheepDynamicService.aiSheepAfternoonFirst(farmId);
                break;
            case 3://下午第二顿
                observable = sheepDynamicService.aiSheepAfternoonSecond(farmId);
                break;
            default:
                return;
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * time is boxed and may be null. getSheetFeedingData sends the same kind of time to
     * selectSheetFeedingData.
     */
    public void requestShedFeedingData(Long time, Subscriber<ShedFeedingResult> subscriber) {
        subscribeResult(reportService.selectShedFeedingData(time), subscriber);
    }

    /**
     * Ten values go out. The lamb batch fields come first (batchCode, lambCount, batchId, stageId,
     * foldIds), then eweFoldIds, areaId and the ewe batch fields. All of them except lambCount and
     * the two lists are Strings, so their order must match the service.
     */
    public void requestWeaningSetupBatch(String batchCode, int lambCount, String batchId, String stageId, List<String> foldIds, List<String> eweFoldIds, String areaId, String eweBatchId, String eweBatchCode,
                                            String eweStageId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.weaningSetupBatch(batchCode, lambCount, batchId, stageId, foldIds, eweFoldIds, areaId, eweBatchId, eweBatchCode, eweStageId), subscriber);
    }

    public void requestWeaningNew(String foldId, String sheepCode, Float weight, boolean isSuccess, Long time, List<EpidemicMessage> epidemicMessageList, Subscriber<String> subscriber) {
        Observable observable;
        // The P_HOME_ permission is checked on every call, so the endpoint follows whatever it
        // reports at that moment. Both endpoints take the same arguments in the same order.
        if (ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode())) {
            observable = sheepDynamicService.weaningNewP2(foldId, sheepCode, weight, isSuccess, time, epidemicMessageList);
        } else {
            observable = sheepDynamicService.weaningNew(foldId, sheepCode, weight, isSuccess, time, epidemicMessageList);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls delModelStatus. updateModelStatus changes availability for the same customId instead.
     */
    public void requestDeleteModelStatus(String customId, Subscriber<String> subscriber) {
        subscribeResult(farmService.delModelStatus(customId), subscriber);
    }

    /**
     * farmId is a primitive long. The result is a WaitingCollectionSperm.
     */
    public void requestWaitingCollectionList(long farmId, Subscriber<WaitingCollectionSperm> subscriber) {
        subscribeResult(breedingService.selectWaitingCollectionList(farmId), subscriber);
    }

    /**
     * The scheme id selects the project list. The result maps a key to lists of
     * DetectionProjectAllSheep.
     */
    public void requestTestProjectList(String detectionSchemeId, Subscriber<Map<String, List<DetectionProjectAllSheep>>>subscriber){
        subscribeResult(breedingService.getTestProjectList(detectionSchemeId),subscriber);
    }

    /**
     * Calls daliyPrductionReport with a boxed farmId, the type list and an int batchNo. The result
     * is an untyped Map.
     */
    public void requestDailyProductionReport(Long farmId, List<String> type, int batchNo, Subscriber<Map> subscriber) {
        subscribeResult(reportService.daliyPrductionReport(farmId,type,batchNo), subscriber);
    }

    public void requestDeathTrend(List<String> farmIds, int farmType, boolean isSelect, boolean isWean, Subscriber<Map<String, Object>> subscriber) {
        Observable observable;
        // isWean selects the day-level trend, otherwise the month-level trend is requested.
        // farmIds, farmType and isSelect reach either call unchanged.
        if(isWean) {
            observable = patternWholeService.selectDayDeathTrendData(farmIds, farmType, isSelect);
        } else {
            observable = patternWholeService.selectMonthDeathTrendData(farmIds, farmType, isSelect);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls dataAnalysisAndStastics with two boxed bounds and productNonId.
     */
    public void requestDataAnalysis(Long longTime1, Long longTime2, String productNonId, Subscriber<DateManagementOperateVoReuslt> subscriber) {
        subscribeResult(reportService.dataAnalysisAndStastics(longTime1, longTime2,productNonId), subscriber);
    }

    /**
     * Calls submitMulitapeTrial with the code array as given.
     */
    public void requestSubmitMultiTrial(String[] sheepCodes, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.submitMulitapeTrial(sheepCodes), subscriber);
    }

    /**
     * lambSheepCodes is one String, while lambSheepIds is an array. The ewe's code and id come
     * first.
     */
    public void addLambFoster(String eweSheepCode, String eweSheepId, String lambSheepCodes, String[] lambSheepIds, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.addLambFoster(eweSheepCode, eweSheepId, lambSheepCodes, lambSheepIds), subscriber);
    }

    /**
     * globalService.getDistrictList, keyed by farm id. Compare requestDistrictShed on farmService.
     */
    public void requestDistrictList(String farmId, Subscriber<DistrictListResult> subscriber) {
        subscribeResult(globalService.getDistrictList(farmId), subscriber);
    }

    /**
     * productNonId plus primitive paging values. requestDeathLambEweCountList returns the matching
     * counts.
     */
    public void requestDeathLambEweList(String productNonId, int page, int pageSize, Subscriber<DeathLambEweResult> subscriber) {
        subscribeResult(patternWholeService.selectDeathLambEweList(productNonId, page, pageSize), subscriber);
    }

    /**
     * sheepFoldId narrows requestCureSheepList to one fold, and the result is a
     * SheepCodeWithTimeResult.
     */
    public void requestCureSheepFoldList(String sheepFoldId, Subscriber<SheepCodeWithTimeResult> subscriber) {
        subscribeResult(treatService.cureSheepFoldList(sheepFoldId), subscriber);
    }

    /**
     * Lactation form of getSheepShedDistribution, with no argument.
     */
    public void requestSheepShedDistributionLac(Subscriber<ShedDistribution> subscriber) {
        subscribeResult(reportService.getSheepShedDistributionLac(), subscriber);
    }

    /**
     * startTime and endTime are forwarded in this order, and farmType and dateType are both ints, so
     * an exchanged pair still compiles.
     */
    public void requestAbortionTrendData(List<String> farmIds, int farmType, long startTime, long endTime, int dateType, Subscriber<AbortionContrastBean> subscriber) {
        subscribeResult(patternWholeService.selectAbortionTrendData(farmIds, farmType, startTime, endTime, dateType), subscriber);
    }

    public void requestSaveTestProject(String projectId, String detectionProjectName, boolean isUpdate, Subscriber<String> subscriber) {
        Observable observable;
        // Both endpoints get projectId and detectionProjectName, so only isUpdate decides which one is
        // called.
        if (isUpdate) {
            observable = breedingService.updateTestProejct(projectId, detectionProjectName);
        } else {
            observable = breedingService.addTestProejct(projectId, detectionProjectName);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * The whole DetectionProjectAllSheep is sent. The String reply is passed on.
     */
    public void requestInsertSchemeProjectSheeps(DetectionProjectAllSheep projectSheep, Subscriber<String> subscriber) {
        subscribeResult(breedingService.insertSchemeProjectSheeps(projectSheep), subscriber);
    }

    /**
     * gender is a Byte and coreFlock an Integer, both boxed. birthWeightAnalysis takes a farmId
     * between category and coreFlock.
     */
    public void requestWeaningWeightAnalysis(Byte gender, String sheepCategoryId, Integer coreFlock, Long startTime, Long endTime, String areaId,
                                             Subscriber<SheepWeightVoResult> subscriber) {
        subscribeResult(reportService.weaningWeightAnalysis(gender, sheepCategoryId, coreFlock, startTime, endTime, areaId), subscriber);
    }

    /**
     * breedingType is boxed and comes before the same three flags as requestStayingPregnancyList.
     */
    public void requestStayingBreedingList(Byte breedingType, boolean interval, boolean reset, boolean needRefresh, Subscriber<V2BreedingVoResult> subscriber) {
        subscribeResult(patternWholeService.getStayingBreedingList(breedingType, interval, reset, needRefresh), subscriber);
    }

    /**
     * No arguments. The result maps a key to an Integer count.
     */
    public void requestDeathLambEweCountList(Subscriber<Map<String, Integer>> subscriber) {
        subscribeResult(patternWholeService.selectDeathLambEweCountList(), subscriber);
    }

    /**
     * No arguments. The result is a TurnSiteLisWaitOnlySheeptResult.
     */
    public void requestTurnOnlySheepList(Subscriber<TurnSiteLisWaitOnlySheeptResult> subscriber) {
        subscribeResult(patternWholeService.selectTurnSheetOnlySheepList(), subscriber);
    }

    /**
     * No arguments. The result shares KeyValueResult with requestExceptionTypeList.
     */
    public void requestSellType(Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSellType(), subscriber);
    }

    /**
     * Sheep of one turn-site record. The id goes to selectTurnSheetSheepList.
     */
    public void requestTurnSheetSheepList(String turnSiteId, Subscriber<TurnFarmSheepListResult> subscriber) {
        subscribeResult(patternWholeService.selectTurnSheetSheepList(turnSiteId), subscriber);
    }

    /**
     * type is a primitive byte. Both bounds are primitive longs.
     */
    public void requestDeathReport(byte type, long startTime, long endTime, Subscriber<DeathReportListResult> subscriber) {
        subscribeResult(reportService.deathReport(type, startTime, endTime), subscriber);
    }

    /**
     * Confirms one turn-shed log. cancelSheepFlow takes the same id for the opposite action.
     */
    public void requestReceivedSheepFlow(String turnShedLogId, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.receivedSheepFlow(turnShedLogId), subscriber);
    }

    /**
     * time is a primitive long and follows the farm ids and farmType.
     */
    public void requestDeathMonthContrast(List<String> farmIds, int farmType, long time, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(patternWholeService.selectDeathMonthContrast(farmIds, farmType, time), subscriber);
    }

    /**
     * The ReceiveFarmVo is sent as the whole body.
     */
    public void requestReceivedTurnSite(ReceiveFarmVo receiveFarmVo, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.receivedTurnSite(receiveFarmVo), subscriber);
    }

    /**
     * No arguments. The result maps a key to lists of EstrusEwe.
     */
    public void requestAllEstrousList(Subscriber<Map<String, List<EstrusEwe>>> subscriber) {
        subscribeResult(sheepService.selectAllEstrousList(), subscriber);
    }

    //0: 查询羊舍(可只查当前用户的), 1: 查询断奶羊舍
    public void requestShedList(int type, String farmId, boolean onlyOwn, Subscriber<ShedListResult> subscriber) {
        Observable observable;
        if (type == 0) {
            // LoginUtils.getUser() may return null, and then the user id becomes an empty string.
            // For example, onlyOwn true with a logged-in user whose id is u1 sends u1, while
            // onlyOwn false, or no user at all, sends an empty string.
            User user = LoginUtils.getUser();
            String userId = user != null ? user.getUserId() : "";
            String shedUserId = onlyOwn ? userId : "";
            observable = farmService.selectShed(farmId, shedUserId);
        } else {
            // Any type other than 0 or 1 returns here, so no request is made and the subscriber
            // hears nothing.
            if (type != 1) {
                return;
            }
            observable = farmService.selectWeaningShed(farmId);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * The id list goes out as given. The reply is a String.
     */
    public void requestDeleteFeedingDataList(List<String> feedingIds, Subscriber<String> subscriber) {
        subscribeResult(farmService.deleteFeedingDataList(feedingIds), subscriber);
    }

    /**
     * The whole User object goes to insertUser on newHomeService.
     */
    public void requestInsertUser(User user, Subscriber<String> subscriber) {
        subscribeResult(newHomeService.insertUser(user), subscriber);
    }

    /**
     * No arguments. The result is a StringListResult.
     */
    public void loadWeakLambList(Subscriber<StringListResult> subscriber) {
        Observable observable = patternWholeService.selectWeakLambList();
        subscribeResult(observable, subscriber);
    }


    /**
     * The service takes semenPsg before estrusLogId, which is the reverse of this method's
     * parameter order. The call below therefore passes the two swapped relative to this signature.
     * Keep that pairing if either signature is edited.
     */
    public void submitSheepsSperm(boolean flag, String eweSheepId, String ramSheepId, String collectLogId, String estrusLogId, float semenPsg, Subscriber<String> subscriber) {
        Observable observable = null;
        // flag, eweSheepId, ramSheepId and collectLogId keep their positions; only the last two
        // arguments trade places.
        observable = sheepDynamicService.submitSheepsSperm_P(flag, eweSheepId, ramSheepId, collectLogId, semenPsg,estrusLogId);

        subscribeResult(observable, subscriber);

    }

    /**
     * Boxed range, so null bounds reach artificialForm.
     */
    public void getArtificialForm(Long startTime, Long endTime, Subscriber<ArtificialForm> subscriber) {
        Observable observable = sheepDynamicService.artificialForm(startTime, endTime);
        subscribeResult(observable, subscriber);

    }

    /**
     * ids is a single String, and the reply is typed Object.
     */
    public void deleteLactationForm(String ids, Subscriber<Object> subscriber) {
        Observable observable = reportService.deleteFormLactation(ids);

        subscribeResult(observable, subscriber);
    }

    /**
     * Calls getExperimentFeedingSurplusList. addFeedingSurplus sends a list of FeedingAndNum back.
     */
    public void getExperimentFeedingSurplus(String id, Subscriber<FeedingAndNumResult> subscriber) {
        Observable observable = farmService.getExperimentFeedingSurplusList(id);
        subscribeResult(observable, subscriber);
    }

    /**
     * FramType.isGroupingFarm() is read on every call, so the endpoint follows the farm type at
     * that moment. Both endpoints get the same boxed range.
     */
    public void getTodayTask(Long startDate, Long endDate, Subscriber<TodayTaskResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = newHomeService.selectTodayTask_P(startDate, endDate);
        } else {
            observable = newHomeService.selectTodayTask(startDate, endDate);
        }
        subscribeResult(observable, subscriber);

    }

    /**
     * removeWeakLamb and untyingWeakLamb take the same weak code and reply with the same map type.
     */
    public void insertWeakLamb(String weakSheepCode, Subscriber<Map<String, String>> subscriber) {
        Observable observable = patternWholeService.insertWeakLamb(weakSheepCode);
        subscribeResult(observable, subscriber);

    }

    /**
     * The service method is spelled reciveTurnSheet and takes the whole V2ReceiveFarmSheepVo.
     */
    public void receiveTurnSheet(V2ReceiveFarmSheepVo turnSheetSendAcceptVo, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.reciveTurnSheet(turnSheetSendAcceptVo);
        subscribeResult(observable, subscriber);
    }

    /**
     * Both casts keep only the low eight bits of an int. (byte) 300 becomes 44 and (byte) 200
     * becomes -56, so a farmId above 127 does not arrive as given.
     */
    public void getFarmCategoryParam(int farmId, Subscriber<FarmParamListResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = farmService.selectAllFarmCategoryParam((byte) 2, (byte) farmId);
        } else {
            observable = farmService.selectAllFarmCategoryParam((byte) 1, (byte) farmId);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is a map from name to String.
     */
    public void getDeliveryLambStatus(Subscriber<Map<String, String>> subscriber) {
        Observable observable = farmService.selectDeliveryLambStatus();
        subscribeResult(observable, subscriber);
    }

    /**
     * Primitive range. The result maps a key to one LactationTrendChart.
     */
    public void getLactationTrendData(long startTime, long endTime, Subscriber<Map<String,LactationTrendChart>> subscriber) {
        Observable observable = patternWholeService.selectLacationTrendData(startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * farmId is a primitive long, but startTime and endTime are Strings here.
     */
    public void getShedInventoryData(long farmId, String startTime, String endTime, Subscriber<ShedInventoryReuslt> subscriber) {
        Observable observable = patternWholeService.selectShedInventoryData(farmId, startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * Pages weak lambs by shed, with the same WeakLambResult as requestWeakLambCodeList.
     */
    public void getWeakLambSheepCodeList(String shedId, int pageNum, int pageSize, Subscriber<WeakLambResult> subscriber) {
        Observable observable = patternWholeService.selectWeakLambSheepCodeList(shedId, pageNum, pageSize);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls submitTurnStayElimin with the id list first, then foldId.
     */
    public void submitTurnStayElimination(List<String> sheepIds, String foldId, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.submitTurnStayElimin(sheepIds,foldId);
        subscribeResult(observable, subscriber);

    }

    /**
     * foldId and the lamb code array are sent to artificialMilk.
     */
    public void submitArtificialMilk(String foldId, String[] lambCodes, Subscriber<String> subscriber) {
        Observable observable = reportService.artificialMilk(foldId, lambCodes);
        subscribeResult(observable, subscriber);
    }

    /**
     * The reply is typed Object rather than String.
     */
    public void deleteMaterialTag(String outTypeId, Subscriber<Object> subscriber) {
        Observable observable = materialService.deleteMaterialTag(outTypeId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled getExperimentGrouptFoldList.
     */
    public void getExperimentGroupFoldList(String experimentGroupId, Subscriber<GroupAndFoldList> subscriber) {
        Observable observable = globalService.getExperimentGrouptFoldList(experimentGroupId);
        subscribeResult(observable, subscriber);
    }

    /**
     * farmId, then an int position, then a String type.
     */
    public void getWarmDeathNewProData(String farmId, int position, String type, Subscriber<Map<String,List<EnumKeyValue>>> subscriber) {
        Observable observable = newHomeService.getWarmDeathNewProData(farmId, position,type);
        subscribeResult(observable, subscriber);
    }

    /**
     * weight is a float and mesureDate a primitive long, both after the two String ids.
     */
    public void submitLactationMeasure(String sheepId,String foldId,float weight,long mesureDate, Subscriber<String> subscriber) {
        Observable observable = sheepService.lactationMeasure(sheepId,foldId,weight,mesureDate);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls recoverySheeps with the code list and one remark for all of them.
     */
    public void submitSheepRecovery(List<String> sheepCodes,String remark,Subscriber<String> subscriber) {
        Observable observable = globalService.recoverySheeps(sheepCodes,remark);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The companies come back as a MaterialCompanyAll.
     */
    public void getAllMaterialCompany(Subscriber<MaterialCompanyAll> subscriber) {
        Observable observable = globalService.selectAllMaterialCompany();
        subscribeResult(observable, subscriber);
    }

    /**
     * startTime and endTime are boxed here, unlike the other trend calls, which take primitives.
     */
    public void getDeliveryTrendData(List<String> farmIds, int farmType,
                                     Long startTime, Long endTime, int type,
                                     Subscriber<DeliveryTrendBean> subscriber) {
        Observable observable = patternWholeService.selectDeliveryTrendData(farmIds,farmType,startTime,endTime,type);
        subscribeResult(observable, subscriber);
    }

    /**
     * Primitive range. The result maps a key to lists of LactationForms.
     */
    public void getLactationForm(long startTime, long endTime, Subscriber<Map<String, List<LactationForms>>> subscriber) {
        Observable observable = reportService.selectLactationForm(startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * Both sheepId and sheepCode are sent, and either may be null.
     */
    public void getSheepBasicInformation(String sheepId,String sheepCode, Subscriber<SheepInfoResult> subscriber) {
        Observable observable = sheepService.selectSheepBasicInformation(sheepId,sheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * Lookup by sheep code. The result is an untyped Map.
     */
    public void getBeWeanedSheep(String sheepCode, Subscriber<Map> subscriber) {
        Observable observable = sheepDynamicService.selectBeWeanedSheep(sheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls submitdealStyle with the test id and the style.
     */
    public void submitDealStyle(String testId, String style, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.submitdealStyle(testId,style);
        subscribeResult(observable, subscriber);
    }

    /**
     * age, way and type are adjacent ints, so a swap compiles. method and operator are boxed and
     * may be null.
     */
    public void batchAddRecord(String sheepCode, int age, int way, int type, String contactSheepCode, String remark, Byte method, Long operator, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.batchAdd(sheepCode,age,way,type,contactSheepCode,remark,method,operator);
        subscribeResult(observable, subscriber);
    }

    /**
     * ids is one String, as in deleteLactationForm.
     */
    public void deleteMatingPlan(String ids, Subscriber<String> subscriber) {
        Observable observable = breedingService.deleteMatingPlan(ids);

        subscribeResult(observable, subscriber);
    }

    /**
     * Groups of one experiment. getExperimentGroupFoldList reads the folds of one group.
     */
    public void getExperimentGroup(String experimentId, Subscriber<ExperimentGroupResult> subscriber) {
        Observable observable = globalService.getExperimentGroupList(experimentId);
        subscribeResult(observable, subscriber);
    }

    /**
     * startDate is an int, not a millisecond long.
     */
    public void getWarmDeliveryNewProData(String farmId, int startDate, Subscriber<KeyNumberResult> subscriber) {
        Observable observable = newHomeService.getWarmDeliveryNewProData(farmId, startDate);
        subscribeResult(observable, subscriber);
    }

    /**
     * Monthly form of getLambLiveRate. It takes sheepCategoryId after the day range, where the
     * non-monthly call takes it before. dayEnd and bodyCondition are boxed, so they can be passed
     * as null straight through to the service.
     */
    public void getLambLiveRateMonth(long startTime, long endTime, int dayStart,
                                     Integer dayEnd, String sheepCategoryId, Byte bodyCondition,String areaId,
                                     Subscriber<LamgLiveRateMonthResult> subscriber) {
        Observable observable = reportService.lambLiveRateMonth(startTime, endTime,dayStart,dayEnd,sheepCategoryId,bodyCondition,areaId);
        subscribeResult(observable, subscriber);

    }

    /**
     * The service method is spelled removeCllectionRam.
     */
    public void removeCollection(String groupId, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.removeCllectionRam(groupId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Uses the same 2/1 switch as getFarmCategoryParam. Here sheepCategoryId is passed as a String, and
     * only showTitle is narrowed to a byte, so a showTitle of 256 would be sent as 0.
     */
    public void getSheepCategoryParam(String sheepCategoryId, int showTitle, Subscriber<SheepCategoryParamListResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = farmService.selectAllSheepCategoryParam(sheepCategoryId, (byte)2, (byte) showTitle);
        } else {
            observable = farmService.selectAllSheepCategoryParam(sheepCategoryId, (byte)1, (byte) showTitle);
        }

        subscribeResult(observable, subscriber);

    }

    /**
     * shedId is passed to selectDeparmentByFarm as given.
     */
    public void getDepartmentByFarm(String shedId, Subscriber<DepartmentResult> subscriber) {
        Observable observable = patternWholeService.selectDeparmentByFarm(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The code alone identifies the sheep. The result is a LastTreatmentMessge.
     */
    public void getLastTreatment(String sheepCode, Subscriber<LastTreatmentMessge> subscriber) {
        Observable observable = treatService.selectLastTreatment(sheepCode);
        subscribeResult(observable, subscriber);

    }

    /**
     * This two-argument overload of selectSheepByFoldId sends key and samePenSheepCode.
     * getSheepListByFoldId uses the one-argument overload.
     */
    public void getSheepByFoldIdAndKey(String key, String samePenSheepCode, Subscriber<SheepListResult> subscriber) {
        Observable observable = sheepService.selectSheepByFoldId(key,samePenSheepCode);
        subscribeResult(observable, subscriber);

    }

    /**
     * shedId is a boxed Long. countWeaningSheep sends the same id to countP.
     */
    public void countSheep(Long shedId, Subscriber<SheepShedListResults> subscriber) {
        Observable observable = sheepDynamicService.count(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls testCoreIndexRun with no arguments.
     */
    public void runCoreIndexTest(Subscriber<String> subscriber){
        Observable observable=loginService.testCoreIndexRun();
        subscribeResult(observable,subscriber);
    }

    /**
     * batchIds is a single String, and age is boxed and may be null.
     */
    public void getBatchAnalysisItemRate(String batchIds, Byte age, Subscriber<BatchDataResult> subscriber) {
        Observable observable = reportService.batchAnalysisItemRate(batchIds,age);
        subscribeResult(observable, subscriber);
    }

    /**
     * The one core id goes to deleteMeasureData.
     */
    public void deleteMeasureData(String coreId, Subscriber<String> subscriber) {
        Observable observable = sheepService.deleteMeasureData(coreId);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. requestSaveExperiment writes the entries this list returns.
     */
    public void getExperimentList(Subscriber<ExperimentResult> subscriber) {
        Observable observable = farmService.getExperimentList();
        subscribeResult(observable, subscriber);
    }

    /**
     * day is an int count. getWarmNewProData takes the same pair but returns a KeyValue222Result.
     */
    public void getWarmNewPlanData(String farmId, int day, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        Observable observable = newHomeService.getWarmNewPlanData(farmId, day);
        subscribeResult(observable, subscriber);
    }

    /**
     * Takes sheepCategoryId before the day range, where the monthly variant takes it after. The
     * other filters are passed in the same relative order.
     */
    public void getLambLiveRate(long startTime, long endTime, String sheepCategoryId,
                                int dayStart, Integer dayEnd, Byte bodyCondition,String areaId,
                                Subscriber<V2DeathAnalysisResult> subscriber) {
        Observable observable = reportService.lambLiveRate(startTime, endTime,sheepCategoryId,dayStart,dayEnd,bodyCondition,areaId);
        subscribeResult(observable, subscriber);
    }

    /**
     * sheepIds is an array of sheep codes, while note is a single String; both are forwarded as given.
     */
    public void removeCoreSheep(String[] sheepIds, String note, Subscriber<String> subscriber) {
        Observable observable = sheepService.removeCoreSheep(sheepIds,note);
        subscribeResult(observable, subscriber);
    }

    /**
     * The int way comes before foldId.
     */
    public void getSheepInformationByFoldId(int way, String foldId, Subscriber<SheepAndCategoryNameListResult> subscriber) {
        Observable observable = reportService.selectAllSheepInformationByFoldId(way,foldId);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. saveDetectionScheme and removeDetectionScheme write the same list.
     */
    public void getDetectionSchemeList(Subscriber<DetectionSchemeResult> subscriber) {
        Observable observable = breedingService.selectDetectionSchemeList();
        subscribeResult(observable, subscriber);
    }

    /**
     * shedId is passed to selectLeaderByFarmId as given.
     */
    public void getLeaderByFarmId(String shedId, Subscriber<LeaderReuslt> subscriber) {
        Observable observable =patternWholeService.selectLeaderByFarmId(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * One-argument overload of selectSheepByFoldId.
     */
    public void getSheepListByFoldId(String foldId, Subscriber<SheepListResult> subscriber) {
        Observable observable = sheepService.selectSheepByFoldId(foldId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls countP, which returns a WeaningReusltP, while countSheep calls count for a
     * SheepShedListResults.
     */
    public void countWeaningSheep(Long shedId, Subscriber<WeaningReusltP> subscriber) {
        Observable observable = sheepDynamicService.countP(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * isolated and treatNextTime are boxed, so null reaches the service unchanged. symptomList and
     * illNames are arrays passed by reference.
     */
    public void treatSheep(String sheepId, String foldId, String sheepCode, String[] symptomList, String[] illNames,
                           Byte isolated, String prescriptionId, String note, Long treatNextTime, Subscriber<String> subscriber) {
        Observable observable = treatService.treatmentSheep(sheepId, foldId,sheepCode,symptomList,illNames,isolated,prescriptionId,note,treatNextTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls batchCustomName with the batch id first.
     */
    public void batchSetCustomName(String batchId, String customName, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.batchCustomName(batchId,customName);
        subscribeResult(observable, subscriber);
    }

    /**
     * The one pedigree code goes to farmService.deletePedigree.
     */
    public void deletePedigree(String pedigreeCode, Subscriber<String> subscriber) {
        Observable observable = farmService.deletePedigree(pedigreeCode);

        subscribeResult(observable, subscriber);
    }

    /**
     * Calls newHomeService.getFarmList. getFarmList2 calls sheepService.selectFarmList and gets a
     * KeyValue222Result.
     */
    public void getFarmList(Subscriber<Map<String, List<Farm>>> subscriber) {
        Observable observable = newHomeService.getFarmList();
        subscribeResult(observable, subscriber);
    }

    /**
     * Same arguments as getWarmNewPlanData, sent to a different endpoint.
     */
    public void getWarmNewProData(String farmId, int day, Subscriber<KeyValue222Result> subscriber) {
        Observable observable = newHomeService.getWarmNewProData(farmId, day);
        subscribeResult(observable, subscriber);
    }

    /**
     * days is an int, then the remark, then the two lists shedIds and samePenSheepCodes.
     */
    public void submitLatePregnancyDefinition(int days, String remark, List<String> shedIds, List<String> samePenSheepCodes, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.latePregnancyDefinition(days,remark,shedIds,samePenSheepCodes);
        subscribeResult(observable, subscriber);
    }

    /**
     * The one id goes to removeDetectionScheme.
     */
    public void removeDetectionScheme(String id, Subscriber<String> subscriber) {
        Observable observable = breedingService.removeDetectionScheme(id);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls selectAllSheepInformationLacByFoldId with the single String.
     */
    public void getLactatingSheepByFoldId(String samePenSheepCode, Subscriber<LactatingFoldInfoResult> subscriber) {
        Observable observable = reportService.selectAllSheepInformationLacByFoldId( samePenSheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled selectDisifenctionForm. The range is boxed.
     */
    public void getDisinfectionForm(Long startTime, Long endTime, Subscriber<DisinfectionResult> subscriber) {
        Observable observable = farmService.selectDisifenctionForm(startTime,endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * Primitive range after the farm ids and farmType. The result maps a key to one
     * DayLivestockWithOperationReportVo.
     */
    public void getLivestockContrastData(List<String> farmIds, int farmType,
                                         long startTime,long endTime,
                                         Subscriber<Map<String,DayLivestockWithOperationReportVo>> subscriber) {

        Observable observable = patternWholeService.selectLivestockContrastData(farmIds,farmType,startTime,endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * The single String goes to selectSheepByFoldIdStartBreeding.
     */
    public void getSheepByFoldIdStartBreeding(String samePenSheepCode, Subscriber<SheepListResultStartBreeding> subscriber) {
        Observable observable = sheepService.selectSheepByFoldIdStartBreeding(samePenSheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * way, docking and batch are adjacent boxed Bytes, so a swap compiles and null is allowed for
     * each.
     */
    public void getWeaningShedBatch(String shedId, Byte way, Byte docking, Byte batch, Subscriber<WeaningInfoResult> subscriber) {
        Observable observable =farmService.selectWeaningShedBatch(shedId,way,docking,batch);
        subscribeResult(observable, subscriber);

    }

    /**
     * day, startDate and endDate are all ints, sent in this order.
     */
    public void getTripsList(int day, int startDate, int endDate, Subscriber<V2CartTravelMessageVoResult> subscriber) {
        Observable observable = carManagementService.tripsList(day, startDate,endDate);
        subscribeResult(observable, subscriber);
    }

    /**
     * batchId plus the shed and fold pairs, with the same element type as weaningLambSet.
     */
    public void batchFoldShedSetUp(String batchId, List<ShedAndFoldList> adds, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.batchFoldShedSetUp(batchId,adds);
        subscribeResult(observable, subscriber);
    }

    /**
     * Boxed range sent to deliveryForm.
     */
    public void getDeliveryForm(Long startTime, Long endTime, Subscriber<DeliveryFormResult> subscriber) {
        Observable observable = sheepDynamicService.deliveryForm(startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * The single String goes to getFoldCountByFoldId. The result maps a key to an Integer.
     */
    public void getFoldCountByFoldId(String samePenSheepCode, Subscriber<Map<String, Integer>> subscriber) {
        Observable observable = patternWholeService.getFoldCountByFoldId(samePenSheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * The same FramType.isGroupingFarm() switch as getTodayTask. Neither endpoint takes arguments.
     */
    public void getWarmTaskList(Subscriber<TimeWithWorkTaskVoListResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = newHomeService.selectWarmTaskList_P();
        } else {
            observable = newHomeService.selectWarmTaskList();
        }

        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled loadNatrualBreedList.
     */
    public void getNaturalBreedList(Subscriber<V2BreedingBatchVoResult> subscriber) {
        Observable observable = sheepDynamicService.loadNatrualBreedList();
        subscribeResult(observable, subscriber);
    }

    /**
     * The one id goes to removeDisinfectantList.
     */
    public void removeDisinfectantList(String id, Subscriber<String> subscriber) {
        Observable observable = materialService.removeDisinfectantList(id);
        subscribeResult(observable, subscriber);
    }

    public void getAllSheeps(int page, int pageSize, String sheepCategoryId
            , Byte growthStatus, String foldId, boolean saleSheepRange
            , String startSheepCode, String endSheepCode, boolean forSale, boolean outFarm, Subscriber<SheepCodes> subscriber) {
        // The arguments keep this method's parameter order, from page through outFarm.
        Observable observable = sheepDynamicService.selectAllSheeps(page, pageSize, sheepCategoryId, growthStatus, foldId, saleSheepRange,
                startSheepCode, endSheepCode, forSale, outFarm);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. getDisinfectantWarning reads warnings on farmService instead.
     */
    public void getDisinfectantList(Subscriber<KeyValue222Result> subscriber) {
        Observable observable =materialService.selectDisinfectantList();
        subscribeResult(observable, subscriber);
    }

    /**
     * Only the farm ids and farmType, with no time range. The result is an untyped map.
     */
    public void getLivestockTrendData(List<String> farmIds, int farmType,  Subscriber<Map<String, Object>> subscriber) {
        Observable observable = patternWholeService.selectLivestockTrendData(farmIds,farmType);
        subscribeResult(observable, subscriber);
    }

    /**
     * logout is a primitive flag sent after the code.
     */
    public void getSheepBySheepCode(String sheepCode, boolean logout, Subscriber<SheepResult> subscriber) {
        Observable observable = sheepService.selectSheepBySheepCode(sheepCode,logout);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled selectWeaningShedLAmbNum.
     */
    public void getWeaningShedLambNum(String shedId, Subscriber<ShedInfoByShedIdReuslt> subscriber) {
        Observable observable = farmService.selectWeaningShedLAmbNum(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled trunFoldBreed and takes the fold id and the ewe code array.
     */
    public void transferFoldBreed(String foldId, String[] eweCodes, Subscriber<String> subscriber) {
        Observable observable = reportService.trunFoldBreed(foldId, eweCodes);
        subscribeResult(observable, subscriber);
    }

    /**
     * batchTime is a long, unlike the int batchTime counts used by the warm-data methods.
     */
    public void batchSplit(String stageId, long batchTime, String batchName, List<String> foldIds, Subscriber<Map<String, String>> subscriber) {
        Observable observable = patternWholeService.batchSplit(stageId,batchTime,batchName,foldIds);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result maps a key to lists of EnumKeyValue.
     */
    public void getDisinfectantWarning(Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        Observable observable = farmService.disinfectantWarning();
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. It returns the same DistrictListResult type as requestDistrictList.
     */
    public void getGroupList(Subscriber<DistrictListResult> subscriber) {
        Observable observable=globalService.getGroupList();
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled getWatingEpidemicList.
     */
    public void getWaitingEpidemicList(String shedId, Subscriber<V2TimeVoResult> subscriber) {
        Observable observable =patternWholeService.getWatingEpidemicList(shedId);
        subscribeResult(observable, subscriber);
    }

    public void login(String userName, String passWord, Subscriber<LoginResult> subscriber) {

        // Credentials are sent as given. A failure arrives through onError after
        // HttpErrorHandleFunc, like any other call.
        Observable observable = loginService.login(userName,passWord);
        subscribeResult(observable, subscriber);
    }

    /**
     * flag is boxed and may be null. addGenerateLambSheepCode is the matching add call.
     */
    public void removeGenerateLambSheepCode(String sheepCode, Boolean flag,Subscriber<String> subscriber) {
        Observable observable = globalService.removeGenerateLambSheepCode(sheepCode,flag);
        subscribeResult(observable, subscriber);
    }

    /**
     * Three-argument overload of selectAllSheeps, keyed by sheepCategoryId. growthStatus is boxed and may
     * be null.
     */
    public void getAllSheepsByFold(String sheepCategoryId, Byte growthStatus, String foldId, Subscriber<SheepCodes> subscriber) {
        Observable observable = sheepDynamicService.selectAllSheeps(sheepCategoryId,growthStatus,foldId);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is a FarmDisinfectionListResult.
     */
    public void getDisinfectionShed(Subscriber<FarmDisinfectionListResult> subscriber) {
        Observable observable = farmService.selectDisinfectionShed();
        subscribeResult(observable, subscriber);
    }

    /**
     * The category id is sent to selectMaterialClassification.
     */
    public void getMaterialClassification(String materialCategoryId, Subscriber<MaterialVo> subscriber) {
        Observable observable = materialService.selectMaterialClassification(materialCategoryId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls selectSheepBySheepCodeSan. The subscriber receives the reply as a String.
     */
    public void getSheepBySheepCodeSan(String sheepCode, Subscriber<String> subscriber) {
        Observable observable = sheepService.selectSheepBySheepCodeSan(sheepCode);
        subscribeResult(observable, subscriber);
    }

    public void getWeeklyPlan(Long time, Long endTime, Subscriber<WeekTaskResult> subscriber) {

        // The same FramType.isGroupingFarm() switch as getTodayTask, with a boxed range.
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = newHomeService.selectWeeklyPlan_P(time, endTime);
        } else {
            observable = newHomeService.selectWeeklyPlan(time, endTime);
        }

        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled trunAliseSheep and takes id, shedId and aliseShedId in that
     * order.
     */
    public void transferAliseSheep(String id, String shedId, String aliseShedId, Subscriber<String> subscriber) {
        Observable observable = farmService.trunAliseSheep(id,shedId,aliseShedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The whole AdjustmentVo is sent as the body.
     */
    public void batchStageChange(AdjustmentVo adds, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.batchStageChange(adds);
        subscribeResult(observable, subscriber);
    }

    /**
     * Argument order is kept as given: startTime, endTime, sheepCategoryId, farmId, type, then
     * gender.
     */
    public void getDeliveryAnalysis(long startTime, long endTime, String sheepCategoryId, String farmId,Boolean type,Byte gender, Subscriber<DeliveryAnalysisResult> subscriber) {
        Observable observable = reportService.dliveryAnalysis(startTime,endTime,sheepCategoryId,farmId,type,gender);
        subscribeResult(observable, subscriber);
    }

    /**
     * startTime is a primitive long sent to getGrowuingDatlongaCom.
     */
    public void getGrowingData(long startTime, Subscriber<Map<String, List<HoggNumber>>> subscriber) {
        Observable observable = patternWholeService.getGrowuingDatlongaCom(startTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * The weak code goes to sheepService.getWeakLambMessage, which returns a SheepReault.
     */
    public void getWeakLambMessage(String weakSheepCode, Subscriber<SheepReault> subscriber) {
        Observable observable = sheepService.getWeakLambMessage(weakSheepCode);
        subscribeResult(observable, subscriber);

    }

    /**
     * No arguments. Any failure still passes through HttpErrorHandleFunc.
     */
    public void logout(Subscriber<String> subscriber) {
        Observable observable = loginService.logout();
        subscribeResult(observable, subscriber);
    }

    /**
     * A non-empty materialNameId removes by materialNameId through removeMaterialSmall. A null or empty materialNameId, which
     * TextUtils.isEmpty treats the same way, falls back to removeMaterialType with categoryTypeId.
     * categoryTypeId is read only in that fallback, and it is passed as given even when it is empty
     * too.
     */
    public void removeMaterial(String materialNameId, String categoryTypeId, Subscriber<String> s) {
        Observable observable = null;
        if (!TextUtils.isEmpty(materialNameId)) {
            observable = materialService.removeMaterialSmall(materialNameId);
        } else {
            observable = materialService.removeMaterialType(categoryTypeId);
        }
        subscribeResult(observable, s);
    }

    /**
     * No arguments. getAreaList returns the areas that many reports take as areaId.
     */
    public void getAreaList(Subscriber<AreaResult> subscriber) {
        Observable observable = reportService.selectAreaList();
        subscribeResult(observable, subscriber);
    }

    /**
     * The id is sent to selectDistanceItemDatas.
     */
    public void selectDistanceItemDatas(String id, Subscriber<V2FetusAndBreedResult> subscriber) {
        subscribeResult(breedingService.selectDistanceItemDatas(id), subscriber);
    }

    /**
     * date, id, type and flag go out in this order.
     */
    public void selectMaterialData(long date, String id, String type, boolean flag, Subscriber<MaterialData> subscriber) {
        subscribeResult(patternWholeService.selectMaterialData(date, id, type, flag), subscriber);
    }

    /**
     * Tag lookup with an untyped Map reply. selectFoldByTagUid looks a fold up by the same kind of
     * UID.
     */
    public void selectSheepByTagUid(String tagUid, Subscriber<Map> subscriber) {
        subscribeResult(sheepService.selectSheepByTagUid(tagUid), subscriber);
    }

    /**
     * No arguments. selectEmployeeLog narrows the same journal type by range and user.
     */
    public void selectWorkTrends(Subscriber<JournalVoResult> subscriber) {
        subscribeResult(analysisService.selectWorkTrends(), subscriber);
    }

    /**
     * type and range are adjacent in kind only. Both are boxed Bytes and may be null, as may the
     * two Long bounds.
     */
    public void turnFarmWeightAnalysis(Byte type, String id, Byte range, Long startTime, Long endTime, List<String> ids,
            String code, Subscriber<ReportOutWeightResult> subscriber) {
        subscribeResult(reportService.turnFarmWeightAnalysis(type, id, range, startTime, endTime, ids, code), subscriber);
    }

    /**
     * pedigreeId comes first, then foldId, both Strings.
     */
    public void bindPedigreeWithFold(String pedigreeId, String foldId, Subscriber<String> subscriber) {
        subscribeResult(farmService.bindPedigreeWithFold(pedigreeId, foldId), subscriber);
    }

    /**
     * Primitive range sent to eliminateReport.
     */
    public void eliminateReport(long startTime, long endTime, Subscriber<EliminateReportListResult> subscriber) {
        subscribeResult(reportService.eliminateReport(startTime, endTime), subscriber);
    }

    /**
     * deviceId plus a primitive range. getHardWareDataNow sends only deviceId for the same result
     * type.
     */
    public void getHardWareData(String deviceId, long startTime, long endTime, Subscriber<HardWareResult> subscriber) {
        subscribeResult(globalService.getHardWareData(deviceId, startTime, endTime), subscriber);
    }

    /**
     * date is a primitive long sent to getWeaningDatlongaCom.
     */
    public void getWeaningData(long date, Subscriber<Map<String, List<FarmWean>>> subscriber) {
        subscribeResult(patternWholeService.getWeaningDatlongaCom(date), subscriber);
    }

    /**
     * Sixteen values are passed in exactly this order; price and inNum are adjacent doubles,
     * and many neighbours are Strings, so a swapped pair still compiles.
     */
    public void materialInsert(String materialBranchId, long productTime, Long invalidateTime, String producerId, String sellerId, double price, double inNum,
            String buyerStr, String producerCompName, String producerPhone, String producerName, String sellerCompName, String sellerPhone,
            String sellerName, String orderNum, Long cTime, Subscriber<String> subscriber) {
        // invalidateTime and cTime are boxed Longs, so null is forwarded as given.
        subscribeResult(materialService.materialInsert(materialBranchId, productTime, invalidateTime, producerId, sellerId, price, inNum, buyerStr,
                producerCompName, producerPhone, producerName, sellerCompName, sellerPhone, sellerName, orderNum, cTime), subscriber);
    }

    /**
     * This overload takes one id and always calls removeMaterial. The two-String overload chooses
     * between removeMaterialSmall and removeMaterialType.
     */
    public void removeMaterial(String materialId, Subscriber<String> subscriber) {
        subscribeResult(materialService.removeMaterial(materialId), subscriber);
    }

    /**
     * Calls selectArtificSemenList with the batch id.
     */
    public void selectArtificSemenList(String batchId, Subscriber<ArtificialWithDayAndCountResult> subscriber) {
        subscribeResult(farmService.selectArtificSemenList(batchId), subscriber);
    }

    /**
     * salePlanId is a primitive long. selectEditSaleDataStatistics sends the same id for the
     * statistics.
     */
    public void selectEditSaleData(long salePlanId, Subscriber<SaleTrueResult> subscriber) {
        subscribeResult(patternWholeService.selectEditSaleData(salePlanId), subscriber);
    }

    /**
     * Byte overload: calls selectMaterialList and delivers a MaterialListResult.
     */
    public void selectMaterialList(byte materialCategory, Subscriber<MaterialListResult> subscriber) {
        subscribeResult(materialService.selectMaterialList(materialCategory), subscriber);
    }

    /**
     * Both ids are sent. The result is a plain List of IllLog.
     */
    public void selectSheepCase(String sheepId, String sheepCode, Subscriber<List<IllLog>> subscriber) {
        subscribeResult(treatService.selectSheepCase(sheepId, sheepCode), subscriber);
    }

    /**
     * Primitive range sent to selectZoomCompanyEconomicList.
     */
    public void selectZoomCompanyEconomicList(long startTime, long endTime, Subscriber<GroupBusinessSatuation> subscriber) {
        subscribeResult(patternWholeService.selectZoomCompanyEconomicList(startTime, endTime), subscriber);
    }

    /**
     * Array form: the check list and one foldId. turnFoldChangeP2 sends lists and a flag instead.
     */
    public void turnFoldChange(String[] checkList, String foldId, Subscriber<TurnFoldListResultChange> subscriber) {
        subscribeResult(sheepDynamicService.turnFoldChange(checkList, foldId), subscriber);
    }

    /**
     * foldId then tag, both Strings, so a swap compiles.
     */
    public void bindingFoldTag(String foldId, String tag, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.bindingFoldTag(foldId, tag), subscriber);
    }

    /**
     * The EmbryoTransferSheep is the whole body. The reply is an EmbryoResult.
     */
    public void embryoTransfer(EmbryoTransferSheep sheep, Subscriber<EmbryoResult> subscriber) {
        subscribeResult(sheepDynamicService.embryoTransfer(sheep), subscriber);
    }

    /**
     * Current reading of one device, as opposed to getHardWareData's range.
     */
    public void getHardWareDataNow(String deviceId, Subscriber<HardWareResult> subscriber) {
        subscribeResult(globalService.getHardWareDataNow(deviceId), subscriber);
    }

    /**
     * No arguments. The result is a map from name to String.
     */
    public void getWechatBindQrCode(Subscriber<Map<String, String>> subscriber) {
        subscribeResult(newHomeService.getWechatBindQrCode(), subscriber);
    }

    /**
     * startDate and endDate are Strings here. The shed and fold ids are lists of Long.
     */
    public void measureBatchSetup(String batchId, String startDate, String endDate, List<Long> shedIds, List<Long> foldIds,
            Subscriber<String> subscriber) {
        subscribeResult(farmService.measureBatchSetup(batchId, startDate, endDate, shedIds, foldIds), subscriber);
    }

    /**
     * The prescription id and enable go out together; this wrapper does not check enable.
     */
    public void removePrescription(String prescriptionId, int enable, Subscriber<String> subscriber) {
        subscribeResult(treatService.removePrescription(prescriptionId, enable), subscriber);
    }

    /**
     * The one stage id goes to selectBatchByStageList.
     */
    public void selectBatchByStageList(String stageId, Subscriber<StageVoResult> subscriber) {
        subscribeResult(farmService.selectBatchByStageList(stageId), subscriber);
    }

    /**
     * The service method is spelled selectEditSaleDataStatistis.
     */
    public void selectEditSaleDataStatistics(long salePlanId, Subscriber<SalePlanDataStatisticResult> subscriber) {
        subscribeResult(patternWholeService.selectEditSaleDataStatistis(salePlanId), subscriber);
    }

    /**
     * The one material id goes to selectMaterialNumber.
     */
    public void selectMaterialNumber(String materialId, Subscriber<MaterialBranchVo> subscriber) {
        subscribeResult(materialService.selectMaterialNumber(materialId), subscriber);
    }

    /**
     * Cashmere form of selectSheepMeasureData, with the same two arguments and the same
     * CoreLibResult type.
     */
    public void selectSheepCashmereMeasureData(String sheepCode, String coreParamsId, Subscriber<CoreLibResult> subscriber) {
        subscribeResult(sheepService.selectSheepCashmereMeasureData(sheepCode, coreParamsId), subscriber);
    }

    /**
     * The String type goes to globalService.selectUnit.
     */
    public void selectUnit(String type, Subscriber<UnitBean> subscriber) {
        subscribeResult(globalService.selectUnit(type), subscriber);
    }

    /**
     * Two lists and a String flag, in that order.
     */
    public void turnFoldChangeP2(List<String> checkList, List<String> type, String flag,
            Subscriber<TurnFoldListResultChange> subscriber) {
        subscribeResult(sheepDynamicService.turnFoldChangeP2(checkList, type, flag), subscriber);
    }

    /**
     * Same boxed-parameter rule as turnFarmWeightAnalysis, but farmId comes before coreFlock here and
     * areaId replaces the ids list.
     */
    public void birthWeightAnalysis(Byte gender, String sheepCategoryId, String farmId, Byte coreFlock, Long startTime, Long endTime,
            String areaId, Subscriber<SheepWeightVoResult> subscriber) {
        subscribeResult(reportService.birthWeightAnalysis(gender, sheepCategoryId, farmId, coreFlock, startTime, endTime, areaId), subscriber);
    }

    /**
     * The experiment id goes to endExperiment alone.
     */
    public void endExperiment(String experimentId, Subscriber<String> subscriber) {
        subscribeResult(farmService.endExperiment(experimentId), subscriber);
    }

    /**
     * The QueryInbreedingRequestBody is sent whole.
     */
    public void getInbreedingNumByRamAndEwe(QueryInbreedingRequestBody body, Subscriber<MatingRamWithEweResult> subscriber) {
        subscribeResult(breedingService.getInbreedingNumByRamAndEwe(body), subscriber);
    }

    /**
     * The service method is spelled getlivestockDatlongaCom.
     */
    public void getLivestockData(long date, Subscriber<Map<String, List<RestockNumber>>> subscriber) {
        subscribeResult(patternWholeService.getlivestockDatlongaCom(date), subscriber);
    }

    /**
     * The list of V2BatchIdWithShedId is sent whole.
     */
    public void naturalMatingPedigreeEnd(List<V2BatchIdWithShedId> list, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.naturalMatingPedigreeEnd(list), subscriber);
    }

    /**
     * ramId then sheepCode, both Strings.
     */
    public void removeRamMessage(String ramId, String sheepCode, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.removeRamMessage(ramId, sheepCode), subscriber);
    }

    /**
     * shedId goes to selectBatchFold.
     */
    public void selectBatchFold(String shedId, Subscriber<FoldBatchResult> subscriber) {
        subscribeResult(farmService.selectBatchFold(shedId), subscriber);
    }

    /**
     * stageIds is forwarded as given and may be null.
     */
    public void selectEliminOrDeathCaseData(List<String> farmIds, int farmType, long startTime, long endTime, int dateType,
            String stageIds, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(patternWholeService.selectEliminOrDeathCaseData(farmIds, farmType, startTime, endTime, dateType, stageIds),
                subscriber);
    }

    /**
     * Unlike selectMaterialData, flag comes before type here.
     */
    public void selectMaterialShedData(long date, String id, boolean flag, String type,
            Subscriber<MaterialShedData> subscriber) {
        subscribeResult(patternWholeService.selectMaterialShedData(date, id, flag, type), subscriber);
    }

    /**
     * foldId goes to farmService.selectSheepCountByFoldId.
     */
    public void selectSheepCountByFoldId(String foldId, Subscriber<SheepCount> subscriber) {
        subscribeResult(farmService.selectSheepCountByFoldId(foldId), subscriber);
    }

    /**
     * lastId, levelType and level are forwarded together; this wrapper does not check that levelType or level
     * is positive.
     */
    public void selectIdsByLastId(String lastId, int levelType, int level, String farmId, Subscriber<FarmGradBean> subscriber) {
        subscribeResult(reportService.seleletIdsByLastId(lastId, levelType, level, farmId), subscriber);
    }

    /**
     * Array form, like turnFoldChange, but it goes to turnFoldSan and returns a
     * TurnFoldListResult.
     */
    public void turnFoldSan(String[] checkList, String foldId, Subscriber<TurnFoldListResult> subscriber) {
        subscribeResult(sheepDynamicService.turnFoldSan(checkList, foldId), subscriber);
    }

    /**
     * No arguments. breedRamAnalysisList returns the matching list.
     */
    public void breedRamAnalysisCount(Subscriber<Map<String, Integer>> subscriber) {
        subscribeResult(sheepDynamicService.breedRamAnalysisCount(), subscriber);
    }

    /**
     * day is an int sent to endNaturalBreedWarning.
     */
    public void endNaturalBreedWarning(int day, Subscriber<EndNaturalBreedWarning> subscriber) {
        subscribeResult(farmService.endNaturalBreedWarning(day), subscriber);
    }

    /**
     * The time range comes first here, before areaId and gender, unlike the other analysis calls.
     */
    public void growingBatchAnalysis(Long startTime, Long endTime, String areaId, Byte gender,
            Subscriber<BreedingBatchAnalysisResult> subscriber) {
        subscribeResult(reportService.growingBatchAnalysis(startTime, endTime, areaId, gender), subscriber);
    }

    /**
     * This overload filters by fold, breed, a ram's ear tag and pedigree (pedigreeCode); the one taking a
     * List sends only the list.
     */
    public void naturalMatingRam(String foldId, String sheepCategoryId, String ramCode, boolean flag, String pedigreeCode,
            Subscriber<RamSheepMatingListResult> subscriber) {
        subscribeResult(sheepDynamicService.naturalMatingRam(foldId, sheepCategoryId, ramCode, flag, pedigreeCode), subscriber);
    }

    /**
     * saleId is boxed and may be null.
     */
    public void removeSellSheep(List<String> sheepIds, Long saleId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.removeSellSheep(sheepIds, saleId), subscriber);
    }

    /**
     * type is boxed and may be null.
     */
    public void selectBatchList(Byte type, Subscriber<StageBatchVoResult> subscriber) {
        subscribeResult(farmService.selectBatchList(type), subscriber);
    }

    /**
     * Same five values as requestAbortionTrendData, sent to selectEliminTrendData.
     */
    public void selectEliminTrendData(List<String> farmIds, int farmType, long startTime, long endTime, int dateType,
            Subscriber<EliminContrastBean> subscriber) {
        subscribeResult(patternWholeService.selectEliminTrendData(farmIds, farmType, startTime, endTime, dateType), subscriber);
    }

    /**
     * The category String goes to selectMaterialType.
     */
    public void selectMaterialType(String materialCategory, Subscriber<MaterialClassification> subscriber) {
        subscribeResult(materialService.selectMaterialType(materialCategory), subscriber);
    }

    /**
     * No arguments. selectSheepEpidemicDrug2 narrows it by id.
     */
    public void selectSheepEpidemicDrug(Subscriber<MedicineWithBatchListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepEpidemicDrug(), subscriber);
    }

    /**
     * Boxed range sent to sellForm.
     */
    public void sellForm(Long startTime, Long endTime, Subscriber<SellListReportResult> subscriber) {
        subscribeResult(sheepDynamicService.sellForm(startTime, endTime), subscriber);
    }

    /**
     * Same shape as turnFoldChangeP2, but sent to the pedigree endpoint.
     */
    public void turnPedigreeFoldChangeP2(List<String> checkList, List<String> type, String flag,
            Subscriber<TurnFoldListResultChange> subscriber) {
        subscribeResult(sheepDynamicService.turnPedigreeFoldChangeP2(checkList, type, flag), subscriber);
    }

    /**
     * ascending is a flag, and page and size are primitive ints.
     */
    public void breedRamAnalysisList(String sheepCategoryId, boolean ascending, int page, int size,
            Subscriber<KeyValue222ResultRamAnalysis> subscriber) {
        subscribeResult(sheepDynamicService.breedRamAnalysisList(sheepCategoryId, ascending, page, size), subscriber);
    }

    // level 0: whole farm, 1: one shed, 2: one fold; any other level sends no request
    public void epidemicWarning(int state, int level, String medicineId, String shedId,
            Subscriber<EpidemicWarningResult> subscriber) {
        Observable observable;
        if (level == 0) {
            observable = farmService.epidemicWarning(state);
        } else if (level == 1) {
            // medicineId is read only for levels 1 and 2, and shedId only for level 2, so either may
            // be null when the level does not use it.
            observable = farmService.shedEpidemicWarning(state, medicineId);
        } else {
            if (level != 2) {
                return;
            }
            observable = farmService.foldEpidemicWarning(state, medicineId, shedId);
        }
        subscribeResult(observable, subscriber);
    }

    public void getInventoryByHttp(String materialId, Long inventoryTime, Subscriber<Map<String, MaterialInventoryBean>> subscriber) {
        subscribeResult(materialService.getInventoryByHttp(materialId, inventoryTime), subscriber);
    }

    /**
     * List overload: sends only the list.
     */
    public void naturalMatingRam(List<String> list, Subscriber<RamSheepMatingListResult> subscriber) {
        subscribeResult(sheepDynamicService.naturalMatingRam(list), subscriber);
    }

    /**
     * The one id goes to removeTrailRamMessage.
     */
    public void removeTrailRamMessage(String id, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.removeTrailRamMessage(id), subscriber);
    }

    public void selectWeanedSheepList(boolean weaned, String id, Subscriber<WaitWeanLambNewListResult> subscriber) {
        // weaned true lists through selectBeWeanedSheepList, and false through
        // selectFailBeWeanedSheepList, both with the same id.
        subscribeResult(weaned ? sheepDynamicService.selectBeWeanedSheepList(id)
                : sheepDynamicService.selectFailBeWeanedSheepList(id), subscriber);
    }

    /**
     * Same shape as requestDeathWays.
     */
    public void selectEliminWays(int type, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(globalService.selectEliminWays(type), subscriber);
    }

    /**
     * Calls selectMaterialTypeNew with the int categoryType. The result maps a key to lists of
     * ClassicBean.
     */
    public void selectMaterialTypeNew(int categoryType, Subscriber<Map<String, List<ClassicBean>>> subscriber) {
        subscribeResult(materialService.selectMaterialTypeNew(categoryType), subscriber);
    }

    /**
     * The id goes to selectSheepEpidemicDrug2, which returns a KeyValueResult.
     */
    public void selectSheepEpidemicDrug2(String id, Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepEpidemicDrug2(id), subscriber);
    }

    /**
     * flag and type are boxed and may be null, as are both bounds.
     */
    public void sellFormBatchNum(Long startTime, Long endTime, Boolean flag, Integer type,
            Subscriber<SaleGroupReportResult> subscriber) {
        subscribeResult(sheepDynamicService.sellFormBatchNum(startTime, endTime, flag, type), subscriber);
    }

    /**
     * This overload sends six values. type and status are primitive bytes separated by count and
     * the two ids, so a swap of those two compiles.
     */
    public void turnSiteSheet(String sheepId, byte type, int count, String fromId, String toId, byte status,
            Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.turnSiteSheet(sheepId, type, count, fromId, toId, status), subscriber);
    }

    /**
     * The result maps a key to lists of RamBreedPedigreeMessageVo.
     */
    public void breedRamAnalysisListDetail(String ramId,
            Subscriber<Map<String, List<RamBreedPedigreeMessageVo>>> subscriber) {
        subscribeResult(sheepDynamicService.breedRamAnalysisListDetail(ramId), subscriber);
    }

    /**
     * times and amounts are parallel arrays sent as given. Their lengths are not compared here.
     */
    public void eweMilk(String sheepId, String date, String[] times, String[] amounts, Subscriber<String> subscriber) {
        subscribeResult(reportService.eweMilk(sheepId, date, times, amounts), subscriber);
    }

    /**
     * type is an int sent to getLiveStockStatistics.
     */
    public void getLiveStockStatistics(int type, Subscriber<HomeLiveStockResult> subscriber) {
        subscribeResult(newHomeService.getLiveStockStatistics(type), subscriber);
    }

    /**
     * inNum is a float here, while materialInsert takes its quantity as a double.
     */
    public void inMaterial(String materialId, float inNum, String buyer, String note, Subscriber<String> subscriber) {
        subscribeResult(materialService.inMaterial(materialId, inNum, buyer, note), subscriber);
    }

    /**
     * pushId is a String and is forwarded without parsing.
     */
    public void noticeUpdate(String pushId, Subscriber<String> subscriber) {
        subscribeResult(newHomeService.noticeUpdate(pushId), subscriber);
    }

    /**
     * Same weak code and reply type as insertWeakLamb.
     */
    public void removeWeakLamb(String weakSheepCode, Subscriber<Map<String, String>> subscriber) {
        subscribeResult(patternWholeService.removeWeakLamb(weakSheepCode), subscriber);
    }

    /**
     * dateType comes before the range here, whereas selectEliminTrendData puts it after.
     */
    public void selectBreedContrastData(List<String> farmIds, int farmType, int dateType, long startTime, long endTime,
            Subscriber<Map<String, List<DayBreedingOperationReportVo>>> subscriber) {
        subscribeResult(patternWholeService.selectBreedContrastData(farmIds, farmType, dateType, startTime, endTime), subscriber);
    }

    /**
     * Boxed range plus the user id.
     */
    public void selectEmployeeLog(Long startTime, Long endTime, String userId, Subscriber<JournalVoResult> subscriber) {
        subscribeResult(analysisService.selectEmployeeLog(startTime, endTime, userId), subscriber);
    }

    /**
     * The service method is spelled selectMaterialWarmdData.
     */
    public void selectMaterialWarningData(Subscriber<Map<String, List<MaterialEarlyWarning>>> subscriber) {
        subscribeResult(patternWholeService.selectMaterialWarmdData(), subscriber);
    }

    /**
     * One medicine id. The result is a MedicineSheepListResult.
     */
    public void selectSheepEpidemicDrugByMedicineId(String medicineId, Subscriber<MedicineSheepListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepEpidemicDrugByMedicineId(medicineId), subscriber);
    }

    /**
     * batchNum comes first, then the boxed range.
     */
    public void sellFormSheepBatchNum(String batchNum, Long startTime, Long endTime,
            Subscriber<SaleReportResult> subscriber) {
        subscribeResult(sheepDynamicService.sellFormSheepBatchNum(batchNum, startTime, endTime), subscriber);
    }

    /**
     * This overload sends an id and a list, and the reply is typed Object.
     */
    public void turnSiteSheet(String id, List<String> idList, Subscriber<Object> subscriber) {
        subscribeResult(patternWholeService.turnSiteSheet(id, idList), subscriber);
    }

    /**
     * The service method is spelled CashmereThinSturcture.
     */
    public void cashmereThinStructure(String stage, Subscriber<StageBean> subscriber) {
        subscribeResult(reportService.CashmereThinSturcture(stage), subscriber);
    }

    /**
     * No arguments. The rams come back as a V3NaturalBreedRamResult.
     */
    public void breedRamListSelect(Subscriber<V3NaturalBreedRamResult> subscriber) {
        subscribeResult(breedingService.breedRamListSelect(), subscriber);
    }

    /**
     * A ewe nursing the lambs of a weaning death: her ear tag and theirs.
     */
    public void eweMilk(String sheepCode, String[] lambCodes, Subscriber<String> subscriber) {
        subscribeResult(reportService.eweMilk(sheepCode, lambCodes), subscriber);
    }

    /**
     * The service method is spelled getManaSituationDatlongaCom.
     */
    public void getManaSituationData(long date, Subscriber<Map<String, List<PurchaseNumber>>> subscriber) {
        subscribeResult(patternWholeService.getManaSituationDatlongaCom(date), subscriber);
    }

    /**
     * type then the InsertData list.
     */
    public void initInsertOperationRecord(String type, List<InsertData> list, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.initInsertOperationRecord(type, list), subscriber);
    }

    /**
     * flag is a primitive boolean sent to onceArtifiSemen.
     */
    public void onceArtifiSemen(boolean flag, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.onceArtifiSemen(flag), subscriber);
    }

    /**
     * Three id lists are followed by batchId, shedId and foldId, which are all Strings, so their
     * order must match.
     */
    public void replaceBreedingSheep(List<String> sheepIds, List<String> ramIds, List<String> eweIds, String batchId,
            String shedId, String foldId, Subscriber<String> subscriber) {
        subscribeResult(sheepService.replaceBreedingSheep(sheepIds, ramIds, eweIds, batchId, shedId, foldId), subscriber);
    }

    // type 2 lists ewes without delivery, any other type lists ewes without breeding
    public void selectBreedLaterNothingList(int startDay, int endDay, Boolean flag, int type,
            Subscriber<Map<String, List<BreedLaterNoDelivery>>> subscriber) {
        subscribeResult(type == 2 ? breedingService.selectDeliveryNothingList(startDay, endDay, flag)
                : breedingService.selectBreedNothingList(startDay, endDay, flag), subscriber);
    }

    /**
     * The medicine id goes to selectEpdemicSettingList.
     */
    public void selectEpdemicSettingList(String medicineId, Subscriber<MedicineStageResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpdemicSettingList(medicineId), subscriber);
    }

    /**
     * No arguments. saveMatingPlan and updateMatingPlan write what this lists.
     */
    public void selectMatingPlanList(Subscriber<MatingPlanList> subscriber) {
        subscribeResult(breedingService.selectMatingPlanList(), subscriber);
    }

    /**
     * The sheep id goes to patternWholeService.selectSheepExceptionHistory.
     */
    public void selectSheepExceptionHistory(String sheepId, Subscriber<AbnormalSheepResult> subscriber) {
        subscribeResult(patternWholeService.selectSheepExceptionHistory(sheepId), subscriber);
    }

    /**
     * Primitive range plus category.
     */
    public void sellReport(long startTime, long endTime, String sheepCategoryId, Subscriber<SellReportListResult> subscriber) {
        subscribeResult(reportService.sellReport(startTime, endTime, sheepCategoryId), subscriber);
    }

    /**
     * 饲草料出库
     */
    public void outMaterial(String materialBranchId, float outNum, double salePrice, String useUser, String note, Long cTime, Subscriber<String> subscriber) {
        // outNum is float while salePrice is double. cTime is a boxed Long, so a null id is
        // passed through as it is.
        subscribeResult(materialService.outMaterial(materialBranchId, outNum, salePrice, useUser, note, cTime), subscriber);
    }

    /// 添加消毒
    public void addDisinfect(String name, String reason, Subscriber<String> subscriber) {
        subscribeResult(materialService.addDisinfect(name, reason), subscriber);
    }

    /// 饲草料耗损
    public void reportMaterialLoss(String materialId, float lossNum, String lossReason, String note, Subscriber<String> subscriber) {
        subscribeResult(materialService.reportMaterialLoss(materialId, lossNum, lossReason, note), subscriber);
    }

    ///添加饲草料批次
    public void addBatchNumber(String useCase, String function, String medicineId, String materialId, String goodsName, String spec, String branchNum, String note, float waterContent, String materialCategory, String unitId, double alertNum, String minimumUnitId, double minimumStorageUnit, NutrientReuestNewParams params, Subscriber<String> subscriber) {
        // branchNum and note are passed to the service in swapped order
        subscribeResult(materialService.addBatchNumber(useCase, function, medicineId, materialId, goodsName, spec, note, branchNum, waterContent, materialCategory, unitId, alertNum, minimumUnitId, minimumStorageUnit,params), subscriber);
    }

    /**
     * type is boxed. getModelList takes the same kind of type for a list.
     */
    public void getModel(Byte type, Subscriber<V2CustomVoResult> subscriber) {
        subscribeResult(farmService.getModel(type), subscriber);
    }


    /**
     * 新增或更新检测方案
     */
    public void saveDetectionScheme(String detectionSchemeName, String detectionSchemeId, boolean isUpdate, Subscriber<String> subscriber) {
        // isUpdate alone picks the call. The update sends detectionSchemeId before detectionSchemeName, while the add
        // takes only detectionSchemeName, so detectionSchemeId has no effect when adding.
        subscribeResult(isUpdate ? breedingService.updateDetectionScheme(detectionSchemeId, detectionSchemeName)
          : breedingService.addDetectionScheme(detectionSchemeName), subscriber);
    }

    /**
     * farmId goes to selectEpidemicList. selectEpidemicListPlusRule adds rules.
     */
    public void selectEpidemicList(String farmId, Subscriber<EpidemicResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpidemicList(farmId), subscriber);
    }

    /**
     * Same pair as selectSheepCashmereMeasureData, sent to the plain measure endpoint.
     */
    public void selectSheepMeasureData(String sheepCode, String coreParamsId, Subscriber<CoreLibResult> subscriber) {

        subscribeResult(sheepService.selectSheepMeasureData(sheepCode, coreParamsId), subscriber);
    }

    /**
     * The service method is EmbryoTransferForm, starting with a capital letter.
     */
    public void embryoTransferForm(Long startTime, Long endTime, Subscriber<EmbryoReportResult> subscriber) {
        subscribeResult(sheepDynamicService.EmbryoTransferForm(startTime, endTime), subscriber);
    }

    /**
     * The id list goes to reportEweWeaning. The reply is an untyped Map.
     */
    public void reportEweWeaning(List<String> sheepId, Subscriber<Map> subscriber) {
        subscribeResult(patternWholeService.reportEweWeaning(sheepId), subscriber);
    }

    /**
     * Same three arguments as reportMaterialDataUpdate, but sent to the insert endpoint.
     */
    public void reportMaterialData(long farmId, String sheepId, String weightRemark, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.reportMaterialData(farmId, sheepId, weightRemark), subscriber);
    }

    /**
     * Update form of reportMaterialData with the same arguments.
     */
    public void reportMaterialDataUpdate(long farmId, String sheepId, String weightRemark, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.reportMaterialDataUpdate(farmId, sheepId, weightRemark), subscriber);
    }

    /**
     * The service method is spelled getNoBindDistricMember.
     */
    public void getNoBindDistrictMember(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(globalService.getNoBindDistricMember(), subscriber);
    }

    public void getModelList(Byte type, Subscriber<ModelListBean> subscriber) {
        subscribeResult(farmService.getModelList(type), subscriber);
    }

    public void getNewHomeData(Subscriber<NewHomeBean> subscriber) {
        subscribeResult(newHomeService.getNewHomeData(), subscriber);
    }


    /**
     * coreType is an int after farmId.
     */
    public void getMeasureStageList(String farmId, int coreType, Subscriber<DistrictShedResult> subscriber) {
        subscribeResult(farmService.getMeasureStageList(farmId, coreType), subscriber);
    }

    /**
     * No arguments. addMeasureList returns the same MeasureModelResult type.
     */
    public void getMeasureAllList(Subscriber<MeasureModelResult> subscriber) {
        subscribeResult(farmService.getMeasureAllList(), subscriber);
    }

    /**
     * No arguments. The result is a WeaningInfoResult.
     */
    public void selectMeasureList(Subscriber<WeaningInfoResult> subscriber) {
        subscribeResult(farmService.selectMeasureList(), subscriber);
    }


    public void pMSheep(String farmId, String sheepCode, boolean cover, CoreLib coreLib,
                   Subscriber<CoreSheepMeasureResult> subscriber) {
        subscribeResult(sheepService.pMSheep(sheepCode, cover, coreLib), subscriber);
    }

    /**
     * 核心分群指数修改
     */
    public void coreGroupSheepParamsSet(List<CoreIndexMessage> sheepList,String sheepCategoryId,Subscriber<String> subscriber) {
        subscribeResult(farmService.coreGroupSheepParamsSet(sheepList,sheepCategoryId), subscriber);
    }
    /**
     * coreId and flag are both primitive longs, so a swap compiles.
     */
    public void selectMeasureShedCount(long coreId, long flag, String pfold, Subscriber<Map<String, List<ShedCore>>> subscriber) {
        subscribeResult(sheepService.selectMeasureShedCount(coreId, flag, pfold), subscriber);
    }
    /**
     * pId is boxed and may be null, and isp is an int.
     */
    public void selectMeasureShedCountByType(Long pId, int isp, String pfold, Subscriber<Map<String, List<ShedCore>>> subscriber) {
        subscribeResult(sheepService.selectMeasureShedCountByType(pId, isp, pfold), subscriber);
    }


    public void pMSheepNew(String sheepId, String sheepCategoryId, String sheepCode, Byte gender, int ageIndex,
                   String foldId, String modelId, String fromFarmId, String fromAreaCode, CoreLib coreLib, boolean cover,
                   Subscriber<CoreSheepMeasureResult> subscriber) {

        // Eleven values in signature order. Seven of them are Strings between sheepId and
        // fromAreaCode, with gender and ageIndex among them.
        subscribeResult(sheepService.pMSheepNew(sheepId, sheepCategoryId, sheepCode, gender, ageIndex, foldId, modelId,
          fromFarmId, fromAreaCode, coreLib, cover), subscriber);
    }

    /**
     * 查询羊只系谱
     */
    public void selectSheepPedigree(String sheepCode, Subscriber<CodeSelectPedigreeResult> subscriber) {
        subscribeResult(sheepService.selectSheepPedigree(sheepCode), subscriber);
    }


    /**
     * The code goes to inputTrialRamMessage.
     */
    public void inputTrialRamMessage(String sheepCode, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.inputTrialRamMessage(sheepCode), subscriber);
    }
    public void selectMeasureCount(Long sheepId, Subscriber<MeasureCountListResult> subscriber) {
        // sheepId is unboxed with longValue(), so a null sheepId throws NullPointerException here
        // on the caller's thread, and no request is sent.
        subscribeResult(sheepService.selectMeasureCount(sheepId.longValue()), subscriber);
    }
    public void selectMeasureDeletedCount(Long sheepId, Subscriber<MeasureDeleteListResult> subscriber) {
        // Unlike selectMeasureCount, the boxed Long is passed on without unboxing, so null reaches
        // the service.
        subscribeResult(sheepService.selectMeasureDeletedCount(sheepId), subscriber);
    }
    public void selectFarmMeasureCount(String sheepId, int coreType, Subscriber<Map<String, Object>> subscriber) {
        // Calls the String-and-int overload of selectMeasureCount, not the long one that
        // selectMeasureCount above uses.
        subscribeResult(sheepService.selectMeasureCount(sheepId, coreType), subscriber);
    }
    public void pMSheepCashmere(String sheepCode, boolean cover, CoreLibResult coreLib, Subscriber<CoreSheepMeasureResult> subscriber) {
        // Takes a CoreLibResult where pMSheep takes a CoreLib.
        subscribeResult(sheepService.pMSheepCashmere(sheepCode, cover, coreLib), subscriber);
    }

    //获取羊只状态
    public void selectEpiSheepStatus(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(sheepDynamicService.selectEpiSheepStatus(), subscriber);
    }
    //防疫药物列表
    public void selectEpidemicDrugList(String medicineId, Subscriber<MedicineBatchResult> subscriber) {
        subscribeResult(sheepDynamicService.selelctEpidemicDrugList(medicineId), subscriber);
    }
    /**
     * Same medicineId and result type as selectEpidemicDrugList, sent to a different endpoint.
     */
    public void selectEpidemicDrugListNew(String medicineId, Subscriber<MedicineBatchResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpidemicDrugListNew(medicineId), subscriber);
    }

    /**
     * Both ids are sent. The result is a SheepCodeWithTimeResult.
     */
    public void selectSheepList(String sheepId, String sheepCode, Subscriber<SheepCodeWithTimeResult> subscriber) {
        subscribeResult(sheepService.selectSheepList(sheepId, sheepCode), subscriber);
    }

    public void selectEpidemicListPlusRule(String farmId, Subscriber<EpidemicWithMessageVoResult> subscriber) {
        // The P_HOME_ permission is read on every call. Both endpoints take only farmId.
        subscribeResult(ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode()) ? sheepDynamicService.selectEpidemicListPlusRuleP(farmId)
          : sheepDynamicService.selectEpidemicListPlusRule(farmId), subscriber);
    }

    //获取羊只状态
    public void selectEpidemicSheepStateList(Subscriber<KeyValue222Result> subscriber) {
        // The same KeyValue222Result type as selectEpiSheepStatus, but from materialService.
        subscribeResult(materialService.selectEpidemicSheepStateList(), subscriber);
    }


    //------获取结束配种羊数据----

    public void endList(String foldId, Subscriber<SheepCodeWithEndBreedingTimeListResult> subscriber) {
        // foldId goes to endList. endListP and getEndListSan are the P and San variants.
        subscribeResult(breedingService.endList(foldId), subscriber);
    }


    //------预算使用----
    public void selectBudgetModelData(byte type, String farmId, Subscriber<Map<String, List<BudgetMessage>>> subscriber) {

        // type is a primitive byte, followed by farmId.
        subscribeResult(sheepDynamicService.selectBudgetModelData(type, farmId), subscriber);

    }

    //转群操作
    public void selectSheepFlowList(boolean isP, int year, int month, long sPastureId, long ePastureId, Subscriber<TurnShedVoResult> subscriber) {

        // year and month are ints, and the two pasture ids are primitive longs.
        subscribeResult(patternWholeService.selectSheepFlowList(isP, year, month, sPastureId, ePastureId), subscriber);
    }

    public void turnSiteOnlySheepHistoryList(long farm, long fold, Byte analysisType, boolean receive, Subscriber<TurnSiteOnlySheepListResult> subscriber) {

        // The service method is spelled turnSiteeOnlySheepHistoryList. analysisType is boxed.
        subscribeResult(patternWholeService.turnSiteeOnlySheepHistoryList(farm, fold, analysisType, receive), subscriber);
    }


    /**
     * startTime and endTime are boxed Long and pass through without a null check.
     */
    public void breedingBatchAnalysis(Long startTime, Long endTime, String areaId, Subscriber<BreedingBatchAnalysisResult> subscriber) {
        subscribeResult(reportService.breedingBatchAnalysis(startTime, endTime, areaId), subscriber);
    }

    //肉羊全流程版本  ---------------------
    public void selectBreedingRamAnalysis(Long Pid, Long BatchId, String date, byte breedingType, Subscriber<
      Map<String, List<BreedingRamAnalyse>>> subscriber){
        // Pid and BatchId are boxed Longs, date is text and breedingType a primitive byte.
        subscribeResult(patternWholeService.selectBreedingRamAnalysis(Pid,BatchId,date,breedingType), subscriber);
    }

    public void updateCustomKeyboard(List<String> farmIds, byte type, boolean isAdd, Subscriber<String> subscriber){
        // The service method is spelled updateCustomeKeyboard.
        subscribeResult(patternWholeService.updateCustomeKeyboard(farmIds,type,isAdd), subscriber);

    }

    /**
     * No arguments. The result is a plain List of Ill.
     */
    public void selectSheepIll(Subscriber<List<Ill>> subscriber){
        subscribeResult(treatService.selectSheepIll(), subscriber);
    }

    /**
     * No arguments. The result is an ExceptionSheepListResult.
     */
    public void selectSheepExceptionList(Subscriber<ExceptionSheepListResult> subscriber){
        subscribeResult(sheepDynamicService.selectSheepExceptionList(), subscriber);
    }

    /**
     * Three boxed Bytes follow the code, so null is allowed and a swap among them compiles.
     */
    public void inputRamMessage(String farmId, String sheepCode, Byte qualityGrade, Byte semenCollectable, Byte ramBreedingType,String pedigreeCode, Subscriber<String> subscriber){
        subscribeResult(sheepDynamicService.inputRamMessage(farmId,sheepCode,qualityGrade,semenCollectable,ramBreedingType,pedigreeCode), subscriber);
    }

    /**
     * Fold-scoped list of breeding rams.
     */
    public void selectBreedingRamMessageByFold(String foldId,Subscriber<BreedingRAMMessageListResult> subscriber){
        subscribeResult(sheepDynamicService.selectBreedingRamMessageByFold(foldId), subscriber);
    }

    /**
     * foldId then medicineId, both Strings.
     */
    public void selectSheepMedicineTimeByFoldId(String foldId, String medicineId,Subscriber<MedicineSheepByFoldListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepMedicineTimeByFoldId(foldId,medicineId), subscriber);
    }


    public void sellSheepAttachments(String farmId, Byte status, String sheepCode, String weight, String price, String fold, String remark, double salePrice, long customerID,
                   Subscriber<String> subscriber){
        // weight and price are Strings, while salePrice is a double and customerID a primitive
        // long.
        subscribeResult(sheepDynamicService.sellSheepAttachments(farmId,status,sheepCode,weight,price,fold,remark, salePrice, customerID), subscriber);
    }

    public void farmInsideTurn(int farmId, int batchId, int type, String sourceFactoryNumber, String remark, boolean isFarm, String turnFarmBatchName, String turnFarmType, String count, List<String> callBackList, Subscriber<String> subscriber){
        // Ten values: two int ids and an int type, then several Strings, a flag, the count as text
        // and a callback list.
        subscribeResult(patternWholeService.farmInsideTurn(farmId, batchId,
          type,sourceFactoryNumber,remark,isFarm, turnFarmBatchName,turnFarmType,
          count,callBackList
          ), subscriber);

    }

    /**
     * P form of endList, with an EndingBreedingResult.
     */
    public void endListP(String foldId,Subscriber<EndingBreedingResult> subscriber){
        subscribeResult(breedingService.endListP(foldId), subscriber);
    }

    /**
     * The car id goes to selectCarLocation.
     */
    public void selectCarLocation(String carId, Subscriber<CarLocationResult> subscriber) {
        subscribeResult(carManagementService.selectCarLocation(carId), subscriber);
    }

    /**
     * No arguments. The result is a UserResult.
     */
    public void selectCarUser(Subscriber<UserResult> subscriber) {
        subscribeResult(carManagementService.selectCarUser(), subscriber);
    }

    /**
     * No arguments. The car home data comes back as a CarManagmentResult.
     */
    public void selectCarHomeMessage(Subscriber<CarManagmentResult> subscriber) {
        subscribeResult(carManagementService.selectCarHomeMessage(), subscriber);
    }


    /**
     * areaId and userId are two separate arrays. Their lengths are not compared here.
     */
    public void setDistrictLeader(String[] areaId, String[] userId, Subscriber<String> subscriber) {
        subscribeResult(globalService.setDistricLeader(areaId,userId), subscriber);
    }

    /**
     * areaId then the id array and the int areaType.
     */
    public void setDistrictShed(String areaId,String[] id, int areaType, Subscriber<String> subscriber) {
        subscribeResult(farmService.setDistrictShed(areaId, id,areaType), subscriber);
    }

    /**
     * breedingTime is a primitive long and breedingType an int. The ewe id list comes last.
     */
    public void breeding(String ramSheepId, long breedingTime, int breedingType, String foldId, List<String> eweSheepIds, Subscriber<NaturalBreedingBean> subscriber){
        subscribeResult(breedingService.breeding(ramSheepId,breedingTime,breedingType,foldId,eweSheepIds), subscriber);
    }

    /**
     * No arguments. selectTrailRamCountByFold returns the same type for trial rams.
     */
    public void selectBreedingRamCountByFold(Subscriber<SheepShedWithCountListResult> subscriber) {

        subscribeResult(sheepDynamicService.selectBreedingRamCountByFold(), subscriber);


    }

    /**
     * Same weak code and reply type as insertWeakLamb and removeWeakLamb.
     */
    public void untyingWeakLamb(String weakSheepCode, Subscriber<Map<String, String>> subscriber) {

        subscribeResult(patternWholeService.untyingWeakLamb(weakSheepCode), subscriber);

    }

    public void turnSiteHistoryList(long sPId, long ePId, int pastureId, int  date, int pageSize, boolean isHistory, Subscriber<TurnSiteListResult> subscriber) {

        // The service method is spelled turnSiteeHistoryList. Three ints pastureId, date and
        // pageSize are adjacent.
        subscribeResult(patternWholeService.turnSiteeHistoryList(sPId, ePId, pastureId, date, pageSize, isHistory), subscriber);

    }

    /**
     * startTime and endTime are boxed Long as in breedingBatchAnalysis. state is a primitive int and
     * is always sent.
     */
    public void expenditureFormNew(Long startTime, Long endTime, int state, Subscriber<Map<String, List<ExpendForm>>> subscriber) {
        subscribeResult(sheepDynamicService.expenditureFormNew(startTime, endTime,state), subscriber);
    }

    /**
     * testId and companyId are strings sent unchanged for every id in testSheepIds.
     */
    public void reportCheckResult(String testId, String companyId, List<String> testSheepIds, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.reportCheckResult(testId, companyId, testSheepIds), subscriber);
    }

    public void executeMatingPlan(String sanYangId, Subscriber<String> subscriber) {
        // The variant follows the app-wide P_HOME_ permission, not a parameter, so a caller cannot
        // force the P or plain mating plan.
        subscribeResult(ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode()) ?
          breedingService.executeMatingPlan_P(sanYangId) : breedingService.executeMatingPlan(sanYangId), subscriber);
    }

    /**
     * Four Strings between carId and carBrand, with isPrivateCar last.
     */
    public void updateCarMessage(String carId, String carNumber, String carModel, String carColour,
                   String mannedNumber, String carBrand, boolean isPrivateCar,Subscriber<String> subscriber) {
        subscribeResult(carManagementService.updateCarMessage(carId, carNumber, carModel, carColour, mannedNumber, carBrand, isPrivateCar), subscriber);
    }

    /**
     * isP is sent as a flag. farmInsideHistoryList adds range and paging.
     */
    public void farmInsideList(boolean isP, Subscriber<BatchTurnoverMessageResult> subscriber) {
        subscribeResult(patternWholeService.farmInsideList(isP), subscriber);
    }

    /**
     * status, degree and pageSize are adjacent ints.
     */
    public void farmInsideHistoryList(long startTime, long endTime, int status, int degree, int pageSize, boolean isP, Subscriber<BatchTurnoverMessageResult> subscriber) {
        subscribeResult(patternWholeService.farmInsideHistoryList(startTime, endTime,status,degree,pageSize,isP ), subscriber);
    }

    public void insertInsurance(String deathId, byte insuranceStatus, String insuranceReason, Subscriber<Map> subscriber) {
        // The service method is spelled inserSurance. The reply is an untyped Map.
        subscribeResult(sheepDynamicService.inserSurance(deathId, insuranceStatus, insuranceReason), subscriber);
    }


    /**
     * abortionTime is boxed and may be null. foldId, electronicCode and sheepCode are all Strings.
     */
    public void insertAbortionSheep(String foldId,String electronicCode, String sheepCode, Long abortionTime, String remark, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertAbortionSheep(foldId, electronicCode, sheepCode, abortionTime, remark), subscriber);
    }

    /**
     * No arguments. endCount is the P or plain form chosen by isP.
     */
    public void endCountSan(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(breedingService.endCountSan(), subscriber);
    }

    /**
     * type is an int.
     */
    public void getMaterialStockTrender(int type, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        subscribeResult(newHomeService.getMaterialStockTrender(type), subscriber);
    }

    public void endCount(boolean isP, Subscriber<SheepShedListResult> subscriber) {
        // Here the caller's isP flag picks the variant, unlike executeMatingPlan, which reads
        // the P_HOME_ permission.
        subscribeResult(isP ?
                breedingService.endCountP() : breedingService.endCount(), subscriber);
    }

    /**
     * farmId then fold, both Strings.
     */
    public void parallelFold(String farmId, String fold, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.parallelFold(farmId, fold), subscriber);
    }

    /**
     * lactationTime is a primitive long sent with the whole ReportLactation.
     */
    public void reportLactation(long lactationTime, ReportLactation lactation, Subscriber<Object> subscriber) {
        subscribeResult(reportService.reportLactation(lactationTime, lactation), subscriber);
    }

    /**
     * Takes a material branch and a boxed cTime, while reportMaterialLoss takes a material id.
     */
    public void reportNewMaterialLoss(String materialBranchId, float lossNum, String lossReason, String note, Long cTime, Subscriber<String> subscriber) {
        subscribeResult(materialService.reportNewMaterialLoss(materialBranchId, lossNum, lossReason, note, cTime), subscriber);
    }

    /**
     * outNumber is a double here, while outMaterial sends a float outNum and a salePrice.
     */
    public void outNewMaterial(String materialBranchId, double outNumber, String useUser, String note, Long cTime, Subscriber<String> subscriber) {
        subscribeResult(materialService.outNewMaterial(materialBranchId, outNumber, useUser, note, cTime), subscriber);
    }

    /**
     * startTime is a primitive long after the id.
     */
    public void experimentChart(String experimentId, long startTime, Subscriber<GroupAndFeedResult> subscriber) {
        subscribeResult(reportService.experimentChart(experimentId, startTime), subscriber);
    }

    /**
     * 更新模块状态
     */
    public void updateModelStatus(String customId, boolean availability, Subscriber<String> subscriber) {
        // availability is a primitive boolean.
        subscribeResult(farmService.udpateModelStatus(customId, availability), subscriber);
    }

    /**
     * 更新试验状态
     */
    public void updateExperimentStatus(String farmId, byte status, Subscriber<String> s) {
        // The service method is spelled udpateExperimentStatus. status is a primitive byte.
        subscribeResult(farmService.udpateExperimentStatus(farmId, status), s);
    }

    /**
     * core and coreType are adjacent ints. The reply is typed Object.
     */
    public void inputCoreSheep(String[] sheepIds, int core, int coreType, String remark, Subscriber<Object> subscriber) {
        subscribeResult(sheepService.inputCoreSheep(sheepIds, core, coreType, remark), subscriber);
    }
    /**
     * Calls breedingService.count with no arguments.
     */
    public void breedingCount(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(breedingService.count(), subscriber);
    }

    /**
     * The service method is ExceptionForm, starting with a capital letter.
     */
    public void exceptionForm(Long startTime, Long endTime, Subscriber<AbnormalReportResult> subscriber) {
        subscribeResult(sheepDynamicService.ExceptionForm(startTime, endTime), subscriber);
    }

    /**
     * Fourteen values go out. weight, price and totalPrice are adjacent floats, so a swap
     * compiles, and totalPrice is sent as given rather than computed from the other two.
     */
    public void sellSheepBatch(String customerName, String customerPhone, String address, String remark, float weight,
                   float price, float totalPrice, String saleTime, long customerId, int count, byte saleType,
                   String fold, byte payType, List<String> sheepIds, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.sellSheepBatch(customerName, customerPhone, address, remark, weight, price,
          totalPrice, saleTime, customerId, count, saleType, fold, payType, sheepIds), subscriber);
    }

    /**
     * The service method is SemenCollectionForm, starting with a capital letter.
     */
    public void semenCollectionForm(Long startTime, Long endTime, Subscriber<SpermReportResult> subscriber) {
        subscribeResult(sheepDynamicService.SemenCollectionForm(startTime, endTime), subscriber);
    }

    /**
     * The SheepSaleVo is the whole body. The reply is typed Object.
     */
    public void sellSheepNew(SheepSaleVo saleVo, Subscriber<Object> subscriber) {
        subscribeResult(sheepDynamicService.sellSheepNew(saleVo), subscriber);
    }

    /**
     * pastureId and type are boxed and may be null.
     */
    public void farmInsideReceive(String batchId, String fold, String receiveTime, String remark, Long pastureId,
                   Byte type, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.farmInsideReceive(batchId, fold, receiveTime, remark, pastureId, type), subscriber);
    }

    /**
     * farmId goes to selectEpidemicListType.
     */
    public void selectEpidemicListType(String farmId, Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpidemicListType(farmId), subscriber);
    }

    /**
     * orders is an int after name and code.
     */
    public void addDistrict(String areaName, String areaCode, int orders, Subscriber<String> subscriber) {
        subscribeResult(farmService.addDistrict(areaName, areaCode, orders), subscriber);
    }

    /**
     * The category id goes to parityStructure.
     */
    public void parityStructure(String sheepCategoryId, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(reportService.parityStructure(sheepCategoryId), subscriber);
    }

    public void selectMonthlyPlan(Long startTime, Long endTime, Subscriber<MonthTaskResult> subscriber) {
        // Unlike getWeeklyPlan, which reads FramType.isGroupingFarm(), this choice follows the
        // P_HOME_ permission.
        subscribeResult(ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode())
          ? newHomeService.selectMonthlyPlan_P(startTime, endTime) : newHomeService.selectMonthlyPlan(startTime, endTime),
          subscriber);
    }

    /**
     * The BatchStage is the whole body.
     */
    public void setExpGrowingParams(BatchStage batchStage, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.setExpGrowingParams(batchStage);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void updateDistrict(String districtMemberUserId, String districtName, String districtRemark,
        int polymerizationType, Subscriber<String> subscriber) {
        // polymerizationType is an int after three Strings.
        Observable<BaseResult<String>> baseResultObservable = farmService
            .updateDistrict(districtMemberUserId, districtName, districtRemark, polymerizationType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void saveEpidemicRule(String id, String ruleName, String ruleLable, int vaccineType, int sheepType,
        int ageMin, int ageMax, List<Integer> yearList, Subscriber<String> subscriber) {
        // An empty or null id adds a new rule, and any other id updates that rule. The update
        // takes id first and then the same seven values as the add.
        Observable<BaseResult<String>> baseResultObservable = TextUtils.isEmpty(id) ?
            sheepDynamicService
                .addEpideimcRule(ruleName, ruleLable, vaccineType, sheepType, ageMin, ageMax, yearList) :
            sheepDynamicService
                .updateEpideimcRule(id, ruleName, ruleLable, vaccineType, sheepType, ageMin, ageMax, yearList);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * matingPlanId goes to endListSan.
     */
    public void getEndListSan(String matingPlanId, Subscriber<SheepFoldBreedingListDetail> subscriber) {
        Observable<BaseResult<SheepFoldBreedingListDetail>> observable =
            breedingService.endListSan(matingPlanId);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * date is a boxed Long, so null is passed through to farmLockInsert without a check.
     */
    public void insertFarmLock(List<String> key, Long date, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable =
            sheepDynamicService.farmLockInsert(key, date);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. getNoDistrictList is the variant keyed by bigStageSheepType.
     */
    public void getNoBindDistrictList(Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> baseResultObservable = farmService.getNoBindDistrictList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * sheepCodes is one String, followed by the alias name.
     */
    public void insertAliseSheep(String sheepCodes, String aliseName, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.insertAliseSheep(sheepCodes, aliseName);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * sex is a primitive byte. childrenCode comes before sheepCode.
     */
    public void insertPedigree(String childrenCode, String sheepCode, byte sex, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = pedigreeService.insert(childrenCode, sheepCode, sex);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled reportNoPreganancy. The reply is an untyped Map.
     */
    public void reportNoPregnancy(List<String> sheepeCodes, List<String> abnorIds, String reportType,
        Subscriber<Map> subscriber) {
        Observable<BaseResult<Map>> baseResultObservable = patternWholeService
            .reportNoPreganancy(sheepeCodes, abnorIds, reportType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. selectCheckProjectBatch narrows the projects to one test.
     */
    public void selectCheckProject(Subscriber<ProjectTestResult> subscriber) {
        Observable<BaseResult<ProjectTestResult>> baseResultObservable = sheepDynamicService.selectCheckProject();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Four adjacent primitive booleans, so a swapped pair compiles and changes the query.
     */
    public void selectEstrusPageList(boolean isShedMatch, boolean isEstrusSituation, boolean isBreedingManager,
        boolean showShed, Subscriber<EstrusMatchingRam> subscriber) {
        Observable<BaseResult<EstrusMatchingRam>> baseResultObservable = breedingService.selectEstrusPageList(isShedMatch, isEstrusSituation, isBreedingManager, showShed);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * date is a boxed Long and may be null. type is a primitive int and always has
     * a value, 0 by default.
     */
    public void selectNewMaterialList(int type, Long date, Subscriber<Map<String, List<MaterialListBean>>> subscriber) {
        Observable<BaseResult<Map<String, List<MaterialListBean>>>> baseResultObservable = materialService.selectNewMaterialList(type, date);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. selectSheepSaleListGrouping groups the same list by farm shed.
     */
    public void selectSheepSaleList(Subscriber<WaitSellSheepListResult> subscriber) {
        Observable<BaseResult<WaitSellSheepListResult>> baseResultObservable = sheepDynamicService.selectSheepSaleList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The stage type array comes before the int secondStageValue.
     */
    public void setMeasureStageParams(String farmId, String[] sheepStageTypes, int secondStageValue, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.setMeasureStageParams(farmId,sheepStageTypes,secondStageValue);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * paramTypeCode is an int after the parameter list.
     */
    public void updateFarmCategoryParam(List<FarmParam> parameters, int paramTypeCode, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable =
            farmService.updateFarmCategoryParam(parameters, paramTypeCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Five Strings in order: medicineId, goodsName, branchNum, productName, useCase.
     */
    public void addEpidemic(String medicineId, String goodsName, String branchNum, String productName, String useCase, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = materialService.addEpidemic(medicineId,goodsName,branchNum,productName,useCase);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Boxed range, then the String type and the int selectType.
     */
    public void getBreedingForm(Long startTime, Long endTime, String type, int selectType, Subscriber<BreedingFormResult> subscriber) {
        Observable<BaseResult<BreedingFormResult>> baseResultObservable = sheepDynamicService.breedingForm(startTime,endTime,type,selectType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled farmTurnSheeInsert.
     */
    public void insertFarmTurnSheep(V2TurnFarmSheepVo v2TurnFarmSheepVo, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = patternWholeService.farmTurnSheeInsert(v2TurnFarmSheepVo);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled getNoDistricMember.
     */
    public void getNoDistricMember(Subscriber<UserResult> subscriber) {
        Observable<BaseResult<UserResult>> baseResultObservable = globalService.getNoDistricMember();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Calls insertBindShedListByBuserId with the member user id and the list.
     */
    public void insertBindShedList(String districtMemberUserId, List<String> shedIdList,
        Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable =
            globalService.insertBindShedListByBuserId(districtMemberUserId, shedIdList);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The sheep code goes to pedigreeService.select.
     */
    public void selectPedigree(String sheepCode, Subscriber<PedigreeResult> subscriber) {
        Observable<BaseResult<PedigreeResult>> baseResultObservable = pedigreeService.select(sheepCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled reportNoPreganancySelectException.
     */
    public void reportNoPregnancySelectException(String sheepCode, String sheepId, Subscriber<V2pregnancyReasonVoReuslt> subscriber) {
        Observable<BaseResult<V2pregnancyReasonVoReuslt>> baseResultObservable = patternWholeService.reportNoPreganancySelectException(sheepCode,sheepId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * One test id goes to selectCheckProjectBatch.
     */
    public void selectCheckProjectBatch(String projectTestId, Subscriber<TestResult> subscriber) {
        Observable<BaseResult<TestResult>> baseResultObservable =
            sheepDynamicService.selectCheckProjectBatch(projectTestId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    
    /**
     * The service method is spelled selectEweLambingExcptionList. startTime is boxed, and the
     * three ints are adjacent.
     */
    public void selectEweLambingExceptionList(Long startTime, int breedingBatch, int pageNo, int pageSize, String sheepCode, Subscriber<AbnormalSheepMessageV3Result> subscriber) {
        Observable<BaseResult<AbnormalSheepMessageV3Result>> baseResultObservable = sheepDynamicService.selectEweLambingExcptionList(startTime,breedingBatch,pageNo,pageSize,sheepCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The result maps a key to one SheepCodeAndCount.
     */
    public void selectNumberBySheepId(String schemeId, String sheepId, Subscriber<Map<String, SheepCodeAndCount>> subscriber) {
        Observable<BaseResult<Map<String, SheepCodeAndCount>>> baseResultObservable = breedingService.selectNumberBySheepId(schemeId,sheepId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * farmShedId goes to selectSheepSaleListGrouping.
     */
    public void selectSheepSaleListGrouping(String farmShedId, Subscriber<ShedWithFoldSaleSheepResult> subscriber) {
        Observable<BaseResult<ShedWithFoldSaleSheepResult>> baseResultObservable = sheepDynamicService.selectSheepSaleListGrouping(farmShedId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * gender is a boxed Byte, so null is sent as is. This differs from the primitive parameters
     * next to it.
     */
    public void getSheepAgeStructure(String sheepCategoryId, Byte gender, Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> baseResultObservable = reportService.sheepAgeStructure(sheepCategoryId, gender);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    
    /**
     * orders is an int after the two Strings.
     */
    public void updateGroupName(String areaId, String areaName, int orders, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.updateGroupName(areaId,areaName,orders);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled addEpidmeicType. repeatTime and order are ints separated by
     * site.
     */
    public void addEpidemicType(String name, int repeatTime, String site, int order, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService.addEpidmeicType(name,repeatTime,site,order);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * rams is an array while sheeps is one String. The reply is an ErrorBean.
     */
    public void insertBreedingSheep(String[] rams, String sheeps, Subscriber<ErrorBean> subscriber) {
        Observable<BaseResult<ErrorBean>> baseResultObservable = breedingService.breedingInsertSheep(rams,sheeps);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is fattenFoldSet, and it takes the whole TurnFattenFoldVo.
     */
    public void setFattenFold(TurnFattenFoldVo turnFattenFoldVo, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService.fattenFoldSet(turnFattenFoldVo);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * bigStageSheepType is an int.
     */
    public void getNoDistrictList(int bigStageSheepType, Subscriber<DistrictShedResult> subscriber) {
        Observable<BaseResult<DistrictShedResult>> baseResultObservable = farmService.getNoDistrictList(bigStageSheepType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Four Strings after carNumber, then isPrivateCar.
     */
    public void insertCarMessage(String carNumber, String carModel, String carColour, String mannedNumber, String carBrand, boolean isPrivateCar,
                                       Subscriber<CarInsertResult> subscriber) {
        Observable<BaseResult<CarInsertResult>> baseResultObservable = carManagementService.insertCarMessage(carNumber,carModel,carColour,mannedNumber,carBrand,isPrivateCar);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * normalTimes and afterTimes are Long lists sent as given.
     */
    public void preBatchSetup(String batchId, String stageId, String batchName, List<Long> normalTimes, List<Long> afterTimes, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.preBatchSetup(batchId,stageId,batchName,normalTimes,afterTimes);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The id list goes to reportOperation.
     */
    public void reportOperation(List<String> abnorIds, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = patternWholeService.reportOperation(abnorIds);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * One test id goes to selectCheckSheeps.
     */
    public void selectCheckSheeps(String testId, Subscriber<CheckSheep> subscriber) {
        Observable<BaseResult<CheckSheep>> baseResultObservable = sheepDynamicService.selectCheckSheeps(testId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The EwePerformanceVo is the whole body.
     */
    public void selectEweScoreComprehensive(EwePerformanceVo ewePerformanceVo, Subscriber<EweScoreBean> subscriber) {
        Observable<BaseResult<EweScoreBean>> baseResultObservable = analysisService.selectEweScoreComprehensive(ewePerformanceVo);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. The result is a NuTrientList.
     */
    public void selectNutrient(Subscriber<NuTrientList> subscriber) {
        Observable<BaseResult<NuTrientList>> baseResultObservable = materialService.selectNutrient();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. The result is a V2ShedResult.
     */
    public void selectSheepShedDistribution(Subscriber<V2ShedResult> subscriber) {
        Observable<BaseResult<V2ShedResult>> baseResultObservable = patternWholeService.selectSheepShedDistribution();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * startTime and endTime are primitive longs, so the caller must always supply numbers.
     * breedingType is boxed and may be null.
     */
    public void getSheepBreedingMoreMessage(long startTime, long endTime, String ramCategoryId, String eweCategoryId, Byte breedingType, int listType, Subscriber<BreedingChartBatchResult> subscriber) {
        Observable<BaseResult<BreedingChartBatchResult>> observable = reportService.sheepBreedingMoreMessage(startTime,endTime,ramCategoryId,eweCategoryId,breedingType,listType);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * planleaseDate and leaseRate are boxed Longs, and breedingEwes is an array.
     */
    public void updateMatingPlan(String matingPlanId, String[] breedingEwes, String leaseExamine,
        String notLeaseExamine, Long planleaseDate, Long leaseRate, String matingFoldCode,
        Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = breedingService
            .updateMatingPlan(matingPlanId, breedingEwes, leaseExamine, notLeaseExamine, planleaseDate, leaseRate,
                matingFoldCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The one label goes to farmService.addFeeding.
     */
    public void addFeeding(String feedingLabel, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.addFeeding(feedingLabel);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Calls breedingService.list with foldId.
     */
    public void getSheepCodeWithBreedingTimeList(String foldId, Subscriber<SheepCodeWithBreedingTimeListResult> subscriber) {
        Observable<BaseResult<SheepCodeWithBreedingTimeListResult>> baseResultObservable = breedingService.list(foldId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * foldId then sheepCode, both Strings.
     */
    public void filterSaleSheepList(String foldId, String sheepCode, Subscriber<SheepListResult> subscriber) {
        Observable<BaseResult<SheepListResult>> baseResultObservable = sheepDynamicService.filterSaleSheepList(foldId,sheepCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * pageNo and limit are forwarded unchanged, so any paging base or size limit is up to the
     * caller.
     */
    public void getNoticeList(int pageNo, int limit, Subscriber<FarmNoticeVoResult> subscriber){
        Observable<BaseResult<FarmNoticeVoResult>> baseResultObservable = appService.getNoticeList(pageNo, limit);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The company name list goes to insertCompany.
     */
    public void insertCompany(List<String> companyName, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = globalService.insertCompany(companyName);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * expectStartTime and expectEndTime are parallel lists sent as given.
     */
    public void prePregnancyDefinition(int breedingBatch, String type, List<String> expectStartTime,
            List<String> expectEndTime, Subscriber<String> subscriber) {
            Observable<BaseResult<String>> baseResultObservable = patternWholeService
                    .prePregnancyDefinition(breedingBatch, type, expectStartTime, expectEndTime);
            subscribeResult(baseResultObservable, subscriber);
    }
    
    public void reportReadPurchaseOrSale(List<String> pregnancyReportBillCode, int billType,
        Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = null;
        // Any other billType, for example 0 or 2, goes to reportReadSale.
        if (billType == 1) {
            //采购单
            baseResultObservable = patternWholeService.reportReadPurchase(pregnancyReportBillCode);
        }else {
            baseResultObservable = patternWholeService.reportReadSale(pregnancyReportBillCode);
        }
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. The result maps a key to lists of FarmParam.
     */
    public void selectCollectItemShowList(Subscriber<Map<String, List<FarmParam>>> subscriber ) {
        Observable<BaseResult<Map<String, List<FarmParam>>>> baseResultObservable = sheepDynamicService.selectCollectItemShowList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * parity, limit and page are adjacent ints after three Strings.
     */
    public void selectEweScoreSingle(boolean isUp, String foldId, String mapName, String sheepCategoryId, int parity, int limit, int page, Subscriber<EweScoreBean> subscriber) {
        Observable<BaseResult<EweScoreBean>> baseResultObservable = analysisService.selectEweScoreSingle(isUp ,foldId,mapName,sheepCategoryId,parity,limit,page);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * todayRestockId is sent as text and time as a long, in that order, to the same service
     * call.
     */
    public void selectOperationEliminationByShed(String reportRestockId, String reportSheepId, String todayRestockId, long time, Subscriber<SheepEliminResult> subscriber) {
        Observable<BaseResult<SheepEliminResult>> baseResultObservable = patternWholeService.selectOperationElimintypedataByShed(reportRestockId,reportSheepId,todayRestockId,time);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. The result is a plain List of Symptom.
     */
    public void selectSheepSymptom(Subscriber<List<Symptom>> subscriber) {
        Observable<BaseResult<List<Symptom>>> baseResultObservable = treatService.selectSheepSymptom();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The time range is primitive and always sent. coreFlock alone may be null.
     */
    public void getSheepBreedingReport(long startTime, long endTime, Byte coreFlock, Subscriber<SheepBreedingReportListResult> subscriber) {
        Observable<BaseResult<SheepBreedingReportListResult>> observable = reportService.sheepBreedingReport(startTime,endTime,coreFlock);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * oldPass then newPass, both Strings, so a swap compiles.
     */
    public void updatePassword(String oldPass, String newPass, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = loginService.updatePassword(oldPass,newPass);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * The list of FeedingAndNum is the whole body.
     */
    public void addFeedingSurplus(List<FeedingAndNum> list, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = farmService.addFeedingSurplus(list);
        subscribeResult(observable, subscriber);
    }
    
    public void naturalEndingByType(String[] sheepCodeList, String[] ramCodeList,
        String turnFoldId, String naturalEndingRemark, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = null;
        // FramType.isGroupingFarm() picks naturalEndingP2, which also receives
        // naturalEndingRemark. The other endpoint, naturalEnding, takes only the two code arrays
        // and turnFoldId.
        if(FramType.isGroupingFarm()){
            baseResultObservable = breedingService
                .naturalEndingP2(sheepCodeList, ramCodeList, turnFoldId,
                    naturalEndingRemark);
        }else{
            baseResultObservable = breedingService.naturalEnding(sheepCodeList, ramCodeList, turnFoldId);
        }
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * arks then endDay, both Strings. getAllSemen calls the no-argument overload.
     */
    public void getAllSemenList(String arks, String endDay, Subscriber<SemenCollectResult> subscriber) {
        Observable<BaseResult<SemenCollectResult>> observable = sheepDynamicService.getAllSemenList(arks,endDay);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * time is a primitive long after the int categoryType.
     */
    public void getOutMaterialTagList(int categoryType, long time, Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> observable = materialService.getOutMaterialTagList(categoryType, time);
        subscribeResult(observable, subscriber);
    }
    
    public void insertDeathSheep(String shedId, String foldId, String sheepId, String sheepCode,
        Long deathTime, String reason, Byte harmlessType, String deathCaseKey, boolean insurance,
        Subscriber<DeathWarm> subscriber) {
        // shedId, foldId, sheepId, sheepCode, reason and deathCaseKey are all Strings, so their
        // relative order must match the service exactly. deathTime and harmlessType are boxed and
        // may be null.
        Observable<BaseResult<DeathWarm>> observable = sheepDynamicService.insertDeathSheep(shedId,foldId,sheepId,sheepCode,deathTime,reason,
            harmlessType,deathCaseKey,insurance);
        subscribeResult(observable, subscriber);
    }
    
    
    /**
     * The service method is spelled pregancyPatch. flag is a primitive boolean.
     */
    public void pregnancyPatch(List<String> ewes, List<String> eweType, boolean flag, Subscriber<String> subscriber){
        Observable<BaseResult<String>> baseResultObservable = pregnancyService.pregancyPatch(ewes,eweType,flag);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Boxed range plus areaId, the same shape as breedingBatchAnalysis.
     */
    public void getReproductionBatchAnalysis(Long startTime, Long endTime, String areaId, Subscriber<BreedingBatchAnalysisResult> subscriber) {
        Observable<BaseResult<BreedingBatchAnalysisResult>> observable = reportService.reproductionBatchAnalysis(startTime,endTime,areaId);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * rams is one String. The result maps a key to one RamSemenException.
     */
    public void selectCollectRamIsException(String rams, Subscriber<Map<String, RamSemenException>> subscriber){
        Observable<BaseResult<Map<String, RamSemenException>>> baseResultObservable = sheepDynamicService.selectCollectRamIsException(rams);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * type then sheepCode, both Strings.
     */
    public void selectSheepScore(String type, String sheepCode, Subscriber<EweProductionScoreResult> subscriber) {
        Observable<BaseResult<EweProductionScoreResult>> observable = sheepService.selectSheepScore(type,sheepCode);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * time is a primitive long, then shedId and the int operateStatusId.
     */
    public void selectOperationTypeDataByShed(long time, String shedId,int operateStatusId,Subscriber<OperationRecordResult> subscriber){
        Observable<BaseResult<OperationRecordResult>> baseResultObservable = patternWholeService.selectOperationtypedataByShed(time,shedId,operateStatusId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The result maps a key to lists of Strings.
     */
    public void selectSheepSysExceptionReasons(String sheelCode, Subscriber<Map<String,List<String>>> subscriber){
        Observable<BaseResult<Map<String,List<String>>>> baseResultObservable = globalService.selectSheepSysExceptionReasons(sheelCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * sheepType is boxed and may be null.
     */
    public void updateSheepBreedingReport(long startTime, long endTime, Byte sheepType, Subscriber<V2SheepBreedingReuslt> subscriber) {
        Observable<BaseResult<V2SheepBreedingReuslt>> observable = reportService.sheepBreedingReportUpdate(startTime,endTime,sheepType);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Four Strings in order: id, name, content, note.
     */
    public void updatePrescription(String prescriptionId, String prescriptionName, String content, String note, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = treatService.updatePrescription(prescriptionId,prescriptionName,content,note);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * weak and selfEdit are boxed Booleans and may be null. sex is a primitive byte and
     * always has a value.
     */
    public void addGenerateLambSheepCode(String sheepCode, Boolean weak, Boolean selfEdit, byte sex,Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = globalService.addGenerateLambSheepCode(sheepCode,weak,selfEdit,sex);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Calls breedingNaturalEndingEwe with foldId.
     */
    public void getSheepCodeBreedingNaturalEnding(String foldId, Subscriber<SheepListResult> subscriber) {
        Observable<BaseResult<SheepListResult>> observable = breedingService.breedingNaturalEndingEwe(foldId);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * No-argument overload of getAllSemenList.
     */
    public void getAllSemen(Subscriber<SemenCollectResult> subscriber) {
        Observable<BaseResult<SemenCollectResult>> observable = sheepDynamicService.getAllSemenList();
        subscribeResult(observable, subscriber);
    }
    
    /**
     * keyName goes to getParamValueByParamSetting.
     */
    public void getParamValueByParamSetting(String keyName, Subscriber<Map<String, FarmParam>> subscriber) {
        Observable<BaseResult<Map<String, FarmParam>>> baseResultObservable = globalService.getParamValueByParamSetting(keyName);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * disinfectionReason and innerOuter are both Bytes and are separated only by a String.
     * Putting them in the wrong order compiles but stores a reason as a unit.
     */
    public void insertDisinfection(int dilutionRatio, Float dose, String disinfectantId,
                                                      Byte disinfectionReason, String shedId, Byte innerOuter, String passagewayId, long time,
                                                      Subscriber<String> subscriber) {
        // Eight arguments go by position in signature order. dose is a boxed Float
        // and may be null, while time is a primitive long.
        Observable<BaseResult<String>> baseResultObservable = farmService.insertDisinfection(dilutionRatio,dose,disinfectantId,disinfectionReason,shedId,innerOuter,passagewayId,time);
        subscribeResult(baseResultObservable, subscriber);
    }
    /**
     * Boxed range plus sheepCode. The result maps a key to lists of V3PregnancyAnalyse.
     */
    public void getPregnancyBatchAnalysis(Long startTime, Long endTime, String sheepCode, Subscriber<Map<String, List<V3PregnancyAnalyse>>> subscriber) {
        Observable<BaseResult<Map<String, List<V3PregnancyAnalyse>>>> observable = reportService.pregnancyBatchAnalysis(startTime,endTime,sheepCode);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * ruleId is a primitive long and dose a float. sheepCodes is one String.
     */
    public void startEpidemic(String type, String date, List<String> itemId, long ruleId, float dose,
        String sheepCodes, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService
            .startEpidemic(type, date, itemId, ruleId, dose, sheepCodes);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled selectComSaleSituaction.
     */
    public void selectComSaleSituation(long startTime, Subscriber<Map<String, List<CompanySaleSituation>>> subscriber) {
        Observable<BaseResult<Map<String, List<CompanySaleSituation>>>> observable = patternWholeService.selectComSaleSituaction(startTime);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * startTime and endTime are boxed and may be null. Both are sent unchanged.
     */
    public void selectExpenditureAnalysis(Long startTime, Long endTime,
        Subscriber<ExpenditureAnalysisList> subscriber) {
        Observable<BaseResult<ExpenditureAnalysisList>> observable = analysisService.selectExpenditureAnalysis(startTime,endTime);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * farmType is sent as a raw int index. The service reads it by position, so a change to
     * the order of the spinner's entries changes what is requested.
     */
    public void selectOtherTrendData(String farms, int farmType, long startTime,
                                                   long endTime, Subscriber<OtherContrastBean> subscriber) {
        Observable<BaseResult<OtherContrastBean>> baseResultObservable = patternWholeService.selectOtherTrendData(farms,farmType,startTime,endTime);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The illness log id goes to selectSheepTherapeuticHistory. The result is a plain List of
     * Treat.
     */
    public void selectSheepTherapeuticHistory(String illLogId, Subscriber<List<Treat>> subscriber) {
        Observable<BaseResult<List<Treat>>> observable = treatService.selectSheepTherapeuticHistory(illLogId);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * coreFlock is boxed and may be null.
     */
    public void getSheepCanBreedingReport(Byte coreFlock, Subscriber<SheepCanBreedingReportListResult> subscriber) {
        Observable<BaseResult<SheepCanBreedingReportListResult>> observable = reportService.sheepCanBreedingReport(coreFlock);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Nineteen fields follow. Many neighbours share a type, for example the String block from
     * sheepId to straitAddress and the Byte block from sheepSex to collectItem. A misordered
     * call still compiles.
     */
    public void updateSheep(String sheepCode,String sheepId,String newSheepCode,String sheepCategoryId,String imgAddress,String drawlDate,String sheepMark,String straitAddress,Byte sheepSex,Byte improve,Byte characterBirth,Byte breeds,
                                       Byte collectItem,Long birthTime,Float birthWeight,Byte gender,Integer produceCount,Byte sheepSource,String producingArea,
                                       Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = sheepService.updateSheep(sheepCode,sheepId,newSheepCode,sheepCategoryId,imgAddress,drawlDate,sheepMark,straitAddress,sheepSex,improve,characterBirth,breeds
            ,collectItem,birthTime,birthWeight,gender,produceCount,sheepSource,producingArea);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * The service method is spelled addGenerateMssage.
     */
    public void addGenerateMessage(String sheepId, boolean addDownload, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = newHomeService.addGenerateMssage(sheepId,addDownload);
        subscribeResult(observable, subscriber);
    }
    
    //公羊自然淘汰
    public void naturalEndingRam(String naturalEndingGroup, String naturalEndingType,
        String naturalEndingRemark, Subscriber<String> subscriber) {
        // Three Strings in order: group, type, remark.
        Observable<BaseResult<String>> baseResultObservable = breedingService
            .naturalEndingRam(naturalEndingGroup, naturalEndingType, naturalEndingRemark);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * No arguments. The result is a KeyValue222Result.
     */
    public void getAnalysisBigStageSheepType(Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> observable = globalService.getAnalysisBigStageSheepType();
        subscribeResult(observable, subscriber);
    }
    
    /**
     * No arguments. The result is a PedigreeBeanResult.
     */
    public void getPedigreeList(Subscriber<PedigreeBeanResult> subscriber){
        Observable<BaseResult<PedigreeBeanResult>> baseResultObservable = globalService.getPedigreeList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * userId is an array and is passed unchanged. insertBindShedList sends a List instead.
     */
    public void insertDistrictMember(String areaId, String[] userId, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = globalService.insertDistricMember(areaId,userId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Calls pregnancyService.count with no arguments.
     */
    public void getPregnancyCount(Subscriber<SheepShedListResult> subscriber) {
        Observable<BaseResult<SheepShedListResult>> observable = pregnancyService.count();
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Same as startEpidemic with six values, plus an itemType list right after itemId.
     */
    public void startEpidemicNew(String type, String date, List<String> itemId, List<String> itemType, long ruleId, float dose,
        String sheepCodes, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService
            .startEpidemicNew(type, date, itemId, itemType, ruleId, dose, sheepCodes);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    
    /**
     * The summary is a String and the total a double.
     */
    public void selectCompanyEconomicDetailRead(String companyEconomicSituationStr, double afterReadSaleExpensesTotal, Subscriber<String> subscriber){
        Observable<BaseResult<String>> baseResultObservable = patternWholeService.selectCompanyEconomicDetailRead(companyEconomicSituationStr,afterReadSaleExpensesTotal);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The service method is spelled selectFarmL2Areaist.
     */
    public void selectFarmL2Area(String farmId, Subscriber<KeyValue222Result> subscriber){
        Observable<BaseResult<KeyValue222Result>> baseResultObservable = sheepService.selectFarmL2Areaist(farmId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * outIs is a primitive boolean, so the service always gets true or false. materialBranchIdList is
     * forwarded as the same list reference.
     */
    public void selectOutLossData(int categoryType, String outTypeId, long date, boolean outIs, List<String> materialBranchIdList, Subscriber<Map<String, List<MaterialOutTypeMessageVo>>> subscriber){
        Observable<BaseResult<Map<String, List<MaterialOutTypeMessageVo>>>> baseResultObservable = materialService.selectOutLossData(categoryType, outTypeId, date, outIs, materialBranchIdList);
        subscribeResult(baseResultObservable, subscriber);
    }

    /**
     * time is boxed, as in requestShedFeedingData.
     */
    public void getSheetFeedingData(Long time, Subscriber<SheetFeedingMaterial> subscriber) {
        Observable observable = reportService.selectSheetFeedingData( time);
        subscribeResult(observable, subscriber);
    }

    /**
     * The category id goes to sheepCanSellCount.
     */
    public void getCountSheepCanSell(String sheepCategoryId, Subscriber<WaitSellCountResult> subscriber) {
        Observable observable = reportService.sheepCanSellCount(sheepCategoryId);
        subscribeResult(observable, subscriber);
    }

    /**
     * All three codes are Strings passed positionally, so the order weakSheepCodes, sheepCode,
     * type must match the service.
     */
    public void updateWeakLambEarTags(String weakSheepCodes, String sheepCode, String type, Subscriber<Map<String,String>> subscriber) {
        Observable observable = sheepService.updateWeakLambEarTag(weakSheepCodes, sheepCode,type);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls farmService.addGroup with the name and the int order.
     */
    public void addFarmGroup(String areaName, int orders, Subscriber<String> subscriber) {
        Observable observable = farmService.addGroup(areaName,orders);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is a BreedingRamSchedulResult.
     */
    public void getBreedingRamScheduling(Subscriber<BreedingRamSchedulResult> subscriber) {
        Observable observable = sheepDynamicService.breedingRamScheduling();
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled getBatchpregnancyList.
     */
    public void getBatchPregnancyList(boolean flag, Subscriber<BatchMessageWithSheepCodeResult> subscriber) {
        Observable observable = pregnancyService.getBatchpregnancyList(flag);
        subscribeResult(observable, subscriber);
    }

    /**
     * schedule is an int before the farm id list.
     */
    public void getReportHomeData(int schedule, List<String> farmIds,Subscriber<Map<String,String>> subscriber) {
        Observable observable = newHomeService.getReportFormHomeData(schedule,farmIds);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls insertEliminateSheep with farmId and the id array. The reply is typed Object.
     */
    public void addEliminateSheep(String farmId, String[] sheepId, Subscriber<Object> subscriber) {
        Observable observable = sheepDynamicService.insertEliminateSheep(farmId,sheepId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled countSanFaile.
     */
    public void countSanFailPregnancy(Subscriber<FailPregnancyShedVo> subscriber) {
        Observable observable = pregnancyService.countSanFaile();
        subscribeResult(observable, subscriber);
    }

    /**
     * This eight-argument overload goes to startEpidemicP. treatTime is a primitive long and
     * treatDrugDose a float.
     */
    public void startEpidemic(String diseaseName, int diseaseType, String farmId, String treatDrugName, String earTags, long treatTime, float treatDrugDose, String treatDrugUnit, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.startEpidemicP(diseaseName, diseaseType, farmId, treatDrugName, earTags, treatTime, treatDrugDose, treatDrugUnit);
        subscribeResult(observable, subscriber);
    }

    /**
     * type is boxed. getCompanyIncome sends a long to a method of the same name and expects an
     * IncomeResult.
     */
    public void getCompanyEconomicListByType(Byte type, Subscriber<DetailAndMoneyResult> subscriber) {
        Observable observable = patternWholeService.selectCompanyEconomicList(type);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls sheepService.selectFarmList, unlike getFarmList on newHomeService.
     */
    public void getFarmList2(Subscriber<KeyValue222Result> subscriber) {
        Observable observable = sheepService.selectFarmList();
        subscribeResult(observable, subscriber);
    }

    /**
     * havePmFather is a primitive flag.
     */
    public void getPmSheepList(String sheepId, String sheepCode, boolean havePmFather, Subscriber<SheepCoreLibResult> subscriber) {
        Observable observable = sheepService.selectPMSheep(sheepId, sheepCode, havePmFather);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled selectShemeProjectDetail.
     */
    public void getSchemeProjectDetail(String schemeId, String projectId, Subscriber<SchemeProjectDetailResult> subscriber) {
        Observable observable = breedingService.selectShemeProjectDetail(schemeId,projectId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls categoryService.select. getAllCategoryList calls selectAll.
     */
    public void getFarmCategoryList(Subscriber<FarmCategoryListResult> subscriber) {
        Observable observable = categoryService.select();
        subscribeResult(observable, subscriber);
    }

    /**
     * showTitle is sent as an int here, while getSheepCategoryParam narrows it to a byte.
     */
    public void updateSheepCategoryParams(List<SheepCategoryParam> sheepCategoryParams, String sheepCategoryId,int showTitle, Subscriber<String> subscriber) {
        Observable observable = farmService.updateSheepCategoryParam(sheepCategoryParams,sheepCategoryId,showTitle);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls addMaterial with name, category id and note.
     */
    public void saveMaterial(String materialName, String materialCategoryId, String note, Subscriber<String> subscriber) {
        Observable observable = materialService.addMaterial(materialName,materialCategoryId,note);
        subscribeResult(observable, subscriber);
    }

    /**
     * The parameter type is ProgressSubscriber rather than Subscriber, so callers must pass that
     * subclass.
     */
    public void getBreedingStageListType(ProgressSubscriber<Map> mapProgressSubscriber) {
        Observable observable = farmService.breedingStageListType();
        subscribeResult(observable, mapProgressSubscriber);
    }

    /**
     * No arguments. getBatchFoldDistribution narrows the result to a farm.
     */
    public void getBatchShedDistribution(Subscriber<BatchShedResult> subscriber) {
        Observable observable = reportService.getBatchSheepShedDistribution();
        subscribeResult(observable, subscriber);
    }

    /**
     * Same two arguments as getReportHomeData, sent to the exception endpoint.
     */
    public void getReportExceptionData(int schedule, List<String> farmIds,Subscriber<Map<String,List<EnumKeyValue>>> subscriber) {
        Observable observable = newHomeService.getReportFormHomeExceptionData(schedule,farmIds);
        subscribeResult(observable, subscriber);
    }

    /**
     * treatDrugDose and sickSheep are boxed and may be null.
     */
    public void addEpidemicDrug(String medicineId, Float treatDrugDose, Integer sickSheep, String branchNum, String materialBranchId, String goodsName, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.insertEpidemicDrug(medicineId,treatDrugDose,sickSheep,branchNum,materialBranchId,goodsName);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls pregnancyService.countSan with no arguments.
     */
    public void countSanSheep(Subscriber<SheepShedListResult> subscriber) {
        Observable observable = pregnancyService.countSan();
        subscribeResult(observable, subscriber);
    }

    public void createCompany(String compName, int type, String contact, String compAddress, String mobilePhone, String telPhone, String contactAddress, Subscriber<String> subscriber) {
        // The service takes the arguments in a different order from this method: compName, compAddress,
        // contactAddress, telPhone, mobilePhone, contact, type. Five of them are Strings, so a swapped
        // pair still compiles; match them by name whenever either signature changes.
        Observable observable = sheepDynamicService.addNewCompany(compName,compAddress,contactAddress,telPhone,mobilePhone,contact,type);
        subscribeResult(observable, subscriber);
    }

    /**
     * Same service method name as getCompanyEconomicListByType, but with a long argument and an
     * IncomeResult subscriber.
     */
    public void getCompanyIncome(long type, Subscriber<IncomeResult> subscriber) {
        Observable observable = patternWholeService.selectCompanyEconomicList(type);
        subscribeResult(observable, subscriber);
    }

    /**
     * The company String goes to selectFarmListByCompanyId.
     */
    public void getFarmListByCompany(String company, Subscriber<FarmInfoListResult> subscriber) {
        Observable observable = patternWholeService.selectFarmListByCompanyId(company);
        subscribeResult(observable, subscriber);
    }

    /**
     * Sheep code form of getPmSheepList.
     */
    public void getPmSheepListByCode(String sheepCode, Subscriber<SheepShedListResult> subscriber) {
        Observable observable = sheepService.selectPMSheepList(sheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. cashmereThinStructure takes a stage and returns the same StageBean type.
     */
    public void getStage(Subscriber<StageBean> subscriber) {
        Observable observable = sheepService.selectStage();
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is an AllCategoryListResult.
     */
    public void getAllCategoryList(Subscriber<AllCategoryListResult> subscriber) {
        Observable observable = categoryService.selectAll();
        subscribeResult(observable, subscriber);
    }

    /**
     * Goes to carManagementService.updateUserMessage. sex is an int.
     */
    public void updateUserInfo(String phone, String realname, String memo, int sex, Subscriber<String> subscriber) {
        Observable observable = carManagementService.updateUserMessage(phone,realname,memo,sex);
        subscribeResult(observable, subscriber);
    }

    /**
     * isSmall picks one of two endpoints with different inputs. True updates with name and
     * categoryTypeId and ignores categoryType. False adds with name and categoryType and ignores categoryTypeId.
     */
    public void saveMaterialByFlag(String name, int categoryType, String categoryTypeId, boolean isSmall, Subscriber<String> subscriber) {
        Observable observable ;
        if (isSmall) {
            observable = materialService.updateMaterialNew(name,categoryTypeId);
        } else {
            observable = materialService.addMaterialNew(name,categoryType);
        }

        subscribeResult(observable, subscriber);
    }

    /**
     * exceptionType is boxed and may be null.
     */
    public void cancelExceptionRecord(String sheepId,String sheepCode, Long exceptionType, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelExceptionSheep(sheepId, sheepCode,exceptionType);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls getBindShedListByBuserId. insertBindShedList writes the same bindings.
     */
    public void getBoundShedList(String districtMemberUserId, Subscriber<KeyValue222Result> subscriber) {

            Observable observable = globalService.getBindShedListByBuserId(districtMemberUserId);
            subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is a HomePageMaterial.
     */
    public void getReportMaterialData(Subscriber<HomePageMaterial> subscriber) {
        Observable observable = newHomeService.getReportFormHomeMaterialData();
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is getSheepCashmere.
     */
    public void getSheepCashmereInfo(String sheepId,String sheepCode, Subscriber<SheepInfoCashmereBean> subscriber) {
        Observable observable = sheepService.getSheepCashmere(sheepId,sheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * exceptionType and value are boxed and may be null.
     */
    public void addExceptionSheep(Byte exceptionType, String foldId, String sheepId, String sheepCode, Long value, String note, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.insertExceptionSheep(exceptionType, foldId, sheepId, sheepCode, value, note);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls pregnancyService.list with farmId.
     */
    public void listSheepByBreedingType(String farmId, Subscriber<SheepWithBreedingTypeListResult> subscriber) {
        Observable observable = pregnancyService.list(farmId);
        subscribeResult(observable, subscriber);
    }

    /**
     * pagerMode is a primitive long.
     */
    public void getRamSpermList(long pagerMode, Subscriber<RamSemeListResult> subscriber) {
        Observable observable = patternWholeService.selectRamSpermList(pagerMode);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The service method is spelled selectCompanyReviewdReadList.
     */
    public void getReviewedCompanyList(Subscriber<ReviewdReadCompanyList> subscriber) {
        Observable observable = patternWholeService.selectCompanyReviewdReadList();
        subscribeResult(observable, subscriber);

    }

    /**
     * date is boxed and may be null.
     */
    public void getFarmLockList(Long date, Subscriber<Map<String, List<CompanyVo>>> subscriber) {
        Observable observable = sheepDynamicService.selectFarmLockList(date);
        subscribeResult(observable, subscriber);
    }

    /**
     * sheepCode then farmId, both Strings.
     */
    public void getPedigreeBySheepCode(String sheepCode, String farmId, Subscriber<Map> subscriber) {
        Observable observable = farmService.selectPedigreeBySheepCode(sheepCode,farmId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls selectStageBatchListOut with ram and winter.
     */
    public void getStageBatchList(String ram, boolean winter, Subscriber<BatchCountVoResult> subscriber) {
        Observable observable = farmService.selectStageBatchListOut(ram,winter);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled sheepFlockStucture.
     */
    public void getSheepFlockStructure(String sheepCategoryId, Subscriber<SheepStructureVoResult> subscriber) {
        Observable observable = reportService.sheepFlockStucture(sheepCategoryId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Uses the shared fileService, so this upload runs without an UploadInterceptor, unlike the
     * multipart methods.
     */
    public void uploadUserAvatar(String avatar, Subscriber<String> subscriber) {
        Observable observable = fileService.uploadAvatar(avatar);
        subscribeResult(observable, subscriber);
    }

    /**
     * Uses the same isSmall convention as saveMaterialByFlag, but here categoryType is sent only on
     * the add path. The update path sends just userCode and commonDDContent.
     */
    public void saveMaterialSmall(String userCode, String commonDDContent, boolean isSmall, String categoryType, Subscriber<String> subscriber) {
        Observable observable;
        if (isSmall)
            observable = materialService.updateMaterialSmallNew(userCode,commonDDContent);
        else
            observable = materialService.addMaterialSmallNew(userCode,commonDDContent,categoryType);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is cancelProposedEli, and it takes the id array.
     */
    public void cancelProposedEliminations(String[] sheepIds, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelProposedEli(sheepIds);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled getBreedDatlongaCom.
     */
    public void getBreedingCompanyMap(long companyReviewRead, Subscriber<Map<String,List<CompanyBreeding>>> subscriber) {
        Observable observable = patternWholeService.getBreedDatlongaCom(companyReviewRead);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled getSelfPermeissions. The result is a HomePermssionAndType.
     */
    public void getSelfPermissions(Subscriber<HomePermssionAndType> subscriber) {
        Observable observable = loginService.getSelfPermeissions();
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls insertFarmCategory with the id array.
     */
    public void addFarmCategories(String[] sheepCategoryIds, Subscriber<String> subscriber) {
        Observable observable = farmService.insertFarmCategory(sheepCategoryIds);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls pregnancyService.listSan with farmId.
     */
    public void listSanSheep(String farmId, Subscriber<SheepCodeWithEndBreedingTimeListResultSan> subscriber) {
        Observable observable = pregnancyService.listSan(farmId);
        subscribeResult(observable, subscriber);
    }

    /**
     * type is an int. The result is a MaterialCompanyVo.
     */
    public void getCompanyList(int type, Subscriber<MaterialCompanyVo> subscriber) {
        Observable observable = sheepDynamicService.selectCompanyList(type);
        subscribeResult(observable, subscriber);
    }

    /**
     * The flag and type ints are adjacent. reasonName is a boxed Boolean and may be null.
     */
    public void getContinuousAbortion(int abortionFlag, int faildType, Boolean reasonName, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable observable = breedingService.selectContinuAbortion(abortionFlag,faildType,reasonName);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled selectFarmSheepStateDis.
     */
    public void getFarmSheepStateDistribution(Subscriber<FarmSheepStateResult> subscriber) {
        Observable observable = patternWholeService.selectFarmSheepStateDis();
        subscribeResult(observable, subscriber);
    }

    /**
     * The String goes to selectPedigreeEweByFold.
     */
    public void getPedigreeEweByFold(String reasonName, Subscriber<PedigreeWinthEweResult> subscriber) {
        Observable observable = farmService.selectPedigreeEweByFold(reasonName);
        subscribeResult(observable, subscriber);
    }

    /**
     * Multipart upload of a single travel document part together with the transport fields;
     * start, mapType and startMileage go through as primitives.
     */
    public void uploadTravelFiles(String carId, boolean start, int mapType, String startAddress,
                                  String endAddress, float startMileage, MultipartBody.Part partArrayList,
                                  UploadInterceptor uploadInterceptor, Subscriber<InsertMessageSuccess> subscriber) {

        // A new Retrofit and FileService are built for this call, so the interceptor applies to
        // this upload only.
        Observable observable = createRetrofit(uploadInterceptor).create(FileService.class).uploadMultipleFileTravel(carId,start,mapType,startAddress,endAddress,startMileage, partArrayList);
        subscribeResult(observable, subscriber);
    }

    /**
     * Four adjacent primitive booleans after the byte list. foldId is a boxed Byte.
     */
    public void getStageList(List<Byte> bytes, boolean havaChild, boolean isOutSell, boolean queryEmptySheep, boolean isMapSeperate, Byte foldId, Subscriber<SheepStageResult> subscriber) {
        Observable observable = farmService.selectStageList(bytes,havaChild,isOutSell,queryEmptySheep,isMapSeperate,foldId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled sheepFlockStuctureNew.
     */
    public void getSheepFlockStructureNew(Subscriber<KeyValue222Result> subscriber) {
        Observable observable = reportService.sheepFlockStuctureNew();
        subscribeResult(observable, subscriber);
    }

    /**
     * planTime and remindTime are boxed Longs forwarded in that order, together with the breedingEwes
     * array and note.
     */
    public void saveMatingPlan(String[] breedingEwes, String foldId, String ramCode, Long planTime, Long remindTime, String note, Subscriber<String> subscriber) {
        Observable observable = breedingService.addMatingPlan(breedingEwes,foldId,ramCode,planTime, remindTime,note);
        subscribeResult(observable, subscriber);
    }

    /**
     * Opposite of requestReceivedSheepFlow for the same log id.
     */
    public void cancelSheepFlow(String turnShedLogId, Subscriber<Map<String, String>> subscriber) {
        Observable observable = patternWholeService.cancelSheepFlow(turnShedLogId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The String goes to getBreedRamSheepMessgeSimpleByCode. The result maps a key to one
     * BreedingRAMMessage.
     */
    public void getRamSheepMessageByCode(String throwOutTime, Subscriber<Map<String, BreedingRAMMessage>> subscriber) {
        Observable observable = globalService.getBreedRamSheepMessgeSimpleByCode(throwOutTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * The String goes to getShedListByAreaId.
     */
    public void getShedListByArea(String userCode, Subscriber<ShedListResult> subscriber) {
        Observable observable = globalService.getShedListByAreaId(userCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * The Farm is the whole body.
     */
    public void addFarmMessage(Farm farm, Subscriber<String> subscriber) {
        Observable observable = newHomeService.insertFarmMessage(farm);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is listSanAction.
     */
    public void listSanActions(String farmId, Subscriber<StringListResult> subscriber) {
        Observable observable = pregnancyService.listSanAction(farmId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled selecBigtMaterialTypeByType.
     */
    public void getBigMaterialTypeByType(int categoryType, Subscriber<KeyValue222Result> subscriber) {
        Observable observable = materialService.selecBigtMaterialTypeByType(categoryType);
        subscribeResult(observable, subscriber);
    }

    /**
     * Same shape as getContinuousAbortion, but a different endpoint.
     */
    public void getContinuousBreedingFail(int abortionFlag, int faildType, Boolean reasonName, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable observable = breedingService.selectContinuBreedingFail(abortionFlag,faildType,reasonName);
        subscribeResult(observable, subscriber);
    }

    /**
     * The flag is sent to selectFarmTurnList.
     */
    public void getFarmTurnList(boolean selctAll, Subscriber<FarmListResult> subscriber) {
        Observable observable = patternWholeService.selectFarmTurnList(selctAll);
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is a FoldPedigreeWithResult.
     */
    public void getPedigreeFold(Subscriber<FoldPedigreeWithResult> subscriber) {
        Observable observable = farmService.selectPedigreeFold();
        subscribeResult(observable, subscriber);
    }

    /**
     * Two boxed Bytes, then the Byte list.
     */
    public void getStageListOut(Byte aByte, Byte aByte1, List<Byte> reasonCode, Subscriber<StageCountVoResult> subscriber) {
        Observable observable = farmService.selectStageListOut(aByte,aByte1,reasonCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * isDefiniding true defines a fold using every input. False cancels and sends only
     * foldId and amount, so type, foldIndex and ewesId are ignored on that path.
     */
    public void saveSheepFoldDefinition(String foldId, int type, int foldIndex, String ewesId, long amount, boolean isDefiniding, Subscriber<String> subscriber) {
        Observable observable;
        if(isDefiniding){
            observable = patternWholeService.sheepFoldDenfinition(foldId,type,foldIndex,ewesId,amount);
        }else{
            observable = patternWholeService.sheepFoldCancelDenfinition(foldId,amount);
        }

        subscribeResult(observable, subscriber);
    }

    public void uploadTravelEndFiles(String carDrivingRecordId, String carOutReason, String note, String endAddress, float endMileage, MultipartBody.Part file, UploadInterceptor uploadInterceptor, Subscriber<String> subscriber) {
        // Like uploadTravelFiles, a fresh Retrofit is built per call, carrying the given
        // interceptor.
        Observable observable = createRetrofit(uploadInterceptor).create(FileService.class).uploadMultipleFileTravelEnd(carDrivingRecordId,carOutReason,note,endAddress,endMileage, file);
        subscribeResult(observable, subscriber);
    }

    /**
     * Boxed range plus an int type. The result is an untyped map.
     */
    public void getBreedingGroupChanges(Long startTime, Long endTime, int type, Subscriber<Map<String, Object>> subscriber) {
        Observable observable = reportService.getBreedingGroupChangeDatas(startTime,endTime,type);
        subscribeResult(observable, subscriber);
    }

    /**
     * The arguments, including index and availability, go to addMeasureAllList in exactly this
     * order.
     */
    public void addMeasureList(String[] v2CustomKeyVoList, String customId, String customName, Byte type, String note, boolean availability, int index, Subscriber<MeasureModelResult> subscriber) {
        Observable observable = farmService.addMeasureAllList (v2CustomKeyVoList,customId,customName,type,note,availability,index);
        subscribeResult(observable, subscriber);
    }

    /**
     * The String goes to cancelSysExceptionById.
     */
    public void cancelSysException(String reasonName, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelSysExceptionById(reasonName);
        subscribeResult(observable, subscriber);
    }

    /**
     * farmId goes to getSheepBatchFoldDistributionNew.
     */
    public void getBatchFoldDistribution(String farmId, Subscriber<BatchFoldResult> subscriber) {
        Observable observable = reportService.getSheepBatchFoldDistributionNew(farmId);
        subscribeResult(observable, subscriber);
    }

    /**
     * json is a prebuilt String body, not an object that Gson would serialise.
     */
    public void addInData(String json,String categoryType, Subscriber<String> subscriber) {
            Observable observable = materialService.insertInData(json,categoryType);
            subscribeResult(observable, subscriber);
    }

    /**
     * Calls advanceList with farmId.
     */
    public void getAdvanceSheepList(String farmId, Subscriber<SheepCodeWithBreedingTypeAdvanceListResult> subscriber) {
        Observable observable = productionService.advanceList(farmId);
        subscribeResult(observable, subscriber);
    }

    /**
     * The service method is spelled selecCompanytRecordSheet. time and date are both primitive
     * longs.
     */
    public void getCompanyRecordSheet(long time, long date, String userCode,String versionCode, Subscriber<ReviewdReadCompanyList> subscriber) {
        Observable observable = patternWholeService.selecCompanytRecordSheet(time, date,userCode,versionCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * Same shape as getContinuousAbortion, sent to selectContinuDeathLamb.
     */
    public void getContinuousDeathLamb(int abortionFlag, int faildType, Boolean reasonName, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable observable = breedingService.selectContinuDeathLamb(abortionFlag,faildType,reasonName);
        subscribeResult(observable, subscriber);

    }

    /**
     * No arguments. The result is a FeedingScheme.
     */
    public void getFeedingProgramme(Subscriber<FeedingScheme> subscriber) {
        Observable observable = materialService.selectFeedingProgramme();
        subscribeResult(observable, subscriber);

    }

    /**
     * No arguments. getPedigreeEweByFold is the ewe-side call.
     */
    public void getPedigreeRam(Subscriber<PedigreeWinthResult> subscriber) {
        Observable observable = farmService.selectPedigreeRam();
        subscribeResult(observable, subscriber);
    }

    /**
     * No arguments. The result is a V2FoldStatusVoResult.
     */
    public void getStateFoldDistribution(Subscriber<V2FoldStatusVoResult> subscriber) {
        Observable observable = patternWholeService.selectStateFoldDistribution();
        subscribeResult(observable, subscriber);
    }

    public void saveFoldDefinition(int type, V2FoldDefinitionVoList pregnancyFoldDefinitionVoList, Subscriber<Map<String, String>> subscriber) {
        // Only a second name for the same list reference. No copy is made.
        V2FoldDefinitionVoList foldDefinitionVoList = pregnancyFoldDefinitionVoList;
        Observable observable = null;
        // Each listed type maps to one fold-definition endpoint. For example, type 2 calls
        // sheepFoldPregnancyDenfinition and type 14 calls sheepFoldEmptyDenfinition.
        if(type == 2){
             observable = patternWholeService.sheepFoldPregnancyDenfinition(foldDefinitionVoList);
        }else if(type == 14){
            observable = patternWholeService.sheepFoldEmptyDenfinition(foldDefinitionVoList);
        }else if(type == 12){
            observable = patternWholeService.sheepFoldTrialDenfinition(foldDefinitionVoList);
        }else if(type == 4){
            observable = patternWholeService.sheepFoldpregnancyBeforeDenfinition(foldDefinitionVoList);
        }else if(type == 5){
            observable = patternWholeService.sheepFoldLaterDenfinition(foldDefinitionVoList);
        }else if(type == 6){
            observable = patternWholeService.sheepFoldWeaningDenfinition(foldDefinitionVoList);
        }else if(type == 8){
            observable = patternWholeService.sheepFoldYoungEweDenfinition(foldDefinitionVoList);
        }else if(type == 7){
            observable = patternWholeService.sheepFoldEmptySheepDenfinition(foldDefinitionVoList);
        }else if(type == 11){
            observable = patternWholeService.sheepFoldBreedingRamDenfinition(foldDefinitionVoList);
        }else if(type == 9){
            observable = patternWholeService.sheepFoldYoungRamDenfinition(foldDefinitionVoList);
        }else if(type == 18 ){
            observable = patternWholeService.sheepFoldEmiliSheepDenfinition(foldDefinitionVoList);
        }else if(type == 19 ){
            observable = patternWholeService.sheepFoldYoungSheepDenfinition(foldDefinitionVoList);
        }else if(type == 20 ){
            observable = patternWholeService.sheepFoldPregnancyPeriodDenfinition(foldDefinitionVoList);
        }else {
            return;
        }
        subscribeResult(observable, subscriber);

    }

    public void uploadFiles(String sheepCode, MultipartBody.Part file, MultipartBody.Part file1, MultipartBody.Part file2, MultipartBody.Part file3, UploadInterceptor uploadListener, Subscriber<String> subscriber) {
        // Four parts go out with the sheep code. A new Retrofit is built so that uploadListener
        // sees this upload.
        Observable observable = createRetrofit(uploadListener).create(FileService.class)
                .uploadMultipleFiles(sheepCode,  file,  file1,  file2,  file3);
        subscribeResult(observable, subscriber);
    }

    /**
     * The news id goes to appService.againNotice.
     */
    public void againNotice(String newsId, Subscriber<String> subscriber) {
        subscribeResult(appService.againNotice(newsId), subscriber);
    }

    /**
     * title then message, both Strings.
     */
    public void saveNotice(String title, String message, Subscriber<String> subscriber) {
        Observable observable = appService.addNotice(title, message);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls cancelEliminateSheeps with the list.
     */
    public void cancelEliminations(List<String> strings, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelEliminateSheeps(strings);
        subscribeResult(observable, subscriber);
    }

    /**
     * Calls loginService.getBreedingSheepExceptionNum.
     */
    public void getBreedingExceptionCount(Subscriber<KeyValue222Result> subscriber) {
        Observable observable = loginService.getBreedingSheepExceptionNum();
        subscribeResult(observable, subscriber);
    }

    /**
     * Boxed range. The result is a KeyValue222Result.
     */
    public void sheepStockLockRecordList(Long startTime, Long endTime, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(sheepDynamicService.sheepStockLockRecordList(startTime, endTime), subscriber);
    }

    /**
     * batchCode, fold and sheepCode are all Strings, in this order.
     */
    public void selectSystemIsRepeatBatchCode(String batchCode, String fold, String sheepCode, Subscriber<IsReapatBatchCode> subscriber) {
        subscribeResult(farmService.selectSystemIsRepeatBatchCode(batchCode, fold, sheepCode), subscriber);
    }

    /**
     * spermTime is a primitive long after the two code arrays and sheepCode.
     */
    public void addPlanCollectionSperm(String[] eweCodeList, String[] ramCodeList, String sheepCode, long spermTime, Subscriber<String> subscriber) {
        subscribeResult(breedingService.addPlanCollectionSperm(eweCodeList, ramCodeList, sheepCode, spermTime), subscriber);
    }

    /**
     * The type code selects the endpoint. Codes 8 and 10 hit the same pregnancy endpoint with
     * stage 1 or 2. Code 6 sends medicineId, and every other code sends containAll instead. Any
     * code not listed returns without subscribing.
     */
    public void getWarningSheepList(int type, Boolean containAll, int shedId, String foldCode, String medicineId, Subscriber<Map<String, List<WarningSheep>>> subscriber) {
        Observable<BaseResult<Map<String, List<WarningSheep>>>> observable;
        switch (type) {
            case 2:
                observable = breedingService.warningDeliverySheepList(containAll, shedId, foldCode);
                break;
            case 4:
                observable = breedingService.warningWeaningSheepList(containAll, shedId, foldCode);
                break;
            case 7:
                observable = breedingService.warningSheepList(containAll, shedId, foldCode);
                break;
            case 8:
                observable = breedingService.warningPregnancySheepList(containAll, shedId, foldCode, 1);
                break;
            case 10:
                observable = breedingService.warningPregnancySheepList(containAll, shedId, foldCode, 2);
                break;
            case 9:
                observable = breedingService.warningBackSheepList(containAll, shedId, foldCode);
                break;
            case 6:
                observable = breedingService.warningEpidemicSheepList(medicineId, shedId, foldCode);
                break;
            default:
                return;
        }
        subscribeResult(observable, subscriber);
    }

    public void getEpidemicWarning(int state, int type, String shedId, Boolean containAll, Subscriber<EpidemicWarningResult> subscriber) {

        Observable<BaseResult<EpidemicWarningResult>> observable;

        // TextUtils.isEmpty is true for both null and "". Either one selects the shed-level
        // endpoints, and any other shedId selects the fold-level ones. Both branches must keep
        // the same set of type codes so that a code behaves alike at shed and fold level.
        if (TextUtils.isEmpty(shedId)) {
            switch (type) {
                case 3:
                    observable = farmService.beforeShedWarning(state);
                    break;
                case 4:
                    observable = farmService.WaitWeaningShedWarning(state);
                    break;
                case 2:
                    observable = farmService.waitDeliveryShedWarning(state, containAll);
                    break;
                case 7:
                    observable = farmService.WaitBreedShedWarning(state, containAll);
                    break;
                case 8:
                    observable = farmService.WaitPregnancyShedWarning(state, 1);
                    break;
                case 10:
                    observable = farmService.WaitPregnancyShedWarning(state, 2);
                    break;
                case 9:
                    observable = farmService.WaitBackShedWarning(state);
                    break;
                default:
                    return;
            }
        } else {
            switch (type) {
                case 3:
                    observable = farmService.beforeFoldWarning(state, shedId);
                    break;
                case 4:
                    observable = farmService.WaitWeaningFoldWarning(state, shedId);
                    break;
                case 2:
                    observable = farmService.waitDeliveryFoldWarning(state, shedId, containAll);
                    break;
                case 7:
                    observable = farmService.WaitBreedFoldWarning(state, shedId, containAll);
                    break;
                case 8:
                    observable = farmService.WaitPregnancyFoldWarning(state, shedId, 1);
                    break;
                case 10:
                    observable = farmService.WaitPregnancyFoldWarning(state, shedId, 2);
                    break;
                case 9:
                    observable = farmService.WaitBackFoldWarning(state, shedId);
                    break;
                default:
                    return;
            }

        }
        subscribeResult(observable, subscriber);
    }

    public void addOtherTask(List<String> taskList, Subscriber<String> subscriber) {
        // The task list goes to analysisService.addOtherTask.
        Observable<BaseResult<String>> observable = analysisService.addOtherTask(taskList);
        subscribeResult(observable, subscriber);
    }

    public void selectFoldByTagUid(String tagUid, Subscriber<FoldResult> subscriber) {
        // Fold lookup by tag UID, the fold counterpart of selectSheepByTagUid.
        Observable<BaseResult<FoldResult>> observable = patternWholeService.selectFoldByTagUid(tagUid);
        subscribeResult(observable, subscriber);
    }

    public void getContanctMessage(Subscriber<ContanctMessage> subscriber) {
        // No arguments. The result is a ContanctMessage.
        Observable<BaseResult<ContanctMessage>> observable = newHomeService.getContanctMessage();
        subscribeResult(observable, subscriber);
    }


    /**
     * type is an int. The result maps a key to one SystemExceptionSheepMessage.
     */
    public void checkSheepSysExceptionBySheepId(String sheepId, int type, Subscriber<Map<String, SystemExceptionSheepMessage>> subscriber) {
        Observable<BaseResult<Map<String, SystemExceptionSheepMessage>>> checkSheepSysExceptionBySheepId = globalService.checkSheepSysExceptionBySheepId(sheepId, type);
        subscribeResult(checkSheepSysExceptionBySheepId, subscriber);
    }

    //查询怀孕间距异常
    public void selectFetalDistanceNew(int dayNum, int distance, String type, Boolean gender, Subscriber<FetalDistanceExceptionReuslt> subscriber) {
        // dayNum and distance are adjacent ints. gender is a boxed Boolean.
        Observable<BaseResult<FetalDistanceExceptionReuslt>> observable = breedingService.selectFetalDistanceNew(dayNum, distance, type, gender);
        subscribeResult(observable, subscriber);
    }

    // 获取后续怀孕列表
    public void getLaterPregnancyList(Subscriber<V2DateVoResult> subscriber) {
        // No arguments. The result is a V2DateVoResult.
        Observable<BaseResult<V2DateVoResult>> observable = patternWholeService.laterPregnancyList();
        subscribeResult(observable, subscriber);
    }

    //查询断奶后未配
    public void selectContinuousWeaningNoBreed(int dayNum, int remindDay, Boolean gender, Subscriber<ContinuWeaningNoBreedResult> subscriber) {
        // Same three filters as selectContinuousWeakLamb, sent to a different endpoint.
        Observable<BaseResult<ContinuWeaningNoBreedResult>> observable = breedingService.selectContinuWeaningNoBreed(dayNum, remindDay, gender);
        subscribeResult(observable, subscriber);
    }

    /**
     * gender is boxed and may be null. The reply is an untyped Map.
     */
    public void selectSheepListByStartEnd(String sheepCategoryId, @Field("gender") Byte gender, Subscriber<Map> subscriber) {
        subscribeResult(categoryService.sheepListSelectByStart2End(sheepCategoryId, gender), subscriber);
    }

    /**
     * isGetSick is a primitive flag.
     */
    public void selectStayEliminateSheepList(boolean isGetSick, Subscriber<EliminateWithSheepCodeListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectStayEliminateSheepList(isGetSick), subscriber);
    }

    public void selectTimeSlotDailyGain(Byte gender, Byte sheepTypeKey,
                                        long startTime, long endTime,
                                        String shedId, Subscriber<AnalysisWeightVoResult> subscriber) {
        // gender and sheepTypeKey are boxed Bytes, followed by a primitive range.
        subscribeResult(reportService.selectTimeSlotDailyGain(gender, sheepTypeKey, startTime, endTime, shedId), subscriber);
    }

    public void selectContractLiveStock(List<String> farmIds, int farmType, long time, Subscriber<ToadyLivestock> subscriber) {
        // The service method is spelled selecConstratLiveStock. time is primitive.
        subscribeResult(patternWholeService.selecConstratLiveStock(farmIds, farmType, time), subscriber);
    }

    public void selectFarmLiveStockOperation(long startTime, String shedId, List<String> sheepType, String folds,
                                             int day, boolean isFlsh, Subscriber<FormAreaLiveStockResult> subscriber) {
        subscribeResult(patternWholeService.selectFarmLiveStockOperation(startTime, shedId, sheepType, folds, isFlsh), subscriber);
    }

    /**
     * The service method is spelled getSheepEstruMessgeByCode.
     */
    public void getSheepEstruMessageByCode(String sheepCode, String foldCode, Subscriber<SheepMessageResult> subscriber) {
        subscribeResult(globalService.getSheepEstruMessgeByCode(sheepCode, foldCode), subscriber);
    }


    /**
     * Primitive range plus category.
     */
    public void getSheepGrowthStatusReport(long startTime, long endTime, String sheepCategoryId, Subscriber<SheepCountChartResult> subscriber) {
        Observable<BaseResult<SheepCountChartResult>> report = reportService.sheepGrowthStatusReport(startTime, endTime, sheepCategoryId);
        subscribeResult(report, subscriber);
    }

    /**
     * type is an int and operateType a boxed Byte. The bounds are boxed.
     */
    public void selectCoreChangeRecord(Long startTime, Long endTime, String keyWords, int type, Byte operateType, Subscriber<Map<String, List<CoreChangeLog>>> subscriber) {
        subscribeResult(sheepDynamicService.selectCoreChangeRecord(startTime, endTime, keyWords, type, operateType), subscriber);
    }

    // 获取查询提留种公羊
    public void selectTrailRamCountByFold(Subscriber<SheepShedWithCountListResult> subscriber) {
        // No arguments. It shares SheepShedWithCountListResult with selectBreedingRamCountByFold.
        Observable<BaseResult<SheepShedWithCountListResult>> observable = sheepDynamicService.selectTrailRamCountByFold();
        subscribeResult(observable, subscriber);
    }

    /**
     * Only the v2 generator is called, and selfEdit is forwarded to it rather than choosing an
     * endpoint here.
     */
    public void generateLambSheepCode(String sheepCategoryId, Byte sex, Boolean weak, int core, Boolean selfEdit,
                                      Subscriber<SheepCodeResult> subscriber) {
        Observable<BaseResult<SheepCodeResult>> report = globalService.v2GenerateLambSheepCode(sheepCategoryId, sex, weak, core, selfEdit);
        subscribeResult(report, subscriber);
    }

    public void weightTurnFarm(int polyploid, String sheepCode, String weaningSheepTypeKey, String gender,
                               Byte type, int shedId, String foldCode,
                               float weight, String inTime, String performanceCode,
                               Subscriber<String> subscriber) {

        Observable<BaseResult<String>> weaingWeight;
        // Only polyploid 1 selects weaingWeightM. Any other value, for example 0 or 2, selects
        // weightTurnFarm, and both get the same nine values in the same order.
        if (polyploid == 1) {
            weaingWeight = sheepService.weaingWeightM(sheepCode, weaningSheepTypeKey, gender, type, shedId, foldCode, weight, inTime, performanceCode);
        } else {
            weaingWeight = sheepService.weightTurnFarm(sheepCode, weaningSheepTypeKey, gender, type, shedId, foldCode, weight, inTime, performanceCode);
        }

        subscribeResult(weaingWeight, subscriber);
    }


    public void selectPermissionFarmSpecial(Subscriber<Map<String, Integer>> subscriber) {
        // No arguments. The result maps a key to an Integer.
        Observable<BaseResult<Map<String, Integer>>> mapObservable = sheepDynamicService.selectPermissionFarmSpecial();
        subscribeResult(mapObservable, subscriber);
    }

    public void executeDelivery(DeliveryEwe deliveryEwe, boolean isNewDevice, Subscriber<DeliveryResult> subscriber) {
        Observable<BaseResult<DeliveryResult>> observable;
        // The P_HOME_ permission chooses executeP2 over execute. Both receive the DeliveryEwe and
        // isNewDevice.
        if (ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode())) {
            observable = productionService.executeP2(deliveryEwe, isNewDevice);
        } else {
            observable = productionService.execute(deliveryEwe, isNewDevice);
        }
        subscribeResult(observable, subscriber);
    }

    public void executeMulti(DeliveryEweV2Vo deliveryEwe, Subscriber<DeliveryResult> subscriber) {
        Observable<BaseResult<DeliveryResult>> observable;

        // Always calls executeMulti, with no permission check.
        observable = productionService.executeMulti(deliveryEwe);

        subscribeResult(observable, subscriber);
    }

    public void selectPregnancyTrendData(List<String> farmIds, int farmType, long startTime, long endTime, int type, Subscriber<PregnancyContrastBean> subscriber) {
        // Calls selectPregTrendData with the same five values as the other trend calls.
        Observable<BaseResult<PregnancyContrastBean>> observable = patternWholeService.selectPregTrendData(farmIds, farmType, startTime, endTime, type);
        subscribeResult(observable, subscriber);
    }

    //执行分娩，录羔
    public void executeDeliveryRecord(DeliveryEwe deliveryEwe, boolean isNewDevice, Subscriber<DeliveryResult> subscriber) {
        Observable<BaseResult<DeliveryResult>> observable;
        // Always calls execute2, whatever the permission, unlike executeDelivery.
        observable = productionService.execute2(deliveryEwe, isNewDevice);
        subscribeResult(observable, subscriber);
    }

    //查询成异常流产
    public void selectContinuityAbortionFailException(String dateTime, String sheepCode, Subscriber<SheepAbortionExceptionResult> success) {
        // dateTime is text. The subscriber parameter is named success.
        Observable<BaseResult<SheepAbortionExceptionResult>> observable = patternWholeService.selectContinuityAbortionFailException(dateTime, sheepCode);
        subscribeResult(observable, success);
    }

    public void selectContinuousWeakLamb(int dayNum, int remindDay, Boolean gender, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        // Same three filters as selectContinuousSingleLamb.
        Observable<BaseResult<V2ExceptionMessageVoResult>> observable = breedingService.selectContinuWeakLamb(dayNum, remindDay, gender);
        subscribeResult(observable, subscriber);
    }

    public void selectContinuousSingleLamb(int dayNum, int remindDay, Boolean gender, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        // Same three filters as selectContinuousWeakLamb.
        Observable<BaseResult<V2ExceptionMessageVoResult>> observable = breedingService.selectContinuSingleLamb(dayNum, remindDay, gender);
        subscribeResult(observable, subscriber);
    }

    public void insertLossOrOutData(String json, long time, boolean isOut, String outTypeName, String outTypeId, int categoryType, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> loss;
        // A loss record sends only time, json and categoryType. outTypeName and outTypeId are
        // used only when isOut is true.
        if (!isOut) {
            loss = materialService.insertLossData(time, json, categoryType);
        } else {
            loss = materialService.insertOutData(time, json, outTypeName, outTypeId, categoryType);
        }
        subscribeResult(loss, subscriber);
    }

    public void selectPregnancyRecordList(Long startTime, Long endTime, String keyWords, Subscriber<Map<String, List<PregnancyLogReport>>> subscriber) {
        // Boxed range plus keyWords.
        subscribeResult(sheepDynamicService.selectPregnancyRecordList(startTime, endTime, keyWords), subscriber);
    }

    public void getDeathDatlongaCom(long time, Subscriber<Map<String, List<DeathNumber>>> subscriber) {
        // time is a primitive long sent to getDeathDatlongaCom.
        Observable<BaseResult<Map<String, List<DeathNumber>>>> observable = patternWholeService.getDeathDatlongaCom(time);
        subscribeResult(observable, subscriber);
    }

    public void selectFold(String shedId, Subscriber<FoldListResult> subscriber) {
        // The shed id goes to farmService.selectFold.
        Observable<BaseResult<FoldListResult>> observable = farmService.selectFold(shedId);
        subscribeResult(observable, subscriber);
    }

    public void getSheepSingleLocation(String codeFold, boolean containAll, List<String> foldCodes, Subscriber<Map<String, String>> subscriber) {
        // containAll is a primitive flag here, with a fold code list.
        Observable<BaseResult<Map<String, String>>> response = patternWholeService.sheepSingleLocation(codeFold, containAll, foldCodes);
        subscribeResult(response, subscriber);
    }

    public void getReportFormHomeWarmTaskData(Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        // No arguments. getReportFormHomeTodayTaskData has the same shape.
        Observable<BaseResult<Map<String, List<EnumKeyValue>>>> dataObservable = newHomeService.getReportFormHomeWarmTaskData();
        subscribeResult(dataObservable, subscriber);
    }

    public void getReportFormHomeTodayTaskData(Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        // No arguments. The result has the same map type as the warm-task call.
        Observable<BaseResult<Map<String, List<EnumKeyValue>>>> dataObservable = newHomeService.getReportFormHomeTodayTaskData();
        subscribeResult(dataObservable, subscriber);
    }

    public void getSheepLocation(List<String> dayNum, List<String> inTime, String shedId, String breed, int day, String foldCode, long time, Subscriber<Map<String, String>> subscriber) {
        Observable<BaseResult<Map<String, String>>> response;
        // day selects the location endpoint. Only day 6 also sends breed, and every branch
        // forwards day itself, so the server sees the same value that chose the endpoint.
        if (day == 6) {
            response = patternWholeService.sheepWeaningLocation(dayNum, inTime, shedId, breed, day, foldCode, time);
        } else if (day == 0) {
            response = patternWholeService.sheepBreedingLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 8) {
            response = patternWholeService.sheepYoungEweLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 7) {
            response = patternWholeService.sheepEmptyEweLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 11) {
            response = patternWholeService.sheepBreedingRamsLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 9) {
            response = patternWholeService.sheepYoungRamLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 18) {
            response = patternWholeService.sheepElimiLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else {
            return;
        }
        subscribeResult(response, subscriber);
    }

    public void getDeliveryMessage(String deliverySeason, Subscriber<DeliveryInfoResult> subscriber) {
        // Season alone, with no fold, unlike getDeliveryInfo.
        Observable<BaseResult<DeliveryInfoResult>> observable = productionService.getDeliveryMessage(deliverySeason);
        subscribeResult(observable, subscriber);
    }

    public void getSheepSpermMessage(int num, String codes, Subscriber<EstrusOrAiEwe> subscriber) {
        // num is an int and codes one String.
        Observable<BaseResult<EstrusOrAiEwe>> observable = sheepDynamicService.getSheepSpermMessage(num, codes);
        subscribeResult(observable, subscriber);
    }

    public void getPrePregnancyList(Subscriber<V2TimeVoResult> subscriber) {
        // No arguments. It shares V2TimeVoResult with getTrialEstrus.
        Observable<BaseResult<V2TimeVoResult>> observable = patternWholeService.prePregnancyList();
        subscribeResult(observable, subscriber);
    }

    public void getSheepFoldLacByShedId(String shedId, Subscriber<LactatingFoldDistribution> subscriber) {
        // shedId goes to getSheepFoldLacByShedId.
        Observable<BaseResult<LactatingFoldDistribution>> dis = reportService.getSheepFoldLacByShedId(shedId);
        subscribeResult(dis, subscriber);
    }

    public void getSheepFoldDistributionNew(int type, String shedId, Subscriber<NewFoldDistribution> subscriber) {
        // type is an int before shedId.
        Observable<BaseResult<NewFoldDistribution>> observable = reportService.getSheepFoldDistributionNew(type, shedId);
        subscribeResult(observable, subscriber);
    }

    public void selectFenceToMaterialNum(List<String> shedIds, String schemeId, Subscriber<FeedingVo> subscriber) {
        // The service method is spelled selecFenceToMaterialNum.
        Observable<BaseResult<FeedingVo>> response = materialService.selecFenceToMaterialNum(shedIds, schemeId);
        subscribeResult(response, subscriber);
    }

    public void insertOperationRecord(long createTime, String shedId, int operateStatusId, String reportRestockId, String reportSheepId, ReportHttpBody paramBody, boolean phsicalExist, Subscriber<String> subscriber) {
        // Same seven values as updateOperationRecord, but sent to the insert endpoint.
        Observable<BaseResult<String>> observable = patternWholeService.insertOperationRecord(createTime, shedId, operateStatusId, reportRestockId, reportSheepId, paramBody, phsicalExist);
        subscribeResult(observable, subscriber);
    }

    public void updateOperationRecord(long createTime, String shedId, int operateStatusId, String reportRestockId, String reportSheepId, ReportHttpBody paramBody, boolean phsicalExist, Subscriber<String> subscriber) {
        // Goes to insertOperationRecordUpdate with the same seven values as insertOperationRecord.
        Observable<BaseResult<String>> observable = patternWholeService.insertOperationRecordUpdate(createTime, shedId, operateStatusId, reportRestockId, reportSheepId, paramBody, phsicalExist);
        subscribeResult(observable, subscriber);
    }

    public void selectFeedingChart(String sheepCategoryId, Subscriber<SheepCountNewFeedingChart> subscriber) {
        // The service method is spelled selecFeedingChart.
        Observable<BaseResult<SheepCountNewFeedingChart>> observable = reportService.selecFeedingChart(sheepCategoryId);
        subscribeResult(observable, subscriber);
    }

    public void selectSheepFoldStateChangeList(long timestamp, long fode, Subscriber<V2FoldStateChangeVoResult> subscriber) {
        // Both timestamp and fode are primitive longs.
        Observable<BaseResult<V2FoldStateChangeVoResult>> observable = patternWholeService.selectSheepFoldStateChangeList(timestamp, fode);
        subscribeResult(observable, subscriber);
    }

    public void selectStayingChangeList(boolean containAll, boolean isExcp, boolean male, Subscriber<V2TimeStateVoResult> subscriber) {
        // Three primitive flags in the order containAll, isExcp, male.
        Observable<BaseResult<V2TimeStateVoResult>> observable = patternWholeService.selectStayingChangeList(containAll, isExcp, male);
        subscribeResult(observable, subscriber);
    }

    public void selectHarmlessProcessingMode(Subscriber<KeyValueResult> subscriber) {
        // No arguments. The result is a KeyValueResult.
        Observable<BaseResult<KeyValueResult>> observable = globalService.selectHarmlessProcessingMode();
        subscribeResult(observable, subscriber);
    }

    public void insertMaterial(Material paramMaterial, Subscriber<String> subscriber) {
        // The Material is the whole body.
        Observable<BaseResult<String>> observable = materialService.insertMaterial(paramMaterial);
        subscribeResult(observable, subscriber);
    }

    /**
     * inventoryNum and inventoryMoney are floats and go out without rounding. inventoryTime is boxed and may be null.
     */
    public void insertInventory(String materialId, float inventoryNum, float inventoryMoney, String note, Long inventoryTime, String inventoryId, String unitId, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = materialService.insertInventory(materialId, inventoryNum, inventoryMoney, note, inventoryTime, inventoryId, unitId);
        subscribeResult(observable, subscriber);
    }

    public void addPedigree(String pedigreeCode, Subscriber<String> subscriber) {
        // The service method is spelled addPeigree.
        Observable<BaseResult<String>> observable = farmService.addPeigree(pedigreeCode);
        subscribeResult(observable, subscriber);
    }


    public void changeBreedingListRam(String sheepCode, String turnSheepCode, String foldId, Subscriber<String> subscriber) {
        // The only call in this class that uses sanYangService.
        Observable<BaseResult<String>> observable = sanYangService.changeBreedingListRam(sheepCode, turnSheepCode, foldId);
        subscribeResult(observable, subscriber);
    }

    public void checkSampling(String projectTestId, String batch, List<TestingSheepVo> mapList, Subscriber<String> subscriber) {
        // The TestingSheepVo list is sent with projectTestId and batch.
        Observable<BaseResult<String>> observable = sheepDynamicService.checkSampling(projectTestId, batch, mapList);
        subscribeResult(observable, subscriber);
    }


    /**
     * Two lists, an email String and a flag. The reply is an untyped Map.
     */
    public void executeAll(List<String> eweInUse, List<String> eweNoInUse, String email, boolean isClearImp, Subscriber<Map> subscriber) {
        Observable<BaseResult<Map>> observable = pregnancyService.executeAll(eweInUse, eweNoInUse, email, isClearImp);
        subscribeResult(observable, subscriber);
    }


    public void clearBeforeGenerateCode(Subscriber<String> subscriber) {
        // No arguments. The reply is a String.
        Observable<BaseResult<String>> observable = globalService.clearBeforeGenerateCode();
        subscribeResult(observable, subscriber);
    }


    public void selectFoldShedByBatchId(String batchId, Subscriber<ShedMessageVoResult> subscriber) {
        // Same batchId as selectFoldShedSetupByBatchId, sent to a different endpoint.
        Observable<BaseResult<ShedMessageVoResult>> observable = patternWholeService.selectFoldShedByBatchId(batchId);
        subscribeResult(observable, subscriber);
    }


    /**
     * Weight and weaningDate are boxed and reach the service unchanged, null included. isSuccess is
     * forwarded as a flag.
     */
    public void weaning(String sheepIds, Float weight, boolean isSuccess, Long weaningDate, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> mapObservable = sheepDynamicService.weaning(sheepIds, weight, isSuccess, weaningDate);
        subscribeResult(mapObservable, subscriber);
    }

    public void countProductionSheepSheds(Subscriber<ProductionSheepShedListResult> subscriber) {
        // Calls productionService.count with no arguments.
        subscribeResult(productionService.count(), subscriber);
    }


    /**
     * Holding the instance in a nested class defers construction until getInstance first reads it.
     * The JVM runs a class initialiser once, even when several threads call getInstance together.
     */
    private static class SingletonHolder {
        private static final HttpMethods instance = new HttpMethods();
    }


    /**
     * 处理网络请求返回的BaseResult数据实体（数据处理统一入口）
     */
    private class ServerResultFunc<T> implements Func1<BaseResult<T>, T> {
        /**
         * Runs inside map for every response. It either returns the payload or throws, so the
         * Subscriber never sees the BaseResult wrapper.
         */
        @Override
        public T call(BaseResult<T> response) {
            // Serialises the whole response with a default Gson on every call, so the logged text
            // leaves out null fields and ignores the custom Date adapters.
            LogUtils.i("--网络数据回来的==" + new Gson().toJson(response).toString());
            // An unsuccessful result becomes a ServerException carrying code, message and data.
            // That exception then reaches HttpErrorHandleFunc like any network error.
            if (!response.isSuccess()) {
                throw new ServerException(response.getCode(), response.getMessage(), response.getData());
            }
            // The data is returned as is. If the data field is null, RxJava 1 passes null to
            // onNext.
            return response.getData();
        }
    }


    /**
     * 用来统一处理Http的resultCode
     */
    private class HttpErrorHandleFunc<T> implements Func1<Throwable, Observable<T>> {
        /**
         * Runs inside onErrorResumeNext, which sits before observeOn, so it executes on the thread
         * that raised the error, normally the io thread, not the main thread.
         */
        @Override
        public Observable<T> call(Throwable throwable) {
            // Every throwable, whether network, parse or ServerException, is turned into an
            // ApiException. Subscribers therefore only need to handle that one type.
            ApiException e = ExceptionTransformer.transform(throwable);
            // Only code 105 triggers logoutAndShowLogin. The error is still passed on afterwards,
            // so the subscriber's onError also fires.
            if (e.code == 105) {
                LoginActivity.logoutAndShowLogin();
            }
            // Re-emits the transformed error instead of swallowing it. The request therefore ends
            // with onError, never with onCompleted.
            Observable<T> throwableObservable = Observable.error(e);
            return throwableObservable;
        }
    }

    /**
     * Writes a Date as a JSON number holding its millisecond count.
     */
    private static class DateSerializer implements JsonSerializer<Date> {
        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            // getTime() is milliseconds since the epoch, so a Date one day after the epoch is
            // written as 86400000.
            return new JsonPrimitive(date.getTime());
        }
    }

    /**
     * Reads a Date back from a millisecond count, the inverse of DateSerializer.
     */
    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            // getAsJsonPrimitive throws if the element is an object or an array. getAsLong accepts
            // a number, or a numeric string such as 86400000, but throws NumberFormatException on
            // a formatted date string.
            return new Date(json.getAsJsonPrimitive().getAsLong());
        }
    }
}
