/*
 * Request body holder: a list of InsertData items plus a map from Integer keys to Integer values.
 * Both are stored and returned by reference and stay null until set.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;
import java.util.Map;

public class ReportHttpBody {
    private List<InsertData> insertDataList;
    private Map<Integer, Integer> reasonMap;

    public List<InsertData> getInsertDataList() {
        return insertDataList;
    }

    public Map<Integer, Integer> getReasonMap() {
        return reasonMap;
    }

    public void setInsertDataList(List<InsertData> insertDataList) {
        this.insertDataList = insertDataList;
    }

    public void setReasonMap(Map<Integer, Integer> reasonMap) {
        this.reasonMap = reasonMap;
    }
}
