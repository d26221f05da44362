/*
 * Dialog that lists feeding schemes fetched through HttpMethods and returns the ticked ones.
 * initData starts the request, whose result refills schemeList in place. onCreateView binds the
 * views, builds the adapter over that list and wires row taps and the select-all box; both change
 * each bean's state flag and redraw. Confirming dismisses and hands every bean whose flag is set
 * to the listener, in list order, while cancelling only dismisses.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.bind.adapter.SelectFeedingProgrammeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.material.model.FeedingScheme;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectFeedingProgrammeDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.dialog_biding_company)
    RecyclerView dialogBidingCompany;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;
    private Unbinder unbinder;
    private SelectFeedingProgrammeRecyclerviewAdapter adapter;
    /**
     * Source of truth for both the rows and the selection: each bean's state flag marks it as
     * ticked, and confirmBtn reads only that flag.
     */
    private List<FeedingScheme.FeedingSchemeBean> schemeList = new ArrayList<>();
    /**
     * Optional; with none set, confirming just closes the dialog.
     */
    private OnSchemeSelectedListener listener;

    public interface OnSchemeSelectedListener {
        void onSchemeSelected(List<FeedingScheme.FeedingSchemeBean> schemes);
    }

    public void setListener(OnSchemeSelectedListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        dismiss();
        // For example, with three schemes whose flags are true, false, true, the listener gets the
        // first and third. If nothing is ticked it still receives an empty list.
        List<FeedingScheme.FeedingSchemeBean> selected = new ArrayList<>();
        for (FeedingScheme.FeedingSchemeBean bean : schemeList) {
            if (bean.isState()) {
                selected.add(bean);
            }
        }
        if (listener != null) {
            listener.onSchemeSelected(selected);
        }
    }

    /**
     * Overwrites each bean's flag, discarding earlier single-row choices; on an empty list only
     * the redraw happens.
     */
    public void onCheckAll(boolean checked) {
        for (FeedingScheme.FeedingSchemeBean bean : schemeList) {
            bean.setState(checked);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadSchemes() {
        HttpMethods.getInstance().getFeedingProgramme(new ProgressSubscriber<>(new SubscriberOnNextListener<FeedingScheme>() {
            @Override
            public void onNext(FeedingScheme result) {
                // Cleared and refilled rather than replaced, so the list object passed to the
                // adapter constructor stays the one this dialog reads. A null result or a null
                // inner list leaves it empty.
                schemeList.clear();
                if (result != null && result.getFeedingSchemeList() != null) {
                    schemeList.addAll(result.getFeedingSchemeList());
                }
                // Guards the case where the response lands while no adapter exists yet.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the list keeps its previous contents and only a toast is shown.
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_biding_company;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
        loadSchemes();
    }

    @Override
    public void initComponent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before the lines below, which use the annotated views.
        unbinder = ButterKnife.bind(this, view);
        dialogAddMaterialTitle.setText("选择饲喂方案");
        adapter = new SelectFeedingProgrammeRecyclerviewAdapter(schemeList, context);
        adapter.setOnItemClickListener(new SelectFeedingProgrammeRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(FeedingScheme.FeedingSchemeBean schemeBean, boolean isCheck) {
                // The flag is the state before the click, so the click toggles it.
                schemeBean.setState(!isCheck);
                adapter.notifyDataSetChanged();
            }
        });
        dialogBidingCompany.setAdapter(adapter);
        dialogBidingCompany.setLayoutManager(new LinearLayoutManager(context));
        // Fires on each change of the box, including a change made in code, and overwrites every
        // row's state.
        allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckAll(isChecked);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the two click listeners once the view is gone.
        unbinder.unbind();
    }
}
