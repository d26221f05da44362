/*
 * Describes one sheep by id, ear code, pen id, type, coefficient and a bred flag, as a plain
 * holder with getters and setters and no checks.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

public class EstrusVo {

  /**
   * 羊只id
   */
  private String sheepId;
  /**
   * 羊只耳号
   */
  private String sheepCode;
  /**
   * 圈舍id
   */
  private String foldId;
  /**
   * 羊类型
   */
  private int type;
  /**
   * 羊只系数
   */
  private float eweCoefficient;
  /**
   * 是否已配种
   */
  private Byte insemination;

  /**
   * Primitive, so an unset coefficient reads as 0.0 rather than null.
   */
  public float getEweCoefficient() {
    return eweCoefficient;
  }

  public String getFoldId() {
    return foldId;
  }

  /**
   * Returns the boxed field, which is null until setInsemination is called; unboxing that null
   * into a byte throws NullPointerException.
   */
  public Byte getInsemination() {
    return insemination;
  }

  public String getSheepCode() {
    return sheepCode;
  }

  public String getSheepId() {
    return sheepId;
  }

  public int getType() {
    return type;
  }

  public void setEweCoefficient(float eweCoefficient) {
    this.eweCoefficient = eweCoefficient;
  }

  public void setFoldId(String foldId) {
    this.foldId = foldId;
  }

  public void setInsemination(Byte insemination) {
    this.insemination = insemination;
  }

  public void setSheepCode(String sheepCode) {
    this.sheepCode = sheepCode;
  }

  public void setSheepId(String sheepId) {
    this.sheepId = sheepId;
  }

  public void setType(int type) {
    this.type = type;
  }
}
