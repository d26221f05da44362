/*
 * Builds home-screen function entries of type NewHomeFuctionBean in two separate ways.
 * addHomeFuctionPermission builds a fixed breeding-system menu of thirteen entries through a
 * private helper, but only for subuser types 1, 2 and 3. It then removes each entry whose
 * permission code ApiPermission.hasPermissionCode rejects, so the caller gets only the accepted
 * entries, in a fixed order. buildFuctionBean instead turns one ApiPermission into an entry: it
 * copies the code and display name and picks a drawable, and for some codes a group heading, from
 * a large string switch. The class has no fields, every method is static, and the methods need no
 * particular call order.
 */
package com.synero.zhongsheng.util;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 对应不同的用户类型显示不同的功能
 */
public class BuildFuctionBeansUtil {


    /**
     * 配种功能权限
     */
    private static void addBreedingSystemFuctions(List<NewHomeFuctionBean> fuctionBeans) {

        // The private helper appends thirteen fixed entries to the list it is given. Each entry
        // carries a title, a drawable, fuctionType 2 and a permission code that
        // addHomeFuctionPermission checks later. It never clears the list, so calling it twice on
        // one list would append every entry twice; its one caller always passes a list it has just
        // created. All beans are built first and added together at the end, so the add sequence
        // below, not the build order, sets their list positions.
        NewHomeFuctionBean fuctionBean = new NewHomeFuctionBean();
        fuctionBean.setTitle("配种管理");
        fuctionBean.setFuctionType(2);
        fuctionBean.setPermission("api:matching:manager");
        fuctionBean.setResId(R.drawable.breeding_icon);

        // This pregnancy entry uses the same drawable that buildFuctionBean assigns to the
        // delivery page and delivery diagnosis codes, so the icon alone does not tell these
        // functions apart; the title and permission code do.
        NewHomeFuctionBean fuctionBean2 = new NewHomeFuctionBean();
        fuctionBean2.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
        fuctionBean2.setFuctionType(2);
        fuctionBean2.setTitle("孕检管理");
        fuctionBean2.setPermission("api:pregnancy:manager");

        // The filter passes each entry's permission code unchanged to
        // ApiPermission.hasPermissionCode, so editing any character here changes which grant
        // controls the entry. The codes mix plain names such as "api:matching:manager" with dotted
        // "app." names like this one.
        NewHomeFuctionBean fuctionBean3 = new NewHomeFuctionBean();
        fuctionBean3.setResId(R.drawable.delivery_icon);
        fuctionBean3.setTitle("产房管理");
        fuctionBean3.setFuctionType(2);
        fuctionBean3.setPermission("api:app.delivery:manager");

        // The lactation entry and the weaning entry after it share weaning_report_icon, which
        // buildFuctionBean also uses for the weaning form codes; only the title and permission
        // code separate these two entries.
        NewHomeFuctionBean fuctionBean4 = new NewHomeFuctionBean();
        fuctionBean4.setResId(R.drawable.weaning_report_icon);
        fuctionBean4.setTitle("哺乳管理");
        fuctionBean4.setFuctionType(2);
        fuctionBean4.setPermission("api:app.lactation:manager");

        NewHomeFuctionBean fuctionBean5 = new NewHomeFuctionBean();
        fuctionBean5.setResId(R.drawable.weaning_report_icon);
        fuctionBean5.setTitle("断奶管理");
        fuctionBean5.setFuctionType(2);
        fuctionBean5.setPermission("api:app.weaning:manager");

        //生物安全
        NewHomeFuctionBean fuctionBean13 = new NewHomeFuctionBean();
        // Although it is numbered thirteenth, the bio-safety entry is added sixth, straight after
        // the weaning entry, because of where it sits in the add sequence below. Its code ends in
        // ":detail" rather than ":manager", and that whole string is what the filter hands to the
        // permission check.
        fuctionBean13.setResId(R.drawable.ic_bio_safety_24dp);
        fuctionBean13.setTitle("生物安全");
        fuctionBean13.setFuctionType(2);
        fuctionBean13.setPermission("api:app.biosaftety:detail");

        // Elimination and the farm turn-out entry below use "api:" codes without the "app."
        // segment, unlike most of their neighbours; that spelling is part of the string the filter
        // checks, so it has to stay exactly as stored.
        NewHomeFuctionBean fuctionBean6 = new NewHomeFuctionBean();
        fuctionBean6.setResId(R.drawable.elimi_mang_icon);
        fuctionBean6.setTitle("淘汰管理");
        fuctionBean6.setFuctionType(2);
        fuctionBean6.setPermission("api:eliminate:manager");

        NewHomeFuctionBean fuctionBean7 = new NewHomeFuctionBean();
        fuctionBean7.setResId(R.drawable.turn_farm_mang);
        fuctionBean7.setTitle("出场管理");
        fuctionBean7.setFuctionType(2);
        fuctionBean7.setPermission("api:farmTurnOut:manager");

        // The stock-information, initial-entry, parameter and report-analysis entries all use
        // ":detail" codes, as the bio-safety entry does, while the vehicle entry ends in
        // ":management". These suffixes are just part of each code string handed to the filter;
        // nothing here reads them separately.
        NewHomeFuctionBean fuctionBean8 = new NewHomeFuctionBean();
        fuctionBean8.setResId(R.drawable.ic_store_info_24dp);
        fuctionBean8.setTitle("存栏信息");
        fuctionBean8.setFuctionType(2);
        fuctionBean8.setPermission("api:app.storeInformation:detail");

        NewHomeFuctionBean fuctionBean9 = new NewHomeFuctionBean();
        fuctionBean9.setResId(R.drawable.ic_initial_insert_24dp);
        fuctionBean9.setTitle("初始录入");
        fuctionBean9.setFuctionType(2);
        fuctionBean9.setPermission("api:app.initialInsert:detail");

        NewHomeFuctionBean fuctionBean10 = new NewHomeFuctionBean();
        fuctionBean10.setResId(R.drawable.ic_param_set_24dp);
        fuctionBean10.setTitle("参数管理");
        fuctionBean10.setFuctionType(2);
        fuctionBean10.setPermission("api:app.paramManager:detail");

        NewHomeFuctionBean fuctionBean11 = new NewHomeFuctionBean();
        fuctionBean11.setResId(R.drawable.analysis_mana_icon);
        fuctionBean11.setTitle("报表分析");
        fuctionBean11.setFuctionType(2);
        fuctionBean11.setPermission("api:app.reportAnalysis:detail");

        // The vehicle entry is built last and also added last, so it is the final element of the
        // returned list whenever its code passes the filter.
        NewHomeFuctionBean fuctionBean12 = new NewHomeFuctionBean();
        fuctionBean12.setResId(R.drawable.vehicle_management_icon);
        fuctionBean12.setTitle("车辆管理");
        fuctionBean12.setFuctionType(2);
        fuctionBean12.setPermission("api:app.vehicleManagement:management");

        // The add sequence fixes list positions before filtering: matching at index 0, pregnancy
        // 1, delivery 2, lactation 3, weaning 4, bio-safety 5, elimination 6, turn-out 7, stock
        // information 8, initial entry 9, parameters 10, report analysis 11 and vehicles 12.
        // Filtering only removes entries, so the survivors keep this relative order. For example,
        // if only the weaning and vehicle codes pass, the result holds weaning at index 0 and
        // vehicles at index 1.
        fuctionBeans.add(fuctionBean);
        fuctionBeans.add(fuctionBean2);
        fuctionBeans.add(fuctionBean3);
        fuctionBeans.add(fuctionBean4);
        fuctionBeans.add(fuctionBean5);
        // Adding fuctionBean13 here, between weaning and elimination, is what places bio-safety
        // sixth; moving this line moves that entry in the list every caller receives.
        fuctionBeans.add(fuctionBean13);
        fuctionBeans.add(fuctionBean6);
        fuctionBeans.add(fuctionBean7);
        fuctionBeans.add(fuctionBean8);
        fuctionBeans.add(fuctionBean9);
        fuctionBeans.add(fuctionBean10);
        fuctionBeans.add(fuctionBean11);
        fuctionBeans.add(fuctionBean12);
    }

    /**
     * Returns the breeding-system entries the current user may use. The subuser type decides
     * whether any entries are built at all, and the permission check decides which of them
     * survive. The result is a new list on every call and is never null.
     */
    public static List<NewHomeFuctionBean> addHomeFuctionPermission(int subuserType) {
        // Because a fresh ArrayList is created on each call, the caller owns the result and may
        // change it without affecting later calls, and the helper never sees leftover entries.
        List<NewHomeFuctionBean> fuctionBeans = new ArrayList<>();
        // Types 1, 2 and 3 all get the same thirteen candidates. Any other value, such as 0 or 4,
        // leaves the list empty, so the filter loop below runs zero times and an empty list is
        // returned.
        if (subuserType == 2 || subuserType == 1 || subuserType == 3) {
            addBreedingSystemFuctions(fuctionBeans);
        }
        // Removal goes through the iterator because removing from the ArrayList directly inside a
        // for-each loop can throw ConcurrentModificationException. Iterator.remove deletes the
        // element most recently returned by next and keeps the iteration valid.
        Iterator<NewHomeFuctionBean> fuctionBeanIterator = fuctionBeans.iterator();
        while (fuctionBeanIterator.hasNext()) {
            // next is called exactly once per pass, so each entry is checked once, and remove,
            // when reached, deletes that same entry. Worked case: for subuser type 3, if
            // hasPermissionCode accepts only "api:matching:manager" and "api:app.weaning:manager",
            // the other eleven entries are removed and the list that comes back holds two entries,
            // matching then weaning.
            if (!ApiPermission.hasPermissionCode(fuctionBeanIterator.next().getPermission())) {
                fuctionBeanIterator.remove();
            }
        }
        // The returned list holds the surviving entries in the helper's add order. It is empty
        // when the type is not 1 to 3 or when no code is accepted.
        return fuctionBeans;
    }


    /**
     * Builds a new entry for one ApiPermission. permission must be non-null, since its getCode is
     * called straight away. The entry's code and title come from the permission; the drawable and
     * the optional group heading come from the switch below. Unlike the helper's entries,
     * fuctionType is never set here, so it keeps whatever value a new NewHomeFuctionBean starts
     * with.
     */
    public static NewHomeFuctionBean buildFuctionBean(ApiPermission permission) {
        NewHomeFuctionBean fuctionBean = new NewHomeFuctionBean();
        // The bean stores the same code string that the switch below maps, so the identifier kept
        // in the entry and the icon chosen for it always come from one value.
        fuctionBean.setPermission(permission.getCode());
        fuctionBean.setTitle(permission.getDisplayName());
        // A String switch compares with equals, so matching is exact and case-sensitive, and a
        // null code throws NullPointerException here. Case labels stacked without a break between
        // them fall through to one shared body, which is how many codes end up with the same
        // drawable. A code that is not listed goes to default and keeps resId and groupTitle as a
        // new bean has them.
        switch (permission.getCode()) {
            // Each of the three parameter-setting codes gets its own setting icon, and none of
            // them sets a group title.
            case "api:farmCategoryParam:update":
                fuctionBean.setResId(R.drawable.hint_param_setting);
                break;
            case "api:categoryParam:update":
                fuctionBean.setResId(R.drawable.waring_param_setting);
                break;
            case "api:sheepAllCategoryInfo:insert":
                fuctionBean.setResId(R.drawable.varieties_param_setting);
                break;
            // The notice-settings code and the pedigree-list code on the next line are stacked, so
            // both fall through to notice_list_icon.
            case "api:app.noticeSettingList:list":
            case "api:farmPedigreeList:insert":
                fuctionBean.setResId(R.drawable.notice_list_icon);
                break;
            // These three add-style codes fall through to the generic ic_add_black_24dp icon, so
            // they look alike on screen and differ only by title.
            case "api:sheepInfo:input":
            case "api:san.insertSheep:list":
            case "api:app.addWeakLambCode:insert":
                fuctionBean.setResId(R.drawable.ic_add_black_24dp);
                break;
            case "api:sheepInfo:update":
                fuctionBean.setResId(R.drawable.ic_beenhere_black_24dp);
                break;
            case "api:pedigree:update":
                fuctionBean.setResId(R.drawable.ic_shuffle_black_24dp);
                break;
            case "api:sheepInfo:insert":
                fuctionBean.setResId(R.drawable.ic_bookmark_blue_24dp);
                break;
            case "api:bindingEgophony:insert":
                fuctionBean.setResId(R.drawable.ic_adjust_black_24dp);
                break;
            case "api:app.updateSheepInfoMessge:update":
            case "api:app.p_updateWeakLambEartag:update":
                fuctionBean.setResId(R.drawable.ic_update_sheep_info_messge);
                break;
            // Codes ending in ":com" sit next to a matching chart or page code throughout the
            // switch, for example "api:chart:fragment:farmingNum" and "api:farmingNum:com" here.
            // Each pair is stacked so that both variants show the same icon.
            case "api:chart:fragment:farmingNum":
            case "api:farmingNum:com":
                fuctionBean.setResId(R.drawable.ic_rounded_corner_black_24dp);
                break;
            case "api:home:monitor:state":
            case "api:state:com":
                fuctionBean.setResId(R.drawable.ic_casino_black_24dp);
                break;
            case "api:app.p_sheepStatusShedStatis:manager":
            case "api:app.p_sheepFoldDistribution:manager":
                fuctionBean.setResId(R.drawable.fold_state_icon);
                break;
            // Six shed-distribution codes fall through to ic_apps_black_24dp. A new code added to
            // this stack gets that icon without any other change.
            case "api:home:monitor:sheed":
            case "api:app.p_sheepShedDistribution:manager":
            case "api:app.batchSheepShedDistribution:manager":
            case "api:home:coreShedDistribution:list":
            case "api:app.p_lactatingShedDistri:list":
            case "api:app.p_sheepShedDistribution:com":
                fuctionBean.setResId(R.drawable.ic_apps_black_24dp);
                break;
            case "api:app.paritySturcture:analysis":
            case "api:paritySturcture:com":
                fuctionBean.setResId(R.drawable.parity_structure_icon);
                break;
            case "api:app.ageStructure:analysis":
            case "api:app.ageStructure:com":
                fuctionBean.setResId(R.drawable.age_structure_icon);
                break;
            case "api:app.sheepFlockStructure:analysis":
            case "api:app.cashemreThinstructure:chart":
            case "api:app.sheepFlockStructure:com":
                fuctionBean.setResId(R.drawable.flock_sheep_structure_icon);
                break;
            // The codes from here down to the disinfection pair map only to an icon. None of them
            // sets a group title, so their groupTitle stays at the bean's default.
            case "api:sheepException:query":
                fuctionBean.setResId(R.drawable.exception_list);
                break;
            case "api:sheepTreatment:report":
                fuctionBean.setResId(R.drawable.treatment);
                break;
            case "api:cureSheepList:query":
                fuctionBean.setResId(R.drawable.treatment_list);
                break;
            case "api:sheepRecovery:report":
                fuctionBean.setResId(R.drawable.recovery);
                break;
            // Four codes share the epidemic icon here, including both
            // "api:app.p_waitAntiepidemicShedFold:list" and
            // "api:app.waitAntiepidemicShedFold:list", so the "p_" variant and the plain one look
            // the same.
            case "api:app.p_waitAntiepidemicShedFold:list":
            case "api:sheepEpidemic:insert":
            case "api:app.newAntiepidemic:report":
            case "api:app.waitAntiepidemicShedFold:list":
                fuctionBean.setResId(R.drawable.epidemic);
                break;
            case "api:sheepDeath:report":
                fuctionBean.setResId(R.drawable.death);
                break;
            case "api:app.p_insurance:list":
                fuctionBean.setResId(R.drawable.insurance_icon);
                break;
            // This body is shared by four codes whose names differ widely, including
            // "api:app.weaningDeath:list" and "api:epidemicPro:set"; all of them get
            // report_abortion.
            case "api:app.p_reportAbortion:manager":
            case "api:sheepAbortion:report":
            case "api:app.weaningDeath:list":
            case "api:epidemicPro:set":
                fuctionBean.setResId(R.drawable.report_abortion);
                break;
            case "api:farmDisinfectionShed:query":
            case "api:disinfectionShedOut:do":
                fuctionBean.setResId(R.drawable.disinfection);
                break;
            case "api:app.reportDetectionResult:report":
                fuctionBean.setResId(R.drawable.report_check_result);
                break;
            case "api:app.reportDealStyle:report":
                fuctionBean.setResId(R.drawable.deal_reault_report);
                break;
            case "api:app.diseaseDeection:action":
                fuctionBean.setResId(R.drawable.add_ill_check);
                break;
            case "api:app.prescriptionList:list":
                fuctionBean.setResId(R.drawable.prescription_list_icon);
                break;
            // The add-prescription code and "api:app.environmentMonitor:update" are stacked, so
            // both get prescription_add_icon.
            case "api:app.addPrescription:add":
            case "api:app.environmentMonitor:update":
                fuctionBean.setResId(R.drawable.prescription_add_icon);
                break;
            case "api:chart:fragment:costAnalysic":
                fuctionBean.setResId(R.drawable.benefit_analysics);
                break;
            case "api:chart:fragment:sell":
            case "api:app.eweProductionRankings:analysis":
            case "api:app.eweProductionRankingsSingle:analysis":
                fuctionBean.setResId(R.drawable.sell_reports);
                break;
            // This is the first case that also sets a group title. Worked trace: an ApiPermission
            // with code "api:app.p_sheepFlow:manager" yields an entry whose permission is that
            // code, whose title is the permission's display name, whose resId is
            // add_sheep_flow_icon and whose groupTitle is "转羊调度". The sheep-flow list, farm-turn
            // and turn-inside cases further down reuse the same heading.
            case "api:app.p_sheepFlow:manager":
                fuctionBean.setResId(R.drawable.add_sheep_flow_icon);
                fuctionBean.setGroupTitle("转羊调度");
                break;
            // No group title is set here, so turn-fold entries keep the default groupTitle even
            // though the sheep-flow entry above has one.
            case "api:app.p_TurnFold:manager":
            case "api:san.changeFold:list":
                fuctionBean.setResId(R.drawable.ic_turn_fold_24dp);
                break;
            case "api:feedingOutMaterial:out":
                fuctionBean.setResId(R.drawable.ic_feeding_out_24dp);
                fuctionBean.setGroupTitle("饲喂");
                break;
            // Many breeding cases from here on set the heading "配种". Each body repeats it as a
            // separate string literal rather than sharing one value, so renaming the heading means
            // editing every copy.
            case "api:sheepOneKeyStartBreeding:insert":
                fuctionBean.setResId(R.drawable.ic_one_key_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:p_sheepStopBreeding:insert":
            case "api:newSheepStopBreeding:list":
            case "api:batchStopBreeding:insert":
                fuctionBean.setResId(R.drawable.ic_stop_breeding_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:collectSheepSperm:insert":
                fuctionBean.setResId(R.drawable.ic_collect_sheep_sperm_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            // The two sperm-collection list codes get their own heading instead of "配种", which the
            // sperm-collection insert code just above uses.
            case "api:collectSheepSperm:list":
            case "api:collectSheepSperm:com":
                fuctionBean.setResId(R.drawable.wait_sell_list_icon);
                fuctionBean.setGroupTitle("种公羊采精列表");
                break;
            case "api:sheepFirstArtificialInsemination:insert":
                fuctionBean.setResId(R.drawable.ic_artificial_insemination_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:sheepEmbryoTransfer:insert":
                fuctionBean.setResId(R.drawable.ic_embryo_transfer_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            // Five pregnancy-check codes fall through to one body with the heading "孕检". The
            // already-pregnant code below uses the same icon but a different heading.
            case "api:app.p_pregnancyt:manager":
            case "api:app.p_secondPregnancyt:manager":
            case "api:batchFirstPregnancyt:manager":
            case "api:batchSecondPregnancyt:manager":
            case "api:san.pregnancyAdd:list":
                fuctionBean.setResId(R.drawable.ic_settings_remote_black_24dp);
                fuctionBean.setGroupTitle("孕检");
                break;
            case "api:app.alreadyPregnancy:manager":
                fuctionBean.setResId(R.drawable.ic_settings_remote_black_24dp);
                fuctionBean.setGroupTitle("已妊娠孕检");
                break;
            case "api:sheepCoreEliminate:insert":
            case "api:sheepCoreNew:list":
                fuctionBean.setResId(R.drawable.ic_core_eliminate_24dp);
                fuctionBean.setGroupTitle("育种");
                break;
            // The elimination cases below split across two headings: the list and report codes get
            // "决策", while the update, staying and turn-out codes after them get "上报".
            case "api:sheepEliminate:list":
                fuctionBean.setResId(R.drawable.propasal_elimin);
                fuctionBean.setGroupTitle("决策");
                break;
            case "api:reportEliminate:report":
                fuctionBean.setResId(R.drawable.ic_sheep_eliminate_24dp);
                fuctionBean.setGroupTitle("决策");
                break;
            case "api:eliminate:update":
                fuctionBean.setResId(R.drawable.report_prop_elimi);
                fuctionBean.setGroupTitle("上报");
                break;
            case "api:stayEliminate:list":
                fuctionBean.setResId(R.drawable.wait_elimi);
                fuctionBean.setGroupTitle("上报");
                break;
            case "api:stayTurnOutEliminate:list":
                fuctionBean.setResId(R.drawable.stay_out_elimin);
                fuctionBean.setGroupTitle("上报");
                break;
            // Five exception codes fall through to ic_sheep_abnormal_24dp with the heading "上报".
            // The standalone "api:sheepAbnormal:report" case further down uses the same icon
            // without any heading.
            case "api:app.p_deliveryBefore:exception":
            case "api:app.p_deliveryAfter:exception":
            case "api:app.p_emaciation:exception":
            case "api:app.p_mastitis:exception":
            case "api:app.p_reportException:manager":
                fuctionBean.setResId(R.drawable.ic_sheep_abnormal_24dp);
                fuctionBean.setGroupTitle("上报");
                break;
            case "api:sheepAddCoreEliminate:insert":
                fuctionBean.setResId(R.drawable.ic_add_core_eliminate_24dp);
                fuctionBean.setGroupTitle("育种");
                break;
            case "api:app.p_stayingMatingList:manager":
                fuctionBean.setResId(R.drawable.ic_stay_breeder_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:app.p_startNaturalBreeding:manager":
            case "api:app.p_startNaturalBreeding:batch":
                fuctionBean.setResId(R.drawable.ic_start_breeding_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:app.breedingSheepReplace:manager":
                fuctionBean.setResId(R.drawable.replace_icon);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:calcullatorInbreeding:out":
                fuctionBean.setResId(R.drawable.ic_caculator_breeding24dp);
                fuctionBean.setGroupTitle("其他");
                break;
            case "api:breedingRamCountByFold:query":
            case "api:breedingRamCountByFold:com":
                fuctionBean.setResId(R.drawable.ic_ram_count_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:sheepInputRamMessage:insert":
                fuctionBean.setResId(R.drawable.ic_input_ram_messge24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            // These three codes share ic_weane_ewe_24dp and set no heading, while
            // "api:p_sheepBeWeaned:insert" further down gets the same icon plus the heading "断奶".
            // Trace: code "api:sheepBeWeaned:insert" ends with resId ic_weane_ewe_24dp and
            // groupTitle untouched; code "api:p_sheepBeWeaned:insert" ends with the same resId and
            // groupTitle "断奶".
            case "api:sheepBeWeaned:insert":
            case "api:weaningBatch:insert":
            case "api:seedBreeding:insert":
                fuctionBean.setResId(R.drawable.ic_weane_ewe_24dp);
                break;
            case "api:weaningBatchSet:insert":
                fuctionBean.setResId(R.drawable.weaing_fold_setup_icon);
                break;
            case "api:prbatchSetup:insert":
                fuctionBean.setResId(R.drawable.pre_batch_setup_icon);
                break;
            case "api:expGrowingBatch:insert":
                fuctionBean.setResId(R.drawable.stage_change_icon);
                break;
            case "api:stageDistrc:list":
            case "api:stageDistrc:com":
                fuctionBean.setResId(R.drawable.received_list);
                break;
            case "api:breedDistrc:list":
            case "api:breedDistrc:com":
                fuctionBean.setResId(R.drawable.breed_area_list);
                break;
            case "api:areaDistrc:list":
            case "api:areaDistrc:com":
                fuctionBean.setResId(R.drawable.feeding_area_list);
                break;
            case "api:expGrowpingChange:insert":
                fuctionBean.setResId(R.drawable.batch_sheep_change);
                break;
            case "api:batchFoldChange:insert":
                fuctionBean.setResId(R.drawable.batch_fold_change);
                break;
            case "api:batchCustmName:insert":
                fuctionBean.setResId(R.drawable.add_remarks);
                break;
            case "api:batchNewAdd:insert":
            case "api:batchSplit:insert":
                fuctionBean.setResId(R.drawable.add_pedigree);
                break;
            case "api:p_sheepBeWeaned:insert":
                fuctionBean.setResId(R.drawable.ic_weane_ewe_24dp);
                fuctionBean.setGroupTitle("断奶");
                break;
            case "api:sheepEstrus:insert":
                fuctionBean.setResId(R.drawable.ic_estrus_24dp);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:app.p_fastSubmitEstrus:manager":
                fuctionBean.setResId(R.drawable.qiuck_report);
                fuctionBean.setGroupTitle("配种");
                break;
            // The delivery page codes reuse ic_pregnancy_diagnosis_24dp with the heading "接产". The
            // two delivery codes just after share the icon but set no heading.
            case "api:app.p_deliveryPage:manager":
            case "api:app.p_multipleDeliveryPage:manager":
                fuctionBean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                fuctionBean.setGroupTitle("接产");
                break;
            case "api:san.delivery:list":
            case "api:deliveryDiagnosis:insert":
                fuctionBean.setResId(R.drawable.ic_pregnancy_diagnosis_24dp);
                break;
            case "api:sheepPerformanceMeasurement:query":
                fuctionBean.setResId(R.drawable.ic_performance_measure_24dp);
                fuctionBean.setGroupTitle("育种");
                break;
            // Eight measurement codes fall through to measure_icon with the heading "育种". The
            // lactation-weight pair after them shares the icon under "泌乳量测定", and
            // "api:app.cashmereGoatsMeasure:measure" further down shares it with no heading at
            // all.
            case "api:app.mesureSheep:mesure":
            case "api:turnFarmWeight:mesure":
            case "api:weaningWeight:mesure":
            case "api:app.p_mesureSheep:mesure":
            case "api:app.mesureSheep:list":
            case "api:app.measureCount:list":
            case "api:app.measureCountShed:list":
            case "api:app.measureDelCount:list":
                fuctionBean.setResId(R.drawable.measure_icon);
                fuctionBean.setGroupTitle("育种");
                break;
            case "api:lactationWeight:mesure":
            case "api:lactationWeightList:rcord":
                fuctionBean.setResId(R.drawable.measure_icon);
                fuctionBean.setGroupTitle("泌乳量测定");
                break;
            // The measure-batch cases reuse drawables from elsewhere in the switch:
            // pre_batch_setup_icon, feeding_area_list and sheep_flow_list_icon each also appear
            // under other codes.
            case "api:measureBatch:set":
                fuctionBean.setResId(R.drawable.pre_batch_setup_icon);
                fuctionBean.setGroupTitle("育种");
                break;
            case "api:measureBatch:list":
                fuctionBean.setResId(R.drawable.feeding_area_list);
                fuctionBean.setGroupTitle("育种");
                break;
            case "api:measureBatchRecord:list":
                fuctionBean.setResId(R.drawable.sheep_flow_list_icon);
                fuctionBean.setGroupTitle("育种");
                break;
            case "api:app.p_stayingPregnancyList:manager":
                fuctionBean.setResId(R.drawable.ic_format_list_numbered_black_24dp);
                fuctionBean.setGroupTitle("孕检");
                break;
            case "api:san.breeding:list":
                fuctionBean.setResId(R.drawable.ic_list_black_24dp);
                break;
            case "api:app.weakLambCodeList:list":
                fuctionBean.setResId(R.drawable.ic_list_black_24dp);
                fuctionBean.setGroupTitle("接产");
                break;
            case "api:san.pregnancy:list":
                fuctionBean.setResId(R.drawable.ic_featured_play_list_black_24dp);
                break;
            // ewe_sheep comes with the heading "接产" here, while the long run of analysis codes
            // later maps to ewe_sheep with no heading.
            case "api:deliveryDiagnosisList:query":
            case "api:app.p_preLatePregnancy:manager":
                fuctionBean.setResId(R.drawable.ewe_sheep);
                fuctionBean.setGroupTitle("接产");
                break;
            case "api:app.cashmereGoatsMeasure:measure":
                fuctionBean.setResId(R.drawable.measure_icon);
                break;
            case "api:app.addMatingPlan:plan":
                fuctionBean.setResId(R.drawable.breeding_plan);
                fuctionBean.setGroupTitle("配种");
                break;
            // In this body the heading is set before the drawable. The two setters are
            // independent, so their order has no effect on the result.
            case "api:app.matingPlanList:plan":
                fuctionBean.setGroupTitle("配种");
                fuctionBean.setResId(R.drawable.breeding_plan_list);
                break;
            case "api:app.estrusPageMathing:list":
                fuctionBean.setResId(R.drawable.oestrus_list);
                break;
            case "api:app.waitingCollectionSpermList:list":
                fuctionBean.setResId(R.drawable.waiting_sperm_list);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:app.uploadSheepPhoto:upload":
                fuctionBean.setResId(R.drawable.upload_photo_sheep_icon);
                fuctionBean.setGroupTitle("育种");
                break;
            case "api:app.p_sheepFlowList:manager":
                fuctionBean.setResId(R.drawable.sheep_flow_list_icon);
                fuctionBean.setGroupTitle("转羊调度");
                break;
            // Three location codes fall through to sheep_location_icon under "其他", including one
            // that lacks the "app." segment.
            case "api:app.p_sheeplocation:manager":
            case "api:app.p_singleSheeplocation:manager":
            case "api:eliminsingleSheeplocation:manager":
                fuctionBean.setResId(R.drawable.sheep_location_icon);
                fuctionBean.setGroupTitle("其他");
                break;
            case "api:app.p_sheepFoldDefinition:manager":
                fuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                fuctionBean.setGroupTitle("其他");
                break;
            case "api:app.p_stateFoldChangeList:manager":
                fuctionBean.setResId(R.drawable.state_change_list_icon);
                break;
            case "api:app.p_stayingTurnGourp:manager":
                fuctionBean.setResId(R.drawable.staying_turn_group_icon);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:app.p_stayingTrialEstrus:manager":
            case "api:app.p_sheepTrialEstrus:manager":
                fuctionBean.setResId(R.drawable.trial_estrus_icon);
                break;
            // sheep_fold_denfinition_icon is used by several bodies that differ only in heading:
            // "配种" here, "接产", "其他羊栏定义" and "断奶" below, "其他" for the fold-definition case above,
            // and none for "api:app.p_toBeTrialDefinition:report". The icon alone does not
            // identify the heading.
            case "api:app.p_toBeBreededLocation:report":
            case "api:app.p_breedingRamLocation:report":
            case "api:app.p_toBePregnancyDefinition:report":
                fuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                fuctionBean.setGroupTitle("配种");
                break;
            case "api:app.p_toBeWeaningLocation:report":
            case "api:app.p_weaning:report":
                fuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                fuctionBean.setGroupTitle("接产");
                break;
            case "api:app.p_Pregnancy:report":
            case "api:app.p_prePregnancy:report":
            case "api:app.p_laterPregnancy:report":
            case "api:app.p_toEmptyEweDefinition:report":
            case "api:app.p_toBeElimiDefinition:report":
            case "api:app.p_toEmptyEweLocation:report":
                fuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                fuctionBean.setGroupTitle("其他羊栏定义");
                break;
            case "api:app.p_toYoungRamDefinition:report":
            case "api:app.p_breedingRamDefinition:report":
            case "api:app.p_toYoungEweDefinition:report":
            case "api:app.p_toYoungEweLocation:report":
            case "api:app.p_toYoungRamLocation:report":
            case "api:app.p_toBeYoungDefinition:report":
                fuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                fuctionBean.setGroupTitle("断奶");
                break;
            // Unlike the other definition codes around it, the empty-fold code has its own
            // drawable, though it shares the heading "其他羊栏定义" with the pregnancy and empty-ewe
            // definitions above.
            case "api:app.p_toBeEmptyDefinition:report":
                fuctionBean.setResId(R.drawable.empty_fold_icon);
                fuctionBean.setGroupTitle("其他羊栏定义");
                break;
            // Farm turn and site turn both use farm_dispatch but carry different headings, "转羊调度"
            // and "转场调度单".
            case "api:app.sheepFarmTurn:update":
                fuctionBean.setResId(R.drawable.farm_dispatch);
                fuctionBean.setGroupTitle("转羊调度");
                break;
            case "api:app.sheepsiteTurn:update":
                fuctionBean.setResId(R.drawable.farm_dispatch);
                fuctionBean.setGroupTitle("转场调度单");
                break;
            case "api:app.sheepFarmTurnList:list":
            case "api:app.turnSiteBatcnList:list":
                fuctionBean.setResId(R.drawable.farm_dispatch_list_icon);
                fuctionBean.setGroupTitle("转羊调度");
                break;
            case "api:app.turnInsideBatcnList:list":
                fuctionBean.setResId(R.drawable.farm_inside_list);
                fuctionBean.setGroupTitle("转羊调度");
                break;
            case "api:app.turnInsideturnt:list":
                fuctionBean.setResId(R.drawable.farm_inside_turn_icon);
                fuctionBean.setGroupTitle("转羊调度");
                break;
            case "api:app.parallelFold:update":
                fuctionBean.setResId(R.drawable.parallel_icon);
                break;
            case "api:app.reportTrail:insert":
                fuctionBean.setResId(R.drawable.reporter_trial_estrusl);
                break;
            case "api:app.foldRepairSheep:insert":
                fuctionBean.setResId(R.drawable.repair_sheep_icon);
                fuctionBean.setGroupTitle("其他");
                break;
            // This trial-definition code gets the shared fold-definition icon but, unlike the
            // neighbouring definition codes, sets no heading.
            case "api:app.p_toBeTrialDefinition:report":
                fuctionBean.setResId(R.drawable.sheep_fold_denfinition_icon);
                break;
            case "api:app.p_clusteringSheepInfom:select":
                fuctionBean.setResId(R.drawable.clutering_icon);
                fuctionBean.setGroupTitle("其他");
                break;
            // From here to the end of the switch, no case sets a group title; every remaining code
            // picks only an icon.
            case "api:chart:fragment:dailyGain":
            case "api:dailyGain:com":
                fuctionBean.setResId(R.drawable.daliy_weight_chart);
                break;
            case "api:chart:fragment:breeding:update":
            case "api:chartBreedingGChangeRecord:form":
            case "api:chart:fragment:breeding":
            case "api:chart:fragment:breeding:com":
                fuctionBean.setResId(R.drawable.breeding_chart);
                break;
            case "api:feedingSheetConsult:form":
            case "api:feedingShedConsult:form":
            case "api:chart:fragment:pregnancyTest":
            case "api:pregnancyTest:com":
                fuctionBean.setResId(R.drawable.pregnancy_chart);
                break;
            // Eight product and batch chart codes fall through to product_chart, including their
            // ":com" forms.
            case "api:chart:fragment:product":
            case "api:chart:fragment:productUpdate":
            case "api:breedBatch:chart":
            case "api:fBatch:chart":
            case "api:GBatch:chart":
            case "api:breedBatch:com":
            case "api:productUpdate:com":
            case "api:GBatch:com":
                fuctionBean.setResId(R.drawable.product_chart);
                break;
            case "api:chart:fragment:eliminate":
                fuctionBean.setResId(R.drawable.eliminate_chart);
                break;
            case "api:chart:fragment:death":
            case "api:death:com":
                fuctionBean.setResId(R.drawable.death_chart);
                break;
            case "api:chart:fragment:epidemicPrevention":
                fuctionBean.setResId(R.drawable.eoudenuc_chart);
                break;
            case "api:app.weaningWeight:analysis":
            case "api:app.weaningWeightUpdate:analysis":
            case "api:turnFarmWeight:analysis":
            case "api:weaningWeight:com":
            case "api:turnFarmWeight:com":
                fuctionBean.setResId(R.drawable.weaning_analysis_icon);
                break;
            case "api:app.weaningForm:form":
            case "api:weaningForm:com":
                fuctionBean.setResId(R.drawable.weaning_report_icon);
                break;
            case "api:app.birthWeight:analysis":
            case "api:birthWeight:com":
                fuctionBean.setResId(R.drawable.birth_weight_report_icon);
                break;
            case "api:app.exceptionForm:form":
                fuctionBean.setResId(R.drawable.abnormal_report_icon);
                break;
            case "api:app.disinfection:form":
                fuctionBean.setResId(R.drawable.disinfection_report_icon);
                break;
            case "api:app.abortion:form":
                fuctionBean.setResId(R.drawable.abortion_report_icon);
                break;
            case "api:chart:fragment:treatment":
                fuctionBean.setResId(R.drawable.treatment_report_icon);
                break;
            case "api:app.sellFormBatch:sell":
                fuctionBean.setResId(R.drawable.sell_report_icon);
                break;
            case "api:app.collectionSperm:form":
                fuctionBean.setResId(R.drawable.semen_collection_report_icon);
                break;
            case "api:app.embryTransfer:form":
                fuctionBean.setResId(R.drawable.embryo_transfer_report_icon);
                break;
            case "api:app.fetalDistanceList:list":
                fuctionBean.setResId(R.drawable.fetal_distance);
                break;
            case "api:app.expenditure:sell":
                fuctionBean.setResId(R.drawable.expenditure_report_icon);
                break;
            // This is the longest shared body: twenty-one list, chart, form and ":com" codes,
            // including ones that start with "api:pukang.", all end at ewe_sheep.
            case "api:pukang.eweLambingExceptionList:list":
            case "api:pukang.oestrusExceptionList:list":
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
                fuctionBean.setResId(R.drawable.ewe_sheep);
                break;
            // The single-sale and batch-sale insert codes share ic_sheep_sale_24dp.
            case "api:sheepSale:insert":
            case "api:sheepSaleBatch:insert":
                fuctionBean.setResId(R.drawable.ic_sheep_sale_24dp);
                break;
            case "api:app.sellSheepAttachments:out":
                fuctionBean.setResId(R.drawable.ic_sell_sheep_attachments_24dp);
                break;
            case "api:sheepWaitSale:insert":
                fuctionBean.setResId(R.drawable.icsheep_wait_sale_24dp);
                break;
            // Two quick-sell codes with different spellings share quick_sell_icon.
            case "api:app.quicSell:sell":
            case "api:app.p_quickSell:insert":
                fuctionBean.setResId(R.drawable.quick_sell_icon);
                break;
            case "api:app.waitSaleList:List":
                fuctionBean.setResId(R.drawable.wait_sell_list_icon);
                break;
            // The material codes follow one pattern for each of feed, veterinary and debris
            // material. The add, in, out, loss and list codes each get a distinct drawable,
            // fifteen codes in all.
            case "api:addMaterialFeed:insert":
                fuctionBean.setResId(R.drawable.add_feed);
                break;
            case "api:inMaterialFeed:insert":
                fuctionBean.setResId(R.drawable.in_feed);
                break;
            case "api:outMaterialFeed:insert":
                fuctionBean.setResId(R.drawable.feed_out);
                break;
            case "api:lossMaterialFeed:insert":
                fuctionBean.setResId(R.drawable.feed_loss);
                break;
            case "api:addMaterialFeed:list":
                fuctionBean.setResId(R.drawable.feed_list);
                break;
            case "api:addMaterialVeterinary:insert":
                fuctionBean.setResId(R.drawable.drugs_add);
                break;
            case "api:inMaterialVeterinary:insert":
                fuctionBean.setResId(R.drawable.drug_in);
                break;
            case "api:outMaterialVeterinary:insert":
                fuctionBean.setResId(R.drawable.drug_out);
                break;
            case "api:lossMaterialVeterinary:insert":
                fuctionBean.setResId(R.drawable.drug_loss);
                break;
            case "api:addMaterialVeterinary:list":
                fuctionBean.setResId(R.drawable.drugs_list);
                break;
            case "api:addMaterialDebris:insert":
                fuctionBean.setResId(R.drawable.sundries_add);
                break;
            case "api:inMaterialDebris:insert":
                fuctionBean.setResId(R.drawable.sundries_in);
                break;
            case "api:outMaterialDebris:insert":
            // "api:pukang.quickOutOfStock:out" is stacked with the debris out code, so it shows
            // sundries_out.
            case "api:pukang.quickOutOfStock:out":
                fuctionBean.setResId(R.drawable.sundries_out);
                break;
            case "api:lossMaterialDebris:insert":
                fuctionBean.setResId(R.drawable.sundries_loss);
                break;
            case "api:addMaterialDebris:list":
                fuctionBean.setResId(R.drawable.sundries_list);
                break;
            // The cases from here to "api:sheepAbnormal:report" repeat icons that related "p_" or
            // "app." codes above already use with a heading, for example qiuck_report,
            // ic_start_breeding_24dp and ic_stop_breeding_24dp, but these cases set no heading.
            case "api:pregnancyDiagnosisList:query":
                fuctionBean.setResId(R.drawable.ic_format_list_numbered_black_24dp);
                break;
            case "api:app.quickSubmitEstrus:submit":
                fuctionBean.setResId(R.drawable.qiuck_report);
                break;
            case "api:sheepStartBreeding:insert":
                fuctionBean.setResId(R.drawable.ic_start_breeding_24dp);
                break;
            case "api:sheepStopBreeding:insert":
                fuctionBean.setResId(R.drawable.ic_stop_breeding_24dp);
                break;
            case "api:pregnancyDiagnosisList:insert":
                fuctionBean.setResId(R.drawable.ic_settings_remote_black_24dp);
                break;
            case "api:sheepAbnormal:report":
                fuctionBean.setResId(R.drawable.ic_sheep_abnormal_24dp);
                break;
            case "api:farmWarningParam:update":
                fuctionBean.setResId(R.drawable.abnormal_icon);
                break;
            case "api:sheepMeasureModel:insert":
                fuctionBean.setResId(R.drawable.model_icon);
                break;
            case "api:customKeyboard:update":
                fuctionBean.setResId(R.drawable.keyboard_up);
                break;
            case "api:measureStage:setting":
            case "api:expGrowingParam:update":
                fuctionBean.setResId(R.drawable.satge_sheep);
                break;
            case "api:farmExceptionParam:update":
                fuctionBean.setResId(R.drawable.exception_icon);
                break;
            // The eartag parameter and the district-shed setting share eartag_icon. The district
            // leader, member and user-shed binding codes share area_person.
            case "api:eartagParam:update":
            case "api:districtShed:setting":
                fuctionBean.setResId(R.drawable.eartag_icon);
                break;
            case "api:districtLeader:setting":
            case "api:districtMember:setting":
            case "api:userBindShedList:setting":
                fuctionBean.setResId(R.drawable.area_person);
                break;
            case "api:districtName:setting":
            case "api:groupName:setting":
                fuctionBean.setResId(R.drawable.farm_area_name);
                break;
            // clutering_icon is the drawable for these eleven pedigree, reading, experiment and
            // breeding-form codes. It is also used by the clustering query case above, which alone
            // adds the heading "其他".
            case "api:pedigreeQuery:info":
            case "api:pedigreeQueryNew:info":
            case "api:app.breedingForm:form":
            case "api:tobeReviewdList:read":
            case "api:dataRead:read":
            case "api:app.experiment:list":
            case "api:app.experimentFeeding:update":
            case "api:app.experimentChart:update":
            case "api:app.schemeSheepRecord:insert":
            case "api:app.experimentFoodSurplus:insert":
            case "api:breedingForm:com":
                fuctionBean.setResId(R.drawable.clutering_icon);
                break;
            // The purchase and management-situation codes share business_situation_icon, and the
            // sale-situation and sale-reporting codes share report_sale_icon.
            case "api:purchase:read":
            case "api:managementSituation:list":
                fuctionBean.setResId(R.drawable.business_situation_icon);
                break;
            case "api:saleSituation:list":
            case "api:reportSale:insert":
                fuctionBean.setResId(R.drawable.report_sale_icon);
                break;
            case "api:initreportInsert:insert":
                fuctionBean.setResId(R.drawable.init_livestock_icon);
                break;
            case "api:reportInsert:insert":
            case "api:farmStockLock:insert":
            case "api:reportInsert:update":
                fuctionBean.setResId(R.drawable.report_insert_icon);
                break;
            // Six viewing and record codes share livestock_see_icon.
            case "api:sheepStockLockRecord:record":
            case "api:reportLook:list":
            case "api:livestockOperation:list":
            case "api:reportOperation:list":
            case "api:productDailyForm:list":
            case "api:reportLook:com":
                fuctionBean.setResId(R.drawable.livestock_see_icon);
                break;
            case "api:materiel:list":
            case "api:materielHtml:list":
            case "api:reportingMaterial:insert":
            case "api:reportingMaterialHtml:insert":
            case "api:reportingMaterialHtml:update":
            case "api:warmMaterial:list":
                fuctionBean.setResId(R.drawable.material_icon);
                break;
            case "api:addSalePlan:insert":
                fuctionBean.setResId(R.drawable.add_sale_plan_icon);
                break;
            // The sale-plan list and both shed-inventory codes share complete_sale_plan, while
            // adding a sale plan has its own icon.
            case "api:salePlan:list":
            case "api:shedInventory:list":
            case "api:shedInventory:com":
                fuctionBean.setResId(R.drawable.complete_sale_plan);
                break;
            // An unlisted code is not treated as an error. The bean still gets its code and title
            // but keeps the resId and groupTitle that a new NewHomeFuctionBean starts with.
            default:
                break;
        }
        // Every path through the switch returns the same new bean, since each case only sets
        // fields and then breaks.
        return fuctionBean;
    }
}
