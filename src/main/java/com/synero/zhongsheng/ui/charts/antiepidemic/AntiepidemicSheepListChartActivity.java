/*
 * Shows, for one medicine and one time window, the sheep that received anti-epidemic treatment,
 * grouped under shed-and-fold headers in a four-column grid. initUI reads the medicine, window and
 * day from the intent, then sets the title and the two-type adapter. It then requests the records
 * for that window. The reply is sorted on three levels and flattened into one list, where each
 * header is followed by its sheep, and the grid uses header positions to give headers a full row.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicFold;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicShed;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicShedListResult;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicSheep;
import com.synero.zhongsheng.ui.base.viewbinder.AntiepidemicSheepViewBinder;
import com.synero.zhongsheng.ui.base.viewbinder.ShedFoldTitleViewBinder;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang3.time.DateFormatUtils;

public class AntiepidemicSheepListChartActivity extends BaseActivity {

    /**
     * Holds two item types: ShedFold headers and AntiepidemicSheep cells.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * A flat list mixing headers and sheep in display order. The adapter and the span lookup both
     * index into this list.
     */
    private List<Object> items = new ArrayList<>();

    @BindView(R.id.aaslc_recycler)
    RecyclerView recycler;

    @BindView(R.id.aaslc_medicine_name)
    TextView tvMedicineName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_antiepidemic_sheep_list_chart;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        if (intent == null) {
            showToast("出错了");
            finish();
            return;
        }

        MedicineWithBatch medicine = (MedicineWithBatch) intent.getSerializableExtra("EXTRA_KEY_MEDICINE");
        // A missing time extra reads as 0, which is then passed to the query unchanged.
        Long startTime = intent.getLongExtra("EXTRA_KEY_START_TIME", 0L);
        Long endTime = intent.getLongExtra("EXTRA_KEY_END_TIME", 0L);
        Long day = intent.getLongExtra("EXTRA_KEY_DAY", 0L);

        if (medicine == null) {
            showToast("出错了");
            finish();
            return;
        }

        tvMedicineName.setText(medicine.getMedicineName());
        // The day value is used only in the title, as a yyyy-MM-dd date followed by the medicine
        // name. The query uses the start and end times.
        setTitle(DateFormatUtils.format(day, "yyyy-MM-dd") + "<" + medicine.getMedicineName() + "防疫>");

        adapter.setItems(items);
        adapter.register(AntiepidemicSheep.class, new AntiepidemicSheepViewBinder());
        adapter.register(ShedFold.class, new ShedFoldTitleViewBinder());
        recycler.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        // A header spans all 4 columns, and each sheep takes 1. A header followed by 6 sheep fills
        // one full row, then one row of 4 sheep and one of 2.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) instanceof ShedFold) {
                    return 4;
                }
                return 1;
            }
        });
        recycler.setLayoutManager(manager);

        ProgressSubscriber<AntiepidemicShedListResult> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<AntiepidemicShedListResult>() {
            @Override
            public void onNext(AntiepidemicShedListResult result) {
                if (result == null) {
                    showToast("没有数据");
                    return;
                }

                List<AntiepidemicShed> list = result.getAntiepidemicShedList();
                if (list != null && !list.isEmpty()) {
                    // Sheds are sorted by their order value, and sheds with no order value go
                    // last.
                    Collections.sort(list, new Comparator<AntiepidemicShed>() {
                        @Override
                        public int compare(AntiepidemicShed o1, AntiepidemicShed o2) {
                            Long i1 = o1.getShed().getOrders();
                            Long i2 = o2.getShed().getOrders();
                            if (i1 == null) {
                                return i2 == null ? 0 : 1;
                            } else if (i2 == null) {
                                return -1;
                            }
                            return i1.compareTo(i2);
                        }
                    });
                    for (AntiepidemicShed shed : list) {
                        Shed s = shed.getShed();
                        List<AntiepidemicFold> foldList = shed.getAntiepidemicFoldList();
                        // Folds within a shed are sorted the same way, by order value with nulls
                        // last.
                        Collections.sort(foldList, new Comparator<AntiepidemicFold>() {
                            @Override
                            public int compare(AntiepidemicFold o1, AntiepidemicFold o2) {
                                Long i1 = o1.getFold().getOrders();
                                Long i2 = o2.getFold().getOrders();
                                if (i1 == null) {
                                    return i2 == null ? 0 : 1;
                                } else if (i2 == null) {
                                    return -1;
                                }
                                return i1.compareTo(i2);
                            }
                        });
                        for (AntiepidemicFold fold : foldList) {
                            Fold f = fold.getFold();
                            ShedFold sf = new ShedFold();
                            sf.setShed(s);
                            sf.setFold(f);
                            List<AntiepidemicSheep> sheepList = fold.getAntiepidemicSheep();
                            // A fold with no sheep adds no header, so only folds that have sheep
                            // appear.
                            if (sheepList != null && !sheepList.isEmpty()) {
                                Collections.sort(sheepList, new Comparator<AntiepidemicSheep>() {
                                    @Override
                                    public int compare(AntiepidemicSheep o1, AntiepidemicSheep o2) {
                                        // Within a fold, sheep are sorted by code as strings, with
                                        // missing codes last. Because the comparison is by string,
                                        // "10" sorts before "9".
                                        String code1 = o1.getSheepCode();
                                        String code2 = o2.getSheepCode();
                                        if (code1 == null) {
                                            return 1;
                                        } else if (code2 == null) {
                                            return -1;
                                        }
                                        return code1.compareTo(code2);
                                    }
                                });
                                // The header records how many sheep follow it, so a fold with 3
                                // sheep adds a header with count 3, then those 3 sheep.
                                sf.setCount(sheepList.size());
                                items.add(sf);
                                items.addAll(sheepList);
                            }
                        }
                    }
                    // The range starts at 0, which matches the new rows only because items was
                    // empty before this reply.
                    adapter.notifyItemRangeInserted(0, items.size());
                } else {
                    showToast("没有羊");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, AntiepidemicSheepListChartActivity.this.context);
        // The query uses the window bounds and the medicine id, after the checks above have
        // ensured medicine is non-null.
        HttpMethods.getInstance().requestAllAntiepidemicByTime(startTime, endTime, medicine.getMedicineId(), subscriber);
    }
}
