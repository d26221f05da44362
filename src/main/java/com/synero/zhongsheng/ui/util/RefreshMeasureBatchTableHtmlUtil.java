/*
 * Turns a list of column titles and a grid of string cells into two JSON array strings and passes
 * them, with a title, to the table HTML view. Column i is described by its label plus the keys
 * "property"+i, "num"+i and "other"+i, and each data row comes after a leading object that holds
 * firstNum and firstTime.
 */
package com.synero.zhongsheng.ui.util;

import com.synero.zhongsheng.view.TableMeasureBatchRecordlHtmlView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class RefreshMeasureBatchTableHtmlUtil {
    private TableMeasureBatchRecordlHtmlView htmlView;

    public RefreshMeasureBatchTableHtmlUtil(TableMeasureBatchRecordlHtmlView htmlView) {
        this.htmlView = htmlView;
    }

    /**
     * Example: ["A","B"] gives
     * [{"label":"A","property":"property0","num":"num0","other":"other0"},{"label":"B","property":"property1",...}];
     * an empty list gives "[]".
     */
    private String buildLabelJson(List<String> categoriList) {
        JsonArray categoryArr = new JsonArray();
        int i = 0;
        for (String categoryStr : categoriList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("label", categoryStr);
            jsonObject.addProperty("property", "property" + i);
            jsonObject.addProperty("num", "num" + i);
            jsonObject.addProperty("other", "other" + i);
            i++;
            categoryArr.add(jsonObject);
        }
        return categoryArr.toString();
    }
    /**
     * The header object is always added first, so an empty grid still yields one element. Each
     * cell value is stored three times; row ["3","5"] becomes
     * {"time0":"3","num0":"3","other0":"3","time1":"5","num1":"5","other1":"5"}.
     */
    private String buildTimeJson(List<List<String>> siteOne,String firstNum,String firstTime){
        JsonArray categoryArr = new JsonArray();
        JsonObject shedObj = new JsonObject();
        shedObj.addProperty("firstNum", firstNum);
        shedObj.addProperty("firstTime", firstTime);
        categoryArr.add(shedObj);
        for (List<String> row : siteOne) {
            JsonObject lambObj = new JsonObject();
            int j = 0;
            for (String cell : row) {
                lambObj.addProperty("time" + j, cell);
                lambObj.addProperty("num" + j, cell);
                lambObj.addProperty("other" + j, cell);
                j++;
            }
            categoryArr.add(lambObj);
        }
        return categoryArr.toString();
    }

    public void refreshTable(List<String> titleList,List<List<String>> chartData,String title,String firstTime,String firstNum){
        String labelJsonStr = buildLabelJson(titleList);
        // buildTimeJson takes firstNum before firstTime, the reverse of this method's parameter
        // order.
        final String dataJsonStr = buildTimeJson(chartData, firstNum, firstTime);
        htmlView.submitData(labelJsonStr, dataJsonStr, title);
    }
}
