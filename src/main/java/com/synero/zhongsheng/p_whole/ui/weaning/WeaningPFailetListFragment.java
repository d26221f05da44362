/*
 * Shows sheds and their folds as one flat RecyclerView list. setShedList sorts sheds and folds by
 * their order value, then appends each shed followed by its folds to items. It sums the fold sheep
 * counts into each shed and into a grand total. A MultiTypeAdapter draws SheepShed and SheepFold
 * rows from that shared list. Tapping a fold starts targetActivity with the enclosing shed's name,
 * the fold, comeFrom and any extras. setShedList writes countTv, so it needs the views bound in
 * onCreateView.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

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

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 圈舍下面的栏统计列表
 */

public class WeaningPFailetListFragment extends BaseFragment {

    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * Holds the ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder28;

    public @BindView(R.id.shed_fold_count_recycler)
    RecyclerView recycler;

    private MultiTypeAdapter adapter;
    private FoldViewBinder foldBinder;

    /**
     * Shared with the adapter from initUI. Each SheepShed is followed by its own SheepFold
     * entries, so a fold's shed is the nearest shed above it.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * 来自哪里
     */
    public int comeFrom = -1;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;


    /**
     * 第二层点击后跳转的activity
     */
    private Class<? extends BaseActivity> targetActivity;
    private Map<String, String> extras;

    /**
     * The adapter and fold binder exist from construction, so setDefaultTip and setShedList can be
     * called before initUI.
     */
    public WeaningPFailetListFragment() {
        adapter = new MultiTypeAdapter();
        foldBinder = new FoldViewBinder();
    }

    /**
     * Walks backwards from the fold's index to the first SheepShed. For example, items [shedA, f1,
     * f2, shedB, f3] gives shedA for f2 and shedB for f3. It returns null when the fold is not in
     * items.
     */
    private SheepShed findShedOf(SheepFold fold) {
        int index = items.indexOf(fold);
        if ( index < 0 ) {
            return null;
        }

        while (index >= 0) {
            Object t = items.get(index);
            if (t instanceof SheepShed) {
                return (SheepShed) t;
            }
            index--;
        }

        return null;
    }

    public void setShedList(List<SheepShed> shedList) {
        // The rows are cleared and the adapter is notified before the null/empty check, so empty
        // input leaves an empty list and a total of 0.
        items.clear();
        adapter.notifyDataSetChanged();
        if ( shedList == null || shedList.isEmpty() ) {
            countTv.setText("羊总个数：" + 0 + "只");
            return;
        }
        // Sorts the caller's list in place, with null orders after all set ones. For example,
        // orders [3, null, 1] become [1, 3, null].
        Collections.sort(shedList, new Comparator<SheepShed>() {
            @Override
            public int compare(SheepShed o1, SheepShed o2) {
                Long o11 = o1.getOrders();
                Long o22 = o2.getOrders();
                if ( o11 == null ) {
                    return o22 == null ? 0 : 1;
                }
                if ( o22 == null ) {
                    return -1;
                }
                return o11.compareTo(o22);
            }
        });
        int count = 0;
        int countEmpty1 = 0;
        int countEmpty2 = 0;

        for (SheepShed shed : shedList) {
            items.add(shed);
            List<SheepFold> folds = shed.getSheepFoldList();
            // Applies the same null-last order in place to each shed's fold list, so every shed
            // must return a non-null fold list.
            Collections.sort(folds, new Comparator<SheepFold>() {
                @Override
                public int compare(SheepFold o1, SheepFold o2) {
                    Long o11 = o1.getOrders();
                    Long o22 = o2.getOrders();
                    if ( o11 == null ) {
                        return o22 == null ? 0 : 1;
                    }
                    if ( o22 == null ) {
                        return -1;
                    }
                    return o11.compareTo(o22);
                }
            });
            items.addAll(folds);
            // Null fold counts add nothing. For example, folds with 5, null and 7 give shedCount
            // 12, which is stored back on the shed for its row.
            long shedCount = 0;
            for (SheepFold fold : folds) {
                Long foldSheepCount = fold.getCount();
                if ( foldSheepCount != null ) {
                    shedCount += foldSheepCount;
                }
                // Folds with a negative time are tallied in countEmpty2 and the rest in
                // countEmpty1; both tallies only feed the log line.
                if (fold.getTime()<0) {
                    countEmpty2++;
                }else {
                    countEmpty1++;
                }
            }
            // The compound assignment casts the long shed sum to int, so a total beyond int range
            // wraps.
            count += shedCount;
            shed.setCount(shedCount);

        }
        EmptyListViewUtil.setEmptyViewState(items,publicEmptyLayout, "");
        countTv.setText("羊总个数：" + count + "只");
        countTv.setText("羊总个数：" + count + "只");
        countTv.setText("羊总个数：" + count + "只");
        LogUtils.i("--还剩=="+countEmpty1+"超过=="+countEmpty2);
        // A single notify after all rows are added redraws the whole list.
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击之后要跳转的activity
     */
    public void setTargetActivity(Class<? extends BaseActivity> clz) {
        targetActivity = clz;
    }

    /**
     * Forwards to the fold binder, which exists from construction, so this can be called before
     * initUI.
     */
    public void setDefaultTip(String tip) {
        foldBinder.setDefaultTip(tip);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shed_fold_count_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Registers ShedViewBinder for SheepShed rows and foldBinder for SheepFold rows over the
        // same items list that setShedList fills later.
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(items);
        adapter.register(SheepShed.class, new ShedViewBinder());
        foldBinder.setFoldClickListener(new FoldViewBinder.OnFoldClickListener() {
            @Override
            public void onFoldClick(View view, SheepFold fold) {

                // Without a target activity, fold taps do nothing.
                if ( targetActivity == null ) {
                    return;
                }

                Intent intent = new Intent(context, targetActivity);
                SheepShed shed = findShedOf(fold);

                // A fold with no shed found sends an empty shed name.
                intent.putExtra("EXTRA_KEY_SHED", shed == null ? "" : shed.getShedName());
                intent.putExtra("EXTRA_KEY_FOLD", fold);

                intent.putExtra("COME_FROM", comeFrom);
                if (extras != null) {
                    for(Map.Entry<String, String> entry : extras.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                }
                // Started through the host activity, so the result with request code 305 is
                // delivered to that activity's onActivityResult.
                getActivity().startActivityForResult(intent, 305);
            }
        });
        adapter.register(SheepFold.class, foldBinder);
        recycler.setAdapter(adapter);
        EmptyListViewUtil.setEmptyViewState(items,publicEmptyLayout, "");
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        unbinder28 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this relies on exactly one bind per onCreateView.
        unbinder28.unbind();
    }


}
