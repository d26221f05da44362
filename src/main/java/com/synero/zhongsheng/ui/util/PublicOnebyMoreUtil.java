/*
 * Drives a single-choice list in a vertical RecyclerView with dividers, bound from the given view
 * through ButterKnife. initRecyclerView must run first: it creates the adapter over dataList and
 * installs the tap handler, and setData uses that adapter without a null check. setData and
 * clearData change dataList in place and then refresh the adapter. A tap notifies the listener,
 * clears every check, marks the tapped item and keeps it as selectedBean.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.ui.util.adapter.PublicOneByMoreAdapter;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表
 */
public class PublicOnebyMoreUtil {

    private Context context;

    @BindView(R.id.public_one_more_rl)
    RecyclerView publicOneMoreRl;

    private List<OneByMoreBean> dataList = new ArrayList<>();

    private PublicOneByMoreAdapter adapter;

    private OneByMoreBean selectedBean;

    private OnDataChangeListener dataChangeListener;

    public PublicOnebyMoreUtil(View view, Context context) {
        this.context = context;
        ButterKnife.bind(this, view);
    }

    private void setItemClickListener() {
        adapter.setClickListener(new PublicOneByMoreAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener runs before the selection changes, so it still sees the previous
                // checks.
                if (dataChangeListener != null) {
                    dataChangeListener.onDataChanged();
                }
                // noSelected becomes true when any item is already checked. That triggers clearing
                // all of them, so only one item stays checked.
                boolean noSelected = false;
                for (OneByMoreBean oneByMoreBean : dataList) {
                    if (oneByMoreBean.isCheck()) {
                        noSelected = true;
                    }
                }
                if (noSelected) {
                    for (OneByMoreBean oneByMoreBean : dataList) {
                        oneByMoreBean.setCheck(false);
                    }
                }

                // position must be a valid index into dataList, or get throws.
                selectedBean = dataList.get(position);
                selectedBean.setCheck(true);

                adapter.notifyDataSetChanged();
            }
        });
    }

    public void clearData(){
        if(dataList != null) {
            dataList.clear();
        }
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    public void initRecyclerView() {
        adapter = new PublicOneByMoreAdapter(context, dataList);
        publicOneMoreRl.setLayoutManager(new LinearLayoutManager(context));
        // Each call adds another divider decoration, so repeated initRecyclerView calls stack
        // dividers.
        publicOneMoreRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        publicOneMoreRl.setAdapter(adapter);
        setItemClickListener();
    }

    public void refreshAdapter(){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is cleared before addAll runs. A null argument therefore leaves the list empty and
     * then throws NullPointerException.
     */
    public void setData(List<OneByMoreBean> tagTypeBeanList) {
        dataList.clear();
        dataList.addAll(tagTypeBeanList);
        adapter.notifyDataSetChanged();
    }

    public void setOnDataChangeListener(OnDataChangeListener listener) {
        this.dataChangeListener = listener;
    }

    public interface OnDataChangeListener {
        void onDataChanged();
    }
}
