/*
 * Holds a smaller set of trip fields: car, reason, examining person, a start flag, note, planned
 * time window and plan entries, each with a plain getter and setter. Unlike V2CartTravelMessageVo
 * it does not implement Serializable, and it has no actual times, contacts or reimbursement
 * fields.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.util.Date;
import java.util.List;

public class V2CartTravelVo {

   private String carId;

   private String carOutReason;

   private String examinePeopleId;

   /**
    * start is a primitive boolean read through isStart, so it is false unless setStart(true) is
    * called.
    */
   private boolean start;

   private String note;

   /**
    * Nothing checks that planStartTravelTime comes before planEndTravelTime, and both Dates are
    * kept by reference.
    */
   private Date planStartTravelTime;

   private Date planEndTravelTime;

   private List<V2CartTravelPlanVo> v2CartTravelPlanVos;

   public String getCarId() {
      return carId;
   }

   public void setCarId(String carId) {
      this.carId = carId;
   }

   public String getCarOutReason() {
      return carOutReason;
   }

   public void setCarOutReason(String carOutReason) {
      this.carOutReason = carOutReason;
   }

   public String getExaminePeopleId() {
      return examinePeopleId;
   }

   public void setExaminePeopleId(String examinePeopleId) {
      this.examinePeopleId = examinePeopleId;
   }

   public boolean isStart() {
      return start;
   }

   public void setStart(boolean start) {
      this.start = start;
   }

   public String getNote() {
      return note;
   }

   public void setNote(String note) {
      this.note = note;
   }

   public Date getPlanStartTravelTime() {
      return planStartTravelTime;
   }

   public void setPlanStartTravelTime(Date planStartTravelTime) {
      this.planStartTravelTime = planStartTravelTime;
   }

   public Date getPlanEndTravelTime() {
      return planEndTravelTime;
   }

   public void setPlanEndTravelTime(Date planEndTravelTime) {
      this.planEndTravelTime = planEndTravelTime;
   }

   public List<V2CartTravelPlanVo> getV2CartTravelPlanVos() {
      return v2CartTravelPlanVos;
   }

   public void setV2CartTravelPlanVos(List<V2CartTravelPlanVo> v2CartTravelPlanVos) {
      this.v2CartTravelPlanVos = v2CartTravelPlanVos;
   }
}
