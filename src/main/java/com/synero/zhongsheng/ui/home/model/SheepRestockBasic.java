/*
 * One categorised count: a type code, a stage name, a sale result type with its matching ratio
 * text, a count and two animal classification codes. type and resultType are boxed Byte, so they
 * can be null, while the int fields default to 0.
 */
package com.synero.zhongsheng.ui.home.model;

public class SheepRestockBasic {

    //参数类型 0为今日开展   1为销售情况 2为淘汰情况 3为死亡情况
    private Byte type;

    //今日开展具体事件
    private String stageName;

    //销售结果类型  1为净销售，2为平销 3为合销 4为亏损销售 5为总销售
    private Byte resultType;

    //结果类型所对应的羊比例
    private String resultSheepType;

    //结果所对应的count
    private int count;
    //个体大类
    private int sheepBigType;
    //个体生长状态
    private int sheepGrowthType;


    public int getCount() {
        return count;
    }

    public String getResultSheepType() {
        return resultSheepType;
    }

    public Byte getResultType() {
        return resultType;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getStageName() {
        return stageName;
    }

    /**
     * Returns a Byte that may be null; comparing it to a number with == unboxes it and throws
     * NullPointerException when null.
     */
    public Byte getType() {
        return type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResultSheepType(String resultSheepType) {
        this.resultSheepType = resultSheepType;
    }

    public void setResultType(Byte resultType) {
        this.resultType = resultType;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
