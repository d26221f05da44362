/*
 * Loads a list of sheds over HTTP into a spinner and reports the key of the chosen entry to a
 * listener. The constructor binds the layout and spinner from the given view; initData then
 * chooses the source: type 1 fetches the sheds bound to the logged-in user, and type 2 fetches the
 * sheds of one area. Both fetch callbacks rebuild districtSheds, the list that backs the spinner
 * adapter and that the selection listener indexes by position. Selections reach the listener only
 * after initUi has run, and the layout is shown only when the list holds a number of entries other
 * than one.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class PublicSelectBindShedTimeUtil {

    @BindView(R.id.select_shed_layout)
    LinearLayout selectShedLayout;

    @BindView(R.id.shed_sp)
    AppCompatSpinner shedSp;


    private Context context;
    private OnClickListener listenerClick;
    /**
     * Key of the entry last selected in the spinner; the placeholder entry is given no key.
     */
    private String shedId;  //合作社id
    /**
     * Only ever set to true, when a fetch leaves the list at a size other than one; nothing here
     * resets it.
     */
    private boolean bindUserBool;
    private List<V2AreaWithPeople> areadatas = new ArrayList<>();
    /**
     * Backing list of the spinner adapter: index i here is spinner position i, which the selection
     * listener relies on. Each fetch clears and refills it in place.
     */
    private List<EnumKeyValue> districtSheds = new ArrayList<>();
    private String areaId;// 大区id


    private long dateTime;
    private PublicSingelSelectDataUtil selectDateUtil;

    public PublicSelectBindShedTimeUtil(Context context, View view){
        this.context = context;
        ButterKnife.bind(this, view);
    }

    /**
     * Returns early when no user is logged in or the user id is empty, for both types, even though
     * type 2 only needs areaId. Any bindType other than 1 or 2 does nothing, and the areaId
     * parameter is not stored in the field.
     */
    public void initData(int bindType,String areaId){
        if (LoginUtils.getUser()==null || TextUtils.isEmpty(LoginUtils.getUser().getUserId())) {
            return;
        }
        if (bindType == 1){
            //获取绑圈
            getBindShedByUser(LoginUtils.getUser().getUserId());
        }else
        if (bindType == 2){
            if (TextUtils.isEmpty(areaId)) {
                return;
            }
            //获取绑圈
            getBindShedByAreaId(areaId);
        }
    }

    public void initUi(){
        initUiListener();
    }


    private void getBindShedByAreaId(String areaId) {
        HttpMethods.getInstance().getShedListByArea(areaId, new ProgressSubscriber<ShedListResult>(new SubscriberOnNextListener<ShedListResult>() {
            @Override
            public void onNext(ShedListResult shedListResult) {
                // Area variant: the placeholder goes in first at position 0, then one entry per
                // shed with its name as value and its id as key. Example: three sheds give four
                // entries, and the layout is shown.
                districtSheds.clear();
                EnumKeyValue value = new EnumKeyValue();
                value.setValue("请选择合作社");
                districtSheds.add(value);
                if (shedListResult != null) {
                    if (shedListResult.getShedList() != null) {
                        for (Shed source : shedListResult.getShedList()) {
                            EnumKeyValue saleWay = new EnumKeyValue();
                            saleWay.setValue(source.getShedName());
                            saleWay.setKey(source.getShedId());
                            districtSheds.add(saleWay);
                        }
                    }
                    // A null result skips this step, leaving only the placeholder in the list, and
                    // the layout is then hidden.
                    ArrayAdapter<EnumKeyValue> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, districtSheds);
                    shedSp.setAdapter(adapter);
                }
                // A size of one means only the placeholder is present, so there is nothing to
                // pick.
                if (districtSheds.size() != 1) {
                    bindUserBool = true;
                    selectShedLayout.setVisibility(View.VISIBLE);
                } else {
                    selectShedLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }

    private void getBindShedByUser(String userId) {

        HttpMethods.getInstance().getBoundShedList(userId, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                // User variant: server entries come first and the placeholder is appended last, so
                // position 0 is a real shed here. A null result leaves the list empty; size 0
                // passes the test below and shows the layout.
                districtSheds.clear();
                if (keyValue222Result != null) {
                    if (keyValue222Result.getEnumKeyValueList()!=null){
                        districtSheds.addAll(keyValue222Result.getEnumKeyValueList());
                    }
                    EnumKeyValue value = new EnumKeyValue();
                    value.setValue("请选择合作社");
                    districtSheds.add(value);
                    ArrayAdapter<EnumKeyValue> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, districtSheds);
                    shedSp.setAdapter(adapter);
                }
                if (districtSheds.size() != 1) {
                    bindUserBool = true;
                    selectShedLayout.setVisibility(View.VISIBLE);
                } else {
                    selectShedLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, context));
    }

    private void initUiListener() {

        shedSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a position past the end, such as one reported while the list is
                // empty or after a fetch shrank it.
                if (districtSheds.size() == 0 || districtSheds.size() <= position) {
                    return;
                }
                shedId = districtSheds.get(position).getKey();
                if (listenerClick != null){
                    // The key is sent for every selection, including the placeholder.
                    listenerClick.onClickListen(shedId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public interface OnClickListener{
        void onClickListen(String shedId);
    }

    public void setListenerClick(OnClickListener listenerClick) {
        this.listenerClick = listenerClick;
    }
}
