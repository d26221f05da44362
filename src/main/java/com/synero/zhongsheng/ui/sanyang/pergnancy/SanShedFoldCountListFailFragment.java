/*
 * Shows the failed pregnancy checks grouped by shed, with a total entry count above the list.
 * setFailData takes the server's nested shed, fold and record lists and replaces each shed's fold
 * list with one flat entry per failed record. It then stores the sheds in the same list the
 * adapter was built on. Each flat entry carries a tag state that tells its row where it sits in
 * its group, and the total counts those entries. setFailData uses the adapter and the bound views,
 * so it may only run after initUI.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.synero.zhongsheng.ui.sanyang.pergnancy.adapter.SanFoldViewBinderFaile;
import com.synero.zhongsheng.ui.sanyang.pergnancy.adapter.SanShedFoldCountFaileAdapter;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyFoldVo;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SanShedFoldCountListFailFragment extends BaseFragment {

    @BindView(R.id.shed_fold_count_recycler)
    RecyclerView recycler;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    /**
     * Returned by bind in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    /**
     * Built on failItems itself, so changes to that list show after a notify call without handing
     * the adapter a new list.
     */
    private SanShedFoldCountFaileAdapter adapter;
    //设置为孕检失败时的列表
    private List<FailPregnancyShedVo.FailPregnancyShedVoBean> failItems = new ArrayList<>();

    SanFoldViewBinderFaile foldBinder = new SanFoldViewBinderFaile();

    @Override
    public int getContentViewId() {
        return R.layout.san_fragment_shed_fold_count_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        recycler.setLayoutManager(new LinearLayoutManager(context));

        // Transparent 10dp dividers put space between the shed cards.
        Drawable dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(dividerDrawable);
        recycler.addItemDecoration(itemDecoration);

        adapter = new SanShedFoldCountFaileAdapter(context, failItems);

        recycler.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The list is cleared and the adapter notified first, so a null or empty input leaves an empty
     * list with the empty view showing, while countTv keeps whatever text it had before.
     */
    public void setFailData(List<FailPregnancyShedVo.FailPregnancyShedVoBean> datas) {
        failItems.clear();
        adapter.notifyDataSetChanged();

        EmptyListViewUtil.setEmptyViewState(datas, publicEmptyLayout, "");

        if (datas == null || datas.isEmpty()) {
            return;
        }

        int totalCount = 0;
        //有多个圈舍
        for (int i = 0; i < datas.size(); i++) {
            FailPregnancyShedVo.FailPregnancyShedVoBean failPregnancyShedVoBean = datas.get(i);
            String shedName = failPregnancyShedVoBean.getShedName();
            String shedId = failPregnancyShedVoBean.getShedId();

            // Tag states are 1 for the first record of a shed's first fold, 2 for the first record
            // of each later fold, and 3 for every other record; for example, fold A with two
            // records and fold B with one give A:1, A:3, B:2.
            int tagState = 1;
            List<FailPregnancyFoldVo> voBeanList = new ArrayList<>();

            //一个圈舍包含多个栏
            for (int m = 0; m < failPregnancyShedVoBean.getFailPregnancyFoldVoList().size(); m++) {
                if (m == 0) {
                    tagState = 1;
                } else {
                    tagState = 2;
                }
                FailPregnancyFoldVo failPregnancyFoldVo = failPregnancyShedVoBean.getFailPregnancyFoldVoList().get(m);
                String foldName = failPregnancyFoldVo.getFoldName();
                String foldId = failPregnancyFoldVo.getFoldId();

                // The first record of a fold keeps the state set for the fold, and every later
                // record switches to 3.
                for (int n = 0; n < failPregnancyFoldVo.getFailPregnancyVoList().size(); n++) {
                    if (n != 0) {
                        tagState = 3;
                    }
                    // Each record becomes its own fold entry carrying the fold's name and id plus
                    // that record's count, category, date, ear tag and time.
                    FailPregnancyFoldVo newFoldVo = new FailPregnancyFoldVo();
                    newFoldVo.setTagState(tagState);
                    newFoldVo.setFoldName(foldName);
                    newFoldVo.setFoldId(foldId);

                    newFoldVo.setCount(failPregnancyFoldVo.getFailPregnancyVoList().get(n).getCount());
                    newFoldVo.setSheepCategoryName(failPregnancyFoldVo.getFailPregnancyVoList().get(n).getSheepCategoryName());
                    newFoldVo.setDate(failPregnancyFoldVo.getFailPregnancyVoList().get(n).getDate());
                    newFoldVo.setSheepCode(failPregnancyFoldVo.getFailPregnancyVoList().get(n).getSheepCode());
                    newFoldVo.setTime(failPregnancyFoldVo.getFailPregnancyVoList().get(n).getTime());
                    voBeanList.add(newFoldVo);
                    // Counts entries, one per failed record, rather than adding their count
                    // values; the example above adds 3.
                    totalCount = totalCount + 1;
                }
            }
            // Writes the flattened entries back into the caller's shed objects, so the data passed
            // in is changed in place.
            failPregnancyShedVoBean.setFailPregnancyFoldVoList(voBeanList);
        }
        failItems.addAll(datas);
        // The empty view is judged again, this time on the filled list.
        EmptyListViewUtil.setEmptyViewState(failItems, publicEmptyLayout, "");
        countTv.setText("羊总个数：" + totalCount + "只");
        adapter.notifyDataSetChanged();
    }
}
