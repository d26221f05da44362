/*
 * Shows a ewe's reproduction records as a vertical list with a total-parity caption, with its
 * views bound through ButterKnife. Views are bound in onCreateView and released in onDestroyView.
 * A host calls showReproductionList with the data, and this works only while the view exists. Each
 * call replaces the stored copy, the adapter and the layout manager rather than updating them in
 * place.
 */
package com.synero.zhongsheng.ui.sheepinfo;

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
import com.synero.zhongsheng.ui.sheepinfo.adapter.EweProductInfoViewYearLineAdapter;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepReproductionWrap;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ReproductionMessgeFragment extends BaseFragment {
    @BindView(R.id.sheep_info_product_info_recycler)
    RecyclerView sheepInfoProductInfoRecycler;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.parity_messge)
    TextView parityMessge;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView uses it to null the bound
     * view fields.
     */
    Unbinder unbinder81;
    private EweProductInfoViewYearLineAdapter productAdapter;
    /**
     * Copy of the last list passed to showReproductionList; the adapter is built on the caller's
     * list, not on this copy.
     */
    public List<SheepReproductionWrap> reproductionList = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.sheep_info_reproduction_messge_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by the base class, so the annotated fields are usable
        // only after this point.
        unbinder81 = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder81.unbind();
    }
    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }
    @Override
    public void onStart() {
        super.onStart();
    }

    public void showReproductionList(List<SheepReproductionWrap> reproductions,int parity,int sum) {
        reproductionList.clear();
        reproductionList.addAll(reproductions);
        // Hands the new list and publicEmptyLayout to the shared empty-state helper before the
        // adapter is rebuilt.
        EmptyListViewUtil.setEmptyViewState(reproductions,publicEmptyLayout,"");
        // A fresh adapter on every call, given the sum value alongside the list.
        productAdapter = new EweProductInfoViewYearLineAdapter(context,reproductions,sum);
        sheepInfoProductInfoRecycler.setLayoutManager(new LinearLayoutManager(context));
        sheepInfoProductInfoRecycler.setAdapter(productAdapter);
        if(reproductions == null)return;
        productAdapter.notifyDataSetChanged();
        // Puts a fixed label before the parity count, so parity 3 shows the label followed by 3.
        // This is skipped when the list is null.
        parityMessge.setText("总胎次："+parity);
    }
}
