/*
 * Binds one JournalPermissionsVo per row. The permission text goes into the content view, and the
 * count view shows the count with 次, plus a bracketed fold or sheep tally when getMessageList is
 * non-empty.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.synero.zhongsheng.ui.home.monitor.model.JournalPermissionsVo;

public class ActionListAdapter extends AbstractActionListAdapter<JournalPermissionsVo> {

    public ActionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ActionViewHodler hodler, JournalPermissionsVo data) {
        hodler.itemEmployeeTypeContent.setText(data.getPermissions());
        // TextUtils.isEmpty treats null as empty too, so both give a bare count, e.g. count 3
        // shows 3次; any other non-empty value that is not the fold key takes the sheep branch.
        if(TextUtils.isEmpty(data.getMessageList())){
            hodler.itemEmployeeTypeNumContent.setText(data.getCount()+"次");
        } else {
            // "log_fold_count" entries count folds, the others count sheep
            if(TextUtils.equals("log_fold_count",data.getMessageList())){
                hodler.itemEmployeeTypeNumContent.setText(data.getCount()+"次("+data.getFoldCount()+"个栏)");
            }else{
                hodler.itemEmployeeTypeNumContent.setText(data.getCount()+"次("+data.getSheepCount()+"只羊)");
            }
        }
    }
}
