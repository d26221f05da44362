/*
 * Shows sheep counts as a two-level list in which each shed is followed by its folds, and opens a
 * chosen activity when a fold row is tapped. A host passes data to updateSheds, which sorts,
 * flattens and totals it into the shared items list that the MultiTypeAdapter renders. The view
 * must be created and bound before updateSheds runs, because it writes to the counter text. The
 * setTarget methods store the activity class, comeFrom value and extra strings that the fold click
 * listener reads later. findShedOf recovers a fold's shed from the order of the flat list.
 */
package com.synero.zhongsheng.ui.base.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.ui.base.viewbinder.FoldViewBinder;
import com.synero.zhongsheng.ui.base.viewbinder.ShedViewBinder;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.base.SheepShed;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Description: 圈舍（1级）和圈（2级）羊只统计，点击2级项进入一个activity，传递圈实体
 */
public class ShedFoldCountListFragment extends BaseFragment {

    @BindView(R.id.shed_fold_count_recycler)
    public RecyclerView recycler;
    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * Text added after the total on the counter line; it is empty until setCountSuffix is called,
     * and the empty-input branch of updateSheds does not use it.
     */
    String countSuffix = "";
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    Unbinder unbinder;

    /**
     * Flat list shared with the adapter, in which each SheepShed is directly followed by its
     * SheepFold entries; findShedOf depends on that order.
     */
    private List<Object> items = new ArrayList<>();
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    private Class<? extends BaseActivity> targetActivity;

    private Map<String, String> extras;

    /**
     * Renders fold rows and carries the click listener set in initUI; the one-argument constructor
     * replaces this default.
     */
    private FoldViewBinder foldViewBinder = new FoldViewBinder();

    public ShedFoldCountListFragment() {
    }

    /**
     * The lint suppression is needed because the system recreates fragments through the
     * no-argument constructor, and in that case the supplied binder is lost and a fresh default
     * one is used.
     */
    @SuppressLint("ValidFragment")
    public ShedFoldCountListFragment(FoldViewBinder binder) {
        this.foldViewBinder = binder;
    }

    /**
     * Empties the list but leaves the counter text as it was.
     */
    public void clearList() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void updateSheds(List<SheepShed> sheds) {
        // Old rows are dropped and the adapter notified first, so a null or empty input leaves an
        // empty list and a total of zero.
        items.clear();
        adapter.notifyDataSetChanged();
        if (null == sheds || sheds.isEmpty()) {
            countTv.setText("羊总个数：0只");
            return;
        }

        // Sorts ascending by orders, with null orders placed last; for example, orders 2, null, 1
        // sort to 1, 2, null. Folds inside each shed use the same rule.
        Collections.sort(sheds, new Comparator<SheepShed>() {
            @Override
            public int compare(SheepShed o1, SheepShed o2) {
                Long orders1 = o1.getOrders();
                Long orders2 = o2.getOrders();
                return orders1 == null ? (orders2 == null ? 0 : 1) : (orders2 == null ? -1 : orders1.compareTo(orders2));
            }
        });

        int totalNum = 0;
        int fenceSheepLeftCount = 0;
        int fenceSheepOvertime = 0;

        for (SheepShed shed : sheds) {
            items.add(shed);

            // Sorts the list returned by getSheepFoldList in place before its folds are added
            // after their shed.
            List<SheepFold> folds = shed.getSheepFoldList();
            Collections.sort(folds, new Comparator<SheepFold>() {
                @Override
                public int compare(SheepFold o1, SheepFold o2) {
                    Long orders1 = o1.getOrders();
                    Long orders2 = o2.getOrders();
                    return orders1 == null ? (orders2 == null ? 0 : 1) : (orders2 == null ? -1 : orders1.compareTo(orders2));
                }
            });

            items.addAll(folds);

            // Null fold counts add nothing, and the sum is stored on the shed with setCount and
            // added to the overall total; folds of 5, null and 7 give the shed 12.
            long totalSheepCountInFold = 0;
            for (SheepFold fold : folds) {
                Long count = fold.getCount();
                if (null != count) {
                    totalSheepCountInFold += count;
                }

                //判断当前栏的时间是否小于0，如果小于0则计为已超过
                if (fold.getTime() < 0) {
                    fenceSheepOvertime++;
                } else {
                    fenceSheepLeftCount++;
                }
            }
            totalNum += totalSheepCountInFold;
            shed.setCount(totalSheepCountInFold);
        }

        EmptyListViewUtil.setEmptyViewState(items,publicEmptyLayout,"");

        // Counter reads the summed total followed by countSuffix, so a total of 12 with an empty
        // suffix ends in "12只  ".
        countTv.setText("羊总个数：" + totalNum + "只  " + countSuffix);

        LogUtils.i("--还剩==" + fenceSheepLeftCount + "超过==" + fenceSheepOvertime);

        adapter.notifyDataSetChanged();
    }

    /**
     * Sent unchanged as COME_FROM with each fold click; it stays -1 unless setTargetWithComeFrom
     * sets it.
     */
    public int comeFrom = -1;

    /**
     * Until a target is set, fold clicks do nothing.
     */
    public void setTargetActivity(Class<? extends BaseActivity> clazz) {
        this.targetActivity = clazz;
    }

    public void setTargetWithComeFrom(Class<? extends BaseActivity> clazz, int comeFrom) {
        this.targetActivity = clazz;
        this.comeFrom = comeFrom;
    }

    /**
     * The map is kept as given and read at click time, so later changes to it appear in the next
     * launched intent.
     */
    public void setTargetWithExtras(Class<? extends BaseActivity> clazz, Map<String, String> data) {
        this.targetActivity = clazz;
        this.extras = data;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shed_fold_count_list;
    }

    @Override
    public void initComponent() {
    }

    /**
     * 初始化界面管理器
     */
    @Override
    public void initUI() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(items);
        adapter.register(SheepShed.class, new ShedViewBinder());

        foldViewBinder.setFoldClickListener(new FoldViewBinder.OnFoldClickListener() {
            @Override
            public void onFoldClick(View view, SheepFold fold) {
                if (targetActivity == null) {
                    return;
                }
                // The intent carries the fold's shed name (an empty string when no shed is found),
                // the fold itself and comeFrom. Extras are added last, so an extras key equal to
                // one of these names replaces that value.
                Intent intent = new Intent(context, targetActivity);
                SheepShed shedOfFold = findShedOf(fold);
                if(null == shedOfFold){
                    intent.putExtra("EXTRA_KEY_SHED", "");
                }else{
                    intent.putExtra("EXTRA_KEY_SHED", shedOfFold.getShedName());
                }
                intent.putExtra("EXTRA_KEY_FOLD", fold);
                intent.putExtra("COME_FROM", comeFrom);

                if (null != extras) {
                    Set<Map.Entry<String, String>> entries = extras.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                }
                // Launched from the hosting activity with request code 305, so the result goes to
                // the activity's onActivityResult and not to this fragment's.
                getActivity().startActivityForResult(intent, 305);
            }
        });
        adapter.register(SheepFold.class, foldViewBinder);
        recycler.setAdapter(adapter);

        // Run here so the empty layout matches the current list before any data arrives.
        EmptyListViewUtil.setEmptyViewState(items,publicEmptyLayout,"");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

    }

    /**
     * Finds the fold's position with indexOf, which compares by equals, then walks backward to the
     * nearest preceding SheepShed, which updateSheds places just before that shed's folds. For
     * items [shedA, f1, f2, shedB, f3], f2 at index 2 gives shedA. Returns null when the fold is
     * not in the list.
     */
    private SheepShed findShedOf(SheepFold fold) {
        int index = items.indexOf(fold);
        if (index < 0) {
            return null;
        }
        while (index >= 0) {
            Object item = items.get(index);
            if (item instanceof SheepShed) {
                return (SheepShed) item;
            }
            index--;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the @BindView fields, which stay null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views back to null; a second unbind throws, and countTv is null for any
        // later updateSheds call.
        unbinder.unbind();
    }

    public void setCountSuffix(String countSuffix) {
        this.countSuffix = countSuffix;
    }

    /**
     * Passes the tip to the fold binder currently in use.
     */
    public void setEmptyTip(String emptyTip){
        foldViewBinder.setDefaultTip(emptyTip);
    }
}
