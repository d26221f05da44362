/*
 * Shows two grids of sheds and folds, one for breeding rams and one for trial rams, with
 * BreedingRamTimetableFragment placed in a container of the same layout. initData requests the
 * per-fold counts for both grids from HttpMethods. Each callback empties its list, sorts the sheds
 * and their folds by order with unordered entries last, sums each shed's counts and flattens the
 * result into shed-then-folds items. initUI gives each list its own MultiTypeAdapter and a
 * three-column GridLayoutManager in which shed rows span the full width. Tapping a fold opens
 * BreedingRamListActivity, and an OK result for that request reloads both grids.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.base.SheepFold;
import com.synero.zhongsheng.model.base.SheepShed;
import com.synero.zhongsheng.model.breedingram.SheepShedWithCountListResult;
import com.synero.zhongsheng.ui.breedingram.viewbinder.FoldViewBinder;
import com.synero.zhongsheng.ui.breedingram.viewbinder.ShedViewBinder;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class BreedingRamShedFoldListFragment extends BaseFragment {
    @BindView(R.id.breeding_ram_shed_fold_recycler)
    RecyclerView recycler;
    @BindView(R.id.trial_ram_shed_fold_recycler)
    RecyclerView trialRamShedFoldRecycler;
    @BindView(R.id.fragment_cotnent)
    FrameLayout fragmentCotnent;
    /**
     * Flat list behind breedingAdapter: each SheepShed is followed by its own SheepFold items, so
     * the adapter and the span lookup both tell a header from a cell by the item's type.
     */
    private List<Object> breedingItems = new ArrayList();
    /**
     * Same shed-then-folds layout for the trial ram grid, read by trialAdapter and the second span
     * lookup.
     */
    private List<Object> trialItems = new ArrayList();
    /**
     * Both adapters are created with the fragment but get their item lists and view binders only
     * in initUI.
     */
    private MultiTypeAdapter breedingAdapter = new MultiTypeAdapter();
    private MultiTypeAdapter trialAdapter = new MultiTypeAdapter();

    @Override
    public int getContentViewId() {
        return R.layout.activity_breeding_ram_shed_fold_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Requests breeding ram counts grouped by shed and fold; the listener below handles the
        // result or the ApiException.
        HttpMethods.getInstance().selectBreedingRamCountByFold(new ProgressSubscriber(new SubscriberOnNextListener<SheepShedWithCountListResult>() {
            @Override
            public void onNext(SheepShedWithCountListResult o) {

                // The grid is emptied before the result is checked, so a null or empty response
                // leaves it blank instead of showing sheds from an earlier load.
                breedingItems.clear();
                breedingAdapter.notifyDataSetChanged();

                if (o == null) {
                    showToast("没有数据");
                    return;
                }

                List<SheepShed<Integer>> sheepShedList = o.getSheepShedList();
                if (sheepShedList == null || sheepShedList.isEmpty()) {
                    showToast("没有种公羊信息");
                    return;
                }

                // sheds without an order go last
                Collections.sort(sheepShedList, new Comparator<SheepShed>() {
                    @Override
                    public int compare(SheepShed o1, SheepShed o2) {
                        Long o11 = o1.getShed().getOrders();
                        Long o21 = o2.getShed().getOrders();
                        // A null order compares greater than any number, and two nulls compare
                        // equal; e.g. orders 2, null, 1 sort to 1, 2, null.
                        return o11 == null ? (o21 == null ? 0 : 1) : o21 == null ? -1 : o11.compareTo(o21);
                    }
                });

                // Each shed is added as one header item followed by its folds, which is the order
                // the span lookup in initUI relies on.
                for (SheepShed<Integer> sheepShed : sheepShedList) {
                    int counts = 0;
                    List<SheepFold<Integer>> sheepFoldList = sheepShed.getSheepFoldList();
                    // counts is a running total across the shed's folds and is written back after
                    // each fold, so the last write holds the shed total; e.g. folds with sheep
                    // lists [3, 2] and [4] store 5, then 9.
                    for (SheepFold<Integer> sheepFold : sheepFoldList) {
                        for (int i : sheepFold.getSheepList()) {
                            counts += i;
                        }
                        sheepShed.setCounts(counts);

                    }
                    breedingItems.add(sheepShed);

                    // sortedFolds refers to the same list object as sheepFoldList, so the sort
                    // below reorders that list in place and makes no copy.
                    List<SheepFold<Integer>> sortedFolds = sheepFoldList;
                    Collections.sort(sortedFolds, new Comparator<SheepFold>() {
                        @Override
                        public int compare(SheepFold o1, SheepFold o2) {
                            Long o11 = o1.getFold().getOrders();
                            Long o21 = o2.getFold().getOrders();
                            // Same null-last rule as the shed comparator, applied to each fold's
                            // order.
                            return o11 == null ? (o21 == null ? 0 : 1) : o21 == null ? -1 : o11.compareTo(o21);
                        }
                    });
                    breedingItems.addAll(sortedFolds);
                }

                // The list was cleared and notified at the start of onNext, so every item is
                // reported as one insertion starting at position 0.
                if (!breedingItems.isEmpty()) {
                    breedingAdapter.notifyItemRangeInserted(0, breedingItems.size());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));

        // Loads the second grid as part of initData, so the reload in onActivityResult refreshes
        // both grids together.
        loadTrialRams();
    }

    /**
     * Mirrors the breeding load for the trial ram grid: the same clearing, null-last sorting,
     * per-shed counting and flattening, but into trialItems, with its own toast when the shed list
     * is null or empty.
     */
    private void loadTrialRams() {
        HttpMethods.getInstance().selectTrailRamCountByFold(new ProgressSubscriber(new SubscriberOnNextListener<SheepShedWithCountListResult>() {
            @Override
            public void onNext(SheepShedWithCountListResult o) {
                trialItems.clear();
                trialAdapter.notifyDataSetChanged();
                if (o == null) {
                    showToast("没有数据");
                    return;
                }

                List<SheepShed<Integer>> sheepShedList = o.getSheepShedList();
                if (sheepShedList == null || sheepShedList.isEmpty()) {
                    showToast("没有试情公羊信息");
                    return;
                }
                Collections.sort(sheepShedList, new Comparator<SheepShed>() {
                    @Override
                    public int compare(SheepShed o1, SheepShed o2) {
                        Long o11 = o1.getShed().getOrders();
                        Long o21 = o2.getShed().getOrders();
                        return o11 == null ? (o21 == null ? 0 : 1) : o21 == null ? -1 : o11.compareTo(o21);
                    }
                });
                for (SheepShed<Integer> sheepShed : sheepShedList) {
                    int counts = 0;
                    List<SheepFold<Integer>> sheepFoldList = sheepShed.getSheepFoldList();
                    for (SheepFold<Integer> sheepFold : sheepFoldList) {
                        for (int i : sheepFold.getSheepList()) {
                            counts += i;
                        }
                        sheepShed.setCounts(counts);
                    }
                    trialItems.add(sheepShed);

                    List<SheepFold<Integer>> sortedFolds = sheepFoldList;
                    Collections.sort(sortedFolds, new Comparator<SheepFold>() {
                        @Override
                        public int compare(SheepFold o1, SheepFold o2) {
                            Long o11 = o1.getFold().getOrders();
                            Long o21 = o2.getFold().getOrders();
                            return o11 == null ? (o21 == null ? 0 : 1) : o21 == null ? -1 : o11.compareTo(o21);
                        }
                    });
                    trialItems.addAll(sortedFolds);
                }
                if (!trialItems.isEmpty()) {
                    trialAdapter.notifyItemRangeInserted(0, trialItems.size());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        // Places the timetable fragment inside the fragment_cotnent container of this layout.
        addFragment(R.id.fragment_cotnent, new BreedingRamTimetableFragment());


        // Three columns per row; e.g. a shed with four folds takes one full row, then its folds
        // fill three cells and one more cell on the next row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // shed rows span the full width, folds take one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions past the end of breedingItems return 0 instead of indexing out of
                // range.
                if (breedingItems.size() > position) {
                    return breedingItems.get(position) instanceof SheepShed ? 3 : 1;
                } else {
                    return 0;
                }
            }
        });
        recycler.setLayoutManager(layoutManager);

        // Separate layout manager for the trial grid; its lookup reads trialItems, so each grid
        // measures against its own list.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (trialItems.size() > position) {
                    return trialItems.get(position) instanceof SheepShed ? 3 : 1;
                }
                return 0;
            }
        });
        trialRamShedFoldRecycler.setLayoutManager(manager);

        // The loaders only clear, refill and notify these lists, so the adapters must be given
        // these same list instances.
        breedingAdapter.setItems(breedingItems);
        trialAdapter.setItems(trialItems);

        ShedViewBinder shedViewBinder = new ShedViewBinder();
        breedingAdapter.register(SheepShed.class, shedViewBinder);
        // Each adapter gets its own ShedViewBinder instance.
        trialAdapter.register(SheepShed.class, new ShedViewBinder());

        FoldViewBinder foldViewBinder = new FoldViewBinder();
        // Tapping a fold in the breeding grid opens BreedingRamListActivity with the fold's id and
        // name and trail_state "1"; request code 0x131 is matched in onActivityResult.
        foldViewBinder.setOnFoldClickListener(new FoldViewBinder.OnFoldClickListener() {
            @Override
            public void onFoldClick(View View, SheepFold clickedFold) {
                Fold item1 = clickedFold.getFold();
                Intent intent = new Intent(context, BreedingRamListActivity.class);
                intent.putExtra("key_id", item1.getFoldId());
                intent.putExtra("key_title", item1.getFoldName());
                intent.putExtra("trail_state", "1");
                startActivityForResult(intent, 0x131);
            }
        });
        breedingAdapter.register(SheepFold.class, foldViewBinder);
        recycler.setAdapter(breedingAdapter);

        FoldViewBinder foldViewBinder1 = new FoldViewBinder();
        // Folds in the trial grid open the same activity, differing only in trail_state "2".
        foldViewBinder1.setOnFoldClickListener(new FoldViewBinder.OnFoldClickListener() {
            @Override
            public void onFoldClick(View View, SheepFold clickedFold) {
                Fold item1 = clickedFold.getFold();
                Intent intent = new Intent(context, BreedingRamListActivity.class);
                intent.putExtra("key_id", item1.getFoldId());
                intent.putExtra("key_title", item1.getFoldName());
                intent.putExtra("trail_state", "2");
                startActivityForResult(intent, 0x131);
            }
        });
        trialAdapter.register(SheepFold.class, foldViewBinder1);
        trialRamShedFoldRecycler.setAdapter(trialAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the fold-list request triggers a reload; initData refetches both
        // grids and does not touch the timetable fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x131) {
            initData();
        }
    }


    /**
     * Holds the ButterKnife binding from onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder39;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class.
        unbinder39 = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; unbinding the same binder a second time throws.
        unbinder39.unbind();
    }

}
