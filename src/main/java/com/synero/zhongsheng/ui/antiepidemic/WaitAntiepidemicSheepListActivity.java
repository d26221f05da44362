/*
 * Lists the sheep still waiting for one anti-epidemic medicine, grouped by shed and fold. initUI
 * reads the medicine passed under the extra "key_object", shows its name, and wires a
 * MultiTypeAdapter over the shared items list, with one binder for ShedFold headers and one for
 * MedicineSheep rows. initData fetches the sheep for that medicine's id, sorts the sheds, folds
 * and sheep, and flattens them into items as each header followed by its sheep. Tapping a header
 * opens AntiepidemicActivity with request code 305, and a RESULT_OK return for that code runs
 * initData again to rebuild the list.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.ShedFold;
import com.synero.zhongsheng.model.antiepidemic.MedicineFold;
import com.synero.zhongsheng.model.antiepidemic.MedicineShed;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheep;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepListResult;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.viewbinder.MedicineSheepViewBinder;
import com.synero.zhongsheng.ui.base.viewbinder.ShedFoldTitleViewBinder;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WaitAntiepidemicSheepListActivity extends BaseActivity {
    private MultiTypeAdapter adapter;
    /**
     * The adapter holds this list by reference from initUI on. It holds ShedFold and MedicineSheep
     * objects in display order, and each change to it is followed by a notify call so the
     * RecyclerView stays in step.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * initUI reads this medicine from the intent. initData does nothing while it is null, and the
     * header click passes it on to the next screen.
     */
    private EpidemicWithMessageVo epidemicVo;

    @BindView(R.id.awasl_medicine_name)
    TextView tvMedicineName;

    @BindView(R.id.awasl_recycler)
    RecyclerView recycler;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wait_antiepidemic_sheep_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Returns early if initUI has not yet set the medicine, or if initUI closed the activity
        // because the extra was missing.
        if (epidemicVo == null) return;
        // On a reload the old rows are removed and announced first. The notifyItemRangeInserted(0,
        // ...) at the end then describes an empty list gaining all the new rows.
        if (!items.isEmpty()) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().selectSheepEpidemicDrugByMedicineId(epidemicVo.getMedicineId(),
                new ProgressSubscriber<>(new SubscriberOnNextListener<MedicineSheepListResult>() {
                    @Override
                    public void onNext(MedicineSheepListResult result) {
                        if (result == null) {
                            WaitAntiepidemicSheepListActivity.this.showToast("没有数据");
                            return;
                        }
                        List<MedicineShed> medicineSheepList = result.getMedicineSheepList();
                        if (medicineSheepList == null || medicineSheepList.isEmpty()) {
                            showToast("没有需要防疫的羊");
                            return;
                        }
                        // Sheds are sorted by their orders value, ascending, with null orders
                        // placed last; for example, orders 3, null, 1 become 1, 3, null. Two nulls
                        // compare as 0, which keeps the comparator consistent.
                        Collections.sort(medicineSheepList, new Comparator<MedicineShed>() {
                            @Override
                            public int compare(MedicineShed o1, MedicineShed o2) {
                                Long order1 = o1.getShed().getOrders();
                                Long order2 = o2.getShed().getOrders();
                                if (order1 == null) {
                                    return order2 == null ? 0 : 1;
                                }
                                if (order2 == null) {
                                    return -1;
                                }
                                return order1.compareTo(order2);
                            }
                        });
                        for (MedicineShed shed : medicineSheepList) {
                            Shed shed1 = shed.getShed();
                            List<MedicineFold> medicineFoldList = shed.getMedicineFoldList();
                            // Folds inside each shed follow the same rule as sheds: ascending
                            // orders, with nulls last.
                            Collections.sort(medicineFoldList, new Comparator<MedicineFold>() {
                                @Override
                                public int compare(MedicineFold o1, MedicineFold o2) {
                                    Long order1 = o1.getFold().getOrders();
                                    Long order2 = o2.getFold().getOrders();
                                    if (order1 == null) {
                                        return order2 == null ? 0 : 1;
                                    }
                                    if (order2 == null) {
                                        return - 1;
                                    }
                                    return order1.compareTo(order2);
                                }
                            });
                            for (MedicineFold fold : medicineFoldList) {
                                Fold fold1 = fold.getFold();
                                // The header is built before the empty check and is dropped when
                                // the fold has no sheep. So folds without sheep, and sheds whose
                                // folds are all empty, produce no rows.
                                ShedFold shedFoldTitle = new ShedFold();
                                shedFoldTitle.setShed(shed1);
                                shedFoldTitle.setFold(fold1);
                                List<MedicineSheep> medicineSheeps = fold.getMedicineSheep();
                                if (medicineSheeps == null || medicineSheeps.isEmpty()) {
                                    continue;
                                }
                                // Sheep are sorted by time, ascending, with a null time placed
                                // after all known times.
                                Collections.sort(medicineSheeps, new Comparator<MedicineSheep>() {
                                    @Override
                                    public int compare(MedicineSheep o1, MedicineSheep o2) {
                                        Long time1 = o1.getTime();
                                        Long time2 = o2.getTime();
                                        if (time1 == null) {
                                            return time2 == null ? 0 : 1;
                                        }
                                        if (time2 == null) {
                                            return  -1;
                                        }
                                        // 时间少的排在上面
                                        return time1.compareTo(time2);
                                    }
                                });
                                // Each header carries the number of sheep listed under it, and the
                                // rows go in as the header followed by its sorted sheep. Two folds
                                // with 2 and 3 sheep give 7 items.
                                shedFoldTitle.setCount(medicineSheeps.size());
                                items.add(shedFoldTitle);
                                items.addAll(medicineSheeps);
                            }
                        }
                        // items was emptied before the request, so inserting the whole range from
                        // position 0 matches what the adapter last saw.
                        adapter.notifyItemRangeInserted(0, items.size());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request errors are shown as a toast with the exception's message. The
                        // list keeps whatever it held, which is nothing after a reload cleared it.
                        WaitAntiepidemicSheepListActivity.this.showToast(e.message);
                    }
                },context));
    }

    @Override
    public void initUI() {
        // A missing intent or a missing medicine extra shows an error toast and closes the screen.
        // epidemicVo stays null, so initData does nothing.
        final Intent intent = getIntent();
        if (intent == null) {
            showToast("出错了");
            finish();
            return;
        }
        epidemicVo = (EpidemicWithMessageVo) intent.getSerializableExtra("key_object");
        if (epidemicVo == null) {
            showToast("出错了");
            finish();
            return;
        }
        tvMedicineName.setText(epidemicVo.getMedicineName());
        setTitle(epidemicVo.getMedicineName() + "防疫");
        // The adapter shares items rather than a copy, so initData can fill the list later and
        // only has to notify.
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        ShedFoldTitleViewBinder shedFoldTitleViewBinder = new ShedFoldTitleViewBinder();
        shedFoldTitleViewBinder.setShedFoldClickListener(new ShedFoldTitleViewBinder.OnShedFoldClickListener() {
            @Override
            public void onShedFoldClick(View view, ShedFold shedFold) {
                Intent intent1 = new Intent(context, AntiepidemicActivity.class);
                intent1.putExtra("EXTRA_KEY_SHED", shedFold.getShed());
                intent1.putExtra("EXTRA_KEY_FOLD", shedFold.getFold());
                intent1.putExtra("EXTRA_KEY_MEDICINE_WITH_BATCH", epidemicVo);
                // Request code 305 is the code onActivityResult checks, so the list reloads when
                // AntiepidemicActivity returns RESULT_OK.
                startActivityForResult(intent1, 305);
            }
        });
        adapter.register(ShedFold.class, shedFoldTitleViewBinder);
        MedicineSheepViewBinder sheepViewBinder = new MedicineSheepViewBinder();
        adapter.register(MedicineSheep.class, sheepViewBinder);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return for request 305 reloads the list. Any other result, including a
        // cancelled 305, goes to the superclass.
        if (requestCode == 305 && resultCode == Activity.RESULT_OK) {
            initData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
