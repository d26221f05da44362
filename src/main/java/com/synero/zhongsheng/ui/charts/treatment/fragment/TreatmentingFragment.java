/*
 * Shows the sheep still under treatment within the date range held by the hosting
 * TreatmentChartActivity, and opens the treatment log of any sheep the user taps. ButterKnife
 * binds the views in onCreateView and releases them in onDestroyView. initUI builds the adapter
 * over treatmentSheeps, and each onStart calls loadTreatmentList, which sends the activity's
 * startTime and endTime to HttpMethods. A successful response refills that list in place, switches
 * the empty-state layout and writes the count into the activity's treatmentNum. An error shows
 * only a toast with the exception's message.
 */
package com.synero.zhongsheng.ui.charts.treatment.fragment;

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

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.charts.treatment.TreatmentChartActivity;
import com.synero.zhongsheng.ui.charts.treatment.adapter.TreatmentChartRecyclerviewAdapter;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatMentChartBean;
import com.synero.zhongsheng.ui.treatment.TreatLogActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.google.gson.Gson;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class TreatmentingFragment extends BaseFragment {

    @BindView(R.id.fragment_list_recyclerview)
    RecyclerView fragmentListRecyclerview;
    /**
     * Set in onCreateView and unbound in onDestroyView, which sets the bound view fields back to
     * null.
     */
    Unbinder unbinder55;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Starts as null and is created in initUI. The adapter keeps this instance, so updates must
     * clear and refill it rather than assign a new list.
     */
    public List<TreatMentChartBean.treatmentSheep> treatmentSheeps;
    private TreatmentChartRecyclerviewAdapter adapter;

    /**
     * Taken from getActivity() at each load; when it is null the fragment is detached and no
     * request is made.
     */
    private TreatmentChartActivity treatmentChartActivity;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_list_layout;
    }

    @Override
    public void initUI() {
      // Must be created before the adapter below, which is given this list.
      treatmentSheeps = new ArrayList<>();
        //布局属性
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置给recyclerView
        fragmentListRecyclerview.setLayoutManager(layoutManager);

        adapter = new TreatmentChartRecyclerviewAdapter(treatmentSheeps, context);
        fragmentListRecyclerview.setAdapter(adapter);
        // A tapped row starts TreatLogActivity with that sheep's illness log id under the extra
        // key "key_id".
        adapter.setListener(new TreatmentChartRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(TreatMentChartBean.treatmentSheep sheep) {
                Intent intent = new Intent(context, TreatLogActivity.class);
                intent.putExtra("key_id", sheep.getIllLogId());
                startActivity(intent);

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Comes after super.onCreateView because the bindings search the root view it returns.
        unbinder55 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder55.unbind();
    }

    /**
     * Replaces the list contents with the bean's sheep and notifies the adapter. For example, five
     * entries hide the empty layout and set treatmentNum to "5", while zero entries show the empty
     * layout with the no-treatment message and "0". The null branch applies only before initUI has
     * created the list.
     */
    private void showTreatmentList(TreatMentChartBean chartBean) {
        if (treatmentSheeps != null) {
            treatmentSheeps.clear();
            treatmentSheeps.addAll(chartBean.getTreatmentSheepList());
            adapter.notifyDataSetChanged();
            if(treatmentSheeps.size() == 0){
                publicEmptyLayout.setVisibility(View.VISIBLE);
                publicListEmptyTv.setText(getResources().getString(R.string.treatment_chart_empty_data));
            } else {
                publicEmptyLayout.setVisibility(View.GONE);
            }
            ((TreatmentChartActivity) getActivity()).treatmentNum.setText("" + treatmentSheeps.size());
        } else {
            ((TreatmentChartActivity) getActivity()).treatmentNum.setText("0");
            publicEmptyLayout.setVisibility(View.VISIBLE);
            publicListEmptyTv.setText(getResources().getString(R.string.treatment_chart_empty_data));
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches on every start, so the data follows the activity's current start and end times.
        loadTreatmentList();
    }

    public void loadTreatmentList(){
        treatmentChartActivity = (TreatmentChartActivity) getActivity();
        if (treatmentChartActivity == null) {
            return;
        }
        // Sends the range and a ProgressSubscriber that wraps the success and error callbacks with
        // the context.
        HttpMethods.getInstance().selectTreatMentList(treatmentChartActivity.startTime, treatmentChartActivity.endTime, new ProgressSubscriber<TreatMentChartBean>(new SubscriberOnNextListener<TreatMentChartBean>() {
            @Override
            public void onNext(TreatMentChartBean treatMentChartBean) {
                // Logs the whole response as JSON produced by Gson.
                LogUtils.i("--获取治疗列表数据==" + new Gson().toJson(treatMentChartBean));
                // Skips the update if the view was destroyed or the fragment detached before the
                // reply arrived.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                showTreatmentList(treatMentChartBean);
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }
}
