/*
 * Shows a list of AntiepidemicWithMedicineName records in a RecyclerView with an empty-state
 * layout. The base fragment inflates R.layout.fragment_list, and onCreateView binds the views and
 * keeps the Unbinder. Callers push data through setList, which builds the adapter over the shared
 * items list on its first call. onDestroyView unbinds, drops the adapter and empties items, so the
 * first setList after the view is recreated builds a fresh adapter for the new RecyclerView.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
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
import com.synero.zhongsheng.ui.sheepinfo.adapter.EpidemicRecyclerviewAdapter;
import com.synero.zhongsheng.ui.sheepinfo.model.AntiepidemicWithMedicineName;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class TreatmentMessgeFragment extends BaseFragment {

    @BindView(R.id.fragment_list_recyclerview)
    RecyclerView fragmentListRecyclerview;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Owned by the fragment and handed to the adapter by reference. setList changes it in place
     * instead of replacing it, so the adapter sees the new rows.
     */
    private List<AntiepidemicWithMedicineName> items = new ArrayList<>();
    /**
     * Null means the current RecyclerView has no adapter yet; setList uses this as its first-call
     * test.
     */
    private EpidemicRecyclerviewAdapter adapter;
    /**
     * Binding from the latest onCreateView; unbinding the same one twice throws
     * IllegalStateException.
     */
    Unbinder unbinder82;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding has to come after that so the fields point
        // into this view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder82 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so setList must wait until onCreateView binds
        // again.
        unbinder82.unbind();
        // With adapter null, the next setList treats the new view as uninitialised and gives it a
        // layout manager, an adapter and a divider.
        adapter = null;
        items.clear();
    }

    /**
     * Call only after onCreateView, because the bound views are null before then. The first call
     * after each onCreateView sets up the RecyclerView and adapter. Later calls refill items in place and keep the
     * instance the adapter was given.
     */
    public void setList(List<AntiepidemicWithMedicineName> othersList){
        if (adapter == null) {
            fragmentListRecyclerview.setLayoutManager(new LinearLayoutManager(context));
            adapter = new EpidemicRecyclerviewAdapter(items, context);
            fragmentListRecyclerview.setAdapter(adapter);
            fragmentListRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        } else {
            // Only later calls clear here. On a first call items is already empty, either new or
            // emptied by onDestroyView.
            items.clear();
        }
        // Copies the elements into items, so later changes to othersList are not shown. A null
        // othersList makes addAll throw NullPointerException.
        items.addAll(othersList);
        // Runs after the refill so the empty-state layout reflects the new contents, not the
        // previous ones.
        EmptyListViewUtil.setEmptyViewState(items, publicEmptyLayout, "");
        // A full refresh, since every row may have been replaced.
        adapter.notifyDataSetChanged();
    }
}
