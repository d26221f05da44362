/*
 * Turns a header list and row lists into two JSON array strings and passes them to a
 * TableSheepcodeSmallHtmlView. Header i becomes {"label": text, "property": "pro"+i}, and cell j
 * of each row is stored under "pro"+j, so cells line up with headers by position.
 * refreshWebViewData builds both strings and passes the rows first and the headers second.
 */
package com.synero.zhongsheng.util;

import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * TableSheepcodeSmallHtmlView刷新的util
 */

public class RefreshSmallSheepcodeTableHtmlUtil {

    private TableSheepcodeSmallHtmlView tableHtml;

    public RefreshSmallSheepcodeTableHtmlUtil(TableSheepcodeSmallHtmlView tableHtml) {
        this.tableHtml = tableHtml;
    }

    private String buildBean2HeaderListJson(List<String> HeadList) {
        JsonArray jsonHeadListArr = new JsonArray();
        int i = 0;
        // A null list throws here, so callers must pass a list, even if it is empty.
        for (String item : HeadList
        ) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("label", item);
            jsonObject.addProperty("property", "pro" + i);
            i++;
            jsonHeadListArr.add(jsonObject);
        }
        return jsonHeadListArr.toString();
    }

    private String jsonObjectByBeanList(List<List<String>> beans) {
        JsonArray jsonKLineArr = new JsonArray();
        for (int i = 0; i < beans.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            List<String> ListBatik = beans.get(i);
            int j = 0;
            // Example: headers ["A","B"] with the row ["x"] give
            // [{"label":"A","property":"pro0"},{"label":"B","property":"pro1"}] and
            // [{"pro0":"x"}]. A row longer than the header gets keys that no header names.
            for (String itemS : ListBatik) {
                jsonObject.addProperty("pro" + j, itemS);
                j++;
            }
            jsonKLineArr.add(jsonObject);
        }
        return jsonKLineArr.toString();
    }


    public void refreshWebViewData(List<String> HeadList, List<List<String>> beans) {
        String json2HeaderContent = buildBean2HeaderListJson(HeadList);
        String json2Content = jsonObjectByBeanList(beans);
        // submitData takes the row JSON first and the header JSON second.
        tableHtml.submitData(json2Content, json2HeaderContent);
    }

}
