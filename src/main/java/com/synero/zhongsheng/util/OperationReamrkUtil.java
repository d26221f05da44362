/*
 * Turns per-shed sheep report rows into one count bean per physiological stage, then copies those
 * counts onto matching operation-log remarks. buildSheepOperates must run first. It clears the
 * shared static list and has buildOperateNum append 25 beans per report, each tagged with the
 * report's shed name, its operation id and a status id looked up from the stage label. It then
 * drops every bean whose count is zero. buildOperationNum then walks the shed, log and remark
 * nesting and writes the count of each matching bean into the remark. Nothing is returned; results
 * land in the remark objects.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.synero.zhongsheng.constant.ReportSheepType;
import com.synero.zhongsheng.model.other.OperateLogAndRemarkBean;
import com.synero.zhongsheng.model.other.OperateLogShedAndRemarkBean;
import com.synero.zhongsheng.model.other.OperationBean;
import com.synero.zhongsheng.model.other.RemarkClass;
import com.synero.zhongsheng.model.other.ReportSheep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述： 羊只报表与操作日志备注结合类
 */
public class OperationReamrkUtil {

    /**
     * Shared state between the two public methods: buildSheepOperates refills it and
     * buildOperationNum only reads it. Calling buildOperationNum before any build therefore
     * matches nothing. Calling it after a later build uses that later report set, since the list
     * is static.
     */
    private static List<OperationBean> operationSheeps = new ArrayList<>();

    /**
     * Appends 25 beans for one report row to the shared list; it never clears the list, so
     * successive calls accumulate. Every bean copies the same shed name and operation id from the
     * row; only the label and count differ.
     */
    private static void buildOperateNum(ReportSheep reportSheep){

        //计算各阶段的公羔
        OperationBean ramLamb = new OperationBean();
        // The label string is more than display text: the loop at the end passes it to
        // ReportSheepType.getCodeByName to derive the status id. Editing any label therefore
        // changes or breaks the id that remarks are matched against.
        ramLamb.setSheepTypeName("公羊羔");
        ramLamb.setOperationNum(reportSheep.getRamLambNumber());
        ramLamb.setShedName(reportSheep.getShedName());

        //计算各阶段的母羔
        OperationBean EweLamb = new OperationBean();
        EweLamb.setSheepTypeName("母羊羔");
        EweLamb.setOperationNum(reportSheep.getEweLambNumber());
        EweLamb.setShedName(reportSheep.getShedName());

        //计算各阶段的保育公
        OperationBean ramHoggChildCare= new OperationBean();
        ramHoggChildCare.setSheepTypeName("保育公");
        ramHoggChildCare.setOperationNum(reportSheep.getRamHoggChildCareNumber());
        ramHoggChildCare.setShedName(reportSheep.getShedName());

        //计算各阶段的保育母
        OperationBean EweHoggChildCare= new OperationBean();
        EweHoggChildCare.setSheepTypeName("保育母");
        EweHoggChildCare.setOperationNum(reportSheep.getEweHoggChildCareNumber());
        EweHoggChildCare.setShedName(reportSheep.getShedName());

        //计算各阶段的公育成(前期)
        OperationBean ramHoggAgo = new OperationBean();
        ramHoggAgo.setSheepTypeName("育成公羊(前期)");
        ramHoggAgo.setOperationNum(reportSheep.getRamHoggAgoNumber());
        ramHoggAgo.setShedName(reportSheep.getShedName());

        //计算各阶段的公育成(后期)
        OperationBean ramHoggLater = new OperationBean();
        ramHoggLater.setSheepTypeName("育成公羊(后期)");
        ramHoggLater.setOperationNum(reportSheep.getRamHoggLaterNumber());
        ramHoggLater.setShedName(reportSheep.getShedName());

        //计算各阶段的母育成(前期)
        OperationBean eweHoggAgo = new OperationBean();
        eweHoggAgo.setSheepTypeName("育成母羊(前期)");
        eweHoggAgo.setOperationNum(reportSheep.getEweHoggAgoNumber());
        eweHoggAgo.setShedName(reportSheep.getShedName());

        //计算各阶段的母育成(后期)
        OperationBean eweHoggLater = new OperationBean();
        eweHoggLater.setSheepTypeName("育成母羊(后期)");
        eweHoggLater.setOperationNum(reportSheep.getEweHoggLaterNumber());
        eweHoggLater.setShedName(reportSheep.getShedName());

        //计算各阶段的后备母未配
        OperationBean reserveEweNo = new OperationBean();
        reserveEweNo.setSheepTypeName("后备母羊(未配)");
        reserveEweNo.setOperationNum(reportSheep.getReserveEweNoNumber());
        reserveEweNo.setShedName(reportSheep.getShedName());

        //计算各阶段的后备母已配
        OperationBean reserveEweBreed = new OperationBean();
        reserveEweBreed.setSheepTypeName("后备母羊(已配)");
        reserveEweBreed.setOperationNum(reportSheep.getReserveEweBreedNumber());
        reserveEweBreed.setShedName(reportSheep.getShedName());

        //计算各阶段的后备母检后
        OperationBean reserveEweChecked= new OperationBean();
        reserveEweChecked.setSheepTypeName("后备母羊(检后)");
        reserveEweChecked.setOperationNum(reportSheep.getReserveEweCheckedNumber());
        reserveEweChecked.setShedName(reportSheep.getShedName());

        //计算各阶段的后备公前期
        OperationBean reserveRamAgo= new OperationBean();
        reserveRamAgo.setSheepTypeName("后备公羊(前期)");
        reserveRamAgo.setOperationNum(reportSheep.getReserveRamAgoNumber());
        reserveRamAgo.setShedName(reportSheep.getShedName());

        //计算各阶段的后备公中期
        OperationBean reserveRamMiddle= new OperationBean();
        reserveRamMiddle.setSheepTypeName("后备公羊(中期)");
        reserveRamMiddle.setOperationNum(reportSheep.getReserveRamMiddleNumber());
        reserveRamMiddle.setShedName(reportSheep.getShedName());

        //计算各阶段的后备公后期
        OperationBean reserveRamLater= new OperationBean();
        reserveRamLater.setSheepTypeName("后备公羊(后期)");
        reserveRamLater.setOperationNum(reportSheep.getReserveRamLaterNumber());
        reserveRamLater.setShedName(reportSheep.getShedName());

        //计算各阶段的公育成(中期)
        OperationBean ramHoggMiddle = new OperationBean();
        ramHoggMiddle.setSheepTypeName("育成公羊(中期)");
        ramHoggMiddle.setOperationNum(reportSheep.getRamHoggMiddleNumber());
        ramHoggMiddle.setShedName(reportSheep.getShedName());

        //计算各阶段的母育成(中期)
        OperationBean EweHoggMiddle = new OperationBean();
        EweHoggMiddle.setSheepTypeName("育成母羊(中期)");
        EweHoggMiddle.setOperationNum(reportSheep.getEweHoggMiddleNumber());
        EweHoggMiddle.setShedName(reportSheep.getShedName());

        //计算各阶段的空怀母羊
        OperationBean breedingEweNonpregnant= new OperationBean();
        breedingEweNonpregnant.setSheepTypeName("空怀母羊");
        breedingEweNonpregnant.setOperationNum(reportSheep.getBreedingEweNonpregnantNumber());
        breedingEweNonpregnant.setShedName(reportSheep.getShedName());

        //计算各阶段的未检母羊
        OperationBean breedingEweBreed= new OperationBean();
        breedingEweBreed.setSheepTypeName("未检母羊");
        breedingEweBreed.setOperationNum(reportSheep.getBreedingEweBreedNumber());
        breedingEweBreed.setShedName(reportSheep.getShedName());

        //计算各阶段的已检妊娠前期
        OperationBean breedingEweOne= new OperationBean();
        breedingEweOne.setSheepTypeName("已检妊娠前期");
        breedingEweOne.setOperationNum(reportSheep.getBreedingEweOneNumber());
        breedingEweOne.setShedName(reportSheep.getShedName());

        //计算各阶段的妊娠后期
        OperationBean breedingEweTwo= new OperationBean();
        breedingEweTwo.setSheepTypeName("妊娠后期");
        breedingEweTwo.setOperationNum(reportSheep.getBreedingEweTwoNumber());
        breedingEweTwo.setShedName(reportSheep.getShedName());

        //计算各阶段的哺乳母羊
        OperationBean breedingEweLactation= new OperationBean();
        breedingEweLactation.setSheepTypeName("哺乳母羊");
        breedingEweLactation.setOperationNum(reportSheep.getBreedingEweLactationNumber());
        breedingEweLactation.setShedName(reportSheep.getShedName());

        //计算各阶段的种公羊
        OperationBean breedingRam= new OperationBean();
        breedingRam.setSheepTypeName("种公羊");
        breedingRam.setOperationNum(reportSheep.getBreedingRamNumber());
        breedingRam.setShedName(reportSheep.getShedName());

        //计算各阶段的试情公羊
        OperationBean markerRam= new OperationBean();
        markerRam.setSheepTypeName("试情公羊");
        markerRam.setOperationNum(reportSheep.getMarkerRamNumber());
        markerRam.setShedName(reportSheep.getShedName());

        //计算各阶段的配种公羊
        OperationBean canBreedingRam= new OperationBean();
        canBreedingRam.setSheepTypeName("配种公羊");
        canBreedingRam.setOperationNum(reportSheep.getCanBreedingRamNumber());
        canBreedingRam.setShedName(reportSheep.getShedName());

        //计算各阶段的待淘汰羊
        OperationBean eliminate= new OperationBean();
        eliminate.setSheepTypeName("待淘汰羊");
        eliminate.setOperationNum(reportSheep.getEliminateNumber());
        eliminate.setShedName(reportSheep.getShedName());

        // Beans are appended in a different order from their creation: each group's early, middle
        // and late stages sit together. This append order is the order consumers of the list see,
        // so keep it when adding a stage.
        operationSheeps.add(ramLamb);
        // The Number is narrowed with byteValue, keeping only its low 8 bits. buildOperationNum
        // narrows the remark's operate value the same way, so both sides of the comparison stay
        // consistent. A null operate status id on the report would throw NullPointerException
        // here.
        ramLamb.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(EweLamb);
        EweLamb.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(ramHoggChildCare);
        ramHoggChildCare.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(EweHoggChildCare);
        EweHoggChildCare.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(ramHoggAgo);
        ramHoggAgo.setOperateId(reportSheep.getOperateStatusId().byteValue());
        operationSheeps.add(ramHoggMiddle);
        ramHoggMiddle.setOperateId(reportSheep.getOperateStatusId().byteValue());
        operationSheeps.add(ramHoggLater);
        ramHoggLater.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(eweHoggAgo);
        eweHoggAgo.setOperateId(reportSheep.getOperateStatusId().byteValue());
        operationSheeps.add(EweHoggMiddle);
        EweHoggMiddle.setOperateId(reportSheep.getOperateStatusId().byteValue());
        operationSheeps.add(eweHoggLater);
        eweHoggLater.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(reserveEweNo);
        reserveEweNo.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(reserveEweBreed);
        reserveEweBreed.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(reserveEweChecked);
        reserveEweChecked.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(reserveRamAgo);
        reserveRamAgo.setOperateId(reportSheep.getOperateStatusId().byteValue());
        operationSheeps.add(reserveRamMiddle);
        reserveRamMiddle.setOperateId(reportSheep.getOperateStatusId().byteValue());
        operationSheeps.add(reserveRamLater);
        reserveRamLater.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(breedingEweNonpregnant);
        breedingEweNonpregnant.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(breedingEweBreed);
        breedingEweBreed.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(breedingEweOne);
        breedingEweOne.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(breedingEweTwo);
        breedingEweTwo.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(breedingEweLactation);
        breedingEweLactation.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(breedingRam);
        breedingRam.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(markerRam);
        markerRam.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(canBreedingRam);
        canBreedingRam.setOperateId(reportSheep.getOperateStatusId().byteValue());

        operationSheeps.add(eliminate);
        eliminate.setOperateId(reportSheep.getOperateStatusId().byteValue());

        // This walks the whole shared list, not just this row's beans, so beans from earlier rows
        // get their status id recomputed from the same label. The result is identical each time.
        for (OperationBean operation:operationSheeps){
            operation.setSheepStatusId(ReportSheepType.getCodeByName(operation.getSheepTypeName()));
        }
    }


    /**
     * 根据data构建生理阶段的数量
     * @param datas
     */
    public static void buildOperationNum(List<OperateLogShedAndRemarkBean> datas ){

        // For each remark, the inner scan looks at every surviving bean. A remark with no match
        // keeps whatever operationNum it already had. Because zero-count beans were removed
        // earlier, a stage with zero sheep never overwrites a remark.
        for(OperateLogShedAndRemarkBean data:datas){
            // Sheds with no log list are skipped rather than failing; the same applies to logs
            // with no remark list below.
            if(  data.getOperateLogAndRemarkBean()!= null){
                for(OperateLogAndRemarkBean operate: data.getOperateLogAndRemarkBean() ){
                    if (operate.getRemarkClasses() != null){
                        for(RemarkClass remark : operate.getRemarkClasses()){

                            // If several beans match one remark, each match overwrites the last,
                            // so the bean appended latest wins. That happens when two report rows
                            // share a shed name and operation id.
                            for(OperationBean sheepOperation : operationSheeps) {

                                // All three keys must agree. Example: a report for shed "A" with
                                // operate status 3 and ramLambNumber 5 yields a bean with label
                                // 公羊羔, count 5 and operate id 3. A remark whose status id equals
                                // getCodeByName of that label, whose operate is 3 and whose shed
                                // is "A" receives 5. TextUtils.equals also treats two null shed
                                // names as equal.
                                if( sheepOperation.getSheepStatusId() == remark.getSheepStatusId().byteValue()
                                        && sheepOperation.getOperateId() ==remark.getOperate().byteValue()
                                        && TextUtils.equals(remark.getShedName(),sheepOperation.getShedName())){
                                    LogUtils.i("--remark=opId="+remark.getOperate()+"=opNum="+sheepOperation.getOperationNum());
                                    remark.setOperationNum(sheepOperation.getOperationNum());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据报表构建生理阶段数组
     * @param reportSheeps
     */
    public static void buildSheepOperates(List<ReportSheep> reportSheeps ){

        // Clearing first makes each call a full rebuild, so counts from a previous report set
        // cannot leak into this one.
        operationSheeps.clear();
        for(ReportSheep sheep : reportSheeps){
            buildOperateNum(sheep);
        }

        // Zero-count beans are dropped so that buildOperationNum never matches them. The explicit
        // Iterator is used because removing through the for-each loop would throw
        // ConcurrentModificationException.
        if (operationSheeps.size() != 0){
            Iterator<OperationBean> it = operationSheeps.iterator();

            while(it.hasNext()){
                int num = it.next().getOperationNum();
                if (num == 0) {
                    // Removal goes through the iterator, which keeps iteration valid; only beans
                    // whose count is exactly 0 are removed.
                    it.remove();
                }

            }
        }
    }
}
