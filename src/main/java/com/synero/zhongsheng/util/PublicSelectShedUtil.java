/*
 * Lets a screen pick a sheep fold through SelectSheepShedDilaog and read its id afterwards.
 * initData must run first. It gives the dialog the text view to fill, makes a click on the layout
 * show the dialog through the activity's fragment manager, and registers an item listener.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;

public class PublicSelectShedUtil {

    private final SelectSheepShedDilaog shedDialog;

    public PublicSelectShedUtil(){
        shedDialog = new SelectSheepShedDilaog();
    }

    /**
     * Reads the fold kept by the dialog; returns an empty string when there is no fold or its id
     * is empty.
     */
    public String getFoldId(){
        String foldId = "";
        if (shedDialog!=null){
            if (shedDialog.getFold()!=null && !TextUtils.isEmpty(shedDialog.getFold().getFoldId())){
                foldId = shedDialog.getFold().getFoldId();
            }
        }

        return foldId;
    }

    public void initData(TextView bindPenTv, LinearLayout bindLayout, BaseActivity activity) {
        shedDialog.setShedTextView(bindPenTv);

        bindLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(activity.getSupportFragmentManager(), "selectShedFold");
            }
        });

        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold bean) {
                if (bean == null){
                    return;
                }
                if (!TextUtils.isEmpty(bean.getFoldId())) {
                }
            }
        });
    }
}
