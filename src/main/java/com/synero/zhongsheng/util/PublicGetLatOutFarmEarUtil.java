/*
 * Asks the server for a sheep code list; when the reply names exactly one code, it parses that
 * code into an ear tag and puts it in the given view. Failures become a toast, and any other reply
 * leaves the view unchanged.
 */
package com.synero.zhongsheng.util;

import android.content.Context;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscriber;

public class PublicGetLatOutFarmEarUtil {
    private EarTagView meEarTagView;
    private Context mcContext;

    public PublicGetLatOutFarmEarUtil(Context context, EarTagView earTagView) {
        mcContext=context;
        meEarTagView = earTagView;
    }

    /*初始化界面*/
    public void initData(){
        // Both arguments are constants, so every call sends the same request. The plain Subscriber
        // shows no progress, and only onError and onNext do anything.
        HttpMethods.getInstance().selectSheepListByStartEnd("284ce49e3bb84a9db2f4ac7fdc889560", (byte) 1,new Subscriber<Map>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors that are not ApiException show a fixed fallback text instead of their own
                // message.
                String msg=e instanceof ApiException?((ApiException) e).message:"未知错误";
                ToastUtils.showToast(mcContext,msg);
            }

            @Override
            public void onNext(Map map) {
                if(map!=null){
                    LogUtils.i("--map=="+map);
                    // Only a map with a single entry is read, and only a single code is used; zero
                    // codes or several codes fill nothing.
                    if(map.size()==1){
                        ArrayList<String> sheepCodes= (ArrayList<String>) map.get("sheepCodeList");

                        if(sheepCodes!=null && sheepCodes.size()==1){
                            //只有一条记录时才填入耳标
                            EarTag earTag=EarTag.fromString(sheepCodes.get(0));
                            meEarTagView.setEarTag(earTag);
                        }
                    }
                }
            }
        });
    }

}
