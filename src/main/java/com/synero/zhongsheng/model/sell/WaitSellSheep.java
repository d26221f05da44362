/*
 * Extends Sheep with the shed and fold it belongs to, a base price, two int type codes, and flags
 * for delivery, abortion, selection and price confirmation. Shed, Fold and Sheep come from the
 * parent model package. There is no parcel or serialization code here, and every method is a plain
 * getter or setter. The boolean accessors use isX/setX naming.
 */
package com.synero.zhongsheng.model.sell;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;

public class WaitSellSheep extends Sheep {
    private Shed shed;
    private Fold fold;
    private boolean isDelivery;// 是否是已经调出的干母羊    true：是已经调出的干母羊   false：是未调出的干母羊
    private boolean isAbortion;// 是否是流产的母羊    true：是流产的母羊   false：不是流产的母羊

    private float pice;//卖出的基本价格（不算项目大小之类的变量）

    public Fold getFold() {
        return fold;
    }

    public float getPice() {
        return pice;
    }

    public Shed getShed() {
        return shed;
    }

    /**
     * sheepBigType and sheepGrowthType are primitive ints, so both read 0 until a setter is
     * called.
     */
    private int sheepBigType;//大类，单位

    public int getSheepBigType() {
        return sheepBigType;
    }

    private int sheepGrowthType;
    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    /**
     * Starts false explicitly. priceState below relies on the boolean default, which is also
     * false, so a new instance is unselected and unconfirmed.
     */
    private boolean selected = false;//是不是需要选中

    private boolean priceState; // 价格确认状态  true 为已确认，false为未确认

    public boolean isAbortion() {
        return isAbortion;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAbortion(boolean abortion) {
        isAbortion = abortion;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public void setDelivery(boolean delivery) {
        isDelivery = delivery;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setPice(float pice) {
        this.pice = pice;
    }

    public void setPriceState(boolean priceState) {
        this.priceState = priceState;
    }

    public boolean isPriceState() {
        return priceState;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }
}
