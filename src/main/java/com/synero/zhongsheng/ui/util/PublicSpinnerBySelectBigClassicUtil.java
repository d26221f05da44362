/*
 * Fills a spinner owned by the caller with key/value items loaded from the server for the class id
 * given at construction, and tracks the selected key. Nothing loads until reload is called. Each
 * successful response replaces the items, preselects the first key, sets a new adapter and
 * selection listener, and then tells an OnClickeListener that the data is ready. Selection
 * callbacks update selectedKey and selectedItem and pass the item to that listener, and
 * getSelectedKey returns "-1" while no key is known.
 */
package com.synero.zhongsheng.ui.util;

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
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class PublicSpinnerBySelectBigClassicUtil{
    private AppCompatSpinner spinner;
    private Context context;
    private int classId;
    /**
     * The adapter and the selection listener both index this list by position, so it is refilled
     * in place rather than replaced.
     */
    private List<EnumKeyValue> items = new ArrayList<>();
    private String selectedKey = "";
    public PublicSpinnerBySelectBigClassicUtil(AppCompatSpinner spinner, Context context,int classId) {
        this.spinner = spinner;
        this.context = context;
        this.classId = classId;
    }

    private void loadMaterials(int bigClassId){
        HttpMethods.getInstance().getBigMaterialTypeByType(bigClassId,new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result enumKeyValueList) {
                LogUtils.i("--查询物料=="+ enumKeyValueList);
                items.clear();
                // Cleared first so that a response with a null or empty list leaves no stale key,
                // and getSelectedKey then returns "-1".
                selectedKey = "";
                if(enumKeyValueList.getEnumKeyValueList() != null){
                    items.addAll(enumKeyValueList.getEnumKeyValueList());
                    if(enumKeyValueList.getEnumKeyValueList().size() != 0){
                        // Matches the first item, which the spinner selects after setAdapter, so
                        // the key is known before any callback.
                        selectedKey = items.get(0).getKey();
                    }
                }
                spinner.setAdapter(new ArrayAdapter<>(context, R.layout.spinner_item,items));
                // The spinner also fires this for the initial selection of the new adapter, so
                // onClickSelectListne can be called without a user action.
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        selectedKey = items.get(i).getKey();
                        selectedItem = items.get(i);
                        if(listener != null){
                            listener.onClickSelectListne(selectedItem);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // Called after the adapter is set, so the listener sees the spinner already
                // holding the new items.
                if(listener != null){
                    listener.onDataAlreadyLoadListener(items);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the earlier items, key and adapter stay as they were.
                ToastUtils.showToast(context,e.getMessage());
            }
        },context));
    }

    private OnClickeListener listener;
    /**
     * Null until the first selection callback after a load.
     */
    private EnumKeyValue selectedItem;

    public String getSelectedKey() {
        // An empty selectedKey becomes "-1", and a key such as "12" is returned unchanged.
        return TextUtils.isEmpty(selectedKey)? "-1":selectedKey;
    }

    public void reload(){
        // Each call starts a new request, and each response that arrives replaces the items and
        // adapter again.
        loadMaterials(classId);
    }

    public interface OnClickeListener{
        void onDataAlreadyLoadListener(List<EnumKeyValue> items);

        void onClickSelectListne(EnumKeyValue selectedItem);
    }

    public void setOnClickeListener(OnClickeListener listener) {
        this.listener = listener;
    }
}
