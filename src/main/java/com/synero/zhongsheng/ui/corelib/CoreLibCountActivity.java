/*
 * Shows every shed with its core-group folds in a three-column grid, together with a total sheep
 * count, and opens CoreLibActivity for a tapped fold. initData fetches the sheds once and sorts
 * the sheds, and each shed's folds, by their orders value. It then flattens them into items as a
 * shed, then its folds, then the next shed. initUI hands that same items list to the adapter, and
 * the span lookup reads it too, so shed headers span a full row and folds take one column each.
 */
package com.synero.zhongsheng.ui.corelib;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.corelib.viewbinder.CoreFoldViewBinder;
import com.synero.zhongsheng.ui.corelib.viewbinder.CoreShedViewBinder;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.base.SheepShed;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 核心群列表界面
 */
public class CoreLibCountActivity extends BaseActivity {

    @BindView(R.id.core_lib_count_recycler)
    RecyclerView recycler;

    @BindView(R.id.core_num_tv)
    TextView coreNumTv;

    /**
     * Mixed list of SheepShed and SheepFold objects in display order; the adapter picks a view
     * binder by each entry's class.
     */
    private List<Object> items = new ArrayList<>();
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Summed from fold counts in initData and never reset, so each reply adds to it.
     */
    private long totalSheepCount = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_core_lib_count_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
        HttpMethods.getInstance().selectCoreSheepCount(new ProgressSubscriber<SheepShedListResult>(
            new SubscriberOnNextListener<SheepShedListResult>() {
                @Override
                public void onNext(SheepShedListResult sheepShedListResult) {
                    // A null reply or no sheds only shows a message; items and the total stay as
                    // they were.
                    if (sheepShedListResult == null) {
                        showToast("没有数据");
                        return;
                    }
                    List<SheepShed> shedList = sheepShedListResult.getSheepShedList();
                    if (shedList == null || shedList.isEmpty()) {
                        showToast("没有核心羊信息");
                        return;
                    }

                    // Sorts ascending and puts sheds that lack an orders value at the end: orders
                    // 2, null, 1 sort to 1, 2, null.
                    Collections.sort(shedList, new Comparator<SheepShed>() {
                        @Override
                        public int compare(SheepShed shed1, SheepShed shed2) {
                            Long order1 = shed1.getOrders();
                            Long order2 = shed2.getOrders();
                            if (order1 == null) {
                                return order2 == null ? 0 : 1;
                            }
                            if (order2 == null) {
                                return -1;
                            }
                            return order1.compareTo(order2);
                        }
                    });
                    for (SheepShed shed : shedList) {
                        if (shed.getSheepFoldList() != null) {
                            for (SheepFold fold : shed.getSheepFoldList()) {
                                // Folds without a count add nothing, so folds of 5, null and 7 add
                                // 12.
                                if (fold.getCount() != null) {
                                    totalSheepCount += fold.getCount();
                                }
                            }
                        }

                        // Each shed is added before its folds, so its header sits directly above
                        // them.
                        items.add(shed);
                        List<SheepFold> foldList = shed.getSheepFoldList();
                        if (foldList != null) {
                            Collections.sort(foldList, new Comparator<SheepFold>() {
                                @Override
                                public int compare(SheepFold fold1, SheepFold fold2) {
                                    Long order1 = fold1.getOrders();
                                    Long order2 = fold2.getOrders();
                                    if (order1 == null) {
                                        return order2 == null ? 0 : 1;
                                    }
                                    if (order2 == null) {
                                        return -1;
                                    }
                                    return order1.compareTo(order2);
                                }
                            });
                            // A shed with a null fold list still gets its header, with no cells
                            // below it.
                            items.addAll(foldList);
                        }
                    }
                    if (!items.isEmpty()) {
                        // items starts empty, so the whole range from 0 is reported as newly
                        // inserted.
                        adapter.notifyItemRangeInserted(0, items.size());
                    }
                    coreNumTv.setText("核心群   共：" + totalSheepCount + " 只羊");
                }

                @Override
                public void onError(ApiException ex) {
                    showToast(ex.message);
                }
            }, context));
    }

    @Override
    public void initUI() {
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A shed entry takes all 3 spans and a fold takes 1. A shed with 4 folds therefore
                // lays out as one header row, a row of 3 and a row of 1.
                return items.get(position) instanceof SheepShed ? 3 : 1;

            }
        });
        recycler.setLayoutManager(manager);
        // The adapter is given items itself, so what initData adds later appears once it calls
        // notifyItemRangeInserted.
        adapter.setItems(items);
        adapter.register(SheepShed.class, new CoreShedViewBinder());
        CoreFoldViewBinder coreFoldViewBinder = new CoreFoldViewBinder();
        coreFoldViewBinder.setOnFoldClickListener(new CoreFoldViewBinder.OnFoldClickListener() {
            @Override
            public void onFoldClick(View v, SheepFold fold) {
                Intent intent = new Intent(context, CoreLibActivity.class);
                // key_id becomes the fold filter in CoreLibActivity's first load.
                intent.putExtra("key_id", fold.getFoldId());
                intent.putExtra("key_title", fold.getFoldName());
                startActivity(intent);
            }
        });
        adapter.register(SheepFold.class, coreFoldViewBinder);
        recycler.setAdapter(adapter);

    }
}
