/*
 * Shows a dialog that narrows a data-analysis query to a company, farm, area, group or shed, plus
 * a start-to-end date range. Four cascading spinners hold farms, areas, groups and sheds. Picking
 * an entry clears the levels below it through resetLevel and asks the server for the next level
 * through loadFilterOptions, whose reply fills the list named by its return type. Each pick ends
 * in applyFilter, which records the chosen name, level and id that callers read back through the
 * getters. onStart either applies the logged-in user's default scope or restores earlier
 * selections, setting skip flags so the re-fired selection callbacks keep the loaded lists.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.sell.FarmInfoListResult;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class
ConfirmFilterDataAnalysisDialog extends BaseConfirmDialog {
    /**
     * loadFarms puts a "全公司" entry with no id at index 0, so spinner position i maps straight onto
     * farms.get(i).
     */
    private List<Farm> farms = new ArrayList<>();
    /**
     * When filled, groups, areas and sheds each start with a title entry whose key is empty, added
     * by loadFilterOptions; listeners treat position 0 as that entry.
     */
    private List<EnumKeyValue> groups = new ArrayList<>();
    private List<EnumKeyValue> areas = new ArrayList<>();
    private List<EnumKeyValue> sheds = new ArrayList<>();
    private List<EnumKeyValue> enumList = new ArrayList<>();
    private User user;
    private ArrayAdapter<Farm> farmAdapter;
    private ArrayAdapter<EnumKeyValue> groupAdapter;
    private ArrayAdapter<EnumKeyValue> areaAdapter;
    private ArrayAdapter<EnumKeyValue> shedAdapter;
    /**
     * These are the last selected spinner positions, where 0 means the title or whole-scope entry.
     * isAtTopLevel tests them, and restoreSpinners selects them again.
     */
    private int farmIndex;
    private int areaIndex;
    private int groupIndex;
    private int shedIndex;
    private String filterText;//被选中的筛选条件的名字
    private String filterLevel;//被选中的筛选条件的等级
    /**
     * onStart sets these after restoring the spinners, so each listener's next call keeps the
     * lower-level lists already loaded instead of clearing them. Each listener resets its own flag
     * after that one use.
     */
    private boolean skipFarmSelect;
    private boolean skipAreaSelect;
    private boolean skipGroupSelect;
    /**
     * This is set only when a level 2 request is answered with sheds (return type 3), meaning the
     * area has no groups. It stops the area listener from asking for groups again and labels the
     * shed title "全区".
     */
    private boolean wholeArea;

    private AppCompatSpinner farmSpinner;
    private AppCompatSpinner areaSpinner;
    private AppCompatSpinner groupSpinner;
    private AppCompatSpinner shedSpinner;

    //筛选条件布局
    private LinearLayout areaLayout;
    private LinearLayout groupLayout;
    private LinearLayout shedLayout;
    private LinearLayout farmLayout;
    private TextView resultFilterTv;//显示筛选结果
    private TextView startTimeTv;
    private TextView endTimeTv;
    //下面是选中的id记录
    private ArrayList<String> selectedIds = new ArrayList<>();//选中的id
    private SelectStart2EndTimeUtil timeSelector;
    /**
     * These are the fallback range used while timeSelector is null; once it exists, the getters
     * read the selector instead.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    private String farmId;
    private String companyId;

    public ConfirmFilterDataAnalysisDialog() {
        Calendar calendar = Calendar.getInstance();
        // The start is the first day of the current month: the current year and month are
        // formatted as "yy-MM", "-01" is appended, and the result is parsed back with the matching
        // "yy-MM-dd" pattern.
        String startTime = DateFormatUtils.format(System.currentTimeMillis(), "yy-MM") + "-01";
        calendar.setTimeInMillis(TimeFormatUtils.getTimeLong(startTime, "yy-MM-dd"));
        startTimeMillis = calendar.getTime().getTime();
        // Field 5 is Calendar.DATE, so truncate zeroes the time of day and the end becomes the
        // start of today.
        endTimeMillis = DateUtils.truncate(Calendar.getInstance(), 5).getTime().getTime();
        // timeSelector is still null here, so the values just set stay in place.
        refreshDateRange();
    }

    //刷新日期
    private void refreshDateRange() {
        // Once the selector exists, its picked times overwrite the cached fields so they follow
        // the user's choice.
        if (timeSelector != null) {
            this.startTimeMillis = timeSelector.getStartTimeLong();
            this.endTimeMillis = timeSelector.getEndTimeLong();
        }
        String start = org.apache.commons.lang3.time.DateFormatUtils.format(startTimeMillis, "MM.dd") + "存栏";
        String end = org.apache.commons.lang3.time.DateFormatUtils.format(endTimeMillis, "MM.dd") + "存栏";
    }

    /**
     * For users with position 2, the topmost spinner is the farm spinner; for everyone else it is
     * the area spinner, since their scope is one farm. Index 0 at that level means the whole-scope
     * entry is selected, or that nothing has been picked yet, because indexes start at 0.
     */
    private boolean isAtTopLevel() {
        user = LoginUtils.getUser();
        if (user.getPosition() != null && user.getPosition() == 2) {//经营层
            if (farmIndex == 0) {
                return true;
            }
        } else {
            if (areaIndex == 0) {//已选中牧场
                return true;
            }
        }
        return false;

    }

    /**
     * 筛选条件
     */
    private void initViews3() {
        // findView can only see these views after initViews has added filter_data_dialog to the
        // scroll view.
        dialogTitle.setText("选择数据分析筛选条件");
        farmSpinner = (AppCompatSpinner) findView(R.id.farm_sp);
        farmLayout = (LinearLayout) findView(R.id.farm_layout);

        areaLayout = (LinearLayout) findView(R.id.area_layout);
        areaSpinner = (AppCompatSpinner) findView(R.id.area_sp);
        groupLayout = (LinearLayout) findView(R.id.group_layout);
        groupSpinner = (AppCompatSpinner) findView(R.id.group_sp);
        shedLayout = (LinearLayout) findView(R.id.shed_layout);
        shedSpinner = (AppCompatSpinner) findView(R.id.shed_sp);

        TextView timeTagTv = (TextView) findView(R.id.time_tag_tv);
        resultFilterTv = (TextView) findView(R.id.result_filter_tv);
        startTimeTv = (TextView) findView(R.id.start_time_tv);
        LinearLayout startTimeLl = (LinearLayout) findView(R.id.start_time_linear);
        endTimeTv = (TextView) findView(R.id.end_time_tv);
        LinearLayout endTimeLl = (LinearLayout) findView(R.id.end_time_linear);
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        timeSelector.initData(context, startTimeTv, endTimeTv);

        farmSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "全公司" entry and falls back to the user default without
                // reloading. For another position, say 3: farmId becomes farms.get(3)'s id,
                // resetLevel(1) drops and hides areas, groups and sheds, areas are requested (area
                // level type 4, level 1), and the filter becomes that farm at level 1. During a
                // restore, skipFarmSelect keeps areas, and the request only runs if areas are
                // empty.
                farmIndex = i;
                if (i != 0) {
                    farmId = farms.get(i).getFarmId();

                    if (!skipFarmSelect) {
                        areas.clear();
                        resetLevel(1);
                    }
                    skipFarmSelect = false;
                    if (areas.size() == 0) {
                        loadFilterOptions(farmId, 4, 1, farmId);
                    }
                    applyFilter(farms.get(i).getName(), 1, farms.get(i).getFarmId());
                } else {
                    //已重置
                    if (isAtTopLevel()) {
                        applyUserDefault(false);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int areaPosition, long l) {//选中
                // Unless restoring, this clears groups and sheds and requests groups for the area
                // (area level type 1, level 2). If the reply holds no groups, loadFilterOptions
                // asks for the area's sheds instead.
                areaIndex = areaPosition;
                if (areaPosition != 0) {
                    //先加载组
                    if (!skipAreaSelect) {
                        groups.clear();
                        resetLevel(2);
                        loadFilterOptions(areas.get(areaPosition).getKey(), 1, 2, farmId);
                    }
                    skipAreaSelect = false;
                    // When wholeArea is set, the area goes straight to sheds, so groups stays
                    // empty and must not be requested again.
                    if (!wholeArea) {
                        if (groups.size() == 0) {
                            loadFilterOptions(areas.get(areaPosition).getKey(), 1, 2, farmId);
                        }
                    }
                    applyFilter(areas.get(areaPosition).getValue(), 2, areas.get(areaPosition).getKey());
                } else {//已重置
                    if (isAtTopLevel()) {
                        applyUserDefault(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0, the title entry, leaves the current filter unchanged. Another
                // position requests that group's sheds (area level type 2, level 3) and sets the
                // filter to the group at level 3.
                groupIndex = i;
                if (i != 0) {
                    if (!skipGroupSelect) {
                        sheds.clear();
                        resetLevel(3);
                    }
                    skipGroupSelect = false;
                    if (sheds.size() == 0) {
                        loadFilterOptions(groups.get(i).getKey(), 2, 3, farmId);
                    }
                    applyFilter(groups.get(i).getValue(), 3, groups.get(i).getKey());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        shedSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Sheds are the deepest level, so a pick only sets the filter, at level 4;
                // position 0 changes nothing.
                shedIndex = i;
                if (i != 0) {
                    applyFilter(sheds.get(i).getValue(), 4, sheds.get(i).getKey());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        refreshDateRange();
        // Both date listeners call refreshDateRange, so the cached start and end fields follow
        // each pick in the selector.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                refreshDateRange();
            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                refreshDateRange();
            }
        });


    }

    /**
     * 恢复选中项
     */
    private void restoreSpinners() {
        // This reattaches the adapters kept from an earlier showing and reselects the stored
        // indexes. A level's layout is only made visible when a real entry, not index 0, was
        // chosen there. onStart sets the skip flags alongside this call, so the re-fired
        // selections keep these lists.
        if (farms.size() != 0) {
            restoreSpinner(farmAdapter, farmSpinner, farmIndex);
            if (farmIndex != 0) {
                farmLayout.setVisibility(View.VISIBLE);
            }
        }
        if (areas.size() != 0) {
            restoreSpinner(areaAdapter, areaSpinner, areaIndex);
            if (areaIndex != 0) {
                areaLayout.setVisibility(View.VISIBLE);
            }
        }

        if (groups.size() != 0) {
            restoreSpinner(groupAdapter, groupSpinner, groupIndex);
            if (groupIndex != 0) {
                groupLayout.setVisibility(View.VISIBLE);
            }
        }
        if (sheds.size() != 0) {
            restoreSpinner(shedAdapter, shedSpinner, shedIndex);
            if (shedIndex != 0) {
                shedLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    //展示多少级layout
    private void showLevelLayout(int level, boolean needToRefresh) {
        // All four rows are hidden first, and then only the user's top level is shown. Level 1
        // shows the area row for the user's own farm, and level 2 shows the farm row. With
        // needToRefresh, the top list is requested again and the lower lists are left untouched.
        // Without it, the lists below the top are cleared. Any other level leaves every row
        // hidden.
        farmLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.GONE);
        groupLayout.setVisibility(View.GONE);
        shedLayout.setVisibility(View.GONE);
        switch (level) {
            case 1://牧场
                areaLayout.setVisibility(View.VISIBLE);
                if (needToRefresh) {
                    loadFilterOptions(farmId, 4, 1, farmId);
                    break;
                }
                groups.clear();
                sheds.clear();
                break;
            case 2://公司
                farmLayout.setVisibility(View.VISIBLE);
                if (needToRefresh) {
                    loadFarms();
                    break;
                }
                areas.clear();
                groups.clear();
                sheds.clear();
                break;
        }
    }

    //指定选中的筛选
    private void applyFilter(String text, int level, String id) {
        // The level is stored as a string and the id list is reduced to one entry. For example, a
        // shed at position 2 gives level "4", its value as the text, and its key as the only id.
        setFilterLevel(level + "");
        resultFilterTv.setText(text);
        setFilterText(text);
        selectedIds.clear();
        selectedIds.add(id);
        setSelectedIds(selectedIds);
    }


    /**
     * 加载下拉数据 每层级一个接口
     *
     * @param areaId
     * @param areaLevelType 区域选择的级别
     * @param farmId        牧场id
     */
    private void loadFilterOptions(final String areaId, int areaLevelType, final int level, final String farmId) {
        // The reply's return type decides which list is refilled: 1 fills areas, 2 fills groups
        // and 3 fills sheds. The level argument only affects the shed title. A null reply or a
        // null list changes nothing. Every refilled list gets a fresh title entry with an empty
        // key at index 0, and a new adapter.
        HttpMethods.getInstance().selectIdsByLastId(areaId, areaLevelType, level, farmId, new ProgressSubscriber<>(new SubscriberOnNextListener<FarmGradBean>() {
            @Override
            public void onNext(FarmGradBean result) {
                if (result == null || result.getKeyValueVoList() == null) {
                    return;
                }
                EnumKeyValue titleEnum = new EnumKeyValue();
                titleEnum.setValue("请选择");

                titleEnum.setKey("");

                //展示当前类别的下属
                if (result.getReturnType() == 2) {//获取到组
                    // An empty group reply means the area has no groups, so the area's sheds are
                    // requested directly with level 3. That reply keeps the wholeArea value
                    // already set.
                    if (result.getKeyValueVoList().size() == 0) {//没有下一级
                        loadFilterOptions(areaId, 1, 3, farmId);
                    } else {
                        wholeArea = false;
                        titleEnum.setValue("全区");
                        groups.clear();
                        groups.add(titleEnum);
                        groups.addAll(result.getKeyValueVoList());
                        groupAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, groups);
                        groupSpinner.setAdapter(groupAdapter);
                        groupLayout.setVisibility(View.VISIBLE);
                        if (groups.size() == 0) {
                            groupLayout.setVisibility(View.GONE);
                        }
                    }
                }
                if (result.getReturnType() == 1) {//获取到区
                    areas.clear();
                    // The area title "全羊场" is the whole-farm choice; picking it sends the area
                    // listener back to the user default when this is the top level.
                    titleEnum.setValue("全羊场");
                    areas.add(titleEnum);
                    areas.addAll(result.getKeyValueVoList());
                    areaAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, areas);
                    areaSpinner.setAdapter(areaAdapter);
                    areaLayout.setVisibility(View.VISIBLE);

                }
                if (result.getReturnType() == 3) {//获取到栏舍
                    // A level 2 request answered with sheds marks wholeArea and uses "全区". Deeper
                    // requests use "全组" unless the sheds hang directly under an area.
                    if (level == 2) {
                        wholeArea = true;
                        titleEnum.setValue("全区");
                    } else {
                        if (!wholeArea) {
                            titleEnum.setValue("全组");
                        } else {
                            titleEnum.setValue("全区");
                        }
                    }
                    sheds.clear();
                    sheds.add(titleEnum);
                    sheds.addAll(result.getKeyValueVoList());
                    shedAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, sheds);
                    shedSpinner.setAdapter(shedAdapter);
                    shedLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed request only shows the server message, leaving lists and spinners as
                // they were.
                showToast(e.message);
            }
        }, context));
    }

    /**
     * A null adapter means that level was never loaded, so there is nothing to restore. Passing
     * true to setSelection animates the move to the stored position.
     */
    private void restoreSpinner(ArrayAdapter adapter, AppCompatSpinner spinner, int position) {
        if (adapter != null) {
            spinner.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            spinner.setSelection(position, true);
        }
    }

    //重置差异
    private void resetLevel(int level) {
        // The argument is the level whose selection changed, and everything below it is reset. 1
        // resets areas, groups and sheds; 2 resets groups and sheds; 3 resets only sheds. The shed
        // row is hidden for these three values; any other value returns before touching anything.
        switch (level) {
            case 1:
                areaIndex = 0;
                groupIndex = 0;
                shedIndex = 0;
                areas.clear();
                groups.clear();
                sheds.clear();
                areaLayout.setVisibility(View.GONE);
                groupLayout.setVisibility(View.GONE);
                break;
            case 2:
                groupIndex = 0;
                shedIndex = 0;
                groups.clear();
                sheds.clear();
                groupLayout.setVisibility(View.GONE);
                break;
            case 3:
                shedIndex = 0;
                sheds.clear();
                break;
            default:
                return;
        }
        shedLayout.setVisibility(View.GONE);
    }

    /**
     * 加载牧场
     */
    private void loadFarms() {
        // A "全公司" Farm with no id is put at index 0 of the server list, so the farm spinner's
        // position 0 means the whole company. If the spinner does not exist yet, farms stays empty
        // after the clear.
        HttpMethods.getInstance().getFarmListByCompany(companyId, new ProgressSubscriber<>(new SubscriberOnNextListener<FarmInfoListResult>() {
            @Override
            public void onNext(FarmInfoListResult result) {
                if (result == null || result.getFarmList() == null) {
                    return;
                }
                farms.clear();
                Farm allFarmsFilter = new Farm();
                allFarmsFilter.setName("全公司");
                result.getFarmList().add(0, allFarmsFilter);
                if (farmSpinner == null) {
                    return;
                }
                farms.addAll(result.getFarmList());
                farmAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, result.getFarmList());
                farmSpinner.setAdapter(farmAdapter);
                int farmCount = result.getFarmList().size();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, false));
    }

    //应用默认user
    private void applyUserDefault(boolean needToRefresh) {
        // 设置数据显示
        user = LoginUtils.getUser();
        if (user.getPosition() != null && user.getPosition() == 2) {//经营
            // companyId must be set before showLevelLayout, because the farm reload it may start
            // reads it.
            companyId = user.getCompanyId();
            showLevelLayout(2, needToRefresh);
            resultFilterTv.setText(user.getCompanyName());
            // For position 2 users, the filter text is the company name at level 1. The single id
            // applyFilter added is then replaced by every key in the user's id list. If that list
            // is null, selectedIds stays empty.
            applyFilter(user.getCompanyName(), 1, farmId);
            selectedIds.clear();
            if (user.getIdWithName() != null) {
                for (EnumKeyValue enumKeyValue : user.getIdWithName()) {
                    selectedIds.add(enumKeyValue.getKey());
                }
                setSelectedIds(selectedIds);
            }
        } else {//其他人手动重置
            // farmId is set before showLevelLayout so that any area reload it starts uses the
            // user's own farm.
            farmId = user.getFarmId();
            resultFilterTv.setText(user.getFarmName());
            showLevelLayout(1, needToRefresh);
            applyFilter(user.getFarmName(), 1, farmId);
        }
    }

    public void setCompanyName(String companyName) {
    }

    /**
     * 设置枚举列表
     *
     * @param enumList
     */
    public void setEnumList(List<EnumKeyValue> enumList) {
        this.enumList = enumList;
    }


    /**
     * 设置选中的id
     *
     * @param selectedIds
     */
    public void setSelectedIds(ArrayList<String> selectedIds) {
        // The list is stored by reference, so later applyFilter calls clear and refill the
        // caller's list.
        this.selectedIds = selectedIds;
    }

    /**
     * 设置选中筛选条件名字
     *
     * @param filterText
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public void setSubmitEnabled(boolean canSubmit) {
    }

    /**
     * 设置当前选中的筛选条件等级
     *
     * @param filterLevel
     */
    public void setFilterLevel(String filterLevel) {
        this.filterLevel = filterLevel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();

        // At the top level, the dialog resets to the user's default scope and reloads the top
        // list. Otherwise the earlier spinner state is restored. The skip flags are set so the
        // following selection callbacks do not wipe the reloaded lists.
        if (isAtTopLevel()) {
            applyUserDefault(true);
        } else {//加载项会重置spinners
            restoreSpinners();
            skipFarmSelect = true;
            skipAreaSelect = true;
            skipGroupSelect = true;
        }
        // The dialog must be shown with arguments. Bundle.getLong returns 0 for a missing
        // "startTime" or "endTime" key, and those values seed the selector's range.
        Bundle bundle = getArguments();
        long startTimeMillis = bundle.getLong("startTime");
        long endTimeMillis = bundle.getLong("endTime");
        timeSelector.initData(context, startTimeTv, endTimeTv, startTimeMillis, endTimeMillis);
    }

    @Override
    protected void initViews() {
        // The layout has to be added before initViews3, because every findView call there searches
        // it.
        addLayoutToScrollView(R.layout.filter_data_dialog);
        initViews3();
    }

    /**
     * The selector's current value is preferred; the field only covers the time before initViews3
     * creates it.
     */
    public long getEndTimeMillis() {
        if (timeSelector != null) {
            return timeSelector.getEndTimeLong();
        }
        return endTimeMillis;
    }

    public List<EnumKeyValue> getEnumList() {
        return enumList;
    }

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    public long getStartTimeMillis() {
        if (timeSelector != null) {
            return timeSelector.getStartTimeLong();
        }
        return startTimeMillis;
    }

    public String getFilterText() {
        return filterText;
    }

    public String getFilterLevel() {
        return filterLevel;
    }
}
