package com.synero.zhongsheng.http;
import com.synero.zhongsheng.model.HardWareResult;
import com.synero.zhongsheng.model.IllLog;
import com.synero.zhongsheng.model.MaterialInventoryBean;
import com.synero.zhongsheng.model.SheepCount;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.analysis.BreedingBatchAnalysisResult;
import com.synero.zhongsheng.model.analysis.KeyValue222ResultRamAnalysis;
import com.synero.zhongsheng.model.analysis.RamBreedPedigreeMessageVo;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepListResult;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatchListResult;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.breed.V2BatchIdWithShedId;
import com.synero.zhongsheng.model.breed.embryo.EmbryoResult;
import com.synero.zhongsheng.model.breed.embryo.json.EmbryoTransferSheep;
import com.synero.zhongsheng.model.charts.eliminate.EliminateReportListResult;
import com.synero.zhongsheng.model.charts.sell.SellReportListResult;
import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepResult;
import com.synero.zhongsheng.model.material.MaterialListResult;
import com.synero.zhongsheng.model.other.FarmWean;
import com.synero.zhongsheng.model.other.FoldBatchResult;
import com.synero.zhongsheng.model.other.InsertData;
import com.synero.zhongsheng.model.other.MedicineStageResult;
import com.synero.zhongsheng.model.other.PurchaseNumber;
import com.synero.zhongsheng.model.other.RestockNumber;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.model.other.TurnFoldListResult;
import com.synero.zhongsheng.model.other.TurnFoldListResultChange;
import com.synero.zhongsheng.model.sell.GroupBusinessSatuation;
import com.synero.zhongsheng.model.sell.MaterialData;
import com.synero.zhongsheng.model.sell.MaterialEarlyWarning;
import com.synero.zhongsheng.model.sell.MaterialShedData;
import com.synero.zhongsheng.model.sell.SalePlanDataStatisticResult;
import com.synero.zhongsheng.model.sell.SaleTrueResult;
import com.synero.zhongsheng.model.sheepinfo.V3NaturalBreedRamResult;
import com.synero.zhongsheng.model.util.StageBatchVoResult;
import com.synero.zhongsheng.model.util.StageVoResult;
import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCountResult;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLambNewListResult;
import com.synero.zhongsheng.p_whole.model.DayBreedingOperationReportVo;
import com.synero.zhongsheng.p_whole.model.EliminContrastBean;
import com.synero.zhongsheng.p_whole.model.EndNaturalBreedWarning;
import com.synero.zhongsheng.p_whole.model.EpidemicWarningResult;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.synero.zhongsheng.service.AnalysisService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusAndBreedResult;
import com.synero.zhongsheng.ui.corelib.model.CoreLibResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.BreedLaterNoDelivery;
import com.synero.zhongsheng.ui.home.chart.model.ReportOutWeightResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.ui.home.model.HomeLiveStockResult;
import com.synero.zhongsheng.ui.home.monitor.model.JournalVoResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.material.model.ClassicBean;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.material.model.MaterialClassification;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;
import com.synero.zhongsheng.ui.sell.model.SaleGroupReportResult;
import com.synero.zhongsheng.ui.sell.model.SaleReportResult;
import com.synero.zhongsheng.ui.sell.model.SellListReportResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Each public method hands one service call to subscribeResult together with the caller's
 * subscriber and returns nothing, so results and errors reach the caller only through that
 * subscriber.
 */
public class HttpMethods {

    /**
     * These seven service fields are not final and can be reassigned, unlike the four below.
     */
    private SheepService sheepService;
    private FarmService farmService;
    private SheepDynamicService sheepDynamicService;
    private ReportService reportService;
    private TreatService treatService;
    private MaterialService materialService;
    private BreedingService breedingService;
    /**
     * These final fields must be assigned in every constructor or the class will not compile.
     */
    private final GlobalService globalService;
    private final AnalysisService analysisService;
    private final NewHomeService newHomeService;
    private final PatternWholeService patternWholeService;

    public void selectDistanceItemDatas(String id, Subscriber<V2FetusAndBreedResult> subscriber) {
        subscribeResult(breedingService.selectDistanceItemDatas(id), subscriber);
    }

    /**
     * Argument order is date, id, type, flag; selectMaterialShedData takes flag before type, so
     * check the order when copying a call between the two.
     */
    public void selectMaterialData(long date, String id, String type, boolean flag, Subscriber<MaterialData> subscriber) {
        subscribeResult(patternWholeService.selectMaterialData(date, id, type, flag), subscriber);
    }

    public void selectSheepByTagUid(String tagUid, Subscriber<Map> subscriber) {
        subscribeResult(sheepService.selectSheepByTagUid(tagUid), subscriber);
    }

    public void selectWorkTrends(Subscriber<JournalVoResult> subscriber) {
        subscribeResult(analysisService.selectWorkTrends(), subscriber);
    }

    /**
     * The boxed Byte and Long parameters may be null; this wrapper forwards them without checks.
     */
    public void turnFarmWeightAnalysis(Byte type, String id, Byte range, Long startTime, Long endTime, List<String> ids,
            String code, Subscriber<ReportOutWeightResult> subscriber) {
        subscribeResult(reportService.turnFarmWeightAnalysis(type, id, range, startTime, endTime, ids, code), subscriber);
    }

    public void bindPedigreeWithFold(String pedigreeId, String foldId, Subscriber<String> subscriber) {
        subscribeResult(farmService.bindPedigreeWithFold(pedigreeId, foldId), subscriber);
    }

    public void eliminateReport(long startTime, long endTime, Subscriber<EliminateReportListResult> subscriber) {
        subscribeResult(reportService.eliminateReport(startTime, endTime), subscriber);
    }

    public void getHardWareData(String deviceId, long startTime, long endTime, Subscriber<HardWareResult> subscriber) {
        subscribeResult(globalService.getHardWareData(deviceId, startTime, endTime), subscriber);
    }

    public void getWeaningData(long date, Subscriber<Map<String, List<FarmWean>>> subscriber) {
        // The service method is named getWeaningDatlongaCom, so search for that name rather than
        // this one when tracing the request.
        subscribeResult(patternWholeService.getWeaningDatlongaCom(date), subscriber);
    }

    /**
     * Sixteen values are passed in exactly this order; price and quantity are adjacent doubles,
     * and many neighbours are Strings, so a swapped pair still compiles.
     */
    public void materialInsert(String name, long date, Long typeId, String unit, String spec, double price, double quantity,
            String manufacturer, String batchNumber, String remark, String supplier, String code, String brand,
            String model, String imageUrl, Long branchId, Subscriber<String> subscriber) {
        // typeId and branchId are boxed Longs, so null is forwarded as given.
        subscribeResult(materialService.materialInsert(name, date, typeId, unit, spec, price, quantity, manufacturer,
                batchNumber, remark, supplier, code, brand, model, imageUrl, branchId), subscriber);
    }

    public void removeMaterial(String materialId, Subscriber<String> subscriber) {
        subscribeResult(materialService.removeMaterial(materialId), subscriber);
    }

    public void selectArtificSemenList(String batchId, Subscriber<ArtificialWithDayAndCountResult> subscriber) {
        subscribeResult(farmService.selectArtificSemenList(batchId), subscriber);
    }

    public void selectEditSaleData(long salePlanId, Subscriber<SaleTrueResult> subscriber) {
        subscribeResult(patternWholeService.selectEditSaleData(salePlanId), subscriber);
    }

    public void selectMaterialList(byte type, Subscriber<MaterialListResult> subscriber) {
        subscribeResult(materialService.selectMaterialList(type), subscriber);
    }

    public void selectSheepCase(String id, String type, Subscriber<List<IllLog>> subscriber) {
        subscribeResult(treatService.selectSheepCase(id, type), subscriber);
    }

    public void selectZoomCompanyEconomicList(long startTime, long endTime, Subscriber<GroupBusinessSatuation> subscriber) {
        subscribeResult(patternWholeService.selectZoomCompanyEconomicList(startTime, endTime), subscriber);
    }

    /**
     * Takes an array of ids; turnFoldChangeP2 takes Lists and a flag instead of a target fold.
     */
    public void turnFoldChange(String[] checkList, String foldId, Subscriber<TurnFoldListResultChange> subscriber) {
        subscribeResult(sheepDynamicService.turnFoldChange(checkList, foldId), subscriber);
    }

    public void bindingFoldTag(String foldId, String tag, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.bindingFoldTag(foldId, tag), subscriber);
    }

    public void embryoTransfer(EmbryoTransferSheep sheep, Subscriber<EmbryoResult> subscriber) {
        subscribeResult(sheepDynamicService.embryoTransfer(sheep), subscriber);
    }

    public void getHardWareDataNow(String deviceId, Subscriber<HardWareResult> subscriber) {
        subscribeResult(globalService.getHardWareDataNow(deviceId), subscriber);
    }

    public void getWechatBindQrCode(Subscriber<Map<String, String>> subscriber) {
        subscribeResult(newHomeService.getWechatBindQrCode(), subscriber);
    }

    /**
     * The start and end dates are Strings here, while most other calls take epoch-style longs.
     */
    public void measureBatchSetup(String batchId, String startDate, String endDate, List<Long> shedIds, List<Long> foldIds,
            Subscriber<String> subscriber) {
        subscribeResult(farmService.measureBatchSetup(batchId, startDate, endDate, shedIds, foldIds), subscriber);
    }

    /**
     * The prescription id and type go out together; this wrapper does not check type.
     */
    public void removePrescription(String prescriptionId, int type, Subscriber<String> subscriber) {
        subscribeResult(treatService.removePrescription(prescriptionId, type), subscriber);
    }

    public void selectBatchByStageList(String stageId, Subscriber<StageVoResult> subscriber) {
        subscribeResult(farmService.selectBatchByStageList(stageId), subscriber);
    }

    public void selectEditSaleDataStatistics(long salePlanId, Subscriber<SalePlanDataStatisticResult> subscriber) {
        // The service method is spelled selectEditSaleDataStatistis, different from this wrapper's
        // name.
        subscribeResult(patternWholeService.selectEditSaleDataStatistis(salePlanId), subscriber);
    }

    public void selectMaterialNumber(String materialId, Subscriber<MaterialBranchVo> subscriber) {
        subscribeResult(materialService.selectMaterialNumber(materialId), subscriber);
    }

    /**
     * The date is a String here, unlike the long dates used by the material and livestock calls.
     */
    public void selectSheepCashmereMeasureData(String sheepId, String date, Subscriber<CoreLibResult> subscriber) {
        subscribeResult(sheepService.selectSheepCashmereMeasureData(sheepId, date), subscriber);
    }

    public void selectUnit(String type, Subscriber<UnitBean> subscriber) {
        subscribeResult(globalService.selectUnit(type), subscriber);
    }

    public void turnFoldChangeP2(List<String> checkList, List<String> type, String flag,
            Subscriber<TurnFoldListResultChange> subscriber) {
        subscribeResult(sheepDynamicService.turnFoldChangeP2(checkList, type, flag), subscriber);
    }

    /**
     * Same boxed-parameter rule as turnFarmWeightAnalysis, but code comes before range here and
     * stageId replaces the ids list.
     */
    public void birthWeightAnalysis(Byte type, String id, String code, Byte range, Long startTime, Long endTime,
            String stageId, Subscriber<SheepWeightVoResult> subscriber) {
        subscribeResult(reportService.birthWeightAnalysis(type, id, code, range, startTime, endTime, stageId), subscriber);
    }

    public void endExperiment(String experimentId, Subscriber<String> subscriber) {
        subscribeResult(farmService.endExperiment(experimentId), subscriber);
    }

    public void getInbreedingNumByRamAndEwe(QueryInbreedingRequestBody body, Subscriber<MatingRamWithEweResult> subscriber) {
        subscribeResult(breedingService.getInbreedingNumByRamAndEwe(body), subscriber);
    }

    public void getLivestockData(long date, Subscriber<Map<String, List<RestockNumber>>> subscriber) {
        // The service method is named getlivestockDatlongaCom, spelled differently from this
        // wrapper.
        subscribeResult(patternWholeService.getlivestockDatlongaCom(date), subscriber);
    }

    /**
     * The whole list goes out in one request rather than one request per batch and shed pair.
     */
    public void naturalMatingPedigreeEnd(List<V2BatchIdWithShedId> list, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.naturalMatingPedigreeEnd(list), subscriber);
    }

    public void removeRamMessage(String ramId, String batchId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.removeRamMessage(ramId, batchId), subscriber);
    }

    public void selectBatchFold(String batchId, Subscriber<FoldBatchResult> subscriber) {
        subscribeResult(farmService.selectBatchFold(batchId), subscriber);
    }

    /**
     * reason is forwarded as given and may be null.
     */
    public void selectEliminOrDeathCaseData(List<String> ids, int type, long startTime, long endTime, int dateType,
            String reason, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(patternWholeService.selectEliminOrDeathCaseData(ids, type, startTime, endTime, dateType, reason),
                subscriber);
    }

    /**
     * flag comes before type here, the reverse of selectMaterialData.
     */
    public void selectMaterialShedData(long date, String id, boolean flag, String type,
            Subscriber<MaterialShedData> subscriber) {
        subscribeResult(patternWholeService.selectMaterialShedData(date, id, flag, type), subscriber);
    }

    public void selectSheepCountByFoldId(String foldId, Subscriber<SheepCount> subscriber) {
        subscribeResult(farmService.selectSheepCountByFoldId(foldId), subscriber);
    }

    /**
     * lastId, page and size are forwarded together; this wrapper does not check that page or size
     * is positive.
     */
    public void selectIdsByLastId(String lastId, int page, int size, String type, Subscriber<FarmGradBean> subscriber) {
        // The service method is spelled seleletIdsByLastId, different from this wrapper's name.
        subscribeResult(reportService.seleletIdsByLastId(lastId, page, size, type), subscriber);
    }

    /**
     * Same arguments as turnFoldChange but yields a TurnFoldListResult rather than a
     * TurnFoldListResultChange.
     */
    public void turnFoldSan(String[] checkList, String foldId, Subscriber<TurnFoldListResult> subscriber) {
        subscribeResult(sheepDynamicService.turnFoldSan(checkList, foldId), subscriber);
    }

    public void breedRamAnalysisCount(Subscriber<Map<String, Integer>> subscriber) {
        subscribeResult(sheepDynamicService.breedRamAnalysisCount(), subscriber);
    }

    public void endNaturalBreedWarning(int day, Subscriber<EndNaturalBreedWarning> subscriber) {
        subscribeResult(farmService.endNaturalBreedWarning(day), subscriber);
    }

    /**
     * The time range comes first here, before id and type, unlike the other analysis calls.
     */
    public void growingBatchAnalysis(Long startTime, Long endTime, String id, Byte type,
            Subscriber<BreedingBatchAnalysisResult> subscriber) {
        subscribeResult(reportService.growingBatchAnalysis(startTime, endTime, id, type), subscriber);
    }

    /**
     * This overload filters by shed, fold, batch and keyword; the one taking a List sends only the
     * list.
     */
    public void naturalMatingRam(String shedId, String foldId, String batchId, boolean flag, String keyword,
            Subscriber<RamSheepMatingListResult> subscriber) {
        subscribeResult(sheepDynamicService.naturalMatingRam(shedId, foldId, batchId, flag, keyword), subscriber);
    }

    public void removeSellSheep(List<String> sheepIds, Long saleId, Subscriber<String> subscriber) {
        // saleId is a boxed Long and may be null when forwarded.
        subscribeResult(sheepDynamicService.removeSellSheep(sheepIds, saleId), subscriber);
    }

    public void selectBatchList(Byte type, Subscriber<StageBatchVoResult> subscriber) {
        subscribeResult(farmService.selectBatchList(type), subscriber);
    }

    /**
     * Same parameter order as selectEliminOrDeathCaseData, without the reason argument.
     */
    public void selectEliminTrendData(List<String> ids, int type, long startTime, long endTime, int dateType,
            Subscriber<EliminContrastBean> subscriber) {
        subscribeResult(patternWholeService.selectEliminTrendData(ids, type, startTime, endTime, dateType), subscriber);
    }

    public void selectMaterialType(String id, Subscriber<MaterialClassification> subscriber) {
        subscribeResult(materialService.selectMaterialType(id), subscriber);
    }

    public void selectSheepEpidemicDrug(Subscriber<MedicineWithBatchListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepEpidemicDrug(), subscriber);
    }

    public void sellForm(Long startTime, Long endTime, Subscriber<SellListReportResult> subscriber) {
        subscribeResult(sheepDynamicService.sellForm(startTime, endTime), subscriber);
    }

    /**
     * Same signature as turnFoldChangeP2 but calls the pedigree variant of the service.
     */
    public void turnPedigreeFoldChangeP2(List<String> checkList, List<String> type, String flag,
            Subscriber<TurnFoldListResultChange> subscriber) {
        subscribeResult(sheepDynamicService.turnPedigreeFoldChangeP2(checkList, type, flag), subscriber);
    }

    /**
     * page and size are forwarded unchanged, as in selectIdsByLastId.
     */
    public void breedRamAnalysisList(String id, boolean flag, int page, int size,
            Subscriber<KeyValue222ResultRamAnalysis> subscriber) {
        subscribeResult(sheepDynamicService.breedRamAnalysisList(id, flag, page, size), subscriber);
    }

    // level 0: whole farm, 1: one shed, 2: one fold; any other level sends no request
    public void epidemicWarning(int day, int level, String shedId, String foldId,
            Subscriber<EpidemicWarningResult> subscriber) {
        // Declared as a raw Observable so that any of the three service calls can be stored in it;
        // the compiler therefore does not check its element type against the subscriber's.
        Observable observable;
        if (level == 0) {
            observable = farmService.epidemicWarning(day);
        } else if (level == 1) {
            // shedId is read only for levels 1 and 2, and foldId only for level 2, so either may
            // be null when the level does not use it.
            observable = farmService.shedEpidemicWarning(day, shedId);
        } else {
            // Because this returns before subscribeResult, the subscriber gets no callback at all,
            // neither a result nor an error, and a caller waiting on it will keep waiting.
            if (level != 2) {
                return;
            }
            observable = farmService.foldEpidemicWarning(day, shedId, foldId);
        }
        subscribeResult(observable, subscriber);
    }

    public void getInventoryByHttp(String id, Long date, Subscriber<Map<String, MaterialInventoryBean>> subscriber) {
        subscribeResult(materialService.getInventoryByHttp(id, date), subscriber);
    }

    /**
     * The List overload forwards only the list; none of the shed, fold or keyword filters apply.
     */
    public void naturalMatingRam(List<String> list, Subscriber<RamSheepMatingListResult> subscriber) {
        subscribeResult(sheepDynamicService.naturalMatingRam(list), subscriber);
    }

    public void removeTrailRamMessage(String id, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.removeTrailRamMessage(id), subscriber);
    }

    public void selectWeanedSheepList(boolean weaned, String id, Subscriber<WaitWeanLambNewListResult> subscriber) {
        // The same id goes to both endpoints; only the weaned flag decides which list is fetched.
        subscribeResult(weaned ? sheepDynamicService.selectBeWeanedSheepList(id)
                : sheepDynamicService.selectFailBeWeanedSheepList(id), subscriber);
    }

    public void selectEliminWays(int type, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(globalService.selectEliminWays(type), subscriber);
    }

    public void selectMaterialTypeNew(int type, Subscriber<Map<String, List<ClassicBean>>> subscriber) {
        subscribeResult(materialService.selectMaterialTypeNew(type), subscriber);
    }

    public void selectSheepEpidemicDrug2(String id, Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepEpidemicDrug2(id), subscriber);
    }

    /**
     * flag and type are boxed, so null can reach the service.
     */
    public void sellFormBatchNum(Long startTime, Long endTime, Boolean flag, Integer type,
            Subscriber<SaleGroupReportResult> subscriber) {
        subscribeResult(sheepDynamicService.sellFormBatchNum(startTime, endTime, flag, type), subscriber);
    }

    /**
     * This overload moves sheep by type, count and from/to ids; the two-argument overload sends an
     * id with a list and yields an Object.
     */
    public void turnSiteSheet(String sheepId, byte type, int count, String fromId, String toId, byte status,
            Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.turnSiteSheet(sheepId, type, count, fromId, toId, status), subscriber);
    }

    public void breedRamAnalysisListDetail(String id,
            Subscriber<Map<String, List<RamBreedPedigreeMessageVo>>> subscriber) {
        subscribeResult(sheepDynamicService.breedRamAnalysisListDetail(id), subscriber);
    }

    /**
     * times and amounts are forwarded as two separate arrays; their lengths are not compared here.
     */
    public void eweMilk(String sheepId, String date, String[] times, String[] amounts, Subscriber<String> subscriber) {
        subscribeResult(reportService.eweMilk(sheepId, date, times, amounts), subscriber);
    }

    public void getLiveStockStatistics(int type, Subscriber<HomeLiveStockResult> subscriber) {
        subscribeResult(newHomeService.getLiveStockStatistics(type), subscriber);
    }

    /**
     * amount is a float here, while materialInsert takes its quantity as a double.
     */
    public void inMaterial(String materialId, float amount, String date, String remark, Subscriber<String> subscriber) {
        subscribeResult(materialService.inMaterial(materialId, amount, date, remark), subscriber);
    }

    /**
     * versionCode is a String and is forwarded without parsing.
     */
    public void noticeUpdate(String versionCode, Subscriber<String> subscriber) {
        subscribeResult(newHomeService.noticeUpdate(versionCode), subscriber);
    }

    public void removeWeakLamb(String id, Subscriber<Map<String, String>> subscriber) {
        subscribeResult(patternWholeService.removeWeakLamb(id), subscriber);
    }

    /**
     * dateType comes before the time range here, while selectEliminTrendData and
     * selectEliminOrDeathCaseData take it after endTime; the ints and longs would not catch a swap
     * of startTime and endTime.
     */
    public void selectBreedContrastData(List<String> ids, int type, int dateType, long startTime, long endTime,
            Subscriber<Map<String, List<DayBreedingOperationReportVo>>> subscriber) {
        subscribeResult(patternWholeService.selectBreedContrastData(ids, type, dateType, startTime, endTime), subscriber);
    }

    public void selectEmployeeLog(Long startTime, Long endTime, String userId, Subscriber<JournalVoResult> subscriber) {
        subscribeResult(analysisService.selectEmployeeLog(startTime, endTime, userId), subscriber);
    }

    public void selectMaterialWarningData(Subscriber<Map<String, List<MaterialEarlyWarning>>> subscriber) {
        // The service method is spelled selectMaterialWarmdData, different from this wrapper's
        // name.
        subscribeResult(patternWholeService.selectMaterialWarmdData(), subscriber);
    }

    public void selectSheepEpidemicDrugByMedicineId(String medicineId, Subscriber<MedicineSheepListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepEpidemicDrugByMedicineId(medicineId), subscriber);
    }

    public void sellFormSheepBatchNum(String batchNum, Long startTime, Long endTime,
            Subscriber<SaleReportResult> subscriber) {
        subscribeResult(sheepDynamicService.sellFormSheepBatchNum(batchNum, startTime, endTime), subscriber);
    }

    /**
     * The subscriber takes Object because the result type is not narrowed here.
     */
    public void turnSiteSheet(String id, List<String> idList, Subscriber<Object> subscriber) {
        subscribeResult(patternWholeService.turnSiteSheet(id, idList), subscriber);
    }

    public void cashmereThinStructure(String id, Subscriber<StageBean> subscriber) {
        // The service method is spelled CashmereThinSturcture, starting with an upper-case letter.
        subscribeResult(reportService.CashmereThinSturcture(id), subscriber);
    }

    public void breedRamListSelect(Subscriber<V3NaturalBreedRamResult> subscriber) {
        subscribeResult(breedingService.breedRamListSelect(), subscriber);
    }

    /**
     * This overload sends one records array in place of the parallel times and amounts arrays, and
     * it has no sheepId.
     */
    public void eweMilk(String date, String[] records, Subscriber<String> subscriber) {
        subscribeResult(reportService.eweMilk(date, records), subscriber);
    }

    public void getManaSituationData(long date, Subscriber<Map<String, List<PurchaseNumber>>> subscriber) {
        // The service method is named getManaSituationDatlongaCom, spelled differently from this
        // wrapper.
        subscribeResult(patternWholeService.getManaSituationDatlongaCom(date), subscriber);
    }

    /**
     * type and the list go out in one request; an empty list is forwarded as is.
     */
    public void initInsertOperationRecord(String type, List<InsertData> list, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.initInsertOperationRecord(type, list), subscriber);
    }

    public void onceArtifiSemen(boolean flag, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.onceArtifiSemen(flag), subscriber);
    }

    /**
     * The three id lists and the batch, shed and fold ids go out in one request in this order.
     */
    public void replaceBreedingSheep(List<String> sheepIds, List<String> ramIds, List<String> eweIds, String batchId,
            String shedId, String foldId, Subscriber<String> subscriber) {
        subscribeResult(sheepService.replaceBreedingSheep(sheepIds, ramIds, eweIds, batchId, shedId, foldId), subscriber);
    }

    // type 2 lists ewes without delivery, any other type lists ewes without breeding
    public void selectBreedLaterNothingList(int startDay, int endDay, Boolean flag, int type,
            Subscriber<Map<String, List<BreedLaterNoDelivery>>> subscriber) {
        // startDay, endDay and flag are passed unchanged to whichever query type selects.
        subscribeResult(type == 2 ? breedingService.selectDeliveryNothingList(startDay, endDay, flag)
                : breedingService.selectBreedNothingList(startDay, endDay, flag), subscriber);
    }

    public void selectEpdemicSettingList(String id, Subscriber<MedicineStageResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpdemicSettingList(id), subscriber);
    }

    public void selectMatingPlanList(Subscriber<MatingPlanList> subscriber) {
        subscribeResult(breedingService.selectMatingPlanList(), subscriber);
    }

    public void selectSheepExceptionHistory(String sheepId, Subscriber<AbnormalSheepResult> subscriber) {
        subscribeResult(patternWholeService.selectSheepExceptionHistory(sheepId), subscriber);
    }

    public void sellReport(long startTime, long endTime, String type, Subscriber<SellReportListResult> subscriber) {
        subscribeResult(reportService.sellReport(startTime, endTime, type), subscriber);
    }
}
