/*
 * Shows the sheep that have recovered within the date range held by the hosting
 * TreatmentChartActivity, and opens the treatment log of any sheep the user taps. Views are bound
 * with ButterKnife in onCreateView and released in onDestroyView. initUI builds the adapter over
 * the recoverySheeps list, which is later cleared and refilled in place. On each onStart the
 * fragment reads startTime and endTime from the activity and requests the list through
 * HttpMethods. On success it fills the list, switches the empty-state layout and writes the count
 * into the activity's recoverrNum; a failed request only shows a toast.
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
import com.synero.zhongsheng.ui.charts.treatment.adapter.RecoveryedRecyclerviewAdapter;
import com.synero.zhongsheng.ui.charts.treatment.model.RecoveryedBean;
import com.synero.zhongsheng.ui.treatment.TreatLogActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class RecoveryedFragment extends BaseFragment {


    /**
     * Set again on every load from getActivity(); it is null while the fragment is detached, and
     * loading is then skipped.
     */
    private TreatmentChartActivity treatmentChartActivity;

    @BindView(R.id.fragment_list_recyclerview)
    RecyclerView fragmentListRecyclerview;
    Unbinder unbinder54;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * The adapter holds this same list instance, so showRecoveryedList changes its contents and
     * never assigns a new list.
     */
    public List<RecoveryedBean.RecoverySheep> recoverySheeps = new ArrayList<>();
    private RecoveryedRecyclerviewAdapter adapter;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_list_layout;
    }

    @Override
    public void initUI() {
        // Replaces the list before the adapter is built, so the adapter and this field refer to
        // the same instance from here on.
        recoverySheeps = new ArrayList<>();
        //布局属性
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        //设置给recyclerView
        fragmentListRecyclerview.setLayoutManager(layoutManager);

        adapter = new RecoveryedRecyclerviewAdapter(recoverySheeps, context);
        fragmentListRecyclerview.setAdapter(adapter);
        // A tapped row starts TreatLogActivity and passes that sheep's illness log id under the
        // extra key "key_id".
        adapter.setListener(new RecoveryedRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(RecoveryedBean.RecoverySheep sheep) {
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
        // Binding has to follow super.onCreateView, because the @BindView lookups search the root
        // view it returns.
        unbinder54 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so no view code may run once the view is
        // destroyed.
        unbinder54.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading on every start makes a return to this screen fetch again for the activity's
        // current range.
        loadRecoveryedList();
    }

    /**
     * Requests the recovered list for the activity's startTime to endTime range;
     * ProgressSubscriber wraps the success and error callbacks together with the context.
     */
    public void loadRecoveryedList(){
        treatmentChartActivity = (TreatmentChartActivity) getActivity();
        if (treatmentChartActivity == null) {
            return;
        }
        HttpMethods.getInstance().selectTreatmentRecoveryedList(treatmentChartActivity.startTime, treatmentChartActivity.endTime,
                new ProgressSubscriber<RecoveryedBean>(new SubscriberOnNextListener<RecoveryedBean>() {
                    @Override
                    public void onNext(RecoveryedBean recoveryedBean) {
                        LogUtils.i("--selectTreatmentRecoveryedList==" + recoveryedBean);
                        // The response can arrive after the view is destroyed or the fragment is
                        // detached; returning here keeps nulled bindings and a null activity from
                        // being used.
                        if (getView() == null || getActivity() == null) {
                            return;
                        }
                        showRecoveryedList(recoveryedBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Copies the bean's list into recoverySheeps and refreshes the adapter. For example, three
     * sheep hide the empty layout and put "3" in the count, while an empty list shows the empty
     * layout with the no-recovery message and "0". It casts getActivity(), so it must only run
     * while the fragment is attached.
     */
    public void showRecoveryedList(RecoveryedBean bean){
        if (recoverySheeps != null) {
            recoverySheeps.clear();
            recoverySheeps.addAll(bean.getRecoverySheepList()); //给羊只赋值
            adapter.notifyDataSetChanged(); //数据改变
            if(recoverySheeps.size() == 0){
                publicEmptyLayout.setVisibility(View.VISIBLE);
                publicListEmptyTv.setText(getResources().getString(R.string.treatment_chart_recovry_empty_data));
            } else {
                publicEmptyLayout.setVisibility(View.GONE);
            }
            ((TreatmentChartActivity) getActivity()).recoverrNum.setText("" + recoverySheeps.size());
        } else {
            ((TreatmentChartActivity) getActivity()).recoverrNum.setText("0");
            // This branch is taken only if the list is null, and it shows the same empty state as
            // a list of zero sheep.
            publicEmptyLayout.setVisibility(View.VISIBLE);
            publicListEmptyTv.setText(getResources().getString(R.string.treatment_chart_recovry_empty_data));
        }
    }
}
