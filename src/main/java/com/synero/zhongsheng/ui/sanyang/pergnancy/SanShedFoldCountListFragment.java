/*
 * Shows sheds and their folds as one flat list, each shed row followed by its folds, with per-shed
 * and overall sheep totals. setShedData sorts sheds and folds by their order values and builds the
 * flat list. The MultiTypeAdapter renders it through ShedViewBinder and SanFoldViewBinder, and
 * setShedData also writes the sums. A tap on a fold row finds the shed listed above it and opens
 * the configured detail activity, passing the shed name, the fold and COME_FROM as extras.
 * setFoldDetailActivity must be called before a tap; otherwise the tap is ignored.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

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
import com.synero.zhongsheng.ui.base.viewbinder.ShedViewBinder;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.SanFoldViewBinder;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.base.SheepShed;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SanShedFoldCountListFragment extends BaseFragment {

    @BindView(R.id.shed_fold_count_recycler)
    RecyclerView recycler;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    Unbinder unbinder;

    /**
     * Mixes SheepShed and SheepFold objects; the order matters, because a fold's shed is found by
     * looking back from the fold.
     */
    private List<Object> items = new ArrayList<>();
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private SanFoldViewBinder foldBinder = new SanFoldViewBinder();

    /**
     * Sent as the COME_FROM extra; nothing in this class changes it from -1.
     */
    private int comeFrom = -1;

    /**
     * Walks back from the fold's position to the nearest shed row, which is the shed it was listed
     * under; for example, [shed1, foldA, foldB, shed2, foldC] gives shed1 for foldB. It returns
     * null if the fold is not in the list, and because indexOf matches by equals, the first equal
     * fold wins.
     */
    private SheepShed findShedOfFold(SheepFold fold) {
        int start = items.indexOf(fold);
        if (start < 0) {
            return null;
        }

        for (int i = start; i >= 0; i--) {
            Object o = items.get(i);
            if (o instanceof SheepShed) {
                return (SheepShed) o;
            }
        }
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_shed_fold_count_list_san;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItems(items);
        // The adapter picks a binder by item class, so both classes must be registered before
        // items of those types are shown.
        adapter.register(SheepShed.class, new ShedViewBinder());
        foldBinder.setOnFoldClickListener(new SanFoldViewBinder.OnFoldClickListener() {
            @Override
            public void onFoldClick(View view, SheepFold fold) {
                // Without a detail activity set, taps on folds do nothing.
                if (foldDetailActivity == null) {
                    return;
                }
                Intent intent = new Intent(context, foldDetailActivity);
                SheepShed shed = findShedOfFold(fold);
                intent.putExtra("EXTRA_KEY_SHED", shed == null ? "" : shed.getShedName());
                intent.putExtra("EXTRA_KEY_FOLD", fold);
                intent.putExtra("COME_FROM", comeFrom);
                startActivityForResult(intent, 305);
            }
        });
        adapter.register(SheepFold.class, foldBinder);
        recycler.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void clearData() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    private int totalCount;

    /**
     * Replaces the list with the new sheds and folds and recomputes the total; the sorting works
     * on the caller's lists, so they are reordered in place.
     */
    public void setShedData(List<SheepShed> datas) {
        items.clear();
        adapter.notifyDataSetChanged();
        totalCount = 0;

        if (datas != null && !datas.isEmpty()) {
            // Sheds with a null order go last and two nulls compare equal; for example, orders 2,
            // null, 1 become 1, 2, null.
            Collections.sort(datas, new Comparator<SheepShed>() {
                @Override
                public int compare(SheepShed o1, SheepShed o2) {
                    Long order1 = o1.getOrders();
                    Long order2 = o2.getOrders();
                    return order1 == null ? (order2 == null ? 0 : 1) : (order2 == null ? -1 : order1.compareTo(order2));
                }
            });
            for (SheepShed shed : datas) {
                items.add(shed);
                List<SheepFold> folds = shed.getSheepFoldList();
                // Uses the same null-last ordering for each shed's folds; the shed must carry a
                // fold list, since that list is sorted directly.
                Collections.sort(folds, new Comparator<SheepFold>() {
                    @Override
                    public int compare(SheepFold o1, SheepFold o2) {
                        Long order1 = o1.getOrders();
                        Long order2 = o2.getOrders();
                        return order1 == null ? (order2 == null ? 0 : 1) : (order2 == null ? -1 : order1.compareTo(order2));
                    }
                });
                items.addAll(folds);

                // Folds with a null count add nothing; for example, counts 3, null and 4 give 7,
                // which is stored on the shed so its row can show it.
                long sum = 0;
                for (SheepFold fold : folds) {
                    Long count = fold.getCount();
                    if (count != null) {
                        sum += count;
                    }
                }
                // The long sum is added into an int total; the compound assignment narrows it
                // without a cast.
                totalCount += sum;
                shed.setCount(sum);
            }
            adapter.notifyDataSetChanged();
            // the empty state is then judged on the shed and fold rows
            datas = (List<SheepShed>) (List) items;
        }
        countTv.setText("羊总个数：" + totalCount + "只");

        // For null or empty input, the empty view is judged on that input and countTv shows 0.
        EmptyListViewUtil.setEmptyViewState(datas, publicEmptyLayout, "");

    }

    /**
     * Null until setFoldDetailActivity is called, and while it is null, fold taps are ignored.
     */
    private Class<? extends BaseActivity> foldDetailActivity;

    public void setFoldDetailActivity(Class<? extends BaseActivity> foldDetailActivity) {
        this.foldDetailActivity = foldDetailActivity;
    }

    public void setDefaultTip(String defaultTip) {
        this.foldBinder.setDefaultTip(defaultTip);
    }
}
