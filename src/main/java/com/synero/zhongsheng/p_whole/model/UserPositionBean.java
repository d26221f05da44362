/*
 * Holds one position entry: its name and int type, an ordinary flag, a list of ids, a list of
 * id-name pairs, and an OperationAfferentDateVo. All members are plain accessors.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.OperationAfferentDateVo;
import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.ArrayList;
import java.util.List;

public class UserPositionBean {

    private OperationAfferentDateVo afferentDateVo;

    /**
     * idList is declared as ArrayList rather than List, so the setter rejects other List
     * implementations at compile time, while idWithName accepts any List; nothing keeps the two
     * lists the same length or order.
     */
    private ArrayList<String> idList;

    private List<EnumKeyValue> idWithName;

    /**
     * isOrdinary() and setOrdinary(boolean) make a bean property named ordinary, and the flag is
     * false on a new instance.
     */
    private boolean isOrdinary;

    private String positionName;

    private int positionType;

    public OperationAfferentDateVo getAfferentDateVo() {
        return afferentDateVo;
    }

    public ArrayList<String> getIdList() {
        return idList;
    }

    public List<EnumKeyValue> getIdWithName() {
        return idWithName;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getPositionType() {
        return positionType;
    }

    public boolean isOrdinary() {
        return isOrdinary;
    }

    public void setAfferentDateVo(OperationAfferentDateVo afferentDateVo) {
        this.afferentDateVo = afferentDateVo;
    }

    public void setIdList(ArrayList<String> idList) {
        this.idList = idList;
    }

    public void setIdWithName(List<EnumKeyValue> idWithName) {
        this.idWithName = idWithName;
    }

    public void setOrdinary(boolean ordinary) {
        isOrdinary = ordinary;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }
}
