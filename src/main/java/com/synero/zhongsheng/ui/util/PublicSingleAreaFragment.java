/*
 * Lets the user pick one area from a spinner filled from the server. initData loads the areas of
 * one farm when initUI has read a farmId argument, and loads the full area list otherwise. Both
 * paths put an entry with an empty id first, add the loaded areas after it and set a new adapter.
 * The listener from initComponent reports the chosen area's id and name to a ClickAreaListener and
 * skips the first callback through itemSelected. getSelectedAreaId and getSelectedAreaName read
 * the current choice on demand.
 */
package com.synero.zhongsheng.ui.util;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.model.Area;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class PublicSingleAreaFragment extends BaseFragment {
    @BindView(R.id.area_sp)
    AppCompatSpinner areaSp;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    Unbinder unbinder;
    private String farmId;

    private ClickAreaListener areaListener;

    /**
     * Backs every adapter set here and is cleared and refilled in place on each successful load.
     * While it is empty, both getters return an empty string.
     */
    private List<Area> areas = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.area_fragment;
    }
    @Override
    public void initComponent() {
        areaSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // the first callback comes from the initial selection, not from the user
                if(itemSelected && areaListener != null){
                    // onAreaIdSelected runs before onAreaSelected, and both receive the id of the
                    // item selected now.
                    areaListener.onAreaIdSelected(getSelectedAreaId());
                    areaListener.onAreaSelected(getSelectedAreaId(),getSelectedAreaName());
                }
                itemSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void initData() {
        // An absent argument or an empty farmId falls back to the full area list.
        if (!TextUtils.isEmpty(farmId)){
            loadFarmAreas(farmId);
        }else {
            loadAllAreas();
        }
    }

    @Override
    public void initUI() {
        Bundle arguments = getArguments();
        if(arguments != null) {
            // farmId stays null without arguments, and TextUtils.isEmpty treats that the same as
            // empty.
            farmId = arguments.getString("farmId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public interface ClickAreaListener{
        void onAreaSelected(String areaId, String areaName);

        void onAreaIdSelected(String areaId);
    }

    private void loadAllAreas(){
        HttpMethods.getInstance().getAreaList(new ProgressSubscriber<>(new SubscriberOnNextListener<AreaResult>() {
            @Override
            public void onNext(AreaResult areaResult) {
                // A null result, a null list or an unbound view (areaSp null) leaves the earlier
                // entries untouched.
                if(areaResult != null && areaResult.getAreaList() != null && areaSp != null){
                    areas.clear();
                    Area allAreaObject = new Area();
                    // Because the leading entry has an empty id, getSelectedAreaId returns an
                    // empty string while it is selected.
                    allAreaObject.setAreaId("");
                    allAreaObject.setAreaName("全场区");
                    areas.add(allAreaObject);
                    areas.addAll(areaResult.getAreaList());
                    areaSp.setAdapter(new ArrayAdapter<>(context,R.layout.spinner_item,areas));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    public String getSelectedAreaId(){
        // Returns an empty string before the first successful load and after the view is unbound.
        if(areaSp == null || areas.size() == 0){
            return "";
        }
        else {
            // The cast holds because each adapter set in this class is built from areas, a list of
            // Area.
            Area selectedArea = (Area) areaSp.getSelectedItem();
            return selectedArea.getAreaId();
        }
    }

    public String getSelectedAreaName(){
        if(areaSp == null || areas.size() == 0){
            return "";
        }
        else {
            Area selectedArea = (Area) areaSp.getSelectedItem();
            return selectedArea.getAreaName();
        }
    }

    private void loadFarmAreas(String farmId){
        // Each key/value pair of the response becomes an Area, with the key as its id and the
        // value as its name.
        HttpMethods.getInstance().selectIdsByLastId(farmId,4,0, this.farmId,new ProgressSubscriber<>(new SubscriberOnNextListener<FarmGradBean>() {
            @Override
            public void onNext(FarmGradBean farmGradBean) {
                // Unlike loadAllAreas, an empty list is also ignored here, so the spinner keeps
                // its earlier entries.
                if(farmGradBean != null && farmGradBean.getKeyValueVoList()!= null && farmGradBean.getKeyValueVoList().size() != 0 && areaSp != null){
                    areas.clear();
                    Area allAreaObject = new Area();
                    allAreaObject.setAreaId("");
                    allAreaObject.setAreaName("全场区");
                    areas.add(allAreaObject);
                    for(EnumKeyValue enumKeyValue:farmGradBean.getKeyValueVoList()){
                        Area area = new Area();
                        area.setAreaId(enumKeyValue.getKey());
                        area.setAreaName(enumKeyValue.getValue());
                        areas.add(area);
                    }
                    areaSp.setAdapter(new ArrayAdapter<>(context,R.layout.spinner_item,areas));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure only shows a toast, and areas and the spinner stay as they were.
                showToast(e.message);
            }
        },context));

    }

    public void setAreaListener(ClickAreaListener areaListener) {
        this.areaListener = areaListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shared with the selection listener. It starts false, the first selection callback only sets
     * it, and later callbacks are forwarded.
     */
    boolean itemSelected = false;
}
