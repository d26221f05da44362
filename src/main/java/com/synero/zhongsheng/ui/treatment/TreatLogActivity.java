/*
 * Loads one sheep's treatment history from the server and lists it newest first. The ear tag comes
 * from the intent extra "key_id". treatList is the same list object the adapter was given in
 * initUI, so onNext changes the rows by editing treatList in place and then telling the adapter
 * what changed. onNext uses adapter, so initUI must have run before a response can arrive. A
 * missing intent or a blank tag skips the request and shows an error toast instead.
 */
package com.synero.zhongsheng.ui.treatment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Treat;
import com.synero.zhongsheng.ui.treatment.adapter.TreatLogRecyclerViewAdapter;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TreatLogActivity extends BaseActivity {

    @BindView(R.id.treat_log_recycler)
    RecyclerView recyclerView;

    private TreatLogRecyclerViewAdapter adapter;
    /**
     * Must stay the same instance handed to TreatLogRecyclerViewAdapter, since the adapter reads
     * rows straight from it and is never given a new list.
     */
    private List<Treat> treatList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_treat_log;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String sheepEartag = intent.getStringExtra("key_id");
            if (StringUtils.isNotBlank(sheepEartag)) {
                HttpMethods.getInstance().selectSheepTherapeuticHistory(sheepEartag, new ProgressSubscriber<List<Treat>>(new SubscriberOnNextListener<List<Treat>>() {
                    @Override
                    public void onNext(List<Treat> treats) {
                        // The old size is taken before clear() so the removal notice covers every
                        // old row: with 3 rows shown it sends notifyItemRangeRemoved(0, 3), and
                        // only then is the new data inserted.
                        int listSize = treatList.size();
                        treatList.clear();
                        adapter.notifyItemRangeRemoved(0,listSize);
                        if (treats != null && !treats.isEmpty()) {
                            // Newest treatment first
                            Collections.sort(treats, new Comparator<Treat>() {
                                @Override
                                public int compare(Treat treat, Treat t1) {
                                    // The arguments are compared in reverse, which gives
                                    // descending order: with treat times of 10:00 and 12:00, the
                                    // 12:00 record sorts to index 0.
                                    return t1.getTreatTime().compareTo(treat.getTreatTime());
                                }
                            });
                            treatList.addAll(treats);
                            // Inserts every new row from position 0, after the removal notice
                            // above, so the view ends up matching treatList.
                            adapter.notifyItemRangeInserted(0, treatList.size());
                        } else {
                            TreatLogActivity.this.showToast("没有治疗历史");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Any request failure reported to this subscriber is shown only as a toast
                        // with the exception's message, and the list is left as it was.
                        TreatLogActivity.this.showToast(e.message);
                    }
                }, context));
                // Returning here keeps the parameter-error toast below for the cases where no
                // request was made.
                return;
            }
        }
        // Reached when there is no intent or when the "key_id" extra is blank.
        TreatLogActivity.this.showToast("参数错误");
    }

    @Override
    public void initUI() {
        // Hands treatList to the adapter by reference, which is what lets onNext update the rows
        // without building a new adapter.
        adapter = new TreatLogRecyclerViewAdapter(context, treatList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
