/*
 * Gathers, for one company, its farm sale data, its farm purchases, two lists of ToBeReviewdBean,
 * and a purchase total and a sale total. Each part is set on its own through plain accessors. The
 * money totals are stored as given and are not summed from the lists.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class CompanyBusinessDetailByGroup {
   private String companyId;
   private String companyName;
   private List<FarmSaleData> farmSaleDataList;
   private List<FarmPurchase> farmPurchases;
   /**
    * Primitive float, so it reads 0 when never set and keeps only about seven significant digits.
    * For example, 12345678.9 is stored as 12345679.0.
    */
   private float purChaseMoney;
   private float saleMoney;
   /**
    * Two separate review lists of the same bean type. The accessors for the one with the Sale
    * suffix are declared above the other members.
    */
   private List<ToBeReviewdBean> toBeReviewdBeans;
   private List<ToBeReviewdBean> toBeReviewdBeansSale;

   public List<ToBeReviewdBean> getToBeReviewdBeansSale() {
      return toBeReviewdBeansSale;
   }

   public void setToBeReviewdBeansSale(List<ToBeReviewdBean> toBeReviewdBeansSale) {
      this.toBeReviewdBeansSale = toBeReviewdBeansSale;
   }

   private List<ToReviewdData> toReviewdData;

   public String getCompanyId() {
      return companyId;
   }

   public String getCompanyName() {
      return companyName;
   }

   public List<FarmPurchase> getFarmPurchases() {
      return farmPurchases;
   }

   public List<FarmSaleData> getFarmSaleDataList() {
      return farmSaleDataList;
   }

   public float getPurChaseMoney() {
      return purChaseMoney;
   }

   public float getSaleMoney() {
      return saleMoney;
   }

   public List<ToBeReviewdBean> getToBeReviewdBeans() {
      return toBeReviewdBeans;
   }

   public void setCompanyId(String companyId) {
      this.companyId = companyId;
   }

   public void setCompanyName(String companyName) {
      this.companyName = companyName;
   }

   public void setFarmPurchases(List<FarmPurchase> farmPurchases) {
      this.farmPurchases = farmPurchases;
   }

   public void setFarmSaleDataList(List<FarmSaleData> farmSaleDataList) {
      this.farmSaleDataList = farmSaleDataList;
   }

   public void setPurChaseMoney(float purChaseMoney) {
      this.purChaseMoney = purChaseMoney;
   }

   public void setSaleMoney(float saleMoney) {
      this.saleMoney = saleMoney;
   }

   public void setToBeReviewdBeans(List<ToBeReviewdBean> toBeReviewdBeans) {
      this.toBeReviewdBeans = toBeReviewdBeans;
   }
}
