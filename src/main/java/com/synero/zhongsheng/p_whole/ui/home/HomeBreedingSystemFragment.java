/*
 * Builds a home screen with two grids of task entries, today's tasks and warning tasks, and a
 * function-menu fragment below them. initUI creates the adapters over the todayList and
 * warningList fields. initComponent then sets their click listeners, so it needs initUI to have
 * run first. initData starts both HTTP loads and adds ModelFuctionFragment. Each load clears its
 * list, drops key "5" entries when the user lacks the TASK_T_PREGNANCY permission, and refills the
 * list. Tapping an entry opens EarlyWarningThreeCardActivity with a permission code chosen from
 * the entry's key.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.ui.home.adapter.BreedingSystemToadyTaskRlAdapter;
import com.synero.zhongsheng.p_whole.ui.home.adapter.BreedingSystemWarmTaskRlAdapter;
import com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivity;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.BuildFuctionBeansUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeBreedingSystemFragment extends BaseFragment {
    @BindView(R.id.home_today_task_rl)
    MyRecyclerview homeTodayTaskRl;
    @BindView(R.id.home_warm_task_rl)
    MyRecyclerview homeWarmTaskRl;

    private BreedingSystemToadyTaskRlAdapter todayTaskAdapter;
    private BreedingSystemWarmTaskRlAdapter warmTaskAdapter;
    /**
     * Both lists are given to the adapters in initUI and are only changed in place (clear,
     * addAll). Assigning a new list object would leave the adapters showing the old one.
     */
    List<EnumKeyValue> todayList = new ArrayList();
    List<EnumKeyValue> warningList = new ArrayList();
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder16;


    /**
     * Maps the entry's key to a permission-code "tag" extra. For example, key "9" gives
     * TASK_EPIDEMIC's code plus bigEpdemic=true. A key not in the switch still starts the
     * activity, but with no tag. isToday tells the activity which grid the tap came from.
     */
    private void startTaskActivity(EnumKeyValue item, boolean todayFlag) {
        String key = item.getKey();

        Intent intent = new Intent();
        intent.setClass(context, EarlyWarningThreeCardActivity.class);
        intent.putExtra("isToday", todayFlag);

        // A switch on a String throws NullPointerException if the key is null.
        switch (key) {
            case "1":
                intent.putExtra("tag", ApiPermission.TASK_BREED.getCode());
                break;
            case "4":
                intent.putExtra("tag", ApiPermission.TASK_PREGNANCY.getCode());
                break;
            case "9":
                intent.putExtra("tag", ApiPermission.TASK_EPIDEMIC.getCode());
                intent.putExtra("bigEpdemic", true);
                break;
            case "2":
                intent.putExtra("tag", ApiPermission.TASK_END_NA_BREED.getCode());
                break;
            case "3":
                intent.putExtra("tag", ApiPermission.TASK_TRY_RTL.getCode());
                break;
            case "5":
                intent.putExtra("tag", ApiPermission.TASK_T_PREGNANCY.getCode());
                break;
            case "10":
                intent.putExtra("tag", ApiPermission.TASK_DISINFECT.getCode());
                break;
            case "6":
                intent.putExtra("tag", ApiPermission.TASK_TURN_LATER.getCode());
                break;
            case "7":
                intent.putExtra("tag", ApiPermission.TASK_WAIT_DELIVERY.getCode());
                break;
            case "8":
                intent.putExtra("tag", ApiPermission.TASK_WEANING.getCode());
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    /**
     * This is the key that removeRestrictedItems filters out. It is also the key that
     * startTaskActivity maps to TASK_T_PREGNANCY.
     */
    private static final String DEAD_CORPSE_CHECK = "5";

    // 无 TASK_T_PREGNANCY 权限时移除对应的任务
    private void removeRestrictedItems(List<EnumKeyValue> list) {
        // The list is filtered in place, so the caller's list from the response map is changed.
        // Iterator.remove avoids ConcurrentModificationException and drops every matching entry,
        // duplicates included. With the permission, nothing is removed.
        if (!ApiPermission.hasPermissionCode(ApiPermission.TASK_T_PREGNANCY.getCode())) {
            Iterator<EnumKeyValue> iterator = list.iterator();
            while (iterator.hasNext()) {
                // TextUtils.equals is null-safe, so an entry with a null key is kept rather than
                // throwing.
                if (TextUtils.equals(iterator.next().getKey(), DEAD_CORPSE_CHECK)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Appends rather than replaces, so the caller must clear todayList first, as onNext does.
     */
    private void addTodayItems(List<EnumKeyValue> list) {
        removeRestrictedItems(list);
        todayList.addAll(list);
        todayTaskAdapter.notifyDataSetChanged();
    }

    private void addWarningItems(List<EnumKeyValue> list) {
        removeRestrictedItems(list);
        warningList.addAll(list);
        warmTaskAdapter.notifyDataSetChanged();
    }


    public void loadTaskLists() {
        // The two requests are independent; each callback touches only its own list and adapter.
        // Either grid may update first.
        HttpMethods.getInstance().getReportFormHomeTodayTaskData(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
            @Override
            public void onNext(Map<String, List<EnumKeyValue>> listMap) {
                // The list is cleared and the adapter notified before the null checks. A null map
                // or missing "todayList" key therefore shows an empty grid instead of stale
                // entries.
                todayList.clear();
                todayTaskAdapter.notifyDataSetChanged();
                if (listMap != null && listMap.get("todayList") != null) {
                    addTodayItems(listMap.get("todayList"));
                }
            }

            @Override
            public void onError(ApiException e) {
                // On error the list is not cleared, so the previously shown entries remain.
                showToast(e.message);
            }
        }, context));
        HttpMethods.getInstance().getReportFormHomeWarmTaskData(new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<EnumKeyValue>>>() {
            @Override
            public void onNext(Map<String, List<EnumKeyValue>> listMap) {
                // Same clear-first handling as the today list, keyed by "warningList".
                warningList.clear();
                warmTaskAdapter.notifyDataSetChanged();
                if (listMap != null && listMap.get("warningList") != null) {
                    addWarningItems(listMap.get("warningList"));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    public void refreshData() {
        loadTaskLists();
    }

    @Override
    public int getContentViewId() {
        return R.layout.home_breeding_system_layout;
    }

    @Override
    public void initComponent() {
        // position indexes todayList directly, which is the list this adapter was built on in
        // initUI.
        todayTaskAdapter.setOnItemClickedListener(new BreedingSystemToadyTaskRlAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                EnumKeyValue item = todayList.get(position);
                startTaskActivity(item, true);
            }
        });

        warmTaskAdapter.setOnItemClickedListener(new BreedingSystemWarmTaskRlAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                EnumKeyValue item = warningList.get(position);
                startTaskActivity(item, false);
            }
        });
    }

    @Override
    public void initData() {

        loadTaskLists();
        ModelFuctionFragment modelFuctionFragment = new ModelFuctionFragment();
        Bundle bundle = new Bundle();
        // The child fragment gets the home function list from addHomeFuctionPermission(2),
        // serialized as Gson JSON.
        bundle.putString("json", GsonUtil.getInstance().toJson(BuildFuctionBeansUtil.addHomeFuctionPermission(2)));
        // This is true only when the fragment's arguments exist and carry systemType exactly "2".
        // Otherwise no systemType is passed to the child.
        boolean isPigSystem = getArguments() != null && !TextUtils.isEmpty(getArguments().getString("systemType")) && TextUtils.equals(getArguments().getString("systemType"), "2");
        if (isPigSystem) {
            bundle.putString("systemType", "2");
        }
        modelFuctionFragment.setArguments(bundle);
        addFragment(R.id.breeding_sys_content_frame_layout, modelFuctionFragment);
    }

    @Override
    public void initUI() {
        BreedingSystemToadyTaskRlAdapter todayTaskAdapter = new BreedingSystemToadyTaskRlAdapter(context, todayList);
        this.todayTaskAdapter = todayTaskAdapter;
        homeTodayTaskRl.setAdapter(todayTaskAdapter);
        // The today grid uses 4 columns. The warning grid below uses 2 columns plus vertical
        // dividers.
        homeTodayTaskRl.setLayoutManager(new GridLayoutManager(context, 4));
        BreedingSystemWarmTaskRlAdapter warmTaskAdapter = new BreedingSystemWarmTaskRlAdapter(context, warningList);
        this.warmTaskAdapter = warmTaskAdapter;
        homeWarmTaskRl.setAdapter(warmTaskAdapter);
        homeWarmTaskRl.setLayoutManager(new GridLayoutManager(context, 2));
        homeWarmTaskRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has produced the view, so the @BindView lookups
        // have a root to search.
        unbinder16 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are cleared here; calling unbind a second time would throw.
        unbinder16.unbind();
    }
}
