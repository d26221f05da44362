/*
 * Plain data holder for one medicine stage: a dose and its unit, start and end values, a number,
 * sheep and fold types, and a type code with a separate name. Each field is reached only through
 * its own getter and setter, and values are stored exactly as given, with no check between
 * medicineStart and medicineEnd.
 */
package com.synero.zhongsheng.model.other;

public class MedicineStage {
    /**
     * A boxed Float, so it can be null when absent, unlike the int start, end and number fields,
     * which default to 0.
     */
    private Float dose;
    private String foldType;
    private int medicineEnd;
    private String medicineStageId;
    private int medicineStart;
    private int number;
    private String sheepType;
    /**
     * A boxed Integer that may be null; typeName is stored on its own and is not derived from this
     * value.
     */
    private Integer type;
    private String typeName;
    private String unit;

    public Float getDose() {
        return dose;
    }

    public void setDose(Float dose) {
        this.dose = dose;
    }

    public String getFoldType() {
        return foldType;
    }

    public void setFoldType(String foldType) {
        this.foldType = foldType;
    }

    public int getMedicineEnd() {
        return medicineEnd;
    }

    public void setMedicineEnd(int medicineEnd) {
        this.medicineEnd = medicineEnd;
    }

    public String getMedicineStageId() {
        return medicineStageId;
    }

    public void setMedicineStageId(String medicineStageId) {
        this.medicineStageId = medicineStageId;
    }

    public int getMedicineStart() {
        return medicineStart;
    }

    public void setMedicineStart(int medicineStart) {
        this.medicineStart = medicineStart;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSheepType() {
        return sheepType;
    }

    public void setSheepType(String sheepType) {
        this.sheepType = sheepType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
