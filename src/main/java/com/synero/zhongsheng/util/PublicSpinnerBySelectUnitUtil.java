/*
 * Fills a spinner with unit options fetched from the server and keeps track of the user's pick.
 * initData sends the request for the type held in state. On success the list is rebuilt with a
 * leading placeholder whose key is empty, then bound through an ArrayAdapter, and a selection
 * listener is installed that stores the picked key and bean and forwards them to the
 * OnClickeListener. The listener then also receives the whole list. getItemId and getSelectBean
 * only reflect a choice once the data has loaded and the spinner has reported a selection.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class PublicSpinnerBySelectUnitUtil {

    private AppCompatSpinner typeSp;
    /**
     * Key of the current selection. It stays empty until a selection arrives or setId is called,
     * and getItemId reports the empty case as "-1".
     */
    private String id = "";
    private List<EnumKeyValue> enumKeyValues = new ArrayList<>();
    private Context context;
    private OnClickeListener onSelectListner;
    private EnumKeyValue bean;
    private int state;

    public PublicSpinnerBySelectUnitUtil(AppCompatSpinner typeSp, Context context, int state) {
        this.typeSp = typeSp;
        this.context = context;
        this.state = state;
    }

    private void getMaterialClassificationList(int state) {
        HttpMethods.getInstance().selectUnitByType(state, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result networkEnumResult) {

                LogUtils.i("--查询物料==" + networkEnumResult);
                // Clearing first stops repeated initData calls from stacking duplicate entries.
                enumKeyValues.clear();
                // Position 0 is always this placeholder with an empty key, so picking it makes
                // getItemId return "-1".
                EnumKeyValue enumKeyValue = new EnumKeyValue();
                enumKeyValue.setValue("请选择");
                enumKeyValue.setKey("");
                enumKeyValues.add(enumKeyValue);
                if (networkEnumResult.getEnumKeyValueList() != null) {
                    enumKeyValues.addAll(networkEnumResult.getEnumKeyValueList());
                }
                ArrayAdapter<EnumKeyValue> publicTypeSpineerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, enumKeyValues);
                typeSp.setAdapter(publicTypeSpineerAdapter);
                typeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int positions, long id) {
                        // Spinner positions match enumKeyValues index for index, so server entries
                        // start at position 1.
                        PublicSpinnerBySelectUnitUtil.this.id = enumKeyValues.get(positions).getKey();
                        PublicSpinnerBySelectUnitUtil.this.bean = enumKeyValues.get(positions);
                        if (onSelectListner != null)
                            onSelectListner.onClickSelectListne(bean);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // This runs after the selection listener is attached, so if the callback moves the
                // spinner's selection, that change is recorded.
                if (onSelectListner != null)
                    onSelectListner.onDataAlreadyLoadListener(enumKeyValues);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the spinner keeps whatever adapter it already had, and only a toast
                // is shown.
                ToastUtils.showToast(context, e.getMessage());
            }

        }, context,false));
    }

    public String getItemId(){
        // Example: with the placeholder selected, id is "" and the method returns "-1"; with an
        // entry whose key is "12" selected, it returns "12".
        return TextUtils.isEmpty(id)?"-1":id;
    }

    public EnumKeyValue getSelectBean(){
        return bean;
    }

    public  void  initData(){
        getMaterialClassificationList(state);
    }

    /**
     * Changes the stored key without moving the spinner's displayed position. The next selection
     * event overwrites it.
     */
    public void setId(String id) {
        this.id = id;
    }


    public void setOnSelectListner(OnClickeListener onSelectListner) {
        this.onSelectListner = onSelectListner;
    }


    public interface OnClickeListener {
        void onClickSelectListne(EnumKeyValue enumKeyValue);
        void onDataAlreadyLoadListener(List<EnumKeyValue> enumKeyValues);

    }
}
