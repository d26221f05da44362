/*
 * Holds paired counts, a total and a death count for each of the all, one, two, three, four and
 * more-than-four groups, twelve ints in all, each set and read through plain accessors. Nothing
 * computes one field from another, so allNum and allDeathNum are not sums of the group fields and
 * must be set by the caller.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2DeathAnalysis {

    private int allDeathNum;

    /**
     * Every count defaults to 0, so a caller forming a ratio such as oneDeathNum / oneNum must
     * guard against a zero divisor; in int arithmetic 3 / 4 is 0, so one operand should be cast to
     * a floating type first.
     */
    private int allNum;

    private int fourDeathNum;

    private int fourNum;

    private int moreThanFourDeathNum;

    private int moreThanFourNum;

    private int oneDeathNum;

    /**
     * No check ties a death count to its total, so oneDeathNum can be stored larger than oneNum.
     */
    private int oneNum;

    private int threeDeathNum;

    private int threeNum;

    private int twoDeathNum;

    private int twoNum;

    public int getAllDeathNum() {
        return allDeathNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public int getFourDeathNum() {
        return fourDeathNum;
    }

    public int getFourNum() {
        return fourNum;
    }

    public int getMoreThanFourDeathNum() {
        return moreThanFourDeathNum;
    }

    public int getMoreThanFourNum() {
        return moreThanFourNum;
    }

    public int getOneDeathNum() {
        return oneDeathNum;
    }

    public int getOneNum() {
        return oneNum;
    }

    public int getThreeDeathNum() {
        return threeDeathNum;
    }

    public int getThreeNum() {
        return threeNum;
    }

    public int getTwoDeathNum() {
        return twoDeathNum;
    }

    public int getTwoNum() {
        return twoNum;
    }

    public void setAllDeathNum(int allDeathNum) {
        this.allDeathNum = allDeathNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setFourDeathNum(int fourDeathNum) {
        this.fourDeathNum = fourDeathNum;
    }

    public void setFourNum(int fourNum) {
        this.fourNum = fourNum;
    }

    public void setMoreThanFourDeathNum(int moreThanFourDeathNum) {
        this.moreThanFourDeathNum = moreThanFourDeathNum;
    }

    public void setMoreThanFourNum(int moreThanFourNum) {
        this.moreThanFourNum = moreThanFourNum;
    }

    public void setOneDeathNum(int oneDeathNum) {
        this.oneDeathNum = oneDeathNum;
    }

    public void setOneNum(int oneNum) {
        this.oneNum = oneNum;
    }

    public void setThreeDeathNum(int threeDeathNum) {
        this.threeDeathNum = threeDeathNum;
    }

    public void setThreeNum(int threeNum) {
        this.threeNum = threeNum;
    }

    public void setTwoDeathNum(int twoDeathNum) {
        this.twoDeathNum = twoDeathNum;
    }

    public void setTwoNum(int twoNum) {
        this.twoNum = twoNum;
    }
}
