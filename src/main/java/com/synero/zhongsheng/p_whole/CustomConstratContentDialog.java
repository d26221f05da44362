/*
 * Dialog where the user builds a list of comparison units, each one an area, a group or a shed,
 * shown in a two-column grid with a delete icon per item. Views are looked up and wired in
 * initViews2, which onStart calls after initViews has added the content layout. Picking an area in
 * the child area fragment records it and loads group options into the spinner, and picking a shed
 * in the shed dialog records that shed. Each add button goes through addConstrant, which rejects
 * duplicate ids. getConstrantType, the type of the first unit, keeps every unit the same type: 2
 * area, 3 group, 4 shed, 0 while the list is empty. Callers read the result through
 * getConstrantIds or getConstrantKeyValues.
 */
package com.synero.zhongsheng.p_whole;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.model.CustomConstantBean;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.util.PublicSingleAreaFragment;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

//数据对比内容选择对话框
public class CustomConstratContentDialog extends BaseConfirmDialog {

    /**
     * These view fields are filled by findView in initViews2, so they are null until onStart has
     * run.
     */
    FrameLayout areaFrame;

    AppCompatSpinner groupSpinner;

    ImageView addGroupIv;

    ImageView addAreaIv;

    TextView sheepFoldContentTv;

    ImageView dropDownIv;

    CheckBox selectFoldQrCodeCb;

    LinearLayout selectShedFoldLayout;

    ImageView addShedIv;

    RecyclerView contentRecycler;

    TextView clearDataTv;

    /**
     * Read from the dialog arguments: farmId scopes the shed dialog, the area fragment and the
     * group request, and farmIdNote becomes the note of every entry returned by
     * getConstrantKeyValues.
     */
    private String farmId;
    private String farmIdNote;

    //区域分组信息
    private String areaId;
    private String areaName;

    private List<String> constrants = new ArrayList<>();

    /**
     * The selected units. The same list object is handed to contentAdapter, so every change here
     * must be followed by a notify call on the adapter.
     */
    private List<CustomConstantBean> constrantBeans = new ArrayList<>();
    /**
     * Spinner items. Once options load, index 0 holds a "请选择" placeholder with an empty key, and
     * the loaded options follow it.
     */
    private List<EnumKeyValue> enumKeyValues = new ArrayList<>();

    private SelectSheepShedDilaog selectSheepShedDialog;
    /**
     * The last shed picked in selectSheepShedDialog; while it is null, tapping addShedIv does
     * nothing.
     */
    private Shed selectedShed;

    private PublicSingleAreaFragment areaFragment;
    private CustomConstratRlAdapter contentAdapter;
    private DividerItemDecoration horizontalDivider;
    private DividerItemDecoration verticalDivider;

    @Override
    protected void initViews() {
        // Only adds the content layout here; the views are looked up later, in initViews2.
        addLayoutToScrollView(R.layout.custom_constrat_content_dialog);
    }

    @Override
    public void initData() {
        super.initData();
        prepareData();
    }

    private void prepareData() {

    }

    private void initViews2() {
        areaFrame = (FrameLayout) findView(R.id.area_frame);
        groupSpinner = (AppCompatSpinner) findView(R.id.group_sp);
        addGroupIv = (ImageView) findView(R.id.add_group_iv);
        addAreaIv = (ImageView) findView(R.id.add_area_iv);
        sheepFoldContentTv = (TextView) findView(R.id.sheep_fold_content);
        dropDownIv = (ImageView) findView(R.id.drop_down_iv);
        selectFoldQrCodeCb = (CheckBox) findView(R.id.select_fold_qr_code);
        selectShedFoldLayout = (LinearLayout) findView(R.id.select_shed_fold_layout);
        addShedIv = (ImageView) findView(R.id.add_shed_iv);
        contentRecycler = (RecyclerView) findView(R.id.constrat_content_rl);
        clearDataTv = (TextView) findView(R.id.clear_data);

        areaFragment = new PublicSingleAreaFragment();

        // If there are no arguments, farmId and farmIdNote keep their earlier values, which are
        // null on the first show.
        Bundle arguments = getArguments();
        if (arguments != null) {
            farmId = arguments.getString("farmId");
            farmIdNote = arguments.getString("farmIdNote");
        }
        selectSheepShedDialog = new SelectSheepShedDilaog();
        selectSheepShedDialog.setSkipFold(true);
        selectSheepShedDialog.setShedTextView(sheepFoldContentTv);
        Bundle bundle = new Bundle();
        bundle.putString("farmId", farmId);
        bundle.putBoolean("isFarmUser", false);
        selectSheepShedDialog.setArguments(bundle);
        selectSheepShedDialog.setFarmId(farmId);

        Bundle bundle2 = new Bundle();
        bundle2.putString("farmId", farmId);

        areaFragment.setArguments(bundle2);

        // The area fragment is placed in area_frame as a child fragment and reports picks through
        // the listener set below.
        addChildFragment(R.id.area_frame, areaFragment);

        setTexts("自定义对比内容", "取消", "确定");
        clearDataTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSheepShedDialog.show(getFragmentManager(), "selectShedFold");
            }
        });

        selectSheepShedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                // Only stores the pick; the shed becomes a unit when addShedIv is tapped.
                selectedShed = shed;

            }
        });

        areaFragment.setAreaListener(new PublicSingleAreaFragment.ClickAreaListener() {
            @Override
            public void onAreaSelected(String id, String name) {

                areaId = id;
                areaName = name;

                // Group options depend on the area, so each area pick reloads the spinner.
                loadGradeOptions(areaId);
            }

            @Override
            public void onAreaIdSelected(String id) {

            }
        });

        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        clearDataTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the list also makes getConstrantType return 0 again, so a unit of any
                // type can then be added.
                constrantBeans.clear();

                contentAdapter.notifyDataSetChanged();
            }
        });

        addGroupIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分组
                if(getConstrantType() == 3 ||getConstrantType() == 0 ){
                    // Position 0 is the placeholder, so nothing is added while it is selected.
                    if(groupSpinner.getSelectedItemPosition() == 0){
                        return;
                    }
                    EnumKeyValue enumKeyValue = (EnumKeyValue)groupSpinner.getSelectedItem();
                    if (enumKeyValue != null && !TextUtils.isEmpty(enumKeyValue.getKey())) {

                        addConstrant(enumKeyValue.getKey(),enumKeyValue.getValue(),3);
                    }
                }else{
                    // Shown when the list already holds units of another type; for example, a shed
                    // (type 4) is present and a group is being added.
                    showToast("对比单元类型不一致！");
                }
            }
        });

        addAreaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //区域

                if(getConstrantType() ==2||getConstrantType() ==0){

                    // Nothing is added until an area with both an id and a name has been picked.
                    if (!TextUtils.isEmpty(areaId) && !TextUtils.isEmpty(areaName)) {
                        addConstrant(areaId, areaName,2);
                    }
                }else{
                    showToast("对比单元类型不一致！");
                }
            }
        });

        addShedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //棚舍

                if (getConstrantType() == 4 ||getConstrantType() == 0) {

                    if(selectedShed == null ){
                        return;
                    }
                    // A shed missing either its id or its name is skipped without a message.
                    if (!TextUtils.isEmpty(selectedShed.getShedId()) && !TextUtils.isEmpty(selectedShed.getShedName())) {
                        addConstrant(selectedShed.getShedId(), selectedShed.getShedName(), 4);
                    }
                } else {
                    showToast("对比单元类型不一致！");
                }
            }
        });

        // The adapter gets this dialog's own list, so changes made by addConstrant and by the
        // delete callback show up once the adapter is notified.
        contentAdapter = new CustomConstratRlAdapter(context, constrantBeans);
        contentRecycler.setAdapter(contentAdapter);

        contentRecycler.setLayoutManager(new GridLayoutManager(context, 2));

        // Old decorations are removed before new ones are added, so dividers don't pile up when
        // this setup runs again on a later onStart.
        if (horizontalDivider != null) {
            contentRecycler.removeItemDecoration(horizontalDivider);
            contentRecycler.removeItemDecoration(verticalDivider);
        }
        horizontalDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        verticalDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        contentRecycler.addItemDecoration(horizontalDivider);
        contentRecycler.addItemDecoration(verticalDivider);

        contentAdapter.setOnItemClickedListener(new CustomConstratRlAdapter.OnItemClickedListener() {
            @Override
            public void onDeleteClick(int position) {
                // Positions arrive from the adapter, which has already filtered out NO_POSITION;
                // this check covers an empty list.
                if(constrantBeans.size() == 0){
                    return;
                }
                constrantBeans.remove(position);

                contentAdapter.notifyItemRemoved(position);

                // Rebinds the items after the removed one so their positions shift. For example,
                // removing index 1 of 4 leaves a size of 3, and 3 - 1 = 2 items, indices 1 and 2,
                // are refreshed.
                contentAdapter.notifyItemRangeChanged(position, constrantBeans.size() - position);
            }
        });

    }

    private void loadGradeOptions(String areaId) {

        // Requests the options for this area through a ProgressSubscriber; the result arrives in
        // onNext, and failures arrive in onError.
        HttpMethods.getInstance().selectIdsByLastId(areaId, 1, 2, farmId, new ProgressSubscriber<>
                (new SubscriberOnNextListener<FarmGradBean>() {
                    @Override
                    public void onNext(FarmGradBean farmGradBean) {

                        // Old options are cleared and the adapter detached first, so a null or
                        // empty result leaves the spinner empty instead of showing the previous
                        // area's groups.
                        enumKeyValues.clear();
                        groupSpinner.setAdapter(null);

                        if (farmGradBean == null || farmGradBean.getKeyValueVoList() == null) {
                            return;
                        }
                        if (farmGradBean.getKeyValueVoList().size() == 0) {
                            return;
                        }
                        //index 0 位置为请选择
                        EnumKeyValue keyValue = new EnumKeyValue();
                        keyValue.setValue("请选择");
                        keyValue.setKey("");
                        enumKeyValues.add(keyValue);

                        // Only returnType 2 sets an adapter. For any other type the list holds
                        // just the placeholder, and the spinner stays without an adapter.
                        if (farmGradBean.getReturnType() == 2) {
                            //分组
                            enumKeyValues.addAll(farmGradBean.getKeyValueVoList());

                            groupSpinner.setAdapter(new ArrayAdapter<EnumKeyValue>(context, R.layout.spinner_item, enumKeyValues));

                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * The duplicate check compares ids across all types, and TextUtils.equals treats two null ids
     * as equal. A new unit is appended at the end, and the whole grid is then refreshed.
     */
    private void addConstrant(String id, String name,int type) {

        for (CustomConstantBean constaraBean : constrantBeans) {
            if (TextUtils.equals(constaraBean.getId(), id)) {
                showToast("对比单元已存在！");
                return;
            }
        }
        CustomConstantBean constrantBean = new CustomConstantBean();
        constrantBean.setConstrantName(name);
        constrantBean.setId(id);
        constrantBean.setType(type);
        constrantBeans.add(constrantBean);

        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one entry per unit, in list order, with the unit id as key and farmIdNote as note;
     * returns a new empty list when there are no units.
     */
    public List<EnumKeyValue> getConstrantKeyValues() {
        List<EnumKeyValue> constraintKeyValues = new ArrayList<>();

        if(constrantBeans.size()==0){
            return constraintKeyValues;
        }
        for (CustomConstantBean constrantBean : constrantBeans) {

            EnumKeyValue keyValue = new EnumKeyValue();
            keyValue.setKey(constrantBean.getId());
            keyValue.setNote(farmIdNote);

            constraintKeyValues.add(keyValue);
        }

        return constraintKeyValues;
    }

    /**
     * Returns the unit ids in the order they were added, in a new list each time; changing the
     * returned list leaves constrantBeans untouched.
     */
    public List<String> getConstrantIds() {
        List<String> constraintIds = new ArrayList<>();

        if(constrantBeans.size()==0){
            return constraintIds;
        }
        for (CustomConstantBean constrantBean : constrantBeans) {
            constraintIds.add(constrantBean.getId());
        }
        return constraintIds;
    }

    /**
     * The first unit's type stands for the whole list because the add buttons accept only a
     * matching type; 0 means the list is empty and lets any type in.
     */
    public int getConstrantType() {

        if(constrantBeans.size()==0){
            return 0;
        }

        CustomConstantBean constantBean = constrantBeans.get(0);

        int type = constantBean.getType();

        return type;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are looked up and listeners wired here, each time the dialog starts.
        initViews2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is told about the dismissal after the base class has handled it, and only
        // when a listener has been set.
        if (clickItemListListener != null) {
            clickItemListListener.onDismiss();
        }
    }

    private ClickItemListListener clickItemListListener;

    public interface ClickItemListListener {
        void onDismiss();
    }

}
